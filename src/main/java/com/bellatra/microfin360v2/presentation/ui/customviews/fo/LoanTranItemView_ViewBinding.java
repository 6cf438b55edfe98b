/*
 * Connects a LoanTranItemView to its five views and wires the menu button's click to onClickMenu.
 * The button view is looked up once, cast to ImageButton for the field, and also kept in
 * menuButtonView so unbind can detach its listener. unbind then nulls the fields and works only
 * once per binding.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class LoanTranItemView_ViewBinding implements Unbinder {
  private LoanTranItemView target;

  /**
   * Kept separately because unbind clears the target's fields before it removes the click
   * listener.
   */
  private View menuButtonView;

  public LoanTranItemView_ViewBinding(LoanTranItemView target) {
    this(target, target);
  }

  public LoanTranItemView_ViewBinding(final LoanTranItemView target, View source) {
    this.target = target;

    target.mCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'mCode'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'mAmount'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mType'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnMenu, "field 'mMenuButton' and method 'onClickMenu'");
    target.mMenuButton = Utils.castView(view, R.id.btnMenu, "field 'mMenuButton'", ImageButton.class);
    menuButtonView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a quick double tap opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu();
      }
    });
    target.imageViewSync = Utils.findRequiredViewAsType(source, R.id.image_view_sync, "field 'imageViewSync'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoanTranItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCode = null;
    target.mAmount = null;
    target.mType = null;
    target.mMenuButton = null;
    target.imageViewSync = null;

    menuButtonView.setOnClickListener(null);
    menuButtonView = null;
  }
}
