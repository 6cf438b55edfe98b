/*
 * Builds a tabbed pager of loan screens for one samity, choosing the tabs from an online flag in
 * preferences and a stored configuration. onCreateView inflates the layout. init then reads the
 * samity id and finds the views, setupTabLayout fills an adapter and sets it on the pager, and
 * setupViewPager links the tabs to the pager. Because of that order, the tabs take their titles
 * from an adapter that is already in place. The samity id is kept in a static field that each
 * instance overwrites when its view is created.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.Configuration;
import com.bellatra.microfin360v2.storage.impl.fo.ConfigurationRepositoryImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LoanTabFragment extends Fragment{

    private static int sSamityId;
    private MyPagerAdapter adapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View viewMain;

    /**
     * Stores the id in the arguments, because init reads it from there and fails if no arguments
     * were set.
     */
    public static LoanTabFragment getInstance(int samityId) {
        LoanTabFragment fragment = new LoanTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(AppValues.EXTRA_SAMITY_ID, samityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewMain = inflater.inflate(R.layout.layout_pager_management, container, false);
        init();
        setupTabLayout();
        setupViewPager();
        return viewMain;
    }

    private void init() {
        sSamityId = getArguments().getInt(AppValues.EXTRA_SAMITY_ID);
        tabLayout = viewMain.findViewById(R.id.tablayout);
        viewPager = viewMain.findViewById(R.id.viewpager);
        adapter = new MyPagerAdapter(getFragmentManager());
    }

    private void setupTabLayout() {
        int is_proposal_mandatory = 0;
        // If several configurations carry this label, the last one whose value parses wins. A
        // non-numeric value keeps the earlier result, and no match leaves 0.
        List<Configuration> configurationList = new ConfigurationRepositoryImpl().getAllConfigurations();
        for (Configuration configuration : configurationList) {
            if (configuration.getLabel().equals("IS LOAN PROPOSAL FORM MANDATORY?")){
                try {
                    is_proposal_mandatory = Integer.parseInt(configuration.getValue());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        // The child fragment manager keeps the page fragments scoped to this fragment.
        adapter = new MyPagerAdapter(getChildFragmentManager());

        // With the flag "1", only the all-transactions tab is added and the proposal setting is
        // ignored. Otherwise the transaction tab comes first, and a setting of 1 adds a proposal
        // tab after it, giving two tabs.
        if(PrefManager.getInstance(getContext()).getString(PrefManager.IS_ONLINE).equalsIgnoreCase("1")) {
            adapter.addFragment(LoanAllTransaction.getInstance(sSamityId), getString(R.string.loan_transaction));
        } else {
            adapter.addFragment(LoanTransactionFragment.getInstance(sSamityId), getString(R.string.loan_transaction));
            if (is_proposal_mandatory == 1){
                adapter.addFragment(LoanProposalFragment.getInstance(sSamityId), getString(R.string.loan_proposal));
            }
        }
        viewPager.setAdapter(adapter);
    }

    private void setupViewPager() {
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Holds the page fragments and their titles in two lists that addFragment keeps at matching
     * indexes. All pages are added before the adapter is set on the pager.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {
        private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
        private final ArrayList<String> mFragmentTitleList = new ArrayList<>();

        public MyPagerAdapter(FragmentManager manager) {
            super(manager);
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
