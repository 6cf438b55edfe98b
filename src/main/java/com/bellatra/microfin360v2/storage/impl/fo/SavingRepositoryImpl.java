/*
 * Persists savings records locally and serves them back as domain models, filtered by id, member,
 * one samity or a set of samities. Every path converts through SavingModelConverter. Insert hands
 * the whole list to an asynchronous transaction and returns at once. The queries and deleteAll run
 * synchronously on the caller's thread, so they can run before a pending insert commits. Lookup by
 * id is the one method that fails loudly: it throws when no row exists rather than returning a
 * converted null.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;
import com.bellatra.microfin360v2.storage.converters.fo.SavingModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.Saving_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class SavingRepositoryImpl implements SavingRepository {

    /**
     * Saves each converted record in one queued transaction. Because execute() only schedules it,
     * errors are logged by the callback below and do not propagate to the caller.
     */
    @Override
    public void insert(List<Saving> domainModels) {
        List<com.bellatra.microfin360v2.storage.model.fo.Saving> storageModels = SavingModelConverter.convertListToStorageModel(domainModels);

        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.Saving>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.Saving model) {
                                // save() inserts the record, or updates it when a row with the
                                // same primary key already exists.
                                model.save();
                            }
                        }).addAll(storageModels).build())
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        Log.e("error", "batch insert saving " + error);


                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success", "batch insert saving " + transaction);
                    }
                }).build().execute();
    }

    @Override
    public Saving getSavingById(int id) {
        com.bellatra.microfin360v2.storage.model.fo.Saving _saving = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.Saving.class)
                .where(Saving_Table.id.eq(id))
                .querySingle();
        // A missing id becomes an unchecked exception, so callers must either pass an id known to
        // exist or catch RuntimeException.
        if (_saving == null) {
            throw new RuntimeException("saving record not found");
        }

        return SavingModelConverter.convertToDomainModel(_saving);
    }

    @Override
    public List<Saving> getAllSavings() {
        List<com.bellatra.microfin360v2.storage.model.fo.Saving> _savings = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.Saving.class)
                .queryList();
        return SavingModelConverter.convertListToDomainModel(_savings);
    }

    @Override
    public List<Saving> getAllSavingsByMemberId(int memberId) {
        // Returns every saving row whose memberId matches. queryList yields an empty list when no
        // row matches.
        List<com.bellatra.microfin360v2.storage.model.fo.Saving> _savings = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.Saving.class)
                .where(Saving_Table.memberId.eq(memberId))
                .queryList();
        return SavingModelConverter.convertListToDomainModel(_savings);
    }

    @Override
    public List<Saving> getSavingListBySamityId(int samityId) {

        List<com.bellatra.microfin360v2.storage.model.fo.Saving> _savings = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.Saving.class)
                .where(Saving_Table.samityId.eq(samityId))
                .queryList();
        return SavingModelConverter.convertListToDomainModel(_savings);
    }

    @Override
    public List<Saving> getSavingListBySamityList(List<Integer> samityIds) {

        // Builds WHERE samityId IN (...) from the given ids. For example, ids [3, 7] select the
        // rows of samity 3 and samity 7 in one query instead of one query per samity.
        Condition samityIdColumn = Condition.column(Saving_Table.samityId.getNameAlias());
        Condition.In samityIdIn = samityIdColumn.in(samityIds);
        List<com.bellatra.microfin360v2.storage.model.fo.Saving> _savings = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.Saving.class)
                .where(samityIdIn)
                .queryList();
        return SavingModelConverter.convertListToDomainModel(_savings);
    }


    @Override
    public void deleteAll() {
        // Deletes all saving rows synchronously.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.Saving.class);

    }
}
