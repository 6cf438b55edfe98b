/*
 * Caches component-wise daily loan records in DBFlow, converting with
 * MisComponentDailyLoansConverter between domain and storage models. insert converts the list and
 * queues an asynchronous ProcessModelTransaction on MicrofinDatabase that saves each model,
 * returning before any write. Reads and deleteAll run synchronously on the caller's thread.
 * Besides lookup by primary id and the full list, getMisComponentWiseDailyLoansByBranchId filters
 * on the branchId column, so one branch can yield several records. Reads made right after insert
 * can miss rows that are still queued.
 */
package com.bellatra.microfin360v2.storage.impl.ho;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans;
import com.bellatra.microfin360v2.domain.repository.ho.MisComDailyLoansRepository;
import com.bellatra.microfin360v2.storage.converters.ho.MisComponentDailyLoansConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailyLoans_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class MisComDailyLoansRepositoryImpl implements MisComDailyLoansRepository {
    @Override
    public void insert(List<MisComponentWiseDailyLoans> misComponentWiseDailyLoansList) {
        // The storage list is built eagerly; the queued transaction iterates exactly these
        // converted objects.
        final List<com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailyLoans> misComponentWiseDailyLoansStorageList =
                MisComponentDailyLoansConverter.convertListToStorageModel(misComponentWiseDailyLoansList);

        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailyLoans>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailyLoans misComponentWiseDailyLoans) {
                                // Saved one element at a time on the transaction's worker thread
                                // rather than on the caller's.
                                misComponentWiseDailyLoans.save();
                            }
                        }).addAll(misComponentWiseDailyLoansStorageList).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // An error is logged and nothing more; insert has already returned to its
                        // caller.
                        Log.e("error", "batch insert misComponentWiseDailyLoanses " + error);
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success","batch insert misComponentWiseDailyLoanses " + transaction);
                    }
                }).build().execute();
    }

    @Override
    public MisComponentWiseDailyLoans getMisComponentWiseDailyLoansById(int misComponentWiseDailyLoansId) {
        com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailyLoans misComponentWiseDailyLoans = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailyLoans.class)
                .where(MisComponentWiseDailyLoans_Table.id.eq(misComponentWiseDailyLoansId))
                .querySingle();

        // With no row for this id, querySingle returns null and the converter receives that null.
        return MisComponentDailyLoansConverter.convertToDomainModel(misComponentWiseDailyLoans);
    }

    @Override
    public List<MisComponentWiseDailyLoans> getMisComponentWiseDailyLoansByBranchId(int branchId) {
        // Matches on branchId rather than the primary id, so any number of rows can come back; for
        // example branchId 7 with three stored daily rows returns three domain objects.
        List<com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailyLoans> misComponentWiseDailyLoansStorageList = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailyLoans.class)
                .where(MisComponentWiseDailyLoans_Table.branchId.eq(branchId))
                .queryList();

        // When no row has this branchId, the list to convert is empty rather than null.
        return MisComponentDailyLoansConverter.convertListToDomainModel(misComponentWiseDailyLoansStorageList);
    }

    @Override
    public List<MisComponentWiseDailyLoans> getAllMisComponentWiseDailyLoans() {
        List<com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailyLoans> misComponentWiseDailyLoansList = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailyLoans.class)
                .queryList();

        // Reads the whole table with no filter; an empty table gives an empty list.
        return MisComponentDailyLoansConverter.convertListToDomainModel(misComponentWiseDailyLoansList);
    }

    @Override
    public void deleteAll() {
        // Deletes every row immediately, even rows an earlier insert has not finished writing.
        Delete.table(com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailyLoans.class);
    }
}
