/*
 * Maps AisSummaryInfo objects to and from the `AisSummaryInfo` SQLite table for the DBFlow
 * library. The static properties name each column for query building, and getProperty resolves a
 * column name to one of them. On write, the model's getters feed either ContentValues or
 * positional statement parameters, and the Date field passes through a DateConverter fetched once
 * in the constructor. On read, loadFromCursor fills a model column by column, defaulting absent or
 * NULL columns. The id column is autoincrementing: inserts leave it out, and SQLite's assigned key
 * is written back into the model.
 */
package com.bellatra.microfin360v2.storage.model.ho;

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
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class AisSummaryInfo_Table extends ModelAdapter<AisSummaryInfo> {
    public static final IntProperty id;

    public static final DoubleProperty surplusLastMonth;

    public static final DoubleProperty surplusThisMonth;

    public static final DoubleProperty surplusThisYear;

    public static final DoubleProperty cumulative;

    public static final DoubleProperty cashBalance;

    public static final DoubleProperty bankBalance;

    public static final DoubleProperty cashBankBalance;

    public static final DoubleProperty previousMonthCashHand;

    public static final DoubleProperty previousMonthCashBank;

    public static final DoubleProperty previousMonthCashBankBalance;

    public static final TypeConvertedProperty<Date, Long> lastUpdated;

    /**
     * Listed in the same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    /**
     * Fetched from the DatabaseHolder in the constructor, so every Date conversion in this adapter
     * shares the one converter instance registered for Date.
     */
    private final DateConverter global_typeConverterDateConverter;

    static {
        id = new IntProperty(AisSummaryInfo.class, "id");
        surplusLastMonth = new DoubleProperty(AisSummaryInfo.class, "surplusLastMonth");
        surplusThisMonth = new DoubleProperty(AisSummaryInfo.class, "surplusThisMonth");
        surplusThisYear = new DoubleProperty(AisSummaryInfo.class, "surplusThisYear");
        cumulative = new DoubleProperty(AisSummaryInfo.class, "cumulative");
        cashBalance = new DoubleProperty(AisSummaryInfo.class, "cashBalance");
        bankBalance = new DoubleProperty(AisSummaryInfo.class, "bankBalance");
        cashBankBalance = new DoubleProperty(AisSummaryInfo.class, "cashBankBalance");
        previousMonthCashHand = new DoubleProperty(AisSummaryInfo.class, "previousMonthCashHand");
        previousMonthCashBank = new DoubleProperty(AisSummaryInfo.class, "previousMonthCashBank");
        previousMonthCashBankBalance = new DoubleProperty(AisSummaryInfo.class, "previousMonthCashBankBalance");
        // Typed as Date on the model side and Long on the database side, matching the converter
        // used in the bind and load methods.
        lastUpdated = new TypeConvertedProperty<>(AisSummaryInfo.class, "lastUpdated");
        ALL_COLUMN_PROPERTIES = new IProperty[]{id, surplusLastMonth, surplusThisMonth, surplusThisYear, cumulative, cashBalance, bankBalance, cashBankBalance, previousMonthCashHand, previousMonthCashBank, previousMonthCashBankBalance, lastUpdated};
    }

    public AisSummaryInfo_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<AisSummaryInfo> getModelClass() {
        return AisSummaryInfo.class;
    }

    @Override
    public final BaseProperty getProperty(String s) {
        // Quoting first means a bare name such as cashBalance and its backticked form both reach
        // the same case below, since every case label is backticked.
        s = QueryBuilder.quoteIfNeeded(s);
        switch (s) {
            case "`previousMonthCashBank`": {
                return previousMonthCashBank;
            }
            case "`previousMonthCashHand`": {
                return previousMonthCashHand;
            }
            case "`previousMonthCashBankBalance`": {
                return previousMonthCashBankBalance;
            }
            case "`cumulative`": {
                return cumulative;
            }
            case "`surplusLastMonth`": {
                return surplusLastMonth;
            }
            case "`cashBankBalance`": {
                return cashBankBalance;
            }
            case "`surplusThisYear`": {
                return surplusThisYear;
            }
            case "`id`": {
                return id;
            }
            case "`surplusThisMonth`": {
                return surplusThisMonth;
            }
            case "`bankBalance`": {
                return bankBalance;
            }
            case "`lastUpdated`": {
                return lastUpdated;
            }
            case "`cashBalance`": {
                return cashBalance;
            }
            default: {
                // Any name that is not one of these twelve columns ends here with an exception
                // rather than a null property.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(AisSummaryInfo model, Number id) {
        // Receives the key SQLite generated for the inserted row and narrows it with intValue,
        // because the model stores the id as an int.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(AisSummaryInfo model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must match the column declared INTEGER PRIMARY KEY AUTOINCREMENT in getCreationQuery.
        return "id";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AisSummaryInfo model) {
        // Leaves the id out, so an insert built from these values lets SQLite choose the key.
        values.put("surplusLastMonth", model.getSurplusLastMonth());
        values.put("surplusThisMonth", model.getSurplusThisMonth());
        values.put("surplusThisYear", model.getSurplusThisYear());
        values.put("cumulative", model.getCumulative());
        values.put("cashBalance", model.getCashBalance());
        values.put("bankBalance", model.getBankBalance());
        values.put("cashBankBalance", model.getCashBankBalance());
        values.put("previousMonthCashHand", model.getPreviousMonthCashHand());
        values.put("previousMonthCashBank", model.getPreviousMonthCashBank());
        values.put("previousMonthCashBankBalance", model.getPreviousMonthCashBankBalance());
        // A null date skips the converter and is stored as NULL. Any other date is stored as the
        // converter's Long.
        Long oexlastUpdated;
        if (model.getLastUpdated() != null) {
            oexlastUpdated = global_typeConverterDateConverter.getDBValue(model.getLastUpdated());
        } else {
            oexlastUpdated = null;
        }
        values.put("lastUpdated", oexlastUpdated != null ? oexlastUpdated : null);
    }

    @Override
    public final void bindToContentValues(ContentValues values, AisSummaryInfo model) {
        // Adds the id ahead of the insert values, giving the full row that an update by key needs.
        values.put("id", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AisSummaryInfo model, int start) {
        // Parameter positions are offset by start. With start 0 the eleven values fill
        // placeholders 1 to 11 of getInsertStatementQuery, with surplusLastMonth at 1 and
        // lastUpdated at 11.
        statement.bindDouble(1 + start, model.getSurplusLastMonth());
        statement.bindDouble(2 + start, model.getSurplusThisMonth());
        statement.bindDouble(3 + start, model.getSurplusThisYear());
        statement.bindDouble(4 + start, model.getCumulative());
        statement.bindDouble(5 + start, model.getCashBalance());
        statement.bindDouble(6 + start, model.getBankBalance());
        statement.bindDouble(7 + start, model.getCashBankBalance());
        statement.bindDouble(8 + start, model.getPreviousMonthCashHand());
        statement.bindDouble(9 + start, model.getPreviousMonthCashBank());
        statement.bindDouble(10 + start, model.getPreviousMonthCashBankBalance());
        Long oexlastUpdated;
        if (model.getLastUpdated() != null) {
            oexlastUpdated = global_typeConverterDateConverter.getDBValue(model.getLastUpdated());
        } else {
            oexlastUpdated = null;
        }
        // bindLong cannot take a null, so a missing date needs the separate bindNull branch at the
        // same position.
        if (oexlastUpdated != null) {
            statement.bindLong(11 + start, oexlastUpdated.longValue());
        } else {
            statement.bindNull(11 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AisSummaryInfo model) {
        // The id takes placeholder 1 of getCompiledStatementQuery, and start 1 shifts the other
        // eleven values to 2 through 12, so surplusLastMonth lands at 1 + 1 = 2 and lastUpdated at
        // 11 + 1 = 12.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, AisSummaryInfo model) {
        // Each column is looked up by name. getColumnIndex returns -1 when the cursor does not
        // project that column, and then, as with SQL NULL, the field is reset to 0 (or a converted
        // null date) instead of keeping its old value. A reused model therefore carries nothing
        // over from an earlier row.
        int columnIndex;
        columnIndex = cursor.getColumnIndex("id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setId(cursor.getInt(columnIndex));
        } else {
            model.setId(0);
        }
        columnIndex = cursor.getColumnIndex("surplusLastMonth");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setSurplusLastMonth(cursor.getDouble(columnIndex));
        } else {
            model.setSurplusLastMonth(0);
        }
        columnIndex = cursor.getColumnIndex("surplusThisMonth");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setSurplusThisMonth(cursor.getDouble(columnIndex));
        } else {
            model.setSurplusThisMonth(0);
        }
        columnIndex = cursor.getColumnIndex("surplusThisYear");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setSurplusThisYear(cursor.getDouble(columnIndex));
        } else {
            model.setSurplusThisYear(0);
        }
        columnIndex = cursor.getColumnIndex("cumulative");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setCumulative(cursor.getDouble(columnIndex));
        } else {
            model.setCumulative(0);
        }
        columnIndex = cursor.getColumnIndex("cashBalance");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setCashBalance(cursor.getDouble(columnIndex));
        } else {
            model.setCashBalance(0);
        }
        columnIndex = cursor.getColumnIndex("bankBalance");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setBankBalance(cursor.getDouble(columnIndex));
        } else {
            model.setBankBalance(0);
        }
        columnIndex = cursor.getColumnIndex("cashBankBalance");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setCashBankBalance(cursor.getDouble(columnIndex));
        } else {
            model.setCashBankBalance(0);
        }
        columnIndex = cursor.getColumnIndex("previousMonthCashHand");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setPreviousMonthCashHand(cursor.getDouble(columnIndex));
        } else {
            model.setPreviousMonthCashHand(0);
        }
        columnIndex = cursor.getColumnIndex("previousMonthCashBank");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setPreviousMonthCashBank(cursor.getDouble(columnIndex));
        } else {
            model.setPreviousMonthCashBank(0);
        }
        columnIndex = cursor.getColumnIndex("previousMonthCashBankBalance");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setPreviousMonthCashBankBalance(cursor.getDouble(columnIndex));
        } else {
            model.setPreviousMonthCashBankBalance(0);
        }
        columnIndex = cursor.getColumnIndex("lastUpdated");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setLastUpdated(global_typeConverterDateConverter.getModelValue(cursor.getLong(columnIndex)));
        } else {
            // Hands null to the converter rather than calling setLastUpdated(null) directly, so
            // the converter decides the value stored for a missing date.
            model.setLastUpdated(global_typeConverterDateConverter.getModelValue(null));
        }
    }

    @Override
    public final boolean exists(AisSummaryInfo model, DatabaseWrapper wrapper) {
        // An id of 0 or below means the model was never inserted, so the check short-circuits to
        // false without running the count query. Otherwise it counts rows matching the primary key
        // clause.
        return model.getId() > 0 && SQLite.selectCountOf().from(AisSummaryInfo.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(AisSummaryInfo model) {
        final ConditionGroup clause = ConditionGroup.clause();
        // The id alone identifies a row, and the same clause serves both exists and key-based
        // operations.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getInsertStatementQuery() {
        // Has eleven placeholders and no id, matching bindToInsertStatement used with start 0.
        return "INSERT INTO `AisSummaryInfo`(`surplusLastMonth`,`surplusThisMonth`,`surplusThisYear`,`cumulative`,`cashBalance`,`bankBalance`,`cashBankBalance`,`previousMonthCashHand`,`previousMonthCashBank`,`previousMonthCashBankBalance`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Has twelve placeholders including id, matching bindToStatement, which binds the id
        // first.
        return "INSERT INTO `AisSummaryInfo`(`id`,`surplusLastMonth`,`surplusThisMonth`,`surplusThisYear`,`cumulative`,`cashBalance`,`bankBalance`,`cashBankBalance`,`previousMonthCashHand`,`previousMonthCashBank`,`previousMonthCashBankBalance`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final AisSummaryInfo newInstance() {
        return new AisSummaryInfo();
    }

    @Override
    public final String getTableName() {
        return "`AisSummaryInfo`";
    }

    @Override
    public final String getCreationQuery() {
        // Declares the monetary columns REAL and lastUpdated TEXT, while the bind methods supply a
        // long for that column.
        return "CREATE TABLE IF NOT EXISTS `AisSummaryInfo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`surplusLastMonth` REAL,`surplusThisMonth` REAL,`surplusThisYear` REAL,`cumulative` REAL,`cashBalance` REAL,`bankBalance` REAL,`cashBankBalance` REAL,`previousMonthCashHand` REAL,`previousMonthCashBank` REAL,`previousMonthCashBankBalance` REAL,`lastUpdated` TEXT);";
    }
}
