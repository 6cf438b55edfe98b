/*
 * Maps LoanProduct model objects to and from rows of a thirteen-column SQLite table through the
 * DBFlow ModelAdapter contract. Static typed properties name each column for query building, and
 * getProperty turns a column name back into one of them. Writes flow through bindToInsertValues,
 * which bindToContentValues reuses, or through bindToInsertStatement, which bindToStatement
 * reuses, and both follow the column order of the INSERT text. loadFromCursor fills a model from a
 * row by column name, using 0 or null for absent values. Identity is the id column alone, which
 * getPrimaryConditionClause matches and exists counts against.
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

/**
 * Generated code to simplify interacting with Table and ModelAdapter. Will also
 * reference Model class within this class for ease of use.
 * This file uses {@link LoanProduct}.
 * This is used internally by the library to simplify database interactions
 * and can also be used as a way to directly interact with the database itself,
 * ie. raw queries, etc.
 */
public final class LoanProduct_Table extends ModelAdapter<LoanProduct> {
  /**
   * Primary Key
   */
  public static final IntProperty id = new IntProperty(LoanProduct.class, "id");

  /**
   * Typed column handles for building DBFlow conditions; each string must match the column name
   * used in the creation query, the ContentValues keys and the cursor lookups below.
   */
  public static final Property<String> name = new Property<String>(LoanProduct.class, "name");

  public static final IntProperty categoryId = new IntProperty(LoanProduct.class, "categoryId");

  public static final Property<String> categoryShortName = new Property<String>(LoanProduct.class, "categoryShortName");

  /**
   * Held as an INTEGER column and bound with bindLong, like isBranchProduct; the code puts no
   * limit on which integers are stored.
   */
  public static final IntProperty isPrimaryProduct = new IntProperty(LoanProduct.class, "isPrimaryProduct");

  /**
   * The fee and amount columns are double in the model, bound with bindDouble and read with
   * getDouble, so they keep full double precision in the REAL columns.
   */
  public static final DoubleProperty memberAdmissionFee = new DoubleProperty(LoanProduct.class, "memberAdmissionFee");

  public static final DoubleProperty loanFormFee = new DoubleProperty(LoanProduct.class, "loanFormFee");

  public static final DoubleProperty healthExpenditure = new DoubleProperty(LoanProduct.class, "healthExpenditure");

  public static final DoubleProperty riskInsurance = new DoubleProperty(LoanProduct.class, "riskInsurance");

  public static final DoubleProperty minimumLoanAmount = new DoubleProperty(LoanProduct.class, "minimumLoanAmount");

  public static final DoubleProperty maximumLoanAmount = new DoubleProperty(LoanProduct.class, "maximumLoanAmount");

  public static final Property<String> modeOfMonthlyCollection = new Property<String>(LoanProduct.class, "modeOfMonthlyCollection");

  public static final IntProperty isBranchProduct = new IntProperty(LoanProduct.class, "isBranchProduct");

