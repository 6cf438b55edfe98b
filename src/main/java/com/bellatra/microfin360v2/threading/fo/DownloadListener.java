/*
 * Declares the completion hook for a download run and, nested, one callback per download step,
 * which the download tasks call in turn from employees through dues.
 */
package com.bellatra.microfin360v2.threading.fo;

public interface DownloadListener {

    void onSyncComplete();

    interface Callback {

        void onEmployeeSync();

        void onSavingSync();

        void onSamitySync();

        void onMemberSync();

        void onLoanSync();

        void onConfigurationSync();

        void onEduQualificationSync();

        void onPendingTransSync();

        void onLoanInfoSync();

        void onLoanOtherSync();

        void onDueSync();
    }
}
