/*
 * Builds the video room's controller overlay. It is a FrameLayout that inflates a data-bound
 * layout holding a top icon bar, a portrait bottom bar, a landscape left bar, and one of two
 * landscape bottom bars chosen by room class. It slides these bars in and out on taps, on
 * orientation switches and when playback starts or stops. A CommonControllerViewModel, created
 * here or passed in, is shared with every bar and owns the delayed hide messages 1 and 2. RxBus
 * subscriptions for taps, follow changes and app foreground state are gathered in one
 * CompositeDisposable that destory clears. Per-orientation booleans record what is on screen, so
 * repeated show or hide requests are skipped.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.gift.GiftRankChangeNotify;
import com.tencent.jaltalor.data.model.replay.QGameMomentRsp;
import com.tencent.jaltalor.data.model.replay.VodWonderfulMomentRsp;
import com.tencent.jaltalor.databinding.ClassicVideoControllerViewBinding;
import com.tencent.jaltalor.helper.constant.SharedConstant;
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent;
import com.tencent.jaltalor.helper.rxevent.RoomEmptyClickEvent;
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent;
import com.tencent.jaltalor.helper.rxevent.VideoControllerEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.BaseVideoRoom;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.DemandVideoRoom;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.WeexVideoRoom;
import com.tencent.jaltalor.presentation.widget.BubbleView;
import com.tencent.jaltalor.presentation.widget.video.DanmakuOperationHelper;
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Also runs as a Runnable: run() is what callAutoCancel posts to the UI handler, and destory
 * removes it again by passing this to removeCallbacks.
 */
public class ClassicVideoControllerView extends FrameLayout implements Runnable, IVideoControllerView {
    private static final String TAG = "ClassicVideoControllerView";
    private ClassicVideoControllerViewBinding mViewBinding;
    private CommonControllerViewModel mControllerViewModel;
    /**
     * Clarity picker panel; created in initView and used without a null check in startInitVideo,
     * showClarifyPanel and destory.
     */
    private VideoDefinition mDefnPanel;
    /**
     * Seek bar of the bottom bar for the current orientation; checkIVideoSeekBar swaps it and
     * copies state across. It stays null in landscape for non-live rooms.
     */
    private IVideoSeekBar mVideoSeekBar;
    private AnchorAttentionLayout mAnchorAttenonLayout;
    /**
     * Created only on the first showReplayGuide call, so it stays null in most sessions; hiding
     * code checks for that.
     */
    private ImageView mReplayGuideImage;

    /**
     * Set by leftInflateListenser, which runs during init because checkIsLiveVideo inflates the
     * left stub at once; later code therefore reads it without null checks.
     */
    private LandLeftBar mLeftLayoutBar;
    private Activity mContext;

    private VideoRoomViewModel mVideoModel;
    private VideoRoomContext mRoomContext;

    /**
     * Updated from SwitchFrontAndBackEvent, where state 0 means foreground. While false, hide
     * requests restart the view model timers instead of hiding the bars.
     */
    private boolean mAppInFront = true;
    /**
     * These two flags mirror what set*ControllerVisible last applied, so
     * setTopBottomControllerVisible can skip a request that matches the current state.
     */
    private boolean mPortraitControlBarShowed = false;
    private boolean mLandControlBarShowed = false;
    private boolean mEnableDoubleTabToFullScreen = false;
    /**
     * One-shot report guards used by showJaltaLorMoments, so each report fires at most once for
     * this view instance.
     */
    private boolean mHasReportPortaitSeekBar = false;
    private boolean mHasReportLandSeekBar = false;
    private boolean mHasReportMoments = false;
    private boolean mHasReportVodMoments = false;

    private Animation mTopOutAnim;
    private Animation mTopInAnim;
    private Animation mBottomOutAnim;
    private Animation mBottomInAnim;
    private Animation mLeftOutAnim;
    private Animation mLeftInAnim;
    /**
     * The attention layout gets its own Animation instances because listeners on these two set its
     * visibility when they end; sharing mTopInAnim would run those listeners for the top bar too.
     */
    private Animation mAnchorTopInAnim;
    private Animation mAnchorTopOutAnim;


    /**
     * Holds every RxBus subscription made here; destory clears it so no event reaches this view
     * afterwards.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    private LandBottomBar mLiveLandBottomBar;
    private DemandBottomBar mDemandBottomBar;
    /**
     * Whichever landscape bottom bar was inflated, live or on-demand, typed as View so visibility
     * and animation code can treat both alike.
     */
    private View mLandBottomBar;
    private VideoControllerListener mControllerListener;

    private DanmakuOperationHelper mPublicUseOperationHelper = null;

    /**
     * Plain view constructor. It leaves the binding and view model unset, so only the other two
     * constructors give a usable controller.
     */
    public ClassicVideoControllerView(@Nullable Context context) {
        super(context);
    }

    /**
     * Sets the listener before init, because init hands it to the view model and the bottom bars.
     */
    public ClassicVideoControllerView(VideoRoomViewModel videoRoomViewModel,
                                      VideoControllerListener controllerListener) {
        this(videoRoomViewModel.getContext());
        mControllerListener = controllerListener;
        init(videoRoomViewModel);
    }

    public ClassicVideoControllerView(VideoRoomViewModel videoRoomViewModel,
                                      VideoControllerListener controllerListener,
                                      CommonControllerViewModel commonControllerViewModel,
                                      DanmakuOperationHelper publicUseOperationHelper) {
        this(videoRoomViewModel.getContext());
        mControllerListener = controllerListener;
        mPublicUseOperationHelper = publicUseOperationHelper;
        init(videoRoomViewModel, commonControllerViewModel);
    }

    private void init(VideoRoomViewModel videoRoomViewModel) {
        // Builds a private view model bound to this view when the caller does not share one.
        init(videoRoomViewModel, new CommonControllerViewModel(videoRoomViewModel, this));
    }

    private void init(VideoRoomViewModel videoRoomViewModel, CommonControllerViewModel commonControllerViewModel) {

        mVideoModel = videoRoomViewModel;
        mControllerViewModel = commonControllerViewModel;
        mControllerViewModel.setControllerListener(mControllerListener);
        mContext = videoRoomViewModel.getContext();
        mRoomContext = videoRoomViewModel.getVideoRoomContext();

        // Hides the whole controller before inflating; startInitVideo shows it later, and only
        // when the room has a controller.
        enableControllerView(false);
        // Attaches the inflated layout to this FrameLayout; every later step reads view stubs and
        // bars from this binding.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.classic_video_controller_view, this, true);
        mViewBinding.setClassicControllerViewModel(mControllerViewModel);
        // Must run before initView, because it sets isLive and inflates the left bar and bottom
        // bars that later steps use.
        checkIsLiveVideo();
        initView();
        initAnim();
        subscribeAppSwitchEvent();
        // Runs last so isPortrait and the bottom bars are ready when the first seek bar is picked;
        // with no previous seek bar, no state is copied.
        checkIVideoSeekBar();
        // Rooms without a controller keep the view GONE even after startInitVideo, which also
        // reads hasController.
        if (!mRoomContext.hasController) {
            setVisibility(GONE);
        }
    }

