/*
 * Maps Samity model objects to and from rows of the Samity SQLite table for the DBFlow library.
 * Static Property fields name each column for building queries, and getProperty turns a column
 * name back into one of them. On a write, the bind methods copy the nine model fields into
 * ContentValues or into positional statement parameters, in the same order as the insert query. On
 * a read, loadFromCursor copies cursor columns back onto a model. Rows are identified by id alone,
 * which is what exists and getPrimaryConditionClause rely on.
 */
package com.bellatra.microfin360v2.storage.model.fo;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class Samity_Table extends ModelAdapter<Samity> {
    /**
     * Primary key
     */
    public static final IntProperty id = new IntProperty(Samity.class, "id");
    public static final Property<String> name = new Property<String>(Samity.class, "name");
    public static final Property<String> code = new Property<String>(Samity.class, "code");
    public static final Property<String> samityDay = new Property<String>(Samity.class, "samityDay");
    public static final Property<String> samityType = new Property<String>(Samity.class, "samityType");
    public static final Property<String> lat = new Property<String>(Samity.class, "lat");
    public static final Property<String> lng = new Property<String>(Samity.class, "lng");
    public static final IntProperty isSamityDayObsolete = new IntProperty(Samity.class, "isSamityDayObsolete");
    public static final IntProperty isNewSamity = new IntProperty(Samity.class, "isNewSamity");
    /**
     * This order matches the column order of the creation and insert queries and the parameter
     * positions in bindToInsertStatement, so adding or moving a column means changing all of them
     * together.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, name, code, samityDay, samityType, lat, lng, isSamityDayObsolete, isNewSamity};

    /**
     * The holder argument is not used; only the database definition reaches the superclass.
     */
    public Samity_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Samity> getModelClass() {
        return Samity.class;
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both "lat" and "`lat`" reach the
        // "`lat`" case; the switch is case-sensitive, so any other name, including "LAT", falls to
        // the exception.
        String _name = QueryBuilder.quoteIfNeeded(columnName);
        switch (_name) {
        case "`isNewSamity`":
            return isNewSamity;
        case "`code`":
            return code;
        case "`name`":
            return name;
        case "`samityType`":
            return samityType;
        case "`id`":
            return id;
        case "`lat`":
            return lat;
        case "`lng`":
            return lng;
        case "`isSamityDayObsolete`":
            return isSamityDayObsolete;
        case "`samityDay`":
            return samityDay;
        default:
            throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Samity model) {
        // Keys here are unquoted column names, unlike getProperty; the primitive id and flag
        // fields are always written, so an id that was never set is stored as 0 rather than left
        // out.
        contentValues.put("id", model.getId());
        String object = model.getName();
        contentValues.put("name", object != null ? object : null);
        String object1 = model.getCode();
        contentValues.put("code", object1 != null ? object1 : null);
        String object2 = model.getSamityDay();
        contentValues.put("samityDay", object2 != null ? object2 : null);
        String object3 = model.getSamityType();
        contentValues.put("samityType", object3 != null ? object3 : null);
        String object4 = model.getLat();
        contentValues.put("lat", object4 != null ? object4 : null);
        String object5 = model.getLng();
        contentValues.put("lng", object5 != null ? object5 : null);
        contentValues.put("isSamityDayObsolete", model.getIsSamityDayObsolete());
        contentValues.put("isNewSamity", model.getIsNewSamity());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, Samity model) {
        // Inserts and updates write the same nine columns, id included.
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Samity model, int index) {
        // Positions are 1-based and shifted by index; with index 0, id binds to position 1 and
        // isNewSamity to position 9, in the same order as the columns of getInsertStatementQuery.
        sqLiteStatement.bindLong(1 + index, model.getId());
        String object = model.getName();
        // A null string is bound as SQL NULL rather than skipped, so every placeholder still
        // receives a value.
        if (object != null) {
            sqLiteStatement.bindString(2 + index, object);
        } else {
            sqLiteStatement.bindNull(2 + index);
        }
        String object1 = model.getCode();
        if (object1 != null) {
            sqLiteStatement.bindString(3 + index, object1);
        } else {
            sqLiteStatement.bindNull(3 + index);
        }
        String object2 = model.getSamityDay();
        if (object2 != null) {
            sqLiteStatement.bindString(4 + index, object2);
        } else {
            sqLiteStatement.bindNull(4 + index);
        }
        String object3 = model.getSamityType();
        if (object3 != null) {
            sqLiteStatement.bindString(5 + index, object3);
        } else {
            sqLiteStatement.bindNull(5 + index);
        }
        String object4 = model.getLat();
        if (object4 != null) {
            sqLiteStatement.bindString(6 + index, object4);
        } else {
            sqLiteStatement.bindNull(6 + index);
        }
        String object5 = model.getLng();
        if (object5 != null) {
            sqLiteStatement.bindString(7 + index, object5);
        } else {
            sqLiteStatement.bindNull(7 + index);
        }
        sqLiteStatement.bindLong(8 + index, model.getIsSamityDayObsolete());
        sqLiteStatement.bindLong(9 + index, model.getIsNewSamity());
    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, Samity model) {
        // A whole statement starts at parameter 1, hence the offset of 0.
        bindToInsertStatement(sqLiteStatement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Samity model) {
        {
            // getColumnIndex gives -1 when the cursor lacks the column, for example when a query
            // selects only some columns; that case and a SQL NULL both reset the field to 0 or
            // null, so a reused model keeps nothing from an earlier row.
            int index = cursor.getColumnIndex("id");
            if (index != -1 && !cursor.isNull(index)) {
                model.setId(cursor.getInt(index));
            } else {
                model.setId(0);
            }
        }
        {
            int index = cursor.getColumnIndex("name");
            if (index != -1 && !cursor.isNull(index)) {
                model.setName(cursor.getString(index));
            } else {
                model.setName(null);
            }
        }
        {
            int index = cursor.getColumnIndex("code");
            if (index != -1 && !cursor.isNull(index)) {
                model.setCode(cursor.getString(index));
            } else {
                model.setCode(null);
            }
        }
        {
            int index = cursor.getColumnIndex("samityDay");
            if (index != -1 && !cursor.isNull(index)) {
                model.setSamityDay(cursor.getString(index));
            } else {
                model.setSamityDay(null);
            }
        }
        {
            int index = cursor.getColumnIndex("samityType");
            if (index != -1 && !cursor.isNull(index)) {
                model.setSamityType(cursor.getString(index));
            } else {
                model.setSamityType(null);
            }
        }
        {
            int index = cursor.getColumnIndex("lat");
            if (index != -1 && !cursor.isNull(index)) {
                model.setLat(cursor.getString(index));
            } else {
                model.setLat(null);
            }
        }
        {
            int index = cursor.getColumnIndex("lng");
            if (index != -1 && !cursor.isNull(index)) {
                model.setLng(cursor.getString(index));
            } else {
                model.setLng(null);
            }
        }
        {
            int index = cursor.getColumnIndex("isSamityDayObsolete");
            if (index != -1 && !cursor.isNull(index)) {
                model.setIsSamityDayObsolete(cursor.getInt(index));
            } else {
                // A NULL or absent flag reads back as 0.
                model.setIsSamityDayObsolete(0);
            }
        }
        {
            int index = cursor.getColumnIndex("isNewSamity");
            if (index != -1 && !cursor.isNull(index)) {
                model.setIsNewSamity(cursor.getInt(index));
            } else {
                model.setIsNewSamity(0);
            }
        }
    }

    @Override
    public final boolean exists(Samity model, DatabaseWrapper wrapper) {
        // Counts rows whose id equals the model's id; no other field of the model takes part in
        // the check.
        return SQLite.selectCountOf().from(Samity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Samity model) {
        ConditionGroup clause = ConditionGroup.clause();
        // The int id is compared as it stands, so a model whose id was never set looks up the row
        // with id 0.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run without error against a database that already has the table;
        // the column list and its order must stay in step with ALL_COLUMN_PROPERTIES.
        return "CREATE TABLE IF NOT EXISTS `Samity`(`id` INTEGER,`name` TEXT,`code` TEXT,`samityDay` TEXT,`samityType` TEXT,`lat` TEXT,`lng` TEXT,`isSamityDayObsolete` INTEGER,`isNewSamity` INTEGER, PRIMARY KEY(`id`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        // A plain INSERT with no conflict clause, so inserting a model whose id is already present
        // fails on the primary key constraint.
        return "INSERT INTO `Samity`(`id`,`name`,`code`,`samityDay`,`samityType`,`lat`,`lng`,`isSamityDayObsolete`,`isNewSamity`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The text is the same as getInsertStatementQuery, so compiled-statement writes bind the
        // same nine positions.
        return "INSERT INTO `Samity`(`id`,`name`,`code`,`samityDay`,`samityType`,`lat`,`lng`,`isSamityDayObsolete`,`isNewSamity`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final Samity newInstance() {
        return new Samity();
    }

    @Override
    public final String getTableName() {
        // The name is returned already quoted with backticks, the way the other queries here write
        // it.
        return "`Samity`";
    }
}
