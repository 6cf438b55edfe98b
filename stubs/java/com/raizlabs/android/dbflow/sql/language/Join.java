// Stands in for DBFlow's Join: a joined table and its ON clause.
package com.raizlabs.android.dbflow.sql.language;

public class Join<J, T> {
    private final From<T> mFrom;

    Join(From<T> from, String kind, Class<J> table) {
        mFrom = from;
        // Appended now; DBFlow writes the JOIN when the query runs.
        from.mQuery.append(' ').append(kind).append(' ').append(From.tableName(table));
    }

    public From<T> on(SQLCondition... conditions) {
        ConditionGroup group = ConditionGroup.clause();
        for (SQLCondition condition : conditions) {
            group.and(condition);
        }
        mFrom.mQuery.append(" ON ");
        group.appendConditionToQuery(mFrom.mQuery, mFrom.mArgs);
        return mFrom;
    }
}
