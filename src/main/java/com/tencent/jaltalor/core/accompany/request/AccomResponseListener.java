package com.tencent.jaltalor.core.accompany.request;

import android.os.Bundle;

/**
 * Receives the answer of an accompany-center request: the request type, the request Bundle and
 * the result or the error.
 */
public interface AccomResponseListener {
    void onResponse(int requestType, Bundle params, Object data);

    void onError(int requestType, Bundle params, Throwable throwable);
}
