/*
 * Holds one request's outcome in a batch: either a result or an exception, plus the cmd and the
 * observable used to match it.
 */
package com.tencent.jaltalor.domain.interactor.union;

import com.tencent.jaltalor.component.wns.UnionObservable;

public class UnionResult<T> {
    public String cmd;
    public T result;
    public Throwable exception;
    public UnionObservable unionObservable;

    public UnionResult() {
    }

    public UnionResult(Throwable throwable) {
        this.exception = throwable;
    }
}
