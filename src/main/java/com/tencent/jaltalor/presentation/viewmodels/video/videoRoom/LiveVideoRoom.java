/*
 * Drives a live video room screen on top of BaseVideoRoom. Video info either comes preloaded in
 * mVideoModel or is fetched with GetVideoProgramInfo. handleGetVideoStatusSuccess then updates the
 * controller view model, picks and reports the bottom tab through showAndReport, and hands the
 * info to the play handler. Widgets are created once, guarded by initedVideoRoom. On a failed
 * fetch, playback can still start from the play id copied out of mRoomContext. Sharing builds a
 * ShareDetail from the current video info, the room context and the best available stream URL, and
 * recreates mShareDialog each time. The static beforeOpenActivity rewrites route extras into the
 * keys the room activity reads.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.router.api.annotation.RouteInfo;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.share.ShareDetail;
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.VideoStreamInfo;
import com.tencent.jaltalor.data.model.videoevent.EventDetail;
import com.tencent.jaltalor.data.model.videoevent.EventInfo;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.decorators.AVType;
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoPlayerCallback;
import com.tencent.jaltalor.domain.interactor.pay.GetPayUserInfo;
import com.tencent.jaltalor.domain.interactor.report.VideoInfoMatchReport;
import com.tencent.jaltalor.domain.interactor.video.GetVideoProgramInfo;
import com.tencent.jaltalor.helper.rxevent.DirectJumpToEventTab;
import com.tencent.jaltalor.helper.rxevent.VideoRoomOpenWidgetEvent;
import com.tencent.jaltalor.helper.share.ShareListener;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BaseActivity;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.fragment.video.ChatFragment;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;
import com.tencent.jaltalor.presentation.widget.share.ShareAnchorCardWidget;
import com.tencent.jaltalor.presentation.widget.video.player.VideoPlayerConstants;
import com.tencent.jaltalor.state.video.context.IVideoRoomStateContext;
import com.tencent.jaltalor.state.video.context.LiveVideoRoomStateContextImpl;
import com.tencent.jaltalor.wxapi.WXSendMessageCallback;
import com.tencent.tauth.IUiListener;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

/**
 * 直播间
 */
@SuppressLint("HardcodedStringDetector")
@RouteInfo(
        path = "video/room",
        params = "{\"aid\":\"long\",\"cid\":\"string\",\"pid\":\"string\",\"pt\":\"int\"," +
                "\"pu\":\"string\",\"prov\":\"int\",\"traceId\":\"string\",\"tabid\":\"int\",\"pageid\":\"int\"," +
                "\"page_source\":\"string\",\"hpu\":\"string\",\"p2p\":\"int\",\"ftime\":\"long\",\"from\":\"int\"," +
                "\"mode\":\"int\",\"jump\":\"string\",\"refer\":\"string\",\"flag_type\":\"int\",\"h5url\":\"string\"," +
                "\"selected_gift_id\":\"string\",\"selected_gift_tab\":\"string\",\"urlkey\":\"string\"," +
                "\"urlparams\":\"string\"}",
        target = "com.tencent.jaltalor.presentation.activity.VideoRoomActivity",
        desc = "直播间")
public class LiveVideoRoom extends BaseVideoRoom {

    private static final String TAG = "LiveVideoRoom";

    /**
     * Sentinel values for "no page / tab requested"; handleGetVideoStatusSuccess compares mPageId
     * and mTabId with these using >, so only ids of 0 or more count as a request.
     */
    public static final int DEFAULT_PAGE_PARAMETER = -1;
    public static final int DEFAULT_TAB_PARAMETER = -1;

    /**
     * Tab ids handed to the decorators; CHAT_FRAGMENT_TAB is the id ChatFragment is registered
     * under in addPageTabs and the tab defaultPage selects.
     */
    private static final int CHAT_FRAGMENT_TAB = 0;
    private static final int ANCHOR_BROWSER_FRAGMENT_TAB = 1;
    public static final int RANK_FRAGMENT_TAB = 2;

    /**
     * This field and the next four are copied from mRoomContext by both initData and
     * getVideoStatus before any video info is handled.
     */
    private long mAnchorId; // 主播id
    /**
     * Taken from playUrl for a cloud provider and from channelId otherwise;
     * handleGetVideoStatusFail only tries fallback playback when this is non-empty.
     */
    private String mVideoPlayId; // 视频id，决定视频播放url
    private int mPageId = -1; // 直播间活动入口的pageId
    private int mTabId = -1; // 直播间底部指定Tab的tabId
    private String mPageSource = null; // 直播间活动入口的pageSource

    // 直播间只初始化一次
    private volatile boolean initedVideoRoom = false;


    @Override
    public void initVideoRoom() {
        // Every load goes through initData, so refresh() repeats the same path.
        initData();
    }

    @Override
    protected void videoRoomInited() {
        // When the model is not showing a scene, the transition cover is cleared as soon as the
        // room reports it is initialized.
        if (!mVideoModel.isShowScene()) {
            hideTransitionCoverView();
        }
    }

