/*
 * Entry point for push events: received and clicked pushes are both routed by the type value in
 * the extension map, with 0 going to the message dispatcher and 1 to the command dispatcher. A
 * missing map or an unknown type is logged and dropped. Any Exception thrown along the way is
 * caught here and logged, so it does not reach the caller.
 */
package com.tencent.jaltalor.helper.push;

import android.text.TextUtils;

import com.tencent.jaltalor.component.push.base.IPushDispatcher;
import com.tencent.jaltalor.component.push.base.PushBaseMessage;
import com.tencent.jaltalor.component.utils.GLog;

import java.util.Map;

/**
 * 消息处理的入口：包括type消息分发,push来的消息都在这里处理
 */
public class PushDispatcher implements IPushDispatcher<PushBaseMessage>{
    public static final String TAG = "PushDispatcher";

    private static final String MESSAGE_TYPE_CMD = "1";
    private static final String MESSAGE_TYPE_MSG = "0";

    /**
     * Each PushDispatcher creates one dispatcher of each kind and reuses them for every push, so
     * the message dispatcher's consumer list is built only once.
     */
    private JaltaLorPushMessageDispatcher mPushMessageDispatcher = new JaltaLorPushMessageDispatcher(); // 普通消息
    private JaltalorPushCommandDispatcher mPushCommandDispatcher = new JaltalorPushCommandDispatcher(); // 命令消息

    @Override
    public void onPushMessageReceived(PushBaseMessage baseMessage) {
        GLog.i(TAG, "onPushMessageReceived " + baseMessage);
        // A null push or null extension map is rejected before the type lookup, which would
        // otherwise throw.
        if (baseMessage == null || baseMessage.extContentMap == null) {
            GLog.e(TAG, "dispatch error push msg content empty");
            return;
        }
        Map<String, String> extMap;
        try {
            extMap = baseMessage.extContentMap;
            // A missing type key yields null, which matches neither constant and is logged as
            // type=null.
            String type = extMap.get("type");
            if (TextUtils.equals(type, MESSAGE_TYPE_MSG)) {
                mPushMessageDispatcher.onPushMessageReceived(baseMessage);
            } else if (TextUtils.equals(type, MESSAGE_TYPE_CMD)) {
                mPushCommandDispatcher.onPushMessageReceived(baseMessage);
            } else {
                GLog.e(TAG, "dispatch error type=" + type + ",contentSize=" + extMap.size());
            }
        } catch (Exception e) {
            GLog.e(TAG, "parse json error:" + e.getMessage());
        }
    }

    @Override
    public void onPushMessageClicked(PushBaseMessage baseMessage) {
        GLog.i(TAG, "onPushMessageClicked " + baseMessage);
        if (baseMessage == null || baseMessage.extContentMap == null) {
            GLog.e(TAG, "dispatch error push msg content empty");
            return;
        }
        Map<String, String> extMap;
        try {
            extMap = baseMessage.extContentMap;
            String type = extMap.get("type");
            if (TextUtils.equals(type, MESSAGE_TYPE_MSG)) {
                mPushMessageDispatcher.onPushMessageClicked(baseMessage);
            } else if (TextUtils.equals(type, MESSAGE_TYPE_CMD)) {
                mPushCommandDispatcher.onPushMessageClicked(baseMessage);
            } else {
                GLog.e(TAG, "dispatch error type=" + type + ",contentSize=" + extMap.size());
            }
        } catch (Exception e) {
            GLog.e(TAG, "parse json error:" + e.getMessage());
        }
    }
}
