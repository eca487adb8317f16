/*
 * Generic base for one config section of type T that arrives as a string, is cached in memory, and
 * is persisted in a SharedPreferences file named after the section. saveConfig(section, item)
 * handles a server item: it stores the version, then either parses the new string through
 * parseAndSaveWebUrlConfig or falls back to the stored one. getVersion reports the stored version.
 * Subclasses supply the section name, parsing, validation, defaults and reload. mConfig is
 * volatile because it is shared between threads; getConfig serves it directly or loads from disk
 * off the main thread.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.domain.repository.IGlobalConfig;
import com.tencent.jaltalor.domain.repository.IQuickClearLocalConfig;
import com.tencent.jaltalor.helper.webview.inject.WebUrlConfigAdapterKt;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

public abstract class BaseConfigRepositoryImpl<T> implements IGlobalConfig<String>, IQuickClearLocalConfig {

    private static final String TAG = "BaseConfigRepositoryImpl";
    private static final String SP_CONFIG_PRE = "sp_config";
    private static final String SP_VERSION_KEY_PRE = "version_key";
    private static final String SP_CONFIG_KEY_PRE = "config_key";

    /**
     * Written only by saveConfig. The disk path in getConfig does not store its result here, so
     * later calls read disk again until saveConfig runs.
     */
    private volatile T mConfig;

    public Observable<T> getConfig() {
        if (mConfig != null) {
            return Observable.just(mConfig);
        } else {
            GLog.i(getTruTag(), "try to  get local config...");
            // Observable.just(true) only provides an item to switch threads on. The disk read and
            // parse run on the light-task scheduler, and the result is delivered on the main
            // thread.
            return Observable.just(true).observeOn(RxSchedulers.lightTask()).flatMap((ignored) -> {
                return Observable.just(getLocalConfig());
            }).observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public void parseConfig(String section, String extraConfig) {

    }

    @Override
    public void saveConfig(String section, SConfigItem item) {
        SharedPreferences sp = BaseApplication.getBaseApplication().getApplication().getApplicationContext().getSharedPreferences(getSpConfigFileName(), Context.MODE_PRIVATE);
        // A null item and an item with an empty configure string take the same fallback: the
        // stored string (or the default) is reloaded and passed to loadLocalConfig. The version is
        // written only for a non-null item, before its string is checked.
        if (item != null) {
            GLog.i("GlobalConfig", getSectionName() + " config:" + item.configure + ",version:" + item.version);
            int version = item.version;
            sp.edit().putInt(getSpVersionKey(), version).apply();

            if (AppSetting.isDebugVersion) {
                GLog.i("GlobalConfig", "config:" + item.configure);
            }
            if (!TextUtils.isEmpty(item.configure)) {
                // A non-empty string still ends with the previous local value if parsing or
                // validation fails.
                mConfig = parseAndSaveWebUrlConfig(item.configure);
            } else {
                GLog.i("GlobalConfig", "no need to update config:" + getSectionName());
                mConfig = getLocalConfig();
                loadLocalConfig(mConfig);
            }
        } else {
            GLog.i("GlobalConfig", "no need to update config:" + getSectionName());
            mConfig = getLocalConfig();
            loadLocalConfig(mConfig);
        }
    }

    @Override
    public String getLocalConfig(String section) {
        return getLocalConfigStr();
    }

    @Override
    public String[] getSections() {
        return new String[]{getSectionName()};
    }

    @Override
    public int[] getVersion() {
        SharedPreferences sp = BaseApplication.getBaseApplication().getApplication().getApplicationContext().getSharedPreferences(getSpConfigFileName(), Context.MODE_PRIVATE);
        // Returns 1 when no version is stored, including right after clearConfig.
        int version = sp.getInt(getSpVersionKey(), 1);
        return new int[]{version};
    }


    @NotNull
    protected String getSpConfigFileName() {
        return WebUrlConfigAdapterKt.getWeexSpConfigFileName(getSectionName());
    }

    @NotNull
    protected String getSpVersionKey() {
        // Keys are the prefix plus "_" plus the section name; for section "x" this gives
        // "version_key_x" and, below, "config_key_x".
        return SP_VERSION_KEY_PRE + "_" + getSectionName();
    }

    @NotNull
    protected String getSpConfigKeyName() {
        return SP_CONFIG_KEY_PRE + "_" + getSectionName();
    }

    @NotNull
    protected T parseAndSaveWebUrlConfig(String config) {
        try {
            // isLocal=false marks a fresh server string; getLocalConfig passes true.
            T value = parseConfig(config, false);
            // The stored string is written only here, after it has parsed and passed
            // checkResultValid.
            if (checkResultValid(value)) {
                //记录配置是否有改变
                compareConfig(value, getLocalConfig());
                //记录原始的json
                saveConfig(config);

                return value;
            } else {
                GLog.i(getTruTag(), "parse json error, no config");
                //延用旧值
                value = getLocalConfig();
                loadLocalConfig(value);
                return value;
            }
        } catch (Exception e) {
            e.printStackTrace();
            GLog.i(getTruTag(), "parse json error");
            //延用旧值
            T value = getLocalConfig();
            loadLocalConfig(value);
            return value;
        }
    }

    public abstract T getDefaultConfig();

    protected boolean compareConfig(T newT, T oldT) {
        return false;
    }

    protected abstract T parseConfig(String config, boolean isLocal);

    protected abstract boolean checkResultValid(T t);

    protected abstract void reload(); //重新加载本地配置表

    /**
     * Hook that receives the fallback value whenever a server value is not used. It does nothing
     * by default.
     */
    protected void loadLocalConfig(T t) {

    }

    public void clearAndInitWebUrlConfig() {
        clearConfig();
        reload();
    }

    private void saveConfig(String configStr) {
        if (!TextUtils.isEmpty(configStr)) {
            GLog.i(getTruTag(), "saveConfig section:" + getSectionName() + ", config = " + configStr);
            SharedPreferences spConfig = BaseApplication.getBaseApplication().getApplication().getApplicationContext().getSharedPreferences(getSpConfigFileName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = spConfig.edit();
            editor.putString(getSpConfigKeyName(), configStr).apply();
        }
    }

    /**
     * An empty or missing string clears both keys, so the version reverts to 1, and returns
     * getDefaultConfig. An exception from parseConfig on the stored string propagates to the
     * caller.
     */
    protected T getLocalConfig() {
        String config = getLocalConfigStr();
        T value;
        if (!TextUtils.isEmpty(config)) {
            GLog.i(getTruTag(), "getLocalWebUrlConfig parseConfig, config = " + config);
            value = parseConfig(config, true);
        } else {
            GLog.i(getTruTag(), "getLocalWebUrlConfig, getDefaultWebUrlConfig");
            clearConfig();
            value = getDefaultConfig();
        }
        return value;
    }

    @NotNull
    private String getLocalConfigStr() {
        SharedPreferences sp = BaseApplication.getBaseApplication().getApplication().getApplicationContext().getSharedPreferences(getSpConfigFileName(), Context.MODE_PRIVATE);
        // Returns "" when the key is absent.
        return sp.getString(getSpConfigKeyName(), "");
    }

    @Override
    public void clearConfig() {
        GLog.i(getTruTag(), "clearConfig");
        SharedPreferences sp = BaseApplication.getBaseApplication().getApplication().getApplicationContext().getSharedPreferences(getSpConfigFileName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(getSpVersionKey());
        editor.remove(getSpConfigKeyName());
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();

    }

    @NotNull
    protected abstract String getSectionName();

    @NotNull
    private String getTruTag() {
        return TAG + "_" + getSectionName();
    }
}
