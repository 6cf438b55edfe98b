/*
 * Maps the UploadError model to the `UploadError` table, which holds a text model name, an integer
 * modelId and a text errorMessage under an id that SQLite assigns by AUTOINCREMENT. Inserts leave
 * id out: bindToInsertValues and bindToInsertStatement write only the three data columns, and the
 * new row id comes back through updateAutoIncrement. Updates and the compiled statement need the
 * key, so bindToContentValues and bindToStatement put id in front of the same data bindings.
 * exists reports an id of 0 or less as absent.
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

public final class UploadError_Table extends ModelAdapter<UploadError> {
  /**
   * Primary Key
   */
  public static final IntProperty id = new IntProperty(UploadError.class, "id");

  public static final Property<String> model = new Property<String>(UploadError.class, "model");

  public static final IntProperty modelId = new IntProperty(UploadError.class, "modelId");

  public static final Property<String> errorMessage = new Property<String>(UploadError.class, "errorMessage");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,model,modelId,errorMessage};

  public UploadError_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UploadError> getModelClass() {
    return UploadError.class;
  }

  @Override
  public final String getTableName() {
    return "`UploadError`";
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`model`": {
        return model;
      }
      case "`modelId`": {
        return modelId;
      }
      case "`errorMessage`": {
        return errorMessage;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(UploadError model, Number id) {
    // Receives the row id produced by an insert and stores it as an int, so later updates and
    // exists checks target that row.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(UploadError model) {
    // Returns the model's current id, the value that updateAutoIncrement sets after an insert.
    return model.getId();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UploadError model) {
    // id is left out so that SQLite assigns it from the AUTOINCREMENT column.
    String modelmodel = model.getModel();
    values.put("model", modelmodel != null ? modelmodel : null);
    values.put("modelId", model.getModelId());
    String modelerrorMessage = model.getErrorMessage();
    values.put("errorMessage", modelerrorMessage != null ? modelerrorMessage : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, UploadError model) {
    // Content values for an update need the key, so id is put first and the data columns follow
    // from the insert mapping.
    values.put("id", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UploadError model,
      int start) {
    // With start 0, positions start+1 to start+3 match the three placeholders of
    // getInsertStatementQuery; a null string binds SQL NULL.
    String modelmodel = model.getModel();
    if (modelmodel != null) {
      statement.bindString(start + 1, modelmodel);
    } else {
      statement.bindNull(start + 1);
    }
    statement.bindLong(start + 2, model.getModelId());
    String modelerrorMessage = model.getErrorMessage();
    if (modelerrorMessage != null) {
      statement.bindString(start + 3, modelerrorMessage);
    } else {
      statement.bindNull(start + 3);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UploadError model) {
    // The compiled query has four placeholders with id first, so id takes position 1 and start 1
    // moves the data columns to positions 2, 3 and 4.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, UploadError model) {
    // Absent or NULL columns reset the field to 0 or null, so a model loaded from a partial select
    // holds these defaults rather than stale values.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_model = cursor.getColumnIndex("model");
    if(index_model != -1 && !cursor.isNull(index_model)) {
      model.setModel(cursor.getString(index_model));
    } else {
      model.setModel(null);
    }
    int index_modelId = cursor.getColumnIndex("modelId");
    if(index_modelId != -1 && !cursor.isNull(index_modelId)) {
      model.setModelId(cursor.getInt(index_modelId));
    } else {
      model.setModelId(0);
    }
    int index_errorMessage = cursor.getColumnIndex("errorMessage");
    if(index_errorMessage != -1 && !cursor.isNull(index_errorMessage)) {
      model.setErrorMessage(cursor.getString(index_errorMessage));
    } else {
      model.setErrorMessage(null);
    }
  }

  @Override
  public final boolean exists(UploadError model, DatabaseWrapper wrapper) {
    // An id of 0 or below returns false without querying; for example, a row loaded with a NULL id
    // gets id 0 and is reported as not existing.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(UploadError.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(UploadError model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final UploadError newInstance() {
    return new UploadError();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Names the column whose value updateAutoIncrement sets and getAutoIncrementingId reads.
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `UploadError`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`model` TEXT,`modelId` INTEGER,`errorMessage` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `UploadError`(`model`,`modelId`,`errorMessage`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Differs from the insert query only by including id, which bindToStatement binds at position
    // 1.
    return "INSERT INTO `UploadError`(`id`,`model`,`modelId`,`errorMessage`) VALUES (?,?,?,?)";
  }
}
