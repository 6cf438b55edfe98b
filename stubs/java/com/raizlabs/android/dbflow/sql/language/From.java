// Stands in for DBFlow's From: the queried table with its joins.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

public class From<T> {
    final ModelAdapter<T> mAdapter;
    final StringBuilder mQuery;
    final List<String> mArgs = new ArrayList<>();

    From(String start, Class<T> table) {
        // Unlike DBFlow, which resolves the table only when the query runs, this needs
        // FlowManager.init done before building.
        mAdapter = FlowManager.getModelAdapter(table);
        mQuery = new StringBuilder(start).append(" FROM ").append(mAdapter.getTableName());
    }

    static String tableName(Class<?> table) {
        return FlowManager.getModelAdapter(table).getTableName();
    }

    /**
     * Several conditions are joined by AND.
     */
    public Where<T> where(SQLCondition... conditions) {
        Where<T> where = new Where<>(this);
        for (SQLCondition condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    public <J> Join<J, T> leftOuterJoin(Class<J> table) {
        return new Join<>(this, "LEFT OUTER JOIN", table);
    }

    public List<T> queryList() {
        return where().queryList();
    }
}
