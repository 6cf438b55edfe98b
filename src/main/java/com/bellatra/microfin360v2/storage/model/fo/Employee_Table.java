/*
 * Maps Employee objects to and from the `Employee` SQLite table for DBFlow, which calls these
 * overrides in place of reflecting on the model. The static properties name the thirteen columns
 * for typed queries. Their order in ALL_COLUMN_PROPERTIES matches the column lists of the INSERT
 * strings and the 1-to-13 bind positions. Writes go through bindToInsertValues or
 * bindToInsertStatement, reads go through loadFromCursor, and identity comes from
 * getPrimaryConditionClause, which exists reuses. The three Date fields pass through one
 * DateConverter fetched in the constructor, so every date write and read shares that converter.
 */
package com.bellatra.microfin360v2.storage.model.fo;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class Employee_Table extends ModelAdapter<Employee> {
  /**
   * Primary Key
   **/
  public static final IntProperty id = new IntProperty(Employee.class, "id");

  public static final IntProperty designationId = new IntProperty(Employee.class, "designationId");

  public static final IntProperty branchId = new IntProperty(Employee.class, "branchId");

  public static final Property<String> name = new Property<String>(Employee.class, "name");

  public static final Property<String> code = new Property<String>(Employee.class, "code");

  public static final Property<String> permanentAddress = new Property<String>(Employee.class, "permanentAddress");

  public static final IntProperty lastAchievedDegree = new IntProperty(Employee.class, "lastAchievedDegree");

  /**
   * Date column: queries built on this property compare the Long that the DateConverter produces,
   * not the Date itself.
   */
  public static final TypeConvertedProperty<Date, Long> dateOfDirth = new TypeConvertedProperty<Date, Long>(Employee.class, "dateOfDirth");

  public static final TypeConvertedProperty<Date, Long> dateOfJoining = new TypeConvertedProperty<Date, Long>(Employee.class, "dateOfJoining");

  public static final IntProperty isFieldOfficer = new IntProperty(Employee.class, "isFieldOfficer");

  public static final IntProperty isManager = new IntProperty(Employee.class, "isManager");

  public static final IntProperty noOfSamity = new IntProperty(Employee.class, "noOfSamity");

  public static final TypeConvertedProperty<Date, Long> softwareDate = new TypeConvertedProperty<Date, Long>(Employee.class, "softwareDate");

  /**
   * Column order here is the same as in the INSERT strings and the bind positions; reordering one
   * without the others would put values into the wrong columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,designationId,branchId,name,code,permanentAddress,lastAchievedDegree,dateOfDirth,dateOfJoining,isFieldOfficer,isManager,noOfSamity,softwareDate};

  /**
   * Set once in the constructor and used by every date read and write below.
   */
  private final DateConverter global_typeConverterDateConverter;

  public Employee_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Looks up whatever converter the holder registered for Date; the cast throws
    // ClassCastException if that is not a DateConverter, so construction fails before any row is
    // touched.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<Employee> getModelClass() {
    return Employee.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "name" and "`name`" reach the `name`
    // case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`designationId`": {
        return designationId;
      }
      case "`branchId`": {
        return branchId;
      }
      case "`name`": {
        return name;
      }
      case "`code`": {
        return code;
      }
      case "`permanentAddress`": {
        return permanentAddress;
      }
      case "`lastAchievedDegree`": {
        return lastAchievedDegree;
      }
      case "`dateOfDirth`": {
        return dateOfDirth;
      }
      case "`dateOfJoining`": {
        return dateOfJoining;
      }
      case "`isFieldOfficer`": {
        return isFieldOfficer;
      }
      case "`isManager`": {
        return isManager;
      }
      case "`noOfSamity`": {
        return noOfSamity;
      }
      case "`softwareDate`": {
        return softwareDate;
      }
      // Any name outside the thirteen columns, including a column of another table, ends here
      // instead of returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the shared static array itself, so a caller that writes into it changes it for every
    // later caller.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Employee model) {
    // id is written too, so an insert through ContentValues stores the model's own key and does
    // not let SQLite assign one; an id that was never set goes in as 0.
    values.put("id", model.getId());
    values.put("designationId", model.getDesignationId());
    values.put("branchId", model.getBranchId());
    values.put("name", model.getName() != null ? model.getName() : null);
    values.put("code", model.getCode() != null ? model.getCode() : null);
    values.put("permanentAddress", model.getPermanentAddress() != null ? model.getPermanentAddress() : null);
    values.put("lastAchievedDegree", model.getLastAchievedDegree());
    // A Date is converted only when present; a null Date leaves the Long null, so the column
    // receives SQL NULL.
    Long refdateOfDirth = null;
    if (model.getDateOfDirth() != null) {
      refdateOfDirth = global_typeConverterDateConverter.getDBValue(model.getDateOfDirth());
    }
    values.put("dateOfDirth", refdateOfDirth != null ? refdateOfDirth : null);
    Long refdateOfJoining = null;
    if (model.getDateOfJoining() != null) {
      refdateOfJoining = global_typeConverterDateConverter.getDBValue(model.getDateOfJoining());
    }
    values.put("dateOfJoining", refdateOfJoining != null ? refdateOfJoining : null);
    // Flag and count ints are stored as they are, with no range check here.
    values.put("isFieldOfficer", model.getIsFieldOfficer());
    values.put("isManager", model.getIsManager());
    values.put("noOfSamity", model.getNoOfSamity());
    Long refsoftwareDate = null;
    if (model.getSoftwareDate() != null) {
      refsoftwareDate = global_typeConverterDateConverter.getDBValue(model.getSoftwareDate());
    }
    values.put("softwareDate", refsoftwareDate != null ? refsoftwareDate : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, Employee model) {
    // Updates bind exactly the same thirteen columns as inserts, primary key included.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Employee model, int start) {
    // Positions run from start+1 to start+13 in the INSERT column order; with start 0, id goes to
    // 1, name to 4 and softwareDate to 13.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getDesignationId());
    statement.bindLong(3 + start, model.getBranchId());
    // A string is bound only when non-null; null becomes bindNull, not an empty string.
    if (model.getName() != null) {
      statement.bindString(4 + start, model.getName());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getCode() != null) {
      statement.bindString(5 + start, model.getCode());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getPermanentAddress() != null) {
      statement.bindString(6 + start, model.getPermanentAddress());
    } else {
      statement.bindNull(6 + start);
    }
    statement.bindLong(7 + start, model.getLastAchievedDegree());
    // Same null handling as bindToInsertValues: a missing Date binds NULL at its slot, here 8 +
    // start.
    Long refdateOfDirth = null;
    if (model.getDateOfDirth() != null) {
      refdateOfDirth = global_typeConverterDateConverter.getDBValue(model.getDateOfDirth());
    }
    if (refdateOfDirth != null) {
      statement.bindLong(8 + start, refdateOfDirth);
    } else {
      statement.bindNull(8 + start);
    }
    Long refdateOfJoining = null;
    if (model.getDateOfJoining() != null) {
      refdateOfJoining = global_typeConverterDateConverter.getDBValue(model.getDateOfJoining());
    }
    if (refdateOfJoining != null) {
      statement.bindLong(9 + start, refdateOfJoining);
    } else {
      statement.bindNull(9 + start);
    }
    statement.bindLong(10 + start, model.getIsFieldOfficer());
    statement.bindLong(11 + start, model.getIsManager());
    statement.bindLong(12 + start, model.getNoOfSamity());
    Long refsoftwareDate = null;
    if (model.getSoftwareDate() != null) {
      refsoftwareDate = global_typeConverterDateConverter.getDBValue(model.getSoftwareDate());
    }
    if (refsoftwareDate != null) {
      statement.bindLong(13 + start, refsoftwareDate);
    } else {
      statement.bindNull(13 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Employee model) {
    // Offset 0 means the statement's first placeholder receives id.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Employee model) {
    // getColumnIndex gives -1 when the cursor lacks the column, for example after a query that
    // selected only some columns.
    int index_id = cursor.getColumnIndex("id");
    // A missing column or SQL NULL resets int fields to 0 and String fields to null, so a reused
    // model never keeps values from a previous row.
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_designationId = cursor.getColumnIndex("designationId");
    if (index_designationId != -1 && !cursor.isNull(index_designationId)) {
      model.setDesignationId(cursor.getInt(index_designationId));
    } else {
      model.setDesignationId(0);
    }
    int index_branchId = cursor.getColumnIndex("branchId");
    if (index_branchId != -1 && !cursor.isNull(index_branchId)) {
      model.setBranchId(cursor.getInt(index_branchId));
    } else {
      model.setBranchId(0);
    }
    int index_name = cursor.getColumnIndex("name");
    if (index_name != -1 && !cursor.isNull(index_name)) {
      model.setName(cursor.getString(index_name));
    } else {
      model.setName(null);
    }
    int index_code = cursor.getColumnIndex("code");
    if (index_code != -1 && !cursor.isNull(index_code)) {
      model.setCode(cursor.getString(index_code));
    } else {
      model.setCode(null);
    }
    int index_permanentAddress = cursor.getColumnIndex("permanentAddress");
    if (index_permanentAddress != -1 && !cursor.isNull(index_permanentAddress)) {
      model.setPermanentAddress(cursor.getString(index_permanentAddress));
    } else {
      model.setPermanentAddress(null);
    }
    int index_lastAchievedDegree = cursor.getColumnIndex("lastAchievedDegree");
    if (index_lastAchievedDegree != -1 && !cursor.isNull(index_lastAchievedDegree)) {
      model.setLastAchievedDegree(cursor.getInt(index_lastAchievedDegree));
    } else {
      model.setLastAchievedDegree(0);
    }
    int index_dateOfDirth = cursor.getColumnIndex("dateOfDirth");
    if (index_dateOfDirth != -1 && !cursor.isNull(index_dateOfDirth)) {
      model.setDateOfDirth(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_dateOfDirth)));
    } else {
      // null is passed through the converter and not set directly; DBFlow's DateConverter turns
      // null into a null Date.
      model.setDateOfDirth(global_typeConverterDateConverter.getModelValue(null));
    }
    int index_dateOfJoining = cursor.getColumnIndex("dateOfJoining");
    if (index_dateOfJoining != -1 && !cursor.isNull(index_dateOfJoining)) {
      model.setDateOfJoining(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_dateOfJoining)));
    } else {
      model.setDateOfJoining(global_typeConverterDateConverter.getModelValue(null));
    }
    int index_isFieldOfficer = cursor.getColumnIndex("isFieldOfficer");
    if (index_isFieldOfficer != -1 && !cursor.isNull(index_isFieldOfficer)) {
      model.setIsFieldOfficer(cursor.getInt(index_isFieldOfficer));
    } else {
      model.setIsFieldOfficer(0);
    }
    int index_isManager = cursor.getColumnIndex("isManager");
    if (index_isManager != -1 && !cursor.isNull(index_isManager)) {
      model.setIsManager(cursor.getInt(index_isManager));
    } else {
      model.setIsManager(0);
    }
    int index_noOfSamity = cursor.getColumnIndex("noOfSamity");
    if (index_noOfSamity != -1 && !cursor.isNull(index_noOfSamity)) {
      model.setNoOfSamity(cursor.getInt(index_noOfSamity));
    } else {
      model.setNoOfSamity(0);
    }
    int index_softwareDate = cursor.getColumnIndex("softwareDate");
    // The stored Long is turned back into a Date by the same converter used on write, so a date
    // that is written and then read comes back equal.
    if (index_softwareDate != -1 && !cursor.isNull(index_softwareDate)) {
      model.setSoftwareDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_softwareDate)));
    } else {
      model.setSoftwareDate(global_typeConverterDateConverter.getModelValue(null));
    }
  }

  @Override
  public final boolean exists(Employee model, DatabaseWrapper wrapper) {
    // Runs a COUNT query on the primary-key clause against the given wrapper and reports whether
    // any row matched.
    return SQLite.selectCountOf()
    .from(Employee.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Employee model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only id identifies a row, so two models with the same id count as the same record; a model
    // whose id was never set matches the row with id 0.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Employee newInstance() {
    // Employee must keep a no-argument constructor for this to compile.
    return new Employee();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to getInsertStatementQuery; placeholder k receives the value that
    // bindToInsertStatement binds at position k.
    return "INSERT INTO `Employee`(`id`,`designationId`,`branchId`,`name`,`code`,`permanentAddress`,`lastAchievedDegree`,`dateOfDirth`,`dateOfJoining`,`isFieldOfficer`,`isManager`,`noOfSamity`,`softwareDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on each open without failing once the table is present; id is
    // the single-column primary key.
    return "CREATE TABLE IF NOT EXISTS `Employee`(`id` INTEGER,`designationId` INTEGER,`branchId` INTEGER,`name` TEXT,`code` TEXT,`permanentAddress` TEXT,`lastAchievedDegree` INTEGER,`dateOfDirth` TEXT,`dateOfJoining` TEXT,`isFieldOfficer` INTEGER,`isManager` INTEGER,`noOfSamity` INTEGER,`softwareDate` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Employee`(`id`,`designationId`,`branchId`,`name`,`code`,`permanentAddress`,`lastAchievedDegree`,`dateOfDirth`,`dateOfJoining`,`isFieldOfficer`,`isManager`,`noOfSamity`,`softwareDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks so it can be dropped straight into SQL text.
    return "`Employee`";
  }
}
