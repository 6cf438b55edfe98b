/*
 * Maps DueCollection objects to and from the SQLite table `DueCollection` through DBFlow's
 * ModelAdapter contract, and exposes typed column properties for building queries. There are two
 * write paths, ContentValues and prepared statements, and each has a variant with id and one
 * without. Reads fill a model field by field in loadFromCursor. Statement binding is positional,
 * so the bind order, the placeholder lists of the two INSERT strings and the CREATE column list
 * have to change together. Rows are identified by id alone.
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

public final class DueCollection_Table extends ModelAdapter<DueCollection> {

  /**
   * Primary Key 
   */
  public static final IntProperty id = new IntProperty(DueCollection.class, "id");

  public static final IntProperty dueId = new IntProperty(DueCollection.class, "dueId");

  public static final IntProperty branchId = new IntProperty(DueCollection.class, "branchId");

  public static final IntProperty samityId = new IntProperty(DueCollection.class, "samityId");

  public static final IntProperty loanId = new IntProperty(DueCollection.class, "loanId");

  public static final IntProperty memberId = new IntProperty(DueCollection.class, "memberId");

  public static final DoubleProperty amount = new DoubleProperty(DueCollection.class, "amount");

  public static final Property<String> date = new Property<String>(DueCollection.class, "date");

  public static final IntProperty status = new IntProperty(DueCollection.class, "status");

  /**
   * Lists the nine columns in table order. getAllColumnProperties returns this same array rather
   * than a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,dueId,branchId,samityId,loanId,memberId,amount,date,status};

  /**
   * Only the database definition is passed on; holder is ignored.
   */
  public DueCollection_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DueCollection> getModelClass() {
    return DueCollection.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Quoting first lets callers pass a column name with or without backticks.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":{
        return id;
      }
      case "`dueId`":{
        return dueId;
      }
      case "`branchId`":{
        return branchId;
      }
      case "`samityId`":{
        return samityId;
      }
      case "`loanId`":{
        return loanId;
      }
      case "`memberId`":{
        return memberId;
      }
      case "`amount`":{
        return amount;
      }
      case "`date`":{
        return date;
      }
      case "`status`":{
        return status;
      }
      default:
        // Thrown for any name outside the nine columns defined here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(DueCollection model, Number id) {
    // The row id is narrowed to int with intValue, because the model keeps id as an int.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(DueCollection model) {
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
  public final void bindToInsertValues(ContentValues contentValues, DueCollection model) {
    // Id is left out so that SQLite picks it under AUTOINCREMENT.
    contentValues.put("dueId", model.getDueId());
    contentValues.put("branchId", model.getBranchId());
    contentValues.put("samityId", model.getSamityId());
    contentValues.put("loanId", model.getLoanId());
    contentValues.put("memberId", model.getMemberId());
    contentValues.put("amount", model.getAmount());
    // A null date goes in as SQL NULL.
    contentValues.put("date", model.getDate() != null ? model.getDate() : null);
    contentValues.put("status", model.getStatus());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, DueCollection model) {
    // Puts id in first, then reuses the insert values, for writes against an existing key.
    contentValues.put("id", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DueCollection model,
      int start) {
    // Positions run from 1 + start to 8 + start. With start 0 this covers the eight placeholders
    // of getInsertStatementQuery.
    statement.bindLong(1 + start, model.getDueId());
    statement.bindLong(2 + start, model.getBranchId());
    statement.bindLong(3 + start, model.getSamityId());
    statement.bindLong(4 + start, model.getLoanId());
    statement.bindLong(5 + start, model.getMemberId());
    statement.bindDouble(6 + start, model.getAmount());
    // A null date is bound with bindNull instead of bindString.
    if (model.getDate() != null) {
      statement.bindString(7 + start, model.getDate());
    } else {
      statement.bindNull(7 + start);
    }
    statement.bindLong(8 + start, model.getStatus());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DueCollection model) {
    // Id fills placeholder 1 and the rest shift by one. For example, amount lands at 6 + 1 = 7,
    // which is the seventh column of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, DueCollection model) {
    // Each field falls back to 0 or null when its column is missing from the cursor (index -1) or
    // holds NULL, so partial projections load without error.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_dueId = cursor.getColumnIndex("dueId");
    if(index_dueId != -1 && !cursor.isNull(index_dueId)) {
      model.setDueId(cursor.getInt(index_dueId));
    } else {
      model.setDueId(0);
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
    int index_loanId = cursor.getColumnIndex("loanId");
    if(index_loanId != -1 && !cursor.isNull(index_loanId)) {
      model.setLoanId(cursor.getInt(index_loanId));
    } else {
      model.setLoanId(0);
    }
    int index_memberId = cursor.getColumnIndex("memberId");
    if(index_memberId != -1 && !cursor.isNull(index_memberId)) {
      model.setMemberId(cursor.getInt(index_memberId));
    } else {
      model.setMemberId(0);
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
  public final boolean exists(DueCollection model, DatabaseWrapper wrapper) {
    // Short-circuits to false for an id of 0 or less. Otherwise existence is a COUNT query on the
    // primary condition.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(DueCollection.class).where(getPrimaryConditionClause(model)).hasData(wrapper );
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(DueCollection model) {
    // The condition is id equality only.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The date column is plain TEXT, so no date format is enforced at this level. AUTOINCREMENT
    // keeps the ids of deleted rows from being reused.
    return "CREATE TABLE IF NOT EXISTS `DueCollection`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`dueId` INTEGER,`branchId` INTEGER,`samityId` INTEGER,`loanId` INTEGER,`memberId` INTEGER,`amount` REAL,`date` TEXT,`status` INTEGER);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight placeholders, without id.
    return "INSERT INTO `DueCollection`(`dueId`,`branchId`,`samityId`,`loanId`,`memberId`,`amount`,`date`,`status`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders, with id first, as bindToStatement expects.
    return "INSERT INTO `DueCollection`(`id`,`dueId`,`branchId`,`samityId`,`loanId`,`memberId`,`amount`,`date`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final DueCollection newInstance() {
    return new DueCollection();
  }

  @Override
  public final String getTableName() {
    // Returned with backticks so it can be spliced into SQL unchanged.
    return "`DueCollection`";
  }
}
