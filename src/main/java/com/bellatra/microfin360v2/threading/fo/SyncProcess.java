/*
 * Implements every download callback with an empty body, so a download given this object as its
 * callback would stop the chain there, with no status update and no completion call. It keeps no
 * fields or state.
 */
package com.bellatra.microfin360v2.threading.fo;

public class SyncProcess implements DownloadListener.Callback {

    @Override
    public void onEmployeeSync() {

    }

    @Override
    public void onSavingSync() {

    }

    @Override
    public void onSamitySync() {

    }

    @Override
    public void onMemberSync() {

    }

    @Override
    public void onLoanSync() {

    }

    @Override
    public void onConfigurationSync() {

    }

    @Override
    public void onEduQualificationSync() {

    }

    @Override
    public void onPendingTransSync() {

    }

    @Override
    public void onLoanInfoSync() {

    }

    @Override
    public void onLoanOtherSync() {

    }

    @Override
    public void onDueSync() {

    }
}
