// Stand-in for material-stepper's StepperLayout: shows the adapter's step fragments one at a time, with Back and Next / Complete buttons.
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

/**
 * Unlike the library, which pages steps in a ViewPager under a tab or dot indicator, this stub
 * swaps fragments in one container under a text title and takes no StepperListener.
 */
public class StepperLayout extends LinearLayout {

    private final TextView mTitle;
    private final FrameLayout mContainer;
    private final Button mBack;
    private final Button mNext;
    private AbstractFragmentStepAdapter mAdapter;
    private Step[] mSteps;
    private int mCurrentStepPosition;

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        mTitle = new TextView(context);
        mTitle.setPadding(pad, pad, pad, pad);
        addView(mTitle);
        mContainer = new FrameLayout(context);
        mContainer.setId(View.generateViewId());
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(context);
        mBack = new Button(context);
        mBack.setText("Back");
        mNext = new Button(context);
        buttons.addView(mBack, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(mNext, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(buttons);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        mNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goForward();
            }
        });
    }

    public void setAdapter(AbstractFragmentStepAdapter adapter) {
        mAdapter = adapter;
        mSteps = new Step[adapter.getCount()];
        mCurrentStepPosition = 0;
        showStep(0);
    }

    /**
     * Hides the current step and shows the one at position, adding its fragment on the first visit;
     * onSelected runs once the fragment's view is there.
     */
    private void showStep(int position) {
        FragmentTransaction transaction = mAdapter.getFragmentManager().beginTransaction();
        if (mSteps[mCurrentStepPosition] != null) {
            transaction.hide((Fragment) mSteps[mCurrentStepPosition]);
        }
        if (mSteps[position] == null) {
            mSteps[position] = mAdapter.createStep(position);
            transaction.add(mContainer.getId(), (Fragment) mSteps[position]);
        } else {
            transaction.show((Fragment) mSteps[position]);
        }
        transaction.commit();
        mCurrentStepPosition = position;
        mTitle.setText((position + 1) + "/" + mSteps.length + "  " + mAdapter.getViewModel(position).getTitle());
        mBack.setVisibility(position == 0 ? INVISIBLE : VISIBLE);
        mNext.setText(position == mSteps.length - 1 ? "Complete" : "Next");
        final Step step = mSteps[position];
        post(new Runnable() {
            @Override
            public void run() {
                step.onSelected();
            }
        });
    }

    /**
     * Next, or Complete on the last step: a step that fails verifyStep stays, with its message.
     */
    private void goForward() {
        Step step = mSteps[mCurrentStepPosition];
        VerificationError error = step.verifyStep();
        if (error != null) {
            Toast.makeText(getContext(), error.getErrorMessage(), Toast.LENGTH_SHORT).show();
            step.onError(error);
        } else if (mCurrentStepPosition == mSteps.length - 1) {
            // A non-blocking last step gets nothing here, where the library calls the listener's
            // onCompleted; a blocking one gets a callback without the complete() method the
            // library's callback has.
            if (step instanceof BlockingStep) {
                ((BlockingStep) step).onCompleteClicked(new OnCompleteClickedCallback());
            }
        } else if (step instanceof BlockingStep) {
            ((BlockingStep) step).onNextClicked(new OnNextClickedCallback());
        } else {
            showStep(mCurrentStepPosition + 1);
        }
    }

    private void goBack() {
        Step step = mSteps[mCurrentStepPosition];
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onBackClicked(new OnBackClickedCallback());
        } else {
            showStep(mCurrentStepPosition - 1);
        }
    }

    /**
     * A BlockingStep calls goToNextStep when it is done, now or later.
     */
    public class OnNextClickedCallback {

        public void goToNextStep() {
            showStep(mCurrentStepPosition + 1);
        }
    }

    public class OnBackClickedCallback {

        public void goToPrevStep() {
            showStep(mCurrentStepPosition - 1);
        }
    }

    /**
     * The last step ends the flow itself (saves, finishes its activity); nothing follows here.
     */
    public class OnCompleteClickedCallback {
    }
}
