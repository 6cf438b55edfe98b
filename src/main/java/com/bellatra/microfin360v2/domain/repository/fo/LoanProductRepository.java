/*
 * Declares storage for LoanProduct records: list insert, full delete, full listing, and lookup by
 * int id.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;

import java.util.List;

public interface LoanProductRepository {

    void insert(List<LoanProduct> loanProductList);

    void deleteAll();

    List<LoanProduct> getAllLoanProducts();

    LoanProduct getLoanProductById(int loanProductId);
}
