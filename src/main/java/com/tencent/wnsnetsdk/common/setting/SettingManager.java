/*
 * Keeps one process-wide SettingManager, created lazily with double-checked locking on a volatile
 * field. The constructor loads stored settings into a ParamContent on a background thread and
 * waits a bounded time for it. Reads go through querySetting. Whenever ParamContent rejects new
 * content, during load or update, the stored copy is wiped by saving an empty string.
 */
package com.tencent.wnsnetsdk.common.setting;

import android.os.SystemClock;

import com.tencent.wnsnetsdk.log.WnsLogUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 维护设置数据
 */
public class SettingManager {

    private static volatile SettingManager instance = null;

    private ParamContent content;

    public static SettingManager getInstance() {
        if (instance == null) {
            synchronized (SettingManager.class) {
                if (instance == null) {
                    instance = new SettingManager();
                }
            }
        }
        return instance;
    }

    private SettingManager() {
        WnsLogUtils.d("SettingManager", "load setting from DB, START");
        this.content = new ParamContent();

        loadLocalSetting();
    }

    private void loadLocalSetting() {
        long start = SystemClock.elapsedRealtime();
        final CountDownLatch latch = new CountDownLatch(1);
        // The load runs on its own thread while the constructor blocks on the latch. That means
        // the first getInstance caller waits while holding the class lock.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    String result = SettingDB.loadSetting();
                    WnsLogUtils.d("SettingManager", "load setting from DB, finished");
                    // Content that ParamContent refuses is treated as corrupt and removed from
                    // storage.
                    if (!content.update(result)) {
                        WnsLogUtils.e("SettingManager", "update fail, just clear db setting");
                        SettingDB.saveSetting("");// 清空数据库
                    }
                } catch (Exception e) {
                    // ignored: loading is best effort
                } finally {
                    // Counting down in finally releases the waiting constructor even when loading
                    // throws.
                    latch.countDown();
                }

            }
        }, "WNSThread#Setting#Load").start();

        try {
            // The wait ends after 500 ms at most. If loading is slower, getInstance returns with
            // settings not yet loaded, and the thread may fill them in later.
            latch.await(500, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        WnsLogUtils.d("SettingManager",
                "load setting from DB, cost:" + ((SystemClock.elapsedRealtime() - start)));

    }

    public void update(String content) {
        if (!this.content.update(content))// 设置更新内容
        {
            WnsLogUtils.e("SettingManager", "update fail, just clear db setting");
            SettingDB.saveSetting("");// 清空数据库
        }
    }

    /**
     * 获取参数
     *
     * @param key key
     * @return String
     */
    public String querySetting(String key) {
        return content.queryParam(key);
    }

    public String getVersion() {
        return this.content.getVersion();
    }

    public String getCreateTime() {
        return this.content.getCreateTime();
    }

    public void clear() {
        content.clear();
    }
}
