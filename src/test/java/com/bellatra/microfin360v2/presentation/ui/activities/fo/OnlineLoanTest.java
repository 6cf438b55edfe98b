/*
 * Runs the loan screen of a samity under Robolectric against the stub server, with one test per
 * loan tab: regular and one-time transactions, an overdue payment, a rebate, a loan closing and a
 * mobile-money instalment confirmed by OTP. Every test starts with loans(), which stores the
 * session, opens LoanActivity into mLoans and switches to a bottom tab. tab() returns the view of
 * the fragment the tab puts in the container, and fab() returns the form that the tab's add button
 * starts. Forms are filled through the FoSession helpers and saved, then the outcome is checked as
 * rows on the stub server, and pause().resume() on mLoans brings the saved rows into the tab
 * lists.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.dialog.LoansFilterSheetDialog;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.confirm;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.serverRow;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.row;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.member;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.menu;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.openNext;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.open;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.save;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.select;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.type;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Online: the loan tabs of a samity against the stub server (regular and one-time
 * transactions, overdue loans, rebates, closings, mobile money with OTP).
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineLoanTest {

    /**
     * Set by loans() in each test; the helpers take the started forms from its activity, and
     * pausing and resuming it is how a test gets a tab list to show what a form saved.
     */
    private ActivityController<LoanActivity> mLoans;

    @After
    public void tearDown() {
        // As an @After method it runs after every test, failed ones included, so the server is
        // stopped whatever the outcome.
        StubServer.stop();
    }

    @Test
    public void regularTransactionsAreListedFilteredAddedEditedAndDeleted() throws Exception {
        // Samity 1 with the daily-basis flag "0"; its regular list starts with a single
        // transaction whose C.Paid label reads 5200.
        View tab = loans(1, "0", R.id.navigation_regular);
        RecyclerView list = tab.findViewById(R.id.rv_regular_loan);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("C.Paid: 5200", ((TextView) row(list, 0).findViewById(R.id.text_view_c_paid)).getText().toString());

        AddRegularLoanTransActivity add = (AddRegularLoanTransActivity) fab(tab);
        member(add.autoCompleteMember, "Ay");
        select(add.spinnerProduct, 1);
        // Picking the product fills the amount with 520, and the test saves that amount unchanged.
        assertEquals("520", add.editTextAmount.getText().toString());
        // paid into the branch's bank by cheque
        select(add.spinnerModeOfPayment, 1);
        add.editTextCheckNumber.setText("CHQ-7");
        save(add);
        assertTrue(add.isFinishing());
        // The new transaction is the third row of loan_transactions on the server, and a
        // bank_head_id of 1 goes with the cheque mode; the loan's own balance is checked too, so
        // the save must update the loan row as well.
        assertEquals(520, serverRow("loan_transactions", 3).get("transaction_amount").getAsDouble(), 0);
        assertEquals(1, serverRow("loan_transactions", 3).get("bank_head_id").getAsInt());
        assertEquals(18200, serverRow("loans", 1).get("bal").getAsDouble(), 0);

        mLoans.pause().resume();
        settle();
        // Two rows after the resume: the one the list started with and the one just added.
        assertEquals(2, list.getAdapter().getItemCount());
        // the filter starts from the month that the list holds, which the next pages ask for too
        tab.findViewById(R.id.button_filter).performClick();
        // The dialog's from-date is 2024-05-02, one month before the session date 2024-06-02 that
        // loans() stores.
        assertEquals("2024-05-02", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_view_date_from)).getText().toString());
        // Dismissed without applying anything, so the list keeps both rows until filterFrom sets a
        // date.
        ShadowDialog.getLatestDialog().dismiss();
        FoSession.idle();
        filterFrom(tab, 2);
        // Only one of the two rows falls on or after 2 June; it is the transaction just added,
        // since editing it below changes server row 3.
        assertEquals(1, list.getAdapter().getItemCount());

        menu(row(list, 0).findViewById(R.id.button_menu), R.id.item_edit);
        EditRegularLoanTransActivity edit = openNext(mLoans.get());
        edit.editTextAmount.setText("500");
        save(edit);
        assertEquals(500, serverRow("loan_transactions", 3).get("transaction_amount").getAsDouble(), 0);
        // Editing only the amount leaves the cheque's bank_head_id in place.
        assertEquals(1, serverRow("loan_transactions", 3).get("bank_head_id").getAsInt());

        menu(row(list, 0).findViewById(R.id.button_menu), R.id.item_delete);
        confirm();
        assertNull(serverRow("loan_transactions", 3));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void oneTimeTransactionsAreListedFilteredAddedAndEdited() throws Exception {
        // Samity 2, whose one-time list starts with one transaction.
        View tab = loans(2, "0", R.id.navigation_onetime);
        RecyclerView list = tab.findViewById(R.id.rv_regular_loan);
        assertEquals(1, list.getAdapter().getItemCount());

        AddOneTimeLoanTransActivity add = (AddOneTimeLoanTransActivity) fab(tab);
        member(add.autoCompleteMember, "Ri");
        select(add.spinnerProduct, 1);
        // The product fills the interest with 1000.0; with a principal of 1000 typed in, the saved
        // transaction amount is their sum, 1000 + 1000 = 2000.
        assertEquals("1000.0", add.editTextInterestAmount.getText().toString());
        add.editTextPrincipleAmount.setText("1000");
        save(add);
        assertTrue(add.isFinishing());
        assertEquals(2000, serverRow("loan_transactions", 3).get("transaction_amount").getAsDouble(), 0);

        mLoans.pause().resume();
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
        // Filtering from 2 June leaves only the transaction added today.
        filterFrom(tab, 2);
        assertEquals(1, list.getAdapter().getItemCount());
        // the filter holds over a resume
        mLoans.pause().resume();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());

        menu(row(list, 0).findViewById(R.id.button_menu), R.id.item_edit);
        EditOneTimeLoanTransActivity edit = openNext(mLoans.get());
        edit.editTextPrincipleAmount.setText("1500");
        save(edit);
        // Only the principal changed, so the amount becomes 1500 + 1000 = 2500.
        assertEquals(2500, serverRow("loan_transactions", 3).get("transaction_amount").getAsDouble(), 0);
    }

    @Test
    public void overdueLoanIsListedAndPaid() throws Exception {
        View tab = loans(2, "0", R.id.navigation_overdue);
        RecyclerView list = tab.findViewById(R.id.rv_loan_overdue);
        assertEquals(1, list.getAdapter().getItemCount());

        // The payment form is started by clicking the overdue row itself, not by an add button.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AddOverdueLoanTransActivity add = openNext(mLoans.get());
        assertEquals("10000.0", add.editTextPrincipleAmount.getText().toString());
        save(add);
        assertTrue(add.isFinishing());
        // The saved amount, 11000, is 1000 more than the prefilled principal of 10000, and loan
        // 2's balance ends at 0.
        assertEquals(11000, serverRow("loan_transactions", 3).get("transaction_amount").getAsDouble(), 0);
        assertEquals(0, serverRow("loans", 2).get("bal").getAsDouble(), 0);
    }

    @Test
    public void loanRebateIsAddedListedAndDeleted() throws Exception {
        View tab = loans(1, "0", R.id.navigation_rebate);
        RecyclerView list = tab.findViewById(R.id.rv_regular_loan);
        assertEquals(0, list.getAdapter().getItemCount());

        AddLoanRebateActivity add = (AddLoanRebateActivity) fab(tab);
        member(add.autoCompleteMember, "Ay");
        select(add.loanAccSpinner, 1);
        // Choosing the loan account fills the rebate with 3067.83; typing an interest of 100
        // lowers it to 3067.83 - 100 = 2967.83.
        assertEquals("3067.83", add.rebateAmountTextView.getText().toString());
        type(add.interestAmountTextView, "100");
        assertEquals("2967.83", add.rebateAmountTextView.getText().toString());
        type(add.noteTextView, "Early payoff");
        save(add);
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The saved rebate is the second row of the server's rebates; its amount is compared
        // within 0.001 because it is a fractional double.
        JsonObject rebate = serverRow("rebates", 2);
        assertEquals(2967.83, rebate.get("rebate_amount").getAsDouble(), 0.001);
        assertEquals(100, rebate.get("interest_amount").getAsDouble(), 0);
        assertEquals("Early payoff", rebate.get("note").getAsString());

        mLoans.pause().resume();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        menu(row(list, 0).findViewById(R.id.button_menu), R.id.item_delete);
        confirm();
        assertNull(serverRow("rebates", 2));
        // The delete removes the server row and empties the list without another resume.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void dailyBasisLoanIsClosedAndTheClosingEdited() throws Exception {
        // Samity 2 with the daily-basis flag "1"; the closing tab starts AddLoanClosingActivity by
        // itself, so openNext finds it without any click.
        loans(2, "1", R.id.navigation_loan_closing);
        AddLoanClosingActivity add = openNext(mLoans.get());
        member(add.autoCompleteMember, "Ri");
        select(add.spinnerLoanAcc, 1);
        // The closing amount offered for the chosen loan account is 11000.0, and paying it brings
        // loan 2 to a balance of 0.
        assertEquals("11000.0", add.editTextClosingInsAmount.getText().toString());
        save(add);
        assertTrue(add.isFinishing());
        assertEquals(11000, serverRow("loan_transactions", 3).get("transaction_amount").getAsDouble(), 0);
        assertEquals(0, serverRow("loans", 2).get("bal").getAsDouble(), 0);
        // The closing is also kept in the local database: the first local transaction of samity 2
        // carries the same 11000.
        assertEquals(11000, new LoanTransactionRepositoryImpl().getLoanTransactionListBySamityId(2).get(0).getAmount(), 0);

        View loanTab = tab(R.id.navigation_onetime);
        // The closing then appears on the one-time tab, and filtering from 2 June leaves it as row
        // 0.
        filterFrom(loanTab, 2);
        menu(row((RecyclerView) loanTab.findViewById(R.id.rv_regular_loan), 0).findViewById(R.id.button_menu), R.id.item_edit);
        EditOneTimeLoanTransActivity edit = openNext(mLoans.get());
        // The whole 11000 sits in the interest field of the one-time edit form, so setting that
        // field to 10000 makes the transaction amount 10000.
        assertEquals("11000", edit.editTextInterestAmount.getText().toString());
        edit.editTextInterestAmount.setText("10000");
        save(edit);
        assertEquals(10000, serverRow("loan_transactions", 3).get("transaction_amount").getAsDouble(), 0);
    }

    @Test
    public void mobileMoneyInstalmentIsPaidWithTheMembersOtp() throws Exception {
        AddRegularLoanTransActivity add = (AddRegularLoanTransActivity) fab(loans(1, "0", R.id.navigation_regular));
        member(add.autoCompleteMember, "Ay");
        select(add.spinnerProduct, 1);
        select(add.spinnerModeOfPayment, 2);
        // Position 2 of the payment modes is MFS.
        assertEquals("MFS", add.spinnerModeOfPayment.getSelectedItem());
        save(add);
        // Saving shows a dialog, and its okay button leads on to the OTP screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.okayButton).performClick();
        settle();

        // The OTP screen is started for a result, so its intent is taken here and OTPActivity is
        // opened from it by hand.
        Intent otpScreen = shadowOf(add).getNextStartedActivityForResult().intent;
        OTPActivity otp = open(OTPActivity.class, otpScreen).get();
        // The first otps row on the stub server holds the code sent for this payment, and the test
        // types it in the way the member would.
        JsonObject sent = StubServer.rows("otps").get(0).getAsJsonObject();
        ((EditText) otp.findViewById(R.id.edit_text_otp)).setText(sent.get("otp").getAsString());
        otp.findViewById(R.id.button_submit_otp).performClick();
        settle();
        // Submitting marks that OTP row as used on the server.
        assertTrue(StubServer.rows("otps").get(0).getAsJsonObject().get("used").getAsBoolean());

        // The OTP screen's result intent is handed back to the form with RESULT_OK, the way a
        // finished OTPActivity would return it.
        shadowOf(add).receiveResult(otpScreen, Activity.RESULT_OK, shadowOf(otp).getResultIntent());
        settle();
        TextView status = ShadowDialog.getLatestDialog().findViewById(R.id.paymentStatus);
        // After the result, the form's dialog reports the payment as received.
        assertEquals("Payment received", status.getText().toString());
    }

    /** The loan screen of a samity online, on the given bottom tab; the tab's view. */
    private View loans(int samity, String dailyBasis, int tab) throws Exception {
        // The stored session date, 2024-06-02, is the day that the filter dates in these tests are
        // measured from.
        FoSession.storeSession("1", dailyBasis, "2024-06-02");
        // The samity id goes in as an int extra under EXTRA_SAMITY_ID.
        mLoans = open(LoanActivity.class, new Intent().putExtra(AppValues.EXTRA_SAMITY_ID, samity));
        return tab(tab);
    }

    private View tab(int tab) throws Exception {
        mLoans.get().findViewById(tab).performClick();
        // settle() runs before the lookup, so the fragment that the click put in containerView is
        // the one whose view is returned.
        settle();
        return mLoans.get().getSupportFragmentManager().findFragmentById(R.id.containerView).getView();
    }

    private Activity fab(View tab) throws Exception {
        tab.findViewById(R.id.fab).performClick();
        settle();
        // The caller casts the result to the form it expects for that tab.
        return openNext(mLoans.get());
    }

    /** Filters the tab's list from the given day of June 2024 on. */
    private static void filterFrom(View tab, int day) throws Exception {
        tab.findViewById(R.id.button_filter).performClick();
        LoansFilterSheetDialog filter = (LoansFilterSheetDialog) ShadowDialog.getLatestDialog();
        // The listener's month is zero-based, as with Android's DatePickerDialog, so 5 is June and
        // the call picks that day in June 2024.
        filter.onDateSet(null, 2024, 5, day);
        // reopening the picker presets it with the picked day
        FoSession.idle();
        filter.findViewById(R.id.text_view_set_date_from).performClick();
        // With the from-date set, the dialog's filter button applies it, and settle() lets the
        // filtered list arrive before the caller counts rows.
        filter.findViewById(R.id.button_filter).performClick();
        settle();
    }
}
