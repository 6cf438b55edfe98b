/*
 * Declares a login request that takes a username and a password. Its View receives an Auth on
 * success, and this View declares no separate failure method.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.Auth;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface LoginPresenter extends BasePresenter {
    void login(String username, String password);

    interface View extends BaseView{
        void onLoginSuccess(Auth auth);
    }
}
