/*
 * Builds a push command from either a JSON string or a string map, reading the keys msgid, cmd,
 * content and uid into public fields that start as "" and 0. It implements RxEvent, so the parsed
 * command can be posted as an event. Parse errors are only logged and never thrown.
 */
package com.tencent.jaltalor.helper.push;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.event.RxEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushCommand implements RxEvent {
    public static final String TAG = "PushCommand";
    public String msgId = "";
    public String pushCmd = "";
    public String cmdBody = "";
    public long userId;


    public PushCommand() {

    }

    /**
     * Each JSON value is read with getString, so numbers arrive as text before the map is parsed.
     * Empty input leaves every field at its default; malformed JSON is logged and the map is never
     * parsed.
     */
    public PushCommand(String extContent) {

        Map<String, String> extMap;
        try {
            if (!TextUtils.isEmpty(extContent)) {
                extMap = new HashMap<>();
                JSONObject jsonObject = new JSONObject(extContent);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    extMap.put(key, jsonObject.getString(key));
                }
                parsePushCmd(extMap);
            }
        } catch (JSONException e) {
            GLog.e(TAG, "parse json error:" + e.getMessage());
        }
    }

    public PushCommand(Map<String, String> stringMap) {
        parsePushCmd(stringMap);
    }

    /**
     * A missing or empty key sets "" or 0, so the strings are never null. uid is read last: if it
     * is not a number the exception is logged, the three strings stay set and userId keeps its
     * earlier value, 0 for a new object. A null map changes nothing.
     */
    private void parsePushCmd(Map<String, String> stringMap) {

        try {
            if (stringMap != null) {
                if (!TextUtils.isEmpty(stringMap.get("msgid"))) {
                    msgId = stringMap.get("msgid");
                } else {
                    msgId = "";
                }
                if (!TextUtils.isEmpty(stringMap.get("cmd"))) {
                    pushCmd = stringMap.get("cmd");
                } else {
                    pushCmd = "";
                }
                if (!TextUtils.isEmpty(stringMap.get("content"))) {
                    cmdBody = stringMap.get("content");
                } else {
                    cmdBody = "";
                }
                if (!TextUtils.isEmpty(stringMap.get("uid"))) {
                    userId = Long.parseLong(stringMap.get("uid"));
                } else {
                    userId = 0;
                }
            }
        } catch (Exception e) {
            GLog.e(TAG, "parse ext content error:" + e.getMessage());
        }
    }

    @Override
    public String toString() {
        return "PushCommand{" +
                "msgId='" + msgId + '\'' +
                ", pushCmd='" + pushCmd + '\'' +
                ", cmdBody='" + cmdBody + '\'' +
                ", userId=" + userId +
                '}';
    }
}
