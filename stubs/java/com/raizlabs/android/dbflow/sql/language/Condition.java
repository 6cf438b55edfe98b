// Stands in for DBFlow's Condition: column = value, column = column, and column IN (values).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.Collection;
import java.util.List;

public class Condition implements SQLCondition {
    private final NameAlias mColumn;
    private Object mValue;

    Condition(NameAlias column) {
        mColumn = column;
    }

    public static Condition column(NameAlias column) {
        return new Condition(column);
    }

    /**
     * value may be another column (an IProperty), as in a join's ON clause.
     */
    public Condition eq(Object value) {
        mValue = value;
        return this;
    }

    public In in(Collection<?> values) {
        return new In(mColumn, values);
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        query.append(mColumn.getQuery()).append('=');
        if (mValue instanceof IProperty) {
            query.append(((IProperty) mValue).getNameAlias().getQuery());
        } else {
            // Values are bound as ? arguments in their String.valueOf form, whereas DBFlow writes
            // each value, escaped, into the SQL text itself.
            query.append('?');
            args.add(String.valueOf(mValue));
        }
    }

    public static class In implements SQLCondition {
        private final NameAlias mColumn;
        private final Collection<?> mValues;

        In(NameAlias column, Collection<?> values) {
            mColumn = column;
            mValues = values;
        }

        @Override
        public void appendConditionToQuery(StringBuilder query, List<String> args) {
            query.append(mColumn.getQuery()).append(" IN(");
            String separator = "";
            for (Object value : mValues) {
                query.append(separator).append('?');
                args.add(String.valueOf(value));
                separator = ",";
            }
            query.append(')');
        }
    }
}
