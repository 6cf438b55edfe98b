/*
 * Bulk-loads and reads loan purpose category rows in MicrofinDatabase through DBFlow, using
 * LoanPurposeCategoryModelConverter to move between domain and storage types. insert converts the
 * whole list first, then saves each model inside an asynchronous transaction whose outcome is only
 * logged. Lookups and deleteAll run synchronously on the calling thread. Calling deleteAll after
 * insert does not guarantee the inserted rows are gone, since the batch may still be pending.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.LoanPurposeCategory;
import com.bellatra.microfin360v2.domain.repository.fo.LoanPurposeCategoryRepository;
import com.bellatra.microfin360v2.storage.converters.fo.LoanPurposeCategoryModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.LoanPurposeCategory_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class LoanPurposeCategoryRepositoryImpl implements LoanPurposeCategoryRepository {

    @Override
    public void insert(List<LoanPurposeCategory> loanPurposeCategories) {

        // Conversion happens before the transaction starts, so a failure in the converter surfaces
        // to the caller, while a failure during saving does not.
        List<com.bellatra.microfin360v2.storage.model.fo.LoanPurposeCategory> cat = LoanPurposeCategoryModelConverter.convertListToStorageModel(loanPurposeCategories);

        // processModel receives each converted category in turn and saves it. execute() queues the
        // transaction, and this method returns before it runs.
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.LoanPurposeCategory>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.LoanPurposeCategory loanPurposeCategory) {
                                loanPurposeCategory.save();
                            }
                        }).addAll(cat).build()).error(new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                Log.e("error", "batch insert purpose category"+  error);

            }
        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                Log.e("Success", "batch insert purpose category"+transaction);
            }

        }).build().execute();
    }

    @Override
    public LoanPurposeCategory getLoanPurposeCategoryById(int id) {
        // querySingle returns null if no category has this id, and the converter receives that
        // null.
        com.bellatra.microfin360v2.storage.model.fo.LoanPurposeCategory loanPurposeCategory = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.LoanPurposeCategory.class).where(LoanPurposeCategory_Table.id.eq(id))
                .querySingle();
        return LoanPurposeCategoryModelConverter.convertToDomainModel(loanPurposeCategory);
    }

    @Override
    public List<LoanPurposeCategory> getAllLoanPurposeCategory() {
        // Reads the whole table with no filter and converts the rows in one pass.
        List<com.bellatra.microfin360v2.storage.model.fo.LoanPurposeCategory> loanPurposeCategories = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.LoanPurposeCategory.class)
                .queryList();
        return LoanPurposeCategoryModelConverter.convertListToDomainModel(loanPurposeCategories);
    }

    @Override
    public void deleteAll() {
        // Removes all category rows synchronously.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.LoanPurposeCategory.class);

    }
}
