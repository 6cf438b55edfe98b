/*
 * Returns a list of AutoMember entries, or calls onFailed, which carries no detail.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;

import java.util.List;

public interface GetLoanMemberAutoListInteractor extends Interactor {
    interface Callback{
        void onSuccess(List<AutoMember> memberList);
        void onFailed();
    }
}
