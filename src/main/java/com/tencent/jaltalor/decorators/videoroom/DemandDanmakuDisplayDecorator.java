/*
 * Drives the scrolling comment overlay for on-demand video. On room init it builds either a
 * GL-based or a standard danmaku view, chosen by a gray-release config value that a debug switch
 * can override. It inserts that view into the room's foreground layout and hands it to a
 * DemandDanmakuViewModel, which runs playback of the comments. Video, seek-bar and lifecycle
 * callbacks become start, stop, clear and offset calls on that view model, gated by the video type
 * and by the hidden flag that the show/hide callbacks keep. Orientation changes and area settings
 * recompute the view's top and bottom margins from the last applied DanmakuPosition, and the
 * show/hide, prepare and comment-failure paths send ReportConfig reports.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.egame.gldanmaku.GLDanmakuView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.startup.step.GlDanmakuStep;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.model.gift.BuyGiftInfo;
import com.tencent.jaltalor.decorators.videoroom.utils.DanmakuShieldUtil;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.VideoUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.chat.DemandDanmakuViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.AlphaValue;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 *
 * demand danmaku display logic
 *
 */
public class DemandDanmakuDisplayDecorator extends RoomDecorator implements RoomDecorator.DanmakuDisplayGetInstigator, RoomDecorator.DanmakuDisplaySetInstigator, RoomDecorator.DemandDanmakuDisplayInstigator, RoomDecorator.SeekBarEventInstigator, RoomDecorator.VideoEventInstigator, DemandDanmakuViewModel.CommentListener {

    private static final String TAG = "DemandDanmakuDisplayDecorator";

    /**
     * Created in initVideoRoom, and every playback call goes through it, so most callbacks assume
     * initVideoRoom has already run; only the text-size and transparency setters check it for
     * null.
     */
    private DemandDanmakuViewModel mDanmakuViewModel;

    private VideoRoomViewModel mVideoModel;

    /**
     * Supplies vodId, videoType and the ids copied into every report; this class only reads it.
     */
    private VideoRoomContext mRoomContext;

    // danmaku view instance
    private View mDanmakuView;

    // danmaku switch
    private boolean mIsDanmakuHide;

    /**
     * Set on the first prepared event that starts playback, so saved playback progress is applied
     * to the comment offset only once per decorator; later prepares just restart playback.
     */
    private boolean mIsVideoInit = false;

    // record current danmaku area
    DanmakuDisplayDecorator.DanmakuPosition mDemandDanmakuPosition = DanmakuDisplayDecorator.DanmakuPosition.FULL;

    /**
     * Zero until captured. It is filled once from the video layout height on the first orientation
     * switch made while the room state is 1, then used as the reference size for margins in room
     * state 0.
     */
    int mPoraitVideoLayoutHeight = 0;

    @Override
    protected void initVideoRoom() {
        mVideoModel = getDecorators().getVideoModel();
        mRoomContext = getDecorators().getRoomContext();

        // The view model fetches comments for this vodId; the listener registered next receives
        // its comment success and failure results.
        mDanmakuViewModel = new DemandDanmakuViewModel(mVideoModel.getContext(), mRoomContext.vodId, null);

        // set danmaku comment listener
        mDanmakuViewModel.setCommentListener(this);

        // Only a config value of exactly 1 selects the GL view; when the debug switch is active,
        // its value replaces the config result entirely.
        boolean glDanmakuVodSwitch = GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_android_gldanmaku_config", "vod_switch") == 1;
        if(GlDanmakuStep.Companion.isActiveDebugSwitch()){
            glDanmakuVodSwitch = GlDanmakuStep.Companion.getDebugGlDanmakuSwitch();
        }

        GLog.i(TAG, "glDanmakuVodSwitch=" + glDanmakuVodSwitch);

        // Both branches add the new view to the layout before initialising the view model with it.
        // mDanmakuView must be set here because resetDanmakuArea below does nothing while it is
        // null.
        if(glDanmakuVodSwitch) {
            mDanmakuView = getGlDanmakuView();
            mDanmakuViewModel.initGlDanmakuView(((GLDanmakuView)mDanmakuView), true);
        }
        else{
            mDanmakuView = (View) getDanmakuView();
            mDanmakuViewModel.initDanmakuView(((IDanmakuView)mDanmakuView), true);
        }

        // set default danmaku transparent
        setDanmakuTransparency(getDecorators().getDanmakuTransparent());

        // set danmaku text scale size
        setScaleTextSize(getDecorators().getDanmakuScaleSize());

        // config danmaku view show area
        resetDanmakuArea(DanmakuShieldUtil.INSTANCE.configDanmakuArea(new Function0<Unit>() {
            // If the area configuration invokes this callback, comments stop through the same path
            // as a user hide, including the report and the hidden flag.
            @Override
            public Unit invoke() {
                // need to stop show danmaku
                onStopPlayDanmakus();
                return null;
            }
        }));

    }

