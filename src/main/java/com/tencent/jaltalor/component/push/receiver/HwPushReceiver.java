/*
 * Turns Huawei push callbacks into PushMessage objects, tagged with source hwpush, for the push
 * PushManager. onEvent builds a msgType 1 message and calls onNotificationClicked; onPushMsg
 * builds a msgType 2 message and calls onMessageArrived. Both unpack JSON payloads into the
 * message's extras. A push_message key holds URL-safe Base64 JSON, and its entries are copied in
 * place of the key. onPushState and onToken only log and defer to the superclass.
 */
package com.tencent.jaltalor.component.push.receiver;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.hms.support.api.push.PushReceiver;
import com.tencent.jaltalor.component.push.PushManager;
import com.tencent.jaltalor.component.push.model.PushMessage;
import com.tencent.jaltalor.component.utils.Logger;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HwPushReceiver extends PushReceiver {
    private static String logTag = "HwPushReceiver";

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        // The superclass runs first, so it is reached even when the parsing below fails.
        super.onEvent(context, event, extras);
        try {
            int notifyId = extras.getInt("pushNotifyId",0);
            String message = extras.getString("pushMsg");
            String msgId = extras.getString("msgId");
            Logger.info(logTag,"onEvent event="+event+",notifyId="+notifyId+",message="+message+",msgId="+msgId);

            // Nothing reaches PushManager when the bundle has no pushMsg text.
            if(!TextUtils.isEmpty(message)){
                PushMessage pushMessage = new PushMessage();
                pushMessage.msgType = 1;
                pushMessage.source = "hwpush";
                pushMessage.content = message;

                // pushMsg must be a JSON array of objects. A non-array, or an element that is not
                // an object, throws into the catch below, and the click is not reported.
                JSONArray ja = new JSONArray(message);
                final int arrSize = ja.length();
                for (int i=0;i<arrSize;i++){
                    JSONObject jsonObject = ja.getJSONObject(i);
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()){
                        String key = keys.next();
                        // getString turns numbers and other non-string values into their JSON
                        // text.
                        String value = jsonObject.getString(key);
                        if(TextUtils.equals(key,"push_message")){
                            if(!TextUtils.isEmpty(value)){
                                // push_message itself is not copied. Its value is decoded with the
                                // URL-safe alphabet and no line breaks, then parsed as a JSON
                                // object whose fields become extras. A decoding or parsing failure
                                // aborts the whole event.
                                String realPushMessage = new String(Base64.decode(value,Base64.URL_SAFE | Base64.NO_WRAP));
                                JSONObject realJson = new JSONObject(realPushMessage);
                                Iterator<String> tmpKeys = realJson.keys();
                                while (tmpKeys.hasNext()){
                                    String tmpKey = tmpKeys.next();
                                    String tmpValue = realJson.getString(tmpKey);
                                    pushMessage.extras.put(tmpKey,tmpValue);
                                }
                            }
                        }else{
                            // Every other key is copied as is, in array order, after or between
                            // any fields decoded from push_message.
                            pushMessage.extras.put(key,value);
                        }
                    }
                }

                PushManager.getInstance().onNotificationClicked(pushMessage);
            }
        }catch (Exception e){
            Logger.error(logTag,"onEvent exception:"+e.toString());
        }
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        boolean ret = false;
        try {
            // CP可以自己解析消息内容,然后做相应的处理
            String content = new String(msg, "UTF-8");
            // receiveType and the raw pushMsg bytes are read only for the log line.
            int receiveType = bundle.getInt("receiveType");
            byte[] rawMsg = bundle.getByteArray("pushMsg");
            String message = (rawMsg!=null&& rawMsg.length>0)?new String(rawMsg):"";
            Logger.info(logTag,"onPushMsg receiveType="+receiveType+",content="+content+",message="+message+",bundle="+bundle);

            PushMessage pushMessage = new PushMessage();
            pushMessage.msgType = 2;
            pushMessage.source = "hwpush";
            pushMessage.content = content;
            // Parsing is tried only when the text contains the substring content. The outer
            // object's content field holds a string that is parsed again as a JSON object; for
            // example, an inner text of {"a":"1"} gives the extra a=1.
            if(!TextUtils.isEmpty(content) && TextUtils.indexOf(content,"content") >= 0) {
                try {
                JSONObject jsonObject = new JSONObject(content);
                content = jsonObject.optString("content");
                if(!TextUtils.isEmpty(content)){
                    jsonObject = new JSONObject(content);
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()){
                        String key = keys.next();
                        String value = jsonObject.getString(key);
                        if(TextUtils.equals(key,"push_message")){
                            if(!TextUtils.isEmpty(value)){
                                String realPushMessage = new String(Base64.decode(value,Base64.URL_SAFE | Base64.NO_WRAP));
                                JSONObject realJson = new JSONObject(realPushMessage);
                                Iterator<String> tmpKeys = realJson.keys();
                                while (tmpKeys.hasNext()){
                                    String tmpKey = tmpKeys.next();
                                    String tmpValue = realJson.getString(tmpKey);
                                    pushMessage.extras.put(tmpKey,tmpValue);
                                }
                            }
                        }else{
                            pushMessage.extras.put(key,value);
                        }
                    }
                }
                } catch (JSONException e) {
                    Logger.error(logTag,"onPushMsg parse exception:"+e.toString());
                }
            }
            // PushManager is told before the superclass. Any other exception skips both and returns
            // false.
            PushManager.getInstance().onMessageArrived(pushMessage);
            ret = super.onPushMsg(context, msg, bundle);
        } catch (Exception e){
            Logger.error(logTag,"onPushMsg exception:"+e.toString());
            // Any failure outside the JSON parsing makes the callback report false.
            ret = false;
        }
        return ret;
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        Logger.info(logTag,"onPushState pushState="+pushState);
        super.onPushState(context, pushState);
    }

    @Override
    public void onToken(Context context, String token) {
        Logger.info(logTag,"onToken token="+token);
        super.onToken(context, token);
    }
}
