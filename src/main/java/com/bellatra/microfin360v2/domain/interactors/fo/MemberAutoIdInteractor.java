/*
 * Declares a use case whose callback returns a member code, an int sequence number and a double
 * admission fee, or an error message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface MemberAutoIdInteractor extends Interactor {

    interface Callback{
        void onMemberAutoIdFound(String memberCode, int idSequenceNo, double admissionFee);
        void onMemberAutoIdNotFound(String errorMsg);
    }
}
