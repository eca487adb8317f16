/*
 * Keeps the player cache strategy for one config section. A JSON string and its version arrive
 * through saveConfig, are written to a private SharedPreferences file, and are parsed into an
 * in-memory map of string values keyed by the cache key constants. When no new config arrives, the
 * stored string is parsed instead, and a stored string that fails to parse is deleted. After a
 * successful parse, a separately persisted current cache size, when present, replaces the init
 * size in the map.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.domain.repository.IVideoCacheConfigRepository;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;

import io.reactivex.Observable;

import java.util.HashMap;

import org.json.JSONObject;

public class VideoCacheConfigRepositoryImpl implements IVideoCacheConfigRepository {


    public static final String KEY_ADJUST_INTARVAL = "adjustInterval";
    public static final String KEY_DOWN_ADJUST_UNIT = "downAdjustUnit";
    public static final String KEY_UP_ADJUST_UNIT = "upAdjustUnit";

    public static final String KEY_INIT_CACHE_SIZE = "initCacheSize";
    public static final String KEY_MAX_CACHE_SIZE = "maxCacheSize";
    public static final String KEY_MIN_CACHE_SIZE = "minCacheSize";

    public static final String KEY_TEST_MODE = "testMode";

    public static final String KEY_MONITOR_RATE = "monitorRate";
    public static final String KEY_MONITOR_CAP = "monitorCap";
    public static final String KEY_MONITOR_ENABLE = "monitorEnable";
    public static final String KEY_MONITOR_REPORT = "monitorReport";

    private static final String TAG = "VideoCacheConfigRepositoryImpl";

    private static final String SP_VIDEO_CACHE_CONFIG = "sp_video_cache_config";
    private static final String SP_VIDEO_CACHE_KEY = "video_cache_key";
    private static final String SP_CURRENT_CACHE_KEY = "current_video_cache";
    private static final String SP_VIDEO_CACHE_VERSION_KEY = "version_key";
    private static final String SWITCH_VIDEO_CACHE_SECTION = "android_player_cache_strategy";
    /**
     * Only these keys are copied out of the JSON and any other field is ignored; a listed key
     * missing from the JSON is stored as an empty string by optString.
     */
    private static final String[] cacheKeys = new String[]{KEY_ADJUST_INTARVAL, KEY_DOWN_ADJUST_UNIT, KEY_UP_ADJUST_UNIT,
            KEY_INIT_CACHE_SIZE, KEY_MAX_CACHE_SIZE, KEY_MIN_CACHE_SIZE, KEY_TEST_MODE, KEY_MONITOR_RATE, KEY_MONITOR_CAP,
            KEY_MONITOR_ENABLE, KEY_MONITOR_REPORT};
    /**
     * Filled only by parseConfig and saveInitCache; while it is empty, initVideoCacheConfig loads
     * from storage.
     */
    private HashMap<String, String> mVideoCacheConfig = new HashMap<>();


    private VideoCacheConfigRepositoryImpl() {
    }

    @Override
    public String[] getSections() {
        return new String[]{SWITCH_VIDEO_CACHE_SECTION};
    }

    @Override
    public int[] getVersion() {
        // One slot, matching the single section from getSections; it reads 0 when no config was
        // ever saved or after clearConfig removed it.
        int[] versions = new int[1];
        versions[0] = getSp().getInt(SP_VIDEO_CACHE_VERSION_KEY, 0);
        return versions;
    }

    @Override
    public void saveConfig(String section, SConfigItem item) {
        // With nothing new from the server, the previously stored string is parsed instead, so the
        // map is still filled.
        if (item == null || TextUtils.isEmpty(item.configure)) {
            GLog.i("GlobalConfig", "no need to update config:" + SWITCH_VIDEO_CACHE_SECTION);
            getLocalConfig(section);
            return;
        }
        GLog.i("GlobalConfig", SWITCH_VIDEO_CACHE_SECTION + " config:" + item.configure + ",version=" + item.version);
        SharedPreferences.Editor editor = getSp().edit();
        // The string and version are stored before parsing, so a string that fails to parse here
        // stays stored until a later getLocalConfig load deletes it.
        editor.putString(SP_VIDEO_CACHE_KEY, item.configure);
        editor.putInt(SP_VIDEO_CACHE_VERSION_KEY, item.version);
        editor.apply();
        parseConfig(SWITCH_VIDEO_CACHE_SECTION, item.configure);
    }

    @Override
    public String getLocalConfig(String section) {
        // The section argument is unused and the single stored string is read; the true flag makes
        // a parse failure delete the stored string and version.
        String config = getSp().getString(SP_VIDEO_CACHE_KEY, "");
        if (!TextUtils.isEmpty(config)) {
            GLog.i(TAG, "getLocalConfig config = " + config);
            parseConfig(config, true);
            return config;
        }
        return "";
    }

    @Override
    public void parseConfig(String section, String config) {
        // The section is ignored, and a parse failure leaves storage untouched.
        parseConfig(config, false);
    }

    private static class VideoCacheConfigHolder {
        private static final VideoCacheConfigRepositoryImpl instance = new VideoCacheConfigRepositoryImpl();
    }

    public static VideoCacheConfigRepositoryImpl getInstance() {
        return VideoCacheConfigHolder.instance;
    }

    @Override
    public Observable<HashMap<String, String>> initVideoCacheConfig() {
        // In both branches the caller receives this same live map object, not a copy.
        if (mVideoCacheConfig.size() == 0) {
            GLog.i("GlobalConfig", "try to get local video cache config.");
            // load the local config on a background thread, deliver the result on the main thread
            return Observable.just(Boolean.valueOf(true)).observeOn(RxSchedulers.lightTask())
                    .flatMap(aBoolean -> {
                        getLocalConfig(SWITCH_VIDEO_CACHE_SECTION);
                        return Observable.just(mVideoCacheConfig);
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        } else {
            return Observable.just(mVideoCacheConfig);
        }
    }

    @Override
    public HashMap<String, String> getVideoCacheConfig() {
        // Returns the live map, so callers see later parses and can change its contents.
        return mVideoCacheConfig;
    }

    @Override
    public void saveInitCache(float cache) {
        // Also persisted under its own key, so each later successful parse replaces the server's
        // initCacheSize with it; for example, saving 3.5 turns a parsed "2" into "3.5".
        mVideoCacheConfig.put(KEY_INIT_CACHE_SIZE, String.valueOf(cache));
        getSp().edit().putFloat(SP_CURRENT_CACHE_KEY, cache).apply();
    }

    private void parseConfig(String config, boolean clearLocalCache) {
        // The check runs before the try block, so it is not handled by the catch below.
        Preconditions.checkArgument(!TextUtils.isEmpty(config));
        try {
            // Invalid JSON throws here, before any key is written, so the map keeps its previous
            // values.
            JSONObject jObj = new JSONObject(config);
            for (String key : cacheKeys) {
                String value = jObj.optString(key);
                mVideoCacheConfig.put(key, value);
            }
            SharedPreferences sp = getSp();
            // The 4.0 default is never used because presence is checked first; String.valueOf
            // turns a float such as 3.5 into "3.5".
            if (sp.contains(SP_CURRENT_CACHE_KEY)) {
                mVideoCacheConfig.put(KEY_INIT_CACHE_SIZE, String.valueOf(sp.getFloat(SP_CURRENT_CACHE_KEY, 4.0F)));
            }
        } catch (Exception e) {
            GLog.e(TAG, "parseVideoCacheConfig error:" + e.getMessage());
            // Only a string loaded from storage is deleted, after which getLocalConfig finds
            // nothing and getVersion returns 0.
            if (clearLocalCache) {
                clearConfig();
            }
        }
    }


    private void clearConfig() {
        SharedPreferences.Editor editor = getSp().edit();
        editor.remove(SP_VIDEO_CACHE_KEY);
        editor.remove(SP_VIDEO_CACHE_VERSION_KEY);
        editor.apply();
    }

    private SharedPreferences getSp() {
        return BaseApplication.getBaseApplication().getApplication().getSharedPreferences(SP_VIDEO_CACHE_CONFIG, Context.MODE_PRIVATE);
    }
}
