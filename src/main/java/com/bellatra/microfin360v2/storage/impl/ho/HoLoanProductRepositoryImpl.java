/*
 * Holds head-office loan products in the local DBFlow database, converting with
 * HoLoanProductConverter in both directions. insert first turns the domain list into storage
 * models, then queues an asynchronous ProcessModelTransaction on MicrofinDatabase that saves them
 * one by one, so it returns before the rows exist. Lookup by id, the full list and deleteAll are
 * synchronous on the caller's thread. Callers wanting fresh data after insert must wait for the
 * transaction, which this class reports only through the log.
 */
package com.bellatra.microfin360v2.storage.impl.ho;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct;
import com.bellatra.microfin360v2.domain.repository.ho.HoLoanProductRepository;
import com.bellatra.microfin360v2.storage.converters.ho.HoLoanProductConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.ho.HoLoanProduct_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class HoLoanProductRepositoryImpl implements HoLoanProductRepository {
    @Override
    public void insert(List<HoLoanProduct> hoLoanProductList) {
        // Converted eagerly on the calling thread so the queued transaction iterates a fixed list
        // of storage objects.
        final List<com.bellatra.microfin360v2.storage.model.ho.HoLoanProduct> hoLoanProductInfoList =
                HoLoanProductConverter.convertListToStorageModel(hoLoanProductList);

        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.ho.HoLoanProduct>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.ho.HoLoanProduct hoLoanProduct) {
                                // Each storage model is saved individually, once per list element,
                                // on the transaction's worker thread.
                                hoLoanProduct.save();
                            }
                        }).addAll(hoLoanProductInfoList).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // The throwable is logged and dropped; insert's caller, long returned,
                        // gets no signal of the failure.
                        Log.e("error", "batch insert hoLoanProduct " + error);
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success","batch insert hoLoanProduct " + transaction);
                    }
                }).build().execute();
    }

    @Override
    public HoLoanProduct getHoLoanProductById(int hoLoanProductId) {
        com.bellatra.microfin360v2.storage.model.ho.HoLoanProduct hoLoanProduct = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.HoLoanProduct.class)
                .where(HoLoanProduct_Table.id.eq(hoLoanProductId))
                .querySingle();

        // querySingle returns null if no product has this id; the converter is handed that null
        // without a check here.
        return HoLoanProductConverter.convertToDomainModel(hoLoanProduct);
    }

    @Override
    public List<HoLoanProduct> getAllHoLoanProduct() {
        List<com.bellatra.microfin360v2.storage.model.ho.HoLoanProduct> hoLoanProductList = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.HoLoanProduct.class)
                .queryList();

        return HoLoanProductConverter.convertListToDomainModel(hoLoanProductList);
    }

    @Override
    public void deleteAll() {
        // Deletes all rows straight away, ahead of any asynchronous insert still in the queue.
        Delete.table(com.bellatra.microfin360v2.storage.model.ho.HoLoanProduct.class);
    }
}
