/*
 * Collects a whole samity in one batch save after the real login and download. It opens process
 * tile 1, picks the first samity and saves from its menu with the dialog's save button. It then
 * checks the stored deposits, the instalment and the attendance rows.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberAttendanceRepositoryImpl;
import com.bellatra.microfin360v2.utils.PrefManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BatchProcessTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The whole samity's savings, instalments and attendance are taken in one save. */
    @Test
    public void batchSaveStoresTheSamitysCollection() throws Exception {
        MainActivity main = (MainActivity) FoSession.loginAndDownload().get();
        // The checked-in flag is set directly, so the process tiles open without a check-in step.
        PrefManager.getInstance(main).putBoolean(PrefManager.sIsCheckedIn, true);
        main.onDrawerClick(null, 2);
        // Tile 1 opens the batch flow, while tile 0 opens the per-member flow used in
        // AutoProcessTest.
        FoSession.clickItem(main, R.id.rv_process, 1);
        Activity samities = FoSession.next(main).get();
        FoSession.clickItem(samities, R.id.rv_samity, 0);
        Activity members = FoSession.next(samities).get();
        FoSession.idle(10);
        // Saving from the menu first shows a dialog, and only its btn_save writes the collection.
        shadowOf(members).clickMenuItem(R.id.action_save);
        FoSession.idle(5);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        FoSession.idle(10);

        assertEquals("Saved!", ShadowToast.getTextOfLatestToast());
        List<Deposit> deposits = new DepositRepositoryImpl().getAllDeposit();
        // One deposit and one attendance row are expected per member of the samity, two in all.
        assertEquals(2, deposits.size());
        // The first deposit's 50 and the instalment's 520 come from the amounts the screen filled
        // in.
        assertEquals(50, deposits.get(0).getAmount(), 0);
        assertEquals(520, new LoanTransactionRepositoryImpl().getAllLoanTransactionByLoan(1).get(0).getAmount(), 0);
        assertEquals(2, new MemberAttendanceRepositoryImpl().getAllAttendance().size());
    }
}
