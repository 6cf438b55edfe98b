package com.bellatra.microfin360v2.domain.repository.ho;

import com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct;

import java.util.List;

/**
 * Storage contract for HoLoanProduct: insert, full wipe and reads.
 */
public interface HoLoanProductRepository {

    void insert(List<HoLoanProduct> hoLoanProductList);

    HoLoanProduct getHoLoanProductById(int hoLoanProductId);

    List<HoLoanProduct> getAllHoLoanProduct();

    void deleteAll();
}
