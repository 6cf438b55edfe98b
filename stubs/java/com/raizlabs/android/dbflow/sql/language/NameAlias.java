// Stands in for DBFlow's NameAlias: a column name, qualified by its table or not.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class NameAlias {
    private final String mTableName;
    private final String mName;

    /**
     * tableName is already quoted, or null for a plain column name.
     */
    public NameAlias(String tableName, String name) {
        mTableName = tableName;
        mName = name;
    }

    public String getQuery() {
        String column = QueryBuilder.quoteIfNeeded(mName);
        return mTableName == null ? column : mTableName + "." + column;
    }
}
