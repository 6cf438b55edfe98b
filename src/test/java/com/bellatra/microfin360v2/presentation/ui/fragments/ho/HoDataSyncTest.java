/*
 * Robolectric tests of the head-office data sync screen. Each test starts the stub server and logs
 * in through HoSession, then calls sync, which opens the screen, confirms a download and waits for
 * the "Sync Completed" toast. The assertion helper checks the row count of every head-office
 * repository. Most counts are fixed; the product counts are taken from the stub server's own rows.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.ho;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.MainActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.ho.HoSession;
import com.bellatra.microfin360v2.storage.impl.ho.AisBranchInfoRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.AisSummaryRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.BranchRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.HoLoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.HoSavingProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.MisBranchDailyInfoRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.MisBranchInfoRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.MisComDailyLoansRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.MisComDailySavingsRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.MisComponentInfoRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.ho.MisSummaryRepositoryImpl;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * The head-office data sync screen downloads every head-office table from the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class HoDataSyncTest {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void downloadFillsTheHeadOfficeTables() throws Exception {
        // The property must hold the stub server's address before login, because the login is made
        // against it.
        System.setProperty("microfin.server", StubServer.start());
        MainActivity main = HoSession.login();
        sync(main);

        assertTheHeadOfficeTablesAreFilled();
        // the drawer header shows the server's last update
        TextView date = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.tvDate);
        // This is the server's last update date, written as month name, two-digit day and year.
        assertEquals("June 01, 2024", date.getText().toString());
    }

    /** A refused download ends the sync and keeps what the last one stored. */
    @Test
    public void aRejectedTokenStillEndsTheSyncAndKeepsTheStoredTables() throws Exception {
        System.setProperty("microfin.server", StubServer.start());
        MainActivity main = HoSession.login();
        sync(main);
        // The stored key is replaced between the two syncs, so only the second download is
        // refused.
        new SecurePreferences(main, "microfin365-preference", "any", true).put("api_key", "expired");
        sync(main);
        // The expected counts are those of the first sync, so the refused download must leave the
        // tables as they were and still end with the completion toast.
        assertTheHeadOfficeTablesAreFilled();
    }

    /** Opens the data sync entry (its presenter reads the session's key), downloads and waits for the end. */
    private static void sync(MainActivity main) throws Exception {
        // Row 8 of the drawer is the data sync entry.
        HoSession.tapRow((RecyclerView) main.findViewById(R.id.rv_drawer), 8);
        // Without this reset, the toast left by an earlier sync would end the wait below at once,
        // before the new download has run.
        ShadowToast.reset();
        main.findViewById(R.id.layout_download).performClick();
        // The download first asks for confirmation; the positive button starts it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HoSession.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Sync Completed".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    private static void assertTheHeadOfficeTablesAreFilled() {
        assertEquals(2, new BranchRepositoryImpl().getAllBranches().size());
        // The product counts follow the stub server's own rows, so changes to its data do not
        // break these two checks.
        assertEquals(StubServer.rows("loan_products").size(), new HoLoanProductRepositoryImpl().getAllHoLoanProduct().size());
        assertEquals(StubServer.rows("saving_products").size(), new HoSavingProductRepositoryImpl().getAllHoSavingProduct().size());
        assertEquals(1, new AisSummaryRepositoryImpl().getAllAisSummaryInfo().size());
        assertEquals(1, new MisSummaryRepositoryImpl().getAllMisSummaryInfo().size());
        assertEquals(2, new MisBranchInfoRepositoryImpl().getAllMisBranchWiseInfo().size());
        assertEquals(2, new MisComponentInfoRepositoryImpl().getAllMisComponentWiseInfo().size());
        assertEquals(2, new AisBranchInfoRepositoryImpl().getAllAisBranchInfo().size());
        assertEquals(2, new MisBranchDailyInfoRepositoryImpl().getAllMisBranchWiseDailyInfo().size());
        assertEquals(3, new MisComDailyLoansRepositoryImpl().getAllMisComponentWiseDailyLoans().size());
        assertEquals(3, new MisComDailySavingsRepositoryImpl().getAllMisComponentWiseDailySavings().size());
    }
}
