/*
 * Runs the startup work needed after each app update: doStep starts local services, requests the
 * global and follow switch configs and routes LogUtils output into GLog, while doNetStep requests
 * feature flags, game detail, gray features, splash ad config and show-time history. When the
 * global switch config arrives, its handler stores the image cache time, may enable QAPM
 * monitoring and registers the foreground-switch listener. The gray-features request gets
 * mOnGetConfig, whose handler starts the web URL, personal, danmu, video cache and player buffer
 * loads plus the native player core load. Most requests are fire-and-forget Rx subscriptions whose
 * errors are only logged.
 */
package com.tencent.jaltalor.app.startup.step;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qapmsdk.QAPM;
import com.tencent.qapmsdk.base.listener.IInspectorListener;
import com.tencent.qapmsdk.common.util.InspectUUID;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.CommonManager;
import com.tencent.jaltalor.component.remote.volleyrequest.RemoteManager;
import com.tencent.jaltalor.component.remote.volleyrequest.file.LogFile;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.GameProcessUtils;
import com.tencent.jaltalor.component.anchorpk.util.LogUtils;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.feedback.QapmConfig;
import com.tencent.jaltalor.data.repository.AdvSplashRepositoryImpl;
import com.tencent.jaltalor.data.repository.GameRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.config.GetQGPlayerBufferConfig;
import com.tencent.jaltalor.domain.interactor.config.GetVideoDynamicCacheConfig;
import com.tencent.jaltalor.domain.interactor.game.GetGameDetail;
import com.tencent.jaltalor.domain.interactor.personal.FeatureFlagsConfigManager;
import com.tencent.jaltalor.domain.interactor.personal.GetFollowConfig;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.domain.interactor.personal.GetUserConfig;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.domain.interactor.video.GetUnrecognizedDanmuTypeMap;
import com.tencent.jaltalor.helper.account.WnsRegisterManager;
import com.tencent.jaltalor.helper.debug.DebugProxyHelperKt;
import com.tencent.jaltalor.helper.download.NoticeDownloader;
import com.tencent.jaltalor.helper.http.HttpDnsManager;
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent;
import com.tencent.jaltalor.helper.showtime.ShowTimeManager;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportUtil;
import com.tencent.jaltalor.helper.util.VideoUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.vas.weex.WeexSDK;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

/**
 * 每次更新包都需要执行的Step
 */
@SuppressLint("RxLeakedSubscription")
public class UpdateStep extends Step {

    public static final String TAG = "UpdateStep";
    /**
     * Option names compared with QapmConfig.getOption() in setQapmConfig; entries with any other
     * option are skipped.
     */
    private static final String QAPM_MODE_CEILING = "Ceiling";
    private static final String QAPM_MODE_LEAKINSPECTOR = "LeakInspector";
    private static final int LOG_TIME = 1000 * 60 * 60;

    /**
     * Passed to GrayFeaturesConfigManager.initAllFeatures in initGrayFeaturesConfig, so the loads
     * below start only when that manager calls onGetConfig.
     */
    private GrayFeaturesConfigManager.OnGetConfig mOnGetConfig = new GrayFeaturesConfigManager.OnGetConfig() {
        @Override
        public void onGetConfig() {
            // 获取网页配置
            initWebUrlConfig();
            initPersonalConfig();
            initUnrecognizedDanmuTypeMap();
            initVideoCacheConfig();
            initQGBufferConfig();

            // Loads the thumb player core through VideoUtil; see initDynamicLoadSo.
            initDynamicLoadSo();
        }
    };

    /**
     * Always returns true; the network requests it starts finish later, so success here does not
     * mean any config has arrived.
     */
    @Override
    protected boolean doStep() {
        // 初始化远程拉取模块
        RemoteManager.getInstance().init(BaseApplication.getBaseApplication().getApplication());
        // 注册wns
        WnsRegisterManager.getInstance().init();
        // 初始化httpdns
        HttpDnsManager.getInstance();
        // 初始化通知栏升级
        NoticeDownloader.getInstance();
        // 初始化调试代理工具
        DebugProxyHelperKt.initDebugProxy();
        // 向后台获取开关配置
        initSwitchConfig();
        // 日志代理
        initLogProxy();
        return true;
    }

    @Override
    protected void doNetStep() {
        // 初始化特性开关配置
        initFeatureFlagsConfig();
        // 初始化游戏基础配置
        initGameDetail();
        // 初始化灰度开关配置
        initGrayFeaturesConfig();
        // 拉取开屏广告配置
        AdvSplashRepositoryImpl.INSTANCE.preloadSplashAdvConfig();
        // 拉取历史
        ShowTimeManager.INSTANCE.loadHistory();
    }

