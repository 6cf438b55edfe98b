/*
 * Connects each view field of a LoanProposalAdapter.ProposalViewHolder to a child view of its row
 * by resource id, and checks that each child has the expected widget type. Clicks on the menu
 * button are passed to the holder's onClickMenu. The constructor does all of the binding. unbind
 * undoes it once: it clears the fields and the button listener, and a second call throws
 * IllegalStateException.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class LoanProposalAdapter$ProposalViewHolder_ViewBinding implements Unbinder {
  private LoanProposalAdapter.ProposalViewHolder target;

  /**
   * Kept separately from target.mMenuButton so that unbind can still reach the button and remove
   * its listener after the holder's fields are set to null.
   */
  private View btnMenuView;

  public LoanProposalAdapter$ProposalViewHolder_ViewBinding(
      final LoanProposalAdapter.ProposalViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type; the quoted text names the field in that error message.
    target.textViewMemberName = Utils.findRequiredViewAsType(source, R.id.text_view_member_name, "field \'textViewMemberName\'", TextView.class);
    target.textViewMemberRelationship = Utils.findRequiredViewAsType(source, R.id.text_view_member_relationship, "field \'textViewMemberRelationship\'", TextView.class);
    target.textViewMemberSamity = Utils.findRequiredViewAsType(source, R.id.text_view_member_samity, "field \'textViewMemberSamity\'", TextView.class);
    target.textViewMemberProduct = Utils.findRequiredViewAsType(source, R.id.text_view_member_product, "field \'textViewMemberProduct\'", TextView.class);
    target.textViewPurpose = Utils.findRequiredViewAsType(source, R.id.text_view_purpose, "field \'textViewPurpose\'", TextView.class);
    target.textViewLoanAmount = Utils.findRequiredViewAsType(source, R.id.text_view_loan_amount, "field \'textViewLoanAmount\'", TextView.class);
    // The button is looked up once and then used both for the field and for the click binding, so
    // only one lookup is needed for two purposes.
    view = Utils.findRequiredView(source, R.id.btnMenu, "field \'mMenuButton\' and method \'onClickMenu\'");
    target.mMenuButton = Utils.castView(view, R.id.btnMenu, "field \'mMenuButton\'", ImageButton.class);
    btnMenuView = view;
    // The debouncing listener from the binding library drops a second tap that comes before the
    // first has been processed, so a fast double tap opens only one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickMenu();
      }
    });
    target.imageViewSync = Utils.findRequiredViewAsType(source, R.id.image_view_sync, "field \'imageViewSync\'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is set to null before any other clearing, so a
    // repeated unbind reaches the guard and throws instead of working on a null holder.
    LoanProposalAdapter.ProposalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMemberName = null;
    target.textViewMemberRelationship = null;
    target.textViewMemberSamity = null;
    target.textViewMemberProduct = null;
    target.textViewPurpose = null;
    target.textViewLoanAmount = null;
    target.mMenuButton = null;
    target.imageViewSync = null;

    // Removing the listener stops the button from keeping a reference to the anonymous listener,
    // which holds the holder that was unbound.
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
  }
}
