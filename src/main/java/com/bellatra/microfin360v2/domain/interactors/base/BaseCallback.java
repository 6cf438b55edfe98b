/*
 * Common failure callback carrying a message, extended by several interactor callbacks.
 */
package com.bellatra.microfin360v2.domain.interactors.base;

public interface BaseCallback {
    void onFailed(String message);
}