    /**
     * Binds the bars, builds the clarity panel, adds the follow layout for live rooms, and
     * subscribes to tap events. Returns early and does nothing when there is no model or context.
     */
    private void initView() {
        if (mVideoModel == null || mVideoModel.getContext() == null) {
            return;
        }
        mViewBinding.portraitBottomBar.bindViewModel(
                mControllerViewModel,
                mControllerListener);
        mDefnPanel = new VideoDefinition(getContext(), mVideoModel);
        mDefnPanel.setOnItemClickListener(defnChangeListener);
        // Seeking by gesture is enabled only for video type 3 outside weex mode.
        mVideoModel.roomBaseLayout.roomGuestureHandlerView.setCanSeek(mRoomContext.videoType == 3 && !mRoomContext.isWeexMode);
        // Types 1, 2 and 7 are the same set checkIsLiveVideo uses for isLive, so the follow layout
        // exists only in live, non-weex rooms.
        if ((mRoomContext.videoType == 1 || mRoomContext.videoType == 2
                || mRoomContext.videoType == 7) && !mRoomContext.isWeexMode) {
            mAnchorAttenonLayout = new AnchorAttentionLayout(mVideoModel.getContext(), mControllerViewModel, mVideoModel);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The cast applies before the division. At density 3, 19dp is 57px, and 57 / 2 gives a
            // 28px top margin.
            layoutParams.topMargin = (int) DensityUtil.dp2px(mVideoModel.getContext(), 19f) / 2;
            // Places the layout after the button padding plus 28dp, beside the first top bar icon.
            layoutParams.leftMargin = mVideoModel.getContext().getResources().getDimensionPixelOffset(R.dimen.controller_btn_padding) + (int) DensityUtil.dp2px(mVideoModel.getContext(), 28f);
            addView(mAnchorAttenonLayout, layoutParams);
            if (mRoomContext.videoRoomState != 2) {
                mAnchorAttenonLayout.setVisibility(GONE);
            }
            subscriptions.add(RxBus.getInstance().toObservable(AnchorFollowEvent.class)
                    .subscribe(event -> {
                        // Only follow events for this room's anchor matter; events for other
                        // anchors are ignored.
                        if (mRoomContext.anchorId == event.anchorId) {
                            if (event.followState == 1) { // 已关注该主播且顶部TopBar已隐藏时，稍后隐藏关注布局
                                if (mViewBinding.roomTopBar.getVisibility() == GONE) {
                                    callAutoCancel();
                                }
                            }
                        }
                    }, e -> {
                    }));
        }
        // Builds the icon set for portrait first; switchToOrientation rebuilds it on each switch.
        resetTopBar(Configuration.ORIENTATION_PORTRAIT);
        mViewBinding.roomTopBar.setOnIconItemClickListener(new OnIconItemClickListener() {
            @Override
            public void onIconItemClick(int id, View icon) {
                // Each case matches one icon flag bit from resetTopBar. A flag with no case, such
                // as 2 or 4, does nothing when clicked.
                switch (id) {
                    case 1:
                        mControllerViewModel.handleBackEvent(icon);
                        break;

                    case 8:
                        mControllerViewModel.handleSwitchToPortrait(icon);
                        break;

                    case 16:
                        mControllerViewModel.handleDawang(icon);
                        break;

                    case 32:
                        mControllerViewModel.handleRecommendBtnClick(icon);
                        break;

                    case 128:
                        mControllerViewModel.showDanmakuFilter(icon);
                        break;

                    case 256:
                        mControllerViewModel.handleBannerSwitch(icon);
                        break;

                    case 512:
                        mControllerViewModel.handleDanmakuSwitch(icon);
                        break;

                    case 1024:
                        mControllerViewModel.showClarifyPanel(icon);
                        break;

                    case 2048:
                        mControllerViewModel.handleMultiPlay(icon);
                        break;

                    case 4096:
                        mControllerViewModel.handleVideoRefresh(icon);
                        break;

                    case 8192:
                        mControllerViewModel.showWirelessDisplay(icon);
                        break;

                    case 16384:
                        mControllerViewModel.handleVideoMore(icon);
                        break;

                    case 32768:
                        ReportConfig.newBuilder("230020020011")
                                .report();
                        mControllerViewModel.showSettingPanel(icon);
                        break;

                    case 65536:
                        mControllerViewModel.showShareView(icon);
                        break;

                    case 64:
                        mVideoModel.getRoomDecorators().onVRConfigIconClick(icon);
                        break;
                }
            }
        });
        // Tap events travel over a global bus, so each is matched to its activity below.
        subscriptions.add(RxBus.getInstance().toObservable(RoomEmptyClickEvent.class)
                .subscribe(event -> {
                    GLog.i(TAG, "RoomEmptyClickEvent:" + event.toString());
                    // The index key must equal the hash of this controller's activity; after
                    // destory clears mContext the comparison uses 0.
                    if (event.getIndexKey() == (mContext != null ? mContext.hashCode() : 0)) {
                        if (event.getSingleClick()) {
                            onSingleTapUp();
                        } else {
                            onDoubleTap();
                        }
                    }
                }, e -> {
                    GLog.e(TAG, "RoomEmptyClickEvent->throw:" + e.getMessage());
                }));
    }

    /**
     * Builds an icon bitmask for the top bar from view model flags and the orientation. In
     * portrait, a room showing only back and refresh gets 1 | 4096 = 4097. Weex rooms and rooms
     * without a video room keep their current icons.
     */
    private void resetTopBar(int orientation) {
        BaseVideoRoom videoRoom = mVideoModel.getVideoRoom();
        if (videoRoom == null || videoRoom instanceof WeexVideoRoom) {
            return;
        }
        int showIconFlag = 0;
        // Portrait never sets 8 or 1024, so the switch-to-portrait and clarity icons appear only
        // in landscape.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mControllerViewModel.needShowBackBtn.get()) { // 显示后退按钮
                showIconFlag |= 1;
            }

            if (mControllerViewModel.isDawang.get()) {
                showIconFlag |= 16;
            }

            if (mControllerViewModel.isLive.get() && mControllerViewModel.needShowRecommendBtn.get()) {
                showIconFlag |= 32;
            }

            if (mControllerViewModel.isLive.get() && mControllerViewModel.needShowGiftBtn.get()) {
                showIconFlag |= 128;
            }

            if ((mControllerViewModel.isDemandVideoRoom.get() || mControllerViewModel.isPortraitFullScreen.get())
                    && mControllerViewModel.needShowDanmakuBtn.get()) {//竖版显示切换按钮，竖版全屏也显示
                showIconFlag |= 512;
            }

