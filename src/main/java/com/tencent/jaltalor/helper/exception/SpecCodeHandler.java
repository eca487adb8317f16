/*
 * Chooses the text shown when a user-info post fails. It uses the server's own message for a few
 * WNS error codes and a localized default string otherwise.
 */
package com.tencent.jaltalor.helper.exception;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.wns.exception.WnsException;

public class SpecCodeHandler {
    public static String getDesc(Context context, Throwable e) {
        String prompt = null;

        if (e != null && e instanceof WnsException) {
            WnsException wnsExcept = (WnsException) e;
            // only these server error codes carry a message meant for the user
            switch (wnsExcept.getErrorCode()) {
                case 402792:
                case 402793:
                case 402794:
                    prompt = wnsExcept.getErrorMsg();
                    break;
                default:
            }
        }

        // The default string is used in all other cases: a null or non-WNS error, any other code,
        // or an empty server message.
        if (TextUtils.isEmpty(prompt)) {
            prompt = context.getString(R.string.match_userinfo_post_fail_tip);
        }
        return prompt;
    }


}
