/*
 * A member entry form whose dropdown choices come from the presenter. There are eight void request
 * methods and eight View setters, and they match by name. The one exception is
 * getAllConfiguration, whose counterpart is setView. Marital status, gender, relationship and
 * samity type arrive as ArrayList<String>. Education levels, primary products and samities arrive
 * as domain lists.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Configuration;
import com.bellatra.microfin360v2.domain.model.fo.EducationalQualification;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface AbstractAddMemberPresenter extends BasePresenter{
    void getAllMaritalStatus();
    void getAllGender();
    void getAllRelationship();
    void getAllEducationLabel();
    void  getAllPrimaryProduct();
    void getAllConfiguration();
    void  getAllSamityType();
    /**
     * Takes the samity type as a String. setSamitySpinner receives a samity type String alongside
     * the list.
     */
    void getAllSamity(String samityType);


    interface View extends BaseView {

     void   setMaritalSpinner(ArrayList<String> maritalSpinnerList);
     void  setGenderSpinner(ArrayList<String> genderSpinnerList);
     void  setRelationshipSpinner(ArrayList<String> relationshipSpinnerList);
     void  setEducationLabelSpinner(List<EducationalQualification> educationalQualificationList);
     void setPrimaryProductSpinner(List<LoanProduct> loanProductList);
     /**
      * Unlike the other setters, this one takes configuration entries as a String-keyed map rather
      * than a list.
      */
     void setView(Map<String,Configuration> configurationList);
     void  setSamityTypeSpinner(ArrayList<String> samityTypeSpinner);
     void  setSamitySpinner(List<Samity> samityList, String samityType);
    }
}
