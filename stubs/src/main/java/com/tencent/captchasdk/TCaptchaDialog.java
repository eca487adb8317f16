// Stand-in for the captcha SDK's TCaptchaDialog: the captcha, which the maker's server checks. There is
// no server here, so the dialog cancels itself when shown (the cancel listener hears it); the verify
// listener is never told of a pass.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;

public class TCaptchaDialog extends Dialog {
    public TCaptchaDialog(Context context, String appId, TCaptchaVerifyListener listener, String params) {
        super(context);
    }

    @Override
    public void show() {
        cancel();
    }
}
