/*
 * Singleton that starts the WNS SDK, either through the WnsClient singleton or by calling
 * Global.init with a domain chosen by the IPv4 flag in getInitParam. It keeps the last server time
 * and extrapolates the current time from it, and holds per-command network channel settings,
 * timeouts and a report sample value. It also holds the event, app-data and push listeners, and
 * forwards push dispatcher registration to the PushManager singleton. The channel map and default
 * channel are read and replaced only under the WnsManager class lock, while the other fields are
 * plain reads and writes.
 */
package com.tencent.jaltalor.component.wns;

import android.app.Application;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.base.Global;
import com.tencent.base.GlobalInitParam;
import com.tencent.jaltalor.component.wns.listener.IAppData;
import com.tencent.jaltalor.component.wns.listener.IWnsEvent;
import com.tencent.jaltalor.component.wns.listener.IWnsPush;
import com.tencent.jaltalor.component.wns.push.IPushDispatcher;
import com.tencent.jaltalor.component.wns.push.PushCommand;
import com.tencent.jaltalor.component.wns.push.PushManager;
import com.tencent.jaltalor.component.wns.push.PushMsg;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @brief 启动wns sdk
 */
public class WnsManager {

    /**
     * Treated as seconds, because getServerTime adds whole elapsed seconds to it and otherwise
     * falls back to currentTimeMillis / 1000; 0 means nothing has been recorded yet.
     */
    private long mLastServerTime = 0; // 最后一次更新服务器时间
    /**
     * Taken from SystemClock.elapsedRealtime, which counts from boot and ignores wall-clock
     * changes, so the offset in getServerTime does not jump when the device clock is changed.
     */
    private long mLastSetTime = 0; // 最后一次更新服务器时间的本机时间
    private String mCgiUrl;

    /**
     * Holder idiom: the JVM creates the instance when getInstance first touches this class, and
     * class initialization runs once even across threads.
     */
    private static class SingletonHolder {
        /**
         * 唯一实例
         */
        private static final WnsManager instance = new WnsManager();
    }


    private String mDefaultCmdChannel = "wns"; //all cmd command channel just suport wns ,https_wns, https, wns_https
    /**
     * Maps a command name to its own ServiceConfig; replaced wholesale by setCmdChannelMap and
     * read only under the WnsManager class lock.
     */
    private HashMap<String, ServiceConfig> mCmdChannelMap = new HashMap<>();
    /**
     * 15 * 1000 = 15000; setWnsTimeOut and setHttpTimeOut store any value without checks.
     */
    private int mWnsTimeOut = 15 * 1000;
    private int mHttpTimeOut = 15 * 1000;
    /**
     * Kept within 0 to 100 by setReportSample.
     */
    private int mReportSample = 5;

    /**
     * 登录信息
     */
    private long mWid = 0; // 登录后的用户id

    /**
     * Private so SingletonHolder is the only place an instance is created.
     */
    private WnsManager() {

    }

    public static WnsManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 根据是否ipv4选择wns域名
     *
     * @param isIpv4
     * @return GlobalInitParam
     */
    public GlobalInitParam getInitParam(boolean isIpv4) {
        // Only the host name differs between the IPv4 and IPv6 cases.
        return new GlobalInitParam(isIpv4 ? "wns.qq.com" : "v6.wns.qq.com");
    }

    /**
     * 初始化
     *
     * @param context
     * @param appId
     * @param appKey
     */
    public void initWns(Application context, int appId, String appKey, boolean isIpv4) {
        // Setup is handed entirely to the WnsClient singleton; no state from it is kept in this
        // class.
        WnsClient.getInstance().init(context, appId, appKey, isIpv4);
    }

    /**
     * 初始化wns
     */
    public void initWnsAndVolley(Application context, int appId, String appKey, boolean isIpv4) {
        // Only calls initWns; there is no further step.
        initWns(context, appId, appKey, isIpv4);
    }

