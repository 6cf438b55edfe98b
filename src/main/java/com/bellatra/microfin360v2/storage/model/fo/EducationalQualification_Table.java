/*
 * Maps EducationalQualification objects, each an id and a name, to and from the SQLite table
 * `EducationalQualification` for DBFlow. Unlike an auto-incremented table, the id here is an
 * ordinary primary key supplied by the model. Every write path therefore binds it, and the insert
 * and full-row statements are the same text. Reading back goes through loadFromCursor, which
 * defaults any missing or NULL column.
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

@SuppressWarnings("ALL") public final class EducationalQualification_Table extends ModelAdapter<EducationalQualification> {

    /**
     * The database conversion reference this {@link ModelAdapter} uses.
     *
     * @param databaseHolder The global-database holder class.
     * @param databaseDefinition The specific database definition class used to create this table.
     */
    public EducationalQualification_Table(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Holds one of the {@link Property} of the table.
     */
    public static final IntProperty id = new IntProperty(EducationalQualification.class, "id");

    /**
     * Holds one of the {@link Property} of the table.
     */
    public static final Property<String> name = new Property<String>(EducationalQualification.class, "name");

    /**
     * Creates an array of {@link IProperty} which has all the columns
     * represented by {@link Property}
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name};

    @Override
    public final Class<EducationalQualification> getModelClass() {
        return EducationalQualification.class;
    }

    @Override
    public final String getTableName() {
        return "`EducationalQualification`";
    }

    @Override
    public final BaseProperty getProperty(String name) {
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`name`": {
                // Qualified with the class name because the method's parameter is also called name
                // and would otherwise shadow the static property.
                return EducationalQualification_Table.name;
            }
            default:
                // Only id and name are accepted; any other column name throws.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, EducationalQualification model) {
        // id is included even for inserts because the table has no auto-increment hooks, so
        // whatever id the model holds becomes the row's key.
        values.put("id", model.getId());
        String refname = model.getName();
        if (refname != null) {
            values.put("name", refname);
        } else {
            values.put("name", (String) null);
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, EducationalQualification model) {
        // Insert and full-row values are identical here, since id is already part of the insert
        // set.
        bindToInsertValues(values, model);
    }

    @Override public final void bindToInsertStatement(DatabaseStatement statement, EducationalQualification model, int start) {
        // With start 0, as bindToStatement passes, id fills parameter 1 and name fills parameter
        // 2, the column order of both INSERT strings.
        statement.bindLong(start + 1, model.getId());
        String refname = model.getName();
        if (refname != null) {
            statement.bindString(start + 2, refname);
        } else {
            // A null name is bound as SQL NULL, mirroring the explicit NULL put in
            // bindToInsertValues.
            statement.bindNull(start + 2);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, EducationalQualification model) {
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, EducationalQualification model) {
        // A column absent from the cursor (index -1) or holding NULL leaves id at 0 and name at
        // null.
        int index_id = cursor.getColumnIndex("id");
        if(index_id != -1 && !cursor.isNull(index_id)) {
            model.setId(cursor.getInt(index_id));
        } else {
            model.setId(0);
        }
        int index_name = cursor.getColumnIndex("name");
        if(index_name != -1 && !cursor.isNull(index_name)) {
            model.setName(cursor.getString(index_name));
        } else {
            model.setName(null);
        }
    }

    @Override
    public final boolean exists(EducationalQualification model, DatabaseWrapper wrapper) {
        // There is no id > 0 guard as in an auto-increment adapter, so a count query runs for
        // every model, including one whose id is 0.
        return SQLite.selectCountOf()
        .from(EducationalQualification.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(EducationalQualification model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Declares id as the primary key without AUTOINCREMENT, matching the adapter's lack of
        // auto-increment overrides; IF NOT EXISTS makes repeated creation harmless.
        return "CREATE TABLE IF NOT EXISTS `EducationalQualification`(`id` INTEGER,`name` TEXT, PRIMARY KEY(`id`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `EducationalQualification`(`id`,`name`) VALUES (?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same text as getInsertStatementQuery because id is bound on both paths.
        return "INSERT INTO `EducationalQualification`(`id`,`name`) VALUES (?,?)";
    }

    @Override
    public final EducationalQualification newInstance() {
        return new EducationalQualification();
    }
}
