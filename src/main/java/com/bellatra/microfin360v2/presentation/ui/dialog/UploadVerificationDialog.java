/*
 * An empty DialogFragment subclass that adds no behavior of its own.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.app.DialogFragment;

public class UploadVerificationDialog extends DialogFragment {
}