    private void initGameDetail() {
        GameRepositoryImpl gameRepository = GameRepositoryImpl.getInstance();
        // Only the outcome is logged; the detail is not used here.
        new GetGameDetail(gameRepository, "0").execute().subscribe(gameDetail -> {
            GLog.i(TAG, "init game detail success");
        }, e -> {
            GLog.e(TAG, "init game detail error:" + e.getMessage());
        });
    }


    // 获取web地址
    public void initWebUrlConfig() {
        WebViewHelper.getInstance().initUrlMap();
        WebViewHelper.getInstance().initWeexConfigMap();
    }

    // 获取用户个性化配置
    private void initPersonalConfig() {

        GLog.i(TAG, "initPersonalConfig");
        // The success handler is empty, so the fetched config is only used by code outside this
        // method.
        new GetUserConfig().execute().subscribe(config -> {

        }, e -> {
            GLog.e(TAG, "initPersonalConfig error:" + e.getMessage());
        });
    }

    // 获取开关配置
    private void initSwitchConfig() {
        GLog.i(TAG, "initSwitchConfig start");
        GetGlobalConfig.getInstance().execute().subscribe(hashMap -> {
            try {
                GLog.i(TAG, "init switchConfig success");
                GLog.i(TAG, "globalCofig hashMap: " + hashMap);
                // Switch type 1 is parsed as a long; a non-numeric value throws, and the catch
                // below then also skips initMagnifierSdk, initOfflinePush and the weex cache
                // switch.
                String strCacheTime = GetGlobalConfig.getInstance().getSwitchByType(1);
                if (!TextUtils.isEmpty(strCacheTime)) {
                    long cacheTime = Long.parseLong(strCacheTime);
                    GLog.i(TAG, "fresco cache time=" + cacheTime);
                    // An empty switch value leaves the previously stored "cache_time" in the
                    // "fresco_cache_config_file" preferences untouched.
                    BaseApplication.getBaseApplication().getApplication().getSharedPreferences("fresco_cache_config_file",
                            Context.MODE_PRIVATE).edit().putLong("cache_time", cacheTime).apply();
                }
                initMagnifierSdk();
                initOfflinePush();
                // 是否开启weex缓存
                WeexSDK.enableHttpResponseCache(BaseApplication.getApplicationContext(), GetGlobalConfig.getInstance().getSwitchByType(30));
            } catch (Throwable throwable) {
                GLog.e(TAG, "initSwitchConfig exception:" + throwable.getMessage());
            }
        }, e -> {
            GLog.e(TAG, "init switchConfig error:" + e.getMessage());
        });

        // Independent of the global config request; neither result waits for the other.
        GetFollowConfig.getInstance().execute().subscribe(hashMap -> {
            GLog.i(TAG, "initFollowConfig succeed ");
        }, e -> {
            GLog.e(TAG, "init follow Config error:" + e.getMessage());

        });
    }
    /**
     * 初始化灰度开关配置
     */
    private void initGrayFeaturesConfig() {
        GrayFeaturesConfigManager.getInstance().initAllFeatures(mOnGetConfig)
                .subscribe(result->{
                    // Only client_type 2 switches GLog to the QG client; any other value leaves
                    // logging as it was.
                    int logClientType = GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_log_client_android", "client_type");
                    Log.i(TAG,"logClientType:"+logClientType);
                    if(logClientType == 2){
                        GLog.setQGClient();
                        Application application = BaseApplication.getBaseApplication().getApplication();
                        // The file log is started only in the main process, so other processes
                        // keep their existing log setup.
                        if(GameProcessUtils.isMainProcess(application)){
                            GLog.initFileLog(application.getApplicationContext(),AppConstants.QGLOG_CACHE_PATH,AppConstants.QGLOG_SAVE_PATH,10);
                        }
                        // Console logging is switched off only for official builds; other builds
                        // keep printing to the console.
                        if(GLog.isOfficalVersion){
                            GLog.enableConsoleLog(false);
                        }
                    }
                    GLog.i("GlobalConfig","init global config and gray features ok.");
                },e->{
                    GLog.e("GlobalConfig","init global configs and gray features err:"+e.toString());
                });
    }

    private void initFeatureFlagsConfig() {
        // Called with a null callback and without subscribing, so nothing here reacts to the flags
        // arriving.
        FeatureFlagsConfigManager.INSTANCE.initAllFeatures(null);
    }

    private void initUnrecognizedDanmuTypeMap(){
        GetUnrecognizedDanmuTypeMap getUnrecognizedDanmuTypeMap = new GetUnrecognizedDanmuTypeMap();
        getUnrecognizedDanmuTypeMap.execute().subscribe(sparseIntArray->{
            GLog.i(TAG, "getUnrecognizedDanmuTypeMap success");
        },e->{
            GLog.i(TAG, "getUnrecognizedDanmuTypeMap error, throwable=" + e.toString());
        });
    }

