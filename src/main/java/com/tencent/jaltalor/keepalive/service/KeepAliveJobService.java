/*
 * Each job reads a wns appid from the job extras, starts the wns keep-alive when that appid is
 * positive, and then finishes at once.
 */
package com.tencent.jaltalor.keepalive.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;
import android.os.PersistableBundle;

import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.keepalive.KeepAliveUtils;

/**
 * @desc 5.0以上的拉活
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class KeepAliveJobService extends JobService {

    private static final String TAG = "KeepAliveJobService";

    @Override
    public boolean onStartJob(JobParameters params) {
        Logger.i(TAG, "start job");
        PersistableBundle extras = params.getExtras();
        int wnsAppid = -1;
        if (extras != null) {
            wnsAppid = extras.getInt("appid", -1);
        }
        Logger.i(TAG, "wns appid:" + wnsAppid);
        //启动wns的保活
        if (wnsAppid > 0) {
            KeepAliveUtils.startWnsKeepAlive(getApplication(), wnsAppid);
        }
        // Passing true to jobFinished asks the scheduler to reschedule the job under its back-off
        // policy. Returning false then reports that no work is left running.
        jobFinished(params, true);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Logger.i(TAG, "stop job");
        // Returning false requests no reschedule when the system stops the job early.
        return false;
    }
}
