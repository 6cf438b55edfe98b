// Stands in for DBFlow's AlterTableMigration: adds columns to a model's table.
package com.raizlabs.android.dbflow.sql.migration;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

public class AlterTableMigration<T> implements Migration {
    private final Class<T> mTable;
    private final Map<String, SQLiteType> mColumns = new LinkedHashMap<>();

    public AlterTableMigration(Class<T> table) {
        mTable = table;
    }

    /**
     * Subclasses add their columns here.
     */
    @Override
    public void onPreMigrate() {
    }

    public AlterTableMigration<T> addColumn(SQLiteType type, String columnName) {
        mColumns.put(columnName, type);
        return this;
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        SQLiteDatabase db = database.getDatabase();
        String table = FlowManager.getModelAdapter(mTable).getTableName();
        for (Map.Entry<String, SQLiteType> column : mColumns.entrySet()) {
            // A table made by its creation query during this upgrade has the column already.
            Cursor cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
            boolean present = cursor.getColumnIndex(column.getKey()) != -1;
            cursor.close();
            if (!present) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN "
                        + QueryBuilder.quoteIfNeeded(column.getKey()) + " " + column.getValue().name());
            }
        }
    }
}
