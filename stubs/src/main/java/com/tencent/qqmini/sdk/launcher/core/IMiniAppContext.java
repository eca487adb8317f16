// Stand-in for the QQ mini-app SDK's IMiniAppContext: a running mini app (its activity).
package com.tencent.qqmini.sdk.launcher.core;

import android.app.Activity;

public interface IMiniAppContext {
    Activity getAttachedActivity();
}
