/*
 * Opens the DBFlow database for MicrofinDatabase on Robolectric. It checks that SQLite reports
 * version 7 and that each of the 33 registered models has a table, named as its adapter names it,
 * in sqlite_master.
 */
package com.raizlabs.android.dbflow.config;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MicrofinDatabasemicrofin360_db_DatabaseTest {

    @Test
    public void opensAtVersion7WithEveryRegisteredTable() {
        FlowManager.init(RuntimeEnvironment.getApplication());
        DatabaseDefinition definition = FlowManager.getDatabase(MicrofinDatabase.class);
        SQLiteDatabase db = definition.getWritableDatabase().getDatabase();

        assertEquals(7, db.getVersion());
        Set<String> tables = new HashSet<>();
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null);
        while (cursor.moveToNext()) {
            // Each name is wrapped in backticks to match the quoted form that getTableName
            // returns.
            tables.add("`" + cursor.getString(0) + "`");
        }
        cursor.close();
        assertEquals(33, definition.models.size());
        for (Class<?> model : definition.models) {
            // The model's simple name is the failure message, so a failure names the model whose
            // table is absent.
            assertTrue(model.getSimpleName(), tables.contains(FlowManager.getModelAdapter(model).getTableName()));
        }
    }
}
