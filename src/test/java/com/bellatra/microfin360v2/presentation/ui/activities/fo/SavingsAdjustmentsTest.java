/*
 * Drives the samity's savings adjustments through the real screens against a stub server, with
 * every test starting from a stored session and the samity's savings data. The activity is opened
 * on its adjustments page, and its fragment is found by walking nested fragment managers. One test
 * checks the list and its name filter. One adds a transfer to a second account that the test opens
 * first through the save service, then checks the server's adjustment and balance rows. One
 * deletes the seeded adjustment through its row menu. Each test stops the stub server afterwards.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Dialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingAccOpen;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingAccNominee;
import com.bellatra.microfin360v2.network.request.fo.RequestSavingAccModel;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSavingAccSave;
import com.bellatra.microfin360v2.presentation.ui.activities.LoginActivity;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.SavingsAdjustmentFragment;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubserver.StubServer;

import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.menu;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.confirm;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.openNext;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The savings adjustments of a samity on the server (the savings tab "savings adjustment"): the
 * list with its filter, adding a transfer between a member's accounts, deleting one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SavingsAdjustmentsTest {

    /**
     * Built anew in setUp for each test; every helper below reads its fragments and views.
     */
    private SavingsActivity mSavings;

    @Before
    public void setUp() throws Exception {
        // the software date is the day of the seeded adjustment, so it can be deleted
        FoSession.storeSession("1", "0", "2024-05-15");
        // Must run before the activity is built, because the activity reads the samity's savings
        // when it is set up.
        FoSession.storeSamityOneSavings();
        // The samity id travels as an intent extra, so the activity lists samity 1's adjustments.
        mSavings = Robolectric.buildActivity(SavingsActivity.class,
                new Intent().putExtra(AppValues.EXTRA_SAMITY_ID, 1)).setup().get();
        ((ViewPager) mSavings.findViewById(R.id.viewpager)).setCurrentItem(2);
        settle();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void theSamitysAdjustmentsAreListedAndFilteredByName() throws Exception {
        // The list keeps one row for the seeded adjustment; the tall screen qualifier on the class
        // gives the rows room to be laid out, so findViewHolderForAdapterPosition(0) finds a row.
        RecyclerView list = adjustmentList();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Ayesha Begum(B001001-001)", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.text_view_member_name)).getText().toString());

        // The filter button opens a dialog; getLatestDialog returns it because it is the most
        // recent one shown.
        adjustmentTab().getView().findViewById(R.id.button_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.edit_text_name)).setText("Fatema");
        filter.findViewById(R.id.button_filter).performClick();
        settle();
        // Only laid-out children are counted, so an emptied list gives 0 after the name filter
        // matches no row.
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void aTransferBetweenTheMembersAccountsIsAdded() throws Exception {
        // Opened before the add screen loads, so that screen's account lists already include the
        // new account.
        int second = openSecondAccountOfAyesha();
        adjustmentTab().getView().findViewById(R.id.fab).performClick();
        AddSavingsAdjustmentActivity add = openNext(mSavings);
        // Typing a prefix fills the suggestions; the listener is then called directly with
        // position 0 to pick the first suggestion, since no popup is tapped.
        AutoCompleteTextView member = add.findViewById(R.id.auto_complete_member);
        member.setText("Ay");
        settle();
        member.getOnItemClickListener().onItemClick(null, null, 0, 0);
        settle();
        ((Spinner) add.findViewById(R.id.spinner_from_savings)).setSelection(1);
        settle();
        ((Spinner) add.findViewById(R.id.spinner_to_saving)).setSelection(1);
        settle();
        EditText amount = add.findViewById(R.id.edit_text_adj_amount);
        // Once both accounts are chosen, the amount field shows the source account's balance,
        // formatted as a double.
        assertEquals("2500.0", amount.getText().toString());
        amount.setText("300");
        shadowOf(add).clickMenuItem(R.id.action_save);
        settle();

        assertTrue(add.isFinishing());
        // The new adjustment is taken as the last server row, after the seeded one.
        JsonArray adjustments = StubServer.rows("adjustments");
        JsonObject added = adjustments.get(adjustments.size() - 1).getAsJsonObject();
        assertEquals(1, added.get("from_saving_id").getAsInt());
        assertEquals(second, added.get("to_saving_id").getAsInt());
        assertEquals(300, added.get("amount").getAsDouble(), 0);
        // The first savings row is the source account: 2500 less the 300 transferred leaves 2200.
        assertEquals(2200, StubServer.rows("savings").get(0).getAsJsonObject().get("balance").getAsDouble(), 0);
    }

    @Test
    public void anAdjustmentOfTheDayIsDeleted() throws Exception {
        // The row menu of the only adjustment is opened and its delete item chosen; confirm() then
        // accepts the dialog that asks.
        menu(adjustmentList().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_menu), R.id.item_delete);
        confirm();

        // Both the server row and the visible list row must be gone after the delete.
        assertEquals(0, StubServer.rows("adjustments").size());
        assertEquals(0, adjustmentList().getChildCount());
    }

    /** A DPS account of Ayesha Begum, opened as the saving account screen sends it. */
    private static int openSecondAccountOfAyesha() throws Exception {
        // Samity 1, branch 1, member 1 and product 2 make this a second account of the same member
        // whose first account is the seeded one.
        RESTSavingAccOpen account = new RESTSavingAccOpen();
        account.setBranchId(1);
        account.setSamityId(1);
        account.setMemberId(1);
        account.setSavingProductId(2);
        account.setCode("B001001-001-DPS-1");
        account.setCycle(1);
        account.setWeeklySavings("500");
        account.setOpeningDate("2024-05-15");
        account.setOpeningDepositAmount("0");
        RequestSavingAccModel request = new RequestSavingAccModel();
        request.setRestSavingAccOpen(account);
        request.setAccNomineeList(new ArrayList<RESTSavingAccNominee>());
        // The API key is read from the preferences the session stored, so the request passes as
        // the logged-in user.
        String apiKey = new SecurePreferences(RuntimeEnvironment.getApplication(), "microfin365-preference", "", true)
                .getString(LoginActivity.API_KEY);
        // Sent straight through the service rather than the account screen, and run to completion
        // before the method returns.
        RestClient.getService(ServiceSavingAccSave.class).setSavingAccInfo(apiKey, request).execute();
        JsonArray accounts = StubServer.rows("savings");
        // The server appends the new account, so the last savings row holds its generated id.
        return accounts.get(accounts.size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    /**
     * Each top-level fragment holds the tabs as child fragments, so the search walks one level
     * down and returns the first match.
     */
    private Fragment adjustmentTab() {
        for (Fragment tabs : mSavings.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
                if (fragment instanceof SavingsAdjustmentFragment) {
                    return fragment;
                }
            }
        }
        // Callers call getView() on the result, so a missing fragment fails there with a
        // NullPointerException.
        return null;
    }

    /**
     * Both the list checks and the row menus go through this fresh lookup, so they see the
     * fragment's current view.
     */
    private RecyclerView adjustmentList() {
        return adjustmentTab().getView().findViewById(R.id.rv_saving);
    }
}
