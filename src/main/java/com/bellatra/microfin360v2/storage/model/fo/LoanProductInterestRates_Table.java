/*
 * Maps LoanProductInterestRates model objects to and from rows of a seven-column SQLite table
 * through the DBFlow ModelAdapter contract. Static typed properties name each column for building
 * queries, and getProperty resolves a column name back to one of them. Writes go through
 * bindToInsertValues or bindToInsertStatement, which follow the same column order as the INSERT
 * text. loadFromCursor fills a model from a query row by column name. Row identity rests on id
 * alone: getPrimaryConditionClause builds the id match that exists uses to count rows.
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
import com.raizlabs.android.dbflow.sql.language.property.FloatProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Generated code to simplify interacting with Table and ModelAdapter. Will also
 * reference Model class within this class for ease of use.
 * This file uses {@link LoanProductInterestRates}.
 * This is used internally by the library to simplify database interactions
 * and can also be used as a way to directly interact with the database itself,
 * ie. raw queries, etc.
 */
public final class LoanProductInterestRates_Table extends ModelAdapter<LoanProductInterestRates> {
  /**
   * Primary Key
   */
  public static final IntProperty id = new IntProperty(LoanProductInterestRates.class, "id");

  /**
   * Typed column handles for building DBFlow conditions such as productId.eq(5); each string must
   * match the column name used in the creation query, the ContentValues keys and the cursor
   * lookups below.
   */
  public static final IntProperty productId = new IntProperty(LoanProductInterestRates.class, "productId");

  /**
   * Rates are read back with cursor.getFloat, so a REAL value stored with more precision than a
   * float holds is rounded when loaded.
   */
  public static final FloatProperty interestRate = new FloatProperty(LoanProductInterestRates.class, "interestRate");

  public static final FloatProperty interestRateIndex = new FloatProperty(LoanProductInterestRates.class, "interestRateIndex");

  public static final Property<String> interestCalculationMethod = new Property<String>(LoanProductInterestRates.class, "interestCalculationMethod");

  public static final Property<String> modeOfInterest = new Property<String>(LoanProductInterestRates.class, "modeOfInterest");

  public static final Property<String> declinePeriod = new Property<String>(LoanProductInterestRates.class, "declinePeriod");

