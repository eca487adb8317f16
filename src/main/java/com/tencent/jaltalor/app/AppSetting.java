/*
 * Holds application-wide build and configuration values as static fields. Version name, version
 * code and channel are read from VersionUtil once, when the class is first initialised. Non-final
 * fields can be reassigned at runtime by other code, while final ones are fixed at build time.
 */
package com.tencent.jaltalor.app;

import com.tencent.jaltalor.helper.util.VersionUtil;

public class AppSetting {

    /**
     * Final, so it cannot be switched at runtime; changing it needs a rebuild.
     */
    public static final boolean envSwitch = false;

    /**
     * Evaluated once during class initialisation, in declaration order, and reassignable
     * afterwards.
     */
    public static String VERSION_NAME = VersionUtil.getAppVersion();
    public static int VERSION_CODE = VersionUtil.getVersionCode();
    public static String CHANNEL_NAME = VersionUtil.getChannelName();
    public static String ORIGINAL_CHANNEL_NAME = "";

    public static final String INSTALL_CHANNEL_QT4A = "qt4a";

    public static boolean mIsLoadPatch = false;

    public static boolean isBetaVersion = false;
    public static boolean isDebugVersion = false;
    public static boolean isQtTestVersion = false;
    public static boolean openQapm = false;
    public static boolean isCloseGuide = true;
    public static boolean showDebugView = true;

    // tim appid
    public static final int TIM_SDK_APPID = 0;
    public static final String TIM_ACCOUNT_TYPE = "7173";

    public static String NOW_SDK_APP_ID = "YOUR_NOW_SDK_APP_ID";
    public static int SPA_SDK_CH_ID = 175;
    public static int ALG_FLAG_TYPE = -1;
    public static int ALG_FLAG_POS = -1;

    //语音聊天SDK_APPID
    public final static String VOICE_SDK_APP_ID = "YOUR_VOICE_SDK_APP_ID";

    public final static String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public final static String QQ_MINI_PROGRAM_APP_ID = "YOUR_QQ_MINI_PROGRAM_APP_ID";
    public final static String WX_APP_ID = "YOUR_WX_APP_ID";
    public final static String WX_MINI_APP_ID = "YOUR_WX_MINI_APP_ID";
    public final static String WX_APP_GAME_ID = "YOUR_WX_APP_GAME_ID";
    public final static String MTA_APP_KEY = "YOUR_MTA_APP_KEY";

    //构建id
    public static final int BUILD_NUMBER = 1280;

    //当前使用到的git版本
    public static final String GIT_VERSION = "062e7303cee9cbe6142505fbe2193d7865021acd";

    //wns相关
    public static final int WNS_RELEASE_APP_ID = 0;
    public static final int WNS_DEBUG_APP_ID = 0;
    /**
     * Command names for each environment: release, debug, test and pre, with a backup for debug
     * and for test.
     */
    public static final String WNS_RELEASE_CMD = "egame.release.default";
    public static final String WNS_DEBUG_CMD = "egame.dev.default";
    public static final String WNS_DEBUG_BACK_UP_CMD = "egame.dev2.default";
    public static final String WNS_TEST_CMD = "egame.debug.default";
    public static final String WNS_TEST_BACK_UP_CMD = "egame.debug2.default";
    public static final String WNS_PRE_CMD = "egame.pre.default";
    public static final String WNS_CLOSE_CMD = "egame_close.bin";

    public static final boolean miniGameDebug = false;
}
