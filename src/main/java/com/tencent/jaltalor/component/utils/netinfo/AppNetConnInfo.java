/*
 * Exposes network connection state and change notifications through one process-wide instance that
 * delegates to a DismissRunnable built from the first Context passed to getInstance. Each query,
 * registration and unregistration method first calls ensureInitialized on that object and then
 * forwards to it, so callers can use them right after getInstance without a separate setup step;
 * checkNetEvent and getImpl skip that call.
 */
package com.tencent.jaltalor.component.utils.netinfo;

import android.content.Context;
import android.net.NetworkInfo;

/**
 * 网络连接信息类, 单例 <br>
 * 功能: 注册网络状态事件通知接口和网络连接详情通知接口<br>
 * 获取网络连接详情<br>
 */
public class AppNetConnInfo {

    // 无网络
    public static final int MOBILE_NONE = -1;
    // 未知网络
    public static final int MOBILE_UNKNOWN = 0;
    // 2g网络
    public static final int MOBILE_2G = 1;
    // 3G网络
    public static final int MOBILE_3G = 2;
    // 4G网络
    public static final int MOBILE_4G = 3;

    /**
     * Created once in the private constructor and never reassigned, so every caller shares the
     * same delegate and its registered handlers.
     */
    private DismissRunnable impl = null;
    /**
     * volatile lets the unsynchronized first null check in getInstance see a fully built instance
     * published by another thread.
     */
    private static volatile AppNetConnInfo mInstance;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    private AppNetConnInfo(Context context) {
        impl = new DismissRunnable(context);
    }

    /**
     * Double-checked locking: only the first call creates the instance, so the Context given on
     * any later call is ignored.
     */
    public static AppNetConnInfo getInstance(Context context) {
        if (mInstance == null) {
            synchronized (AppNetConnInfo.class) {
                if (mInstance == null) {
                    mInstance = new AppNetConnInfo(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns the delegate without calling ensureInitialized, unlike the other accessors.
     */
    public DismissRunnable getImpl() {
        return impl;
    }

    public void registerConnectionChangeReceiver(INetInfoHandler notifyHandle) {
        impl.ensureInitialized();
        impl.addNetInfoHandler(notifyHandle);
    }

    public void registerNetChangeReceiver(INetEventHandler notifyHandle) {
        impl.ensureInitialized();
        impl.addNetEventHandler(notifyHandle);
    }

    public boolean isWifiConn() {
        impl.ensureInitialized();
        return impl.isWifiConn();
    }

    public boolean isMobileConn() {
        impl.ensureInitialized();
        return impl.isMobileConn();
    }

    /**
     * 获取当前APN
     */
    public String getCurrentAPN() {
        impl.ensureInitialized();
        return impl.getCurrentAPN();
    }

    /**
     * SSID可能为控制字段"<unknown ssid>"查一下文档就明白
     */
    public String getCurrentSSID() {
        impl.ensureInitialized();
        return impl.getCurrentSSID();
    }

    /**
     * @return 返回手机的连接信息
     */
    public int getConnInfo() {
        impl.ensureInitialized();
        // Shifts the delegate's value down by one, so a delegate value of 3 is returned as 2.
        return impl.getConnInfo() - 1;
    }

    /**
     * @return 返回手机的移动网络类型, 取值为MOBILE_XX
     */
    public int getMobileInfo() {
        impl.ensureInitialized();
        return impl.getMobileInfo();
    }

    /**
     * @return 返回手机网络子格式的名称，比如"HSUPA", "EDGE","UMTS"等.
     */
    public String getSubtypeName() {
        impl.ensureInitialized();
        // Reads the subtype name from the NetworkInfo the delegate currently holds.
        return impl.getCurrentNetInfo().getSubtypeName();
    }

    /**
     * @return 返回网络的运营商类型.
     */
    public NetOperatorType getNetOperatorType() {
        impl.ensureInitialized();
        return impl.getNetOperatorType();
    }

    /**
     * 网络是否连接正常
     *
     * @return true网络可用
     */

    public boolean isNetSupport() {
        impl.ensureInitialized();
        return impl.isNetSupport();
    }

    /**
     * @return 最近一次保存的网络状态信息NetworkInfo
     */
    public NetworkInfo getRecentNetworkInfo() {
        impl.ensureInitialized();
        return impl.getRecentNetworkInfo();
    }

    /**
     * 注销网络详情变化接口
     * 
     * @param notifyHandle 网络详情变化接口
     * @return true表示注销成功
     */
    public boolean unregisterNetInfoHandler(INetInfoHandler notifyHandle) {
        impl.ensureInitialized();
        return impl.removeNetInfoHandler(notifyHandle);
    }

    /**
     * 注销网络事件变化接口
     * 
     * @param notifyHandle 网络事件变化接口
     * @return true表示注销成功
     */
    public boolean unregisterNetEventHandler(INetEventHandler notifyHandle) {
        impl.ensureInitialized();
        return impl.removeNetEventHandler(notifyHandle);
    }

    /**
     * 主动检查一次网络事件
     */
    public void checkNetEvent() {
        // Passes a null NetworkInfo and does not call ensureInitialized first.
        impl.checkNetEvent((NetworkInfo) null);
    }

    /**
     * @return 系统网络类型, 即TelephonyManager.NETWORK_TYPE_XXX
     */
    public int getSystemNetworkType() {
        impl.ensureInitialized();
        return impl.getSystemNetworkType();
    }
}
