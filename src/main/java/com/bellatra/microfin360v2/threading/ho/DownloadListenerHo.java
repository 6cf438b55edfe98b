package com.bellatra.microfin360v2.threading.ho;

/**
 * Callback has one method per head-office download step, declared in the order
 * HoDataAsyncDownload chains them. Each step calls its method once, whatever its outcome.
 */
public interface DownloadListenerHo {

    interface Callback {

        void onBranchListSync();

        void onProductListSync();

        void onSummaryInfoSync();

        void onMisBranchSummarySync();

        void onMisComponentSummarySync();

        void onAisBranchSummarySync();

        void onBranchWiseDailyDataSync();

        void onComponentDailyLoansSync();

        void onComponentDailySavingsSync();
    }
}
