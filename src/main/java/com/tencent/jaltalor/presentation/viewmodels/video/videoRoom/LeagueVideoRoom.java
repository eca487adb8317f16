/*
 * Runs the league video room: it reads the route parameters, reports room info, and then polls the
 * league brief request. Each successful result copies stream settings into roomParams and starts
 * playback. When the room status changes, it also rebuilds the header and the tabs. Every result,
 * failure or thrown exception schedules one more fetch after refreshInterval seconds, which keeps
 * the polling chain alive. A WnsException falls back once to playing the channelId or playUrl from
 * the route. Tabs come from the brief's tabFlags, and tabIndexMap turns tab keys into positions so
 * the selected tab survives each rebuild.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SystemUtils;
import com.tencent.jaltalor.component.utils.network.NetworkUtil;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.model.league.LeagueBrief;
import com.tencent.jaltalor.data.model.league.LeagueMatch;
import com.tencent.jaltalor.data.model.league.LeagueRoomInfo;
import com.tencent.jaltalor.data.model.league.RoomReportParam;
import com.tencent.jaltalor.data.model.report.RoomReportInfo;
import com.tencent.jaltalor.data.model.share.ShareInfo;
import com.tencent.jaltalor.data.model.video.LeagueStreamInfo;
import com.tencent.jaltalor.data.model.video.VideoDefinition;
import com.tencent.jaltalor.data.repository.DataRepository;
import com.tencent.jaltalor.databinding.LeagueVideoRoomHeaderBinding;
import com.tencent.jaltalor.decorators.video.player.VideoPlayerListener;
import com.tencent.jaltalor.domain.interactor.league.LeagueBriefRequest;
import com.tencent.jaltalor.domain.interactor.video.LeagueHeaderRequest;
import com.tencent.jaltalor.helper.rxevent.LeagueRoomIdEvent;
import com.tencent.jaltalor.helper.rxevent.LeagueStatusChangeEvent;
import com.tencent.jaltalor.helper.rxevent.RoomRefreshEvent;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.fragment.league.CommentFragment;
import com.tencent.jaltalor.presentation.fragment.league.LeagueBriefFragment;
import com.tencent.jaltalor.presentation.fragment.league.LeagueScheduleFragment;
import com.tencent.jaltalor.presentation.fragment.league.LeagueTeletextFragment;
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment;
import com.tencent.jaltalor.presentation.fragment.video.EventFragment;
import com.tencent.jaltalor.presentation.fragment.video.RankFragment;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.video.provider.ProviderChecker;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Registers this room for the "league/league_offline" route and declares the extras it reads;
 * beforeOpenActivity at the bottom adjusts those extras before VideoRoomActivity starts.
 */
@com.router.api.annotation.RouteInfo(path = "league/league_offline", params = "{\"id\":\"int\",\"channelId\":\"string\",\"programId\":\"string\"," +
        "\"anchorId\":\"long\",\"pu\":\"string\",\"prov\":\"int\",\"traceId\":\"string\"}", target = "com.tencent.jaltalor.presentation.activity.VideoRoomActivity")
public class LeagueVideoRoom extends BaseVideoRoom implements Indicator.OnTabChangeListener {
    public static final String TAG = "LeagueVideoRoom";

    /**
     * Taken from the route id and used for fetching, reporting and the share URL; getRoomIdString
     * turns it into the room id string.
     */
    private int leagueRoomId;
    /**
     * Latest brief from the server; it stays null until the first successful fetch, and the has*
     * tab checks and getMatchStatus fall back to defaults while it is null.
     */
    private LeagueBrief leagueRoomDetail;
    private String channelId;
    /**
     * Makes showNetworkTips build its offline tab set only once, however many times the network
     * failure action runs.
     */
    public boolean isShowNetworkTips = false;
    private String programId;
    private View headerView;
    /**
     * Position of the tab to reselect after the tabs are cleared and rebuilt; onTabChanged and
     * initLiveTabs update it through tabIndexMap.
     */
    public int tabIndex = 0;
    /**
     * Starts at -1, which no server status matches, so the first successful fetch always builds
     * the header and tabs.
     */
    public int leagueStatus = -1;
    private int provider;
    private String playUrl;

