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

public final class AisBranchWiseInfo_Table extends ModelAdapter<AisBranchWiseInfo> {
  public static final IntProperty id = new IntProperty(AisBranchWiseInfo.class, "id");

  public static final Property<String> name = new Property<String>(AisBranchWiseInfo.class, "name");

  public static final Property<String> code = new Property<String>(AisBranchWiseInfo.class, "code");

  public static final DoubleProperty incomeThisYear = new DoubleProperty(AisBranchWiseInfo.class, "incomeThisYear");

  public static final DoubleProperty expenseThisYear = new DoubleProperty(AisBranchWiseInfo.class, "expenseThisYear");

  public static final DoubleProperty surplusThisYear = new DoubleProperty(AisBranchWiseInfo.class, "surplusThisYear");

  public static final DoubleProperty cash = new DoubleProperty(AisBranchWiseInfo.class, "cash");

  public static final DoubleProperty bank = new DoubleProperty(AisBranchWiseInfo.class, "bank");

  /**
   * Typed as Date on the model side and Long on the database side; the converter held in
   * dateConverter does the mapping.
   */
  public static final TypeConvertedProperty<Date, Long> lastUpdated = new TypeConvertedProperty<>(AisBranchWiseInfo.class, "lastUpdated");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,code,incomeThisYear,expenseThisYear,surplusThisYear,cash,bank,lastUpdated};

  /**
   * Set once in the constructor and shared by both bind methods and loadFromCursor.
   */
  private final DateConverter dateConverter;

  public AisBranchWiseInfo_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder must return a DateConverter for Date; a converter of any other class makes this
    // cast throw ClassCastException when the adapter is built.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<AisBranchWiseInfo> getModelClass() {
    return AisBranchWiseInfo.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // quoteIfNeeded adds backticks, so "cash" and "`cash`" reach the same case; the match is
    // case-sensitive.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`code`": {
        return code;
      }
      case "`incomeThisYear`": {
        return incomeThisYear;
      }
      case "`expenseThisYear`": {
        return expenseThisYear;
      }
      case "`surplusThisYear`": {
        return surplusThisYear;
      }
      case "`cash`": {
        return cash;
      }
      case "`bank`": {
        return bank;
      }
      case "`lastUpdated`": {
        return lastUpdated;
      }
      default: {
        // Unknown or differently cased names throw instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AisBranchWiseInfo model, Number id) {
    // intValue keeps only the low 32 bits of the assigned row id, so the int field follows the key
    // only within int range.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AisBranchWiseInfo model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run again harmlessly when the table already exists; AUTOINCREMENT
    // keeps ids of deleted rows from being reused.
    return "CREATE TABLE IF NOT EXISTS `AisBranchWiseInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`name` TEXT,`code` TEXT,`incomeThisYear` REAL,`expenseThisYear` REAL,`surplusThisYear` REAL,`cash` REAL,`bank` REAL,`lastUpdated` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight placeholders without id, filled by bindToInsertStatement with start 0, so SQLite
    // assigns the key.
    return "INSERT INTO `AisBranchWiseInfo`(`name`,`code`,`incomeThisYear`,`expenseThisYear`,`surplusThisYear`,`cash`,`bank`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders with id first, filled by bindToStatement.
    return "INSERT INTO `AisBranchWiseInfo`(`id`,`name`,`code`,`incomeThisYear`,`expenseThisYear`,`surplusThisYear`,`cash`,`bank`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`AisBranchWiseInfo`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AisBranchWiseInfo model) {
    // Null strings go in through putNull, so the key is still present and the column is written as
    // NULL.
    if (model.getName() != null) {
      values.put("name", model.getName());
    } else {
      values.putNull("name");
    }
    if (model.getCode() != null) {
      values.put("code", model.getCode());
    } else {
      values.putNull("code");
    }
    values.put("incomeThisYear", model.getIncomeThisYear());
    values.put("expenseThisYear", model.getExpenseThisYear());
    values.put("surplusThisYear", model.getSurplusThisYear());
    values.put("cash", model.getCash());
    values.put("bank", model.getBank());
    // The converter runs only for a non-null Date. A null Date, or a null Long returned by the
    // converter, both end up as NULL in the map.
    Long refCheckDate;
    if (model.getLastUpdated() != null) {
      refCheckDate = dateConverter.getDBValue(model.getLastUpdated());
    } else {
      refCheckDate = null;
    }
    if (refCheckDate != null) {
      values.put("lastUpdated", refCheckDate);
    } else {
      values.putNull("lastUpdated");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, AisBranchWiseInfo model) {
    // Puts the explicit id before the insert values, for writes aimed at an existing row.
    values.put("id", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AisBranchWiseInfo model,
      int start) {
    // Indexes are offsets from start. With start 0, name is at 1 and lastUpdated at 8; with start
    // 1, they move to 2 and 9, after the id.
    if (model.getName() != null) {
      statement.bindString(1 + start, model.getName());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getCode() != null) {
      statement.bindString(2 + start, model.getCode());
    } else {
      statement.bindNull(2 + start);
    }
    // The five money figures are primitive doubles and always bound, so there is no null branch
    // for them.
    statement.bindDouble(3 + start, model.getIncomeThisYear());
    statement.bindDouble(4 + start, model.getExpenseThisYear());
    statement.bindDouble(5 + start, model.getSurplusThisYear());
    statement.bindDouble(6 + start, model.getCash());
    statement.bindDouble(7 + start, model.getBank());
    // Same rule as the ContentValues path: a Date becomes the converter's Long and is bound with
    // bindLong, and otherwise the slot is bound NULL.
    Long refCheckDate;
    if (model.getLastUpdated() != null) {
      refCheckDate = dateConverter.getDBValue(model.getLastUpdated());
    } else {
      refCheckDate = null;
    }
    if (refCheckDate != null) {
      statement.bindLong(8 + start, refCheckDate);
    } else {
      statement.bindNull(8 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AisBranchWiseInfo model) {
    statement.bindLong(1, model.getId());
    // A start of 1 places name at 2, matching the column order of getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AisBranchWiseInfo model) {
    // Columns are found by name, so the cursor may hold any subset in any order. A missing column
    // (index -1) or a NULL value resets the field to 0 or null rather than keeping the model's
    // earlier value.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_name = cursor.getColumnIndex("name");
    if(index_name != -1 && !cursor.isNull(index_name)) {
      model.setName(cursor.getString(index_name));
    } else {
      model.setName(null);
    }
    int index_code = cursor.getColumnIndex("code");
    if(index_code != -1 && !cursor.isNull(index_code)) {
      model.setCode(cursor.getString(index_code));
    } else {
      model.setCode(null);
    }
    int index_incomeThisYear = cursor.getColumnIndex("incomeThisYear");
    if(index_incomeThisYear != -1 && !cursor.isNull(index_incomeThisYear)) {
      model.setIncomeThisYear(cursor.getDouble(index_incomeThisYear));
    } else {
      model.setIncomeThisYear(0);
    }
    int index_expenseThisYear = cursor.getColumnIndex("expenseThisYear");
    if(index_expenseThisYear != -1 && !cursor.isNull(index_expenseThisYear)) {
      model.setExpenseThisYear(cursor.getDouble(index_expenseThisYear));
    } else {
      model.setExpenseThisYear(0);
    }
    int index_surplusThisYear = cursor.getColumnIndex("surplusThisYear");
    if(index_surplusThisYear != -1 && !cursor.isNull(index_surplusThisYear)) {
      model.setSurplusThisYear(cursor.getDouble(index_surplusThisYear));
    } else {
      model.setSurplusThisYear(0);
    }
    int index_cash = cursor.getColumnIndex("cash");
    if(index_cash != -1 && !cursor.isNull(index_cash)) {
      model.setCash(cursor.getDouble(index_cash));
    } else {
      model.setCash(0);
    }
    int index_bank = cursor.getColumnIndex("bank");
    if(index_bank != -1 && !cursor.isNull(index_bank)) {
      model.setBank(cursor.getDouble(index_bank));
    } else {
      model.setBank(0);
    }
    int index_lastUpdated = cursor.getColumnIndex("lastUpdated");
    if(index_lastUpdated != -1 && !cursor.isNull(index_lastUpdated)) {
      // Reads the stored long and turns it back into a Date with the same converter used when
      // binding, so the two directions stay in step.
      model.setLastUpdated(dateConverter.getModelValue(cursor.getLong(index_lastUpdated)));
    } else {
      // A missing or NULL column still goes through the converter, with a null Long, rather than
      // setting null on the model directly.
      model.setLastUpdated(dateConverter.getModelValue((Long) null));
    }
  }

  @Override
  public final boolean exists(AisBranchWiseInfo model, DatabaseWrapper wrapper) {
    // Ids of 0 or less count as absent without a query; otherwise a COUNT of rows matching the id
    // decides.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(AisBranchWiseInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(AisBranchWiseInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only the id goes into the clause, so rows match by primary key alone.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final AisBranchWiseInfo newInstance() {
    // Gives a blank model; loadFromCursor then sets every column field, whether or not the cursor
    // holds that column.
    return new AisBranchWiseInfo();
  }
}
