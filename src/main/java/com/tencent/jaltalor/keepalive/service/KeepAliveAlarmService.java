/*
 * On each start command, reads an int param and an appid from the intent and runs the alarm
 * keep-alive strategy with them. It also starts the wns keep-alive when appid is positive. The
 * service offers no binding and asks not to be recreated after being killed.
 */
package com.tencent.jaltalor.keepalive.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.keepalive.KeepAliveConfig;
import com.tencent.jaltalor.keepalive.KeepAliveUtils;
import com.tencent.jaltalor.keepalive.impl.KeepAliveAlarmImpl;

public class KeepAliveAlarmService extends Service {

    public static final String PARAM_KEY = "param";

    private static final String TAG = "KeepAliveAlarmService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.i(TAG, "keep alive alarm service start!");

        // A null intent or a missing extra leaves param at 5 and appid at -1, and an appid of -1
        // skips the wns step.
        int param = 5;//default 5
        if (intent != null) {
            param = intent.getIntExtra(PARAM_KEY, 5);
        }
        int appid = -1;
        if (intent != null) {
            appid = intent.getIntExtra("appid", -1);
        }
        KeepAliveConfig config = new KeepAliveConfig.KeepAliveConfigBuilder().setParam(param).setAppId(appid).build();
        new KeepAliveAlarmImpl().startKeepAlive(this, config);
        //启动wns的保活
        if (appid > 0) {
            KeepAliveUtils.startWnsKeepAlive(getApplication(), appid);
        }
        // START_NOT_STICKY: the system does not recreate the service after killing it unless start
        // requests are still pending.
        return Service.START_NOT_STICKY;
    }
}
