/*
 * Defines the contract for a sync screen, adding no members beyond BasePresenter and BaseView.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface SyncPresenter extends BasePresenter {

    interface View extends BaseView {

    }
}
