// Stands in for DBFlow's BaseProperty: a column of a model's table.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;

public class BaseProperty implements IProperty {
    final Class<?> mTable;
    private final NameAlias mNameAlias;

    BaseProperty(Class<?> table, NameAlias nameAlias) {
        mTable = table;
        mNameAlias = nameAlias;
    }

    public BaseProperty(Class<?> table, String columnName) {
        this(table, new NameAlias(null, columnName));
    }

    @Override
    public NameAlias getNameAlias() {
        return mNameAlias;
    }
}
