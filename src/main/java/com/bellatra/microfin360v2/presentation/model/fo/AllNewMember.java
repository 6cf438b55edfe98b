/*
 * Holds a member together with its samity and loan product so the three can be passed around as
 * one value; the fields are set only in the constructor, nothing is computed or checked, and any
 * argument may be stored as null.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;

public class AllNewMember {

    private Member member;
    private Samity samity;
    private LoanProduct loanProduct;

    public AllNewMember(Member member, Samity samity, LoanProduct loanProduct) {
        this.member = member;
        this.samity = samity;
        this.loanProduct = loanProduct;
    }

    public Member getMember() {
        return member;
    }

    public Samity getSamity() {
        return samity;
    }

    public LoanProduct getLoanProduct() {
        return loanProduct;
    }
}
