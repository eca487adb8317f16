package com.tencent.hybrid.cookie;

import com.tencent.hybrid.interfaces.IHybridView;

/**
 * Told when the user's login of a page finishes (0 is success) or when the user logs out.
 */
public interface ILogin {
    void onLoginFinished(IHybridView webView, int result);

    void onLogout(IHybridView webView);
}
