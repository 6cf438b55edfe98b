/*
 * Gives subclass fragments shared feedback helpers: a short toast, and alert dialogs built on the
 * hosting activity. The one-button dialog only closes on OK. The two-button dialog also offers
 * Cancel, and after OK it calls back through DialogButtonClickListener, so callers can attach
 * follow-up work to the user's confirmation.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.utils.Utils;

public abstract class BaseFragment extends Fragment {
    /**
     * Uses getActivity() as the context, so it is meant to be called while the fragment is
     * attached.
     */
    protected void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    protected void showAlertDialog(String message) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only a positive button is set on this dialog, so this is the single case that
                // fires.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        dialog.dismiss();
                        break;

                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The OK label is read through Utils, and the dialog is shown at once with no negative
        // button.
        builder.setMessage(message).
                setPositiveButton(Utils.getStringResourceById(getActivity(), R.string.ok), dialogClickListener).show();


    }

    protected void showAlertDialog(final DialogButtonClickListener clickListener, String message){

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Dismissing before the callback means any work in onButtonClick runs
                        // after this dialog has closed.
                        dialog.dismiss();
                        clickListener.onButtonClick();
                        break;
                }
            }
        };

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setMessage(message)
                .setPositiveButton(getActivity().getResources().getString(R.string.ok),
                        dialogClickListener)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Receives the OK press of the two-button dialog, after the dialog is dismissed.
     */
    public interface DialogButtonClickListener{
        void onButtonClick();
    }

}
