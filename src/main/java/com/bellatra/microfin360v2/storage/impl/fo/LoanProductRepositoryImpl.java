/*
 * Persists and loads loan product rows in MicrofinDatabase via DBFlow, converting with
 * LoanProductModelConverter on the way in and out. insert hands the converted list to an
 * asynchronous batch transaction and returns at once, whereas lookups and deleteAll block the
 * caller until the database answers. Callers that need the rows to be present, or the table to be
 * emptied after an insert, cannot rely on any ordering between the two.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.storage.converters.fo.LoanProductModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.LoanProduct_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

/**
 * Repository implementation.
 */
public class LoanProductRepositoryImpl implements LoanProductRepository {

    @Override
    public void insert(List<LoanProduct> loanProducts) {

        List<com.bellatra.microfin360v2.storage.model.fo.LoanProduct> storageModels = LoanProductModelConverter.convertListToStorageModel(loanProducts);

        // The batch runs off the calling thread, and processModel saves the models one at a time
        // in the order the converter returned them.
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.LoanProduct>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.LoanProduct loanProduct) {
                                loanProduct.save();
                            }
                        }).addAll(storageModels).build()).error(new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                // Errors are logged only and are not passed back to the caller.
                Log.e("error", "batch insert loan product"+error);
            }
        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                // Success is logged at error level, so it shows up under the same log filter as
                // failures.
                Log.e("Success", "batch insert loan product"+transaction);
            }

        }).build().execute();
    }

    @Override
    public LoanProduct getLoanProductById(int id) {
        // Looks up the row by its id column. When no row matches, querySingle returns null and the
        // converter receives it unchanged.
        com.bellatra.microfin360v2.storage.model.fo.LoanProduct loanProduct = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.LoanProduct.class).where(LoanProduct_Table.id.eq(id))
                .querySingle();
        return LoanProductModelConverter.convertToDomainModel(loanProduct);
    }

    @Override
    public List<LoanProduct> getAllLoanProducts() {
        List<com.bellatra.microfin360v2.storage.model.fo.LoanProduct>  loanProducts = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.LoanProduct.class)
                .queryList();
        return LoanProductModelConverter.convertListToDomainModel(loanProducts);
    }

    @Override
    public void deleteAll() {
        // Synchronous DELETE of all loan product rows.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.LoanProduct.class);

    }
}
