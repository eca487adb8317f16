// Stand-in for X5's ValueCallback: receives a value later (a script's result, chosen files).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
