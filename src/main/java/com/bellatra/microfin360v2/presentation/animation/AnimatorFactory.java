package com.bellatra.microfin360v2.presentation.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewAnimationUtils;

public class AnimatorFactory {

    /**
     * Shows revealLayout growing as a circle from its bottom right corner (where the add button
     * sits), then starts the intent. Callers hide the layout again in onResume.
     */
    public static void enterReveal(View revealLayout, final Intent intent, final Activity activity) {
        revealLayout.setVisibility(View.VISIBLE);
        int width = revealLayout.getWidth();
        int height = revealLayout.getHeight();
        Animator animator = ViewAnimationUtils.createCircularReveal(revealLayout, width, height,
                0, (float) Math.hypot(width, height));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                activity.startActivity(intent);
            }
        });
        animator.start();
    }
}