    /**
     * 获得弹幕的view的实例
     */
    private IDanmakuView getDanmakuView() {
        IDanmakuView danmakuView;
        danmakuView = new DanmakuView(mVideoModel.getContext());
        // Index 0 places the view first among innerForegroundView's children, so children added
        // later draw over it.
        mVideoModel.roomBaseLayout.innerForegroundView.addView((DanmakuView)danmakuView, 0, initDanmakuDefArea());
        return danmakuView;
    }

    private GLDanmakuView getGlDanmakuView() {
        GLDanmakuView danmakuView;
        danmakuView = new GLDanmakuView(mVideoModel.getContext());
        // Same placement and default margins as the standard view.
        mVideoModel.roomBaseLayout.innerForegroundView.addView(danmakuView, 0, initDanmakuDefArea());
        return danmakuView;
    }

    /**
     * Full-size params with equal top and bottom margins from one dimension resource.
     * resetDanmakuArea later overwrites these margins and casts the params to MarginLayoutParams,
     * which FrameLayout params extend.
     */
    private FrameLayout.LayoutParams initDanmakuDefArea() {
        FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        llp.topMargin = BaseApplication.getApplicationContext().getResources()
                .getDimensionPixelSize(R.dimen.danmaku_top_bottom_padding_dimen);
        llp.bottomMargin = BaseApplication.getApplicationContext().getResources()
                .getDimensionPixelSize(R.dimen.danmaku_top_bottom_padding_dimen);
        return llp;
    }

    /**
     *  ---------  implements SeekBarEventInstigator method  --------
     *
     */
    @Override
    public void onSeekBarChange(int position) {
        // Moves the comment timeline to the new seek position without dropping comments already
        // queued.
        mDanmakuViewModel.updateCurrentOffsetTime(position);
    }

    @Override
    public void onSeekBarDrag(int position) {
        // Drops queued comments first so that ones scheduled for the old position do not appear
        // after the jump.
        mDanmakuViewModel.clearToShowDanmakus();
        mDanmakuViewModel.updateCurrentOffsetTime(position);
    }

    @Override
    public void prepareToPlayVideo(int videoPlaySource) {

    }

    @Override
    public void onVideoPrepared(int time) {
        // This report is sent on every prepare, before and regardless of the playback checks
        // below.
        ReportConfig.newBuilder(
                "10030104")
                .setGameId(mRoomContext.getGameId())
                .setVideoId(mRoomContext.videoRequestId)
                .setOpertype("51")
                .setFlagType(mRoomContext.channelSourceType)
                .setAnchorId(mRoomContext.anchorId)
                .setTraceId(mRoomContext.traceId)
                .setPosition("1")
                .report();
        // Playback starts only for videoType 3 and only while comments are not hidden by the user
        // toggle.
        if ((mRoomContext.videoType == 3) && !mIsDanmakuHide) {
            if (!mIsVideoInit) {
                mIsVideoInit = true;
                // Uses the saved progress for this vodId, or 0 when there is no entry. For
                // example, a stored 90000 sets the offset to 90000 before playback starts. The map
                // lookup runs twice, and the second value is unboxed.
                long seekTime = VideoUtil.INSTANCE.getGlobalPlaybackProgress().get(mRoomContext.vodId) == null ?
                        0 : VideoUtil.INSTANCE.getGlobalPlaybackProgress().get(mRoomContext.vodId);
                mDanmakuViewModel.updateCurrentOffsetTime(seekTime);
                mDanmakuViewModel.startDanmakuPlay(1);
            } else {
                mDanmakuViewModel.startDanmakuPlay(1);
            }
        }
    }

    @Override
    public void onVideoError(int video_type, int errorCode) {
        // Stops on any video error, without the video type check that completion uses.
        mDanmakuViewModel.stopDanmakuPlay(0);
    }

    @Override
    public void onVideoComplete(int videoType) {
        if (mRoomContext.videoType == 3) {
            mDanmakuViewModel.stopDanmakuPlay(0);
        }
    }

    @Override
    public void onVideoBufferStart(int videoType) {
        GLog.i("DemandDanmakuViewModel", "buffer Start");
    }

