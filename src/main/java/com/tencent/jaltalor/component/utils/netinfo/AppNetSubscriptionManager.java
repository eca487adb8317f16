/*
 * Finds the mobile network type of the default data SIM on dual-SIM phones by reaching hidden
 * TelephonyManager and subscription-manager members through reflection. getNetworkType reads the
 * hidden subscription manager, asks it for the default data subscription id and, when one is
 * found, calls the per-subscription getNetworkType; otherwise it falls back to the public
 * no-argument call. Each reflective step catches and logs its own exceptions, so failures become
 * fallback values rather than thrown errors.
 */
package com.tencent.jaltalor.component.utils.netinfo;

import android.telephony.TelephonyManager;

import com.tencent.jaltalor.component.utils.GLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AppNetSubscriptionManager {

    private static String TAG = "AppNetSubscriptionManager";

    /**
     *  (双卡手机)获取sdk中的subscriptionmanager（中文解释为所绑定的卡)
     */
    public static Object getSubscriptionManager(TelephonyManager tm) {
        Object subManager = null;
        try {
            Field field = TelephonyManager.class.getDeclaredField("mSubscriptionManager");
            field.setAccessible(true);
            // Returns null when the field is missing or unreadable, which getDefaultDataSubid
            // turns into -1.
            subManager = field.get(tm);
        } catch (Exception e) {
            GLog.w(TAG, "getSubscriptionManager excep=" + e.getMessage());
        }
        return subManager;
    }

    /**
     * (双卡手机)获取作为上网卡的默认数据卡subId, 获取失败返回-1
     */
    public static int getDefaultDataSubid(Object subManager) {
        int defDataSubid = -1;
        if (subManager == null) {
            return defDataSubid;
        }
        try {
            // getDeclaredMethod only sees methods declared on the runtime class itself, not
            // inherited ones; a NoSuchMethodException here triggers the second method name, while
            // any other failure, including a null or non-Integer result, keeps -1.
            Method method = subManager.getClass().getDeclaredMethod("getDefaultDataSubId");
            method.setAccessible(true);
            defDataSubid = (Integer) method.invoke(subManager);
        } catch (NoSuchMethodException ex) {
            try {// 旧方法不存在时改用getDefaultDataSubscriptionId
                Method method = subManager.getClass().getDeclaredMethod("getDefaultDataSubscriptionId");
                method.setAccessible(true);
                defDataSubid = (Integer) method.invoke(subManager);
            } catch (Exception e) {
                GLog.e(TAG, "getDefaultDataSubscriptionId Exception=" + e.getMessage());
            }

        } catch (Exception e) {
            GLog.e(TAG, "getDefaultDataSubId Exception = " + e.getMessage());
        }
        return defDataSubid;
    }

    /**
     * (双卡手机)获取上网方式，eg:2G、3G、4G
     */
    public static int getNetworkType(TelephonyManager tm) {
        System.currentTimeMillis();
        Object subscriptionManager = getSubscriptionManager(tm);
        int defDataSubid = getDefaultDataSubid(subscriptionManager) ;
        if (defDataSubid == -1) {
            return tm.getNetworkType();
        } else {
            try {
                Method method = TelephonyManager.class.getDeclaredMethod("getNetworkType", int.class);
                method.setAccessible(true);
                // Any failure here falls through to the public no-argument getNetworkType below.
                return (Integer) method.invoke(tm, defDataSubid);
            } catch (Exception e) {
                GLog.e(TAG, "getNetworkType Exception = " + e.getMessage());
            }
        }
        return tm.getNetworkType();
    }

    /**
     * 手机从系统层获取上网方式分类
     */
    public static int getSystemNetworkClass(TelephonyManager tm, int type) {
        try {
            Method method = TelephonyManager.class.getDeclaredMethod("getNetworkClass", int.class);
            method.setAccessible(true);
            return (Integer) method.invoke(tm, type);
        } catch (Exception e) {
            GLog.e(TAG, "getSystemNetworkClass Exception:" + e.getMessage());
        }
        // Returned when the reflective getNetworkClass call fails for any reason.
        return 1;
    }

}
