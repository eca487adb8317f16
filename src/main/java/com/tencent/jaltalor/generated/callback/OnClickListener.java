/*
 * Adapts Android's View.OnClickListener by forwarding each click, with the sourceId fixed at
 * construction, to a shared Listener, so one Listener can tell many views apart.
 */
package com.tencent.jaltalor.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View view);
    }
}
