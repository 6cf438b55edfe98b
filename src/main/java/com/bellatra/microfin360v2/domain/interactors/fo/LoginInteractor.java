/*
 * Declares a login use case whose callback separates three outcomes: success with an Auth, a plain
 * failure, and a separate error case.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.Auth;

public interface LoginInteractor extends Interactor {

    interface Callback{
        void onLoginSuccess(Auth auth);
        void onLoginFailed();
        void onErrorFound();
    }
}
