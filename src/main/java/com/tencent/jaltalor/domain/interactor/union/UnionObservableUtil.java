/*
 * Runs two to five use cases, or two UnionObservables, as one batch through DispatchUnion, then
 * hands the caller one UnionResult per argument, in argument order. Each overload collects the
 * UnionObservables to send and later finds each argument's result in the returned list through
 * getUnionResult. A missing input or unmatched result becomes an error UnionResult, so the slot is
 * never null. The callback overloads subscribe at once and register the subscription with the
 * given CompositeDisposable. The other overloads return the mapped Observable for the caller to
 * subscribe to.
 */
package com.tencent.jaltalor.domain.interactor.union;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UnionObservableUtil {
    /**
     * Tag for the GLog error lines written when the batch fails or a result cannot be matched.
     */
    public static final String TAG = "UnionObservableUtil";

    /**
     * Null use cases and use cases whose getUnionObservable returns null are left out of the
     * batch, so it may hold fewer than two requests; their slots in the callback get the error
     * result from getUnionResult.
     */
    public static <U1, U2> void union(CompositeDisposable compositeDisposable, final Usecase<U1> usecase1, final Usecase<U2> usecase2, final io.reactivex.functions.BiConsumer<UnionResult<U1>, UnionResult<U2>> callback) {
        ArrayList<UnionObservable> observables = new ArrayList<>();
        // Keyed by use case instance, so each argument can later be mapped back to the exact
        // observable it contributed.
        final Map<Usecase, UnionObservable> map = new HashMap<>();
        for (Usecase usecase : new Usecase[]{usecase1, usecase2}) {
            if (usecase != null) {
                UnionObservable observable = usecase.getUnionObservable();
                if (observable != null) {
                    map.put(usecase, observable);
                    observables.add(observable);
                }
            }
        }

        // Adding the subscription to compositeDisposable lets its owner cancel the pending batch
        // by disposing or clearing that composite.
        compositeDisposable.add(new DispatchUnion(observables).execute().subscribe(new Consumer<ArrayList<UnionResult>>() {
            public void accept(ArrayList<UnionResult> unionResultList) throws Exception {
                // map.get returns null for a skipped use case, which getUnionResult turns into an
                // error result instead of passing null to the callback.
                UnionResult u1Result = getUnionResult(map.get(usecase1), unionResultList);
                UnionResult u2Result = getUnionResult(map.get(usecase2), unionResultList);

                callback.accept(u1Result, u2Result);
            }
        }, new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                // On a stream error the callback still runs once, with both slots holding a new
                // Exception that carries only the throwable's message, not its type or stack.
                GLog.e(TAG, "dispatch union exception:" + throwable.getMessage());
                callback.accept(new UnionResult<U1>(new Exception(throwable.getMessage())), new UnionResult<U2>(new Exception(throwable.getMessage())));
            }
        }));
    }

    /**
     * Takes the UnionObservables directly, adds both to the batch as given without the null checks
     * of the use-case forms, and matches results against these same arguments.
     */
    public static <U1, U2, T1, F1, T2, F2> void union(CompositeDisposable compositeDisposable, final UnionObservable<T1, F1, U1> observable1, final UnionObservable<T2, F2, U2> observable2, final io.reactivex.functions.BiConsumer<UnionResult<U1>, UnionResult<U2>> callback) {
        ArrayList<UnionObservable> observables = new ArrayList<>();
        observables.add(observable1);
        observables.add(observable2);
        compositeDisposable.add(new DispatchUnion(observables).execute().subscribe((Consumer<ArrayList<UnionResult>>) (unionResultList) -> {
            UnionResult u1Result = getUnionResult(observable1, unionResultList);
            UnionResult u2Result = getUnionResult(observable2, unionResultList);

            callback.accept(u1Result, u2Result);

        }, (Consumer<Throwable>) (throwable) -> {
            // Same error handling as the use-case form: both slots get an Exception built from the
            // throwable's message.
            GLog.e(TAG, "dispatch union exception:" + throwable.getMessage());
            callback.accept(new UnionResult<U1>(new Exception(throwable.getMessage())), new UnionResult<U2>(new Exception(throwable.getMessage())));
        }));
    }

    /**
     * Instead of subscribing, returns the batch mapped through config; because map passes errors
     * through, a dispatch failure reaches the subscriber's onError rather than becoming error
     * results as in the callback forms.
     */
    public static <U1, U2, R> Observable<R> union(final Usecase<U1> usecase1, final Usecase<U2> usecase2, final BiFunction<UnionResult<U1>, UnionResult<U2>, R> config) {
        ArrayList<UnionObservable> observables = new ArrayList<>();
        final Map<Usecase, UnionObservable> map = new HashMap<>();
        for (Usecase usecase : new Usecase[]{usecase1, usecase2}) {
            if (usecase != null) {
                UnionObservable observable = usecase.getUnionObservable();
                if (observable != null) {
                    map.put(usecase, observable);
                    observables.add(observable);
                }
            }
        }

        // Example: with usecase2 null, only usecase1's observable is sent; slot one is found by
        // identity in the list, and map.get(usecase2) is null, so slot two is the error result.
        return new DispatchUnion(observables).execute().map((unionResultList) -> {
            UnionResult u1Result = getUnionResult(map.get(usecase1), unionResultList);
            UnionResult u2Result = getUnionResult(map.get(usecase2), unionResultList);

            return (R) config.apply(u1Result, u2Result);
        });
    }

    /**
     * Three-slot version of the form above; eventBus is the combining function, applied to the
     * three results in argument order.
     */
    public static <U1, U2, U3, R> Observable<R> union(final Usecase<U1> usecase1, final Usecase<U2> usecase2, final Usecase<U3> usecase3, final Function3<UnionResult<U1>, UnionResult<U2>, UnionResult<U3>, R> eventBus) {
        ArrayList<UnionObservable> observables = new ArrayList<>();
        final Map<Usecase, UnionObservable> map = new HashMap<>();
        for (Usecase usecase : new Usecase[]{usecase1, usecase2, usecase3}) {
            if (usecase != null) {
                UnionObservable observable = usecase.getUnionObservable();
                if (observable != null) {
                    map.put(usecase, observable);
                    observables.add(observable);
                }
            }
        }

        return new DispatchUnion(observables).execute().map((unionResultList) -> {
            UnionResult u1Result = getUnionResult(map.get(usecase1), unionResultList);
            UnionResult u2Result = getUnionResult(map.get(usecase2), unionResultList);
            UnionResult u3Result = getUnionResult(map.get(usecase3), unionResultList);

            return (R) eventBus.apply(u1Result, u2Result, u3Result);
        });
    }

    /**
     * Four-slot version; results are looked up in argument order and combined by callback.
     */
    public static <U1, U2, U3, U4, R> Observable<R> union(final Usecase<U1> usecase1, final Usecase<U2> usecase2, final Usecase<U3> usecase3, final Usecase<U4> usecase4, final Function4<UnionResult<U1>, UnionResult<U2>, UnionResult<U3>, UnionResult<U4>, R> callback) {
        ArrayList<UnionObservable> observables = new ArrayList<>();
        final Map<Usecase, UnionObservable> map = new HashMap<>();
        for (Usecase usecase : new Usecase[]{usecase1, usecase2, usecase3, usecase4}) {
            if (usecase != null) {
                UnionObservable observable = usecase.getUnionObservable();
                if (observable != null) {
                    map.put(usecase, observable);
                    observables.add(observable);
                }
            }
        }

        // An anonymous Function is used here instead of a lambda; the lookups and the combining
        // step work as in the lambda forms.
        return new DispatchUnion(observables).execute().map(new Function<ArrayList<UnionResult>, R>() {
            @Override
            public R apply(ArrayList<UnionResult> unionResultList) throws Exception {
                UnionResult u1Result = getUnionResult(map.get(usecase1), unionResultList);

                UnionResult u2Result = getUnionResult(map.get(usecase2), unionResultList);

                UnionResult u3Result = getUnionResult(map.get(usecase3), unionResultList);

                UnionResult u4Result = getUnionResult(map.get(usecase4), unionResultList);

                return (R) callback.apply(u1Result, u2Result, u3Result, u4Result);
            }
        });
    }

    /**
     * Five-slot version; filtering, lookup and combining follow the same steps as the shorter
     * forms.
     */
    public static <U1, U2, U3, U4, U5, R> Observable<R> union(final Usecase<U1> usecase1, final Usecase<U2> usecase2, final Usecase<U3> usecase3, final Usecase<U4> usecase4, final Usecase<U5> usecase5, final Function5<UnionResult<U1>, UnionResult<U2>, UnionResult<U3>, UnionResult<U4>, UnionResult<U5>, R> callback) {
        ArrayList<UnionObservable> observables = new ArrayList<>();
        final Map<Usecase, UnionObservable> map = new HashMap<>();
        for (Usecase usecase : new Usecase[]{usecase1, usecase2, usecase3, usecase4, usecase5}) {
            if (usecase != null) {
                UnionObservable observable = usecase.getUnionObservable();
                if (observable != null) {
                    map.put(usecase, observable);
                    observables.add(observable);
                }
            }
        }

        return new DispatchUnion(observables).execute().map(new Function<ArrayList<UnionResult>, R>() {
            @Override
            public R apply(ArrayList<UnionResult> unionResultList) throws Exception {
                UnionResult u1Result = getUnionResult(map.get(usecase1), unionResultList);

                UnionResult u2Result = getUnionResult(map.get(usecase2), unionResultList);

                UnionResult u3Result = getUnionResult(map.get(usecase3), unionResultList);

                UnionResult u4Result = getUnionResult(map.get(usecase4), unionResultList);

                UnionResult u5Result = getUnionResult(map.get(usecase5), unionResultList);

                return (R) callback.apply(u1Result, u2Result, u3Result, u4Result, u5Result);
            }
        });
    }

    /**
     * @param unionObservable 如果observable为null, 或者获取不到unionObservable, 返回一个exception UnionResult
     */
    private static UnionResult getUnionResult(UnionObservable unionObservable, ArrayList<UnionResult> unionResultList) {
        // The fallback result is built on every call, even when a match is found, and holds a
        // WnsBusinessException.
        UnionResult noUnionObResp = new UnionResult(new WnsBusinessException("request usecase or usecase.getUnionObservable() is null"));

        // A null argument means the use case was skipped when the batch was built, so the search
        // is skipped and the fallback is returned.
        if (unionObservable != null) {
            for (UnionResult unionResult : unionResultList) {
                // Matching is by reference (==), not equals, so a result is found only if it
                // carries the exact UnionObservable instance that was sent; the first match in
                // list order wins.
                if (unionResult.unionObservable != null && unionResult.unionObservable == unionObservable) {
                    return unionResult;
                }
            }
        }

        // Reached both for a null argument and for an observable with no result in the list.
        GLog.e(TAG, "getUnionResult error not find usecase.getUnionObservable");
        return noUnionObResp;
    }
}
