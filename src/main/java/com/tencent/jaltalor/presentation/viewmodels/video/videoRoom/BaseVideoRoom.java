/*
 * Drives a video room screen: it holds the view model and room context set by initParam, builds an
 * orientation-based state object, and runs the decorators returned by getDecorators through
 * create, widget, orientation, stop and destroy steps. It also listens for login events to
 * re-fetch anchor info, and polls moments on a one-second timer while a cloud provider plays live
 * or replay video. Video-on-demand rooms fetch their highlight moments once instead. Most
 * subscriptions live in mCompositeDisposable. onDestroy clears and nulls it, after which the
 * guarded fetch and timer methods do nothing.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecoratoredAct;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.replay.QGameMomentRsp;
import com.tencent.jaltalor.data.model.replay.VodWonderfulMomentRsp;
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState;
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl;
import com.tencent.jaltalor.data.repository.MomentsRepositoryImpl;
import com.tencent.jaltalor.data.repository.VodWonderfulMomentRepositoryImpl;
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoPlayerCallback;
import com.tencent.jaltalor.domain.interactor.anchorcard.GetAnchorCardData;
import com.tencent.jaltalor.domain.interactor.pay.GetPayUserInfo;
import com.tencent.jaltalor.domain.interactor.replay.GetJaltaLorMoments;
import com.tencent.jaltalor.domain.interactor.replay.GetVodWonderfulMoments;
import com.tencent.jaltalor.helper.rxevent.AnchorInfoEvent;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;
import com.tencent.jaltalor.presentation.widget.video.controller.IVideoControllerView;
import com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar;
import com.tencent.jaltalor.state.video.VideoRoomState;
import com.tencent.jaltalor.state.video.VideoRoomStateUtilKt;
import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext;
import com.tencent.jaltalor.state.video.context.LiveVideoRoomStateContextImpl;
import com.tencent.jaltalor.state.video.observable.IStateObservable;
import com.tencent.jaltalor.wxapi.WXSendMessageCallback;
import com.tencent.tauth.IUiListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses must supply initVideoRoom, videoRoomInited, refresh, getVideoRequestId and
 * getPayInfoRequest. They can override the empty hooks, such as addPageTabs, handlePrePlayData or
 * getOrCreateStateContext, to extend the shared flow here.
 */
public abstract class BaseVideoRoom extends RoomDecoratoredAct {
   private static final String TAG = "BaseVideoRoom";
   /**
    * Holds 1 or 0 and is compared in onSwitchOrientation, so a repeated report of the same
    * orientation is skipped.
    */
   private int mCurOrien;
   private GetJaltaLorMoments mGetJaltaLorMoments;
   private GetVodWonderfulMoments mGetVodWonderfulMoments;
   /**
    * Holds only the latest moments request. It sits outside mCompositeDisposable, so it is
    * disposed on its own before each new request and in onDestroy.
    */
   private Disposable mLastSubscription;
   /**
    * Replaced as a whole by changeState rather than mutated, so callers of getState see whichever
    * object was built last.
    */
   private VideoRoomState mState;
   public boolean isForceStop;
   protected Activity mContext;
   /**
    * Set to null in onDestroy. getAnchorInfo, the VOD moments fetch and both timer methods check
    * for null first, so late calls become no-ops.
    */
   public CompositeDisposable mCompositeDisposable;
   @Nullable
   private IVideoRoomStateContext mStateContext;
   protected VideoRoomContext mRoomContext;
   protected VideoRoomViewModel mVideoModel;
   ShareDialog mShareDialog;
   boolean mProviderFetched;
   /**
    * Guards createWidget so the decorators' onCreateWidget and attachFragments run at most once
    * per instance.
    */
   private boolean mWidgetCreated;
   /**
    * True while the tick subscription is live. It keeps refreshJaltaLorMoments and
    * onFetchedVideoProvider from starting a second timer.
    */
   private boolean mStartIntervalTimer;
   private Disposable mIntervalTimerDisposable;
   /**
    * Number of one-second ticks between moments refreshes. It starts at 5 and is replaced only by
    * a positive server interval, so the modulo in the tick handler never divides by zero.
    */
   private int mLoopInterval;
   /**
    * Limits the replay-stopped toast in stopVideoRoom to the first time it is shown.
    */
   private boolean mFirstShowTips;

