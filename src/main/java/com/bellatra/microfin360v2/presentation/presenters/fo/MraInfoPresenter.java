/*
 * Declares a member-information form. It loads spinner data, samity lists by type and the details
 * for a chosen samity, checks a mobile number and verifies it by OTP, and submits an MraMember.
 * The View receives lists for samities, sub-groups, education, loan products and MFS companies,
 * along with the generated member code, id sequence number and admission fee. It also gets the
 * results of uploading, verifying and sending SMS.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.EducationalQualification;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.MfsCompanies;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface MraInfoPresenter extends BasePresenter {
    void getSpinnerData();
    void addMraMember(MraMember member);
    void getAllSamity(String samityType);
    /**
     * Selecting a samity also passes the branch id and the registration date.
     */
    void onSamitySelect(int branchId, int samityId, String registrationDate);
    void checkMobileNumber(String mobileNumber);
    /**
     * Declared with the same name and no arguments on both the presenter and its View.
     */
    void mfsNumberChangeVerificationSuccess();
    /**
     * The OTP comes first and the mobile number second.
     */
    void sendVerificationOtp(String otp, String mobileNumber);

    interface View extends BaseView {
        /**
         * The member code is a String, the sequence number an int and the admission fee a double.
         */
        void setMemberAutoIdInfo(String memberCode, int idSequenceNo, double admissionFee);
        /**
         * Carries a String type alongside the list, like the samityType argument of getAllSamity.
         */
        void setSamityList(List<Samity> samityList, String type);
        void setSamitySubGroup(List<Samity> samityList);
        void setEducationLabel(List<EducationalQualification> educationList);
        void setLoanProduct(List<LoanProduct> loanProducts);
        void setMfsCompanies(List<MfsCompanies> mfsProviderList);
        void onMemberUploaded(String message, int memberId);
        void onMemberNotUploaded(String message);
        void onMemberUploadError(List<MraMemberValidation> mraMemberValidationList);
        /**
         * A successful verification gives two Strings, a type and an id. A failed one goes to
         * onNumberNotVerified with a message.
         */
        void onNumberVerified(String verificationType, String verificationId);
        void onNumberNotVerified(String message);
        void mfsNumberChangeVerificationSuccess();
        /**
         * The boolean says whether the SMS went out, and a message comes either way.
         */
        void onSMSSent(boolean isSent, String message);
    }
}
