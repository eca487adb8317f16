/*
 * Plans a one-shot wake-up alarm that starts KeepAliveAlarmService with the interval and app id as
 * extras.
 */
package com.tencent.jaltalor.keepalive.impl;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.tencent.jaltalor.keepalive.KeepAliveConfig;
import com.tencent.jaltalor.keepalive.KeepAliveStrategy;
import com.tencent.jaltalor.keepalive.service.KeepAliveAlarmService;

/**
 * Starts KeepAliveAlarmService again after config.param minutes (with the same param and app id),
 * which plans the next start in turn.
 */
public class KeepAliveAlarmImpl implements KeepAliveStrategy {

    @Override
    public void startKeepAlive(Context context, KeepAliveConfig config) {
        // A missing config or a non-positive interval plans nothing.
        if (config == null || config.param <= 0) {
            return;
        }
        Intent intent = new Intent(context, KeepAliveAlarmService.class)
                .putExtra(KeepAliveAlarmService.PARAM_KEY, config.param)
                .putExtra("appid", config.appId);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a later call
        // replaces the earlier alarm and its extras.
        PendingIntent pi = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Long arithmetic: param 15 gives 900000 ms after now, on a clock that counts through
        // sleep.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + config.param * 60_000L, pi);
    }
}
