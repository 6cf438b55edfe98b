/*
 * Use case that deletes a model, with one argument-free callback for success.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface DeleteModelInteractor extends Interactor {
    interface Callback {
        void onModelDeleted();
    }
}
