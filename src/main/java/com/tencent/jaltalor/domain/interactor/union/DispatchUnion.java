/*
 * Wraps a list of UnionObservable requests as one use case whose execute passes the whole list to
 * the dispatch repository's union call and applies the base class schedulers to the resulting list
 * of UnionResult.
 */
package com.tencent.jaltalor.domain.interactor.union;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.DispatchRepositoryImpl;

import io.reactivex.Observable;

import java.util.ArrayList;

public class DispatchUnion extends Usecase<ArrayList<UnionResult>> {
    private ArrayList<UnionObservable> mObservables;

    /**
     * Package-private, so only classes in this package, such as UnionObservableUtil, build it.
     */
    DispatchUnion(ArrayList<UnionObservable> observables) {
        this.mObservables = observables;
    }

    @Override
    public Observable<ArrayList<UnionResult>> execute() {
        return DispatchRepositoryImpl.getInstance().union(mObservables).compose(applySchedulers());
    }
}
