/*
 * Acts as the process-wide application object built on a patch-loading ApplicationLike base.
 * onBaseContextAttached publishes the static instance, installs MultiDex and initialises Global;
 * onCreate then creates the main-thread Handler and, once the privacy agreement is accepted, picks
 * a per-process startup director and reports startup cost. One lifecycle-callback object keeps the
 * list of live activities and a started-activity counter whose transitions post foreground and
 * background events on RxBus, and registerSwitchEvent turns those events into a delayed kill of
 * all processes after a patch. The static accessors work only after onBaseContextAttached has run.
 */
package com.tencent.jaltalor.app;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.tencent.base.Global;
import com.tencent.jaltalor.app.multidex.MultiDex;
import com.tencent.jaltalor.app.startup.StartupTrace;
import com.tencent.jaltalor.app.startup.director.DefaultStartupDirector;
import com.tencent.jaltalor.app.startup.director.MainStartupDirector;
import com.tencent.jaltalor.app.startup.director.MiniGameStartupDirector;
import com.tencent.jaltalor.app.startup.director.OtherStartupDirector;
import com.tencent.jaltalor.app.startup.director.PatchStartupDirector;
import com.tencent.jaltalor.app.startup.director.StartupDirector;
import com.tencent.jaltalor.app.startup.director.ToolStartupDirector;
import com.tencent.jaltalor.app.startup.director.WnsStartupDirector;
import com.tencent.jaltalor.app.startup.step.BeaconStep;
import com.tencent.jaltalor.component.db.EntityManagerFactory;
import com.tencent.jaltalor.component.hotfix.util.JaltalorHotFixUtils;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.GameProcessUtils;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.TimeTrace;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.data.JaltaLorEntityManagerFactory;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent;
import com.tencent.jaltalor.helper.util.BrightnessUtilsKt;
import com.tencent.jaltalor.helper.util.FrescoMemoryTrimmableRegistry;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.notification.badge.Badge;
import com.tencent.jaltalor.presentation.activity.MainActivity;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;
import com.tencent.tinker.entry.DefaultApplicationLike;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * app application
 *
 */
@SuppressLint("RxLeakedSubscription")
public class BaseApplication extends DefaultApplicationLike {
    private static final String TAG = "BaseApplication";

    /**
     * Assigned in onBaseContextAttached; every static accessor below dereferences it, so calling
     * them earlier throws NullPointerException.
     */
    private static BaseApplication mApplication;

    /**
     * Last accepted server time, in the seconds unit getServerTime returns; 0 means none yet.
     * mLastSetTime holds the elapsedRealtime millis at which it was stored.
     */
    private long mLastServerTime = 0;

    private long mLastSetTime = 0;

    /**
     * Built lazily by getEntityManagerFactory; volatile so that a thread reading the field sees
     * the object written under the lock.
     */
    public volatile EntityManagerFactory entityManagerFactory;

    public volatile boolean isAppEnable = true;

    public volatile boolean isGrayForceUpdate = true;

    public boolean isCheckUpdate = false;

    // uihandler
    public static Handler sUiHandler;

    // image cache in memory
    public static int globalImageCacheSize;
    public static LruCache<String, Object> globalImageCache;

    public static final float imageScaleFactor = 0.7F;

    private static final int BACKGROUND_COUNTER_INIT = -1;

    public int numActivities = 0;
    /**
     * Started-minus-stopped activity count. initContext turns the -1 sentinel into 0 before any
     * activity starts, and the callbacks treat the step from 0 to 1 as entering the foreground and
     * the step from 1 to 0 as entering the background.
     */
    public int backgroundCounter = BACKGROUND_COUNTER_INIT;  // 初始值

    // 进程名
    public static String mProcessName = "";
    /**
     * Set once the suffix is applied, so a second initWebView call in the same process does
     * nothing.
     */
    public static boolean webViewInited = false;
    public static StartupDirector startupDirector = new DefaultStartupDirector();
    /**
     * Guard that makes director selection and onApplicationCreate run at most once per process.
     */
    public static boolean startDirector = false;

