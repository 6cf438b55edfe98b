/*
 * Maps HoLoanProduct objects to and from the `HoLoanProduct` SQLite table through DBFlow's
 * ModelAdapter hooks, using one integer key column and five text columns. The static properties
 * name the columns for building queries. The same column order runs through ALL_COLUMN_PROPERTIES,
 * both INSERT strings and the bind positions, so adding or moving a column means editing all of
 * them together. Writes go through the ContentValues or statement binders and reads go through
 * loadFromCursor. Identity comes from getPrimaryConditionClause, which exists reuses.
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

public final class HoLoanProduct_Table extends ModelAdapter<HoLoanProduct> {
  /**
   * Primary key column; getPrimaryConditionClause and exists match rows on this column alone.
   */
  public static final IntProperty id = new IntProperty(HoLoanProduct.class, "id");

  public static final Property<String> productCode = new Property<String>(HoLoanProduct.class, "productCode");

  public static final Property<String> productName = new Property<String>(HoLoanProduct.class, "productName");

  public static final Property<String> productShortName = new Property<String>(HoLoanProduct.class, "productShortName");

  public static final Property<String> categoryName = new Property<String>(HoLoanProduct.class, "categoryName");

  public static final Property<String> categoryShortName = new Property<String>(HoLoanProduct.class, "categoryShortName");

  /**
   * Order must match the column list in the INSERT queries and the start+1 to start+6 bind
   * positions.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,productCode,productName,productShortName,categoryName,categoryShortName};

  /**
   * The holder argument is not used; only the database definition reaches the superclass.
   */
  public HoLoanProduct_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<HoLoanProduct> getModelClass() {
    return HoLoanProduct.class;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Quoting first lets callers pass a plain or a backticked name: "productName" becomes
    // "`productName`" and hits the case below. Java string switches are case sensitive, so
    // "ProductName" or a column from another table falls to the default and throws.
    name =QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`":{
        return id;
      }
      case "`productCode`":{
        return productCode;
      }
      case "`productName`":{
        return productName;
      }
      case "`productShortName`":{
        return productShortName;
      }
      case "`categoryName`":{
        return categoryName;
      }
      case "`categoryShortName`":{
        return categoryShortName;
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
  public final void bindToInsertValues(ContentValues values, HoLoanProduct model) {
    // Every column is put, including the id, and a null string becomes a NULL entry rather than
    // being left out.
    values.put("id",model.getId());
    String refProductCode = model.getProductCode();
    values.put("productCode",refProductCode!=null?refProductCode:null);
    String refProductName = model.getProductName();
    values.put("productName",refProductName!=null?refProductName:null);
    String refProductShortName = model.getProductShortName();
    values.put("productShortName",refProductShortName!=null?refProductShortName:null);
    String refCategoryName = model.getCategoryName();
    values.put("categoryName",refCategoryName!=null?refCategoryName:null);
    String refCategoryShortName = model.getCategoryShortName();
    values.put("categoryShortName",refCategoryShortName!=null?refCategoryShortName:null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, HoLoanProduct model) {
    // Updates use exactly the same six values as inserts, so the id is written again on update.
    bindToInsertValues(values,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HoLoanProduct model,
      int start) {
    // SQLite parameters are 1-based, so with start 0 the id binds to the first ? of the INSERT and
    // categoryShortName to the sixth; a nonzero start shifts all six positions by that amount.
    statement.bindLong(start+1,model.getId());
    String refProductCode = model.getProductCode();
    // Each text column binds either its string or an explicit NULL at its fixed position, so every
    // placeholder gets a value.
    if(refProductCode!=null) {
      statement.bindString(start+2,refProductCode);
    } else  {
      statement.bindNull(start+2);
    }
    String refProductName = model.getProductName();
    if(refProductName!=null) {
      statement.bindString(start+3,refProductName);
    } else  {
      statement.bindNull(start+3);
    }
    String refProductShortName = model.getProductShortName();
    if(refProductShortName!=null) {
      statement.bindString(start+4,refProductShortName);
    } else  {
      statement.bindNull(start+4);
    }
    String refCategoryName = model.getCategoryName();
    if(refCategoryName!=null) {
      statement.bindString(start+5,refCategoryName);
    } else  {
      statement.bindNull(start+5);
    }
    String refCategoryShortName = model.getCategoryShortName();
    if(refCategoryShortName!=null) {
      statement.bindString(start+6,refCategoryShortName);
    } else  {
      statement.bindNull(start+6);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, HoLoanProduct model) {
    // Offset 0 lines positions 1 to 6 up with the placeholders of getCompiledStatementQuery.
    bindToInsertStatement(statement,model,0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, HoLoanProduct model) {
    // A column missing from the cursor (index -1) and a NULL value both load as id 0, so such a
    // row cannot be told apart from one whose id really is 0.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else  {
      model.setId((int)0);
    }
    // Text columns follow the same rule and set the field to null, overwriting whatever the model
    // held before.
    int index_productCode = cursor.getColumnIndex("productCode");
    if(index_productCode != -1 && !cursor.isNull(index_productCode)) {
      model.setProductCode(cursor.getString(index_productCode));
    } else  {
      model.setProductCode(null);
    }
    int index_productName = cursor.getColumnIndex("productName");
    if(index_productName != -1 && !cursor.isNull(index_productName)) {
      model.setProductName(cursor.getString(index_productName));
    } else  {
      model.setProductName(null);
    }
    int index_productShortName = cursor.getColumnIndex("productShortName");
    if(index_productShortName != -1 && !cursor.isNull(index_productShortName)) {
      model.setProductShortName(cursor.getString(index_productShortName));
    } else  {
      model.setProductShortName(null);
    }
    int index_categoryName = cursor.getColumnIndex("categoryName");
    if(index_categoryName != -1 && !cursor.isNull(index_categoryName)) {
      model.setCategoryName(cursor.getString(index_categoryName));
    } else  {
      model.setCategoryName(null);
    }
    int index_categoryShortName = cursor.getColumnIndex("categoryShortName");
    if(index_categoryShortName != -1 && !cursor.isNull(index_categoryShortName)) {
      model.setCategoryShortName(cursor.getString(index_categoryShortName));
    } else  {
      model.setCategoryShortName(null);
    }
  }

  @Override
  public final boolean exists(HoLoanProduct model, DatabaseWrapper databaseWrapper) {
    // Builds SELECT COUNT(*) … WHERE id = model id; hasData is true only when at least one row
    // matches.
    return SQLite.selectCountOf().from(HoLoanProduct.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(HoLoanProduct model) {
    // Only the id goes into the clause, so two models with equal ids count as the same row
    // whatever their names.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final HoLoanProduct newInstance() {
    return new HoLoanProduct();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same SQL as getInsertStatementQuery; as a plain INSERT, writing a model whose id already
    // exists hits the primary key constraint.
    String query = "INSERT INTO `HoLoanProduct`(`id`,`productCode`,`productName`,`productShortName`,`categoryName`,`categoryShortName`) VALUES (?,?,?,?,?,?)";
    return query;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless, but a table already on disk keeps its old
    // columns even if this list changes.
    String query = "CREATE TABLE IF NOT EXISTS `HoLoanProduct`(`id` INTEGER,`productCode` TEXT,`productName` TEXT,`productShortName` TEXT,`categoryName` TEXT,`categoryShortName` TEXT, PRIMARY KEY(`id`));";
    return query;
  }

  @Override
  public final String getInsertStatementQuery() {
    String query = "INSERT INTO `HoLoanProduct`(`id`,`productCode`,`productName`,`productShortName`,`categoryName`,`categoryShortName`) VALUES (?,?,?,?,?,?)";
    return query;
  }

  @Override
  public final String getTableName() {
    return "`HoLoanProduct`";
  }
}
