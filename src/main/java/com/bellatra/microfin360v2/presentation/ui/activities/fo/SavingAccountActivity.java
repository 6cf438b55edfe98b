/*
 * Shows a StepperLayout whose steps come from SavingAccStepperAdapter, beneath a toolbar titled
 * for savings accounts. The adapter is given the fragment manager, the samity id and a tag, both
 * read from the launching intent, and this activity.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.SavingAccStepperAdapter;
import com.bellatra.microfin360v2.utils.AppValues;
import com.stepstone.stepper.StepperLayout;

public class SavingAccountActivity extends AppCompatActivity {

    //UI
    private StepperLayout mStepperLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private int mSamityId;
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saving_account);
        ButterKnife.bind(this);
        // setToolbar uses the bound mToolbar, so it must come after ButterKnife.bind.
        setToolbar();

        // When the extra is absent, getIntExtra returns 0 and that value is passed on to the
        // adapter unchanged.
        mSamityId = getIntent().getIntExtra(AppValues.EXTRA_SAMITY_ID, 0);
        // The tag is null when the intent carries no "tag" extra, and it is forwarded as is.
        tag = getIntent().getStringExtra("tag");

        mStepperLayout = (StepperLayout) findViewById(R.id.stepperLayout);
        mStepperLayout.setAdapter(new SavingAccStepperAdapter(getSupportFragmentManager(), mSamityId, tag, this));
    }

    private void setToolbar() {
        mToolbar.setNavigationIcon(R.drawable.back);
        mToolbar.setTitle(getResources().getString(R.string.savings_account));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
