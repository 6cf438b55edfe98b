/*
 * Maps SavingProduct model objects to and from rows of the SavingProduct SQLite table for the
 * DBFlow library. The three static Property fields name the id, name and typeOfDeposit columns for
 * queries, and getProperty resolves a column name back to one of them. The bind methods write the
 * fields in column order into ContentValues or statement parameters, and loadFromCursor reads them
 * back onto a model. The id column alone identifies a row.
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

public final class SavingProduct_Table extends ModelAdapter<SavingProduct> {
    /**
     * Primary key
     */
    public static final IntProperty id = new IntProperty(SavingProduct.class, "id");
    public static final Property<String> name = new Property<String>(SavingProduct.class, "name");
    public static final Property<String> typeOfDeposit = new Property<String>(SavingProduct.class, "typeOfDeposit");
    /**
     * This order must match the creation and insert queries and the parameter positions used in
     * bindToInsertStatement.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, name, typeOfDeposit};

    /**
     * The holder argument is not used; only the database definition is passed to the superclass.
     */
    public SavingProduct_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<SavingProduct> getModelClass() {
        return SavingProduct.class;
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        // A bare name such as "name" is quoted to "`name`" before matching; any name outside these
        // three, or one in a different letter case, throws.
        String _name = QueryBuilder.quoteIfNeeded(columnName);
        switch (_name) {
        case "`typeOfDeposit`":
            return typeOfDeposit;
        case "`name`":
            return name;
        case "`id`":
            return id;
        default:
            throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, SavingProduct model) {
        // The id is always written, so a model whose id was never set stores 0; null strings are
        // put as null values.
        contentValues.put("id", model.getId());
        String object = model.getName();
        contentValues.put("name", object != null ? object : null);
        String object1 = model.getTypeOfDeposit();
        contentValues.put("typeOfDeposit", object1 != null ? object1 : null);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, SavingProduct model) {
        // Updates write the same three columns as inserts, id included.
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, SavingProduct model, int index) {
        // With index 0, id, name and typeOfDeposit bind to positions 1, 2 and 3, matching the
        // three placeholders of the insert query in order.
        sqLiteStatement.bindLong(1 + index, model.getId());
        String object = model.getName();
        // A null string is bound as SQL NULL so that its placeholder is still filled.
        if (object != null) {
            sqLiteStatement.bindString(2 + index, object);
        } else {
            sqLiteStatement.bindNull(2 + index);
        }
        String object1 = model.getTypeOfDeposit();
        if (object1 != null) {
            sqLiteStatement.bindString(3 + index, object1);
        } else {
            sqLiteStatement.bindNull(3 + index);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, SavingProduct model) {
        // A whole statement starts at parameter 1, hence the offset of 0.
        bindToInsertStatement(sqLiteStatement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, SavingProduct model) {
        {
            // An absent column (index -1) or a SQL NULL resets the field to 0 or null, so a reused
            // model keeps no value from an earlier row.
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
            int index = cursor.getColumnIndex("typeOfDeposit");
            if (index != -1 && !cursor.isNull(index)) {
                model.setTypeOfDeposit(cursor.getString(index));
            } else {
                model.setTypeOfDeposit(null);
            }
        }
    }

    @Override
    public final boolean exists(SavingProduct model, DatabaseWrapper wrapper) {
        // True when a row with the model's id is found; name and typeOfDeposit are not compared.
        return SQLite.selectCountOf().from(SavingProduct.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(SavingProduct model) {
        ConditionGroup clause = ConditionGroup.clause();
        // An unset id of 0 is compared as 0.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation calls harmless once the table exists.
        return "CREATE TABLE IF NOT EXISTS `SavingProduct`(`id` INTEGER,`name` TEXT,`typeOfDeposit` TEXT, PRIMARY KEY(`id`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        // With no conflict clause, inserting an id that already exists fails on the primary key
        // constraint.
        return "INSERT INTO `SavingProduct`(`id`,`name`,`typeOfDeposit`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The text is the same as the insert query, so compiled writes use the same three
        // parameter positions.
        return "INSERT INTO `SavingProduct`(`id`,`name`,`typeOfDeposit`) VALUES (?,?,?)";
    }

    @Override
    public final SavingProduct newInstance() {
        return new SavingProduct();
    }

    @Override
    public final String getTableName() {
        return "`SavingProduct`";
    }
}
