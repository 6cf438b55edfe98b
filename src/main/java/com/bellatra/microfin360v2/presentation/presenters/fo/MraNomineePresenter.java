/*
 * Declares a presenter with no methods of its own and a View that adds nothing to BaseView.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface MraNomineePresenter extends BasePresenter {

    interface View extends BaseView{}
}