   public BaseVideoRoom() {
      this.mCompositeDisposable = new CompositeDisposable();
      this.mProviderFetched = false;
      this.mWidgetCreated = false;
      this.mStartIntervalTimer = false;
      this.mLoopInterval = 5;
      this.mFirstShowTips = true;
      this.isForceStop = false;
   }

   /**
    * Must run before onCreateVideoRoom and the other methods, which dereference mVideoModel and
    * mRoomContext without checks.
    */
   void initParam(VideoRoomViewModel videoModel) {
      this.mVideoModel = videoModel;
      this.mRoomContext = videoModel.getVideoRoomContext();
      this.mContext = videoModel.getContext();
   }

   /**
    * The order matters: room config is handed to the decorators before the state is built, the
    * subclass initialises before the decorators' pre-init, and videoRoomInited runs only after the
    * decorators have initialised the room.
    */
   void onCreateVideoRoom() {
      if (this.mContext != null) {
         // Only a reported orientation of 1 is kept as 1; any other value maps to 0, and a missing
         // context defaults to 1.
         this.mCurOrien = DeviceInfoUtil.getCurrentScreenOrien(this.mContext) == 1 ? 1 : 0;
      } else {
         this.mCurOrien = 1;
      }

      this.getDecorators().initRoomConfig(this.mVideoModel, this.mCompositeDisposable);
      this.initVideoRoomState();
      this.initVideoRoom();
      this.registerLoginEvent();
      this.getDecorators().onPreInit();
      // Page tabs are added only when the decorators expose a pager binding.
      if (this.getDecorators().getPagerBinding() != null) {
         this.addPageTabs();
      }

      this.getDecorators().initVideoRoom();
      this.videoRoomInited();
      // The monitor is optional, but the anchor id read here assumes mRoomContext is already set.
      if (this.mVideoModel != null && this.mVideoModel.monitor != null) {
         this.mVideoModel.monitor.markRecorder("create_room");
         this.mVideoModel.monitor.putInt("anchor_id", this.mRoomContext.anchorId);
      }

   }

   /**
    * The same initial code goes into the room context and into the state, so both start in
    * agreement. changeState later updates only mState.
    */
   private void initVideoRoomState() {
      this.mRoomContext.videoRoomState = this.getInitState();
      this.mState = VideoRoomStateUtilKt.createState(this.getInitState(), this.getStateContext());
      this.mState.initStateOrientation();
   }

   public void tryShowVideoBackground(boolean showBackground) {
      if (this.mVideoModel != null) {
         // -16777216 is opaque black as an ARGB int, and the -1 below is opaque white.
         this.mVideoModel.roomBaseLayout.videoLayout.setBackgroundColor(-16777216);
         if (this.mVideoModel.getContext() != null) {
            this.mVideoModel.getContext().getWindow().getDecorView().setBackgroundColor(-1);
         }

      }
   }

   public void onSwitchProgram() {
      this.tryShowVideoBackground(true);
   }

   /**
    * Colour 0 is fully transparent, so whatever lies under the video layout shows through.
    */
   public void hideVideoBackground() {
      if (this.mVideoModel != null) {
         this.mVideoModel.roomBaseLayout.videoLayout.setBackgroundColor(0);
      }

   }

   protected int getInitState() {
      // Android reports landscape as orientation 2. Landscape maps to state 1, while portrait,
      // undefined or no context maps to 0.
      return this.mContext != null && this.mContext.getResources().getConfiguration().orientation == 2 ? 1 : 0;
   }

