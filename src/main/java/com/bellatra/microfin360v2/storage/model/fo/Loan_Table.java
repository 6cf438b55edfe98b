/*
 * Maps the Loan model onto a 24-column SQLite table for the DBFlow library. The static column
 * properties serve as query handles, and the adapter methods copy model fields into ContentValues
 * or statement parameters on write, then back out of a Cursor on read. One column order is shared
 * by ALL_COLUMN_PROPERTIES, both INSERT strings and the bind offsets, so the 6th "?" always
 * receives the code column at start + 6. The only instance state is the date converter fetched in
 * the constructor, which both write paths and loadFromCursor use for repaymentDate. Rows are
 * identified by id alone, and both exists and getPrimaryConditionClause rely on that.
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
import com.raizlabs.android.dbflow.sql.language.property.DoubleProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

/**
 * Model adapter for {@link Loan}. This will be code-generated to create the table and perform operations on the database.
 */
public final class Loan_Table extends ModelAdapter<Loan> {

    /**
     * id is the only column named in PRIMARY KEY in getCreationQuery, and
     * getPrimaryConditionClause builds its match from this property alone.
     */
    public static final IntProperty id = new IntProperty(Loan.class, "id");

    public static final IntProperty samityId = new IntProperty(Loan.class, "samityId");

    public static final IntProperty productId = new IntProperty(Loan.class, "productId");

    public static final IntProperty memberId = new IntProperty(Loan.class, "memberId");

    public static final IntProperty interestRateId = new IntProperty(Loan.class, "interestRateId");

    public static final Property<String> code = new Property<String>(Loan.class, "code");

    public static final DoubleProperty loanAmount = new DoubleProperty(Loan.class, "loanAmount");

    public static final IntProperty numberOfInstallment = new IntProperty(Loan.class, "numberOfInstallment");

    public static final IntProperty currentInstallmentNo = new IntProperty(Loan.class, "currentInstallmentNo");

    public static final DoubleProperty currentInstallmentAmount = new DoubleProperty(Loan.class, "currentInstallmentAmount");

    /**
     * The model field is a Date, but the stored value is a Long. dateConverter does the
     * translation in both directions, so queries through this property work on the converted value
     * rather than on Date objects.
     */
    public static final TypeConvertedProperty<Date, Long> repaymentDate = new TypeConvertedProperty<Date, Long>(Loan.class, "repaymentDate");

    public static final Property<String> repaymentFrequency = new Property<String>(Loan.class, "repaymentFrequency");

    public static final DoubleProperty principle = new DoubleProperty(Loan.class, "principle");

    public static final DoubleProperty interest = new DoubleProperty(Loan.class, "interest");

    public static final Property<String> loanType = new Property<String>(Loan.class, "loanType");

    public static final IntProperty cycle = new IntProperty(Loan.class, "cycle");

    public static final DoubleProperty due = new DoubleProperty(Loan.class, "due");

    public static final DoubleProperty advance = new DoubleProperty(Loan.class, "advance");

    public static final DoubleProperty balance = new DoubleProperty(Loan.class, "balance");

    public static final DoubleProperty otOutstanding = new DoubleProperty(Loan.class, "otOutstanding");

    public static final DoubleProperty otDue = new DoubleProperty(Loan.class, "otDue");

    public static final DoubleProperty otAdvance = new DoubleProperty(Loan.class, "otAdvance");

    public static final DoubleProperty otInterest = new DoubleProperty(Loan.class, "otInterest");

    public static final DoubleProperty otPrinciple = new DoubleProperty(Loan.class, "otPrinciple");

    /**
     * This order matches the column lists of both insert query strings and the start + 1 through
     * start + 24 offsets in bindToInsertStatement. Adding or moving a column means changing all of
     * these together, or values will be written into the wrong columns.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, samityId, productId, memberId, interestRateId, code, loanAmount, numberOfInstallment, currentInstallmentNo, currentInstallmentAmount, repaymentDate, repaymentFrequency, principle, interest, loanType, cycle, due, advance, balance, otOutstanding, otDue, otAdvance, otInterest, otPrinciple};

    /**
     * Set once in the constructor and never reassigned. Every read or write of repaymentDate goes
     * through it, so it must be non-null before any bind or load call.
     */
    private final DateConverter dateConverter;

