/*
 * Drives the offline loan screens against seeded local tables. setUp stores an offline session and
 * inserts a samity, one member, one loan, and the product, rate, purpose, bank and configuration
 * rows the forms read. It then opens the samity list and taps its first row to reach LoanActivity,
 * whose controller each test uses. The tests add, edit and delete transactions and proposals
 * through each tab's list and forms, then read the results back from the repositories. The tab
 * fragments are reached through their static instance fields, and the lists are reloaded by
 * pausing and resuming the loan screen.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.Configuration;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanPurpose;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.storage.impl.fo.BankHeadRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.ConfigurationRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductInterestRatesRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProposalRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanPurposeRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.LoanProposalFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.LoanTransactionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;
import java.util.List;

import stubserver.StubServer;

import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.confirm;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.list;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.row;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.member;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.menu;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.openNext;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.open;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.save;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.select;
import static com.bellatra.microfin360v2.presentation.ui.activities.fo.FoSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Offline: samity list -> loan tabs; loan transactions and loan proposals of the samity,
 * kept in the local database (as the download leaves them).
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineLoanTest {

    /**
     * Kept as a controller, not just the activity, so resumed can pause and resume the screen.
     */
    private ActivityController<LoanActivity> mLoans;

    @Before
    public void setUp() throws Exception {
        // Offline session, as the first flag is "0".
        FoSession.storeSession("0", "0", "2024-06-02");
        new SamityRepositoryImpl().insert(new Samity(1, "Shapla Samity", "B001001", "Sunday", "F", "23.8", "90.2", 0, 0));
        new MemberRepositoryImpl().insert(new Member(0, 1, 1, 1, 1, "Ayesha Begum", "B001001-001", "F", "01712345678", "Jamal Hossain", "Husband",
                "Married", "", "Jamal Hossain", "1985-04-10", "", "", "1985261234567", "", 20, 101, 0, 1, "Bangladeshi", 1, "", ""));
        // The one loan the transaction form can pay into; its outstanding limits an instalment.
        new LoanRepositoryImpl().insert(list(new Loan(1, 1, 1, 1, 1, "L-0001", 20000, 46, 10, 520, new Date(0), "W",
                20000, 3920, "R", 1, 520, 0, 18720, 18720, 0, 0, 0, 0)));
        new LoanProductRepositoryImpl().insert(list(new LoanProduct(1, "Rural Micro Credit", 1, "MC", 1, 20, 10, 0, 1, 5000, 100000, "M", 1)));
        new LoanProductInterestRatesRepositoryImpl().insert(list(new LoanProductInterestRates(1, 1, 24, 24, "F", "W", "")));
        new LoanPurposeRepositoryImpl().insert(list(new LoanPurpose(1, 1, "Cow rearing", "LP01", 0, 0)));
        new BankHeadRepositoryImpl().insert(list(new BankHeads(1, "Sonali Bank, Savar", "SB-01")));
        new ConfigurationRepositoryImpl().insert(list(new Configuration(6, "loan", "IS LOAN PROPOSAL FORM MANDATORY?", "1", 0)));
        // Settled so every seeded row is in place before the samity list loads.
        settle();

        SamityLoanActivity samities = open(SamityLoanActivity.class, new Intent()).get();
        RecyclerView list = samities.findViewById(R.id.rv_samity);
        // Tapping the samity row starts the loan screen; the intent's target is checked before it
        // is opened, so a wrong target fails here.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(samities).getNextStartedActivity();
        assertEquals(LoanActivity.class.getName(), intent.getComponent().getClassName());
        mLoans = open(LoanActivity.class, intent);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void samityOpensTheOfflineTransactionAndProposalTabs() {
        ViewPager pager = mLoans.get().findViewById(R.id.viewpager);
        // Two tabs in this order; index 1 is the proposal page the proposal test switches to.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Loan Transaction", pager.getAdapter().getPageTitle(0));
        assertEquals("Loan Proposal", pager.getAdapter().getPageTitle(1));
    }

    @Test
    public void loanTransactionIsAddedEditedAndDeleted() throws Exception {
        // LoanTransactionFragment.instance is the transaction tab's fragment, and its view holds
        // the add button.
        AddLoanTransactionActivity add = (AddLoanTransactionActivity) addScreen(LoanTransactionFragment.instance.getView());
        // A typed prefix picks the seeded member from the suggestions.
        member(add.autoCompleteMember, "Ay");
        select(add.spinnerProduct, 1);
        add.editTextAmount.setText("520");
        save(add);
        // A delta of 0 compares the stored double exactly.
        assertEquals(520, transactions().get(0).getAmount(), 0);

        // After the resume the list shows the amount in double form, 520.0.
        RecyclerView list = resumed(LoanTransactionFragment.instance.getView());
        assertEquals("520.0", ((TextView) row(list, 0).findViewById(R.id.tvAmount)).getText().toString());
        // The row is tapped before its menu is opened, and settle lets the work started by that
        // tap finish.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        menu(row(list, 0).findViewById(R.id.btnMenu), R.id.item_edit);
        EditLoanTransactionActivity edit = openNext(mLoans.get());
        edit.editTextAmount.setText("500");
        save(edit);
        assertEquals(500, transactions().get(0).getAmount(), 0);

        // Fetched again after the resume so the menu belongs to the reloaded list.
        menu(row(resumed(LoanTransactionFragment.instance.getView()), 0).findViewById(R.id.btnMenu), R.id.item_delete);
        confirm();
        assertTrue(transactions().isEmpty());
    }

    @Test
    public void instalmentAboveTheOutstandingIsRefused() throws Exception {
        AddLoanTransactionActivity add = (AddLoanTransactionActivity) addScreen(LoanTransactionFragment.instance.getView());
        member(add.autoCompleteMember, "Ay");
        select(add.spinnerProduct, 1);
        // 20000 is refused while 520 was accepted above; the form sets the error on the amount
        // field and saves nothing.
        add.editTextAmount.setText("20000");
        save(add);
        assertEquals("Amount must be less or equal to outstanding", add.editTextAmount.getError().toString());
        assertTrue(transactions().isEmpty());
    }

    @Test
    public void loanProposalIsAddedEditedAndDeleted() throws Exception {
        ViewPager pager = mLoans.get().findViewById(R.id.viewpager);
        // Switches to the proposal tab before its add button is used.
        pager.setCurrentItem(1);
        settle();
        AddLoanProposalActivity add = (AddLoanProposalActivity) addScreen(LoanProposalFragment.instance.getView());
        member(add.autoCompleteMember, "Ay");
        select(add.spinnerProduct, 1);
        select(add.spinnerPurpose, 1);
        add.editTextAmount.setText("15000");
        save(add);
        // Proposals are read back by samity 1, the only samity seeded.
        assertEquals(15000, new LoanProposalRepositoryImpl().getAllLoanProposalBySamity(1).get(0).getAmount(), 0);

        RecyclerView list = resumed(LoanProposalFragment.instance.getView());
        menu(row(list, 0).findViewById(R.id.btnMenu), R.id.item_edit);
        EditLoanProposalActivity edit = openNext(mLoans.get());
        edit.editTextAmount.setText("12000");
        save(edit);
        assertEquals(12000, new LoanProposalRepositoryImpl().getAllLoanProposalBySamity(1).get(0).getAmount(), 0);

        menu(row(resumed(LoanProposalFragment.instance.getView()), 0).findViewById(R.id.btnMenu), R.id.item_delete);
        confirm();
        assertTrue(new LoanProposalRepositoryImpl().getAllLoanProposalBySamity(1).isEmpty());
    }

    /** The add form the list's button opens. */
    private Activity addScreen(View page) throws Exception {
        page.findViewById(R.id.fab).performClick();
        settle();
        return openNext(mLoans.get());
    }

    /** The list after coming back to the loan screen. */
    private RecyclerView resumed(View page) throws Exception {
        // Pausing and resuming the loan screen makes its tab lists load again.
        mLoans.pause().resume();
        settle();
        // Both tab lists use the rv_member id.
        return page.findViewById(R.id.rv_member);
    }

    private static List<LoanTransaction> transactions() {
        // Reads samity 1's transactions from the database again on each call.
        return new LoanTransactionRepositoryImpl().getLoanTransactionListBySamityId(1);
    }
}
