/*
 * Stores and reads members in the local DBFlow database, converting domain objects to and from
 * storage rows with MemberModelConverter. It offers three single-row writes: insert, save and
 * update, each mapping to the DBFlow operation of the same name. Lists are saved in one
 * asynchronous transaction. Reads filter by id, status, one samity or a list of samities; the
 * samity-list query also limits status to 0 or Values.UPLOADED.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.storage.converters.fo.MemberModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.Member_Table;
import com.bellatra.microfin360v2.utils.Values;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class MemberRepositoryImpl implements MemberRepository{

    /**
     * Calls insert() rather than save(), so the row is always written as new; use save() when the
     * member may already exist.
     */
    @Override
    public void insert(Member member) {
        com.bellatra.microfin360v2.storage.model.fo.Member memberModel = MemberModelConverter.convertToStorageModel(member);
        memberModel.insert();
    }

    /**
     * save() inserts when the row is absent and updates it otherwise.
     */
    @Override
    public void save(Member member){
        com.bellatra.microfin360v2.storage.model.fo.Member memberModel = MemberModelConverter.convertToStorageModel(member);
        memberModel.save();
    }

    /**
     * Converts the list, then queues one transaction that saves each member in turn; the method
     * returns before the work runs. Errors only reach the logging callback and are never rethrown.
     */
    @Override
    public void insert(List<Member> memberList) {
        List<com.bellatra.microfin360v2.storage.model.fo.Member> memberModelList = MemberModelConverter.convertListToStorageModel(memberList);
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.Member>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.Member model) {
                                model.save();
                            }
                        }).addAll(memberModelList).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        Log.e("error", "batch insert member " + error);
                    }
                }).success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success", "batch insert member " + transaction);
                    }
                }).build().execute();
    }

    /**
     * update() changes an existing row matched by the model's key and does not create a missing
     * one.
     */
    @Override
    public void update(Member member) {
        com.bellatra.microfin360v2.storage.model.fo.Member memberModel = MemberModelConverter.convertToStorageModel(member);
        memberModel.update();
    }

    @Override
    public Member getMemberById(int id) {
        com.bellatra.microfin360v2.storage.model.fo.Member memberModel = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.Member.class)
                .where(Member_Table.id.eq(id)).querySingle();
        return MemberModelConverter.convertToDomainModel(memberModel);
    }

    @Override
    public List<Member> getAllMembers() {
        List<com.bellatra.microfin360v2.storage.model.fo.Member> memberModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.Member.class).queryList();
        return MemberModelConverter.convertListToDomainModel(memberModelList);
    }

    @Override
    public List<Member> getAllMembersByStatus(int status) {
        List<com.bellatra.microfin360v2.storage.model.fo.Member> memberModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.Member.class)
                .where(Member_Table.status.eq(status)).queryList();
        return MemberModelConverter.convertListToDomainModel(memberModelList);
    }

    /**
     * The chained where/or yields status = status1 OR status = status2.
     */
    @Override
    public List<Member> getAllMembersByStatus(int status1, int status2) {
        List<com.bellatra.microfin360v2.storage.model.fo.Member> memberModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.Member.class)
                .where(Member_Table.status.eq(status1))
                .or(Member_Table.status.eq(status2))
                .queryList();
        return MemberModelConverter.convertListToDomainModel(memberModelList);
    }

    /**
     * Filters on the id column but sorts by _id ascending (true means ascending), so members come
     * back in the order of _id.
     */
    @Override
    public List<Member> getMemberListBySamityId(int id) {
        List<com.bellatra.microfin360v2.storage.model.fo.Member> memberModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.Member.class)
                .where(Member_Table.samityId.eq(id))
                .orderBy(Member_Table._id, true)
                .queryList();
        return MemberModelConverter.convertListToDomainModel(memberModelList);
    }

    /**
     * Rows must match one of the samity ids AND have status 0 or Values.UPLOADED; members in any
     * other status are left out even when their samity is listed.
     */
    @Override
    public List<Member> getMemberListBySamityList(List<Integer> samityIds) {
        Condition.In samityIdIn = Condition.column(Member_Table.samityId.getNameAlias()).in(samityIds);
        List<com.bellatra.microfin360v2.storage.model.fo.Member> memberModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.Member.class)
                .where(samityIdIn).and(Member_Table.status.in(0, Values.UPLOADED))
                .queryList();
        return MemberModelConverter.convertListToDomainModel(memberModelList);
    }

    /**
     * One DELETE statement for every member whose status equals the argument.
     */
    @Override
    public void deleteByStatus(int status) {
        SQLite.delete().from(com.bellatra.microfin360v2.storage.model.fo.Member.class)
                .where(Member_Table.status.eq(status))
                .execute();
    }

    /**
     * Deletes the row whose key is held in the converted model.
     */
    @Override
    public void delete(Member member) {
        com.bellatra.microfin360v2.storage.model.fo.Member memberModel = MemberModelConverter.convertToStorageModel(member);
        memberModel.delete();
    }

    /**
     * Removes every member row in one statement.
     */
    @Override
    public void deleteAll() {
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.Member.class);
    }
}
