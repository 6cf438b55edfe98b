/*
 * Stores and reads loan transactions in the local DBFlow database, using
 * LoanTransactionModelConverter to translate between domain objects and storage rows in both
 * directions. Writes convert a domain object to a storage model and let DBFlow save or delete it,
 * while the list insert saves a whole batch in one asynchronous transaction. Reads build SQLite
 * select queries filtered by id, status, samity, date, member or loan and convert the rows back to
 * domain objects. Several lookups and deletes filter on the isAutoProcess flag (0 or 1), so rows
 * with one value are left alone when the other is targeted.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.storage.converters.fo.LoanTransactionModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.LoanTransaction_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class LoanTransactionRepositoryImpl implements LoanTransactionRepository {

    /**
     * Converts to the storage model and calls save(), which in DBFlow inserts the row when it is
     * absent and updates it otherwise, so calling it twice with the same key does not add a
     * duplicate.
     */
    @Override
    public void insert(LoanTransaction loanTransaction) {
        com.bellatra.microfin360v2.storage.model.fo.LoanTransaction loanTransactionModel = LoanTransactionModelConverter.convertToStorageModel(loanTransaction);
        loanTransactionModel.save();
    }

    /**
     * Converts the whole list first, then gives every model to one asynchronous transaction that
     * saves them one at a time. execute() only queues the work, so this method returns before the
     * rows are written and a query made right afterwards may not see them. Failures reach only the
     * error callback, which logs them, and nothing is thrown to the caller.
     */
    @Override
    public void insert(List<LoanTransaction> loanTransactionList) {
        List<com.bellatra.microfin360v2.storage.model.fo.LoanTransaction> loanTransactionModelList = LoanTransactionModelConverter.convertListToStorageModel(loanTransactionList);
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.LoanTransaction>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.LoanTransaction model) {
                                model.save();
                            }
                        }).addAll(loanTransactionModelList).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        Log.e("error", "batch insert loanTransaction " + error);
                    }
                }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                Log.e("Success", "batch insert loanTransaction " + transaction);
            }
        }).build().execute();
    }

    /**
     * querySingle returns the first matching row, or null when no row has this id, and that result
     * goes straight to the converter.
     */
    @Override
    public LoanTransaction getLoanTransactionById(int id) {
        com.bellatra.microfin360v2.storage.model.fo.LoanTransaction loanTransactionModel = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.LoanTransaction.class)
                .where(LoanTransaction_Table.id.eq(id)).querySingle();
        return LoanTransactionModelConverter.convertToDomainModel(loanTransactionModel);
    }

    /**
     * Unfiltered select of every row, converted as one list.
     */
    @Override
    public List<LoanTransaction> getAllLoanTransaction() {
        List<com.bellatra.microfin360v2.storage.model.fo.LoanTransaction> loanTransactionModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.LoanTransaction.class)
                .queryList();
        return LoanTransactionModelConverter.convertListToDomainModel(loanTransactionModelList);
    }

    @Override
    public List<LoanTransaction> getAllLoanTransactionByStatus(int status) {
        List<com.bellatra.microfin360v2.storage.model.fo.LoanTransaction> loanTransactionModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.LoanTransaction.class)
                .where(LoanTransaction_Table.status.eq(status))
                .queryList();
        return LoanTransactionModelConverter.convertListToDomainModel(loanTransactionModelList);
    }


    /**
     * The chained where/or produces status = status1 OR status = status2, so the arguments (1, 3)
     * return rows in either state from one query.
     */
    @Override
    public List<LoanTransaction> getAllLoanTransactionByStatus(int status1, int status2) {
        List<com.bellatra.microfin360v2.storage.model.fo.LoanTransaction> loanTransactionModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.LoanTransaction.class)
                .where(LoanTransaction_Table.status.eq(status1))
                .or(LoanTransaction_Table.status.eq(status2))
                .queryList();
        return LoanTransactionModelConverter.convertListToDomainModel(loanTransactionModelList);
    }



    @Override
    public List<LoanTransaction> getLoanTransactionListBySamityId(int id) {
        List<com.bellatra.microfin360v2.storage.model.fo.LoanTransaction> loanTransactionModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.LoanTransaction.class)
                .where(LoanTransaction_Table.samityId.eq(id))
                .queryList();
        return LoanTransactionModelConverter.convertListToDomainModel(loanTransactionModelList);
    }

    /**
     * Builds an IN condition on samityId from the given list, so the ids [4, 7] match rows
     * belonging to either samity.
     */
    @Override
    public List<LoanTransaction> getLoanTransactionListBySamityList(List<Integer> samityIds) {
        Condition.In samityIdIn = Condition.column(LoanTransaction_Table.samityId.getNameAlias()).in(samityIds);
        List<com.bellatra.microfin360v2.storage.model.fo.LoanTransaction> loanTransactionModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.LoanTransaction.class)
                .where(samityIdIn)
                .queryList();
        return LoanTransactionModelConverter.convertListToDomainModel(loanTransactionModelList);
    }

    /**
     * Both conditions passed to where() are joined with AND: a row must belong to one of the
     * listed samities and its date string must equal the given one exactly, compared as text.
     */
    @Override
    public List<LoanTransaction> getLoanTransactionListBySamityListAndDate(List<Integer> samityIds, String date) {
        Condition.In samityIdIn = Condition.column(LoanTransaction_Table.samityId.getNameAlias()).in(samityIds);
        List<com.bellatra.microfin360v2.storage.model.fo.LoanTransaction> loanTransactionModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.LoanTransaction.class)
                .where(samityIdIn, LoanTransaction_Table.date.eq(date))
                .queryList();
        return LoanTransactionModelConverter.convertListToDomainModel(loanTransactionModelList);
    }

    @Override
    public List<LoanTransaction> getAllLoanTransactionByMember(int id) {
        List<com.bellatra.microfin360v2.storage.model.fo.LoanTransaction> loanTransactionModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.LoanTransaction.class)
                .where(LoanTransaction_Table.memberId.eq(id))
                .queryList();
        return LoanTransactionModelConverter.convertListToDomainModel(loanTransactionModelList);
    }

    @Override
    public List<LoanTransaction> getAllLoanTransactionByLoan(int loanId) {
        List<com.bellatra.microfin360v2.storage.model.fo.LoanTransaction> loanTransactionModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.LoanTransaction.class)
                .where(LoanTransaction_Table.loanId.eq(loanId))
                .queryList();
        return LoanTransactionModelConverter.convertListToDomainModel(loanTransactionModelList);
    }

    /**
     * Unlike getAllLoanTransactionByLoan, only rows with isAutoProcess 0 qualify, and querySingle
     * keeps just the first of them, or null when there is none.
     */
    @Override
    public LoanTransaction getLoanTransactionByLoanId(int loanId) {
        com.bellatra.microfin360v2.storage.model.fo.LoanTransaction loanTransactionModel = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.LoanTransaction.class)
                .where(LoanTransaction_Table.loanId.eq(loanId))
                .and(LoanTransaction_Table.isAutoProcess.eq(0))
                .querySingle();
        return LoanTransactionModelConverter.convertToDomainModel(loanTransactionModel);
    }

    /**
     * DBFlow deletes by the key held in the converted model, so the domain object must carry the
     * identifying values of the stored row.
     */
    @Override
    public void delete(LoanTransaction loanTransaction) {
        com.bellatra.microfin360v2.storage.model.fo.LoanTransaction loanTransactionModel = LoanTransactionModelConverter.convertToStorageModel(loanTransaction);
        loanTransactionModel.delete();
    }

    /**
     * Removes only the auto-processed rows (isAutoProcess 1) of this loan on the given date. Rows
     * for the same loan and date with isAutoProcess 0 stay in place.
     */
    @Override
    public void deleteByLoanIdAndDate(int loanId, int type, String date) {
        SQLite.delete().from(com.bellatra.microfin360v2.storage.model.fo.LoanTransaction.class)
                .where(LoanTransaction_Table.loanId.eq(loanId))
                .and(LoanTransaction_Table.date.eq(date))
                .and(LoanTransaction_Table.isAutoProcess.eq(1))
                .execute();
    }

    /**
     * The counterpart of deleteByLoanIdAndDate: removes this loan's rows with isAutoProcess 0 on
     * every date and leaves its auto-processed rows untouched.
     */
    @Override
    public void deleteByLoanId(int loanId) {
        SQLite.delete().from(com.bellatra.microfin360v2.storage.model.fo.LoanTransaction.class)
                .where(LoanTransaction_Table.loanId.eq(loanId))
                .and(LoanTransaction_Table.isAutoProcess.eq(0))
                .execute();
    }

    /**
     * One DELETE statement for every row in the given status, without loading them first.
     */
    @Override
    public void deleteByStatus(int status) {
        SQLite.delete().from(com.bellatra.microfin360v2.storage.model.fo.LoanTransaction.class)
                .where(LoanTransaction_Table.status.eq(status))
                .execute();
    }

    /**
     * Empties the whole table in one statement.
     */
    @Override
    public void deleteAll() {
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.LoanTransaction.class);
    }
}
