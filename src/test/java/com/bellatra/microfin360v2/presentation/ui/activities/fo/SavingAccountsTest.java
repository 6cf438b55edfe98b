/*
 * Tests the account tab of samity 1's savings screen against the stub server: the first page of
 * accounts and its name filter, opening an account through the member, savings and nominee steps,
 * dates and amounts worked out on the savings step, and editing and deleting the account opened on
 * the session date. setUp stores the session and samity 1's savings, then openAccountTab() builds
 * SavingsActivity and moves its ViewPager to the account tab. accountTab() finds the
 * SavingAccountFragment among the tabs' child fragments, nextStep() drives the stepper and checks
 * which step is shown, and results are read back from the server's savings and nominees rows. The
 * tall screen qualifier gives the list room, because findViewHolderForAdapterPosition returns null
 * for rows that are not laid out.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.SavingAccountFragment;
import com.bellatra.microfin360v2.utils.AppValues;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.stepstone.stepper.StepperLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.menu;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.confirm;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.openNext;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The savings accounts of a samity on the server (the savings tab "account"): the list with its
 * filter and paging, opening an account through the three steps, editing and deleting one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SavingAccountsTest {

    /**
     * Rebuilt by openAccountTab(), so a test that calls it again works on the new screen from that
     * point on.
     */
    private SavingsActivity mSavings;

    @Before
    public void setUp() throws Exception {
        // the software date is the day account 2 was opened, so that one can be edited or deleted
        FoSession.storeSession("1", "0", "2024-06-02");
        FoSession.storeSamityOneSavings();
        openAccountTab();
    }

    /** The savings of samity 1 on their account tab. */
    private void openAccountTab() throws Exception {
        mSavings = Robolectric.buildActivity(SavingsActivity.class,
                new Intent().putExtra(AppValues.EXTRA_SAMITY_ID, 1)).setup().get();
        ((ViewPager) mSavings.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void theSamitysFirstPageOfAccountsIsShownAndFilteredByName() throws Exception {
        RecyclerView list = accountList();
        // The first page holds two accounts: Ayesha's at row 0 and Fatema's B001001-002-GS-1 at
        // row 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Ayesha Begum(B001001-001)", rowText(list, 0, R.id.text_view_member_name));
        assertEquals("B001001-002-GS-1", rowText(list, 1, R.id.text_view_savings_code));

        accountTab().getView().findViewById(R.id.button_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.edit_text_name)).setText("Fatema");
        filter.findViewById(R.id.button_filter).performClick();
        settle();
        // Filtering by the name Fatema leaves only her account.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Fatema Khatun(B001001-002)", rowText(list, 0, R.id.text_view_member_name));
    }

    @Test
    public void anAccountIsOpenedThroughTheMemberSavingsAndNomineeSteps() throws Exception {
        SavingAccountActivity open = openForFatema(1);
        // Product position 1 gives the code B001001-002-DPS-1, which is Fatema's member code
        // B001001-002 followed by DPS-1.
        assertEquals("B001001-002-DPS-1", ((EditText) open.findViewById(R.id.edit_text_saving_code)).getText().toString());
        nextStep(open, "Savings info");
        // The savings step fills the auto process amount with 500.0, which the server stores as
        // weekly_savings.
        assertEquals("500.0", ((EditText) open.findViewById(R.id.edit_text_auto_process_amount)).getText().toString());
        nextStep(open, "Nominee info");
        addNominee(open);
        // On the last step the button completes, so the title still ends with Nominee info and the
        // form closes.
        nextStep(open, "Nominee info");

        assertTrue(open.isFinishing());
        JsonObject opened = last(StubServer.rows("savings"));
        assertEquals(2, opened.get("member_id").getAsInt());
        // Product position 1 on the form is saving product 2 on the server.
        assertEquals(2, opened.get("saving_products_id").getAsInt());
        assertEquals("B001001-002-DPS-1", opened.get("code").getAsString());
        assertEquals(500, opened.get("weekly_savings").getAsDouble(), 0);
        JsonObject named = last(StubServer.rows("nominees"));
        // The nominee is tied to the new account by the account's server id.
        assertEquals(opened.get("id").getAsInt(), named.get("saving_id").getAsInt());
        assertEquals("Abdul Karim", named.get("name").getAsString());
    }

    /** A voluntary DPS matures its period after the software date, a half year counted too. */
    @Test
    public void aVoluntaryDpsMaturesItsPeriodAfterTheSoftwareDate() throws Exception {
        SavingAccountActivity open = openForFatema(2);
        nextStep(open, "Savings info");
        ((Spinner) open.findViewById(R.id.spinner_period)).setSelection(2);
        settle();
        // Period position 2 gives a maturity a year and a half after the session date: 2024-06-02
        // plus 18 months is 2025-12-02.
        assertEquals("2025-12-02", ((EditText) open.findViewById(R.id.edit_text_mature_date)).getText().toString());
    }

    /** Paid by bank with a cheque, a fixed deposit that adds interest each period still needs that period. */
    @Test
    public void aFixedDepositPaidByBankStillAsksForItsInterestPeriod() throws Exception {
        SavingAccountActivity open = firstPeriodAndDeposit(3);
        ((Spinner) open.findViewById(R.id.spinner_transaction_type)).setSelection(1);
        settle();
        ((EditText) open.findViewById(R.id.edit_text_cheque_number)).setText("CH-1001");
        // With bank chosen as the transaction type, a cheque number is filled in before moving on.
        nextStep(open, "Savings info");
        ((Spinner) open.findViewById(R.id.spinner_interest_calculation)).setSelection(1);
        // The only check here is nextStep's own: the stepper must reach the nominee step once an
        // interest calculation period is chosen.
        nextStep(open, "Nominee info");
    }

    /** A voluntary DPS edited to another period takes the payable amount of that period. */
    @Test
    public void anEditedPeriodIsPricedAgain() throws Exception {
        SavingAccountActivity open = firstPeriodAndDeposit(2);
        settle();
        // The payable amount for the first period is kept so it can be compared with the edit
        // form.
        String yearly = ((EditText) open.findViewById(R.id.edit_text_payable_amount)).getText().toString();
        nextStep(open, "Nominee info");
        // Completes without a nominee; the new account then sits in row 2 of the reopened tab.
        nextStep(open, "Nominee info");

        openAccountTab();
        menu(accountList().findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.button_menu), R.id.item_edit);
        SavingAccountActivity edit = openNext(mSavings);
        nextStep(edit, "Savings info");
        EditText payable = edit.findViewById(R.id.edit_text_payable_amount);
        // The edit form shows the payable amount that was saved with the account.
        assertEquals(yearly, payable.getText().toString());
        ((Spinner) edit.findViewById(R.id.spinner_period)).setSelection(2);
        settle();
        // Switching to period position 2 prices the account again, here at 756.25.
        assertEquals("756.25", payable.getText().toString());
    }

    @Test
    public void anOpenedTodayAccountIsEditedThroughTheSameSteps() throws Exception {
        // Row 1 is Fatema's account opened on the session date, which the setUp session makes
        // editable.
        menu(accountList().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button_menu), R.id.item_edit);
        SavingAccountActivity edit = openNext(mSavings);
        assertEquals("Fatema Khatun", ((TextView) edit.findViewById(R.id.auto_complete_member)).getText().toString());
        assertEquals("B001001-002-GS-1", ((EditText) edit.findViewById(R.id.edit_text_saving_code)).getText().toString());
        nextStep(edit, "Savings info");
        ((EditText) edit.findViewById(R.id.edit_text_auto_process_amount)).setText("80");
        nextStep(edit, "Nominee info");
        // a nominee added before going back a step is still there on return
        addNominee(edit);
        ((ViewGroup) ((ViewGroup) edit.findViewById(R.id.stepperLayout)).getChildAt(2)).getChildAt(0).performClick();
        settle();
        // Child 0 of the stepper's button bar is the back button, used above to return to the
        // savings step; the next two presses reach the nominee step again and then complete.
        nextStep(edit, "Nominee info");
        nextStep(edit, "Nominee info");

        assertTrue(edit.isFinishing());
        JsonArray accounts = StubServer.rows("savings");
        // Four savings rows are on the server afterwards, and row 1, the edited account, carries
        // the new amount 80 with its old code.
        assertEquals(4, accounts.size());
        assertEquals(80, accounts.get(1).getAsJsonObject().get("weekly_savings").getAsDouble(), 0);
        assertEquals("B001001-002-GS-1", accounts.get(1).getAsJsonObject().get("code").getAsString());
        // The nominee added before going back was sent to the server.
        assertEquals("Abdul Karim", last(StubServer.rows("nominees")).get("name").getAsString());
    }

    @Test
    public void anOpenedTodayAccountIsDeletedAndTheListShowsTheRest() throws Exception {
        menu(accountList().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button_menu), R.id.item_delete);
        confirm();

        JsonArray accounts = StubServer.rows("savings");
        for (int i = 0; i < accounts.size(); i++) {
            assertEquals(false, accounts.get(i).getAsJsonObject().get("id").getAsInt() == 2);
        }
        // Only Ayesha's account is left in the list.
        assertEquals(1, accountList().getAdapter().getItemCount());
    }

    /** Next (Complete on the last step) of the stepper; the given step is shown then. */
    private static void nextStep(SavingAccountActivity screen, String step) throws Exception {
        // Child 2 of the stepper is its button bar, and child 1 of that bar is the next or
        // complete button; child 0 of the stepper is the title text, which is checked with
        // endsWith so any text before the step name is ignored.
        StepperLayout stepper = screen.findViewById(R.id.stepperLayout);
        ((ViewGroup) stepper.getChildAt(2)).getChildAt(1).performClick();
        settle();
        assertTrue(((TextView) stepper.getChildAt(0)).getText().toString().endsWith(step));
    }

    /** The new account screen from the tab's add button, for Fatema and the product at that position. */
    private SavingAccountActivity openForFatema(int productPosition) throws Exception {
        accountTab().getView().findViewById(R.id.fab).performClick();
        SavingAccountActivity open = openNext(mSavings);
        AutoCompleteTextView member = open.findViewById(R.id.auto_complete_member);
        member.setText("Fat");
        // Typing Fat and settling lets the suggestions appear; calling the listener at position 0
        // then picks the first one, Fatema.
        settle();
        member.getOnItemClickListener().onItemClick(null, null, 0, 0);
        settle();
        ((Spinner) open.findViewById(R.id.spinner_product)).setSelection(productPosition);
        // The form fills the code and amounts for the chosen product before the caller reads them.
        settle();
        return open;
    }

    /** The savings step of a new account for that product, its first period and deposit chosen. */
    private SavingAccountActivity firstPeriodAndDeposit(int productPosition) throws Exception {
        SavingAccountActivity open = openForFatema(productPosition);
        nextStep(open, "Savings info");
        ((Spinner) open.findViewById(R.id.spinner_period)).setSelection(1);
        // the period's listener puts the deposit back on its placeholder, so it runs first
        settle();
        ((Spinner) open.findViewById(R.id.spinner_fixed_deposit)).setSelection(1);
        // Returns while still on the savings step, with the deposit chosen but not yet moved past.
        return open;
    }

    /** Adds Abdul Karim, the member's father, as nominee for the whole share. */
    private static void addNominee(SavingAccountActivity screen) throws Exception {
        screen.findViewById(R.id.addNomineeBtn).performClick();
        settle();
        // The nominee form is found by the tag "show" on the framework fragment manager, not the
        // support one.
        View nominee = screen.getFragmentManager().findFragmentByTag("show").getView();
        ((TextView) nominee.findViewById(R.id.nomineeEt)).setText("Abdul Karim");
        ((TextView) nominee.findViewById(R.id.relationEt)).setText("Father");
        ((TextView) nominee.findViewById(R.id.percentEt)).setText("100");
        // A percent of 100 gives the nominee the whole share.
        nominee.findViewById(R.id.saveBtn).performClick();
        settle();
    }

    private static JsonObject last(JsonArray rows) {
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    private Fragment accountTab() {
        // The account tab is nested as a child of one of the activity's top fragments, so the
        // child manager of each is searched; null comes back when none of them holds it.
        for (Fragment tabs : mSavings.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
                if (fragment instanceof SavingAccountFragment) {
                    return fragment;
                }
            }
        }
        return null;
    }

    private RecyclerView accountList() {
        return accountTab().getView().findViewById(R.id.rv_saving);
    }

    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }
}