   /**
    * Builds a fresh state for the given code on the cached state context, so observables
    * registered earlier stay attached.
    */
   public void changeState(int state) {
      this.mState = VideoRoomStateUtilKt.createState(state, this.getStateContext());
   }

   @NotNull
   private IVideoRoomStateContext generateStateContext() {
      return new LiveVideoRoomStateContextImpl(this.mVideoModel);
   }

   /**
    * Tries the subclass hook first and falls back to the live implementation. The result is
    * cached, so the hook is consulted only while no context is held.
    */
   @NotNull
   private IVideoRoomStateContext getStateContext() {
      if (this.mStateContext == null) {
         this.mStateContext = this.getOrCreateStateContext();
         if (this.mStateContext == null) {
            this.mStateContext = this.generateStateContext();
         }
      }

      return this.mStateContext;
   }

   public void registerStateObservable(IStateObservable observable) {
      if (this.mStateContext != null) {
         this.mStateContext.registerObservable(observable);
      }

   }

   public void unregisterStateObservable(IStateObservable observable) {
      if (this.mStateContext != null) {
         this.mStateContext.unregisterObservalbe(observable);
      }

   }

   @NotNull
   public VideoRoomState getState() {
      return this.mState;
   }

   @UiThread
   void createWidget() {
      this.createWidget(true);
   }

   /**
    * Delivering a single item through the main-thread scheduler makes createWidget run on a later
    * main-loop pass rather than inline. The callback runs only after that. The subscription goes
    * into the view model's roomSubscriptions, so clearing mCompositeDisposable in onDestroy does
    * not cancel it.
    */
   void createWidgetAsyncWith(Runnable callback) {
      CompositeDisposable subscriptions = this.mVideoModel.roomSubscriptions;
      Observable widgetObservable = Observable.just(Integer.valueOf(1)).observeOn(AndroidSchedulers.mainThread());
      Consumer onCreated = new Consumer() {
         @Override
         public void accept(Object o) throws Exception {
            onWidgetCreated((Integer) o);
         }

         public void onWidgetCreated(Integer value) throws Exception {
            BaseVideoRoom.this.createWidget();
            if (callback != null) {
               callback.run();
            }

         }
      };
      subscriptions.add(widgetObservable.subscribe(onCreated, new Consumer() {
         @Override
         public void accept(Object o) throws Exception {
            onWidgetCreateError((Throwable) o);
         }

         public void onWidgetCreateError(Throwable e) throws Exception {
            GLog.e("BaseVideoRoom", "createWidget failed", e);
            // Debug builds rethrow so a widget failure crashes visibly; release builds only log
            // it.
            if (AppSetting.isDebugVersion) {
               throw new RuntimeException(e);
            }
         }
      }));
   }

   /**
    * mWidgetCreated is set before the decorators run, so a nested call is ignored. With whenIdle,
    * fragment attachment is posted to the UI handler and rechecks the context, because the room
    * may lose its context before the post runs.
    */
   @UiThread
   private void createWidget(boolean whenIdle) {
      if (this.mVideoModel.getContext() == null) {
         GLog.e("BaseVideoRoom", "context null, ignore createWidget");
      } else {
         if (!this.mWidgetCreated) {
            GLog.i("BaseVideoRoom", "createWidget");
            this.mWidgetCreated = true;
            this.getDecorators().onCreateWidget();
            if (whenIdle) {
               BaseApplication.sUiHandler.post(new Runnable() {
                  @Override
                  public void run() {
                     if (BaseVideoRoom.this.mVideoModel.getContext() != null) {
                        GLog.i("BaseVideoRoom", "attachFragments when idle");
                        BaseVideoRoom.this.getDecorators().attachFragments();
                     }

                  }
               });
            } else {
               GLog.i("BaseVideoRoom", "attachFragments");
               this.getDecorators().attachFragments();
            }
         } else {
            GLog.w("BaseVideoRoom", "createWidget, but it was already created, ignore..");
         }

      }
   }

