/*
 * Maps query rows onto entity beans, and beans back onto INSERT, UPDATE and DELETE statements,
 * over the one connection the engine shares. Every statement runs through prepare, which binds and
 * converts the parameters, and runs while STATEMENT_LOCK is held. Because of that lock, statements
 * from different threads never interleave on the connection, and inTransaction can keep other
 * threads out until it commits or rolls back. Column-to-field maps are built by reflection once
 * per class and cached in COLUMN_FIELDS. Both toBeans and merge depend on those maps, and convert
 * adapts JDBC values to the field types.
 */
package com.bririren.persistence;

import com.solrolin.epbdtm.engine.Engine;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Queries and writes of the local database. Entity beans are mapped by their @Table and @Column
 * annotations; every table has the key column REC_KEY, filled from the sequence REC_KEY_SEQ.
 */
public class LocalPersistence {

    /**
     * Held while a statement or a transaction uses the shared connection.
     */
    private static final Object STATEMENT_LOCK = new Object();

    public static List<Object> getResultList(Class beanClass, String sql, Object[] params) {
        // getResultRows fills the labels list as a side effect, and toBeans reads it afterwards.
        // The rows must therefore be fetched before the beans are built.
        List<String> labels = new ArrayList<String>();
        return toBeans(beanClass, labels, getResultRows(sql, params, labels));
    }

    public static Vector<Vector<Object>> getResultRows(String sql, Object[] params) {
        return getResultRows(sql, params, new ArrayList<String>());
    }

    /**
     * The rows the query finds; the column labels are added to labels.
     */
    public static Vector<Vector<Object>> getResultRows(String sql, Object[] params, List<String> labels) {
        // inTransaction holds this same lock, so a query from another thread waits for a running
        // transaction to end. Java monitors are reentrant, so work running inside inTransaction
        // can still query on its own thread.
        synchronized (STATEMENT_LOCK) {
            return getResultRowsNow(sql, params, labels);
        }
    }

