/*
 * Connects the DepositItemView fields to views found by id and routes taps on the menu button to
 * onClickMenu. unbind clears the fields and removes that click listener, and it may be called only
 * once.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class DepositItemView_ViewBinding implements Unbinder {
  private DepositItemView target;

  /**
   * Kept so unbind can remove the click listener after the target's own field has been cleared.
   */
  private View menuButtonView;

  public DepositItemView_ViewBinding(DepositItemView target) {
    this(target, target);
  }

  public DepositItemView_ViewBinding(final DepositItemView target, View source) {
    this.target = target;

    target.mCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'mCode'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'mAmount'", TextView.class);
    // A single lookup serves both the field and the click method, so the message names both.
    View view = Utils.findRequiredView(source, R.id.btnMenu, "field 'mMenuButton' and method 'onClickMenu'");
    target.mMenuButton = Utils.castView(view, R.id.btnMenu, "field 'mMenuButton'", ImageButton.class);
    menuButtonView = view;
    // The debouncing listener filters rapid repeat taps before calling onClickMenu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu();
      }
    });
  }

  @Override
  public void unbind() {
    DepositItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCode = null;
    target.mAmount = null;
    target.mMenuButton = null;

    // Removing the listener releases the anonymous class, which holds a reference to the target.
    menuButtonView.setOnClickListener(null);
    menuButtonView = null;
  }
}
