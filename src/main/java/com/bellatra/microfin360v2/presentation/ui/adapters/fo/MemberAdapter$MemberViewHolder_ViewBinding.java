/*
 * Wires a member row's views to its holder. Four display views and a sync icon are looked up by
 * id, and the menu button is both stored and given a click listener that calls onClickMenu. unbind
 * nulls every stored view and removes that listener, so the button no longer refers to the holder.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MemberAdapter.MemberViewHolder target;

  private View menuButtonView;

  public MemberAdapter$MemberViewHolder_ViewBinding(final MemberAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    target.imageViewMember = Utils.findRequiredViewAsType(source, R.id.image_view_member, "field 'imageViewMember'", CircularImageView.class);
    target.textViewMemberName = Utils.findRequiredViewAsType(source, R.id.text_view_member_name, "field 'textViewMemberName'", TextView.class);
    target.textViewSamity = Utils.findRequiredViewAsType(source, R.id.text_view_member_samity, "field 'textViewSamity'", TextView.class);
    target.textViewProduct = Utils.findRequiredViewAsType(source, R.id.text_view_member_product, "field 'textViewProduct'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnMenu, "field 'mMenuButton' and method 'onClickMenu'");
    target.mMenuButton = Utils.castView(view, R.id.btnMenu, "field 'mMenuButton'", ImageButton.class);
    // The raw button view is kept separately so unbind can still detach its listener after the
    // holder's field has been nulled.
    menuButtonView = view;
    // doClick forwards each click the debouncing listener accepts to the holder's onClickMenu,
    // which opens the edit/delete popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu();
      }
    });
    target.imageViewSync = Utils.findRequiredViewAsType(source, R.id.image_view_sync, "field 'imageViewSync'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAdapter.MemberViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewMember = null;
    target.textViewMemberName = null;
    target.textViewSamity = null;
    target.textViewProduct = null;
    target.mMenuButton = null;
    target.imageViewSync = null;

    menuButtonView.setOnClickListener(null);
    menuButtonView = null;
  }
}
