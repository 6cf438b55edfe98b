package com.bellatra.microfin360v2.network;

/**
 * Retrofit services of the head-office API for the background sync, which passes the MFI name
 * (sync/hosync/SyncAdapter) as baseUrl: BASEURL + baseUrl + "/index.php/mobile_apps_api_ho/".
 */
public final class RestClientSync {

    private RestClientSync() {
    }

    public static <S> S getService(Class<S> serviceClass, String baseUrl) {
        return RestClient.create(RestClient.BASEURL + baseUrl + "/index.php/mobile_apps_api_ho/", serviceClass);
    }
}
