/*
 * Runs the head-office SyncAdapter directly after a HoSession login against the stub server. It
 * then polls the three daily repositories until they hold the expected rows.
 */
package com.bellatra.microfin360v2.sync.hosync;

import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.presentation.ui.activities.ho.HoSession;
import com.bellatra.microfin360v2.storage.impl.ho.MisBranchDailyInfoRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.MisComDailyLoansRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.MisComDailySavingsRepositoryImpl;
import com.bellatra.microfin360v2.utils.AuthUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * The background sync of a head-office session downloads the daily branch and component data.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncAdapterTest {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void performSyncDownloadsTheDailyData() throws Exception {
        // The server must be running and its address set before the login.
        System.setProperty("microfin.server", StubServer.start());
        HoSession.login();
        // the sync runs in a process where no screen has set the host
        RestClient.BASEURL = null;
        Context context = RuntimeEnvironment.getApplication();

        // onPerformSync is called directly rather than through ContentResolver, with the session
        // account and a null provider client.
        new SyncAdapter(context, true).onPerformSync(AuthUtils.getAccount(context), new Bundle(),
                context.getString(R.string.stub_content_authority), null, new SyncResult());
        // Polling allows for a download that finishes after onPerformSync returns. The wait ends
        // once branch, loans and savings hold 2, 3 and 3 rows.
        HoSession.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return new MisBranchDailyInfoRepositoryImpl().getAllMisBranchWiseDailyInfo().size() == 2
                        && new MisComDailyLoansRepositoryImpl().getAllMisComponentWiseDailyLoans().size() == 3
                        && new MisComDailySavingsRepositoryImpl().getAllMisComponentWiseDailySavings().size() == 3;
            }
        });
    }
}
