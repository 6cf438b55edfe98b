// Stands in for DBFlow's IntProperty: an int column.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.NameAlias;

import java.util.ArrayList;
import java.util.List;

public class IntProperty extends BaseProperty {

    public IntProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }

    private IntProperty(Class<?> table, NameAlias nameAlias) {
        super(table, nameAlias);
    }

    public Condition eq(int value) {
        return Condition.column(getNameAlias()).eq(value);
    }

    /**
     * Column = column, e.g. in a join's ON clause.
     */
    public Condition eq(IntProperty property) {
        return Condition.column(getNameAlias()).eq(property);
    }

    public Condition.In in(int first, int... rest) {
        List<Integer> values = new ArrayList<>();
        values.add(first);
        for (int value : rest) {
            values.add(value);
        }
        return Condition.column(getNameAlias()).in(values);
    }

    /**
     * The same column named with its table, e.g. `Loan`.`samityId`.
     */
    public IntProperty withTable() {
        return new IntProperty(mTable, new NameAlias(FlowManager.getModelAdapter(mTable).getTableName(),
                getNameAlias().getQuery()));
    }
}
