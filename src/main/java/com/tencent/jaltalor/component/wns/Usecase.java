/*
 * Base for use cases: subclasses supply execute, may override getUnionObservable, which returns
 * null here, and can compose their stream with applySchedulers.
 */
package com.tencent.jaltalor.component.wns;

import com.tencent.jaltalor.component.utils.thread.RxSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public abstract class Usecase<T> {

    public abstract Observable<T> execute();

    public UnionObservable getUnionObservable() {
        return null;
    }

    /**
     * Created once per use case; subscription runs on the heavy-task scheduler and results are
     * delivered on the Android main thread.
     */
    private final ObservableTransformer<T, T> schedulersTransformer = new ObservableTransformer<T, T>() {
        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.subscribeOn(RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread());
        }
    };

    public ObservableTransformer<T, T> applySchedulers() {
        return schedulersTransformer;
    }

}
