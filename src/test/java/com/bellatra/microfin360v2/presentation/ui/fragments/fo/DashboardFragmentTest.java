/*
 * Logs in as a first start, lets the download screen fetch the officer's data, then inserts one
 * deposit of 150 and one withdrawal of 40. The main screen is paused and resumed and the
 * dashboard's counts and money fields are checked. The counts and the recoverable amount come from
 * the downloaded stub data; received, payment and cash come from the two inserts.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.Activity;
import android.widget.TextView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The first start downloads the officer's data; the dashboard then shows the day's totals. */
    @Test
    public void firstStartDownloadsAndTheDashboardShowsTheDaysTotals() throws Exception {
        // login(true) takes the first-start path: the screen that main starts next is the download
        // screen, and it is run to its end before the records are inserted.
        ActivityController<? extends Activity> main = FoSession.login(true);
        FoSession.download(FoSession.next(main.get()).get());
        new DepositRepositoryImpl().insert(new Deposit(1, 1, 1, 1, 1, 1, 150, "2024-06-02", 1, Values.NEW));
        new WithdrawRepositoryImpl().insert(new Withdraw(1, 1, 1, 1, 1, 1, 40, "2024-06-02", Values.NEW));
        // Pausing and resuming makes the dashboard read its figures again after the inserts.
        main.pause().resume();
        FoSession.idle(10);

        Activity screen = main.get();
        assertEquals("2", text(screen, R.id.tvSamityCount));
        assertEquals("2", text(screen, R.id.tvMemberCount));
        assertEquals("1", text(screen, R.id.tvTotalLoan));
        assertEquals(Utils.makeCommaSeparated(150) + Utils.getCurrencySign(), text(screen, R.id.text_view_received));
        assertEquals(Utils.makeCommaSeparated(40) + Utils.getCurrencySign(), text(screen, R.id.text_view_payment));
        // Cash is received minus paid: 150 - 40 = 110.
        assertEquals(Utils.makeCommaSeparated(110) + Utils.getCurrencySign(), text(screen, R.id.text_view_cash));
        assertEquals(Utils.makeCommaSeparated(520) + Utils.getCurrencySign(), text(screen, R.id.tvRecoverable));
    }

    /**
     * Reads a TextView's text as a String, so the assertions compare plain strings whatever
     * CharSequence the view holds.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