    @Override
    protected void addPageTabs() {
        // The base tabs are added first, then ChatFragment as CHAT_FRAGMENT_TAB; defaultPage is
        // only called when a pager binding exists, because it reads that binding's chat edit
        // panel.
        super.addPageTabs();
        getDecorators().addFragment(new ChatFragment(), R.string.tab_chat, true, CHAT_FRAGMENT_TAB);
        if (getDecorators().getPagerBinding() != null) {
            defaultPage(true);
        }
    }

    /**
     * Picks the report ext2 and page referer from pageSource, lets fromPage override them,
     * optionally reports, then selects a tab or waits for an event. Example: pageSource
     * "banner_tab_secondary" with fromPage 23 gives exT2 "30", pageReferer "100102", and a
     * reported position of "banner".
     */
    private void showAndReport(VideoInfo info, int tabPosition, int eventId, String pageSource, boolean isReport) {
        String exT2 = "";
        String pageReferer = "";
        // A Java switch on a null String throws NullPointerException, so null is mapped to "" and
        // falls to default, leaving both values empty.
        switch (pageSource == null ? "" : pageSource) {
            case "banner_tab_recomm":
                //推荐页-直播间banner
                exT2 = String.valueOf(20);
                pageReferer = "100102";
                break;
            case "banner_tab_secondary":
                //游戏二级页-直播间banner
                exT2 = String.valueOf(30);
                pageReferer = "100102";
                break;
            case "pushbanner":
                //推送
                pageReferer = "900701";
                break;
            case "follow_tab":
                //关注页-推荐主播
                pageReferer = "100111";
                break;
            case "business_tab_recomm":
                exT2 = String.valueOf(20);
                pageReferer = "100117";
                break;
            case "business_tab_game":
                // 游戏二级页-娱乐直播间Tab中
                exT2 = String.valueOf(30);
                pageReferer = "100117";
                break;
            case "business_video_room":
                // 娱乐直播间-底部跳转
                exT2 = String.valueOf(9);
                pageReferer = "100117";
                break;
            case "business_tab_follow":
                exT2 = String.valueOf(25);
                pageReferer = "100117";
                break;
            default:
                break;
        }
        // This switch runs after the pageSource switch, so a matching fromPage replaces the
        // referer picked above. Cases 6 and 23 also replace pageSource, which changes the reported
        // position.
        int fromPage = mRoomContext.fromPage;
        switch (fromPage) {
            case 6:
                //外部链接
                pageSource = "waibulaqi";
                break;
            case 8:
                pageReferer = "250103";
                break;
            case 20:
                //游戏二级页-娱乐直播间
                pageReferer = "100103";
                break;
            case 23:
                //游戏直播间banner
                pageReferer = "100102";
                pageSource = "banner";
                break;
            case 30:
                pageReferer = "100401";
                break;
            default:
                break;
        }
        if (isReport) {
            // A null pageSource is reported as position "waibulaqi", and any negative tabPosition
            // is reported as "-1".
            mRoomContext.getReportBuilder("10010504")
                    .setPageReferer(pageReferer)
                    .setPosition(pageSource == null ? "waibulaqi" : pageSource)
                    .setContent(tabPosition >= 0 ? String.valueOf(tabPosition) : "-1")
                    .setExt2(exT2)
                    .report();
        }
        // tabPosition<0表示没有指定跳到某个tab
        if (tabPosition <= -1 && eventId <= -1) {
            // With no tab and no event requested, the chat tab is selected and its edit panel
            // shown.
            defaultPage(true);
        } else {
            if (tabPosition >= 0) {
                // In the default or playing state the tab is chosen by id; in other states the
                // same number goes to setCurrentTab. defaultPage(false) then only updates the chat
                // panel for whichever tab ended up current.
                if (info.playState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_DEFAULT
                        || info.playState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY) {
                    getDecorators().setCurrentTabById(tabPosition);
                } else {
                    getDecorators().setCurrentTab(tabPosition);
                }
                defaultPage(false);
            } else {
                // Only an event id was given, so the tab is chosen when the event list arrives on
                // the RxBus. Each posted DirectJumpToEventTab is searched for the id: a match
                // opens the widget, and no match or a stream error falls back to the chat tab. The
                // subscription is kept in mCompositeDisposable.
                mCompositeDisposable.add(
                        mVideoModel.getRxBus().toObservable(DirectJumpToEventTab.class)
                                .subscribe(directJumpToEventTab -> {
                                    EventDetail eventDetail = directJumpToEventTab.getEventDetail();
                                    for (EventInfo eventInfo : eventDetail.mEventList) {
                                        if (eventInfo.mId == eventId) {
                                            // The anchor id is narrowed from long to int for the
                                            // widget event.
                                            mVideoModel.getRxBus().post(new VideoRoomOpenWidgetEvent((int) mRoomContext.anchorId, eventId, eventDetail));
                                            return;
                                        }
                                    }
                                    defaultPage(true);
                                }, (e -> {
                                    GLog.e(TAG, BaseApplication.getString(R.string.get_activities_list_error), e);
                                    defaultPage(true);
                                })));
            }
        }
    }

