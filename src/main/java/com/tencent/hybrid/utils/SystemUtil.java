/*
 * Gathers device, system and app facts and caches each one in a static field. The identity getters
 * for IMEI, IMSI, model, brand and Android ID share one pattern: return the cached value, else
 * lock that value's own monitor, ask the bound AIDL service when setMainProcess(false) was called
 * and initIPC has connected, then query the platform, and finally store "none". getDeviceInfo
 * joins these values into one JSON string, isMIUI persists its probe result in SharedPreferences,
 * and init sets the data root used by getSystemAvailableSize. The clear and set methods reset or
 * override a cache so that the next getter call uses the new value or probes again.
 */
package com.tencent.hybrid.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.interfaces.LogInterface;
import com.tencent.hybrid.ipc.ISystemUtilAidlInterface;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Properties;

public class SystemUtil {

    public static String TAG = "SystemUtil";
    /**
     * Data root read by getSystemAvailableSize. It holds this fixed path until init replaces it
     * with the app's own files directory.
     */
    public static String APP_ROOT = "/data/data/com.tencent.mobileqq/files/";
    /**
     * isCheckMiui marks isMiui as already resolved in this process, whether the answer came from
     * SharedPreferences or from the property probe.
     */
    static boolean isCheckMiui = false;
    static boolean isMiui = false;
    /**
     * Defaults to true, so the getters skip the IPC service unless setMainProcess(false) has been
     * called.
     */
    private static volatile boolean mainProcess = true;
    /**
     * Each cached value has its own lock object, so filling one cache never blocks a caller that
     * is filling another.
     */
    private static final Object forSyncDeviceId = new Object();
    /**
     * An empty string means the value is not yet resolved. The getters store "none" instead of
     * leaving the field empty after a failed probe, so a failure is cached as well.
     */
    private static volatile String deviceId = "";
    private static final Object forSyncImsi = new Object();
    private static volatile String deviceImsi = "";
    private static final Object forSyncModel = new Object();
    private static volatile String deviceModel = "";
    private static final Object forSyncBrand = new Object();
    private static volatile String deviceBrand = "";
    private static final Object forSyncDeviceInfo = new Object();
    private static volatile String deviceInfo = "";
    private static final Object forSyncAndroidId = new Object();
    private static volatile String deviceAndroidId = "";
    private static final Object forSyncMacAdd = new Object();
    private static String localMacAddress = "";
    private static final Object forSyncAppVersion = new Object();
    /**
     * Starts as null, which TextUtils.isEmpty treats the same as empty, meaning not yet resolved.
     */
    private static String appVersionWithCode;

    // IPC
    private static volatile ServiceConnection ipcServiceConnection = null;
    /**
     * Set in onServiceConnected and cleared on disconnect or by destroyIPC. isIPCConnect and every
     * IPC-aware getter read this field.
     */
    private static volatile ISystemUtilAidlInterface systemUtilInterface = null;

    /**
     * Keys probed by checkMIUI. A non-empty value for any one of them marks the device as MIUI.
     */
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

    /**
     * KEY_CHECK_MIUI records that a probe has already run, and KEY_IS_MIUI stores that probe's
     * result.
     */
    private static final String SP_CHECK_SYSTEM = "check_system";
    private static final String KEY_CHECK_MIUI = "check_miui_key";
    private static final String KEY_IS_MIUI = "is_miui_key";

    /**
     * Should run before getSystemAvailableSize so the size reflects the app's real files
     * directory. A null context leaves the default path in place.
     */
    public static void init(Context ct) {
        if (ct != null) {
            APP_ROOT = ct.getApplicationContext().getFilesDir().getAbsolutePath() + "/";
        }
    }

    public static void setMainProcess(boolean isMainProcess) {
        mainProcess = isMainProcess;
    }

    public static boolean getMainProcess() {
        return mainProcess;
    }

