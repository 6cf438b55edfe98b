/*
 * Declares storage for LocationData records, inserted and deleted one at a time or deleted all
 * together. They can be read all at once, by int id, or by check-in time.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.LocationData;

import java.util.List;

public interface LocationDataRepository {

    void insert(LocationData locationData);

    void delete(LocationData locationData);

    void deleteAll();

    List<LocationData> getAllLocationData();

    LocationData getLocationById(int locationId);

    /**
     * Looks up a single record using the check-in time as a String key.
     */
    LocationData getLocationByCheckInTime(String checkInTime);
}
