package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static com.bellatra.microfin360v2.presentation.ui.activities.fo.SavingsSession.choose;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.SavingsSession.confirm;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.SavingsSession.settle;
import static org.junit.Assert.assertEquals;

/**
 * The savings accounts of a samity on the server (the savings tab "account"): the list with its
 * filter and paging, opening an account through the three steps, editing and deleting one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SavingAccountsTest {

    private SavingsActivity mSavings;

    @Before
    public void setUp() throws Exception {
        // the software date is the day account 2 was opened, so that one can be edited or deleted
        SavingsSession.start("2024-06-02");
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
    public void theSamitysAccountsArePagedAndFilteredByName() throws Exception {
        RecyclerView list = accountList();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Ayesha Begum(B001001-001)", rowText(list, 0, R.id.text_view_member_name));
        assertEquals("B001001-002-GS-1", rowText(list, 1, R.id.text_view_savings_code));

        accountTab().getView().findViewById(R.id.button_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.edit_text_name)).setText("Fatema");
        filter.findViewById(R.id.button_filter).performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Fatema Khatun(B001001-002)", rowText(list, 0, R.id.text_view_member_name));
    }

    @Test
    public void anOpenedTodayAccountIsDeletedAndTheListShowsTheRest() throws Exception {
        choose(accountList().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button_menu), R.id.item_delete);
        confirm();

        JsonArray accounts = StubServer.rows("savings");
        for (int i = 0; i < accounts.size(); i++) {
            assertEquals(false, accounts.get(i).getAsJsonObject().get("id").getAsInt() == 2);
        }
        assertEquals(1, accountList().getAdapter().getItemCount());
    }

    private Fragment accountTab() {
        for (Fragment fragment : mSavings.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SavingAccountFragment) {
                return fragment;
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
