/*
 * Robolectric tests of the field officer's report screens. Each test logs in through FoSession,
 * opens the report list at drawer position 3, taps one row of R.id.rv_report and checks the
 * activity that FoSession.next returns. The live report test records what the web view posts
 * through a shadow, then replays it over HttpURLConnection to read the page. The stub server is
 * stopped after every test.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.MainActivity;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Values;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReportFragmentTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The samity-wise report adds up the day's collection from the local database. */
    @Test
    public void localReportShowsTheDaysCollection() throws Exception {
        MainActivity main = (MainActivity) FoSession.loginAndDownload().get();
        // This is the only deposit the test stores, with 150 among its arguments and dated
        // 2024-06-02, so the day's total read below must be exactly "150".
        new DepositRepositoryImpl().insert(new Deposit(1, 1, 1, 1, 1, 1, 150, "2024-06-02", 1, Values.NEW));
        // The view argument is null, so the drawer handler is driven by its position alone.
        main.onDrawerClick(null, 3);
        FoSession.clickItem(main, R.id.rv_report, 0);
        Activity report = FoSession.next(main).get();
        // Lets the report's loading settle before the total is read; the idle(5) and idle(20)
        // calls below do the same for the other screen.
        FoSession.idle(10);
        assertEquals("150", text(report, R.id.text_view_total_deposit));
    }

    /** A web report is the server's page for the officer's session. */
    @Test
    @Config(shadows = PostingWebView.class)
    public void liveReportOpensTheServersPage() throws Exception {
        MainActivity main = (MainActivity) FoSession.login(false).get();
        main.onDrawerClick(null, 3);
        FoSession.clickItem(main, R.id.rv_report, 3);
        Activity live = FoSession.next(main).get();
        // Shadow.extract returns a PostingWebView only because the @Config above installs it as
        // the shadow of WebView for this test.
        PostingWebView page = Shadow.extract(live.findViewById(R.id.webView));
        assertTrue(page.mUrl.endsWith("/demo/index.php/weekly_reports_api/field_worker_report_index"));

        // what the web view gets for that post
        HttpURLConnection server = (HttpURLConnection) new URL(page.mUrl).openConnection();
        // With output enabled, HttpURLConnection sends a POST whose body is the recorded form, as
        // the web view would have sent it.
        server.setDoOutput(true);
        server.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        server.getOutputStream().write(page.mForm);
        assertEquals(200, server.getResponseCode());
        // The "\\A" delimiter matches only at the start of input, so next() returns the whole
        // response body as one string.
        Scanner html = new Scanner(server.getInputStream(), "UTF-8").useDelimiter("\\A");
        assertTrue(html.next().contains("Shapla Samity"));
    }

    /** Keeps what ReportLive posts, which Robolectric's web view drops. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Both fields are package-private so the test can read them after Shadow.extract. Each
         * postUrl call overwrites them, so only the latest post is kept.
         */
        String mUrl;
        byte[] mForm;

        @Implementation
        protected void postUrl(String url, byte[] form) {
            mUrl = url;
            mForm = form;
        }
    }

    /** The unrealized report asks the server for the loans not yet realized up to a date. */
    @Test
    public void unrealizedReportShowsTheServersRows() throws Exception {
        MainActivity main = (MainActivity) FoSession.loginAndDownload().get();
        PrefManager.getInstance(main).putString(PrefManager.IS_DAILY_BASIS_ALLOWED, "1");
        main.onDrawerClick(null, 3);
        FoSession.clickItem(main, R.id.rv_report, 9);
        Activity report = FoSession.next(main).get();
        FoSession.idle(5);
        report.findViewById(R.id.text_view_report_date).performClick();
        FoSession.idle(5);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (2024, 5, 2) is 2 June 2024, the same day as the
        // deposit in the first test.
        picker.updateDate(2024, 5, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        report.findViewById(R.id.show_button).performClick();
        FoSession.idle(20);
        RecyclerView rows = report.findViewById(R.id.unrealized_report);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("29,720", text(report, R.id.text_view_total_outstanding));
    }

    /**
     * Casts the found view to TextView, so the id must name a TextView in that activity; otherwise
     * the call fails with a ClassCastException or a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
