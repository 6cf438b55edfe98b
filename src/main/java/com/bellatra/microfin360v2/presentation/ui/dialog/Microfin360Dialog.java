/*
 * Shows a message dialog with no title and a positive and a negative button. The constructors only
 * store the message and listeners. The views are looked up with ButterKnife in onCreate, and init
 * then fills in the text and attaches the click handlers. Each button calls its listener and then
 * dismisses the dialog.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;

public class Microfin360Dialog extends Dialog{

    private String mMessage;
    private DialogButtonClickListener mPositiveClick;
    private DialogButtonClickListener mNegativeClick;

    @BindView(R.id.text_view_message)
    TextView textViewMessage;
    @BindView(R.id.button_negative)
    Button buttonNegative;
    @BindView(R.id.button_positive)
    Button buttonPositive;

    //initialize for positive only
    public Microfin360Dialog(Context context, String message, DialogButtonClickListener positiveListener){
        super(context);
        mPositiveClick = positiveListener;
        mMessage = message;
    }

    //initialize for positive and negative
    public Microfin360Dialog(Context context, String message, DialogButtonClickListener positiveListener,DialogButtonClickListener negativeListener){
        super(context);
        mPositiveClick = positiveListener;
        mNegativeClick = negativeListener;
        mMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because the framework
        // rejects feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_microfin360);
        // Binding has to come after setContentView, since it searches the inflated layout for the
        // annotated ids.
        ButterKnife.bind(this);

        init();
    }

    private void init(){
        textViewMessage.setText(mMessage);

        buttonNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The positive-only constructor leaves mNegativeClick null, so this check lets the
                // negative button just close the dialog.
                if(mNegativeClick != null) {
                    mNegativeClick.onButtonClick();
                }
                dismiss();
            }
        });
        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPositiveClick.onButtonClick();
                dismiss();
            }
        });
    }

    public interface DialogButtonClickListener{
        void onButtonClick();
    }
}
