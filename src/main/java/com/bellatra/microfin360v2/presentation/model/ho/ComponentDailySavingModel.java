/*
 * Pairs a component-wise daily savings record with its saving product so both travel together.
 * Both references are null until set, and nothing here checks that they belong together.
 */
package com.bellatra.microfin360v2.presentation.model.ho;

import com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct;
import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings;

/**
 * A plain holder with no constructor arguments, so callers fill it through the two setters.
 */
public class ComponentDailySavingModel {

    private MisComponentWiseDailySavings misComponentWiseDailySavings;
    private HoSavingProduct savingProduct;

    public MisComponentWiseDailySavings getMisComponentWiseDailySavings() {
        return misComponentWiseDailySavings;
    }

    public void setMisComponentWiseDailySavings(MisComponentWiseDailySavings misComponentWiseDailySavings) {
        this.misComponentWiseDailySavings = misComponentWiseDailySavings;
    }

    public HoSavingProduct getSavingProduct() {
        return savingProduct;
    }

    public void setSavingProduct(HoSavingProduct savingProduct) {
        this.savingProduct = savingProduct;
    }
}
