/*
 * Keeps the danmaku precache config: the config text that the server sends for the section
 * barrage_precache_android is stored in SharedPreferences with its version, parsed with Gson into
 * a DanmakuPrecacheConfig, and held in memory for getDanmakuPrecacheConfig. saveConfig takes a
 * fresh server answer, initDanmakuPrecacheConfig loads the stored copy once, and getSections and
 * getVersion report which section this repository handles and which version it holds. Both paths
 * end in the private parseConfig, the one place that sets the held config.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.danmaku.DanmakuPrecacheConfig;
import com.tencent.jaltalor.domain.repository.IDanmakuPrecacheConfigRepository;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

/**
 * 弹幕字体预缓存配置
 */

public class DanmakuPrecacheConfigRepositoryImpl implements IDanmakuPrecacheConfigRepository {

    private static final String TAG = "DanmakuPrecacheConfigRepositoryImpl";
    /**
     * Set once by getInstance; volatile so the double-checked lock sees a fully built instance.
     */
    private static volatile DanmakuPrecacheConfigRepositoryImpl mInstance;
    public static final String DANMAKU_PRECACHE_CONFIG_SECTION = "barrage_precache_android";
    private static final String SP_DANMAKU_PRECACHE_CONFIG = "sp_danmaku_precache_config";
    private static final String SP_DANMAKU_PRECACHE_KEY = "danmaku_precache_key";
    private static final String SP_DANMAKU_PRECACHE_VERSION_KEY = "danmaku_precache_version_key";

    /**
     * Null until a stored or received config parses; a later failed parse leaves the previous
     * value in place.
     */
    private DanmakuPrecacheConfig mDanmakuPrecacheConfig;

    private DanmakuPrecacheConfigRepositoryImpl() {
    }

    public static DanmakuPrecacheConfigRepositoryImpl getInstance() {
        if (mInstance == null) {
            synchronized (GlobalConfigRepositoryImpl.class) {
                if (mInstance == null) {
                    mInstance = new DanmakuPrecacheConfigRepositoryImpl();
                }
            }
        }
        return mInstance;
    }

    @Override
    public DanmakuPrecacheConfig getDanmakuPrecacheConfig() {
        return mDanmakuPrecacheConfig;
    }

    @Override
    public Observable<DanmakuPrecacheConfig> initDanmakuPrecacheConfig() {
        GLog.i("GlobalConfig", "getDanmakuPrecacheConfig:" + mDanmakuPrecacheConfig);
        // Only the first call loads from SharedPreferences; the stream completes without an item
        // when nothing is stored or parsing failed.
        if (mDanmakuPrecacheConfig == null) {
            GLog.i("GlobalConfig", "try to get local config for:" + DANMAKU_PRECACHE_CONFIG_SECTION);
            // The stored read and parse run on the light-task scheduler, off the caller's thread,
            // and the result is delivered on the main thread.
            return Observable.just(true)
                    .observeOn(RxSchedulers.lightTask())
                    .flatMap(aBoolean -> {
                        //初始化config
                        getLocalConfig(DANMAKU_PRECACHE_CONFIG_SECTION);
                        return mDanmakuPrecacheConfig == null
                                ? Observable.<DanmakuPrecacheConfig>empty()
                                : Observable.just(mDanmakuPrecacheConfig);
                    })
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just(mDanmakuPrecacheConfig);
    }

    private void parseConfig(String content, boolean remove) {
        // Outside the try, so a failed check is not caught by it; both callers pass only non-empty
        // text.
        Preconditions.checkArgument(!TextUtils.isEmpty(content));
        try {
            Gson gson = new Gson();
            mDanmakuPrecacheConfig = gson.fromJson(content, DanmakuPrecacheConfig.class);
        } catch (Exception e) {
            GLog.e(TAG, "parse DanmakuPrecacheConfig error:" + e.getMessage());
            // Only a stored copy is removed on failure (getLocalConfig passes true); saveConfig
            // passes false, so a server answer that fails to parse stays stored with its version.
            if (remove) {
                clearConfig();
            }
        }
    }

    private void clearConfig() {
        SharedPreferences sp = getSp();
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(SP_DANMAKU_PRECACHE_KEY);
        editor.remove(SP_DANMAKU_PRECACHE_VERSION_KEY);
        editor.commit();
    }

    @Override
    public void saveConfig(String section, SConfigItem config) {
        if (config != null) {
            GLog.i("GlobalConfig", DANMAKU_PRECACHE_CONFIG_SECTION + " config:" + config.configure + ",version=" + config.version);
            if (!TextUtils.isEmpty(config.configure)) {
                // 新配置
                SharedPreferences sp = getSp();
                SharedPreferences.Editor editor = sp.edit();
                // Text and version are committed before parsing, so getVersion reports this
                // version even if the parse then fails.
                editor.putString(SP_DANMAKU_PRECACHE_KEY, config.configure);
                editor.putInt(SP_DANMAKU_PRECACHE_VERSION_KEY, config.version);
                editor.commit();
                parseConfig(config.configure, false);
            } else {
                GLog.i("GlobalConfig", "no need to update global config:" + DANMAKU_PRECACHE_CONFIG_SECTION);
                // An empty configure is taken as no change, so the stored copy is parsed again
                // instead.
                getLocalConfig(section);
            }
        } else {
            GLog.i("GlobalConfig", "update global config for err:" + DANMAKU_PRECACHE_CONFIG_SECTION);
            getLocalConfig(section);
        }
    }

    @Override
    public String getLocalConfig(String section) {
        SharedPreferences sp = getSp();
        String data = sp.getString(SP_DANMAKU_PRECACHE_KEY, "");
        if (!TextUtils.isEmpty(data)) {
            //更新config
            parseConfig(section, data);
            return data;
        }
        return "";
    }

    @Override
    public void parseConfig(String section, String content) {
        parseConfig(content, true);
    }

    @Override
    public String[] getSections() {
        return new String[]{DANMAKU_PRECACHE_CONFIG_SECTION};
    }

    @Override
    public int[] getVersion() {
        SharedPreferences sp = getSp();
        // Defaults to 1 when no version has been stored, for example before the first saveConfig.
        int version = sp.getInt(SP_DANMAKU_PRECACHE_VERSION_KEY, 1);
        return new int[]{version};
    }

    /**
     * Always the same app-private file, opened through the application so no caller's context is
     * needed.
     */
    private SharedPreferences getSp() {
        return BaseApplication.getBaseApplication().getApplication()
                .getSharedPreferences(SP_DANMAKU_PRECACHE_CONFIG, Context.MODE_PRIVATE);
    }
}
