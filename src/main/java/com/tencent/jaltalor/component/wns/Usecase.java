package com.tencent.jaltalor.component.wns;

import com.tencent.jaltalor.component.utils.thread.RxSchedulers;

import io.a.a.b.a_2;
import io.a.ab;
import io.a.ag;
import io.a.ah;

public abstract class Usecase<T> {

    public abstract ab<T> execute();

    /**
     * Null unless a subclass overrides it, so callers must check for null.
     */
    public UnionObservable getUnionObservable() {
        return null;
    }

    /**
     * One shared instance per use case. applySchedulers always returns this same object.
     */
    private final ah<T, T> schedulersTransformer = new ah<T, T>() {
        @Override
        public ag<T> apply(ab<T> upstream) {
            return upstream.c(RxSchedulers.heavyTask()).a(a_2.a());
        }
    };

    public ah<T, T> applySchedulers() {
        return schedulersTransformer;
    }

}
