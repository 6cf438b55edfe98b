/*
 * Caches branch-wise daily MIS records in DBFlow, converting with MisBranchWiseDailyConverter
 * between domain and storage models. insert converts the incoming list and queues an asynchronous
 * ProcessModelTransaction on MicrofinDatabase, whose processor saves every model and whose
 * callbacks only log failure or success. The lookup, list and delete methods query the table
 * synchronously. Because insert returns before the rows are written, reading straight after it can
 * return stale or empty data, whereas deleteAll before insert clears the table first.
 */
package com.bellatra.microfin360v2.storage.impl.ho;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo;
import com.bellatra.microfin360v2.domain.repository.ho.MisBranchDailyInfoRepository;
import com.bellatra.microfin360v2.storage.converters.ho.MisBranchWiseDailyConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseDailyInfo_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class MisBranchDailyInfoRepositoryImpl implements MisBranchDailyInfoRepository {
    @Override
    public void insert(List<MisBranchWiseDailyInfo> misBranchWiseDailyInfoList) {
        // Storage models are produced on the calling thread; the transaction then walks this exact
        // list.
        final List<com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseDailyInfo> misBranchWiseDailyInfoStorageList =
                MisBranchWiseDailyConverter.convertListToStorageModel(misBranchWiseDailyInfoList);

        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseDailyInfo>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseDailyInfo misBranchWiseDailyInfo) {
                                // Called for each storage element in turn within the queued
                                // transaction on its worker thread.
                                misBranchWiseDailyInfo.save();
                            }
                        }).addAll(misBranchWiseDailyInfoStorageList).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // The error is written to the log only; insert has returned by then and
                        // reports nothing to its caller.
                        Log.e("error", "batch insert MisBranchWiseDailyInfo " + error);
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success","batch insert MisBranchWiseDailyInfo " + transaction);
                    }
                }).build().execute();
    }

    @Override
    public MisBranchWiseDailyInfo getMisBranchWiseDailyInfoById(int misBranchWiseDailyInfoId) {
        com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseDailyInfo misBranchWiseDailyInfo = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseDailyInfo.class)
                .where(MisBranchWiseDailyInfo_Table.id.eq(misBranchWiseDailyInfoId))
                .querySingle();

        // If no row matches the id, querySingle gives null and the converter receives it
        // unchanged.
        return MisBranchWiseDailyConverter.convertToDomainModel(misBranchWiseDailyInfo);
    }

    @Override
    public List<MisBranchWiseDailyInfo> getAllMisBranchWiseDailyInfo() {
        List<com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseDailyInfo> misBranchWiseDailyInfoList = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseDailyInfo.class)
                .queryList();

        // No rows means queryList returns an empty list for conversion.
        return MisBranchWiseDailyConverter.convertListToDomainModel(misBranchWiseDailyInfoList);
    }

    @Override
    public void deleteAll() {
        // Clears the table synchronously, without waiting for any insert transaction still
        // pending.
        Delete.table(com.bellatra.microfin360v2.storage.model.ho.MisBranchWiseDailyInfo.class);
    }
}
