/*
 * Returns one Member to its Callback, or calls noMemberFound, which carries no message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Member;

public interface GetMemberByIdInteractor extends Interactor {
    interface Callback{
        void onMemberRetrieved(Member member);
        void noMemberFound();
    }
}
