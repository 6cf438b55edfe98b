/*
 * Maps Withdraw records to and from the SQLite table `Withdraw` for the DBFlow ORM. The static
 * properties name each column for query building. The query strings define the table and its two
 * insert forms. The bind methods fill those statements, or a ContentValues map, from the model's
 * getters in one fixed column order, and loadFromCursor copies a row back into a model. The id
 * column ties these together: inserts leave it to SQLite, updateAutoIncrement writes the new key
 * back, and exists and the primary clause look rows up by it.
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

public final class Withdraw_Table extends ModelAdapter<Withdraw> {
  /**
   * Primary-key column; getPrimaryConditionClause compares against it, and exists treats any id of
   * 0 or less as absent without querying.
   */
  public static final IntProperty id = new IntProperty(Withdraw.class, "id");

  public static final IntProperty savingId = new IntProperty(Withdraw.class, "savingId");

  public static final IntProperty memberId = new IntProperty(Withdraw.class, "memberId");

  public static final IntProperty memberPrimaryProductId = new IntProperty(Withdraw.class, "memberPrimaryProductId");

  public static final IntProperty savingProductId = new IntProperty(Withdraw.class, "savingProductId");

  public static final IntProperty branchId = new IntProperty(Withdraw.class, "branchId");

  public static final IntProperty samityId = new IntProperty(Withdraw.class, "samityId");

  public static final DoubleProperty amount = new DoubleProperty(Withdraw.class, "amount");

  /**
   * Stored as TEXT and bound and read with plain string calls, so the value is kept exactly as the
   * model holds it, with no conversion.
   */
  public static final Property<String> date = new Property<String>(Withdraw.class, "date");

  public static final IntProperty status = new IntProperty(Withdraw.class, "status");

  /**
   * Same order as the columns in getCreationQuery; getAllColumnProperties hands out this one
   * shared array rather than a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,savingId,memberId,memberPrimaryProductId,savingProductId,branchId,samityId,amount,date,status};

  public Withdraw_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Withdraw> getModelClass() {
    return Withdraw.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "amount" and "`amount`" reach the same
    // case; the match is case-sensitive.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`savingId`": {
        return savingId;
      }
      case "`memberId`": {
        return memberId;
      }
      case "`memberPrimaryProductId`": {
        return memberPrimaryProductId;
      }
      case "`savingProductId`": {
        return savingProductId;
      }
      case "`branchId`": {
        return branchId;
      }
      case "`samityId`": {
        return samityId;
      }
      case "`amount`": {
        return amount;
      }
      case "`date`": {
        return date;
      }
      case "`status`": {
        return status;
      }
      default: {
        // Any other name, such as "Amount" or a column of another table, throws here instead of
        // returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(Withdraw model, Number id) {
    // Receives the row id SQLite assigned on insert; intValue keeps only the low 32 bits, so the
    // int field tracks the key only while it fits in int range.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(Withdraw model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run again without failing when the table is already there;
    // AUTOINCREMENT stops SQLite from reusing ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `Withdraw`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`savingId` INTEGER,`memberId` INTEGER,`memberPrimaryProductId` INTEGER,`savingProductId` INTEGER,`branchId` INTEGER,`samityId` INTEGER,`amount` REAL,`date` TEXT,`status` INTEGER);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine placeholders and no id, filled by bindToInsertStatement with start 0, so SQLite chooses
    // the key.
    return "INSERT INTO `Withdraw`(`savingId`,`memberId`,`memberPrimaryProductId`,`savingProductId`,`branchId`,`samityId`,`amount`,`date`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Ten placeholders including id; bindToStatement fills them, binding id first and shifting the
    // other columns by one.
    return "INSERT INTO `Withdraw`(`id`,`savingId`,`memberId`,`memberPrimaryProductId`,`savingProductId`,`branchId`,`samityId`,`amount`,`date`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`Withdraw`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Withdraw model) {
    // Leaves out id so that an insert from these values lets SQLite assign the key.
    values.put("savingId", model.getSavingId());
    values.put("memberId", model.getMemberId());
    values.put("memberPrimaryProductId", model.getMemberPrimaryProductId());
    values.put("savingProductId", model.getSavingProductId());
    values.put("branchId", model.getBranchId());
    values.put("samityId", model.getSamityId());
    values.put("amount", model.getAmount());
    values.put("date", model.getDate());
    values.put("status", model.getStatus());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Withdraw model) {
    // Adds the explicit id on top of the nine insert values, for writes aimed at an existing row.
    values.put("id", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Withdraw model, int start) {
    // start shifts every index. With start 0, savingId goes to placeholder 1 and status to 9; with
    // start 1, they go to 2 and 10. The int getters widen to long for bindLong.
    statement.bindLong(1 + start, model.getSavingId());
    statement.bindLong(2 + start, model.getMemberId());
    statement.bindLong(3 + start, model.getMemberPrimaryProductId());
    statement.bindLong(4 + start, model.getSavingProductId());
    statement.bindLong(5 + start, model.getBranchId());
    statement.bindLong(6 + start, model.getSamityId());
    statement.bindDouble(7 + start, model.getAmount());
    // A null date is bound as SQL NULL instead of being passed to bindString.
    if (model.getDate() != null) {
      statement.bindString(8 + start, model.getDate());
    } else {
      statement.bindNull(8 + start);
    }
    statement.bindLong(9 + start, model.getStatus());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Withdraw model) {
    statement.bindLong(1, model.getId());
    // A start of 1 puts savingId at 2, right after the id at 1, matching the column list of
    // getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Withdraw model) {
    // Each column is found by name, so the cursor may hold any subset of columns in any order. A
    // column missing from the cursor (index -1) or NULL in the row resets the field to 0, or date
    // to null, rather than keeping the model's earlier value.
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
      model.setAmount(0);
    }
    int index_date = cursor.getColumnIndex("date");
    if(index_date != -1 && !cursor.isNull(index_date)) {
      model.setDate(cursor.getString(index_date));
    } else {
      model.setDate(null);
    }
    int index_status = cursor.getColumnIndex("status");
    if(index_status != -1 && !cursor.isNull(index_status)) {
      model.setStatus(cursor.getInt(index_status));
    } else {
      model.setStatus(0);
    }
  }

  @Override
  public final boolean exists(Withdraw model, DatabaseWrapper wrapper) {
    // The id check short-circuits, so unsaved models cost no query; otherwise a COUNT of rows
    // matching the id decides.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(Withdraw.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Withdraw model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The clause is only id = model id, so matching ignores every other field.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Withdraw newInstance() {
    return new Withdraw();
  }
}
