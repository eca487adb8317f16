/*
 * Asks the cold-start repository whether the cold-start popup should be shown. The static check
 * runs that request and stores the answer in a shared static flag for other code to read.
 */
package com.tencent.jaltalor.domain.interactor.coldstart;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.ColdStartRepositoryImpl;

import io.reactivex.Observable;

/**
 * @Desc: 判断是否需要拉起冷启动弹窗接口
*/
public class CheckIsNeedColdStart extends Usecase<Boolean> {

    private static final String TAG = "CheckIsNeedColdStart";
    /**
     * Stays false until a check call succeeds. On error it keeps its previous value, and it is
     * written from the subscribe callback on whatever thread the base schedulers deliver to.
     */
    public static boolean isNeedColdStart = false;

    @Override
    public Observable<Boolean> execute() {
        return new ColdStartRepositoryImpl().checkIsNeedColdStart()
                .compose(applySchedulers());
    }

    /**
     * Returns before the answer arrives, so code reading isNeedColdStart right after calling this
     * may still see the old value.
     */
    public static void check() {
        new CheckIsNeedColdStart().execute()
                .subscribe((bool) -> {
                    GLog.i(TAG, "checkIsNeedColdStart success, ret=" + bool);
                    isNeedColdStart = bool;
                }, (throwable) -> {
                    GLog.e(TAG, "checkIsNeedColdStart error, msg=" + throwable.getMessage());
                });
    }
}
