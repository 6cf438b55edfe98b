/*
 * Drives the head-office report screens under Robolectric against a stub server, and checks what
 * each one shows against the figures that server serves. Before each test the stub server is
 * started and its address is put in the "microfin.server" system property; only then does the test
 * log in. After each test the server is stopped. Each check taps a drawer row and then a report
 * row on the main screen, follows the activity that starts, and waits for text or chart data to
 * appear, because the report loads in the background. The graphical check compares the chart's bar
 * values with the stub server's rows as sorted lists.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.ho;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.MainActivity;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Values;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The head-office report menus open their reports, which show the stub server's figures.
 */
@RunWith(RobolectricTestRunner.class)
public class HoReportsTest {

    /**
     * Main screen returned by the login in logIn; every open() call taps its drawer and report
     * lists.
     */
    private MainActivity mMain;

    @Before
    public void logIn() throws Exception {
        // The server address is published before HoSession.login runs, so it is in place when the
        // login request is made.
        System.setProperty("microfin.server", StubServer.start());
        mMain = HoSession.login();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Opens the drawer entry, taps the report row and returns the report's screen. */
    private Activity open(int drawerRow, int reportRow) throws Exception {
        // The drawer row chooses which report list rv_report holds; the tap idles the main looper
        // so that list is filled before the second tap.
        HoSession.tapRow((RecyclerView) mMain.findViewById(R.id.rv_drawer), drawerRow);
        HoSession.tapRow((RecyclerView) mMain.findViewById(R.id.rv_report), reportRow);
        // HoSession.next waits until mMain has started an activity, then builds and shows it. Each
        // open() therefore uses up exactly one started intent.
        return HoSession.next(mMain);
    }

    @Test
    public void branchDailyReportAndItsDetails() throws Exception {
        // Drawer row 3, report row 0: the test waits for one branch name and then checks that the
        // second branch is listed too.
        Activity report = open(3, 0);
        assertTrue(HoSession.waitForText(report, "Tongi").contains("Savar"));

        // Tapping the first branch row opens a details screen. Waiting for one of its figures
        // makes sure the data has loaded before the other texts are checked.
        HoSession.tapRow((RecyclerView) report.findViewById(R.id.rv_branch), 0);
        String details = HoSession.waitForText(HoSession.next(report), "11,520");
        assertTrue(details.contains("Savar") && details.contains("1,500"));
    }

    @Test
    public void componentDailyReport() throws Exception {
        String screen = HoSession.waitForText(open(3, 1), "General Savings");
        assertTrue(screen.contains("Rural Micro Credit") && screen.contains("39,000") && screen.contains("1,700"));

        // a refused request brings no data, and the progress goes away
        new SecurePreferences(mMain, "microfin365-preference", "any", true).put("api_key", "expired");
        final View progress = open(3, 1).findViewById(R.id.rl_progress);
        // waitFor polls up to 300 times at 20 ms steps, about six seconds, and fails with "timed
        // out" if the progress view never reaches GONE.
        HoSession.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return progress.getVisibility() == View.GONE;
            }
        });
    }

    @Test
    public void cumulativeLoanAndSavingReports() throws Exception {
        // Report rows 2 and 3 under drawer row 3. Each open waits for one figure and then checks a
        // second one.
        assertTrue(HoSession.waitForText(open(3, 2), "29,720").contains("Savar (B001)"));
        assertTrue(HoSession.waitForText(open(3, 3), "20,500").contains("7,300"));
    }

    @Test
    public void cashBankBookAndIncomeExpenseReports() throws Exception {
        // Drawer row 5 is opened at row 1 and then at row 0, each waited on by a figure of its
        // own.
        assertTrue(HoSession.waitForText(open(5, 1), "410,000").contains("52,000"));
        assertTrue(HoSession.waitForText(open(5, 0), "310,000").contains("130,000"));
    }

    @Test
    public void graphicalReportsOneToFourteen() throws Exception {
        // Indexed by report number minus one: report 1 reads total_disbursement and report 14
        // reads income_this_year.
        String[] fields = {"total_disbursement", "active_members", "deposit", "refund", "current_borrower",
                "disbursement", "recovery", "due", "overdue", "current_due", "outstanding",
                "surplus_this_year", "cash", "income_this_year"};
        for (int report = 1; report <= 14; report++) {
            // Reports 1 to 11 are rows 0 to 10 under drawer row 4, and reports 12 to 14 are rows 0
            // to 2 under drawer row 6. For example, report 13 opens as open(6, 1).
            Activity screen = report <= 11 ? open(4, report - 1) : open(6, report - 12);
            final HorizontalBarChart chart = screen.findViewById(R.id.horizontal_bar_chart);
            // The chart is filled after a background load, so the test waits for non-null data
            // before it reads the title or the bars.
            HoSession.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return chart.getData() != null;
                }
            });
            assertEquals(Values.getReportNameHo(report), ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());

            List<Float> expected = new ArrayList<>();
            // Report 1 reads mis_component_summary, reports 2 to 11 read mis_branch_summary, and
            // reports 12 to 14 read ais_branch_summary.
            String rows = report == 1 ? "mis_component_summary" : report <= 11 ? "mis_branch_summary" : "ais_branch_summary";
            for (JsonElement row : StubServer.rows(rows)) {
                float value = row.getAsJsonObject().get(fields[report - 1]).getAsFloat();
                // Only positive figures are expected, so the check holds only if the chart draws
                // no bar for a zero or negative value.
                if (value > 0) {
                    expected.add(value);
                }
            }
            List<Float> shown = new ArrayList<>();
            // Only the first data set of the chart is read.
            for (BarEntry entry : chart.getData().getDataSets().get(0).getValues()) {
                shown.add(entry.getY());
            }
            // Both lists are sorted, so the bars may appear in any order; only the multiset of
            // values must match.
            Collections.sort(expected);
            Collections.sort(shown);
            assertEquals("report " + report, expected, shown);
        }
    }
}
