/*
 * Receives Huawei push callbacks. onToken stores the token in the shared PushChannel and reports
 * it. onEvent cancels a tapped notification and hands its pushMsg text to HuaweiPushHelper through
 * consumeMessage, and the other callbacks only log. The PushChannel comes from CommonRuntime, so a
 * token is dropped with a warning if the runtime has no channel yet.
 */
package com.tencent.jaltalor.component.common.push.huawei;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.huawei.hms.support.api.push.PushReceiver;
import com.tencent.base.app.AppChannel;
import com.tencent.jaltalor.component.common.CommonRuntime;
import com.tencent.jaltalor.component.common.push.channel.PushChannel;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.thread.MainThreadExecutor;

/**
 * 华为Push 消息通知接收器
 */
public class HuaweiPushMessageReceiver extends PushReceiver {

    private static final String logTag = "HuaweiPush.HuaweiPushMessageReceiver";

    @Override
    public void onToken(Context context, String s, Bundle bundle) {
        String token = s;
        String belongId = bundle.getString("belongId");
        String content = "get token and belongId successful, token = " + token + ",belongId = " + belongId;
        Logger.info(logTag, content);
        PushChannel channel = CommonRuntime.getInstance().getPushChannel();
        if (channel != null) {
            // 2 is the second argument this receiver passes; the Xiaomi receiver passes 1 in the
            // same place.
            channel.setToken(token, 2);
            if (channel.tokenReporter != null) {
                // The report uses 0L as the result code, and its text is the device info joined
                // directly with the app channel id.
                channel.tokenReporter.report(0L, 2, DeviceInfoUtil.getDeviceInfo()
                        + AppChannel.getChannelId());
            }
        } else {
            Logger.warn(logTag, "handle token error, runtime isn't init");
        }
    }

    @Override
    public boolean onPushMsg(Context context, byte[] bytes, Bundle bundle) {
        try {
            //CP可以自己解析消息内容，然后做相应的处理
            String content = new String(bytes, "UTF-8");
            String msg = "Receive a Push pass-by extContentMap： " + content;
            Logger.info(logTag, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passthrough messages are only logged, and the method returns false whatever happens.
        return false;
    }


    /**
     * Called from onEvent. On the main looper thread, the work is deferred by posting to
     * MainThreadExecutor's handler; on any other thread, HuaweiPushHelper runs synchronously.
     */
    private void consumeMessage(final String msgContent) {
        Logger.info(logTag, "consumeMessage, msgContent=" + msgContent);
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            MainThreadExecutor.getHandler().post(new Runnable() {
                @Override public void run() {
                    HuaweiPushHelper.doConsumeMessage(msgContent);
                }
            });
        }else{
            HuaweiPushHelper.doConsumeMessage(msgContent);
        }
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        String content = "onPushMsg, event = " + event + " , bundle = " + extras.toString();
        Logger.info(logTag, content);
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            //Event 代表事件类型, extras 为扩展信息, 对于展示类通知消息,“通知栏点击事件”对应的extras 信息如下
            int notifyId = extras.getInt("pushNotifyId", 0);
            // 0 is the default when the key is absent, so no cancel is attempted in that case.
            if (0 != notifyId) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }
            String contentStr = extras.getString("pushMsg");
            Logger.info(logTag, "receive extented notification extContentMap: " + contentStr);
            // contentStr is null when the bundle has no pushMsg, and it is passed on unchanged.
            consumeMessage(contentStr);
        }
        // The superclass runs after the local handling, for every event type.
        super.onEvent(context, event, extras);
    }


    @Override
    public void onPushState(Context context, boolean pushState) {
        String content = "The current push status： " + (pushState ? "Connected" : "Disconnected");
        Logger.info(logTag, content);
    }
}