  /**
   * Same seven columns in the same order as the creation query and the INSERT column list;
   * getAllColumnProperties returns this shared array itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,productId,interestRate,interestRateIndex,interestCalculationMethod,modeOfInterest,declinePeriod};

  public LoanProductInterestRates_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    // Only the database definition is passed on to the ModelAdapter superclass.
    super(databaseDefinition);
  }

  @Override
  public final Class<LoanProductInterestRates> getModelClass() {
    return LoanProductInterestRates.class;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both id and `id` reach the matching case
    // below.
    String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`id`": {
        return id;
      }
      case "`productId`": {
        return productId;
      }
      case "`interestRate`": {
        return interestRate;
      }
      case "`interestRateIndex`": {
        return interestRateIndex;
      }
      case "`interestCalculationMethod`": {
        return interestCalculationMethod;
      }
      case "`modeOfInterest`": {
        return modeOfInterest;
      }
      case "`declinePeriod`": {
        return declinePeriod;
      }
      default:
        // Any name outside these seven cases, including a column of another table, ends here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      LoanProductInterestRates model) {
    // Every column is written under its unquoted name for ContentValues-based writes; numeric
    // fields are put unconditionally.
    values.put("id", model.getId());
    values.put("productId", model.getProductId());
    values.put("interestRate", model.getInterestRate());
    values.put("interestRateIndex", model.getInterestRateIndex());
    // A null string is put as null, which the database stores as SQL NULL for this column.
    values.put("interestCalculationMethod",model.getInterestCalculationMethod() != null ? model.getInterestCalculationMethod()  : null );
    values.put("modeOfInterest",model.getModeOfInterest() != null ? model.getModeOfInterest()  : null );
    values.put("declinePeriod",model.getDeclinePeriod() != null ? model.getDeclinePeriod()  : null );
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      LoanProductInterestRates model) {
    // Updates reuse the insert mapping, so all seven columns, id included, are written.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      LoanProductInterestRates model, int start) {
    // Parameter positions are 1-based and offset by start: with start 0 they fill placeholders 1
    // to 7 of the INSERT text, with start 2 the id lands at 3 and declinePeriod at 9. Reordering
    // these binds without reordering the query's column list would put values into the wrong
    // columns.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getProductId());
    // The float rate is widened to double for bindDouble and stored as REAL.
    statement.bindDouble(3 + start, model.getInterestRate());
    statement.bindDouble(4 + start, model.getInterestRateIndex());
    // Text columns get bindNull when the model value is null rather than being skipped, so every
    // placeholder receives a value.
    if (model.getInterestCalculationMethod() != null) {
      statement.bindString(5 + start, model.getInterestCalculationMethod());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getModeOfInterest() != null) {
      statement.bindString(6 + start, model.getModeOfInterest());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getDeclinePeriod() != null) {
      statement.bindString(7 + start, model.getDeclinePeriod());
    } else {
      statement.bindNull(7 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      LoanProductInterestRates model) {
    // Binds from position 1 with no offset, for a statement holding only this table's seven
    // placeholders.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      LoanProductInterestRates model) {
    // Each column is looked up by name, so the cursor may hold columns in any order or only some
    // of them; a missing column (index -1) or a NULL value leaves the field at 0 for numbers or
    // null for text. For example, a cursor selecting only id and interestRate sets productId and
    // interestRateIndex to 0 and the three text fields to null.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_productId = cursor.getColumnIndex("productId");
    if (index_productId != -1 && !cursor.isNull(index_productId)) {
      model.setProductId(cursor.getInt(index_productId));
    } else {
      model.setProductId(0);
    }
    int index_interestRate = cursor.getColumnIndex("interestRate");
    if (index_interestRate != -1 && !cursor.isNull(index_interestRate)) {
      model.setInterestRate(cursor.getFloat(index_interestRate));
    } else {
      model.setInterestRate(0);
    }
    int index_interestRateIndex = cursor.getColumnIndex("interestRateIndex");
    if (index_interestRateIndex != -1 && !cursor.isNull(index_interestRateIndex)) {
      model.setInterestRateIndex(cursor.getFloat(index_interestRateIndex));
    } else {
      model.setInterestRateIndex(0);
    }
    int index_interestCalculationMethod = cursor.getColumnIndex("interestCalculationMethod");
    if (index_interestCalculationMethod != -1 && !cursor.isNull(index_interestCalculationMethod)) {
      model.setInterestCalculationMethod(cursor.getString(index_interestCalculationMethod));
    } else {
      model.setInterestCalculationMethod(null);
    }
    int index_modeOfInterest = cursor.getColumnIndex("modeOfInterest");
    if (index_modeOfInterest != -1 && !cursor.isNull(index_modeOfInterest)) {
      model.setModeOfInterest(cursor.getString(index_modeOfInterest));
    } else {
      model.setModeOfInterest(null);
    }
    int index_declinePeriod = cursor.getColumnIndex("declinePeriod");
    if (index_declinePeriod != -1 && !cursor.isNull(index_declinePeriod)) {
      model.setDeclinePeriod(cursor.getString(index_declinePeriod));
    } else {
      model.setDeclinePeriod(null);
    }
  }

  @Override
  public final boolean exists(LoanProductInterestRates model, DatabaseWrapper wrapper) {
    // Runs a SELECT COUNT filtered by the id clause below and reports whether a matching row is
    // found; no other column is compared.
    return SQLite.selectCountOf()
    .from(LoanProductInterestRates.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(LoanProductInterestRates model) {
    // Only id is matched, so a model loaded from a row with a NULL id, which becomes 0, matches
    // the row whose id is 0.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run again without error; id is the primary key, so a plain INSERT
    // with an id already in the table fails.
    return "CREATE TABLE IF NOT EXISTS `LoanProductInterestRates`(`id` INTEGER,`productId` INTEGER,`interestRate` REAL,`interestRateIndex` REAL,`interestCalculationMethod` TEXT,`modeOfInterest` TEXT,`declinePeriod` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // The column list and its seven placeholders must stay in the same order as the binds in
    // bindToInsertStatement.
    return "INSERT INTO `LoanProductInterestRates`(`id`,`productId`,`interestRate`,`interestRateIndex`,`interestCalculationMethod`,`modeOfInterest`,`declinePeriod`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as the insert query, so compiled statements also do a plain INSERT with no
    // conflict clause.
    return "INSERT INTO `LoanProductInterestRates`(`id`,`productId`,`interestRate`,`interestRateIndex`,`interestCalculationMethod`,`modeOfInterest`,`declinePeriod`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted so it can be placed straight into SQL text.
    return "`LoanProductInterestRates`";
  }

  @Override
  public final LoanProductInterestRates newInstance() {
    // Each call gives a new object, so rows loaded one after another never share a model.
    return new LoanProductInterestRates();
  }
}
