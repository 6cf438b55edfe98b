/*
 * Hosts a SavingTabFragment for the samity id from the intent, placed in the fragment container of
 * the activity_loan layout. When no id is given, it shows a toast and finishes.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.SavingTabFragment;
import com.bellatra.microfin360v2.utils.AppValues;

public class SavingsActivity extends AppCompatActivity {

    private int mSamityId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        mSamityId = getIntent().getIntExtra(AppValues.EXTRA_SAMITY_ID, 0);

        // The value 0 is the getIntExtra default and means no samity was passed. The activity
        // finishes before the toolbar is set up.
        if (mSamityId == 0) {
            Toast.makeText(this, "Samity not found!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, SavingTabFragment.getInstance(mSamityId));
        }

        setUpToolBar();
    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        toolbar.setTitle(getString(R.string.saving));
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * This adds the fragment to the given container and commits, and the fragment manager carries
     * the transaction out after this method returns.
     */
    protected void addFragment(int frameId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(frameId, fragment);
        fragmentTransaction.commit();
    }
}
