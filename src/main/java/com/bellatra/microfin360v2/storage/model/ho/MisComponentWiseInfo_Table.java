/*
 * Maps MisComponentWiseInfo objects to and from the `MisComponentWiseInfo` SQLite table through
 * DBFlow's ModelAdapter contract. Static properties stand for the seven columns in queries, and
 * getProperty resolves a name string to one of them. The bind methods copy a model into
 * ContentValues or statement placeholders, and loadFromCursor copies a row back into a model. The
 * id column is auto-incremented: the insert paths omit it and take the new value through
 * updateAutoIncrement, while the full-row paths bind it first. lastUpdated is converted between
 * Date and Long by the converter taken from the DatabaseHolder.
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
import com.raizlabs.android.dbflow.sql.language.property.DoubleProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class MisComponentWiseInfo_Table extends ModelAdapter<MisComponentWiseInfo> {
  public static final IntProperty id =
      new IntProperty(MisComponentWiseInfo.class, "id");

  /**
   * Static column named name; inside getProperty the parameter of the same name hides it.
   */
  public static final Property<String> name =
      new Property<String>(MisComponentWiseInfo.class, "name");

  public static final DoubleProperty totalDisbursement =
      new DoubleProperty(MisComponentWiseInfo.class, "totalDisbursement");

  public static final DoubleProperty principalRecoveryAmount =
      new DoubleProperty(MisComponentWiseInfo.class, "principalRecoveryAmount");

  public static final DoubleProperty outstandingAmount =
      new DoubleProperty(MisComponentWiseInfo.class, "outstandingAmount");

  public static final IntProperty totalLoanee =
      new IntProperty(MisComponentWiseInfo.class, "totalLoanee");

  /**
   * Date on the model, Long in the database through the Date converter; getCreationQuery declares
   * the column TEXT.
   */
  public static final TypeConvertedProperty<Date, Long> lastUpdated =
      new TypeConvertedProperty<Date, Long>(MisComponentWiseInfo.class, "lastUpdated");

  /**
   * Same order as the columns in getCompiledStatementQuery; getAllColumnProperties hands out this
   * very array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, totalDisbursement, principalRecoveryAmount, outstandingAmount, totalLoanee, lastUpdated};

  /**
   * Assigned once in the constructor and shared by every bind method and loadFromCursor for
   * lastUpdated.
   */
  private final DateConverter global_typeConverterDateConverter;

  public MisComponentWiseInfo_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast throws ClassCastException if the converter registered for Date is not a
    // DateConverter.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<MisComponentWiseInfo> getModelClass() {
    return MisComponentWiseInfo.class;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Bare names gain backticks here, so "name" and "`name`" both match; matching is
    // case-sensitive.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`":
        return id;
      case "`name`":
        // Qualified with the class because the parameter name hides the static field; a bare name
        // would refer to the String parameter.
        return MisComponentWiseInfo_Table.name;
      case "`totalDisbursement`":
        return totalDisbursement;
      case "`principalRecoveryAmount`":
        return principalRecoveryAmount;
      case "`outstandingAmount`":
        return outstandingAmount;
      case "`totalLoanee`":
        return totalLoanee;
      case "`lastUpdated`":
        return lastUpdated;
      default:
        // Reached by any string that is not one of the seven quoted column names.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(MisComponentWiseInfo model, Number id) {
    // New row id after an insert; intValue truncates ids beyond the int range.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MisComponentWiseInfo model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Ties the auto-increment key to the id column that getPrimaryConditionClause and exists use.
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MisComponentWiseInfo model) {
    // id is omitted so SQLite chooses it; a null name is stored as NULL.
    values.put("name", model.getName() != null ? model.getName() : null);
    values.put("totalDisbursement", model.getTotalDisbursement());
    values.put("principalRecoveryAmount", model.getPrincipalRecoveryAmount());
    values.put("outstandingAmount", model.getOutstandingAmount());
    values.put("totalLoanee", model.getTotalLoanee());
    // Only a non-null Date is converted; otherwise the column gets NULL.
    Long refLastUpdated = model.getLastUpdated() != null ? global_typeConverterDateConverter.getDBValue(model.getLastUpdated()) : null;
    values.put("lastUpdated", refLastUpdated != null ? refLastUpdated : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, MisComponentWiseInfo model) {
    // Adds id ahead of the remaining columns for full-row writes; an unsaved model puts 0 here.
    values.put("id", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MisComponentWiseInfo model, int start) {
    // With start 0 these six columns fill placeholders 1 to 6 of getInsertStatementQuery; with
    // start 1, from bindToStatement, they fill 2 to 7 after the id.
    if (model.getName() != null) {
      statement.bindString(start + 1, model.getName());
    } else {
      statement.bindNull(start + 1);
    }
    statement.bindDouble(start + 2, model.getTotalDisbursement());
    statement.bindDouble(start + 3, model.getPrincipalRecoveryAmount());
    statement.bindDouble(start + 4, model.getOutstandingAmount());
    // totalLoanee is an int widened to long for bindLong.
    statement.bindLong(start + 5, model.getTotalLoanee());
    Long refLastUpdated = model.getLastUpdated() != null ? global_typeConverterDateConverter.getDBValue(model.getLastUpdated()) : null;
    if (refLastUpdated != null) {
      statement.bindLong(start + 6, refLastUpdated);
    } else {
      statement.bindNull(start + 6);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MisComponentWiseInfo model) {
    // Binds id to placeholder 1 of getCompiledStatementQuery, then shifts the other columns one
    // place along.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MisComponentWiseInfo model) {
    // Columns are found by name, so a partial or reordered projection still loads; a missing (-1)
    // or NULL column sets 0, or null for name.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_name = cursor.getColumnIndex("name");
    if (index_name != -1 && !cursor.isNull(index_name)) {
      model.setName(cursor.getString(index_name));
    } else {
      model.setName(null);
    }
    int index_totalDisbursement = cursor.getColumnIndex("totalDisbursement");
    if (index_totalDisbursement != -1 && !cursor.isNull(index_totalDisbursement)) {
      model.setTotalDisbursement(cursor.getDouble(index_totalDisbursement));
    } else {
      model.setTotalDisbursement(0);
    }
    int index_principalRecoveryAmount = cursor.getColumnIndex("principalRecoveryAmount");
    if (index_principalRecoveryAmount != -1&& !cursor.isNull(index_principalRecoveryAmount)) {
      model.setPrincipalRecoveryAmount(cursor.getDouble(index_principalRecoveryAmount));
    } else {
      model.setPrincipalRecoveryAmount(0);
    }
    int index_outstandingAmount = cursor.getColumnIndex("outstandingAmount");
    if (index_outstandingAmount != -1 && !cursor.isNull(index_outstandingAmount)) {
      model.setOutstandingAmount(cursor.getDouble(index_outstandingAmount));
    } else {
      model.setOutstandingAmount(0);
    }
    int index_totalLoanee = cursor.getColumnIndex("totalLoanee");
    if (index_totalLoanee != -1 && !cursor.isNull(index_totalLoanee)) {
      model.setTotalLoanee(cursor.getInt(index_totalLoanee));
    } else {
      model.setTotalLoanee(0);
    }
    int index_lastUpdated = cursor.getColumnIndex("lastUpdated");
    if (index_lastUpdated != -1 && !cursor.isNull(index_lastUpdated)) {
      // The Long read back is turned into a Date by the same converter that produced it.
      model.setLastUpdated(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_lastUpdated)));
    } else {
      // NULL or missing lastUpdated is still passed to the converter, as null.
      model.setLastUpdated(global_typeConverterDateConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(MisComponentWiseInfo model, DatabaseWrapper wrapper) {
    // An id of 0 or below answers false at once; otherwise a COUNT query on the matching id
    // decides.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(MisComponentWiseInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MisComponentWiseInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    // id alone forms the key condition, for example id = 5 for a model whose getId returns 5.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Seven placeholders, id first, matching bindToStatement.
    return "INSERT INTO `MisComponentWiseInfo`(`id`,`name`,`totalDisbursement`,`principalRecoveryAmount`,`outstandingAmount`,`totalLoanee`,`lastUpdated`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Safe to repeat on startup thanks to IF NOT EXISTS; AUTOINCREMENT stops SQLite from reusing
    // ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `MisComponentWiseInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`name` TEXT,`totalDisbursement` REAL,`principalRecoveryAmount` REAL,`outstandingAmount` REAL,`totalLoanee` INTEGER,`lastUpdated` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Six placeholders without id, matching bindToInsertStatement with start 0.
    return "INSERT INTO `MisComponentWiseInfo`(`name`,`totalDisbursement`,`principalRecoveryAmount`,`outstandingAmount`,`totalLoanee`,`lastUpdated`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted so it can go straight into SQL text.
    return "`MisComponentWiseInfo`";
  }

  @Override
  public final MisComponentWiseInfo newInstance() {
    // Blank model with default field values, filled by loadFromCursor.
    return new MisComponentWiseInfo();
  }
}
