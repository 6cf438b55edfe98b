/*
 * Stores branch-wise MIS summary records in DBFlow, converting both ways with
 * MisBranchWiseInfoConverter. insert converts the list on the caller's thread, then queues an
 * asynchronous ProcessModelTransaction that saves each storage model and logs the result.
 * getMisBranchWiseInfoById, getAllMisBranchWiseInfo and deleteAll act on the table synchronously.
 * Their results can therefore lag behind an insert whose transaction has not finished yet.
 */
package com.bellatra.microfin360v2.storage.impl.ho;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo;
import com.bellatra.microfin360v2.domain.repository.ho.MisBranchInfoRepository;
import com.bellatra.microfin360v2.storage.converters.ho.MisBranchWiseInfoConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseInfo_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class MisBranchInfoRepositoryImpl implements MisBranchInfoRepository {
    @Override
    public void insert(List<MisBranchWiseInfo> misBranchWiseInfoList) {
        // The full conversion is done before queuing, so the worker thread only saves ready
        // storage objects.
        final List<com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseInfo> misBranchWiseInfoListStorageList =
                MisBranchWiseInfoConverter.convertListToStorageModel(misBranchWiseInfoList);

        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseInfo>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseInfo misBranchWiseInfo) {
                                // Executed once per element of the converted list, inside the
                                // background transaction.
                                misBranchWiseInfo.save();
                            }
                        }).addAll(misBranchWiseInfoListStorageList).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // Failures are only logged, so insert's caller has no way to learn the
                        // batch did not complete.
                        Log.e("error", "batch insert MisBranchWiseInfo " + error);
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success","batch insert MisBranchWiseInfo " + transaction);
                    }
                }).build().execute();
    }

    @Override
    public MisBranchWiseInfo getMisBranchWiseInfoById(int misBranchWiseInfoId) {
        com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseInfo misBranchWiseInfo = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseInfo.class)
                .where(MisBranchWiseInfo_Table.id.eq(misBranchWiseInfoId))
                .querySingle();

        // querySingle returns null for an unknown id, and that null is passed on to the converter.
        return MisBranchWiseInfoConverter.convertToDomainModel(misBranchWiseInfo);
    }

    @Override
    public List<MisBranchWiseInfo> getAllMisBranchWiseInfo() {
        List<com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseInfo> misBranchWiseInfoList = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseInfo.class)
                .queryList();

        // Every row in the table is read; an empty table leads to an empty list.
        return MisBranchWiseInfoConverter.convertListToDomainModel(misBranchWiseInfoList);
    }

    @Override
    public void deleteAll() {
        // Removes all rows immediately, not sequenced with asynchronous inserts.
        Delete.table(com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseInfo.class);
    }
}
