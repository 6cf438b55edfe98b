/*
 * Maps MisComponentWiseDailySavings objects to and from the `MisComponentWiseDailySavings` SQLite
 * table through DBFlow's ModelAdapter contract. Static properties name each column for queries,
 * and getProperty turns a column name string back into one of them. The bind methods copy model
 * fields into ContentValues or prepared statements, and loadFromCursor copies a result row back
 * into a model. The integer id is the auto-increment key: the insert paths leave it out and
 * receive it through updateAutoIncrement, while the full-row paths bind it first. The lastUpdated
 * column passes through the Date converter fetched from the DatabaseHolder in the constructor.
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

public final class MisComponentWiseDailySavings_Table extends ModelAdapter<MisComponentWiseDailySavings> {
  /**
   * Key column: getAutoIncrementingColumnName names it, and it is the only term in
   * getPrimaryConditionClause.
   */
  public static final IntProperty id =
      new IntProperty(MisComponentWiseDailySavings.class, "id");

  public static final IntProperty branchId =
      new IntProperty(MisComponentWiseDailySavings.class, "branchId");

  public static final IntProperty productId =
      new IntProperty(MisComponentWiseDailySavings.class, "productId");

  public static final Property<String> productName =
      new Property<String>(MisComponentWiseDailySavings.class, "productName");

  public static final IntProperty productCategoryId =
      new IntProperty(MisComponentWiseDailySavings.class, "productCategoryId");

  public static final IntProperty savingsProductId =
      new IntProperty(MisComponentWiseDailySavings.class, "savingsProductId");

  public static final DoubleProperty deposit =
      new DoubleProperty(MisComponentWiseDailySavings.class, "deposit");

  public static final DoubleProperty withdraw =
      new DoubleProperty(MisComponentWiseDailySavings.class, "withdraw");

  public static final DoubleProperty interest =
      new DoubleProperty(MisComponentWiseDailySavings.class, "interest");

  /**
   * Holds a Date on the model and a Long in the database, converted by the Date converter,
   * although getCreationQuery declares the column TEXT.
   */
  public static final TypeConvertedProperty<Date, Long> lastUpdated =
      new TypeConvertedProperty<Date, Long>(MisComponentWiseDailySavings.class, "lastUpdated");

  /**
   * Same column order as getCompiledStatementQuery and getCreationQuery; getAllColumnProperties
   * returns this array itself, so every caller shares one instance.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, branchId, productId, productName, productCategoryId, savingsProductId, deposit, withdraw, interest, lastUpdated};

  /**
   * Set once in the constructor; every bind method and loadFromCursor use it to turn lastUpdated
   * between Date and Long.
   */
  private final DateConverter global_typeConverterDateConverter;

  public MisComponentWiseDailySavings_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast throws ClassCastException if the holder's converter for Date is of another type.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<MisComponentWiseDailySavings> getModelClass() {
    return MisComponentWiseDailySavings.class;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "deposit" and "`deposit`" reach the
    // same case below.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`":
        return id;
      case "`branchId`":
        return branchId;
      case "`productId`":
        return productId;
      case "`productName`":
        return productName;
      case "`productCategoryId`":
        return productCategoryId;
      case "`savingsProductId`":
        return savingsProductId;
      case "`deposit`":
        return deposit;
      case "`withdraw`":
        return withdraw;
      case "`interest`":
        return interest;
      case "`lastUpdated`":
        return lastUpdated;
      default:
        // Any name outside the ten columns ends here, including a different letter case such as
        // "Deposit", because the switch compares strings exactly.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(MisComponentWiseDailySavings model, Number id) {
    // Receives the row id after an insert; intValue truncates a long id above Integer.MAX_VALUE.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MisComponentWiseDailySavings model) {
    // Boxed int; a model not yet stored returns 0, which exists also treats as not present.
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
  public final void bindToInsertValues(ContentValues values, MisComponentWiseDailySavings model) {
    // id is left out so SQLite assigns it; bindToContentValues adds it when the whole row is
    // wanted.
    values.put("branchId", model.getBranchId());
    values.put("productId", model.getProductId());
    values.put("productName", model.getProductName() != null ? model.getProductName() : null);
    values.put("productCategoryId", model.getProductCategoryId());
    values.put("savingsProductId", model.getSavingsProductId());
    values.put("deposit", model.getDeposit());
    values.put("withdraw", model.getWithdraw());
    values.put("interest", model.getInterest());
    // A set Date becomes the converter's Long; a null date stays null, so the column is stored as
    // NULL.
    Long refLastUpdated = model.getLastUpdated() != null ? global_typeConverterDateConverter.getDBValue(model.getLastUpdated()) : null;
    values.put("lastUpdated", refLastUpdated != null ? refLastUpdated : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, MisComponentWiseDailySavings model) {
    // id goes in before the other columns; a model never saved carries 0 here.
    values.put("id", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MisComponentWiseDailySavings model, int start) {
    // Positions are offset by start: with start 0 the nine columns fill placeholders 1 to 9 of
    // getInsertStatementQuery, and bindToStatement passes 1 so they fill 2 to 10 after the id.
    statement.bindLong(start + 1, model.getBranchId());
    statement.bindLong(start + 2, model.getProductId());
    // A null name is bound as SQL NULL rather than passed to bindString.
    if (model.getProductName() != null) {
      statement.bindString(start + 3, model.getProductName());
    } else {
      statement.bindNull(start + 3);
    }
    statement.bindLong(start + 4, model.getProductCategoryId());
    statement.bindLong(start + 5, model.getSavingsProductId());
    statement.bindDouble(start + 6, model.getDeposit());
    statement.bindDouble(start + 7, model.getWithdraw());
    statement.bindDouble(start + 8, model.getInterest());
    Long refLastUpdated = model.getLastUpdated() != null ? global_typeConverterDateConverter.getDBValue(model.getLastUpdated()) : null;
    if (refLastUpdated != null) {
      statement.bindLong(start + 9, refLastUpdated);
    } else {
      statement.bindNull(start + 9);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MisComponentWiseDailySavings model) {
    // Placeholder 1 is id in getCompiledStatementQuery, which lists all ten columns.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MisComponentWiseDailySavings model) {
    // Each column is looked up by name, so the cursor may hold any subset of columns in any order;
    // a missing column (index -1) or a NULL value sets 0, or null for productName.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_branchId = cursor.getColumnIndex("branchId");
    if (index_branchId != -1 && !cursor.isNull(index_branchId)) {
      model.setBranchId(cursor.getInt(index_branchId));
    } else {
      model.setBranchId(0);
    }
    int index_productId = cursor.getColumnIndex("productId");
    if (index_productId != -1 && !cursor.isNull(index_productId)) {
      model.setProductId(cursor.getInt(index_productId));
    } else {
      model.setProductId(0);
    }
    int index_productName = cursor.getColumnIndex("productName");
    if (index_productName != -1 && !cursor.isNull(index_productName)) {
      model.setProductName(cursor.getString(index_productName));
    } else {
      model.setProductName(null);
    }
    int index_productCategoryId = cursor.getColumnIndex("productCategoryId");
    if (index_productCategoryId != -1 && !cursor.isNull(index_productCategoryId)) {
      model.setProductCategoryId(cursor.getInt(index_productCategoryId));
    } else {
      model.setProductCategoryId(0);
    }
    int index_savingsProductId = cursor.getColumnIndex("savingsProductId");
    if (index_savingsProductId != -1 && !cursor.isNull(index_savingsProductId)) {
      model.setSavingsProductId(cursor.getInt(index_savingsProductId));
    } else {
      model.setSavingsProductId(0);
    }
    int index_deposit = cursor.getColumnIndex("deposit");
    if (index_deposit != -1 && !cursor.isNull(index_deposit)) {
      model.setDeposit(cursor.getDouble(index_deposit));
    } else {
      model.setDeposit(0);
    }
    int index_withdraw = cursor.getColumnIndex("withdraw");
    if (index_withdraw != -1 && !cursor.isNull(index_withdraw)) {
      model.setWithdraw(cursor.getDouble(index_withdraw));
    } else {
      model.setWithdraw(0);
    }
    int index_interest = cursor.getColumnIndex("interest");
    if (index_interest != -1 && !cursor.isNull(index_interest)) {
      model.setInterest(cursor.getDouble(index_interest));
    } else {
      model.setInterest(0);
    }
    int index_lastUpdated = cursor.getColumnIndex("lastUpdated");
    if (index_lastUpdated != -1 && !cursor.isNull(index_lastUpdated)) {
      // The stored Long becomes a Date again through the same converter used when binding.
      model.setLastUpdated(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_lastUpdated)));
    } else {
      // A NULL or absent lastUpdated still goes through the converter, passed as null, instead of
      // being set directly.
      model.setLastUpdated(global_typeConverterDateConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(MisComponentWiseDailySavings model, DatabaseWrapper wrapper) {
    // Returns false for an id of 0 or below without querying; otherwise counts rows whose id
    // matches and reports whether there are any.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(MisComponentWiseDailySavings.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MisComponentWiseDailySavings model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only id identifies a row, so two models with equal ids match the same row whatever their
    // other fields hold.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Ten placeholders with id first, filled by bindToStatement.
    return "INSERT INTO `MisComponentWiseDailySavings`(`id`,`branchId`,`productId`,`productName`,`productCategoryId`,`savingsProductId`,`deposit`,`withdraw`,`interest`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table; AUTOINCREMENT
    // keeps SQLite from reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `MisComponentWiseDailySavings`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`branchId` INTEGER,`productId` INTEGER,`productName` TEXT,`productCategoryId` INTEGER,`savingsProductId` INTEGER,`deposit` REAL,`withdraw` REAL,`interest` REAL,`lastUpdated` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Nine placeholders without id, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `MisComponentWiseDailySavings`(`branchId`,`productId`,`productName`,`productCategoryId`,`savingsProductId`,`deposit`,`withdraw`,`interest`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned already quoted in backticks, ready to drop into SQL text.
    return "`MisComponentWiseDailySavings`";
  }

  @Override
  public final MisComponentWiseDailySavings newInstance() {
    // Empty model for loadFromCursor to fill; every field starts at its Java default.
    return new MisComponentWiseDailySavings();
  }
}
