package com.tencent.jaltalor.binding.callback;

import android.view.View;

/**
 * A click listener of a binding: hands each click to the binding's callback together with the
 * source id it was made with, so one callback serves all the binding's clickable views.
 */
public final class ClickDispatcher implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickDispatcher(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    public interface ClickHandler extends Listener {
    }
}
