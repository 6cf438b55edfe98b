/*
 * Maps LoanProposal objects to and from the SQLite table `LoanProposal` through DBFlow's
 * ModelAdapter contract. The static column properties name each column for building queries; the
 * bind methods copy model fields into ContentValues or prepared-statement slots; loadFromCursor
 * copies a result row back into a model. The `id` column is an autoincrementing primary key, so
 * the plain insert path leaves it out and lets SQLite choose it, and updateAutoIncrement then
 * writes the new row id back into the model. Each bind method's slot order must match the column
 * list in the matching INSERT string below, or values land in the wrong columns.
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

public final class LoanProposal_Table extends ModelAdapter<LoanProposal> {
  public static final IntProperty id = new IntProperty(LoanProposal.class, "id");

  public static final IntProperty memberId = new IntProperty(LoanProposal.class, "memberId");

  public static final IntProperty samityId = new IntProperty(LoanProposal.class, "samityId");

  public static final IntProperty branchId = new IntProperty(LoanProposal.class, "branchId");

  public static final IntProperty interestRateId = new IntProperty(LoanProposal.class, "interestRateId");

  public static final IntProperty loanPurposeId = new IntProperty(LoanProposal.class, "loanPurposeId");

  public static final DoubleProperty amount = new DoubleProperty(LoanProposal.class, "amount");

  public static final DoubleProperty otherFee = new DoubleProperty(LoanProposal.class, "otherFee");

  public static final Property<String> applicationDate = new Property<String>(LoanProposal.class, "applicationDate");

  public static final IntProperty status = new IntProperty(LoanProposal.class, "status");

  /**
   * Lists every column in the same order as the CREATE TABLE statement, with `id` first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,memberId,samityId,branchId,interestRateId,loanPurposeId,amount,otherFee,applicationDate,status};

  @Override
  public final Class<LoanProposal> getModelClass() {
    return LoanProposal.class;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Backtick-quoting the name before the switch lets both "id" and "`id`" reach the same case;
    // any name that is not one of the ten columns throws instead of returning null.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`memberId`": {
        return memberId;
      }
      case "`samityId`": {
        return samityId;
      }
      case "`branchId`": {
        return branchId;
      }
      case "`interestRateId`": {
        return interestRateId;
      }
      case "`loanPurposeId`": {
        return loanPurposeId;
      }
      case "`amount`": {
        return amount;
      }
      case "`otherFee`": {
        return otherFee;
      }
      case "`applicationDate`": {
        return applicationDate;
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
  public final void updateAutoIncrement(LoanProposal model, Number id) {
    // Narrows the row id SQLite returns to int, since the model stores `id` as an int.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(LoanProposal model) {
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
  public final void bindToInsertValues(ContentValues values, LoanProposal model) {
    // `id` is left out so an insert through ContentValues lets SQLite assign the autoincrement
    // key; bindToContentValues adds it when the key is needed.
    values.put("memberId", model.getMemberId());
    values.put("samityId", model.getSamityId());
    values.put("branchId", model.getBranchId());
    values.put("interestRateId", model.getInterestRateId());
    values.put("loanPurposeId", model.getLoanPurposeId());
    values.put("amount", model.getAmount());
    values.put("otherFee", model.getOtherFee());
    values.put("applicationDate", model.getApplicationDate());
    values.put("status", model.getStatus());
  }

  @Override
  public final void bindToContentValues(ContentValues values, LoanProposal model) {
    // Puts `id` first and then reuses the insert binding, so an update carries all ten columns.
    values.put("id", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LoanProposal model, int start) {
    // Slots are 1 to 9 shifted by start and follow the column order of getInsertStatementQuery;
    // with start 0 memberId goes to slot 1 and status to 9, while bindToStatement passes start 1
    // so they move to 2 and 10.
    statement.bindLong(1 + start, model.getMemberId());
    statement.bindLong(2 + start, model.getSamityId());
    statement.bindLong(3 + start, model.getBranchId());
    statement.bindLong(4 + start, model.getInterestRateId());
    statement.bindLong(5 + start, model.getLoanPurposeId());
    statement.bindDouble(6 + start, model.getAmount());
    statement.bindDouble(7 + start, model.getOtherFee());
    // A missing application date is bound as SQL NULL explicitly rather than passing null to
    // bindString.
    if (model.getApplicationDate() != null) {
      statement.bindString(8 + start, model.getApplicationDate());
    } else {
      statement.bindNull(8 + start);
    }
    statement.bindLong(9 + start, model.getStatus());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LoanProposal model) {
    // Slot 1 holds `id` and the other nine fields follow in slots 2 to 10, matching the ten
    // placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, LoanProposal model) {
    // getColumnIndex returns -1 when the cursor lacks the column; both that case and a NULL value
    // reset the field to 0 (or null for the date), so a reused model keeps no stale values.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_memberId = cursor.getColumnIndex("memberId");
    if(index_memberId != -1 && !cursor.isNull(index_memberId)) {
      model.setMemberId(cursor.getInt(index_memberId));
    } else {
      model.setMemberId(0);
    }
    int index_samityId = cursor.getColumnIndex("samityId");
    if(index_samityId != -1 && !cursor.isNull(index_samityId)) {
      model.setSamityId(cursor.getInt(index_samityId));
    } else {
      model.setSamityId(0);
    }
    int index_branchId = cursor.getColumnIndex("branchId");
    if(index_branchId != -1 && !cursor.isNull(index_branchId)) {
      model.setBranchId(cursor.getInt(index_branchId));
    } else {
      model.setBranchId(0);
    }
    int index_interestRateId = cursor.getColumnIndex("interestRateId");
    if(index_interestRateId != -1 && !cursor.isNull(index_interestRateId)) {
      model.setInterestRateId(cursor.getInt(index_interestRateId));
    } else {
      model.setInterestRateId(0);
    }
    int index_loanPurposeId = cursor.getColumnIndex("loanPurposeId");
    if(index_loanPurposeId != -1 && !cursor.isNull(index_loanPurposeId)) {
      model.setLoanPurposeId(cursor.getInt(index_loanPurposeId));
    } else {
      model.setLoanPurposeId(0);
    }
    int index_amount = cursor.getColumnIndex("amount");
    if(index_amount != -1 && !cursor.isNull(index_amount)) {
      model.setAmount(cursor.getDouble(index_amount));
    } else {
      model.setAmount(0);
    }
    int index_otherFee = cursor.getColumnIndex("otherFee");
    if(index_otherFee != -1 && !cursor.isNull(index_otherFee)) {
      model.setOtherFee(cursor.getDouble(index_otherFee));
    } else {
      model.setOtherFee(0);
    }
    int index_applicationDate = cursor.getColumnIndex("applicationDate");
    if(index_applicationDate != -1 && !cursor.isNull(index_applicationDate)) {
      model.setApplicationDate(cursor.getString(index_applicationDate));
    } else {
      model.setApplicationDate(null);
    }
    int index_status = cursor.getColumnIndex("status");
    if(index_status != -1 && !cursor.isNull(index_status)) {
      model.setStatus(cursor.getInt(index_status));
    } else {
      model.setStatus(0);
    }
  }

  @Override
  public final boolean exists(LoanProposal model, DatabaseWrapper wrapper) {
    // A model whose `id` is 0, the default for a proposal never saved, or below counts as absent
    // without any query; otherwise a count query on the primary key decides.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(LoanProposal.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(LoanProposal model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The row is identified by `id` alone.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation calls harmless once the table is present.
    return "CREATE TABLE IF NOT EXISTS `LoanProposal`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`memberId` INTEGER,`samityId` INTEGER,`branchId` INTEGER,`interestRateId` INTEGER,`loanPurposeId` INTEGER,`amount` REAL,`otherFee` REAL,`applicationDate` TEXT,`status` INTEGER);";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `LoanProposal`(`memberId`,`samityId`,`branchId`,`interestRateId`,`loanPurposeId`,`amount`,`otherFee`,`applicationDate`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this includes `id`, giving ten placeholders that
    // bindToStatement fills.
    return "INSERT INTO `LoanProposal`(`id`,`memberId`,`samityId`,`branchId`,`interestRateId`,`loanPurposeId`,`amount`,`otherFee`,`applicationDate`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`LoanProposal`";
  }

  public LoanProposal_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final LoanProposal newInstance() {
    return new LoanProposal();
  }
}
