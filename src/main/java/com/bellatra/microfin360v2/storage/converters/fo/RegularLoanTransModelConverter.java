/*
 * Maps regular loan transaction records between the domain model and the REST model, one field at
 * a time, in both directions. Each single-record method creates a new target and copies the same
 * fourteen fields: the loan, branch, samity, product and bank head identifiers, the authorization
 * flag, the three amounts, the installment number, the date, the payment mode and the check
 * number. The list helpers apply the single-record method to every element in input order and then
 * clear the list they were given.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.RegularLoanTrans;
import com.bellatra.microfin360v2.network.model.fo.RESTRegularLoanTrans;

import java.util.ArrayList;
import java.util.List;

public class RegularLoanTransModelConverter {

    /**
     * Produces the object sent to the server. The fields set here must match those read back in
     * convertRestToDomainModel, so that a round trip keeps all fourteen values.
     */
    public static RESTRegularLoanTrans convertDomainToRestModel(RegularLoanTrans regularLoanTrans){
        RESTRegularLoanTrans restRegularLoanTrans = new RESTRegularLoanTrans();
        restRegularLoanTrans.setId(regularLoanTrans.getId());
        restRegularLoanTrans.setLoanId(regularLoanTrans.getLoanId());
        restRegularLoanTrans.setBranchId(regularLoanTrans.getBranchId());
        restRegularLoanTrans.setSamityId(regularLoanTrans.getSamityId());
        restRegularLoanTrans.setProductId(regularLoanTrans.getProductId());
        restRegularLoanTrans.setBankHeadId(regularLoanTrans.getBankHeadId());
        restRegularLoanTrans.setIsAuthorized(regularLoanTrans.getIsAuthorized());
        restRegularLoanTrans.setTransactionAmount(regularLoanTrans.getTransactionAmount());
        restRegularLoanTrans.setTransactionPrincipalAmount(regularLoanTrans.getTransactionPrincipalAmount());
        restRegularLoanTrans.setTransactionInterestAmount(regularLoanTrans.getTransactionInterestAmount());
        restRegularLoanTrans.setInstallmentNumber(regularLoanTrans.getInstallmentNumber());
        restRegularLoanTrans.setTransactionDate(regularLoanTrans.getTransactionDate());
        restRegularLoanTrans.setModeOfPayment(regularLoanTrans.getModeOfPayment());
        restRegularLoanTrans.setCheckNumber(regularLoanTrans.getCheckNumber());
        return restRegularLoanTrans;
    }

    /**
     * Mirror of convertDomainToRestModel for records coming from the network. A null argument
     * throws NullPointerException on the first getter.
     */
    public static RegularLoanTrans convertRestToDomainModel(RESTRegularLoanTrans restRegularLoanTrans){
        RegularLoanTrans regularLoanTrans = new RegularLoanTrans();
        regularLoanTrans.setId(restRegularLoanTrans.getId());
        regularLoanTrans.setLoanId(restRegularLoanTrans.getLoanId());
        regularLoanTrans.setBranchId(restRegularLoanTrans.getBranchId());
        regularLoanTrans.setSamityId(restRegularLoanTrans.getSamityId());
        regularLoanTrans.setProductId(restRegularLoanTrans.getProductId());
        regularLoanTrans.setBankHeadId(restRegularLoanTrans.getBankHeadId());
        regularLoanTrans.setIsAuthorized(restRegularLoanTrans.getIsAuthorized());
        regularLoanTrans.setTransactionAmount(restRegularLoanTrans.getTransactionAmount());
        regularLoanTrans.setTransactionPrincipalAmount(restRegularLoanTrans.getTransactionPrincipalAmount());
        regularLoanTrans.setTransactionInterestAmount(restRegularLoanTrans.getTransactionInterestAmount());
        regularLoanTrans.setInstallmentNumber(restRegularLoanTrans.getInstallmentNumber());
        regularLoanTrans.setTransactionDate(restRegularLoanTrans.getTransactionDate());
        regularLoanTrans.setModeOfPayment(restRegularLoanTrans.getModeOfPayment());
        regularLoanTrans.setCheckNumber(restRegularLoanTrans.getCheckNumber());
        return regularLoanTrans;
    }

    /**
     * For an input of three records, the result holds three new domain objects in the same order,
     * and the input list ends with size zero.
     */
    public static List<RegularLoanTrans> convertRestListToDomainModelList(List<RESTRegularLoanTrans> restRegularLoanTranses){
        List<RegularLoanTrans> models = new ArrayList<>();
        for(RESTRegularLoanTrans model : restRegularLoanTranses){
            models.add(convertRestToDomainModel(model));
        }
        // The clear runs after the loop, so if a conversion throws, the input list keeps its
        // contents.
        restRegularLoanTranses.clear();
        return models;
    }

    /**
     * Same contract as the list method above: it reads domain records and empties the domain list
     * afterwards.
     */
    public static List<RESTRegularLoanTrans> convertDomainListRestModelList(List<RegularLoanTrans> regularLoanTranses){
        List<RESTRegularLoanTrans> models = new ArrayList<>();
        for(RegularLoanTrans model : regularLoanTranses){
            models.add(convertDomainToRestModel(model));
        }
        regularLoanTranses.clear();
        return models;
    }
}
