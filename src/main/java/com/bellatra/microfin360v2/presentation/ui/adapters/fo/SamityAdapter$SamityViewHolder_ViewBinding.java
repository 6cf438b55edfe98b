/*
 * Connects a SamityAdapter.SamityViewHolder to its row view. The constructor looks up the three
 * text views and the menu button by id, assigns them to the holder's fields, and attaches a click
 * listener that calls the holder's onClickMenu. unbind undoes all of this and works once per
 * instance; a second call throws.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class SamityAdapter$SamityViewHolder_ViewBinding implements Unbinder {
    private SamityAdapter.SamityViewHolder target;
    private View menuButtonView;

    public SamityAdapter$SamityViewHolder_ViewBinding(final SamityAdapter.SamityViewHolder target, View source) {
        this.target = target;
        target.textViewSamityName = Utils.findRequiredViewAsType(source, R.id.text_view_samity_name, "field 'textViewSamityName'", TextView.class);
        target.textViewSamityCode = Utils.findRequiredViewAsType(source, R.id.text_view_samity_code, "field 'textViewSamityCode'", TextView.class);
        target.textViewSamityDay = Utils.findRequiredViewAsType(source, R.id.text_view_samity_day, "field 'textViewSamityDay'", TextView.class);
        View view;
        // The button is kept in menuButtonView as well as in the holder field so that unbind can
        // still detach its listener after the holder field is set to null.
        view = Utils.findRequiredView(source, R.id.btnMenu, "field 'mMenuButton' and method 'onClickMenu'");
        target.mMenuButton = Utils.castView(view, R.id.btnMenu, "field 'mMenuButton'", ImageButton.class);
        menuButtonView = view;
        // DebouncingOnClickListener ignores further clicks until its reset runs on the main
        // thread, so a rapid double tap calls onClickMenu only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMenu();
            }
        });
    }

    @Override
    public void unbind() {
        SamityAdapter.SamityViewHolder target = this.target;
        // A null target marks an instance that is already unbound. The field is cleared before the
        // holder's fields, so a repeated call stops at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textViewSamityName = null;
        target.textViewSamityCode = null;
        target.textViewSamityDay = null;
        target.mMenuButton = null;
        menuButtonView.setOnClickListener(null);
        menuButtonView = null;
    }
}
