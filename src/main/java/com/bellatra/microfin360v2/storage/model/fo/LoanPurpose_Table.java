/*
 * Maps LoanPurpose objects to and from rows of the LoanPurpose SQLite table through DBFlow's
 * ModelAdapter. The static column properties feed query building and name lookup. The bind methods
 * copy model fields into ContentValues or into a prepared statement's placeholders, and
 * loadFromCursor copies a row back into a model. Because id is a plain primary key with no
 * AUTOINCREMENT, every write path carries the caller's id. One column order (id,
 * loanPurposeCategoryId, name, code, isChild, parentId) runs through the property array, the
 * binders and the insert SQL.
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
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class LoanPurpose_Table extends ModelAdapter<LoanPurpose> {
  /**
   * Primary key column; getPrimaryConditionClause matches rows on this column alone.
   */
  public static final IntProperty id = new IntProperty(LoanPurpose.class, "id");

  public static final IntProperty loanPurposeCategoryId = new IntProperty(LoanPurpose.class, "loanPurposeCategoryId");

  public static final Property<String> name = new Property<String>(LoanPurpose.class, "name");

  public static final Property<String> code = new Property<String>(LoanPurpose.class, "code");

  public static final IntProperty isChild = new IntProperty(LoanPurpose.class, "isChild");

  public static final IntProperty parentId = new IntProperty(LoanPurpose.class, "parentId");

  /**
   * The order here matches the column order of the insert SQL and the statement bind positions 1
   * to 6.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,loanPurposeCategoryId,name,code,isChild,parentId};

  public LoanPurpose_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LoanPurpose> getModelClass() {
    return LoanPurpose.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // The case labels are backtick-quoted, so quoting first lets a bare name such as id and an
    // already quoted `id` reach the same case. Any other name, including a column of another
    // table, throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`loanPurposeCategoryId`": {
        return loanPurposeCategoryId;
      }
      case "`name`": {
        return name;
      }
      case "`code`": {
        return code;
      }
      case "`isChild`": {
        return isChild;
      }
      case "`parentId`": {
        return parentId;
      }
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
  public final void bindToInsertValues(ContentValues values, LoanPurpose model) {
    // id is written here, so the ContentValues insert path and the full content-values path both
    // carry the id supplied by the caller.
    values.put("id", model.getId());
    values.put("loanPurposeCategoryId", model.getLoanPurposeCategoryId());
    // A null name or code is stored as SQL NULL.
    values.put("name", model.getName() != null ? model.getName() : null);
    values.put("code", model.getCode() != null ? model.getCode() : null);
    values.put("isChild", model.getIsChild());
    values.put("parentId", model.getParentId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, LoanPurpose model) {
    // bindToInsertValues already includes id, so the full set of values is the same as the insert
    // set.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, LoanPurpose model, int start) {
    // Positions are offset by start. With start 0 the six values fill placeholders 1 to 6 of the
    // insert SQL in column order; for example, code goes to 2 + 2 = 4.
    sqLiteStatement.bindLong(1 + start, model.getId());
    sqLiteStatement.bindLong(2 + start, model.getLoanPurposeCategoryId());
    if (model.getName() != null) {
      sqLiteStatement.bindString(3 + start, model.getName());
    } else {
      sqLiteStatement.bindNull(3 + start);
    }
    if (model.getCode() != null) {
      sqLiteStatement.bindString(4 + start, model.getCode());
    } else {
      sqLiteStatement.bindNull(4 + start);
    }
    sqLiteStatement.bindLong(5 + start, model.getIsChild());
    sqLiteStatement.bindLong(6 + start, model.getParentId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, LoanPurpose model) {
    // The compiled SQL has the same six placeholders as the insert SQL, so nothing needs to come
    // before the offset block.
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, LoanPurpose model) {
    // getColumnIndex gives -1 when the cursor's projection lacks the column. In that case, as with
    // SQL NULL, the field is reset to 0 or null rather than kept. For example, a cursor selecting
    // only id and name sets loanPurposeCategoryId, isChild and parentId to 0 and code to null.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_loanPurposeCategoryId = cursor.getColumnIndex("loanPurposeCategoryId");
    if(index_loanPurposeCategoryId != -1 && !cursor.isNull(index_loanPurposeCategoryId)) {
      model.setLoanPurposeCategoryId(cursor.getInt(index_loanPurposeCategoryId));
    } else {
      model.setLoanPurposeCategoryId(0);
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
    int index_isChild = cursor.getColumnIndex("isChild");
    if(index_isChild != -1 && !cursor.isNull(index_isChild)) {
      model.setIsChild(cursor.getInt(index_isChild));
    } else {
      model.setIsChild(0);
    }
    int index_parentId = cursor.getColumnIndex("parentId");
    if(index_parentId != -1 && !cursor.isNull(index_parentId)) {
      model.setParentId(cursor.getInt(index_parentId));
    } else {
      model.setParentId(0);
    }
  }

  @Override
  public final boolean exists(LoanPurpose model, DatabaseWrapper wrapper) {
    // Always runs a count query, even for id 0, since ids in this table are not assigned by the
    // database.
    return SQLite.selectCountOf()
    .from(LoanPurpose.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(LoanPurpose model) {
    ConditionGroup clause = ConditionGroup.clause();
    // A row is identified by id alone; the other columns play no part in exists or in any use of
    // this clause.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final LoanPurpose newInstance() {
    return new LoanPurpose();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to the insert SQL because id is always bound from the model.
    return "INSERT INTO `LoanPurpose`(`id`,`loanPurposeCategoryId`,`name`,`code`,`isChild`,`parentId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id has no AUTOINCREMENT, so a second row with an id already in the table violates the
    // primary key.
    return "CREATE TABLE IF NOT EXISTS `LoanPurpose`(`id` INTEGER,`loanPurposeCategoryId` INTEGER,`name` TEXT,`code` TEXT,`isChild` INTEGER,`parentId` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `LoanPurpose`(`id`,`loanPurposeCategoryId`,`name`,`code`,`isChild`,`parentId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`LoanPurpose`";
  }
}
