/*
 * Keeps a local record of upload failures, each keyed by a model name and that model's id, so
 * failures can be looked up and cleared per record. Reads run synchronously and return domain
 * models through UploadErrorModelConverter. The batch insert and the targeted delete are both
 * queued as asynchronous transactions whose outcome is only logged. The targeted delete first
 * queries the matching rows itself and then schedules their removal, so rows added after that
 * query are not removed by it.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.domain.repository.fo.UploadErrorRepository;
import com.bellatra.microfin360v2.storage.converters.fo.UploadErrorModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.UploadError_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class UploadErrorRepositoryImpl implements UploadErrorRepository {

    /**
     * Converts the whole list, then queues one transaction that saves each error. The call returns
     * before the rows are written.
     */
    @Override
    public void insert(List<UploadError> domainModels) {
        List<com.bellatra.microfin360v2.storage.model.fo.UploadError> storageModels = UploadErrorModelConverter.convertListToStorageModel(domainModels);

        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.UploadError>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.UploadError model) {
                                // save() inserts the error, or updates an existing row with the
                                // same primary key.
                                model.save();
                            }
                        }).addAll(storageModels).build())
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        Log.e("error", "batch insert UploadError " + error);

                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success", "batch insert UploadError " + transaction);
                    }
                }).build().execute();
    }

    @Override
    public UploadError getErrorById(int id) {
        // When no row has this id, querySingle returns null, and that null is passed to the
        // converter unchecked.
        com.bellatra.microfin360v2.storage.model.fo.UploadError _uploadError = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.UploadError.class)
                .where(UploadError_Table.id.eq(id))
                .querySingle();
        return UploadErrorModelConverter.convertToDomainModel(_uploadError);
    }

    @Override
    public List<UploadError> getErrorByModelAndModelId(String _model, int _modelId) {
        // Both conditions must hold, so a row with the same modelId but a different model name is
        // not returned.
        List<com.bellatra.microfin360v2.storage.model.fo.UploadError> _error = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.UploadError.class)
                .where(UploadError_Table.model.eq(_model))
                .and(UploadError_Table.modelId.eq(_modelId))
                .queryList();

        return UploadErrorModelConverter.convertListToDomainModel(_error);
    }

    @Override
    public List<UploadError> getAllErrors() {
        List<com.bellatra.microfin360v2.storage.model.fo.UploadError> _errors = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.UploadError.class).queryList();
        return UploadErrorModelConverter.convertListToDomainModel(_errors);
    }


    /**
     * Finds the matching rows synchronously, converts them to domain form and back to storage
     * form, and queues one transaction that deletes each of them. delete() removes a row by the
     * primary key the storage model carries, so the id must survive both conversions for the right
     * rows to be removed. If nothing matches, an empty transaction is still queued.
     */
    @Override
    public void deleteErrorByModelAndModelId(String _model, int _modelId) {
        List<UploadError> uploadErrors = getErrorByModelAndModelId(_model, _modelId);
        List<com.bellatra.microfin360v2.storage.model.fo.UploadError> errorStorageList = UploadErrorModelConverter.convertListToStorageModel(uploadErrors);
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.UploadError>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.UploadError model) {
                                model.delete();
                            }
                        }).addAll(errorStorageList).build())
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        Log.e("error", "batch delete UploadError " + error);
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success", "batch delete error " + transaction);
                    }
                }).build().execute();
    }

    @Override
    public void deleteAll() {
        // Clears the whole table synchronously, whatever the model or modelId.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.UploadError.class);
    }
}
