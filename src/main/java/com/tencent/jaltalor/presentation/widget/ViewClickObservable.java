package com.tencent.jaltalor.presentation.widget;

import android.view.View;

import io.reactivex.Observable;

/**
 * Clicks of a view as an observable (see RxView.clicks).
 */
public final class ViewClickObservable {
    private ViewClickObservable() {
    }

    public static Observable<Object> clicks(View view) {
        return RxView.clicks(view);
    }
}
