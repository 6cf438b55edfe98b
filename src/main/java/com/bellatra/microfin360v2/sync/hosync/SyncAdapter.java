/*
 * Registers the app account for periodic background sync and, on each sync pass, starts three
 * head-office download interactors. triggerSync marks the account syncable for the stub authority,
 * turns on automatic sync and schedules a periodic run; the platform then calls onPerformSync on
 * this adapter. Both constructors read the stored API key once. Every later sync pass reuses that
 * token together with the MFI name read from PrefManager at sync time.
 */
package com.bellatra.microfin360v2.sync.hosync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.util.Log;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.sync.download.ho.SyncBranchWiseDailyData;
import com.bellatra.microfin360v2.sync.download.ho.SyncComponentDailyLoans;
import com.bellatra.microfin360v2.sync.download.ho.SyncComponentDailySavings;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AuthUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SyncAdapter extends AbstractThreadedSyncAdapter {

    public static final long SECONDS_PER_MINUTE = 60L;
    public static final long SYNC_INTERVAL_IN_MINUTES = 30L;
    /**
     * Interval in seconds, as addPeriodicSync expects: 30 minutes times 60 gives 1800 seconds
     * between periodic runs.
     */
    public static final long SYNC_INTERVAL = SYNC_INTERVAL_IN_MINUTES * SECONDS_PER_MINUTE;

    private Context mContext;
    private SecurePreferences mSecurePreferences;
    /**
     * Token read once in the constructor; a key stored later is not seen until the platform
     * creates a new adapter instance.
     */
    private String mAuthToken;

    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        mContext = context;
        mSecurePreferences = new SecurePreferences(context, "microfin365-preference", "com.bellatra.microfin360", true);
        mAuthToken = mSecurePreferences.getString("api_key");
    }

    public SyncAdapter(Context context, boolean autoInitialize, boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
        mContext = context;
        mSecurePreferences = new SecurePreferences(context, "microfin365-preference", "com.bellatra.microfin360", true);
        mAuthToken = mSecurePreferences.getString("api_key");
    }

    /**
     * Activate sync periodic
     */
    public static void triggerSync(Context context) {
        Bundle settingsBundle = new Bundle();

        // Get the account used for syncing
        Account account = AuthUtils.getAccount(context);

        // Syncable value 1 lets the framework run this authority for the account; all three calls
        // use the same authority string so the schedule and the adapter line up.
        ContentResolver.setIsSyncable(account, context.getString(R.string.stub_content_authority), 1);
        ContentResolver.setSyncAutomatically(account, context.getString(R.string.stub_content_authority), true);
        // Bundle.EMPTY is passed as extras, so periodic runs reach onPerformSync with no extras;
        // scheduling the same account, authority and extras again updates the existing period
        // rather than adding a second schedule.
        ContentResolver.addPeriodicSync(
                account,
                context.getString(R.string.stub_content_authority),
                Bundle.EMPTY,
                SYNC_INTERVAL);

        Log.e("STARTING SYNC", ".......");
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        Log.e("PERFORMING SYNC", "........");
        // The value stored under PrefManager.sMfiName is passed as the MFI name to all three
        // downloads.
        String mfiName = PrefManager.getInstance(mContext).getString(PrefManager.sMfiName);

        // The three downloads are started back to back with the same name and token. This method
        // neither waits on them nor records anything in syncResult, so the sync pass ends as soon
        // as they have been started.
        new SyncBranchWiseDailyData(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                mfiName,mAuthToken).execute();
        new SyncComponentDailyLoans(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                mfiName, mAuthToken).execute();
        new SyncComponentDailySavings(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                mfiName, mAuthToken).execute();

    }

    private Callback<Void> mResponseCallback = new Callback<Void>() {
        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
            Timber.i("UPLOAD SUCCESS: %d", response.code());
            response.isSuccessful();
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            Timber.e("UPLOAD FAIL");
            t.printStackTrace();
            SyncResult syncResult = new SyncResult();
        }
    };
}
