package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.MraMemberStepperAdapter;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.google.gson.Gson;
import com.stepstone.stepper.StepperLayout;

/**
 * Hosts the MRA member registration stepper. The "tag" extra is "add" or "edit"; in edit mode the
 * member comes as the MRA_BASIC extra.
 */
public class MraMemberActivity extends AppCompatActivity {

    private StepperLayout mStepperLayout;
    private String tag;
    private MraMember mMraMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saving_account);
        setToolbar();

        tag = getIntent().getStringExtra("tag");
        mMraMember = (MraMember) getIntent().getSerializableExtra(PrefManager.MRA_BASIC);
        // The steps read and write the draft under MRA_BASIC: the edited member, or none when adding.
        PrefManager.getInstance(this).putString(PrefManager.MRA_BASIC, mMraMember == null ? "" : new Gson().toJson(mMraMember));

        mStepperLayout = (StepperLayout) findViewById(R.id.stepperLayout);
        mStepperLayout.setAdapter(new MraMemberStepperAdapter(getSupportFragmentManager(),
                mMraMember == null ? 0 : mMraMember.getSamityId(), tag, this, mMraMember));
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle(getResources().getString(R.string.member));
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbar_text_color));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
