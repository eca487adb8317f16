package com.tencent.jaltalor.presentation.widget;

import android.view.View;

import io.reactivex.Observable;

/**
 * A view's clicks, each as the id of the view clicked.
 */
public final class ViewClicks {

    private ViewClicks() {
    }

    public static Observable<Integer> clicks(final View view) {
        return RxView.clicks(view).map(click -> view.getId());
    }
}
