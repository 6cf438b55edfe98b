/*
 * Declares the DBFlow database that every repository opens through FlowManager, giving its file
 * name, its schema version and the migrations that add columns to older installs. When an
 * installed database has a lower version than VERSION, DBFlow runs each migration whose version is
 * above the old version and at or below the new one, in ascending order. Each migration queues
 * ALTER TABLE ADD COLUMN statements for its table in onPreMigrate. A new column on an existing
 * table needs both a higher VERSION and a migration carrying that version number.
 */
package com.bellatra.microfin360v2.storage.database;

import com.bellatra.microfin360v2.storage.model.fo.LoanProduct;
import com.bellatra.microfin360v2.storage.model.fo.Member;
import com.bellatra.microfin360v2.storage.model.fo.Samity;
import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

@Database(name = MicrofinDatabase.NAME, version = MicrofinDatabase.VERSION)
public class MicrofinDatabase
{
    /**
     * DBFlow uses this as the SQLite file name, so changing it points the app at a separate, empty
     * database and leaves the old file unread.
     */
    public static final String NAME = "microfin360_db";

    public static final int VERSION = 7;

    /**
     * Runs on the upgrade to version 7 and adds two text columns to the Member table. Existing
     * rows hold NULL in both until they are saved again.
     */
    @Migration(version = 7, database = MicrofinDatabase.class)
    public static class Migration6 extends AlterTableMigration<Member>
    {
        /**
         * The table class passed in tells AlterTableMigration which table its queued column
         * additions alter.
         */
        public Migration6(Class<Member> table)
        {
            super(table);
        }

        @Override
        public void onPreMigrate()
        {
            addColumn(SQLiteType.TEXT, "finger_thumb");
            addColumn(SQLiteType.TEXT, "finger_index");
        }
    }

    @Migration(version = 6, database = MicrofinDatabase.class)
    public static class Migration5 extends AlterTableMigration<Member>
    {
        public Migration5(Class<Member> table)
        {
            super(table);
        }

        @Override
        public void onPreMigrate()
        {
            // Runs on the upgrade to version 6. A plain ADD COLUMN of this kind starts as NULL on
            // existing Member rows and carries no key constraint.
            addColumn(SQLiteType.INTEGER, "_id");
        }
    }

    @Migration(version = 5, database = MicrofinDatabase.class)
    public static class Migration4 extends AlterTableMigration<LoanProduct>
    {
        public Migration4(Class<LoanProduct> table)
        {
            super(table);
        }

        @Override
        public void onPreMigrate()
        {
            // Runs on the upgrade to version 5 and adds an integer column to the LoanProduct
            // table; older rows read it as NULL.
            addColumn(SQLiteType.INTEGER, "isBranchProduct");
        }
    }

    @Migration(version = 4, database = MicrofinDatabase.class)
    public static class Migration3 extends AlterTableMigration<Member>
    {
        public Migration3(Class<Member> table)
        {
            super(table);
        }

        @Override
        public void onPreMigrate()
        {
            addColumn(SQLiteType.TEXT, "nationality");
        }
    }

    @Migration(version = 3, database = MicrofinDatabase.class)
    public static class Migration2 extends AlterTableMigration<Samity>
    {
        public Migration2(Class<Samity> table)
        {
            super(table);
        }

        @Override
        public void onPreMigrate()
        {
            // Runs on the upgrade to version 3, the oldest step kept here, and adds an integer
            // column to the Samity table.
            addColumn(SQLiteType.INTEGER, "isNewSamity");
        }
    }

}
