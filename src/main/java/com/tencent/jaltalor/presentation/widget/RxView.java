package com.tencent.jaltalor.presentation.widget;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.MainThreadDisposable;

/**
 * View events as observables.
 */
public final class RxView {

    private static final Object CLICK = new Object();

    private RxView() {
    }

    /**
     * Emits on every click of view. The observable takes the view's click listener while it is
     * subscribed and clears it when disposed; subscribe on the main thread.
     */
    public static Observable<Object> clicks(final View view) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) {
                MainThreadDisposable.verifyMainThread();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(CLICK);
                        }
                    }
                });
                emitter.setDisposable(new MainThreadDisposable() {
                    @Override
                    protected void onDispose() {
                        view.setOnClickListener(null);
                    }
                });
            }
        });
    }
}
