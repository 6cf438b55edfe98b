/*
 * Maps the Saving model to and from the `Saving` SQLite table through the DBFlow ORM. The static
 * properties name the eight columns for typed queries. Writes go from a Saving through
 * bindToInsertValues or bindToInsertStatement, and reads come back through loadFromCursor. exists
 * and getPrimaryConditionClause find a row by id alone. Because id is a plain primary key with no
 * AUTOINCREMENT, the caller must set it before an insert, and each write path binds it.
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

public final class Saving_Table extends ModelAdapter<Saving> {
  /**
   * Primary Key
   */
  public static final IntProperty id = new IntProperty(Saving.class, "id");

  public static final IntProperty samityId = new IntProperty(Saving.class, "samityId");

  public static final IntProperty memberId = new IntProperty(Saving.class, "memberId");

  public static final IntProperty savingProductsId = new IntProperty(Saving.class, "savingProductsId");

  public static final Property<String> code = new Property<String>(Saving.class, "code");

  public static final DoubleProperty weeklySavings = new DoubleProperty(Saving.class, "weeklySavings");

  public static final DoubleProperty balance = new DoubleProperty(Saving.class, "balance");

  public static final IntProperty isAuto = new IntProperty(Saving.class, "isAuto");

  /**
   * Keeps the same column order as getCreationQuery and the bind methods; adding a column means
   * changing this array, getProperty, both bind methods, loadFromCursor and the three SQL strings
   * together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,samityId,memberId,savingProductsId,code,weeklySavings,balance,isAuto};

  public Saving_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Saving> getModelClass() {
    return Saving.class;
  }

  @Override
  public final String getTableName() {
    return "`Saving`";
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Callers may pass a bare name such as balance or a quoted `balance`; quoting first lets both
    // match the backtick-quoted case labels, so "balance" becomes "`balance`" and returns the
    // balance property.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`samityId`": {
        return samityId;
      }
      case "`memberId`": {
        return memberId;
      }
      case "`savingProductsId`": {
        return savingProductsId;
      }
      case "`code`": {
        return code;
      }
      case "`weeklySavings`": {
        return weeklySavings;
      }
      case "`balance`": {
        return balance;
      }
      case "`isAuto`": {
        return isAuto;
      }
      // Any name outside these eight columns, including a column of another table, ends here.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Saving model) {
    // id is written along with the data because the key is not generated by the table; whatever id
    // the model holds becomes the row's key.
    values.put("id", model.getId());
    values.put("samityId", model.getSamityId());
    values.put("memberId", model.getMemberId());
    values.put("savingProductsId", model.getSavingProductsId());
    String modelcode = model.getCode();
    values.put("code", modelcode != null ? modelcode : null);
    values.put("weeklySavings", model.getWeeklySavings());
    values.put("balance", model.getBalance());
    values.put("isAuto", model.getIsAuto());
  }

  @Override
  public final void bindToContentValues(ContentValues values, Saving model) {
    // Updates reuse the insert mapping, so the content values for an update carry id as well.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Saving model, int start) {
    // Indexes are offset by start, so with start 0 they run 1 through 8 in the order of the
    // placeholders in getInsertStatementQuery; ints go through bindLong and the two amount fields
    // through bindDouble.
    statement.bindLong(start + 1, model.getId());
    statement.bindLong(start + 2, model.getSamityId());
    statement.bindLong(start + 3, model.getMemberId());
    statement.bindLong(start + 4, model.getSavingProductsId());
    String modelcode = model.getCode();
    // A null code binds SQL NULL instead of being passed to bindString.
    if (modelcode != null) {
      statement.bindString(start + 5, modelcode);
    } else {
      statement.bindNull(start + 5);
    }
    statement.bindDouble(start + 6, model.getWeeklySavings());
    statement.bindDouble(start + 7, model.getBalance());
    statement.bindLong(start + 8, model.getIsAuto());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Saving model) {
    // Start 0 is enough because the compiled query has the same eight placeholders as the insert
    // query, with no extra leading parameter.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Saving model) {
    // Each column is looked up by name, so the cursor may hold any subset in any order; a column
    // that is absent (index -1) or NULL resets the field to 0, 0.0 or null instead of keeping the
    // model's earlier value.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_samityId = cursor.getColumnIndex("samityId");
    if(index_samityId != -1 && !cursor.isNull(index_samityId)) {
      model.setSamityId(cursor.getInt(index_samityId));
    } else {
      model.setSamityId(0);
    }
    int index_memberId = cursor.getColumnIndex("memberId");
    if(index_memberId != -1 && !cursor.isNull(index_memberId)) {
      model.setMemberId(cursor.getInt(index_memberId));
    } else {
      model.setMemberId(0);
    }
    int index_savingProductsId = cursor.getColumnIndex("savingProductsId");
    if(index_savingProductsId != -1 && !cursor.isNull(index_savingProductsId)) {
      model.setSavingProductsId(cursor.getInt(index_savingProductsId));
    } else {
      model.setSavingProductsId(0);
    }
    int index_code = cursor.getColumnIndex("code");
    if(index_code != -1 && !cursor.isNull(index_code)) {
      model.setCode(cursor.getString(index_code));
    } else {
      model.setCode(null);
    }
    int index_weeklySavings = cursor.getColumnIndex("weeklySavings");
    if(index_weeklySavings != -1 && !cursor.isNull(index_weeklySavings)) {
      model.setWeeklySavings(cursor.getDouble(index_weeklySavings));
    } else {
      model.setWeeklySavings(0.0);
    }
    int index_balance = cursor.getColumnIndex("balance");
    if(index_balance != -1 && !cursor.isNull(index_balance)) {
      model.setBalance(cursor.getDouble(index_balance));
    } else {
      model.setBalance(0.0);
    }
    int index_isAuto = cursor.getColumnIndex("isAuto");
    if(index_isAuto != -1 && !cursor.isNull(index_isAuto)) {
      model.setIsAuto(cursor.getInt(index_isAuto));
    } else {
      model.setIsAuto(0);
    }
  }

  @Override
  public final boolean exists(Saving model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id; there is no guard on the id value, so an id of 0
    // is looked up like any other.
    return SQLite.selectCountOf()
    .from(Saving.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Saving model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Saving newInstance() {
    return new Saving();
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Saving`(`id` INTEGER,`samityId` INTEGER,`memberId` INTEGER,`savingProductsId` INTEGER,`code` TEXT,`weeklySavings` REAL,`balance` REAL,`isAuto` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Saving`(`id`,`samityId`,`memberId`,`savingProductsId`,`code`,`weeklySavings`,`balance`,`isAuto`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Saving`(`id`,`samityId`,`memberId`,`savingProductsId`,`code`,`weeklySavings`,`balance`,`isAuto`) VALUES (?,?,?,?,?,?,?,?)";
  }
}
