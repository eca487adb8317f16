/*
 * Turns Xiaomi push callbacks into PushMessage objects tagged xmpush and hands them to the push
 * PushManager. Passthrough messages arrive through onMessageArrived with msgType 2, and
 * notification arrivals use the same call with msgType 1. Notification clicks go to
 * onNotificationClicked with msgType 1. getPushBaseMessage does the shared conversion, while
 * register and command results are only logged and passed to the superclass.
 */
package com.tencent.jaltalor.component.push.receiver;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.jaltalor.component.push.PushManager;
import com.tencent.jaltalor.component.push.model.PushMessage;
import com.tencent.jaltalor.component.utils.Logger;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MiPushReceiver extends PushMessageReceiver {

    private static final String logTag = "MiPushReceiver";

    /**
     * Returns null on any other exception. Callers pass that null
     * straight to PushManager.
     */
    private PushMessage getPushBaseMessage(MiPushMessage miPushMessage,int msgType){
        PushMessage pushMessage = null;
        try{
            pushMessage = new PushMessage();
            pushMessage.source = "xmpush";
            pushMessage.msgType = msgType;

            pushMessage.title = miPushMessage.getTitle();
            pushMessage.description = miPushMessage.getDescription();

            String message = miPushMessage.getContent();
            pushMessage.content = message;
            // Content is parsed only when it contains a brace. Text that still fails as JSON is
            // kept only as content, and the method goes on to the extra map.
            if(!TextUtils.isEmpty(message) && message.contains("{")){
                try{
                    JSONObject jsonObject = new JSONObject(message);
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()){
                        String key = keys.next();
                        String value = jsonObject.getString(key);
                        pushMessage.extras.put(key,value);
                    }
                }catch (JSONException e){
                    Logger.error(logTag,"getPushBaseMessage content is not JSON:"+e.toString());
                }
            }

            // Extras are filled in order: content fields, then fields decoded from push_message,
            // then the remaining extra entries. A later put with the same key replaces an earlier
            // one.
            Map<String,String> extra = miPushMessage.getExtra();
            String push_message = extra == null ? null : extra.get("push_message");
            if(!TextUtils.isEmpty(push_message)){
                // push_message is URL-safe Base64 without line breaks that decodes to a JSON
                // object. A failure here jumps to the outer catch, and the whole result becomes
                // null.
                String realPushMessage = new String(Base64.decode(push_message,Base64.URL_SAFE | Base64.NO_WRAP));
                JSONObject realJson = new JSONObject(realPushMessage);
                Iterator<String> keys = realJson.keys();
                while (keys.hasNext()){
                    String key = keys.next();
                    String value = realJson.getString(key);
                    pushMessage.extras.put(key,value);
                }
                // Removed so that putAll below does not copy the encoded value next to its decoded
                // fields.
                extra.remove("push_message");
            }
            if(extra != null){
                pushMessage.extras.putAll(extra);
            }

        }catch (Exception e){
            Logger.error(logTag,"getPushBaseMessage exception:"+e.toString());
            pushMessage = null;
        }
        return pushMessage;
    }


    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        Logger.info(logTag,"onReceivePassThroughMessage "+miPushMessage);

        try{
            PushMessage pushMessage = getPushBaseMessage(miPushMessage,2);
            PushManager.getInstance().onMessageArrived(pushMessage);
        }catch (Exception e){
            Logger.error(logTag,"onReceivePassThroughMessage exception:"+e.toString());
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        Logger.info(logTag,"onNotificationMessageClicked "+miPushMessage);
        super.onNotificationMessageClicked(context, miPushMessage);
        try {
            // The superclass arrival hook also runs on a click; an exception from it skips the
            // click report.
            super.onNotificationMessageArrived(context, miPushMessage);
            PushMessage pushMessage = getPushBaseMessage(miPushMessage,1);
            PushManager.getInstance().onNotificationClicked(pushMessage);
        }catch (Exception e){
            Logger.error(logTag,"onNotificationMessageArrived exception:"+e.toString());
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        Logger.info(logTag,"onNotificationMessageArrived "+miPushMessage);
        try {
            super.onNotificationMessageArrived(context, miPushMessage);
            PushMessage pushMessage = getPushBaseMessage(miPushMessage,1);
            // Arrivals go to onMessageArrived with msgType 1, while the click path uses
            // onNotificationClicked.
            PushManager.getInstance().onMessageArrived(pushMessage);
        }catch (Exception e){
            Logger.error(logTag,"onNotificationMessageArrived exception:"+e.toString());
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        Logger.info(logTag,"onReceiveRegisterResult "+miPushCommandMessage);
        super.onReceiveRegisterResult(context, miPushCommandMessage);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        Logger.info(logTag,"onCommandResult "+miPushCommandMessage);
        super.onCommandResult(context, miPushCommandMessage);
    }
}
