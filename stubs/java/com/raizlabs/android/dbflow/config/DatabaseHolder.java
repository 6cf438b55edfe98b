// Stands in for DBFlow's DatabaseHolder: the registry of databases, their tables and the type converters.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.HashMap;
import java.util.Map;

public class DatabaseHolder {
    protected final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();
    private final Map<Class<?>, DatabaseDefinition> mDatabaseForTable = new HashMap<>();
    private final Map<Class<?>, DatabaseDefinition> mDatabaseForClass = new HashMap<>();

    public TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }

    /**
     * Also keys the definition by its database class (e.g. MicrofinDatabase), for getDatabase.
     */
    void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        mDatabaseForTable.put(table, databaseDefinition);
        mDatabaseForClass.put(databaseDefinition.getAssociatedDatabaseClassFile(), databaseDefinition);
    }

    DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return mDatabaseForClass.get(databaseClass);
    }

    DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return mDatabaseForTable.get(table);
    }
}
