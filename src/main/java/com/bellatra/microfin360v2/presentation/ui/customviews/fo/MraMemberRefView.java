/*
 * Provides one editable row for a member reference, holding a name and a designation, inside a
 * list that the presenter manages. The constructor stores the row position, the presenter, the
 * edit flag and the reference before it calls init, because init reads all of them. init wires the
 * delete button to report this row's position to the presenter and, in edit mode, fills the fields
 * from the stored reference. Callers read the entered values back through getName and
 * getDesignation.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.MraMemberReference;
import com.bellatra.microfin360v2.presentation.presenters.fo.MraReferencePresenter;
import com.bellatra.microfin360v2.presentation.ui.fragments.fo.MraReferenceFragment;
import com.bellatra.microfin360v2.presentation.ui.listeners.ItemViewClickListener;

public class MraMemberRefView extends LinearLayout {

    private LinearLayout itemLayout;
    private EditText nameEditText, designationEditText;

    private ItemViewClickListener mIndividualViewClickListener;
    private Context mContext;
    private MraReferencePresenter.View presenter;
    /**
     * Must be non-null, because the if in init unboxes it.
     */
    private Boolean isEdit;
    /**
     * Read only when isEdit is true, so it may be null for a new, empty row.
     */
    private MraMemberReference mMraMemberReference;
    private ImageView deleteRefBtn;

    MraReferenceFragment mraReferenceFragment;
    /**
     * Fixed at construction and passed unchanged to onReferenceDelete whenever the delete button
     * is tapped.
     */
    private int position;


    public MraMemberRefView(Context context, int position, MraReferencePresenter.View presenter, Boolean isEdit, MraMemberReference mMraMemberReference) {
        super(context);
        this.position =position;
        this.presenter=presenter;
        this.isEdit = isEdit;
        this.mMraMemberReference = mMraMemberReference;
        init(context);

    }


    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.mra_reference, this);
        mContext = context;

        nameEditText = view.findViewById(R.id.refNameEditText);
        designationEditText = view.findViewById(R.id.designationEditText);

        deleteRefBtn = view.findViewById(R.id.deleteRefBtn);
        // The anonymous listener reads presenter and position from this view's fields at click
        // time.
        deleteRefBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onReferenceDelete(position);
            }
        });

        // Pre-fills both fields from the stored reference; otherwise they start with the layout's
        // contents.
        if (isEdit){
            nameEditText.setText(mMraMemberReference.getRefName());
            designationEditText.setText(mMraMemberReference.getRefDesignation());
        }

    }



    /**
     * Trimmed, so a field that holds only spaces yields an empty string.
     */
    public String getName() {
        return nameEditText.getText().toString().trim();
    }

    public String getDesignation() {
        return designationEditText.getText().toString().trim();
    }


}
