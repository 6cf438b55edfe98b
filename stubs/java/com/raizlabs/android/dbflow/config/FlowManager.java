// Stands in for DBFlow's FlowManager: finds the database and the adapter of a model class.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class FlowManager {
    private static Context sContext;
    private static DatabaseHolder sDatabaseHolder;

    /**
     * Called once at start (the Application, or a test's setup). The databases open on first use.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
        sDatabaseHolder = new GeneratedDatabaseHolder();
    }

    public static Context getContext() {
        return sContext;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return sDatabaseHolder.getDatabase(databaseClass);
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return sDatabaseHolder.getDatabaseForTable(table);
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
