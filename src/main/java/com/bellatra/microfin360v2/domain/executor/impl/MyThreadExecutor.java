package com.bellatra.microfin360v2.domain.executor.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;

/**
 * A simple interface describing an executor that works in the sense of a thread pool.
 */
public interface MyThreadExecutor extends Executor {
}
