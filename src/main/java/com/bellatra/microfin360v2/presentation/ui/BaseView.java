package com.bellatra.microfin360v2.presentation.ui;

/**
 * What every presenter's View can be asked to show: progress, a retry prompt and an error.
 */
public interface BaseView {

    void showProgress();

    void hideProgress();

    void showRetry();

    void hideRetry();

    void showError(String message);
}
