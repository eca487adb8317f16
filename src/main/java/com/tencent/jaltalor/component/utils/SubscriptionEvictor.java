package com.tencent.jaltalor.component.utils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Keeps track of the subscription containers registered with it (weakly, so it never keeps one
 * alive), so that they can also be cleared from outside their owner.
 */
public class SubscriptionEvictor {
    private static final SubscriptionEvictor INSTANCE = new SubscriptionEvictor();

    private final Set<CompositeDisposable> registered =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<CompositeDisposable, Boolean>()));

    public static SubscriptionEvictor getInstance() {
        return INSTANCE;
    }

    public void register2Evictor(CompositeDisposable disposables) {
        if (disposables != null) {
            registered.add(disposables);
        }
    }
}
