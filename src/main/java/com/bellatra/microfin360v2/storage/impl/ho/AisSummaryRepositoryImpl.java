/*
 * Stores and reads AIS summary records in DBFlow, with AisSummaryConverter translating between
 * domain and storage models. Unlike the batched repositories beside it, insert saves one record
 * synchronously on the calling thread, so the row can be read by id or in the full list as soon as
 * insert returns. deleteAll empties the table the same way, with no transaction or callback.
 */
package com.bellatra.microfin360v2.storage.impl.ho;

import com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo;
import com.bellatra.microfin360v2.domain.repository.ho.AisSummaryRepository;
import com.bellatra.microfin360v2.storage.converters.ho.AisSummaryConverter;
import com.bellatra.microfin360v2.storage.model.ho.AisSummaryInfo_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class AisSummaryRepositoryImpl implements AisSummaryRepository {
    @Override
    public void insert(AisSummaryInfo aisSummaryInfo) {
        AisSummaryConverter.convertToStorageModel(aisSummaryInfo).save();
    }

    @Override
    public AisSummaryInfo getAisSummaryInfoById(int aisSummaryInfoId) {
        com.bellatra.microfin360v2.storage.model.ho.AisSummaryInfo aisSummaryInfo = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.AisSummaryInfo.class)
                .where(AisSummaryInfo_Table.id.eq(aisSummaryInfoId))
                .querySingle();

        // When no row has this id, querySingle returns null and the converter receives that null
        // as is.
        return AisSummaryConverter.convertToDomainModel(aisSummaryInfo);
    }

    @Override
    public List<AisSummaryInfo> getAllAisSummaryInfo() {
        List<com.bellatra.microfin360v2.storage.model.ho.AisSummaryInfo> aisSummaryInfoList = SQLite.select()
                .from(com.bellatra.microfin360v2.storage.model.ho.AisSummaryInfo.class)
                .queryList();

        return AisSummaryConverter.convertListToDomainModel(aisSummaryInfoList);
    }

    @Override
    public void deleteAll() {
        // Removes every summary row immediately on the caller's thread.
        Delete.table(com.bellatra.microfin360v2.storage.model.ho.AisSummaryInfo.class);
    }
}
