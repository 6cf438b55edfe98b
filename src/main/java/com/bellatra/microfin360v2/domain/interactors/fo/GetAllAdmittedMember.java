/*
 * Use case that fetches admitted members. On success the callback receives three lists at once:
 * MraMember items, LoanProduct items and Samity items. Otherwise it receives a message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;

import java.util.List;

public interface GetAllAdmittedMember extends Interactor {
    interface Callback {
        void onAdmittedMemberFounnd(List<MraMember> members, List<LoanProduct> loanProducts, List<Samity> samities);

        void onAdmittedMemberNotFounnd(String message);
    }
}
