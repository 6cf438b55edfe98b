/*
 * Declares the upload completion hook and one callback per upload step, savings through location.
 */
package com.bellatra.microfin360v2.threading.fo;

public interface UploadListener {

    void onUploadComplete();

    interface Callback {

        void onSavingTransactionUpload();

        void onLoanDataUpload();

        void onMemberUpload();

        void onLocationUpload();
    }
}
