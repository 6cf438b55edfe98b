/*
 * Returns a list of AutoMember entries through a Callback extending BaseCallback; it declares no
 * failure method of its own.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.BaseCallback;
import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;

import java.util.List;

public interface GetLoanRebateMemberAutoInteractor extends Interactor {
    interface Callback extends BaseCallback {
        void onMemberListFound(List<AutoMember> autoMembersList);
    }
}
