// Stands in for DBFlow's DatabaseDefinition: one SQLite database, opened with its tables and migrations.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DatabaseDefinition {
    // Filled by the generated subclass's constructor.
    protected final Map<Integer, List<Migration>> migrationMap = new HashMap<>();
    protected final List<Class<?>> models = new ArrayList<>();
    protected final Map<String, Class<?>> modelTableNames = new HashMap<>();
    protected final Map<Class<?>, ModelAdapter> modelAdapters = new LinkedHashMap<>();

    private SQLiteOpenHelper mHelper;

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean areConsistencyChecksEnabled();

    public abstract boolean backupEnabled();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    public abstract boolean isInMemory();

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return modelAdapters.get(table);
    }

    public Transaction.Builder beginTransactionAsync(ITransaction transaction) {
        return new Transaction.Builder(transaction, this);
    }

    /**
     * Runs the work in one database transaction: all of it is kept, or none if it throws.
     */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper database = getWritableDatabase();
        database.getDatabase().beginTransaction();
        try {
            transaction.execute(database);
            database.getDatabase().setTransactionSuccessful();
        } finally {
            database.getDatabase().endTransaction();
        }
    }

    /**
     * Opens the database on first use: a new one gets every table, an older version its
     * migrations.
     */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (mHelper == null) {
            mHelper = new OpenHelper(isInMemory() ? null : getDatabaseName(), getDatabaseVersion());
        }
        return wrap(mHelper.getWritableDatabase());
    }

    private static DatabaseWrapper wrap(final SQLiteDatabase database) {
        return new DatabaseWrapper() {
            @Override
            public SQLiteDatabase getDatabase() {
                return database;
            }
        };
    }

    private class OpenHelper extends SQLiteOpenHelper {

        OpenHelper(String name, int version) {
            super(FlowManager.getContext(), name, null, version);
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            db.setForeignKeyConstraintsEnabled(isForeignKeysSupported());
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // A new database gets only its creation queries here; DBFlow's own helper, on creating
            // a database, also runs the registered migrations from version -1 upward, which this
            // stub never does.
            for (ModelAdapter adapter : modelAdapters.values()) {
                db.execSQL(adapter.getCreationQuery());
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Tables new since the old version are made first (the creation queries say IF NOT EXISTS).
            onCreate(db);
            List<Integer> versions = new ArrayList<>(migrationMap.keySet());
            Collections.sort(versions);
            for (int version : versions) {
                if (version > oldVersion && version <= newVersion) {
                    for (Migration migration : migrationMap.get(version)) {
                        migration.onPreMigrate();
                        // Unlike DBFlow, which calls onPostMigrate after migrate and also runs SQL
                        // migration files from the app's assets, this stub calls only onPreMigrate
                        // and migrate.
                        migration.migrate(wrap(db));
                    }
                }
            }
        }
    }
}
