/*
 * Tracks whether the current data SIM gets free mobile data, as a lazily built singleton. Public
 * reads go through getFreeFlowInfo, which returns a stored result or starts a check. A check's
 * answer passes through handleResult, which stores only the first FREE or CHARGE answer, caches it
 * per IMSI and posts a FreeFlowEvent on RxBus. A network change invalidates the stored result and
 * bumps a generation counter, so answers still in flight are dropped. mIsUpdating allows one check
 * at a time, and every completion path clears it.
 */
package com.tencent.jaltalor.helper.freeflow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.CommonManager;
import com.tencent.jaltalor.component.common.data.Entity.CheckMianLiuResult;
import com.tencent.jaltalor.component.common.domain.interactor.CheckMianLiu;
import com.tencent.jaltalor.component.common.freeflow.FreeFlowExecption;
import com.tencent.jaltalor.component.common.freeflow.FreeFlowInitCallback;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.INetEventHandler;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.sim.SimInfo;
import com.tencent.jaltalor.component.utils.sim.SimManager;
import com.tencent.jaltalor.helper.rxevent.FreeFlowEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportUtil;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public class FreeFlowManager implements FreeFlowInitCallback{
    private static final String TAG = "FreeFlowManager";

    private static final String REPORT_EVENT_KEY = "jaltalor_free_flow_request";

    private static final String SIGN_CODE = "YOUR_SIGN_CODE";
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";
    private static final String PRODUCT_ID = "YOUR_PRODUCT_ID";

    /**
     * Holds the last successful check result. handleResult recreates and fills it, and it is set
     * to null when a check fails.
     */
    private CheckMianLiuResult mCacheResult;
    /**
     * Becomes true once a FREE or CHARGE answer is stored for the current generation. The
     * compareAndSet in handleResult lets only the first such answer in.
     */
    private AtomicBoolean mHasValidResult = new AtomicBoolean(false);
    /**
     * Prevents overlapping checks. updateFreeFlowInfo sets it, and it is cleared when a check
     * finishes or its result turns out stale.
     */
    private AtomicBoolean mIsUpdating = new AtomicBoolean(false);
    /**
     * Incremented on each network change. A check records the value when it starts, and its result
     * is used only if the value still matches.
     */
    private final AtomicInteger mGeneration = new AtomicInteger(0);
    private boolean mIsSaveFreeFlowResult = false;   //标识是否验证过流量卡

    /**
     * This instance is updated in place by copy, so a caller that received it from getFreeFlowInfo
     * also sees later stored results.
     */
    private volatile FreeFlowInfo mFreeFlowInfo = new FreeFlowInfo();
    /**
     * Maps each IMSI to its last FREE or CHARGE status. It survives disableData, so a SIM seen
     * before can still be answered while a new check runs.
     */
    private ConcurrentHashMap<String, Integer> mSimStateMapCache = new ConcurrentHashMap<>();

    private volatile boolean isCurrentUnicomUser;

    /**
     * The instance is created on the first getInstance call, relying on the JVM's thread-safe
     * class initialization.
     */
    private static class FreeFlowManagerHolder{
        private static final FreeFlowManager instance = new FreeFlowManager();
    }

    /**
     * Initializes the underlying free-flow component with this object as its callback, so
     * onInitFinish later starts the first check.
     */
    private FreeFlowManager(){
        com.tencent.jaltalor.component.common.freeflow.FreeFlowManager.Companion.getInstance().initialize(SIGN_CODE, SIGN_KEY, AppSetting.isDebugVersion, this);
        isCurrentUnicomUser = checkCurrentUnicomUser();
        final INetEventHandler netEventHandler = new INetEventHandler() {
            @Override
            public void onNetChangeEvent(boolean isConnected) {
                // Re-reads the carrier flag and invalidates the stored result. No check starts
                // here; the next getFreeFlowInfo call starts a fresh one.
                isCurrentUnicomUser = checkCurrentUnicomUser();
                disableData();//重新检测
            }
        };
        NetInfoUtil.registerNetChangeReceiver(CommonManager.getInstance().getApplication(), netEventHandler);
    }

    @Override
    public void onInitFinish() {
        getFreeFlowInfo();
    }

    /**
     * 通过SIM卡查询是否是联通用户
     */
    private boolean checkCurrentUnicomUser(){
        try{
            SimInfo simInfo = DeviceInfoUtil.getDataSimInfo(CommonManager.getInstance().getApplication());
            if(simInfo!=null){
                String strIMSI = simInfo.getIMSI();
                // Only an IMSI with this fixed prefix counts. A missing SIM or a null IMSI gives
                // false.
                if(strIMSI!=null&&strIMSI.startsWith("46001")){
                    GLog.i(TAG, "isCurrentUnicomUser: is unicom? : YES");
                    return true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    public boolean isCurrentUnicomUser(){
        return isCurrentUnicomUser;
    }

    public static FreeFlowManager getInstance() {
        return FreeFlowManagerHolder.instance;
    }

    private void updateFreeFlowInfo() {
        // Only the caller that flips the flag from false to true goes on, so concurrent calls
        // start at most one check.
        if (mIsUpdating.compareAndSet(false, true)) {
            GLog.i(TAG, "start request free flow info");
            // The flag must be released here, because no check will run to clear it.
            if (mHasValidResult.get()) {
                GLog.w(TAG, "updateFreeFlowInfo failed, already have result");
                mIsUpdating.set(false);
                return;
            }
            checkFreeFlow();
        } else {
            GLog.w(TAG, "update failed, because now is updating");
        }
    }

    /**
     * Invalidates the result without clearing mFreeFlowInfo or the IMSI cache. The generation bump
     * makes any check already running discard its answer.
     */
    private void disableData() {
        GLog.i(TAG, "disableData");
        mHasValidResult.set(false);
        mGeneration.incrementAndGet();
        mIsSaveFreeFlowResult = false;
    }

    @SuppressLint("RxLeakedSubscription")
    private void checkFreeFlow() {
        CheckMianLiu checkMianLiu = new CheckMianLiu();
        final int generation = mGeneration.get();
        // Both paths release mIsUpdating. The error path passes UNKNOWN, and a result from
        // before a network change is dropped, so nothing is stored and a later call retries.
        checkMianLiu.execute()
                .subscribe((result) -> {
                    if (generation == mGeneration.get()) {
                        handleResult(result);
                    } else {
                        mIsUpdating.set(false);
                    }
                    handleReprot(result, null);
                    GLog.i(TAG, "##@initDawangCard:" + result.toString());
                }, (e) -> {
                    mCacheResult = null;
                    handleResult();
                    handleReprot(null, e);
                    GLog.w(TAG, "initDawangCard exception:" + e.toString());
                });
    }

    /**
     * Sends one analytics event per check, containing one of three things: success fields with
     * timings, the component's error details, or the plain error text.
     */
    private void handleReprot(CheckMianLiuResult result, Throwable e) {
        HashMap<String, String> dataMap = new HashMap<>();
        if (result != null) {
            dataMap.put("imsi", result.mIMSI);
            dataMap.put("phoneNum", result.mPhoneNum);
            dataMap.put("isMianLiu", String.valueOf(result.mIsMianLiu));
            dataMap.put("resultCode", "0");
            // Durations are measured from mTimestampStart. For example, a start of 1000 and a net
            // time of 1350 give a costNet of "350".
            dataMap.put("costNet", String.valueOf(result.mTimestampNet - result.mTimestampStart));
            dataMap.put("costLocal", String.valueOf(result.mTimestampLocal - result.mTimestampStart));
        } else if (e instanceof FreeFlowExecption) {
            FreeFlowExecption execption = (FreeFlowExecption) e;
            dataMap.put("resultCode", String.valueOf(execption.getErrorCode()));
            dataMap.put("errMsg", "free flow execption");
            dataMap.put("rpv", execption.getRpv());
            dataMap.put("rpt", execption.getRpt());
            dataMap.put("isAdapt", String.valueOf(execption.isAdapter()));
            dataMap.put("guid", String.valueOf(execption.getGuid()));
        } else {
            dataMap.put("resultCode", "unkonwn");
            dataMap.put("errMsg", e.toString());
        }
        if (!Checker.isEmpty(dataMap)) {
            ReportUtil.reportMtaEventWithExtras(REPORT_EVENT_KEY, dataMap);
        }
    }

    /**
     * Maps the check to a status. Free data gives FREE and a failed card check gives CHARGE. A
     * passed card check without free data gives UNKNOWN, which is not stored, so a later call
     * checks again.
     */
    private void handleResult(CheckMianLiuResult result) {
        checkCacheResult();
        mCacheResult.clone(result);

        FreeFlowInfo info = new FreeFlowInfo();
        if (result.mIsMianLiu) {
            info.status = FreeFlowInfo.FREE_FLOW_STATUS_FREE;
        } else {
            if (result.mIsCardCheckPass) {
                info.status = FreeFlowInfo.FREE_FLOW_STATUS_UNKNOWN;
            } else {
                info.status = FreeFlowInfo.FREE_FLOW_STATUS_CHARGE;
            }
        }
        info.imsi = result.mIMSI;
        handleResult(info);
    }

    private void handleResult(FreeFlowInfo info) {
        if (info.status != FreeFlowInfo.FREE_FLOW_STATUS_UNKNOWN) {
            // A second valid answer in the same generation is ignored, so subscribers see at most
            // one event between network changes.
            if (mHasValidResult.compareAndSet(false, true)) {
                mFreeFlowInfo.copy(info);
                //缓存SIM和免流状态
                handleCacheSimInfo(info);
                RxBus.getInstance().post(new FreeFlowEvent(info));
                GLog.i(TAG, "handleResult info=" + info.toString());
                mIsSaveFreeFlowResult = true;

            } else {
                GLog.w(TAG, "aleady has result ,not need to handle result:" + info.toString());
            }
        } else {
            GLog.w(TAG, "receive invalid result");
        }

        // Every path reaches this line, so the next updateFreeFlowInfo call can run.
        mIsUpdating.set(false);
    }

    /**
     * 缓存sim卡和是否免流结果
     */
    private void handleCacheSimInfo(FreeFlowInfo info) {
        // Entries are keyed by IMSI, so after a network change this card's status can be looked up
        // before a new check completes.
        if (info == null || TextUtils.isEmpty(info.imsi) ||
                info.status == FreeFlowInfo.FREE_FLOW_STATUS_UNKNOWN) {
            return;
        }

        mSimStateMapCache.put(info.imsi, info.status);
    }

    /**
     * On the error path, an UNKNOWN status leaves all stored state unchanged and only releases
     * mIsUpdating.
     */
    private void handleResult() {
        FreeFlowInfo info = new FreeFlowInfo();
        info.status = FreeFlowInfo.FREE_FLOW_STATUS_UNKNOWN;
        handleResult(info);
    }

    /**
     * Creates the holder lazily, so clone has a target even after the error path set it to null.
     */
    private void checkCacheResult() {
        if (mCacheResult == null) {
            mCacheResult = new CheckMianLiuResult();
        }
    }

    /**
     * Never returns null. Without a valid stored result, it first calls updateFreeFlowInfo and
     * then answers from state already held at that point. Apart from the stored-result case, it
     * returns a new object whose imsi stays empty.
     */
    @NotNull
    public FreeFlowInfo getFreeFlowInfo() {
        if (mHasValidResult.get() && mFreeFlowInfo != null) {
            GLog.i(TAG, "get cache flow info:" + mFreeFlowInfo.toString());
            return mFreeFlowInfo;
        } else {
            updateFreeFlowInfo();
        }
        //没有验证结果，isCardCheckPass状态为UNKNOWN
        if (mIsSaveFreeFlowResult) {
            // Returns a separate object, so callers cannot change the stored info. Only the status
            // is carried over.
            FreeFlowInfo info = new FreeFlowInfo();
            if (mFreeFlowInfo.status == FreeFlowInfo.FREE_FLOW_STATUS_FREE) {
                info.status = FreeFlowInfo.FREE_FLOW_STATUS_FREE;
            } else {
                //多了一层unkown 转换
                info.status = mFreeFlowInfo.status;
            }
            GLog.i(TAG, "get cache info:" + info.toString());
            return info;
        } else {
            FreeFlowInfo info = new FreeFlowInfo();
            //这里给一次判断机会，查看本地状态，并对外返回
            SimManager manager = SimManager.getInstance(Build.MODEL, Build.VERSION.SDK_INT);
            SimInfo dataSimInfo = manager.getDataSimInfo();
            // Fallback lookup: if the current data SIM's IMSI has a cached status, that status is
            // returned. For example, a card stored as FREE before a network change still reports
            // FREE while the new check is pending.
            if (dataSimInfo != null && !Checker.isEmpty(mSimStateMapCache) && !TextUtils.isEmpty(dataSimInfo.getIMSI())) {
                Integer state = mSimStateMapCache.get(dataSimInfo.getIMSI());
                if (state != null) {
                    info.status = state.intValue();
                    GLog.i(TAG, "get sim cache map info :" + info.toString());
                    return info;
                }
            }
            // When nothing is known, the status stays UNKNOWN.
            GLog.i(TAG, "get default flow info");
            return info;
        }
    }

    /**
     * This is not a pure read: when no result is stored, getFreeFlowInfo starts a check.
     */
    public boolean isFreeFlow() {
        FreeFlowInfo info = getFreeFlowInfo();
        return info.status == FreeFlowInfo.FREE_FLOW_STATUS_FREE;
    }

    /**
     * Per-user flag keyed by the uid text. It reads true until clearFirstEntryFlag writes false
     * for that user.
     */
    public boolean firstEntry() {
        SharedPreferences prefs = BaseApplication.getApplicationContext().getSharedPreferences("jaltalor.dawang.user", Context.MODE_PRIVATE);
        boolean b = prefs.getBoolean(getMyUin(), true);
        GLog.i(TAG, "firstTimeEntry:" + b);
        return b;
    }

    public void clearFirstEntryFlag() {
        SharedPreferences sharedPreferences = BaseApplication.getApplicationContext().getSharedPreferences("jaltalor.dawang.user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(getMyUin(), false);
        // apply updates the in-memory value at once and writes to disk in the background.
        editor.apply();
    }

    private String getMyUin() {
        return AccountUtil.getUid() + "";
    }


    @Deprecated
    public IFreeFlowDebugProxy debugProxy;

    public interface IFreeFlowDebugProxy {
        FreeFlowInfo getFreeFlowInfo();
    }
}
