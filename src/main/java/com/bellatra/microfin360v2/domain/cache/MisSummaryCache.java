/*
 * Contract for one cached MIS summary: read it, store it, check presence by id, check expiry, and
 * clear the cache.
 */
package com.bellatra.microfin360v2.domain.cache;

import com.bellatra.microfin360v2.network.model.ho.RESTMisSummaryInfo;

public interface MisSummaryCache {
    // Get MIS summaries (default)
    RESTMisSummaryInfo getMisSummaries();

    void put(RESTMisSummaryInfo restMisSummaries);

    boolean isCached(int misSummaryId);

    boolean isExpired();

    void evictAll();
}
