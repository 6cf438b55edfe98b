/*
 * Saves, queries and deletes loan proposal rows in MicrofinDatabase, converting between domain and
 * storage models with LoanProposalModelConverter. A single proposal is saved synchronously, while
 * a list goes through an asynchronous DBFlow batch that returns before its rows exist. Reads
 * filter by id, by one or two status values, or by samity id. Removal works per proposal, per
 * status or for the whole table. Unlike the other repositories here, the id lookup throws when no
 * row matches instead of passing null on.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;
import com.bellatra.microfin360v2.storage.converters.fo.LoanProposalModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.LoanProposal_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class LoanProposalRepositoryImpl implements LoanProposalRepository{

    @Override
    public void insert(LoanProposal loanProposal) {

        // Converts and saves on the caller's thread, so the row is written by the time this
        // returns, unlike in the list overload.
        com.bellatra.microfin360v2.storage.model.fo.LoanProposal loanProposal1 = LoanProposalModelConverter.convertToStorageModel(loanProposal);
        loanProposal1.save();
    }

    @Override

    public void insert(List<LoanProposal> loanProposals) {
        List<com.bellatra.microfin360v2.storage.model.fo.LoanProposal> loanProposals1 = LoanProposalModelConverter.convertListToStorageModel(loanProposals);


            // Models are queued and saved one by one in processModel. execute() returns
            // immediately, and the outcome is reported only to the log callbacks below.
            FlowManager.getDatabase(MicrofinDatabase.class)
                    .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                            new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.LoanProposal>() {
                                @Override
                                public void processModel(com.bellatra.microfin360v2.storage.model.fo.LoanProposal loanProposal1) {
                                    loanProposal1.save();
                                }
                            }).addAll(loanProposals1).build()).error(new Transaction.Error() {
                @Override
                public void onError(Transaction transaction, Throwable error) {
                    Log.e("error", "batch insert loanProposals "+  error);
                }
            }).success(new Transaction.Success() {
                @Override
                public void onSuccess(Transaction transaction) {
                    Log.e("Success", "batch insert loanProposals "+transaction);
                }

            }).build().execute();

    }

    @Override
    public LoanProposal getLoanProposalById(int id) {
        com.bellatra.microfin360v2.storage.model.fo.LoanProposal loanProposal1 = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.LoanProposal.class).where(LoanProposal_Table.id.eq(id))
                .querySingle();

        // A missing id is treated as an error here, so callers must catch the RuntimeException
        // rather than test for null.
        if (loanProposal1 == null) {
            throw new RuntimeException("LoanProposal record not found");
        }

        return LoanProposalModelConverter.convertToDomainModel(loanProposal1);
    }

    @Override
    public List<LoanProposal> getAllLoanProposal() {

        List<com.bellatra.microfin360v2.storage.model.fo.LoanProposal>  loanProposal1 = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.LoanProposal.class)
                .queryList();
        return LoanProposalModelConverter.convertListToDomainModel(loanProposal1);


    }

    @Override
    public List<LoanProposal> getAllLoanProposalByStatus(int status) {

        // Filters on the status column only. No ordering is applied, so rows come back in whatever
        // order SQLite returns them.
        List<com.bellatra.microfin360v2.storage.model.fo.LoanProposal>  loanProposal1 = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.LoanProposal.class)
                .where(LoanProposal_Table.status.eq(status))
                .queryList();
        return LoanProposalModelConverter.convertListToDomainModel(loanProposal1);
    }

    @Override
    public List<LoanProposal> getAllLoanProposalByStatus(int status1, int status2) {

        // Matches rows whose status equals either value; for example, (1, 2) returns proposals in
        // status 1 or in status 2. Passing the same value twice behaves like the single-status
        // overload.
        List<com.bellatra.microfin360v2.storage.model.fo.LoanProposal>  loanProposal1 = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.LoanProposal.class)
                .where(LoanProposal_Table.status.eq(status1))
                .or(LoanProposal_Table.status.eq(status2))
                .queryList();
        return LoanProposalModelConverter.convertListToDomainModel(loanProposal1);
    }


    @Override
    public List<LoanProposal> getAllLoanProposalBySamity(int samityId) {

        List<com.bellatra.microfin360v2.storage.model.fo.LoanProposal>  loanProposal1 = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.LoanProposal.class)
                .where(LoanProposal_Table.samityId.eq(samityId))
                .queryList();
        return LoanProposalModelConverter.convertListToDomainModel(loanProposal1);
    }

    @Override
    public void deleteByStatus(int status) {
        // Deletes every proposal with this status in one synchronous statement; a status with no
        // rows deletes nothing.
        SQLite.delete()
                .from(com.bellatra.microfin360v2.storage.model.fo.LoanProposal.class)
                .where(LoanProposal_Table.status.eq(status))
                .execute();
    }

    @Override
    public void delete(LoanProposal loanProposal) {
        // DBFlow deletes a model by its primary key, so which row goes depends on the key value
        // set on the converted storage model, not on its other fields.
        com.bellatra.microfin360v2.storage.model.fo.LoanProposal loanProposal1 = LoanProposalModelConverter.convertToStorageModel(loanProposal);
        loanProposal1.delete();
    }

    @Override
    public void deleteAll() {
        // Clears the whole table synchronously, including rows of every status.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.LoanProposal.class);

    }


}
