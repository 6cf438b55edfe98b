/*
 * Persists MIS summary records one at a time in the local DBFlow database, converting through
 * MisSummaryConverter on the way in and out. Unlike the batch repositories, every operation here,
 * including insert, runs synchronously on the calling thread.
 */
package com.bellatra.microfin360v2.storage.impl.ho;

import com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo;
import com.bellatra.microfin360v2.domain.repository.ho.MisSummaryRepository;
import com.bellatra.microfin360v2.storage.converters.ho.MisSummaryConverter;
import com.bellatra.microfin360v2.storage.model.ho.MisSummaryInfo_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class MisSummaryRepositoryImpl implements MisSummaryRepository {

    @Override
    public void insert(MisSummaryInfo misSummaryInfo) {
        // Converts then saves on the calling thread; save() updates an existing row with the same
        // primary key or inserts a new one.
        MisSummaryConverter.convertToStorageModel(misSummaryInfo).save();
    }

    @Override
    public MisSummaryInfo getMisSummaryInfoById(int id) {
        // querySingle gives null when the id is not found, and the converter receives that null.
        com.bellatra.microfin360v2.storage.model.ho.MisSummaryInfo misSummaryInfo = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.MisSummaryInfo.class)
                .where(MisSummaryInfo_Table.id.eq(id))
                .querySingle();
        return MisSummaryConverter.convertToDomainModel(misSummaryInfo);
    }

    @Override
    public List<MisSummaryInfo> getAllMisSummaryInfo() {
        // Returns all rows in SQLite's default order, with no filter.
        List<com.bellatra.microfin360v2.storage.model.ho.MisSummaryInfo> misSummaryInfoList = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.MisSummaryInfo.class)
                .queryList();
        return MisSummaryConverter.convertListToDomainModel(misSummaryInfoList);
    }

    @Override
    public void deleteAll() {
        // Clears the table immediately on the calling thread.
        Delete.table(com.bellatra.microfin360v2.storage.model.ho.MisSummaryInfo.class);
    }
}
