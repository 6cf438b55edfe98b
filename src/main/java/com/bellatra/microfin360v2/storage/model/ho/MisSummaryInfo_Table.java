/*
 * Maps MisSummaryInfo objects to and from the SQLite table `MisSummaryInfo` for DBFlow; the table
 * holds an auto-increment integer id, 27 integer or real summary columns and a lastUpdated date.
 * Static column properties let queries name columns with types attached, and getProperty turns a
 * column name string back into one of them. On save, the bind methods copy model getters either
 * into ContentValues or into the positional placeholders of the two INSERT strings, and
 * loadFromCursor copies a row back through setters. The only per-instance state is the Date
 * converter fetched in the constructor, which every path that touches lastUpdated depends on.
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

/**
 * As a ModelAdapter subclass, its overrides are called by DBFlow for table creation, inserts,
 * updates, existence checks and loading, so the column order written in each method must stay in
 * step with the others.
 */
public final class MisSummaryInfo_Table extends ModelAdapter<MisSummaryInfo> {
  /**
   * Type converter for the {@link Date} column, resolved once from the database holder.
   */
  private final DateConverter dateConverter; 

  /**
   * Primary Key
   */
  public static final IntProperty id = new IntProperty(MisSummaryInfo.class, "id");

  /**
   * Integer count columns such as this one are bound with bindLong and read back with getInt; a
   * NULL or absent column is loaded as 0.
   */
  public static final IntProperty totalBranch = new IntProperty(MisSummaryInfo.class, "totalBranch");

  public static final IntProperty totalSamity = new IntProperty(MisSummaryInfo.class, "totalSamity");

  public static final IntProperty totalActiveMember = new IntProperty(MisSummaryInfo.class, "totalActiveMember");

  public static final IntProperty activeMaleMember = new IntProperty(MisSummaryInfo.class, "activeMaleMember");

  public static final IntProperty activeFemaleMember = new IntProperty(MisSummaryInfo.class, "activeFemaleMember");

  public static final IntProperty inactiveMember = new IntProperty(MisSummaryInfo.class, "inactiveMember");

  public static final IntProperty inactiveMaleMember = new IntProperty(MisSummaryInfo.class, "inactiveMaleMember");

  public static final IntProperty inactiveFemaleMember = new IntProperty(MisSummaryInfo.class, "inactiveFemaleMember");

  public static final IntProperty activeInactiveMember = new IntProperty(MisSummaryInfo.class, "activeInactiveMember");

  public static final IntProperty closedMember = new IntProperty(MisSummaryInfo.class, "closedMember");

  /**
   * Real columns such as this one are bound with bindDouble and read back with getDouble, and also
   * load as 0 when NULL or absent.
   */
  public static final DoubleProperty totalDeposit = new DoubleProperty(MisSummaryInfo.class, "totalDeposit");

  public static final DoubleProperty totalInterest = new DoubleProperty(MisSummaryInfo.class, "totalInterest");

  public static final DoubleProperty totalRefund = new DoubleProperty(MisSummaryInfo.class, "totalRefund");

  public static final DoubleProperty savingBalance = new DoubleProperty(MisSummaryInfo.class, "savingBalance");

  public static final IntProperty totalBorrower = new IntProperty(MisSummaryInfo.class, "totalBorrower");

  public static final DoubleProperty totalLoanDisburseAmount = new DoubleProperty(MisSummaryInfo.class, "totalLoanDisburseAmount");

  public static final IntProperty totalLastMonthBorrower = new IntProperty(MisSummaryInfo.class, "totalLastMonthBorrower");

  public static final IntProperty totalFemaleBorrower = new IntProperty(MisSummaryInfo.class, "totalFemaleBorrower");

  public static final IntProperty totalMaleBorrower = new IntProperty(MisSummaryInfo.class, "totalMaleBorrower");

  public static final DoubleProperty todaysDisbursement = new DoubleProperty(MisSummaryInfo.class, "todaysDisbursement");

