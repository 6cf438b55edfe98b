/*
 * Stores and reads samities in the local DBFlow database, converting between domain objects and
 * storage rows with SamityModelConverter. Single samities are saved or deleted directly, and lists
 * are saved in one asynchronous transaction. Queries return one samity by id, all samities, the
 * samities of a given meeting day plus those flagged isSamityDayObsolete, or only the flagged
 * ones.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.storage.converters.fo.SamityModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.Samity_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class SamityRepositoryImpl implements SamityRepository{

    /**
     * save() inserts a new row or updates the row with the same key.
     */
    @Override
    public void insert(Samity samity) {
        com.bellatra.microfin360v2.storage.model.fo.Samity samityModel = SamityModelConverter.convertToStorageModel(samity);
        samityModel.save();
    }

    /**
     * Converts the list, then queues a transaction that saves each samity in turn, so the call
     * returns before the rows exist. Failures are only logged by the error callback.
     */
    @Override
    public void insert(List<Samity> samityList) {
        List<com.bellatra.microfin360v2.storage.model.fo.Samity> samityModelList = SamityModelConverter.convertListToStorageModel(samityList);
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.Samity>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.Samity model) {
                                model.save();
                            }
                        }).addAll(samityModelList).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        Log.e("error", "batch insert samity " + error);
                    }
                }).success(new Transaction.Success() {
            @Override
            public void onSuccess(Transaction transaction) {
                Log.e("Success", "batch insert samity " + transaction);
            }
        }).build().execute();
    }

    /**
     * querySingle gives the first row with this id, or null when there is none, and it is passed
     * on to the converter.
     */
    @Override
    public Samity getSamityById(int id) {
        com.bellatra.microfin360v2.storage.model.fo.Samity samityModel = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.Samity.class)
                .where(Samity_Table.id.eq(id)).querySingle();
        return SamityModelConverter.convertToDomainModel(samityModel);
    }

    @Override
    public List<Samity> getAllSamities() {
        List<com.bellatra.microfin360v2.storage.model.fo.Samity> samityModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.Samity.class)
                .queryList();
        return SamityModelConverter.convertListToDomainModel(samityModelList);
    }

    /**
     * The grouped condition reads (samityDay = samityDay OR isSamityDayObsolete = 1). The and() on
     * the first condition adds no separator, so for the day "Monday" the list holds Monday
     * samities plus every flagged samity, whatever its day.
     */
    @Override
    public List<Samity> getSamityListByDay(String samityDay) {

        ConditionGroup conditionGroup = ConditionGroup.clause()
                .and(Samity_Table.samityDay.eq(samityDay))
                .or(Samity_Table.isSamityDayObsolete.eq(1));

        List<com.bellatra.microfin360v2.storage.model.fo.Samity> samityModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.Samity.class)
                .where(conditionGroup)
                .queryList();
        return SamityModelConverter.convertListToDomainModel(samityModelList);
    }

    /**
     * With a single condition in the group, the or() adds no separator and the filter is just
     * isSamityDayObsolete = 1.
     */
    @Override
    public List<Samity> getAbsulateSamity() {

        ConditionGroup conditionGroup = ConditionGroup.clause()
                .or(Samity_Table.isSamityDayObsolete.eq(1));

        List<com.bellatra.microfin360v2.storage.model.fo.Samity> samityModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.Samity.class)
                .where(conditionGroup)
                .queryList();
        return SamityModelConverter.convertListToDomainModel(samityModelList);
    }

    /**
     * The converted model's key selects the row to delete.
     */
    @Override
    public void delete(Samity samity) {
        com.bellatra.microfin360v2.storage.model.fo.Samity samityModel = SamityModelConverter.convertToStorageModel(samity);
        samityModel.delete();
    }

    /**
     * Empties the samity table in one statement.
     */
    @Override
    public void deleteAll() {
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.Samity.class);
    }
}
