package com.bellatra.microfin360v2.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services of the field-officer API at BASEURL + MFI name + "/index.php/mobile_apps_api_fo/".
 * The interactors and presenters set the host and the MFI name before the calls.
 */
public final class RestClient {

    /**
     * Host root ending in "/"; the MFI name is the first path segment after it.
     */
    public static String BASEURL;
    static String sMfiName;

    // One date format for every date the server sends.
    private static final Gson sGson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private static final OkHttpClient sClient = new OkHttpClient();
    // Callbacks run on the main thread, as Retrofit does on a device.
    private static final Executor sMainThread = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    private RestClient() {
    }

    public static void setBASEURL(String baseUrl, String mfiName) {
        BASEURL = server(baseUrl);
        sMfiName = mfiName;
    }

    public static <S> S getService(Class<S> serviceClass) {
        return create(BASEURL + sMfiName + "/index.php/mobile_apps_api_fo/", serviceClass);
    }

    static <S> S create(String baseUrl, Class<S> serviceClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(sClient)
                .callbackExecutor(sMainThread)
                .addConverterFactory(GsonConverterFactory.create(sGson))
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * The system property microfin.server (e.g. http://127.0.0.1:8089/), when set, takes the place
     * of the scheme, host and port of the url; the path is kept.
     */
    static String server(String url) {
        String server = System.getProperty("microfin.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl local = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder()
                .scheme(local.scheme())
                .host(local.host())
                .port(local.port())
                .build()
                .toString();
    }
}
