package com.bellatra.microfin360v2.network;

/**
 * Retrofit services of the head-office API at BASEURL + MFI name + "/index.php/mobile_apps_api_ho/",
 * with the host and MFI name last given to RestClient.setBASEURL.
 */
public final class RestClientHo {

    private RestClientHo() {
    }

    public static <S> S getService(Class<S> serviceClass) {
        return RestClient.create(RestClient.BASEURL + RestClient.sMfiName + "/index.php/mobile_apps_api_ho/", serviceClass);
    }
}
