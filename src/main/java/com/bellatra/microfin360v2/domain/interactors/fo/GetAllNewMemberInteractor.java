/*
 * Returns the new members together with samity and loan product lists, all in one Callback call.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;

import java.util.List;

public interface GetAllNewMemberInteractor extends Interactor {
    interface Callback{
        /**
         * Shares its name with the one-list onMembersRetrieved of the member callback, but takes
         * three lists, so both can be implemented in one class.
         */
        void onMembersRetrieved(List<Member> newMembers, List<Samity> samityList, List<LoanProduct> productList);
    }
}