    private static Vector<Vector<Object>> getResultRowsNow(String sql, Object[] params, List<String> labels) {
        // Try-with-resources closes the result set and then the statement, but never the shared
        // connection.
        try (PreparedStatement statement = prepare(sql, params); ResultSet resultSet = statement.executeQuery()) {
            ResultSetMetaData metaData = resultSet.getMetaData();
            // JDBC column indexes start at 1. Labels are taken from the metadata so that toBeans
            // can match them to @Column names.
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                labels.add(metaData.getColumnLabel(i));
            }
            Vector<Vector<Object>> rows = new Vector<Vector<Object>>();
            while (resultSet.next()) {
                Vector<Object> row = new Vector<Object>();
                for (int i = 1; i <= labels.size(); i++) {
                    row.add(resultSet.getObject(i));
                }
                rows.add(row);
            }
            return rows;
        } catch (SQLException ex) {
            // SQLException is checked, so it is wrapped in the unchecked PersistenceException,
            // which keeps its message.
            throw new PersistenceException(ex);
        }
    }

    /**
     * Beans of the class made from rows whose columns carry the labels; a column no @Column names
     * is left out.
     */
    public static List<Object> toBeans(Class beanClass, List<String> labels, List<? extends List<Object>> rows) {
        try {
            Field[] fields = new Field[labels.size()];
            for (int i = 0; i < fields.length; i++) {
                // The label is upper-cased to match the map's keys, so "rec_key" finds the REC_KEY
                // field. A label that no @Column names gives null, and toBeans then skips that
                // column in every row.
                fields[i] = getColumnFields(beanClass).get(labels.get(i).toUpperCase());
            }
            List<Object> beans = new ArrayList<Object>();
            for (List<Object> row : rows) {
                // The bean class needs a no-argument constructor; otherwise the reflective failure
                // surfaces as a PersistenceException.
                Object bean = beanClass.getDeclaredConstructor().newInstance();
                for (int i = 0; i < fields.length; i++) {
                    // A primitive field keeps its default for a null column.
                    if (fields[i] != null && (row.get(i) != null || !fields[i].getType().isPrimitive())) {
                        // convert adapts the JDBC value first. For example, a BigDecimal 5 read
                        // for an Integer field is stored as 5.
                        fields[i].set(bean, convert(row.get(i), fields[i].getType()));
                    }
                }
                beans.add(bean);
            }
            return beans;
        } catch (ReflectiveOperationException ex) {
            throw new PersistenceException(ex);
        }
    }

    /**
     * An instance of the class named by the system property.
     */
    public static Object newInstanceOf(String classNameProperty) {
        String className = System.getProperty(classNameProperty);
        // An unset property fails with the message "<property> is not set". Each call makes a
        // fresh instance; nothing is cached.
        if (className == null) {
            throw new PersistenceException(new IllegalStateException(classNameProperty + " is not set"));
        }
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new PersistenceException(ex);
        }
    }

    public static int executeUpdate(String sql, Object[] params) {
        synchronized (STATEMENT_LOCK) {
            try (PreparedStatement statement = prepare(sql, params)) {
                // Returns the affected row count, which merge uses to tell an update from a
                // missing row.
                return statement.executeUpdate();
            } catch (SQLException ex) {
                throw new PersistenceException(ex);
            }
        }
    }

    /**
     * Runs the work in one transaction of the shared connection: all its writes, or none when it
     * throws (the exception is passed on). Other threads' statements wait until it ends, so that
     * none of them joins it.
     */
    public static void inTransaction(Runnable work) {
        synchronized (STATEMENT_LOCK) {
            runInTransaction(work);
        }
    }

    private static void runInTransaction(Runnable work) {
        try {
            Connection connection = Engine.getSharedConnection();
            // Auto-commit is off for the whole of the work. The finally block turns it back on
            // even after a failure, so later statements again commit one by one.
            connection.setAutoCommit(false);
            try {
                work.run();
                connection.commit();
            } catch (RuntimeException | Error ex) {
                connection.rollback();
                throw ex;
            } finally {
                connection.setAutoCommit(true);
            }
        } catch (SQLException ex) {
            throw new PersistenceException(ex);
        }
    }

    public static BigDecimal getNewRecKey() {
        // The sequence value is read as text and parsed into a BigDecimal, so any numeric JDBC
        // type the driver returns works. The value sits in the first column of the first row.
        return new BigDecimal(getResultRows("SELECT NEXTVAL('REC_KEY_SEQ')", new Object[0]).get(0).get(0).toString());
    }

    /**
     * Updates each bean's row by REC_KEY; a bean without a key, or whose row is gone, is inserted.
     */
    public static void merge(List<?> beans) {
        for (Object bean : beans) {
            // REC_KEY is located through the cached column map. A referenced entity's key is found
            // the same way further down.
            Map<String, Field> fields = getColumnFields(bean.getClass());
            Field recKeyField = fields.get("REC_KEY");
            try {
                Object recKey = recKeyField.get(bean);
                // The key set is copied because removing REC_KEY from the cached map's own key set
                // would delete that column from the cache for every later caller.
                List<String> columns = new ArrayList<String>(fields.keySet());
                columns.remove("REC_KEY");
                List<Object> values = new ArrayList<Object>();
                for (String column : columns) {
                    Object value = fields.get(column).get(bean);
                    // an entity-valued column stores the entity's REC_KEY
                    Field valueRecKeyField = value == null ? null : getColumnFields(value.getClass()).get("REC_KEY");
                    values.add(valueRecKeyField == null ? value : valueRecKeyField.get(value));
                }
                String table = getTableName(bean.getClass());
                if (recKey != null) {
                    values.add(recKey);
                    // Worked example: columns [NAME, AMT] give "UPDATE T SET NAME = ?, AMT = ?
                    // WHERE REC_KEY = ?", with the key bound last. Each bean's statements commit
                    // on their own unless merge runs inside inTransaction.
                    if (executeUpdate("UPDATE " + table + " SET " + String.join(" = ?, ", columns) + " = ? WHERE REC_KEY = ?", values.toArray()) > 0) {
                        continue;
                    }
                    // No row had that key. The key is dropped from the end of the list so that the
                    // insert below can append it after the REC_KEY column, and the bean keeps its
                    // existing key.
                    values.remove(values.size() - 1);
                } else {
                    // The new key is converted to the field's type (a Long field gets longValue)
                    // and written back, so the caller's bean carries its key afterwards.
                    recKey = convert(getNewRecKey(), recKeyField.getType());
                    recKeyField.set(bean, recKey);
                }
                columns.add("REC_KEY");
                values.add(recKey);
                // Repeating "?, " n-1 times and then adding "?" gives n placeholders; three
                // columns give "?, ?, ?". REC_KEY is last in both columns and values, so the
                // positions line up.
                executeUpdate("INSERT INTO " + table + " (" + String.join(", ", columns) + ") VALUES (" + "?, ".repeat(columns.size() - 1) + "?)", values.toArray());
            } catch (IllegalAccessException ex) {
                throw new PersistenceException(ex);
            }
        }
    }

    public static void remove(List<?> beans) {
        for (Object bean : beans) {
            try {
                Object recKey = getColumnFields(bean.getClass()).get("REC_KEY").get(bean);
                // A bean whose row is already gone deletes nothing, and no error is raised,
                // because the count is ignored.
                executeUpdate("DELETE FROM " + getTableName(bean.getClass()) + " WHERE REC_KEY = ?", new Object[]{recKey});
            } catch (IllegalAccessException ex) {
                throw new PersistenceException(ex);
            }
        }
    }

    /**
     * The connection every query of the program shares.
     */
    public static Connection getSharedConnection() throws SQLException {
        return Engine.getSharedConnection();
    }

    public static void closeResultSet(ResultSet resultSet) {
        try {
            if (resultSet != null) {
                resultSet.close();
            }
        } catch (SQLException ex) {
            throw new PersistenceException(ex);
        }
    }

    public static void closeStatement(Statement statement) {
        try {
            if (statement != null) {
                statement.close();
            }
        } catch (SQLException ex) {
            throw new PersistenceException(ex);
        }
    }

    /**
     * Closes a connection, but not the shared one, which stays open for the others.
     */
    public static void closeConnection(Connection connection) {
        try {
            if (connection != null && connection != Engine.getSharedConnection()) {
                connection.close();
            }
        } catch (SQLException ex) {
            throw new PersistenceException(ex);
        }
    }

    public static String getTableName(Class beanClass) {
        // The walk goes up through the superclasses, so a subclass of an annotated entity uses the
        // nearest @Table found.
        for (Class c = beanClass; c != null; c = c.getSuperclass()) {
            Table table = (Table) c.getAnnotation(Table.class);
            if (table != null) {
                return table.name();
            }
        }
        throw new PersistenceException(new IllegalArgumentException("no table for " + beanClass));
    }

    /**
     * Column name (upper case) to field, over the class and its superclasses.
     */
    public static Map<String, Field> getColumnFields(Class beanClass) {
        // Two threads may both miss the cache and build the map; the later put replaces the
        // earlier one with the same content.
        Map<String, Field> fields = COLUMN_FIELDS.get(beanClass);
        if (fields == null) {
            fields = new java.util.LinkedHashMap<String, Field>();
            for (Class c = beanClass; c != null; c = c.getSuperclass()) {
                // Subclass fields are visited first. A superclass field naming the same column
                // replaces the subclass's mapping, because put overwrites.
                for (Field field : c.getDeclaredFields()) {
                    Column column = field.getAnnotation(Column.class);
                    if (column != null) {
                        // Fields are often private; making them accessible lets toBeans and merge
                        // get and set them directly.
                        field.setAccessible(true);
                        fields.put(column.name().toUpperCase(), field);
                    }
                }
            }
            COLUMN_FIELDS.put(beanClass, fields);
        }
        return fields;
    }

    public static Object convert(Object value, Class type) {
        // A primitive type such as int.class never matches a boxed value here, so an Integer for
        // an int field goes through the conversions below. Types with no rule get the value back
        // unchanged.
        if (value == null || type.isInstance(value)) {
            return value;
        }
        String text = value.toString();
        if (type == Character.class) {
            // Empty text gives null; otherwise only the first character is kept, so "YES" becomes
            // 'Y'.
            return text.isEmpty() ? null : text.charAt(0);
        } else if (type == BigDecimal.class) {
            return new BigDecimal(text);
        } else if (type == BigInteger.class) {
            return new BigDecimal(text).toBigInteger();
        } else if (type == Integer.class || type == int.class) {
            // The text passes through BigDecimal, so "4.7" becomes 4. Values out of range keep
            // only their low-order bits, as BigDecimal's narrowing does.
            return new BigDecimal(text).intValue();
        } else if (type == Long.class || type == long.class) {
            return new BigDecimal(text).longValue();
        } else if (type == Short.class || type == short.class) {
            return new BigDecimal(text).shortValue();
        } else if (type == String.class) {
            return text;
        }
        return value;
    }

    private static PreparedStatement prepare(String sql, Object[] params) throws SQLException {
        Connection connection = Engine.getSharedConnection();
        PreparedStatement statement = connection.prepareStatement(sql);
        try {
            for (int i = 0; i < params.length; i++) {
                Object param = params[i];
                // Binding as Types.OTHER lets the database infer the type from where the
                // placeholder sits.
                if (param instanceof UntypedText) {
                    statement.setObject(i + 1, param.toString(), java.sql.Types.OTHER);
                    continue;
                }
                if (param instanceof Character) {
                    param = param.toString();
                } else if (param instanceof BigInteger) {
                    param = new BigDecimal((BigInteger) param);
                } else if (param instanceof Date && !(param instanceof Timestamp)) {
                    param = new Timestamp(((Date) param).getTime());
                }
                statement.setObject(i + 1, param);
            }
        } catch (SQLException ex) {
            // Until this method returns, no caller's try-with-resources owns the statement, so it
            // is closed here before the failure is rethrown.
            statement.close();
            throw ex;
        }
        return statement;
    }

    /**
     * A text parameter that takes the type its place in the SQL asks for, as a literal does.
     */
    public static final class UntypedText {

        private final String text;

        public UntypedText(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * A concurrent map is used because toBeans runs after the lock is released, so getColumnFields
     * can be reached from several loading threads at once.
     */
    private static final Map<Class, Map<String, Field>> COLUMN_FIELDS = new java.util.concurrent.ConcurrentHashMap<Class, Map<String, Field>>();

    /**
     * A database failure.
     */
    public static class PersistenceException extends RuntimeException {

        public PersistenceException(Throwable cause) {
            // The cause's message is copied so that it shows on this exception itself.
            super(cause.getMessage(), cause);
        }
    }
}
