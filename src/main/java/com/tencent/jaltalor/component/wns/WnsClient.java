/*
 * Sends JCE requests to the server over WNS, over HTTPS, or over one with the other as fallback,
 * and returns each reply as an RxJava Observable of FromServiceMsg. init must run first: it starts
 * the WNS service and registers anonymously to obtain a uid. Each request then goes through
 * sendWnsRequest. That method may answer from mWnsResponseCache when a command repeats inside its
 * minInterval, and otherwise picks the channel from the command's ServiceConfig in WnsManager.
 * getEncodedReqMsg encodes the body on every subscription, and handlerNetworkResponse decodes the
 * reply, caches successes and reports the request's end to the IWnsEvent listener.
 */
package com.tencent.jaltalor.component.wns;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.qq.taf.jce.JcePacket;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.exception.WnsBusinessException;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.component.wns.jce.DefaultProtocolCoder;
import com.tencent.jaltalor.component.wns.jce.IProtocolCoder;
import com.tencent.jaltalor.component.wns.listener.IAppData;
import com.tencent.jaltalor.component.wns.listener.IWnsEvent;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.jaltalor.requestcenter.callback.BytesReqCallback;
import com.tencent.jaltalor.requestcenter.param.JceReq;
import com.tencent.jaltalor.requestcenter.param.JceReqData;
import com.tencent.jaltalor.requestcenter.request.BasePostRequest;
import com.tencent.jaltalor.requestcenter.request.BaseRequest;
import com.tencent.wns.client.WnsObserver;
import com.tencent.wns.client.WnsServiceHost;
import com.tencent.wns.data.Client;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;
import com.tencent.wns.util.DeviceInfos;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class WnsClient {
    /**
     * Shared by all requests. getEncodedReqMsg stamps each request with the next value, as both
     * its seqNo and its JCE request id.
     */
    public static AtomicInteger seq = new AtomicInteger(0);
    public static final String TAG = "WnsClient";

    private static final String LOG_REQUEST_PRE = "_________LOG_ALL_WNS_REQUEST_PRE -> ";
    private static final String LOG_REQUEST_TAG = "LOG_ALL_WNS_REQUEST";
    /**
     * Holds the last successful reply per service command. filterWnsRequest reads its request time
     * stamp and its request packet.
     */
    private ConcurrentHashMap<String, FromServiceMsg> mWnsResponseCache = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, IProtocolCoder> coderMap;
    private IProtocolCoder defaultCoder = new DefaultProtocolCoder<>();
    /**
     * volatile, so the unlocked first check in lookupCoder sees a map that initCoders finished
     * writing.
     */
    private volatile boolean isCoderInit = false;

    // 模拟账号状态异常
    public static volatile boolean simulatedStstus = false;

    /**
     * When true, sendWnsRequest logs each request's cmd, module, method and chosen channel as one
     * JSON-like line.
     */
    public boolean needLogAllWnsRequest = false;

    /**
     * Set only in the callback of the first anonymous registration, whether that registration
     * succeeded or not. onEnterForeground and onEnterBackground do nothing until then.
     */
    public AtomicBoolean hasInit = new AtomicBoolean(false);

    private WnsClient() {
    }

    /**
     * The JVM creates INSTANCE once, when getInstance first touches this holder class.
     */
    private static class InstanceHolder {
        private static final WnsClient INSTANCE = new WnsClient();
    }

    public static WnsClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private com.tencent.wns.client.WnsClient mWnsClient = null;

    /**
     * wns client
     * 调用前提是在 init 中已经启动了wns 服务
     */
    public com.tencent.wns.client.WnsClient getClient() {
        return mWnsClient;
    }

    /**
     * Replaced by the uid from each successful anonymous registration; it stays "0" until the
     * first one. sendRequestByWns attaches it to every transfer.
     */
    private String mUid = "0";

    private String qua = "";

    private AtomicBoolean isDebugEnv = new AtomicBoolean(false);

    /**
     * A null or empty channel id becomes DEBUG. For example, app version 1.2.0 with channel X
     * gives V1_AND_QG_1.2.0_434_X_A.
     */
    private static String getQUA(Application application, String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            channelId = "DEBUG";
        }
        return "V1_AND_QG_" + DeviceInfoUtil.getAppVersion(application) + "_434_" + channelId + "_A";
    }

    /**
     * Sets mWnsClient, which setDebugIp, onEnterForeground, onEnterBackground and sendRequestByWns
     * all use. Starting the service is asynchronous: registration, mUid and hasInit are set in the
     * callbacks, after init has returned.
     */
    public void init(Application application, int appId, String channelId, boolean isIPv6Forbidden) {
        Client client = new Client();
        client.setAppId(appId);
        client.setVersion(DeviceInfoUtil.getAppVersion(application));
        qua = getQUA(application, channelId);
        GLog.i(TAG, "init QUA = " + qua);
        client.setQUA(qua);
        mWnsClient = new com.tencent.wns.client.WnsClient(client);
        mWnsClient.setIPv6Forbidden(isIPv6Forbidden);
        mWnsClient.addObserver(mWnsObserver);
        mWnsClient.startService(new WnsServiceHost.OnServiceStartListener() {
            @Override
            public void onServiceStarted(WnsServiceHost.ServiceStartResult result) {
                Log.i(TAG, "onServiceStarted result = " + result);
                // If the service fails to start, registration never happens, so hasInit stays
                // false and the uid stays "0".
                if (result == WnsServiceHost.ServiceStartResult.Success) {
                    mWnsClient.registerAnonymous(new RemoteCallback.AuthCallback() {
                        @Override
                        public void onAuthFinished(RemoteData.AuthArgs args, RemoteData.AuthResult result1) {
                            Log.i(TAG, "onAuthFinished authArgs = " + args + " result = " + result1);
                            // A nonzero result keeps the previous uid, but hasInit is still set,
                            // so foreground and background switching start working.
                            if (result1.getResultCode() == 0) {
                                mUid = result1.getAccountInfo().getUid();
                            }
                            hasInit.set(true);
                        }
                    }, null);
                }
            }
        });
        mWnsClient.setImei(DeviceInfoUtil.getIMEI(application));
        mWnsClient.setPhoneModel(DeviceInfoUtil.getDeviceModel());
    }

    /**
     * 进入前台
     */
    public void onEnterForeground() {
        if (hasInit.get()) {
            GLog.i(TAG, "onEnterForeground register again");
            // Registering again here can change mUid while requests are in flight. A failed
            // registration keeps the old uid.
            mWnsClient.setBackgroundMode(false);
            // 到前台后重新注册一下，以更新uid
            mWnsClient.registerAnonymous(new RemoteCallback.AuthCallback() {
                @Override
                public void onAuthFinished(RemoteData.AuthArgs args, RemoteData.AuthResult result) {
                    Log.i(TAG, "onAuthFinished authArgs = " + args + " result = " + result);
                    if (result.getResultCode() == 0) {
                        mUid = result.getAccountInfo().getUid();
                    }
                }
            }, null);
        }
    }

    /**
     * 进入后台
     */
    public void onEnterBackground() {
        if (hasInit.get()) {
            Log.i(TAG, "onEnterBackground");
            mWnsClient.setBackgroundMode(true);
        }
    }

    /**
     * wns observer
     */
    private WnsObserver mWnsObserver = new WnsObserver() {
        @Override
        public void onlineStateUpdate() {
            GLog.i(TAG, "onlineStateUpdate");
        }

        @Override
        public void onServerStateUpdate(int oldState, int newState) {
            GLog.i(TAG, "onServerStateUpdate oldState = " + oldState + " newState = " + newState);
        }

        @Override
        public void onConfigUpdate(Map<String, Map<String, Object>> config) {
        }

        @Override
        public void onServerLoginSucc(long uin, int reason) {
        }

        @Override
        public void onServerLoginFailed(long uin, int reason, String addrinfo) {
            GLog.e(TAG, "onServerLoginFailed uin = " + uin + " errCode = " + reason + " msg = " + addrinfo);
        }

        @Override
        public void onAuthFailed(String appid, int reason) {
            GLog.e(TAG, "onAuthFailed " + appid + " " + reason);
        }

        @Override
        public void onSuicideTime(int nSuicideTime) {
            GLog.i(TAG, "onSuicideTime pid = " + nSuicideTime);
        }

        @Override
        public void onWnsHeartbeat(int delay, long receivedTime) {
            GLog.i(TAG, "onWnsHeartbeat errCode = " + delay + " uin = " + receivedTime);
        }

        @Override
        public void onInternalError(int errorCode, String erroMesg) {
            GLog.e(TAG, "onInternalError errCode = " + errorCode + " errMsg = " + erroMesg);
        }

        @Override
        public void onServiceConnected(long config) {
            GLog.i(TAG, "onServiceConnected");
        }

        @Override
        public void onOtherEvent(Message msg) {

        }

        @Override
        public void onExpVersionLimit(int errorCode, String erroMesg, String url) {
            GLog.e(TAG, "onExpVersionLimit errCode = " +  errorCode + " msg = " + erroMesg + " url = " + url);
        }
    };

    public void setDebugIp(String ip, String port) {
        Log.i(TAG, "setDebugIp ip = " + ip + " port = " + port);
        // Joins host and port with a colon, so host and 8080 give host:8080. init must have run
        // first.
        mWnsClient.setDebugIp(ip + ":" + port);
    }

    /**
     * 设置调试模式
     *
     * @param env Debug模式下使用调试环境的地址发http请求
     */
    public void setDebugMode(boolean env) {
        // Read only by sendRequestByHttp, which then posts to getHttpUrlForDebugEnv instead of
        // getHttpUrl.
        isDebugEnv.set(env);
    }

    public String getQUA() {
        return qua;
    }

    public void setQua(String qua) {
        // An empty value is ignored, so the QUA built in init is kept. A new value goes into every
        // later HTTP JceReq.
        if (!qua.isEmpty()) {
            this.qua = qua;
        }
    }

    public String getUid() {
        return mUid;
    }

    public void updateUid(String uid) {
        // An empty uid is ignored. Any other value is used by later WNS transfers until the next
        // successful registration replaces it.
        if (!uid.isEmpty()) {
            mUid = uid;
        }
    }

    public synchronized void initCoders() {
        // Each call installs a new, empty map, so any coders stored before are dropped.
        coderMap = new ConcurrentHashMap<>();
        isCoderInit = true;
    }

    private boolean addCoder(IProtocolCoder coder) {
        // A coder is stored under every prefix it declares. One with no prefixes is not stored,
        // and the method returns false.
        String[] cmdHeaders = coder.getCmdHeaderPrefix();
        if (cmdHeaders == null || cmdHeaders.length == 0) {
            return false;
        }
        for (String header : cmdHeaders) {
            coderMap.put(header, coder);
        }
        return true;
    }

    private <T> IProtocolCoder<T> lookupCoder(ToServiceMsg jceReq) {
        // Double-checked: the first caller builds the map while holding this lock, and later
        // callers skip the lock once the volatile flag is set.
        if (!isCoderInit) {
            synchronized (this) {
                if (!isCoderInit) {
                    initCoders();
                }
            }
        }
        String moduleName = jceReq.getModuleName();
        if (!TextUtils.isEmpty(moduleName)) {
            if (coderMap.contains(moduleName)) {
                IProtocolCoder coder = coderMap.get(moduleName);
                if (coder != null) {
                    return coder;
                }
            }
        }
        // defaultCoder covers an empty module name and any module without a registered coder, so
        // this method never returns null.
        return defaultCoder;
    }

    public byte[] getEncodedReqMsg(ToServiceMsg toServiceMsg) {
        String requestCmd = toServiceMsg.getServiceCmd();
        Preconditions.checkNotNull(requestCmd, "ToServiceMsg pushCmd is empty");
        IProtocolCoder coder = lookupCoder(toServiceMsg);
        boolean encodeSuccess = false;
        // Every encode takes a new number, including each retry and each fallback channel, because
        // every subscription encodes again.
        int seq = this.seq.incrementAndGet();
        toServiceMsg.setSeqNo(seq);
        JcePacket packet = new JcePacket(true);
        packet.setServerEncoding("utf-8");
        packet.setRequestId(seq);
        // Session data, app info and the captcha token are added only after the coder has written
        // the request. Otherwise null is returned, and both transports report error 1000.
        if (coder != null && coder.encodeReqMsg(toServiceMsg, packet)) {
            encodeSuccess = true;
        }
        if (encodeSuccess) {
            // session_data and app_info come from WnsManager's appDataListener. Without that
            // listener the packet carries neither.
            if (WnsManager.getInstance().appDataListener != null) {
                packet.put("session_data", WnsManager.getInstance().appDataListener.getUidSession());
            }
            if (WnsManager.getInstance().appDataListener != null) {
                packet.put("app_info", WnsManager.getInstance().appDataListener.getAppInfo(requestCmd));
            }

            // captcha
            if (toServiceMsg.getCaptchaToken() != null) {
                packet.put("captcha_token", toServiceMsg.getCaptchaToken());
            }
            return packet.encode();
        } else {
            GLog.e(TAG, "getEncodedReqMsg fail, pushCmd = " + toServiceMsg.getServiceCmd());
            return null;
        }
    }

    public <T> Observable<FromServiceMsg<T>> sendWnsRequest(ToServiceMsg toServiceMsg, Class<T> responseClass) {
        final String requestCmd = toServiceMsg.getServiceCmd();
        // A null config means no throttling, the default channel, no retries and a retry delay of
        // 1000 ms.
        ServiceConfig serviceConfig = WnsManager.getInstance().getNetworkChannel(requestCmd);

        Observable<FromServiceMsg<T>> ret = null;
        if (serviceConfig != null) {
            // A non-null Observable here is the throttled answer, and it replaces the network
            // request entirely.
            if ((ret = filterWnsRequest(toServiceMsg, serviceConfig)) != null) {
                return ret;
            }
        }

        String channel;

        if (serviceConfig != null && !TextUtils.isEmpty(serviceConfig.channel)) {
            channel = serviceConfig.channel;
        } else {
            channel = WnsManager.getInstance().getDefaultCmdChannel();
        }

        if (needLogAllWnsRequest) {
            GLog.i(LOG_REQUEST_TAG, LOG_REQUEST_PRE + "{\"cmd\":\"" + requestCmd + "\",\"module\":\"" + toServiceMsg.getModuleName() + "\",\"method\":\"" +  toServiceMsg.getMethodName() + "\",\"channel\":\"" + channel + "\"}");
        }
        // For example, retryCount 2 and retryDelayMs 0 give RetryWithDelay(2, 1000). A missing
        // config or a non-positive count gives 0.
        int retryCount = serviceConfig != null && serviceConfig.retryCount > 0 ? serviceConfig.retryCount : 0;
        int retryDelay = serviceConfig != null && serviceConfig.retryDelayMs > 0 ? serviceConfig.retryDelayMs : 1000;

        // https uses HTTP alone, retried with RetryWithDelay. Any other channel value, including
        // null, falls through to WNS alone, also retried.
        if (TextUtils.equals(channel, "https")) {
            ret = sendRequestByHttp(toServiceMsg, responseClass, true)
                    .retryWhen(new RetryWithDelay(retryCount, retryDelay));
        } else if (TextUtils.equals(channel, "wns_https")) {
            // WNS goes first, built with isThrowError false, so a transport failure completes
            // empty and concat then subscribes to HTTP. firstElement keeps the first reply, and
            // this chain has no retry. A business error from WNS still ends the chain without
            // trying HTTP.
            ret = Observable.concat(sendRequestByWns(toServiceMsg, responseClass, false),
                    sendRequestByHttp(toServiceMsg, responseClass, true))
                    .firstElement().toObservable();
        } else if (TextUtils.equals(channel, "https_wns")) {
            // Mirror of wns_https: HTTP goes first without throwing on transport errors, then WNS.
            // A failed encode or an empty HTTP body still errors and ends the chain before WNS is
            // tried.
            ret = Observable.concat(sendRequestByHttp(toServiceMsg, responseClass, false),
                    sendRequestByWns(toServiceMsg, responseClass, true))
                    .firstElement().toObservable();
        } else {
            ret = sendRequestByWns(toServiceMsg, responseClass, true)
                    .retryWhen(new RetryWithDelay(retryCount, retryDelay));
        }
        return ret;
    }

    /**
     * 请求过滤
     *
     * @return null 不拦截，否则就是过滤
     */
    private <T> Observable<FromServiceMsg<T>> filterWnsRequest(ToServiceMsg toServiceMsg, ServiceConfig serviceConfig) {
        final String requestCmd = toServiceMsg.getServiceCmd();
        // Throttling applies only when minInterval is positive and a successful reply for this
        // command is already cached.
        if (serviceConfig != null && serviceConfig.minInterval > 0) {
            FromServiceMsg lastResponseCache = mWnsResponseCache.get(requestCmd);
            long currentTimeStamp = System.currentTimeMillis();
            if (lastResponseCache != null) {
                // 距离上次请求时间
                long diffTime = currentTimeStamp - lastResponseCache.getRequestTimeStamp();

                // For example, with minInterval 3000 and a cached request that started 1200 ms
                // ago, diffTime is 1200 < 3000, so no network call is made. The time is measured
                // from the cached request's start, not from its reply.
                if (diffTime < serviceConfig.minInterval) {
                    GLog.e(TAG, "filterWnsRequest request is too frequent:diffTime=" + diffTime + "ms," + serviceConfig);

                    return Observable.create(new ObservableOnSubscribe<FromServiceMsg<T>>() {
                        @Override
                        public void subscribe(ObservableEmitter<FromServiceMsg<T>> emitter) throws Exception {
                            // failMode 2 replays the cached reply when the request bytes match.
                            // failMode 1, and any mode other than 2, errors with 1004.
                            String cmd = toServiceMsg.getServiceCmd();
                            // fail 直接抛出异常
                            if (serviceConfig.failMode == 1) {
                                emitter.onError(new WnsException(1004,
                                        "request is too frequent minInterval=" + serviceConfig.minInterval, cmd, null));
                            } else if (serviceConfig.failMode == 2) {// filter
                                // The cache is read again at subscribe time, so the reply replayed
                                // is the newest one stored by then.
                                FromServiceMsg lastResponseCache = mWnsResponseCache.get(cmd);
                                if (lastResponseCache != null) {
                                    ToServiceMsg lastRequestMsg = lastResponseCache.getToServiceMsg();
                                    if (isSameRequestPackage(toServiceMsg, lastRequestMsg)) {
                                        emitter.onNext((FromServiceMsg<T>) lastResponseCache);
                                        emitter.onComplete();
                                    } else {
                                        emitter.onError(new WnsException(1004,
                                                "request is too frequent can't find same request,minInterval=" + serviceConfig.minInterval,
                                                cmd, null));
                                    }
                                } else {
                                    emitter.onError(new WnsException(1005,
                                            "request from cache error", cmd, null));
                                }
                            } else {
                                emitter.onError(new WnsException(1004,
                                        "request is too frequent minInterval=" + serviceConfig.minInterval, cmd, null));
                            }
                        }
                    });
                }
            }
        }
        return null;
    }

    /**
     * 比较请求是否是相同的请求包
     * 用于请求过滤
     */
    private boolean isSameRequestPackage(ToServiceMsg toServiceMsg, ToServiceMsg lastRequestMsg) {
        if (toServiceMsg != null && lastRequestMsg != null) {
            Object requestObj = toServiceMsg.getRequestPacket();
            Object lastRequestObj = lastRequestMsg.getRequestPacket();
            if (requestObj instanceof JceStruct && lastRequestObj instanceof JceStruct) {
                // Requests are the same when both packets are JceStruct and encode to equal bytes.
                // Anything else never matches, so failMode 2 then errors with 1004.
                return Arrays.equals(((JceStruct) requestObj).toByteArray(), ((JceStruct) lastRequestObj).toByteArray());
            }
        }
        return false;
    }

    public <T> Observable<FromServiceMsg<T>> sendRequestByHttp(ToServiceMsg toServiceMsg, Class<T> responseClass, boolean isThrowError) {
        final String requestCmd = toServiceMsg.getServiceCmd();
        final IAppData appDataListener = WnsManager.getInstance().appDataListener;
        final IWnsEvent wnsEventListener = WnsManager.getInstance().getWnsEventListener();
        Preconditions.checkNotNull(appDataListener, "WnsManager.getInstance().appDataListener is empty!");

        if (wnsEventListener != null) {
            // onRequestStart fires when the Observable is built, not on subscribe, so a retry
            // reports no new start.
            wnsEventListener.onRequestStart(toServiceMsg);
        }
        return Observable.create(new ObservableOnSubscribe<FromServiceMsg<T>>() {
            @Override
            public void subscribe(ObservableEmitter<FromServiceMsg<T>> emitter) throws Exception {
                final long start = System.currentTimeMillis();
                final byte[] encodedReq = getEncodedReqMsg(toServiceMsg);
                final WnsReportParams.Builder reportBuilder = WnsReportParams.newBuilder();
                reportBuilder.setCmd(requestCmd);
                reportBuilder.setNetChannel("https");
                reportBuilder.setStartTime(start);
                reportBuilder.setSeq(toServiceMsg.getSeqNo());

                if (encodedReq != null) {
                    String postUrl;
                    if (isDebugEnv.get()) {
                        postUrl = appDataListener.getHttpUrlForDebugEnv();
                    } else {
                        postUrl = appDataListener.getHttpUrl();
                    }
                    reportBuilder.setRequestSize(encodedReq.length);
                    reportBuilder.setHttpUrl(postUrl);
                    GLog.i(TAG, "sendRequestByHttp postUrl = " + postUrl + " cmd = " + requestCmd);
                    // The HTTP client is set up with WnsManager's timeout before every post.
                    RequestCenter.getInstance().initWnsHttpClient(WnsManager.getInstance().getHttpTimeOut());
                    JceReq req = new JceReq(
                            toServiceMsg.getModuleName(),
                            toServiceMsg.getMethodName(),
                            encodedReq,
                            WnsManager.getInstance().getWid(),
                            qua,
                            DeviceInfos.getInstance().getSimpleDeviceInfos(false));
                    BasePostRequest request = new BasePostRequest(postUrl)
                            .setUploadData(new JceReqData(req))
                            .setTimeoutType(BaseRequest.TimeoutType.JCE)
                            .addHeaders(req.getHeaders());
                    RequestCenter.getInstance().post(request, new BytesReqCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            onResponse((byte[]) data);
                        }

                        public void onResponse(byte[] wnsResponseData) {
                            // A null or empty body is error 1003 even when isThrowError is false.
                            // Only transport errors in onError honour that flag.
                            if (wnsResponseData != null && wnsResponseData.length > 0) {
                                FromServiceMsg wnsResponse = FromServiceMsg.newBuilder()
                                        .setNetChannel("https")
                                        .setToServiceMsg(toServiceMsg)
                                        .setResponseBuffer(wnsResponseData)
                                        .setSeqNo(toServiceMsg.getSeqNo())
                                        .setResponseTime(getTimeCostMsNow())
                                        .setRequestTimeStamp(start)
                                        .setRequestSize(encodedReq.length)
                                        .setExtraIntent(toServiceMsg.getReqExtraIntent())
                                        .build();
                                handlerNetworkResponse(wnsResponse, emitter, responseClass);
                            } else {
                                GLog.e(TAG, "sendRequestByHttp fail requestCmd=" + requestCmd + ",errMsg=response data is empty");
                                reportBuilder.setResult(2, 1003, "response data is empty");
                                if (wnsEventListener != null) {
                                    wnsEventListener.onRequestEnd(reportBuilder.builder());
                                }
                                emitter.onError(new WnsException(1003, "response data is empty", requestCmd, null));
                            }
                        }

                        @Override
                        public void onError(NetworkRequestError error) {
                            String errMsg = "volley http request error:" + error.toString();
                            GLog.e(TAG, "sendRequestByHttp fail requestCmd=" + requestCmd + ",errMsg=" + errMsg);
                            // 1002 is used when there is no HTTP response at all, for example when
                            // the connection fails. Otherwise the response's status code is used,
                            // such as 500.
                            int errorCode = 1002;
                            if (error.networkResponse != null) {
                                errorCode = error.networkResponse.code();
                            }
                            reportBuilder.setResult(1, errorCode, errMsg);
                            reportBuilder.setCost(getTimeCostMsNow());
                            reportBuilder.setException(error);
                            if (wnsEventListener != null) {
                                wnsEventListener.onRequestEnd(reportBuilder.builder());
                            }
                            if (isThrowError) {
                                emitter.onError(new WnsException(errorCode, errMsg, requestCmd, null));
                            } else {
                                // Completing without an item lets a concat fallback subscribe to
                                // the other channel.
                                emitter.onComplete();
                            }
                        }
                    });
                } else {
                    GLog.e(TAG, "sendRequestByHttp fail requestCmd=" + requestCmd + ",errMsg=encode request msg is empty");
                    // A failed encode always errors, whatever isThrowError says, and onRequestEnd
                    // is called before the error is emitted.
                    reportBuilder.setResult(2, 1000, "encode request msg is empty");
                    if (wnsEventListener != null) {
                        wnsEventListener.onRequestEnd(reportBuilder.builder());
                    }
                    emitter.onError(new WnsException(1000, "encode request msg is empty", requestCmd, null));
                }
            }
        });
    }

    @SuppressLint("HardcodedStringDetector")
    private <T> void handlerNetworkResponse(final FromServiceMsg<T> wnsResponse, final ObservableEmitter<FromServiceMsg<T>> emitter, final Class<T> responseClass) {
        IWnsEvent wnsEventListener = WnsManager.getInstance().getWnsEventListener();
        ToServiceMsg toServiceMsg = wnsResponse.getToServiceMsg();
        String requestCmd = toServiceMsg.getServiceCmd();

        // A fresh report is built from the response's own fields, separate from the builder the
        // transport used.
        WnsReportParams.Builder reportBuilder = WnsReportParams.newBuilder();
        reportBuilder.setCmd(requestCmd);
        reportBuilder.setNetChannel(wnsResponse.getNetChannel());
        reportBuilder.setCost(wnsResponse.getResponseTime());
        reportBuilder.setRequestSize(wnsResponse.getRequestSize());
        reportBuilder.setResponseSize(wnsResponse.getResponseSize());
        reportBuilder.setStartTime(wnsResponse.getRequestTimeStamp());
        reportBuilder.setSeq(wnsResponse.getSeqNo());

        IProtocolCoder coder = lookupCoder(toServiceMsg);
        if (coder != null) {
            JcePacket resultCodeHolder = new JcePacket();
            // The coder decodes the body and fills resultCodeHolder, and the server's result code
            // and message are read from it afterwards.
            T data = (T) coder.decodeRespMsg(wnsResponse, resultCodeHolder, responseClass);
            int resultCode = resultCodeHolder.getResultCode();
            String resultMessage = resultCodeHolder.getResultMessage();

            // 模拟账号状态
            if (simulatedStstus) {
                // While simulatedStstus is set, every decoded reply is turned into a business
                // error with a fixed code and message, whatever the server sent.
                resultCode = 301612;
                resultMessage = "您的账号已被家长设定为暂时无法登录。如有疑问，请拨打服务热线000-0000-0000进行咨询";
            }

            if(resultCode != 0) {
                if (TextUtils.isEmpty(resultMessage)) {
                    resultMessage = "business logic error";
                }
                GLog.e(TAG, "##@handlerNetworkResponse fail requestCmd=" + requestCmd + ",errMsg=" + resultMessage + ", resultCode=" + resultCode);
                reportBuilder.setResult(2, resultCode, resultMessage);
                // When onInterruptError returns true, the Observable completes without an item
                // instead of erroring.
                if (wnsEventListener != null && wnsEventListener.onInterruptError(reportBuilder.builder())) {
                    emitter.onComplete();
                } else {
                    emitter.onError(new WnsBusinessException(resultCode, resultMessage, requestCmd, data));
                }
            } else {
                if (data != null) {
                    wnsResponse.setData(data);
                    reportBuilder.setResult(0, resultCode, "");

                    String requestCmdKey = toServiceMsg.getServiceCmd();
                    // Only successful, decoded replies are cached. Each one replaces the previous
                    // entry for its command and becomes the reference for filterWnsRequest's
                    // throttling.
                    mWnsResponseCache.put(requestCmdKey, wnsResponse);
                    emitter.onNext(wnsResponse);
                    emitter.onComplete();
                } else {
                    // Result code 0 with null data counts as a decode failure, error 1001.
                    GLog.e(TAG, "handlerNetworkResponse fail requestCmd=" + requestCmd + ",errMsg=response package decode error");
                    reportBuilder.setResult(2, 1001, "response package decode error");
                    emitter.onError(new WnsException(1001, "response package decode error", requestCmd, data));
                }
            }
        } else {
            GLog.e(TAG, "handlerNetworkResponse fail requestCmd=" + requestCmd + ",errMsg=not find coder may be cmd error");
            reportBuilder.setResult(2, 1001, "not find coder may be cmd error");
            emitter.onError(new WnsException(1001, "not find coder may be cmd error", requestCmd, null));
        }

        // Called for every outcome of this method, including interrupted errors, after the emitter
        // has been signalled.
        if (wnsEventListener != null) {
            wnsEventListener.onRequestEnd(reportBuilder.builder());
        }
    }

    <T, F> FromServiceMsg<F> handlerNetworkResponse(ToServiceMsg<T> request, byte[] response, Class<F> responseClass) throws WnsException{
        String requestCmd = request.getServiceCmd();
        FromServiceMsg<F> wnsResponse = null;
        int resultCode = 0;

        try {
            wnsResponse = FromServiceMsg.newBuilder()
                    .setNetChannel("https")
                    .setToServiceMsg(request)
                    .setResponseBuffer(response)
                    .setSeqNo(request.getSeqNo())
                    .build();
            IProtocolCoder coder = lookupCoder(request);
            if (coder == null) {
                throw new WnsException(1001, "", requestCmd, null);
            }

            JcePacket resultCodeHolder = new JcePacket();
            F data = (F) coder.decodeRespMsg(wnsResponse, resultCodeHolder, responseClass);
            resultCode = resultCodeHolder.getResultCode();
            String resultMessage = resultCodeHolder.getResultMessage();

            // Here null data with result code 0 throws WnsBusinessException with code 0, where the
            // Observable path reports 1001.
            if (resultCode == 0 && data != null) {
                wnsResponse.setData(data);
            } else {
                throw new WnsBusinessException(resultCode, resultMessage, requestCmd, data);
            }
            return wnsResponse;
        } catch (Exception e) {
            if (e instanceof WnsException) {
                throw (WnsException) e;
            }
            String message = e.getMessage();
            throw new WnsException(1001, "handlerNetworkResponse exception:" + message, requestCmd, null);
        }
    }

    private <T> Observable<FromServiceMsg<T>> sendRequestByWns(ToServiceMsg toServiceMsg, Class<T> responseClass, boolean isThrowError) {
        final String requestCmd = toServiceMsg.getServiceCmd();
        final IAppData appDataListener = WnsManager.getInstance().appDataListener;
        final IWnsEvent wnsEventListener = WnsManager.getInstance().getWnsEventListener();

        if (appDataListener == null) {
            // Without appDataListener, the Observable errors on subscribe with a plain Throwable
            // rather than a WnsException, and onRequestStart is not called.
            return Observable.error(new Throwable("WnsManager.getInstance().appDataListener is empty!"));
        }
        final WnsReportParams.Builder reportBuilder = WnsReportParams.newBuilder();
        reportBuilder.setCmd(requestCmd);

        if (wnsEventListener != null) {
            wnsEventListener.onRequestStart(toServiceMsg);
        }

        return Observable.create(new ObservableOnSubscribe<FromServiceMsg<T>>() {
            @Override
            public void subscribe(ObservableEmitter<FromServiceMsg<T>> emitter) {
                try {
                    byte[] encodedReq = getEncodedReqMsg(toServiceMsg);
                    final long startTime = System.currentTimeMillis();
                    // elapsedRealtime measures the cost, unaffected by changes to the wall clock.
                    // currentTimeMillis gives the start time stamp that reports and throttling
                    // compare.
                    final long wnsStartTime = SystemClock.elapsedRealtime();
                    reportBuilder.setStartTime(startTime);
                    reportBuilder.setSeq(toServiceMsg.getSeqNo());

                    if (encodedReq != null) {
                        reportBuilder.setRequestSize(encodedReq.length);
                        reportBuilder.setNetChannel("wns");

                        RemoteData.TransferArgs transArgs = new RemoteData.TransferArgs();
                        transArgs.setBusiData(encodedReq);
                        transArgs.setCommand(appDataListener.getWnsCmd(requestCmd));
                        transArgs.setTimeout(toServiceMsg.getTimeout());
                        // A uid is attached unless mUid is empty. Before a registration succeeds,
                        // it is "0".
                        if (!TextUtils.isEmpty(mUid)) {
                            transArgs.setUid(mUid);
                        }

                        mWnsClient.transferAnonymous(transArgs, new RemoteCallback.TransferCallback() {

                            @Override
                            public void onTransferFinished(RemoteData.TransferArgs transArgs, RemoteData.TransferResult transResult) {
                                try {
                                    // start ~ finish time
                                    long recvTime = SystemClock.elapsedRealtime();
                                    // For example, a transfer started at 5000 ms and finished at
                                    // 5350 ms of elapsed time is reported with a cost of 350 ms.
                                    long timeCost = recvTime - wnsStartTime;
                                    // Only WNS code 0 goes on to decoding. Any other code is a
                                    // transport error reported with result type 1 and that code.
                                    int resultCode = transResult.getWnsCode();
                                    if (resultCode == 0) {
                                        FromServiceMsg wnsResponse = FromServiceMsg.newBuilder()
                                                .setNetChannel("wns")
                                                .setToServiceMsg(toServiceMsg)
                                                .setResponseBuffer(transResult.getBizBuffer())
                                                .setSeqNo(toServiceMsg.getSeqNo())
                                                .setResponseTime(timeCost)
                                                .setRequestTimeStamp(startTime)
                                                .setRequestSize(encodedReq.length)
                                                .setExtraIntent(toServiceMsg.getReqExtraIntent())
                                                .build();
                                        handlerNetworkResponse(wnsResponse, emitter, responseClass);
                                    } else {
                                        GLog.e(TAG, "sendRequestByWns fail requestCmd=" + requestCmd + ",errorCode="+ resultCode +" cost=" + timeCost);
                                        reportBuilder.setCost(timeCost);
                                        reportBuilder.setResponseSize(transResult.getBizBuffer() == null ? 0L : transResult.getBizBuffer().length);
                                        reportBuilder.setResult(1, resultCode, "wns error");
                                        if (wnsEventListener != null) {
                                            wnsEventListener.onRequestEnd(reportBuilder.builder());
                                        }
                                        // With isThrowError false, the Observable completes empty
                                        // so a concat fallback can try HTTP.
                                        if (isThrowError) {
                                            emitter.onError(new WnsException(resultCode, "wns error", requestCmd, null));
                                        } else {
                                            // 兼容错误上报
                                            emitter.onComplete();
                                        }
                                    }
                                } catch (Exception e) {
                                    // An exception while handling the result ends the stream with
                                    // onError whatever isThrowError says. If it comes from
                                    // handlerNetworkResponse, onRequestEnd may not have been
                                    // called.
                                    emitter.onError(e);
                                    GLog.e(TAG, "sendRequestByWns fail requestCmd= " + requestCmd + " :" , e);
                                }
                            }
                        });
                    } else {
                        GLog.e(TAG, "sendRequestByWns fail requestCmd=" + requestCmd + ",errMsg=encode request msg resultCode is empty");
                        reportBuilder.setResult(2, 1000, "encode request msg resultCode is empty");
                        if (wnsEventListener != null) {
                            wnsEventListener.onRequestEnd(reportBuilder.builder());
                        }
                        if (isThrowError) {
                            emitter.onError(new WnsException(1000, "encode request msg resultCode is empty", requestCmd, null));
                        } else {
                            // 兼容错误上报
                            emitter.onComplete();
                        }
                    }
                } catch (Exception e) {
                    // Catches exceptions thrown while encoding the request or starting the
                    // transfer, and passes them on through onError.
                    emitter.onError(e);
                    GLog.e(TAG, "sendRequestByWns fail requestCmd= " + requestCmd + " :" , e);
                }
            }
        });
    }
}
