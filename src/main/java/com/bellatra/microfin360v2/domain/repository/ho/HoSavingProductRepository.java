package com.bellatra.microfin360v2.domain.repository.ho;

import com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct;

import java.util.List;

/**
 * Storage contract for HoSavingProduct: insert, full wipe and reads.
 */
public interface HoSavingProductRepository {

    void insert(List<HoSavingProduct> hoSavingProductList);

    HoSavingProduct getHoSavingProductById(int hoSavingProductId);

    List<HoSavingProduct> getAllHoSavingProduct();

    void deleteAll();
}
