package com.bellatra.microfin360v2.domain.interactors.fo;

/**
 * This does not extend Interactor; only its callback type is declared.
 */
public interface MraSavingProductInfoInteractor {
    interface Callback{
        void onProductInfoFound(String productName, String productCode, int minTerm, int maxTerm, int frequency, String currencyName, String phone, double maxBalance);
        void onNotFound();
    }
}
