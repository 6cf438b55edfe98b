/*
 * Stores saving products in the local database and reads them back as domain models. Each method
 * converts between the domain and storage types through SavingProductModelConverter: writes go
 * from domain to storage, and reads come back from storage to domain. The batch insert runs as an
 * asynchronous transaction, while the lookups and the table wipe run on the calling thread. A read
 * made straight after insert may therefore not yet see the new rows.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
import com.bellatra.microfin360v2.domain.repository.fo.SavingProductRepository;
import com.bellatra.microfin360v2.storage.converters.fo.SavingProductModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.SavingProduct_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class SavingProductRepositoryImpl implements SavingProductRepository {

    /**
     * Converts the whole list up front, then saves each storage model inside one queued
     * transaction. The method returns as soon as the transaction is scheduled, and a failure
     * reaches only the log, never the caller.
     */
    @Override
    public void insert(List<SavingProduct> domainModels) {
        List<com.bellatra.microfin360v2.storage.model.fo.SavingProduct> storageModels = SavingProductModelConverter.convertListToStorageModel(domainModels);

        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.SavingProduct>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.SavingProduct model) {
                                // save() inserts a new row or updates the existing one with the
                                // same primary key, so sending the same product again overwrites
                                // it rather than duplicating it.
                                model.save();
                            }
                        }).addAll(storageModels).build())
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        Log.e("error", "batch insert saving product " + error);


                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success", "batch insert saving product " + transaction);
                    }
                }).build().execute();
    }


    @Override
    public SavingProduct getSavingProductById(int id) {
        // querySingle gives the matching row, or null when no row has this id. That null goes
        // straight to the converter with no check here, unlike SavingRepositoryImpl.getSavingById.
        com.bellatra.microfin360v2.storage.model.fo.SavingProduct _savingProduct = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.SavingProduct.class)
                .where(SavingProduct_Table.id.eq(id))
                .querySingle();
        return SavingProductModelConverter.convertToDomainModel(_savingProduct);
    }

    @Override
    public List<SavingProduct> getAllSavingProducts() {
        List<com.bellatra.microfin360v2.storage.model.fo.SavingProduct> _savingProducts = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.SavingProduct.class)
                .queryList();
        return SavingProductModelConverter.convertListToDomainModel(_savingProducts);
    }


    @Override
    public void deleteAll() {
        // Removes every row of the table synchronously.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.SavingProduct.class);
    }
}