    /**
     * Binds with BIND_AUTO_CREATE to the service matching ipcAction inside packageName.
     * systemUtilInterface is set only when onServiceConnected arrives later, so getters called
     * right after this still use local lookups. The callback receives onConnect(true) only on
     * connection and is not called on disconnect.
     */
    public static void initIPC(Context applicationContext, String ipcAction, String packageName, final onIPCCallback callback) {
        if (applicationContext != null) {
            Intent ipcActionIntent = new Intent();
            Log.i(TAG, "xapi initIPC create");
            ipcServiceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    Log.i(TAG, "xapi onServiceConnected");
                    // Wraps the binder in the AIDL proxy. From here on isIPCConnect returns true
                    // and the getters may query the remote process.
                    systemUtilInterface = ISystemUtilAidlInterface.Stub.asInterface(service);
                    if (callback != null) {
                        callback.onConnect(true);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    Log.i(TAG, "xapi onServiceDisconnected");
                    // Clearing the proxy makes the getters fall back to platform queries. Values
                    // that were already cached stay unchanged.
                    systemUtilInterface = null;
                }

                @Override
                public void onNullBinding(ComponentName name) {
                    Log.i(TAG, "xapi onNullBinding");
                }

                @Override
                public void onBindingDied(ComponentName name) {
                    Log.i(TAG, "xapi onBindingDied");
                }
            };
            ipcActionIntent.setAction(ipcAction);
            // Naming the package makes the intent explicit, and newer Android releases reject
            // implicit intents in bindService.
            ipcActionIntent.setPackage(packageName);
            boolean hr = applicationContext.bindService(ipcActionIntent, ipcServiceConnection, Context.BIND_AUTO_CREATE);
            Log.i(TAG, "xapi initIPC bind hr: " + hr);
        }
        Log.i(TAG, "xapi initIPC");
    }

    public static boolean isIPCConnect() {
        return systemUtilInterface !=null;
    }

    /**
     * Unbinds only when a connection is held. The cached device values are kept, so anything
     * fetched over IPC is still returned afterward.
     */
    public static void destroyIPC(Context applicationContext) {
        if (applicationContext != null) {
            if (ipcServiceConnection != null) {
                applicationContext.unbindService(ipcServiceConnection);
                ipcServiceConnection = null;
                systemUtilInterface = null;
            }
        }
        Log.i(TAG, "xapi destroyIPC");
    }

    /**
     * Returns true only for MEDIA_MOUNTED, so a read-only mount returns false. Any exception also
     * yields false.
     */
    public static boolean isExistSDCard() {
        try {
            if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    public static long getSDCardAvailableSize() {
        try {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return blockSize * availableBlocks / 1024;
        } catch (Exception e) {
            return 0;
        }
    }

    @SuppressWarnings("deprecation")
    public static long getSystemAvailableSize() {
        try {
            StatFs stat = new StatFs(SystemUtil.APP_ROOT);
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return blockSize * availableBlocks / 1024;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Resolves in three tiers: the in-memory flag, then the persisted SharedPreferences result,
     * then a live property probe that also persists its answer. After the first call in a process,
     * no disk or process access happens again.
     */
    public static boolean isMIUI(Context context) {
        if (isCheckMiui) {
            return isMiui;
        }

        int check = isCheckMiuiBySp(context);

        if (check != -1) {
            isCheckMiui = true;
            isMiui = check == 1;
            return isMiui;
        }
        //first check system.
        checkMIUI(context);
        return isMiui;
    }

    /**
     * Returns a tri-state value: -1 for a null context or when no probe has been saved, 1 for
     * MIUI, and 0 for not MIUI. A non-Application context is swapped for the application context
     * before the preferences file is opened.
     */
    public static int isCheckMiuiBySp(Context ct) {
        if (ct == null) {
            return -1;
        }
        if (!(ct instanceof Application))
            ct = ct.getApplicationContext();

        SharedPreferences sp = ct.getSharedPreferences(SP_CHECK_SYSTEM, Context.MODE_PRIVATE);
        if (sp.getBoolean(KEY_CHECK_MIUI, false)) {
            return sp.getBoolean(KEY_IS_MIUI, false) ? 1 : 0;
        }
        return -1;
    }

    /**
     * commit writes synchronously and stores the current isMiui. The caller must set isMiui before
     * calling this method.
     */
    public static void saveCheckMiuiSp(Context ct) {
        if (ct == null)
            return;

        ct = ct.getApplicationContext();

        SharedPreferences sp = ct.getSharedPreferences(SP_CHECK_SYSTEM, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEY_CHECK_MIUI, true);
        editor.putBoolean(KEY_IS_MIUI, isMiui);
        editor.commit();
    }

    /**
     * Each getSystemProperty call spawns a process. The || chain stops at the first non-empty key,
     * so a probe starts at most three processes.
     */
    public static void checkMIUI(Context ct) {
        isCheckMiui = true;
        isMiui = !TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_CODE))
                || !TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_NAME))
                || !TextUtils.isEmpty(getSystemProperty(KEY_MIUI_INTERNAL_STORAGE));

        saveCheckMiuiSp(ct);
    }

    /**
     * Empty means not yet resolved. If neither source yields a level, the lookup repeats on every
     * call.
     */
    static String emuiLevel = "";

    /**
     * 获取emui版本号
     */
    public static String getEmuiLevel() {

        LogInterface logger = HybridSdk.logger();
        if (!TextUtils.isEmpty(emuiLevel)) {
            logger.d(TAG, "getEmuiLevel cache ,level=" + emuiLevel);
            return emuiLevel;
        }

        // The reflective SystemProperties value is tried first. build.prop is parsed only when
        // that value comes back empty.
        emuiLevel = getEmuiVersion();
        if (TextUtils.isEmpty(emuiLevel)) {

            Properties p = new Properties();

            File f = new File(Environment.getRootDirectory(), "build.prop");

            if (f.exists()) {
                FileInputStream is = null;
                try {
                    is = new FileInputStream(f);
                    p.load(is);
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // If the key is absent, emuiLevel stays empty and is returned as "".
            if (p.containsKey("ro.build.hw_emui_api_level")) {
                emuiLevel = p.getProperty("ro.build.hw_emui_api_level");
            }
        }
        logger.i(TAG, "getEmuiLevel first ,level=" + emuiLevel);
        return emuiLevel;
    }

    /**
     * Reflectively calls the hidden static SystemProperties.get(String). The class object passed
     * as the receiver is ignored because the method is static. Returns "" when the property is
     * empty or any lookup step fails.
     */
    public static String getEmuiVersion() {
        LogInterface logger = HybridSdk.logger();

        final Class[] typeArgs = new Class[1];
        typeArgs[0] = String.class;
        final Object[] valueArgs = new Object[1];
        valueArgs[0] = "ro.build.version.emui";
        try {
            @SuppressLint("PrivateApi") Class<?> c = Class.forName("android.os.SystemProperties");
            final Method get = c.getDeclaredMethod("get", typeArgs);
            final String version = (String) get.invoke(c, valueArgs);
            Log.i(TAG, "get EMUI version is:" + version);
            if (!TextUtils.isEmpty(version)) {
                return version;
            }
        } catch (ClassNotFoundException e) {
            logger.e(TAG, " getEmuiVersion wrong, ClassNotFoundException");
        } catch (final LinkageError e) {
            logger.e(TAG, " getEmuiVersion wrong, LinkageError");
        } catch (final NoSuchMethodException e) {
            logger.e(TAG, " getEmuiVersion wrong, NoSuchMethodException");
        } catch (final NullPointerException e) {
            logger.e(TAG, " getEmuiVersion wrong, NullPointerException");
        } catch (final Exception e) {
            logger.e(TAG, " getEmuiVersion wrong");
        }
        return "";
    }

    /**
     * Runs "getprop <name>" as a child process and returns the first line of its standard output.
     * It returns null on IOException or when the process prints nothing. The finally block closes
     * the streams and destroys the process so the child does not linger.
     */
    public static String getSystemProperty(String propName) {
        String line = null;
        BufferedReader input = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);

            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            HybridSdk.logger().e(TAG, "SystemUtil.getSystemProperty error:" + ex.getMessage());
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    HybridSdk.logger().e(TAG, "SystemUtil.getSystemProperty Exception while closing InputStream error:" + e.getMessage());
                }
            }
            if (p != null) {
                try {
                    p.getErrorStream().close();
                } catch (IOException e) {
                    HybridSdk.logger().e(TAG, "SystemUtil.getSystemProperty error:" + e.getMessage());
                }
                p.destroy();
            }
        }
        return line;
    }

    /**
     * Clears only the combined JSON string. The individual identifiers stay cached, so they must
     * be cleared too for getDeviceInfo to pick up fresh values.
     */
    public static void clearDeviceInfo() {
        deviceInfo = "";
    }

    /**
     * Uses double-checked locking on the volatile deviceInfo. The first caller pays for every
     * underlying lookup, including IPC calls and process spawns.
     */
    public static String getDeviceInfo(Context context) {
        if (!TextUtils.isEmpty(deviceInfo)) {
            return deviceInfo;
        }
        synchronized (forSyncDeviceInfo) {
            if (!TextUtils.isEmpty(deviceInfo)) {
                return deviceInfo;
            }
            String model = getDeviceModel();
            String systemVersion = Build.VERSION.RELEASE;
            String systemName = "android";
            String isMobileQQ = "false";
            String identifier = getIMEI(context);
            String fingerprint = Build.FINGERPRINT;
            String incremental = Build.VERSION.INCREMENTAL;
            String macAddress = getLocalMacAddress(context);
            String androidID = getDeviceAndroidId(context);
            String imsi = getIMSI(context);
            // The first four values are placed between literal quotes with no escaping. The last
            // six go through Util.toJsString, and no quotes are added around them here.
            deviceInfo = "{\"model\":\"" + model + "\""
                + ",\"systemName\":\"" + systemName + "\",\"systemVersion\":\"" + systemVersion + "\""
                + ",\"isMobileQQ\":\"" + isMobileQQ + "\""
                + ",\"identifier\":" + Util.toJsString(identifier)
                + ",\"fingerprint\":" + Util.toJsString(fingerprint)
                + ",\"incremental\":" + Util.toJsString(incremental)
                + ",\"macAddress\":" + Util.toJsString(macAddress)
                + ",\"androidID\":" + Util.toJsString(androidID)
                + ",\"imsi\":" + Util.toJsString(imsi)
                + "}";
            return deviceInfo;
        }
    }

    /**
     * The JSON is rebuilt on every call, but the version string inside it comes from the
     * getAppVersionWithCode cache.
     */
    public static String getClientInfo(Context context) {
        // getAppVersionWithCode
        String clientInfo = "{\"AppVersion\":\"" + SystemUtil.getAppVersionWithCode(context) + "\"}";
        return clientInfo;
    }

    /**
     * 判断是否flyme系统（魅族）
     */
    public static boolean isFlyme() {
        // getMethod throws NoSuchMethodException rather than returning null. The result is
        // therefore true exactly when Build exposes a public hasSmartBar method.
        try {
            Class<?> cl = Class.forName("android.os.Build");
            return (cl.getMethod("hasSmartBar") == null ? false : true);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Also clears a cached "none", so the next getIMEI call probes again.
     */
    public static void clearIMEI() {
        deviceId = "";
    }

    /**
     * Overrides the cached identifier. Passing null or "" makes the next getIMEI call probe again.
     */
    public static void setIMEI(String id) {
        deviceId = id;
    }

    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        synchronized (forSyncDeviceId) {
            if (TextUtils.isEmpty(deviceId)) {
                if (!mainProcess) {
                    ISystemUtilAidlInterface ipc = systemUtilInterface;
                    if (ipc != null) {
                        try {
                            deviceId = ipc.getIMEI();
                            Log.i(TAG, "xapi getIMEI: " + deviceId);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (TextUtils.isEmpty(deviceId)) {
                if (context != null) {
                    try {
                        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // getDeviceId needs the phone-state permission. The resulting
                        // SecurityException, or a null service, is caught here and logged.
                        deviceId = telephony.getDeviceId();
                    } catch (Exception e) {
                        HybridSdk.logger().e(TAG, "SystemUtil.getIMEI error:" + e.getMessage());
                    }
                }
            }
            if (TextUtils.isEmpty(deviceId)) {
                // The "none" sentinel is cached, so later calls do not retry the lookup.
                deviceId = "none";
            }
        }
        return deviceId;
    }

    public static void clearIMSI() {
        deviceImsi = "";
    }

    public static void setIMSI(String imsi) {
        deviceImsi = imsi;
    }

    @SuppressLint("MissingPermission")
    public static String getIMSI(Context context) {
        if (!TextUtils.isEmpty(deviceImsi)) {
            return deviceImsi;
        }
        synchronized (forSyncImsi) {
            if (TextUtils.isEmpty(deviceImsi)) {
                if (!mainProcess) {
                    ISystemUtilAidlInterface ipc = systemUtilInterface;
                    if (ipc != null) {
                        try {
                            deviceImsi = ipc.getIMSI();
                            Log.i(TAG, "xapi getIMSI: " + deviceImsi);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (TextUtils.isEmpty(deviceImsi)) {
                try {
                    if (context != null) {
                        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        deviceImsi = telephony.getSubscriberId();
                        if (TextUtils.isEmpty(deviceImsi)) {
                            // getSimOperator returns the MCC+MNC operator code. When this branch
                            // succeeds, the cached value is that code rather than a subscriber id.
                            deviceImsi = telephony.getSimOperator();
                            if (TextUtils.isEmpty(deviceImsi)) {
                                // typeArgs and valueArgs2 describe a single int argument of value
                                // 1. Both reflective calls below reuse them.
                                final Class[] typeArgs = new Class[1];
                                typeArgs[0] = int.class;
                                final Object[] valueArgs2 = new Object[1];
                                valueArgs2[0] = 1;

                                Method getid = null;
                                try {
                                    getid = telephony.getClass().getDeclaredMethod("getSubscriberIdGemini", typeArgs);
                                    getid.setAccessible(true);
                                    deviceImsi = (String) getid.invoke(telephony, valueArgs2);
                                } catch (Throwable th) {
                                    deviceImsi = null;
                                }

                                if (TextUtils.isEmpty(deviceImsi)) {
                                    try {
                                        Class clas2 = Class.forName("com.android.internal.telephony.PhoneFactory");
                                        Method factoryMethod = clas2.getMethod("getServiceName", String.class, int.class);
                                        // Asks PhoneFactory for the telephony service name of slot
                                        // 1, then reads the subscriber id from that second
                                        // manager.
                                        String phoneService1_1 = (String) factoryMethod.invoke(clas2, Context.TELEPHONY_SERVICE, 1);
                                        TelephonyManager tel1_1 = (TelephonyManager) context.getSystemService(phoneService1_1);
                                        deviceImsi = tel1_1.getSubscriberId();
                                    } catch (Throwable th) {
                                        // Both the null and "" assignments in these catch blocks
                                        // count as empty, so the chain moves on to the next
                                        // fallback.
                                        deviceImsi = "";
                                    }

                                    if (TextUtils.isEmpty(deviceImsi)) {
                                        try {
                                            getid = telephony.getClass().getDeclaredMethod("getSimSerialNumber", typeArgs);
                                            getid.setAccessible(true);
                                            // When this last fallback succeeds, the cached value
                                            // is the SIM serial number.
                                            deviceImsi = (String) getid.invoke(telephony, valueArgs2);
                                        } catch (Throwable th) {
                                            deviceImsi = null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    HybridSdk.logger().e(TAG, "SystemUtil.getIMSI error:" + e.getMessage());
                }
            }

            if (TextUtils.isEmpty(deviceImsi)) {
                deviceImsi = "none";
            }
        }
        return deviceImsi;
    }

    public static void clearLocalMacAddress() {
        localMacAddress = "";
    }

    public static void setLocalMacAddress(String addr) {
        localMacAddress = addr;
    }

    /**
     * Has no IPC step. On Android M and later it reads the wlan0 hardware address. Older releases
     * read WifiManager instead, where a failed lookup keeps the 02:00:00:00:00:00 placeholder.
     */
    public static String getLocalMacAddress(Context context) {
        if (!TextUtils.isEmpty(localMacAddress)) {
            return localMacAddress;
        }
        synchronized (forSyncMacAdd) {
            if (TextUtils.isEmpty(localMacAddress)) {
                // The placeholder is stored only once probing has ended, and every early return
                // below leaves a non-empty value in the cache. The 03:00:00:00:00:00 value further
                // down is reached only when the older WifiManager path stores an empty or null
                // address.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        if (NetworkInterface.getNetworkInterfaces() == null)
                            return localMacAddress = "02:00:00:00:00:00";
                        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                            if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                            // Only the interface named wlan0 is read. If no such interface exists,
                            // the loop ends and the 02:00:00:00:00:00 value set after it is cached
                            // and returned.
                            byte[] macBytes = nif.getHardwareAddress();
                            if (macBytes == null) {
                                localMacAddress = "02:00:00:00:00:00";
                                return localMacAddress;
                            }

                            StringBuilder res1 = new StringBuilder();
                            for (byte b : macBytes) {
                                // Formatter prints negative bytes as unsigned, so byte -85 becomes
                                // "AB". Six bytes produce 18 characters, and dropping the trailing
                                // colon leaves 17, such as "0A:1B:2C:3D:4E:AB".
                                res1.append(String.format("%02X:", b));
                            }

                            if (res1.length() > 0) {
                                res1.deleteCharAt(res1.length() - 1);
                            }
                            localMacAddress = res1.toString();
                            return localMacAddress;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached after an exception or when no interface is named wlan0.
                    localMacAddress = "02:00:00:00:00:00";
                } else {
                    String wifiMac = "02:00:00:00:00:00";
                    try {
                        // Only SecurityException is caught on this path.
                        if (!(context instanceof Application))
                            context = context.getApplicationContext();
                        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                        if (wifiManager != null) {
                            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                            if (wifiInfo != null) {
                                wifiMac = wifiInfo.getMacAddress();
                            }
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    localMacAddress = wifiMac;
                }
            }

            if (TextUtils.isEmpty(localMacAddress)) {
                localMacAddress = "03:00:00:00:00:00";
            }
            return localMacAddress;
        }
    }

    /**
     * Joins versionName and versionCode with a dot. For example, "8.2.0" and 1234 give
     * "8.2.0.1234". A failed lookup caches "none" for the life of the process, and no clear method
     * exists for this value.
     */
    public static String getAppVersionWithCode(Context context) {
        if (!TextUtils.isEmpty(appVersionWithCode)) {
            return appVersionWithCode;
        }

        synchronized (forSyncAppVersion) {
            if (TextUtils.isEmpty(appVersionWithCode)) {
                if (context != null) {
                    try {
                        PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                        if (pInfo != null) {
                            appVersionWithCode = pInfo.versionName + "." + pInfo.versionCode;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (TextUtils.isEmpty(appVersionWithCode)) {
                appVersionWithCode = "none";
            }
        }
        return appVersionWithCode;
    }

    public static void setDeviceModel(String model) {
        deviceModel = model;
    }

    /**
     * Resolves in this order: cache, IPC in a non-main process, Build.MODEL, then "none". No clear
     * method exists, but setDeviceModel with null or "" makes the next call probe again.
     */
    public static String getDeviceModel() {
        if (!TextUtils.isEmpty(deviceModel)) {
            return deviceModel;
        }

        synchronized (forSyncModel) {
            if (TextUtils.isEmpty(deviceModel)) {
                if (!mainProcess) {
                    ISystemUtilAidlInterface ipc = systemUtilInterface;
                    if (ipc != null) {
                        try {
                            deviceModel = ipc.getDeviceModel();
                            Log.i(TAG, "xapi getDeviceModel: " + deviceModel);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (TextUtils.isEmpty(deviceModel)) {
                deviceModel = Build.MODEL;
            }

            if (TextUtils.isEmpty(deviceModel)) {
                deviceModel = "none";
            }
        }
        return deviceModel;
    }

    public static void setDeviceBrand(String brand) {
        deviceBrand = brand;
    }

    /**
     * Follows the same order as getDeviceModel, using Build.BRAND as the local source.
     */
    public static String getDeviceBrand() {
        if (!TextUtils.isEmpty(deviceBrand)) {
            return deviceBrand;
        }
        synchronized (forSyncBrand) {
            if (TextUtils.isEmpty(deviceBrand)) {
                if (!mainProcess) {
                    ISystemUtilAidlInterface ipc = systemUtilInterface;
                    if (ipc != null) {
                        try {
                            deviceBrand = ipc.getDeviceBrand();
                            Log.i(TAG, "xapi getDeviceBrand: " + deviceBrand);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (TextUtils.isEmpty(deviceBrand)) {
                deviceBrand = Build.BRAND;
            }

            if (TextUtils.isEmpty(deviceBrand)) {
                deviceBrand = "none";
            }
        }
        return deviceBrand;
    }

    public static void clearDeviceAndroidId() {
        deviceAndroidId = "";
    }

    public static void setDeviceAndroidId(String androidId) {
        deviceAndroidId = androidId;
    }

    /**
     * Resolves in this order: cache, IPC in a non-main process, the secure setting ANDROID_ID,
     * then "none". A null context skips the settings lookup and leads straight to "none".
     */
    public static String getDeviceAndroidId(Context context) {
        if (!TextUtils.isEmpty(deviceAndroidId)) {
            return deviceAndroidId;
        }
        synchronized (forSyncAndroidId) {
            if (TextUtils.isEmpty(deviceAndroidId)) {
                if (!mainProcess) {
                    ISystemUtilAidlInterface ipc = systemUtilInterface;
                    if (ipc != null) {
                        try {
                            deviceAndroidId = ipc.getAndroidId();
                            Log.i(TAG, "xapi getDeviceAndroidId: " + deviceAndroidId);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (TextUtils.isEmpty(deviceAndroidId)) {
                if (context != null) {
                    ContentResolver cr = context.getContentResolver();
                    deviceAndroidId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
                }
            }

            if (TextUtils.isEmpty(deviceAndroidId)) {
                deviceAndroidId = "none";
            }
        }
        return deviceAndroidId;
    }

    /**
     * The shown code calls onConnect only from onServiceConnected, and always with true.
     */
    public interface onIPCCallback {
        public void onConnect(boolean isSuccess);
    }
}
