/*
 * End-to-end tests of collecting from one member on the auto process screen, built on FoSession's
 * login, download and tapping helpers against the stub server. One test saves cash and checks the
 * local deposit and instalment rows. Another pays by mobile money, confirms with the OTP the
 * server issued and waits for the payment's dialogs. The last uploads a deposit the server refuses
 * and reads the listed errors. openMember and amount are shared with other tests in this package.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Values;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AutoProcessTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Today's samity, its member, then her savings and instalment collected in cash. */
    @Test
    public void cashCollectionIsStoredForTheMember() throws Exception {
        // The member at position 0 of the first samity is the one whose rows are read below with
        // id 1.
        Activity details = openMember((MainActivity) FoSession.loginAndDownload().get(), 0);
        // amount fills only the first row of each layout, so exactly one saving and one loan row
        // are collected.
        amount(details, R.id.layout_individual_saving, "100");
        amount(details, R.id.layout_individual_loan, "520");
        details.findViewById(R.id.btn_save).performClick();
        FoSession.idle(10);

        assertEquals("Saved!", ShadowToast.getTextOfLatestToast());
        // A locally saved deposit stays NEW until it is uploaded.
        List<Deposit> deposits = new DepositRepositoryImpl().getAllDepositByMember(1);
        assertEquals(1, deposits.size());
        assertEquals(100, deposits.get(0).getAmount(), 0);
        assertEquals(Values.NEW, deposits.get(0).getStatus());
        // Loan 1 is expected to hold just the one instalment of 520.
        List<LoanTransaction> instalments = new LoanTransactionRepositoryImpl().getAllLoanTransactionByLoan(1);
        assertEquals(1, instalments.size());
        assertEquals(520, instalments.get(0).getAmount(), 0);
    }

    /** By mobile money: the member's OTP confirms the payment, which is then kept as uploaded. */
    @Test
    public void mfsCollectionIsConfirmedByTheMembersOtp() throws Exception {
        Activity details = openMember((MainActivity) FoSession.loginAndDownload().get(), 0);
        // Choosing mobile money loads more work, which the idle rounds let finish before the
        // amounts are typed.
        details.findViewById(R.id.radio_mfs).performClick();
        FoSession.idle(10);
        amount(details, R.id.layout_individual_saving, "100");
        amount(details, R.id.layout_individual_loan, "520");
        details.findViewById(R.id.btn_save).performClick();
        FoSession.idle(5);
        // The confirmation dialog's okay button starts the OTP screen that FoSession.next picks
        // up.
        ShadowDialog.getLatestDialog().findViewById(R.id.okayButton).performClick();
        Activity otp = FoSession.next(details).get();
        // This waits until the stub server has issued at least one OTP. Its amount, 100 + 520 =
        // 620, must be the sum of both rows.
        JsonObject issued = FoSession.rows("otps", 1).get(0).getAsJsonObject();
        assertEquals(620, issued.get("amount").getAsInt());
        ((EditText) otp.findViewById(R.id.edit_text_otp)).setText(issued.get("otp").getAsString());
        otp.findViewById(R.id.button_submit_otp).performClick();
        // This polls up to 250 rounds of about 20 ms each, until the OTP screen finishes after a
        // correct code.
        for (int i = 0; i < 250 && !otp.isFinishing(); i++) {
            FoSession.idle();
        }
        // The dialogs shown so far are counted, so the three new ones can be awaited below.
        int before = ShadowDialog.getShownDialogs().size();
        // Robolectric does not return results by itself, so the OTP screen's result intent is
        // handed back to the details screen by hand.
        shadowOf(details).receiveResult(otp.getIntent(), Activity.RESULT_OK, shadowOf(otp).getResultIntent());
        // the progress of the status update, the payment's result and the server's answer
        for (int i = 0; i < 250 && ShadowDialog.getShownDialogs().size() < before + 3; i++) {
            FoSession.idle();
        }

        // the payment's result, then the server's word that the transaction is updated under its reference
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The second-to-last dialog is the payment's result, and the last one carries the server's
        // reference.
        assertEquals("Payment received", ((TextView) shown.get(shown.size() - 2).findViewById(R.id.paymentStatus)).getText().toString());
        assertEquals(issued.get("reference").getAsString(), ((TextView) shown.get(shown.size() - 1).findViewById(R.id.paymentStatus)).getText().toString());
        for (Dialog dialog : shown) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
        // On the server side, the mobile money deposit must be marked paid.
        assertEquals("paid", StubServer.rows("mfs_deposit").get(0).getAsJsonObject().get("state").getAsString());
        List<Deposit> deposits = new DepositRepositoryImpl().getAllDepositByMember(1);
        assertEquals(1, deposits.size());
        // An MFS deposit is stored as already UPLOADED, unlike the cash case, which stays NEW.
        assertEquals(Values.UPLOADED, deposits.get(0).getStatus());
    }

    /** A saving the server refused shows the sync-error mark, which lists the server's errors. */
    @Test
    public void uploadErrorsOfARefusedDepositAreListed() throws Exception {
        MainActivity main = (MainActivity) FoSession.loginAndDownload().get();
        DepositRepositoryImpl deposits = new DepositRepositoryImpl();
        // A deposit of amount 0 marked NEW is the kind the server refuses during upload.
        deposits.insert(new Deposit(1, 1, 1, 1, 1, 1, 0, "2024-06-02", 1, Values.NEW));
        // upload waits for "Upload Complete", so the server's refusal is stored before the member
        // is opened.
        FoSession.upload(main);

        Activity details = openMember(main, 0);
        // The first child of the saving layout is the row of the refused deposit, and it carries
        // the sync mark.
        ViewGroup saving = (ViewGroup) ((ViewGroup) details.findViewById(R.id.layout_individual_saving)).getChildAt(0);
        saving.findViewById(R.id.image_view_sync).performClick();
        FoSession.idle(5);
        TextView errors = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("The amt must be more than zero.", errors.getText().toString());
    }

    /** Process tile 0 -> samity list -> first samity -> its member at the position. */
    static Activity openMember(MainActivity main, int position) throws Exception {
        // The checked-in flag is set directly, so the process screens open without a check-in
        // step.
        PrefManager.getInstance(main).putBoolean(PrefManager.sIsCheckedIn, true);
        main.onDrawerClick(null, 2);
        FoSession.clickItem(main, R.id.rv_process, 0);
        Activity samities = FoSession.next(main).get();
        // The samity list must show both downloaded samities before the first one is opened.
        assertEquals("2", ((TextView) samities.findViewById(R.id.text_view_samity_count)).getText().toString());
        FoSession.clickItem(samities, R.id.rv_samity, 0);
        Activity members = FoSession.next(samities).get();
        FoSession.clickItem(members, R.id.rv_member, position);
        Activity details = FoSession.next(members).get();
        FoSession.idle(10);
        return details;
    }

    /**
     * Only the first row under the given layout id gets the amount; any other rows keep their
     * content.
     */
    static void amount(Activity details, int rows, String amount) {
        ViewGroup row = (ViewGroup) ((ViewGroup) details.findViewById(rows)).getChildAt(0);
        ((EditText) row.findViewById(R.id.edit_text_amount)).setText(amount);
    }
}
