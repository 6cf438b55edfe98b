/*
 * Hosts the loan tabs for one samity. onCreate reads the samity id from the intent and finishes
 * when it is missing. On a fresh start it adds LoanTabFragment; after a recreation the fragment
 * manager already holds that fragment. It then sets up the toolbar with a back icon.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.LoanTabFragment;
import com.bellatra.microfin360v2.utils.AppValues;

/**
 * Represents a activity for loan.
 */
public class LoanActivity extends AppCompatActivity {
    /**Fields Declaration*/
    private int mSamityId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        mSamityId = getIntent().getIntExtra(AppValues.EXTRA_SAMITY_ID, 0);
        // 0 is the default for a missing extra, so a samity id of 0 is treated as not found.
        if (mSamityId == 0) {
            Toast.makeText(this, "Samity not found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Adding the fragment again after a recreation would stack a duplicate over the restored
        // one.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, LoanTabFragment.getInstance(mSamityId));
        }
        setUpToolBar();

    }

    /**
     * Initialize tool bar
     */
    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        toolbar.setTitle(getString(R.string.loan));
        toolbar.setNavigationIcon(R.drawable.back);
        // The toolbar must become the support action bar before getSupportActionBar can return it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * Adds rather than replaces; commit schedules the transaction instead of running it at once.
     */
    protected void addFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(containerViewId, fragment);
        fragmentTransaction.commit();
    }

}
