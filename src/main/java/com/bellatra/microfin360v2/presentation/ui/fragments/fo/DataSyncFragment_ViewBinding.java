/*
 * Connects the two clickable layouts of DataSyncFragment to its onClickDownload and onClickUpload
 * handlers. The constructor finds each view by id, where a missing view throws, and attaches a
 * debouncing click listener. unbind undoes this exactly once by clearing the listeners and
 * references.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class DataSyncFragment_ViewBinding implements Unbinder {
  private DataSyncFragment target;

  private View view2131296699;

  private View view2131296763;

  public DataSyncFragment_ViewBinding(final DataSyncFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_download, "method 'onClickDownload'");
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownload();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_upload, "method 'onClickUpload'");
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpload();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from holding on to the fragment through the anonymous
    // classes.
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
  }
}
