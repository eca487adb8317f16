/*
 * Turns a remote config item's JSON into danmaku settings, stores them in a private
 * SharedPreferences file, and serves them back through typed getters. saveConfig parses the JSON
 * and turns sdf off when the device model is on a disable list. It then writes the five settings
 * plus the item's version in one commit. On any parse failure it first wipes the stored keys and
 * then writes defaults under the new version. getVersion reports the stored version, and
 * getSections names the single section handled; every read and write resolves the file through
 * getSp.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.domain.repository.IGlobalConfig;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class JaltalorDanmakuSwitchRepositoryImpl implements IGlobalConfig<String> {
    private static final String TAG = "JaltalorDanmakuSwitchRepositoryImpl";

    // sp 文件名
    private static final String SP_JALTALOR_DANMAKU_SWITCH = "sp_jaltalor_danmaku_switch";
    // sdf 是否开启 key
    private static final String SP_JALTALOR_DANMAKU_SWITCH_SDF_KEY = "sp_jaltalor_danmaku_switch_sdf_key";

    // sp version key
    private static final String SP_JALTALOR_DANMAKU_SWITCH_VERSION_KEY = "sp_jaltalor_danmaku_switch_version_key";

    // 弹幕开关
    private static final String SP_JALTALOR_DANMAKU_SWITCH_DANMAKU_SWITCH_KEY = "sp_jaltalor_danmaku_switch_danmaku_switch_key";

    // 弹幕灰度计算基数
    private static final String SP_JALTALOR_DANMAKU_SWITCH_GRAY_MOD_KEY = "sp_jaltalor_danmaku_switch_gray_mod_key";

    // 弹幕灰度计算百分比
    private static final String SP_JALTALOR_DANMAKU_SWITCH_GRAY_RATIO_KEY = "sp_jaltalor_danmaku_switch_gray_ratio_key";

    // 弹幕速度系数
    private static final String SP_JALTALOR_DANMAKU_SWITCH_SPEED_FACTOR_KEY = "sp_jaltalor_danmaku_switch_speed_factor_key";

    /**
     * Section name returned by getSections and used in the log lines of saveConfig.
     */
    public static final String JALTALOR_DANMAKU_SWITCH = "jaltalor_danmaku_switch";

    /**
     * Defaults are stored when parsing fails, and the getters return them when their key has never
     * been written.
     */
    private static final int DEFAULT_GRAY_MOD = 10000;
    private static final int DEFAULT_GRAY_RATIO = -1;

    private static final boolean DEFAULT_DANMAKU_SWITCH = false;
    private static final boolean DEFAULT_SDF_SWITCH = false;
    /**
     * Matches the 1.0 fallback passed to optDouble in saveConfig, so a missing key and a parse
     * failure give the same factor.
     */
    private static final float DEFAULT_DANMUKU_SPEED_FACTOR = 1f;

    /**
     * volatile makes a thread that sees a non-null reference in the unlocked check also see the
     * fully constructed object.
     */
    private static volatile JaltalorDanmakuSwitchRepositoryImpl mInstance = null;

    private JaltalorDanmakuSwitchRepositoryImpl() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two racing threads from each building one; the lock object is
     * GlobalConfigRepositoryImpl's class.
     */
    public static JaltalorDanmakuSwitchRepositoryImpl getInstance() {
        if (mInstance == null) {
            synchronized (GlobalConfigRepositoryImpl.class) {
                if (mInstance == null) {
                    mInstance = new JaltalorDanmakuSwitchRepositoryImpl();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void saveConfig(String section, SConfigItem configItem) {
        if (configItem != null) {
            GLog.i(TAG, JALTALOR_DANMAKU_SWITCH + " config:" + configItem.configure + ",version=" + configItem.version);
            if (!TextUtils.isEmpty(configItem.configure)) {
                String currentModel = Build.MODEL;
                GLog.i(TAG, "sdf: device model --> " + currentModel + ", brand: " + Build.BRAND);
                boolean isOpenSdf = false; // 默认为关闭 sdf
                int grayRatio = DEFAULT_GRAY_RATIO;
                int grayMod = DEFAULT_GRAY_MOD;
                boolean danmakuSwitch = DEFAULT_DANMAKU_SWITCH;
                float danmukuSpeedFactor = DEFAULT_DANMUKU_SPEED_FACTOR;
                try {
                    JSONObject configObject = new JSONObject(configItem.configure);
                    // The flag is read as a string and passed to parseBoolean, so only a
                    // case-insensitive "true" enables it: "TRUE" gives true, "yes" or "1" gives
                    // false; optString also turns a JSON boolean true into "true".
                    String sdfOpen = configObject.optString("sdf_switch", "false");
                    isOpenSdf = Boolean.parseBoolean(sdfOpen);
                    String sdanmakuSwitch = configObject.optString("danmaku_switch", "false");
                    danmakuSwitch = Boolean.parseBoolean(sdanmakuSwitch);
                    // optInt falls back to the default when the key is missing or not numeric, and
                    // coerces a numeric string such as "500" to 500.
                    grayMod = configObject.optInt("gray_mod", DEFAULT_GRAY_MOD);
                    grayRatio = configObject.optInt("gray_ratio", DEFAULT_GRAY_RATIO);
                    danmukuSpeedFactor = (float) configObject.optDouble("danmuku_speed_factor",  1.0);

                    // 检查是否存在于 sdf 低端机名单中
                    if (isOpenSdf && !TextUtils.isEmpty(currentModel)) {
                        JSONArray deviceList = configObject.optJSONArray("sdf_disable_device_list");
                        for (int i = 0; deviceList != null && i < deviceList.length(); ++i) {
                            String device = deviceList.getString(i);
                            if (currentModel.equalsIgnoreCase(device)) {
                                isOpenSdf = false;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    GLog.e(TAG, "saveConfig: --> close sdf for config parse error: " + e.getMessage());
                    isOpenSdf = DEFAULT_SDF_SWITCH;
                    grayMod = DEFAULT_GRAY_MOD;
                    grayRatio = DEFAULT_GRAY_RATIO;
                    danmakuSwitch = DEFAULT_DANMAKU_SWITCH;
                    danmukuSpeedFactor = DEFAULT_DANMUKU_SPEED_FACTOR;
                    // clearConfig commits removal of every key before the editor below commits the
                    // defaults, so the end state is defaults stored with the new version.
                    clearConfig();
                }
                GLog.i(TAG, "saveConfig: --> sdfOpen = " + isOpenSdf + ", grayMod : " + grayMod + ", grayRatio : " + grayRatio);

                // All six values go through one editor and one synchronous commit, so the version
                // is never stored apart from the settings it belongs to.
                SharedPreferences sharedPreferences = getSp();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(SP_JALTALOR_DANMAKU_SWITCH_VERSION_KEY, configItem.version); // 更新配置版本号
                editor.putBoolean(SP_JALTALOR_DANMAKU_SWITCH_SDF_KEY, isOpenSdf); // 更新设备是否开启 sdf
                editor.putBoolean(SP_JALTALOR_DANMAKU_SWITCH_DANMAKU_SWITCH_KEY, danmakuSwitch); // 更新弹幕开关
                editor.putInt(SP_JALTALOR_DANMAKU_SWITCH_GRAY_MOD_KEY, grayMod); // 更新灰度计算基数
                editor.putInt(SP_JALTALOR_DANMAKU_SWITCH_GRAY_RATIO_KEY, grayRatio); // 更新灰度计算百分比
                editor.putFloat(SP_JALTALOR_DANMAKU_SWITCH_SPEED_FACTOR_KEY, danmukuSpeedFactor); // 更新弹幕速度系数
                editor.commit();
            } else {
                GLog.i(TAG, "no need to update global config:" + JALTALOR_DANMAKU_SWITCH);
            }
        } else {
            GLog.i(TAG, "update global config for err:" + JALTALOR_DANMAKU_SWITCH);
        }
    }

    /**
     * Removing all six keys makes each getter, and getVersion, fall back to its default until the
     * next write.
     */
    private void clearConfig() {
        SharedPreferences sharedPreferences = getSp();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(SP_JALTALOR_DANMAKU_SWITCH_VERSION_KEY);
        editor.remove(SP_JALTALOR_DANMAKU_SWITCH_SDF_KEY);
        editor.remove(SP_JALTALOR_DANMAKU_SWITCH_DANMAKU_SWITCH_KEY);
        editor.remove(SP_JALTALOR_DANMAKU_SWITCH_GRAY_MOD_KEY);
        editor.remove(SP_JALTALOR_DANMAKU_SWITCH_GRAY_RATIO_KEY);
        editor.remove(SP_JALTALOR_DANMAKU_SWITCH_SPEED_FACTOR_KEY);
        editor.commit();
    }

    /**
     * Each getter reads SharedPreferences on every call rather than caching, so a later saveConfig
     * is seen at once; before any save they return the defaults.
     */
    public boolean getDanmakuSdfOpen() {
        SharedPreferences sharedPreferences = getSp();
        return sharedPreferences.getBoolean(SP_JALTALOR_DANMAKU_SWITCH_SDF_KEY, DEFAULT_SDF_SWITCH);
    }

    public int getDanmakuGrayMod() {
        SharedPreferences sharedPreferences = getSp();
        return sharedPreferences.getInt(SP_JALTALOR_DANMAKU_SWITCH_GRAY_MOD_KEY, DEFAULT_GRAY_MOD);
    }

    public int getDanmakuGrayRatio() {
        SharedPreferences sharedPreferences = getSp();
        return sharedPreferences.getInt(SP_JALTALOR_DANMAKU_SWITCH_GRAY_RATIO_KEY, DEFAULT_GRAY_RATIO);
    }

    public float getDanmukuSpeedFactor() {
        SharedPreferences sharedPreferences = getSp();
        return sharedPreferences.getFloat(SP_JALTALOR_DANMAKU_SWITCH_SPEED_FACTOR_KEY, DEFAULT_DANMUKU_SPEED_FACTOR);
    }

    public boolean getGlobalDanmakuSwitch() {
        SharedPreferences sdPreferences = getSp();
        return sdPreferences.getBoolean(SP_JALTALOR_DANMAKU_SWITCH_DANMAKU_SWITCH_KEY, DEFAULT_DANMAKU_SWITCH);
    }

    @Override
    public void parseConfig(String section, String value) {

    }

    @Override
    public String[] getSections() {
        // A one-element array: this repository handles only the single danmaku switch section.
        return new String[]{JALTALOR_DANMAKU_SWITCH};
    }

    @Override
    public String getLocalConfig(String section) {
        return "";
    }

    /**
     * A one-element array holding the stored config version, or 0 if saveConfig has never written
     * one.
     */
    @Override
    public int[] getVersion() {
        SharedPreferences sharedPreferences = getSp();
        return new int[]{sharedPreferences.getInt(SP_JALTALOR_DANMAKU_SWITCH_VERSION_KEY, 0)};
    }

    /**
     * Resolves the file through the application context on each call; MODE_PRIVATE keeps it
     * readable only by this app.
     */
    private SharedPreferences getSp() {
        Context context = BaseApplication.getBaseApplication().getApplication();
        return context.getSharedPreferences(SP_JALTALOR_DANMAKU_SWITCH, Context.MODE_PRIVATE);
    }
}
