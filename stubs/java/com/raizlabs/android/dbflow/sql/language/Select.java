// Stands in for DBFlow's Select: SELECT of all the queried table's columns, or of a count.
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    private final String mColumns;

    Select(String columns) {
        mColumns = columns;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>("SELECT " + (mColumns != null ? mColumns : From.tableName(table) + ".*"), table);
    }
}
