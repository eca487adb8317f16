/*
 * Keeps the HTTP DNS domain list as one string in private shared preferences and caches it in a
 * static field shared by all instances. saveConfig stores a non-empty value from the server along
 * with its version, and otherwise reloads the cache from preferences. initHttpDnsDomainList serves
 * the cache, reading preferences off the main thread the first time.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.domain.repository.IHttpDnsDomainRepository;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class HttpDnsDomainRepositoryImpl implements IHttpDnsDomainRepository {

    private static final String TAG = "HttpDnsDomainRepositoryImpl";

    private static final String SP_DOMAIN_CONFIG = "sp_httpDns_domain_config";
    private static final String SP_DOMAIN_KEY = "domain_list_key";
    private static final String SP_DOMAIN_VERSION_KEY = "version_key";

    private static final String DOMAIN_CONFIG_SECTION = "httpdns_domain_config";

    /**
     * Null until the list is first loaded or saved; once it is set, initHttpDnsDomainList emits it
     * directly without touching preferences.
     */
    private static volatile String mConfigure;

    @Override
    public Observable<String> initHttpDnsDomainList() {
        if (mConfigure == null) {
            GLog.i("GlobalConfig", "try to get local http dns config.");
            // The preference read runs on the light-task scheduler, and the result is delivered on
            // the main thread. An empty string is emitted when nothing was saved.
            return Observable.just(true).observeOn(RxSchedulers.lightTask()).flatMap(disposable -> {
                mConfigure = getLocalConfig(DOMAIN_CONFIG_SECTION);
                return Observable.just(mConfigure);
            }).observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.just(mConfigure);
        }
    }

    private SharedPreferences getSp() {
        return BaseApplication.getBaseApplication().getApplication().getSharedPreferences(SP_DOMAIN_CONFIG,
                Context.MODE_PRIVATE);
    }

    @Override
    public void saveConfig(String section, SConfigItem configItem) {
        if (configItem != null) {
            if (!TextUtils.isEmpty(configItem.configure)) {
                GLog.i("GlobalConfig", DOMAIN_CONFIG_SECTION + " config:" + (configItem.configure == null ? "null" : configItem.configure) + ",version=" + configItem.version);
                SharedPreferences.Editor editor = getSp().edit();
                editor.putString(SP_DOMAIN_KEY, configItem.configure);
                editor.putInt(SP_DOMAIN_VERSION_KEY, configItem.version);
                // commit writes synchronously, so the new list and version are on disk before the
                // cache is updated.
                editor.commit();
                mConfigure = configItem.configure;
            } else {
                GLog.i("GlobalConfig", "no need to update config:" + DOMAIN_CONFIG_SECTION);
                mConfigure = getLocalConfig(section);
            }
        } else {
            GLog.i("GlobalConfig", "no need to update config:" + DOMAIN_CONFIG_SECTION);
            mConfigure = getLocalConfig(section);
        }
    }

    @Override
    public void parseConfig(String section, String configJson) {

    }

    @Override
    public String getLocalConfig(String section) {
        // The section argument is not used. Every section maps to the single stored list, with an
        // empty string when none was saved.
        return getSp().getString(SP_DOMAIN_KEY, "");
    }

    @Override
    public String[] getSections() {
        return new String[]{DOMAIN_CONFIG_SECTION};
    }

    @Override
    public int[] getVersion() {
        // Reports version 1 before any config has been saved.
        return new int[]{getSp().getInt(SP_DOMAIN_VERSION_KEY, 1)};
    }

}
