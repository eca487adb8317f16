/*
 * Refreshes SIM card information once per process. report sets a static flag so later calls return
 * at once. On the heavy-task scheduler it then gets the SimManager instance for this device model
 * and SDK level, initialises it with the application context and updates all SIM info. The outcome
 * is only logged.
 */
package com.tencent.jaltalor.domain.interactor.report;

import android.os.Build;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.sim.SimManager;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class MutiSumReport {
    private static final String TAG = "MutiSumReport";
    private static final String JALTALOR_MUTI_SUM__EVENT_NAME = "jaltalor_muti_card_info";

    private static final String UID_KEY = "uid";
    private static final String SUB_COUNT_KEY = "sub_count";
    private static final String ENABLE_KEY = "enable";
    private static final String USE_KEY = "use";
    private static final String IMSI_KEY = "imsi";
    private static final String IMEI_KEY = "imei";
    private static final String PHONE_KEY = "phone";
    private static final String IMSI_S_KEY = "imsi_s";
    private static final String PHONE_S_KEY = "phone_s";
    private static final String COST_KEY = "cost";

    /**
     * The flag is set before the work starts, so a failed refresh is not retried by a later call.
     */
    private static boolean isReport;

    public static void report() {
      if (isReport){
        return;
      }
      isReport = true;
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
              // Initialisation runs before the update. Both run inside subscribe, so an exception
              // from either becomes an error event that is logged with its message.
              SimManager manager = SimManager.getInstance(Build.MODEL, Build.VERSION.SDK_INT);
              manager.initAllInfo(BaseApplication.getApplicationContext());
              manager.updateAllSimInfo();
              emitter.onNext(true);
              emitter.onComplete();
            }
        }).subscribeOn(RxSchedulers.heavyTask()).subscribe((ret) -> {
            GLog.i(TAG, "onUploadLogFile success");
        }, error -> {
            GLog.e(TAG, "onUploadLogFile error:" + error.getMessage());
        });
    }
}
