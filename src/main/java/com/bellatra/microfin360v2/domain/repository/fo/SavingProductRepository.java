/*
 * Declares storage for SavingProduct records: bulk insert, full delete, full listing, and fetch
 * one by int id.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;

import java.util.List;

public interface SavingProductRepository {

    void insert(List<SavingProduct> savingProductList);

    void deleteAll();

    List<SavingProduct> getAllSavingProducts();

    SavingProduct getSavingProductById(int savingProductId);
}
