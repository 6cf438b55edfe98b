/*
 * Base for the main screen. It reads the user's role once at creation, builds a drawer list of one
 * header row plus titles from a string array chosen by role, and swaps a fragment into the
 * container when an entry is clicked. A subclass must call onCreate, then displayDrawer, and only
 * then setDefaultNavigationView, because the drawer layout, action bar and item list are created
 * in displayDrawer. The last entry always logs out; every other position above 0 maps by index to
 * a fragment through a role-specific switch.
 */
package com.bellatra.microfin360v2.presentation.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.NavDrawerItem;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.DrawerAdapter;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.DashboardFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.ProcessFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.ReportFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.ho.AisDashboardFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.ho.AisGraphicalFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.ho.AisTabularFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.ho.FoMovementFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.ho.MisDashboardFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.ho.MisGraphicalFragment;
import com.bellatra.microfin360v2.presentation.ui.fragments.ho.MisTabularFragment;
import com.bellatra.microfin360v2.presentation.ui.listeners.DrawerClickListener;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the navigation drawer of the main screen. A field officer gets the field-officer
 * entries, a head-office user the head-office ones. The subclass sets the layout
 * (activity_base) before calling onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity implements DrawerClickListener {

    protected DrawerLayout mDrawerLayout;
    protected NavigationView mNavigationView;
    private List<NavDrawerItem> mNavDrawerItems;
    /**
     * Read once in onCreate, so a later change to the preference takes effect only when the
     * activity is created again.
     */
    private boolean mIsFieldOfficer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a stored 1 means field officer; any other value selects the head-office drawer and
        // fragments.
        mIsFieldOfficer = PrefManager.getInstance(this).getInt(PrefManager.sIsFieldOfficer) == 1;
    }

    protected void displayDrawer() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Must run before onDrawerClick, which calls getSupportActionBar to set the title.
        setSupportActionBar(toolbar);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        // syncState draws the toggle icon to match whether the drawer is currently open.
        toggle.syncState();
        mNavigationView = findViewById(R.id.nav_view);

        // Position 0 is the list's header row, the entries start at 1.
        mNavDrawerItems = new ArrayList<>();
        mNavDrawerItems.add(new NavDrawerItem(getString(R.string.app_name), android.R.drawable.sym_def_app_icon));
        String[] titles = getResources().getStringArray(mIsFieldOfficer ? R.array.nav_drawer_fo : R.array.nav_drawer_ho);
        for (int i = 0; i < titles.length; i++) {
            // The last title gets the power icon because onDrawerClick treats the last position as
            // logout. For example, with five titles the list holds six items, and position 5 logs
            // out.
            int icon = i == titles.length - 1 ? android.R.drawable.ic_lock_power_off : android.R.drawable.ic_menu_view;
            mNavDrawerItems.add(new NavDrawerItem(titles[i], icon));
        }
        DrawerAdapter drawerAdapter = new DrawerAdapter(mNavDrawerItems);
        // The adapter reports positions in mNavDrawerItems with the header included, which is why
        // real entries start at 1.
        drawerAdapter.setClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.rv_drawer);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(drawerAdapter);
    }

    protected void setDefaultNavigationView() {
        // Position 1 is the first real entry and falls to the default branch of either switch, so
        // it opens the dashboard. It needs displayDrawer to have run, since it uses mDrawerLayout
        // and mNavDrawerItems.
        onDrawerClick(null, 1);
    }

    @Override
    public void onDrawerClick(View view, int position) {
        // Position 0 is the header row; negative values, such as RecyclerView.NO_POSITION, are
        // ignored as well.
        if (position <= 0) {
            return;
        }
        // Closed before either branch, so logout and navigation both leave the drawer shut.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        // Checked before the fragment switch; otherwise the switch's default branch would turn the
        // logout row into the dashboard. For example, with nine head-office titles the list size
        // is 10, position 9 logs out, and positions 2 to 8 hit the listed cases.
        if (position == mNavDrawerItems.size() - 1) {
            logout();
            return;
        }
        Fragment fragment = mIsFieldOfficer ? getFoFragment(position) : getHoFragment(position);
        // The title comes from the same list the adapter shows, so the toolbar text matches the
        // clicked row.
        getSupportActionBar().setTitle(mNavDrawerItems.get(position).getTitle());
        // replace drops whatever fragment the container held. commit is queued rather than run at
        // once, and it throws IllegalStateException if called after the activity has saved its
        // state.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    private Fragment getFoFragment(int position) {
        // Position 1, and any position without its own case, goes to the dashboard.
        switch (position) {
            case 2:
                return ProcessFragment.getsInstance();
            case 3:
                return new ReportFragment();
            case 4:
                // Written with its full name because the ho package has a DataSyncFragment with
                // the same simple name.
                return com.bellatra.microfin360v2.presentation.ui.fragments.fo.DataSyncFragment.getInstance(mNavigationView);
            default:
                return DashboardFragment.getInstance(mNavigationView);
        }
    }

    private Fragment getHoFragment(int position) {
        switch (position) {
            case 2:
                return AisDashboardFragment.getInstance(mNavigationView);
            case 3:
                return new MisTabularFragment();
            case 4:
                return new MisGraphicalFragment();
            case 5:
                return new AisTabularFragment();
            case 6:
                return new AisGraphicalFragment();
            case 7:
                return new FoMovementFragment();
            case 8:
                return com.bellatra.microfin360v2.presentation.ui.fragments.ho.DataSyncFragment.getInstance(mNavigationView);
            default:
                return MisDashboardFragment.getInstance(mNavigationView);
        }
    }

    private void logout() {
        // Overwrites the stored API key in the secure preferences before the login screen opens.
        new SecurePreferences(this, "microfin365-preference", "com.bellatra.microfin360", true).put(LoginActivity.API_KEY, "");
        ProcessFragment.removeInstance();
        startActivity(new Intent(this, LoginActivity.class));
        // finish removes this activity, so pressing Back on the login screen does not return to
        // the drawer.
        finish();
    }
}
