// Stand-in for the Weibo SDK's WbSdk: install() keeps the app's AuthInfo; no Weibo client is ever present.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WbSdk {
    private static AuthInfo authInfo;

    public static void install(Context context, AuthInfo info) {
        authInfo = info;
    }
}