    public static Map<String, Boolean> mAnchorGameEntranceMap;

    // 管理当前正在运行的Activity
    public List<Activity> runningActivity = new ArrayList<>();

    /**
     * Read by the delayed kill task: mIsNeedClearPatch takes priority and also clears stored patch
     * info, while mHasPatchUpdate alone only kills the processes.
     */
    public boolean mHasPatchUpdate = false;

    public boolean mIsNeedClearPatch = false;

    /**
     * 有补丁更新时，在后台杀掉所有进程
     * */
    private Runnable mKillAllProcess;

    private boolean mIsRegisterSwitchEvent = false;

    public BaseApplication(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                           long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    private static final String[] blackList = {"CUN-TL00"};

    @Override
    public void onCreate() {
        // The 'onApplicationCreated' trace opened here is closed in startDirector, and its
        // recorded cost is read back by reportStartupCost.
        StartupTrace.traceStart("onApplicationCreated");
        super.onCreate();
        StartupTrace.traceEnd("onApplicationCreated", "onApplicationLoadDex");
        // Created in every process; the kill task in registerSwitchEvent is posted on this
        // handler.
        sUiHandler = new Handler(Looper.getMainLooper());
        // Process naming, WebView setup, the director and startup reporting all wait for the
        // agreement. Until then mProcessName stays empty and the default director stays in place.
        if (PrivacyHelper.isAccepted()) {
            mProcessName = GameProcessUtils.myProcessName(getApplication());
            initWebView(mProcessName);
            startDirector(mProcessName);
            reportStartupCost(mProcessName);
        }

        // These registrations run whether or not the agreement is accepted, so the activity list
        // and counter are kept in every case.
        Badge.INSTANCE.registerApplicationLifeCycle(getApplication());
        BrightnessUtilsKt.registerApplicationLifeCycle(getApplication());
        registerActivityLifecycleCallbacks(mCallbacks);
    }

    /**
     * From API 28 the processes of one app cannot share a WebView data directory, so each process
     * gets a suffix built from its name, set before that process first uses WebView. An empty name
     * skips it, and any exception is only logged.
     */
    public static void initWebView(String mProcessName) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                if (!TextUtils.isEmpty(mProcessName) && !BaseApplication.webViewInited) {
                    WebView.setDataDirectorySuffix("webview_dir_" + mProcessName);
                    BaseApplication.webViewInited = true;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "set data directory error:" + e.toString());
        }
    }

    /**
     * Checks run in order: main process, then names ending in :service, :patch or :tool, then any
     * name containing :mini; everything else gets OtherStartupDirector. For example, 'app:mini2'
     * reaches the :mini branch. An empty name keeps the current director but still runs it.
     */
    public static void startDirector(String mProcessName) {
        if (startDirector) {
            return;
        }
        if (!TextUtils.isEmpty(mProcessName)) {
            if (GameProcessUtils.isMainProcess(getApplicationContext())) { //主进程
                startupDirector = new MainStartupDirector();
            } else if (mProcessName.endsWith(":service")) {    //service进程
                startupDirector = new WnsStartupDirector();
            } else if (mProcessName.endsWith(":patch")) {     //tinker patch进程
                startupDirector = new PatchStartupDirector();
            } else if (mProcessName.endsWith(":tool")) {
                startupDirector = new ToolStartupDirector();
            } else if (mProcessName.contains(":mini")) {
                startupDirector = new MiniGameStartupDirector();
            } else {
                startupDirector = new OtherStartupDirector();
            }
        }
        // The flag is set before onApplicationCreate, so a nested call made from inside the
        // director returns at once.
        startDirector = true;
        startupDirector.onApplicationCreate();
        StartupTrace.traceEnd("onApplicationCreated");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Costs of 5000 ms or more are neither logged nor reported, and only the main process sends
     * the report event. Failures are logged so that startup continues.
     */
    private void reportStartupCost(String mProcessName) {
        try {
            if (!TextUtils.isEmpty(mProcessName)) {
                TimeTrace timeTrace = TimeTrace.getTrace("Startup");
                if (timeTrace != null) {
                    TimeTrace.TimePoint point = timeTrace.getTimePointMap().get("onApplicationCreated");
                    if (point != null && point.sysCost < 5000) {
                        GLog.i(TAG, "process : " + mProcessName + " app startup cost time =" + point.sysCost + "ms");
                        if (GameProcessUtils.isMainProcess(getApplication())) {
                            ReportConfig.newBuilder("60050102")
                                    .setFlagInfo(String.valueOf(point.sysCost))
                                    .report();
                        }
                    }
                }
            }
        } catch (Exception e) {
            GLog.e(TAG, "reportStartupCost exception:" + e.toString());
        }
    }

    /**
     * 杀掉后台的所有进程
     */
    @SuppressLint("CheckResult")
    public void registerSwitchEvent() {
        // A repeat call returns here, so only one subscription is made.
        if (mIsRegisterSwitchEvent) {
            return;
        }
        // Kept in a field because removeCallbacks cancels only the same Runnable instance that was
        // given to postDelayed.
        if (mKillAllProcess == null) {
            mKillAllProcess = () -> {
                GLog.i(TAG, "mIsNeedClearPatch = " + mIsNeedClearPatch + " , mHasPatchUpdate = " + mHasPatchUpdate);
                if (mIsNeedClearPatch) {
                    GLog.i(TAG, "clear all patch , kill all process");
                    JaltalorHotFixUtils.clearAllPatchInfo(BaseApplication.getBaseApplication().getApplication());
                    JaltalorHotFixUtils.killJaltalorAllProcess(BaseApplication.getBaseApplication().getApplication());
                } else if (mHasPatchUpdate) {
                    GLog.i(TAG, "kill all process");
                    JaltalorHotFixUtils.killJaltalorAllProcess(BaseApplication.getBaseApplication().getApplication());
                }
            };
        }
        RxBus.getInstance().toObservable(SwitchFrontAndBackEvent.class).subscribe(switchFrontAndBackEvent -> {
            GLog.i(TAG, "switch front and back event state=" + (switchFrontAndBackEvent.state == 1 ? "background" : "foreground") + ",threadName=" + Thread.currentThread().getName());
            // State 1 (background) schedules the kill 5000 ms later, and state 0 (foreground)
            // cancels a pending one. Leaving and returning within 5 s therefore keeps the
            // processes alive, while a longer stay lets the task run.
            if (switchFrontAndBackEvent.state == 1) {
                BaseApplication.sUiHandler.postDelayed(mKillAllProcess, 5000);
            } else if (switchFrontAndBackEvent.state == 0) {
                BaseApplication.sUiHandler.removeCallbacks(mKillAllProcess);
            }
        }, throwable -> {
            GLog.e(TAG, "SwitchFrontAndBackEvent error");
        });
        mIsRegisterSwitchEvent = true;
    }

    public static BaseApplication getBaseApplication() {
        return mApplication;
    }

    public static Context getApplicationContext() {
        return mApplication.getApplication();
    }

    public static String getString(int id) {
        return getApplicationContext().getString(id);
    }

    public static int getColor(int id) {
        return getApplicationContext().getResources().getColor(id);
    }

    /**
     * The pixel size is truncated, so 12.7 becomes 12.
     */
    public static int getDimension(int id) {
        return (int) getApplicationContext().getResources().getDimension(id);
    }

    /**
     * Falls back to BeaconStep.getQIMEI() when DeviceInfoUtil returns an empty value or the
     * literal compared here.
     */
    public static String getIMEI() {
        String imei = DeviceInfoUtil.getIMEI(BaseApplication.getApplicationContext());
        if (!Checker.isEmpty(imei) && !TextUtils.equals("wid_0", imei)) {
            return imei;
        }
        return BeaconStep.getQIMEI();
    }

    /**
     * The lazy creation is done under the instance lock, so only one JaltaLorEntityManagerFactory is
     * built even under concurrent first calls.
     */
    public EntityManagerFactory getEntityManagerFactory() {
        synchronized (this) {
            if (entityManagerFactory == null) {
                entityManagerFactory = new JaltaLorEntityManagerFactory("JaltaLor");
            }
        }
        return entityManagerFactory;
    }

    private void initContext() {
        Global.init(getApplication(), new Global.HostInterface() {
            @Override
            public String getVersionName() {
                return null;
            }

            @Override
            public int getVersionCode() {
                return 0;
            }

            @Override
            public void setCrashReportUserID(String s) {

            }

            @Override
            public int getForegroundNotiIcon() {
                return 0;
            }

            @Override
            public void showDialog(String title, String text) {
            }

            @Override
            public void mailLog(String title, String text) {
            }

            @Override
            public File getWnsLogPath() {
                return new File(AppConstants.WNS_LOG_SAVE_PATH);
            }

            @Override
            public Map<String, String> getBusiDeviceinfos() {
                return null;
            }

            @Override
            public Global.AbstractZZReport getZZReport() {
                return null;
            }
        }, WnsManager.getInstance().getInitParam(isIpv6Forbidden()));
        // Turns the -1 sentinel into 0 so the first onActivityStarted raises the counter to 1 and
        // fires the foreground event; a value that has already moved is left as it is.
        if (BaseApplication.getBaseApplication().backgroundCounter == BACKGROUND_COUNTER_INIT) {
            BaseApplication.getBaseApplication().backgroundCounter = 0;
        }
    }

    /**
     * 初始化
     */
    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // Published first so that getBaseApplication and the static accessors work for the steps
        // below, including initContext.
        mApplication = this;
        // Installed before AppManager and initContext run, so their classes can load from
        // secondary dex files.
        MultiDex.install(base);
        AppManager.getInstance().attach(getApplication());
        initContext();
    }

    /**
     * Example sequence: A starts (1, foreground event), B starts (2), A stops (1), B stops (0,
     * background event). runningActivity holds activities in creation order from onActivityCreated
     * until onActivityDestroyed.
     */
    private Application.ActivityLifecycleCallbacks mCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            runningActivity.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            onAppForeground();
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            onAppBackground();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            runningActivity.remove(activity);
        }

        // Only the step from 0 to 1 counts. With the agreement accepted, it reports the package's
        // last update time unless the process name contains 'mini'. The foreground event is posted
        // either way.
        private void onAppForeground() {
            BaseApplication.getBaseApplication().backgroundCounter++;
            if (BaseApplication.getBaseApplication().backgroundCounter == 1) {
                if (PrivacyHelper.isAccepted()) {
                    long firstInstall = 0;
                    long updateTime = 0;
                    try {
                        PackageInfo packageInfo = BaseApplication.getApplicationContext().
                                getPackageManager()
                                .getPackageInfo(BaseApplication.getApplicationContext().
                                                getPackageName(),
                                        0);
                        firstInstall = packageInfo.firstInstallTime;
                        updateTime = packageInfo.lastUpdateTime;
                    } catch (PackageManager.NameNotFoundException e) {
                        GLog.e(TAG, "get install time error:" + e.toString());
                    }
                    //如果当前升级时间为0，使用安装时间
                    long useTime = updateTime == 0 ? firstInstall : updateTime;
                    // If the package lookup failed, both times stay 0 and 0 is reported.
                    GLog.i(TAG, "install time:" + firstInstall + ", updateTime:" + updateTime + ", use install time:" + useTime);
                    if (!BaseApplication.mProcessName.contains("mini")) {
                        ReportConfig.newBuilder("60050103")
                                .setContent("2")
                                .setExt2(String.valueOf(useTime))
                                .reportImmediately(true);
                    }
                }
                //app从后台回到前台
                RxBus.getInstance().post(new SwitchFrontAndBackEvent(0));
            }
        }

        // Mirror of onAppForeground: only the step from 1 to 0 posts the state-1 event that
        // registerSwitchEvent turns into the delayed kill.
        private void onAppBackground() {
            BaseApplication.getBaseApplication().backgroundCounter--;
            if (BaseApplication.getBaseApplication().backgroundCounter == 0) {
                if (PrivacyHelper.isAccepted()) {
                    if (!BaseApplication.mProcessName.contains("mini")) {
                        ReportConfig.newBuilder("60050103")
                                .setContent("1")
                                .reportImmediately(true);
                    }
                }
                //app从前台进入后台
                RxBus.getInstance().post(new SwitchFrontAndBackEvent(1));
            }
        }
    };

    /**
     * 两次服务器时间间隔
     * 根据时间差，得出当前服务器时间
     */
    public void setServerTime(long time) {
        // Only strictly larger values are stored, so an older or repeated server time never moves
        // the clock back, and 0 or negative input is never kept.
        if (time > mLastServerTime) {
            mLastSetTime = SystemClock.elapsedRealtime();
            mLastServerTime = time;
        }
    }

    /**
     * Extrapolates with elapsedRealtime, which ignores wall-clock changes. Example: 1000 stored at
     * 50000 ms and read at 53500 ms gives 1000 + 3500/1000 = 1003, because integer division drops
     * the 500 ms. Without a server time it uses the device clock in seconds.
     */
    public long getServerTime() {
        if (mLastServerTime > 0) {
            long dif = SystemClock.elapsedRealtime() - mLastSetTime;
            return mLastServerTime + dif / 1000;
        } else {
            return System.currentTimeMillis() / 1000;
        }
    }

    public SharedPreferences getSharedPreferences(String name, int mode) {
        return getSystemSharedPreferences(name, mode);
    }

    /**
     * Uses RealApplication's own getSystemSharedPreferences when the host is one; otherwise it
     * uses the platform call. getSharedPreferences above only delegates here.
     */
    public SharedPreferences getSystemSharedPreferences(String name, int mode) {
        if (getApplication() instanceof RealApplication) {
            return ((RealApplication) getApplication()).getSystemSharedPreferences(name, mode);
        }
        return getApplication().getSharedPreferences(name, mode);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void unRegisterActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().unregisterActivityLifecycleCallbacks(callbacks);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_RUNNING_CRITICAL and every higher level qualify, but only when global switch
        // 36 is the string "true".
        if (level >= Application.TRIM_MEMORY_RUNNING_CRITICAL) {
            if (TextUtils.equals("true", GetGlobalConfig.getInstance().getSwitchByType(36))) {
                GLog.i(TAG, "onTrimMemory, begin trim memory");
                trimMemoryCache();
            }
        }
    }

    /**
     * Matches the exact runtime class, so subclasses of clazz are untouched, and every live
     * instance of that class gets the code.
     */
    public void setFinishActivityResultCode(Class<?> clazz, int resultCode) {
        if (runningActivity != null) {
            for (Activity activity : runningActivity) {
                if (activity.getClass().equals(clazz)) {
                    activity.setResult(resultCode);
                }
            }
        }
    }

    /**
     * Acts only when the oldest tracked activity is a MainActivity, and then finishes every other
     * tracked activity. Any Throwable is swallowed.
     */
    public void finishActivityToHome() {
        try {
            if (runningActivity != null && runningActivity.size() > 0) {
                Activity activity = runningActivity.get(0);
                if (activity instanceof MainActivity) {
                    for (Activity finishActivity : runningActivity) {
                        if (!(finishActivity instanceof MainActivity)) {
                            finishActivity.finish();
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
        }
    }

    public void finishActivity(Class<?> clazz) {
        if (runningActivity != null) {
            for (Activity activity : runningActivity) {
                if (activity.getClass().equals(clazz)) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Unlike trimMemoryCache, this empties the image pipeline's memory caches outright and
     * requests GC without consulting the forbidden lists.
     */
    public void clearImageCache() {
        try {
            // 释放cache数据
            if (globalImageCache != null) {
                globalImageCache.evictAll();
            }

            // 释放fresco image cache
            if (JaltaLorFresco.hasBeenInitialized()) {
                JaltaLorFresco.getImagePipeline().clearMemoryCaches();
            }

            Runtime.getRuntime().gc();
        } catch (NoClassDefFoundError noDefErr) {
            GLog.e("BaseApplication", "NoClassDefFoundError");
        } catch (Throwable th) {
            GLog.e("BaseApplication", "Exception");
        }
    }

    /**
     * The GC request is skipped only when both the device model and the SDK level are listed.
     * Example: models ["X"] and SDKs ["29"]: model X on 29 skips GC, while model X on 30 still
     * runs it.
     */
    private void trimMemoryCache() {
        try {
            // 释放cache数据
            if (globalImageCache != null) {
                globalImageCache.evictAll();
            }

            // 释放fresco image cache
            if (JaltaLorFresco.hasBeenInitialized()) {
                GLog.i(TAG, "low memory!");
                FrescoMemoryTrimmableRegistry.getInstance().trim();
            }

            if (isForbiddenGcModel() && isForbiddenGcSdkVersion()) {
                return;
            }

            Runtime.getRuntime().gc();
        } catch (Throwable th) {
            Log.e(TAG, "trimMemoryCache exception:" + th.toString());
        }
    }

    /**
     * 当前model是否可以执行gc
     */
    private boolean isForbiddenGcModel() {
        // Switch 75 is parsed as a JSON array and compared with Build.MODEL; an unparsable value
        // gives an empty list and so false.
        String modelStr = GetGlobalConfig.getInstance().getSwitchByType(75);
        List<String> forbiddenModels = handleArray(modelStr);
        if (forbiddenModels.contains(Build.MODEL)) {
            return true;
        }
        return false;
    }

    /**
     * 当前sdk是否可以执行gc
     */
    private boolean isForbiddenGcSdkVersion() {
        // Compared with SDK_INT written as a decimal string, for example "29".
        String sdkVersionStr = GetGlobalConfig.getInstance().getSwitchByType(76);
        List<String> forbiddenSdkVersions = handleArray(sdkVersionStr);
        if (forbiddenSdkVersions.contains(Build.VERSION.SDK_INT + "")) {
            return true;
        }
        return false;
    }

    /**
     * 将json转化为String List
     */
    private List<String> handleArray(String str) {
        // A string that isn't a JSON array leaves the list empty, so callers get an empty list
        // rather than null.
        List<String> result = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                result.add(jsonArray.getString(i));
            }
        } catch (JSONException jsone) {
            jsone.printStackTrace();
            GLog.e(TAG, "parse json error: " + jsone.getMessage());
        }
        return result;
    }

    // 用于判断是否需要忽略ipv6
    public boolean isIpv6Forbidden() {
        // An absent key reads as false, meaning IPv6 is not ignored.
        SharedPreferences sp = getSystemSharedPreferences("sp_ipv6_config", Context.MODE_PRIVATE);
        return sp.getBoolean("ipv6_switch", false);
    }

    @Nullable()
    public Activity getTopActivity() {
        // Returns the most recently created activity that is still alive, which need not be the
        // resumed one; returns null when none are tracked.
        if (!Checker.isEmpty(runningActivity)) {
            return runningActivity.get(runningActivity.size() - 1);
        }
        return null;
    }
}
