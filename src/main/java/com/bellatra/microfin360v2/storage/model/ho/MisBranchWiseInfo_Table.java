/*
 * Maps MisBranchWiseInfo objects to and from one SQLite table for the DBFlow library. Each row
 * holds an auto-increment int id, two text columns, two int counts, fourteen double amounts and a
 * date. The static properties name each column for building queries, and getProperty maps a column
 * name back to its property. Writes go through ContentValues (bindToInsertValues,
 * bindToContentValues) or a prepared statement (bindToInsertStatement, bindToStatement), and the
 * statement's parameter order must match the SQL strings returned near the end of the class. Reads
 * go through loadFromCursor, and one shared DateConverter turns lastUpdated between Date and Long
 * in both directions.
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

/**
 * Adapter with one instance field, the date converter; everything else is static column metadata
 * or per-call work on the model passed in.
 */
public final class MisBranchWiseInfo_Table extends ModelAdapter<MisBranchWiseInfo> {

  /**
   * Primary Key -> Type: int For: This table for MIS branch wise informations
   */
  public static final IntProperty id = new IntProperty(MisBranchWiseInfo.class, "id");

  /**
   * The column properties below are typed to match the model's getters: IntProperty for int,
   * DoubleProperty for double, Property<String> for text.
   */
  public static final Property<String> name = new Property<>(MisBranchWiseInfo.class, "name");

  public static final Property<String> code = new Property<>(MisBranchWiseInfo.class, "code");

  public static final IntProperty activeMembers = new IntProperty(MisBranchWiseInfo.class, "activeMembers");

  public static final IntProperty currentBorrower = new IntProperty(MisBranchWiseInfo.class, "currentBorrower");

  public static final DoubleProperty deposit = new DoubleProperty(MisBranchWiseInfo.class, "deposit");

  public static final DoubleProperty refund = new DoubleProperty(MisBranchWiseInfo.class, "refund");

  public static final DoubleProperty savingsBalance = new DoubleProperty(MisBranchWiseInfo.class, "savingsBalance");

  public static final DoubleProperty disbursement = new DoubleProperty(MisBranchWiseInfo.class, "disbursement");

  public static final DoubleProperty recovery = new DoubleProperty(MisBranchWiseInfo.class, "recovery");

  public static final DoubleProperty recovered = new DoubleProperty(MisBranchWiseInfo.class, "recovered");

  public static final DoubleProperty recoverable = new DoubleProperty(MisBranchWiseInfo.class, "recoverable");

  public static final DoubleProperty outstanding = new DoubleProperty(MisBranchWiseInfo.class, "outstanding");

  public static final DoubleProperty advanced = new DoubleProperty(MisBranchWiseInfo.class, "advanced");

  public static final DoubleProperty due = new DoubleProperty(MisBranchWiseInfo.class, "due");

  public static final DoubleProperty overdue = new DoubleProperty(MisBranchWiseInfo.class, "overdue");

  public static final DoubleProperty currentDue = new DoubleProperty(MisBranchWiseInfo.class, "currentDue");

  public static final DoubleProperty payable = new DoubleProperty(MisBranchWiseInfo.class, "payable");

  public static final DoubleProperty paid = new DoubleProperty(MisBranchWiseInfo.class, "paid");

  /**
   * Holds a Date in the model but a Long in the database, so every read and write of this column
   * passes through the date converter.
   */
  public static final TypeConvertedProperty<Date, Long> lastUpdated = new TypeConvertedProperty<Date, Long>(MisBranchWiseInfo.class, "lastUpdated");

  /**
   * Lists all 20 columns in the same order as the CREATE TABLE statement. getAllColumnProperties
   * returns this same array each time, so a caller that changes an element changes it for every
   * later caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, code,
    activeMembers, currentBorrower, deposit, refund, savingsBalance, disbursement, recovery,
    recovered, recoverable, outstanding, advanced, due, overdue, currentDue,
    payable, paid, lastUpdated};

  /**
   * Set once in the constructor and shared by bindToInsertValues, bindToInsertStatement and
   * loadFromCursor for the lastUpdated column.
   */
  private final DateConverter global_typeConverterDateConverter;

