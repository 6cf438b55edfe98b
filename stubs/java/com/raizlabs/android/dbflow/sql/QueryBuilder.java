// Stands in for DBFlow's QueryBuilder: quotes names for SQL.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /**
     * "id" becomes "`id`"; a name already in back quotes is returned as it is.
     */
    public static String quoteIfNeeded(String name) {
        if (name.startsWith("`") && name.endsWith("`")) {
            return name;
        }
        return "`" + name + "`";
    }
}
