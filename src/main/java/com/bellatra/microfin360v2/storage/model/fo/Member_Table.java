/*
 * Maps Member objects to and from a SQLite table named Member through the DBFlow ModelAdapter
 * contract, with one static typed property per column for building queries. On writes, the model's
 * getters are read in a fixed column order and put either into ContentValues keyed by column name
 * or into a prepared INSERT statement as positional parameters. That order must match the column
 * list in the two INSERT query strings. On reads, loadFromCursor copies each cursor column back
 * through the setters and falls back to 0 or null when a column is absent or NULL. Row identity,
 * used by exists and by the primary condition clause, rests on the id column alone, not on _id.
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
 * Holds no instance state beyond what the superclass keeps, so every method works only from its
 * arguments and the static column properties below.
 */
public final class Member_Table extends ModelAdapter<Member> {
  /**
   * Stored as a plain INTEGER column with no key role; the creation query makes id, not _id, the
   * primary key.
   */
  public static final IntProperty _id = new IntProperty(Member.class,"_id");

  /**
   * The only primary-key column; getPrimaryConditionClause and exists match rows on this value
   * alone.
   */
  public static final IntProperty id = new IntProperty(Member.class,"id");

  public static final IntProperty branchId = new IntProperty(Member.class,"branchId");

  public static final IntProperty samityId = new IntProperty(Member.class,"samityId");

  public static final IntProperty primaryProductId = new IntProperty(Member.class,"primaryProductId");

  public static final Property<String> name = new Property<String>(Member.class,"name");

  public static final Property<String> code = new Property<String>(Member.class,"code");

  public static final Property<String> gender = new Property<String>(Member.class,"gender");

  public static final Property<String> mobile = new Property<String>(Member.class,"mobile");

  public static final Property<String> fathersSpouseName = new Property<String>(Member.class,"fathersSpouseName");

  public static final Property<String> fathersSpouseRelationship = new Property<String>(Member.class,"fathersSpouseRelationship");

  public static final Property<String> maritalStatus = new Property<String>(Member.class,"maritalStatus");

  public static final Property<String> fatherName = new Property<String>(Member.class,"fatherName");

  public static final Property<String> spouseName = new Property<String>(Member.class,"spouseName");

  public static final Property<String> birthDay = new Property<String>(Member.class,"birthDay");

  public static final Property<String> memberPicture = new Property<String>(Member.class,"memberPicture");

  public static final Property<String> filePath = new Property<String>(Member.class,"filePath");

  public static final Property<String> nationalId = new Property<String>(Member.class,"nationalId");

  public static final Property<String> birthRegistrationNo = new Property<String>(Member.class,"birthRegistrationNo");

  /**
   * Double properties map to REAL columns in the creation query; the other numeric properties map
   * to INTEGER.
   */
  public static final DoubleProperty admissionFee = new DoubleProperty(Member.class,"admissionFee");

  public static final IntProperty passbookNo = new IntProperty(Member.class,"passbookNo");

  public static final DoubleProperty passbookAmount = new DoubleProperty(Member.class,"passbookAmount");

  public static final IntProperty lastAchievedDegree = new IntProperty(Member.class,"lastAchievedDegree");

  public static final Property<String> nationality = new Property<String>(Member.class,"nationality");

  public static final IntProperty status = new IntProperty(Member.class,"status");

  public static final Property<String> fingerThumb = new Property<String>(Member.class,"fingerThumb");

  public static final Property<String> fingerIndex = new Property<String>(Member.class,"fingerIndex");

