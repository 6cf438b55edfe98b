// Stands in for DBFlow's Where: the WHERE and ORDER BY of a query, and running it.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final From<T> mFrom;
    private final ConditionGroup mConditions = ConditionGroup.clause();
    private String mOrderBy = "";

    Where(From<T> from) {
        mFrom = from;
    }

    public Where<T> and(SQLCondition condition) {
        mConditions.and(condition);
        return this;
    }

    public Where<T> or(SQLCondition condition) {
        mConditions.or(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        // A second call replaces the first ORDER BY in this stub, whereas DBFlow keeps each call
        // as a further ordering term.
        mOrderBy = " ORDER BY " + property.getNameAlias().getQuery() + (ascending ? " ASC" : " DESC");
        return this;
    }

    /**
     * Never null; the caller may change the list.
     */
    public List<T> queryList() {
        return query("");
    }

    /**
     * The first row, or null when none matches.
     */
    public T querySingle() {
        List<T> list = query(" LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Runs a DELETE at once.
     */
    public void execute() {
        List<String> args = new ArrayList<>();
        database().execSQL(toQuery(args), args.toArray());
    }

    /**
     * For a count query: true when the count is above 0.
     */
    public boolean hasData(DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        return DatabaseUtils.longForQuery(wrapper.getDatabase(), toQuery(args), args.toArray(new String[0])) > 0;
    }

    private List<T> query(String limit) {
        List<String> args = new ArrayList<>();
        Cursor cursor = database().rawQuery(toQuery(args) + limit, args.toArray(new String[0]));
        List<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                T model = mFrom.mAdapter.newInstance();
                mFrom.mAdapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private String toQuery(List<String> args) {
        StringBuilder query = new StringBuilder(mFrom.mQuery);
        args.addAll(mFrom.mArgs);
        if (!mConditions.isEmpty()) {
            query.append(" WHERE ");
            mConditions.appendConditionToQuery(query, args);
        }
        return query.append(mOrderBy).toString();
    }

    private SQLiteDatabase database() {
        return FlowManager.getDatabaseForTable(mFrom.mAdapter.getModelClass()).getWritableDatabase().getDatabase();
    }
}
