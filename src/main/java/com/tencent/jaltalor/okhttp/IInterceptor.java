/*
 * Hook run around network requests, selected by its type; beforeProcess runs before sending,
 * afterProcess after the response.
 */
package com.tencent.jaltalor.okhttp;

import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface IInterceptor {

    @Nullable
    String getType();

    void beforeProcess(Interceptor.Chain chain);

    void afterProcess(Interceptor.Chain chain, Response response);
}
