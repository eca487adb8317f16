/*
 * Decides on each call whether the data SIM qualifies for a MianLiu check and produces a
 * CheckMianLiuResult. Static fields cache the data SIM's IMSI and phone number, plus a change flag
 * that a network listener raises; the listener is registered once at class load. execute rereads
 * the SIM only when that flag is up. It then either replays the stored result, emits a local
 * failed-card result for operator types other than 2 and 0, or delegates to the repository's
 * network query on the use case schedulers.
 */
package com.tencent.jaltalor.component.common.domain.interactor;

import com.tencent.jaltalor.component.common.CommonManager;
import com.tencent.jaltalor.component.common.data.Entity.CheckMianLiuResult;
import com.tencent.jaltalor.component.common.data.repository.MianLiuRepositoryImpl;
import com.tencent.jaltalor.component.common.domain.repository.IMianLiuRepository;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.NetworkUtils;
import com.tencent.jaltalor.component.utils.netinfo.INetEventHandler;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.sim.SimInfo;
import com.tencent.jaltalor.component.wns.Usecase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.ConcurrentHashMap;

/**
 **执行免流信息查询的user case，
 **执行流程如下：
 * 1.网络没有变化且上次免流时，直接返回上次的结果
 * 2.如果网络变了，重新读取数据卡的IMSI和手机号
 * 3.根据IMSI判断运营商类型，不在2和0这两类的直接返回插卡校验不通过，不报错
 * 4.否则拉网络查询
 */
public class CheckMianLiu extends Usecase<CheckMianLiuResult> {
    private static final String TAG = "CheckMianLiu";
    /**
     * Starts true so the first execute reads the SIM. The listener sets it on every network event,
     * connected or not, and execute clears it after rereading.
     */
    private static boolean mIsNetChange = true;
    /**
     * Shared by all instances and reset to false on every reread. mLastMianLiuResult is replayed
     * only when this is true and the network is unchanged.
     */
    private static boolean mLastMianLiu = false;
    private static String mLastIMSI = "";
    private static String mLastPhoneNum = "";

    private ConcurrentHashMap<String,CheckMianLiuResult> mSimStateMapCache = new ConcurrentHashMap<>();
    private IMianLiuRepository mMianLiuRepository;
    /**
     * Template for replayed results; each copy gets the current IMSI, phone number and timestamps,
     * so the template itself is never altered.
     */
    private static CheckMianLiuResult mLastMianLiuResult = new CheckMianLiuResult();
    static {
        INetEventHandler tmp = new INetEventHandler() {
            @Override
            public void onNetChangeEvent(boolean isConnect) {
                mIsNetChange = true;
            }
        };
        // Runs once, when the class is first loaded, so the single listener serves every instance.
        NetInfoUtil.registerNetChangeReceiver(CommonManager.getInstance().getApplication(),tmp);

    }

    public CheckMianLiu() {
        super();
        mMianLiuRepository = new MianLiuRepositoryImpl();
    }

    /**
     * Masks identifiers before logging and swallows any exception, so a logging failure cannot
     * break execute.
     */
    private void printLog(String content,String iMSI,String phoneNum){
        try{
            String i = "";
            // Keeps indices 0-4 and 9 onward: the 15-digit IMSI 123456789012345 logs as
            // 12345****012345. Values of 12 characters or fewer log as empty.
            if (!Checker.isEmpty(iMSI) && iMSI.length() > 12){
                i = iMSI.substring(0,5) + "****" + iMSI.substring(9);
            }

            String p = "";
            // For example, 12345678901 logs as 123****8901; values of 8 characters or fewer log as
            // empty.
            if (!Checker.isEmpty(phoneNum) && phoneNum.length() > 8){
                p = phoneNum.substring(0,3) + "****" + phoneNum.substring(7);
            }
            GLog.i(TAG,content + ",netChange=" + mIsNetChange +
                    ",lastMianLiu=" + mLastMianLiu + ",i=" + i + ",p=" + p);
        }catch (Exception ex){
        }
    }

    @Override
    public Observable<CheckMianLiuResult> execute() {
        printLog("local start",mLastIMSI,mLastPhoneNum);
        final long startTime = System.currentTimeMillis();
        // With no network change and no stored MianLiu, control falls through to the operator
        // check with the cached IMSI, without rereading the SIM.
        if (!mIsNetChange){ //网络没有变化
            if (mLastMianLiu){
                printLog("net no change and mianliu",mLastIMSI,mLastPhoneNum);
                return Observable.create(new ObservableOnSubscribe<CheckMianLiuResult>() {
                    @Override
                    public void subscribe(ObservableEmitter<CheckMianLiuResult> e) throws Exception {
                        // This body runs on subscribe, so it reads the static fields as they are
                        // at that moment, not as they were when execute ran.
                        CheckMianLiuResult copy = new CheckMianLiuResult();
                        copy.clone(mLastMianLiuResult);
                        copy.mIMSI = mLastIMSI;
                        copy.mPhoneNum = mLastPhoneNum;
                        long cur = System.currentTimeMillis();
                        copy.mTimestampStart = startTime;
                        copy.mTimestampLocal = cur;
                        copy.mTimestampNet = cur;

                        e.onNext(copy);
                        e.onComplete();
                    }
                });
            }
        } else { //网络变化了重新更新
            // A null SimInfo clears both cached values to empty strings, which then go to the
            // operator check.
            SimInfo tmp = DeviceInfoUtil.getDataSimInfo(CommonManager.getInstance().getApplication());

            if (tmp != null){
                mLastIMSI = tmp.getIMSI();
                mLastPhoneNum = tmp.getPhoneNum();
            } else {
                mLastIMSI = "";
                mLastPhoneNum = "";
            }
            mLastMianLiu = false;

            // Cleared only after the new values are stored; a network event arriving later raises
            // it again for the next call.
            mIsNetChange = false;
        }

        // Types other than 2 and 0 finish locally with mIsCardCheckPass false and all three
        // timestamps set to the subscribe time. This path and the replay path skip
        // applySchedulers, so they emit on the subscribing thread.
        int operatorType = NetworkUtils.getOperatorType(mLastIMSI);
        if (operatorType != 2 &&  //不在这两类的直接结束
                operatorType != 0){
            printLog("local no mianliu",mLastIMSI,mLastPhoneNum);
            return Observable.create(new ObservableOnSubscribe<CheckMianLiuResult>() {
                @Override
                public void subscribe(ObservableEmitter<CheckMianLiuResult> e) {
                    CheckMianLiuResult result = new CheckMianLiuResult();
                    result.mIsCardCheckPass = false;
                    result.mIMSI = mLastIMSI;
                    result.mPhoneNum = mLastPhoneNum;
                    long cur = System.currentTimeMillis();
                    result.mTimestampStart = startTime;
                    result.mTimestampLocal = cur;
                    result.mTimestampNet = cur;

                    e.onNext(result);
                    e.onComplete();
                }
            });
        } else {
            printLog("need netquery",mLastIMSI,mLastPhoneNum);
            // startTime is passed along so the network result carries the same start time the
            // local paths would report.
            return mMianLiuRepository.checkMianLiu(startTime,mLastIMSI,mLastPhoneNum)
                    .compose(applySchedulers());
        }
    }
}
