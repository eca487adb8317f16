/*
 * Decides once per process, by comparing the app's version code with the one stored in
 * preferences, whether this launch is a first install or an upgrade. initChecker must run first;
 * before it runs, isUpdate and isFirstInstall report false.
 */
package com.tencent.jaltalor.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.jaltalor.component.utils.GLog;

/**
 * 安装检测工具
 * 1.检测是否安装
 * 2.检测是否升级
 */
public class InstallChecker {
    private static final String TAG = "InstallChecker";

    private static final String INSTALL_CHECKER_PREF_NAME = "install_checker";

    private static final String CUR_VERSION_CODE_KEY = "cur_version_code";

    private boolean mIsUpdate = false;

    private boolean mIsFirstInstall = false;

    private InstallChecker() {
    }

    public static InstallChecker getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * A missing stored code reads as 0. Example: with current code 120, a stored 0 marks a first
     * install and a stored 110 marks an upgrade, and both store 120. Equal codes set neither flag,
     * and a lower current code is only logged.
     */
    public void initChecker() {
        SharedPreferences sp = getSp();
        int curCode = AppSetting.VERSION_CODE;
        int lastCode = sp.getInt(CUR_VERSION_CODE_KEY, 0);
        if (curCode < lastCode) {
            GLog.e(TAG, "initChecker error, cur_ver < last_ver");
        }
        if (curCode > lastCode) {
            changeCurVersionCode(curCode);
            if (lastCode == 0) {
                mIsFirstInstall = true;
            } else {
                mIsUpdate = true;
            }
        }
    }

    @Deprecated
    public void changeCurVersionCode(int version) {
        SharedPreferences sp = getSp();
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(CUR_VERSION_CODE_KEY, version);
        // commit writes synchronously, so the new code is persisted before initChecker returns.
        editor.commit();
    }

    public boolean isUpdate() {
        return mIsUpdate;
    }

    public boolean isFirstInstall() {
        return mIsFirstInstall;
    }

    private SharedPreferences getSp() {
        return BaseApplication.getBaseApplication().getSharedPreferences(INSTALL_CHECKER_PREF_NAME, Context.MODE_PRIVATE);
    }

    private static class SingletonHolder {
        private static final InstallChecker instance = new InstallChecker();
    }
}