    /**
     * Ensures the enter report is sent once per room instance even though the detail is fetched
     * again on every poll.
     */
    private boolean hasReportedEnter = false;
    /**
     * Delay in seconds before the next fetch; each successful brief overwrites it, so the server
     * controls the polling rate.
     */
    private int refreshInterval = LeagueBrief.DEFAULT_REFRESH_INTERVAL;
    /**
     * Keeps the WnsException fallback from running more than once, so repeated failed polls do not
     * reset the player again.
     */
    private boolean businessExceptionHandled = false;
    /**
     * Maps the tab keys "LeagueBrief", "CompeteSchedule", "LeagueTeletext", "LeagueChat" and
     * "LeagueRank" to tab positions; updateTabIndexMap fills it in the same order that the tabs
     * are added.
     */
    private Map<String, Integer> tabIndexMap = new HashMap<>();

    @Override
    public void initVideoRoom() {
        // The activity is gone once the room has been destroyed, and every later step needs it.
        if (activity == null) {
            Logger.d(TAG, "videoRoom has been destroy");
            return;
        }
        leagueRoomId = roomParams.leagueRoomId;
        channelId = roomParams.channelId;
        playUrl = roomParams.playUrl;
        provider = roomParams.provider;
        programId = roomParams.programId;

        Logger.i(TAG, "initVideoRoom start mLeagueRoomId=" + leagueRoomId + ",mChannelId=" + channelId +
                ",mProgramId=" + programId + ", provider=" + provider + ", playUrl=" + playUrl);

        // The room id string is derived from leagueRoomId, so a route id of 42 gives "42".
        roomParams.roomId = getRoomIdString();
        roomParams.leagueRoomId = leagueRoomId;
        // Reports right away, before any detail arrives, so the title is empty and no bossId is
        // set; the first successful fetch reports again with full data.
        sendRoomInfo();

        // With no network nothing is fetched and no timer starts; only the offline tab set is
        // shown through the failure action.
        if (NetworkUtil.isNetworkAvailable(activity)) {
            initLeagueRoomDetail();
        } else {
            setNetworkFailureAction(new Runnable() {
                @Override
                public void run() {
                    showNetworkTips();
                }
            });
        }
    }

    @Override
    protected void onRoomReady() {

    }

    @Override
    public String getRoomIdString() {
        return String.valueOf(roomParams.leagueRoomId);
    }

