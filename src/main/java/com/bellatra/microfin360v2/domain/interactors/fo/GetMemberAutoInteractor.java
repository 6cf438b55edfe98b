/*
 * Returns AutoMember entries or calls onFailed; its methods match the loan-member auto-list
 * Callback exactly.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;

import java.util.List;

public interface GetMemberAutoInteractor extends Interactor {
    interface Callback{
        void onSuccess(List<AutoMember> memberList);
        void onFailed();
    }
}