  public static final DoubleProperty todaysRecovery = new DoubleProperty(MisSummaryInfo.class, "todaysRecovery");

  public static final DoubleProperty todaysDue = new DoubleProperty(MisSummaryInfo.class, "todaysDue");

  public static final DoubleProperty totalDue = new DoubleProperty(MisSummaryInfo.class, "totalDue");

  public static final DoubleProperty totalLastMonthDue = new DoubleProperty(MisSummaryInfo.class, "totalLastMonthDue");

  public static final DoubleProperty currentDue = new DoubleProperty(MisSummaryInfo.class, "currentDue");

  public static final DoubleProperty totalOverdue = new DoubleProperty(MisSummaryInfo.class, "totalOverdue");

  public static final DoubleProperty totalOutstanding = new DoubleProperty(MisSummaryInfo.class, "totalOutstanding");

  /**
   * Holds a Date on the model side and a Long on the database side; values cross between the two
   * only through dateConverter.
   */
  public static final TypeConvertedProperty<Date, Long> lastUpdated = new TypeConvertedProperty<>(MisSummaryInfo.class, "lastUpdated");

  /**
   * Lists every column in table order, id first and lastUpdated last, the same order as the
   * creation query and the compiled INSERT. Adding a column means changing this array,
   * getProperty, the creation query, both INSERT strings and every bind and load method together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,totalBranch,totalSamity,totalActiveMember,activeMaleMember,activeFemaleMember,inactiveMember,inactiveMaleMember,inactiveFemaleMember,activeInactiveMember,closedMember,totalDeposit,totalInterest,totalRefund,savingBalance,totalBorrower,totalLoanDisburseAmount,totalLastMonthBorrower,totalFemaleBorrower,totalMaleBorrower,todaysDisbursement,todaysRecovery,todaysDue,totalDue,totalLastMonthDue,currentDue,totalOverdue,totalOutstanding,lastUpdated};

  @Override
  public final Class<MisSummaryInfo> getModelClass() {
    return MisSummaryInfo.class;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Quoting first lets a caller pass either id or `id`; both become `id` and reach the same
    // case, because every case label is written with backticks.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`totalBranch`": {
        return totalBranch;
      }
      case "`totalSamity`": {
        return totalSamity;
      }
      case "`totalActiveMember`": {
        return totalActiveMember;
      }
      case "`activeMaleMember`": {
        return activeMaleMember;
      }
      case "`activeFemaleMember`": {
        return activeFemaleMember;
      }
      case "`inactiveMember`": {
        return inactiveMember;
      }
      case "`inactiveMaleMember`": {
        return inactiveMaleMember;
      }
      case "`inactiveFemaleMember`": {
        return inactiveFemaleMember;
      }
      case "`activeInactiveMember`": {
        return activeInactiveMember;
      }
      case "`closedMember`": {
        return closedMember;
      }
      case "`totalDeposit`": {
        return totalDeposit;
      }
      case "`totalInterest`": {
        return totalInterest;
      }
      case "`totalRefund`": {
        return totalRefund;
      }
      case "`savingBalance`": {
        return savingBalance;
      }
      case "`totalBorrower`": {
        return totalBorrower;
      }
      case "`totalLoanDisburseAmount`": {
        return totalLoanDisburseAmount;
      }
      case "`totalLastMonthBorrower`": {
        return totalLastMonthBorrower;
      }
      case "`totalFemaleBorrower`": {
        return totalFemaleBorrower;
      }
      case "`totalMaleBorrower`": {
        return totalMaleBorrower;
      }
      case "`todaysDisbursement`": {
        return todaysDisbursement;
      }
      case "`todaysRecovery`": {
        return todaysRecovery;
      }
      case "`todaysDue`": {
        return todaysDue;
      }
      case "`totalDue`": {
        return totalDue;
      }
      case "`totalLastMonthDue`": {
        return totalLastMonthDue;
      }
      case "`currentDue`": {
        return currentDue;
      }
      case "`totalOverdue`": {
        return totalOverdue;
      }
      case "`totalOutstanding`": {
        return totalOutstanding;
      }
      case "`lastUpdated`": {
        return lastUpdated;
      }
      default: {
        // Any name outside the 29 columns ends here instead of returning null, including one that
        // differs only in letter case, since a String switch compares exactly.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Takes the holder only to look up the Date converter; the definition goes to the ModelAdapter
   * superclass.
   */
  public MisSummaryInfo_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast expects the holder to hold a DateConverter for Date. The field is final and set
    // once, so every later bind and load call shares this one converter.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final void updateAutoIncrement(MisSummaryInfo model, Number id) {
    // Receives the row id SQLite generated for an insert; intValue narrows the Number to the
    // model's int id.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MisSummaryInfo model) {
    // Returns the current id, which stays 0 for a model loaded without an id column.
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Names the column that bindToInsertValues and bindToInsertStatement leave out, so that the
    // database assigns it on insert.
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MisSummaryInfo model) {
    // Leaves id out so an insert lets AUTOINCREMENT pick the key; bindToContentValues adds id when
    // the whole row is wanted. Keys here are the unquoted column names, unlike the backtick forms
    // used in the SQL strings.
    values.put("totalBranch", model.getTotalBranch());
    values.put("totalSamity", model.getTotalSamity());
    values.put("totalActiveMember", model.getTotalActiveMember());
    values.put("activeMaleMember", model.getActiveMaleMember());
    values.put("activeFemaleMember", model.getActiveFemaleMember());
    values.put("inactiveMember", model.getInactiveMember());
    values.put("inactiveMaleMember", model.getInactiveMaleMember());
    values.put("inactiveFemaleMember", model.getInactiveFemaleMember());
    values.put("activeInactiveMember", model.getActiveInactiveMember());
    values.put("closedMember", model.getClosedMember());
    values.put("totalDeposit", model.getTotalDeposit());
    values.put("totalInterest", model.getTotalInterest());
    values.put("totalRefund", model.getTotalRefund());
    values.put("savingBalance", model.getSavingBalance());
    values.put("totalBorrower", model.getTotalBorrower());
    values.put("totalLoanDisburseAmount", model.getTotalLoanDisburseAmount());
    values.put("totalLastMonthBorrower", model.getTotalLastMonthBorrower());
    values.put("totalFemaleBorrower", model.getTotalFemaleBorrower());
    values.put("totalMaleBorrower", model.getTotalMaleBorrower());
    values.put("todaysDisbursement", model.getTodaysDisbursement());
    values.put("todaysRecovery", model.getTodaysRecovery());
    values.put("todaysDue", model.getTodaysDue());
    values.put("totalDue", model.getTotalDue());
    values.put("totalLastMonthDue", model.getTotalLastMonthDue());
    values.put("currentDue", model.getCurrentDue());
    values.put("totalOverdue", model.getTotalOverdue());
    values.put("totalOutstanding", model.getTotalOutstanding());
    // A null date is stored as SQL NULL; otherwise the converter turns the Date into a Long before
    // it is put.
    values.put("lastUpdated", model.getLastUpdated() != null ? dateConverter.getDBValue(model.getLastUpdated()) : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, MisSummaryInfo model) {
    // Puts id first and then reuses the insert values, so the result describes the whole row
    // including its key.
    values.put("id", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MisSummaryInfo model,
      int start) {
    // Placeholders are 1-based and shifted by start. With start 0, as for the 28-placeholder
    // getInsertStatementQuery, totalBranch goes to 1 and lastUpdated to 28; these positions must
    // follow the column order of that query.
    statement.bindLong(1 + start, model.getTotalBranch());
    statement.bindLong(2 + start, model.getTotalSamity());
    statement.bindLong(3 + start, model.getTotalActiveMember());
    statement.bindLong(4 + start, model.getActiveMaleMember());
    statement.bindLong(5 + start, model.getActiveFemaleMember());
    statement.bindLong(6 + start, model.getInactiveMember());
    statement.bindLong(7 + start, model.getInactiveMaleMember());
    statement.bindLong(8 + start, model.getInactiveFemaleMember());
    statement.bindLong(9 + start, model.getActiveInactiveMember());
    statement.bindLong(10 + start, model.getClosedMember());
    statement.bindDouble(11 + start, model.getTotalDeposit());
    statement.bindDouble(12 + start, model.getTotalInterest());
    statement.bindDouble(13 + start, model.getTotalRefund());
    statement.bindDouble(14 + start, model.getSavingBalance());
    statement.bindLong(15 + start, model.getTotalBorrower());
    statement.bindDouble(16 + start, model.getTotalLoanDisburseAmount());
    statement.bindLong(17 + start, model.getTotalLastMonthBorrower());
    statement.bindLong(18 + start, model.getTotalFemaleBorrower());
    statement.bindLong(19 + start, model.getTotalMaleBorrower());
    statement.bindDouble(20 + start, model.getTodaysDisbursement());
    statement.bindDouble(21 + start, model.getTodaysRecovery());
    statement.bindDouble(22 + start, model.getTodaysDue());
    statement.bindDouble(23 + start, model.getTotalDue());
    statement.bindDouble(24 + start, model.getTotalLastMonthDue());
    statement.bindDouble(25 + start, model.getCurrentDue());
    statement.bindDouble(26 + start, model.getTotalOverdue());
    statement.bindDouble(27 + start, model.getTotalOutstanding());
    // Converted once into a local so the null check and the bind see the same value; a null Long
    // has to go through bindNull, because passing it to bindLong would unbox null.
    Long refLastUpdated = model.getLastUpdated() != null ? dateConverter.getDBValue(model.getLastUpdated()) : null;
    if (refLastUpdated != null) {
      statement.bindLong(28 + start, refLastUpdated);
    } else {
      statement.bindNull(28 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MisSummaryInfo model) {
    // Fills the 29-placeholder getCompiledStatementQuery: id takes position 1 and start 1 shifts
    // the rest, so totalBranch lands at 2 and lastUpdated at 29.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MisSummaryInfo model) {
    // getColumnIndex returns -1 when the cursor lacks a column, so a cursor with only some columns
    // still loads. Each absent or NULL column resets the field to 0 rather than keeping the
    // model's earlier value; a reused model keeps nothing from its last load.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_totalBranch = cursor.getColumnIndex("totalBranch");
    if(index_totalBranch != -1 && !cursor.isNull(index_totalBranch)) {
      model.setTotalBranch(cursor.getInt(index_totalBranch));
    } else {
      model.setTotalBranch(0);
    }
    int index_totalSamity = cursor.getColumnIndex("totalSamity");
    if(index_totalSamity != -1 && !cursor.isNull(index_totalSamity)) {
      model.setTotalSamity(cursor.getInt(index_totalSamity));
    } else {
      model.setTotalSamity(0);
    }
    int index_totalActiveMember = cursor.getColumnIndex("totalActiveMember");
    if(index_totalActiveMember != -1 && !cursor.isNull(index_totalActiveMember)) {
      model.setTotalActiveMember(cursor.getInt(index_totalActiveMember));
    } else {
      model.setTotalActiveMember(0);
    }
    int index_activeMaleMember = cursor.getColumnIndex("activeMaleMember");
    if(index_activeMaleMember != -1 && !cursor.isNull(index_activeMaleMember)) {
      model.setActiveMaleMember(cursor.getInt(index_activeMaleMember));
    } else {
      model.setActiveMaleMember(0);
    }
    int index_activeFemaleMember = cursor.getColumnIndex("activeFemaleMember");
    if(index_activeFemaleMember != -1 && !cursor.isNull(index_activeFemaleMember)) {
      model.setActiveFemaleMember(cursor.getInt(index_activeFemaleMember));
    } else {
      model.setActiveFemaleMember(0);
    }
    int index_inactiveMember = cursor.getColumnIndex("inactiveMember");
    if(index_inactiveMember != -1 && !cursor.isNull(index_inactiveMember)) {
      model.setInactiveMember(cursor.getInt(index_inactiveMember));
    } else {
      model.setInactiveMember(0);
    }
    int index_inactiveMaleMember = cursor.getColumnIndex("inactiveMaleMember");
    if(index_inactiveMaleMember != -1 && !cursor.isNull(index_inactiveMaleMember)) {
      model.setInactiveMaleMember(cursor.getInt(index_inactiveMaleMember));
    } else {
      model.setInactiveMaleMember(0);
    }
    int index_inactiveFemaleMember = cursor.getColumnIndex("inactiveFemaleMember");
    if(index_inactiveFemaleMember != -1 && !cursor.isNull(index_inactiveFemaleMember)) {
      model.setInactiveFemaleMember(cursor.getInt(index_inactiveFemaleMember));
    } else {
      model.setInactiveFemaleMember(0);
    }
    int index_activeInactiveMember = cursor.getColumnIndex("activeInactiveMember");
    if(index_activeInactiveMember != -1 && !cursor.isNull(index_activeInactiveMember)) {
      model.setActiveInactiveMember(cursor.getInt(index_activeInactiveMember));
    } else {
      model.setActiveInactiveMember(0);
    }
    int index_closedMember = cursor.getColumnIndex("closedMember");
    if(index_closedMember != -1 && !cursor.isNull(index_closedMember)) {
      model.setClosedMember(cursor.getInt(index_closedMember));
    } else {
      model.setClosedMember(0);
    }
    int index_totalDeposit = cursor.getColumnIndex("totalDeposit");
    if(index_totalDeposit != -1 && !cursor.isNull(index_totalDeposit)) {
      // Real columns follow the same pattern through getDouble; the 0 fallback is widened to 0.0.
      model.setTotalDeposit(cursor.getDouble(index_totalDeposit));
    } else {
      model.setTotalDeposit(0);
    }
    int index_totalInterest = cursor.getColumnIndex("totalInterest");
    if(index_totalInterest != -1 && !cursor.isNull(index_totalInterest)) {
      model.setTotalInterest(cursor.getDouble(index_totalInterest));
    } else {
      model.setTotalInterest(0);
    }
    int index_totalRefund = cursor.getColumnIndex("totalRefund");
    if(index_totalRefund != -1 && !cursor.isNull(index_totalRefund)) {
      model.setTotalRefund(cursor.getDouble(index_totalRefund));
    } else {
      model.setTotalRefund(0);
    }
    int index_savingBalance = cursor.getColumnIndex("savingBalance");
    if(index_savingBalance != -1 && !cursor.isNull(index_savingBalance)) {
      model.setSavingBalance(cursor.getDouble(index_savingBalance));
    } else {
      model.setSavingBalance(0);
    }
    int index_totalBorrower = cursor.getColumnIndex("totalBorrower");
    if(index_totalBorrower != -1 && !cursor.isNull(index_totalBorrower)) {
      model.setTotalBorrower(cursor.getInt(index_totalBorrower));
    } else {
      model.setTotalBorrower(0);
    }
    int index_totalLoanDisburseAmount = cursor.getColumnIndex("totalLoanDisburseAmount");
    if(index_totalLoanDisburseAmount != -1 && !cursor.isNull(index_totalLoanDisburseAmount)) {
      model.setTotalLoanDisburseAmount(cursor.getDouble(index_totalLoanDisburseAmount));
    } else {
      model.setTotalLoanDisburseAmount(0);
    }
    int index_totalLastMonthBorrower = cursor.getColumnIndex("totalLastMonthBorrower");
    if(index_totalLastMonthBorrower != -1 && !cursor.isNull(index_totalLastMonthBorrower)) {
      model.setTotalLastMonthBorrower(cursor.getInt(index_totalLastMonthBorrower));
    } else {
      model.setTotalLastMonthBorrower(0);
    }
    int index_totalFemaleBorrower = cursor.getColumnIndex("totalFemaleBorrower");
    if(index_totalFemaleBorrower != -1 && !cursor.isNull(index_totalFemaleBorrower)) {
      model.setTotalFemaleBorrower(cursor.getInt(index_totalFemaleBorrower));
    } else {
      model.setTotalFemaleBorrower(0);
    }
    int index_totalMaleBorrower = cursor.getColumnIndex("totalMaleBorrower");
    if(index_totalMaleBorrower != -1 && !cursor.isNull(index_totalMaleBorrower)) {
      model.setTotalMaleBorrower(cursor.getInt(index_totalMaleBorrower));
    } else {
      model.setTotalMaleBorrower(0);
    }
    int index_todaysDisbursement = cursor.getColumnIndex("todaysDisbursement");
    if(index_todaysDisbursement != -1 && !cursor.isNull(index_todaysDisbursement)) {
      model.setTodaysDisbursement(cursor.getDouble(index_todaysDisbursement));
    } else {
      model.setTodaysDisbursement(0);
    }
    int index_todaysRecovery = cursor.getColumnIndex("todaysRecovery");
    if(index_todaysRecovery != -1 && !cursor.isNull(index_todaysRecovery)) {
      model.setTodaysRecovery(cursor.getDouble(index_todaysRecovery));
    } else {
      model.setTodaysRecovery(0);
    }
    int index_todaysDue = cursor.getColumnIndex("todaysDue");
    if(index_todaysDue != -1 && !cursor.isNull(index_todaysDue)) {
      model.setTodaysDue(cursor.getDouble(index_todaysDue));
    } else {
      model.setTodaysDue(0);
    }
    int index_totalDue = cursor.getColumnIndex("totalDue");
    if(index_totalDue != -1 && !cursor.isNull(index_totalDue)) {
      model.setTotalDue(cursor.getDouble(index_totalDue));
    } else {
      model.setTotalDue(0);
    }
    int index_totalLastMonthDue = cursor.getColumnIndex("totalLastMonthDue");
    if(index_totalLastMonthDue != -1 && !cursor.isNull(index_totalLastMonthDue)) {
      model.setTotalLastMonthDue(cursor.getDouble(index_totalLastMonthDue));
    } else {
      model.setTotalLastMonthDue(0);
    }
    int index_currentDue = cursor.getColumnIndex("currentDue");
    if(index_currentDue != -1 && !cursor.isNull(index_currentDue)) {
      model.setCurrentDue(cursor.getDouble(index_currentDue));
    } else {
      model.setCurrentDue(0);
    }
    int index_totalOverdue = cursor.getColumnIndex("totalOverdue");
    if(index_totalOverdue != -1 && !cursor.isNull(index_totalOverdue)) {
      model.setTotalOverdue(cursor.getDouble(index_totalOverdue));
    } else {
      model.setTotalOverdue(0);
    }
    int index_totalOutstanding = cursor.getColumnIndex("totalOutstanding");
    if(index_totalOutstanding != -1 && !cursor.isNull(index_totalOutstanding)) {
      model.setTotalOutstanding(cursor.getDouble(index_totalOutstanding));
    } else {
      model.setTotalOutstanding(0);
    }
    int index_lastUpdated = cursor.getColumnIndex("lastUpdated");
    if(index_lastUpdated != -1 && !cursor.isNull(index_lastUpdated)) {
      // The stored Long is boxed and given to the converter to rebuild a Date.
      model.setLastUpdated(dateConverter.getModelValue((Long)cursor.getLong(index_lastUpdated)));
    } else {
      // Unlike the numeric columns there is no fixed fallback here: whatever the converter returns
      // for null becomes the field's value.
      model.setLastUpdated(dateConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(MisSummaryInfo model, DatabaseWrapper wrapper) {
    // A non-positive id returns false at once with no query, so a model whose id was never set or
    // was loaded as 0 never counts as stored. Otherwise a SELECT COUNT on the primary key decides.
    // For example, id 0 gives false directly, while id 7 runs the count and gives true only if a
    // row with id 7 is present.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(MisSummaryInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MisSummaryInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The key is id alone, so this clause matches at most one row; exists builds its count query
    // from it.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final MisSummaryInfo newInstance() {
    // Gives DBFlow an empty model to fill through loadFromCursor when it turns query rows into
    // objects.
    return new MisSummaryInfo();
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeat runs leave an existing table untouched, which also means a table
    // with an older column set is not changed by this statement. AUTOINCREMENT keeps SQLite from
    // reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `MisSummaryInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`totalBranch` INTEGER,`totalSamity` INTEGER,`totalActiveMember` INTEGER,`activeMaleMember` INTEGER,`activeFemaleMember` INTEGER,`inactiveMember` INTEGER,`inactiveMaleMember` INTEGER,`inactiveFemaleMember` INTEGER,`activeInactiveMember` INTEGER,`closedMember` INTEGER,`totalDeposit` REAL,`totalInterest` REAL,`totalRefund` REAL,`savingBalance` REAL,`totalBorrower` INTEGER,`totalLoanDisburseAmount` REAL,`totalLastMonthBorrower` INTEGER,`totalFemaleBorrower` INTEGER,`totalMaleBorrower` INTEGER,`todaysDisbursement` REAL,`todaysRecovery` REAL,`todaysDue` REAL,`totalDue` REAL,`totalLastMonthDue` REAL,`currentDue` REAL,`totalOverdue` REAL,`totalOutstanding` REAL,`lastUpdated` TEXT);";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Names id explicitly, giving 29 placeholders that bindToStatement fills with id first and the
    // other columns after it.
    return "INSERT INTO `MisSummaryInfo`(`id`,`totalBranch`,`totalSamity`,`totalActiveMember`,`activeMaleMember`,`activeFemaleMember`,`inactiveMember`,`inactiveMaleMember`,`inactiveFemaleMember`,`activeInactiveMember`,`closedMember`,`totalDeposit`,`totalInterest`,`totalRefund`,`savingBalance`,`totalBorrower`,`totalLoanDisburseAmount`,`totalLastMonthBorrower`,`totalFemaleBorrower`,`totalMaleBorrower`,`todaysDisbursement`,`todaysRecovery`,`todaysDue`,`totalDue`,`totalLastMonthDue`,`currentDue`,`totalOverdue`,`totalOutstanding`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id, leaving 28 placeholders for bindToInsertStatement with start 0, so SQLite
    // generates the key that updateAutoIncrement can then store on the model.
    return "INSERT INTO `MisSummaryInfo`(`totalBranch`,`totalSamity`,`totalActiveMember`,`activeMaleMember`,`activeFemaleMember`,`inactiveMember`,`inactiveMaleMember`,`inactiveFemaleMember`,`activeInactiveMember`,`closedMember`,`totalDeposit`,`totalInterest`,`totalRefund`,`savingBalance`,`totalBorrower`,`totalLoanDisburseAmount`,`totalLastMonthBorrower`,`totalFemaleBorrower`,`totalMaleBorrower`,`todaysDisbursement`,`todaysRecovery`,`todaysDue`,`totalDue`,`totalLastMonthDue`,`currentDue`,`totalOverdue`,`totalOutstanding`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned already quoted with backticks, the same form the creation and insert strings use
    // for the table name.
    return "`MisSummaryInfo`";
  }
}
