/*
 * Turns a URL-encoded push payload string into an IPushMessage and hands it to the shared
 * PushManager for dispatch, and builds a view Intent URI string around a fixed sample payload.
 * doConsumeMessage URL-decodes the text as UTF-8 and has PushManager.getMessage parse it. It
 * dispatches only when parsing yields a non-null message; every other outcome is logged and
 * returned as false.
 */
package com.tencent.jaltalor.component.common.push.huawei;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.wns.push.IPushMessage;
import com.tencent.jaltalor.component.wns.push.PushManager;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * @desc 推送消息处理Helper类
 */
public class HuaweiPushHelper {
    private static final String TAG = "HuaweiPush.HuaweiPushHelper";

    /**
     * 处理传过来的消息
     */
    public static boolean doConsumeMessage(String msg) {
        Logger.d(TAG, "doConsumeMessage : " + msg);
        try {
            if (!TextUtils.isEmpty(msg)) {
                // URLDecoder turns %XX sequences into UTF-8 characters and '+' into spaces. A
                // malformed escape, such as a trailing '%', throws IllegalArgumentException, which
                // the outer catch turns into a false result.
                String jStr = URLDecoder.decode(msg, "utf-8");
                if (!TextUtils.isEmpty(jStr)) {
                    if (!TextUtils.isEmpty(jStr)) {
                        try {
                            byte[] bytes = jStr.getBytes("UTF-8");
                            jStr = new String(bytes, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            Logger.e(TAG, "unicode decode error:" + e.getMessage());
                        }
                    }
                    Logger.i(TAG, jStr);

                    // A null result means the decoded text could not be parsed into a push
                    // message, so nothing is dispatched.
                    IPushMessage pushMessage = PushManager.getMessage(jStr);
                    if (pushMessage != null) {
                        Logger.i(TAG, "dispatch message success");
                        // The flag and number arguments are passed to PushManager unchanged, and
                        // true is returned once dispatchPushMessage returns.
                        PushManager.getInstance().dispatchPushMessage(pushMessage, false, true, 2, false);
                        return true;
                    } else {
                        Logger.w(TAG, "parse msg failed");
                    }
                } else {
                    Logger.w(TAG, "url decode msg failed");
                }
            } else {
                Logger.w(TAG, "opt json msg failed");
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
            Logger.e(TAG, "parse msg error:" + e.getMessage());
        }
        // Reached for empty input, empty decoded text, a parse miss or a decoding exception.
        return false;
    }

    /**
     * 构造测试用的推送Intent字符串
     */
    public static String getIntentString() {
        // The msg query parameter carries a percent-encoded payload.
        Uri uri = Uri.parse("qgamemsgapi://jump?msg=%7b%5c%22android_version%5c%22%3a%5b%5d%2c%5c%22content%5c%22%3a%5c%22testbbbbbbbb%5c%22%2c%5c%22ext%5c%22%3a%7b%7d%2c%5c%22id%5c%22%3a2973%2c%5c%22image_url%5c%22%3a%5c%22%5c%22%2c%5c%22ios_version%5c%22%3a%5b%5d%2c%5c%22msgid%5c%22%3a%5c%221494559715012973%5c%22%2c%5c%22pic_url%5c%22%3a%5b%5d%2c%5c%22push_channel%5c%22%3a0%2c%5c%22red_path%5c%22%3a%5b%5c%22ID_ME_MESSAGE%5c%22%5d%2c%5c%22report_msg_type%5c%22%3a%5c%22%5c%22%2c%5c%22show%5c%22%3a11%2c%5c%22target%5c%22%3a%5c%22qgameapi%3a%2f%2fperson%2fmessage_detail%3fmsgid%3d1494559715012973%26title%3d%25e6%25b6%2588%25e6%2581%25af%25e8%25af%25a6%25e6%2583%2585%5c%22%2c%5c%22title%5c%22%3a%5c%22testaaaaaaaaaa%5c%22%2c%5c%22tm%5c%22%3a1494559519%2c%5c%22type%5c%22%3a0%2c%5c%22uid%5c%22%3a46%7d");
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the intent start an activity from a context that is not an activity, and
        // the flag is kept in the produced string.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // URI_INTENT_SCHEME gives an intent: string that encodes the action, data and flags, so
        // Intent.parseUri can rebuild the same Intent from it.
        return intent.toUri(Intent.URI_INTENT_SCHEME);
    }
}
