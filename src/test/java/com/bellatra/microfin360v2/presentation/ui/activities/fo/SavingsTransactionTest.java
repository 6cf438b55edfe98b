/*
 * Exercises the samity savings screens whose deposits and withdrawals are kept in the local
 * database, seeding and checking rows through the two repositories. Each test starts from a stored
 * session dated 2024-06-02 with samity 1's savings data. Helpers open the samity's savings screen,
 * its add screen through the add button, and a member's expanded card, then pick the first member
 * and account. Tests cover the samity totals leading to a delete, cash and withdraw entries with
 * an empty amount rejected, a mobile deposit confirmed by a one-time code from the stub server,
 * and edits that reset a row's status to new.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.DepositAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.WithdrawRepositoryImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.Values;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import stubserver.StubServer;

import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.menu;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.confirm;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.openNext;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.settle;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Savings transactions of a samity, kept in the local database: the samity list with its totals,
 * the savings tabs, the members' transactions, adding, editing and deleting them.
 */
@RunWith(RobolectricTestRunner.class)
public class SavingsTransactionTest {

    /**
     * Used both to seed rows before a screen opens and to read what a screen stored, so screen and
     * test share the same local tables.
     */
    private final DepositRepositoryImpl mDeposits = new DepositRepositoryImpl();
    private final WithdrawRepositoryImpl mWithdraws = new WithdrawRepositoryImpl();

