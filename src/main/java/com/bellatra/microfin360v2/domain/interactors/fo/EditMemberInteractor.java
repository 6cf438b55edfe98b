/*
 * Use case that edits a member; the callback receives the updated Member.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Member;

public interface EditMemberInteractor extends Interactor {
    interface Callback {
        void onMemberUpdated(Member member);
    }
}
