package com.tencent.jaltalor.generated.callback;

import android.view.View;

/**
 * A click listener of a binding: hands each click to the binding's handler with the id it was
 * made with, so one handler serves all the binding's clickable views.
 */
public final class ClickDispatcher implements View.OnClickListener {
    final ClickHandler mHandler;
    final int mId;

    public ClickDispatcher(ClickHandler handler, int id) {
        mHandler = handler;
        mId = id;
    }

    @Override
    public void onClick(View view) {
        mHandler.handleClick(mId, view);
    }

    public interface ClickHandler {
        void handleClick(int id, View clickView);
    }
}
