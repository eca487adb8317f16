/*
 * Turns package added, replaced and removed broadcasts into callbacks on registered listeners.
 * onReceive takes the package name from the intent's data string and picks a status code by
 * action: 6 for added, 13 for replaced and 9 for removed. It posts the notification through
 * ThreadManager, so listeners run in the posted task rather than inside onReceive. Listeners sit
 * in a list without duplicates, managed by addInstallListener and removeInstallListener and read
 * by the posted tasks when they run.
 */
package com.tencent.jaltalor.helper.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;

import java.util.ArrayList;

/**
 * 程序包安装卸载替换接收器
 */
public class PackageInstallReceiver extends BroadcastReceiver {
    final protected String TAG = PackageInstallReceiver.class.getName();

    /**
     * Shared by the registration methods and the posted tasks. A task iterates the live list at
     * run time, so it sees listeners added or removed before it runs.
     */
    private ArrayList<InstallListener> mListeners = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        GLog.i(TAG, "onReceive >> " + intent.getAction());
        final String dataString = intent.getDataString();
        if (TextUtils.isEmpty(dataString)) {
            GLog.e(TAG, "onReceive intentPkgNameString == null ");
            return;
        }

        // The data string has the form "package:com.foo.bar". Splitting on ':' must give exactly
        // two parts, and the second part is the package name.
        String[] array = dataString.split(":");
        if (array.length != 2) {
            GLog.e(TAG, "onReceive packageName == null " + intent.getDataString());
            return;
        }

        final String packageName = array[1];

        // Actions are matched by their literal strings, and any action other than these three is
        // ignored.
        if (intent.getAction().equals("android.intent.action.PACKAGE_REMOVED")) {
            // dataString and packageName are final so the anonymous task can capture them after
            // onReceive returns.
            ThreadManager.post(new Runnable() {
                @Override
                public void run() {
                    GLog.i(TAG, "ACTION_PACKAGE_REMOVED >> " + dataString);
                    if (mListeners != null && mListeners.size() > 0) {
                        for (InstallListener l : mListeners) {
                            // 9  已卸载
                            l.onInstall(9, packageName);
                        }
                    }
                }
            }, 5, null, true);
        } else if (intent.getAction().equals("android.intent.action.PACKAGE_REPLACED")) {
            ThreadManager.post(new Runnable() {
                @Override
                public void run() {
                    GLog.i(TAG, "ACTION_PACKAGE_REPLACED >> " + dataString);
                    if (mListeners != null && mListeners.size() > 0) {
                        for (InstallListener l : mListeners) {
                            // 13  已替换
                            l.onInstall(13, packageName);
                        }
                    }
                }
            }, 5, null, true);
        } else if (intent.getAction().equals("android.intent.action.PACKAGE_ADDED")) {
            ThreadManager.post(new Runnable() {
                @Override
                public void run() {
                    GLog.i(TAG, "ACTION_PACKAGE_ADDED >> " + dataString);
                    if (mListeners != null && mListeners.size() > 0) {
                        for (InstallListener l : mListeners) {
                            // 6   已安装
                            l.onInstall(6, packageName);
                        }
                    }
                }
            }, 5, null, true);
        }
    }


    /**
     * 程序包变化监听器
     */
    public interface InstallListener {
        void onInstall(int code, String packageName);
    }

    public void addInstallListener(InstallListener l) {
        // Adding the same listener twice keeps one entry, so it is notified once per broadcast,
        // and null is ignored.
        if (l != null && !mListeners.contains(l)) {
            mListeners.add(l);
        }
    }

    public void removeInstallListener(InstallListener l) {
        // Removing null or a listener that is not registered does nothing.
        if (l != null && mListeners.contains(l)) {
            mListeners.remove(l);
        }
    }
}
