/*
 * Stores and reads component-wise daily savings records in the local DBFlow database, converting
 * between domain objects and storage models through MisComponentDailySavingsConverter in both
 * directions. Writes go through a batch transaction that runs asynchronously, while reads and the
 * delete run synchronously on the calling thread. Because insert returns before any row is
 * written, a read or deleteAll issued right after it may run before, during or after the batch.
 */
package com.bellatra.microfin360v2.storage.impl.ho;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings;
import com.bellatra.microfin360v2.domain.repository.ho.MisComDailySavingsRepository;
import com.bellatra.microfin360v2.storage.converters.ho.MisComponentDailySavingsConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailySavings_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class MisComDailySavingsRepositoryImpl implements MisComDailySavingsRepository {

    @Override
    public void insert(List<MisComponentWiseDailySavings> misComponentWiseDailySavings) {
        // The transaction works on storage models, so the whole domain list is converted up front,
        // before any row is written.
        List<com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailySavings> misComponentWiseDailySavingsList = MisComponentDailySavingsConverter.convertListToStorageModel(misComponentWiseDailySavings);

        // beginTransactionAsync queues the batch off the calling thread, so insert returns at once
        // and its outcome reaches only the error and success callbacks below.
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailySavings>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailySavings misComponentWiseDailySavings) {
                                // DBFlow's save() updates the row when one with the same primary
                                // key already exists and inserts it otherwise, so re-inserting a
                                // record replaces it rather than adding a duplicate.
                                misComponentWiseDailySavings.save();
                            }
                        }).addAll(misComponentWiseDailySavingsList).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // A failure is only logged here; the caller gets no exception or return
                        // value telling it that the batch did not complete.
                        Log.e("error", "batch insert misComponentWiseDailyLoanses " + error);
                    }
                }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                // Success is likewise only logged, so a caller cannot wait on the insert
                // finishing.
                Log.e("Success", "batch insert misComponentWiseDailyLoanses " + transaction);
            }
        }).build().execute();

    }

    @Override
    public MisComponentWiseDailySavings getMisComponentWiseDailySavingsById(int id) {
        // querySingle yields the first row whose id matches, or null when there is none, and that
        // null is passed to the converter as is.
        com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailySavings misComponentWiseDailySavings = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailySavings.class)
                .where(MisComponentWiseDailySavings_Table.id.eq(id))
                .querySingle();
        return MisComponentDailySavingsConverter.convertToDomainModel(misComponentWiseDailySavings);
    }

    @Override
    public List<MisComponentWiseDailySavings> getMisComponentWiseDailySavingsByBranchId(int branchId) {
        // Returns every row whose branchId equals the argument; no ordering is applied.
        List<com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailySavings> misComponentWiseDailySavingsList = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailySavings.class)
                .where(MisComponentWiseDailySavings_Table.branchId.eq(branchId))
                .queryList();
        return MisComponentDailySavingsConverter.convertListToDomainModel(misComponentWiseDailySavingsList);
    }

    @Override
    public List<MisComponentWiseDailySavings> getAllMisComponentWiseDailySavings() {
        // Reads the whole table without a filter or ORDER BY, so row order is whatever SQLite
        // returns.
        List<com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailySavings> misComponentWiseDailySavingsList = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailySavings.class)
                .queryList();
        return MisComponentDailySavingsConverter.convertListToDomainModel(misComponentWiseDailySavingsList);
    }

    @Override
    public void deleteAll() {
        // Runs synchronously, unlike insert, so an async insert still pending when this is called
        // can write its rows after the table is cleared.
        Delete.table(com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseDailySavings.class);
    }
}
