/*
 * Hosts a bottom navigation bar that swaps loan transaction screens into containerView for one
 * samity id. onCreateView reads IS_DAILY_BASIS_ALLOWED and then setMenu shapes the menu and opens
 * the first screen. In daily mode the regular and rebate items are removed, loan closing is shown,
 * onetime is retitled "Loan" and the onetime screen opens; otherwise the regular screen opens.
 * Each later selection replaces containerView with a new fragment built from the static sSamityId
 * that getInstance set.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

public class LoanAllTransaction extends Fragment {
    /**
     * Latest fragment built by getInstance.
     */
    public static LoanAllTransaction instance;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private BottomNavigationView navigation;
    private PrefManager mPrefManager;
    /**
     * Set in onCreateView before setMenu and the listener read it.
     */
    private boolean isDailyBasis = false;

    @BindView(R.id.navigation_regular)
    BottomNavigationItemView navigationRegular;

    @BindView(R.id.navigation_onetime)
    BottomNavigationItemView navigationOnetime;

    @BindView(R.id.navigation_overdue)
    BottomNavigationItemView navigationOverdue;

    @BindView(R.id.navigation_rebate)
    BottomNavigationItemView navigationRebate;

    @BindView(R.id.navigation_loan_closing)
    BottomNavigationItemView navigationLoanClosing;

    /**
     * Static, so it is shared by every instance and overwritten by each getInstance call. Every
     * child screen receives this value.
     */
    private static int sSamityId;

    public LoanAllTransaction() {
        // Required empty public constructor
    }

    public static LoanAllTransaction getInstance(int mSamityId) {

        instance = new LoanAllTransaction();
        LoanAllTransaction.sSamityId = mSamityId;
        return instance;
    }


    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mPrefManager = PrefManager.getInstance(getContext());
        // Only the text "1", compared ignoring case, turns daily mode on.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            isDailyBasis = true;
        }
        View rootView = inflater.inflate(R.layout.fragment_all_loan_transaction, container, false);

        ButterKnife.bind(this, rootView);
        navigation = (BottomNavigationView) rootView.findViewById(R.id.navigation);

        // Child screens are placed through the activity's support fragment manager, not this
        // fragment's child manager.
        fragmentManager = getActivity().getSupportFragmentManager();
        // setMenu uses and commits this transaction; the listener starts a fresh one for each
        // selection.
        fragmentTransaction = fragmentManager.beginTransaction();

        //Loan Closing item View
        BottomNavigationItemView loanClosingView = (BottomNavigationItemView) navigation.findViewById(R.id.navigation_loan_closing);


        // Loan closing starts hidden, and setMenu shows it again only in daily mode.
        loanClosingView.setVisibility(View.GONE);




        setMenu();


        // The listener is attached after setMenu, so the first screen comes from setMenu's replace
        // and not from a selection event.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);


        // Runs after setMenu so that it walks only the items that remain.
        removeShiftMode(navigation);
        return rootView;
    }

    /**
     * Uses reflection to set the menu view's private "mShiftingMode" field to false. It then turns
     * off shifting on each item and re-applies its checked state so the item redraws. The item
     * loop sits inside the try, so when the field is absent the items are left unchanged and only
     * a log line is written.
     */
    public static void removeShiftMode(BottomNavigationView view) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setShifting(false);
                // set once again checked value, so view will be updated
                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Log.e("ERROR NO SUCH FIELD", "Unable to get shift mode field");
        } catch (IllegalAccessException e) {
            Log.e("ERROR ILLEGAL ALG", "Unable to change value of shift mode");
        }
    }


    /**
     * Each case begins a new transaction and replaces containerView with a new screen for
     * sSamityId. Returning true marks the item as selected, and unknown ids return false.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = (MenuItem item) -> {

        switch (item.getItemId()) {
            case R.id.navigation_regular:

                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.containerView, RegularLoanTransactionFragment.getInstance(sSamityId)).commit();
                return true;
            case R.id.navigation_overdue:

                // In daily mode, selecting overdue also sets the onetime item's title to "Loan"
                // again.
                if (isDailyBasis) {
                    navigation.getMenu().findItem(R.id.navigation_onetime).setTitle("Loan");
                }

                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.containerView, OverdueLoanTransactionFragment.getInstance(sSamityId)).commit();
                return true;
            case R.id.navigation_rebate:
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.containerView, LoanRebateFragment.getInstance(sSamityId)).commit();
                return true;
            case R.id.navigation_onetime:

                if (isDailyBasis) {
                    navigation.getMenu().findItem(R.id.navigation_onetime).setTitle("Loan");
                }

                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.containerView, OnetimeLoanTransactionFragment.getInstance(sSamityId)).commit();
                return true;

            case R.id.navigation_loan_closing:

                if (isDailyBasis) {
                    navigation.getMenu().findItem(R.id.navigation_loan_closing).setTitle("Loan Closing");
                }

                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.containerView, LoanClosingFragment.getInstance(sSamityId)).commit();
                return true;
        }
        return false;
    };


    /**
     * Reads isDailyBasis and commits the transaction that onCreateView began, so it must run after
     * both are set, and only once per transaction.
     */
    private void setMenu() {

        if (isDailyBasis) {
            navigation.getMenu().removeItem(R.id.navigation_regular);
            navigation.getMenu().removeItem(R.id.navigation_rebate);

            BottomNavigationItemView loanClosingView = (BottomNavigationItemView) navigation.findViewById(R.id.navigation_loan_closing);
            loanClosingView.setVisibility(View.VISIBLE);

            // In daily mode the onetime item is retitled through the bound view here, while the
            // listener later retitles it through the menu item.
            navigationOnetime.setTitle("Loan");
            fragmentTransaction.replace(R.id.containerView, OnetimeLoanTransactionFragment.getInstance(sSamityId)).commit();
        } else {
            fragmentTransaction.replace(R.id.containerView, RegularLoanTransactionFragment.getInstance(sSamityId)).commit();
        }


    }
}
