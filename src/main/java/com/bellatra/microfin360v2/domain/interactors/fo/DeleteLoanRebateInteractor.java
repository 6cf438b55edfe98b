/*
 * Use case that deletes a loan rebate; its callback adds a success message to BaseCallback's
 * failure message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.BaseCallback;
import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface DeleteLoanRebateInteractor extends Interactor {
    interface Callback extends BaseCallback {
        void onSuccess(String message);
    }
}
