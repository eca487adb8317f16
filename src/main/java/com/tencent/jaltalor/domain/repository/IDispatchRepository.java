/*
 * Declares one contract that takes a list of UnionObservable requests and emits one ArrayList of
 * UnionResult values for them.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.domain.interactor.union.UnionResult;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface IDispatchRepository {
    Observable<ArrayList<UnionResult>> union(ArrayList<com.tencent.jaltalor.component.wns.UnionObservable> observables);
}
