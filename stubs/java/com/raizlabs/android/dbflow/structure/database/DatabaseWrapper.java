// Stands in for DBFlow's DatabaseWrapper: the open database that statements and queries run on.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseWrapper {

    SQLiteDatabase getDatabase();
}