    /**
     * QAPM is set up only when switch 3 is exactly "true" and the build is a beta; any other
     * value, including null, leaves it off.
     */
    private void initMagnifierSdk() {
        String switchByType = GetGlobalConfig.getInstance().getSwitchByType(3);
        GLog.i(TAG, "getSwitchByType openMagnifierSdk=" + switchByType + ",isBetaVersion=" + AppSetting.isBetaVersion);
        if (TextUtils.equals(switchByType, "true") && AppSetting.isBetaVersion) {
            QAPM.setProperty(109, BaseApplication.getApplicationContext());
            QAPM.setProperty(101, "QAPM_APP_KEY_PLACEHOLDER");
            //设置版本号
            QAPM.setProperty(103, AppSetting.VERSION_NAME + ".r062e7303cee9cbe6142505fbe2193d7865021acd");
            QAPM.setProperty(104, "QAPM_APP_ID_PLACEHOLDER");
            //设置uid
            QAPM.setProperty(102, String.valueOf(AccountUtil.getUid()));
            //设置log等级
            QAPM.setProperty(105, AppSetting.isDebugVersion ? QAPM.LevelDebug : QAPM.LevelInfo);
            // registerLeakCheckCallback
            QAPM.setProperty(110, new IInspectorListener() {
                @Override
                public boolean onFilter(@NotNull Object object) {
                    return false;
                }

                @Override
                public boolean onLeaked(@NotNull InspectUUID objectInspectUUIDInfo) {
                    return true;
                }

                @Override
                public void onHprofDumped(@NotNull String hprofPath) {
                }

                @Override
                public void onFinishDump(boolean success, @NotNull String objInfo, @NotNull String zipPath) {
                    GLog.i(TAG, "onFinishDump# objInfo: " + objInfo + ", zipPath: " + zipPath);
                }

                @Override
                public void onCheckingLeaked(int refCount, @NotNull String objInfo) {

                }

                @NotNull
                @Override
                public List<String> onPrepareDump(@NotNull String leakedObjInfo) {
                    List<String> fileList = new ArrayList<>();
                    // Attaches the log file for the last 24 hours, a window of 86,400,000 ms
                    // ending now, as the only file in the dump.
                    File realFile = new LogFile(System.currentTimeMillis() - 24 * 60 * 60 * 1000, System.currentTimeMillis(), null).getLogFile();
                    GLog.i(TAG, "onPrepareDump# objInfo: " + leakedObjInfo + ", realFile path: " + realFile.getAbsolutePath());
                    fileList.add(realFile.getAbsolutePath());
                    return fileList;
                }
            });
            // The mode is a bit set: it starts at ModeStable and extra modes are ORed in.
            int mode = QAPM.ModeStable;
            // 强制打开qapm
            if (forceOpenQapm()) {
                mode |= QAPM.ModeCeiling;
                mode |= QAPM.ModeLeakInspector;
            } else if (AppSetting.isBetaVersion) {  // 开启qapm灰度
                mode = setQapmConfig();
            }
            GLog.i(TAG, "mode: " + mode);
            QAPM.beginScene("SCENE_ALL", mode);

            // Reports the chosen mode and build flags as the "qapm_scene" event after the scene
            // has begun.
            Properties properties = new Properties();
            properties.put("open_qapm", true);
            properties.put("is_beta", AppSetting.isBetaVersion);
            properties.put("is_debug", AppSetting.isDebugVersion);
            properties.put("mode", mode);
            ReportUtil.mtaEvent("qapm_scene", properties);
            GLog.i(TAG, "open qapm");
        }
    }

    private boolean forceOpenQapm() {
        boolean canForceOpen = false;
        String[] versionArray = AppSetting.VERSION_NAME.split("\\.");
        if (((versionArray.length >= 4 && Integer.parseInt(versionArray[3]) % 2 == 1 && "devops".equals(AppSetting.CHANNEL_NAME))
                || AppSetting.isDebugVersion) && AppSetting.openQapm) {
            GLog.i(TAG, "devops odd number version.");
            canForceOpen = true;
        }
        return canForceOpen;
    }

