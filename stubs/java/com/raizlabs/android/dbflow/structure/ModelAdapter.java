// Stands in for DBFlow's ModelAdapter: the base of the generated *_Table classes, and the row writes.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelAdapter<T> {
    private final DatabaseDefinition mDatabaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        mDatabaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract BaseProperty getProperty(String columnName);

    public abstract IProperty[] getAllColumnProperties();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract String getCreationQuery();

    public abstract String getInsertStatementQuery();

    public abstract String getCompiledStatementQuery();

    public abstract T newInstance();

    public abstract String getTableName();

    /**
     * Tables with an AUTOINCREMENT key override these three.
     */
    public void updateAutoIncrement(T model, Number id) {
    }

    public Number getAutoIncrementingId(T model) {
        // Returns null in this stub, so insert below takes any model as a plain insert; DBFlow's
        // own adapter throws here unless the table has a single primary key.
        return null;
    }

    public String getAutoIncrementingColumnName() {
        return null;
    }

    /**
     * In this stub save, insert, update and delete are package-private and return nothing, and no
     * model-change listener is notified; in DBFlow they are public, report their outcome and
     * notify listeners.
     */
    void save(T model) {
        if (exists(model, mDatabaseDefinition.getWritableDatabase())) {
            update(model);
        } else {
            insert(model);
        }
    }

    /**
     * An AUTOINCREMENT row without an id (0) gets one from SQLite, copied back to the model; a row
     * that has one keeps it.
     */
    void insert(T model) {
        Number id = getAutoIncrementingId(model);
        boolean newId = id != null && id.longValue() <= 0;
        SQLiteStatement statement = mDatabaseDefinition.getWritableDatabase().getDatabase()
                .compileStatement(newId ? getInsertStatementQuery() : getCompiledStatementQuery());
        try {
            if (newId) {
                bindToInsertStatement(new DatabaseStatement(statement), model, 0);
            } else {
                bindToStatement(new DatabaseStatement(statement), model);
            }
            long rowId = statement.executeInsert();
            if (newId) {
                updateAutoIncrement(model, rowId);
            }
        } finally {
            statement.close();
        }
    }

    void update(T model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        getPrimaryConditionClause(model).appendConditionToQuery(where, args);
        mDatabaseDefinition.getWritableDatabase().getDatabase()
                .update(getTableName(), values, where.toString(), args.toArray(new String[0]));
    }

    void delete(T model) {
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        getPrimaryConditionClause(model).appendConditionToQuery(where, args);
        mDatabaseDefinition.getWritableDatabase().getDatabase()
                .delete(getTableName(), where.toString(), args.toArray(new String[0]));
    }
}
