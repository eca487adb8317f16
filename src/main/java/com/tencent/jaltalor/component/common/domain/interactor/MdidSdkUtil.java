/*
 * Starts the TGPA SDK lazily, at most once per process, and keeps the OAID it reports. The holder
 * class supplies a single instance. initMdidSdk either marks itself done on devices below the
 * configured API level, or runs TGPAManager.init on the heavy-task scheduler with this object as
 * the callback. getInfo stores the value tagged OAID, and getOaid returns an empty string until
 * that callback has arrived.
 */
package com.tencent.jaltalor.component.common.domain.interactor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.jaltalor.component.common.CommonManager;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.tgpa.lite.Callback;
import com.tencent.tgpa.lite.TGPAManager;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.jetbrains.annotations.NotNull;

public class MdidSdkUtil implements Callback {
    private static final String TAG="MdidSdkUtil";
    /**
     * Set before the asynchronous init finishes, and also when the API level is too low, so it
     * means an attempt was made, not that an OAID exists.
     */
    private volatile boolean isInited = false;
    private volatile String oaid = "";
    private MdidSdkUtil() {
    }


    /**
     * Defaults to Android P. Every initMdidSdk call overwrites it, and getOaid reuses it for a
     * lazy init.
     */
    private int minSdkLevel = Build.VERSION_CODES.P;


    private static class SingletonHolder {
        private static final MdidSdkUtil instance = new MdidSdkUtil();
    }

    public static MdidSdkUtil getInstance() {
        return MdidSdkUtil.SingletonHolder.instance;
    }

    @Override
    public void getInfo(String type, String value) {
        if(type.equals("OAID")) {
            GLog.i(TAG,"tgpa sdk fetch oaid:" + value);
            oaid = value;
        }

    }
    @SuppressLint("CheckResult")
    public synchronized void initMdidSdk(final Context context, int minSdkLevel) {
        this.minSdkLevel = minSdkLevel;
        // Below this level no init runs; with isInited set to true, getOaid keeps returning an
        // empty string.
        if (Build.VERSION.SDK_INT < minSdkLevel) {
            isInited = true;
            GLog.i(TAG,"init mdid sdk failed, cur level:" + Build.VERSION.SDK_INT + ", config min level:" + minSdkLevel);
            return;
        }
        GLog.i(TAG,"init mdid sdk start");
        if (!isInited) {
            GLog.i(TAG,"init mdid sdk start inner");
            isInited = true;
            Observable.just(1).map(new Function<Integer, Object>() {
                @Override
                public Object apply(@NotNull Integer integer) throws Exception {
                    return initTgpa(integer);
                }

                // OAID通过getInfo回调返回
                public Integer initTgpa(@NotNull Integer integer){
                    TGPAManager.init("YOUR_TGPA_APP_ID", context, MdidSdkUtil.this);
                    // Always returns 0, so the success log always reports error code 0; the OAID
                    // itself arrives later through getInfo.
                    return 0;
                }
            }).subscribeOn(RxSchedulers.heavyTask())
                    .observeOn(RxSchedulers.heavyTask()).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    logErrorCode((Integer)o);
                }

                public void logErrorCode(Integer errcode) {
                    GLog.i(TAG,"init mdid sdk, error code:" + errcode);

                }
            }, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    logInitError((Throwable)o);
                }

                public void logInitError(Throwable t) {
                    GLog.e(TAG,"init mdid sdk error:" + t.toString());
                }
            });
        }
    }


    public String getOaid() {
        if(!isInited) {
            // The first call only triggers init and returns empty, so callers must ask again once
            // the callback has delivered a value.
            initMdidSdk(CommonManager.getInstance().getApplication(), minSdkLevel);
            return "";
        }
        if(TextUtils.isEmpty(oaid)) {
            return "";
        }
        return oaid;
    }



}
