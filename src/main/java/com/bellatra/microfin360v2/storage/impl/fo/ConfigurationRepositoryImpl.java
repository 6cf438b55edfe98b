/*
 * Keeps configuration records in the local DBFlow database. ConfigurationModelConverter turns
 * domain Configuration objects into the storage Configuration model before writing, and turns
 * query results back into domain objects on the way out. insert hands the converted list to an
 * asynchronous DBFlow transaction and returns at once, while the lookups and deleteAll run
 * synchronously on the caller's thread. Because save() never removes rows that are missing from
 * the incoming list, replacing the stored set means calling deleteAll first and insert afterwards.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import android.util.Log;

import com.bellatra.microfin360v2.domain.model.fo.Configuration;
import com.bellatra.microfin360v2.domain.repository.fo.ConfigurationRepository;
import com.bellatra.microfin360v2.storage.converters.fo.ConfigurationModelConverter;
import com.bellatra.microfin360v2.storage.database.MicrofinDatabase;
import com.bellatra.microfin360v2.storage.model.fo.Configuration_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;

public class ConfigurationRepositoryImpl implements ConfigurationRepository {
    @Override
    public void insert(List<Configuration> configurationList) {
        // Conversion runs on the caller's thread before anything is queued, so only the saves
        // themselves run in the background.
        List<com.bellatra.microfin360v2.storage.model.fo.Configuration> storageConfigurations = ConfigurationModelConverter.convertListToStorageModel(configurationList);

        // All saves share one transaction that is queued on DBFlow's transaction thread. The
        // method returns before that transaction runs, so callers cannot read the new rows
        // straight away.
        FlowManager.getDatabase(MicrofinDatabase.class)
                .beginTransactionAsync(new ProcessModelTransaction.Builder<>(
                        new ProcessModelTransaction.ProcessModel<com.bellatra.microfin360v2.storage.model.fo.Configuration>() {
                            @Override
                            public void processModel(com.bellatra.microfin360v2.storage.model.fo.Configuration configurationList) {
                                // An insert-or-update keyed on the storage model's primary key, so
                                // a repeated configuration id overwrites the earlier row.
                                configurationList.save();
                            }
                        }).addAll(storageConfigurations).build())  // add elements (can also handle multiple)
                .error(new Transaction.Error() {
                    @Override
                    public void onError(Transaction transaction, Throwable error) {
                        // Failures are logged here and go no further; insert has no return value
                        // or exception that reports them.
                        Log.e("error","batch insert configuration "+error);
                    }
                })
                .success(new Transaction.Success() {
                    @Override
                    public void onSuccess(Transaction transaction) {
                        Log.e("Success","batch insert configuration "+transaction);
                    }
                })
                .build().execute();
    }

    @Override
    public Configuration getConfigurationById(int id) {
        // Filters on the id column and takes at most one row; when nothing matches, querySingle
        // hands null to the converter.
        return ConfigurationModelConverter.convertToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.Configuration.class)
                        .where(Configuration_Table.id.eq(id))
                        .querySingle());
    }

    @Override
    public List<Configuration> getAllConfigurations() {
        // Returns every stored configuration in the database's own order, since the query adds no
        // sorting.
        return ConfigurationModelConverter.convertListToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.Configuration.class)
                        .queryList());
    }

    @Override
    public void deleteAll() {
        // Empties the configuration table synchronously, leaving its structure in place.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.Configuration.class);
    }
}
