/*
 * Handles Xiaomi push callbacks. A clicked notification's text is dispatched to the WNS
 * PushManager. A register command result stores and reports the token on the shared PushChannel,
 * and the other callbacks only log.
 */
package com.tencent.jaltalor.component.common.push.mipush;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.jaltalor.component.common.CommonRuntime;
import com.tencent.jaltalor.component.common.push.channel.PushChannel;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.wns.push.PushManager;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MiPushMessageReceiver extends PushMessageReceiver {
    private static final String logTag = "MiPush.MiPushMessageReceiver";

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Logger.info(logTag, "onReceivePassThroughMessage is called. " + message.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Logger.info(logTag, "onNotificationMessageClicked is called. " + message.toString());
        String txtContent = message.getContent();
        if (!TextUtils.isEmpty(txtContent)) {
            // Empty content is skipped; the flags and the 1 are fixed arguments whose meaning lies
            // in dispatchPushMessage.
            PushManager.getInstance().dispatchPushMessage(txtContent, false, true, 1, false);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Logger.info(logTag, "onNotificationMessageArrived is called. " + message.toString());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        // Command results are logged only when the runtime is in debug mode.
        if (CommonRuntime.getInstance().debug) {
            Logger.info(logTag, "onCommandResult is called. " + message.toString());
        }
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        if ("register".equals(command)) {
            PushChannel channel = CommonRuntime.getInstance().getPushChannel();
            if (channel != null) {
                // The token is stored only when the result code is 0 and the first argument is
                // non-empty.
                if (message.getResultCode() == 0L && !TextUtils.isEmpty(arguments.get(0))) {
                    channel.setToken(arguments.get(0), 1);
                }
                // The report runs even after a failed registration, carrying the real result code.
                if (channel.tokenReporter != null) {
                    channel.tokenReporter.report(message.getResultCode(), 1, DeviceInfoUtil.getDeviceInfo());
                }
            }
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Logger.info(logTag, "onReceiveRegisterResult is called. " + message.toString());
    }
}
