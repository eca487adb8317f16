/*
 * Runs the video room for one league match, keyed by matchId. The match detail is fetched through
 * MatchDetailRequest, and each result passes through qgcDetailAction. That handler copies fields
 * into roomParams, picks the stream provider, schedules the next fetch according to the state
 * code, and rebuilds the header and tabs when the state changes. States 4 and 5 show an overlay
 * header with a countdown or status text and a subscribe button, state 3 plays live, and states 1
 * and 2 show the score with a playback button. Countdown ticks and timed refreshes resubscribe to
 * the same qgcObservable, so loadQgcDetail must run before either can fire. When the first fetch
 * fails, qgcErrorAction can fall back to plain video from the route's channelId or playUrl.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.route.api.annotation.Route;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SystemUtils;
import com.tencent.jaltalor.component.utils.network.NetworkUtil;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.league.LeagueMatch;
import com.tencent.jaltalor.data.model.league.LeagueSubscribeResult;
import com.tencent.jaltalor.data.model.league.LeagueTeam;
import com.tencent.jaltalor.data.model.league.RoomReportParam;
import com.tencent.jaltalor.data.model.report.RoomReportInfo;
import com.tencent.jaltalor.data.model.video.LeagueStreamInfo;
import com.tencent.jaltalor.data.model.video.VideoDefinition;
import com.tencent.jaltalor.data.repository.DataRepository;
import com.tencent.jaltalor.data.repository.GameRepository;
import com.tencent.jaltalor.databinding.LeagueMatchDetailHeaderBinding;
import com.tencent.jaltalor.decorators.videoroom.player.VideoPlayerListener;
import com.tencent.jaltalor.decorators.videoroom.tab.TabChangeListener;
import com.tencent.jaltalor.decorators.videoroom.video.VideoPlayerHelper;
import com.tencent.jaltalor.domain.interactor.game.GameDetailRequest;
import com.tencent.jaltalor.domain.interactor.league.MatchDetailRequest;
import com.tencent.jaltalor.domain.interactor.league.SubscribeMatchRequest;
import com.tencent.jaltalor.domain.interactor.videoroom.LeagueHeaderRequest;
import com.tencent.jaltalor.helper.rxevent.LeagueRoomIdEvent;
import com.tencent.jaltalor.helper.rxevent.LeagueStatusChangeEvent;
import com.tencent.jaltalor.helper.rxevent.RoomRefreshEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.NumberFormatHelper;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.LeagueTeamCardActivity;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.fragment.league.CommentFragment;
import com.tencent.jaltalor.presentation.fragment.league.LeagueBriefFragment;
import com.tencent.jaltalor.presentation.fragment.league.LeagueEndSituationFragment;
import com.tencent.jaltalor.presentation.fragment.league.LeagueStartSituationFragment;
import com.tencent.jaltalor.presentation.fragment.league.LeagueTeletextFragment;
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment;
import com.tencent.jaltalor.presentation.fragment.video.EventFragment;
import com.tencent.jaltalor.presentation.fragment.video.RankFragment;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueHeaderViewModel;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.share.ShareDialog;
import com.tencent.jaltalor.presentation.widget.video.provider.ProviderChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 赛事直播
 */
@Route(
    path = "league/qgc_detail",
    params = "{\"id\":\"int\",\"channelId\":\"string\",\"programId\":\"string\",\"anchorId\":\"long\",\"pu\":\"string\",\"prov\":\"int\",\"traceId\":\"string\"}",
    target = "com.tencent.jaltalor.presentation.activity.VideoRoomActivity"
)
public class MatchVideoRoom extends BaseVideoRoom implements Indicator.OnTabSelectedListener {
  public static final String TAG = "MatchVideoRoom";
  /**
   * Route values copied from roomParams in initVideoRoom. They are kept apart because
   * qgcDetailAction later overwrites roomParams.programId, and handleBusinessException needs the
   * original route values back.
   */
  private int matchId;
  private String channelId;
  private String programId;
  /**
   * May be rewritten to 1 or 2 by handleBusinessException before it is passed to switchProvider.
   */
  private int provider;
  private String playUrl;
  /**
   * Latest match detail. It stays null until the first successful fetch, and most actions, reports
   * and tab rules check it first.
   */
  private LeagueMatch qgcDetail;
  /**
   * Built anew by each loadQgcDetail. scheduleRefresh and the countdown resubscribe to this same
   * observable instead of building a new request.
   */
  private Observable<LeagueMatch> qgcObservable;

  // 头部相关
  private View headerView;
  /**
   * Set and cleared together with headerView, so a null binding means no header is on screen.
   */
  private LeagueMatchDetailHeaderBinding headerBinding;

  /**
   * Tab layout kinds stored in tabMode: ONE for states 4 and 5, TWO for state 3 (with the rank
   * tab), and THREE for states 1 and 2.
   */
  public static final int MODE_ONE = 1;
  public static final int MODE_TWO = 2;
  public static final int MODE_THREE = 3;

  // 监听比赛详情变化
  private ArrayList<QgcDetailListener> listeners = new ArrayList<>();
  /**
   * Holds only the refetch started by a countdown tick. It is unsubscribed before being replaced
   * and again in onDestroy.
   */
  private Subscription refreshSubscription;
  /**
   * The per-second countdown. It is cancelled and nulled once a state-3 detail arrives.
   */
  private Subscription countdownSubscription;

  // 当前比赛状态
  private int qgcCurrentState = -1;
  /**
   * Stays -1 until updateQgcTabs first builds tabs. switchToPlayback uses it to skip rebuilding
   * when the layout is already MODE_THREE.
   */
  private int tabMode = -1;
  /**
   * State for which the tabs were last built, with -1 meaning none yet. Under -1, states 1 and 2
   * build tabs, and state 3 starts live play at once instead of asking the user.
   */
  private int tabState = -1;

  // 当前比分
  private String qgcCurrentScore = "";
  /**
   * Tab selected at the end of updateQgcTabs. It is kept in step by the tab change listener, so a
   * rebuild restores the tab the user was on.
   */
  public int selectedTabIndex = 0;
  /**
   * True while updateQgcTabs clears and re-adds tabs. This keeps the listener callbacks fired
   * during the rebuild from overwriting selectedTabIndex.
   */
  private boolean tabsUpdating = false;
  public int roomType = -1;

  // 倒计时
  private boolean countdownStarted = false;
  /**
   * Loaded once from the match's gameId. Its name feeds the report info and its icon is the share
   * image, so sharing does nothing until it arrives.
   */
  private GameDetail gameDetail;
  /**
   * Ensures the summary report in qgcDetailAction is sent once per room, not on every refresh.
   */
  private boolean summaryReported = false;
  /**
   * Taken from each detail. It is the polling delay for states 2 and 3 and the modulus for
   * countdown-driven refetches.
   */
  private int refreshInterval = LeagueMatch.DEFAULT_REFRESH_INTERVAL; // s

  /**
   * Limits the plain-video fallback to the first WnsException; later errors only rebuild the
   * no-data tabs.
   */
  private boolean businessErrorHandled = false;

