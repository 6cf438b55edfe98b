/*
 * Caches branch records in the local DBFlow database, using BranchModelConverter to move between
 * domain Branch objects and storage models. insert converts the list first and then queues one
 * asynchronous ProcessModelTransaction that calls save on each model, reporting only through log
 * callbacks. getBranchById, getAllBranches and deleteAll query or clear the table synchronously,
 * so they may run before an earlier insert has written its rows.
 */
package com.bellatra.microfin360v2.storage.impl.ho;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.domain.repository.ho.BranchRepository;
import com.bellatra.microfin360v2.storage.converters.ho.BranchModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.ho.Branch_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class BranchRepositoryImpl implements BranchRepository {
    @Override
    public void insert(List<Branch> branches) {
        // The converted list is captured before queuing; the transaction works on these storage
        // objects, not on the domain list passed in.
        final List<com.bellatra.microfin360v2.storage.model.ho.Branch> branchList = BranchModelConverter.
                convertListToStorageModel(branches);

        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.ho.Branch>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.ho.Branch branch) {
                                // Invoked for each element of branchList inside the background
                                // transaction.
                                branch.save();
                            }
                        }).addAll(branchList).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // Errors end up only in the log; nothing is returned or rethrown to the
                        // code that called insert.
                        Log.e("error", "batch insert branch " + error);
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success","batch insert branch " + transaction);
                    }
                }).build().execute();
    }

    @Override
    public Branch getBranchById(int branchId) {
        com.bellatra.microfin360v2.storage.model.ho.Branch branch = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.Branch.class)
                .where(Branch_Table.id.eq(branchId))
                .querySingle();

        // A missing id makes querySingle return null, which is passed straight to the converter.
        return BranchModelConverter.convertToDomainModel(branch);
    }

    @Override
    public List<Branch> getAllBranches() {
        List<com.bellatra.microfin360v2.storage.model.ho.Branch> branchList = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.Branch.class)
                .queryList();

        // With an empty table, queryList gives an empty list to convert.
        return BranchModelConverter.convertListToDomainModel(branchList);
    }

    @Override
    public void deleteAll() {
        // Runs immediately and is not ordered with any pending asynchronous insert.
        Delete.table(com.bellatra.microfin360v2.storage.model.ho.Branch.class);
    }
}
