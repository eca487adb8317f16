/*
 * Connects to the Huawei mobile services push API and hands the token it gets to the shared
 * PushRuntime as push type 2. setUp builds the client and starts connecting when push is enabled,
 * or clears the stored type-2 token when it is disabled. Once the client connects, onConnected
 * asks for the token; the result arrives asynchronously and a non-empty token is stored through
 * PushRuntime.setToken. A failed connection goes straight to the runtime's callback as onFailed.
 */
package com.tencent.jaltalor.component.common.push.huawei;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.push.TokenResult;
import com.tencent.device.info.DeviceInfo;
import com.tencent.jaltalor.component.common.AppRuntime;
import com.tencent.jaltalor.component.common.push.base.PushChannel;
import com.tencent.jaltalor.component.common.push.base.PushRuntime;
import com.tencent.jaltalor.component.utils.SystemUtils;
import com.tencent.jaltalor.component.utils.Logger;

public class HuaweiPush implements HuaweiApiClient.ConnectionCallbacks,
        HuaweiApiClient.OnConnectionFailedListener, PushChannel {
    private static final String TAG = "HuaweiPush.HuaweiPush";
    static final String TAG_PRE = "HuaweiPush.";
    /**
     * A new client is built on each enabled setUp; it stays null until then, so the connection
     * callbacks and getToken depend on setUp having run with push enabled.
     */
    private HuaweiApiClient mHuaweiApiClient;

    @Override
    public boolean setUp() {
        // The runtime is null until AppRuntime.init has run, and setUp then only logs and returns
        // false.
        PushRuntime runtime = AppRuntime.getInstance().getPushRuntime();
        if (runtime != null) {
            if (runtime.enabled) {
                Logger.d(TAG, "enable huawei push, start service");
                mHuaweiApiClient = new HuaweiApiClient.Builder(AppRuntime.getInstance().getContext())
                        .addApi(com.huawei.hms.support.api.push.HuaweiPush.PUSH_API)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .build();

                // Connects only when the client is neither connecting nor connected; the token is
                // not asked for here but later from onConnected.
                if (!mHuaweiApiClient.isConnecting() && !mHuaweiApiClient.isConnected()) {
                    mHuaweiApiClient.connect();
                }
                // True means a connection was started, not that a token was received.
                return true;
            } else {
                // Setting "" clears the type-2 token; setToken passes only non-empty tokens to the
                // callback, so the callback hears nothing of this.
                Logger.d(TAG, "disable huawei push, clear token");
                // 关闭推送后需要清空token
                runtime.setToken("", 2);
            }
        } else {
            Logger.w(TAG, "setup failed, runtime is empty");
        }
        // Reached when push is disabled or the runtime is missing; no connection was started in
        // either case.
        return false;
    }

    @Override
    public int getPushType() {
        // The push type this channel stores its token under and reports failures with.
        return 2;
    }

    @Override
    public void onConnected() {
        Logger.i(TAG, "onConnected, IsConnected: " + mHuaweiApiClient.isConnected());
        // 建立连接之后，进行业务操作
        try {
            // A NullPointerException from the token request is logged and swallowed, so
            // onConnected itself does not throw.
            getToken();
        } catch (NullPointerException exception) {
            Logger.d(TAG, "getToken error:" + exception.getMessage());
            exception.printStackTrace();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Logger.i(TAG, "onConnectionSuspended, cause: " + cause + ", IsConnected: " + mHuaweiApiClient.isConnected());
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        Logger.i(TAG, "onConnectionFailed, ErrorCode: " + result.getErrorCode());
        PushRuntime runtime = AppRuntime.getInstance().getPushRuntime();
        if (runtime != null && runtime.callback != null) {
            // The info string joins the process name and the device id with no separator between
            // them.
            runtime.callback.onFailed(result.getErrorCode(), 2, SystemUtils.getProcessName() + DeviceInfo.getDeviceId());
        }
    }

    /**
     * 获取token
     */
    private void getToken() {
        // With a null or disconnected client no request is made and nothing is reported to the
        // runtime.
        if (!isConnected()) {
            Logger.w(TAG, "get token failed, HMS is disconnect.");
            return;
        }
        // 向HMS请求token，返回的结果通过ResultCallback<TokenResult>接口获取
        PendingResult<TokenResult> tokenResult =
                com.huawei.hms.support.api.push.HuaweiPush.HuaweiPushApi.getToken(mHuaweiApiClient);
        // getToken returns without waiting; the result arrives later in onResult.
        tokenResult.setResultCallback(new ResultCallback<TokenResult>() {

            // 获取token结果回调
            @Override
            public void onResult(TokenResult result) {
                if (result != null && result.getTokenRes() != null) {
                    String token = result.getTokenRes().getToken();
                    int ret = result.getTokenRes().getRetCode();
                    // The token is masked in the log; only whether one came and the return code
                    // are written.
                    Logger.i(TAG, "onReceive token=" + (!TextUtils.isEmpty(token) ? "***" : "null") + " , ret=" + ret);
                    if (!TextUtils.isEmpty(token)) {
                        PushRuntime runtime = AppRuntime.getInstance().getPushRuntime();
                        if (runtime != null) {
                            runtime.setToken(token, 2);
                        } else {
                            Logger.w(TAG, "handle result error, runtime isn't init");
                        }
                    } else {
                        // An empty token is only logged with its return code; the runtime keeps
                        // whatever token it had.
                        Logger.w(TAG, "onReceive empty token, ret=" + ret);
                    }
                } else {
                    Logger.w(TAG, "onReceive token failed, result is empty");
                }
            }
        });
    }

    private boolean isConnected() {
        return mHuaweiApiClient != null && mHuaweiApiClient.isConnected();
    }
}
