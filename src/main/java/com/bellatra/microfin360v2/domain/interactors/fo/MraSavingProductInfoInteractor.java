/*
 * Declares a callback passing savings product settings as Strings, ints and a double; this outer
 * interface, unlike the others here, does not extend Interactor.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

public interface MraSavingProductInfoInteractor {
    interface Callback{
        void onProductInfoFound(String savingsCode, String savingsCycle, int isMultipleSavingAllowed, int isNomineeRequired, int savingsProductId, String typeOfDeposit, String mandatoryDepositAmount, double interestRate);
        void onNotFound();
    }
}
