package com.tencent.jaltalor.core.accompany.request;

import android.os.Bundle;

/**
 * Receives the answer of an AccomRequestManager request: the request type, the request Bundle
 * (it echoes the request's parameters) and the result or the error text.
 */
public interface DataLoadListener {
    void loadFinish(int type, Bundle params, Object result);

    void loadError(int type, Bundle params, String errStr);
}