            if (mControllerViewModel.needShowRefreshBtn.get()) {
                showIconFlag |= 4096;
            }

            if (mControllerViewModel.needShowShareBtn.get()) {
                showIconFlag |= 65536;
            }

            if (mControllerViewModel.needShowSettingBtn.get()) {
                showIconFlag |= 32768;
            }

            if (mControllerViewModel.isLive.get()) {
                showIconFlag |= 8192;
            }

            if (mControllerViewModel.isDemandVideoRoom.get()) {
                showIconFlag |= 2048;
            }

            if (mControllerViewModel.showVrReset.get()) {
                showIconFlag |= 64;
            }

        } else {
            // 3 sets bits 1 and 2 together, so landscape always shows the back icon.
            showIconFlag |= 3;
            // The online count icon needs all four flags: the button is wanted, the room is dual,
            // the video is live, and the count is visible.
            if (mControllerViewModel.needShowOnlineNumBtn.get() && mControllerViewModel.isDualVideoRoom.get() && mControllerViewModel.isLive.get() && mControllerViewModel.onlineVisible.get()) {
                showIconFlag |= 4;
            }

            if (mControllerViewModel.defaultFullScreen.get() && mControllerViewModel.isLiveVideoRoom.get()) {
                showIconFlag |= 8;
            }
            if (mControllerViewModel.isDawang.get()) {
                showIconFlag |= 16;
            }

            if (mControllerViewModel.isLive.get() && mControllerViewModel.needShowRecommendBtn.get()) {
                showIconFlag |= 32;
            }

            if (
                    mControllerViewModel.isLive.get() && mControllerViewModel.needShowGiftBtn.get()) {
                showIconFlag |= 128;
            }

            if ((mControllerViewModel.isLive.get() || mControllerViewModel.isDemandVideoRoom.get())
                    && mControllerViewModel.needShowDanmakuBtn.get()) {
                showIconFlag |= 512;
            }

            // The clarity icon is always added in landscape; its text is refreshed just below.
            showIconFlag |= 1024;

            if (mControllerViewModel.needShowRefreshBtn.get()) {
                showIconFlag |= 4096;
            }

            if (mControllerViewModel.needShowShareBtn.get()) {
                showIconFlag |= 65536;
            }

            if (mControllerViewModel.needShowSettingBtn.get()) {
                showIconFlag |= 32768;
            }

            if (mControllerViewModel.isDemandVideoRoom.get()) {
                showIconFlag |= 2048;
            }

            if (mControllerViewModel.showVrReset.get()) {
                showIconFlag |= 64;
            }
        }
        mViewBinding.roomTopBar.setShowIcons(showIconFlag, orientation, false, mRoomContext.videoRoomState);
        // Clarity and online count labels exist only outside portrait, so they are refreshed only
        // then and after the icons are set.
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            mControllerViewModel.setCurrentVideoClarity();
            mControllerViewModel.setVideoOnlineNum();
        }

        // Looks up the icon after setShowIcons so it matches the flags just applied; the null
        // check covers icon sets without bit 128.
        View danmakuFilterView = mViewBinding.roomTopBar.getIcon(128);
        if (danmakuFilterView != null && danmakuFilterView instanceof ImageView) {
            mControllerViewModel.setDanmakuFilterIcon((ImageView) danmakuFilterView);
        }
    }

    /**
     * Loads the slide animations. Only the two anchor animations get listeners, which sync the
     * attention layout and the bubble view when the slide ends.
     */
    private void initAnim() {
        mTopOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.top_slide_out);
        mTopInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.top_slide_in);
        mAnchorTopInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.top_slide_in);
        mAnchorTopOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.top_slide_out);
        mBottomOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_slide_out);
        mBottomInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_slide_in);
        mLeftInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.left_slide_in);
        mLeftOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.left_slide_out);
        mAnchorTopInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mAnchorAttenonLayout != null) {
                    mAnchorAttenonLayout.setVisibility(VISIBLE);
                }
                BubbleView bubbleView = null;
                if (mVideoModel.getRoomDecorators().getBubbleViewManager() != null) {
                    bubbleView = mVideoModel.getRoomDecorators().getBubbleViewManager().getBubbleView();
                }
                // Restores a bubble that the out animation made INVISIBLE; a bubble that is GONE
                // stays hidden.
                if (bubbleView != null && bubbleView.getVisibility() == INVISIBLE) {
                    bubbleView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mAnchorTopOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mAnchorAttenonLayout != null) {
                    mAnchorAttenonLayout.setVisibility(GONE);
                }
                BubbleView bubbleView = null;
                if (mVideoModel.getRoomDecorators().getBubbleViewManager() != null) {
                    bubbleView = mVideoModel.getRoomDecorators().getBubbleViewManager().getBubbleView();
                }
                // The bubble is hidden with the bars only outside portrait; in portrait it stays
                // visible.
                if (bubbleView != null && bubbleView.getVisibility() == VISIBLE && mContext.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                    bubbleView.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Hides the attention layout 300 ms later through run(); destory removes a pending call.
     */
    private void callAutoCancel() {
        ThreadManager.getUIHandler().postDelayed(this, 300);
    }

    @Override
    public void run() {
        mAnchorAttenonLayout.setVisibility(GONE);
    }

    private void subscribeAppSwitchEvent() {
        subscriptions.add(RxBus.getInstance().toObservable(SwitchFrontAndBackEvent.class)
                .subscribe(event -> {
                    mAppInFront = event.state == 0;
                }, e -> {
                }));
    }


    /**
     * Shared setup for the left bar. Play/pause, lock and wireless start hidden, and
     * setLandControllerVisible and setLockUnlockVisible show them later.
     */
    private ViewStub.OnInflateListener leftInflateListenser = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mLeftLayoutBar = (LandLeftBar) inflated;
            mLeftLayoutBar.bindViewModel(mControllerViewModel);
            mLeftLayoutBar.mLandLeftLayoutBinding.leftLandPlayStartPauseBtn.setVisibility(GONE);
            mLeftLayoutBar.mLandLeftLayoutBinding.lockUnlock.setVisibility(GONE);
            mLeftLayoutBar.mLandLeftLayoutBinding.wirelessDisplay.setVisibility(GONE);
        }
    };

    /**
     * One listener serves both bottom stubs. The branch follows the class actually inflated, and
     * the bar starts GONE until a show request animates it in.
     */
    private ViewStub.OnInflateListener inflateListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mLandBottomBar = inflated;
            if (inflated instanceof LandBottomBar) {
                mLiveLandBottomBar = (LandBottomBar) inflated;
                // The trailing 1 is passed through to the live landscape bar's binding unchanged.
                mLiveLandBottomBar.bindViewModel(mControllerViewModel, mVideoModel, ClassicVideoControllerView.this,
                        ClassicVideoControllerView.this.mControllerListener, mPublicUseOperationHelper, 1);
            } else if (inflated instanceof DemandBottomBar) {
                mDemandBottomBar = ((DemandBottomBar) inflated);
                mDemandBottomBar.bindViewModel(mControllerViewModel, mVideoModel, ClassicVideoControllerView.this.mControllerListener, mVideoModel.roomBaseLayout.roomGuestureHandlerView);
            }
            mLandBottomBar.setVisibility(GONE);
        }
    };

    private void checkIsLiveVideo() {
        mViewBinding.landLeft.setOnInflateListener(leftInflateListenser);
        // The left bar is inflated for every room type, unlike the bottom bars below.
        mViewBinding.landLeft.getViewStub().inflate();
        mViewBinding.liveLandBottom.setOnInflateListener(inflateListener);
        mViewBinding.demandBottom.setOnInflateListener(inflateListener);

        // isLive comes from the video type, but the bottom bar choice below comes from the room
        // class through checkIsLive, so the two checks can differ.
        mControllerViewModel.isLive.set(mRoomContext.videoType == 1 || mRoomContext.videoType == 2 || mRoomContext.videoType == 7);

        if (checkIsLive()) {
            mViewBinding.liveLandBottom.getViewStub().inflate();
        } else {
            mViewBinding.demandBottom.getViewStub().inflate();
        }
    }

    /**
     * A room counts as live unless it is a DemandVideoRoom, or a WeexVideoRoom whose play type is
     * 4.
     */
    private boolean checkIsLive() {
        return !(mVideoModel.getVideoRoom() instanceof DemandVideoRoom) && !(mVideoModel.getVideoRoom() instanceof WeexVideoRoom && mVideoModel.getVideoRoomContext().videoPlayType == 4);
    }

    /**
     * Forwards live-state display to the bottom bar for the current orientation; on-demand rooms
     * are skipped entirely.
     */
    private void setLiveStateVisibility(boolean isVibility, boolean isLiveState) {
        if (checkIsLive()) {
            if (mControllerViewModel.isPortrait.get()) {
                if (mViewBinding.portraitBottomBar != null) {
                    mViewBinding.portraitBottomBar.setLiveStateVisibility(isVibility, isLiveState);
                    // Weex players also sync the online count to the needShowOnlineNumBtn flag
                    // while in portrait.
                    if (mControllerViewModel.isWeexPlayer.get()) {
                        mViewBinding.portraitBottomBar.setOnlineNumVisibility(mControllerViewModel.needShowOnlineNumBtn.get());
                    }
                }
            } else {
                if (mLiveLandBottomBar != null) {
                    mLiveLandBottomBar.setLiveStateVisibility(isVibility, isLiveState);
                }
            }
        }
    }

    private void checkIVideoSeekBar() {
        // Only a concrete VideoSeekBar is passed on as the previous bar; any other implementation
        // is treated as no previous bar.
        VideoSeekBar curVideoSeekbar = mVideoSeekBar != null && mVideoSeekBar instanceof VideoSeekBar ? (VideoSeekBar) mVideoSeekBar : null;
        mVideoSeekBar = checkIVideoSeekBar(curVideoSeekbar);
    }

    @Override
    public IVideoSeekBar checkIVideoSeekBar(IVideoSeekBar curSeekbar) {
        IVideoSeekBar newSeekBar = null;
        if (mControllerViewModel.isPortrait.get()) {
            newSeekBar = mViewBinding.portraitBottomBar.getVideoSeekBar();
            if (mViewBinding.portraitBottomBar != null && curSeekbar != null) {
                // Live state is true only when progress equals duration. For example, 120 of 120
                // is true, and 90 of 120 is false.
                mViewBinding.portraitBottomBar.updateLiveState(curSeekbar.getRealProgress() == curSeekbar.getRealDuration());
            }
        } else {
            if (checkIsLive()) {
                newSeekBar = ((LandBottomBar) mViewBinding.liveLandBottom.getRoot()).getVideoSeekBar();
                if (mViewBinding.liveLandBottom.getRoot() != null && curSeekbar != null) {
                    ((LandBottomBar) mViewBinding.liveLandBottom.getRoot()).updateLiveState(curSeekbar.getRealProgress() == curSeekbar.getRealDuration());
                }
            }
        }
        // The field is assigned here as well as by the private caller, so callers of the public
        // overload also switch the bar this view drives.
        mVideoSeekBar = newSeekBar;
        if (mVideoSeekBar != null && curSeekbar != null) {
            // Restarts or stops the new bar to match the old one, then copies visibility, bias,
            // progress and moments so the switch leaves no visible change.
            if (curSeekbar.isEnable()) {
                mVideoSeekBar.startInitVideo();
            } else {
                mVideoSeekBar.stopVideoPlay();
            }
            mVideoSeekBar.setVisibility(curSeekbar.isVisibility());
            mVideoSeekBar.setProgressBias(curSeekbar.getProgressBias());
            mVideoSeekBar.onVideoPlayProgress(curSeekbar.getRealProgress(), curSeekbar.getRealDuration());
            mVideoSeekBar.onGetMoments(curSeekbar.getMomentRsp());
            setLiveStateVisibility(mVideoSeekBar.isVisibility(), (mVideoSeekBar.getRealProgress() == mVideoSeekBar.getRealDuration()));
        }
        return mVideoSeekBar;
    }

    @Override
    public int getSeekBarProgress() {
        // Returns 0 when no seek bar is bound, for example in landscape on-demand rooms.
        return mVideoSeekBar == null ? 0 : mVideoSeekBar.getRealProgress();
    }

    @Override
    public void startInitVideo() {
        if (mDemandBottomBar != null) {
            mDemandBottomBar.startInitVideo();
        }
        if (mVideoSeekBar != null) {
            mVideoSeekBar.startInitVideo();
        }
        mControllerViewModel.startInitVideo();
        if (mRoomContext.hasController) {
            enableControllerView(true);
        } else {
            enableControllerView(false);
        }

        // The clarity list is built only once the player reports a current clarity; otherwise the
        // panel keeps its previous list.
        if (mControllerListener.getVideoPlayer().getCurClarify() != null) {
            mDefnPanel.initClarifyList();
        }
    }

    @Override
    public void switchToOrientation(int orientation) {
        int visibility = orientation == Configuration.ORIENTATION_PORTRAIT ? VISIBLE : GONE;
        // Set first because seek bar selection and setLiveStateVisibility read isPortrait.
        mControllerViewModel.isPortrait.set(visibility == VISIBLE);
        // Without network, with the no-network view showing, or in a forbidden room, every bar and
        // the lock icon are hidden and no timer is started.
        if (!(NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().getApplication()) &&
                mControllerListener.getNonNetworkViewVisible() != View.VISIBLE && !mRoomContext.getRoomAuthConfig().videoRoomForbidden)) {
            setPortraitControllerVisible(GONE);
            setLandControllerVisible(GONE, false);
            setLockUnlockVisible(GONE);
        } else {
            // The outgoing bars are hidden before the incoming ones are shown. In either branch, a
            // locked screen leaves the landscape bars alone.
            if (visibility == VISIBLE) {
                if (!mControllerViewModel.lockScreen.get()) {
                    // Passing false keeps the shared on-demand bottom bar, which portrait also
                    // uses, from being hidden here.
                    setLandControllerVisible(visibility == VISIBLE ? GONE : VISIBLE, false);
                }
                setPortraitControllerVisible(visibility);
            } else {
                setPortraitControllerVisible(visibility);
                if (!mControllerViewModel.lockScreen.get()) {
                    setLandControllerVisible(visibility == VISIBLE ? GONE : VISIBLE, false);
                }
            }

            // Restarts view model message 1 with a 5000 ms delay; setTopBottomControllerVisible
            // removes the same message on a foreground hide.
            mControllerViewModel.resetMessage(1, 5000);
            // The lock icon exists only in landscape.
            setLockUnlockVisible(visibility == VISIBLE ? GONE : VISIBLE);
        }

        resetTopBar(orientation);

        if (mAnchorAttenonLayout != null) {
            mAnchorAttenonLayout.setVisibility(orientation == Configuration.ORIENTATION_PORTRAIT ? GONE : VISIBLE);
        }

        // Orientation 0 is a separate case from portrait. It reports and removes the replay guide,
        // while portrait closes the clarity panel.
        if (orientation == 0) {
            mRoomContext.getReportBuilder("10020501").setExtras("0").report();
            if (mReplayGuideImage != null) {
                mReplayGuideImage.setVisibility(GONE);
            }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT && mDefnPanel != null) {
            mDefnPanel.hide();
        }

        if (mLiveLandBottomBar != null) {
            mLiveLandBottomBar.switchOrientation(orientation);
        }

        if (mDemandBottomBar != null) {
            mDemandBottomBar.switchOrientation(orientation);
        }

        // Any open more-options popup is dismissed, together with its auto-finish UI, because it
        // was anchored to the old layout.
        if (mControllerViewModel.getMoreOptBar() != null) {
            mControllerViewModel.getMoreOptBar().dismiss();//如果显示着更多，需要消失
            if (mControllerViewModel.getMoreOptBar().autoFinishViewModel != null) {
                mControllerViewModel.getMoreOptBar().autoFinishViewModel.hideAutoFinishUI();
            }
        }
    }

    /**
     * Shows or hides the portrait top and bottom bars and posts VideoControllerEvent 1 for show or
     * 2 for hide, with the lock state.
     */
    private void setPortraitControllerVisible(int visible) {
        GLog.i(TAG, "setPortraitControllerVisible:" + visible);
        mVideoModel.getRxBus().post(new VideoControllerEvent(visible == VISIBLE ? 1 : 2,
                mControllerViewModel.lockScreen.get()));
        // On-demand rooms have no separate portrait bar, so the inflated landscape bottom bar
        // serves in portrait too.
        View bottomBar = (checkIsLive() ? mViewBinding.portraitBottomBar : mLandBottomBar);
        mViewBinding.roomTopBar.setVisibility(visible);
        bottomBar.setVisibility(visible);
        // Recorded before the animations start, so a second call during the slide sees the new
        // state.
        mPortraitControlBarShowed = (visible == View.VISIBLE);
        if (visible == View.VISIBLE) {
            mViewBinding.roomTopBar.startAnimation(mTopInAnim);
            bottomBar.startAnimation(mBottomInAnim);
        } else {
            mViewBinding.roomTopBar.startAnimation(mTopOutAnim);
            bottomBar.startAnimation(mBottomOutAnim);
        }
    }

    @Override
    public void destory() {
        if (subscriptions != null) {
            // clear disposes every subscription but leaves the container usable.
            subscriptions.clear();
        }

        if (mLiveLandBottomBar != null) {
            mLiveLandBottomBar.destroy();
        }

        if (mControllerViewModel != null) {
            mControllerViewModel.destory();
        }

        ThreadManager.getUIHandler().removeCallbacks(this);
        mDefnPanel.hide();
        // Runs before mContext is nulled, so stopVodPlay can still read the real string resource.
        stopVodPlay(); // 退出页面的时候，停止VOD播放
        mContext = null;
    }

    @Override
    public void setEditText(String content) {
        if (mLiveLandBottomBar != null) {
            mLiveLandBottomBar.setEditText(content);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public String getEditText() {
        if (mLiveLandBottomBar != null) {
            return mLiveLandBottomBar.getEditText();
        }
        // Returns an empty string when no live landscape bar exists, such as in on-demand rooms.
        return "";
    }

    @Override
    public void setTopBottomControllerVisible(int visible) {
        GLog.i(TAG, "getVisibility:" + getVisibility() + " mLandControlBarShowed:" + mLandControlBarShowed);
        if (getVisibility() == View.VISIBLE) {
            // 隐藏控制器时检查有没有打开过滤面板等地方，如果有则不消失
            if (visible == GONE) {
                if (mControllerViewModel.getMoreOptBar() != null && mControllerViewModel.getMoreOptBar().isShowing()) {
                    GLog.i(TAG, "with more opt");
                    return;
                }

                if (mControllerViewModel.getBottomMoreOptBar() != null) {
                    if (mControllerViewModel.getBottomMoreOptBar().isShowing()) {
                        GLog.i(TAG, "with more bottom opt");
                        return;
                    }
                }

                if (mControllerViewModel.isShowFilterPopWindows()) {
                    GLog.i(TAG, "with filter windows");
                    return;
                }

                if (mReplayGuideImage != null) {
                    mReplayGuideImage.setVisibility(GONE);
                }
            }

            // A screen orientation of 0 selects the landscape state flag; any other value uses the
            // portrait one.
            int orientation = mVideoModel.getScreenOrientation();
            if (orientation == 0) {
                if (mLandControlBarShowed != (visible == View.VISIBLE)) { //如果要显示的控制栏和当前不一样,则直接设置否则则跳过不处理
                    if (mAnchorAttenonLayout != null && mAnchorAttenonLayout.isAttentionDialogShown() && visible == GONE) {//横屏关注浮窗显示时不隐藏控制栏
                        // Restarts the hide timer so another hide attempt follows later while the
                        // follow dialog stays open.
                        mControllerViewModel.resetHideController();
                        GLog.i(TAG, "mAnchorAttenonLayout is Shown");
                        return;
                    }
                    setLandControllerVisible(visible);
                } else {
                    GLog.i(TAG, "skip controller bar visible");
                }
            } else {
                if (mPortraitControlBarShowed != (visible == View.VISIBLE)) { //如果要显示的控制栏和当前不一样,则直接设置否则则跳过不处理
                    setPortraitControllerVisible(visible);
                }
            }

            // Hiding in the foreground cancels message 1. Showing, or hiding while in the
            // background, restarts the hide timer instead.
            if (visible != VISIBLE && mAppInFront) {
                mControllerViewModel.removeMessage(1);
            } else {
                mControllerViewModel.resetHideController();
            }

        }
    }

    @Override
    public void setControllerVisible(int visible) {
        GLog.i(TAG, "setControllerVisible isLive:" + String.valueOf(mControllerViewModel.isLive.get()) + " lockScreen:" + String.valueOf(mControllerViewModel.lockScreen.get()) + " visible:" + visible);
        if (checkIsLive()) {
            // A ViewStub can inflate only once, so the bar field guards against a second inflate.
            if (mLiveLandBottomBar == null) {
                mViewBinding.liveLandBottom.getViewStub().inflate();
            }
        } else {
            if (mDemandBottomBar == null) {
                mViewBinding.demandBottom.getViewStub().inflate();
            }
        }
        // In landscape with the screen locked, only the lock icon is toggled; the bars and
        // decorators are not touched.
        if (DeviceInfoUtil.getCurrentScreenOrien(getContext()) == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mControllerViewModel.lockScreen.get()) {
                mVideoModel.getRoomDecorators().notifyControllerVisibilityChange(visible == VISIBLE);
                setTopBottomControllerVisible(visible);
            }
            setLockUnlockVisible(visible);
        } else {
            mVideoModel.getRoomDecorators().notifyControllerVisibilityChange(visible == VISIBLE);
            setTopBottomControllerVisible(visible);
        }
    }


    @Override
    public void enableDoubleTabToFullScreen(boolean enableDoubleTabToFullScreen) {
        mEnableDoubleTabToFullScreen = enableDoubleTabToFullScreen;
    }

    @Override
    public void stopVodPlay() {
        if (mDemandBottomBar != null) {
            mDemandBottomBar.stopVideoPlay();
        }
        if (mVideoSeekBar != null) {
            mVideoSeekBar.stopVideoPlay();
        }
        mControllerViewModel.setCurVideoState(4);
        mControllerViewModel.flagStart.set(true);
        // When mContext is null the literal fallback text is used instead of the resource string.
        mControllerViewModel.startPauseDesc.set(mContext != null ? mContext.getResources().getString(R.string.play_start_des) : "play_start_description");
        enableControllerView(false);
    }

    @Override
    public void enableControllerView(boolean enable) {
        setVisibility(enable ? VISIBLE : GONE);
    }

    @Override
    public void dismissDialog() {
        if (mLiveLandBottomBar != null) {
            mLiveLandBottomBar.dismissDialog();
        }
    }

    @Override
    public View getMoreBtnAnchorView() {
        return mViewBinding.roomTopBar;
    }

    @Override
    public View getBottomMoreBtnAnchorView() {
        boolean isPortrait = (DeviceInfoUtil.getCurrentScreenOrien(mVideoModel.getContext()) == Configuration.ORIENTATION_PORTRAIT);
        if (!isPortrait) {
            if (mViewBinding.liveLandBottom.getRoot() instanceof LandBottomBar) {
                return ((LandBottomBar) mViewBinding.liveLandBottom.getRoot()).getBottomMoreAnchorView();
            }
        } else {
            return null;
        }
        return null;
    }

    @Override
    public View getGiftBtnView() {
        if (mViewBinding.liveLandBottom.getRoot() instanceof LandBottomBar) {
            return ((LandBottomBar) mViewBinding.liveLandBottom.getRoot()).getBottomGiftBtnView();
        }
        return null;
    }

    @Override
    public void showClarifyPanel() {
        if (!Checker.isEmpty(mControllerListener.getVideoPlayer().getClarifyList())) {
            if (mRoomContext.hasBackupStream) {
                mRoomContext.getReportBuilder("10020551").report();
            }
            mDefnPanel.show();
            // The one-argument form passes needChange true, so the bottom bar is hidden even in
            // on-demand rooms.
            setLandControllerVisible(GONE);
            setLockUnlockVisible(GONE);
        } else {
            GLog.i(TAG, "getClarifyList is Empty");
        }
    }

    @Override
    public void setCurClarify(ClarifyInfo clarifyInfo, int index) {
        if (mDefnPanel != null) {
            mDefnPanel.setCurClarify(clarifyInfo, index);
        }
    }

    @Override
    public void setCurStream(int index) {
        if (mDefnPanel != null) {
            mDefnPanel.setCurStream(index);
        }
    }

    @Override
    public int getCurStreamIdx() {
        if (mDefnPanel != null) {
            return mDefnPanel.getCurStreamIdx();
        }
        // -1 signals that no clarity panel exists.
        return -1;
    }

    @Override
    public CommonControllerViewModel getControllerViewModel() {
        return mControllerViewModel;
    }

    @Nullable
    @Override
    public RoomTopBar getRoomTopBar() {
        if (mViewBinding != null) {
            return mViewBinding.roomTopBar;
        }
        return null;
    }

    @Override
    public RoomBottomBar getLiveVideoRoomBottomBar(boolean isPortrait) {
        if (isPortrait) {
            return mViewBinding.portraitBottomBar;
        }
        return mLiveLandBottomBar;
    }

    /**
     * Handles a clarity pick. It updates the label, tells decorators of the manual switch, and
     * reopens the stream at the current progress with the chosen clarity. A null pick is ignored.
     */
    VideoDefnPanel.OnItemClickListener defnChangeListener = new VideoDefnPanel.OnItemClickListener() {
        @Override
        public void onItemClick(ClarifyInfo clarifyInfo, int index) {
            if (clarifyInfo != null) {
                mControllerViewModel.curClarify.set(clarifyInfo.clarifyDesc);
                mControllerViewModel.setCurrentVideoClarity();
                mVideoModel.getRoomDecorators().onUserManualSwitchClarifyLevelType(clarifyInfo.levelType);
                mControllerListener.reOpen(mVideoModel.getRoomDecorators().getVideoRoomPlayerController().getProgress(), clarifyInfo, index);
                // For a clarity where isTvesrClarify is true, the panel stays open after the pick.
                if (!clarifyInfo.isTvesrClarify()) {
                    mDefnPanel.hide();
                }
            }
        }
    };

    /**
     * The default form always changes the bottom bar, including in on-demand rooms.
     */
    private void setLandControllerVisible(int visible) {
        setLandControllerVisible(visible, true);
    }

    /**
     * Shows or hides the landscape top, bottom and left controls with slides and posts the same
     * controller event as portrait. needChange false keeps the on-demand bottom bar as it is on a
     * hide.
     */
    private void setLandControllerVisible(int visible, boolean needChange) {
        GLog.i(TAG, "setLandControllerVisible visible:" + visible + " needFullScreen:" + needChange);
        mVideoModel.getRxBus().post(new VideoControllerEvent(visible == VISIBLE ? 1 : 2,
                mControllerViewModel.lockScreen.get()));

        mViewBinding.roomTopBar.setVisibility(visible);
        // True only when hiding, in a non-live room, with needChange false. For example, switching
        // an on-demand room to portrait passes (GONE, false), so the shared bottom bar is neither
        // hidden nor slid out.
        boolean isChangeGone = (!checkIsLive() && !needChange) && (visible == GONE);
        if (!isChangeGone) {
            mLandBottomBar.setVisibility(visible);
        }

        // Left play/pause and wireless buttons are shown only in live video rooms; weex players
        // never get the wireless button.
        if (mControllerViewModel.isLiveVideoRoom.get()) {
            mLeftLayoutBar.mLandLeftLayoutBinding.leftLandPlayStartPauseBtn.setVisibility(visible);
            if (!mControllerViewModel.isWeexPlayer.get()) {
                mLeftLayoutBar.mLandLeftLayoutBinding.wirelessDisplay.setVisibility(visible);
            }
            if (visible == VISIBLE) {
                mLeftLayoutBar.mLandLeftLayoutBinding.leftLandPlayStartPauseBtn.startAnimation(mLeftInAnim);
                mLeftLayoutBar.mLandLeftLayoutBinding.wirelessDisplay.startAnimation(mLeftInAnim);
            }
        }

        // Recorded before the animations, matching mPortraitControlBarShowed.
        mLandControlBarShowed = (visible == VISIBLE ? true : false);
        if (visible == VISIBLE) {
            GLog.i(TAG, "show land controller");
            mViewBinding.roomTopBar.startAnimation(mTopInAnim);
            mLandBottomBar.startAnimation(mBottomInAnim);
            if (mDemandBottomBar != null) {
                // Moment tips on the on-demand bar are re-shown each time the landscape controls
                // appear.
                mDemandBottomBar.showMomentTipViews();
            }
            if (mAnchorAttenonLayout != null) {
                mAnchorAttenonLayout.startAnimation(mAnchorTopInAnim);
            }
        } else {
            GLog.i(TAG, "hide land controller");
            if (!isChangeGone) {
                mLandBottomBar.startAnimation(mBottomOutAnim);
            }
            mViewBinding.roomTopBar.startAnimation(mTopOutAnim);
            if (mAnchorAttenonLayout != null) {
                mAnchorAttenonLayout.startAnimation(mAnchorTopOutAnim);
            }
        }
    }

    @Override
    public void setLockUnlockVisible(int visible) {
        if (getVisibility() != VISIBLE || mLeftLayoutBar.mLandLeftLayoutBinding.lockUnlock.getVisibility() == visible) {
            return;
        }
        // 当屏幕方向是横屏显示并且App为后台时，不做ControllerView可见性设置
        if (visible == GONE && !mAppInFront && (DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getApplicationContext()) == Configuration.ORIENTATION_LANDSCAPE)) {
            // Instead of hiding, restarts message 2 for 5000 ms so the hide is tried again later.
            mControllerViewModel.resetMessage(2, 5000);
            return;
        }

        // 显示锁屏图标期间，顶部更多功能PopWindow显示着，锁屏按钮不隐藏
        if (visible == GONE && mControllerViewModel.getMoreOptBar() != null && mControllerViewModel.getMoreOptBar().isShowing()) {
            return;
        }

        //weex播放器 不显示锁图標
        if (!mControllerViewModel.isWeexPlayer.get()) {
            mLeftLayoutBar.mLandLeftLayoutBinding.lockUnlock.setVisibility(visible);
        }
        // When the screen is locked, the bars stay put, so this event is the only visibility
        // signal listeners get.
        if (mControllerViewModel.lockScreen.get()) {
            mVideoModel.getRxBus().post(new VideoControllerEvent(visible == VISIBLE ? 1 : 2,
                    true));

        }

        if (visible == VISIBLE) {
            mLeftLayoutBar.mLandLeftLayoutBinding.lockUnlock.startAnimation(mLeftInAnim);
            // Each show restarts message 2 with a 5000 ms delay.
            mControllerViewModel.resetMessage(2, 5000);
        } else {
            // 显示锁屏图标期间，顶部更多功能PopWindow显示着，锁屏按钮不隐藏
            if (mControllerViewModel.getMoreOptBar() != null && mControllerViewModel.getMoreOptBar().isShowing()) {
                return;
            }
            mLeftLayoutBar.mLandLeftLayoutBinding.lockUnlock.startAnimation(mLeftOutAnim);
        }

    }

    @Nullable
    @Override
    public DanmakuOperationHelper getDanmakuOperationHelper() {
        if (mLiveLandBottomBar != null) {
            return mLiveLandBottomBar.getDanmakuOperatorHelper();
        }
        return null;
    }

    @Override
    public void onVideoPlayProgress(int position, int totalDuration) {
        if (mDemandBottomBar != null) {
            mVideoModel.getRoomDecorators().onSeekBarChange(position);
            mDemandBottomBar.onVideoPlayProgress(position, totalDuration);
        }
        if (mVideoSeekBar != null) {
            mVideoSeekBar.onVideoPlayProgress(position, totalDuration);
        }
    }


    /**
     * Toggles the controller on a single tap and reports it. Returns false and does nothing in a
     * forbidden room; otherwise returns true.
     */
    public boolean onSingleTapUp() {
        GLog.i(TAG, "videoRoomForbidden:" + mRoomContext.getRoomAuthConfig().videoRoomForbidden);
        if (mRoomContext.getRoomAuthConfig().videoRoomForbidden) {
            return false;
        }

        GLog.i(TAG, "current screen orien: " + DeviceInfoUtil.getCurrentScreenOrien(mContext));
        GLog.i(TAG, "conSingleTapUpurrent controller mPortraitControlBarShowed: "
                + mPortraitControlBarShowed + " mLandControlBarShowed:" + mLandControlBarShowed);
        String reportString = "";
        int nextVisible;
        if (DeviceInfoUtil.getCurrentScreenOrien(mContext) == Configuration.ORIENTATION_PORTRAIT) { //竖屏
            // A report id is chosen only for play type 3, and it depends on whether the bars were
            // showing before the tap.
            if (mControllerListener.getVideoPlayer().getVideoPlayType() == 3) {
                reportString = mPortraitControlBarShowed ? "10020202" : "10020201";
            } else {
                reportString = "";
            }

            nextVisible = mPortraitControlBarShowed ? GONE : VISIBLE;
            setControllerVisible(nextVisible);

            if (mVideoModel != null && mVideoModel.getRoomDecorators() != null) {
                mVideoModel.getRoomDecorators().closeWebEntrance();
            }
        } else {//横屏
            // Landscape toggles by the lock icon rather than mLandControlBarShowed, because a
            // locked screen shows only that icon.
            nextVisible = mLeftLayoutBar.mLandLeftLayoutBinding.lockUnlock.getVisibility() == VISIBLE ? GONE : VISIBLE;
            if (mControllerListener.getVideoPlayer().getVideoPlayType() == 3) {
                reportString = mLandControlBarShowed ? "10020503" : "10020502";
            }
            setControllerVisible(nextVisible);
        }

        mRoomContext.getReportBuilder(reportString)
                .setAnchorId(mRoomContext.anchorId)
                .setExtras("0")
                .report();

        return true;
    }


    /**
     * Double tap goes to full screen only when enabled and in portrait. Weex rooms without a
     * full-screen button return false; every other case consumes the tap.
     */
    public boolean onDoubleTap() {
        if (mRoomContext.isWeexMode && !mControllerViewModel.needShowFullScreenBtn.get()) {
            return false;
        }
        if (mEnableDoubleTabToFullScreen && DeviceInfoUtil.getCurrentScreenOrien(getContext()) == Configuration.ORIENTATION_PORTRAIT) {
            mControllerViewModel.handleFullScreen(null);
            if (mVideoModel != null) {
                mRoomContext.getReportBuilder("10020206")
                        .setAnchorId(mRoomContext.anchorId)
                        .report();
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * 释放anim资源引用
     */
    @Override
    public void releaseAnim() {
        if (mAnchorAttenonLayout != null) {
            mAnchorAttenonLayout.releaseAnim();
        }
    }

    @Override
    public void showJaltaLorMoments(QGameMomentRsp rsp) {
        if (mVideoSeekBar != null) {
            mVideoSeekBar.onGetMoments(rsp);
            // The live-state label follows the response's needShow flag, with live meaning
            // progress equals duration.
            setLiveStateVisibility(rsp.needShow, mVideoSeekBar.getRealProgress() == mVideoSeekBar.getRealDuration());
        }
        // 提醒用户点击竖屏进度条, 出现精彩画面
        if (mControllerViewModel.isPortrait.get() && !Checker.isEmpty(rsp.moments)) {
            showReplayGuide();
        }
        if (mControllerViewModel.isPortrait.get()) {
            if (!mHasReportPortaitSeekBar && rsp.needShow) {
                mHasReportPortaitSeekBar = true;
                mRoomContext.getReportBuilder("10020247").report();
            }
        } else {
            if (!mHasReportLandSeekBar && rsp.needShow) {
                mHasReportLandSeekBar = true;
                mRoomContext.getReportBuilder("10020555").report();
            }
            if (!mHasReportMoments && !Checker.isEmpty(rsp.moments)) {
                mHasReportMoments = true;
                mRoomContext.getReportBuilder("10020557").report();
            }
        }
    }

    @Override
    public void showVodWonderfulMoments(VodWonderfulMomentRsp rsp) {
        if (mDemandBottomBar != null) {
            mDemandBottomBar.onGetVodWonderfulMoments(rsp, mRoomContext);
        }
        // 提醒用户点击竖屏进度条, 出现精彩画面
        if (mControllerViewModel.isPortrait.get() && !Checker.isEmpty(rsp.vodWonderfulMoments)) {
            showReplayGuide();
        }

    }

    @Override
    public void setReplaySeekBarVisible(boolean show) {
        if (mVideoSeekBar != null) {
            mVideoSeekBar.setVisibility(show);
            setLiveStateVisibility(show, mVideoSeekBar.getRealProgress() == mVideoSeekBar.getRealDuration());
        }
    }


    @Nullable
    @Override
    public View getBottomBarViewByWidgetId(int widgetId) {
        // Only the ShowLandBottomBar subclass can resolve widget ids; other bars return null.
        if (mLiveLandBottomBar instanceof ShowLandBottomBar) {
            return ((ShowLandBottomBar) mLiveLandBottomBar).getViewById(widgetId);
        }
        return null;
    }

    @Override
    public void setBottomBarWidgetsCallBack(int widgetId, @NotNull Function1<? super View, Unit> callback) {

    }

    @Override
    public void setBottomBarWidgetsVisible(Pair<Integer, Boolean> widgetsVisible, @Nullable Function1<? super View, Unit> function) {

    }

    @Override
    public void setBarBackground(boolean full) {

    }

    @Override
    public void showBmpAtHeader(Drawable bmp) {

    }

    @Override
    public void setEnableChangeControllerVisible(boolean enable) {

    }

    @Override
    public boolean getEnableChangeControllerVisible() {
        return true;
    }


    @Override
    public boolean isVisible() {
        RoomTopBar topBar = getRoomTopBar();
        return topBar != null && topBar.getVisibility() == VISIBLE;
    }

    @Override
    public void setAnchorStreamLevel(int streamLevel) {

    }

    public void hideDefPanel() {
        if (mDefnPanel != null) {
            mDefnPanel.hide();
        }
    }

    /**
     * 展示操作提示按钮
     */
    private void showReplayGuide() {
        // A stored shared flag makes the guide appear once across launches; it is written after
        // the image is added.
        boolean hasShow = SharedUtil.getSharedBoolean(true, SharedConstant.SHARED_KEY_SHOW_REPLAY_GUIDE, false);
        if (!hasShow) {
            // Forces the controller visible so the guide appears with the seek bar it points at.
            setControllerVisible(View.VISIBLE);
            mReplayGuideImage = new ImageView(mContext);
            mReplayGuideImage.setImageResource(R.drawable.video_room_replay_guide);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // Centred at the bottom, 50dp up from the edge, above the bottom bar.
            layoutParams.bottomMargin = DensityUtil.dp2pxInt(mContext, 50f);
            addView(mReplayGuideImage, layoutParams);
            SharedUtil.putSharedBoolean(true, SharedConstant.SHARED_KEY_SHOW_REPLAY_GUIDE, true);
            mRoomContext.getReportBuilder("10020251").report();
        }
    }

    @Override
    public void addDanmakuDisplayView(View danmakuDisplayView, ViewGroup.LayoutParams layoutParams) {

    }

    @Override
    public void removeDanmakuDisplayView() {

    }

    @Override
    public View getDanmakuDisplayView() {
        return null;
    }

    @Override
    public void setDanmakuDisplayViewEnable(boolean enable) {

    }

    @Override
    public int getDanmakuAreaExtralMargin() {
        return 0;
    }

    @Override
    public void notifyGiftRankChanged(GiftRankChangeNotify giftRankChangeNotify) {

    }

    @Override
    public void updateDanmakuAreaWithMargin(int bottomMargin) {

    }

    @Override
    public void setComplainEditText(String content) {
        if (mLiveLandBottomBar != null) {
            mLiveLandBottomBar.setComplainEditText(content);
        }
    }

    @Override
    public void hideAllPanel() {
        // No-op when no shared danmaku helper was passed to the constructor.
        if (mPublicUseOperationHelper != null) {
            mPublicUseOperationHelper.hideAllPanel();
        }
    }

}
