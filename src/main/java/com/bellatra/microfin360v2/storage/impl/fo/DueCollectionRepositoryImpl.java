/*
 * Keeps due collection records in the local DBFlow database, using DueCollectionModelConverter to
 * map between the domain DueCollection and the storage model in both directions. A single insert
 * saves at once on the caller's thread. A list insert is queued as one asynchronous transaction
 * whose failure is only logged. Reads select by loan or samity, or return everything, and rows are
 * removed either per loan or table-wide.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.DueCollection;
import com.bellatra.microfin360v2.domain.repository.fo.DueCollectionRepository;
import com.bellatra.microfin360v2.storage.converters.fo.DueCollectionModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.DueCollection_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class DueCollectionRepositoryImpl implements DueCollectionRepository {

    @Override
    public void insert(DueCollection dueCollection) {
        // Saves synchronously, so the row is present as soon as this returns, unlike with the list
        // overload.
        DueCollectionModelConverter.convertToStorageModel(dueCollection).save();
    }

    @Override
    public void insert(List<DueCollection> dueCollectionList) {
        // Conversion happens here on the caller's thread; the transaction below only saves the
        // already converted models.
        List<com.bellatra.microfin360v2.storage.model.fo.DueCollection> storageDueCollection = DueCollectionModelConverter.convertListToStorageModel(dueCollectionList);

        // The whole list is saved in one transaction on DBFlow's background thread, and the method
        // returns before that transaction runs.
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.DueCollection>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.DueCollection dueCollection) {
                                dueCollection.save();
                            }
                        }).addAll(storageDueCollection).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // Errors stop in the log; the caller gets no signal that rows were not
                        // written.
                        Log.e("error","batch insert dueCollection "+error);
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success","dueCollection "+transaction);
                    }
                })
                .build().execute();
    }


    @Override
    public void delete(DueCollection dueCollection) {

    }

    @Override
    public DueCollection getDueCollectionById(int id) {
        return null;
    }

    @Override
    public DueCollection getDueCollectionByLoanId(int loanId) {
        // When a loan has several due collection rows, querySingle returns just one of them with
        // no ordering applied. Callers that need all of them should use getAllDueCollectionByLoan.
        return DueCollectionModelConverter.convertToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.DueCollection.class)
                        .where(DueCollection_Table.loanId.eq(loanId))
                        .querySingle());
    }

    @Override
    public List<DueCollection> getAllDueCollections() {
        return DueCollectionModelConverter.convertListToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.DueCollection.class)
                        .queryList());
    }

    @Override
    public List<DueCollection> getAllDueCollectionByLoan(int loanId) {
        // Uses the same loan filter as getDueCollectionByLoanId but keeps every matching row.
        return DueCollectionModelConverter.convertListToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.DueCollection.class)
                        .where(DueCollection_Table.loanId.eq(loanId))
                        .queryList());
    }

    @Override
    public List<DueCollection> getAllDueCollectionBySamity(int samityId) {
        // Returns all due collection rows for one samity id, in storage order.
        return DueCollectionModelConverter.convertListToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.DueCollection.class)
                        .where(DueCollection_Table.samityId.eq(samityId))
                        .queryList());
    }

    @Override
    public void deleteByLoanId(int loanId) {
        // Removes every row for this loan in one synchronous DELETE, leaving other loans
        // untouched.
        SQLite.delete()
                .from(com.bellatra.microfin360v2.storage.model.fo.DueCollection.class)
                .where(DueCollection_Table.loanId.eq(loanId))
                .execute();
    }

    @Override
    public void deleteAll() {
        // Drops all due collection rows at once; the table remains for later inserts.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.DueCollection.class);
    }
}
