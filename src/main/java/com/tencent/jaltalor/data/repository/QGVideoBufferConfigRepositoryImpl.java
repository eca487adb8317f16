/*
 * Keeps the player's buffer-tuning settings. A JSON config delivered for the section
 * android_qgplayer_buffer_strategy is stored in SharedPreferences with its version and parsed into
 * a static string map keyed by the KEY_ constants. saveConfig takes server updates,
 * initVideoCacheConfig loads from storage the first time the map is empty, and getVideoCacheConfig
 * hands out the map itself. Whenever a config is parsed, the last size passed to saveInitCache
 * replaces the config's initBufferSize. The map is static, so every instance shares it.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.domain.repository.IVideoCacheConfigRepository;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.HashMap;

import org.json.JSONObject;

public class QGVideoBufferConfigRepositoryImpl implements IVideoCacheConfigRepository {
    private static final String TAG = "QGVideoBufferConfigRepositoryImpl";

    private static final String QGPLAYER_BUFFER_CONFIG_SP = "qgplayer_buffer_config_sp";
    private static final String QGPLAYER_LOCAL_BUFFER_CONFIG = "qgplayer_local_buffer_config";
    private static final String QGPLAYER_BUFFER_CONFIG_VERSION = "qgplayer_buffer_config_version";
    private static final String QGPLAYER_BUFFER_STRATEGY = "android_qgplayer_buffer_strategy";
    private static final String QGPLAYER_CURRENT_BUFFER_SIZE = "qgplayer_current_buffer_size";

    public static final String KEY_ADJUST_INTERVAL = "adjustInterval";
    public static final String KEY_UP_ADJUST_UNIT = "upAdjustUnit";
    public static final String KEY_DOWN_ADJUST_UNIT = "downAdjustUnit";
    public static final String KEY_MAX_BUFFER_SIZE = "maxBufferSize";
    public static final String KEY_MIN_BUFFER_SIZE = "minBufferSize";
    public static final String KEY_INIT_BUFFER_SIZE = "initBufferSize";
    public static final String KEY_TEST_MODE = "testMode";
    public static final String KEY_FIX_BUFFER_SIZE = "fixBufferSize";
    public static final String KEY_SPEED_LIVE_PLAY = "speedLivePlay";
    public static final String KEY_SPEED_LIVE_BEGIN_TIME = "speedLiveBeginTime";
    public static final String KEY_SPEED_LIVE_END_TIME = "speedLiveEndTime";
    public static final String KEY_SPEED_LIVE_RATE = "speedLiveRate";
    public static final String KEY_CONNECT_TIME_OUT = "connectTimeOut";
    public static final String KEY_LIVE_FORCE_REPORT_TIMEOUT = "liveForceReportTimeout";
    public static final String KEY_LIVE_FORCE_SWITCH_LOADING_TIMEOUT = "liveForceSwitchLoadingTimeout";

    /**
     * Static and returned directly, so every holder of the map sees later parses and saveInitCache
     * updates.
     */
    private static HashMap<String, String> mQGBufferConfig = new HashMap<>();
    /**
     * Each listed key is copied from the JSON. A key missing from the JSON is stored as an empty
     * string, because optString returns that instead of throwing.
     */
    private static final String[] cacheKeys = new String[]{
            KEY_ADJUST_INTERVAL, KEY_UP_ADJUST_UNIT, KEY_DOWN_ADJUST_UNIT, KEY_MAX_BUFFER_SIZE, KEY_MIN_BUFFER_SIZE,
            KEY_INIT_BUFFER_SIZE, KEY_TEST_MODE, KEY_FIX_BUFFER_SIZE, KEY_SPEED_LIVE_PLAY, KEY_SPEED_LIVE_BEGIN_TIME,
            KEY_SPEED_LIVE_END_TIME, KEY_SPEED_LIVE_RATE, KEY_CONNECT_TIME_OUT, KEY_FIX_BUFFER_SIZE,
            KEY_LIVE_FORCE_REPORT_TIMEOUT, KEY_LIVE_FORCE_SWITCH_LOADING_TIMEOUT
    };

    @Override
    public Observable<HashMap<String, String>> initVideoCacheConfig() {
        // On the first call, stored config is read on the lightTask scheduler and the map is
        // delivered on the main thread. Later calls emit the existing map synchronously. If
        // nothing is stored, the map stays empty and the next call reads storage again.
        if (mQGBufferConfig.size() == 0) {
            GLog.i("GlobalConfig", "try to get local buffer config.");
            return Observable.just(true).observeOn(RxSchedulers.lightTask()).flatMap(integer -> {
                getLocalConfig();
                return Observable.just(mQGBufferConfig);
            }).observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.just(mQGBufferConfig);
        }
    }

    @Override
    public HashMap<String, String> getVideoCacheConfig() {
        return mQGBufferConfig;
    }

    @Override
    public void saveInitCache(float size) {
        // Updates the map at once and persists the size as a float, so the next parse puts it back
        // over the JSON's initBufferSize; for example, 6.5f becomes "6.5".
        mQGBufferConfig.put(KEY_INIT_BUFFER_SIZE, String.valueOf(size));
        getSp().edit().putFloat(QGPLAYER_CURRENT_BUFFER_SIZE, size).apply();
    }


    /**
     * Does nothing when no config has been stored yet.
     */
    public void getLocalConfig() {
        String config = getSp().getString(QGPLAYER_LOCAL_BUFFER_CONFIG, "");
        if (!TextUtils.isEmpty(config)) {
            GLog.i(TAG, "getLocalConfig config = " + config);
            parseConfig(config, true);
        }
    }

    /**
     * isImportCurSize only decides whether a parse failure also deletes the stored config. It is
     * true when parsing stored data and false when parsing data just received.
     */
    private void parseConfig(String configData, boolean isImportCurSize) {
        if (Checker.isEmpty(configData)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(configData);
            for (String key : cacheKeys) {
                String value = jsonObject.optString(key);
                // If the JSONObject constructor throws, no put has run yet, so a bad config leaves
                // the map as it was.
                mQGBufferConfig.put(key, value);
            }
            GLog.i(TAG, "parseConfig mQGBufferConfig : " + mQGBufferConfig);
            SharedPreferences sp = getSp();
            if (sp.contains(QGPLAYER_CURRENT_BUFFER_SIZE)) { //引入当前最新的缓存值
                // The default of 4 is never used, because contains was checked first. A stored 6.5
                // becomes "6.5" in initBufferSize.
                String curBufferSize = String.valueOf(sp.getFloat(QGPLAYER_CURRENT_BUFFER_SIZE, 4));
                GLog.i(TAG, "curBufferSize : " + curBufferSize);
                mQGBufferConfig.put(KEY_INIT_BUFFER_SIZE, curBufferSize);
            }
        } catch (Exception e) {
            GLog.e(TAG, "parseConfig error:" + e.getMessage());
            if (isImportCurSize) {
                // After removal getVersion returns 0, and getLocalConfig finds nothing to parse.
                // The saved current buffer size is kept.
                clearConfig();
            }
        }

    }

    private void clearConfig() {
        SharedPreferences.Editor editor = getSp().edit();
        editor.remove(QGPLAYER_BUFFER_CONFIG_VERSION);
        editor.remove(QGPLAYER_LOCAL_BUFFER_CONFIG);
        editor.apply();
    }

    private SharedPreferences getSp() {
        return BaseApplication.getBaseApplication().getApplication().getSharedPreferences(QGPLAYER_BUFFER_CONFIG_SP, Context.MODE_PRIVATE);
    }

    /**
     * A single section, matching the one-element array from getVersion.
     */
    @Override
    public String[] getSections() {
        return new String[]{QGPLAYER_BUFFER_STRATEGY};
    }

    @Override
    public String getLocalConfig(String key) {
        // Returns an empty string for every key; this class reads its stored config through
        // getLocalConfig() instead.
        return "";
    }

    @Override
    public int[] getVersion() {
        return new int[]{getSp().getInt(QGPLAYER_BUFFER_CONFIG_VERSION, 0)};
    }

    @Override
    public void saveConfig(String key, SConfigItem configUpdate) {
        // A non-empty configure string is stored with its version and parsed straight from the
        // string, so it does not wait for the asynchronous apply. A null update or empty string
        // falls back to the stored config.
        if (configUpdate != null) {
            GLog.i("GlobalConfig", "android_qgplayer_buffer_strategy config:" + configUpdate.configure + ",version ：" + configUpdate.version);
            if (!TextUtils.isEmpty(configUpdate.configure)) {
                SharedPreferences.Editor editor = getSp().edit();
                editor.putString(QGPLAYER_LOCAL_BUFFER_CONFIG, configUpdate.configure);
                editor.putInt(QGPLAYER_BUFFER_CONFIG_VERSION, configUpdate.version);
                editor.apply();
                parseConfig(key, configUpdate.configure);
            } else {
                GLog.i("GlobalConfig", "no need to update config:android_qgplayer_buffer_strategy");
                getLocalConfig();
            }
        } else {
            GLog.i("GlobalConfig", "no need to update config:android_qgplayer_buffer_strategy");
            getLocalConfig();
        }

    }

    @Override
    public void parseConfig(String key, String configData) {
        // The key is ignored, and failures here never delete stored config because isImportCurSize
        // is false.
        parseConfig(configData, false);
    }
}
