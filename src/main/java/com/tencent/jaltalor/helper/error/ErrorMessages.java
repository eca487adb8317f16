package com.tencent.jaltalor.helper.error;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.wns.exception.WnsException;

/**
 * Text to show the user for a failed request.
 */
public class ErrorMessages {

    /** The server's message of a failed request, else the generic network error. */
    public static String getErrorMessage(Context context, Throwable throwable) {
        if (throwable instanceof WnsException) {
            String message = ((WnsException) throwable).getErrorMsg();
            if (!TextUtils.isEmpty(message)) {
                return message;
            }
        }
        return context.getString(R.string.net_error);
    }
}
