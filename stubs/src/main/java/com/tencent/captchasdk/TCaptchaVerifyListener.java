// Stand-in for the captcha SDK's TCaptchaVerifyListener: gets the captcha's result.
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    void onVerifyCallback(JSONObject result);
}