   /**
    * Only a LOGIN event with result 0 reacts: it runs onLoginSuccess and then re-fetches anchor
    * info for the current anchor. Logout events and failed logins are ignored.
    */
   private void registerLoginEvent() {
      this.mCompositeDisposable.add(RxBus.getInstance().toObservable(LoginEvent.class).subscribe(new Consumer() {
         @Override
         public void accept(Object o) throws Exception {
            handleLoginEvent((LoginEvent) o);
         }

         public void handleLoginEvent(LoginEvent event) throws Exception {
            if (TextUtils.equals(event.getEventType(), LoginEvent.EVENT_TYPE_LOGIN)) {
               if (event.getResult() == 0) {
                  GLog.i(TAG, "onLoginFinished, getUserAuth, videoPlayType=" + BaseVideoRoom.this.mRoomContext.videoPlayType);
                  BaseVideoRoom.this.onLoginSuccess();
                  BaseVideoRoom.this.getAnchorInfo(BaseVideoRoom.this.mRoomContext.anchorId);
               }
            }

         }
      }, new Consumer() {
         @Override
         public void accept(Object o) throws Exception {
            handleLoginError((Throwable) o);
         }

         public void handleLoginError(Throwable e) throws Exception {
            GLog.e(TAG, "login event exception:" + e.getMessage());
         }
      }));
   }

   /**
    * The decorators handle the fetch first. The provider then read from the room context decides
    * whether moments polling starts.
    */
   @Override
   public void onFetchVideoProvider() {
      this.getDecorators().onFetchVideoProvider();
      this.onFetchedVideoProvider(this.mRoomContext.videoProvider);
   }

   /**
    * Reports whether the provider actually changed. For example, a current provider of 2 switched
    * to 4 passes true, while 2 to 2 passes false, and the play handler can use that to decide
    * whether to restart playback. Does nothing before initParam.
    */
   public void switchProvider(int provider) {
      if (this.mRoomContext != null) {
         this.mProviderFetched = false;
         boolean providerChanged;
         if (this.mRoomContext.videoProvider != provider) {
            providerChanged = true;
         } else {
            providerChanged = false;
         }

         this.mRoomContext.videoProvider = provider;
         this.mVideoModel.getPlayHandler().handlePlay(providerChanged);
      }
   }

   @Override
   public void stopVideoRoom() {
      // A replay that is not forbidden keeps the room running and only shows the toast once. Any
      // other case stops the room through the decorators.
      if (this.mRoomContext.isReplay && this.mRoomContext.liveVideoPlayState != LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_FORBID) {
         GLog.i("BaseVideoRoom", "replay live stop");
         if (this.mFirstShowTips) {
            QQToast.makeText(this.mContext, R.string.replay_live_stop, 1).show();
            this.mFirstShowTips = false;
         }
      } else {
         GLog.i("BaseVideoRoom", "real stop video room");
         this.getDecorators().stopVideoRoom();
      }

   }

   /**
    * Empty titles are ignored. The title is written only when the controller, top bar and icon 2
    * all exist and that icon is a TextView; otherwise nothing happens.
    */
   public final void setVideoTitle(String videoTitle) {
      if (!TextUtils.isEmpty(videoTitle)) {
         IVideoControllerView cv = this.getDecorators().getControllerView();
         if (cv != null) {
            RoomTopBar topBar = cv.getRoomTopBar();
            if (topBar != null) {
               View icon = topBar.getIcon(2);
               if (icon != null && icon instanceof TextView) {
                  TextView programNameTv = (TextView)icon;
                  programNameTv.setText(videoTitle);
               }

            }
         }
      }
   }

   public void switchProgramId(long anchorId, String programId) {
      GLog.i("BaseVideoRoom", "switchProgramId anchorId=" + anchorId + ",programId=" + programId);
      this.getDecorators().onSwitchProgramId(anchorId, programId);
   }

