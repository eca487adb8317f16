/*
 * Asks the dual-SIM SDK whether the user's line passes its order check and turns the answer into a
 * CheckMianLiuResult stream. checkMianLiu logs masked identifiers and refuses to run before
 * FreeFlowManager reports init. It then checks by phone number when one is given, or automatically
 * when the device is on a mobile connection. The SDK callback hands the answer to handleResult,
 * which ends the stream with one result or a FreeFlowExecption. Codes -1, -2 and -3 are set here:
 * SDK not initialised, null result, and no mobile network.
 */
package com.tencent.jaltalor.component.common.data.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.component.common.CommonManager;
import com.tencent.jaltalor.component.common.data.Entity.CheckMianLiuResult;
import com.tencent.jaltalor.component.common.domain.repository.IMianLiuRepository;
import com.tencent.jaltalor.component.common.freeflow.FreeFlowExecption;
import com.tencent.jaltalor.component.common.freeflow.FreeFlowManager;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;

import dualsim.common.OrderChecker;
import dualsim.common.DualSimManager;
import dualsim.common.OrderCheckResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 免流相关接口仓库层
 */

public class MianLiuRepositoryImpl implements IMianLiuRepository {
    private static final String TAG = "MianLiuRepositoryImpl";

    @Override
    public Observable<CheckMianLiuResult> checkMianLiu(final long timestampStart, final String imsi, final String phoneNum) {
        // The emitter is finished from the SDK callback rather than directly in subscribe, so the
        // result may arrive after subscribe returns.
        return Observable.create(new ObservableOnSubscribe<CheckMianLiuResult>() {
            @Override
            public void subscribe(final ObservableEmitter<CheckMianLiuResult> emitter) {

                printLog(imsi, phoneNum);

                if (!FreeFlowManager.Companion.getInstance().isInit().get()) {
                    emitter.onError(new FreeFlowExecption(-1, "sdk not init"));
                    return;
                }
                final OrderChecker checker = DualSimManager.getOrderChecker();
                // A non-empty phone number is always used over auto mode, whatever the network
                // type.
                if (!TextUtils.isEmpty(phoneNum)) {
                    // 有手机号按手机号请求
                    checker.checkOrder(CommonManager.getInstance().getApplication(), phoneNum,
                            new OrderChecker.CheckCallback() {
                                @Override
                                public void onFinish(OrderCheckResult checkResult) {
                                    handleResult(emitter, checkResult, timestampStart, imsi, phoneNum);
                                }
                            });
                } else {
                    // 没有手机号用自动请求模式
                    if (NetInfoUtil.isNetSupport(CommonManager.getInstance().getApplication())
                            && NetInfoUtil.isMobileConn(CommonManager.getInstance().getApplication())) {
                        checker.checkOrderAuto(CommonManager.getInstance().getApplication(),
                                new OrderChecker.CheckCallback() {
                                    @Override
                                    public void onFinish(OrderCheckResult checkResult) {
                                        handleResult(emitter, checkResult, timestampStart, imsi, phoneNum);
                                    }
                                });
                    } else {
                        emitter.onError(new FreeFlowExecption(-3, "cur network is not mobile"));
                    }
                }


            }
        });
    }

    /**
     * Masks the middle of each value before logging; values at or under the length limits are
     * logged as empty strings, and any exception is caught here.
     */
    private void printLog(String imsi, String phoneNum) {
        try {
            // 日志中的imsi和手机号中间几位用*遮挡
            String i = "";
            String p = "";

            if (!Checker.isEmpty(imsi) && imsi.length() > 12) {
                // Keeps characters 0 to 4 and everything from index 9 on, so a 15-character IMSI
                // shows its first 5 and last 6 characters with 4 stars between.
                i = imsi.substring(0, 5) + "****" + imsi.substring(9);
            }
            if (!Checker.isEmpty(phoneNum) && phoneNum.length() > 8) {
                // Keeps the first 3 characters and everything from index 7 on, so an 11-digit
                // number shows 3 digits, 4 stars, then the last 4 digits.
                p = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7);
            }
            GLog.i(TAG, "sendRequest,i=" + i + ",p=" + p);
        } catch (Exception e) {
        }
    }

    /**
     * Maps the SDK answer: null gives -2, a non-zero errorCode gives an exception carrying the
     * SDK's codes, and otherwise one result is emitted and the stream completes.
     */
    private void handleResult(ObservableEmitter<? super CheckMianLiuResult> emitter, OrderCheckResult checkResult, final long timestampStart, String imsi, String phoneNum) {
        if (checkResult == null) {
            emitter.onError(new FreeFlowExecption(-2, "sdk not init"));
        } else if (checkResult.errorCode != 0) {
            int subErrCode = checkResult.subErrorCode;
            int rpt = checkResult.rpt;
            String rpv = checkResult.rpv;
            // The GUID is read again from the SDK only for the message and the exception.
            String guid = DualSimManager.getOrderChecker().getGuid();
            String msg = "free flow request error" + ", subErrCode=" + subErrCode + ", rpt=" + rpt + ", rpv=" + rpv + ", GUID=" + guid;
            FreeFlowExecption execption = new FreeFlowExecption(checkResult.errorCode, msg);
            execption.setSubErrCode(checkResult.subErrorCode);
            execption.setRpt(String.valueOf(checkResult.rpt));
            // A null rpv or guid becomes an empty string before it is stored on the exception.
            execption.setRpv(checkResult.rpv == null ? "" : checkResult.rpv);
            execption.setGuid(guid == null ? "" : guid);
            GLog.e(TAG, "request dawang info error:" + checkResult.getDescription());
            emitter.onError(execption);
        } else {
            //免流请求成功
            long now = System.currentTimeMillis();
            CheckMianLiuResult result = new CheckMianLiuResult();
            // Both flags take the same passed value.
            result.mIsMianLiu = checkResult.passed;
            result.mIsCardCheckPass = checkResult.passed;
            result.mIMSI = imsi;
            result.mPhoneNum = phoneNum;
            // The network and local timestamps are both the device time when the callback runs;
            // only mTimestampStart comes from the caller.
            result.mTimestampNet = now;
            result.mTimestampLocal = now;
            result.mTimestampStart = timestampStart;
            GLog.i(TAG, "request dawang info success:" + checkResult.getDescription());
            emitter.onNext(result);
            emitter.onComplete();
        }
    }

}
