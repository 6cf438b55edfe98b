/*
 * Robolectric tests of the head-office dashboards. @Before points the app at a freshly started
 * stub server through the "microfin.server" system property and logs in, and @After stops the
 * server. Each test waits through HoSession for the expected figures to appear, switching
 * dashboards by tapping drawer rows. The tests cover the charts, the drawer header time, the
 * periodic sync registration, a relaunch from the stored session and the retry path after a
 * refused key.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.ho;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.PeriodicSync;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.presentation.ui.activities.LoginActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.MainActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.ho.HoSession;
import com.bellatra.microfin360v2.sync.hosync.SyncAdapter;
import com.bellatra.microfin360v2.utils.AuthUtils;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.navigation.NavigationView;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The MIS and AIS dashboards of a head-office login, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class HoDashboardTest {

    private MainActivity mMain;

    @Before
    public void logIn() throws Exception {
        // The property is set before login so that the session is made against this server.
        System.setProperty("microfin.server", StubServer.start());
        mMain = HoSession.login();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void misDashboardShowsTheSummaryAndStartsTheBackgroundSync() throws Exception {
        // waitForText returns the container's text once "41,200" shows, so the next check reads
        // that same snapshot.
        String screen = HoSession.waitForText(mMain.findViewById(R.id.container), "41,200");
        assertTrue(screen.contains("14,250"));
        PieChart loans = mMain.findViewById(R.id.pie_chart_loans);
        // Entry 1 of the loans pie must be labelled "Recovery" with a value of 520; the delta of 0
        // demands an exact float.
        assertEquals("Recovery", loans.getData().getDataSet().getValues().get(1).getLabel());
        assertEquals(520f, loans.getData().getDataSet().getValues().get(1).getY(), 0f);
        // the drawer tells when the summary was made, on a 12-hour clock
        assertEquals("06:00 PM", headerTime());

        // the dashboard starts the background sync of the head-office data
        Account account = AuthUtils.getAccount(mMain);
        List<PeriodicSync> syncs = ContentResolver.getPeriodicSyncs(account, mMain.getString(R.string.stub_content_authority));
        // If no periodic sync was registered for this account and authority, get(0) throws, so the
        // test ends in an error rather than a failed assertion.
        assertEquals(SyncAdapter.SYNC_INTERVAL, syncs.get(0).period);
    }

    @Test
    public void storedSessionReopensTheMisDashboard() throws Exception {
        // a new process: nothing has chosen the server yet
        RestClient.BASEURL = null;
        // The activity is built with no intent, as a fresh launch would be; it must reopen the
        // session stored by the @Before login.
        LoginActivity launcher = Robolectric.buildActivity(LoginActivity.class).setup().get();
        HoSession.waitForText(HoSession.next(launcher), "41,200");
    }

    @Test
    public void aisDashboardShowsSurplusAndCashAndBank() throws Exception {
        // Drawer row 2 opens the AIS dashboard.
        HoSession.tapRow((RecyclerView) mMain.findViewById(R.id.rv_drawer), 2);
        String screen = HoSession.waitForText(mMain.findViewById(R.id.container), "725,000");
        assertTrue(screen.contains("42,000") && screen.contains("215,000"));
        BarChart cashBank = mMain.findViewById(R.id.bar_chart_cash_bank);
        assertEquals(640000f, cashBank.getData().getDataSets().get(0).getValues().get(1).getY(), 0f);
        assertEquals("06:00 PM", headerTime());
    }

    @Test
    public void misDashboardOffersRetryWhenTheSessionIsRefused() throws Exception {
        HoSession.waitForText(mMain.findViewById(R.id.container), "41,200");
        // The current key is kept so it can be put back before the retry.
        SecurePreferences preferences = new SecurePreferences(mMain, "microfin365-preference", "com.bellatra.microfin360", true);
        String apiKey = preferences.getString("api_key");
        preferences.put("api_key", "expired");

        // Row 1 reloads the MIS dashboard, now with the replaced key.
        HoSession.tapRow((RecyclerView) mMain.findViewById(R.id.rv_drawer), 1);
        // Polls until the retry layout is visible, which shows that the refused load has finished.
        HoSession.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return mMain.findViewById(R.id.rl_retry).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertFalse(HoSession.texts(mMain.findViewById(R.id.container)).contains("41,200"));

        // The key is restored before the retry click, so the second load can succeed and hide the
        // retry layout again.
        preferences.put("api_key", apiKey);
        mMain.findViewById(R.id.bt_retry).performClick();
        HoSession.waitForText(mMain.findViewById(R.id.container), "41,200");
        assertEquals(View.GONE, mMain.findViewById(R.id.rl_retry).getVisibility());
    }

    /**
     * Reads the time from the first header view of the navigation drawer.
     */
    private String headerTime() {
        View header = ((NavigationView) mMain.findViewById(R.id.nav_view)).getHeaderView(0);
        return ((TextView) header.findViewById(R.id.tvTime)).getText().toString();
    }
}
