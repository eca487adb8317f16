/*
 * A click handler that calls the NonNetWorkView's refreshListener when one is set and does nothing
 * otherwise. The listener is read at click time, so it can be set after this handler is made.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.view.View;

/**
 * A tap on a NonNetWorkView asks its RefreshListener to reload.
 */
public class RefreshClickListener implements View.OnClickListener {

    private NonNetWorkView view;
    private Context context;

    public RefreshClickListener(NonNetWorkView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (view.refreshListener != null) {
            view.refreshListener.onRefresh();
        }
    }
}
