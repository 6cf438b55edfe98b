// Stands in for DBFlow's Delete: DELETE of the rows a WHERE picks, or of a whole table.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    public <T> From<T> from(Class<T> table) {
        return new From<>("DELETE", table);
    }

    /**
     * Runs at once: every row of the table goes.
     */
    public static void table(Class<?> table) {
        new Delete().from(table).where().execute();
    }
}
