/*
 * Maps Branch objects to and from the `Branch` SQLite table for the DBFlow library, covering an
 * integer id, a name, a code and a last-updated date. The static properties name the columns for
 * query building. The bind methods push model values into ContentValues or positional statement
 * parameters, converting the date through a DateConverter fetched in the constructor, and
 * loadFromCursor does the reverse. Unlike an autoincrementing table, the id is a caller-supplied
 * primary key: it is written on every insert, so insert and compiled statements are identical and
 * no generated key is written back.
 */
package com.bellatra.microfin360v2.storage.model.ho;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class Branch_Table extends ModelAdapter<Branch> {
    public static final IntProperty id;

    public static final Property<String> name;

    public static final Property<String> code;

    public static final TypeConvertedProperty<Date, Long> lastUpdated;

    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    /**
     * Obtained once from the DatabaseHolder, so all date binds and loads here use the converter
     * registered for Date.
     */
    private final DateConverter global_typeConverterDateConverter;

    static {
        id = new IntProperty(Branch.class, "id");
        name = new Property<>(Branch.class, "name");
        code = new Property<>(Branch.class, "code");
        lastUpdated = new TypeConvertedProperty<>(Branch.class, "lastUpdated");
        ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, code, lastUpdated};
    }

    public Branch_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<Branch> getModelClass() {
        return Branch.class;
    }

    @Override
    public final BaseProperty getProperty(String s) {
        // Normalises the name to its backticked form so both quoted and unquoted column names
        // match. Any other name throws.
        s = QueryBuilder.quoteIfNeeded(s);
        switch (s) {
            case "`code`": {
                return code;
            }
            case "`name`": {
                return name;
            }
            case "`id`": {
                return id;
            }
            case "`lastUpdated`": {
                return lastUpdated;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Branch model) {
        // The id goes into the insert values too, because this table has no autoincrement and the
        // caller provides the key.
        values.put("id", model.getId());
        // A null name or code is put as null, which becomes SQL NULL in the row.
        String osname;
        if (model.getName() != null) {
            osname = model.getName();
        } else {
            osname = null;
        }
        values.put("name", osname != null ? osname : null);
        String oscode;
        if (model.getCode() != null) {
            oscode = model.getCode();
        } else {
            oscode = null;
        }
        values.put("code", oscode != null ? oscode : null);
        // The date is converted only when present. Null skips the converter and is stored as NULL.
        Long oexlastUpdated;
        if (model.getLastUpdated() != null) {
            oexlastUpdated = global_typeConverterDateConverter.getDBValue(model.getLastUpdated());
        } else {
            oexlastUpdated = null;
        }
        values.put("lastUpdated", oexlastUpdated != null ? oexlastUpdated : null);
    }

    @Override
    public final void bindToContentValues(ContentValues values, Branch model) {
        // Nothing needs adding, since bindToInsertValues already includes the id.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Branch model, int start) {
        // With start 0, positions 1 to 4 line up with the four placeholders of both statement
        // queries: id, name, code, lastUpdated.
        statement.bindLong(1 + start, model.getId());
        String osname;
        if (model.getName() != null) {
            osname = model.getName();
        } else {
            osname = null;
        }
        // bindString needs a non-null value, so null text is bound with bindNull at the same
        // position.
        if (osname != null) {
            statement.bindString(2 + start, osname);
        } else {
            statement.bindNull(2 + start);
        }
        String oscode;
        if (model.getCode() != null) {
            oscode = model.getCode();
        } else {
            oscode = null;
        }
        if (oscode != null) {
            statement.bindString(3 + start, oscode);
        } else {
            statement.bindNull(3 + start);
        }
        Long oexlastUpdated;
        if (model.getLastUpdated() != null) {
            oexlastUpdated = global_typeConverterDateConverter.getDBValue(model.getLastUpdated());
        } else {
            oexlastUpdated = null;
        }
        if (oexlastUpdated != null) {
            statement.bindLong(4 + start, oexlastUpdated.longValue());
        } else {
            statement.bindNull(4 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Branch model) {
        // Uses start 0 because the compiled query has the same four columns, in the same order, as
        // the insert query.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Branch model) {
        // Columns missing from the cursor (index -1) or holding NULL reset the field: the id to 0,
        // the strings to null, and the date through the converter given null. This keeps stale
        // values from surviving on a reused model.
        int columnIndex;
        columnIndex = cursor.getColumnIndex("id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setId(cursor.getInt(columnIndex));
        } else {
            model.setId(0);
        }
        columnIndex = cursor.getColumnIndex("name");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setName(cursor.getString(columnIndex));
        } else {
            model.setName(null);
        }
        columnIndex = cursor.getColumnIndex("code");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setCode(cursor.getString(columnIndex));
        } else {
            model.setCode(null);
        }
        columnIndex = cursor.getColumnIndex("lastUpdated");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setLastUpdated(global_typeConverterDateConverter.getModelValue(cursor.getLong(columnIndex)));
        } else {
            model.setLastUpdated(global_typeConverterDateConverter.getModelValue(null));
        }
    }

    @Override
    public final boolean exists(Branch model, DatabaseWrapper wrapper) {
        // Always runs the count query, since any id, including 0, can be a real caller-chosen key.
        return SQLite.selectCountOf().from(Branch.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Branch model) {
        final ConditionGroup clause = ConditionGroup.clause();
        // The row is matched on id alone.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Branch`(`id`,`name`,`code`,`lastUpdated`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Branch`(`id`,`name`,`code`,`lastUpdated`) VALUES (?,?,?,?)";
    }

    @Override
    public final Branch newInstance() {
        return new Branch();
    }

    @Override
    public final String getTableName() {
        return "`Branch`";
    }

    @Override
    public final String getCreationQuery() {
        // The key is declared without AUTOINCREMENT, so each insert must carry its own id, and a
        // plain INSERT with an id already in the table fails on the primary key constraint.
        return "CREATE TABLE IF NOT EXISTS `Branch`(`id` INTEGER,`name` TEXT,`code` TEXT,`lastUpdated` TEXT, PRIMARY KEY(`id`));";
    }
}