    @Override
    public void onVideoBufferEnd(int videoType) {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoReopen(String reason) {
        // Clears everything before restarting so comments from before the reopen do not stay on
        // screen; the restart uses the same type and hidden checks as onVideoPrepared.
        mDanmakuViewModel.stopAndClearDanmakus();
        if ((mRoomContext.videoType == 3) && !mIsDanmakuHide) {
            mDanmakuViewModel.startDanmakuPlay(1);
        }
    }

    /**
     * --------- implements RoomDecorator method ---------
     *
     */
    @Override
    protected void onResume() {
        // Lifecycle events are forwarded unchanged to the view model.
        mDanmakuViewModel.onResume();
    }

    @Override
    protected void onPause() {
        mDanmakuViewModel.onPause();
    }

    @Override
    protected void onStop() {
        mDanmakuViewModel.onStop();
    }

    @Override
    protected void destroyVideoRoom(boolean removeAll) {
        // Releases the view model's comment resources whatever the value of removeAll.
        mDanmakuViewModel.releaseDanmakuResource();
    }

    @Override
    protected void onSwitchOrientation(int currentOrientation, boolean isFullSceen) {
        // Only a view that implements IDanmakuView has its on-screen comments cleared before the
        // layout change.
        if (mDanmakuView instanceof IDanmakuView) {
            ((IDanmakuView) mDanmakuView).clearDanmakusOnScreen();
        }
        GLog.i(TAG, "orientation: " + currentOrientation + ", device width: " + DeviceInfoUtil.getDisplayWidth(
                BaseApplication.getApplicationContext()) + ", device height: " + DeviceInfoUtil.getDisplayHeight(
                BaseApplication.getApplicationContext())
                + ", video layout width: " + mVideoModel.roomBaseLayout.videoLayout.getWidth()
                + ", video layout width: " + mVideoModel.roomBaseLayout.videoLayout.getHeight() + ", RoomState: " + getDecorators().getRoomState());

        // The height is captured only once, and only when the room state is 1 at the time of the
        // switch; later switches never overwrite it.
        if ((mPoraitVideoLayoutHeight <= 0) && (getDecorators().getRoomState() == 1)) {
            mPoraitVideoLayoutHeight = mVideoModel.roomBaseLayout.videoLayout.getHeight();
        }
        // Keeps a position available so resetDanmakuArea can call methods on it.
        if (mDemandDanmakuPosition == null) {
            mDemandDanmakuPosition = DanmakuDisplayDecorator.DanmakuPosition.FULL;
        }

        // reset danmaku show area depend on current oriention
        resetDanmakuArea(mDemandDanmakuPosition);
    }

    /**
     * --------- implements DanmakuDisplayGetInstigator method --------------
     *
     */
    @Override
    public void updateComment(CommentItem item) {
        // Null items are dropped; the others are passed to the shared decorators.
        if (item != null) {
            getDecorators().updateComment(item);
        }
    }

    @Override
    public void setMaskDanmakuSwitch(boolean maskSwitch) {

    }

    @Override
    public void onStopPlayDanmakus() {
        // Orientation picks which of two report codes is sent; onStartPlayDanmakus uses the same
        // pair.
        boolean isPortrait = (DeviceInfoUtil.getCurrentScreenOrien(
                BaseApplication.getBaseApplication().getApplication()) == Configuration.ORIENTATION_PORTRAIT) ? true
                : false;
        ReportConfig.newBuilder(
                isPortrait ? "10030402" : "10030502")
                .setAnchorId(mRoomContext.anchorId)
                .setVideoId(mRoomContext.videoRequestId)
                .setGameId(mRoomContext.getGameId())
                .setFlagType(mRoomContext.channelSourceType)
                .setTraceId(mRoomContext.traceId)
                .setPosition("1")
                .report();
        // Set after reporting and before stopping. It blocks the automatic restarts in
        // onVideoPrepared and onVideoReopen until onStartPlayDanmakus clears it.
        mIsDanmakuHide = true;
        mDanmakuViewModel.stopDanmakuPlay(0);
    }

    @Override
    public void onStartPlayDanmakus() {
        // Cleared first so that later prepare and reopen events restart playback again.
        mIsDanmakuHide = false;
        boolean isPortrait = (DeviceInfoUtil.getCurrentScreenOrien(
                BaseApplication.getBaseApplication().getApplication()) == Configuration.ORIENTATION_PORTRAIT) ? true
                : false;
        ReportConfig.newBuilder(
                isPortrait ? "10030402" : "10030502")
                .setAnchorId(mRoomContext.anchorId)
                .setVideoId(mRoomContext.videoRequestId)
                .setGameId(mRoomContext.getGameId())
                .setFlagType(mRoomContext.channelSourceType)
                .setTraceId(mRoomContext.traceId)
                .setPosition("1")
                .report();
        mDanmakuViewModel.startDanmakuPlay(1);
    }

    @Override
    public void onPausePlayDanmakus() {
        // Pause and resume pass 2 and 3 and leave the hidden flag alone, so they do not change
        // whether prepare or reopen restarts comments.
        mDanmakuViewModel.stopDanmakuPlay(2);
    }

    @Override
    public void onResumePlayDanmakus() {
        mDanmakuViewModel.startDanmakuPlay(3);
    }

    @Override
    public boolean onNormalDanmakuAdd(String text, int color, long id, boolean isSelf, int position, String extraData) {
        // Only the text reaches the view model; color, id, self flag, position and extra data are
        // not passed on, and the view model's add result is returned.
        return mDanmakuViewModel.addNormalDanmaku(text, "", "");
    }

    @Override
    public int getDanmuHeightToBottomInFullScreenMode() {
        // Sum of the full-screen comment area height, the action sheet height and 8dp in pixels.
        // For example, 200px + 150px + 8dp at density 3 (24px) gives 374px, with the dp part
        // truncated to an int.
        return BaseApplication.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.full_screen_danmaku_area_height)
                + BaseApplication.getApplicationContext().getResources().getDimensionPixelSize(R.dimen.common_action_sheet_layout_height)
                + (int) DensityUtil.dp2px(BaseApplication.getApplicationContext(), 8);
    }

