/*
 * Returns every member to its Callback in one list, with no failure method.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Member;

import java.util.List;

public interface GetAllMemberInteractor extends Interactor {
    interface Callback{
        void onMembersRetrieved(List<Member> memberList);
    }
}
