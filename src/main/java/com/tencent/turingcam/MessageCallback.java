/*
 * Receives each message handled on a worker thread, plus any Throwable that onMessage throws.
 */
package com.tencent.turingcam;

import android.os.Message;

public interface MessageCallback {

    void onMessage(Message message);

    void onError(Throwable throwable);
}
