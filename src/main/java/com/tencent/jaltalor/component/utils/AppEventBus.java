package com.tencent.jaltalor.component.utils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Keeps track (weakly) of the event and request subscriptions that screens register with it, as
 * SubscriptionEvictor does.
 */
public class AppEventBus {
    private static final AppEventBus INSTANCE = new AppEventBus();

    private final Set<CompositeDisposable> registered =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<CompositeDisposable, Boolean>()));

    public static AppEventBus getInstance() {
        return INSTANCE;
    }

    public void register(CompositeDisposable disposables) {
        if (disposables != null) {
            registered.add(disposables);
        }
    }

    public void addDisposable(CompositeDisposable disposables) {
        register(disposables);
    }
}
