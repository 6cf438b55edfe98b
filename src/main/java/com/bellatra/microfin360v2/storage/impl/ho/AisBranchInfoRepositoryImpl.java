/*
 * Keeps branch-wise AIS records in the local DBFlow database and converts them both ways with
 * AisBranchInfoConverter. insert converts the whole list on the caller's thread and then queues an
 * asynchronous ProcessModelTransaction on MicrofinDatabase that saves each model, so it returns
 * before any row is written. The lookup, list and delete methods run synchronously on the calling
 * thread. A read made right after insert may therefore miss the new rows, while deleteAll called
 * before insert empties the table ahead of the queued saves.
 */
package com.bellatra.microfin360v2.storage.impl.ho;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo;
import com.bellatra.microfin360v2.domain.repository.ho.AisBranchInfoRepository;
import com.bellatra.microfin360v2.storage.converters.ho.AisBranchInfoConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.ho.AisBranchWiseInfo_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class AisBranchInfoRepositoryImpl implements AisBranchInfoRepository {
    @Override
    public void insert(List<AisBranchWiseInfo> aisBranchWiseInfos) {
        // Conversion finishes before the transaction is queued, and this final list is what the
        // anonymous processor later iterates.
        final List<com.bellatra.microfin360v2.storage.model.ho.AisBranchWiseInfo> aisBranchWiseInfoList =
                AisBranchInfoConverter.convertListToStorageModel(aisBranchWiseInfos);

        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.ho.AisBranchWiseInfo>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.ho.AisBranchWiseInfo aisBranchWiseInfo) {
                                // Called once for each converted element on the transaction's
                                // worker thread, not on the thread that called insert.
                                aisBranchWiseInfo.save();
                            }
                        }).addAll(aisBranchWiseInfoList).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // A failure is only logged here; insert has already returned, so its
                        // caller never learns of it.
                        Log.e("error", "batch insert branchWiseInfo " + error);
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success","batch insert branchWiseInfo " + transaction);
                    }
                }).build().execute();
    }

    @Override
    public AisBranchWiseInfo getAisBranchInfoById(int aisBranchWiseInfoId) {
        com.bellatra.microfin360v2.storage.model.ho.AisBranchWiseInfo aisBranchWiseInfo = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.AisBranchWiseInfo.class)
                .where(AisBranchWiseInfo_Table.id.eq(aisBranchWiseInfoId))
                .querySingle();

        // querySingle yields null when no row carries this id, and that null goes to the converter
        // unchanged.
        return AisBranchInfoConverter.convertToDomainModel(aisBranchWiseInfo);
    }

    @Override
    public List<AisBranchWiseInfo> getAllAisBranchInfo() {
        List<com.bellatra.microfin360v2.storage.model.ho.AisBranchWiseInfo> aisBranchWiseInfoList = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.AisBranchWiseInfo.class)
                .queryList();

        return AisBranchInfoConverter.convertListToDomainModel(aisBranchWiseInfoList);
    }

    @Override
    public void deleteAll() {
        // Clears the table at once and outside any transaction, so it does not wait for saves
        // still queued by insert.
        Delete.table(com.bellatra.microfin360v2.storage.model.ho.AisBranchWiseInfo.class);
    }
}
