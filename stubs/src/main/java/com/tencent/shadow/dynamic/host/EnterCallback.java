// Stand-in for the Shadow plugin framework's EnterCallback: how entering a plugin went.
package com.tencent.shadow.dynamic.host;

public interface EnterCallback {
    void onStart();

    void onComplete();

    void onError(int errorCode);
}
