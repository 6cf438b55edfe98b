/*
 * Maps MemberAttendance objects to and from the SQLite table `MemberAttendance` for DBFlow, which
 * calls these ModelAdapter overrides when it saves, loads and queries. Each row holds integer
 * identifiers, an attendance status, a date string and a sync status, and the static properties
 * refer to each of these for query building. Inserts leave the auto-increment id to SQLite, and
 * updateAutoIncrement copies the assigned key back into the model. Full-row writes bind id first
 * and reuse the insert binding shifted by one position. Cursor reads fill every field, using 0 or
 * null when a column is absent or NULL.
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

public final class MemberAttendance_Table extends ModelAdapter<MemberAttendance> {
  /**
   * Auto-increment primary key; an id of 0 or below makes exists() return false without a query.
   */
  public static final IntProperty id = new IntProperty(MemberAttendance.class, "id");

  public static final IntProperty branchId = new IntProperty(MemberAttendance.class, "branchId");

  public static final IntProperty samityId = new IntProperty(MemberAttendance.class, "samityId");

  public static final IntProperty memberId = new IntProperty(MemberAttendance.class, "memberId");

  public static final IntProperty primaryProductId = new IntProperty(MemberAttendance.class, "primaryProductId");

  public static final IntProperty attendanceStatus = new IntProperty(MemberAttendance.class, "attendanceStatus");

  public static final Property<String> date = new Property<String>(MemberAttendance.class, "date");

  public static final IntProperty syncStatus = new IntProperty(MemberAttendance.class, "syncStatus");

  /**
   * The eight properties follow the column order of getCreationQuery and
   * getCompiledStatementQuery, id first and syncStatus last.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,branchId,samityId,memberId,primaryProductId,attendanceStatus,date,syncStatus};

  public MemberAttendance_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MemberAttendance> getModelClass() {
    return MemberAttendance.class;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "memberId" and "`memberId`" both return
    // memberId.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`":{
        return id;
      }
      case "`branchId`":{
        return branchId;
      }
      case "`samityId`":{
        return samityId;
      }
      case "`memberId`":{
        return memberId;
      }
      case "`primaryProductId`":{
        return primaryProductId;
      }
      case "`attendanceStatus`":{
        return attendanceStatus;
      }
      case "`date`":{
        return date;
      }
      case "`syncStatus`":{
        return syncStatus;
      }
      default:{
        // A name that matches none of the eight columns throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(MemberAttendance model, Number id) {
    // The new row key arrives as a Number and is narrowed to int, so a value past the int range
    // would wrap.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MemberAttendance model) {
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
  public final void bindToInsertValues(ContentValues values, MemberAttendance model) {
    // id is skipped so SQLite assigns it. The remaining seven values are keyed by their column
    // names, and a null date is stored as SQL NULL.
    values.put("branchId", model.getBranchId());
    values.put("samityId", model.getSamityId());
    values.put("memberId", model.getMemberId());
    values.put("primaryProductId", model.getPrimaryProductId());
    values.put("attendanceStatus", model.getAttendanceStatus());
    String _date = model.getDate();
    values.put("date", _date != null ? _date : null);
    values.put("syncStatus", model.getSyncStatus());
  }

  @Override
  public final void bindToContentValues(ContentValues values, MemberAttendance model) {
    // id goes in first, then the seven insert values, so the content values cover all eight
    // columns.
    values.put("id", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MemberAttendance model,
      int start) {
    // Positions start at 1 + start. With start 0, branchId binds to 1, date to 6 and syncStatus to
    // 7, which fills the seven placeholders of getInsertStatementQuery.
    statement.bindLong(1 + start, model.getBranchId());
    statement.bindLong(2 + start, model.getSamityId());
    statement.bindLong(3 + start, model.getMemberId());
    statement.bindLong(4 + start, model.getPrimaryProductId());
    statement.bindLong(5 + start, model.getAttendanceStatus());
    String _date = model.getDate();
    // Only the date column can be null here; the other fields are bound with bindLong.
    if (_date != null) {
      statement.bindString(6 + start, _date);
    } else {
      statement.bindNull(6 + start);
    }
    statement.bindLong(7 + start, model.getSyncStatus());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MemberAttendance model) {
    // id takes parameter 1 and start 1 moves every other value up one place, so syncStatus ends at
    // 8 to match the eight placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MemberAttendance model) {
    // A column missing from the cursor gives index -1; both that and a NULL value load as 0, so a
    // partial projection still fills the model without throwing.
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
    int index_primaryProductId = cursor.getColumnIndex("primaryProductId");
    if(index_primaryProductId != -1 && !cursor.isNull(index_primaryProductId)) {
      model.setPrimaryProductId(cursor.getInt(index_primaryProductId));
    } else {
      model.setPrimaryProductId(0);
    }
    int index_attendanceStatus = cursor.getColumnIndex("attendanceStatus");
    if(index_attendanceStatus != -1 && !cursor.isNull(index_attendanceStatus)) {
      model.setAttendanceStatus(cursor.getInt(index_attendanceStatus));
    } else {
      model.setAttendanceStatus(0);
    }
    // date is the only text column and falls back to null rather than 0.
    int index_date = cursor.getColumnIndex("date");
    if(index_date != -1 && !cursor.isNull(index_date)) {
      model.setDate(cursor.getString(index_date));
    } else {
      model.setDate(null);
    }
    // A row whose syncStatus is NULL loads as 0, which cannot be told apart from a stored 0.
    int index_syncStatus = cursor.getColumnIndex("syncStatus");
    if(index_syncStatus != -1 && !cursor.isNull(index_syncStatus)) {
      model.setSyncStatus(cursor.getInt(index_syncStatus));
    } else {
      model.setSyncStatus(0);
    }
  }

  @Override
  public final boolean exists(MemberAttendance model, DatabaseWrapper wrapper) {
    // The id check short-circuits, so the COUNT query on the id clause runs only for a positive
    // id; a positive id with no matching row still returns false.
    return ((model.getId() > 0) && SQLite.selectCountOf()
    .from(MemberAttendance.class).where(getPrimaryConditionClause(model)).hasData(wrapper));}

  @Override
  public final ConditionGroup getPrimaryConditionClause(MemberAttendance model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The key is id alone, so the clause is one equality; for example, a model with id 12 gives
    // `id`=12.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Seven placeholders without id, matched to bindToInsertStatement with start 0.
    return "INSERT INTO `MemberAttendance`(`branchId`,`samityId`,`memberId`,`primaryProductId`,`attendanceStatus`,`date`,`syncStatus`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eight placeholders with id first, matched to bindToStatement.
    return "INSERT INTO `MemberAttendance`(`id`,`branchId`,`samityId`,`memberId`,`primaryProductId`,`attendanceStatus`,`date`,`syncStatus`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final MemberAttendance newInstance() {
    return new MemberAttendance();
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement harmless when the table is already present; the date is
    // stored as TEXT and every other column as INTEGER.
    return "CREATE TABLE IF NOT EXISTS `MemberAttendance`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`branchId` INTEGER,`samityId` INTEGER,`memberId` INTEGER,`primaryProductId` INTEGER,`attendanceStatus` INTEGER,`date` TEXT,`syncStatus` INTEGER);";
  }

  @Override
  public final String getTableName() {
    // The backtick-quoted name is the same one the queries above use.
    return "`MemberAttendance`";
  }
}
