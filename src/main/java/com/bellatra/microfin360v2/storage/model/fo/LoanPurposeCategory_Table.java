/*
 * Maps LoanPurposeCategory objects to and from the SQLite table `LoanPurposeCategory`, which has
 * only an integer `id` and a text `name`. Unlike an autoincrement table, `id` is a plain primary
 * key the caller supplies, so every insert and binding path writes it and no override writes a
 * generated id back. Binding, cursor loading and the existence check all key on that `id`.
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

public final class LoanPurposeCategory_Table extends ModelAdapter<LoanPurposeCategory> {
  public static final IntProperty id = new IntProperty(LoanPurposeCategory.class, "id");

  public static final Property<String> name = new Property<String>(LoanPurposeCategory.class, "name");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name};

  @Override
  public final Class<LoanPurposeCategory> getModelClass() {
    return LoanPurposeCategory.class;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // The name is backtick-quoted first, so "name" and "`name`" match alike; unknown columns throw
    // IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        // Qualified with the class name because the method parameter `name` hides the static
        // column field.
        return LoanPurposeCategory_Table.name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LoanPurposeCategory`(`id`,`name`) VALUES (?,?)";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LoanPurposeCategory model) {
    // `id` is included because the table does not generate it; the caller's value becomes the key.
    values.put("id", model.getId());
    values.put("name", model.getName());
  }

  @Override
  public final void bindToContentValues(ContentValues values, LoanPurposeCategory model) {
    // Same columns as an insert, since `id` is already part of the insert binding.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LoanPurposeCategory model, int start) {
    // Slot 1 + start holds `id` and slot 2 + start holds `name`, following the column order of the
    // INSERT strings.
    statement.bindLong(1 + start, model.getId());
    if (model.getName() != null) {
      statement.bindString(2 + start, model.getName());
    } else {
      statement.bindNull(2 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LoanPurposeCategory model) {
    // Start is 0 because the compiled and insert queries are the same two-column statement with
    // `id` first.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, LoanPurposeCategory model) {
    // A column absent from the cursor (index -1) or holding NULL resets the field to 0 or null
    // rather than leaving an earlier value.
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
  public final boolean exists(LoanPurposeCategory model, DatabaseWrapper wrapper) {
    // With no positive-id guard, this always runs a count query, so a model with `id` 0 is found
    // if a row with key 0 is stored.
    return SQLite.selectCountOf()
    .from(LoanPurposeCategory.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(LoanPurposeCategory model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // `id` is declared as the primary key without AUTOINCREMENT, matching the absence of any
    // write-back of generated ids.
    return "CREATE TABLE IF NOT EXISTS `LoanPurposeCategory`(`id` INTEGER,`name` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `LoanPurposeCategory`(`id`,`name`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`LoanPurposeCategory`";
  }

  public LoanPurposeCategory_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final LoanPurposeCategory newInstance() {
    return new LoanPurposeCategory();
  }
}