    @Before
    public void setUp() throws Exception {
        FoSession.storeSession("1", "0", "2024-06-02");
        FoSession.storeSamityOneSavings();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void samityTotalsLeadToTheMembersTransactionsAndADeleteRemovesOne() throws Exception {
        // A deposit of 150 and a withdraw of 40 on the session date, both marked new, give the
        // totals checked below.
        mDeposits.insert(new Deposit(1, 1, 1, 1, 1, 1, 150, "2024-06-02", 0, Values.NEW));
        mWithdraws.insert(new Withdraw(1, 1, 1, 1, 1, 1, 40, "2024-06-02", Values.NEW));
        SamitySavingActivity samities = Robolectric.buildActivity(SamitySavingActivity.class).setup().get();
        settle();
        // Only the prefix of the amount texts is checked, so any text the screen appends after the
        // number does not matter.
        assertEquals("2", text(samities, R.id.text_view_samity_count));
        assertTrue(text(samities, R.id.text_view_deposit).startsWith("150"));
        assertTrue(text(samities, R.id.text_view_refund).startsWith("40"));

        ((RecyclerView) samities.findViewById(R.id.rv_samity)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first samity row starts the savings activity; openNext hands back that
        // started screen.
        SavingsActivity savings = openNext(samities);
        // The savings screen has three pages.
        assertEquals(3, ((ViewPager) savings.findViewById(R.id.viewpager)).getAdapter().getCount());

        // Both seeded rows belong to member 1, so the list shows one member card.
        RecyclerView members = savings.findViewById(R.id.rv_saving);
        assertEquals(1, members.getAdapter().getItemCount());
        assertEquals("Ayesha Begum", ((TextView) members.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvMemberName)).getText().toString());
        // Index 0 of the opened card is the deposit, and its amount shows as 150 without a decimal
        // part.
        View deposit = transaction(savings, 0);
        assertEquals("Deposit", ((TextView) deposit.findViewById(R.id.tvType)).getText().toString());
        assertEquals("150", ((TextView) deposit.findViewById(R.id.tvAmount)).getText().toString());

        // Deleting through the card's menu removes only the deposit; the withdraw count stays at
        // 1.
        menu(deposit.findViewById(R.id.btnMenu), R.id.item_delete);
        confirm();
        assertEquals(0, mDeposits.getDepositListBySamityId(1).size());
        assertEquals(1, mWithdraws.getWithdrawListBySamityId(1).size());
    }

    @Test
    public void aCashDepositAndAWithdrawAreStoredButNotAnEmptyAmount() throws Exception {
        // Saving before any amount is entered must set an error on the deposit field and store
        // nothing.
        AddSavingActivity add = addScreen();
        pickFirstMemberAndSaving(add);
        shadowOf(add).clickMenuItem(R.id.action_save);
        settle();
        assertNotNull(((EditText) add.findViewById(R.id.edit_text_deposit)).getError());
        assertEquals(0, mDeposits.getAllDeposit().size());

        ((EditText) add.findViewById(R.id.edit_text_deposit)).setText("200");
        shadowOf(add).clickMenuItem(R.id.action_save);
        settle();
        assertTrue(add.isFinishing());

        // A fresh add screen is opened because the first one has finished.
        add = addScreen();
        pickFirstMemberAndSaving(add);
        ((RadioButton) ((RadioGroup) add.findViewById(R.id.radio_group_saving)).getChildAt(1)).setChecked(true);
        ((EditText) add.findViewById(R.id.edit_text_withdraw)).setText("300");
        shadowOf(add).clickMenuItem(R.id.action_save);
        settle();
        assertTrue(add.isFinishing());

        // Both rows are stored against account 1 of samity 1, and the deposit takes the session
        // date of 2024-06-02.
        Deposit deposit = mDeposits.getDepositListBySamityId(1).get(0);
        assertEquals(1, deposit.getSavingId());
        assertEquals(200, deposit.getAmount(), 0);
        assertEquals("2024-06-02", deposit.getDate());
        Withdraw withdraw = mWithdraws.getWithdrawListBySamityId(1).get(0);
        assertEquals(1, withdraw.getSavingId());
        assertEquals(300, withdraw.getAmount(), 0);
    }

    @Test
    public void anMfsDepositIsPaidWithTheMembersOtp() throws Exception {
        AddSavingActivity add = addScreen();
        pickFirstMemberAndSaving(add);
        ((Spinner) add.findViewById(R.id.spinner_mode_of_payment)).setSelection(1);
        settle();
        ((EditText) add.findViewById(R.id.edit_text_deposit)).setText("200");
        shadowOf(add).clickMenuItem(R.id.action_save);
        settle();
        // The dialog's okay button starts the code screen rather than saving at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.okayButton).performClick();
        settle();

        // The started intent carries the member's mobile number; the code screen is then built
        // from that same intent.
        Intent request = shadowOf(add).getNextStartedActivity();
        assertEquals("01712345678", request.getStringExtra("mobile_no"));
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, request).setup().get();
        // The code the stub server recorded for this request is typed into the code screen.
        JsonObject sent = StubServer.rows("otps").get(0).getAsJsonObject();
        ((EditText) otp.findViewById(R.id.edit_text_otp)).setText(sent.get("otp").getAsString());
        otp.findViewById(R.id.button_submit_otp).performClick();
        settle();
        assertTrue(otp.isFinishing());
        // The two activities are built separately, so the code screen's result is passed back to
        // the add screen by hand.
        shadowOf(add).receiveResult(request, shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        settle();

        // After the result the server's payment row is marked paid for 200, and the local deposit
        // records the mobile mode with its status already uploaded.
        JsonObject paid = StubServer.rows("mfs_deposit").get(0).getAsJsonObject();
        assertEquals("paid", paid.get("state").getAsString());
        assertEquals(200, paid.get("amt").getAsDouble(), 0);
        Deposit deposit = mDeposits.getDepositListBySamityId(1).get(0);
        assertEquals(200, deposit.getAmount(), 0);
        assertEquals("MFS", deposit.getModeOfPayment());
        assertEquals(Values.UPLOADED, deposit.getStatus());
    }

    @Test
    public void anEditedDepositIsStoredAsNewAgain() throws Exception {
        // Seeded with the error status so the test can see the edit set it back to new.
        mDeposits.insert(new Deposit(1, 1, 1, 1, 1, 1, 150, "2024-06-02", 0, Values.ERROR));
        SavingsActivity savings = savingsOfSamity1();
        // The card's edit item starts the deposit edit screen, which openNext returns.
        menu(transaction(savings, 0).findViewById(R.id.btnMenu), R.id.item_edit);
        EditDepositActivity edit = openNext(savings);
        EditText amount = edit.findViewById(R.id.edit_text_deposit);
        // The stored 150 comes back formatted as a double.
        assertEquals("150.0", amount.getText().toString());
        amount.setText("175");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        settle();

        assertTrue(edit.isFinishing());
        Deposit deposit = mDeposits.getDepositListBySamityId(1).get(0);
        assertEquals(175, deposit.getAmount(), 0);
        assertEquals(Values.NEW, deposit.getStatus());
    }

    @Test
    public void anEditedWithdrawIsStoredAsNewAgain() throws Exception {
        // Mirrors the deposit edit: an error-status withdraw of 40 is raised to 60 and must come
        // back as new.
        mWithdraws.insert(new Withdraw(1, 1, 1, 1, 1, 1, 40, "2024-06-02", Values.ERROR));
        SavingsActivity savings = savingsOfSamity1();
        menu(transaction(savings, 0).findViewById(R.id.btnMenu), R.id.item_edit);
        EditWithdrawActivity edit = openNext(savings);
        EditText amount = edit.findViewById(R.id.edit_text_withdraw);
        assertEquals("40.0", amount.getText().toString());
        amount.setText("60");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        settle();

        assertTrue(edit.isFinishing());
        Withdraw withdraw = mWithdraws.getWithdrawListBySamityId(1).get(0);
        assertEquals(60, withdraw.getAmount(), 0);
        assertEquals(Values.NEW, withdraw.getStatus());
    }

    @Test
    public void theLegacySavingScreensOpen() throws Exception {
        // One seeded deposit gives the savings list one row and the deposit list one card.
        mDeposits.insert(new Deposit(1, 1, 1, 1, 1, 1, 150, "2024-06-02", 0, Values.NEW));
        Intent samity1 = new Intent().putExtra(AppValues.EXTRA_SAMITY_ID, 1);
        SavingActivity saving = Robolectric.buildActivity(SavingActivity.class, samity1).setup().get();
        // Set before the next two screens are built, since they are given no intent and read the
        // samity from this field.
        AppValues.SAMITY_ID = 1;
        DepositActivity deposits = Robolectric.buildActivity(DepositActivity.class).setup().get();
        AddDepositActivity add = Robolectric.buildActivity(AddDepositActivity.class).setup().get();
        settle();
        // Checked after settle(), so all three screens have finished loading.
        assertEquals(1, ((RecyclerView) saving.findViewById(R.id.rv_saving)).getAdapter().getItemCount());
        assertFalse(deposits.isFinishing());
        // a tapped deposit card opens to the member's entries
        RecyclerView cards = deposits.findViewById(R.id.rv_deposit);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        // After the tap the same position is bound as an expanded holder.
        assertTrue(cards.findViewHolderForAdapterPosition(0) instanceof DepositAdapter.ExpandedViewHolder);
        assertFalse(add.isFinishing());
        // the add screen offers the members of that samity
        assertEquals(2, ((AutoCompleteTextView) add.findViewById(R.id.etMember)).getAdapter().getCount());
    }

    /**
     * Opens samity 1's savings screen and settles it, so its member list is ready for the callers.
     */
    private static SavingsActivity savingsOfSamity1() throws Exception {
        SavingsActivity savings = Robolectric.buildActivity(SavingsActivity.class,
                new Intent().putExtra(AppValues.EXTRA_SAMITY_ID, 1)).setup().get();
        settle();
        return savings;
    }

    /** The index-th transaction of the first member, whose card is opened for it. */
    private static View transaction(SavingsActivity savings, int index) throws Exception {
        // Tapping the first member's card expands it; the entries are the children of its item
        // layout, in order.
        RecyclerView members = savings.findViewById(R.id.rv_saving);
        members.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        return ((ViewGroup) members.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.layout_individual_items)).getChildAt(index);
    }


    /** The add screen, as the transaction tab's add button opens it. */
    private static AddSavingActivity addScreen() throws Exception {
        // The add button on the savings screen starts the add screen, which openNext returns.
        SavingsActivity savings = savingsOfSamity1();
        savings.findViewById(R.id.fab).performClick();
        settle();
        return openNext(savings);
    }

    /** Ayesha Begum from the suggestions, then her savings account. */
    private static void pickFirstMemberAndSaving(AbstractSavingActivity screen) throws Exception {
        // Typing the name fills the suggestions, and position 0 is picked by calling the listener
        // directly.
        AutoCompleteTextView member = screen.findViewById(R.id.auto_complete_member);
        member.setText("Ayesha");
        settle();
        member.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ((Spinner) screen.findViewById(R.id.spinner_saving)).setSelection(1);
        settle();
    }
}
