/*
 * Connects SavingItemView's annotated fields to views inside a source view, wires the menu
 * button's click to onClickMenu, and clears those references in unbind. ButterKnife.bind(this,
 * view) in SavingItemView reaches the two-argument constructor, which looks up each view by id and
 * fails if one is missing or of the wrong type. The menu button is also kept in its own field so
 * that unbind can remove its listener.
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

public class SavingItemView_ViewBinding implements Unbinder {
  private SavingItemView target;

  private View view7f090083;

  public SavingItemView_ViewBinding(SavingItemView target) {
    // Uses the target itself as the view that the ids are looked up in.
    this(target, target);
  }

  public SavingItemView_ViewBinding(SavingItemView target, View source) {
    this.target = target;

    View view;
    target.mCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'mCode'", TextView.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'mAmount'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mType'", TextView.class);
    // One lookup serves both the field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.btnMenu, "field 'mMenuButton' and method 'onClickMenu'");
    target.mMenuButton = Utils.castView(view, R.id.btnMenu, "field 'mMenuButton'", ImageButton.class);
    view7f090083 = view;
    // DebouncingOnClickListener ignores clicks that come in rapid succession, so a fast double tap
    // opens the menu once.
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
    SavingItemView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCode = null;
    target.mAmount = null;
    target.mType = null;
    target.mMenuButton = null;
    target.imageViewSync = null;

    view7f090083.setOnClickListener(null);
    view7f090083 = null;
  }
}
