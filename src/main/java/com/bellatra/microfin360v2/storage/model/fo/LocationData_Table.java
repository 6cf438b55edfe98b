/*
 * Maps LocationData objects to and from the SQLite table `LocationData` for the DBFlow library,
 * which calls these ModelAdapter overrides when it saves, loads and queries. The static properties
 * name each column for query building, and ALL_COLUMN_PROPERTIES lists them in table order. On
 * insert the auto-increment id is left out so SQLite assigns it, and updateAutoIncrement then
 * writes the new key back into the model. Full-row writes bind id first and reuse the insert
 * binding shifted by one position. Reads copy each cursor column into the model, and an absent or
 * NULL value falls back to a default.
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

public final class LocationData_Table extends ModelAdapter<LocationData> {
  /**
   * Integer primary key; exists() treats any id of 0 or below as a model that has not been stored.
   */
  public static final IntProperty id = new IntProperty(LocationData.class, "id");

  public static final IntProperty foId = new IntProperty(LocationData.class, "foId");

  public static final IntProperty branchId = new IntProperty(LocationData.class, "branchId");

  public static final Property<String> lat = new Property<String>(LocationData.class, "lat");

  public static final Property<String> lng = new Property<String>(LocationData.class, "lng");

  public static final Property<String> checkInTime = new Property<String>(LocationData.class, "checkInTime");

  public static final Property<String> checkOutTime = new Property<String>(LocationData.class, "checkOutTime");

  /**
   * The order matches the column order in getCreationQuery and getCompiledStatementQuery, with id
   * first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,foId,branchId,lat,lng,checkInTime,checkOutTime};

  public LocationData_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LocationData> getModelClass() {
    return LocationData.class;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Backtick-quotes a bare name, so both "lat" and "`lat`" reach the same case; for example
    // "foId" becomes "`foId`" and returns foId.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`":{
        return id;
      }
      case "`foId`":{
        return foId;
      }
      case "`branchId`":{
        return branchId;
      }
      case "`lat`":{
        return lat;
      }
      case "`lng`":{
        return lng;
      }
      case "`checkInTime`":{
        return checkInTime;
      }
      case "`checkOutTime`":{
        return checkOutTime;
      }
      default:{
        // Any name outside these seven columns, such as a column from another table, fails here
        // instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(LocationData model, Number id) {
    // intValue() narrows the generated row id to int; a row id beyond the int range would wrap.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(LocationData model) {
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
  public final void bindToInsertValues(ContentValues values, LocationData model) {
    // The id is left out so that SQLite's AUTOINCREMENT picks it; a null string field is put as a
    // null value, which is stored as SQL NULL.
    values.put("foId", model.getFoId());
    values.put("branchId", model.getBranchId());
    String _lat = model.getLat();
    values.put("lat", _lat != null ? _lat : null);
    String _lng = model.getLng();
    values.put("lng", _lng != null ? _lng : null);
    String _checkInTime = model.getCheckInTime();
    values.put("checkInTime", _checkInTime != null ? _checkInTime : null);
    String _checkOutTime = model.getCheckOutTime();
    values.put("checkOutTime", _checkOutTime != null ? _checkOutTime : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, LocationData model) {
    // Puts id ahead of the insert columns, so these values describe the full row with its key.
    values.put("id", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LocationData model,
      int start) {
    // Parameters are numbered from 1 + start. With start 0 the six values fill the six
    // placeholders of getInsertStatementQuery, with foId at 1 and checkOutTime at 6.
    statement.bindLong(1 + start, model.getFoId());
    statement.bindLong(2 + start, model.getBranchId());
    String _lat = model.getLat();
    // A null string is bound with bindNull, so the column gets SQL NULL.
    if (_lat != null) {
      statement.bindString(3 + start, _lat);
    } else {
      statement.bindNull(3 + start);
    }
    String _lng = model.getLng();
    if (_lng != null) {
      statement.bindString(4 + start, _lng);
    } else {
      statement.bindNull(4 + start);
    }
    String _checkInTime = model.getCheckInTime();
    if (_checkInTime != null) {
      statement.bindString(5 + start, _checkInTime);
    } else {
      statement.bindNull(5 + start);
    }
    String _checkOutTime = model.getCheckOutTime();
    if (_checkOutTime != null) {
      statement.bindString(6 + start, _checkOutTime);
    } else {
      statement.bindNull(6 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LocationData model) {
    // Binds id to parameter 1, and start 1 then shifts the rest up by one. foId lands at 2 and
    // checkOutTime at 7, which matches the seven placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, LocationData model) {
    // getColumnIndex gives -1 when the cursor's projection lacks the column. That case and a
    // stored NULL both fall back to 0, so a partial query still fills the model without throwing.
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getInt(index_id));
    } else {
      model.setId(0);
    }
    int index_foId = cursor.getColumnIndex("foId");
    if(index_foId != -1 && !cursor.isNull(index_foId)) {
      model.setFoId(cursor.getInt(index_foId));
    } else {
      model.setFoId(0);
    }
    int index_branchId = cursor.getColumnIndex("branchId");
    if(index_branchId != -1 && !cursor.isNull(index_branchId)) {
      model.setBranchId(cursor.getInt(index_branchId));
    } else {
      model.setBranchId(0);
    }
    // String columns fall back to null rather than 0 when the column is absent or NULL.
    int index_lat = cursor.getColumnIndex("lat");
    if(index_lat != -1 && !cursor.isNull(index_lat)) {
      model.setLat(cursor.getString(index_lat));
    } else {
      model.setLat(null);
    }
    int index_lng = cursor.getColumnIndex("lng");
    if(index_lng != -1 && !cursor.isNull(index_lng)) {
      model.setLng(cursor.getString(index_lng));
    } else {
      model.setLng(null);
    }
    int index_checkInTime = cursor.getColumnIndex("checkInTime");
    if(index_checkInTime != -1 && !cursor.isNull(index_checkInTime)) {
      model.setCheckInTime(cursor.getString(index_checkInTime));
    } else {
      model.setCheckInTime(null);
    }
    int index_checkOutTime = cursor.getColumnIndex("checkOutTime");
    if(index_checkOutTime != -1 && !cursor.isNull(index_checkOutTime)) {
      model.setCheckOutTime(cursor.getString(index_checkOutTime));
    } else {
      model.setCheckOutTime(null);
    }
  }

  @Override
  public final boolean exists(LocationData model, DatabaseWrapper wrapper) {
    // A model with an id of 0 or below is reported missing without a database query. Otherwise a
    // COUNT query filtered by the id clause decides, so a positive id whose row was deleted yields
    // false.
    return ((model.getId() > 0) && SQLite.selectCountOf()
    .from(LocationData.class).where(getPrimaryConditionClause(model)).hasData(wrapper));}

  @Override
  public final ConditionGroup getPrimaryConditionClause(LocationData model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The key is the single id column, so the clause is one equality; for example, a model with id
    // 5 gives `id`=5.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id and has six placeholders, which bindToInsertStatement fills with start 0.
    return "INSERT INTO `LocationData`(`foId`,`branchId`,`lat`,`lng`,`checkInTime`,`checkOutTime`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes id and has seven placeholders, which bindToStatement fills.
    return "INSERT INTO `LocationData`(`id`,`foId`,`branchId`,`lat`,`lng`,`checkInTime`,`checkOutTime`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final LocationData newInstance() {
    return new LocationData();
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table without failing.
    // lat, lng and both times are kept as TEXT, not as numbers.
    return "CREATE TABLE IF NOT EXISTS `LocationData`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`foId` INTEGER,`branchId` INTEGER,`lat` TEXT,`lng` TEXT,`checkInTime` TEXT,`checkOutTime` TEXT);";
  }

  @Override
  public final String getTableName() {
    // The name is returned backtick-quoted, the same way the queries above name the table.
    return "`LocationData`";
  }
}
