/*
 * Maps MisComponentWiseDailyLoans objects to and from rows of a SQLite table of the same name, as
 * a DBFlow ModelAdapter. The static properties name each column for building queries. The bind
 * methods write model fields into ContentValues or statement parameters in the fixed column order
 * of the INSERT strings, and loadFromCursor reads a row back into a model. The id column is
 * auto-incremented, so the insert paths leave it out and the full-row paths put it first. Date
 * values pass through one DateConverter, fetched in the constructor and shared by binding and
 * loading.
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

public final class MisComponentWiseDailyLoans_Table extends ModelAdapter<MisComponentWiseDailyLoans> {
  /**
   * Primary Key
   */
  public static final IntProperty id = new IntProperty(MisComponentWiseDailyLoans.class, "id");

  public static final IntProperty branchId = new IntProperty(MisComponentWiseDailyLoans.class, "branchId");

  public static final IntProperty productId = new IntProperty(MisComponentWiseDailyLoans.class, "productId");

  public static final IntProperty productCategoryId = new IntProperty(MisComponentWiseDailyLoans.class, "productCategoryId");

  public static final Property<String> productName = new Property<String>(MisComponentWiseDailyLoans.class, "productName");

  public static final DoubleProperty disburse = new DoubleProperty(MisComponentWiseDailyLoans.class, "disburse");

  public static final DoubleProperty collection = new DoubleProperty(MisComponentWiseDailyLoans.class, "collection");

  public static final DoubleProperty interest = new DoubleProperty(MisComponentWiseDailyLoans.class, "interest");

  public static final DoubleProperty recovery = new DoubleProperty(MisComponentWiseDailyLoans.class, "recovery");

  public static final DoubleProperty recoverable = new DoubleProperty(MisComponentWiseDailyLoans.class, "recoverable");

  public static final DoubleProperty due = new DoubleProperty(MisComponentWiseDailyLoans.class, "due");

  public static final DoubleProperty advance = new DoubleProperty(MisComponentWiseDailyLoans.class, "advance");

  public static final DoubleProperty outstanding = new DoubleProperty(MisComponentWiseDailyLoans.class, "outstanding");

  /**
   * Typed as Date on the model side and Long on the database side; the conversion goes through
   * dateConverter.
   */
  public static final TypeConvertedProperty<Date, Long> lastUpdated = new TypeConvertedProperty<Date, Long>(MisComponentWiseDailyLoans.class, "lastUpdated");

  /**
   * Order is id first, then the same column order used by getCompiledStatementQuery and
   * getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,branchId,productId,productCategoryId,productName,disburse,collection,interest,recovery,recoverable,due,advance,outstanding,lastUpdated};

  /**
   * Set once in the constructor and then used by bindToInsertValues, bindToInsertStatement and
   * loadFromCursor to turn Date into Long and back.
   */
  private final DateConverter dateConverter;

  public MisComponentWiseDailyLoans_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast needs the holder to have a DateConverter registered for Date.class; any other
    // converter type throws ClassCastException here.
    dateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<MisComponentWiseDailyLoans> getModelClass() {
    return MisComponentWiseDailyLoans.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Quoting lets both plain and backtick names match the cases, so "due" becomes "`due`" and
    // returns due; any name not listed, including one from another table, falls to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`disburse`": {
        return disburse;
      }
      case "`productCategoryId`": {
        return productCategoryId;
      }
      case "`productName`": {
        return productName;
      }
      case "`interest`": {
        return interest;
      }
      case "`recovery`": {
        return recovery;
      }
      case "`recoverable`": {
        return recoverable;
      }
      case "`outstanding`": {
        return outstanding;
      }
      case "`id`": {
        return id;
      }
      case "`due`": {
        return due;
      }
      case "`productId`": {
        return productId;
      }
      case "`collection`": {
        return collection;
      }
      case "`lastUpdated`": {
        return lastUpdated;
      }
      case "`branchId`": {
        return branchId;
      }
      case "`advance`": {
        return advance;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(MisComponentWiseDailyLoans model, Number id) {
    // Receives the row id generated by an insert; intValue narrows it, so a key beyond int range
    // would wrap.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MisComponentWiseDailyLoans model) {
    // exists treats only a positive value as a possibly stored row.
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
  public final void bindToInsertValues(ContentValues values, MisComponentWiseDailyLoans model) {
    // Leaves out id so SQLite assigns it; the keys are the raw column names from the creation
    // query.
    values.put("branchId", model.getBranchId());
    values.put("productId", model.getProductId());
    values.put("productCategoryId", model.getProductCategoryId());
    values.put("productName", model.getProductName() != null ? model.getProductName() : null);
    values.put("disburse", model.getDisburse());
    values.put("collection", model.getCollection());
    values.put("interest", model.getInterest());
    values.put("recovery", model.getRecovery());
    values.put("recoverable", model.getRecoverable());
    values.put("due", model.getDue());
    values.put("advance", model.getAdvance());
    values.put("outstanding", model.getOutstanding());
    // A null date stays null instead of being passed to the converter.
    values.put("lastUpdated", model.getLastUpdated() != null ? dateConverter.getDBValue(model.getLastUpdated()) : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, MisComponentWiseDailyLoans model) {
    // Writes the key first and then every other column, for writes that must target an existing
    // id.
    values.put("id", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MisComponentWiseDailyLoans model,
      int start) {
    // Positions are 1 to 13 plus start, in the column order of getInsertStatementQuery; with start
    // 0, branchId is ?1 and lastUpdated is ?13, and with start 1 everything shifts up one.
    statement.bindLong(1 + start, model.getBranchId());
    statement.bindLong(2 + start, model.getProductId());
    statement.bindLong(3 + start, model.getProductCategoryId());
    if (model.getProductName() != null) {
      statement.bindString(4 + start, model.getProductName());
    } else {
      statement.bindNull(4 + start);
    }
    statement.bindDouble(5 + start, model.getDisburse());
    statement.bindDouble(6 + start, model.getCollection());
    statement.bindDouble(7 + start, model.getInterest());
    statement.bindDouble(8 + start, model.getRecovery());
    statement.bindDouble(9 + start, model.getRecoverable());
    statement.bindDouble(10 + start, model.getDue());
    statement.bindDouble(11 + start, model.getAdvance());
    statement.bindDouble(12 + start, model.getOutstanding());
    // The date is converted once so the null check and the bind use the same Long.
    Long refdateConverter = model.getLastUpdated() != null ? dateConverter.getDBValue(model.getLastUpdated()) : null;
    if (refdateConverter != null) {
      statement.bindLong(13 + start, refdateConverter);
    } else {
      statement.bindNull(13 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      MisComponentWiseDailyLoans model) {
    // Binding id at position 1 and passing start 1 puts the other columns at 2 to 14, filling the
    // 14 placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MisComponentWiseDailyLoans model) {
    // Each column is found by name; if it is absent from the cursor (-1) or SQL NULL, the field is
    // reset to 0 or null, so a cursor with fewer columns overwrites the unselected fields rather
    // than leaving them.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_branchId = cursor.getColumnIndex("branchId");
    if(index_branchId != -1 && !cursor.isNull(index_branchId)) {
      model.setBranchId(cursor.getInt(index_branchId));
    } else {
      model.setBranchId(0);
    }
    int index_productId = cursor.getColumnIndex("productId");
    if(index_productId != -1 && !cursor.isNull(index_productId)) {
      model.setProductId(cursor.getInt(index_productId));
    } else {
      model.setProductId(0);
    }
    int index_productCategoryId = cursor.getColumnIndex("productCategoryId");
    if(index_productCategoryId != -1 && !cursor.isNull(index_productCategoryId)) {
      model.setProductCategoryId(cursor.getInt(index_productCategoryId));
    } else {
      model.setProductCategoryId(0);
    }
    int index_productName = cursor.getColumnIndex("productName");
    if(index_productName != -1 && !cursor.isNull(index_productName)) {
      model.setProductName(cursor.getString(index_productName));
    } else {
      model.setProductName(null);
    }
    int index_disburse = cursor.getColumnIndex("disburse");
    if(index_disburse != -1 && !cursor.isNull(index_disburse)) {
      model.setDisburse(cursor.getDouble(index_disburse));
    } else {
      model.setDisburse(0);
    }
    int index_collection = cursor.getColumnIndex("collection");
    if(index_collection != -1 && !cursor.isNull(index_collection)) {
      model.setCollection(cursor.getDouble(index_collection));
    } else {
      model.setCollection(0);
    }
    int index_interest = cursor.getColumnIndex("interest");
    if(index_interest != -1 && !cursor.isNull(index_interest)) {
      model.setInterest(cursor.getDouble(index_interest));
    } else {
      model.setInterest(0);
    }
    int index_recovery = cursor.getColumnIndex("recovery");
    if(index_recovery != -1 && !cursor.isNull(index_recovery)) {
      model.setRecovery(cursor.getDouble(index_recovery));
    } else {
      model.setRecovery(0);
    }
    int index_recoverable = cursor.getColumnIndex("recoverable");
    if(index_recoverable != -1 && !cursor.isNull(index_recoverable)) {
      model.setRecoverable(cursor.getDouble(index_recoverable));
    } else {
      model.setRecoverable(0);
    }
    int index_due = cursor.getColumnIndex("due");
    if(index_due != -1 && !cursor.isNull(index_due)) {
      model.setDue(cursor.getDouble(index_due));
    } else {
      model.setDue(0);
    }
    int index_advance = cursor.getColumnIndex("advance");
    if(index_advance != -1 && !cursor.isNull(index_advance)) {
      model.setAdvance(cursor.getDouble(index_advance));
    } else {
      model.setAdvance(0);
    }
    int index_outstanding = cursor.getColumnIndex("outstanding");
    if(index_outstanding != -1 && !cursor.isNull(index_outstanding)) {
      model.setOutstanding(cursor.getDouble(index_outstanding));
    } else {
      model.setOutstanding(0);
    }
    int index_lastUpdated = cursor.getColumnIndex("lastUpdated");
    if(index_lastUpdated != -1 && !cursor.isNull(index_lastUpdated)) {
      // The stored long is turned back into a Date by the same converter that wrote it.
      model.setLastUpdated(dateConverter.getModelValue(cursor.getLong(index_lastUpdated)));
    } else {
      // The converter also handles the absent case, given a null Long, so its result decides what
      // lastUpdated becomes.
      model.setLastUpdated(dateConverter.getModelValue((Long) null));
    }
  }

  @Override
  public final boolean exists(MisComponentWiseDailyLoans model, DatabaseWrapper wrapper) {
    // Short-circuits: an id of 0, the default for a new model and the loadFromCursor fallback,
    // returns false without a query; otherwise it checks whether any row has this id.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(MisComponentWiseDailyLoans.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MisComponentWiseDailyLoans model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Matches on the primary key alone, which exists relies on.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Thirteen placeholders with no id, matching bindToInsertStatement called with start 0.
    return "INSERT INTO `MisComponentWiseDailyLoans`(`branchId`,`productId`,`productCategoryId`,`productName`,`disburse`,`collection`,`interest`,`recovery`,`recoverable`,`due`,`advance`,`outstanding`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Fourteen placeholders including id, matching bindToStatement.
    return "INSERT INTO `MisComponentWiseDailyLoans`(`id`,`branchId`,`productId`,`productCategoryId`,`productName`,`disburse`,`collection`,`interest`,`recovery`,`recoverable`,`due`,`advance`,`outstanding`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final MisComponentWiseDailyLoans newInstance() {
    return new MisComponentWiseDailyLoans();
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, the same quoting the query strings use.
    return "`MisComponentWiseDailyLoans`";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on every start without failing; AUTOINCREMENT means SQLite does
    // not reuse ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `MisComponentWiseDailyLoans`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`branchId` INTEGER,`productId` INTEGER,`productCategoryId` INTEGER,`productName` TEXT,`disburse` REAL,`collection` REAL,`interest` REAL,`recovery` REAL,`recoverable` REAL,`due` REAL,`advance` REAL,`outstanding` REAL,`lastUpdated` TEXT);";
  }
}
