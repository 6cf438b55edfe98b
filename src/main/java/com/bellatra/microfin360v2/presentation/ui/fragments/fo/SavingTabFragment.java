/*
 * Hosts the saving screens for one samity as swipeable tabs. onCreateView reads the samity id,
 * builds a pager adapter on the child fragment manager, fills it with tab fragments chosen by two
 * preference flags, and links the TabLayout to the ViewPager. When the online flag is "1" it shows
 * transaction and account tabs, plus an adjustment tab unless daily-basis mode is "1". Otherwise
 * only the transaction tab appears.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class SavingTabFragment extends Fragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View viewMain;

    private MyPagerAdapter adapter;

    private int sSamityId;
    private PrefManager mPrefManager;

    public static SavingTabFragment getInstance(int samityId) {
        SavingTabFragment savingTabFragment = new SavingTabFragment();
        Bundle b = new Bundle();
        b.putInt(AppValues.EXTRA_SAMITY_ID, samityId);
        savingTabFragment.setArguments(b);
        return savingTabFragment;
    }

    public SavingTabFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        viewMain = inflater.inflate(R.layout.layout_pager_management, container, false);
        mPrefManager = PrefManager.getInstance(getContext());
        // init must come first, since it sets the samity id and view references the other steps
        // use; the pager gets its adapter before the tabs are linked to it.
        init();
        setupTabLayout();
        setupViewPager();
        return viewMain;
    }

    private void init() {
        sSamityId = getArguments().getInt(AppValues.EXTRA_SAMITY_ID);
        tabLayout = (TabLayout) viewMain.findViewById(R.id.tablayout);
        viewPager = (ViewPager) viewMain.findViewById(R.id.viewpager);
        // setupTabLayout replaces this adapter with one on the child fragment manager, and that
        // one is set on the pager.
        adapter = new MyPagerAdapter(getFragmentManager());
    }

    private void setupTabLayout() {
        adapter = new MyPagerAdapter(getChildFragmentManager());
        String mIsOnline = PrefManager.getInstance(getContext()).getString(PrefManager.IS_ONLINE);
        // Any stored value other than "1", in any letter case, is treated as offline.
        if (mIsOnline.equalsIgnoreCase("1")) {
            adapter.addFragment(SavingTransactionFragment.getInstance(sSamityId), getString(R.string.transaction));
            adapter.addFragment(SavingAccountFragment.getInstance(sSamityId), getString(R.string.account));
            // The adjustment tab is added only when daily-basis mode is not "1".
            if (!mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
                adapter.addFragment(SavingsAdjustmentFragment.getInstance(sSamityId), getString(R.string.savings_adjustment));
            }
        } else {
            adapter.addFragment(SavingTransactionFragment.getInstance(sSamityId), getString(R.string.transaction));
        }
        viewPager.setAdapter(adapter);
    }

    private void setupViewPager() {
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Keeps the fragments and titles in two parallel lists in the order they were added. Position
     * i indexes both lists, so pages are added only through addFragment. getItem returns the
     * stored instance for a position.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {
        private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
        private final ArrayList<String> mFragmentTitleList = new ArrayList<>();

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