   void addVideoPlayerCallback(VideoPlayerCallback callback) {
      this.mVideoModel.getVideoController().addPlayerCallback(callback);
   }

   /**
    * Does nothing after onDestroy. Null data is ignored. On success it posts an AnchorInfoEvent on
    * bus instance 1, calls the subclass hook and stores anchorAliasId as the room id. Errors are
    * logged and reported to the decorators.
    */
   public void getAnchorInfo(long anchorId) {
      if (this.mCompositeDisposable != null) {
         CompositeDisposable disposables = this.mCompositeDisposable;
         Observable anchorCardObservable = (new GetAnchorCardData(AnchorCardRepositoryImpl.getInstance(), anchorId, AccountUtil.getUid(), true)).execute();
         Consumer onAnchorInfo = new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
               handleAnchorInfo((AnchorCardData) o);
            }

            public void handleAnchorInfo(AnchorCardData data) throws Exception {
               if (data != null) {
                  GLog.i("BaseVideoRoom", "get Anchor info success, anchorId=" + anchorId);
                  RxBus.getInstance(1).post(new AnchorInfoEvent(anchorId, data));
                  BaseVideoRoom.this.onGetAnchorInfoSuccess(data);
                  if (BaseVideoRoom.this.mRoomContext != null) {
                     BaseVideoRoom.this.mRoomContext.roomId = data.anchorAliasId;
                  }
               }

            }
         };
         disposables.add(anchorCardObservable.subscribe(onAnchorInfo, (e) -> {
            GLog.e("BaseVideoRoom", e.toString());
            this.getDecorators().onGetAnchorInfoFailure();
         }));
      }
   }

   void removeVideoPlayerCallback(VideoPlayerCallback callback) {
      this.mVideoModel.getVideoController().removePlayerCallback(callback);
   }

   public void onDestroy(boolean shouldSaveState) {
      this.getDecorators().destroyVideoRoom(shouldSaveState);
      // Must run while mCompositeDisposable is still non-null, because stopIntervalTimer returns
      // early on null.
      this.stopIntervalTimer();
      if (this.mCompositeDisposable != null) {
         this.mCompositeDisposable.clear();
      }

      // Destroying and nulling the state context means a later getStateContext builds a new one.
      if (this.mStateContext != null) {
         this.mStateContext.destroy();
         this.mStateContext = null;
      }

      this.mCompositeDisposable = null;
      this.mContext = null;
      if (this.mLastSubscription != null) {
         this.mLastSubscription.dispose();
      }

   }

   /**
    * Proceeds when the orientation differs, when forced, or in magic-window mode. For example,
    * with mCurOrien 1 and newOrien 1, unforced and outside magic window, the call does nothing.
    * Otherwise the widget is created if needed, the share dialog is closed, and the state runs
    * before the decorators.
    */
   public void onSwitchOrientation(int newOrien, boolean force, boolean noAnimator) {
      if (this.mCurOrien != newOrien || force || DeviceInfoUtil.isInMagicWindow(BaseApplication.getApplicationContext())) {
         this.mCurOrien = newOrien;
         this.createWidget();
         this.dismissShareDialog();
         this.mState.handleSwitchOrientation(newOrien);
         this.getDecorators().onSwitchOrientation(newOrien, noAnimator);
      }
   }

   private void getVodWonderfulMoments() {
      if (this.mCompositeDisposable != null) {
         GLog.i("BaseVideoRoom", "start get VodWonderfulMoments");
         if (Checker.isEmpty(this.mRoomContext.vodId)) {
            GLog.e("BaseVideoRoom", "get moments programId is null");
         } else {
            // The use case is built once and reused. setVid refreshes the id on every call, so a
            // changed vodId is still honoured.
            if (this.mGetVodWonderfulMoments == null) {
               this.mGetVodWonderfulMoments = new GetVodWonderfulMoments(VodWonderfulMomentRepositoryImpl.getInstance(), this.mRoomContext.vodId);
            }

            this.mCompositeDisposable.add(this.mGetVodWonderfulMoments.setVid(this.mRoomContext.vodId).execute().subscribe(new Consumer() {
               @Override
               public void accept(Object o) throws Exception {
                  handleVodWonderfulMoments((VodWonderfulMomentRsp) o);
               }

               public void handleVodWonderfulMoments(VodWonderfulMomentRsp rsp) {
                  // A null response is dropped without informing the decorators.
                  if (rsp != null) {
                     GLog.i("BaseVideoRoom", "#getVodWonderfulMoments(), vodWonderfulMomentRsp.vodWonderfulMoments.size:" + rsp.vodWonderfulMoments.size() + " vodWonderfulMomentRsp.vodWonderfulMoments:" + rsp.vodWonderfulMoments.toString());
                     BaseVideoRoom.this.getDecorators().onGetVodWonderfulMoments(rsp);
                  }

               }
            }, new Consumer() {
               @Override
               public void accept(Object o) throws Exception {
                  handleVodWonderfulMomentsError((Throwable) o);
               }

               public void handleVodWonderfulMomentsError(Throwable e) {
                  GLog.e("BaseVideoRoom", "get moments throwable, error: " + e.getMessage());
               }
            }));
         }
      }

   }

   protected void refreshJaltaLorMoments() {
      // Without a program id nothing is requested, and the timer stays in whatever state it was.
      if (Checker.isEmpty(this.mRoomContext.getProgramId())) {
         GLog.e("BaseVideoRoom", "get moments programId is null");
      } else {
         if (this.mGetJaltaLorMoments == null) {
            this.mGetJaltaLorMoments = new GetJaltaLorMoments(MomentsRepositoryImpl.getInstance(), this.mRoomContext.getProgramId());
         }

         // Requests only when the network is usable. Disposing the previous request first keeps at
         // most one in flight, so an older response cannot arrive after a newer one.
         if (NetInfoUtil.isNetSupport(this.mContext)) {
            if (this.mLastSubscription != null) {
               this.mLastSubscription.dispose();
            }

            this.mLastSubscription = this.mGetJaltaLorMoments.setProgramId(this.mRoomContext.getProgramId()).execute().subscribe(new Consumer() {
               @Override
               public void accept(Object o) throws Exception {
                  handleJaltaLorMoments((QGameMomentRsp) o);
               }

               public void handleJaltaLorMoments(QGameMomentRsp rsp) {
                  if (rsp != null) {
                     // An interval of 0 or less keeps the previous value, for example the default
                     // 5.
                     if (rsp.interval > 0) {
                        BaseVideoRoom.this.mLoopInterval = rsp.interval;
                     }

                     BaseVideoRoom.this.getDecorators().onGetMoments(rsp);
                     // The first successful response starts polling if it is not already running.
                     if (!BaseVideoRoom.this.mStartIntervalTimer) {
                        BaseVideoRoom.this.startIntervalTimer();
                     }
                  }

               }
            }, new Consumer() {
               @Override
               public void accept(Object o) throws Exception {
                  handleJaltaLorMomentsError((Throwable) o);
               }

               public void handleJaltaLorMomentsError(Throwable e) {
                  GLog.e("BaseVideoRoom", "get moments throwable, error: " + e.getMessage());
               }
            });
         }
      }

   }

   private void startIntervalTimer() {
      if (this.mCompositeDisposable != null && !this.mStartIntervalTimer) {
         GLog.i("BaseVideoRoom", "start interval timer");
         this.mStartIntervalTimer = true;
         CompositeDisposable disposables = this.mCompositeDisposable;
         // ticks once per second; moments are refreshed every mLoopInterval ticks
         Observable tickObservable = Observable.interval(1L, TimeUnit.SECONDS, RxSchedulers.lightTask()).observeOn(AndroidSchedulers.mainThread());
         Consumer onTick = new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
               handleIntervalTick((Long) o);
            }

            public void handleIntervalTick(Long tick) {
               // Ticks start at 0 after one second. With an interval of 5, ticks 0, 5 and 10
               // refresh, at 1 s, 6 s and 11 s. The interval is read on each tick, so if it
               // changes to 3 at tick 7, the next refresh happens at tick 9.
               if (tick % (long)BaseVideoRoom.this.mLoopInterval == 0L) {
                  BaseVideoRoom.this.refreshJaltaLorMoments();
               }

            }
         };
         disposables.add(this.mIntervalTimerDisposable = tickObservable.subscribe(onTick, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
               handleIntervalTimerError((Throwable) o);
            }

            public void handleIntervalTimerError(Throwable e) {
               GLog.e("BaseVideoRoom", "startIntervalTimer throwable, error: " + e.getMessage());
            }
         }));
      }

   }

   /**
    * CompositeDisposable.remove also disposes the timer. Clearing the flag lets startIntervalTimer
    * run again; a moments request already in flight is left alone.
    */
   private void stopIntervalTimer() {
      if (this.mCompositeDisposable != null && this.mStartIntervalTimer) {
         GLog.i("BaseVideoRoom", "stop Interval timer");
         this.mCompositeDisposable.remove(this.mIntervalTimerDisposable);
         this.mStartIntervalTimer = false;
      }

   }

   private void dismissShareDialog() {
      // Dismisses only a dialog that is actually showing; otherwise nothing happens.
      if (this.mShareDialog != null && this.mShareDialog.isShowing()) {
         this.mShareDialog.dismiss();
      }

   }

   public boolean needTranslateVideo() {
      return false;
   }

   public void setNeedTranslateVideo(boolean need) {
   }

   public void share() {
   }

   public void share(IUiListener listener, WXSendMessageCallback callback) {
   }

   /**
    * For example, videoType 1 with provider 4 starts polling, provider 1 stops it, and videoType 3
    * always stops polling and fetches VOD moments instead.
    */
   public void onFetchedVideoProvider(int provider) {
      if (this.mRoomContext.videoType != 3 && (provider == 2 || provider == 4)) {
         GLog.i("BaseVideoRoom", "fetched video provider cloud");
         this.startIntervalTimer();
      } else {
         GLog.i("BaseVideoRoom", "fetched video provider not cloud");
         this.stopIntervalTimer();
      }

      if (this.mRoomContext.videoType == 3) {
         this.getVodWonderfulMoments();
      }

   }

   public void notifyNonNetChange() {
   }

   protected void prePlayVideo() {
   }

   public float getVideoDetaY() {
      return 0.0F;
   }

   public void tryAdaptSize() {
   }

   @Override
   public void onStop() {
      // Guards against decorators not yet being available when onStop arrives.
      if (this.getDecorators() != null) {
         this.getDecorators().onStop();
      }

   }

   public boolean enablePortraitMode() {
      return false;
   }

   public boolean enableControllerDismiss() {
      return true;
   }

   /**
    * The size comes from whichever state changeState or initialisation built last, so it follows
    * the current orientation state.
    */
   public Pair<Integer, Integer> getWidgetDialogSize(boolean landscape) {
      return this.mState.fetchWebDialogSize(landscape);
   }

   public void handleDoubleTab() {
   }

   /**
    * May return null.
    */
   @Nullable
   public abstract GetPayUserInfo getPayInfoRequest();

   public abstract void refresh();

   public abstract String getVideoRequestId();

   @Override
   public abstract void initVideoRoom();

   protected abstract void videoRoomInited();

   protected void handlePrePlayData() {
   }

   protected void addPageTabs() {
   }

   /**
    * Returning null selects the default live state context.
    */
   @Nullable
   protected IVideoRoomStateContext getOrCreateStateContext() {
      return null;
   }
}
