/*
 * The first start command reads the path, service and appid extras and starts the wns keep-alive
 * when appid is positive. It then runs the native keep-alive with the path and service and logs
 * how long that took. Later start commands in the same process do nothing, because a static
 * counter marks the first one.
 */
package com.tencent.jaltalor.keepalive.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.keepalive.KeepAliveConfig;
import com.tencent.jaltalor.keepalive.KeepAliveUtils;
import com.tencent.jaltalor.keepalive.impl.KeepAliveNativeImpl;

/**
 * @desc native保活服务
 */
public class KeepAliveNativeService extends Service {

    private static final String TAG = "KeepAliveNativeService";

    /**
     * Static, so it counts starts across all instances in this process and resets only when the
     * process starts again.
     */
    private static volatile int startCount = 0;//只处理最先启动的一次

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start raises the count and only the value 1 does any work, so a second startService
        // call, which makes the count 2, is ignored.
        startCount++;
        if (startCount == 1) {
            long start = System.currentTimeMillis();
            // With no intent, path and service are empty strings and appid is -1. An intent that
            // lacks these extras gives null strings instead.
            String path = intent == null ? "" : intent.getStringExtra("path");
            String service = intent == null ? "" : intent.getStringExtra("service");
            int appid = intent == null ? -1 : intent.getIntExtra("appid", -1);
            Logger.i(TAG, "start daemon service,path=" + path + ",service=" + service);
            //启动wns的保活
            if (appid > 0) {
                KeepAliveUtils.startWnsKeepAlive(getApplication(), appid);
            }
            // This config sets only service and path, and KeepAliveNativeImpl passes both on to
            // native code.
            new KeepAliveNativeImpl().startKeepAlive(this, new KeepAliveConfig.KeepAliveConfigBuilder().setService(service).setPath(path).build());
            long cost = System.currentTimeMillis() - start;
            Logger.d(TAG, "start native service cost " + cost);
        }
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
