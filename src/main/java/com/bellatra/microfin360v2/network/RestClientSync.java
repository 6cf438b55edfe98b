package com.bellatra.microfin360v2.network;

import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;

/**
 * Retrofit services of the head-office API for the background sync, which passes the MFI name
 * (sync/hosync/SyncAdapter) as baseUrl: host + baseUrl + "/index.php/mobile_apps_api_ho/". The sync
 * may run in a process where no screen has set RestClient.BASEURL, so the host is chosen from the
 * MFI name by AbstractInteractor.host.
 */
public final class RestClientSync {

    private RestClientSync() {
    }

    public static <S> S getService(Class<S> serviceClass, String baseUrl) {
        return RestClient.create(RestClient.server(AbstractInteractor.host(baseUrl)) + baseUrl + "/index.php/mobile_apps_api_ho/", serviceClass);
    }
}
