/*
 * Maps BankHeads objects to and from the BankHeads table for DBFlow. The static properties name
 * the id, name and code columns for query building, and the bind methods copy a model's fields
 * into ContentValues or into statement placeholders in that same column order. loadFromCursor
 * copies a row back into a model, and exists with getPrimaryConditionClause lets save() choose
 * between insert and update by id. The id is never generated by the database, so callers must set
 * it before saving.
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

/**
 * This is generated code. Please do not modify
 */
public final class BankHeads_Table extends ModelAdapter<BankHeads> {
  /**
   * Primary Key for this class.
   */
  public static final IntProperty id = new IntProperty(BankHeads.class, "id");

  /**
   * All the class members for this class.
   */
  public static final Property<String> name = new Property<>(BankHeads.class, "name");

  /**
   * Each Property pairs the model class with a column name so queries such as code.eq(...) can be
   * built in a type-checked way.
   */
  public static final Property<String> code = new Property<>(BankHeads.class, "code");

  /**
   * Order matches the column order of the insert queries: id, name, code.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,code};

  public BankHeads_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BankHeads> getModelClass() {
    return BankHeads.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Quoting first means both "name" and "`name`" reach the same case below.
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
      default: {
        // Any column not in this table fails fast rather than yielding a property of another
        // table.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BankHeads model) {
    values.put("id", model.getId());
    String refname = model.getName();
    // A null name is put into ContentValues as null, which becomes SQL NULL in the row.
    values.put("name", refname != null ? refname : null);
    String refcode = model.getCode();
    values.put("code", refcode != null ? refcode : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, BankHeads model) {
    // Update values and insert values are identical here since the id is always caller-supplied.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BankHeads model, int start) {
    // Placeholders start+1 to start+3 line up with (id, name, code); start lets the binding begin
    // after parameters a caller has already bound.
    statement.bindLong(start + 1, model.getId());
    String refname = model.getName();
    if (refname != null) {
      statement.bindString(start + 2, refname);
    } else {
      // A null name is bound as SQL NULL instead of throwing on bindString.
      statement.bindNull(start + 2);
    }
    String refcode = model.getCode();
    if (refcode != null) {
      statement.bindString(start + 3, refcode);
    } else {
      statement.bindNull(start + 3);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BankHeads model) {
    // Offset 0 fills the three placeholders of the compiled insert as ?1 id, ?2 name, ?3 code.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, BankHeads model) {
    int index_id = cursor.getColumnIndex("id");
    // getColumnIndex gives -1 when the column is absent from a projection; absent or NULL id loads
    // as 0 so partial selects do not throw.
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);

    }
    int index_name = cursor.getColumnIndex("name");
    if (index_name != -1 && !cursor.isNull(index_name)) {
      model.setName(cursor.getString(index_name));
    } else {
      // Missing or NULL text columns load as null.
      model.setName(null);
    }
    int index_code = cursor.getColumnIndex("code");
    if (index_code != -1 && !cursor.isNull(index_code)) {
      model.setCode(cursor.getString(index_code));
    } else {
      model.setCode(null);
    }
  }

  @Override
  public final boolean exists(BankHeads model, DatabaseWrapper wrapper) {
    // A count by primary key; there is no id > 0 shortcut, so a model with id 0 is checked against
    // the table like any other id.
    return SQLite.selectCountOf()
    .from(BankHeads.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(BankHeads model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The primary key is a plain id column without AUTOINCREMENT, consistent with ids being set by
    // the caller.
    return "CREATE TABLE IF NOT EXISTS `BankHeads`(`id` INTEGER,`name` TEXT,`code` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Both insert forms carry the id, so they are the same statement.
    return "INSERT INTO `BankHeads`(`id`,`name`,`code`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BankHeads`(`id`,`name`,`code`) VALUES (?,?,?)";
  }

  @Override
  public final BankHeads newInstance() {
    return new BankHeads();
  }

  @Override
  public final String getTableName() {
    return "`BankHeads`";
  }
}
