/*
 * Keeps device location records in the local DBFlow database, converting domain LocationData to
 * and from storage rows through LocationDataModelConverter. Writes save or delete a single
 * converted row, and reads query by id, by check-in time or for the whole table.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import com.bellatra.microfin360v2.domain.model.fo.LocationData;
import com.bellatra.microfin360v2.domain.repository.fo.LocationDataRepository;
import com.bellatra.microfin360v2.storage.converters.fo.LocationDataModelConverter;
import com.bellatra.microfin360v2.storage.model.fo.LocationData_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class LocationDataRepositoryImpl implements LocationDataRepository {
    /**
     * save() inserts a new row or updates the one with the same key.
     */
    @Override
    public void insert(LocationData locationData) {
        com.bellatra.microfin360v2.storage.model.fo.LocationData locationDataModel = LocationDataModelConverter.convertToStorageModel(locationData);
        locationDataModel.save();
    }

    @Override
    public LocationData getLocationById(int id) {
        com.bellatra.microfin360v2.storage.model.fo.LocationData locationDataModel = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.LocationData.class)
                .where(LocationData_Table.id.eq(id)).querySingle();
        return LocationDataModelConverter.convertToDomainModel(locationDataModel);
    }

    /**
     * Matches the check-in time string exactly, and querySingle returns only the first matching
     * row, or null when there is none.
     */
    @Override
    public LocationData getLocationByCheckInTime(String checkInTime) {
        com.bellatra.microfin360v2.storage.model.fo.LocationData locationDataModel = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.LocationData.class)
                .where(LocationData_Table.checkInTime.eq(checkInTime)).querySingle();
        return LocationDataModelConverter.convertToDomainModel(locationDataModel);
    }

    @Override
    public List<LocationData> getAllLocationData() {
        List<com.bellatra.microfin360v2.storage.model.fo.LocationData> locationDataModelList = SQLite.select().from(com.bellatra.microfin360v2.storage.model.fo.LocationData.class)
                .queryList();
        return LocationDataModelConverter.convertListToDomainModel(locationDataModelList);
    }

    /**
     * The delete targets the row whose key is held in the converted model.
     */
    @Override
    public void delete(LocationData locationData) {
        com.bellatra.microfin360v2.storage.model.fo.LocationData locationDataModel = LocationDataModelConverter.convertToStorageModel(locationData);
        locationDataModel.delete();
    }

    /**
     * Removes every location row at once.
     */
    @Override
    public void deleteAll() {
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.LocationData.class);
    }
}
