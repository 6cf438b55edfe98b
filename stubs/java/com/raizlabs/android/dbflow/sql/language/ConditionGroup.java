// Stands in for DBFlow's ConditionGroup: conditions joined left to right by AND / OR, in parentheses.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class ConditionGroup implements SQLCondition {
    private final List<SQLCondition> mConditions = new ArrayList<>();
    private final List<String> mOperators = new ArrayList<>();

    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(SQLCondition condition) {
        return add(" AND ", condition);
    }

    /**
     * As the first condition of a group it joins nothing.
     */
    public ConditionGroup or(SQLCondition condition) {
        return add(" OR ", condition);
    }

    private ConditionGroup add(String operator, SQLCondition condition) {
        mOperators.add(operator);
        mConditions.add(condition);
        return this;
    }

    boolean isEmpty() {
        return mConditions.isEmpty();
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append('(');
        for (int i = 0; i < mConditions.size(); i++) {
            if (i > 0) {
                query.append(mOperators.get(i));
            }
            mConditions.get(i).appendConditionToQuery(query, args);
        }
        query.append(')');
    }
}
