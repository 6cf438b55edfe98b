/*
 * Maps HoSavingProduct objects to and from the `HoSavingProduct` SQLite table through DBFlow's
 * ModelAdapter hooks, with an integer key and three text columns. The column order id, code, name,
 * shortName is shared by ALL_COLUMN_PROPERTIES, the INSERT strings and the bind positions start+1
 * to start+4, so these must change together. Insert and update binding reuse one routine, and
 * exists builds its lookup from getPrimaryConditionClause.
 */
package com.bellatra.microfin360v2.storage.model.ho;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class HoSavingProduct_Table extends ModelAdapter<HoSavingProduct> {
  /**
   * Sole key column; lookups and existence checks compare nothing else.
   */
  public static final IntProperty id = new IntProperty(HoSavingProduct.class, "id");

  public static final Property<String> code = new Property<String>(HoSavingProduct.class, "code");

  public static final Property<String> name = new Property<String>(HoSavingProduct.class, "name");

  public static final Property<String> shortName = new Property<String>(HoSavingProduct.class, "shortName");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,code,name,shortName};

  /**
   * Only the database definition is passed up; the holder is ignored.
   */
  public HoSavingProduct_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HoSavingProduct> getModelClass() {
    return HoSavingProduct.class;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Unquoted input gets backticks added, so "code" and "`code`" both resolve; any other spelling
    // throws from the default branch.
    name =QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`":{
        return id;
      }
      case "`code`":{
        return code;
      }
      case "`name`":{
        // A bare `name` here would mean the String parameter, which shadows the static field, so
        // the class name is needed to return the property.
        return HoSavingProduct_Table.name;
      }
      case "`shortName`":{
        return shortName;
      }
      default:{
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HoSavingProduct model) {
    // A null string is put as a NULL value, so the key is present in the map either way.
    values.put("id",model.getId());
    String refCode = model.getCode();
    values.put("code",refCode!=null?refCode:null);
    String refName = model.getName();
    values.put("name",refName!=null?refName:null);
    String refShortName = model.getShortName();
    values.put("shortName",refShortName!=null?refShortName:null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, HoSavingProduct model) {
    // Update values are identical to insert values, id included.
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HoSavingProduct model,
      int start) {
    // Positions are 1-based: with start 0 the id takes placeholder 1 and shortName placeholder 4,
    // matching the column order of the INSERT query.
    statement.bindLong(start+1,model.getId());
    String refCode = model.getCode();
    // Each text field binds its string or an explicit NULL, so no placeholder is left without a
    // value.
    if(refCode!=null) {
      statement.bindString(start+2,refCode);
    } else  {
      statement.bindNull(start+2);
    }
    String refName = model.getName();
    if(refName!=null) {
      statement.bindString(start+3,refName);
    } else  {
      statement.bindNull(start+3);
    }
    String refShortName = model.getShortName();
    if(refShortName!=null) {
      statement.bindString(start+4,refShortName);
    } else  {
      statement.bindNull(start+4);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HoSavingProduct model) {
    // Offset 0 aligns the four bindings with getCompiledStatementQuery.
    bindToInsertStatement(statement,model,0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, HoSavingProduct model) {
    int index_id = cursor.getColumnIndex("id");
    // An absent column (index -1) and a NULL value both give id 0, which is indistinguishable from
    // a stored 0.
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else  {
      model.setId((int)0);
    }
    int index_code = cursor.getColumnIndex("code");
    // Missing or NULL text clears the field to null instead of keeping an earlier value.
    if(index_code != -1 && !cursor.isNull(index_code)) {
      model.setCode(cursor.getString(index_code));
    } else  {
      model.setCode(null);
    }
    int index_name = cursor.getColumnIndex("name");
    if(index_name != -1 && !cursor.isNull(index_name)) {
      model.setName(cursor.getString(index_name));
    } else  {
      model.setName(null);
    }
    int index_shortName = cursor.getColumnIndex("shortName");
    if(index_shortName != -1 && !cursor.isNull(index_shortName)) {
      model.setShortName(cursor.getString(index_shortName));
    } else  {
      model.setShortName(null);
    }
  }

  @Override
  public final boolean exists(HoSavingProduct model, DatabaseWrapper databaseWrapper) {
    // Counts rows with the model's id; true only when that count is above zero.
    return SQLite.selectCountOf().from(HoSavingProduct.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(HoSavingProduct model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Identity is the id alone: two models with the same id and different codes address the same
    // row.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final HoSavingProduct newInstance() {
    return new HoSavingProduct();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Plain INSERT, identical to getInsertStatementQuery, so a repeated id violates the primary
    // key.
    String query = "INSERT INTO `HoSavingProduct`(`id`,`code`,`name`,`shortName`) VALUES (?,?,?,?)";
    return query;
  }

  @Override
  public final String getCreationQuery() {
    // Creating again is a no-op when the table exists, so column changes here do not reach an
    // existing table.
    String query = "CREATE TABLE IF NOT EXISTS `HoSavingProduct`(`id` INTEGER,`code` TEXT,`name` TEXT,`shortName` TEXT, PRIMARY KEY(`id`));";
    return query;
  }

  @Override
  public final String getInsertStatementQuery() {
    String query = "INSERT INTO `HoSavingProduct`(`id`,`code`,`name`,`shortName`) VALUES (?,?,?,?)";
    return query;
  }

  @Override
  public final String getTableName() {
    return "`HoSavingProduct`";
  }
}