  // 设置头部
  private Action1<LeagueMatch> qgcDetailAction = new Action1<LeagueMatch>() {
    // Success path for every detail fetch, whether initial, scheduled, countdown-driven or
    // retried. The same handler therefore runs many times per room and must stay repeatable.
    @Override
    public void call(LeagueMatch leagueMatchDetail) {
      qgcDetail = leagueMatchDetail;
      // Read before isQgcStateChanged, so the next refresh is scheduled with the interval from
      // this result.
      refreshInterval = leagueMatchDetail.refreshInterval;
      roomParams.teamAName = qgcDetail.teamAName;
      roomParams.teamBName = qgcDetail.teamBName;
      roomParams.teamAIcon = qgcDetail.teamAIcon;
      roomParams.teamBIcon = qgcDetail.teamBIcon;

      Logger.i(TAG, "handleGetQgcDetail success mRefreshInterval=" + refreshInterval);
      // 设置关联ID
      roomParams.programId = qgcDetail.programId;
      roomParams.streamId = qgcDetail.gameId;
      getRoomView().updateRoomId(qgcDetail.roomId);
      //如果不存在赛事房间， 则使用赛事存在房间
      if (roomParams.roomId == 0){
        roomParams.roomId = qgcDetail.roomId;
        // 告诉全局刷新
        videoPlayer.getEventBus().post(new RoomRefreshEvent("asnc_refresh", qgcDetail.roomId));
        videoPlayer.getEventBus().post(new LeagueRoomIdEvent(qgcDetail.roomId));
      }
      //更新房间ID
      setRoomId(roomParams.roomId);
      // Only states 3 and 1 copy stream data and switch provider; the other states keep whatever
      // player setup is already in place.
      if (qgcDetail.state == 3
              || qgcDetail.state == 1) {
        LeagueStreamInfo streamInfo = leagueMatchDetail.streamInfo;
        roomParams.liveStreamUrl = streamInfo.url;
        roomParams.liveStreamId = streamInfo.id;
        roomParams.liveStreamName = streamInfo.name;
        roomParams.definitions = leagueMatchDetail.definitions;
        roomParams.replayUrl = leagueMatchDetail.replayUrl;
        roomParams.liveUrl = leagueMatchDetail.liveUrl;
        roomParams.roomName = leagueMatchDetail.roomName;
        roomParams.streamChannelId = channelId;
        roomParams.videoType = 3;
        roomParams.pt = 2;
        switchProvider(leagueMatchDetail.provider);
      }

      // Game detail is requested while it is still null, so a failed load is retried on the next
      // detail result. Once loaded, only the report info is refreshed.
      if (null == MatchVideoRoom.this.gameDetail){
        loadGameDetail(leagueMatchDetail.gameId);
      }else{
        refreshMatchInfo();
      }
      Logger.i(TAG, "handle get qgc detail success:" + leagueMatchDetail.toString());
      // 更新列表内的事件
      if(isQgcStateChanged(leagueMatchDetail)) {
        updateHeaderByState();
      } else if (isQgcScoreChanged(leagueMatchDetail)) {
        for (QgcDetailListener listener : listeners) {
          listener.onQgcDetail(leagueMatchDetail);
        }
      }
      hideLoadingView();
      // League info is pushed only for a real matchId and when the detail carries leagueInfo.
      if (matchId > 0 && leagueMatchDetail.leagueInfo != null) {
        getRoomView().updateLeagueInfo(leagueMatchDetail.roomId, leagueMatchDetail.gameId,
            leagueMatchDetail.leagueId, matchId, leagueMatchDetail.leagueInfo);
      }
      /**
       * 摘要没有上报过，而且比赛信息不为空
       */
      if (!summaryReported && qgcDetail != null) {
        //摘要上报
        String flowId = qgcDetail.gameId;
        // Summary report, sent once on the first successful result; see summaryReported.
        ReportHelper.create("20020101")
            .setDualId(String.valueOf(qgcDetail.dualId))
            .setGameId(flowId)
            .setTitle(qgcDetail.title)
            .setState(String.valueOf(qgcDetail.state), String.valueOf(qgcDetail.nextStateTime))
            .setPosition("1")
            .setLeagueId(String.valueOf(qgcDetail.leagueId))
            .report();
        summaryReported = true;
      }

      // The league header request is made while live (state 3) and only until
      // videoPlayer.leagueHeaderInfo has been set.
      if (videoPlayer.leagueHeaderInfo == null && leagueMatchDetail.state == 3) {
        /**
         * 获取赛事头部信息
         */
        (new LeagueHeaderRequest(videoPlayer.getContext(), leagueMatchDetail.liveChannelId, true, roomParams)).request();
      }
      // Game info goes to the room view only when the detail has both a positive roomId and a
      // gameId.
      if (qgcDetail != null && qgcDetail.roomId > 0 && !CollectionUtils.isEmpty(qgcDetail.gameId)) {
        getRoomView().updateGameInfo(qgcDetail.roomId, qgcDetail.gameId);
      }
    }
  };

  /**
   * Failure path for every detail fetch. With an earlier detail it only changes the header button;
   * without one it may try the plain-video fallback and always shows the no-data tabs. Listeners
   * are told in both cases.
   */
  private Action1<Throwable> qgcErrorAction = new Action1<Throwable>() {
    @Override
    public void call(Throwable throwable) {
      Logger.i(TAG, "handle get qgc detail error:" + throwable.toString());
      // Server time in seconds, compared with startTime.
      long nowInSec = BaseApplication.getBaseApplication().getServerTime();
      if (qgcDetail != null) {
        // A failed refresh at server time 1005 for a state-4 match with startTime 1000 shows the
        // start-play button, because the start time has passed even though no newer state arrived.
        if (qgcDetail.startTime <= nowInSec && qgcDetail.state == 4) {
          updateHeaderButton(R.string.qgc_detail_header_startplay, 0, new StateTag(StateTag.TYPE_START_PLAY));
        }
      } else {
        // 没有取到赛事详情，则切换到纯视频播放
        if (throwable instanceof WnsException && !businessErrorHandled) {
          handleBusinessException();
        }
        // Runs on every failure while no detail has ever loaded, so retries keep the tab bar
        // filled.
        showNoDataTabs();
      }
      hideLoadingView();

      for (QgcDetailListener listener : listeners) {
        listener.onQgcError(throwable);
      }
    }
  };

