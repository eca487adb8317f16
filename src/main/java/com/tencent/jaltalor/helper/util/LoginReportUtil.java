/*
 * Reports a successful login by running ReportLoginTask with argument 0 and subscribing to it. The
 * emitted result is ignored.
 */
package com.tencent.jaltalor.helper.util;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.domain.interactor.usertask.ReportLoginTask;

import io.reactivex.functions.Consumer;

/**
 * 登录状态上报工具类
 */
public class LoginReportUtil {

    private static final String TAG = "LoginReportUtil";

    public static void reportLoginSucess() {
        ReportLoginTask task = new ReportLoginTask(0);
        task.execute().subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer i) {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // A failure is only logged, and the report is not retried.
                GLog.e(TAG, "call: onUploadLogFile err:" + e.toString());
            }
        });
    }


}
