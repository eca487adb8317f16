// Stand-in for Tinker's ShareConstants: the names and codes that the stand-in's patch loading and checks
// share with the app (the app's reporters switch on the patch check codes).
package com.tencent.tinker.loader.shareutil;

public final class ShareConstants {
    public static final String TINKER_SHARE_PREFERENCE_CONFIG = "tinker_share_config";
    public static final String INTENT_RETURN_CODE = "intent_return_code";
    public static final String INTENT_COST_TIME = "intent_patch_cost_time";
    public static final String INTENT_PATCH_VERSION = "intent_patch_version";
    public static final String INTENT_PATCH_RESULT = "intent_patch_result";

    public static final int ERROR_LOAD_OK = 0;
    public static final int ERROR_LOAD_DISABLE = -1;
    public static final int ERROR_LOAD_PATCH_INFO_NOT_EXIST = -2;

    public static final int ERROR_PATCH_OK = 0;
    public static final int ERROR_PATCH_DISABLE = -1;
    public static final int ERROR_PATCH_NOTEXIST = -2;
    public static final int ERROR_PATCH_RUNNING = -3;

    private ShareConstants() {
    }
}
