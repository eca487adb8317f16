/*
 * Process-wide entry point for push data: it turns raw payloads into PushMsg or PushCommand
 * objects through getMessage and hands each to PushMessageDecoder or PushCommandDecoder. All three
 * dispatch overloads post their work to ThreadManager, so decoding and dispatch happen in the
 * posted Runnable rather than directly in the calling method. Registration calls forward to the
 * two decoders, which keep the lists, so the getInstance singleton shares one set of dispatchers
 * among all callers.
 */
package com.tencent.jaltalor.component.wns.push;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.wns.data.PushData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息处理类<br>
 */
public class PushManager {
    final private static String TAG = "PushMessageManager";
    /**
     * 推送命令处理类
     */
    private PushCommandDecoder mPushCommandDecoder;
    /**
     * 推送消息处理类
     */
    private PushMessageDecoder mPushMessageDecoder;
    /**
     * 实例
     */
    private static PushManager mInstance;

    /**
     * 获取PushManager实例
     */
    public static PushManager getInstance() {
        // Double-checked creation: the unlocked test skips the monitor once the instance exists,
        // and the second test inside the lock keeps two racing first callers from each building an
        // instance.
        if (mInstance == null) {
            synchronized (PushManager.class) {
                if (mInstance == null) {
                    mInstance = new PushManager();
                }
            }
        }
        return mInstance;
    }

    PushManager() {
        mPushCommandDecoder = new PushCommandDecoder();
        mPushMessageDecoder = new PushMessageDecoder();
    }

    /**
     * 分发推送消息
     */
    public void dispatchPushMessage(final PushData[] datas) {
        // A null array fails here, before anything is posted.
        Preconditions.checkNotNull(datas);
        ThreadManager.postImmediately(new Runnable() {
            @Override
            public void run() {
                for (PushData data : datas) {
                    GLog.i(TAG, "push data = " + data);
                    // Bytes become text with the platform default charset before JSON parsing.
                    String dataStream = new String(data.getData());
                    IPushMessage message = getMessage(dataStream);
                    // Unparsable payloads and unknown types give null and are skipped; commands
                    // from this overload are always dispatched, and flags such as isNeedJump are
                    // not set on the PushMsg here.
                    if (message instanceof PushMsg) {
                        mPushMessageDecoder.dispatchMessage((PushMsg) message);
                    } else if (message instanceof PushCommand) {
                        mPushCommandDecoder.dispatchCommand((PushCommand) message);
                    }
                }
            }
        }, null, false);
    }

    /**
     * 分发推送<br>
     *
     * @param pushStr         推送数据
     * @param isAllowBroadcast 是否允许广播
     * @param isNeedJump      是否需要跳转处理
     * @param offlinePushType 离线消息类型
     * @param allowCommand    是否允许处理命令
     */
    public void dispatchPushMessage(final String pushStr, final boolean isAllowBroadcast, final boolean isNeedJump, final int offlinePushType, final boolean allowCommand) {
        ThreadManager.postImmediately(new Runnable() {
            @Override
            public void run() {
                GLog.i(TAG, "push data = " + pushStr);
                IPushMessage message = getMessage(pushStr);
                // The caller's flags are copied onto the message before dispatch so dispatchers
                // can read them from the PushMsg itself.
                if (message instanceof PushMsg) {
                    ((PushMsg) message).offlinePushType = offlinePushType;
                    ((PushMsg) message).isAllowBroadcast = isAllowBroadcast;
                    ((PushMsg) message).isNeedJump = isNeedJump;
                    mPushMessageDecoder.dispatchMessage((PushMsg) message);
                } else if (message instanceof PushCommand && allowCommand) {
                    mPushCommandDecoder.dispatchCommand((PushCommand) message);
                }
            }
        }, null, false);
    }

    /**
     * 分发推送<br>
     *
     * @param isAllowBroadcast 是否允许广播
     * @param isNeedJump      是否需要跳转处理
     * @param offlinePushType 离线消息类型
     * @param allowCommand    是否允许处理命令
     */
    public void dispatchPushMessage(final IPushMessage message, final boolean isAllowBroadcast, final boolean isNeedJump, final int offlinePushType, final boolean allowCommand) {
        ThreadManager.postImmediately(new Runnable() {
            @Override
            public void run() {
                // Same routing as the string overload without parsing; a null message matches
                // neither branch and is ignored.
                if (message instanceof PushMsg) {
                    ((PushMsg) message).offlinePushType = offlinePushType;
                    ((PushMsg) message).isAllowBroadcast = isAllowBroadcast;
                    ((PushMsg) message).isNeedJump = isNeedJump;
                    mPushMessageDecoder.dispatchMessage((PushMsg) message);
                } else if (message instanceof PushCommand && allowCommand) {
                    mPushCommandDecoder.dispatchCommand((PushCommand) message);
                }
            }
        }, null, false);
    }

    /**
     * Decode推送消息
     */
    public static IPushMessage getMessage(String dataStream) {
        IPushMessage message = null;
        // Null or empty input returns null without parsing.
        if (!TextUtils.isEmpty(dataStream)) {
            try {
                JSONObject jsonObject = new JSONObject(dataStream);
                // A missing or non-integer "type" throws JSONException, which is logged and leaves
                // the result null; any type other than 0 or 1 also yields null.
                int type = jsonObject.getInt("type");
                if (type == 0) {
                    // Type 0 becomes a PushMsg that keeps the whole raw JSON string for its
                    // dispatchers to parse.
                    message = new PushMsg();
                    ((PushMsg) message).type = type;
                    ((PushMsg) message).pushStr = dataStream;
                } else if (type == 1) {
                    // Missing fields fall back to empty strings and uid 0; for example
                    // {"type":1,"cmd":"a.b"} gives pushCmd "a.b", msgId "", content "" and userId
                    // 0.
                    message = new PushCommand();
                    ((PushCommand) message).msgId = jsonObject.optString("msgid", "");
                    ((PushCommand) message).pushCmd = jsonObject.optString("cmd", "");
                    ((PushCommand) message).content = jsonObject.optString("content", "");
                    ((PushCommand) message).userId = jsonObject.optLong("uid", 0);
                }
            } catch (JSONException e) {
                GLog.e(TAG, "parse json error:" + e.getMessage());
            }
        }
        return message;
    }

    /**
     * 添加命令分发
     */
    public void addCommandDispatcher(IPushDispatcher<PushCommand> commandDispatcher) {
        mPushCommandDecoder.addCommandDispatcher(commandDispatcher);
    }

    /**
     * 添加消息分发
     */
    public void addMessageDispatcher(IPushDispatcher<PushMsg> messageDispatcher) {
        mPushMessageDecoder.addMessageDispatcher(messageDispatcher);
    }

    /**
     * 移除命令分发
     */
    public void removeCommandDispatcher(IPushDispatcher<PushCommand> commondFilter) {
        mPushCommandDecoder.removeCommandDispatcher(commondFilter);
    }

    /**
     * 移除消息分发
     */
    public void removeMessageDispatcher(IPushDispatcher<PushMsg> messageDispatcher) {
        mPushMessageDecoder.removeMessageDispatcher(messageDispatcher);
    }
}