    /**
     * 初始化Global，不设置HostInterface
     *
     * @param context
     * @param appId
     * @param appKey
     */
    public void initWnsInProcess(Application context, int appId, String appKey, boolean isIpv4) {
        // Passes null as the host interface, unlike initWnsGlobal, which supplies a placeholder
        // one.
        Global.init(context, null, getInitParam(isIpv4));
    }

    /**
     * 初始化Global
     */
    public void initWnsGlobal(Application context, boolean isIpv4) {
        // 启动sdk
        Global.init(context, new Global.HostInterface() {

            // Every callback of this host interface returns 0 or null, or does nothing, so Global
            // gets no icon, version, log path, report hook or device info from the app.
            @Override
            public int getForegroundNotiIcon() {
                return 0;
            }

            @Override
            public int getVersionCode() {
                return 0;
            }

            @Override
            public String getVersionName() {
                return null;
            }

            @Override
            public Global.AbstractZZReport getZZReport() {
                return null;
            }

            @Override
            public File getWnsLogPath() {
                return null;
            }

            @Override
            public void setCrashReportUserID(String userId) {

            }

            @Override
            public void showDialog(String content, String title) {

            }

            @Override
            public void mailLog(String toMailAddress, String title) {

            }

            @Override
            public Map<String, String> getBusiDeviceinfos() {
                return null;
            }
        }, getInitParam(isIpv4));
    }


    /**
     * 初始化Global，不设置HostInterface
     *
     * @param context
     * @param appId
     * @param appKey
     */
    public void initWnsAndVolleyInProcess(Application context, int appId, String appKey, boolean isIpv4) {
        // Only forwards to initWnsInProcess.
        initWnsInProcess(context, appId, appKey, isIpv4);
    }

    /**
     * 初始化Global
     */
    public void initGlobalAndVolleyInProcess(Application context, boolean isIpv4) {
        // Only forwards to initWnsGlobal, which installs the placeholder host interface.
        initWnsGlobal(context, isIpv4);
    }

    /**
     * 记录服务器时间
     *
     * @param lastServerTime
     */
    public void setServerTime(long lastServerTime) {
        // The local monotonic time is stored alongside the server value so getServerTime can
        // extrapolate from this moment.
        mLastSetTime = SystemClock.elapsedRealtime();
        mLastServerTime = lastServerTime;
    }

    /**
     * 获取最后一次更新的服务器时间
     *
     * @return
     */
    public long getServerTime() {
        long now = 0;
        // A non-positive server time counts as never set and falls back to the device wall clock.
        if (mLastServerTime > 0) {
            long offset = SystemClock.elapsedRealtime() - mLastSetTime;
            // Example: after setServerTime(1000), a call 2500 ms later gives 1000 + 2500 / 1000 =
            // 1002, because integer division drops the partial second.
            now = mLastServerTime + offset / 1000;
        } else {
            // Seconds, matching the unit of the extrapolated branch.
            now = System.currentTimeMillis() / 1000;
        }
        return now;
    }

    public void decodeRespMsgTime(Object obj) {
        // isInstance is false for null and for any non-Long value, so those leave the stored time
        // untouched; getInstance() is this same singleton.
        if (Long.class.isInstance(obj)) {
            WnsManager.getInstance().setServerTime((Long) obj);
        }
    }

    /**
     * 获取用户id，id为64位整形
     *
     * @return 用户id
     */
    public long getWid() {
        // Reads the uid from WnsClient on each call; Long.parseLong throws NumberFormatException
        // if it is null, empty or not a decimal long.
        return Long.parseLong(WnsClient.getInstance().getUid());
    }

    /**
     * 监听wns事件
     */
    public IWnsEvent wnsEventListener;
    /**
     * Public fields as well as setters; the setters do no checks and store null as given.
     */
    public IAppData appDataListener;

    public void setWnsEventListener(IWnsEvent wnsEventListener) {
        this.wnsEventListener = wnsEventListener;
    }

