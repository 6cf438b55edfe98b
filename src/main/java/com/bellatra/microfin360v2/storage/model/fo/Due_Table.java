/*
 * Maps Due objects to and from the SQLite table `Due` for DBFlow. The static properties name each
 * column for queries. The bind methods copy a model's fields into ContentValues or
 * prepared-statement slots, and loadFromCursor copies a row back into a model. The id column is
 * auto-incremented, so insert paths leave it out and let the database assign it, and
 * updateAutoIncrement then writes the assigned key back into the model, while the full-row paths
 * bind id first. Statement binding depends on the parameter order in the two INSERT strings
 * matching the order in which bindToInsertStatement binds fields.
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

@SuppressWarnings("ALL") public final class Due_Table extends ModelAdapter<Due> {

    /**
     * The database conversion reference this {@link ModelAdapter} uses.
     *
     * @param databaseHolder The global-database holder class.
     * @param databaseDefinition The specific database definition class used to create this table.
     */
    public Due_Table(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Holds one of the {@link Property} of the table.
     */
    public static final IntProperty id = new IntProperty(Due.class, "id");

    /**
     * Holds one of the {@link Property} of the table.
     */
    public static final IntProperty branchId = new IntProperty(Due.class, "branchId");

    /**
     * Holds one of the {@link Property} of the table.
     */
    public static final IntProperty samityId = new IntProperty(Due.class, "samityId");

    /**
     * Holds one of the {@link Property} of the table.
     */
    public static final IntProperty loanId = new IntProperty(Due.class, "loanId");

    /**
     * Holds one of the {@link Property} of the table.
     */
    public static final IntProperty memberId = new IntProperty(Due.class, "memberId");

    /**
     * Holds one of the {@link Property} of the table.
     */
    public static final DoubleProperty dueAmount = new DoubleProperty(Due.class, "dueAmount");

    /**
     * Holds one of the {@link Property} of the table.
     */
    public static final Property<String> date = new Property<String>(Due.class, "date");

    /**
     * Creates an array of {@link IProperty} which has all the columns
     * represented by {@link Property}
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,branchId,samityId,loanId,memberId,dueAmount,date};

    @Override
    public final Class<Due> getModelClass() {
        return Due.class;
    }

    @Override
    public final String getTableName() {
        return "`Due`";
    }

    @Override
    public final BaseProperty getProperty(String name) {
        // Quoting the name first lets callers pass either a bare column name such as branchId or
        // the quoted `branchId`, and both reach the same case.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`branchId`": {
                return branchId;
            }
            case "`samityId`": {
                return samityId;
            }
            case "`loanId`": {
                return loanId;
            }
            case "`memberId`": {
                return memberId;
            }
            case "`dueAmount`": {
                return dueAmount;
            }
            case "`date`": {
                return date;
            }
            default:
                // Any name outside the seven columns, including a column of another table, ends
                // here rather than returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(Due model, Number id) {
        // Writes the database-generated key back onto the model after an insert; the Number is
        // narrowed to int to fit the model's id.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(Due model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must name the same column that getCreationQuery declares AUTOINCREMENT and that the
        // insert paths leave unbound.
        return "id";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Due model) {
        // id is absent here so that an insert through ContentValues lets SQLite assign the next
        // key; bindToContentValues adds it for full-row writes.
        values.put("branchId", model.getBranchId());
        values.put("samityId", model.getSamityId());
        values.put("loanId", model.getLoanId());
        values.put("memberId", model.getMemberId());
        values.put("dueAmount", model.getDueAmount());
        String refdate = model.getDate();
        if (refdate != null) {
            values.put("date", refdate);
        } else {
            // The String cast selects the put(String, String) overload, since a bare null would
            // match several overloads; the key is still stored, so the column is written as NULL
            // instead of being skipped.
            values.put("date", (String) null);
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, Due model) {
        // Adds the existing key before the other columns, giving a full row keyed by id.
        values.put("id", model.getId());
        bindToInsertValues(values, model);
    }

    @Override public final void bindToInsertStatement(DatabaseStatement statement, Due model, int start) {
        // Slots are offset by start: with start 0, branchId lands in parameter 1 and date in
        // parameter 6, matching the six placeholders of getInsertStatementQuery.
        statement.bindLong(start + 1, model.getBranchId());
        statement.bindLong(start + 2, model.getSamityId());
        statement.bindLong(start + 3, model.getLoanId());
        statement.bindLong(start + 4, model.getMemberId());
        statement.bindDouble(start + 5, model.getDueAmount());
        String refdate = model.getDate();
        if (refdate != null) {
            statement.bindString(start + 6, refdate);
        } else {
            statement.bindNull(start + 6);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Due model) {
        // id takes parameter 1, and start 1 shifts the remaining fields to parameters 2 through 7,
        // matching the seven placeholders and column order of getCompiledStatementQuery.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Due model) {
        // getColumnIndex returns -1 when the cursor's projection lacks the column. Each field then
        // falls back to 0 or null, as it does for a SQL NULL, so a partial select overwrites
        // unselected fields with defaults rather than failing.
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
        int index_loanId = cursor.getColumnIndex("loanId");
        if(index_loanId != -1 && !cursor.isNull(index_loanId)) {
            model.setLoanId(cursor.getInt(index_loanId));
        } else {
            model.setLoanId(0);
        }
        int index_memberId = cursor.getColumnIndex("memberId");
        if(index_memberId != -1 && !cursor.isNull(index_memberId)) {
            model.setMemberId(cursor.getInt(index_memberId));
        } else {
            model.setMemberId(0);
        }
        int index_dueAmount = cursor.getColumnIndex("dueAmount");
        if(index_dueAmount != -1 && !cursor.isNull(index_dueAmount)) {
            model.setDueAmount(cursor.getDouble(index_dueAmount));
        } else {
            model.setDueAmount(0);
        }
        int index_date = cursor.getColumnIndex("date");
        if(index_date != -1 && !cursor.isNull(index_date)) {
            model.setDate(cursor.getString(index_date));
        } else {
            model.setDate(null);
        }
    }

    @Override
    public final boolean exists(Due model, DatabaseWrapper wrapper) {
        // An id of 0 or less means the model holds no assigned key, so the check returns false
        // without querying; otherwise it counts rows matching the id clause.
        return model.getId() > 0 && SQLite.selectCountOf()
        .from(Due.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Due model) {
        ConditionGroup clause = ConditionGroup.clause();
        // The id column alone identifies a row, so this clause is the WHERE condition that exists
        // uses above.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again without failing when the table already exists.
        return "CREATE TABLE IF NOT EXISTS `Due`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`branchId` INTEGER,`samityId` INTEGER,`loanId` INTEGER,`memberId` INTEGER,`dueAmount` REAL,`date` TEXT);";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Due`(`branchId`,`samityId`,`loanId`,`memberId`,`dueAmount`,`date`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Due`(`id`,`branchId`,`samityId`,`loanId`,`memberId`,`dueAmount`,`date`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final Due newInstance() {
        return new Due();
    }
}