  /**
   * Thirteen columns in the same order as the creation query and the INSERT column list;
   * getAllColumnProperties returns this shared array itself, not a copy.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,categoryId,categoryShortName,isPrimaryProduct,memberAdmissionFee,loanFormFee,healthExpenditure,riskInsurance,minimumLoanAmount,maximumLoanAmount,modeOfMonthlyCollection,isBranchProduct};

  public LoanProduct_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    // Only the database definition is passed on to the ModelAdapter superclass.
    super(databaseDefinition);
  }

  @Override
  public final Class<LoanProduct> getModelClass() {
    return LoanProduct.class;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both categoryId and `categoryId` reach the
    // matching case below.
    String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        // The parameter called name hides the static field of the same name inside this method, so
        // the field must be qualified with the class name; a bare name here would return the
        // String argument instead and fail to compile as a BaseProperty.
        return LoanProduct_Table.name;
      }
      case "`categoryId`": {
        return categoryId;
      }
      case "`categoryShortName`": {
        return categoryShortName;
      }
      case "`isPrimaryProduct`": {
        return isPrimaryProduct;
      }
      case "`memberAdmissionFee`": {
        return memberAdmissionFee;
      }
      case "`loanFormFee`": {
        return loanFormFee;
      }
      case "`healthExpenditure`": {
        return healthExpenditure;
      }
      case "`riskInsurance`": {
        return riskInsurance;
      }
      case "`minimumLoanAmount`": {
        return minimumLoanAmount;
      }
      case "`maximumLoanAmount`": {
        return maximumLoanAmount;
      }
      case "`modeOfMonthlyCollection`": {
        return modeOfMonthlyCollection;
      }
      case "`isBranchProduct`": {
        return isBranchProduct;
      }
      default:
        // Any name outside these thirteen cases, including a column of another table, ends here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LoanProduct model) {
    // Every column is written under its unquoted name for ContentValues-based writes; numeric
    // fields, the two integer product columns among them, are put unconditionally.
    values.put("id", model.getId());
    // A null text value is put as null, which the database stores as SQL NULL; the same holds for
    // categoryShortName and modeOfMonthlyCollection.
    values.put("name",model.getName() != null ? model.getName()  : null );
    values.put("categoryId", model.getCategoryId());
    values.put("categoryShortName",model.getCategoryShortName() != null ? model.getCategoryShortName()  : null );
    values.put("isPrimaryProduct", model.getIsPrimaryProduct());
    values.put("memberAdmissionFee", model.getMemberAdmissionFee());
    values.put("loanFormFee", model.getLoanFormFee());
    values.put("healthExpenditure", model.getHealthExpenditure());
    values.put("riskInsurance", model.getRiskInsurance());
    values.put("minimumLoanAmount", model.getMinimumLoanAmount());
    values.put("maximumLoanAmount", model.getMaximumLoanAmount());
    values.put("modeOfMonthlyCollection",model.getModeOfMonthlyCollection() != null ? model.getModeOfMonthlyCollection()  : null );
    values.put("isBranchProduct", model.getIsBranchProduct());
  }

  @Override
  public final void bindToContentValues(ContentValues values, LoanProduct model) {
    // Updates reuse the insert mapping, so all thirteen columns, id included, are written.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LoanProduct model,
      int start) {
    // Parameter positions are 1-based and offset by start: with start 0 they fill placeholders 1
    // to 13 of the INSERT text, and with start 3 the id lands at 4 and isBranchProduct at 16.
    // Reordering these binds without reordering the query's column list would write values into
    // the wrong columns.
    statement.bindLong(1 + start, model.getId());
    // Text columns get bindNull when the model value is null rather than being skipped, so every
    // placeholder receives a value.
    if (model.getName() != null) {
      statement.bindString(2 + start, model.getName());
    } else {
      statement.bindNull(2 + start);
    }
    statement.bindLong(3 + start, model.getCategoryId());
    if (model.getCategoryShortName() != null) {
      statement.bindString(4 + start, model.getCategoryShortName());
    } else {
      statement.bindNull(4 + start);
    }
    statement.bindLong(5 + start, model.getIsPrimaryProduct());
    // Positions 6 to 11 carry the six money-valued columns in declaration order, from
    // memberAdmissionFee to maximumLoanAmount.
    statement.bindDouble(6 + start, model.getMemberAdmissionFee());
    statement.bindDouble(7 + start, model.getLoanFormFee());
    statement.bindDouble(8 + start, model.getHealthExpenditure());
    statement.bindDouble(9 + start, model.getRiskInsurance());
    statement.bindDouble(10 + start, model.getMinimumLoanAmount());
    statement.bindDouble(11 + start, model.getMaximumLoanAmount());
    if (model.getModeOfMonthlyCollection() != null) {
      statement.bindString(12 + start, model.getModeOfMonthlyCollection());
    } else {
      statement.bindNull(12 + start);
    }
    statement.bindLong(13 + start, model.getIsBranchProduct());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LoanProduct model) {
    // Binds from position 1 with no offset, for a statement holding only this table's thirteen
    // placeholders.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, LoanProduct model) {
    // Each column is looked up by name, so the cursor may hold columns in any order or only some
    // of them; a missing column (index -1) or a NULL value leaves numbers at 0 and text at null.
    // For example, a cursor selecting only id and name sets every fee, both loan amounts and both
    // integer product columns to 0 and categoryShortName and modeOfMonthlyCollection to null.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_name = cursor.getColumnIndex("name");
    if (index_name != -1 && !cursor.isNull(index_name)) {
      model.setName(cursor.getString(index_name));
    } else {
      model.setName(null);
    }
    int index_categoryId = cursor.getColumnIndex("categoryId");
    if (index_categoryId != -1 && !cursor.isNull(index_categoryId)) {
      model.setCategoryId(cursor.getInt(index_categoryId));
    } else {
      model.setCategoryId(0);
    }
    int index_categoryShortName = cursor.getColumnIndex("categoryShortName");
    if (index_categoryShortName != -1 && !cursor.isNull(index_categoryShortName)) {
      model.setCategoryShortName(cursor.getString(index_categoryShortName));
    } else {
      model.setCategoryShortName(null);
    }
    int index_isPrimaryProduct = cursor.getColumnIndex("isPrimaryProduct");
    if (index_isPrimaryProduct != -1 && !cursor.isNull(index_isPrimaryProduct)) {
      model.setIsPrimaryProduct(cursor.getInt(index_isPrimaryProduct));
    } else {
      model.setIsPrimaryProduct(0);
    }
    int index_memberAdmissionFee = cursor.getColumnIndex("memberAdmissionFee");
    if (index_memberAdmissionFee != -1 && !cursor.isNull(index_memberAdmissionFee)) {
      model.setMemberAdmissionFee(cursor.getDouble(index_memberAdmissionFee));
    } else {
      model.setMemberAdmissionFee(0);
    }
    int index_loanFormFee = cursor.getColumnIndex("loanFormFee");
    if (index_loanFormFee != -1 && !cursor.isNull(index_loanFormFee)) {
      model.setLoanFormFee(cursor.getDouble(index_loanFormFee));
    } else {
      model.setLoanFormFee(0);
    }
    int index_healthExpenditure = cursor.getColumnIndex("healthExpenditure");
    if (index_healthExpenditure != -1 && !cursor.isNull(index_healthExpenditure)) {
      model.setHealthExpenditure(cursor.getDouble(index_healthExpenditure));
    } else {
      model.setHealthExpenditure(0);
    }
    int index_riskInsurance = cursor.getColumnIndex("riskInsurance");
    if (index_riskInsurance != -1 && !cursor.isNull(index_riskInsurance)) {
      model.setRiskInsurance(cursor.getDouble(index_riskInsurance));
    } else {
      model.setRiskInsurance(0);
    }
    int index_minimumLoanAmount = cursor.getColumnIndex("minimumLoanAmount");
    if (index_minimumLoanAmount != -1 && !cursor.isNull(index_minimumLoanAmount)) {
      model.setMinimumLoanAmount(cursor.getDouble(index_minimumLoanAmount));
    } else {
      // A loan amount limit that is NULL or not selected reads as 0, the same value as a stored 0,
      // so the two cannot be told apart after loading.
      model.setMinimumLoanAmount(0);
    }
    int index_maximumLoanAmount = cursor.getColumnIndex("maximumLoanAmount");
    if (index_maximumLoanAmount != -1 && !cursor.isNull(index_maximumLoanAmount)) {
      model.setMaximumLoanAmount(cursor.getDouble(index_maximumLoanAmount));
    } else {
      model.setMaximumLoanAmount(0);
    }
    int index_modeOfMonthlyCollection = cursor.getColumnIndex("modeOfMonthlyCollection");
    if (index_modeOfMonthlyCollection != -1 && !cursor.isNull(index_modeOfMonthlyCollection)) {
      model.setModeOfMonthlyCollection(cursor.getString(index_modeOfMonthlyCollection));
    } else {
      model.setModeOfMonthlyCollection(null);
    }
    int index_isBranchProduct = cursor.getColumnIndex("isBranchProduct");
    if (index_isBranchProduct != -1 && !cursor.isNull(index_isBranchProduct)) {
      model.setIsBranchProduct(cursor.getInt(index_isBranchProduct));
    } else {
      model.setIsBranchProduct(0);
    }
  }

  @Override
  public final boolean exists(LoanProduct model, DatabaseWrapper wrapper) {
    // Runs a SELECT COUNT filtered by the id clause below and reports whether a matching row is
    // found; name and the other columns are not compared.
    return SQLite.selectCountOf()
    .from(LoanProduct.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(LoanProduct model) {
    // Only id is matched, so a model loaded from a row with a NULL id, which becomes 0, matches
    // the row whose id is 0.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run again without error; id is the primary key, so a plain INSERT
    // with an id already present fails.
    return "CREATE TABLE IF NOT EXISTS `LoanProduct`(`id` INTEGER,`name` TEXT,`categoryId` INTEGER,`categoryShortName` TEXT,`isPrimaryProduct` INTEGER,`memberAdmissionFee` REAL,`loanFormFee` REAL,`healthExpenditure` REAL,`riskInsurance` REAL,`minimumLoanAmount` REAL,`maximumLoanAmount` REAL,`modeOfMonthlyCollection` TEXT,`isBranchProduct` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // The column list and its thirteen placeholders must stay in the same order as the binds in
    // bindToInsertStatement.
    return "INSERT INTO `LoanProduct`(`id`,`name`,`categoryId`,`categoryShortName`,`isPrimaryProduct`,`memberAdmissionFee`,`loanFormFee`,`healthExpenditure`,`riskInsurance`,`minimumLoanAmount`,`maximumLoanAmount`,`modeOfMonthlyCollection`,`isBranchProduct`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as the insert query, so compiled statements also do a plain INSERT with no
    // conflict clause.
    return "INSERT INTO `LoanProduct`(`id`,`name`,`categoryId`,`categoryShortName`,`isPrimaryProduct`,`memberAdmissionFee`,`loanFormFee`,`healthExpenditure`,`riskInsurance`,`minimumLoanAmount`,`maximumLoanAmount`,`modeOfMonthlyCollection`,`isBranchProduct`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted so it can be placed straight into SQL text.
    return "`LoanProduct`";
  }

  @Override
  public final LoanProduct newInstance() {
    // Each call gives a new object, so rows loaded one after another never share a model.
    return new LoanProduct();
  }
}