    public IWnsEvent getWnsEventListener() {
        return wnsEventListener;
    }

    public void setAppDataListener(IAppData appDataListener) {
        this.appDataListener = appDataListener;
    }

    /**
     * 监听wns推送事件
     */
    public IWnsPush wnsPushListener;

    public void setWnsPushListener(IWnsPush listener) {
        this.wnsPushListener = listener;
    }


    /**
     * Each dispatcher method forwards to the PushManager singleton and returns this so calls can
     * be chained.
     */
    public WnsManager addCommandDispatcher(IPushDispatcher<PushCommand> dispatcher) {
        PushManager.getInstance().addCommandDispatcher(dispatcher);
        return this;
    }

    public WnsManager addMessageDispatcher(IPushDispatcher<PushMsg> dispatcher) {
        PushManager.getInstance().addMessageDispatcher(dispatcher);
        return this;
    }

    public WnsManager removeCommandDispatcher(IPushDispatcher<PushCommand> dispatcher) {
        PushManager.getInstance().removeCommandDispatcher(dispatcher);
        return this;
    }

    public WnsManager removeMessageDispatcher(IPushDispatcher<PushMsg> dispatcher) {
        PushManager.getInstance().removeMessageDispatcher(dispatcher);
        return this;
    }

    public static final String TAG = "WnsManager";


    /**
     * cmd是否单独设置了网络通道
     *
     * @param cmd    cmd
     * @return boolean
     */
    public boolean isSetNetChannel(String cmd) {
        // Locks WnsManager.class rather than the instance, the same lock as the other channel
        // methods, so lookups see the map and default channel as left by the last completed
        // setCmdChannelMap.
        synchronized (WnsManager.class) {
            return !TextUtils.isEmpty(cmd) && mCmdChannelMap.containsKey(cmd);
        }
    }

    public ServiceConfig getNetworkChannel(String cmd) {
        synchronized (WnsManager.class) {
            // A null or empty cmd returns null, and so does a key mapped to a null value, so the
            // result alone cannot tell those cases apart.
            if (!TextUtils.isEmpty(cmd) && mCmdChannelMap.containsKey(cmd)) {
                return mCmdChannelMap.get(cmd);
            }
            return null;
        }
    }

    public String getDefaultCmdChannel(){
        synchronized (WnsManager.class) {
            return mDefaultCmdChannel;
        }
    }

    public void setCmdChannelMap(String defaultCmdChannel, HashMap<String, ServiceConfig> map) {
        synchronized (WnsManager.class) {
            // A null map keeps the current mapping, but the default channel below is still reset;
            // a non-null map is stored by reference, not copied.
            if (null != map) {
                mCmdChannelMap = map;
            }
            ArrayList<String> defaultChannels = new ArrayList<>();
            defaultChannels.add("https");
            defaultChannels.add("https_wns");
            defaultChannels.add("wns");
            defaultChannels.add("wns_https");
            // Only the four listed names are accepted; for example null, "" or "http" all reset
            // the default to wns.
            if (!TextUtils.isEmpty(defaultCmdChannel) && defaultChannels.contains(defaultCmdChannel)) {
                mDefaultCmdChannel = defaultCmdChannel;
            } else {
                mDefaultCmdChannel = "wns"; //default wns
            }
        }
    }

    public void setWnsTimeOut(int timeOut) {
        this.mWnsTimeOut = timeOut;
    }

    public void setHttpTimeOut(int timeOut) {
        this.mHttpTimeOut = timeOut;
    }

    public int getWnsTimeOut() {
        return mWnsTimeOut;
    }

    public int getHttpTimeOut() {
        return mHttpTimeOut;
    }

    public int getReportSample() {
        return mReportSample;
    }

    public void setReportSample(int reportSample) {
        // Out-of-range values are ignored and the previous value is kept; for example, 150 or -1
        // leaves the default 5 in place.
        if (reportSample >= 0 && reportSample <= 100) {
            this.mReportSample = reportSample;
        }
    }
}
