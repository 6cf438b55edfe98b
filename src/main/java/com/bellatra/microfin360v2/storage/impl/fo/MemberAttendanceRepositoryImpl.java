/*
 * Stores and reads member attendance records in the local DBFlow database, converting between
 * domain objects and storage rows with MemberAttendanceModelConverter. Single records are saved or
 * deleted directly, and lists are saved in one asynchronous transaction that returns before the
 * rows are written. Queries filter by id, member, samity or a list of samities, or by the
 * syncStatus column. Cleanup is either by syncStatus or for the whole table.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.repository.fo.MemberAttendanceRepository;
import com.bellatra.microfin360v2.storage.converters.fo.MemberAttendanceModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.MemberAttendance_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class MemberAttendanceRepositoryImpl implements MemberAttendanceRepository {

    /**
     * save() inserts the row when it is absent and updates it otherwise, so one call covers both a
     * first write and a rewrite.
     */
    @Override
    public void insert(MemberAttendance memberAttendance) {
        com.bellatra.microfin360v2.storage.model.fo.MemberAttendance memberAttendanceModel = MemberAttendanceModelConverter.convertToStorageModel(memberAttendance);
        memberAttendanceModel.save();
    }

    @Override
    public void update(MemberAttendance memberAttendance) {

    }

    /**
     * All models are converted first and then saved one by one inside a single queued transaction,
     * so execute() returns at once. Errors are only logged by the error callback and never reach
     * the caller, and a read made right after this call may not yet see the new rows.
     */
    @Override
    public void insert(List<MemberAttendance> memberAttendanceList) {
        List<com.bellatra.microfin360v2.storage.model.fo.MemberAttendance> memberAttendanceModelList = MemberAttendanceModelConverter.convertListToStorageModel(memberAttendanceList);
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.MemberAttendance>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.MemberAttendance model) {
                                model.save();
                            }
                        }).addAll(memberAttendanceModelList).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        Log.e("error", "batch insert memberAttendance " + error);
                    }
                }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                Log.e("Success", "batch insert memberAttendance " + transaction);
            }
        }).build().execute();
    }

    /**
     * querySingle yields the first row with this id, or null if none exists, and that result is
     * passed to the converter.
     */
    @Override
    public MemberAttendance getAttendanceById(int id) {
        com.bellatra.microfin360v2.storage.model.fo.MemberAttendance memberAttendanceModel = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.MemberAttendance.class)
                .where(MemberAttendance_Table.id.eq(id)).querySingle();
        return MemberAttendanceModelConverter.convertToDomainModel(memberAttendanceModel);
    }

    /**
     * A member may have several attendance rows, but querySingle keeps only the first one the
     * database returns.
     */
    @Override
    public MemberAttendance getAttendanceByMember(int id) {
        com.bellatra.microfin360v2.storage.model.fo.MemberAttendance memberAttendanceModel = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.MemberAttendance.class)
                .where(MemberAttendance_Table.memberId.eq(id)).querySingle();
        return MemberAttendanceModelConverter.convertToDomainModel(memberAttendanceModel);
    }

    @Override
    public List<MemberAttendance> getAllAttendance() {
        List<com.bellatra.microfin360v2.storage.model.fo.MemberAttendance> memberAttendanceModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.MemberAttendance.class)
                .queryList();
        return MemberAttendanceModelConverter.convertListToDomainModel(memberAttendanceModelList);
    }

    /**
     * Returns every attendance row of one samity, in no explicit order.
     */
    @Override
    public List<MemberAttendance> getAttendanceListBySamityId(int id) {
        List<com.bellatra.microfin360v2.storage.model.fo.MemberAttendance> memberAttendanceModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.MemberAttendance.class)
                .where(MemberAttendance_Table.samityId.eq(id))
                .queryList();
        return MemberAttendanceModelConverter.convertListToDomainModel(memberAttendanceModelList);
    }

    /**
     * An IN condition on samityId, so the list [2, 5] returns the attendance of both samities in
     * one query.
     */
    @Override
    public List<MemberAttendance> getAttendanceListBySamityList(List<Integer> samityIds) {
        Condition.In samityIdIn = Condition.column(MemberAttendance_Table.samityId.getNameAlias()).in(samityIds);
        List<com.bellatra.microfin360v2.storage.model.fo.MemberAttendance> memberAttendanceModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.MemberAttendance.class)
                .where(samityIdIn)
                .queryList();
        return MemberAttendanceModelConverter.convertListToDomainModel(memberAttendanceModelList);
    }

    /**
     * Filters on syncStatus rather than a general status column: (1, 2) returns rows whose
     * syncStatus is 1 or 2.
     */
    @Override
    public List<MemberAttendance> getAttendanceListByStatus(int status1, int status2) {
        List<com.bellatra.microfin360v2.storage.model.fo.MemberAttendance> memberAttendanceModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.MemberAttendance.class)
                .where(MemberAttendance_Table.syncStatus.eq(status1))
                .or(MemberAttendance_Table.syncStatus.eq(status2))
                .queryList();
        return MemberAttendanceModelConverter.convertListToDomainModel(memberAttendanceModelList);
    }

    /**
     * The converted model's key decides which row is deleted.
     */
    @Override
    public void delete(MemberAttendance memberAttendance) {
        com.bellatra.microfin360v2.storage.model.fo.MemberAttendance memberAttendanceModel = MemberAttendanceModelConverter.convertToStorageModel(memberAttendance);
        memberAttendanceModel.delete();
    }

    /**
     * Deletes by syncStatus, the same column used by getAttendanceListByStatus.
     */
    @Override
    public void deleteByStatus(int status) {
        SQLite.delete().from(com.bellatra.microfin360v2.storage.model.fo.MemberAttendance.class)
                .where(MemberAttendance_Table.syncStatus.eq(status))
                .execute();
    }

    /**
     * Removes all attendance rows in one statement.
     */
    @Override
    public void deleteAll() {
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.MemberAttendance.class);
    }
}