    /**
     * 直播间展示默认页面
     */
    private void defaultPage(boolean isSetPage) {
        // With isSetPage false the current tab is left alone. The chat edit panel is shown only
        // when the current fragment's class name equals ChatFragment's exactly, so a subclass of
        // ChatFragment would not match.
        if (isSetPage) {
            getDecorators().setCurrentTab(CHAT_FRAGMENT_TAB);
        }
        Fragment curFragment = getDecorators().getCurrentFragment();
        if (getDecorators().getPagerBinding() != null
                && curFragment != null
                && curFragment.getClass().getName().equals(ChatFragment.class.getName())) {
            getDecorators().getPagerBinding().chatEditPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Two paths. With no preloaded videoInfo, getVideoStatus copies the context fields and
     * requests the info. Otherwise the fields are copied here and the preloaded info is handled
     * with isRequestData false. Anchor info is requested on both paths.
     */
    private void initData() {
        if (mVideoModel.videoInfo == null) {
            getVideoStatus();
        } else {
            mAnchorId = mRoomContext.anchorId;
            mPageId = mRoomContext.pageId;
            mTabId = mRoomContext.tabId;
            mPageSource = mRoomContext.pageSource;
            if (VideoPlayerConstants.isTxCloudProvider(mRoomContext.videoProvider)) {
                mVideoPlayId = mRoomContext.playUrl;
            } else {
                mVideoPlayId = mRoomContext.channelId;
            }
            // postAtFrontOfQueue puts the handling ahead of other pending UI messages, but it
            // still runs only after initData has returned.
            ThreadManager.getUIHandler().postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    handleGetVideoStatusSuccess(mVideoModel.videoInfo, false);
                }
            });
        }
        getAnchorInfo(mRoomContext.anchorId);
    }

    @Nullable
    @Override
    protected IVideoRoomStateContext getOrCreateStateContext() {
        // Each call builds a new live-room state context bound to the current video model.
        return new LiveVideoRoomStateContextImpl(mVideoModel);
    }

    @Override
    protected int getInitState() {
        // A forced full-screen room starts in state 1 instead of the base class's initial state.
        if (mRoomContext.isForceFullScreen) {
            return 1;
        }
        return super.getInitState();
    }

    /**
     * Copies the room context into the fields, then requests video info for mAnchorId and routes
     * the outcome to handleGetVideoStatusSuccess or handleGetVideoStatusFail.
     */
    public void getVideoStatus() {
        mAnchorId = mRoomContext.anchorId;
        if (VideoPlayerConstants.isTxCloudProvider(mRoomContext.videoProvider)) {
            mVideoPlayId = mRoomContext.playUrl;
        } else {
            mVideoPlayId = mRoomContext.channelId;
        }
        mPageId = mRoomContext.pageId;
        mTabId = mRoomContext.tabId;
        mPageSource = mRoomContext.pageSource;

        // get video info
        VideoRepositoryImpl videoRep = VideoRepositoryImpl.getInstance();
        GetVideoProgramInfo getVideoProgramInfo = new GetVideoProgramInfo(videoRep, mAnchorId);
        GLog.i(TAG, "getVideoStatus start, mAnchorId = " + mAnchorId);
        // The request object already exists at this point but is not executed unless the model and
        // its context are present.
        if (mVideoModel == null || mVideoModel.getContext() == null) {
            return;
        }
        // With no network the request is skipped: the layout shows its request error and widgets
        // are created with no follow-up action, so neither onGetVideoInfoSuccess nor
        // onGetVideoInfoFail reaches the decorators on this path.
        if (!NetInfoUtil.isNetSupport(mVideoModel.getContext())) {
            mVideoModel.roomBaseLayout.handleRequestError();
            createWidgetAsyncWith(null);
            GLog.i(TAG, "getVideoStatus no network, mAnchorId = " + mAnchorId);
            return;
        }
        // isRequestData is true here, unlike the preloaded path in initData.
        mCompositeDisposable.add(getVideoProgramInfo.execute().subscribe(videoInfo -> {
                    // handle video info
                    GLog.i(TAG, "getVideoStatus success:" + videoInfo);
                    handleGetVideoStatusSuccess(videoInfo, true);
                },
                e -> {
                    // handle error
                    GLog.e(TAG, "getVideoStatus exception:" + e.toString());
                    handleGetVideoStatusFail(e);
                }));
    }

    @Override
    public void switchProgramId(long programId, String channelId) {
        // Switching is ignored unless mContext is a BaseActivity that is not stopped.
        if (mContext == null || !(mContext instanceof BaseActivity) || ((BaseActivity) mContext).isStop()) {
            return;
        }
        VideoRepositoryImpl videoRep = VideoRepositoryImpl.getInstance();
        GetVideoProgramInfo getVideoProgramInfo = new GetVideoProgramInfo(videoRep, programId);

        mCompositeDisposable.add(getVideoProgramInfo.execute().subscribe(videoInfo -> {
                    GLog.i(TAG, "onSwitchProgramId get video info success:" + videoInfo);
                    // The room context is updated before onChangeVideoInfo and the decorators run,
                    // so they see the new program's values. A failed request is only logged and
                    // the room keeps its old program.
                    mRoomContext.updateRoomContext(videoInfo, mVideoModel.getIntent(), true);
                    onChangeVideoInfo(videoInfo);
                    getDecorators().onSwitchProgramId(programId, channelId);
                    refreshJaltaLorMoments();
                },
               e -> GLog.e(TAG, "onSwitchProgramId get video info exception:" + e.toString())));
    }

    @SuppressLint("RxSubscribeOnError")
    protected boolean handleGetVideoStatusSuccess(final VideoInfo info, boolean isRequestData) {
        GLog.i(TAG, "handleGetVideoStatusSuccess, videoPlayType=" + info.videoType
                + ",provider=" + info.videoProvider + ",channelId=" + info.channelId + ",programId=" + info.programId
                + "，hasBackupStream=" + info.hasBackupStream + ", playerType=" + info.playerType
                + ", from=" + mRoomContext.fromPage + ", playState=" + info.playState);
        if (mVideoModel != null && mVideoModel.monitor != null) {
            mVideoModel.monitor.markRecorder("get_video_info");
        }
        // NORMAL marks info from a successful load; the failure path sets DISASTER instead before
        // playing from context data.
        mRoomContext.videoInfoSource = VideoRoomContext.NORMAL_VIDEO_INFO_SOURCE;

        // Without a controller view, the anchor face and quiz support are not pushed to its view
        // model.
        if (getDecorators().getControllerView() != null) {
            CommonControllerViewModel controlerViewModel = getDecorators().getControllerView().getControllerViewModel();
            controlerViewModel.anchorFaceUrl.set(info.anchorFace);
            controlerViewModel.supportQuiz.set(info.isSupportQuiz);
        }

        GLog.i(TAG, info.toString());

        // Only the end/forbid and default/play states pick a tab here; any other play state leaves
        // the tab selection untouched.
        if (getDecorators().getPagerBinding() != null) {
            // 回播 没有直播，没有聊天
            if (info.playState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_END || info.playState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_FORBID) {
                // fromPage 70 selects tab 1 without reporting.
                if (mRoomContext.fromPage == 70) {
                    showAndReport(info, 1, -1, "floatWindow", false);
                } else if (mTabId > DEFAULT_TAB_PARAMETER || mPageId > DEFAULT_PAGE_PARAMETER) {
                    // Example: mTabId 0 and mPageId -1 on an ended stream passes the > -1 test
                    // and, because chat is not used for ended streams, tab 0 becomes
                    // ANCHOR_BROWSER_FRAGMENT_TAB. mPageId -1 then means no event wait.
                    showAndReport(info, mTabId == CHAT_FRAGMENT_TAB ? ANCHOR_BROWSER_FRAGMENT_TAB : mTabId, mPageId, mPageSource, true);
                } else {
                    showAndReport(info, ANCHOR_BROWSER_FRAGMENT_TAB, -1, mPageSource, false);
                }
            } else if (info.playState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_DEFAULT
                    || info.playState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY) {
                // 直播
                if (mRoomContext.fromPage == 70) {
                    // 来自悬浮窗
                    showAndReport(info, CHAT_FRAGMENT_TAB, -1, "floatWindow", false);
                } else {
                    // A requested tab id of 0 or more wins; otherwise the server's
                    // specifiedShowTabId is used. For example, mTabId -1 with specifiedShowTabId 2
                    // selects tab 2, and this branch always reports.
                    showAndReport(info, mTabId >= 0 ? mTabId : info.specifiedShowTabId, mPageId, mPageSource, true);
                }
            }
        }

        boolean handleResult;
        if (this.mVideoModel == null) {
            GLog.w(TAG, "handle video info error, video model is null");
            return false;
        } else {
            // This result is what the method returns, after the reporting and widget steps below
            // have run.
            handleResult = this.mVideoModel.getPlayHandler().updateData(info, isRequestData);
        }
        //上报
        ReportConfig.Builder _builder = mRoomContext.getReportBuilder("10020101").setOpertype("1").setExt5(info.isVrRoom ? "1" : "0");
        // The report position is set to "1" only for the playing state; other states report
        // without a position.
        if (info.playState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY) {
            _builder.setPosition("1");
        }
        _builder.report();

        // The widget action is guarded by the volatile initedVideoRoom flag. The decorators get
        // onGetVideoInfoSuccess, plus onGetAVSuccess unless roomStyle is 100, only on the first
        // successful handling; later handling such as refresh or a preloaded replay skips it.
        createWidgetAsyncWith(new Runnable() {
            @Override
            public void run() {
                if (!initedVideoRoom) {
                    initedVideoRoom = true;
                    getDecorators().onGetVideoInfoSuccess(info);
                    if (mRoomContext.roomStyle != 100) {
                        getDecorators().onGetAVSuccess(AVType.VIDEO);
                    }
                }
            }
        });
        // The match report is sent only when the model holds no video info at this point.
        if (this.mVideoModel.videoInfo == null) {
            new VideoInfoMatchReport(this.mVideoModel.getIntent(), info.channelId, mRoomContext.videoType == 1, mRoomContext).report();
        }

        // When mAnchorId is 0, anchor info is requested again using the room context's current
        // anchor id.
        if (mAnchorId == 0) {
            GLog.i(TAG, "mAnchor is 0");
            getAnchorInfo(mRoomContext.anchorId);
        }
        // The vertical flag is stored before the check below; a vertical room gets orientation 1
        // before the full-screen action runs, so the state sees the new orientation.
        mRoomContext.isVerticalRoom = info.isVerticalRoom;
        // 垂直直播间固定竖屏
        if (mVideoModel.getVideoRoomContext().isVerticalRoom) {
            mRoomContext.videoOrientation = 1;
            mVideoModel.getState().handleFullScreenAction();
        }
        return handleResult;
    }

    /**
     * Empty hook reached from the player callback's onVideoError; the error code is not passed on.
     */
    protected void handleVideoError() {
    }

    /**
     * Empty hook reached from the player callback's onVideoPrepared.
     */
    protected void handleVideoPrepare() {

    }

    /**
     * Empty hook run before the decorators get onVideoSizeChanged.
     */
    protected void handleVideoSizeChanged(int width, int height) {
    }

    // 模拟直播结束并停止直播间
    private void simulateLiveEnd(Long tick) throws Exception {
        if (new Random().nextInt(10) % 2 == 0) {
            mVideoModel.getVideoRoomContext().videoType = 101;
        }
        isForceStop = true;
        mRoomContext.liveVideoPlayState = LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_END;
        mRoomContext.isLive = false;
        stopVideoRoom();
        getDecorators().pauseDanmakuFetch();
    }

    private static void ignoreSimulateLiveEndError(Throwable e) throws Exception {
    }

    /**
     * Player callback added in onFetchedVideoProvider and removed in onDestroy. It forwards
     * prepare, error and size events to the hooks above and completion, size and pts to the
     * decorators; pause/play and stop are ignored.
     */
    private VideoPlayerCallback videoPlayerCallback = new BaseVideoPlayCallback() {

        @Override
        public void onVideoPrepared() {
            handleVideoPrepare();
        }

        @Override
        public void onVideoCompletion() {
            GLog.i(TAG, "onVideoCompletion");
            getDecorators().onVideoCompletion();
        }

        @Override
        public void onVideoError(int code) {
            handleVideoError();
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            // Runs the room hook first, then the decorators, so an overriding subclass sees the
            // new size before they do.
            LiveVideoRoom.this.handleVideoSizeChanged(width, height);
            getDecorators().onVideoSizeChanged(width, height);
        }

        @Override
        public void onVideoPtsUpdate(long pts) {
            getDecorators().onVideoPtsUpdate(pts);
        }

        @Override
        public void onVideoPauseOrPlay(boolean isPlaying) {

        }

        @Override
        public void onVideoStoped() {

        }
    };

    private void handleGetVideoStatusFail(Throwable e) {
        // For this error code the user gets a toast and the activity finishes. Once it finishes,
        // the method returns, so no fallback playback or failure callbacks run.
        if (e instanceof WnsException && ((WnsException) e).getErrorCode() == 300813) {
            ThreadManager.getUIHandler().post(() -> ToastUtil.showToast(R.string.private_live_no_permission));
            if (mContext instanceof BaseActivity) {
                mContext.finish();
                return;
            }
        }
        // Fallback needs a play id from the context. If the player is not yet initialised, the
        // room plays from context data marked as DISASTER; otherwise it only shows the request
        // error. Both cases notify the decorators of the failure, and only this branch sends
        // report 10020102.
        if (!TextUtils.isEmpty(this.mVideoPlayId)) {
            GLog.e(TAG, "handleGetVideoStatusFail, " + e.toString());
            if (!mVideoModel.getVideoController().isPlayerInit()) {
                mRoomContext.videoInfoSource = VideoRoomContext.DISASTER_VIDEO_INFO_SOURCE;
                mVideoModel.getPlayHandler().handlePlay();
                GLog.i(TAG, "start play video, get video status fail");
            } else {
                GLog.w(TAG, "get video status fail, can't use disaster info");
                mVideoModel.roomBaseLayout.handleRequestError();
            }

            // Unlike the success path, this widget action has no initedVideoRoom guard, so every
            // failure notifies the decorators.
            createWidgetAsyncWith(new Runnable() {
                @Override
                public void run() {
                    getDecorators().onGetVideoInfoFail();
                    if (mRoomContext.roomStyle != 100) {
                        getDecorators().onGetAVFail(AVType.VIDEO);
                    }
                }
            });
            mRoomContext.getReportBuilder("10020102").report();
        } else {
            // With no play id there is nothing to play, so only the decorators are told about the
            // failure.
            createWidgetAsyncWith(new Runnable() {
                @Override
                public void run() {
                    getDecorators().onGetVideoInfoFail();
                    if (mRoomContext.roomStyle != 100) {
                        getDecorators().onGetAVFail(AVType.VIDEO);
                    }
                }
            });
        }
    }

    protected void onChangeVideoInfo(VideoInfo videoInfo) {
    }

    @Override
    public void onFetchedVideoProvider(int provider) {
        // The player callback is added after the base class has handled the new provider.
        super.onFetchedVideoProvider(provider);
        // 设置播放器回调
        addVideoPlayerCallback(videoPlayerCallback);
    }

    @Override
    public String getVideoRequestId() {
        // Defaults lazily to the channel id and stores it back. Example: videoRequestId "" and
        // channelId "abc" makes every later call return "abc" without checking again.
        if (TextUtils.isEmpty(mRoomContext.videoRequestId)) {
            mRoomContext.videoRequestId = mRoomContext.channelId;
        }
        return mRoomContext.videoRequestId;
    }

    @Override
    public void refresh() {
        // initData already requests anchor info, so this call issues a second getAnchorInfo for
        // the same id.
        initData();
        getAnchorInfo(mRoomContext.anchorId);
    }

    @Override
    public void share() {
        // buildShareParam replaces mShareDialog, so the listener below must be set after it
        // returns, or it would be attached to the previous dialog. A null detail means the builder
        // already showed an error toast.
        int shareBoardType = 4;
        ShareDetail mShareDetail = buildShareParam(shareBoardType);

        if (mShareDetail == null) {
            return;
        }
        mShareDialog.setShareListener(new ShareListener() {
            @Override
            public void onShareSuccess(String shareTypeFlag) {
                super.onShareSuccess(shareTypeFlag);
                shareComplete();
                ReportConfig.newBuilder("230049020010")
                        .setAnchorId(mRoomContext.anchorId)
                        .setExt0(shareTypeFlag)
                        .report();
            }

            @Override
            public void onAnchorCardShare(@NotNull ShareAnchorCardWidget imgWidget) {
                super.onAnchorCardShare(imgWidget);
                shareAnchorCard(imgWidget);
            }
        });
        // Mode 0 is used for a live room and 9 otherwise, the same values buildShareParam stores
        // as liveScene.
        mShareDialog.show(mRoomContext.isLive ? 0 : 9, String.valueOf(mRoomContext.anchorId), mShareDetail, getState().needFullScreen());

        // The report id depends on the application's current screen orientation, and the position
        // is "0" for live and "1" otherwise.
        int currentScreen = DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getBaseApplication().getApplication());
        boolean isPortrait = (currentScreen == Configuration.ORIENTATION_PORTRAIT);
        String reportId = isPortrait ? "10020209" : "10020507";
        mRoomContext.getReportBuilder(reportId).setPosition(mRoomContext.isLive ? "0" : "1").report();
    }

    /**
     * Shares the anchor card image. It needs an activity and a non-empty image path, and it
     * switches a landscape screen to portrait first.
     */
    private void shareAnchorCard(ShareAnchorCardWidget widget) {
        Activity activity = mContext;
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(widget.getImgFilePath())) {
            GLog.e(TAG, "shareAnchorCard img path is empty");
            return;
        }
        GLog.i(TAG, "shareAnchorCard");
        if (DeviceInfoUtil.getCurrentScreenOrien(activity) == Configuration.ORIENTATION_LANDSCAPE) {
            if (getDecorators().getControllerView() != null) {
                getDecorators().getControllerView().getControllerViewModel().handleSwitchToPortrait(null);
            }
        }
        // The dialog work is posted to the UI handler, so it runs in a later message than the
        // portrait switch requested above. Board type 5 with content type 3 attaches the card
        // image and widget to the freshly created dialog.
        Runnable action = new Runnable() {
            @Override
            public void run() {
                int shareBoardType = 5;
                ShareDetail mShareDetail = buildShareParam(shareBoardType);
                if (mShareDetail == null) {
                    return;
                }
                mShareDialog.setContentType(3).setImgPath(widget.getImgFilePath()).setAnchorCardWidget(widget);
                mShareDialog.setShareListener(new ShareListener() {
                    @Override
                    public void onShareSuccess(String shareTypeFlag) {
                        super.onShareSuccess(shareTypeFlag);
                        shareComplete();
                        ReportConfig.newBuilder("230055020010")
                                .setAnchorId(mRoomContext.anchorId)
                                .setExt0(shareTypeFlag)
                                .report();
                    }

                    @Override
                    public void onShareCancel(@NotNull String msg) {
                        super.onShareCancel(msg);
                        ReportConfig.newBuilder("230055130010")
                                .setAnchorId(mRoomContext.anchorId)
                                .report();
                    }
                });
                mShareDialog.show(mRoomContext.isLive ? 0 : 9, String.valueOf(mRoomContext.anchorId), mShareDetail, getState().needFullScreen());
            }
        };

        ThreadManager.getUIHandler().post(action);
    }

    /**
     * Returns null after a toast when there is no video info or no usable video URL. Otherwise it
     * recreates mShareDialog and fills it with anchor and fan data. The anchor id, program id and
     * videoPlayId fill the {anchorid}, {pid} and {channelid} placeholders of the "live" and
     * "common_live" URLs.
     */
    protected ShareDetail buildShareParam(int shareBoardType) {
        VideoInfo info = getDecorators().getVideoInfo();
        if (info == null) {
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.live_video_share_error, 0).show();
            return null;
        }

        // init parameter
        final long anchorId = mRoomContext.anchorId;
        String programID = mRoomContext.getProgramId();
        String shareVideoUrl = mRoomContext.videoPlayId;

        // build mini program path
        ArrayList<WebViewHelper.MatcherPattern> parameterPatterns = new ArrayList<>();
        parameterPatterns.add(new WebViewHelper.MatcherPattern("{anchorid}", "" + anchorId));
        parameterPatterns.add(new WebViewHelper.MatcherPattern("{pid}", programID));
        parameterPatterns.add(new WebViewHelper.MatcherPattern("{channelid}", shareVideoUrl));

        // build share data param
        GLog.i(TAG, "share: --> isLive: " + mRoomContext.isLive);

        // Title, content and liveScene all switch on isLive; liveScene 0 or 9 matches the mode
        // share() passes to the dialog.
        int sharetitle = mRoomContext.isLive ? R.string.live_video_share_title : R.string.non_live_video_share_title;
        int shareContent = mRoomContext.isLive ? R.string.live_video_share_content : R.string.non_live_video_share_content;
        int liveScene = mRoomContext.isLive ? 0 : 9;

        String vurl = "";
        String shareH264Url = "";

        if (mVideoModel.getVideoController().getConfig() != null && mVideoModel.getVideoController().getConfig().getCurClarify() != null) {
            shareH264Url = mVideoModel.getVideoController().getConfig().getCurClarify().clarifyH264Url;
        }

        // URL priority: the context's playUrl, then the current clarity's H264 URL, then the first
        // stream with a non-empty videoUrl. For example, an empty playUrl and no clarity config
        // picks the first non-empty entry in videoStreamInfos.
        if (!TextUtils.isEmpty(mRoomContext.playUrl)) {
            vurl = mRoomContext.playUrl;
        } else if (!TextUtils.isEmpty(shareH264Url)) {
            vurl = shareH264Url;
        } else {
            for (VideoStreamInfo streamInfo : info.videoStreamInfos) {
                if (!TextUtils.isEmpty(streamInfo.videoUrl)) {
                    vurl = streamInfo.videoUrl;
                    break;
                }
            }
        }

        if (TextUtils.isEmpty(vurl)) {
            GLog.e(TAG, "shared video url is null or empty");
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.live_video_share_error, 0).show();
            return null;
        }

        // If URL encoding throws, the mini-program path is kept without the vurl parameter and
        // sharing goes on.
        String shareParam = "/page/live/index?liveshare=1&anchorid=" + anchorId;
        try {
            shareParam = shareParam + "&vurl=" + URLEncoder.encode(vurl, "utf-8");
        } catch (Exception e) {
            GLog.e(TAG, "share encode video url exception:" + e);
        }
        String text = "";
        // A replay uses the dialog without a board type and leaves the text empty. For a live
        // room, the text uses roomId unless it is 0, in which case it falls back to the anchor id.
        if (mRoomContext.isReplay) {
            mShareDialog = ShareDialog.create(mVideoModel.getContext());
        } else {
            text = mContext.getString(R.string.share_weibo_live_text, info.anchorName, info.gameName, info.videoTitle, String.valueOf(mRoomContext.roomId != 0 ? mRoomContext.roomId : anchorId));
            mShareDialog = ShareDialog.create(mVideoModel.getContext(), shareBoardType);
        }
        // The 1:1 cover is preferred; the regular cover is used when the 1:1 URL is empty.
        String realCoverUrl = TextUtils.isEmpty(info.videoCover1_1Url) ? info.videoCoverUrl : info.videoCover1_1Url;
        GLog.i(TAG, "anchorId=" + anchorId + ",coverUrl=" + realCoverUrl);
        ShareDetail mShareDetail = new ShareDetail(mContext.getString(sharetitle, info.anchorName, info.videoTitle), mContext.getString(shareContent, info.gameName),
                WebViewHelper.getInstance().getUrlByType("live", parameterPatterns), WebViewHelper.getInstance().getUrlByType("common_live", parameterPatterns),
                info.anchorFace, vurl, realCoverUrl, mContext.getString(R.string.live_video_share_mini_program_title, info.anchorName, info.videoTitle),
                shareParam, liveScene, "01", String.valueOf(anchorId), text);

        long fansNum = 0;
        long origAnchorId = 0;
        // Without anchor card data, the fan count and alias id stay 0.
        AnchorCardData cardData = getDecorators().getAnchorCardData();
        if (cardData != null) {
            fansNum = cardData.fansCount;
            origAnchorId = cardData.anchorAliasId;
        }
        // Sub-scene 2 is used only when roomStyle is 2; every other style gives 1.
        mShareDialog.setSubLiveScene(mRoomContext.roomStyle == 2 ? 2 : 1)
                .setAnchorId(mRoomContext.anchorId)
                .setAnchorAliasId(origAnchorId)
                .setAnchorName(mVideoModel.getRoomDecorators().getAnchorName())
                .setAnchorFace(mVideoModel.getRoomDecorators().getAnchorFace())
                .setFunsNum(fansNum)
                .setGameName(info.gameName)
                .setVideoTitle(info.videoTitle);
        return mShareDetail;
    }

    protected void shareComplete() {
        getDecorators().shareComplete();
    }

    @Override
    public void onDestroy(boolean isChangeConfig) {
        super.onDestroy(isChangeConfig);
        // The player callback added in onFetchedVideoProvider is removed after the base destroy.
        removeVideoPlayerCallback(videoPlayerCallback);
    }

    public void hideTransitionCoverView() {
        // Only an AppCompatImageView cover is cleared. Background, bitmap and visibility are
        // changed together inside one posted UI task.
        View transitionCoverView = mVideoModel.roomBaseLayout.rootView.findViewById(R.id.transition_cover_view);
        if (transitionCoverView != null && transitionCoverView instanceof AppCompatImageView) {
            final View coverView = transitionCoverView;
            ThreadManager.getUIHandler().post(() -> {
                coverView.setBackground(null);
                ((AppCompatImageView) coverView).setImageBitmap(null);
                coverView.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Converts the route's short params into the extras the room reads, then calls
     * VideoRoomActivity.beforeStartActivity; it returns true even when the URL does not contain
     * "video/room". The URL must be non-null. Example: p2p=1 and mode=0 give use_p2p true and
     * enable_pre_play false.
     */
    public static boolean beforeOpenActivity(String url, Context context, Intent intent) {
        if (url.contains("video/room")) {
            intent.putExtra("video_type", 1);
            intent.putExtra("anchorId", intent.getLongExtra("aid", 0L));
            intent.putExtra("channelId", intent.getStringExtra("cid") == null ? "" : intent.getStringExtra("cid"));
            intent.putExtra("programId", intent.getStringExtra("pid") == null ? "" : intent.getStringExtra("pid"));
            int provider = intent.getIntExtra("prov", 0);
            intent.putExtra("source", intent.getIntExtra("from", 0));
            intent.putExtra("use_p2p", intent.getIntExtra("p2p", 0) == 1);
            intent.putExtra("data_time", intent.getLongExtra("ftime", 0L));
            intent.putExtra("enable_pre_play", intent.getIntExtra("mode", 0) == 1);
            intent.putExtra("is_from_web", true);
            // For a cloud provider the channelId extra is overwritten with the pu play URL;
            // otherwise pu is cleared.
            if (VideoPlayerConstants.isTxCloudProvider(provider)) {
                intent.putExtra("channelId", intent.getStringExtra("pu"));
                intent.putExtra("h265_playUrl", intent.getStringExtra("hpu"));
            } else {
                intent.putExtra("pu", "");
            }
            // 跳转信息
            Parcelable deniedServiceInfo = intent.getParcelableExtra("jump_info");
            // A jump_info extra that is missing or not a RoomJumpInfo is replaced by a default
            // RoomJumpInfo built with 0.
            RoomJumpInfo jumpInfo = new RoomJumpInfo.Builder(0)
                    .build();
            if (deniedServiceInfo instanceof RoomJumpInfo) {
                jumpInfo = (RoomJumpInfo) deniedServiceInfo;
            }
            intent.putExtra("jump_info", jumpInfo);
            // album_id and high_light_id are written back with a default of 0, so the extras exist
            // even when the route omitted them.
            intent.putExtra("album_id", intent.getLongExtra("album_id", 0L));
            intent.putExtra("high_light_id", intent.getLongExtra("high_light_id", 0L));
            VideoRoomActivity.beforeStartActivity(context, intent);
        }
        return true;
    }

    @Override
    public GetPayUserInfo getPayInfoRequest() {
        // Builds the pay-info request for the current anchor with an empty second argument.
        return new GetPayUserInfo(mRoomContext.anchorId, "");
    }

    @Override
    public boolean enablePortraitMode() {
        // Live rooms always allow portrait mode.
        return true;
    }

    @Override
    public void share(IUiListener listener, WXSendMessageCallback callback) {
    }
}