    private int setQapmConfig() {
        int mode = QAPM.ModeStable;
        try {
            // Expects a JSON array of QapmConfig objects; a null, empty or unparsable value leaves
            // the mode at ModeStable.
            String qapmConfig = GrayFeaturesConfigManager.getInstance().getConfigValue("android_open_qapm", "qapm_config");
            GLog.i(TAG, "qapmConfigJson: " + qapmConfig);
            Type objectsBeanType = new TypeToken<ArrayList<QapmConfig>>() {
            }.getType();
            List<QapmConfig> qapmConfigList = new Gson().fromJson(qapmConfig, objectsBeanType);
            if (!Checker.isEmpty(qapmConfigList)) {
                GLog.i(TAG, "qapmConfigList: " + qapmConfigList.toString());
                for (QapmConfig config : qapmConfigList) {
                    // A null option throws inside the loop, and the catch then returns whatever
                    // bits were already added. A repeated option gets its own random draw each
                    // time, which raises its chance of being set.
                    switch (config.getOption()) {
                        case QAPM_MODE_CEILING:
                            mode = filterQapmConfig(mode, config, QAPM.ModeCeiling);
                            break;
                        case QAPM_MODE_LEAKINSPECTOR:
                            mode = filterQapmConfig(mode, config, QAPM.ModeLeakInspector);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            GLog.e(TAG, "parse qapm config error: " + e.getMessage());
        }
        return mode;
    }

    private int filterQapmConfig(int previousMode, QapmConfig config, int optionMode) {
        int mode = previousMode;
        String minVersion = config.getMinVersion();
        String maxVersion = config.getMaxVersion();
        // Draws 1 to 1000 inclusive, so a millesimal of 50 gives about a 5% chance, 0 never
        // matches and 1000 or more always matches.
        int randomNum = new Random().nextInt(1000) + 1;
        // Versions are compared as strings, character by character, so "1.10.0" sorts before
        // "1.9.0". A null min or max version throws and is caught in setQapmConfig.
        if ((AppSetting.VERSION_NAME.compareTo(minVersion) >= 0) && (AppSetting.VERSION_NAME.compareTo(maxVersion) <= 0)
                && (randomNum <= config.getMillesimal())) {
            GLog.i(TAG, "previousMode: " + previousMode + ", optionMode: " + optionMode);
            mode |= optionMode;
        }
        GLog.i(TAG, "mode: " + mode);
        return mode;
    }


    /**
     * Each call runs CommonStep.initCommon and adds another RxBus subscription. Here it is called
     * once, from the global config success handler.
     */
    public void initOfflinePush() {

        // 通用服务相关配置
        CommonStep.initCommon();
        // 检查开关配置
        RxBus.getInstance().toObservable(SwitchFrontAndBackEvent.class).subscribe(switchState -> {
            // State 1 means background and 0 means foreground. Only state 0 triggers
            // checkContentSwitch(false); any other value is just logged with the foreground text.
            GLog.i(TAG, "now is " + (switchState.state == 1 ? "background" : "foreground, request content switch"));
            if (switchState.state == 0) {
                CommonManager.getInstance().checkContentSwitch(false);
            }
        }, e -> {
            GLog.e(TAG, "initOfflinePush exception:" + e);
        });
    }

    /**
     * 缓存配置，直播和点播
     */
    private void initVideoCacheConfig() {
        GLog.i(TAG, "initVideoCacheConfig");
        // The result is only logged here; storing the config is left to
        // GetVideoDynamicCacheConfig.
        GetVideoDynamicCacheConfig.getInstance().execute()
                .subscribe(hashMap -> {
                    GLog.i(TAG, "initVideoCacheConfig success ， data ：" + hashMap);
                }, e -> {
                    GLog.i(TAG, "initVideoCacheConfig fail, throwable = " + e.toString());
                });
    }

    private void initQGBufferConfig() {
        GLog.i(TAG, "initQGBufferConfig");
        // Like initVideoCacheConfig, the result is only logged, and failures are logged at info
        // level.
        GetQGPlayerBufferConfig.getInstance().execute()
                .subscribe(hashMap -> {
                    GLog.i(TAG, "GetQGPlayerBufferConfig success ， data : " + hashMap);
                }, e -> {
                    GLog.i(TAG, "GetQGPlayerBufferConfig fail, throwable = " + e.toString());
                });
    }

    private void initLogProxy() {
        LogUtils.setProxy(new LogUtils.LogProxy() {
            @Override
            public void println(int level, String tag, String msg) {
                // Only VERBOSE, INFO, WARN and ERROR are forwarded; DEBUG, ASSERT and any other
                // level are dropped.
                switch (level) {
                    case Log.VERBOSE:
                        GLog.v(tag, msg);
                        break;
                    case Log.INFO:
                        GLog.i(tag, msg);
                        break;
                    case Log.WARN:
                        GLog.w(tag, msg);
                        break;
                    case Log.ERROR:
                        GLog.e(tag, msg);
                        break;
                }
            }

            @Override
            public void flush() {
                //nothing
            }
        });
    }

    // 动态加载so
    private void initDynamicLoadSo(){
        // Called from the gray-features callback, so the core is loaded only after that config
        // arrives.
        VideoUtil.INSTANCE.loadThumbPlayerCore();
    }
}
