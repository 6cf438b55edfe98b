/*
 * Keeps due records in the local DBFlow database, converting through DueModelConverter between the
 * domain Due and the storage Due model. The single insert and every query run synchronously on the
 * calling thread. The list insert is queued as one asynchronous DBFlow transaction and returns
 * before its rows are written. Lookups select by member, loan or samity, or return every row, and
 * deleteAll clears the table.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.repository.fo.DueRepository;
import com.bellatra.microfin360v2.storage.converters.fo.DueModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.Due_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class DueRepositoryImpl implements DueRepository {
    @Override
    public void insert(Due due) {
        // An immediate save that updates the row with the same primary key or inserts a new one.
        DueModelConverter.convertToStorageModel(due).save();
    }

    @Override
    public void insert(List<Due> dueList) {
        // Converted before queuing, so mapping errors are thrown here rather than inside the
        // transaction.
        List<com.bellatra.microfin360v2.storage.model.fo.Due> storageDueList = DueModelConverter.convertListToStorageModel(dueList);

        // One transaction covers the whole list and runs on DBFlow's transaction thread. Queries
        // made right after this call may not yet see the new dues.
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.Due>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.Due dueList) {
                                dueList.save();
                            }
                        }).addAll(storageDueList).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // A failed batch is logged and otherwise ignored; insert cannot report it
                        // back.
                        Log.e("error","batch insert due "+error);
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success","due "+transaction);
                    }
                })
                .build().execute();
    }

    @Override
    public Due getDueById(int id) {
        return null;
    }

    @Override
    public List<Due> getDueByMember(int memberId) {
        // A member can have several dues, so this returns a list filtered on memberId.
        return DueModelConverter.convertListToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.Due.class)
                        .where(Due_Table.memberId.eq(memberId))
                        .queryList());
    }

    @Override
    public List<Due> getAllDues() {
        return DueModelConverter.convertListToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.Due.class)
                        .queryList());
    }

    @Override
    public Due getDueByLoan(int loanId) {
        // Takes a single row for the loan; if more than one due shares this loanId, which one is
        // returned is left to SQLite. No match passes null to the converter.
        return DueModelConverter.convertToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.Due.class)
                        .where(Due_Table.loanId.eq(loanId))
                        .querySingle());
    }

    @Override
    public List<Due> getAllDueBySamity(int samityId) {
        // Filters on samityId and returns every due in that samity.
        return DueModelConverter.convertListToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.Due.class)
                        .where(Due_Table.samityId.eq(samityId))
                        .queryList());
    }

    @Override
    public void delete(Due due) {

    }

    @Override
    public void deleteAll() {
        // Removes all due rows synchronously without dropping the table.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.Due.class);
    }
}
