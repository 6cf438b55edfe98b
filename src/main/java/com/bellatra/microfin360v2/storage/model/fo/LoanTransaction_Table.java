/*
 * Maps LoanTransaction objects to and from the LoanTransaction SQLite table, where SQLite assigns
 * id through AUTOINCREMENT. Two column layouts run through the class. The insert SQL,
 * bindToInsertStatement and bindToInsertValues leave id out so SQLite chooses it. The compiled
 * SQL, bindToStatement and bindToContentValues put id first and shift the other fourteen columns
 * up by one position. After an insert, the new id is written back through updateAutoIncrement, and
 * exists uses that id to tell saved rows from unsaved ones; loadFromCursor reads a row back, with
 * 0 or null for any column that is absent or NULL.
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
import com.raizlabs.android.dbflow.sql.language.property.DoubleProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class LoanTransaction_Table extends ModelAdapter<LoanTransaction> {
  /**
   * Autoincrement primary key; exists treats a value of 0 or below as a model with no row.
   */
  public static final IntProperty id = new IntProperty(LoanTransaction.class, "id");

  public static final IntProperty loanId = new IntProperty(LoanTransaction.class, "loanId");

  public static final IntProperty productId = new IntProperty(LoanTransaction.class, "productId");

  public static final IntProperty memberId = new IntProperty(LoanTransaction.class, "memberId");

  public static final IntProperty branchId = new IntProperty(LoanTransaction.class, "branchId");

  public static final IntProperty samityId = new IntProperty(LoanTransaction.class, "samityId");

  public static final IntProperty installmentNumber = new IntProperty(LoanTransaction.class, "installmentNumber");

  /**
   * amount and principalAmount are REAL columns, written and read as doubles.
   */
  public static final DoubleProperty amount = new DoubleProperty(LoanTransaction.class, "amount");

  public static final DoubleProperty principalAmount = new DoubleProperty(LoanTransaction.class, "principalAmount");

  public static final Property<String> modeOfPayment = new Property<String>(LoanTransaction.class, "modeOfPayment");

  public static final IntProperty bankHeadId = new IntProperty(LoanTransaction.class, "bankHeadId");

  public static final Property<String> checkNo = new Property<String>(LoanTransaction.class, "checkNo");

  public static final Property<String> date = new Property<String>(LoanTransaction.class, "date");

  public static final IntProperty isAutoProcess = new IntProperty(LoanTransaction.class, "isAutoProcess");

  public static final IntProperty status = new IntProperty(LoanTransaction.class, "status");

  /**
   * Fifteen columns with id first, the same order as the compiled SQL and the bind positions 1 to
   * 15 used by bindToStatement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,loanId,productId,memberId,branchId,samityId,installmentNumber,amount,principalAmount,modeOfPayment,bankHeadId,checkNo,date,isAutoProcess,status};

  public LoanTransaction_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LoanTransaction> getModelClass() {
    return LoanTransaction.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // The case labels are backtick-quoted, so quoting first lets a bare name such as amount and an
    // already quoted `amount` reach the same case. Any name outside these fifteen columns throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`loanId`": {
        return loanId;
      }
      case "`productId`": {
        return productId;
      }
      case "`memberId`": {
        return memberId;
      }
      case "`branchId`": {
        return branchId;
      }
      case "`samityId`": {
        return samityId;
      }
      case "`installmentNumber`": {
        return installmentNumber;
      }
      case "`amount`": {
        return amount;
      }
      case "`principalAmount`": {
        return principalAmount;
      }
      case "`modeOfPayment`": {
        return modeOfPayment;
      }
      case "`bankHeadId`": {
        return bankHeadId;
      }
      case "`checkNo`": {
        return checkNo;
      }
      case "`date`": {
        return date;
      }
      case "`isAutoProcess`": {
        return isAutoProcess;
      }
      case "`status`": {
        return status;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(LoanTransaction model, Number id) {
    // Stores the row id produced by an insert into the model, narrowed through intValue to the int
    // id field.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(LoanTransaction model) {
    // Reads the same id field that updateAutoIncrement writes.
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Must name the column declared AUTOINCREMENT in the creation SQL.
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LoanTransaction model) {
    // id is left out, so an insert made from these values lets SQLite assign it;
    // bindToContentValues adds id for the full set.
    values.put("loanId", model.getLoanId());
    values.put("productId", model.getProductId());
    values.put("memberId", model.getMemberId());
    values.put("branchId", model.getBranchId());
    values.put("samityId", model.getSamityId());
    values.put("installmentNumber", model.getInstallmentNumber());
    values.put("amount", model.getAmount());
    values.put("principalAmount", model.getPrincipalAmount());
    // A null modeOfPayment, checkNo or date is stored as SQL NULL.
    values.put("modeOfPayment", model.getModeOfPayment() != null ? model.getModeOfPayment() : null);
    values.put("bankHeadId", model.getBankHeadId());
    values.put("checkNo", model.getCheckNo() != null ? model.getCheckNo() : null);
    values.put("date", model.getDate() != null ? model.getDate() : null);
    values.put("isAutoProcess", model.getIsAutoProcess());
    values.put("status", model.getStatus());
  }

  @Override
  public final void bindToContentValues(ContentValues values, LoanTransaction model) {
    // id goes in first, then the fourteen other columns, giving all fifteen.
    values.put("id", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, LoanTransaction model,
      int start) {
    // With start 0 these fill placeholders 1 to 14 of the insert SQL, which has no id. With start
    // 1 they fill 2 to 15 of the compiled SQL after id. For example, principalAmount lands at 8 +
    // 0 = 8 in the insert SQL and 8 + 1 = 9 in the compiled SQL, its place in each column list.
    sqLiteStatement.bindLong(1 + start, model.getLoanId());
    sqLiteStatement.bindLong(2 + start, model.getProductId());
    sqLiteStatement.bindLong(3 + start, model.getMemberId());
    sqLiteStatement.bindLong(4 + start, model.getBranchId());
    sqLiteStatement.bindLong(5 + start, model.getSamityId());
    sqLiteStatement.bindLong(6 + start, model.getInstallmentNumber());
    sqLiteStatement.bindDouble(7 + start, model.getAmount());
    sqLiteStatement.bindDouble(8 + start, model.getPrincipalAmount());
    if (model.getModeOfPayment() != null) {
      sqLiteStatement.bindString(9 + start, model.getModeOfPayment());
    } else {
      sqLiteStatement.bindNull(9 + start);
    }
    sqLiteStatement.bindLong(10 + start, model.getBankHeadId());
    if (model.getCheckNo() != null) {
      sqLiteStatement.bindString(11 + start, model.getCheckNo());
    } else {
      sqLiteStatement.bindNull(11 + start);
    }
    if (model.getDate() != null) {
      sqLiteStatement.bindString(12 + start, model.getDate());
    } else {
      sqLiteStatement.bindNull(12 + start);
    }
    sqLiteStatement.bindLong(13 + start, model.getIsAutoProcess());
    sqLiteStatement.bindLong(14 + start, model.getStatus());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, LoanTransaction model) {
    // id takes placeholder 1, and the offset of 1 moves the other columns to 2 to 15, which
    // matches the fifteen placeholders of the compiled SQL.
    sqLiteStatement.bindLong(1, model.getId());
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, LoanTransaction model) {
    // getColumnIndex gives -1 when the projection lacks a column. That case and SQL NULL both
    // reset the field to 0 or null, so a partial projection overwrites the fields it omits. For
    // example, a cursor with only id and amount sets status to 0 and date to null.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_loanId = cursor.getColumnIndex("loanId");
    if(index_loanId != -1 && !cursor.isNull(index_loanId)) {
      model.setLoanId(cursor.getInt(index_loanId));
    } else {
      model.setLoanId(0);
    }
    int index_productId = cursor.getColumnIndex("productId");
    if(index_productId != -1 && !cursor.isNull(index_productId)) {
      model.setProductId(cursor.getInt(index_productId));
    } else {
      model.setProductId(0);
    }
    int index_memberId = cursor.getColumnIndex("memberId");
    if(index_memberId != -1 && !cursor.isNull(index_memberId)) {
      model.setMemberId(cursor.getInt(index_memberId));
    } else {
      model.setMemberId(0);
    }
    int index_branchId = cursor.getColumnIndex("branchId");
    if(index_branchId != -1 && !cursor.isNull(index_branchId)) {
      model.setBranchId(cursor.getInt(index_branchId));
    } else {
      model.setBranchId(0);
    }
    int index_samityId = cursor.getColumnIndex("samityId");
    if(index_samityId != -1 && !cursor.isNull(index_samityId)) {
      model.setSamityId(cursor.getInt(index_samityId));
    } else {
      model.setSamityId(0);
    }
    int index_installmentNumber = cursor.getColumnIndex("installmentNumber");
    if(index_installmentNumber != -1 && !cursor.isNull(index_installmentNumber)) {
      model.setInstallmentNumber(cursor.getInt(index_installmentNumber));
    } else {
      model.setInstallmentNumber(0);
    }
    int index_amount = cursor.getColumnIndex("amount");
    if(index_amount != -1 && !cursor.isNull(index_amount)) {
      // A missing or NULL amount becomes 0.0, indistinguishable from a stored zero.
      model.setAmount(cursor.getDouble(index_amount));
    } else {
      model.setAmount(0);
    }
    int index_principalAmount = cursor.getColumnIndex("principalAmount");
    if(index_principalAmount != -1 && !cursor.isNull(index_principalAmount)) {
      model.setPrincipalAmount(cursor.getDouble(index_principalAmount));
    } else {
      model.setPrincipalAmount(0);
    }
    int index_modeOfPayment = cursor.getColumnIndex("modeOfPayment");
    if(index_modeOfPayment != -1 && !cursor.isNull(index_modeOfPayment)) {
      model.setModeOfPayment(cursor.getString(index_modeOfPayment));
    } else {
      model.setModeOfPayment(null);
    }
    int index_bankHeadId = cursor.getColumnIndex("bankHeadId");
    if(index_bankHeadId != -1 && !cursor.isNull(index_bankHeadId)) {
      model.setBankHeadId(cursor.getInt(index_bankHeadId));
    } else {
      model.setBankHeadId(0);
    }
    int index_checkNo = cursor.getColumnIndex("checkNo");
    if(index_checkNo != -1 && !cursor.isNull(index_checkNo)) {
      model.setCheckNo(cursor.getString(index_checkNo));
    } else {
      model.setCheckNo(null);
    }
    int index_date = cursor.getColumnIndex("date");
    if(index_date != -1 && !cursor.isNull(index_date)) {
      model.setDate(cursor.getString(index_date));
    } else {
      model.setDate(null);
    }
    int index_isAutoProcess = cursor.getColumnIndex("isAutoProcess");
    if(index_isAutoProcess != -1 && !cursor.isNull(index_isAutoProcess)) {
      model.setIsAutoProcess(cursor.getInt(index_isAutoProcess));
    } else {
      model.setIsAutoProcess(0);
    }
    int index_status = cursor.getColumnIndex("status");
    if(index_status != -1 && !cursor.isNull(index_status)) {
      model.setStatus(cursor.getInt(index_status));
    } else {
      model.setStatus(0);
    }
  }

  @Override
  public final boolean exists(LoanTransaction model, DatabaseWrapper wrapper) {
    // An id of 0 or less returns false at once without a query, so an unsaved model is reported as
    // absent. Otherwise the method counts rows whose id matches.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(LoanTransaction.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(LoanTransaction model) {
    ConditionGroup clause = ConditionGroup.clause();
    // A row is identified by id alone.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final LoanTransaction newInstance() {
    return new LoanTransaction();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Paired with bindToStatement: id plus the fourteen other columns, fifteen placeholders in
    // all.
    return "INSERT INTO `LoanTransaction`(`id`,`loanId`,`productId`,`memberId`,`branchId`,`samityId`,`installmentNumber`,`amount`,`principalAmount`,`modeOfPayment`,`bankHeadId`,`checkNo`,`date`,`isAutoProcess`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite choose id when the insert SQL leaves it out, and SQLite does not
    // reuse ids of deleted rows for such a column.
    return "CREATE TABLE IF NOT EXISTS `LoanTransaction`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`loanId` INTEGER,`productId` INTEGER,`memberId` INTEGER,`branchId` INTEGER,`samityId` INTEGER,`installmentNumber` INTEGER,`amount` REAL,`principalAmount` REAL,`modeOfPayment` TEXT,`bankHeadId` INTEGER,`checkNo` TEXT,`date` TEXT,`isAutoProcess` INTEGER,`status` INTEGER);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Fourteen placeholders with no id, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `LoanTransaction`(`loanId`,`productId`,`memberId`,`branchId`,`samityId`,`installmentNumber`,`amount`,`principalAmount`,`modeOfPayment`,`bankHeadId`,`checkNo`,`date`,`isAutoProcess`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`LoanTransaction`";
  }
}
