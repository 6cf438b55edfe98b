/*
 * Keeps head-office saving products in the local DBFlow database, translating between domain and
 * storage models with HoSavingProductConverter. insert converts the list, then queues an
 * asynchronous ProcessModelTransaction that saves each storage model and logs the outcome through
 * its error and success callbacks. The by-id lookup, the full list and deleteAll run synchronously
 * on the caller's thread, so they do not wait for a pending insert. Calling deleteAll and then
 * insert leaves the table holding only the new list once the transaction completes.
 */
package com.bellatra.microfin360v2.storage.impl.ho;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct;
import com.bellatra.microfin360v2.domain.repository.ho.HoSavingProductRepository;
import com.bellatra.microfin360v2.storage.converters.ho.HoSavingProductConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.ho.HoSavingProduct_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class HoSavingProductRepositoryImpl implements HoSavingProductRepository {
    @Override
    public void insert(List<HoSavingProduct> hoSavingProductList) {
        // This list is built before queuing, and the processor below sees its elements in list
        // order.
        final List<com.bellatra.microfin360v2.storage.model.ho.HoSavingProduct> hoSavingProductInfoList =
                HoSavingProductConverter.convertListToStorageModel(hoSavingProductList);

        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.ho.HoSavingProduct>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.ho.HoSavingProduct hoSavingProduct) {
                                // Runs per element on the background transaction, so the calling
                                // thread is never blocked by these writes.
                                hoSavingProduct.save();
                            }
                        }).addAll(hoSavingProductInfoList).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // Only the log records a failed batch; no exception reaches insert's
                        // caller.
                        Log.e("error", "batch insert HoSavingProduct " + error);
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success","batch insert HoSavingProduct " + transaction);
                    }
                }).build().execute();
    }

    @Override
    public HoSavingProduct getHoSavingProductById(int hoSavingProductId) {
        com.bellatra.microfin360v2.storage.model.ho.HoSavingProduct hoSavingProduct = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.HoSavingProduct.class)
                .where(HoSavingProduct_Table.id.eq(hoSavingProductId))
                .querySingle();

        // A null from querySingle, meaning no matching id, is handed directly to the converter.
        return HoSavingProductConverter.convertToDomainModel(hoSavingProduct);
    }

    @Override
    public List<HoSavingProduct> getAllHoSavingProduct() {
        List<com.bellatra.microfin360v2.storage.model.ho.HoSavingProduct> hoSavingProductList = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.HoSavingProduct.class)
                .queryList();

        // An empty table yields an empty list, which the converter then maps.
        return HoSavingProductConverter.convertListToDomainModel(hoSavingProductList);
    }

    @Override
    public void deleteAll() {
        // Takes effect immediately on the calling thread, independent of queued inserts.
        Delete.table(com.bellatra.microfin360v2.storage.model.ho.HoSavingProduct.class);
    }
}
