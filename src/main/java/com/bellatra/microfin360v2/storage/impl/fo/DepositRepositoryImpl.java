/*
 * Reads and writes deposit records in the local DBFlow database. DepositModelConverter maps
 * between the domain Deposit and the storage Deposit model on every path. Single inserts, lookups
 * and deletes run synchronously on the caller's thread, while the list insert is queued as one
 * asynchronous transaction that returns before the rows exist. Deletions come in three forms: by a
 * matching model, by filter conditions, and by wiping the whole table. Filtered queries narrow by
 * status, samity, member or a list of samity ids, and the stored status, samity and member columns
 * are the only link between a deposit and those records.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.storage.converters.fo.DepositModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.Deposit_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class DepositRepositoryImpl implements DepositRepository {

    @Override
    public void insert(Deposit deposit) {
        // Converts the deposit and saves it immediately on the calling thread. save() updates an
        // existing row with the same primary key or inserts a new one.
        DepositModelConverter.convertToStorageModel(deposit).save();
    }

    @Override
    public void insert(List<Deposit> depositList) {
        // Converted up front on the caller's thread; only the saves inside the transaction below
        // are deferred.
        List<com.bellatra.microfin360v2.storage.model.fo.Deposit> storageDeposit = DepositModelConverter.convertListToStorageModel(depositList);

        // Queued to DBFlow's transaction thread as one transaction for the whole list. Rows may
        // not be visible to queries made right after this call returns.
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.Deposit>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.Deposit deposit) {
                                deposit.save();
                            }
                        }).addAll(storageDeposit).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // A failed batch is only logged, so callers that need confirmation cannot
                        // get it from this method.
                        Log.e("error","batch insert deposit "+error);
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success","batch insert deposit "+transaction);
                    }
                })
                .build().execute();
    }

    @Override
    public Deposit getDepositById(int id) {
        // At most one row is read; with no match, querySingle gives null to the converter.
        return DepositModelConverter.convertToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.Deposit.class)
                        .where(Deposit_Table.id.eq(id))
                        .querySingle());
    }

    @Override
    public List<Deposit> getAllDeposit() {
        return DepositModelConverter.convertListToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.Deposit.class)
                        .queryList());
    }

    @Override
    public List<Deposit> getAllDepositByStatus(int status) {
        // Uses an exact match on status, so each call returns deposits in one status only.
        return DepositModelConverter.convertListToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.Deposit.class)
                        .where(Deposit_Table.status.eq(status))
                        .queryList());
    }

    @Override
    public List<Deposit> getAllDepositByStatus(int status1, int status2) {
        // The two conditions are joined with OR, so a row matches if it has either status. For
        // example, statuses 1 and 2 give WHERE status = 1 OR status = 2, and passing the same
        // value twice works like the one-argument version.
        return DepositModelConverter.convertListToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.Deposit.class)
                        .where(Deposit_Table.status.eq(status1))
                        .or(Deposit_Table.status.eq(status2))
                        .queryList());
    }

    @Override
    public List<Deposit> getDepositListBySamityId(int samityId) {
        return DepositModelConverter.convertListToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.Deposit.class)
                        .where(Deposit_Table.samityId.eq(samityId))
                        .queryList());
    }

    @Override
    public List<Deposit> getDepositListBySamityList(List<Integer> samityIds) {
        // Builds a SQL IN clause from the list, so one query returns deposits for several
        // samities. For example, ids [3, 8] give WHERE samityId IN (3, 8).
        Condition.In samityIdIn = Condition.column(Deposit_Table.samityId.getNameAlias()).in(samityIds);
        return DepositModelConverter.convertListToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.Deposit.class)
                        .where(samityIdIn)
                        .queryList());
    }

    @Override
    public List<Deposit> getAllDepositByMember(int memberId) {
        // Selects every deposit stored for this member id in one synchronous query.
        List<com.bellatra.microfin360v2.storage.model.fo.Deposit> depositList = SQLite.select()
                                                                                      .from(com.bellatra.microfin360v2.storage.model.fo.Deposit.class)
                                                                                      .where(Deposit_Table.memberId.eq(memberId))
                                                                                      .queryList();
        return DepositModelConverter.convertListToDomainModel(depositList);
    }

    @Override
    public void delete(Deposit deposit) {
        // The deposit is converted first, and delete() then removes the row whose primary key
        // matches the converted model; other field values play no part in the match.
        DepositModelConverter.convertToStorageModel(deposit).delete();
    }

    /**
     * transactionDate is compared as exact text, so it has to use the same format as the stored date.
     */
    @Override
    public void deleteByDepositIdAndDate(int savingId, int isRepay, String transactionDate) {
       // All three conditions are joined with AND, so only auto-processed rows for this saving id
       // on exactly this date are removed. Manually entered deposits with the same saving id and
       // date are kept.
       SQLite.delete()
                .from(com.bellatra.microfin360v2.storage.model.fo.Deposit.class)
                .where(Deposit_Table.savingId.eq(savingId))
                .and(Deposit_Table.date.eq(transactionDate))
                .and(Deposit_Table.isAutoProcess.eq(1))
                .execute();
    }

    @Override
    public void deleteByStatus(int status) {
        // Removes every deposit carrying this status in one synchronous statement, whatever samity
        // or member it belongs to.
        SQLite.delete()
              .from(com.bellatra.microfin360v2.storage.model.fo.Deposit.class)
              .where(Deposit_Table.status.eq(status))
              .execute();
    }

    @Override
    public void deleteAll()
    {
        // Clears the entire deposit table, including rows that have not yet been sent anywhere.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.Deposit.class);
    }
}
