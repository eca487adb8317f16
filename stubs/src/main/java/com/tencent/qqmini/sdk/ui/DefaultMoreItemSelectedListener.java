// Stand-in for the QQ mini-app SDK's DefaultMoreItemSelectedListener: handles the mini app's "more" menu.
package com.tencent.qqmini.sdk.ui;

import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;

public class DefaultMoreItemSelectedListener {
    public void onMoreItemSelected(IMiniAppContext miniAppContext, int moreItemId) {
    }
}
