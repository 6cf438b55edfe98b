/*
 * Declares a save use case whose Callback extends BaseCallback and adds a single saved case
 * carrying a message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.BaseCallback;
import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface SavingsAdjustmentSaveInteractor extends Interactor {
    interface Callback extends BaseCallback{
        void onSavingsAdjustmentSaved(String message);
    }
}
