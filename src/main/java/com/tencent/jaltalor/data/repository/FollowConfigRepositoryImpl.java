/*
 * Keeps the follow-button timing settings. A JSON string from the server is stored in private
 * SharedPreferences together with its version, then parsed into an in-memory map of known keys,
 * which getSwitchByType reads with built-in defaults as fallback. saveConfig handles a fresh
 * server item, getLocalConfig and initConfigMap reload the stored copy, and getSections and
 * getVersion report which section and version are held. The map is shared between threads, so
 * parsing and getSwitchByType lock on the map itself.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.domain.repository.IGlobalConfigRepository;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 关注数据拉取
 */
public class FollowConfigRepositoryImpl implements IGlobalConfigRepository {

    private static final String TAG = "FollowConfigRepositoryImpl";

    private static final String SP_FOLLOW_CONFIG = "sp_follow_config";
    private static final String SP_FOLLOW_KEY = "switch_key";
    private static final String SP_FOLLOW_VERSION_KEY = "version_key";

    private static final String FOLLOW_CONFIG_SECTION = "video_tab_focus_button_config";

    /**
     * An index into this array is a type value accepted by getSwitchByType; defaultValue must keep
     * the same length and order.
     */
    private static final String[] switchKeys = {"firstShowDelay", "foldDelay"};

    private static final String[] defaultValue = {"10", "5"};

    /**
     * Holds only the keys in switchKeys; a key missing from the JSON is stored as an empty string,
     * because optString returns one.
     */
    private HashMap<String, String> mSwitchMap = new HashMap<>();
    private HashMap<String, String> mDefaultMap = new HashMap<>();

    private static volatile FollowConfigRepositoryImpl mInstance;

    private FollowConfigRepositoryImpl() {
        for (int i = 0; i < switchKeys.length; i++) {
            mDefaultMap.put(switchKeys[i], defaultValue[i]);
        }
    }

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static FollowConfigRepositoryImpl getInstance() {
        if (mInstance == null) {
            synchronized (FollowConfigRepositoryImpl.class) {
                if (mInstance == null) {
                    mInstance = new FollowConfigRepositoryImpl();
                }
            }
        }
        return mInstance;
    }

    @NotNull
    @Override
    public String getSwitchByType(int type) {
        // Example: type 1 maps to foldDelay. If the map holds an empty value or nothing for it,
        // the default "5" is returned, and a stored " 8 " comes back as "8". Out-of-range types
        // return an empty string.
        if (type < 0 || type >= switchKeys.length) {
            return "";
        }
        String switchId = switchKeys[type];
        String value = "";
        if (TextUtils.isEmpty(switchId)) {
            return "";
        }
        synchronized (mSwitchMap) {
            if (mSwitchMap.containsKey(switchId)) {
                value = mSwitchMap.get(switchId);
            }
        }
        if (TextUtils.isEmpty(value) && mDefaultMap.containsKey(switchId)) {
            value = mDefaultMap.get(switchId);
        }
        if (!TextUtils.isEmpty(value)) {
            return value.trim();
        }
        return "";
    }

    @Override
    public Observable<HashMap<String, String>> initConfigMap() {
        // When nothing has been parsed yet, the stored JSON is read on a light-task thread and the
        // map is delivered on the main thread; otherwise the live map itself is emitted at once.
        if (mSwitchMap == null || mSwitchMap.size() == 0) {
            GLog.i("GlobalConfig", "try to get local switch config");
            return Observable.just(true).observeOn(RxSchedulers.lightTask()).flatMap(o -> {
                getLocalConfig(FOLLOW_CONFIG_SECTION);
                return Observable.just(mSwitchMap);
            }).observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.just(mSwitchMap);
        }
    }

    /**
     * json:
     * {
     * "firstShowDelay", "10",
     * "foldDelay":  "5"
     * }
     */
    private void parseConfig(String json, boolean canClear) {
        // Both callers in this class pass only non-empty strings. canClear is true when the text
        // came from preferences, so stored JSON that fails to parse is removed and getVersion
        // falls back to 1; text from saveConfig is not cleared here.
        Preconditions.checkArgument(!TextUtils.isEmpty(json));
        try {
            JSONObject object = new JSONObject(json);
            synchronized (mSwitchMap) {
                for (String key : switchKeys) {
                    String value = object.optString(key);
                    mSwitchMap.put(key, value);
                }
            }
        } catch (Exception e) {
            GLog.e(TAG, "parseFollowConfig error:" + e.getMessage());
            if (canClear) {
                clearConfig();
            }
        }
    }

    private void clearConfig() {
        SharedPreferences.Editor editor = getSp().edit();
        editor.remove(SP_FOLLOW_KEY);
        editor.remove(SP_FOLLOW_VERSION_KEY);
        editor.apply();
    }

    @Override
    public void saveConfig(String section, SConfigItem item) {
        if (item != null) {
            GLog.i("GlobalConfig", FOLLOW_CONFIG_SECTION + " config:" + item.configure + ",version=" + item.version);
            if (!TextUtils.isEmpty(item.configure)) {
                SharedPreferences.Editor editor = getSp().edit();
                editor.putString(SP_FOLLOW_KEY, item.configure);
                editor.putInt(SP_FOLLOW_VERSION_KEY, item.version);
                editor.apply();
                parseConfig(item.configure, false);
            } else {
                GLog.i("GlobalConfig", "no need to update:" + FOLLOW_CONFIG_SECTION);
                getLocalConfig(FOLLOW_CONFIG_SECTION);
            }
        } else {
            GLog.i("GlobalConfig", "no need to update:" + FOLLOW_CONFIG_SECTION);
            getLocalConfig(FOLLOW_CONFIG_SECTION);
        }
    }

    @Override
    public String getLocalConfig(String section) {
        String value = getSp().getString(SP_FOLLOW_KEY, "");
        if (!TextUtils.isEmpty(value)) {
            parseConfig(section, value);
            return value;
        } else {
            return "";
        }
    }

    @Override
    public void parseConfig(String section, String value) {
        parseConfig(value, true);
    }

    @Override
    public String[] getSections() {
        return new String[]{FOLLOW_CONFIG_SECTION};
    }

    @Override
    public int[] getVersion() {
        // Reports 1 when no version has been saved, or after clearConfig has removed it.
        return new int[]{getSp().getInt(SP_FOLLOW_VERSION_KEY, 1)};
    }

    private SharedPreferences getSp() {
        return BaseApplication.getBaseApplication().getApplication().getSharedPreferences(SP_FOLLOW_CONFIG, Context.MODE_PRIVATE);
    }
}