  public MisBranchWiseInfo_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder's converter for Date is cast to DateConverter. If a different converter type were
    // registered for Date, constructing this adapter would throw ClassCastException.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<MisBranchWiseInfo> getModelClass() {
    return MisBranchWiseInfo.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Normalises the name to its backtick-quoted form so that both "due" and "`due`" reach the
    // same case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // Matching is exact and case-sensitive on the quoted name. For example, "overdue" becomes
    // "`overdue`" and returns overdue, while "Overdue" or a column from another table falls to
    // default and throws.
    switch (columnName) {
      case "`id`":
        return id;
      case "`name`": {
        return name;
      }
      case "`code`": {
        return code;
      }
      case "`activeMembers`": {
        return activeMembers;
      }
      case "`currentBorrower`": {
        return currentBorrower;
      }
      case "`deposit`": {
        return deposit;
      }
      case "`refund`": {
        return refund;
      }
      case "`savingsBalance`": {
        return savingsBalance;
      }
      case "`disbursement`": {
        return disbursement;
      }
      case "`recovery`": {
        return recovery;
      }
      case "`recovered`": {
        return recovered;
      }
      case "`recoverable`": {
        return recoverable;
      }
      case "`outstanding`": {
        return outstanding;
      }
      case "`advanced`": {
        return advanced;
      }
      case "`due`": {
        return due;
      }
      case "`overdue`": {
        return overdue;
      }
      case "`currentDue`": {
        return currentDue;
      }
      case "`payable`": {
        return payable;
      }
      case "`paid`": {
        return paid;
      }
      case "`lastUpdated`": {
        return lastUpdated;
      }
      default:
        throw new IllegalArgumentException(
          "Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(MisBranchWiseInfo model, Number id) {
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MisBranchWiseInfo model) {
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
  public final void bindToInsertValues(ContentValues contentValues, MisBranchWiseInfo model) {

    // The ternary yields the getter's value either way, so a null name is stored as SQL NULL.
    contentValues.put("name", model.getName() != null ? model.getName() : null);
    contentValues.put("code", model.getCode() != null ? model.getCode() : null);
    contentValues.put("activeMembers", model.getActiveMembers());
    contentValues.put("currentBorrower", model.getCurrentBorrower());
    contentValues.put("deposit", model.getDeposit());
    contentValues.put("refund", model.getRefund());
    contentValues.put("savingsBalance", model.getSavingsBalance());
    contentValues.put("disbursement", model.getDisbursement());
    contentValues.put("recovery", model.getRecovery());
    contentValues.put("recovered", model.getRecovered());
    contentValues.put("recoverable", model.getRecoverable());
    contentValues.put("outstanding", model.getOutstanding());
    contentValues.put("advanced", model.getAdvanced());
    contentValues.put("due", model.getDue());
    contentValues.put("overdue", model.getOverdue());
    contentValues.put("currentDue", model.getCurrentDue());
    contentValues.put("payable", model.getPayable());
    contentValues.put("paid", model.getPaid());
    // A null lastUpdated skips the converter and is stored as NULL. A non-null Date becomes the
    // Long that the converter returns.
    Long refLastUpdated = null;
    if (model.getLastUpdated() != null) {
      refLastUpdated = global_typeConverterDateConverter.getDBValue(model.getLastUpdated());
    }
    contentValues.put("lastUpdated", refLastUpdated != null ? refLastUpdated : null);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, MisBranchWiseInfo model) {
    contentValues.put("id", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MisBranchWiseInfo model, int start) {
    // Strings are checked for null because bindString cannot take null; the int and double columns
    // are primitives and always bind a value.
    if (model.getName() != null) {
      statement.bindString(start + 1, model.getName());
    } else {
      statement.bindNull(start + 1);
    }
    if (model.getCode() != null) {
      statement.bindString(start + 2, model.getCode());
    } else {
      statement.bindNull(start + 2);
    }
    statement.bindLong(start + 3, model.getActiveMembers());
    statement.bindLong(start + 4, model.getCurrentBorrower());
    statement.bindDouble(start + 5, model.getDeposit());
    statement.bindDouble(start + 6, model.getRefund());
    statement.bindDouble(start + 7, model.getSavingsBalance());
    statement.bindDouble(start + 8, model.getDisbursement());
    statement.bindDouble(start + 9, model.getRecovery());
    statement.bindDouble(start + 10, model.getRecovered());
    statement.bindDouble(start + 11, model.getRecoverable());
    statement.bindDouble(start + 12, model.getOutstanding());
    statement.bindDouble(start + 13, model.getAdvanced());
    statement.bindDouble(start + 14, model.getDue());
    statement.bindDouble(start + 15, model.getOverdue());
    statement.bindDouble(start + 16, model.getCurrentDue());
    statement.bindDouble(start + 17, model.getPayable());
    statement.bindDouble(start + 18, model.getPaid());
    Long refLastUpdated = null;
    if (model.getLastUpdated() != null) {
      refLastUpdated = global_typeConverterDateConverter.getDBValue(model.getLastUpdated());
    }
    if (refLastUpdated != null) {
      // With start 0 the date lands at index 19, the last placeholder of getInsertStatementQuery.
      // With start 1 it lands at index 20, the last placeholder of getCompiledStatementQuery.
      statement.bindLong(start + 19, refLastUpdated);
    } else {
      statement.bindNull(start + 19);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MisBranchWiseInfo model) {
    // Binds id at index 1 and passes start 1, so name goes to 2 and lastUpdated to 20, matching
    // the column order of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MisBranchWiseInfo model) {
    // getColumnIndex returns -1 when the query did not select this column. Both an absent column
    // and a NULL value set the field to its default (0 or null), so any value the model held
    // before is overwritten.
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
    int index_code = cursor.getColumnIndex("code");
    if (index_code != -1 && !cursor.isNull(index_code)) {
      model.setCode(cursor.getString(index_code));
    } else {
      model.setCode(null);
    }
    int index_activeMembers = cursor.getColumnIndex("activeMembers");
    if (index_activeMembers != -1 && !cursor.isNull(index_activeMembers)) {
      model.setActiveMembers(cursor.getInt(index_activeMembers));
    } else {
      model.setActiveMembers(0);
    }
    int index_currentBorrower = cursor.getColumnIndex("currentBorrower");
    if (index_currentBorrower != -1 && !cursor.isNull(index_currentBorrower)) {
      model.setCurrentBorrower(cursor.getInt(index_currentBorrower));
    } else {
      model.setCurrentBorrower(0);
    }
    int index_deposit = cursor.getColumnIndex("deposit");
    if (index_deposit != -1 && !cursor.isNull(index_deposit)) {
      model.setDeposit(cursor.getDouble(index_deposit));
    } else {
      // Doubles read back as 0 when missing or NULL, so a stored NULL and a stored 0.0 look the
      // same after loading.
      model.setDeposit(0);
    }
    int index_refund = cursor.getColumnIndex("refund");
    if (index_refund != -1 && !cursor.isNull(index_refund)) {
      model.setRefund(cursor.getDouble(index_refund));
    } else {
      model.setRefund(0);
    }
    int index_savingsBalance = cursor.getColumnIndex("savingsBalance");
    if (index_savingsBalance != -1 && !cursor.isNull(index_savingsBalance)) {
      model.setSavingsBalance(cursor.getDouble(index_savingsBalance));
    } else {
      model.setSavingsBalance(0);
    }
    int index_disbursement = cursor.getColumnIndex("disbursement");
    if (index_disbursement != -1 && !cursor.isNull(index_disbursement)) {
      model.setDisbursement(cursor.getDouble(index_disbursement));
    } else {
      model.setDisbursement(0);
    }
    int index_recovery = cursor.getColumnIndex("recovery");
    if (index_recovery != -1 && !cursor.isNull(index_recovery)) {
      model.setRecovery(cursor.getDouble(index_recovery));
    } else {
      model.setRecovery(0);
    }
    int index_recovered = cursor.getColumnIndex("recovered");
    if (index_recovered != -1 && !cursor.isNull(index_recovered)) {
      model.setRecovered(cursor.getDouble(index_recovered));
    } else {
      model.setRecovered(0);
    }
    int index_recoverable = cursor.getColumnIndex("recoverable");
    if (index_recoverable != -1 && !cursor.isNull(index_recoverable)) {
      model.setRecoverable(cursor.getDouble(index_recoverable));
    } else {
      model.setRecoverable(0);
    }
    int index_outstanding = cursor.getColumnIndex("outstanding");
    if (index_outstanding != -1 && !cursor.isNull(index_outstanding)) {
      model.setOutstanding(cursor.getDouble(index_outstanding));
    } else {
      model.setOutstanding(0);
    }
    int index_advanced = cursor.getColumnIndex("advanced");
    if (index_advanced != -1 && !cursor.isNull(index_advanced)) {
      model.setAdvanced(cursor.getDouble(index_advanced));
    } else {
      model.setAdvanced(0);
    }
    int index_due = cursor.getColumnIndex("due");
    if (index_due != -1 && !cursor.isNull(index_due)) {
      model.setDue(cursor.getDouble(index_due));
    } else {
      model.setDue(0);
    }
    int index_overdue = cursor.getColumnIndex("overdue");
    if (index_overdue != -1 && !cursor.isNull(index_overdue)) {
      model.setOverdue(cursor.getDouble(index_overdue));
    } else {
      model.setOverdue(0);
    }
    int index_currentDue = cursor.getColumnIndex("currentDue");
    if (index_currentDue != -1 && !cursor.isNull(index_currentDue)) {
      model.setCurrentDue(cursor.getDouble(index_currentDue));
    } else {
      model.setCurrentDue(0);
    }
    int index_payable = cursor.getColumnIndex("payable");
    if (index_payable != -1 && !cursor.isNull(index_payable)) {
      model.setPayable(cursor.getDouble(index_payable));
    } else {
      model.setPayable(0);
    }
    int index_paid = cursor.getColumnIndex("paid");
    if (index_paid != -1 && !cursor.isNull(index_paid)) {
      model.setPaid(cursor.getDouble(index_paid));
    } else {
      model.setPaid(0);
    }
    int index_lastUpdated = cursor.getColumnIndex("lastUpdated");
    if (index_lastUpdated != -1 && !cursor.isNull(index_lastUpdated)) {
      // The stored long is handed to the converter, which rebuilds the Date that getDBValue
      // produced on write.
      model.setLastUpdated(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_lastUpdated)));
    } else {
      // When the column is missing or NULL, null is passed through the converter instead of being
      // assigned directly, keeping one conversion path for both cases.
      model.setLastUpdated(global_typeConverterDateConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(MisBranchWiseInfo model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf().from(MisBranchWiseInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MisBranchWiseInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MisBranchWiseInfo`(`name`,`code`,`activeMembers`,`currentBorrower`,`deposit`,`refund`,`savingsBalance`,`disbursement`,`recovery`,`recovered`,`recoverable`,`outstanding`,`advanced`,`due`,`overdue`,`currentDue`,`payable`,`paid`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MisBranchWiseInfo`(`id`,`name`,`code`,`activeMembers`,`currentBorrower`,`deposit`,`refund`,`savingsBalance`,`disbursement`,`recovery`,`recovered`,`recoverable`,`outstanding`,`advanced`,`due`,`overdue`,`currentDue`,`payable`,`paid`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `MisBranchWiseInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`name` TEXT,`code` TEXT,`activeMembers` INTEGER,`currentBorrower` INTEGER,`deposit` REAL,`refund` REAL,`savingsBalance` REAL,`disbursement` REAL,`recovery` REAL,`recovered` REAL,`recoverable` REAL,`outstanding` REAL,`advanced` REAL,`due` REAL,`overdue` REAL,`currentDue` REAL,`payable` REAL,`paid` REAL,`lastUpdated` TEXT);";
  }

  @Override
  public final MisBranchWiseInfo newInstance() {
    return new MisBranchWiseInfo();
  }

  @Override
  public final String getTableName() {
    return "`MisBranchWiseInfo`";
  }
}
