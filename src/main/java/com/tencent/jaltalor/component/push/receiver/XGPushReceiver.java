/*
 * Turns callbacks from the XG push SDK into PushBaseMessage objects for the PushManager singleton.
 * Text messages become custom messages (type 2) passed to onPushMessageReceived; shown
 * notifications become notify messages (type 1) passed to the same method, and clicked
 * notifications become type 1 messages passed to onPushMessageClicked. Each of these handlers
 * flattens the custom-content JSON into extContentMap, expanding a Base64-encoded "push_message"
 * entry in place, and names the source channel through getPushChannelName. Registration and tag
 * results are only logged; the other result callbacks do nothing.
 */
package com.tencent.jaltalor.component.push.receiver;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.tencent.jaltalor.component.push.PushManager;
import com.tencent.jaltalor.component.push.base.PushBaseMessage;
import com.tencent.jaltalor.component.utils.GLog;

import java.util.Iterator;

import org.json.JSONObject;

public class XGPushReceiver
  extends XGPushBaseReceiver
{
    private static final String TAG = "XGPushReceiver";

    /**
     * Ids 3 and 4 are the two channel values that getPushChannelName maps away from the default
     * "xgpush".
     */
    private static final int PUSH_CHANNEL_XM = 3;

    private static final int PUSH_CHANNEL_HW = 4;

    /**
     * Registration, unregistration and tag results are only logged; nothing reaches PushManager.
     */
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result) {
        GLog.i("XGPushReceiver", "onRegisterResult errorCode=" + errorCode + ",result=" + result);
    }

    public void onUnregisterResult(Context context, int errorCode) {
        GLog.i("XGPushReceiver", "onUnregisterResult errorCode=" + errorCode);
    }

    public void onSetTagResult(Context context, int errorCode, String tagName) {
        GLog.i("XGPushReceiver", "onSetTagResult errorCode=" + errorCode + ",tag=" + tagName);
    }

    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        GLog.i("XGPushReceiver", "onDeleteTagResult errorCode=" + errorCode + ",tag=" + tagName);
    }

    public void onQueryTagsResult(Context context, int errorCode, String s, String tagName) {
    }

    public void onSetAccountResult(Context context, int errorCode, String account) {
    }

    public void onDeleteAccountResult(Context context, int errorCode, String account) {
    }

    public void onSetAttributeResult(Context context, int errorCode, String attrName) {
    }

    public void onDeleteAttributeResult(Context context, int errorCode, String s) {
    }

    /**
     * One try covers the whole message: a JSON or Base64 error anywhere means nothing is
     * dispatched and only the exception is logged.
     */
    public void onTextMessage(Context context, XGPushTextMessage message) {
        GLog.i("XGPushReceiver", "onTextMessage:" + message);

        try {
            PushBaseMessage msg = new PushBaseMessage();
            msg.pushFrom = getPushChannelName(message.getPushChannel());
            msg.pushType = 2;
            msg.title = message.getTitle();
            String baseContentJson = message.getContent();
            // The raw content is kept as is, even when it is also parsed as JSON below.
            msg.content = baseContentJson;
            Iterator it;
            String key;
            String val;
            // The brace check lets plain-text content through without parsing; text that contains
            // a brace but is not a JSON object throws and drops the message.
            if (!TextUtils.isEmpty(baseContentJson) && baseContentJson.contains("{")) {
                JSONObject jsonObject = new JSONObject(baseContentJson);

                // Content keys go in first, so a custom-content key of the same name overwrites
                // them below.
                for (it = jsonObject.keys(); it.hasNext(); msg.extContentMap.put(key, val)) {
                    key = (String) it.next();
                    val = jsonObject.getString(key);
                }
            }

            String extentContentJson = message.getCustomContent();
            if (!TextUtils.isEmpty(extentContentJson) && extentContentJson.contains("{")) {
                JSONObject object = new JSONObject(extentContentJson);

                for (it = object.keys(); it.hasNext(); ) {
                    key = (String) it.next();
                    val = object.getString(key);
                    // The "push_message" entry itself is never stored; its decoded keys are merged
                    // in its place, and an empty value adds nothing.
                    if (TextUtils.equals(key, "push_message")) {
                        // the nested message is URL-safe Base64 encoded JSON
                        if (!TextUtils.isEmpty(val)) {
                            // URL_SAFE means '-' and '_' are read in place of '+' and '/'; the
                            // bytes become text in the platform default charset, UTF-8 on Android.
                            String customJson = new String(Base64.decode(val, Base64.URL_SAFE | Base64.NO_WRAP));
                            GLog.i("XGPushReceiver", "push_message decode ret: " + customJson);
                            // Decoded keys share the map with sibling keys, so on a name clash
                            // whichever is iterated last wins.
                            JSONObject customObject = new JSONObject(customJson);
                            Iterator<String> innerIt = customObject.keys();

                            while (innerIt.hasNext()) {
                                String customKey = innerIt.next();
                                String customVal = customObject.getString(customKey);
                                msg.extContentMap.put(customKey, customVal);
                            }
                        }
                    } else {
                        msg.extContentMap.put(key, val);
                    }
                }
            }

            // Reached only when every parse and decode step above succeeded.
            PushManager.getInstance().onPushMessageReceived(msg);
        } catch (Exception ex) {
            GLog.e("XGPushReceiver", "onTextMessage exception:" + ex.toString());
        }
    }

    /**
     * Same flattening as onTextMessage, but the message is a notification (type 1), the SDK
     * content goes to description rather than content, and it is sent to onPushMessageClicked.
     */
    public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
        GLog.i("XGPushReceiver", "onNotificationShowedResult result=" + message);

        try {
            PushBaseMessage e = new PushBaseMessage();
            e.pushFrom = getPushChannelName(message.getPushChannel());
            e.pushType = 1;
            e.title = message.getTitle();
            e.description = message.getContent();
            String extentContentJson = message.getCustomContent();
            // Unlike onTextMessage there is no brace check, so non-JSON custom content throws and
            // the click is not dispatched.
            if (!TextUtils.isEmpty(extentContentJson)) {
                JSONObject object = new JSONObject(extentContentJson);
                Iterator it = object.keys();

                while (it.hasNext()) {
                    String key = (String) it.next();
                    String val = object.getString(key);
                    if (TextUtils.equals(key, "push_message")) {
                        if (!TextUtils.isEmpty(val)) {
                            String customJson = new String(Base64.decode(val, Base64.URL_SAFE | Base64.NO_WRAP));
                            GLog.i("XGPushReceiver", "push_message decode ret: " + customJson);
                            JSONObject customObject = new JSONObject(customJson);
                            Iterator<String> innerIt = customObject.keys();

                            while (innerIt.hasNext()) {
                                String customKey = innerIt.next();
                                String customVal = customObject.getString(customKey);
                                e.extContentMap.put(customKey, customVal);
                            }
                        }
                    } else {
                        e.extContentMap.put(key, val);
                    }
                }
            }

            PushManager.getInstance().onPushMessageClicked(e);
        } catch (Exception ex) {
            GLog.e("XGPushReceiver", "onNotificationShowedResult exception:" + ex.toString());
        }
    }

    /**
     * Mirrors the click handler step for step, but a shown notification is delivered through
     * onPushMessageReceived.
     */
    public void onNotificationShowedResult(Context context, XGPushShowedResult message) {
        GLog.i("XGPushReceiver", "onNotificationShowedResult:" + message);

        try {
            PushBaseMessage e = new PushBaseMessage();
            e.pushFrom = getPushChannelName(message.getPushChannel());
            e.pushType = 1;
            e.title = message.getTitle();
            e.description = message.getContent();
            String extentContentJson = message.getCustomContent();
            if (!TextUtils.isEmpty(extentContentJson)) {
                JSONObject object = new JSONObject(extentContentJson);
                Iterator it = object.keys();

                while (it.hasNext()) {
                    String key = (String) it.next();
                    String val = object.getString(key);
                    if (TextUtils.equals(key, "push_message")) {
                        if (!TextUtils.isEmpty(val)) {
                            String customJson = new String(Base64.decode(val, Base64.URL_SAFE | Base64.NO_WRAP));
                            GLog.i("XGPushReceiver", "push_message decode ret: " + customJson);
                            JSONObject customObject = new JSONObject(customJson);
                            Iterator<String> innerIt = customObject.keys();

                            while (innerIt.hasNext()) {
                                String customKey = innerIt.next();
                                String customVal = customObject.getString(customKey);
                                e.extContentMap.put(customKey, customVal);
                            }
                        }
                    } else {
                        e.extContentMap.put(key, val);
                    }
                }
            }

            // Shown notifications reach the same entry point as text messages and are told apart
            // by pushType 1.
            PushManager.getInstance().onPushMessageReceived(e);
        } catch (Exception ex) {
            GLog.e("XGPushReceiver", "onNotificationShowedResult exception:" + ex.toString());
        }
    }

    /**
     * Maps 3 to "xmpush", 4 to "hwpush" and every other id, such as 0 or 5, to "xgpush".
     */
    private String getPushChannelName(int channelId) {
        String msgFrom = "xgpush";
        if (channelId == 3) {
            msgFrom = "xmpush";
        } else if (channelId == 4) {
            msgFrom = "hwpush";
        }

        return msgFrom;
    }
}