    /**
     * The holder supplies the registered type converters, and the definition ties this adapter to
     * its database.
     */
    public Loan_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast assumes the holder's converter for Date is a DateConverter. A different
        // registered type would make construction fail with ClassCastException.
        dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<Loan> getModelClass() {
        // Lets generic DBFlow code create and query Loan objects through this adapter.
        return Loan.class;
    }

    @Override
    public final BaseProperty getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so "code" and "`code`" both reach the same
        // case. For that reason every case label carries backticks.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`id`": {
                return id;
            }
            case "`samityId`": {
                return samityId;
            }
            case "`productId`": {
                return productId;
            }
            case "`memberId`": {
                return memberId;
            }
            case "`interestRateId`": {
                return interestRateId;
            }
            case "`code`": {
                return code;
            }
            case "`loanAmount`": {
                return loanAmount;
            }
            case "`numberOfInstallment`": {
                return numberOfInstallment;
            }
            case "`currentInstallmentNo`": {
                return currentInstallmentNo;
            }
            case "`currentInstallmentAmount`": {
                return currentInstallmentAmount;
            }
            case "`repaymentDate`": {
                return repaymentDate;
            }
            case "`repaymentFrequency`": {
                return repaymentFrequency;
            }
            case "`principle`": {
                return principle;
            }
            case "`interest`": {
                return interest;
            }
            case "`loanType`": {
                return loanType;
            }
            case "`cycle`": {
                return cycle;
            }
            case "`due`": {
                return due;
            }
            case "`advance`": {
                return advance;
            }
            case "`balance`": {
                return balance;
            }
            case "`otOutstanding`": {
                return otOutstanding;
            }
            case "`otDue`": {
                return otDue;
            }
            case "`otAdvance`": {
                return otAdvance;
            }
            case "`otInterest`": {
                return otInterest;
            }
            case "`otPrinciple`": {
                return otPrinciple;
            }
            // Any name outside this table's 24 columns, including a column of another table, ends
            // here with an exception rather than a null return.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array itself, so callers see the same instance on every call.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Loan model) {
        // Keys are the unquoted column names, unlike the backticked labels in getProperty. Numeric
        // getters are stored directly, so a numeric field the model never set is written as 0,
        // never as NULL.
        values.put("id", model.getId());
        values.put("samityId", model.getSamityId());
        values.put("productId", model.getProductId());
        values.put("memberId", model.getMemberId());
        values.put("interestRateId", model.getInterestRateId());
        String codeValue = model.getCode();
        // Both branches of the ternary give the same value, so a null code is simply put as SQL
        // NULL.
        values.put("code", codeValue != null ? codeValue : null);
        values.put("loanAmount", model.getLoanAmount());
        values.put("numberOfInstallment", model.getNumberOfInstallment());
        values.put("currentInstallmentNo", model.getCurrentInstallmentNo());
        values.put("currentInstallmentAmount", model.getCurrentInstallmentAmount());
        Long repaymentDateValue;
        // The null check comes first so the converter only ever receives a real Date. An absent
        // date leaves repaymentDateValue null and is put as NULL.
        if (model.getRepaymentDate() != null) {
            repaymentDateValue = dateConverter.getDBValue(model.getRepaymentDate());
        } else {
            repaymentDateValue = null;
        }
        values.put("repaymentDate", repaymentDateValue != null ? repaymentDateValue : null);
        String repaymentFrequencyValue;
        repaymentFrequencyValue = model.getRepaymentFrequency();
        values.put("repaymentFrequency", repaymentFrequencyValue != null ? repaymentFrequencyValue : null);
        values.put("principle", model.getPrinciple());
        values.put("interest", model.getInterest());
        String loanTypeValue = model.getLoanType();
        values.put("loanType", loanTypeValue != null ? loanTypeValue : null);
        values.put("cycle", model.getCycle());
        values.put("due", model.getDue());
        values.put("advance", model.getAdvance());
        values.put("balance", model.getBalance());
        values.put("otOutstanding", model.getOtOutstanding());
        values.put("otDue", model.getOtDue());
        values.put("otAdvance", model.getOtAdvance());
        values.put("otInterest", model.getOtInterest());
        values.put("otPrinciple", model.getOtPrinciple());
    }

    @Override
    public final void bindToContentValues(ContentValues values, Loan model) {
        // Updates reuse the insert mapping, so an update also writes id and every other column,
        // not only the changed fields.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Loan model, int start) {
        // Offsets are relative to start, so a caller can place these 24 parameters after others it
        // has bound. With start 0, as bindToStatement passes, id goes to parameter 1 and
        // otPrinciple to parameter 24, in the same order as the placeholders of the insert
        // queries.
        statement.bindLong(start + 1, model.getId());
        statement.bindLong(start + 2, model.getSamityId());
        statement.bindLong(start + 3, model.getProductId());
        statement.bindLong(start + 4, model.getMemberId());
        statement.bindLong(start + 5, model.getInterestRateId());
        String codeValue = model.getCode();
        // String and converted-date columns need an explicit bindNull, because bindString and
        // bindLong take no null. Columns read from numeric getters always bind a value and have no
        // null branch.
        if (codeValue != null) {
            statement.bindString(start + 6, codeValue);
        } else {
            statement.bindNull(start + 6);
        }
        statement.bindDouble(start + 7, model.getLoanAmount());
        statement.bindLong(start + 8, model.getNumberOfInstallment());
        statement.bindLong(start + 9, model.getCurrentInstallmentNo());
        statement.bindDouble(start + 10, model.getCurrentInstallmentAmount());
        // For example, a model with no repayment date keeps repaymentDateValue null, so parameter
        // start + 11 is bound to NULL without calling the converter.
        Long repaymentDateValue = null;
        if (model.getRepaymentDate() != null) {
            repaymentDateValue = dateConverter.getDBValue(model.getRepaymentDate());
        }
        if (repaymentDateValue != null) {
            statement.bindLong(start + 11, repaymentDateValue);
        } else {
            statement.bindNull(start + 11);
        }
        String repaymentFrequencyValue;
        repaymentFrequencyValue = model.getRepaymentFrequency();
        if (repaymentFrequencyValue != null) {
            statement.bindString(start + 12, repaymentFrequencyValue);
        } else {
            statement.bindNull(start + 12);
        }
        statement.bindDouble(start + 13, model.getPrinciple());
        statement.bindDouble(start + 14, model.getInterest());
        String loanTypeValue = model.getLoanType();
        if (loanTypeValue != null) {
            statement.bindString(start + 15, loanTypeValue);
        } else {
            statement.bindNull(start + 15);
        }
        statement.bindLong(start + 16, model.getCycle());
        statement.bindDouble(start + 17, model.getDue());
        statement.bindDouble(start + 18, model.getAdvance());
        statement.bindDouble(start + 19, model.getBalance());
        statement.bindDouble(start + 20, model.getOtOutstanding());
        statement.bindDouble(start + 21, model.getOtDue());
        statement.bindDouble(start + 22, model.getOtAdvance());
        statement.bindDouble(start + 23, model.getOtInterest());
        statement.bindDouble(start + 24, model.getOtPrinciple());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Loan model) {
        // Passes start 0 so parameter numbering begins at 1 for a statement compiled from the
        // insert query.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Loan model) {
        // Each column is looked up by name, so a cursor from a query that selected only some
        // columns still loads. getColumnIndex returns -1 for a missing column, and that case is
        // handled the same as a SQL NULL.
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.setId(cursor.getInt(index_id));
        } else {
            // When a numeric column is missing or NULL, the field is reset to 0, which overwrites
            // whatever the passed-in model held. String columns reset to null in the same way, so
            // no field keeps an earlier value.
            model.setId(0);
        }
        int index_samityId = cursor.getColumnIndex("samityId");
        if (index_samityId != -1 && !cursor.isNull(index_samityId)) {
            model.setSamityId(cursor.getInt(index_samityId));
        } else {
            model.setSamityId(0);
        }
        int index_productId = cursor.getColumnIndex("productId");
        if (index_productId != -1 && !cursor.isNull(index_productId)) {
            model.setProductId(cursor.getInt(index_productId));
        } else {
            model.setProductId(0);
        }
        int index_memberId = cursor.getColumnIndex("memberId");
        if (index_memberId != -1 && !cursor.isNull(index_memberId)) {
            model.setMemberId(cursor.getInt(index_memberId));
        } else {
            model.setMemberId(0);
        }
        int index_interestRateId = cursor.getColumnIndex("interestRateId");
        if (index_interestRateId != -1 && !cursor.isNull(index_interestRateId)) {
            model.setInterestRateId(cursor.getInt(index_interestRateId));
        } else {
            model.setInterestRateId(0);
        }
        int index_code = cursor.getColumnIndex("code");
        if (index_code != -1 && !cursor.isNull(index_code)) {
            model.setCode(cursor.getString(index_code));
        } else {
            model.setCode(null);
        }
        int index_loanAmount = cursor.getColumnIndex("loanAmount");
        if (index_loanAmount != -1 && !cursor.isNull(index_loanAmount)) {
            model.setLoanAmount(cursor.getDouble(index_loanAmount));
        } else {
            model.setLoanAmount(0);
        }
        int index_numberOfInstallment = cursor.getColumnIndex("numberOfInstallment");
        if (index_numberOfInstallment != -1 && !cursor.isNull(index_numberOfInstallment)) {
            model.setNumberOfInstallment(cursor.getInt(index_numberOfInstallment));
        } else {
            model.setNumberOfInstallment(0);
        }
        int index_currentInstallmentNo = cursor.getColumnIndex("currentInstallmentNo");
        if (index_currentInstallmentNo != -1 && !cursor.isNull(index_currentInstallmentNo)) {
            model.setCurrentInstallmentNo(cursor.getInt(index_currentInstallmentNo));
        } else {
            model.setCurrentInstallmentNo(0);
        }
        int index_currentInstallmentAmount = cursor.getColumnIndex("currentInstallmentAmount");
        if (index_currentInstallmentAmount != -1 && !cursor.isNull(index_currentInstallmentAmount)) {
            model.setCurrentInstallmentAmount(cursor.getDouble(index_currentInstallmentAmount));
        } else {
            model.setCurrentInstallmentAmount(0);
        }
        int index_repaymentDate = cursor.getColumnIndex("repaymentDate");
        if (index_repaymentDate != -1 && !cursor.isNull(index_repaymentDate)) {
            // The stored long is turned back into a Date by the same converter the write paths
            // used.
            model.setRepaymentDate(dateConverter.getModelValue(cursor.getLong(index_repaymentDate)));
        } else {
            // The converter is still called when the column is missing, so the model gets whatever
            // the converter returns for null rather than a value chosen here.
            model.setRepaymentDate(dateConverter.getModelValue(null));
        }
        int index_repaymentFrequency = cursor.getColumnIndex("repaymentFrequency");
        if (index_repaymentFrequency != -1 && !cursor.isNull(index_repaymentFrequency)) {
            model.setRepaymentFrequency(cursor.getString(index_repaymentFrequency));
        } else {
            model.setRepaymentFrequency(null);
        }
        int index_principle = cursor.getColumnIndex("principle");
        if (index_principle != -1 && !cursor.isNull(index_principle)) {
            model.setPrinciple(cursor.getDouble(index_principle));
        } else {
            model.setPrinciple(0);
        }
        int index_interest = cursor.getColumnIndex("interest");
        if (index_interest != -1 && !cursor.isNull(index_interest)) {
            model.setInterest(cursor.getDouble(index_interest));
        } else {
            model.setInterest(0);
        }
        int index_loanType = cursor.getColumnIndex("loanType");
        if (index_loanType != -1 && !cursor.isNull(index_loanType)) {
            model.setLoanType(cursor.getString(index_loanType));
        } else {
            model.setLoanType(null);
        }
        int index_cycle = cursor.getColumnIndex("cycle");
        if (index_cycle != -1 && !cursor.isNull(index_cycle)) {
            model.setCycle(cursor.getInt(index_cycle));
        } else {
            model.setCycle(0);
        }
        int index_due = cursor.getColumnIndex("due");
        if (index_due != -1 && !cursor.isNull(index_due)) {
            model.setDue(cursor.getDouble(index_due));
        } else {
            model.setDue(0);
        }
        int index_advance = cursor.getColumnIndex("advance");
        if (index_advance != -1 && !cursor.isNull(index_advance)) {
            model.setAdvance(cursor.getDouble(index_advance));
        } else {
            model.setAdvance(0);
        }
        int index_balance = cursor.getColumnIndex("balance");
        if (index_balance != -1 && !cursor.isNull(index_balance)) {
            model.setBalance(cursor.getDouble(index_balance));
        } else {
            model.setBalance(0);
        }
        int index_otOutstanding = cursor.getColumnIndex("otOutstanding");
        if (index_otOutstanding != -1 && !cursor.isNull(index_otOutstanding)) {
            model.setOtOutstanding(cursor.getDouble(index_otOutstanding));
        } else {
            model.setOtOutstanding(0);
        }
        int index_otDue = cursor.getColumnIndex("otDue");
        if (index_otDue != -1 && !cursor.isNull(index_otDue)) {
            model.setOtDue(cursor.getDouble(index_otDue));
        } else {
            model.setOtDue(0);
        }
        int index_otAdvance = cursor.getColumnIndex("otAdvance");
        if (index_otAdvance != -1 && !cursor.isNull(index_otAdvance)) {
            model.setOtAdvance(cursor.getDouble(index_otAdvance));
        } else {
            model.setOtAdvance(0);
        }
        int index_otInterest = cursor.getColumnIndex("otInterest");
        if (index_otInterest != -1 && !cursor.isNull(index_otInterest)) {
            model.setOtInterest(cursor.getDouble(index_otInterest));
        } else {
            model.setOtInterest(0);
        }
        int index_otPrinciple = cursor.getColumnIndex("otPrinciple");
        if (index_otPrinciple != -1 && !cursor.isNull(index_otPrinciple)) {
            model.setOtPrinciple(cursor.getDouble(index_otPrinciple));
        } else {
            model.setOtPrinciple(0);
        }
    }

    @Override
    public final boolean exists(Loan model, DatabaseWrapper wrapper) {
        // Counts the rows whose id equals the model's id and reports whether any exist, using the
        // given wrapper. Other columns are not compared, so a row with the same id but different
        // amounts still counts as existing.
        return SQLite.selectCountOf()
                .from(Loan.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Loan model) {
        ConditionGroup clause = ConditionGroup.clause();
        // Only id forms the condition, matching PRIMARY KEY(`id`). Any two models with equal id
        // address the same row for this existence check and for any other use of this clause.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final Loan newInstance() {
        // Supplies the empty Loan that loadFromCursor then fills. Every field is overwritten
        // there, whether from a value or from the 0 or null default.
        return new Loan();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The text is identical to getInsertStatementQuery: 24 placeholders in the order
        // bindToInsertStatement fills them.
        return "INSERT INTO `Loan`(`id`,`samityId`,`productId`,`memberId`,`interestRateId`,`code`,`loanAmount`,`numberOfInstallment`,`currentInstallmentNo`,`currentInstallmentAmount`,`repaymentDate`,`repaymentFrequency`,`principle`,`interest`,`loanType`,`cycle`,`due`,`advance`,`balance`,`otOutstanding`,`otDue`,`otAdvance`,`otInterest`,`otPrinciple`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op when the table is already present, so editing this
        // string never changes an existing table's columns. int fields map to INTEGER, double
        // fields to REAL and strings to TEXT.
        return "CREATE TABLE IF NOT EXISTS `Loan`(`id` INTEGER,`samityId` INTEGER,`productId` INTEGER,`memberId` INTEGER,`interestRateId` INTEGER,`code` TEXT,`loanAmount` REAL,`numberOfInstallment` INTEGER,`currentInstallmentNo` INTEGER,`currentInstallmentAmount` REAL,`repaymentDate` TEXT,`repaymentFrequency` TEXT,`principle` REAL,`interest` REAL,`loanType` TEXT,`cycle` INTEGER,`due` REAL,`advance` REAL,`balance` REAL,`otOutstanding` REAL,`otDue` REAL,`otAdvance` REAL,`otInterest` REAL,`otPrinciple` REAL, PRIMARY KEY(`id`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        // The column order here must stay in step with ALL_COLUMN_PROPERTIES and the bind offsets.
        return "INSERT INTO `Loan`(`id`,`samityId`,`productId`,`memberId`,`interestRateId`,`code`,`loanAmount`,`numberOfInstallment`,`currentInstallmentNo`,`currentInstallmentAmount`,`repaymentDate`,`repaymentFrequency`,`principle`,`interest`,`loanType`,`cycle`,`due`,`advance`,`balance`,`otOutstanding`,`otDue`,`otAdvance`,`otInterest`,`otPrinciple`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        // Returned already in backticks so it can be placed directly into SQL text, matching the
        // quoting inside the query strings above.
        return "`Loan`";
    }
}
