/*
 * Shows what a video room displays when there is nothing to play: a finished on-demand video, a
 * live stream that ended or was banned, or a room the anchor has left. Room lifecycle and player
 * callbacks lead into showNoProgramLayout or showAnchorAbsence. The latter fetches anchor card
 * data, recommendation info and switch status together. From the combined result it either
 * switches the player to a replay stream, shows a recommendation view with a delayed dialog, or
 * shows a plain tips layer with back and refresh buttons. For replays (recommendType 1) it adds up
 * watch time across prepare, pause, error and stop callbacks and reports it on stop. initVideoRoom
 * must run first, because almost every method uses the view model and room context it caches
 * without a null check.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.basevideo.PlayBaseInfo;
import com.tencent.jaltalor.data.model.live.LiveStateInfo;
import com.tencent.jaltalor.data.model.remind.AnchorSwitchStatus;
import com.tencent.jaltalor.data.model.video.LiveStopRecommend;
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.VideoStreamInfo;
import com.tencent.jaltalor.data.model.video.Videos;
import com.tencent.jaltalor.data.model.video.recomm.GetRecommInfoReq;
import com.tencent.jaltalor.data.model.video.recomm.ReplayInfoItem;
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl;
import com.tencent.jaltalor.data.repository.VideoRecommandRepository;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.databinding.RecommandListItemBinding;
import com.tencent.jaltalor.domain.interactor.anchorcard.GetAnchorCardData;
import com.tencent.jaltalor.domain.interactor.anchorcard.GetAnchorSwitchStatus;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.domain.interactor.union.UnionObservableUtil;
import com.tencent.jaltalor.domain.interactor.union.UnionResult;
import com.tencent.jaltalor.domain.interactor.video.GetStopLiveRecommVideoList;
import com.tencent.jaltalor.domain.interactor.video.recommand.GetRecommInfo;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.kotlin.extensions.Optional;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.video.chat.LiveStopRecommendDlg;
import com.tencent.jaltalor.presentation.widget.video.controller.VideoBufferingView;
import com.tencent.jaltalor.presentation.widget.video.recommend.VideoRecommendView;
import com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm.SGetRecommInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm.SRecommLiveItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

/**
 * 无主播延伸出的 修饰类, 包含主播不在房间、主播不开播、视频播放完毕, 视频被封禁等情况
 */
