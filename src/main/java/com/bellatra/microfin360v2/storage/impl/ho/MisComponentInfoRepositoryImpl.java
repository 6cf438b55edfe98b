/*
 * Keeps component-wise info records in the local DBFlow database, with MisComponentWiseConverter
 * turning domain objects into storage models and back. insert hands the converted list to an
 * asynchronous batch transaction and returns at once, while the lookups and deleteAll query the
 * table directly on the calling thread. A read made just after insert may therefore not yet see
 * the new rows.
 */
package com.bellatra.microfin360v2.storage.impl.ho;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo;
import com.bellatra.microfin360v2.domain.repository.ho.MisComponentInfoRepository;
import com.bellatra.microfin360v2.storage.converters.ho.MisComponentWiseConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseInfo_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class MisComponentInfoRepositoryImpl implements MisComponentInfoRepository {

    @Override
    public void insert(List<MisComponentWiseInfo> misComponentWiseData) {
        // Conversion happens on the calling thread before the transaction starts, since the batch
        // only accepts storage models.
        List<com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseInfo> misComponentWiseInfoList = MisComponentWiseConverter.convertListToStorageModel(misComponentWiseData);

        // The batch runs asynchronously; its result is reported only through the logging callbacks
        // chained below.
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseInfo>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseInfo misComponentWiseInfo) {
                                // save() inserts a new row or updates the existing one with the
                                // same primary key, so repeated ids overwrite rather than
                                // duplicate.
                                misComponentWiseInfo.save();
                            }
                        }).addAll(misComponentWiseInfoList).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // Errors are logged and swallowed; nothing is propagated to the caller of
                        // insert.
                        Log.e("error", "batch insert misComponentWiseInfo " + error);
                    }
                }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                Log.e("Success", "batch insert misComponentWiseInfo " + transaction);
            }
        }).build().execute(); // execute
    }

    @Override
    public MisComponentWiseInfo getMisComponentWiseInfoById(int id) {
        // querySingle returns null when no row has this id, and that null goes straight to the
        // converter.
        com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseInfo misComponentWiseInfo = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseInfo.class)
                .where(MisComponentWiseInfo_Table.id.eq(id))
                .querySingle();
        return MisComponentWiseConverter.convertToDomainModel(misComponentWiseInfo);
    }

    @Override
    public List<MisComponentWiseInfo> getAllMisComponentWiseInfo() {
        // Unfiltered and unordered read of the whole table.
        List<com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseInfo> misComponentWiseInfoList = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseInfo.class)
                .queryList();
        return MisComponentWiseConverter.convertListToDomainModel(misComponentWiseInfoList);
    }

    @Override
    public void deleteAll() {
        // Synchronous delete, so it can race with an insert batch that has not finished yet.
        Delete.table(com.bellatra.microfin360v2.storage.model.ho.MisComponentWiseInfo.class);
    }
}
