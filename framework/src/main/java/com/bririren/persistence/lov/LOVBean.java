package com.bririren.persistence.lov;

import com.bririren.persistence.LocalPersistence;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * What a picker lists: columns of a table (the first ones are the values picked), limited to the
 * home organisation when orgColumn is given (or, for a list asked with another value, such as an
 * attribute group, to that value), and to a fixed condition when one is given.
 */
public class LOVBean {

    private final String from;
    private final String[] columns;
    private final String orgColumn;
    private final String condition;

    public LOVBean(String from, String[] columns, String orgColumn, String condition) {
        this.from = from;
        this.columns = columns;
        this.orgColumn = orgColumn;
        this.condition = condition;
    }

    public String[] getColumns() {
        return columns;
    }

    public String getSQL() {
        List<String> conditions = new ArrayList<String>();
        if (condition != null) {
            conditions.add("(" + condition + ")");
        }
        if (orgColumn != null) {
            conditions.add(orgColumn + " = ?");
        }
        return "SELECT " + String.join(", ", columns) + " FROM " + from
                + (conditions.isEmpty() ? "" : " WHERE " + String.join(" AND ", conditions))
                + " ORDER BY " + columns[0];
    }

    /**
     * The rows to choose from for the home organisation.
     */
    public Vector<Vector<Object>> getRows(String homeOrgId) {
        return LocalPersistence.getResultRows(getSQL(), orgColumn == null ? new Object[0] : new Object[]{homeOrgId});
    }
}
