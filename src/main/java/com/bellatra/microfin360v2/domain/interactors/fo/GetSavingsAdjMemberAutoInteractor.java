/*
 * Declares a use case whose callback returns a list of AutoMember entries on success, while its
 * failure method carries no detail.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;

import java.util.List;

public interface GetSavingsAdjMemberAutoInteractor extends Interactor {

    interface Callback{
        void onSuccess(List<AutoMember> autoMemberList);
        void onFailed();
    }
}