  /**
   * Lists all 27 columns in the same order as the INSERT column lists and the binding sequence in
   * bindToInsertStatement. Adding or moving a column means changing this array, both INSERT
   * strings, the creation query, getProperty, both bind methods and loadFromCursor together, or
   * values land in the wrong columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{_id,id,branchId,samityId,primaryProductId,name,code,gender,mobile,fathersSpouseName,fathersSpouseRelationship,maritalStatus,fatherName,spouseName,birthDay,memberPicture,filePath,nationalId,birthRegistrationNo,admissionFee,passbookNo,passbookAmount,lastAchievedDegree,nationality,status,fingerThumb,fingerIndex};

  /**
   * The holder argument is not used; only the database definition is handed to the superclass.
   */
  public Member_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Member> getModelClass() {
    return Member.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Column names are compared in backtick-quoted form, so a plain name such as status becomes
    // `status` before it is matched against the case labels.
    String quotedName = QueryBuilder.quoteIfNeeded(columnName);
    // Matching is exact and case-sensitive, so a name such as Status, which differs only in case,
    // reaches the default branch; the order of the cases has no effect.
    switch(quotedName) {
      case "`status`":  {
        return status;
      }
      case "`primaryProductId`":  {
        return primaryProductId;
      }
      case "`code`":  {
        return code;
      }
      case "`name`":  {
        return name;
      }
      case "`fatherName`":  {
        return fatherName;
      }
      case "`samityId`":  {
        return samityId;
      }
      case "`spouseName`":  {
        return spouseName;
      }
      case "`passbookNo`":  {
        return passbookNo;
      }
      case "`fathersSpouseName`":  {
        return fathersSpouseName;
      }
      case "`passbookAmount`":  {
        return passbookAmount;
      }
      case "`fathersSpouseRelationship`":  {
        return fathersSpouseRelationship;
      }
      case "`nationalId`":  {
        return nationalId;
      }
      case "`lastAchievedDegree`":  {
        return lastAchievedDegree;
      }
      case "`gender`":  {
        return gender;
      }
      case "`id`":  {
        return id;
      }
      case "`_id`":  {
        return _id;
      }
      case "`nationality`":  {
        return nationality;
      }
      case "`birthRegistrationNo`":  {
        return birthRegistrationNo;
      }
      case "`mobile`":  {
        return mobile;
      }
      case "`fingerIndex`":  {
        return fingerIndex;
      }
      case "`filePath`":  {
        return filePath;
      }
      case "`fingerThumb`":  {
        return fingerThumb;
      }
      case "`birthDay`":  {
        return birthDay;
      }
      case "`maritalStatus`":  {
        return maritalStatus;
      }
      case "`admissionFee`":  {
        return admissionFee;
      }
      case "`branchId`":  {
        return branchId;
      }
      case "`memberPicture`":  {
        return memberPicture;
      }
      // Any name that is not one of the 27 columns, including a column of another table, ends here
      // with an IllegalArgumentException rather than a null return.
      default:  {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the same static array on every call, so a caller that writes into it changes what
    // every later caller sees.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, Member model) {
    // Keys are the unquoted column names, while getProperty and the SQL strings use
    // backtick-quoted names; primitive values are put directly and cannot be null.
    contentValues.put("_id", model.get_id());
    contentValues.put("id", model.getId());
    contentValues.put("branchId", model.getBranchId());
    contentValues.put("samityId", model.getSamityId());
    contentValues.put("primaryProductId", model.getPrimaryProductId());
    // The conditional yields the getter's value in both branches, so a null name is put as null
    // and the column is written as SQL NULL.
    String refName = model.getName();
    contentValues.put("name", refName != null ? refName : null);
    String refCode = model.getCode();
    contentValues.put("code", refCode != null ? refCode : null);
    String refGender = model.getGender();
    contentValues.put("gender", refGender != null ? refGender : null);
    String refMobile = model.getMobile();
    contentValues.put("mobile", refMobile != null ? refMobile : null);
    String refFathersSpouseName = model.getFathersSpouseName();
    contentValues.put("fathersSpouseName", refFathersSpouseName != null ? refFathersSpouseName : null);
    String refFathersSpouseRelationship = model.getFathersSpouseRelationship();
    contentValues.put("fathersSpouseRelationship", refFathersSpouseRelationship != null ? refFathersSpouseRelationship : null);
    String refMaritalStatus = model.getMaritalStatus();
    contentValues.put("maritalStatus", refMaritalStatus != null ? refMaritalStatus : null);
    String refFatherName = model.getFatherName();
    contentValues.put("fatherName", refFatherName != null ? refFatherName : null);
    String refSpouseName = model.getSpouseName();
    contentValues.put("spouseName", refSpouseName != null ? refSpouseName : null);
    String refBirthDay = model.getBirthDay();
    contentValues.put("birthDay", refBirthDay != null ? refBirthDay : null);
    String refMemberPicture = model.getMemberPicture();
    contentValues.put("memberPicture", refMemberPicture != null ? refMemberPicture : null);
    String refFilePath = model.getFilePath();
    contentValues.put("filePath", refFilePath != null ? refFilePath : null);
    String refNationalId = model.getNationalId();
    contentValues.put("nationalId", refNationalId != null ? refNationalId : null);
    String refBirthRegistrationNo = model.getBirthRegistrationNo();
    contentValues.put("birthRegistrationNo", refBirthRegistrationNo != null ? refBirthRegistrationNo : null);
    // admissionFee and passbookAmount are stored as doubles to match their REAL columns.
    contentValues.put("admissionFee", model.getAdmissionFee());
    contentValues.put("passbookNo", model.getPassbookNo());
    contentValues.put("passbookAmount", model.getPassbookAmount());
    contentValues.put("lastAchievedDegree", model.getLastAchievedDegree());
    String refNationality = model.getNationality();
    contentValues.put("nationality", refNationality != null ? refNationality : null);
    contentValues.put("status", model.getStatus());
    String refFingerThumb = model.getFingerThumb();
    contentValues.put("fingerThumb", refFingerThumb != null ? refFingerThumb : null);
    String refFingerIndex = model.getFingerIndex();
    contentValues.put("fingerIndex", refFingerIndex != null ? refFingerIndex : null);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, Member model) {
    // Update values are the same as insert values, so an update writes all 27 columns, including
    // id and _id, from the model.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, Member model,
      int start) {
    // Statement parameters are 1-based, and start is the count of parameters already bound, so
    // each column pre-increments it before binding. With start 0, _id goes to parameter 1 and
    // fingerIndex to parameter 27, matching the 27 placeholders in the INSERT query.
    start++;
    // Int getters are widened to long for bindLong; SQLite stores them in the INTEGER column
    // unchanged.
    databaseStatement.bindLong(start, model.get_id());
    start++;
    databaseStatement.bindLong(start, model.getId());
    start++;
    databaseStatement.bindLong(start, model.getBranchId());
    start++;
    databaseStatement.bindLong(start, model.getSamityId());
    start++;
    databaseStatement.bindLong(start, model.getPrimaryProductId());
    start++;
    // Each string column checks for null and calls bindNull rather than passing a null string to
    // bindString.
    String refName = model.getName();
    if (refName != null) {
      databaseStatement.bindString(start, refName);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    String refCode = model.getCode();
    if (refCode != null) {
      databaseStatement.bindString(start, refCode);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    String refGender = model.getGender();
    if (refGender != null) {
      databaseStatement.bindString(start, refGender);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    String refMobile = model.getMobile();
    if (refMobile != null) {
      databaseStatement.bindString(start, refMobile);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    String refFathersSpouseName = model.getFathersSpouseName();
    if (refFathersSpouseName != null) {
      databaseStatement.bindString(start, refFathersSpouseName);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    String refFathersSpouseRelationship = model.getFathersSpouseRelationship();
    if (refFathersSpouseRelationship != null) {
      databaseStatement.bindString(start, refFathersSpouseRelationship);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    String refMaritalStatus = model.getMaritalStatus();
    if (refMaritalStatus != null) {
      databaseStatement.bindString(start, refMaritalStatus);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    String refFatherName = model.getFatherName();
    if (refFatherName != null) {
      databaseStatement.bindString(start, refFatherName);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    String refSpouseName = model.getSpouseName();
    if (refSpouseName != null) {
      databaseStatement.bindString(start, refSpouseName);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    String refBirthDay = model.getBirthDay();
    if (refBirthDay != null) {
      databaseStatement.bindString(start, refBirthDay);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    String refMemberPicture = model.getMemberPicture();
    if (refMemberPicture != null) {
      databaseStatement.bindString(start, refMemberPicture);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    String refFilePath = model.getFilePath();
    if (refFilePath != null) {
      databaseStatement.bindString(start, refFilePath);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    String refNationalId = model.getNationalId();
    if (refNationalId != null) {
      databaseStatement.bindString(start, refNationalId);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    String refBirthRegistrationNo = model.getBirthRegistrationNo();
    if (refBirthRegistrationNo != null) {
      databaseStatement.bindString(start, refBirthRegistrationNo);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    // admissionFee is parameter 20 when start begins at 0, after the 5 integer and 14 text columns
    // before it.
    databaseStatement.bindDouble(start, model.getAdmissionFee());
    start++;
    databaseStatement.bindLong(start, model.getPassbookNo());
    start++;
    databaseStatement.bindDouble(start, model.getPassbookAmount());
    start++;
    databaseStatement.bindLong(start, model.getLastAchievedDegree());
    start++;
    String refNationality = model.getNationality();
    if (refNationality != null) {
      databaseStatement.bindString(start, refNationality);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    // status is parameter 25 when start begins at 0; it is bound as a long even though it sits
    // between two text columns.
    databaseStatement.bindLong(start, model.getStatus());
    start++;
    String refFingerThumb = model.getFingerThumb();
    if (refFingerThumb != null) {
      databaseStatement.bindString(start, refFingerThumb);
    } else {
      databaseStatement.bindNull(start);
    }
    start++;
    // fingerIndex is the last parameter, 27 when start begins at 0; start is a local copy, so the
    // caller's offset is not advanced.
    String refFingerIndex = model.getFingerIndex();
    if (refFingerIndex != null) {
      databaseStatement.bindString(start, refFingerIndex);
    } else {
      databaseStatement.bindNull(start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, Member model) {
    // An offset of 0 makes the first binding land on parameter 1, the placeholder for _id.
    bindToInsertStatement(databaseStatement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Member model) {
    // getColumnIndex returns -1 when the cursor has no such column, for example after a query that
    // selects only some columns. Both that case and a stored NULL take the fallback branch.
    int index_id = cursor.getColumnIndex("_id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.set_id(cursor.getInt(index_id));
    } else {
      // Int fields fall back to 0, so a missing column, a NULL value and a stored 0 all load as
      // the same value.
      model.set_id(0);
    }
    // If the cursor lacks id, the model loads with id 0 and, for exists and the primary clause,
    // refers to the row whose id is 0.
    int indexid = cursor.getColumnIndex("id");
    if (indexid != -1 && !cursor.isNull(indexid)) {
      model.setId(cursor.getInt(indexid));
    } else {
      model.setId(0);
    }
    int indexbranchId = cursor.getColumnIndex("branchId");
    if (indexbranchId != -1 && !cursor.isNull(indexbranchId)) {
      model.setBranchId(cursor.getInt(indexbranchId));
    } else {
      model.setBranchId(0);
    }
    int indexsamityId = cursor.getColumnIndex("samityId");
    if (indexsamityId != -1 && !cursor.isNull(indexsamityId)) {
      model.setSamityId(cursor.getInt(indexsamityId));
    } else {
      model.setSamityId(0);
    }
    int indexprimaryProductId = cursor.getColumnIndex("primaryProductId");
    if (indexprimaryProductId != -1 && !cursor.isNull(indexprimaryProductId)) {
      model.setPrimaryProductId(cursor.getInt(indexprimaryProductId));
    } else {
      model.setPrimaryProductId(0);
    }
    int indexname = cursor.getColumnIndex("name");
    if (indexname != -1 && !cursor.isNull(indexname)) {
      model.setName(cursor.getString(indexname));
    } else {
      // String fields fall back to null, the same value bindToInsertValues turns back into SQL
      // NULL, so text columns round-trip without change.
      model.setName(null);
    }
    int indexcode = cursor.getColumnIndex("code");
    if (indexcode != -1 && !cursor.isNull(indexcode)) {
      model.setCode(cursor.getString(indexcode));
    } else {
      model.setCode(null);
    }
    int indexgender = cursor.getColumnIndex("gender");
    if (indexgender != -1 && !cursor.isNull(indexgender)) {
      model.setGender(cursor.getString(indexgender));
    } else {
      model.setGender(null);
    }
    int indexmobile = cursor.getColumnIndex("mobile");
    if (indexmobile != -1 && !cursor.isNull(indexmobile)) {
      model.setMobile(cursor.getString(indexmobile));
    } else {
      model.setMobile(null);
    }
    int indexfathersSpouseName = cursor.getColumnIndex("fathersSpouseName");
    if (indexfathersSpouseName != -1 && !cursor.isNull(indexfathersSpouseName)) {
      model.setFathersSpouseName(cursor.getString(indexfathersSpouseName));
    } else {
      model.setFathersSpouseName(null);
    }
    int indexfathersSpouseRelationship = cursor.getColumnIndex("fathersSpouseRelationship");
    if (indexfathersSpouseRelationship != -1 && !cursor.isNull(indexfathersSpouseRelationship)) {
      model.setFathersSpouseRelationship(cursor.getString(indexfathersSpouseRelationship));
    } else {
      model.setFathersSpouseRelationship(null);
    }
    int indexmaritalStatus = cursor.getColumnIndex("maritalStatus");
    if (indexmaritalStatus != -1 && !cursor.isNull(indexmaritalStatus)) {
      model.setMaritalStatus(cursor.getString(indexmaritalStatus));
    } else {
      model.setMaritalStatus(null);
    }
    int indexfatherName = cursor.getColumnIndex("fatherName");
    if (indexfatherName != -1 && !cursor.isNull(indexfatherName)) {
      model.setFatherName(cursor.getString(indexfatherName));
    } else {
      model.setFatherName(null);
    }
    int indexspouseName = cursor.getColumnIndex("spouseName");
    if (indexspouseName != -1 && !cursor.isNull(indexspouseName)) {
      model.setSpouseName(cursor.getString(indexspouseName));
    } else {
      model.setSpouseName(null);
    }
    int indexbirthDay = cursor.getColumnIndex("birthDay");
    if (indexbirthDay != -1 && !cursor.isNull(indexbirthDay)) {
      model.setBirthDay(cursor.getString(indexbirthDay));
    } else {
      model.setBirthDay(null);
    }
    int indexmemberPicture = cursor.getColumnIndex("memberPicture");
    if (indexmemberPicture != -1 && !cursor.isNull(indexmemberPicture)) {
      model.setMemberPicture(cursor.getString(indexmemberPicture));
    } else {
      model.setMemberPicture(null);
    }
    int indexfilePath = cursor.getColumnIndex("filePath");
    if (indexfilePath != -1 && !cursor.isNull(indexfilePath)) {
      model.setFilePath(cursor.getString(indexfilePath));
    } else {
      model.setFilePath(null);
    }
    int indexnationalId = cursor.getColumnIndex("nationalId");
    if (indexnationalId != -1 && !cursor.isNull(indexnationalId)) {
      model.setNationalId(cursor.getString(indexnationalId));
    } else {
      model.setNationalId(null);
    }
    int indexbirthRegistrationNo = cursor.getColumnIndex("birthRegistrationNo");
    if (indexbirthRegistrationNo != -1 && !cursor.isNull(indexbirthRegistrationNo)) {
      model.setBirthRegistrationNo(cursor.getString(indexbirthRegistrationNo));
    } else {
      model.setBirthRegistrationNo(null);
    }
    // cursor.getDouble reads the REAL column; on a missing column or NULL the fee is set to 0.
    int indexadmissionFee = cursor.getColumnIndex("admissionFee");
    if (indexadmissionFee != -1 && !cursor.isNull(indexadmissionFee)) {
      model.setAdmissionFee(cursor.getDouble(indexadmissionFee));
    } else {
      // Double fields fall back to 0, so a missing fee cannot be told apart from a fee of 0.
      model.setAdmissionFee(0);
    }
    int indexpassbookNo = cursor.getColumnIndex("passbookNo");
    if (indexpassbookNo != -1 && !cursor.isNull(indexpassbookNo)) {
      model.setPassbookNo(cursor.getInt(indexpassbookNo));
    } else {
      model.setPassbookNo(0);
    }
    int indexpassbookAmount = cursor.getColumnIndex("passbookAmount");
    if (indexpassbookAmount != -1 && !cursor.isNull(indexpassbookAmount)) {
      model.setPassbookAmount(cursor.getDouble(indexpassbookAmount));
    } else {
      model.setPassbookAmount(0);
    }
    int indexlastAchievedDegree = cursor.getColumnIndex("lastAchievedDegree");
    if (indexlastAchievedDegree != -1 && !cursor.isNull(indexlastAchievedDegree)) {
      model.setLastAchievedDegree(cursor.getInt(indexlastAchievedDegree));
    } else {
      model.setLastAchievedDegree(0);
    }
    int indexnationality = cursor.getColumnIndex("nationality");
    if (indexnationality != -1 && !cursor.isNull(indexnationality)) {
      model.setNationality(cursor.getString(indexnationality));
    } else {
      model.setNationality(null);
    }
    // status is read as an int like the other INTEGER columns and defaults to 0 when absent or
    // NULL.
    int indexstatus = cursor.getColumnIndex("status");
    if (indexstatus != -1 && !cursor.isNull(indexstatus)) {
      model.setStatus(cursor.getInt(indexstatus));
    } else {
      model.setStatus(0);
    }
    int indexfingerThumb = cursor.getColumnIndex("fingerThumb");
    if (indexfingerThumb != -1 && !cursor.isNull(indexfingerThumb)) {
      model.setFingerThumb(cursor.getString(indexfingerThumb));
    } else {
      model.setFingerThumb(null);
    }
    int indexfingerIndex = cursor.getColumnIndex("fingerIndex");
    if (indexfingerIndex != -1 && !cursor.isNull(indexfingerIndex)) {
      model.setFingerIndex(cursor.getString(indexfingerIndex));
    } else {
      model.setFingerIndex(null);
    }
  }

  @Override
  public final boolean exists(Member model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id and reports whether the query returns data; _id
    // and all other fields play no part in the match.
    return SQLite.selectCountOf()
    .from(Member.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Member model) {
    // A fresh clause group is built per call, so conditions from one model do not carry over to
    // the next.
    ConditionGroup clause = ConditionGroup.clause();
    // Only the id column forms the condition, matching PRIMARY KEY(`id`) in the creation query; a
    // model whose id was never set compares as id = 0.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Member newInstance() {
    // Uses Member's no-argument constructor; loadFromCursor then sets every field, so defaults
    // from the constructor do not survive a load.
    return new Member();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same column order as ALL_COLUMN_PROPERTIES and the binding order in bindToInsertStatement,
    // with one placeholder per column, 27 in all.
    return "INSERT INTO `Member`(`_id`,`id`,`branchId`,`samityId`,`primaryProductId`,`name`,`code`,`gender`,`mobile`,`fathersSpouseName`,`fathersSpouseRelationship`,`maritalStatus`,`fatherName`,`spouseName`,`birthDay`,`memberPicture`,`filePath`,`nationalId`,`birthRegistrationNo`,`admissionFee`,`passbookNo`,`passbookAmount`,`lastAchievedDegree`,`nationality`,`status`,`fingerThumb`,`fingerIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing Member table untouched, so a change to this column list has
    // no effect on an existing table by itself. The table has no NOT NULL or AUTOINCREMENT
    // clauses; PRIMARY KEY(`id`) makes id unique, so inserting a second row with the same id
    // fails.
    return "CREATE TABLE IF NOT EXISTS `Member`(`_id` INTEGER,`id` INTEGER,`branchId` INTEGER,`samityId` INTEGER,`primaryProductId` INTEGER,`name` TEXT,`code` TEXT,`gender` TEXT,`mobile` TEXT,`fathersSpouseName` TEXT,`fathersSpouseRelationship` TEXT,`maritalStatus` TEXT,`fatherName` TEXT,`spouseName` TEXT,`birthDay` TEXT,`memberPicture` TEXT,`filePath` TEXT,`nationalId` TEXT,`birthRegistrationNo` TEXT,`admissionFee` REAL,`passbookNo` INTEGER,`passbookAmount` REAL,`lastAchievedDegree` INTEGER,`nationality` TEXT,`status` INTEGER,`fingerThumb` TEXT,`fingerIndex` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Identical to the compiled statement query, so both insert paths bind parameters in the same
    // order through bindToInsertStatement.
    return "INSERT INTO `Member`(`_id`,`id`,`branchId`,`samityId`,`primaryProductId`,`name`,`code`,`gender`,`mobile`,`fathersSpouseName`,`fathersSpouseRelationship`,`maritalStatus`,`fatherName`,`spouseName`,`birthDay`,`memberPicture`,`filePath`,`nationalId`,`birthRegistrationNo`,`admissionFee`,`passbookNo`,`passbookAmount`,`lastAchievedDegree`,`nationality`,`status`,`fingerThumb`,`fingerIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned already backtick-quoted, in the same form the SQL strings above use for the table
    // name.
    return "`Member`";
  }
}
