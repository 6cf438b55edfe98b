/*
 * Keeps bank head records in the local DBFlow database, converting between the domain BankHeads
 * and the storage BankHeads model through BankHeadModelConverter in both directions. The batch
 * insert runs asynchronously inside one DBFlow transaction, so the caller returns before any row
 * is written and a failure only reaches the log. Reads and deleteAll run synchronously on the
 * calling thread. save() does not drop rows missing from a new list, so a full refresh needs
 * deleteAll before insert.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.repository.fo.BankHeadRepository;
import com.bellatra.microfin360v2.storage.converters.fo.BankHeadModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.BankHeads_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class BankHeadRepositoryImpl implements BankHeadRepository {
    @Override
    public void insert(List<BankHeads> bankHeadsList) {
        // The whole list is converted before the transaction is queued, so a conversion failure is
        // thrown on the caller's thread rather than in the error callback.
        List<com.bellatra.microfin360v2.storage.model.fo.BankHeads> storageBankHead = BankHeadModelConverter.convertListToStorageModel(bankHeadsList);

        // execute() only queues the transaction. The models are saved later on DBFlow's
        // transaction thread, so a read made right after insert may not see them yet.
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.BankHeads>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.BankHeads bankHeadsList) {
                                // save() inserts a new row or updates the row whose primary key
                                // matches, so resending the same record replaces it rather than
                                // adding a second copy.
                                bankHeadsList.save();
                            }
                        }).addAll(storageBankHead).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // Reached when a save throws. The error is only logged and not rethrown,
                        // so nothing tells the caller that the batch failed.
                        Log.e("error","batch insert bank "+error);
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success","batch insert bank "+transaction);
                    }
                })
                .build().execute();
    }

    @Override
    public BankHeads getBankHeadsById(int id) {
        // querySingle yields null when no row has this id, and the converter decides what the
        // caller then receives.
        return BankHeadModelConverter.convertToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.BankHeads.class)
                        .where(BankHeads_Table.id.eq(id))
                        .querySingle());
    }

    @Override
    public List<BankHeads> getAllBankHeads() {
        // Reads every row at once with no ORDER BY, so callers must not rely on the order of the
        // returned list.
        return BankHeadModelConverter.convertListToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.BankHeads.class)
                        .queryList());
    }

    @Override
    public void deleteAll() {
        // Removes all rows at once but keeps the table and its schema.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.BankHeads.class);
    }
}