public class NoProgramDecorator extends RoomDecorator implements RoomDecorator.NoProgramInstigator,
        RoomDecorator.VideoEventInstigator,LiveStopRecommendDlg.IDlgStatusListener {
    private static final String TAG = "RoomDecorator.NoProgramDecorator";
    /**
     * Inflated once by showAnchorVideoRoomTips and added to the video layout; later calls only
     * make it visible again, so its tips text is the one chosen at first inflation.
     */
    private View mAnchorVideoRoomTips;// 主播不在房间内的提示
    /**
     * Created on the first showLiveRecommend call and reused after that; it stays null until then,
     * which is why onPause, onResume and the other users check it first.
     */
    private VideoRecommendView mVideoRecommendView;
    /**
     * Created lazily inside the delayed runnable of showLiveStopRecommendDlg. onStop destroys and
     * dismisses it but keeps the reference, so onSwitchOrientation can still show it again.
     */
    private LiveStopRecommendDlg mLiveStopRecommendDialog;
    private VideoRoomViewModel mVideoModel;
    private VideoRoomContext mRoomContext;
    /**
     * Runs every delayed dialog task on the main thread; onStop removes all pending callbacks from
     * it, so no dialog appears after the page has stopped.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Last list received in onGetVideos, handed to showNoProgramLayout; while it is still null,
     * that method falls back to the anchor-absence flow.
     */
    private Videos mVideos;
    /**
     * Set to true whenever a no-program layout or recommendation view has been shown;
     * onSwitchOrientation re-shows the stop dialog only while this is true.
     */
    private boolean mIsVideoComplete = false;
    /**
     * True from onStop until the next onResume; it blocks the stop dialog in showLiveRecommend and
     * tells onResume to restart the replay timing segment.
     */
    private boolean mIsStoped = false;
    /**
     * Set when video info reports an ended or forbidden state; from then on
     * showLiveStopRecommendDlg returns at once.
     */
    private boolean mIsActive = false;

    /**
     * Copied from the recommendation response in handleRecommInfo. Value 1 takes the replay-item
     * branch and 3 the list branch; all the timing callbacks act only when it is 1.
     */
    private int recommendType = 0;
    /**
     * Replay play time, in server-time units, added up since the last onStop report; onStop always
     * resets it to 0.
     */
    private long delta = 0;
    /**
     * True whenever no replay timing segment is running. It starts true, so a pause or error
     * before onVideoPrepared adds nothing to delta.
     */
    private boolean paused = true;
    /**
     * Server time at which the current timing segment began. It stays 0 until the first
     * onVideoPrepared, and onStop reports only when it is positive.
     */
    private long startTime = 0;
    /**
     * Online-count button visibility saved just before the replay path hides it; onLiveRoomInfo
     * restores it when the status is 1.
     */
    private boolean lastOnLineNumVisibilityStatus = true;
    /**
     * Visibility that onSwitchOrientation applies again to both controller observables after every
     * rotation; it is kept in step with needShowOnlineNumBtn wherever that field is changed here.
     */
    private boolean curOnLineNumVisibilityStatus = true;

    /**
     * True after checkRecommInfo switches the player to a replay stream and false again when
     * onLiveRoomInfo sees status 1. IsReplayVideo returns it, and rotation uses it to hide the
     * replay seek bar.
     */
    private boolean isReplayVideo = false;

    /**
     * Caches the view model and its room context. Other callbacks such as onGetVideoInfoSuccess
     * and showAnchorAbsence read mRoomContext without checking it, so this has to run before them.
     */
    @Override
    protected void initVideoRoom() {
        mVideoModel = getDecorators().getVideoModel();
        mRoomContext = mVideoModel.getVideoRoomContext();
    }

    /**
     * Forwards the pause to the recommendation view, but only if that view has been created.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoRecommendView != null) {
            mVideoRecommendView.onPause();
        }
    }

    /**
     * If the replay timer was running when the page stopped, a new segment starts at the current
     * server time. onStop has already counted the time up to the stop, so without this the
     * background gap would be counted too. Example: stopped at 1000 and resumed at 5000 gives
     * startTime 5000, so the next pause adds nothing for 1000..5000.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (recommendType == 1 && !paused && mIsStoped) {
            startTime = BaseApplication.getBaseApplication().getServerTime();
        }
        mIsStoped = false;
        if (mVideoRecommendView != null) {
            mVideoRecommendView.onResume();
        }
    }

    /**
     * Marks the page as stopped, tears down the stop dialog, drops pending delayed work, then
     * closes the running replay timing segment and reports the total.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mIsStoped = true;
        // The listener is cleared after destroy and dismiss; onSwitchOrientation attaches it again
        // before any later show.
        if (mLiveStopRecommendDialog != null) {
            mLiveStopRecommendDialog.destroy();
            mLiveStopRecommendDialog.dismiss();
            mLiveStopRecommendDialog.setDlgStatusListenerListener(null);
        }

        // Passing null removes every pending runnable, including the 3000 ms dialog show from
        // showLiveStopRecommendDlg and the 2000 ms re-show posted on rotation.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (recommendType == 1) {
            // The running segment is closed and startTime moves to now, so the same span is not
            // counted twice. Example: startTime 100, now 160, delta 20 gives delta 80 and
            // startTime 160.
            if (!paused) {
                //如果是出错的时候，不应该再计算
                long now = BaseApplication.getBaseApplication().getServerTime();
                delta += now - startTime;
                startTime = now;
            }
            // Reports only when some time was added up and onVideoPrepared ever set startTime.
            // This skips rooms where no replay ever started; the report carries the room context
            // ids and delta as the duration.
            if (delta > 0 && startTime > 0) {
                ReportConfig.newBuilder("10030103")
                        .setGameId(mRoomContext.getGameId())
                        .setVideoId(mRoomContext.videoRequestId)
                        .setFlagType(mRoomContext.channelSourceType)
                        .setAnchorId(mRoomContext.anchorId)
                        .setExtras(String.valueOf(0)).setVideoDuration(delta).setTraceId(
                        mRoomContext.traceId)
                        .setAlgoFlagInfo(mRoomContext.algoData, mRoomContext.relatedId).setExt3("1").setPosition("1").report();
            }
            // Reset whether or not a report was sent, so the next stop reports only the time that
            // follows.
            delta = 0;

        }

    }

    /**
     * Keeps the reference as given; showNoProgramLayout reads it later on completion or when the
     * stream ends.
     */
    @Override
    protected void onGetVideos(Videos videos) {
        mVideos = videos;
    }

    /**
     * Calls a static method on the dialog class, so whatever it resets is held by the class rather
     * than by this room.
     */
    @Override
    protected void finishActivity() {
        LiveStopRecommendDlg.resetFlag();
    }

    /**
     * Does nothing when the recommendation view is already visible, so layouts do not stack. Only
     * videoType 3 is handled; isLive false gives the recommendation list when mVideos is set and
     * the absence flow when it is null.
     */
    @Override
    protected void onVideoCompletion() {
        GLog.i(TAG, "onVideoCompletion start");
        if (mRoomContext == null) return;
        if (mVideoRecommendView != null && mVideoRecommendView.getVisibility() == View.VISIBLE) return;

        if (mRoomContext.videoType == 3) {
            // 这里只处理点播视频播放完毕的情况
            showNoProgramLayout(mVideos, false);
            mIsVideoComplete = true;
        }
    }

    /**
     * Acts only when the room's videoType is 1. Any state other than PLAY stops buffering and
     * clears the paused flag, but only END or FORBID switch to the no-program layout.
     */
    @Override
    protected void onGetVideoInfoSuccess(VideoInfo videoCardInfo) {
        if (mRoomContext.videoType == 1) {
            GLog.i(TAG, "onGetVideoInfoSuccess and videoCardInfo.playModeType=" + videoCardInfo.videoType);
            if (videoCardInfo.playState != LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY) {
                VideoRoomViewModel videoModel = getDecorators().getVideoModel();
                if (videoModel != null && videoModel.getCommonControllerViewModel() != null) {
                    videoModel.getCommonControllerViewModel().isDawangPaused.set(false);
                }
                VideoBufferingView bufferingView = getDecorators().getBufferingView();
                if (bufferingView != null) {
                    bufferingView.stop();
                }
                if (videoCardInfo.playState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_END ||
                        videoCardInfo.playState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_FORBID) { // 主播不开播或者视频封禁
                    // Setting this first means the stop-recommend dialog will not be shown for
                    // this room when showAnchorAbsence later leads to showLiveRecommend.
                    mIsActive = true;
                    // The room type is replaced with the type from the card before the layout is
                    // chosen, so later checks on videoType see the card's value.
                    mRoomContext.videoType = videoCardInfo.videoType;
                    showNoProgramLayout(mVideos, true);
                    mIsVideoComplete = true;
                }
            }
        }
    }

    /**
     * Goes straight to the absence flow, whatever videos have been received.
     */
    @Override
    protected void stopVideoRoom() {
        GLog.i(TAG, "stopVideoRoom start");
        showAnchorAbsence();
    }

    /**
     * Nothing is shown while the wireless display control panel is open. A null list always leads
     * to the absence flow, even when isLive is false; a non-null list gives the absence flow for
     * live and the recommendation list otherwise.
     */
    @Override
    public void showNoProgramLayout(Videos videos, boolean isLive) {
        GLog.i(TAG, "showNoProgramLayout, isLive=" + isLive);
        if (getDecorators().isShowingWirelessDisplayControlPanel()) {
            return;
        }
        if (videos != null) {
            if (getDecorators().getBufferingView() != null) {
                getDecorators().getBufferingView().stop();
            }
            if (isLive) { // 直播不在线
                showAnchorAbsence();
            } else {
                showRecommandVideos(videos.videoInfos, false);
            }
        } else {
            GLog.i(TAG, "videos is null");
            showAnchorAbsence();
        }
    }

    /**
     * When the room state is 2, the tips layer is re-anchored. It is first centred with zero
     * margins, then shifted so its top-left corner sits at the video picture's top-left with a 5
     * dp inset.
     */
    @Override
    protected void onVideoSizeChanged(int width, int height) {
        GLog.i(TAG, "onVideoSizeChanged# width = " + width + ", height = " + height);
        super.onVideoSizeChanged(width, height);
        View tipsLayer = mVideoModel.roomBaseLayout.videoLayout.getLayerView(3);

        // Returns early when the tips layer or the player view is missing, since both are needed
        // for the offsets below.
        if (tipsLayer == null || mVideoModel.getVideoController().getPlayerView() == null)
            return;

        // A width or height of zero or less would make the aspect ratio below infinite or NaN, so
        // such sizes are ignored.
        if (width <= 0 || height <= 0) {
            return;
        }

        // 将提示层与视频画面对齐
        if (getDecorators().getRoomState() == 2) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mVideoModel.roomBaseLayout.videoLayout.getLayerView(3).getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.bottomMargin = 0;
            mVideoModel.roomBaseLayout.videoLayout.getLayerView(3).setLayoutParams(layoutParams);
            //按照视频高宽比计算视频的真实高度
            float tipsViewWidth = mVideoModel.roomBaseLayout.videoLayout.getLayerView(3).getWidth();
            float tipsViewHeight = mVideoModel.roomBaseLayout.videoLayout.getLayerView(3).getHeight();
            float containerWidth = mVideoModel.roomBaseLayout.videoLayout.getWidth();

            // The video height comes from the screen width times the video aspect ratio. Example:
            // a 1080-wide screen and a 1920x1080 video give realHeight 1080 * 1080 / 1920 = 607.5.
            float realWidth = (float) DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext());
            float realHeight = realWidth * ((float)height / width);

            float padding = DensityUtil.dp2px(BaseApplication.getApplicationContext() ,5f);
            float origionPlayerInitTY = mVideoModel.getVideoController().getPlayerView().getTranslationY();

            // Moves left by half the free width, then back by the padding. Example: container 1080
            // and tips 300 give -390 + padding. The vertical offset starts from the player's own
            // translationY and moves up by half the spare video height in the same way.
            mVideoModel.roomBaseLayout.videoLayout.getLayerView(3).setTranslationX(-((containerWidth - tipsViewWidth) / 2) + padding);
            mVideoModel.roomBaseLayout.videoLayout.getLayerView(3).setTranslationY(origionPlayerInitTY - ((realHeight - tipsViewHeight) / 2) + padding);
        }

    }

    /**
     * Returns the flag set by checkRecommInfo and cleared by onLiveRoomInfo.
     */
    @Override
    public boolean IsReplayVideo(){
        return isReplayVideo;
    }

    /**
     * Gives up when the view model or its context is missing, when the anchor's terminal has
     * disconnected (BROKEN), or while the ad view is visible. Otherwise it starts the combined
     * recommendation fetch, passing whether the state is FORBID.
     */
    @Override
    public void showAnchorAbsence() {
        GLog.i(TAG, "showAnchorAbsence start");
        if (mVideoModel == null || mVideoModel.getContext() == null) {
            return;
        }
        if (mRoomContext.liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_BROKEN) {    //主播终端断开
            GLog.i(TAG, "LIVE_VIDEO_PLAY_STATE_BROKEN And Return");
            return;
        }
        //广告页优先级高-不需要显示主播不在直播间的界面
        if (mVideoModel.roomBaseLayout.videoAdView.getVisibility() == View.VISIBLE) {
            GLog.i(TAG, "showAnchorAbsence can't show for videoAdView visibility");
            return;
        }
        boolean isBanned = mRoomContext.liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_FORBID;//封禁
        //直播退流 获取推荐视频
        getLiveRecommendVideos(isBanned);
    }

    /**
     * Runs the online-count visibility again and hides the replay seek bar, refreshes the
     * recommendation view's layout, and re-shows the stop dialog 2000 ms later in the new
     * orientation. The whole body is wrapped so that any exception is only logged.
     */
    @Override
    protected void onSwitchOrientation(int orientation, boolean firstSwitch) {
        try {
            GLog.i(TAG, "onSwitchOrientation start");

            if (getDecorators().getControllerView() != null) {
                if (getDecorators().getControllerView().getControllerViewModel() != null) {
                    if(isReplayVideo) {
                        getDecorators().getControllerView().setReplaySeekBarVisible(false);
                    }
                    getDecorators().getControllerView().getControllerViewModel().needShowOnlineNumBtn.set(curOnLineNumVisibilityStatus);
                    getDecorators().getControllerView().getControllerViewModel().onlineVisible.set(curOnLineNumVisibilityStatus);
                    // set alone notifies observers only when the stored value changes, so
                    // notifyChange forces views rebuilt for the new orientation to pick up the
                    // current value.
                    getDecorators().getControllerView().getControllerViewModel().onlineVisible.notifyChange();
                    getDecorators().getControllerView().getControllerViewModel().needShowOnlineNumBtn.notifyChange();
                }
            }
            if (mVideoRecommendView != null && mVideoRecommendView.getVisibility() == View.VISIBLE) {
                mVideoRecommendView.onPause();
                mVideoRecommendView.refreshViewLayout(true);
                mVideoRecommendView.selectVideoPage();
            }
            // The dialog is dismissed at once and shown again after the delay with the current
            // configuration orientation. Its listener is set again because onStop clears it; if
            // the page stops first, onStop removes this pending runnable.
            if (mIsVideoComplete && mLiveStopRecommendDialog != null) {
                mLiveStopRecommendDialog.dismiss();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLiveStopRecommendDialog.updateUi(BaseApplication.getApplicationContext().getResources().getConfiguration().orientation);
                        mLiveStopRecommendDialog.setDlgStatusListenerListener(mVideoRecommendView);
                        mLiveStopRecommendDialog.show();
                    }
                }, 2000);
            }

        } catch (Exception e) {
            e.printStackTrace();
            GLog.e(TAG, "onSwitchOrientation exception:" + e.getMessage());
        }
    }

    /**
     * Does nothing after mIsActive is set, or when the global switch string is not "true"
     * (Boolean.parseBoolean gives false for null and any other text). Otherwise, after 3000 ms, it
     * creates the dialog once and shows it if it is not already showing.
     */
    private void showLiveStopRecommendDlg() {
        if (mIsActive)  return;
        if (Boolean.parseBoolean(GetGlobalConfig.getInstance().getSwitchByType(61))) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mLiveStopRecommendDialog == null) {
                        if (mVideoModel != null && mVideoModel.getContext() != null) {
                            mLiveStopRecommendDialog = new LiveStopRecommendDlg(mVideoModel.getContext(), mVideoModel);
                            mLiveStopRecommendDialog.setDlgStatusListenerListener(mVideoRecommendView);
                        }
                    }
                    if (mVideoModel != null && mVideoModel.getContext() != null &&
                            mLiveStopRecommendDialog != null && !mLiveStopRecommendDialog.isShowing()) {
                        mLiveStopRecommendDialog.showDialog(mVideoModel.getContext(), mVideoModel);
                    }
                }
            }, 3000);
        }
    }

    /**
     * For status 1, hides the replay tips layer, leaves replay mode and puts back the online-count
     * visibility saved in checkRecommInfo. curOnLineNumVisibilityStatus is read back so the next
     * rotation applies the restored value.
     */
    @Override
    protected void onLiveRoomInfo(LiveStateInfo liveStateInfo) {
        if(liveStateInfo.getStatus() == 1){
            if (mVideoModel.roomBaseLayout.videoLayout.getLayerView(3) != null){
                mVideoModel.roomBaseLayout.videoLayout.getLayerView(3).setVisibility(View.GONE );
            }
            isReplayVideo = false;
            if (getDecorators().getControllerView() != null) {
                if (getDecorators().getControllerView().getControllerViewModel() != null) {
                    getDecorators().getControllerView().getControllerViewModel().needShowOnlineNumBtn.set(lastOnLineNumVisibilityStatus);
                    getDecorators().getControllerView().getControllerViewModel().onlineVisible.set(lastOnLineNumVisibilityStatus);
                    curOnLineNumVisibilityStatus = getDecorators().getControllerView().getControllerViewModel().needShowOnlineNumBtn.get();
                }
            }
        }

    }

    /**
     * Builds three requests and merges them into one stream of Optional. The stream is observed on
     * the main thread, because both outcomes change views, and its subscription is added to the
     * view model's room subscriptions.
     */
    private void getLiveRecommendVideos(final boolean isBanned) {
        //1.获取主播卡片信息
        final long anchorId = mVideoModel.getVideoRoomContext().anchorId;
        GLog.i(TAG, "getLiveRecommendVideos anchorId=" + anchorId);
        // Example trace: if both the anchor card request and the recommendation request succeed,
        // the combiner emits Some(LiveStopRecommend) and the subscriber calls checkRecommInfo; if
        // either fails, it emits None and the tips layer is shown instead.
        GetAnchorCardData anchorCardData = new GetAnchorCardData(AnchorCardRepositoryImpl.getInstance(), anchorId, AccountUtil.getUid());
        //2.停播推荐视频列表(结果未使用)
        new GetStopLiveRecommVideoList(VideoRepositoryImpl.getInstance(), mRoomContext.heroId, mRoomContext.getGameId(), anchorId);
        //3.推荐信息
        GetRecommInfo getRecommInfo = new GetRecommInfo(new GetRecommInfoReq(anchorId, mRoomContext.getGameId(), mRoomContext.heroId));
        //4.预约内容
        GetAnchorSwitchStatus getAnchorSwitchStatus = new GetAnchorSwitchStatus(
                AccountUtil.getUid(), anchorId, AnchorCardRepositoryImpl.getInstance());
        // The combiner needs both the anchor card and the recommendation result to be free of
        // exceptions. The switch status is optional: a failure there only leaves
        // anchorSwitchStatus unset.
        Observable liveRecommendObser = UnionObservableUtil.union(anchorCardData, getRecommInfo, getAnchorSwitchStatus, new Function3<UnionResult<AnchorCardData>, UnionResult<SGetRecommInfoRsp>, UnionResult<AnchorSwitchStatus>, Optional>() {
            @Override
            public Optional apply(UnionResult<AnchorCardData> result, UnionResult<SGetRecommInfoRsp> result2, UnionResult<AnchorSwitchStatus> result3) throws Exception {
                return combineStopRecommend(result, result2, result3);
            }

            public Optional combineStopRecommend(UnionResult<AnchorCardData> result1, UnionResult<SGetRecommInfoRsp> result2,
                                                 UnionResult<AnchorSwitchStatus> result3) throws Exception {
                Throwable error = null;
                // 判断结果
                if (result2.exception == null &&
                        result1.exception == null) {
                    // 整理结果
                    SGetRecommInfoRsp data2 = result2.result;
                    LiveStopRecommend stopRecommend = handleRecommInfo(data2);
                    stopRecommend.isBanned = isBanned;
                    stopRecommend.anchorData = result1.result;
                    if (result3.result != null) {
                        stopRecommend.anchorSwitchStatus = result3.result;
                    }
                    return new Optional.Some<>(stopRecommend);
                } else {
                    // When both requests failed, the recommendation error is the one logged.
                    error = result2.exception != null ? result2.exception : result1.exception;
                }
                GLog.e(TAG, "get stop recommend exception:" + error.toString());
                return Optional.None.INSTANCE;
            }
        });

        mVideoModel.roomSubscriptions.add(
                liveRecommendObser.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Optional>() {
                            @Override
                            public void accept(Optional result) {
                                // Only a Some holding a LiveStopRecommend reaches checkRecommInfo.
                                // None, any other payload, or a stream error all end in the plain
                                // anchor-absence tips.
                                if (result instanceof Optional.Some && ((Optional.Some) result).getElement() instanceof LiveStopRecommend) {
                                    // 通知页面展示LiveStopRecommend
                                    GLog.i(TAG, "getLiveRecommendVideos# prepare to checkRecommInfo");
                                    checkRecommInfo((LiveStopRecommend) ((Optional.Some) result).getElement());
                                } else {
                                    //展示主播是否在直播间
                                    showAnchorVideoRoomTips();
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                GLog.e(TAG, "getLiveRecommendVideos error: " + e.getMessage());
                                //展示主播是否在直播间
                                showAnchorVideoRoomTips();
                            }
                        }));
    }

    /**
     * A null response gives an empty LiveStopRecommend and leaves recommendType as it was.
     * Otherwise recommendType is updated here as a side effect, which turns the replay timing
     * callbacks on or off.
     */
    private LiveStopRecommend handleRecommInfo(SGetRecommInfoRsp recommInfoRsp) {
        LiveStopRecommend stopRecommend = new LiveStopRecommend();
        if (recommInfoRsp != null) {
            recommendType = recommInfoRsp.recomm_type;
            GLog.i(TAG, "handleRecommInfo# recommendType = " + recommendType);
            // Type 3 fills the live, upload and live-to-vod lists; type 1 fills only
            // replayInfoItem; any other type returns the empty object, which checkRecommInfo sends
            // to showLiveRecommend.
            switch (recommendType) {
                case 3:
                    parseStopRecommendInfo(recommInfoRsp, stopRecommend);
                    break;
                case 1:
                    stopRecommend.replayInfoItem = ReplayInfoItem.parseFromJce(recommInfoRsp.replay_item.replay_item);
                    GLog.i(TAG, "handleRecommInfo# replayInfoItem = " + stopRecommend.replayInfoItem.toString());
                    break;
                default:
            }
        }
        return stopRecommend;
    }

    /**
     * Live items without pid_info are skipped. Each kept item's online number is replaced by its
     * live_count, and empty upload or live-to-vod lists leave the fields' existing values in
     * place.
     */
    private void parseStopRecommendInfo(final SGetRecommInfoRsp recommInfoRsp, final LiveStopRecommend liveStopRecommend) {
        if (!Checker.isEmpty(recommInfoRsp.anchor_items)) {
            for (final SRecommLiveItem item : recommInfoRsp.anchor_items) {
                if (item.pid_info != null) {
                    VideoInfo videoInfo = VideoRepositoryImpl.getInstance().getVideoInfo(item.pid_info);
                    videoInfo.onlineNum = item.live_count;
                    liveStopRecommend.liveRecommends.add(videoInfo);
                }
            }
        }
        // 处理主播上传视频
        if (!Checker.isEmpty(recommInfoRsp.up_vod_list)) {
            liveStopRecommend.anchorUploadVideos = VideoRecommandRepository.getInstance().generateRecommVideos(recommInfoRsp.up_vod_list, 0);
        }

        // 处理直播转点播信息
        if (!Checker.isEmpty(recommInfoRsp.ltv_vod_list)) {
            liveStopRecommend.liveToVideos = VideoRecommandRepository.getInstance().generateRecommVideos(recommInfoRsp.ltv_vod_list, 0);
        }
    }

    /**
     * Chooses the banned text for FORBID and the absence text otherwise, hides the recommendation
     * view, shows the tips layer and asks the room to show the video background. Any exception is
     * logged and the method returns.
     */
    private void showAnchorVideoRoomTips() {
        try {
            GLog.i(TAG, "showAnchorVideoRoomTips###");
            Context context = mVideoModel.getContext();
            String tips = context.getResources().getString(R.string.video_anchor_absence);
            if (mRoomContext.liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_FORBID) {
                tips = context.getResources().getString(R.string.video_anchor_banned);
            }
            GLog.i(TAG, "showAnchorVideoRoomTips tips=" + tips);
            if (mVideoRecommendView != null) {
                mVideoRecommendView.setVisibility(View.GONE);
            }
            ViewGroup parent = mVideoModel.roomBaseLayout.videoLayout;
            LayoutInflater factory = LayoutInflater.from(context);

            // On later calls only visibility changes, so a state change between calls does not
            // update the tips text.
            if (mAnchorVideoRoomTips == null) {
                mAnchorVideoRoomTips = factory.inflate(R.layout.video_no_network_layout, parent, false);
                mAnchorVideoRoomTips.setClickable(false);
                mAnchorVideoRoomTips.findViewById(R.id.back).setOnClickListener(handleBackClick);
                mAnchorVideoRoomTips.findViewById(R.id.refresh).setOnClickListener(handleRefreshClick);
                ((TextView) mAnchorVideoRoomTips.findViewById(R.id.tips)).setText(tips);
                // The tips view fills the whole video layout.
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                parent.addView(mAnchorVideoRoomTips, lp);
            } else {
                mAnchorVideoRoomTips.setVisibility(View.VISIBLE);
            }
            if (mVideoModel.getVideoRoom() != null) {
                mVideoModel.getVideoRoom().tryShowVideoBackground(true);
            }
        } catch (Exception e) {
            GLog.e(TAG, "showAnchorVideoRoomTips exception=" + e.toString());
        }
    }

    /**
     * Used by the tips layer, the recommendation view's back callback and the recommendation list;
     * all of them go to the view model's back handling.
     */
    private View.OnClickListener handleBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mVideoModel.handleBackEvent();
        }
    };

    /**
     * Passes the clicked view to the controller view model's refresh handler, and only when a
     * controller view exists.
     */
    private View.OnClickListener handleRefreshClick = view -> {
        if (NoProgramDecorator.this.getDecorators().getControllerView() != null) {
            NoProgramDecorator.this.getDecorators().getControllerView().getControllerViewModel().handleVideoRefresh(view);
        }
    };

    /**
     * The replay path needs a replay item with at least one stream. It rewrites the current video
     * info as live with the replay streams, updates the room context and play handler, hides the
     * online count, restarts playback, shows the tips layer and a toast, and reports. Otherwise
     * the recommendation view is shown.
     */
    private void checkRecommInfo(final LiveStopRecommend liveStopRecommend) {
        // 这里处理回放视频、推荐列表;
        if (liveStopRecommend.replayInfoItem != null &&
                !Checker.isEmpty(liveStopRecommend.replayInfoItem.getReplayPlayAttr().getStreamInfoList())) {
            GLog.i(TAG, "checkRecommInfo# prepare to show replay video");
            mVideoModel.getVideoRoomContext();
            updateVideoInfo(getDecorators().getVideoInfo(), liveStopRecommend.replayInfoItem);
            mRoomContext.updateRoomContext(getDecorators().getVideoInfo());
            mRoomContext.isReplayStream = true;
            mVideoModel.getPlayHandler().updateData(getDecorators().getVideoInfo(), false);
            // 隐藏在线人数
            if (getDecorators().getControllerView() != null && getDecorators().getControllerView().getControllerViewModel() != null) {
                lastOnLineNumVisibilityStatus = getDecorators().getControllerView().getControllerViewModel().needShowOnlineNumBtn.get();
                getDecorators().getControllerView().getControllerViewModel().needShowOnlineNumBtn.set(false);
                getDecorators().getControllerView().getControllerViewModel().onlineVisible.set(false);
                curOnLineNumVisibilityStatus = getDecorators().getControllerView().getControllerViewModel().needShowOnlineNumBtn.get();
            }
            // 切换播放地址
            getDecorators().prepareToPlayVideo(0);
            isReplayVideo = true;
            if (mVideoModel.roomBaseLayout.videoLayout.getLayerView(3) != null) {
                mVideoModel.roomBaseLayout.videoLayout.getLayerView(3).setVisibility(View.VISIBLE );
            }
            // 显示toast
            int playerHeight = getDecorators().getPortraitPlayerHeight();
            playerHeight = playerHeight / 2;
            if (playerHeight <= 0) {
                playerHeight = (int) (DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()) * 9L / 16L / 2L);
            }
            QQToast.makeText(BaseApplication.getApplicationContext(), R.string.play_replay_video_tip,
                    Toast.LENGTH_LONG).show(playerHeight);
            // 统计上报
            String hasVR = "0";
            if(mVideoModel.getRoomDecorators() != null){
                hasVR = mVideoModel.getRoomDecorators().isVRSupport()?"1":"0";
            }
            mRoomContext.getReportBuilder("10020101")
                    .setPosition("2")
                    .setExt5(hasVR)
                    .report();
        } else {
            showLiveRecommend(liveStopRecommend);
        }
    }

    /**
     * Changes the passed object in place and returns nothing. Type, play state and program id are
     * always set from the room context. Anchor id, vid, title, app id and cover are replaced only
     * by non-zero or non-empty replay values, and the provider is always replaced.
     */
    private void updateVideoInfo(VideoInfo videoInfo, ReplayInfoItem replayInfoItem) {
        videoInfo.videoType = 1;
        videoInfo.playState = mRoomContext.liveVideoPlayState;
        videoInfo.programId = mRoomContext.delegateProgramId();
        if (replayInfoItem.getAnchorId() != 0) {
            videoInfo.anchorId = replayInfoItem.getAnchorId();
        }
        if (!Checker.isEmpty(replayInfoItem.getVid())) {
            videoInfo.vid = replayInfoItem.getVid();
        }
        if (!Checker.isEmpty(replayInfoItem.getTitle())) {
            videoInfo.videoTitle = replayInfoItem.getTitle();
        }
        if (!Checker.isEmpty(replayInfoItem.getAppId())) {
            videoInfo.gameId = replayInfoItem.getAppId();
        }
        if (!Checker.isEmpty(replayInfoItem.getCoverUrl())) {
            videoInfo.videoCoverUrl = replayInfoItem.getCoverUrl();
        }
        videoInfo.videoProvider = replayInfoItem.getReplayPlayAttr().getProvider();
        // A missing list is created and any existing one is cleared, so the old streams are never
        // mixed with the replay streams copied below, one entry per replay stream.
        if (Checker.isEmpty(videoInfo.videoStreamInfos)) {
            videoInfo.videoStreamInfos = new ArrayList<VideoStreamInfo>();
        }
        videoInfo.videoStreamInfos.clear();
        for (PlayBaseInfo.StreamInfo streamInfo : replayInfoItem.getReplayPlayAttr().getStreamInfoList()) {
            VideoStreamInfo videoStreamInfo = new VideoStreamInfo();
            videoStreamInfo.bitrate = streamInfo.bitrate;
            videoStreamInfo.videoUrl = streamInfo.playUrl;
            videoStreamInfo.mHevcUrl = streamInfo.h265PlayUrl;
            videoStreamInfo.clarifyDesc = streamInfo.desc;
            videoStreamInfo.levelType = streamInfo.levelType;
            videoStreamInfo.playUrlConfData = streamInfo.playUrlConfData;
            videoStreamInfo.h265PlayUrlConfData = streamInfo.h265PlayUrlConfData;
            videoStreamInfo.playTimeShiftUrl = streamInfo.playTimeShiftUrl;
            videoStreamInfo.fileSize = streamInfo.fileSize;
            videoStreamInfo.width = streamInfo.width;
            videoStreamInfo.height = streamInfo.height;
            videoInfo.videoStreamInfos.add(videoStreamInfo);
        }
    }

    /**
     * Creates the view once and replaces its listener on each call. It detaches the view from any
     * previous parent, because Android's addView throws when the child already has a parent. It
     * then adds the view, hides the video background, fills it with the data and shows it, hides
     * the tips layer, and shows the stop dialog unless the page is stopped.
     */
    public void showLiveRecommend(final LiveStopRecommend liveStopRecommend) {
        GLog.i(TAG, "showLiveRecommend " + liveStopRecommend);
        final FragmentActivity context = mVideoModel.getContext();
        if (mVideoRecommendView == null) {
            mVideoRecommendView = new VideoRecommendView(context, mVideoModel);
        }
        mVideoRecommendView.setRecommendViewListener(new VideoRecommendView.OnVideoRecommendListener() {
            @Override
            public void onClickBack(View view) {
                handleBackClick.onClick(view);
            }

            @Override
            public void onViewDestroy(View view) {
                if (mVideoModel != null) {
                    mVideoModel.roomBaseLayout.removeExistNoProgramRecommendView();
                    //显示视频背景
                    if (mVideoModel.getVideoRoom() != null) {
                        mVideoModel.getVideoRoom().tryShowVideoBackground(true);
                    }
                }
            }
        });

        ViewGroup parent = (ViewGroup) mVideoRecommendView.getParent();
        if (parent != null) {
            parent.removeView(mVideoRecommendView);
        }

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Clears the network tips and the paused flag so neither stays drawn under the
        // recommendation view.
        if(mVideoModel.getCommonControllerViewModel() != null) {
            mVideoModel.getCommonControllerViewModel().showNetTips.set(false);
            mVideoModel.getCommonControllerViewModel().isDawangPaused.set(false);
        }
        mVideoModel.roomBaseLayout.addNoProgramRecommendView(mVideoRecommendView, lp);

        //隐藏视频背景
        if (mVideoModel.getVideoRoom() != null) {
            mVideoModel.getVideoRoom().hideVideoBackground();
            // Video translation is turned off while the recommendation view is up;
            // onSwitchProgramId turns it back on.
            mVideoModel.getVideoRoom().setNeedTranslateVideo(false);
        }

        mVideoRecommendView.showVideoRecommends(liveStopRecommend);

        mVideoRecommendView.setVisibility(View.VISIBLE);

        if (mAnchorVideoRoomTips != null && mAnchorVideoRoomTips.getVisibility() == View.VISIBLE) {
            mAnchorVideoRoomTips.setVisibility(View.GONE);
        }

        mIsVideoComplete = true;
        if (!mIsStoped) {   //页面已停止时不显示提示框
            showLiveStopRecommendDlg();
        }
    }

    /**
     * Hides both overlays. If a video room exists, it also turns video translation back on, tells
     * the room about the switch and removes the recommendation view from the base layout.
     */
    @Override
    protected void onSwitchProgramId(long anchorId, String programId) {
        GLog.i(TAG, "onSwitchProgramId anchorId=" + anchorId + ",programId=" + programId);
        if (mVideoRecommendView != null) {
            mVideoRecommendView.setVisibility(View.GONE);
        }
        if (mAnchorVideoRoomTips != null) {
            mAnchorVideoRoomTips.setVisibility(View.GONE);
        }

        if (mVideoModel.getVideoRoom() != null) {
            mVideoModel.getVideoRoom().setNeedTranslateVideo(true);
            mVideoModel.getVideoRoom().onSwitchProgram();
            //移除该布局
            mVideoModel.roomBaseLayout.removeExistNoProgramRecommendView();
        }
    }

    /**
     * Inflates a new list on every call and adds it as a full-size layer of the video layout.
     * Cards are built only when there are at least two items, and then only for the first two.
     * With fewer, the list is hidden and the replay button is centred.
     */
    @Override
    public void showRecommandVideos(List<VideoInfo> videoCardInfo, boolean isLive) {
        GLog.i(TAG, "showRecommandVideos isLive=" + isLive + ",videoCardInfo size="
                + (videoCardInfo != null ? videoCardInfo.size() : "0"));
        if (mVideoModel == null || mVideoModel.getContext() == null) {
            return;
        }
        final LayoutInflater factory = LayoutInflater.from(mVideoModel.getContext());
        View recommandList = factory.inflate(R.layout.video_recommand_list, mVideoModel.roomBaseLayout.innerForegroundView, false);
        LinearLayout recommandListView = (LinearLayout) recommandList.findViewById(R.id.recommand_list);
        View replayView = recommandList.findViewById(R.id.replay);

        //根据不同的屏幕方向调整布局
        adjustLayoutInDifferOrien(recommandList, replayView, isLive);
        //处理返回以及继续播放控件的监听
        handleBackAndReplyView(recommandList, replayView, isLive);

        if (videoCardInfo != null && videoCardInfo.size() >= 2) {
            for (int i = 0; i < 2; i++) {
                final VideoInfo videoInfo = videoCardInfo.get(i);
                // The binding is inflated without a parent; the layout params are given when it is
                // added to the list.
                RecommandListItemBinding itemBinding = DataBindingUtil.inflate(factory, R.layout.recommand_list_item,
                        null, false);
                itemBinding.setVideoInfo(new VideoItemViewModel(
                        videoInfo.videoCoverUrl,
                        videoInfo.videoTitle,
                        videoInfo.gameName,
                        videoInfo.playNum));
                final LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the second card gets the 10 dp top margin, which separates it from the
                // first.
                if (i == 1) {
                    cardParams.topMargin = (int) DensityUtil.dp2px(mVideoModel.getContext(), 10);
                }
                recommandListView.addView(itemBinding.getRoot(), cardParams);
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GLog.i(TAG, "recommandVideoClick paramType=" + videoInfo.videoType);
                        // Type 3 opens an on-demand room with the vid and source 11. Type 1 and
                        // every other type open a live room with channel, program and room style;
                        // all of them pass the trace id from algoData.
                        if (videoInfo.videoType == 1) { //直播
                            GLog.i(TAG, "recommandVideoClick open live room");
                            VideoActionBuilder.createBuilder(mVideoModel.getContext(), 1)
                                    .setAnchorId(videoInfo.anchorId).setChannelId(videoInfo.channelId)
                                    .setProgramId(videoInfo.programId).setRoomStyle(videoInfo.videoPattern).setTraceId(videoInfo.algoData.traceId).build().action();
                        } else if (videoInfo.videoType == 3) { //点播
                            GLog.i(TAG, "recommandVideoClick open demand room");
                            VideoActionBuilder.createBuilder(mVideoModel.getContext(), 3)
                                    .setAnchorId(videoInfo.anchorId).setVideoId(videoInfo.vid)
                                    .setTraceId(videoInfo.algoData.traceId).setFrom(11).build().action();
                        } else {
                            GLog.i(TAG, "recommandVideoClick open live room");
                            VideoActionBuilder.createBuilder(mVideoModel.getContext(), 1)
                                    .setAnchorId(videoInfo.anchorId).setChannelId(videoInfo.channelId)
                                    .setProgramId(videoInfo.programId).setRoomStyle(videoInfo.videoPattern).setTraceId(videoInfo.algoData.traceId).build().action();
                        }
                    }
                });
            }
        } else {
            recommandListView.setVisibility(View.GONE);
            // Passing 0 to addRule removes ALIGN_PARENT_BOTTOM, which adjustLayoutInDifferOrien
            // may have set, so CENTER_IN_PARENT can take effect.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) replayView.getLayoutParams();
            if (lp != null) {
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                replayView.setLayoutParams(lp);
            }
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mVideoModel.roomBaseLayout.videoLayout.addLayerView(recommandList,
                60, lp);
    }

    //根据不同的屏幕方向调整布局
    private void adjustLayoutInDifferOrien(View recommandList, View replayView, boolean isLive) {
        if (mVideoModel == null || mVideoModel.getContext() == null) {
            return;
        }
        if (DeviceInfoUtil.getCurrentScreenOrien(mVideoModel.getContext()) == Configuration.ORIENTATION_PORTRAIT
                && mRoomContext.videoRoomState != 2) {
            recommandList.setPadding(recommandList.getPaddingLeft(), recommandList.getPaddingTop(), recommandList.getPaddingRight(), (int) DensityUtil.dp2px(mVideoModel.getContext(), 15));
            if (isLive) { // 如果是不在房间内, 继续播放的按钮是要在内容底部的
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) replayView.getLayoutParams();
                // addRule with 0 removes CENTER_IN_PARENT, which would otherwise conflict with the
                // bottom alignment added next.
                lp.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                lp.bottomMargin = (int) DensityUtil.dp2px(mVideoModel.getContext(), 15);
                replayView.setLayoutParams(lp);
            }
        } else {
            recommandList.setPadding(recommandList.getPaddingLeft(), recommandList.getPaddingTop(), recommandList.getPaddingRight(), (int) DensityUtil.dp2px(mVideoModel.getContext(), 15));
            //其他情况下隐藏控制栏
            if (getDecorators().getControllerView() != null) {
                getDecorators().getControllerView().setControllerVisible(View.GONE);
            }
        }
    }

    //处理返回以及继续播放控件的监听
    private void handleBackAndReplyView(View recommandList, View replayView, boolean isLive) {
        //1.back,不管是否是回播点播视频，都有back按钮
        final VideoRoomContext videoRoomContext = mVideoModel.getVideoRoomContext();
        recommandList.findViewById(R.id.back).setOnClickListener(handleBackClick);

        //2.添加share
        recommandList.findViewById(R.id.share).setOnClickListener(view -> {
            if (mVideoModel != null && mVideoModel.getVideoRoom() != null) {
                mVideoModel.getVideoRoom().share();
            }
        });

        recommandList.findViewById(R.id.anchor_absence).setVisibility(isLive ? View.VISIBLE : View.GONE);     //回播点播视频的主播不在房间内控件不显示
        replayView.setVisibility(isLive ? View.GONE : View.VISIBLE); //只有回播点播视频显示继续播放按钮
        replayView.setOnClickListener(view -> {
            videoRoomContext.videoPlayType = 4;
            mVideoModel.startPlayVideo();
            getDecorators().replayAndIncreaseEnterCount(videoRoomContext.videoPlayType);
            recommandList.setVisibility(View.GONE);
        });

    }

    /**
     * Starts a replay timing segment at the current server time; it has no effect unless
     * recommendType is 1.
     */
    @Override
    public void onVideoPrepared(int startPts) {
        if (recommendType == 1){
            paused = false;
            startTime = BaseApplication.getBaseApplication().getServerTime();
        }
    }

    /**
     * Closes a running segment and marks it paused, so onStop and later callbacks do not count the
     * time after the error. Example: startTime 200 and error at 260 add 60 to delta.
     */
    @Override
    public void onVideoError(int errCode, int id) {
        if (recommendType == 1 && !paused) {
            delta += BaseApplication.getBaseApplication().getServerTime() - startTime;
            paused = true;
        }
    }

    /**
     * Same bookkeeping as onVideoError. A second pause while already paused adds nothing, because
     * the paused check fails.
     */
    @Override
    public void onVideoPause() {
        if (recommendType == 1 && !paused) {
            paused = true;
            //计算时间
            delta += BaseApplication.getBaseApplication().getServerTime() - startTime;
        }

    }

    /**
     * No handling here; both places that attach a dialog listener pass mVideoRecommendView rather
     * than this decorator.
     */
    @Override
    public void onDlgStatusChang(LiveStopRecommendDlg.LiveStopRecommendDlgStatus newStatus) {

    }


    /**
     * Replay timing is not restarted here; only onVideoPrepared, and onResume after a stop, set a
     * new startTime.
     */
    @Override
    public void onVideoResume(){

    }


    /**
     * Binding model for one recommendation card; its three observable strings are set once in the
     * constructor.
     */
    public static class VideoItemViewModel {
        public ObservableField<String> videoCover = new ObservableField<>();
        public ObservableField<String> videoTitle = new ObservableField<>();
        public ObservableField<String> videoInfo = new ObservableField<>();

        /**
         * An empty cover or title becomes "", and a negative play count is clamped to 0. The info
         * line is "game / count" plus a suffix string, or only count plus suffix when the game is
         * empty; for example, game "X" and 1200 give "X / " + formatQuantity(1200) + suffix.
         */
        VideoItemViewModel(String videoCover, String videoTitle, String videoGame, long playNum) {
            this.videoCover.set(Checker.isEmpty(videoCover) ? "" : videoCover);
            this.videoTitle.set(Checker.isEmpty(videoTitle) ? "" : videoTitle);
            // 避免后台返回负数
            if (playNum < 0) {
                playNum = 0;
            }
            String infoStr = Checker.isEmpty(videoGame) ? (StringFormatUtil.formatQuantity(playNum) +
                    BaseApplication.getString(R.string.no_program_decorator)) :
                    (videoGame + " / " + StringFormatUtil.formatQuantity(playNum) +
                            BaseApplication.getString(R.string.no_program_decorator));
            this.videoInfo.set(infoStr);
        }
    }

    /**
     * Left empty: anchor info does not affect the no-program layouts shown here.
     */
    @Override
    protected void onGetAnchorInfoSuccess(AnchorCardData anchorCardData) {

    }

    /**
     * The player callbacks from here to the end do nothing. Completion is handled in
     * onVideoCompletion, and replay timing only in the prepare, pause and error callbacks above.
     */
    @Override
    public void prepareToPlayVideo(int startPts) {
    }

    @Override
    public void onVideoComplete(int startPts) {
    }

    @Override
    public void onVideoBufferStart(int startPts) {
    }

    @Override
    public void onVideoBufferEnd(int status) {
    }

    @Override
    public void onVideoReopen(String url) {
    }

}
