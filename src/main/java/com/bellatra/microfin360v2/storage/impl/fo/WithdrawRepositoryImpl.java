/*
 * Stores withdrawal records locally and reads them back as domain models, filtered by id, by
 * status, by one samity or by a set of samities. WithdrawModelConverter handles every conversion.
 * The single insert, the single delete, the status delete and the table wipe all run synchronously
 * on the caller's thread. The list insert is instead queued as an asynchronous transaction, so its
 * rows may be missing from queries made right after it returns.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;
import com.bellatra.microfin360v2.storage.converters.fo.WithdrawModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.Withdraw_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class WithdrawRepositoryImpl implements WithdrawRepository {
    /**
     * Converts one withdrawal and saves it on the calling thread. save() inserts the row, or
     * updates it when a row with the same primary key exists.
     */
    @Override
    public void insert(Withdraw domainModel) {
        com.bellatra.microfin360v2.storage.model.fo.Withdraw _withdraw = WithdrawModelConverter.convertToStorageModel(domainModel);
        _withdraw.save();
    }

    /**
     * Queues one transaction that saves every converted withdrawal and returns immediately. The
     * outcome is only logged by the callbacks below.
     */
    @Override
    public void insert(List<Withdraw> domainModels) {
        List<com.bellatra.microfin360v2.storage.model.fo.Withdraw> storageModels = WithdrawModelConverter.convertListToStorageModel(domainModels);

        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.Withdraw>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.Withdraw model) {
                                model.save();
                            }
                        }).addAll(storageModels).build())
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        Log.e("error", "batch insert withdraw " + error);


                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success", "batch insert withdraw " + transaction);
                    }
                }).build().execute();
    }

    @Override
    public Withdraw getWithdrawById(int id) {
        // When no row has this id, querySingle returns null, and the converter receives that null
        // unchecked.
        com.bellatra.microfin360v2.storage.model.fo.Withdraw _withdraw = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.Withdraw.class)
                .where(Withdraw_Table.id.eq(id))
                .querySingle();
        return WithdrawModelConverter.convertToDomainModel(_withdraw);
    }

    @Override
    public List<Withdraw> getAllWithdraw() {
        List<com.bellatra.microfin360v2.storage.model.fo.Withdraw> _withdraws = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.Withdraw.class).queryList();
        return WithdrawModelConverter.convertListToDomainModel(_withdraws);
    }

    @Override
    public List<Withdraw> getAllWithdrawByStatus(int status) {
        List<com.bellatra.microfin360v2.storage.model.fo.Withdraw> _withdraws = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.Withdraw.class)
                .where(Withdraw_Table.status.eq(status))
                .queryList();
        return WithdrawModelConverter.convertListToDomainModel(_withdraws);
    }

    /**
     * Selects rows whose status equals either value. For example, (1, 2) gives WHERE status = 1 OR
     * status = 2, and passing the same value twice behaves like the one-argument overload.
     */
    @Override
    public List<Withdraw> getAllWithdrawByStatus(int status1, int status2) {
        List<com.bellatra.microfin360v2.storage.model.fo.Withdraw> _withdraws = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.Withdraw.class)
                .where(Withdraw_Table.status.eq(status1))
                .or(Withdraw_Table.status.eq(status2))
                .queryList();
        return WithdrawModelConverter.convertListToDomainModel(_withdraws);
    }

    @Override
    public List<Withdraw> getWithdrawListBySamityId(int samityId) {
        List<com.bellatra.microfin360v2.storage.model.fo.Withdraw> _withdraws = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.Withdraw.class)
                .where(Withdraw_Table.samityId.eq(samityId))
                .queryList();
        return WithdrawModelConverter.convertListToDomainModel(_withdraws);
    }

    @Override
    public List<Withdraw> getWithdrawListBySamityList(List<Integer> samityIds) {
        // Turns the id list into a single IN condition on samityId, so ids [3, 7] fetch the
        // withdrawals of both samities in one query.
        Condition samityIdColumn = Condition.column(Withdraw_Table.samityId.getNameAlias());
        Condition.In samityIdIn = samityIdColumn.in(samityIds);

        List<com.bellatra.microfin360v2.storage.model.fo.Withdraw> _withdraws = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.fo.Withdraw.class)
                .where(samityIdIn)
                .queryList();

        return WithdrawModelConverter.convertListToDomainModel(_withdraws);
    }

    /**
     * The domain model is converted and then deleted by its primary key. Only its id decides which
     * row is removed; its other fields need not match the stored row.
     */
    @Override
    public void delete(Withdraw domainModel) {
        com.bellatra.microfin360v2.storage.model.fo.Withdraw _withdraw = WithdrawModelConverter.convertToStorageModel(domainModel);
        _withdraw.delete();
    }

    /**
     * Issues DELETE ... WHERE status = value directly, without loading the rows first, so every
     * withdrawal with that status is removed in one statement.
     */
    @Override
    public void deleteByStatus(int status) {
        SQLite.delete().from(com.bellatra.microfin360v2.storage.model.fo.Withdraw.class)
                .where(Withdraw_Table.status.eq(status))
                .execute();
    }

    @Override
    public void deleteAll() {
        // Deletes every withdrawal row synchronously.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.Withdraw.class);
    }
}
