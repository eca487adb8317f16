/*
 * Polls a heartbeat report in a loop while the manager says the app is in the foreground and the
 * network is supported. Each cycle disposes the previous subscription and waits mReportInterval
 * seconds, or not at all when immediate. It then reads the current delegate, builds a request that
 * echoes the handshake state from the last response, and executes it. A success stores the
 * server's interval and handshake state, posts any events on RxBus and starts the next cycle. An
 * error lengthens the interval and retries. Polling is started by tryResumeGlobalBeatCall or
 * tryUpdateBeatSubscribeDelegate.
 */
package com.tencent.jaltalor.app.heartbeat;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.heartbeat.GlobalBeatRspData;
import com.tencent.jaltalor.data.model.heartbeat.GlobalHeartBeatReqData;
import com.tencent.jaltalor.domain.interactor.report.ReportGlobalHeartBeat;
import com.tencent.jaltalor.helper.rxevent.GlobalHeartBeatEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public class PollGlobalHeartBeat implements JaltaLorGlobalHeartBeatOperation {

  private static final String TAG = "PollGlobalHeartBeat";

  private Disposable mPollSubscription;
  private BeatSubscribeDelegate mBeatSubscribeDelegate;
  private ReportGlobalHeartBeat mReportGlobalHeartBeat;
  private JaltaLorGlobalHeartBeatManager mJaltaLorGlobalHeartBeatManager;
  /**
   * Seconds to wait before the next report; 10 is the fallback whenever no usable server value
   * exists.
   */
  private int mReportInterval = 10;
  /**
   * These four handshake values are copied from each response and sent back unchanged in the next
   * request.
   */
  private long mTimeStamp;
  private long mSeq;
  private long mAutoIncreaseSeq;
  private Map<String, Long> mSeqList;
  /**
   * Count of consecutive failures, used as the index for the retry increment and reset on any
   * success.
   */
  private int mErrorRetryTime = 0;

  public PollGlobalHeartBeat(JaltaLorGlobalHeartBeatManager manager) {
    mJaltaLorGlobalHeartBeatManager = manager;
    mReportGlobalHeartBeat = new ReportGlobalHeartBeat();
  }

  @Override
  public void startGlobalBeatCall() {

  }

  @Override
  public void releaseGlobalBeatCall() {
    // Once the manager is nulled, the check in reportHeartBeat fails, so no further cycle can be
    // scheduled.
    if (mPollSubscription != null) {
      mPollSubscription.dispose();
    }
    mPollSubscription = null;
    mBeatSubscribeDelegate = null;
    mReportGlobalHeartBeat = null;
    mJaltaLorGlobalHeartBeatManager = null;
  }

  @Override
  public void tryPendingGlobalBeatCall() {
    GLog.i(TAG, "tryPendingGlobalBeatCall");
    // Only stops the pending cycle; tryResumeGlobalBeatCall restarts it.
    if (mPollSubscription != null) {
      mPollSubscription.dispose();
    }
  }

  @Override
  public void tryResumeGlobalBeatCall() {
    GLog.i(TAG, "tryResumeGlobalBeatCall");
    // 进入前台后默认10s轮询,真实间隔由后台下发
    mReportInterval = mReportInterval <= 10 ?
        mReportInterval : 10;
    reportHeartBeat();
  }

  @Override
  public int getReportInterval() {
    return mReportInterval;
  }

  private void reportHeartBeat(){
    reportHeartBeat(false);
  }

  private void reportHeartBeatImmediately(){
    reportHeartBeat(true);
  }

  private void reportHeartBeat(boolean immediately) {
    // Captured only so the log line can read the interval from inside the lambda.
    final PollGlobalHeartBeat beat = this;
    if (mJaltaLorGlobalHeartBeatManager != null
        && mJaltaLorGlobalHeartBeatManager.isForeground()
        && mJaltaLorGlobalHeartBeatManager.isNetworkSupport()) {
      // Disposing first keeps at most one cycle pending when this is re-entered from the
      // subscriber or from a delegate update.
      if (mPollSubscription != null){
        mPollSubscription.dispose();
      }
      mPollSubscription = Observable.just(immediately)
          .subscribeOn(RxSchedulers.heavyTask())
          .flatMap(b -> {
              GLog.d(TAG, "immediately="+immediately+",timer="+beat.mReportInterval+",mBeatSubscribeDelegate isnull="+(mBeatSubscribeDelegate==null));
              if (immediately){
                return Observable.just(0L);
              }else {
                return Observable.timer(mReportInterval, TimeUnit.SECONDS, RxSchedulers.heavyTask());
              }
          })
          .map(aLong -> mBeatSubscribeDelegate)
          .filter(new Predicate<BeatSubscribeDelegate>() {
            @Override
            public boolean test(BeatSubscribeDelegate subscribeDelegate) throws Exception {
              // With no delegate the chain completes without scheduling another cycle, so polling
              // pauses until a delegate update or a resume.
              return subscribeDelegate != null;
            }
          })
          .flatMap(subscribeDelegate -> {
              GlobalHeartBeatReqData req = subscribeDelegate.updateRequestInfo();
              if (req == null) {
                // No request this round: completes empty and reschedules with the unchanged
                // interval.
                return Observable.<GlobalBeatRspData>empty().doOnComplete(() -> reportHeartBeat());
              }
              Pair<Long, String> pair = subscribeDelegate.getReportInfo();
              // Report params are added only for a positive aid and a non-empty report string.
              if (pair != null && pair.getFirst() > 0 && !pair.getSecond().isEmpty()) {
                req.globalBeatParams = new HashMap<>();
                req.globalBeatParams.put("beat_report", pair.getSecond());
                req.globalBeatParams.put("aid", pair.getFirst().toString());
              }
              if (req.globalBeatHandShakeInfo != null){
                req.globalBeatHandShakeInfo.timeStamp = mTimeStamp;
                req.globalBeatHandShakeInfo.seq = mSeq;
                req.globalBeatHandShakeInfo.seqList = mSeqList;
                req.globalBeatHandShakeInfo.autoIncreaseSeq = mAutoIncreaseSeq;
              }
              return mReportGlobalHeartBeat.setParams(req).execute();
          })
          .observeOn(RxSchedulers.heavyTask())
          .subscribe(new Consumer<GlobalBeatRspData>(){
            @Override
            public void accept(GlobalBeatRspData data) throws Exception {
              // Defaults are set before reading data, so a null response still resets to 10s and
              // clears the failure count.
              mReportInterval = 10;
              mErrorRetryTime = 0;
              if (data != null) {
                // A server interval of 0 means "use the default", so 0 becomes 10.
                mReportInterval = data.interval == 0 ? 10 : data.interval;
                if (data.globalBeatHandShakeInfo != null) {
                  mTimeStamp = data.globalBeatHandShakeInfo.timeStamp;
                  mSeq = data.globalBeatHandShakeInfo.seq;
                  mSeqList = data.globalBeatHandShakeInfo.seqList;
                  mAutoIncreaseSeq = data.globalBeatHandShakeInfo.autoIncreaseSeq;
                  if (AppSetting.isDebugVersion){
                    GLog.d(TAG, "GlobalHeartBeat coming ---> "+!Checker.isEmpty(data.globalBeatEvents));
                  }
                  // Events are posted only when the response also carries handshake info.
                  if (!Checker.isEmpty(data.globalBeatEvents)) {
                    GlobalHeartBeatEvent e = new GlobalHeartBeatEvent(data.globalBeatEvents, data.globalBeatHandShakeInfo.context);
                    RxBus.getInstance().post(e);
                  }
                }
              }
              reportHeartBeat();//开始轮询
            }
          }, new Consumer<Throwable>(){
            @Override
            public void accept(Throwable e) throws Exception {
              //轮询异常了，先用已存在的interval，规则:当前轮询间隔+idx时间
              GLog.e(TAG, e.getMessage());
              // Guards against a non-positive interval, so the increments below start from at
              // least 10.
              if (mReportInterval <= 0){
                mReportInterval = 10;
              }
              // mErrorRetryTime is post-incremented, so the first failure adds 0. From 10 the
              // retries go 10, 11, 13, 17, 25, 41, and stay at 41 after that.
              mReportInterval = mReportInterval + calculateRetryIncreaseInterval((mErrorRetryTime++));
              reportHeartBeat();//开始轮询
            }
          });
    }
  }

  @Override
  public void tryUpdateBeatSubscribeDelegate(BeatSubscribeDelegate delegate) {
    // Re-registering the same delegate is ignored, so it does not trigger a duplicate immediate
    // report.
    if (delegate != null && mBeatSubscribeDelegate != delegate) {
      mBeatSubscribeDelegate = delegate;
      reportHeartBeatImmediately();
    }
  }

  @Override
  public void tryReleaseBeatSubscribeDelegate(BeatSubscribeDelegate delegate) {
    GLog.v(TAG, "tryReleaseBeatSubscribeDelegate");
    synchronized (PollGlobalHeartBeat.class) {
      // Clears only if the caller still owns the slot; a delegate registered later by someone else
      // is kept.
      if (mBeatSubscribeDelegate == delegate) {
        mBeatSubscribeDelegate = null;
      }
    }
  }

  /**
   * Traces: n=0 gives 0; n=1..5 give 1, 2, 4, 8, 16, doubling from 1; at n=6 and above the i>5
   * branch forces 0.
   */
  private int calculateRetryIncreaseInterval(int n){//重试增量:1,2,4,8,16,第5次之后为0
    if (n < 1)
      return 0;
    int next = 0;
    for (int i = 1; i <= n; i++) {
      if (i == 1) {
        next = 1;
      } else if (i > 5) {
        next = 0;
      } else {
        next = next + next;
      }
    }
    return next;
  }
}
