/*
 * Lifecycle hooks and an error callback that every presenter interface here extends.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

public interface BasePresenter {
    void resume();

    void pause();

    void stop();

    void destroy();

    void onError(String message);
}