  /**
   * Shared by all header views that use clickListener, so the debounce spans buttons.
   */
  private long lastClickTime = 0;
  private View.OnClickListener clickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // Clicks within 1000 ms of the last accepted one are dropped. For example, a click accepted
      // at 5000 ms blocks one at 5600 ms, but one at 6000 ms passes because 6000 - 5000 is not
      // below 1000.
      long now = SystemClock.elapsedRealtime();
      if ((now - lastClickTime) < 1000) {
        return;
      }
      lastClickTime = SystemClock.elapsedRealtime();
      // The view's StateTag picks the action; views without a StateTag are ignored.
      Object tag = v.getTag();
      if (tag instanceof StateTag) {
        StateTag stateTag = (StateTag) tag;
        Logger.i(TAG, "onStateClick:" + stateTag.toString());
        switch (stateTag.getType()) {
          // 订阅
          case StateTag.TYPE_SUBSCRIBE:
            // Users who are not logged in are sent to the login flow and no subscription request
            // is made; the same holds for unsubscribing.
            if (AccountUtil.isLogin()) {
              // 订阅赛事
              subscribeMatch(matchId, true);
            } else if (activity != null){
              AccountUtil.loginAction(activity);
            }
            break;
          // 取消订阅
          case StateTag.TYPE_UNSUBSCRIBE:
            if (AccountUtil.isLogin()) {
              // 取消订阅赛事
              subscribeMatch(matchId, false);
            } else if (activity != null) {
              AccountUtil.loginAction(activity);
            }
            break;
          // 开始播放
          case StateTag.TYPE_START_PLAY:
            // 切换播放地址
            tabState = -1;
            // tabState is cleared, live play starts and tabs are rebuilt for the current state.
            // tabState is then set to that state, so later updateHeaderByState calls treat the
            // tabs as built.
            switchToLivePlay();
            updateQgcTabs();
            tabState = qgcDetail.state;

            if (qgcDetail != null) {
              String streamId = String.valueOf(qgcDetail.gameId);
              ReportHelper.create("20020206")
                  .setDualId(String.valueOf(qgcDetail.dualId))
                  .setGameId(streamId)
                  .setTitle(qgcDetail.title)
                  .setState(String.valueOf(qgcDetail.state), String.valueOf(qgcDetail.nextStateTime))
                  .setLeagueId(String.valueOf(qgcDetail.leagueId))
                  .report();
            }
            break;
          // 回看
          case StateTag.TYPE_PLAYBACK:
            // Playback works only for state 1 with provider 0 or 1; see switchToPlayback.
            switchToPlayback();
            break;
          case StateTag.TYPE_SHARE:
            showShareDialog();
            break;
          case StateTag.TYPE_LEFT_TEAM:
            openTeamCard("left");
            break;
          case StateTag.TYPE_RIGHT_TEAM:
            openTeamCard("right");
            break;
        }
      }
    }
  };

  @Override protected void onCreateContent() {

  }

  /**
   * Does nothing after destroy (activity null). It copies route parameters into fields and pushes
   * early report info (empty game name, league 0). It then loads the detail when online, or posts
   * the offline tabs when not.
   */
  @Override public void initVideoRoom() {
    if (activity == null) {
      Logger.e(TAG, "initVideoRoom error, videoRoom has been destroy");
      return;
    }
    matchId = roomParams.matchId;
    channelId = roomParams.channelId;
    programId = roomParams.programId;
    provider = roomParams.provider;
    playUrl = roomParams.playUrl;

    Logger.i(TAG, "initVideoRoom start mMatchId=" + matchId +
        ",mChannelId=" + channelId +
        ",mProgramId=" + programId +
        ", provider=" + provider +
        ", playUrl=" + playUrl);

    // The match id text is set before any fetch, so views reading roomParams see it straight away.
    roomParams.matchIdText = getMatchIdText();
    roomParams.matchId = matchId;
    refreshMatchInfo();
    if (NetworkUtil.isNetworkAvailable(activity)) {
      loadQgcDetail();
    } else {
      post(new Runnable() {
        @Override
        public void run() {
          showNetworkErrorTabs();
        }
      });
    }
  }

  /**
   * Decimal string of roomParams.matchId, e.g. 4521 gives "4521".
   */
  @Override public String getMatchIdText() {
    return String.valueOf(roomParams.matchId);
  }

  /**
   * A retry refetches the detail. The retry report is sent only if an earlier fetch succeeded,
   * because it needs the detail's fields.
   */
  @Override public void onRetryClick() {
    // 点击重新加载事件
    loadQgcDetail();
    if (qgcDetail != null) {
      String flowId = String.valueOf(qgcDetail.gameId);
      ReportHelper.create("20020208")
          .setDualId(String.valueOf(qgcDetail.dualId))
          .setGameId(flowId)
          .setTitle(qgcDetail.title)
          .setPosition("9")
          .setState(String.valueOf(qgcDetail.state), String.valueOf(qgcDetail.nextStateTime))
          .setLeagueId(String.valueOf(qgcDetail.leagueId))
          .report();
    }
  }


  @Override
  public void showShareDialog() {
    // Sharing needs the activity, the match detail and the game detail; without any of them the
    // click does nothing.
    if (activity != null && qgcDetail != null && gameDetail != null) {

      String title = qgcDetail.title;

      // Counts above 10000 are shown in units of ten thousand using integer division: 25300
      // becomes "2" plus the unit string. Exactly 10000 is shown as is.
      String dummy = String.valueOf(qgcDetail.supportCount);
      if (qgcDetail.supportCount > 10000) {
        dummy = qgcDetail.supportCount / 10000 + BaseApplication.getApplicationContext()
            .getString(R.string.match_video_room_unit_wan);
      }
      String content = BaseApplication.getApplicationContext()
          .getString(R.string.match_video_room_str_01) + qgcDetail.leagueName +
          BaseApplication.getApplicationContext()
              .getString(R.string.match_video_room_str_02) + dummy +
          BaseApplication.getApplicationContext()
              .getString(R.string.match_video_room_str_03);
      ArrayList<WebViewHelper.MatcherPattern> params = new ArrayList<>();
      // The share link is the "event" URL template with {dualid} replaced by the match's dualId.
      params.add(new WebViewHelper.MatcherPattern("{dualid}", "" + qgcDetail.dualId));
      String url = WebViewHelper.getInstance().getUrlByType("event", params);
      String imgUrl = gameDetail.icon; // 游戏图标
      shareDialog = ShareDialog.create(activity);
      shareDialog.show(title, content, url, imgUrl);
      String flowId = String.valueOf(qgcDetail.gameId);
      ReportHelper.create("20020210")
          .setDualId(String.valueOf(qgcDetail.dualId))
          .setGameId(flowId)
          .setTitle(qgcDetail.title)
          .setState(String.valueOf(qgcDetail.state), String.valueOf(qgcDetail.nextStateTime))
          .setLeagueId(String.valueOf(qgcDetail.leagueId))
          .report();

    }
  }

  /**
   * Clears listeners and the countdown-triggered refetch before the base teardown. Other fetches
   * were added to the shared subscriptions collection.
   */
  @Override public void onDestroy(boolean isConfigChange) {
    Logger.i(TAG, "match video room onDestroy");
    clearListeners();
    if (null != refreshSubscription) {
      refreshSubscription.unsubscribe();
    }
    super.onDestroy(isConfigChange);
  }

  @Override
  public void onStateChanged(int state) {
    super.onStateChanged(state);
    // A new player listener is installed on every state change.
    setupPlayerCallback();
  }

  private void setupPlayerCallback(){
    setPlayerListener(new VideoPlayerListener() {
      @Override
      public void onLoadStart() {
        // When the player starts loading, an existing header is shown again. With no header built
        // yet, the detail is fetched again instead.
        if (null != headerView){
          headerView.setVisibility(View.VISIBLE);
        } else {
          loadQgcDetail();
        }

      }

      @Override
      public void onComplete() {
        // At completion during a live match, the room view is asked to refresh live info.
        if (qgcDetail != null && qgcDetail.state == 3) {
          getRoomView().refreshLiveInfo();
        }
      }

      @Override
      public void onPrepared() {

      }

      @Override
      public void onForeground(boolean isFromBack) {

      }

      @Override
      public void onError(int code) {

      }
    });
  }

  /**
   * Offline tab set, used when initVideoRoom finds no network. qgcDetail is usually null here, so
   * the brief tab is absent while result and teletext appear: result, teletext, comment, with
   * index 0 selected. Unlike showNoDataTabs, it also registers the tab-selection reporter.
   */
  private void showNetworkErrorTabs() {
    Logger.i(TAG, "showNetworkTips network is not connect");
    getRoomView().clearTabs();
    updateTabIndexes(false, false);
    if (hasBriefTab()) {
      getRoomView().addTab(new LeagueBriefFragment(), R.string.tab_brief);
    }
    if (hasResultTab()) {
      getRoomView().addTab(new LeagueStartSituationFragment(), R.string.tab_result);
    }
    if (hasTeletextTab()) {
      getRoomView().addTab(new LeagueTeletextFragment(), R.string.tab_teletext);
    }
    getRoomView().addTab(new CommentFragment(), R.string.tab_comment, true);
    getRoomView().selectTab(0);
    getRoomView().setOnTabSelectedListener(this);
  }

  /**
   * Same tab set as the offline case but without the tab-selection listener. Shown after a failed
   * fetch with no earlier detail.
   */
  private void showNoDataTabs() {
    Logger.i(TAG, "showNotDataTips qgcDetail is empty");
    getRoomView().clearTabs();
    updateTabIndexes(false, false);
    if (hasBriefTab()) {
      getRoomView().addTab(new LeagueBriefFragment(), R.string.tab_brief);
    }
    if (hasResultTab()) {
      getRoomView().addTab(new LeagueStartSituationFragment(), R.string.tab_result);
    }
    if (hasTeletextTab()) {
      getRoomView().addTab(new LeagueTeletextFragment(), R.string.tab_teletext);
    }
    getRoomView().addTab(new CommentFragment(), R.string.tab_comment, true);
    getRoomView().selectTab(0);
  }

  public int getMatchId() {
    return matchId;
  }

  /**
   * Null until the first successful fetch.
   */
  public LeagueMatch getQgcDetail() {
    return qgcDetail;
  }

  /**
   * Each call replaces qgcObservable, so pending timers and countdown ticks fetch through the
   * newest request.
   */
  private void loadQgcDetail() {
    Logger.i(TAG, "initQgcDetail start...");
    qgcObservable = (new MatchDetailRequest(DataRepository.getInstance(), matchId)).execute();
    subscriptions.add(qgcObservable
        .subscribe(qgcDetailAction, qgcErrorAction));
  }

  /**
   * Report info from whatever is known now: an empty game name and league 0 until those details
   * load. The local roomParams is a RoomReportParam that shadows the field, so the room's own
   * roomParams is left alone.
   */
  private void refreshMatchInfo(){
    RoomReportInfo roomReportInfo = new RoomReportInfo();
    roomReportInfo.gameName = null != gameDetail ? gameDetail.name : "";
    RoomReportParam roomParams = new RoomReportParam();
    roomParams.leagueId = null != qgcDetail ? qgcDetail.leagueId : 0;
    roomParams.matchId = matchId;
    roomReportInfo.param = roomParams;
    getRoomView().setReportInfo(roomReportInfo, 1);
  }

  /**
   * Plain-video fallback when the match detail cannot be loaded. It acts only if the route gave a
   * channelId or playUrl. URL-type sources get a single definition and a provider of 2 unless it
   * is already 2 or 4; everything else uses provider 1.
   */
  private void handleBusinessException() {
    Logger.i(TAG, "handlerBusinessException mChannelId=" + channelId + ",mProgramId=" + programId +
        ", playUrl=" + playUrl +
        ", provider=" + provider);
    // 尝试切换到普通视频播放
    // 更新视频的播放 ID
    if (!TextUtils.isEmpty(channelId) || !TextUtils.isEmpty(playUrl)) {
      getRoomView().clearLeagueInfo();
      roomParams.programId = programId;
      if (ProviderChecker.isUrlProvider(provider) || (channelId != null && (channelId.startsWith("http") || channelId.startsWith(
          "https")))) {
        if (provider != 2 && provider != 4) {
          provider = 2;
        }
        // 画质处理
        roomParams.liveStreamId = 3;
        roomParams.liveStreamName = 3;
        roomParams.liveStreamUrl = 3;
        roomParams.definitions = new ArrayList<>();
        VideoDefinition definition = new VideoDefinition();
        // The route's playUrl is preferred; channelId is used as the URL only when playUrl is
        // empty.
        if (!TextUtils.isEmpty(playUrl)) {
          definition.url = playUrl;
        } else {
          definition.url = channelId;
        }
        definition.name = BaseApplication.getApplicationContext()
            .getString(R.string.match_video_room_super_high);
        roomParams.definitions.add(definition);
      } else {
        provider = 1;
      }
      // 切换地址
      roomParams.streamChannelId = channelId;
      roomParams.videoType = 3;
      roomParams.pt = 2;
      // The provider is switched before refreshPlayer, so the refreshed player uses the new
      // source.
      switchProvider(provider);
      videoPlayer.refreshPlayer();
      getRoomView().updateVideoType(3);
    }
    // Set even when no fallback source existed, so the attempt is not repeated.
    businessErrorHandled = true;
  }

  private void loadGameDetail(String gameId) {
    // Skipped for an empty gameId or after subscriptions is gone. Errors are only logged, and
    // gameDetail stays null, so the next detail result asks again.
    if (!TextUtils.isEmpty(gameId) && null != subscriptions) {
      subscriptions.add(new GameDetailRequest(GameRepository.getInstance(), gameId)
          .execute()
          .subscribe(new Action1<GameDetail>() {
            @Override
            public void call(GameDetail data) {
              Logger.i(TAG, "get game detail success:" + data.toString());
              gameDetail = data;
              refreshMatchInfo();
            }
          }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
              Logger.i(TAG, "get game detail fail:" + throwable.toString());
            }
          }));
    }
  }

  /**
   * Builds the overlay header once and only unhides it after that. The header-shown report is sent
   * on every call.
   */
  private void showQgcHeaderView(LeagueMatch leagueMatchDetail) {
    Logger.i(TAG, "showQgcHeaderView leagueMatchDetail" + leagueMatchDetail.toString());
    if (activity == null) {
      Logger.e(TAG, "showQgcHeaderView error, video room has been destroy");
      return;
    }
    String flowId = String.valueOf(leagueMatchDetail.gameId);
    ReportHelper.create("20020201")
        .setDualId(String.valueOf(qgcDetail.dualId))
        .setGameId(flowId)
        .setTitle(qgcDetail.title)
        .setPosition("1")
        .setState(String.valueOf(qgcDetail.state), String.valueOf(qgcDetail.nextStateTime))
        .setLeagueId(String.valueOf(qgcDetail.leagueId))
        .report();

    if (null == headerView) {

      FrameLayout headerContainer = playerBinding.headerContainer;
      // 重新修正容器高度
      int height =
          (int) (SystemUtils.getScreenWidth(activity) * 9L / 16L);
      RelativeLayout.LayoutParams lp =
          new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              height);
      headerContainer.setLayoutParams(lp);

      // 使用Databinding
      headerBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
          R.layout.league_match_detail_header, headerContainer, false);
      // Share and team views get fixed tags here; the state button gets its tag and listener later
      // in updateHeaderButton.
      headerBinding.shareButton.setTag(new StateTag(StateTag.TYPE_SHARE));
      headerBinding.shareButton.setOnClickListener(clickListener);
      headerBinding.leftTeamIcon.setOnClickListener(clickListener);
      headerBinding.leftTeamIcon.setTag(new StateTag(StateTag.TYPE_LEFT_TEAM));
      headerBinding.leftTeamName.setOnClickListener(clickListener);
      headerBinding.leftTeamName.setTag(new StateTag(StateTag.TYPE_LEFT_TEAM));
      headerBinding.rightTeamIcon.setOnClickListener(clickListener);
      headerBinding.rightTeamIcon.setTag(new StateTag(StateTag.TYPE_RIGHT_TEAM));
      headerBinding.rightTeamName.setOnClickListener(clickListener);
      headerBinding.rightTeamName.setTag(new StateTag(StateTag.TYPE_RIGHT_TEAM));
      // The view model is bound once with the detail at creation. Later status text and button
      // changes go straight through headerBinding.
      LeagueHeaderViewModel headerViewModel =
          new LeagueHeaderViewModel(activity, leagueMatchDetail);
      headerBinding.setViewModel(headerViewModel);
      headerView = headerBinding.getRoot();
      headerContainer.addView(headerView);
    } else {
      headerView.setVisibility(View.VISIBLE);
    }
  }

  private void removeQgcHeaderView() {
    // Both references are cleared only after the view is detached, so the next showQgcHeaderView
    // inflates a fresh header.
    if (headerView != null) {
      FrameLayout headerContainer = playerBinding.headerContainer;
      if (headerContainer != null) {
        headerContainer.removeView(headerView);
        headerView = null;
        headerBinding = null; // 清除引用
      }
    }
  }

  /**
   * Schedules the next fetch for the new state, then reports whether the state differs from the
   * last one seen. State 5 waits until nextStateTime, or 10 s if that time has passed. State 4
   * counts down when the start is 0 to 86399 s away, and otherwise waits like state 5. States 3
   * and 2 wait refreshInterval. Other states, such as 1, schedule nothing, so polling stops there.
   */
  private boolean isQgcStateChanged(LeagueMatch detail) {
    int newState = detail.state;
    long timeSpan = detail.startTime - detail.serverTime;
    long scheduleTime = 0;
    if (newState == 5) {
      scheduleTime = detail.nextStateTime - detail.serverTime;
      if (scheduleTime <= 0) {
        scheduleTime = 10;
      }
      scheduleRefresh(scheduleTime);
    } else if (newState == 4) {
      // For example, a start 7200 s away starts the countdown, while 90000 s away falls through to
      // a single timer aimed at nextStateTime.
      if (timeSpan >= 0 && timeSpan < 60 * 60 * 24) {
        startCountdown(detail);
      } else {
        scheduleTime = detail.nextStateTime - detail.serverTime;
        if (scheduleTime <= 0) {
          scheduleTime = 10;
        }
        scheduleRefresh(scheduleTime);
      }
    } else if (newState == 3) {
      if (countdownSubscription != null) {
        countdownSubscription.unsubscribe();
        countdownSubscription = null;
      }
      scheduleRefresh(refreshInterval);
    } else if (newState == 2) {
      scheduleRefresh(refreshInterval);
    }
    // 检查新的状态是否发生变化
    if (qgcCurrentState != newState) {
      Logger.i(TAG, "isQgcStateChange true and newState=" + newState + ",newStateName=" +
          detail.getStateName() + ",mQgcCurrentState=" + qgcCurrentState);
      qgcCurrentState = newState;
      return true;
    }
    return false;
  }

  /**
   * Always stores the new score, so a change is reported once. The first call compares against "",
   * and TextUtils.equals treats two nulls as equal.
   */
  private boolean isQgcScoreChanged(LeagueMatch detail) {
    String score = detail.getScore();
    Logger.i(TAG, "isQgcScoreChange newScore=" + score + ",mQgcCurrentScore=" + qgcCurrentScore);
    boolean changed = !TextUtils.equals(qgcCurrentScore, score);
    qgcCurrentScore = score;
    return changed;
  }

  private void startCountdown(final LeagueMatch detail) {
    // Runs once per room, because countdownStarted is never reset. State-4 results that arrive
    // later neither restart it nor schedule timers of their own.
    if (!countdownStarted) {
      countdownSubscription =
          Observable.interval(1L, TimeUnit.SECONDS)
              .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long next) {
              // The base comes from the detail captured when the countdown started and drops by
              // one per tick. With startTime - serverTime = 125 and refreshInterval 30, tick
              // next=5 gives 120, which updates the text and triggers a refetch because 120 % 30
              // == 0.
              long countdown = detail.startTime - detail.serverTime - next;
              // Ticks after the state leaves 4 or the count goes negative change nothing, but the
              // interval keeps running until a state-3 result cancels it.
              if (countdown >= 0 && qgcCurrentState == 4) {
                String timeText = NumberFormatHelper.formatCountdown(countdown, true);
                // 更新文本
                if (headerBinding != null && headerBinding.statusText != null) {
                  headerBinding.statusText.setText(timeText);
                }
                // 检查是否要刷新
                if (countdown % refreshInterval == 0) {
                  if (null != refreshSubscription) {
                    refreshSubscription.unsubscribe();
                  }
                  // A refetch resubscribes to the current request; the previous
                  // countdown-triggered fetch is cancelled first.
                  refreshSubscription = qgcObservable
                      .subscribe(qgcDetailAction, qgcErrorAction);
                }
              }
            }
          }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
              Logger.i(TAG, "observable exception=" + throwable.getMessage());
            }
          });
      subscriptions.add(countdownSubscription);
      countdownStarted = true;
    }
  }

  private void scheduleRefresh(long time){
    // One-shot delay in seconds. qgcObservable is read when the timer fires, not when it is
    // scheduled, so a loadQgcDetail in between is honoured. Results go back through
    // qgcDetailAction, which schedules the next one.
    subscriptions.add(Observable.timer(time, TimeUnit.SECONDS)
        .flatMap(new Func1<Long, Observable<LeagueMatch>>() {
          @Override
          public Observable<LeagueMatch> call(Long aLong) {
            return qgcObservable;
          }
        }).subscribe(qgcDetailAction, qgcErrorAction));
  }

  /**
   * Runs only when the state has changed; see isQgcStateChanged.
   */
  private void updateHeaderByState() {
    switch (qgcDetail.state) {
      case 4:
      case 5:
        showQgcHeaderView(qgcDetail);
        if (headerBinding != null) {
          TextView tv = headerBinding.statusText;
          if (qgcDetail.state == 4) {
            // 显示倒计时
            long timeWait = qgcDetail.startTime - qgcDetail.serverTime;
            if(timeWait < 0){
              timeWait = 0;
            }
            String countdown = NumberFormatHelper.formatCountdown(timeWait, true);
            tv.setText(countdown);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                BaseApplication.getApplicationContext()
                    .getResources()
                    .getDimension(R.dimen.qgc_detail_countdown_size));
          } else {
            tv.setText(R.string.qgc_detail_header_battle);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                BaseApplication.getApplicationContext()
                    .getResources()
                    .getDimension(R.dimen.qgc_detail_battle_size));
          }
          updateSubscribeButton(qgcDetail.isSubscribed);
        }
        // States 4 and 5 build identical tab sets, so the rebuild is skipped when the tabs were
        // last built for state 5.
        if (tabState != 5) {
          updateQgcTabs();
        }
        tabState = qgcDetail.state;
        break;
      case 2:
      case 1:
        // States 2 and 1 put the controller in league mode and show the score in the header.
        videoPlayer.getVideoController().setLeagueMode(true);
        showQgcHeaderView(qgcDetail);
        if (headerBinding != null) {
          TextView tv = headerBinding.statusText;
          tv.setText(qgcDetail.getScore());
          tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
              BaseApplication.getApplicationContext()
                  .getResources()
                  .getDimension(R.dimen.qgc_detail_score_size));
          updateHeaderButton(R.string.qgc_detail_header_playback, R.drawable.schedule_card_replay,
                  new StateTag(StateTag.TYPE_PLAYBACK));
        }
        // Built only on first entry. Later moves between 1 and 2 keep the existing tabs.
        if (tabState == -1) {
          updateQgcTabs();
        }
        tabState = qgcDetail.state;
        break;

      case 3:
        // On first entry to a live match, playback starts straight away. Reaching state 3 from
        // another state instead zeroes the countdown, offers a start-play button and shows a
        // toast, leaving the header and tabs until the user clicks.
        if (tabState == -1) {
          // 第一次进入，开始播放
          switchToLivePlay();
          updateQgcTabs();
          tabState = qgcDetail.state;
        } else {
          if (headerBinding != null) {
            // 恢复倒计时
            if (headerBinding.statusText != null) {
              headerBinding.statusText.setText("00:00:00");
              headerBinding.statusText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                  BaseApplication.getApplicationContext()
                      .getResources()
                      .getDimension(R.dimen.qgc_detail_countdown_size));
            }

            // 开启播放
            updateHeaderButton(
                R.string.qgc_detail_header_startplay,
                0,
                new StateTag(StateTag.TYPE_START_PLAY));
          }
          // 弹出Toast
          ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.match_video_room_str_04, Toast.LENGTH_SHORT).show();
        }
        break;
    }
  }

  /**
   * Removes the header so the player is visible, then points the stream at liveChannelId. Video
   * type is 3 for state 3 and 4 for every other state. The player is reset and refreshed before
   * playVideo so the new ids take effect.
   */
  private void switchToLivePlay() {
    // 切换到视频页面, 移除头部信息
    removeQgcHeaderView();

    int videoType = 4;
    if (qgcDetail.state == 3) {
      videoType = 3;
    }
    roomParams.videoType = videoType;
    roomParams.streamChannelId = qgcDetail.liveChannelId; //刷新流
    roomParams.streamProgramId = qgcDetail.liveChannelId; //刷新流
    VideoPlayerHelper.reset(videoPlayer);
    videoPlayer.refreshPlayer();
    // 切换视频播放器的状态
    playVideo(qgcDetail.title);
    getRoomView().updateVideoType(videoType);
  }

  /**
   * Replay runs only for state 1 with roomParams.provider 0 or 1; every other case shows a toast.
   * Tabs are still rebuilt unless already in MODE_THREE, and the playback report is sent either
   * way.
   */
  private void switchToPlayback() {
    if (qgcDetail != null) {
      boolean canWatchRePlay = (
          roomParams.provider == 1
              || roomParams.provider == 0);
      if (qgcDetail.state == 1 && canWatchRePlay) {
        switchToLivePlay();
        tabState = 1;
      } else {
        ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.match_video_room_str_05, Toast.LENGTH_SHORT).show();
      }

      if (tabMode != MODE_THREE) {
        updateQgcTabs();
      }
      String flowId = String.valueOf(qgcDetail.gameId);
      ReportHelper.create("20020213")
          .setDualId(String.valueOf(qgcDetail.dualId))
          .setGameId(flowId)
          .setTitle(qgcDetail.title)
          .setState(String.valueOf(qgcDetail.state), String.valueOf(qgcDetail.nextStateTime))
          .setLeagueId(String.valueOf(qgcDetail.leagueId))
          .report();
    }

  }

  private void updateHeaderButton(int res, int drawableRes, StateTag tag) {
    // Does nothing without a header or while the header is hidden. A res of 0 hides the button but
    // keeps its space, and a null tag leaves it shown but not clickable.
    if (headerBinding != null) {
      TextView btn = headerBinding.stateButton;
      if (btn != null && headerView != null) {
        if (headerView.getVisibility() != View.VISIBLE) {
          return;
        }
        if (res == 0) {
          btn.setVisibility(View.INVISIBLE); // 不显示任何按钮
        } else {
          btn.setText(res);
          btn.setVisibility(View.VISIBLE);
          btn.setOnClickListener(clickListener);
          if (tag != null) {
            switch (tag.getType()) {
              // The unsubscribe tag uses the muted colour and disabled background; every other tag
              // uses the normal style.
              case StateTag.TYPE_UNSUBSCRIBE:
                btn.setTextColor(BaseApplication.getApplicationContext()
                    .getResources()
                    .getColor(R.color.second_level_text_color));
                btn.setBackgroundResource(R.drawable.league_header_btn_disable_bg);
                break;
              default:
                btn.setTextColor(BaseApplication.getApplicationContext()
                    .getResources()
                    .getColor(R.color.black_bg_first_level_text_color));
                btn.setBackgroundResource(R.drawable.league_header_btn_bg);
                break;
            }
            btn.setClickable(true);
            btn.setTag(tag);
          } else {
            btn.setClickable(false);
          }
        }
      }
    }
  }

  /**
   * Rebuilds the whole tab bar for the current state. Event presence and the old event fragment
   * are captured before clearTabs discards them. Index maps are rebuilt before tabs are added so
   * positions line up, and the event tab, when present, always comes last.
   */
  private void updateQgcTabs() {
    Logger.i(TAG, "updateQgcTabs");
    // 检测是否有事件
    boolean hasEvent = getRoomView().hasEvent();
    EventFragment preEventFragment = getRoomView().getEventFragment();
    getRoomView().clearTabs();
    tabsUpdating = true;
    getRoomView().setTabChangeListener(new TabChangeListener() {

      @Override
      public void onTabChanged(String fragmentName) {
        updateTabIndexes(tabMode == MODE_TWO, true);
        // Changes fired by addTab or clearTabs during the rebuild are ignored here, so they cannot
        // overwrite the tab to restore.
        if (tabsUpdating) {
          return;
        }
        // 根据名称选择第几个
        if (TextUtils.equals(fragmentName, LeagueBriefFragment.class.getName())) {
          // The map is rebuilt just above, with rank counted only in live mode and event always
          // counted, so the LeagueRank and roomEvent keys exist when their tabs are selected.
          selectedTabIndex = tabIndexMap.get("LeagueBrief");
        } else if (TextUtils.equals(fragmentName, LeagueTeletextFragment.class.getName())) {
          selectedTabIndex = tabIndexMap.get("LeagueTeletext");
        } else if (TextUtils.equals(fragmentName, ChatFragment.class.getName())
            || TextUtils.equals(fragmentName, CommentFragment.class.getName())) {
          selectedTabIndex = tabIndexMap.get("LeagueChat");
        } else if (TextUtils.equals(fragmentName, RankFragment.class.getName())) {
          selectedTabIndex = tabIndexMap.get("LeagueRank");
        } else if (TextUtils.equals(fragmentName, EventFragment.class.getName())) {
          selectedTabIndex = tabIndexMap.get("roomEvent");
        } else {
          //默认需要选中赛况
          selectedTabIndex = tabIndexMap.get("CompeteSchedule");
        }
      }
    });

    switch (qgcDetail.state) {
      // 未开始
      case 4: {
        updateTabIndexes(false, hasEvent);
        if (hasBriefTab()){
          getRoomView().addTab(new LeagueBriefFragment(), R.string.tab_brief);
        }
        if (hasResultTab()) {
          //尚未开始 默认为比赛赛况
          getRoomView().addTab(new LeagueStartSituationFragment(), R.string.tab_result);
        }
        // 图文直播
        if (hasTeletextTab()) {
          getRoomView().addTab(new LeagueTeletextFragment(), R.string.tab_teletext);
        }
        // 评论消息
        getRoomView().addTab(new CommentFragment(), R.string.tab_comment, true);
        tabMode = MODE_ONE;
        break;
      }
      // 直播中
      case 3: {
        // The live layout adds chat and rank. With brief, result and teletext all enabled and no
        // event, the indexes are brief 0, result 1, teletext 2, chat 3 and rank 4, so chat (3) is
        // selected.
        updateTabIndexes(true, hasEvent);
        if (hasBriefTab()) {
          getRoomView().addTab(new LeagueBriefFragment(), R.string.tab_brief);
        }
        if (hasResultTab()) {
          getRoomView().addTab(new LeagueEndSituationFragment(), R.string.tab_result);
        }
        if (hasTeletextTab()) {
          getRoomView().addTab(new LeagueTeletextFragment(), R.string.tab_teletext);
        }
        // 聊天内容
        getRoomView().addTab(new ChatFragment(), R.string.tab_chat);
        getRoomView().addTab(new RankFragment(), R.string.tab_live_rank, true);
        tabMode = MODE_TWO;
        selectedTabIndex = tabIndexMap.get("LeagueChat");
        break;
      }
      case 5:{
        updateTabIndexes(false, hasEvent);
        if (hasBriefTab()) {
          getRoomView().addTab(new LeagueBriefFragment(), R.string.tab_brief);
        }

        if (hasResultTab()) {
          getRoomView().addTab(new LeagueStartSituationFragment(), R.string.tab_result);
        }

        if (hasTeletextTab()) {
          getRoomView().addTab(new LeagueTeletextFragment(), R.string.tab_teletext);
        }
        // 评论消息
        getRoomView().addTab(new CommentFragment(), R.string.tab_comment, true);
        tabMode = MODE_ONE;
        break;
      }
      // 播放和回看
      case 2:
      case 1: {
        updateTabIndexes(false, hasEvent);
        if (hasBriefTab()) {
          getRoomView().addTab(new LeagueBriefFragment(), R.string.tab_brief);
        }

        if (hasResultTab()) {
          getRoomView().addTab(new LeagueEndSituationFragment(), R.string.tab_result);
        }
        if (hasTeletextTab()) {
          // States 1 and 2 title this tab with tab_teletext_point; onTabSelected reports it with
          // the same id as tab_teletext.
          getRoomView().addTab(new LeagueTeletextFragment(), R.string.tab_teletext_point);
        }
        // 评论消息
        getRoomView().addTab(new CommentFragment(), R.string.tab_comment, true);
        tabMode = MODE_THREE;
        break;
      }
    }
    // 加入事件
    if (hasEvent) {
      // 保存以前填入的事件
      if (preEventFragment != null && preEventFragment.getEventDetail() != null){
        // The old fragment's event detail is put on the activity intent under event_detail before
        // a new EventFragment is created, since clearTabs has dropped the old one.
        activity.getIntent().putExtra("event_detail", preEventFragment.getEventDetail());
      }
      EventFragment eventFragment = new EventFragment();
      getRoomView().addTab(eventFragment, R.string.tab_event, true);
    }
    // Tells RxBus subscribers the new tab mode and pt after every rebuild.
    RxBus.getInstance().post(new LeagueStatusChangeEvent(-1, tabMode, roomParams.pt));
    getRoomView().setOnTabSelectedListener(this);
    // tabsUpdating is cleared before selectTab, so the selection made here goes through the
    // listener and sets selectedTabIndex again.
    tabsUpdating = false;
    getRoomView().selectTab(selectedTabIndex);
  }

  /**
   * 打开队员详情
   *
   * @param leftOrRightTeam <p> left 左边的队伍</p>
   * <p> right 右边的队伍</p>
   */
  private void openTeamCard(String leftOrRightTeam) {
    // Opens the left or right team's card and reports it. Any value other than "left" opens the
    // right team.
    if (activity != null && qgcDetail != null) {
      LeagueTeam openTeam;
      if (TextUtils.equals(leftOrRightTeam, "left")) {
        openTeam = qgcDetail.leftTeam;
      } else {
        openTeam = qgcDetail.rightTeam;
      }
      LeagueTeamCardActivity.start(activity, qgcDetail.leagueId, qgcDetail.gameId,
          openTeam.teamId, qgcDetail.leagueType);
      // 上报
      String flowId = String.valueOf(qgcDetail.gameId);
      ReportHelper.create("20020202")
          .setDualId(String.valueOf(qgcDetail.dualId))
          .setGameId(flowId)
          .setTitle(qgcDetail.title)
          .setState(String.valueOf(qgcDetail.state), String.valueOf(qgcDetail.nextStateTime))
          .setLeagueId(String.valueOf(qgcDetail.leagueId))
          .report();
    }
  }

  // 订阅赛事
  private void subscribeMatch(final int targetMatchId, final boolean subscribe) {
    // Reports the attempt, then sends the request. On a result code of 0 it flips the header
    // button and toasts. Other codes toast the server message when present, or a default failure
    // text. Request errors toast an offline message when the network is down.
    Logger.i(TAG, "subscribeLeagueEvent matchId=" + targetMatchId + ",subscribe option=" +
        (subscribe
            ? "subscribe"
            : "cancel subscribe"));
    if (qgcDetail != null) {
      String action =
          subscribe ? "20020203" : "20020204";
      String flowId = String.valueOf(qgcDetail.gameId);
      ReportHelper.create(action)
          .setDualId(String.valueOf(qgcDetail.dualId))
          .setGameId(flowId)
          .setTitle(qgcDetail.title)
          .setPosition("4")
          .setState(String.valueOf(qgcDetail.state), String.valueOf(qgcDetail.nextStateTime))
          .setLeagueId(String.valueOf(qgcDetail.leagueId))
          .report();
    }

    SubscribeMatchRequest request = new SubscribeMatchRequest(DataRepository.getInstance(), targetMatchId, subscribe);
    subscriptions.add(request.execute().subscribe(new Action1<LeagueSubscribeResult>() {
      @Override public void call(LeagueSubscribeResult result) {
        Logger.i(TAG, "subscribeLeagueEvent success resultCode=" + result.resultCode + ",msg=" + result.message);
        if (result.resultCode == 0) {
          updateSubscribeButton(subscribe);
          String toastMsg = subscribe
              ? BaseApplication.getApplicationContext().getString(R.string.match_video_room_str_06)
              : BaseApplication.getApplicationContext().getString(R.string.match_video_room_str_07);
          ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), toastMsg,
              Toast.LENGTH_SHORT).show();
          // A second report confirms a successful subscribe; unsubscribing has no confirmation
          // report.
          if (subscribe && qgcDetail != null) {
            String flowId = String.valueOf(qgcDetail.gameId);
            ReportHelper.create("20020205")
                .setDualId(String.valueOf(qgcDetail.dualId))
                .setGameId(flowId)
                .setTitle(qgcDetail.title)
                .setPosition("4")
                .setState(String.valueOf(qgcDetail.state), String.valueOf(qgcDetail.nextStateTime))
                .setLeagueId(String.valueOf(qgcDetail.leagueId))
                .report();
          }
        } else {
          // 更新失败
          String toastMsg = subscribe
              ?  BaseApplication.getApplicationContext().getString(R.string.match_video_room_str_08)
              :  BaseApplication.getApplicationContext().getString(R.string.match_video_room_str_09);
          if (!TextUtils.isEmpty(result.message)) {
            toastMsg = result.message;
          }
          ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), toastMsg,
              Toast.LENGTH_SHORT).show();
        }
      }
    }, new Action1<Throwable>() {
      @Override public void call(Throwable throwable) {
        Logger.i(TAG, "subscribeLeagueEvent fail option=" + (subscribe
            ? "subscribe"
            : "cancel subscribe") + ",msg=" + throwable.getMessage());
        // 更新失败
        String toastMsg = subscribe
            ?  BaseApplication.getApplicationContext().getString(R.string.match_video_room_str_08)
            :  BaseApplication.getApplicationContext().getString(R.string.match_video_room_str_09);
        // 如果网络不通
        if (activity != null && !NetworkUtil.isNetworkAvailable(activity)) {
          toastMsg =  BaseApplication.getApplicationContext().getString(R.string.match_video_room_str_10);
        }
        ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), toastMsg,
            Toast.LENGTH_SHORT).show();
      }
    }));
  }

  /**
   * 更新订阅按钮的状态
   */
  private void updateSubscribeButton(boolean subscribe) {
    // 更新 text 和 Tag
    if (headerBinding != null) {
      // Subscribed shows the reserved text with an unsubscribe tag; otherwise it shows reserve
      // with a subscribe tag. Without a header it does nothing.
      Logger.i(TAG, "updateSubscribeButton user current subscribe=" + subscribe);
      if (subscribe) {
        updateHeaderButton(R.string.qgc_detail_header_reserved, 0, new StateTag(StateTag.TYPE_UNSUBSCRIBE));
      } else {
        updateHeaderButton(R.string.qgc_detail_header_reserve, R.drawable.schedule_card_notice, new StateTag(StateTag.TYPE_SUBSCRIBE));
      }
    }
  }

  /**
   * 添加监听者
   */
  public void addListener(final QgcDetailListener listener) {
    // Listeners get onQgcDetail only for a score change within the same state, and onQgcError on
    // every failed fetch. The list allows duplicates, so one added twice is called twice, and
    // removeListener drops one occurrence. onDestroy clears the list.
    listeners.add(listener);
  }

  public void removeListener(QgcDetailListener listener) {
    listeners.remove(listener);
  }

  private void clearListeners() {
    listeners.clear();
  }

  @Override
  public int getQgcState() {
    // Returns 5 while no detail has loaded.
    return qgcDetail != null ? qgcDetail.state : 5;
  }

  @Override
  public boolean onTabSelected(View v, int position, String text) {
    if (!TextUtils.isEmpty(text)) {
      String actionID = "20020501";
      if (TextUtils.equals(text,
          BaseApplication.getBaseApplication()
              .getApplication()
              .getString(R.string.tab_result))) {
        actionID = "20020301";
      } else if (TextUtils.equals(text,
          BaseApplication.getBaseApplication().getApplication().getString(R.string.tab_teletext))
          || TextUtils.equals(text,
          BaseApplication.getBaseApplication()
              .getApplication()
              .getString(R.string.tab_teletext_point))) {
        actionID = "20020401";
      }
      if (qgcDetail != null) {
        ReportHelper.create(actionID)
            .setTitle(qgcDetail.title)
            .setGameId(qgcDetail.gameId)
            .setState(qgcDetail.state + "", qgcDetail.nextStateTime + "")
            .setLeagueId(qgcDetail.leagueId + "")
            .setDualId(qgcDetail.dualId + "")
            .report();
      }
    }
    return true;
  }

  /**
   * 头部按钮的状态设置
   *
   * @see #updateHeaderButton(int, int, StateTag)
   */
  private class StateTag {
    /**
     * Action kinds carried as view tags and dispatched by clickListener.
     */
    private static final int TYPE_SUBSCRIBE = 1;
    private static final int TYPE_UNSUBSCRIBE = 2;
    private static final int TYPE_START_PLAY = 3;
    private static final int TYPE_PLAYBACK = 4;
    private static final int TYPE_SHARE = 5;
    private static final int TYPE_LEFT_TEAM = 6;
    private static final int TYPE_RIGHT_TEAM = 7;

    private int type;
    private Object param;

    private StateTag(int paramType) {
      type = paramType;
    }

    public void setParam(Object param) {
      this.param = param;
    }

    private int getType() {
      return type;
    }

    public Object getParam() {
      return param;
    }

    /**
     * Used for the click log; a type outside the known constants yields an empty string.
     */
    @Override public String toString() {
      StringBuilder localStringBuilder = new StringBuilder();
      switch (type) {
        case TYPE_SUBSCRIBE:
          localStringBuilder.append("paramType=subscribe");
          break;
        case TYPE_UNSUBSCRIBE:
          localStringBuilder.append("paramType=unSubscribe");
          break;
        case TYPE_START_PLAY:
          localStringBuilder.append("paramType=startPlay");
          break;
        case TYPE_PLAYBACK:
          localStringBuilder.append("paramType=playBack");
          break;
        case TYPE_SHARE:
          localStringBuilder.append("paramType=share");
          break;
        case TYPE_LEFT_TEAM:
          localStringBuilder.append("paramType=leftTeam");
          break;
        case TYPE_RIGHT_TEAM:
          localStringBuilder.append("paramType=rightTeam");
          break;
      }
      return localStringBuilder.toString();
    }
  }

  /**
   * Receives match detail updates; see addListener for when each callback fires.
   */
  public interface QgcDetailListener {
    void onQgcDetail(LeagueMatch detail);

    void onQgcError(Throwable throwable);
  }

  /**
   * Maps logical tab names to their positions in the current tab bar; rebuilt by updateTabIndexes.
   */
  private Map<String, Integer> tabIndexMap = new HashMap<>();

  private boolean hasResultTab() {
    // With no detail, the result and teletext tabs are shown and the brief tab is not. Otherwise
    // each tab depends on its bit in roomConfig.
    return qgcDetail == null || ((qgcDetail.roomConfig & ROOM_CONFIG_RESULT) != 0x0);
  }

  private boolean hasTeletextTab() {
    return qgcDetail == null || ((qgcDetail.roomConfig & ROOM_CONFIG_TELETEXT) != 0x0);
  }

  private boolean hasBriefTab() { return qgcDetail != null && ((qgcDetail.roomConfig & ROOM_CONFIG_BRIEF) != 0x0);}

  /**
   * Assigns positions in the same order tabs are added: optional brief, result and teletext, then
   * chat, then optional rank and event. Disabled optional tabs keep the default 0. For example,
   * with brief off, result and teletext on, no rank and an event, CompeteSchedule is 0,
   * LeagueTeletext 1, LeagueChat 2, roomEvent 3 and LeagueBrief 0.
   */
  private void updateTabIndexes(boolean hasLeagueRank, boolean hasEvent){
    tabIndexMap.clear();
    // 默认是聊天内容
    int default_index = 0;
    tabIndexMap.put("LeagueBrief", default_index);
    tabIndexMap.put("CompeteSchedule", default_index);
    tabIndexMap.put("LeagueTeletext", default_index);

    int i = 0;
    if (hasBriefTab()) {
      tabIndexMap.put("LeagueBrief", i++);
    }
    if (hasResultTab()){
      tabIndexMap.put("CompeteSchedule", i++);
    }
    if (hasTeletextTab()) {
      tabIndexMap.put("LeagueTeletext", i++);
    }
    tabIndexMap.put("LeagueChat", i);
    if (hasLeagueRank){
      tabIndexMap.put("LeagueRank", ++i);
    }
    if (hasEvent) {
      tabIndexMap.put("roomEvent", ++i);
    }
  }

  public static boolean beforeOpenActivity(String uriStr, Context context, Intent intent) {
    // Handles only URIs containing this room's route path and returns true for every URI, starting
    // nothing for others. For URL-type providers the pu extra becomes the channelId; otherwise pu
    // is cleared before the activity starts.
    if (uriStr.contains("league/qgc_detail")) {
      intent.putExtra("video_type", 2);
      intent.putExtra("pt", 1);
      if (ProviderChecker.isUrlProvider(intent.getIntExtra("prov", 0))) {
        intent.putExtra("channelId",
            intent.getStringExtra("pu"));
      } else {
        intent.putExtra("pu", "");
      }
      VideoRoomActivity.start(context, intent);
    }
    return true;
  }
}
