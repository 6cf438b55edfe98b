/*
 * Maps MisBranchWiseDailyInfo objects to and from rows of one SQLite table through DBFlow's
 * ModelAdapter. The static property constants name each column for building queries. The bind
 * methods write model fields in a fixed column order that matches the two INSERT strings at the
 * end of the class, and loadFromCursor reads a row back into a model. The autoincrement id is left
 * out of the insert paths, and the full paths bind it first. The lastUpdated Date goes through a
 * DateConverter that the constructor fetches once, and every bind and load call uses that same
 * converter.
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
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class MisBranchWiseDailyInfo_Table extends ModelAdapter<MisBranchWiseDailyInfo> {

  public static final IntProperty id = new IntProperty(MisBranchWiseDailyInfo.class, "id");

  public static final IntProperty branchId = new IntProperty(MisBranchWiseDailyInfo.class, "branchId");

  public static final DoubleProperty deposit = new DoubleProperty(MisBranchWiseDailyInfo.class, "deposit");

  public static final DoubleProperty withdraw = new DoubleProperty(MisBranchWiseDailyInfo.class, "withdraw");

  public static final DoubleProperty savingsInterest = new DoubleProperty(MisBranchWiseDailyInfo.class, "savingsInterest");

  public static final DoubleProperty disburse = new DoubleProperty(MisBranchWiseDailyInfo.class, "disburse");

  public static final DoubleProperty loanInterest = new DoubleProperty(MisBranchWiseDailyInfo.class, "loanInterest");

  public static final DoubleProperty collection = new DoubleProperty(MisBranchWiseDailyInfo.class, "collection");

  public static final DoubleProperty recovery = new DoubleProperty(MisBranchWiseDailyInfo.class, "recovery");

  public static final DoubleProperty recoverable = new DoubleProperty(MisBranchWiseDailyInfo.class, "recoverable");

  public static final DoubleProperty due = new DoubleProperty(MisBranchWiseDailyInfo.class, "due");

  public static final DoubleProperty advance = new DoubleProperty(MisBranchWiseDailyInfo.class, "advance");

  public static final DoubleProperty outstanding = new DoubleProperty(MisBranchWiseDailyInfo.class, "outstanding");

  public static final TypeConvertedProperty<Date, Long> lastUpdated = new TypeConvertedProperty<Date, Long>(MisBranchWiseDailyInfo.class, "lastUpdated");

  /**
   * Holds the properties in the same order as the columns in the creation and compiled-insert
   * queries, with id first and lastUpdated last.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,branchId,deposit,withdraw,savingsInterest,disburse,loanInterest,collection,recovery,recoverable,due,advance,outstanding,lastUpdated};

  /**
   * Converts lastUpdated between Date and Long on every write and read. The cast in the
   * constructor throws ClassCastException if the holder returns a converter of a different type
   * for Date.
   */
  private final DateConverter dateConverter;

  public MisBranchWiseDailyInfo_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<MisBranchWiseDailyInfo> getModelClass() {
    return MisBranchWiseDailyInfo.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // The case labels are backtick-quoted, so the name is quoted first. For example, "deposit"
    // becomes "`deposit`" and returns the deposit property, and an already-quoted name should
    // reach the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`branchId`": {
        return branchId;
      }
      case "`deposit`": {
        return deposit;
      }
      case "`withdraw`": {
        return withdraw;
      }
      case "`savingsInterest`": {
        return savingsInterest;
      }
      case "`disburse`": {
        return disburse;
      }
      case "`loanInterest`": {
        return loanInterest;
      }
      case "`collection`": {
        return collection;
      }
      case "`recovery`": {
        return recovery;
      }
      case "`recoverable`": {
        return recoverable;
      }
      case "`due`": {
        return due;
      }
      case "`advance`": {
        return advance;
      }
      case "`outstanding`": {
        return outstanding;
      }
      case "`lastUpdated`": {
        return lastUpdated;
      }
      default: {
        // An unknown column name raises an exception instead of returning null, so callers never
        // get a missing property.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(MisBranchWiseDailyInfo model, Number id) {
    // Stores the database-assigned key back into the model after an insert. intValue narrows the
    // Number, so a key above the int range would wrap.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MisBranchWiseDailyInfo model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MisBranchWiseDailyInfo model) {
    values.put("branchId", model.getBranchId());
    values.put("deposit", model.getDeposit());
    values.put("withdraw", model.getWithdraw());
    values.put("savingsInterest", model.getSavingsInterest());
    values.put("disburse", model.getDisburse());
    values.put("loanInterest", model.getLoanInterest());
    values.put("collection", model.getCollection());
    values.put("recovery", model.getRecovery());
    values.put("recoverable", model.getRecoverable());
    values.put("due", model.getDue());
    values.put("advance", model.getAdvance());
    values.put("outstanding", model.getOutstanding());
    Long lastUpdatedDbValue = null;
    if (model.getLastUpdated() != null) {
      Long convertedValue = dateConverter.getDBValue(model.getLastUpdated());
      lastUpdatedDbValue = convertedValue;
    }
    // A null lastUpdated is put as SQL NULL without calling the converter. A non-null date is
    // stored as the converter's Long.
    values.put("lastUpdated", lastUpdatedDbValue != null ? lastUpdatedDbValue : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, MisBranchWiseDailyInfo model) {
    // Puts id first and then reuses the insert binding for every other column, so the two value
    // sets cannot drift apart.
    values.put("id", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Positions are shifted by start. With start 0, used for the 13-placeholder insert query,
   * branchId binds at 1 and lastUpdated at 13. With start 1, used by bindToStatement, they land at
   * 2 and 14.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MisBranchWiseDailyInfo model, int start) {
    statement.bindLong(1 + start, model.getBranchId());
    statement.bindDouble(2 + start, model.getDeposit());
    statement.bindDouble(3 + start, model.getWithdraw());
    statement.bindDouble(4 + start, model.getSavingsInterest());
    statement.bindDouble(5 + start, model.getDisburse());
    statement.bindDouble(6 + start, model.getLoanInterest());
    statement.bindDouble(7 + start, model.getCollection());
    statement.bindDouble(8 + start, model.getRecovery());
    statement.bindDouble(9 + start, model.getRecoverable());
    statement.bindDouble(10 + start, model.getDue());
    statement.bindDouble(11 + start, model.getAdvance());
    statement.bindDouble(12 + start, model.getOutstanding());
    Long lastUpdatedDbValue = null;
    if (model.getLastUpdated() != null) {
      Long convertedValue = dateConverter.getDBValue(model.getLastUpdated());
      lastUpdatedDbValue = convertedValue;
    }
    if (lastUpdatedDbValue != null) {
      statement.bindLong(13 + start, lastUpdatedDbValue);
    } else {
      statement.bindNull(13 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MisBranchWiseDailyInfo model) {
    // Binds id at position 1 of the 14-placeholder compiled query, then shifts the remaining
    // columns by one to follow it.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MisBranchWiseDailyInfo model) {
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_branchId = cursor.getColumnIndex("branchId");
    if(index_branchId != -1 && !cursor.isNull(index_branchId)) {
      model.setBranchId(cursor.getInt(index_branchId));
    } else {
      model.setBranchId(0);
    }
    int index_deposit = cursor.getColumnIndex("deposit");
    if(index_deposit != -1 && !cursor.isNull(index_deposit)) {
      model.setDeposit(cursor.getDouble(index_deposit));
    } else {
      model.setDeposit(0.0);
    }
    int index_withdraw = cursor.getColumnIndex("withdraw");
    if(index_withdraw != -1 && !cursor.isNull(index_withdraw)) {
      model.setWithdraw(cursor.getDouble(index_withdraw));
    } else {
      model.setWithdraw(0.0);
    }
    int index_savingsInterest = cursor.getColumnIndex("savingsInterest");
    if(index_savingsInterest != -1 && !cursor.isNull(index_savingsInterest)) {
      model.setSavingsInterest(cursor.getDouble(index_savingsInterest));
    } else {
      model.setSavingsInterest(0.0);
    }
    int index_disburse = cursor.getColumnIndex("disburse");
    if(index_disburse != -1 && !cursor.isNull(index_disburse)) {
      model.setDisburse(cursor.getDouble(index_disburse));
    } else {
      model.setDisburse(0.0);
    }
    int index_loanInterest = cursor.getColumnIndex("loanInterest");
    if(index_loanInterest != -1 && !cursor.isNull(index_loanInterest)) {
      model.setLoanInterest(cursor.getDouble(index_loanInterest));
    } else {
      model.setLoanInterest(0.0);
    }
    int index_collection = cursor.getColumnIndex("collection");
    if(index_collection != -1 && !cursor.isNull(index_collection)) {
      model.setCollection(cursor.getDouble(index_collection));
    } else {
      model.setCollection(0.0);
    }
    int index_recovery = cursor.getColumnIndex("recovery");
    if(index_recovery != -1 && !cursor.isNull(index_recovery)) {
      model.setRecovery(cursor.getDouble(index_recovery));
    } else {
      model.setRecovery(0.0);
    }
    int index_recoverable = cursor.getColumnIndex("recoverable");
    if(index_recoverable != -1 && !cursor.isNull(index_recoverable)) {
      model.setRecoverable(cursor.getDouble(index_recoverable));
    } else {
      model.setRecoverable(0.0);
    }
    int index_due = cursor.getColumnIndex("due");
    if(index_due != -1 && !cursor.isNull(index_due)) {
      model.setDue(cursor.getDouble(index_due));
    } else {
      model.setDue(0.0);
    }
    int index_advance = cursor.getColumnIndex("advance");
    if(index_advance != -1 && !cursor.isNull(index_advance)) {
      model.setAdvance(cursor.getDouble(index_advance));
    } else {
      model.setAdvance(0.0);
    }
    int index_outstanding = cursor.getColumnIndex("outstanding");
    if(index_outstanding != -1 && !cursor.isNull(index_outstanding)) {
      model.setOutstanding(cursor.getDouble(index_outstanding));
    } else {
      model.setOutstanding(0.0);
    }
    int index_lastUpdated = cursor.getColumnIndex("lastUpdated");
    if(index_lastUpdated != -1 && !cursor.isNull(index_lastUpdated)) {
      model.setLastUpdated(dateConverter.getModelValue(cursor.getLong(index_lastUpdated)));
    } else {
      // An absent or NULL lastUpdated still passes through the converter with a null Long, so the
      // converter decides the model's value in that case.
      model.setLastUpdated(dateConverter.getModelValue((Long) null));
    }
  }

  @Override
  public final boolean exists(MisBranchWiseDailyInfo model, DatabaseWrapper wrapper) {
    // An id of 0 or below returns false without running a query, which covers a model whose int id
    // was never set. Otherwise a count query filtered on the primary key decides whether the row
    // exists.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(MisBranchWiseDailyInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MisBranchWiseDailyInfo model) {
    // The primary key is only id, so lookups, updates and deletes match a row on that single
    // column.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on every database open without failing or clearing an existing
    // table.
    return "CREATE TABLE IF NOT EXISTS `MisBranchWiseDailyInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`branchId` INTEGER,`deposit` REAL,`withdraw` REAL,`savingsInterest` REAL,`disburse` REAL,`loanInterest` REAL,`collection` REAL,`recovery` REAL,`recoverable` REAL,`due` REAL,`advance` REAL,`outstanding` REAL,`lastUpdated` TEXT);";
  }

  @Override
  public final String getTableName() {
    return "`MisBranchWiseDailyInfo`";
  }

  @Override
  public final MisBranchWiseDailyInfo newInstance() {
    return new MisBranchWiseDailyInfo();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Used with bindToStatement, where the caller supplies id explicitly. It has 14 placeholders.
    return "INSERT INTO `MisBranchWiseDailyInfo`(`id`,`branchId`,`deposit`,`withdraw`,`savingsInterest`,`disburse`,`loanInterest`,`collection`,`recovery`,`recoverable`,`due`,`advance`,`outstanding`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Used with bindToInsertStatement at start 0. It has 13 placeholders and no id, so the
    // database assigns the key.
    return "INSERT INTO `MisBranchWiseDailyInfo`(`branchId`,`deposit`,`withdraw`,`savingsInterest`,`disburse`,`loanInterest`,`collection`,`recovery`,`recoverable`,`due`,`advance`,`outstanding`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
