/*
 * Stores and reads loan product interest rate rows through DBFlow on MicrofinDatabase, using
 * LoanProductInterestRatesModelConverter to translate between domain objects and storage models in
 * both directions. Writes go through an asynchronous batch transaction, while reads and the table
 * wipe run synchronously on the calling thread. Because insert returns before its rows are saved,
 * a deleteAll or query issued right after it may run before the batch has finished.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductInterestRatesRepository;
import com.bellatra.microfin360v2.storage.converters.fo.LoanProductInterestRatesModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.LoanProductInterestRates_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class LoanProductInterestRatesRepositoryImpl implements LoanProductInterestRatesRepository {

    @Override
    public void insert(List<LoanProductInterestRates> loanProductInterestRatesList) {

        // Domain objects are converted up front on the caller's thread. The storage class is
        // written fully qualified because it shares its simple name with the imported domain type.
        List<com.bellatra.microfin360v2.storage.model.fo.LoanProductInterestRates> storageModels = LoanProductInterestRatesModelConverter.convertListToStorageModel(loanProductInterestRatesList);

        // Each storage model is handed in list order to processModel, which saves it. execute()
        // only queues the transaction, so this method returns before any row is written.
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.LoanProductInterestRates>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.LoanProductInterestRates loanProductInterestRates) {
                                loanProductInterestRates.save();
                            }
                        }).addAll(storageModels).build()).error(new Transaction.Error() {
            @Override
            public void onError(Transaction transaction, Throwable error) {
                // Failures are only logged; the caller gets no signal that the batch did not
                // complete.
                Log.e("error", "batch insert LoanProductInterestRates " + error);
            }
        }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
            }
        }).build().execute();
    }

    @Override
    public LoanProductInterestRates getLoanProductInterestRateById(int id) {
        // querySingle yields null when no row has this id, and that null goes straight to the
        // converter.
        com.bellatra.microfin360v2.storage.model.fo.LoanProductInterestRates loanProductInterestRates = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.LoanProductInterestRates.class)
                .where(LoanProductInterestRates_Table.id.eq(id))
                .querySingle();

        return LoanProductInterestRatesModelConverter.convertToDomainModel(loanProductInterestRates);
    }

    @Override
    public List<LoanProductInterestRates> getAllLoanProductInterestRate() {
        List<com.bellatra.microfin360v2.storage.model.fo.LoanProductInterestRates> loanProductInterestRates = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.LoanProductInterestRates.class)
                .queryList();
        return LoanProductInterestRatesModelConverter.convertListToDomainModel(loanProductInterestRates);
    }

    @Override
    public void deleteAll() {
        // Removes every row of the table in one synchronous statement before this method returns.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.LoanProductInterestRates.class);

    }
}
