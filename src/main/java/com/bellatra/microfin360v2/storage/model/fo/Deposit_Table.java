/*
 * Maps Deposit objects to and from the SQLite table `Deposit` for the DBFlow ORM, and holds the
 * typed column properties that queries are built from. Writes go either through ContentValues
 * (bindToInsertValues, bindToContentValues) or through prepared statements (bindToInsertStatement,
 * bindToStatement), and in each pair the two methods differ only in whether the id column is
 * included. Reads go through loadFromCursor. Binding is purely positional, so the field order in
 * the bind methods must stay in step with the placeholder lists of both INSERT strings and with
 * the CREATE statement. A single row is identified by id alone, through getPrimaryConditionClause
 * and exists.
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

public final class Deposit_Table extends ModelAdapter<Deposit> {

  /**
   * Primary Key 
   */
  public static final IntProperty id = new IntProperty(Deposit.class, "id");

  public static final IntProperty savingId = new IntProperty(Deposit.class, "savingId");

  public static final IntProperty memberId = new IntProperty(Deposit.class, "memberId");

  public static final IntProperty memberPrimaryProductId = new IntProperty(Deposit.class, "memberPrimaryProductId");

  public static final IntProperty savingProductId = new IntProperty(Deposit.class, "savingProductId");

  public static final IntProperty branchId = new IntProperty(Deposit.class, "branchId");

  public static final IntProperty samityId = new IntProperty(Deposit.class, "samityId");

  public static final DoubleProperty amount = new DoubleProperty(Deposit.class, "amount");

  public static final Property<String> date = new Property<String>(Deposit.class, "date");

  public static final IntProperty isAutoProcess = new IntProperty(Deposit.class, "isAutoProcess");

  public static final IntProperty status = new IntProperty(Deposit.class, "status");

  public static final Property<String> modeOfPayment = new Property<String>(Deposit.class, "modeOfPayment");

  /**
   * Holds the columns in the same order as the CREATE statement. getAllColumnProperties hands out
   * this shared array itself, so a caller that writes into it changes it for every later caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,savingId,memberId,memberPrimaryProductId,savingProductId,branchId,samityId,amount,date,isAutoProcess,status,modeOfPayment};

  /**
   * The holder argument is not used; only the database definition reaches the superclass.
   */
  public Deposit_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Deposit> getModelClass() {
    return Deposit.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Wraps a bare name in backticks, so "amount" and "`amount`" both match the quoted case labels
    // below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":{
        return id;
      }
      case "`savingId`":{
        return savingId;
      }
      case "`memberId`":{
        return memberId;
      }
      case "`memberPrimaryProductId`":{
        return memberPrimaryProductId;
      }
      case "`savingProductId`":{
        return savingProductId;
      }
      case "`branchId`":{
        return branchId;
      }
      case "`samityId`":{
        return samityId;
      }
      case "`amount`":{
        return amount;
      }
      case "`date`":{
        return date;
      }
      case "`isAutoProcess`":{
        return isAutoProcess;
      }
      case "`status`":{
        return status;
      }
      case "`modeOfPayment`":{
        return modeOfPayment;
      }
      // Any name that is not one of the twelve Deposit columns, including a column of another
      // table, ends here.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(Deposit model, Number id) {
    // intValue keeps only the low 32 bits of the row id the database returns, because the model
    // stores id as an int.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(Deposit model) {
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
  public final void bindToInsertValues(ContentValues contentValues, Deposit model) {
    // Leaves id out so that SQLite assigns it through AUTOINCREMENT. This is the value set used
    // for plain inserts.
    contentValues.put("savingId", model.getSavingId());
    contentValues.put("memberId", model.getMemberId());
    contentValues.put("memberPrimaryProductId", model.getMemberPrimaryProductId());
    contentValues.put("savingProductId", model.getSavingProductId());
    contentValues.put("branchId", model.getBranchId());
    contentValues.put("samityId", model.getSamityId());
    contentValues.put("amount", model.getAmount());
    // A null date is stored as SQL NULL, and loadFromCursor reads it back as null.
    contentValues.put("date", model.getDate() != null ? model.getDate() : null);
    contentValues.put("isAutoProcess", model.getIsAutoProcess());
    contentValues.put("status", model.getStatus());
    contentValues.put("modeOfPayment", model.getModeOfPayment() != null ? model.getModeOfPayment() : null);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Deposit model) {
    // Adds the id column ahead of the other values, for writes that must carry an existing key,
    // such as updates.
    contentValues.put("id", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Deposit model, int start) {
    // Each index is its placeholder's position plus start. With start 0 the indices 1 to 11 line
    // up with getInsertStatementQuery; with start 1 they shift to 2 to 12 to make room for id.
    statement.bindLong(1 + start, model.getSavingId());
    statement.bindLong(2 + start, model.getMemberId());
    statement.bindLong(3 + start, model.getMemberPrimaryProductId());
    statement.bindLong(4 + start, model.getSavingProductId());
    statement.bindLong(5 + start, model.getBranchId());
    statement.bindLong(6 + start, model.getSamityId());
    statement.bindDouble(7 + start, model.getAmount());
    // A missing string is bound as SQL NULL explicitly rather than being passed to bindString.
    if (model.getDate() != null) {
      statement.bindString(8 + start, model.getDate());
    } else {
      statement.bindNull(8 + start);
    }
    statement.bindLong(9 + start, model.getIsAutoProcess());
    statement.bindLong(10 + start, model.getStatus());
    if (model.getModeOfPayment() != null) {
      statement.bindString(11 + start, model.getModeOfPayment());
    } else {
      statement.bindNull(11 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Deposit model) {
    // The id takes placeholder 1 of getCompiledStatementQuery and start is 1. For example, amount
    // lands at 7 + 1 = 8, which is the eighth column listed there.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Deposit model) {
    // Looks up each column by name, so the cursor may hold any projection. A column that is absent
    // (index -1) or NULL resets the field to 0 or null, so a stored NULL cannot be told apart from
    // 0.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_savingId = cursor.getColumnIndex("savingId");
    if(index_savingId != -1 && !cursor.isNull(index_savingId)) {
      model.setSavingId(cursor.getInt(index_savingId));
    } else {
      model.setSavingId(0);
    }
    int index_memberId = cursor.getColumnIndex("memberId");
    if(index_memberId != -1 && !cursor.isNull(index_memberId)) {
      model.setMemberId(cursor.getInt(index_memberId));
    } else {
      model.setMemberId(0);
    }
    int index_memberPrimaryProductId = cursor.getColumnIndex("memberPrimaryProductId");
    if(index_memberPrimaryProductId != -1 && !cursor.isNull(index_memberPrimaryProductId)) {
      model.setMemberPrimaryProductId(cursor.getInt(index_memberPrimaryProductId));
    } else {
      model.setMemberPrimaryProductId(0);
    }
    int index_savingProductId = cursor.getColumnIndex("savingProductId");
    if(index_savingProductId != -1 && !cursor.isNull(index_savingProductId)) {
      model.setSavingProductId(cursor.getInt(index_savingProductId));
    } else {
      model.setSavingProductId(0);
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
    int index_amount = cursor.getColumnIndex("amount");
    if(index_amount != -1 && !cursor.isNull(index_amount)) {
      model.setAmount(cursor.getDouble(index_amount));
    } else {
      // A missing or NULL amount becomes 0.0.
      model.setAmount(0);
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
    int index_modeOfPayment = cursor.getColumnIndex("modeOfPayment");
    if(index_modeOfPayment != -1 && !cursor.isNull(index_modeOfPayment)) {
      model.setModeOfPayment(cursor.getString(index_modeOfPayment));
    } else {
      model.setModeOfPayment(null);
    }
  }

  @Override
  public final boolean exists(Deposit model, DatabaseWrapper wrapper) {
    // An id of 0 or less returns false without touching the database. Otherwise it runs a COUNT
    // query filtered on id.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(Deposit.class).where(getPrimaryConditionClause(model)).hasData(wrapper );
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Deposit model) {
    // Matches on id only; no other column takes part in row identity.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless. AUTOINCREMENT stops SQLite from reusing the
    // ids of deleted rows. Amount is stored as REAL, and dates as free TEXT.
    return "CREATE TABLE IF NOT EXISTS `Deposit`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`savingId` INTEGER,`memberId` INTEGER,`memberPrimaryProductId` INTEGER,`savingProductId` INTEGER,`branchId` INTEGER,`samityId` INTEGER,`amount` REAL,`date` TEXT,`isAutoProcess` INTEGER,`status` INTEGER,`modeOfPayment` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has 11 placeholders and no id, matching bindToInsertStatement with start 0.
    return "INSERT INTO `Deposit`(`savingId`,`memberId`,`memberPrimaryProductId`,`savingProductId`,`branchId`,`samityId`,`amount`,`date`,`isAutoProcess`,`status`,`modeOfPayment`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Has 12 placeholders including id, matching bindToStatement.
    return "INSERT INTO `Deposit`(`id`,`savingId`,`memberId`,`memberPrimaryProductId`,`savingProductId`,`branchId`,`samityId`,`amount`,`date`,`isAutoProcess`,`status`,`modeOfPayment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final Deposit newInstance() {
    return new Deposit();
  }

  @Override
  public final String getTableName() {
    // The name is returned already quoted, so it can be put directly into SQL text.
    return "`Deposit`";
  }
}
