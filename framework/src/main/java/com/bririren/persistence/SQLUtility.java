/*
 * Turns criteria items into bracketed WHERE conditions, joins them with AND or OR, and wraps them
 * in SELECT and ORDER BY text for a bean's table. Whenever a "?" is emitted, its value is appended
 * to the caller's parameter list at the same moment. The list order therefore matches the
 * placeholder order only when clauses are built in the order they will appear in the SQL.
 */
package com.bririren.persistence;

import com.bririren.framework.Criteria;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.OrderItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds SELECT statements from bean classes and criteria: every value becomes a "?" whose value
 * is appended to the parameter list in placeholder order.
 */
public class SQLUtility {

    /**
     * The column of a property: "svAmt" gives "SV_AMT".
     */
    public static String toColumnName(String fieldName) {
        // An underscore goes only where a lowercase letter or digit meets a capital. So "orgID"
        // gives "ORG_ID", while "URLName" gives "URLNAME".
        return fieldName.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
    }

    /**
     * One condition, bracketed; null when the item says nothing.
     */
    public static String toClause(CriteriaItem item, List<Object> parameters) {
        if (item == null) {
            return null;
        }
        if (item.getRawClause() != null) {
            // The raw clause is used verbatim and all of the item's values are appended, so it
            // needs exactly one "?" per value.
            parameters.addAll(item.getValues());
            return "(" + item.getRawClause() + ")";
        }
        String column = toColumnName(item.getFieldName());
        // A null keyword means "=". Trimming and upper-casing make " like " match the branches
        // below.
        String keyWord = item.getKeyWord() == null ? "=" : item.getKeyWord().trim().toUpperCase();
        List<Object> values = item.getValues();
        String clause;
        if ("IS NULL".equals(keyWord) || "IS NOT NULL".equals(keyWord)) {
            clause = column + " " + keyWord;
        } else if (values.isEmpty() || values.get(0) == null) {
            // With no value, or a null first value, "<>" and "!=" become IS NOT NULL. Every other
            // keyword, even ">", becomes IS NULL.
            clause = column + ("<>".equals(keyWord) || "!=".equals(keyWord) ? " IS NOT NULL" : " IS NULL");
        } else if ("BETWEEN".equals(keyWord)) {
            clause = column + " BETWEEN ? AND ?";
            parameters.add(values.get(0));
            // With a single value, both bounds are that value, which amounts to equality.
            parameters.add(values.size() > 1 ? values.get(1) : values.get(0));
        } else if ("IN".equals(keyWord) || "NOT IN".equals(keyWord)) {
            // Three values give "COL IN (?, ?, ?)".
            clause = column + " " + keyWord + " (" + String.join(", ", Collections.nCopies(values.size(), "?")) + ")";
            parameters.addAll(values);
        } else if ("LIKE".equals(keyWord)) {
            String value = Criteria.applyWildcards(values.get(0).toString());
            // When comparisons ignore case, both sides are upper-cased, so the pattern still
            // matches across case.
            clause = Criteria.isCaseSensitive() ? column + " LIKE ?" : "UPPER(" + column + ") LIKE UPPER(?)";
            parameters.add(value);
        } else if ("=".equals(keyWord) && values.get(0) instanceof String && !Criteria.isCaseSensitive()) {
            clause = "UPPER(" + column + ") = UPPER(?)";
            parameters.add(values.get(0));
        } else {
            clause = column + " " + keyWord + " ?";
            parameters.add(values.get(0));
        }
        // Worked example: a ">" item that includes nulls gives "(AMT > ? OR AMT IS NULL)".
        return item.isIncludingNull() ? "(" + clause + " OR " + column + " IS NULL)" : "(" + clause + ")";
    }

    public static String toClauseWithAnds(CriteriaItem[] items, List<Object> parameters) {
        return join(items, parameters, " AND ");
    }

    public static String toClauseWithOrs(CriteriaItem[] items, List<Object> parameters) {
        String clause = join(items, parameters, " OR ");
        // The brackets keep the OR group together when it is later ANDed with other clauses;
        // without them, AND would bind tighter.
        return clause == null ? null : "(" + clause + ")";
    }

    /**
     * The non-empty clauses ANDed; null when there is none.
     */
    public static String connectClausesWithAnds(String[] clauses) {
        List<String> parts = new ArrayList<String>();
        for (String clause : clauses) {
            // Null or blank clauses are dropped, so {"(A = ?)", null, ""} yields just "(A = ?)".
            if (clause != null && !clause.trim().isEmpty()) {
                parts.add(clause);
            }
        }
        return parts.isEmpty() ? null : String.join(" AND ", parts);
    }

    /**
     * SELECT of the given properties (all columns when null) from the bean's table.
     */
    public static String toSQL(Class<?> beanClass, String[] fieldNames, String clause) {
        String columns = "*";
        if (fieldNames != null && fieldNames.length > 0) {
            List<String> names = new ArrayList<String>();
            for (String fieldName : fieldNames) {
                names.add(toColumnName(fieldName));
            }
            columns = String.join(", ", names);
        }
        // getTableName throws when no class in the hierarchy has @Table. A null or blank clause
        // leaves out WHERE.
        return "SELECT " + columns + " FROM " + LocalPersistence.getTableName(beanClass)
                + (clause == null || clause.trim().isEmpty() ? "" : " WHERE " + clause);
    }

    public static String toSQLWithAnds(Class<?> beanClass, String[] fieldNames, CriteriaItem[] items, List<Object> parameters) {
        return toSQL(beanClass, fieldNames, toClauseWithAnds(items, parameters));
    }

    /**
     * ORDER BY the properties; ascending[i] false sorts that one descending (missing flags ascend).
     */
    public static String toOrderBy(String[] fieldNames, boolean[] ascending) {
        if (fieldNames.length == 0) {
            return "";
        }
        List<String> parts = new ArrayList<String>();
        for (int i = 0; i < fieldNames.length; i++) {
            // Names [a, b] with flags [false] give " ORDER BY A DESC, B".
            parts.add(toColumnName(fieldNames[i]) + (i < ascending.length && !ascending[i] ? " DESC" : ""));
        }
        return " ORDER BY " + String.join(", ", parts);
    }

    public static String toOrderBy(OrderItem[] orderItems) {
        String[] names = new String[orderItems.length];
        boolean[] ascending = new boolean[orderItems.length];
        for (int i = 0; i < orderItems.length; i++) {
            names[i] = orderItems[i].getFieldName();
            ascending[i] = orderItems[i].isAscending();
        }
        return toOrderBy(names, ascending);
    }

    private static String join(CriteriaItem[] items, List<Object> parameters, String junction) {
        List<String> parts = new ArrayList<String>();
        if (items != null) {
            for (CriteriaItem item : items) {
                // toClause returns null only for a null item, so null entries are skipped; a null
                // or empty array yields null.
                String clause = toClause(item, parameters);
                if (clause != null) {
                    parts.add(clause);
                }
            }
        }
        return parts.isEmpty() ? null : String.join(junction, parts);
    }
}
