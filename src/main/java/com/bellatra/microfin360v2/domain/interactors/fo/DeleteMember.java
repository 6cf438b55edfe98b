/*
 * Use case that deletes a member; the callback reports success, or failure with a message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface DeleteMember extends Interactor {
    interface Callback {
        void onModelDeleted();

        void onDeleteNotSuccess(String message);
    }
}
