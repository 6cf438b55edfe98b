/*
 * Writes and reads loan purpose rows in MicrofinDatabase via DBFlow, with
 * LoanPurposeModelConverter translating between domain and storage objects. Batch inserts are
 * queued as an asynchronous transaction that saves each model and logs the outcome, so insert
 * returns before the data is stored. Id lookup, full listing and deleteAll run synchronously and
 * return only after the database call completes.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.LoanPurpose;
import com.bellatra.microfin360v2.domain.repository.fo.LoanPurposeRepository;
import com.bellatra.microfin360v2.storage.converters.fo.LoanPurposeModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.LoanPurpose_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class LoanPurposeRepositoryImpl implements LoanPurposeRepository{

    @Override
    public void insert(List<LoanPurpose> loanPurposes) {

        // The storage type is written fully qualified because the imported LoanPurpose is the
        // domain model with the same simple name.
        List<com.bellatra.microfin360v2.storage.model.fo.LoanPurpose> lp = LoanPurposeModelConverter.convertListToStorageModel(loanPurposes);

        // Each model in lp is saved inside processModel in list order; with an empty list, the
        // transaction has nothing to save.
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.LoanPurpose>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.LoanPurpose loanPurpose) {
                                loanPurpose.save();
                            }
                        }).addAll(lp).build()).error(new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                // The error is only logged and never reaches the caller.
                Log.e("error", "batch insert loan purpose"+  error);

            }
        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                Log.e("Success", "batch insert loan purpose"+transaction);
            }

        }).build().execute();
    }

    @Override
    public LoanPurpose getLoanPurposeById(int id) {
        // When no id matches, querySingle returns null, which is handed to the converter
        // unchanged.
        com.bellatra.microfin360v2.storage.model.fo.LoanPurpose loanPurpose = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.LoanPurpose.class).where(LoanPurpose_Table.id.eq(id))
                .querySingle();
        return LoanPurposeModelConverter.convertToDomainModel(loanPurpose);
    }

    @Override
    public List<LoanPurpose> getAllLoanPurposes() {
        List<com.bellatra.microfin360v2.storage.model.fo.LoanPurpose> loanPurposes = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.LoanPurpose.class)
                .queryList();
        return LoanPurposeModelConverter.convertListToDomainModel(loanPurposes);
    }

    @Override
    public void deleteAll() {
        // Synchronous DELETE of every loan purpose row.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.LoanPurpose.class);

    }
}
