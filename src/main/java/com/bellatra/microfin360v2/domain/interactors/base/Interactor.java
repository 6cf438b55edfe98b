package com.bellatra.microfin360v2.domain.interactors.base;

/**
 * The interactor is an abstract interface that all use cases (or command objects as they
 * are also called) should implement. The interactor interface defines the input of the business logic
 * implementation and does the least possible. It's function is simply to define what the interactor API will look
 * like.
 */
public interface Interactor {
    /**
     * This is the main method that starts an interactor. It will make sure the interactor operation is done in a background thread
     */
    void execute();
}
