package com.tencent.wns.data.push;

import com.tencent.wns.jce.QMF_PROTOCAL.QmfDownstream;

/** A handler of one kind of push that arrives as a downstream packet. */
public interface IPush {
    /** Returns whether the push was consumed. */
    boolean handlePush(QmfDownstream downstream);

    void handlePushAsync(QmfDownstream data, HandlePushCallback callback);

    /** Waits for an asynchronous handlePushAsync. */
    interface HandlePushCallback {
    }
}