    // reset the danmaku view position
    @Override
    public void resetDanmakuArea(DanmakuDisplayDecorator.DanmakuPosition position) {
        // Nothing changes while the view is missing or the room state is 2, and in that case the
        // position is not recorded either.
        if ((mDanmakuView != null) && (getDecorators().getRoomState() != 2)) {
            View danmakuView = mDanmakuView;
            ViewGroup.MarginLayoutParams llp = (ViewGroup.MarginLayoutParams) danmakuView.getLayoutParams();
            // In room state 0 the margins come from the captured height. If that height is still
            // 0, the old margins stay, but the params are still reapplied and the position stored.
            if ((getDecorators().getRoomState() == 0) && (mPoraitVideoLayoutHeight > 0)) {
                llp.bottomMargin = position.getBottomMargin(mPoraitVideoLayoutHeight);
                llp.topMargin = position.getTopMargin(mPoraitVideoLayoutHeight);
            } else if (getDecorators().getRoomState() == 1) {
                // In room state 1 the display width is the reference size given to the position.
                llp.bottomMargin = position.getBottomMargin((int)DeviceInfoUtil.getDisplayWidth(danmakuView.getContext()));
                llp.topMargin = position.getTopMargin((int) DeviceInfoUtil.getDisplayWidth(danmakuView.getContext()));
            }
            danmakuView.setLayoutParams(llp);
            // Stored only when the view is present and the room state is not 2, so
            // onSwitchOrientation reuses the last position accepted here.
            mDemandDanmakuPosition = position;
        }
    }

    // set danmaku text size
    @Override
    public void setScaleTextSize(float textScaleSize) {
        // The null check lets settings arrive before initVideoRoom creates the view model; such
        // calls are dropped.
        if (mDanmakuViewModel != null) {
            mDanmakuViewModel.setScaleTextSize(textScaleSize);
        }
    }

    // set danmaku transparency
    @Override
    public void setDanmakuTransparency(float transparency) {
        if (mDanmakuViewModel != null) {
            mDanmakuViewModel.setDanmakuTransparency(transparency);
            // A transparency of 0.5 gives half of AlphaValue.MAX, rounded toward zero; the value
            // is not clamped here.
            int danmakuAlpha = (int) ((transparency * AlphaValue.MAX));
            mDanmakuViewModel.setAlpha(danmakuAlpha);
        }
    }

    @Override
    protected void onBuyGiftSuccess(BuyGiftInfo buGiftInfo) {

    }

    /**
     * ---------- DemandDanmakuViewModel.CommentListener method -----------
     */
    @Override
    public void commentSuccess() {
        GLog.i(TAG, " comment success");
    }

    @Override
    public void commentFail() {
        // Only failures are reported; a successful comment is just logged.
        ReportConfig.newBuilder(
                "10030305")
                .setOpertype("5")
                .setAnchorId(mRoomContext.anchorId)
                .setVideoId(mRoomContext.videoRequestId)
                .setGameId(mRoomContext.getGameId())
                .setFlagType(mRoomContext.channelSourceType)
                .setTraceId(mRoomContext.traceId)
                .setPosition("1")
                .report();
    }
}
