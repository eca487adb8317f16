/*
 * Turns a step name string into a new Step subclass instance and names it after that key, so
 * startup traces show the key rather than the class name. Every call builds a fresh object.
 * createGroupStep passes a name and a list of step names straight to GroupStep.
 */
package com.tencent.jaltalor.app.startup.step;

public class StepFactory {
    /**
     * No case matches this value. It is the name given to the EmptyStep returned for unknown
     * names.
     */
    public static final String STEP_EMPTY = "step_empty";
    public static final String STEP_COMMON = "step_common";
    public static final String STEP_FRESCO = "step_fresco";
    public static final String STEP_CONFIG = "step_config";
    public static final String STEP_WEBVIEW = "step_webview";
    public static final String STEP_ACCOUNT = "step_account";
    public static final String STEP_WNS = "step_wns";
    public static final String STEP_BEACON = "step_beacon";
    public static final String STEP_THREAD_POOL = "step_thread_pool";
    public static final String STEP_COLD_START = "step_cold_start";
    public static final String STEP_VIDEO = "step_video";
    public static final String STEP_MONITOR = "step_monitor";
    public static final String STEP_RDM = "step_rdm";
    public static final String STEP_HOT_PATCH = "step_hot_patch";
    public static final String STEP_XG_PUSH = "step_xg_push";
    public static final String STEP_PATCH_MTA = "step_patch_mta";
    public static final String STEP_GIFT = "step_gift";
    public static final String STEP_ASPECTJ = "step_aspectj";
    public static final String STEP_VAS_QUICKUPDATE = "step_vas_quickupdate";
    public static final String STEP_LUX_GIFT_CONFIG = "step_lux_gift_config";
    /**
     * Matching is by exact string value. Some values, such as this one, do not use the step_
     * prefix, so callers must pass the constant rather than assume a naming pattern.
     */
    public static final String STEP_HORSE_CONFIG = "horse_config";
    public static final String STEP_STETHO = "stetho";
    public static final String STEP_PRE_RESOURCE_LOAD = "step_pre_resource_load";
    public static final String STEP_FREE_FLOW = "step_free_flow";
    public static final String STEP_READ_VOD_CAHCE = "step_read_vod_cache";
    public static final String STEP_GL_DANMAKU = "step_gl_danmaku";
    public static final String STEP_DANMAKU = "step_danmaku";
    public static final String STEP_CLOUD_GAME = "step_cloud_game";
    public static final String STEP_COMPONENT_DELEGATE = "step_component_delegate";

    public static final String STEP_YYB_PATH_JALTALOR_APK_CLEAN = "yyb_path_jaltalor_apk_clean";

    public static final String STEP_TIM = "step_tim";

    public static final String STEP_UPDATE = "step_update";


    public static final String STEP_TOOL_IPC = "step_tool_ipc";

    public static final String STEP_NETWORK_BANDWIDTH = "step_network_bandwidth";

    public static final String STEP_LOCAL_VIDEO_INFO = "step_local_video";

    public static final String STEP_LIVE_NOTIFICATION = "live_notification";

    public static final String STEP_JALTALOR_DANMAKU = "jaltalor_danmaku";

    public static final String STEP_AD_SDK = "step_ad_sdk";

    // 全局的心跳
    public static final String STEP_GLOBAL_HEART_BEAT = "global_heart_beat";

    /**
     * A null name makes the String switch throw NullPointerException before any step is created.
     */
    public static Step createStep(String name) {
        Step step = null;
        // The String switch compares with equals, so matching is exact and case-sensitive. For
        // example, "STEP_COMMON" does not match step_common and falls to the default branch.
        switch (name) {
            case STEP_COMMON:
                step = new CommonStep();
                break;
            case STEP_CONFIG:
                step = new ConfigStep();
                break;
            case STEP_FRESCO:
                step = new FrescoStep();
                break;
            case STEP_WEBVIEW:
                step = new WebViewStep();
                break;
            case STEP_ACCOUNT:
                step = new AccountStep();
                break;
            case STEP_WNS:
                step = new WnsStep();
                break;
            case STEP_BEACON:
                step = new BeaconStep();
                break;
            case STEP_THREAD_POOL:
                step = new ThreadPoolStep();
                break;
            case STEP_COLD_START:
                step = new ColdStartStep();
                break;
            case STEP_VIDEO:
                step = new VideoStep();
                break;
            case STEP_MONITOR:
                step = new MonitorStep();
                break;
            case STEP_RDM:
                step = new RdmStep();
                break;
            case STEP_HOT_PATCH:
                step = new HotPatchStep();
                break;
            case STEP_XG_PUSH:
                step = new PushStep();
                break;
            case STEP_GIFT:
                step = new GiftStep();
                break;
            case STEP_ASPECTJ:
                step = new AspectjStep();
                break;
            case STEP_VAS_QUICKUPDATE:
                step = new VasQuickUpdateStep();
                break;
            case STEP_LUX_GIFT_CONFIG:
                step = new LuxGiftStep();
                break;
            case STEP_PRE_RESOURCE_LOAD:
                step = new PreResourceLoadStep();
                break;
            case STEP_STETHO:
                step = new StethoStep();
                break;
            case STEP_NETWORK_BANDWIDTH:
                step = new BandwidthStep();
                break;
            case STEP_FREE_FLOW:
                step = new FreeFlowStep();
                break;
            case STEP_GLOBAL_HEART_BEAT:
                step = new GlobalHeartBeatReportStep();
                break;
            case STEP_UPDATE:
                step = new UpdateStep();
                break;
            case STEP_READ_VOD_CAHCE:
                step = new ReadVodCacheStep();
                break;
            case STEP_TOOL_IPC:
                step = new ToolIpcStep();
                break;
            case STEP_TIM:
                step = new TIMStep();
                break;
            case STEP_YYB_PATH_JALTALOR_APK_CLEAN:
                step = new AppUpdateCleanStep();
                break;
            case STEP_LOCAL_VIDEO_INFO:
                step = new LocalVideoInfoStep();
                break;
            case STEP_HORSE_CONFIG:
                step = new HorseStep();
                break;
            case STEP_DANMAKU:
                step = new DanmakuStep();
                break;
            case STEP_CLOUD_GAME:
                step = new CloudGameStep();
                break;
            case STEP_LIVE_NOTIFICATION:
                step = new LiveNotificationStep();
                break;
            case STEP_JALTALOR_DANMAKU:
                step = new JaltalorDanmakuStep();
                break;
            case STEP_COMPONENT_DELEGATE:
                step = new ComponentDelegateStep();
                break;
            case STEP_GL_DANMAKU:
                step = new GlDanmakuStep();
                break;
            case STEP_AD_SDK:
                step = new ADSdkStep();
                break;
            default:
                // The name is replaced, so an unknown request such as "foo" returns a step whose
                // getStepName and trace label are step_empty, not foo.
                name = STEP_EMPTY;
                step = new EmptyStep();
                break;
        }
        // Every branch leaves step non-null, including the default, so setStepName always runs.
        // Later calls to getStepName return the key and never fall back to the class name.
        step.setStepName(name);
        return step;
    }

    public static GroupStep createGroupStep(String name, String[] stepNames) {
        // No lookup happens here. The array of names is handed to GroupStep as given.
        return new GroupStep(name, stepNames);
    }
}
