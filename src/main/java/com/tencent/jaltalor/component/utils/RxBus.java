package com.tencent.jaltalor.component.utils;

import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus over an RxJava subject: post() hands an event to every current subscriber of
 * toObservable() for the event's class. getInstance(n) gives separate buses by number; 0 is the
 * default one.
 */
public class RxBus {
    private static final SparseArray<RxBus> BUSES = new SparseArray<>();

    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return getInstance(0);
    }

    public static synchronized RxBus getInstance(int index) {
        RxBus bus = BUSES.get(index);
        if (bus == null) {
            bus = new RxBus();
            BUSES.put(index, bus);
        }
        return bus;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return subject.ofType(eventType);
    }
}
