// Stands in for DBFlow's TypeConvertedProperty: a column stored through a TypeConverter.
package com.raizlabs.android.dbflow.sql.language.property;

public class TypeConvertedProperty<T, V> extends BaseProperty {

    public TypeConvertedProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
