/*
 * Keeps the educational qualification records in the local DBFlow database, mapping through
 * EducationalQualificationModelConverter between the domain and storage EducationalQualification
 * types. Writes arrive only as a list, which is saved in one asynchronous DBFlow transaction that
 * the method queues and does not wait for. Reads by id or of the whole table, and deleteAll, run
 * synchronously on the caller's thread. save() keeps rows that are absent from a new list, so
 * reloading the full set means calling deleteAll first.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.EducationalQualification;
import com.bellatra.microfin360v2.domain.repository.fo.EducationalQualificationRepository;
import com.bellatra.microfin360v2.storage.converters.fo.EducationalQualificationModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.EducationalQualification_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class EduQualificationRepositoryImpl implements EducationalQualificationRepository {
    @Override
    public void insert(List<EducationalQualification> educationalQualificationList) {
        // The list is mapped to storage models on the caller's thread before the transaction is
        // queued.
        List<com.bellatra.microfin360v2.storage.model.fo.EducationalQualification> storageEduQualification = EducationalQualificationModelConverter.convertListToStorageModel(educationalQualificationList);

        // Saves all entries inside one transaction on DBFlow's background thread. The caller
        // returns straight away, so the rows become visible only after that transaction completes.
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.EducationalQualification>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.EducationalQualification educationalQualification) {
                                // Insert-or-update by primary key, so a qualification sent twice
                                // leaves a single row.
                                educationalQualification.save();
                            }
                        }).addAll(storageEduQualification).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // The only record of a failed batch is this log entry; no exception
                        // reaches the caller.
                        Log.e("error","batch insert qualification "+error);
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success","batch insert qualification "+transaction);
                    }
                })
                .build().execute();
    }

    @Override
    public EducationalQualification getQualificationById(int id) {
        // Reads at most one row with this id; when none exists, null goes to the converter.
        return EducationalQualificationModelConverter.convertToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.EducationalQualification.class)
                        .where(EducationalQualification_Table.id.eq(id))
                        .querySingle());
    }

    @Override
    public List<EducationalQualification> getAllEduQualifications() {
        // Loads every stored qualification in one query with no sort order.
        return EducationalQualificationModelConverter.convertListToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.EducationalQualification.class)
                        .queryList());
    }

    @Override
    public void deleteAll() {
        // Empties the qualification table synchronously and keeps its schema.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.EducationalQualification.class);
    }
}
