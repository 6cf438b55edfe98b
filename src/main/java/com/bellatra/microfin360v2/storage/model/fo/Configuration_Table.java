/*
 * Maps Configuration objects to the Configuration table for DBFlow, where the id is an
 * auto-incrementing primary key. The insert path leaves id out so SQLite assigns it, and
 * updateAutoIncrement writes the new key back into the model; the full-statement and update paths
 * include id. loadFromCursor turns a row back into a model, defaulting absent or NULL columns to 0
 * or null. exists skips the database when id is not positive, which makes save() insert models
 * that have never been stored.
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

/**
 * This is generated code. Please do not modify
 */
public final class Configuration_Table extends ModelAdapter<Configuration> {
  /**
   * Primary Key for this class.
   */
  public static final IntProperty id = new IntProperty(Configuration.class, "id");

  /**
   * All the class members for this class.
   */
  public static final Property<String> purpose = new Property<>(Configuration.class, "purpose");

  public static final Property<String> label = new Property<>(Configuration.class, "label");

  public static final Property<String> value = new Property<>(Configuration.class, "value");

  /**
   * isRequired is kept as an integer column rather than a boolean.
   */
  public static final IntProperty isRequired = new IntProperty(Configuration.class, "isRequired");

  /**
   * Lists columns in table order: id, purpose, label, value, isRequired.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,purpose,label,value,isRequired};

  public Configuration_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Configuration> getModelClass() {
    return Configuration.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Quoting lets a bare or backticked column name match the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`purpose`": {
        return purpose;
      }
      case "`label`": {
        return label;
      }
      case "`value`": {
        return value;
      }
      case "`isRequired`": {
        return isRequired;
      }
      default: {
        // Unknown column names throw instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Configuration model, Number id) {
    // Called with the row id SQLite produced for an insert; intValue narrows it to the model's int
    // id.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(Configuration model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Tells DBFlow which column holds the generated key, so inserts omit it.
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Configuration model) {
    // No id is put here, so an insert lets SQLite assign the next key.
    String refpurpose = model.getPurpose();
    values.put("purpose", refpurpose != null ? refpurpose : null);
    String reflabel = model.getLabel();
    values.put("label", reflabel != null ? reflabel : null);
    String refvalue = model.getValue();
    values.put("value", refvalue != null ? refvalue : null);
    values.put("isRequired", model.getIsRequired());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Configuration model) {
    // Update values add the id in front of the insert values so the row can be matched by key.
    values.put("id", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Configuration model,
      int start) {
    // Binds purpose, label, value, isRequired to start+1 to start+4; with start 0 these fill the
    // four placeholders of the insert query without id.
    String refpurpose = model.getPurpose();
    if (refpurpose != null) {
      statement.bindString(start + 1, refpurpose);
    } else {
      statement.bindNull(start + 1);
    }
    String reflabel = model.getLabel();
    if (reflabel != null) {
      statement.bindString(start + 2, reflabel);
    } else {
      statement.bindNull(start + 2);
    }
    String refvalue = model.getValue();
    if (refvalue != null) {
      statement.bindString(start + 3, refvalue);
    } else {
      statement.bindNull(start + 3);
    }
    // isRequired is bound as a long, matching its INTEGER column.
    statement.bindLong(start + 4, model.getIsRequired());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Configuration model) {
    // The full statement puts id at ?1, then offset 1 shifts the other fields to ?2 to ?5,
    // matching the five-column compiled query.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Configuration model) {
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      // A missing or NULL id loads as 0, the same value an unsaved model has.
      model.setId(0);

    }
    int index_purpose = cursor.getColumnIndex("purpose");
    if (index_purpose != -1 && !cursor.isNull(index_purpose)) {
      model.setPurpose(cursor.getString(index_purpose));
    } else {
      model.setPurpose(null);
    }
    int index_label = cursor.getColumnIndex("label");
    if (index_label != -1 && !cursor.isNull(index_label)) {
      model.setLabel(cursor.getString(index_label));
    } else {
      model.setLabel(null);
    }
    int index_value = cursor.getColumnIndex("value");
    if (index_value != -1 && !cursor.isNull(index_value)) {
      model.setValue(cursor.getString(index_value));
    } else {
      model.setValue(null);
    }
    int index_isRequired = cursor.getColumnIndex("isRequired");
    if (index_isRequired != -1 && !cursor.isNull(index_isRequired)) {
      model.setIsRequired(cursor.getInt(index_isRequired));
    } else {
      // A missing or NULL isRequired loads as 0.
      model.setIsRequired(0);
    }
  }

  @Override
  public final boolean exists(Configuration model, DatabaseWrapper wrapper) {
    // With id 0, as on a new unsaved model, the check returns false without querying, so save()
    // inserts; with id 7 it counts rows whose id is 7.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(Configuration.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Configuration model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT means SQLite hands out ids and never reuses one taken by a deleted row.
    return "CREATE TABLE IF NOT EXISTS `Configuration`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`purpose` TEXT,`label` TEXT,`value` TEXT,`isRequired` INTEGER);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves id out so the database generates it.
    return "INSERT INTO `Configuration`(`purpose`,`label`,`value`,`isRequired`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes id for the full statement that bindToStatement fills with five values.
    return "INSERT INTO `Configuration`(`id`,`purpose`,`label`,`value`,`isRequired`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final Configuration newInstance() {
    return new Configuration();
  }

  @Override
  public final String getTableName() {
    return "`Configuration`";
  }
}
