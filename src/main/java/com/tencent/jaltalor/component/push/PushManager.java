/*
 * Keeps one shared manager that turns vendor PushMessage objects into PushBaseMessage and then
 * passes each message, received or clicked, to its dispatchers in the order they were registered.
 * registerPush stores the config and copies the access id and key into it, so setAccessIdAndKey
 * must be called first. It then initializes the app and common runtimes with one shared callback
 * and sets up HuaweiPush last. bindAccount and unbindAccount always report ERR_NO_PUSH_SERVICE.
 */
package com.tencent.jaltalor.component.push;

import android.content.Context;

import com.tencent.jaltalor.component.common.AppRuntime;
import com.tencent.jaltalor.component.common.CommonRuntime;
import com.tencent.jaltalor.component.common.push.base.PushRuntime;
import com.tencent.jaltalor.component.common.push.channel.PushChannel;
import com.tencent.jaltalor.component.common.push.huawei.HuaweiPush;

import com.tencent.jaltalor.component.push.base.IPushDispatcher;
import com.tencent.jaltalor.component.push.base.IPushOperateCallback;
import com.tencent.jaltalor.component.push.base.PushBaseMessage;
import com.tencent.jaltalor.component.push.base.PushConfig;
import com.tencent.jaltalor.component.push.model.PushMessage;
import com.tencent.jaltalor.component.utils.Logger;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands every push that a receiver gets (WNS, or a vendor channel) to the registered dispatchers,
 * received or clicked. Registration starts the vendor channel (HuaweiPush) with runtimes that hand
 * each token or failure of a channel or receiver to the caller's callback. Account binding needs a
 * vendor push service; the app holds none, so it reports failure.
 */
public class PushManager {
    private static final String TAG = "PushManager";
    /**
     * The error code that bindAccount and unbindAccount pass to the callback's onFail.
     */
    public static final int ERR_NO_PUSH_SERVICE = -1;

    private static final PushManager INSTANCE = new PushManager();
    /**
     * These are static so they can be set before any config exists; registerPush copies them into
     * its config, so a later setAccessIdAndKey call does not change a config that was already
     * registered.
     */
    private static long sAccessId;
    private static String sAccessKey;

    /**
     * Copy-on-write, so each dispatch loop iterates over a snapshot and a dispatcher that
     * registers another one during dispatch causes no ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<IPushDispatcher<PushBaseMessage>> dispatchers = new CopyOnWriteArrayList<>();
    private PushConfig config;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** The app's id and key for the vendor push service. */
    public static void setAccessIdAndKey(Context context, long accessId, String accessKey) {
        sAccessId = accessId;
        sAccessKey = accessKey;
    }

    public void registerPush(Context context, PushConfig pushConfig, IPushOperateCallback callback) {
        config = pushConfig;
        // With a null config the id and key are not copied, but registration still goes on and
        // debug counts as false.
        if (config != null) {
            config.xgAccessId = sAccessId;
            config.xgAccessKey = sAccessKey;
        }
        Logger.i(TAG, "registerPush " + config);
        // Both runtimes and the receiver's result lambda report through this one callback. If the
        // caller's callback is null, failures are only logged and tokens are dropped.
        PushRuntime.Callback result = new PushRuntime.Callback() {
            @Override
            public void onToken(String token, int pushType) {
                if (callback != null) {
                    callback.onSuccess(token, pushType);
                }
            }

            @Override
            public void onFailed(int errorCode, int pushType, String info) {
                Logger.w(TAG, "push type " + pushType + " failed to register: " + errorCode);
                if (callback != null) {
                    callback.onFail(info, errorCode, "push type " + pushType + " failed to register");
                }
            }
        };
        AppRuntime.getInstance().init(context, new PushRuntime(true, result));
        // A receiver reports every registration result; a failed one goes to the callback.
        CommonRuntime.getInstance().init(config != null && config.debug, new PushChannel(result,
                (resultCode, pushType, deviceInfo) -> {
                    // Zero means success. Any other code is cast to int and forwarded as a
                    // failure, with the device info as its text; for example, 5L becomes
                    // onFailed(5, pushType, deviceInfo).
                    if (resultCode != 0L) {
                        result.onFailed((int) resultCode, pushType, deviceInfo);
                    }
                }));
        // The vendor channel is set up only after both runtimes hold the shared callback.
        new HuaweiPush().setUp();
    }

    public void bindAccount(Context context, String account, IPushOperateCallback callback) {
        fail(callback, "no push service to bind " + account + " to");
    }

    public void unbindAccount(Context context, String account, IPushOperateCallback callback) {
        fail(callback, "no push service to unbind " + account + " from");
    }

    /**
     * Logs the message, which names the account, and reports ERR_NO_PUSH_SERVICE with null as the
     * first argument.
     */
    private static void fail(IPushOperateCallback callback, String msg) {
        Logger.w(TAG, msg);
        if (callback != null) {
            callback.onFail(null, ERR_NO_PUSH_SERVICE, msg);
        }
    }

    public void registerPushDispatcher(IPushDispatcher<PushBaseMessage> dispatcher) {
        // Null and duplicate dispatchers (by equals) are ignored, so each registered dispatcher
        // hears each message once.
        if (dispatcher != null && !dispatchers.contains(dispatcher)) {
            dispatchers.add(dispatcher);
        }
    }

    public void onPushMessageReceived(PushBaseMessage message) {
        // A null message, including the null that toBaseMessage returns for a null PushMessage,
        // reaches no dispatcher.
        if (message == null) {
            return;
        }
        for (IPushDispatcher<PushBaseMessage> dispatcher : dispatchers) {
            dispatcher.onPushMessageReceived(message);
        }
    }

    public void onPushMessageClicked(PushBaseMessage message) {
        if (message == null) {
            return;
        }
        for (IPushDispatcher<PushBaseMessage> dispatcher : dispatchers) {
            dispatcher.onPushMessageClicked(message);
        }
    }

    /** A vendor push that arrived. */
    public void onMessageArrived(PushMessage message) {
        onPushMessageReceived(toBaseMessage(message));
    }

    /** A vendor push notification that the user clicked. */
    public void onNotificationClicked(PushMessage message) {
        onPushMessageClicked(toBaseMessage(message));
    }

    /**
     * Copies the fields one by one. Extras are added with putAll, so a key in extras replaces an
     * equal key already in extContentMap.
     */
    private static PushBaseMessage toBaseMessage(PushMessage message) {
        if (message == null) {
            return null;
        }
        PushBaseMessage base = new PushBaseMessage();
        base.pushFrom = message.source;
        base.pushType = message.msgType;
        base.title = message.title;
        base.description = message.description;
        base.content = message.content;
        base.extContentMap.putAll(message.extras);
        return base;
    }
}
