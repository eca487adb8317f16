/*
 * Holds each registered RxJava 1 CompositeSubscription in a synchronized set backed by a
 * WeakHashMap, so registering never keeps one from being collected. A null is ignored, and
 * registering the same one twice leaves a single entry.
 */
package com.tencent.jaltalor.component.utils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import rx.subscriptions.CompositeSubscription;

/**
 * Keeps track (weakly) of the RxJava 1 subscriptions that screens register with it, as
 * SubscriptionEvictor does for RxJava 2.
 */
public class SubscriptionManager {
    private static final SubscriptionManager INSTANCE = new SubscriptionManager();

    private final Set<CompositeSubscription> registered =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<CompositeSubscription, Boolean>()));

    public static SubscriptionManager getInstance() {
        return INSTANCE;
    }

    public void register(CompositeSubscription subscriptions) {
        if (subscriptions != null) {
            registered.add(subscriptions);
        }
    }

    /**
     * Another name for register; both put the argument into the same set.
     */
    public void add(CompositeSubscription subscriptions) {
        register(subscriptions);
    }
}
