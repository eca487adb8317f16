// Stand-in for HMS's PushReceiver: a BroadcastReceiver that turns the broadcasts below into its callbacks. Nothing
// sends them on its own; a run delivers a token or message by sending one:
//   ACTION_TOKEN   extras "device_token" (String) and the rest  -> onToken(context, token, extras)
//   ACTION_MESSAGE extras "msg_data" (byte[]) and the rest       -> onPushMsg(context, data, extras)
//   ACTION_EVENT   extras "event_type" (an Event name) and rest  -> onEvent(context, event, extras)
//   ACTION_STATE   extra "push_state" (boolean)                  -> onPushState(context, state)
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PushReceiver extends BroadcastReceiver {
    public static final String ACTION_TOKEN = "com.huawei.android.push.intent.REGISTRATION";
    public static final String ACTION_MESSAGE = "com.huawei.android.push.intent.RECEIVE";
    public static final String ACTION_EVENT = "com.huawei.android.push.intent.CLICK";
    public static final String ACTION_STATE = "com.huawei.intent.action.PUSH_STATE";

    public enum Event {
        NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN, PLUGINRSP
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String action = String.valueOf(intent.getAction());
        switch (action) {
            case ACTION_TOKEN:
                onToken(context, extras.getString("device_token"), extras);
                break;
            case ACTION_MESSAGE:
                byte[] data = extras.getByteArray("msg_data");
                onPushMsg(context, data != null ? data : new byte[0], extras);
                break;
            case ACTION_EVENT:
                onEvent(context, Event.valueOf(extras.getString("event_type", Event.NOTIFICATION_OPENED.name())), extras);
                break;
            case ACTION_STATE:
                onPushState(context, extras.getBoolean("push_state"));
                break;
            default:
                break;
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
        onToken(context, token);
    }

    public void onToken(Context context, String token) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }
}