    @Override
    public void onRefreshRoom() {
        // The fetch it starts ends by scheduling its own refresh timer, like any other fetch.
        if (activity != null && NetworkUtil.isNetworkAvailable(activity)) {
            initLeagueRoomDetail();
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Installs the player listener again each time this page is selected.
        initPlayVideo();
    }

    /**
     * Builds the room report from the current detail; with no detail or roomInfo, the title is
     * empty and only leagueRoomId is sent.
     */
    private void sendRoomInfo() {
        RoomReportInfo info = new RoomReportInfo();
        info.title = (leagueRoomDetail != null && leagueRoomDetail.roomInfo != null) ? leagueRoomDetail.roomInfo.title : "";
        RoomReportParam param = new RoomReportParam();
        try {
            if (leagueRoomDetail != null && leagueRoomDetail.roomInfo != null) {
                param.leagueRoomId = leagueRoomId;
                String bossId = leagueRoomDetail.roomInfo.bossId;
                // bossId is parsed only when it is all digits, so "123" becomes 123 and "12a" is
                // skipped. A digit string too long for an int throws; the catch logs it and bossId
                // is left unset.
                if (!TextUtils.isEmpty(bossId) && TextUtils.isDigitsOnly(bossId)) {
                    param.bossId = Integer.valueOf(leagueRoomDetail.roomInfo.bossId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set outside the try so the report always carries the room id, even when parsing fails.
        param.leagueRoomId = leagueRoomId;
        info.reportParam = param;
        getVideoRoomActivity().reportRoomInfo(info, 2);
    }

    /**
     * Offline tab layout: the same tabs as the non-playing layout, with a comment tab and no chat
     * or rank.
     */
    private void showNetworkTips() {
        Logger.i(TAG, "showNetworkTips network is not connect isShowNetworkTips=" + isShowNetworkTips);
        try {
            if (!isShowNetworkTips) {
                getVideoRoomActivity().clearTabs();
                // With no detail yet, hasLeagueBrief is false while schedule and teletext default
                // to true. The tabs are then schedule 0, teletext 1 and comment 2, and the map is
                // built to match.
                updateTabIndexMap(false);
                // 网络异常按照未开播的模式处理
                if (hasLeagueBrief()) {
                    getVideoRoomActivity().addTab(new LeagueBriefFragment(), R.string.tab_brief);
                }

                if (hasCompeteSchedule()) {
                    getVideoRoomActivity().addTab(new LeagueScheduleFragment(), R.string.tab_schedule);
                }

                if (hasTeletext()) {
                    getVideoRoomActivity().addTab(new LeagueTeletextFragment(), R.string.tab_teletext);
                }
                getVideoRoomActivity().addTab(new CommentFragment(), R.string.tab_comment, true);

                //不管上个能否查找到，强制设置到当前状态
                getVideoRoomActivity().selectTab(tabIndex);
                // Set only after every tab is added; if an exception is thrown first, the next
                // failure action tries again.
                isShowNetworkTips = true;
            }
        } catch (Exception e) {
            Logger.i(TAG, "showNetworkTips network exception" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Public accessor other components can read the latest brief from; it returns null before the
     * first successful fetch.
     */
    public LeagueBrief getLeagueRoomDetail() {
        return leagueRoomDetail;
    }

    /**
     * One fetch cycle: request the brief, apply it, and schedule the next fetch whatever the
     * outcome.
     */
    private void initLeagueRoomDetail() {
        Logger.i(TAG, "initLeagueRoomDetail start");
        // The composite is created lazily because this can run before anything else has created
        // it.
        if (null == subscriptions) {
            subscriptions = new CompositeSubscription();
        }
        LeagueBriefRequest request = new LeagueBriefRequest(DataRepository.getInstance(), leagueRoomId);
        Subscription subscription = request.execute()
                .subscribe(new Action1<LeagueBrief>() {
                    @Override
                    public void call(LeagueBrief leagueBrief) {
                        Logger.i(TAG, "initLeagueRoomDetail success:" + leagueBrief.toString());
                        // Tracks whether this result already scheduled the next fetch, so a throw
                        // after that point does not add a second timer and double the polling.
                        boolean timerAdded = false;
                        try {
                            leagueRoomDetail = leagueBrief;
                            // Takes effect at the addRefreshTimer call near the end of this
                            // callback.
                            refreshInterval = leagueBrief.refreshInterval;
                            roomParams.seasonId = leagueBrief.seasonId;
                            roomParams.roundId = leagueBrief.roundId;
                            roomParams.stageId = leagueBrief.stageId;
                            roomParams.groupId = leagueBrief.groupId;
                            // When roomInfo is missing, playback, header and tabs are left alone,
                            // but the header request check and the refresh timer still run.
                            if (leagueRoomDetail.roomInfo != null) {
                                LeagueRoomInfo info = leagueRoomDetail.roomInfo;
                                // Reports again now that the title and bossId are available.
                                sendRoomInfo();
                                roomParams.programId = info.programId;
                                roomParams.systemId = info.systemId;
                                // An anchorId from the route wins; the brief's anchorId is used
                                // and announced through the refresh and room id events only when
                                // none was given.
                                if (roomParams.anchorId == 0) {
                                    roomParams.anchorId = info.anchorId;
                                    roomView.getHandler().post(new RoomRefreshEvent("asnc_refresh", info.anchorId));
                                    roomView.getHandler().post(new LeagueRoomIdEvent(info.anchorId));
                                }
                                setRoomId(roomParams.anchorId);
                                getVideoRoomActivity().setLeagueRoomId(roomParams.anchorId);

                                // Only statuses 3 and 1 carry stream settings. Any other status,
                                // such as 5, keeps the stream settings already in roomParams.
                                if (info.status == 3 || info.status == 1) {
                                    roomParams.definitions = info.definitions;
                                    roomParams.streamParams = info.streamParams;
                                    LeagueStreamInfo stream = leagueRoomDetail.streamInfo;
                                    roomParams.streamType = stream.streamType;
                                    roomParams.playerType = stream.playerType;
                                    roomParams.decodeType = stream.decodeType;
                                    roomParams.extraInfo = leagueRoomDetail.roomInfo.extraInfo;
                                    roomParams.roomName = leagueRoomDetail.roomInfo.roomName;
                                    roomParams.playType = 3;
                                    roomParams.playType = 3;
                                    roomParams.videoType = 7;
                                    roomParams.streamId = info.streamId;
                                    setProvider(info.provider);
                                }
                                // Called on every successful poll, not only when the status
                                // changes.
                                startPlay();
                                // The header and tabs are rebuilt only on a status change. For
                                // example, a first result of 5 against -1 builds them, later
                                // results of 5 do nothing, and a change to 3 rebuilds them with
                                // chat and rank.
                                if (leagueStatus != info.status) {
                                    initLiveRoomHeader();
                                    initLiveTabs();
                                    // Stored before the event is posted, so listeners that call
                                    // back into this room see the new status.
                                    leagueStatus = info.status;
                                    RxBus.getInstance().post(new LeagueStatusChangeEvent(leagueStatus, -1, roomParams.videoType));
                                }

                                if (!hasReportedEnter) {
                                    String systemId = leagueRoomDetail.roomInfo.systemId;
                                    ReportHelper.newBuilder("20050101").setOperType("1").setSystemId(systemId).setTitle(leagueRoomDetail.roomInfo.title)
                                            .setExtras(new String[]{String.valueOf(leagueRoomDetail.roomInfo.status)}).setBossId(leagueRoomDetail.roomInfo.bossId).setAnchorId(info.anchorId).setMatchId(String.valueOf(leagueRoomDetail.roomInfo.matchId)).report();
                                    hasReportedEnter = true;
                                }

                                // The current match is the first entry in matches with status 3;
                                // its tab is added only when its matchId is positive and a
                                // matchConfig exists.
                                LeagueMatch mCurrent = null;

                                if (leagueRoomDetail.matches != null && leagueRoomDetail.matches.size() > 0) {
                                    for (LeagueMatch match : leagueRoomDetail.matches) {
                                        if (match.status == 3) {
                                            mCurrent = match;
                                            break;
                                        }
                                    }
                                }
                                if (mCurrent != null && mCurrent.matchId > 0 && leagueRoomDetail.matchConfig != null) {
                                    getVideoRoomActivity().addMatchTab(mCurrent.name, mCurrent.teamA, mCurrent.teamB, mCurrent.matchId, leagueRoomDetail.matchConfig);
                                }
                            }
                            // Status 3 is passed to the header request as living. The request runs
                            // only while roomView has no league header yet.
                            if (roomView.leagueHeader == null && leagueRoomDetail.roomInfo != null) {
                                boolean isLiving = leagueRoomDetail.roomInfo.status == 3;
                                LeagueHeaderRequest request = new LeagueHeaderRequest(roomView.getRoomContext(), leagueRoomDetail.roomInfo.streamId,
                                        isLiving, roomParams);
                                request.execute();
                            }

                            // 开启刷新
                            addRefreshTimer();
                            timerAdded = true;

                            // Hands the anchor and systemId to the activity only when anchorId is
                            // positive and systemId is not empty according to CollectionUtils.
                            if (leagueRoomDetail != null && leagueRoomDetail.roomInfo != null && leagueRoomDetail.roomInfo.anchorId > 0 &&
                                    !CollectionUtils.isEmpty(leagueRoomDetail.roomInfo.systemId)) {
                                getVideoRoomActivity().setLiveRoom(leagueRoomDetail.roomInfo.anchorId, leagueRoomDetail.roomInfo.systemId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // An exception thrown before the timer was added would otherwise end
                            // the polling chain.
                            if (!timerAdded) {
                                addRefreshTimer();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.i(TAG, "initLeagueRoomDetail exception:" + throwable.toString());
                        // Only a WnsException switches to the route-based fallback; other errors
                        // just retry after the interval.
                        if (throwable instanceof WnsException) {
                            if (!businessExceptionHandled) {
                                handleBusinessException();
                            }
                        }
                        // 出异常也要开启刷新
                        addRefreshTimer();
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 当请求直播详情发生异常时处理逻辑
     */
    private void handleBusinessException() {
        Logger.i(TAG, "handlerBusinessException mChannelId=" + channelId + ",mProgramId=" + programId + ",provider=" + provider
                + ", playUrl=" + playUrl);
        if (TextUtils.isEmpty(channelId) && TextUtils.isEmpty(playUrl)) {
            // 为空啥也不用设置了直接播放首页获取的channelId
            startPlay();
        } else {
            getVideoRoomActivity().showLoading();
            roomParams.programId = programId;
            // A URL-type provider, or a channelId starting with "http", plays directly from a URL.
            // In that case a provider other than 2 or 4 is forced to 2.
            if (ProviderChecker.isUrlProvider(provider) || (channelId != null && (channelId.startsWith("http") || channelId.startsWith("https")))) {
                if (provider != 2 && provider != 4) {
                    provider = 2;
                }
                roomParams.playerType = 3;
                roomParams.decodeType = 3;
                roomParams.streamType = 3;
                roomParams.definitions = new ArrayList<>();
                VideoDefinition videoDefinition = new VideoDefinition();
                // playUrl takes precedence over channelId. For example, with an empty playUrl and
                // a channelId beginning with "http", the single definition's url is that
                // channelId.
                if (!TextUtils.isEmpty(playUrl)) {
                    videoDefinition.url = playUrl;
                } else {
                    videoDefinition.url = channelId;
                }
                videoDefinition.name = activity.getString(R.string.ultra_clear);
                roomParams.definitions.add(videoDefinition);
            } else {
                // Any other channelId is treated as a stream id for provider 1.
                provider = 1;
            }
            roomParams.streamId = channelId;
            roomParams.playType = 3;
            roomParams.videoType = 7;
            setProvider(provider);
            // The player is reset before startPlay so the new provider and definitions are used
            // instead of the old state.
            roomView.resetPlayer();
            startPlay();
            getVideoRoomActivity().setPlayMode(3);
            // No detail may have loaded yet; in that case initLiveTabs falls back to status 3 and
            // builds the chat and rank tabs.
            initLiveTabs();
        }
        // Set on both branches, so no later WnsException repeats the fallback.
        businessExceptionHandled = true;
    }

    /**
     * A one-shot timer, not an interval. Each fetch outcome schedules exactly one more, and that
     * forms the polling loop. It is added to subscriptions so it is cancelled together with the
     * other subscriptions held there.
     */
    private void addRefreshTimer() {
        Logger.i(TAG, "interval add timer mRefreshInterval=" + refreshInterval);
        Subscription refreshSubscription = Observable.timer(refreshInterval, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        Logger.i(TAG, "interval get live detail begin");
                        initLeagueRoomDetail();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A timer error still triggers a fetch, so polling continues.
                        Logger.i(TAG, "interval get live detail exception:" + throwable.toString());
                        // 当有异常时还得继续刷新
                        initLeagueRoomDetail();
                    }
                });
        subscriptions.add(refreshSubscription);
    }

    private void initLiveRoomHeader() {
        Logger.i(TAG, "initLiveRoomHeader start mLeagueRoomDetail:" + (leagueRoomDetail != null ? leagueRoomDetail.toString() : "is null"));
        if (leagueRoomDetail != null && leagueRoomDetail.roomInfo != null) {
            LeagueRoomInfo info = leagueRoomDetail.roomInfo;
            // Statuses 5 and 1 hide the player controller and cover the player with a static
            // header. Status 3 removes that header and shows the live one. Other statuses change
            // nothing.
            if (info.status == 5 || info.status == 1) {
                roomView.getControllerView().setHidden(true);
                showHeaderView();
            } else if (info.status == 3) {
                hideHeaderView();
                showLiveHeaderForRoom();
            }
        }
    }

    private void initLiveTabs() {
        Logger.i(TAG, "initLiveTabs");
        // The event tab is captured before clearTabs removes it, so it can be rebuilt afterwards.
        boolean needAddEvent = getVideoRoomActivity().hasEventTab();
        EventFragment eventFragment = getVideoRoomActivity().getEventTab();
        getVideoRoomActivity().clearTabs();
        // With no detail yet, as after the fallback in handleBusinessException, status 3 is
        // assumed.
        int status = leagueRoomDetail != null ? leagueRoomDetail.roomInfo.status : 3;
        if (status == 5 || status == 1) {
            updateTabIndexMap(false);
            if (hasLeagueBrief()) {
                getVideoRoomActivity().addTab(new LeagueBriefFragment(), R.string.tab_brief);
            }

            if (hasCompeteSchedule()) {
                getVideoRoomActivity().addTab(new LeagueScheduleFragment(), R.string.tab_schedule);
            }

            if (hasTeletext()) {
                // Status 5 labels the teletext tab tab_teletext and status 1 labels it
                // tab_teletext_point; onTabChanged accepts both titles.
                getVideoRoomActivity().addTab(new LeagueTeletextFragment(), status == 5 ? R.string.tab_teletext : R.string.tab_teletext_point);
            }
            getVideoRoomActivity().addTab(new CommentFragment(), R.string.tab_comment, true);
        } else if (status == 3) {
            // For status 3, the map includes the rank position after chat.
            updateTabIndexMap(true);
            // 按播放界面添加tab
            if (hasLeagueBrief()) {
                getVideoRoomActivity().addTab(new LeagueBriefFragment(), R.string.tab_brief);
            }

            if (hasCompeteSchedule()) {
                getVideoRoomActivity().addTab(new LeagueScheduleFragment(), R.string.tab_schedule);
            }

            if (hasTeletext()) {
                getVideoRoomActivity().addTab(new LeagueTeletextFragment(), R.string.tab_teletext);
            }

            getVideoRoomActivity().addTab(new ChatFragment(), R.string.tab_chat);
            getVideoRoomActivity().addTab(new RankFragment(), R.string.tab_live_rank, true);
            // Status 3 always opens on chat. For example, with brief, schedule and teletext all
            // flagged, the tabs are brief 0, schedule 1, teletext 2, chat 3 and rank 4, so
            // tabIndex becomes 3. For any other status, no tabs are added and tabIndex keeps its
            // previous value.
            tabIndex = tabIndexMap.get("LeagueChat");
        }

        if (needAddEvent) {
            if (eventFragment != null && eventFragment.getEventDetail() != null) {
                // 保证Event的数据在页面刷新后不丢失
                activity.getIntent().putExtra("event_detail", eventFragment.getEventDetail());
            }
            // A new fragment replaces the old one, and the detail put in the activity intent lets
            // the new fragment get the event data back.
            EventFragment event = new EventFragment();
            getVideoRoomActivity().addTab(event, R.string.tab_event, true);
        }

        //不管上个能否查找到，强制设置到当前状态
        getVideoRoomActivity().selectTab(tabIndex);
        // The listener is set after the selection is made.
        getVideoRoomActivity().setTabChangeListener(this);
    }

    /**
     * Inflates the static header once into the player's container and only makes it visible again
     * on later calls. It reports a header view event every time it runs with a detail.
     */
    private void showHeaderView() {
        if (leagueRoomDetail != null) {
            Logger.i(TAG, "showHeaderView:" + leagueRoomDetail.roomInfo.toString());
            LeagueRoomInfo info = leagueRoomDetail.roomInfo;
            if (headerView == null) {
                FragmentActivity fragmentActivity = roomView.getActivity();
                if (fragmentActivity != null) {
                    // The back button holds the activity through a weak reference, so the listener
                    // does not keep the activity alive.
                    final WeakReference<Activity> hostRef = new WeakReference<>(fragmentActivity);
                    // 这里选择播放器view的parent将headerview添加到这里
                    FrameLayout container = playerHolder.container;
                    // The container is sized to a 16:9 ratio of the screen width; for example, a
                    // width of 1080 gives 1080 * 9 / 16 = 607 pixels.
                    int height = (int) (SystemUtils.getScreenWidth(fragmentActivity) * 9L / 16L);
                    container.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                    // The header is inflated with attachToRoot false so it can be added to the
                    // container explicitly below.
                    LeagueVideoRoomHeaderBinding binding = (LeagueVideoRoomHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(fragmentActivity),
                            R.layout.league_video_room_header, container, false);
                    SimpleDateFormat format = new SimpleDateFormat(activity.getString(R.string.message_str_04), Locale.CHINA);
                    // startTime is in seconds and is multiplied by 1000 for Date; the pattern
                    // comes from a string resource and is formatted with Locale.CHINA.
                    String date = format.format(new Date(info.startTime * 1000L));
                    binding.timeText.setText(date);
                    binding.titleText.setText(info.title);
                    // Status 5 shows match_state_init; every other status, in practice 1 here,
                    // shows match_state_finished.
                    binding.stateText.setText(activity.getString(info.status == 5 ? R.string.match_state_init : R.string.match_state_finished));

                    binding.backButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (hostRef.get() != null) hostRef.get().finish();
                            if (leagueRoomDetail != null && leagueRoomDetail.roomInfo != null) {
                                ReportHelper.newBuilder("20050206").setSystemId(leagueRoomDetail.roomInfo.systemId)
                                        .setTitle(leagueRoomDetail.roomInfo.title).setExtras(new String[]{String.valueOf(leagueRoomDetail.roomInfo.status)}).
                                        setBossId(leagueRoomDetail.roomInfo.bossId).setMatchId(String.valueOf(leagueRoomDetail.roomInfo.matchId)).report();
                            }
                        }
                    });

                    // The share button appears only when the brief carries shareInfo, because
                    // showShareDialog does nothing without it.
                    if (leagueRoomDetail != null && leagueRoomDetail.shareInfo != null) {
                        binding.shareButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showShareDialog();
                            }
                        });
                    } else {
                        binding.shareButton.setVisibility(View.GONE);
                    }
                    headerView = binding.getRoot();
                    container.addView(headerView);
                }
            } else {
                headerView.setVisibility(View.VISIBLE);
            }

            if (leagueRoomDetail != null && leagueRoomDetail.roomInfo != null) {
                ReportHelper.newBuilder("20050201").setSystemId(leagueRoomDetail.roomInfo.systemId).setTitle(leagueRoomDetail.roomInfo.title)
                        .setExtras(new String[]{String.valueOf(leagueRoomDetail.roomInfo.status)}).
                        setBossId(leagueRoomDetail.roomInfo.bossId).setMatchId(String.valueOf(leagueRoomDetail.roomInfo.matchId)).report();
            }
        }
    }

    @Override
    public void showShareDialog() {
        // Each call creates a new dialog. The share URL comes from the "qgcLive" template with
        // {live_house_id} replaced by leagueRoomId.
        if (leagueRoomDetail != null && leagueRoomDetail.shareInfo != null && roomView != null && roomView.getActivity() != null) {
            ShareInfo info = leagueRoomDetail.shareInfo;
            shareDialog = ShareDialog.create(roomView.getActivity());
            ArrayList<WebViewHelper.MatcherPattern> params = new ArrayList<>();
            params.add(new WebViewHelper.MatcherPattern("{live_house_id}", String.valueOf(leagueRoomId)));
            String url = WebViewHelper.getInstance().getUrlByType("qgcLive", params);
            shareDialog.show(info.title, info.summary, url, info.imageUrl);
            // 上报
            ReportHelper.newBuilder("20050209").setSystemId(leagueRoomDetail.roomInfo.systemId)
                    .setTitle(leagueRoomDetail.roomInfo.title).setExtras(new String[]{String.valueOf(leagueRoomDetail.roomInfo.status)}).
                    setBossId(leagueRoomDetail.roomInfo.bossId).setMatchId(String.valueOf(leagueRoomDetail.roomInfo.matchId)).report();
        }
    }

    private void hideHeaderView() {
        Logger.i(TAG, "hideHeaderView start");
        // The header is removed and the field cleared, so the next showHeaderView inflates a fresh
        // header using the current detail.
        if (headerView != null) {
            FrameLayout container = playerHolder.container;
            if (container != null) {
                container.removeView(headerView);
                headerView = null;
            }
        }
    }

    /**
     * Only completion and return to the foreground act; prepare, loading and error are logged or
     * ignored.
     */
    private void initPlayVideo() {
        Logger.i(TAG, "initPlayVideo start");
        setPlayerListener(new VideoPlayerListener() {

            @Override
            public void onVideoPrepared() {
            }

            @Override
            public void onLoadingShow(boolean isShow) {
            }

            @Override
            public void onVideoComplete() {
                Logger.e(TAG, "onVideoCompleteion: videoId=" + channelId);
                getVideoRoomActivity().onVideoComplete();
            }

            @Override
            public void onVideoError(int code) {
                Logger.i(TAG, "onVideoError code=" + code + ",videoID=" + channelId);
            }

            @Override
            public void onForeground() {
                if (leagueRoomDetail != null) {
                    // Playback resumes on return to the foreground only when the room status is 3.
                    if (leagueRoomDetail.roomInfo.status == 3) {
                        // 進入直播間直播的時候才會自動進入後台後不播放進入前台以後自動播放
                        getVideoRoomActivity().resumePlayback();
                    }
                }
            }
        });
    }

    /**
     * Switches from the static header to player mode: it resets the player, sets the title and
     * sets play mode 3.
     */
    private void showLiveHeaderForRoom() {
        hideHeaderView();
        if (leagueRoomDetail != null && leagueRoomDetail.roomInfo != null) {
            final LeagueRoomInfo leagueRoomInfo = leagueRoomDetail.roomInfo;
            roomView.resetPlayer();
            onSetTitle(leagueRoomInfo.title);
            getVideoRoomActivity().setPlayMode(3);
        }
    }

    @Override
    public void onDestroy(boolean activityFinish) {
        Logger.i(TAG, "league video room onDestroy");
        super.onDestroy(activityFinish);
    }

    @Override
    public int getMatchStatus() {
        // Reports 5 while no detail or roomInfo is loaded.
        return (leagueRoomDetail != null && leagueRoomDetail.roomInfo != null) ? leagueRoomDetail.roomInfo.status : 5;
    }

    private boolean hasCompeteSchedule() {
        // With no detail, schedule and teletext tabs default to shown, while the brief tab below
        // defaults to hidden; this decides the offline and pre-load tab sets.
        return leagueRoomDetail == null || (leagueRoomDetail.tabFlags & COMPETE_SCHEDULE_FLAG) != 0;
    }

    private boolean hasTeletext() {
        return leagueRoomDetail == null || (leagueRoomDetail.tabFlags & TELETEXT_FLAG) != 0;
    }

    private boolean hasLeagueBrief() {
        return leagueRoomDetail != null && (leagueRoomDetail.tabFlags & LEAGUE_BRIEF_FLAG) != 0;
    }

    /**
     * Positions must follow the order in which tabs are added. Missing tabs map to 0, and chat (or
     * comment) comes after them. Example: brief missing, schedule and teletext present, playing:
     * schedule 0, teletext 1, chat 2, rank 3.
     */
    private void updateTabIndexMap(boolean isPlaying) {
        int index = 0;
        tabIndexMap.clear();
        tabIndexMap.put("LeagueBrief", 0);
        tabIndexMap.put("CompeteSchedule", 0);
        tabIndexMap.put("LeagueTeletext", 0);
        if (hasLeagueBrief()) {
            tabIndexMap.put("LeagueBrief", index);
            ++index;
        }
        if (hasCompeteSchedule()) {
            tabIndexMap.put("CompeteSchedule", index);
            ++index;
        }
        if (hasTeletext()) {
            tabIndexMap.put("LeagueTeletext", index);
            ++index;
        }

        // "LeagueChat" stands for both the chat tab and the comment tab; they occupy the same
        // position in the two layouts.
        tabIndexMap.put("LeagueChat", index);
        if (isPlaying) {
            ++index;
            tabIndexMap.put("LeagueRank", index);
        }
    }

    @Override
    public boolean onTabChanged(View view, int index, String title) {
        // Tabs are identified by their titles compared with the string resources. The brief tab
        // records its index but has no report event. Rank, event, match and other titles leave
        // tabIndex unchanged and report nothing.
        if (!TextUtils.isEmpty(title)) {
            // 这里通过tab的名字来确定埋点
            String event = "";
            if (TextUtils.equals(title, BaseApplication.getBaseApplication().getApplication().getString(R.string.tab_brief))) {
                event = "";
                tabIndex = tabIndexMap.get("LeagueBrief");
            } else if (TextUtils.equals(title, BaseApplication.getBaseApplication().getApplication().getString(R.string.tab_schedule))) {
                event = "20050301";
                tabIndex = tabIndexMap.get("CompeteSchedule");
            } else if (TextUtils.equals(title, BaseApplication.getBaseApplication().getApplication().getString(R.string.tab_teletext)) ||
                    TextUtils.equals(title, BaseApplication.getBaseApplication().getApplication().getString(R.string.tab_teletext_point))) {
                event = "20050401";
                tabIndex = tabIndexMap.get("LeagueTeletext");
            } else if (TextUtils.equals(title, BaseApplication.getBaseApplication().getApplication().getString(R.string.tab_chat)) ||
                    TextUtils.equals(title, BaseApplication.getBaseApplication().getApplication().getString(R.string.tab_comment))) {
                event = "20050501";
                tabIndex = tabIndexMap.get("LeagueChat");
            }

            if (leagueRoomDetail != null && leagueRoomDetail.roomInfo != null && !TextUtils.isEmpty(event)) {
                ReportHelper.newBuilder(event).setSystemId(leagueRoomDetail.roomInfo.systemId)
                        .setTitle(leagueRoomDetail.roomInfo.title).setExtras(new String[]{String.valueOf(leagueRoomDetail.roomInfo.status)}).
                        setBossId(leagueRoomDetail.roomInfo.bossId).setMatchId(String.valueOf(leagueRoomDetail.roomInfo.matchId)).report();
            }
        }
        // Always returns true, even for unknown titles, so every tab click counts as handled.
        return true;    // 消费点击事件
    }

    /**
     * Only URLs that contain this route are changed; every URL returns true whether or not the
     * activity was started.
     */
    public static boolean beforeOpenActivity(String nativeURL, Context context, Intent intentActivity) {
        if (nativeURL.contains("league/league_offline")) {
            intentActivity.putExtra("video_type", 7);
            intentActivity.putExtra("pt", 1);
            // For a URL-type provider, the "pu" extra becomes channelId. The URL branch of
            // handleBusinessException can then play it even when playUrl is missing.
            if (ProviderChecker.isUrlProvider(intentActivity.getIntExtra("prov", 0))) {
                intentActivity.putExtra("channelId", intentActivity.getStringExtra("pu"));
            }
            VideoRoomActivity.start(context, intentActivity);
        }
        return true;
    }
}
