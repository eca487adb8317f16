/*
 * Builds and drives the playback controls for a portrait full-screen video room: a data-bound
 * layout with a top bar, a bottom bar, a left bar inflated from a stub, an optional anchor follow
 * button and a danmaku container. Construction runs init, which inflates the layout, creates the
 * bars in initView, loads the slide animations, subscribes to bus events and then shows the
 * controls. The shared CommonControllerViewModel receives button clicks and owns the auto-hide
 * timer. Taps go from onTouchEvent to handleSingleTap and setControllerVisible, which splits into
 * a top/bottom path and a lock-button path, each checking lock-screen state, app foreground state
 * and open dialogs. Show-style rooms use ShowRoomTopBar and ShowLandBottomBar, and several
 * interface methods act only when those subclasses are present; destory disposes the bus
 * subscriptions and releases the bars and view model.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.QGameLottieView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.gift.GiftRankChangeNotify;
import com.tencent.jaltalor.data.model.gift.GiftRankInfo;
import com.tencent.jaltalor.data.model.replay.QGameMomentRsp;
import com.tencent.jaltalor.data.model.replay.VodWonderfulMomentRsp;
import com.tencent.jaltalor.data.model.usercard.UserCardData;
import com.tencent.jaltalor.databinding.PortraitFullVideoControllerViewBinding;
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent;
import com.tencent.jaltalor.helper.rxevent.GiftEvent;
import com.tencent.jaltalor.helper.rxevent.SwitchFrontAndBackEvent;
import com.tencent.jaltalor.helper.rxevent.VideoControllerEvent;
import com.tencent.jaltalor.mvp.presenter.UserCardPresenter;
import com.tencent.jaltalor.mvp.view.adapter.UserCardViewAdapter;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.BubbleView;
import com.tencent.jaltalor.presentation.widget.dialog.AnonymousUserCardDialog;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;
import com.tencent.jaltalor.presentation.widget.video.DanmakuOperationHelper;
import com.tencent.jaltalor.presentation.widget.video.player.ClarifyInfo;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoContext;

/**
 * Registers itself on the bottom bar's seek bar in initBottomBar, so seek bar status changes
 * arrive in statusChanged.
 */
public class PortraitFullControllerView extends FrameLayout implements IVideoControllerView, VideoSeekBar.SeekBarStatusChangedListener{

    private static final String TAG = "PortraitFullControllerView";

    /**
     * Created only in show-style rooms with videoType 1; it holds the follow button and the
     * follow-guard animation and is attached to the ShowRoomTopBar.
     */
    private RelativeLayout mAttentionContainer;
    /**
     * Exists only when mAttentionContainer exists; it stays INVISIBLE until a follow with guard
     * plays its animation.
     */
    private QGameLottieView mFollowGuardView;
    /**
     * Base bottom margin of the danmaku container, converted from 59.5 dp once when the class
     * loads; at a density factor of 2 this is about 119 px.
     */
    public static final int PORTRAIT_BASE_BOTTOM_MARGIN = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 59.5f);

    /**
     * Last visibility applied by setPortraitControllerVisible; comparing against it means the bars
     * only animate when the shown state actually changes.
     */
    private boolean mControlBarShowed;
    private Activity mContext;
    private VideoRoomViewModel mVideoModel;
    private CommonControllerViewModel mControllerViewModel;
    private RoomTopBar mRoomTopBar;
    private LandLeftBar mLeftLayoutBar;
    private LandBottomBar mRoomBottomBar;
    /**
     * Created in initView only when videoType equals 1, otherwise null, which is why every use
     * outside initView checks it first.
     */
    AnchorAttentionLayout mAnchorAttentionLayout;
    /**
     * Holds every bus subscription made here; destory clears it so no handler runs after the view
     * is released.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Updated from SwitchFrontAndBackEvent; while false, hiding the controls restarts the hide
     * timer instead of cancelling it.
     */
    private boolean mAppInFront = true;
    /**
     * Together with mHasReportMoments, makes showJaltaLorMoments send each report at most once per
     * view instance.
     */
    private boolean mHasReportSeekBar = false;
    private boolean mHasReportMoments = false;

    // 免流量时弹出的提示遮罩，跟底部控制区域平铺，和padding一致
    public FrameLayout freeFlowTipsView = null;
    /**
     * Built and bound in init; its view goes either into the room's base layout or over this whole
     * view.
     */
    public NetTipsContent netTipsContent = null;

    @Deprecated
    private RelativeLayout mPortraitDanmakuContainer;

    /**
     * Stored separately so a container found after setDanmakuDisplayViewEnable is called still
     * gets the requested visibility in addDanmakuDisplayView.
     */
    private boolean mDanmakuContainerEnable = true;
    private VideoControllerListener mControllerListener;
    /**
     * Only the four-argument constructor sets this; otherwise it stays null and hideAllPanel does
     * nothing.
     */
    private DanmakuOperationHelper mPublicUseOperationHelper = null;
    /**
     * When false, setPortraitControllerVisible refuses to hide the bars, but showing them is still
     * allowed.
     */
    private boolean mEnableChangeControllerVisible = true;

    /**
     * Extra top-bar icon bits set through setTobBarMask; zero means no override, and resetTopbar
     * merges them over the defaults.
     */
    private int mTopBarShowMask = 0;
    private int mTopBarHideMask = 0;

    private PortraitFullVideoControllerViewBinding mViewBinding;
    /**
     * Created on the first rank icon click and reused for later clicks.
     */
    private RankDialog mRankDialog;

    private VideoRoomContext mRoomContext;

    /**
     * Only calls the FrameLayout constructor; init is not run, so bindings, bars and view models
     * stay unset on this path.
     */
    public PortraitFullControllerView(Context context) {
        super(context);
    }

    /**
     * The listener is assigned before init because init hands it to the controller view model.
     */
    public PortraitFullControllerView(VideoRoomViewModel videoModel, VideoControllerListener controllerListener) {
        this(videoModel.getContext());
        mControllerListener = controllerListener;
        init(videoModel);
    }

    /**
     * Uses a caller-supplied view model and danmaku helper instead of building its own; the helper
     * is later handed to the bottom bar.
     */
    public PortraitFullControllerView(VideoRoomViewModel videoModel, VideoControllerListener controllerListener,
                                      CommonControllerViewModel controllerViewModel, DanmakuOperationHelper operationHelper) {
        this(videoModel.getContext());
        mControllerListener = controllerListener;
        mPublicUseOperationHelper = operationHelper;
        init(videoModel, controllerViewModel);
    }

    /**
     * Builds a default controller view model that is given this view, then runs the full init.
     */
    private void init(VideoRoomViewModel videoModel) {
        // 构建CommonViewControllerModel
        init(videoModel, new CommonControllerViewModel(videoModel, this));
    }

    /**
     * Order matters: the view model and room context are stored first, the layout is inflated
     * next, and only then can initView, initAnim and the subscriptions use the binding and the
     * bars.
     */
    private void init(VideoRoomViewModel videoModel, CommonControllerViewModel controllerViewModel) {
        mVideoModel = videoModel;
        mControllerViewModel = controllerViewModel;
        mControllerViewModel.setControllerListener(mControllerListener);
        mContext = videoModel.getContext();
        mRoomContext = videoModel.getVideoRoomContext();
        // With no video room the dismiss flag keeps its default of true.
        if (mVideoModel.getVideoRoom() != null) {
            setEnableChangeControllerVisible(videoModel.getVideoRoom().enableControllerDismiss());
        }

        // Inflates with attachToParent true, so the layout root becomes a child of this
        // FrameLayout right away.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.portrait_full_video_controller_view, this, true);
        mViewBinding.setControllerViewModel(mControllerViewModel);
        // 免流量底部流量浮层，直接在底部和padding一样平铺
        freeFlowTipsView = mViewBinding.videoItemFreePlay;
        netTipsContent = new NetTipsContent();
        // The net-tips view is built through an Anko context that is not attached to a parent.
        AnkoContext<Context> uiContext = AnkoContext.Companion.create(mContext, false);
        View netTipsView = netTipsContent.createView(uiContext);
        netTipsContent.bindModel(mControllerViewModel);
        // When the room's base layout does not take the net-tips view, it is laid over the whole
        // binding root at MATCH_PARENT in both directions.
        if (!mVideoModel.roomBaseLayout.addNetTipsLayout(netTipsView, mViewBinding.videoItemFreePlay, mControllerViewModel)) {
            // 其它主题，有遮罩会遮住整个播放区域，
            View parent = mViewBinding.getRoot();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).addView(netTipsView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }

        // initView must run before initAnim and the final setControllerVisible, because both rely
        // on the bars and the left bar it creates.
        initView();
        initAnim();
        subscribeAppSwitchEvent();

        // 秀场模式监听送礼事件
        if (isShowScene()) {
            // Only show-style rooms react to gift events, refreshing the gift rank or toggling the
            // show bottom bar.
            subscribeGiftEvent();
        }
        // Shows the controls once at startup, which also starts the auto-hide timer through
        // resetHideController.
        setControllerVisible(View.VISIBLE);
    }

    /**
     * Builds the bars, the left stub bar and, when videoType equals 1, the anchor follow button
     * with its placement for show and non-show rooms.
     */
    private void initView() {
        if (mVideoModel == null || mVideoModel.getContext() == null) {
            return;
        }

        // Bars are created first because the show-scene branch below attaches the attention
        // container to the top bar.
        initTopBar();
        initBottomBar();

        // init landleft
        mViewBinding.landLeft.setOnInflateListener(leftInflateListener);
        // The listener is set before inflate so onInflate runs during this call and mLeftLayoutBar
        // is set afterwards; the listener field is already initialised because field initialisers
        // run before the constructor body.
        mViewBinding.landLeft.getViewStub().inflate();
        if (mRoomContext.videoType == 1) {

            // 主播关注按钮
            boolean hasPadding = !mVideoModel.getVideoRoomContext().isLikeShowStyle();
            // The id is set so addFollowGuardAnimation can place the guard view to its right with
            // a RelativeLayout rule.
            mAnchorAttentionLayout = new AnchorAttentionLayout(mVideoModel.getContext(), mControllerViewModel, mVideoModel);
            mAnchorAttentionLayout.setId(R.id.show_anchor_layout);
            // 有动画移动，不裁剪子View
            mAnchorAttentionLayout.setClipChildren(false);
            mAnchorAttentionLayout.setClipToPadding(false);
            // Show-style rooms nest the follow button in a RelativeLayout inside the top bar;
            // other rooms add it directly to this view.
            if (isShowScene()) {
                mAttentionContainer = new RelativeLayout(mVideoModel.getContext());
                // 有动画移动，不裁剪子View
                mAttentionContainer.setClipChildren(false);
                mAttentionContainer.setClipToPadding(false);
                mAttentionContainer.setId(R.id.show_attention_container);
                if (mRoomTopBar instanceof ShowRoomTopBar) {
                    ((ShowRoomTopBar) mRoomTopBar).addAttentionContainer(mAttentionContainer);
                    // 有动画移动，不裁剪子View
                    mRoomTopBar.setClipChildren(false);
                    mRoomTopBar.setClipToPadding(false);
                }
                // Offset 9 dp below the container's top edge.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 9f);
                mAttentionContainer.addView(mAnchorAttentionLayout, layoutParams);
                // Must run after the follow layout has its id and the container exists, because
                // the guard view is positioned relative to that id.
                addFollowGuardAnimation();
                mFollowGuardView.setVisibility(INVISIBLE);
                mAnchorAttentionLayout.setShowScene(true);
                // 加显示守护动画的监听
                mAnchorAttentionLayout.setFollowListener(new AnchorAttentionLayout.FollowListener() {
                    @Override
                    public void onFollowWithGuard() {
                        // The guard animation's end listener hides the view again and completes
                        // the follow state.
                        mFollowGuardView.setVisibility(VISIBLE);
                        mFollowGuardView.playAnimation();
                    }
                });
            } else {
                // Non-show rooms position the button in this FrameLayout by margins instead of
                // inside the top bar.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtil.dp2pxInt(mVideoModel.getContext(), 9f);
                // Left margin is the button padding dimension plus 28 dp when the room is not
                // show-style; in show-style rooms only the padding dimension is used.
                layoutParams.leftMargin =
                        mVideoModel.getContext().getResources().getDimensionPixelOffset(R.dimen.controller_btn_padding)
                                + (hasPadding ? (int) DensityUtil.dp2px(mVideoModel.getContext(), 28) : 0);
                addView(mAnchorAttentionLayout, layoutParams);
            }
            // The follow button starts hidden unless videoRoomState equals 2.
            if (mRoomContext.videoRoomState != 2) {
                mAnchorAttentionLayout.setVisibility(View.GONE);
            }

            // Hides the follow button 300 ms after a follow of this anchor with followState 1, but
            // only while the bottom bar is GONE, that is while the controls are hidden; errors
            // from the bus are swallowed.
            subscriptions.add(RxBus.getInstance().toObservable(AnchorFollowEvent.class).subscribe(event -> {
                if (mRoomContext.anchorId == event.anchorId && event.followState == 1
                        && mViewBinding.bottomBar.getVisibility() == View.GONE) {
                    // 已经关注，延迟300ms隐藏关注按钮
                    mAnchorAttentionLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAnchorAttentionLayout.setVisibility(View.GONE);
                        }
                    }, 300);
                }
            }, e -> {
            }));
        }

        // Sent once per view creation, after the bars exist.
        mRoomContext.getReportBuilder("10020501").setExtras("1").report();

        // 设置全局控制bar初始显示
        resetTopbar();

        // When the room style equals 100 the bottom bar has its background removed.
        if (mVideoModel.getVideoRoomContext().getRoomStyle() == 100) {
            mViewBinding.bottomBar.setBackground(null);
        }
    }

    /**
     * Creates an 85 by 38 dp Lottie view beside the follow button and wires its end callback to
     * finish the follow.
     */
    private void addFollowGuardAnimation() {
        mFollowGuardView = new QGameLottieView(mVideoModel.getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 85f),
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 38f));
        lp.addRule(RelativeLayout.RIGHT_OF, mAnchorAttentionLayout.getId());
        // The negative 68 dp left margin pulls the guard view back over the follow button so the
        // animation overlaps it.
        lp.leftMargin = -DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 68f);
        mAttentionContainer.addView(mFollowGuardView, lp);
        mFollowGuardView.setAnimName("lottie/show_follow_guard/data.json", "lottie/show_follow_guard/images");
        // Only the end callback matters: it marks the follow as succeeded and hides the animation
        // view again.
        mFollowGuardView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnchorAttentionLayout.onFollowSuccess();
                mFollowGuardView.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Picks the top bar class by room style, adds it to the bound container and routes its icon
     * clicks to the controller view model.
     */
    private void initTopBar() {
        if (isShowScene()) {
            mRoomTopBar = new ShowRoomTopBar(mContext);
            ((ShowRoomTopBar) mRoomTopBar).updateGiftRankInfo(mRoomContext.anchorId, 0);
        } else {
            mRoomTopBar = new RoomTopBar(mContext);
        }
        // The top bar fills the container width and wraps its height.
        mViewBinding.roomTopBar.addView(mRoomTopBar, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mRoomTopBar.setOnIconItemClickListener(new OnIconItemClickListener() {
            @Override
            public void onIconItemClick(int id, View view) {
                // Click ids are the same bit values that resetTopbar uses in its show mask, for
                // example 1 for back and 512 for the danmaku switch.
                switch (id) {
                    case 1: {
                        mControllerViewModel.handleBackEvent(view);
                        break;
                    }
                    // Ids 16 and 32 both open the recommend handler.
                    case 16: {
                        mControllerViewModel.handleRecommendBtnClick(view);
                        break;
                    }
                    case 32: {
                        mControllerViewModel.handleRecommendBtnClick(view);
                        break;
                    }
                    case 512: {
                        mControllerViewModel.handleDanmakuSwitch(view);
                        break;
                    }

                    case 256: {
                        mControllerViewModel.handleBannerSwitch(view);
                        break;
                    }

                    case 32768: {
                        mControllerViewModel.handleVideoMore(view);
                        break;
                    }

                    case 4096: {
                        mControllerViewModel.handleVideoRefresh(view);
                        break;
                    }

                    case 128: {
                        mControllerViewModel.showDanmakuFilter(view);
                        break;
                    }

                    // The rank dialog is created once, then has its orientation and data refreshed
                    // on every open.
                    case 131072: {
                        if (mRankDialog == null) {
                            mRankDialog = RankDialog.createRankDialog(mVideoModel.getContext(), mVideoModel);
                        }
                        mRankDialog.updateOrientation();
                        mRankDialog.refreshRankData();
                        mRankDialog.show();
                        // The report extra is "1" when videoRoomState equals 2 and "0" otherwise.
                        mRoomContext.getReportBuilder("10020524").setExtras(mRoomContext.videoRoomState != 2 ? "0" : "1").report();
                        break;
                    }

                    // Only acts when the clicked view carries a GiftRankInfo tag; other tags are
                    // ignored.
                    case 65536: {
                        if (view.getTag() instanceof GiftRankInfo) {
                            GiftRankInfo mGiftRankInfo = (GiftRankInfo) view.getTag();
                            // A nobleInvisible value of 1 opens the anonymous card first, whose
                            // callback then shows the full card with the data it loaded.
                            if (mGiftRankInfo.nobleInvisible == 1) {
                                HashMap<String, String> params = new HashMap<>();
                                params.put("key_from", "1");
                                AnonymousUserCardDialog.showDlg(mContext, mGiftRankInfo.uid, mRoomContext.anchorId, params,
                                        userCardData -> showUserCardDialog(mGiftRankInfo, userCardData));
                            } else {
                                UserCardDialog.startShow(mContext, mGiftRankInfo.uid, 0, 10009, true, mVideoModel,
                                        null, null, null, null, false, false, null);
                            }
                        }

                        break;
                    }
                }
            }

            // Builds a presenter already holding the loaded card data so the dialog can show it
            // without fetching it again.
            private void showUserCardDialog(GiftRankInfo mGiftRankInfo, UserCardData data) {
                UserCardPresenter presenter = new UserCardPresenter(mGiftRankInfo.uid, new UserCardViewAdapter(), null, 10009
                        , mVideoModel, true,null, null, null, null);
                presenter.setData(data);
                UserCardDialog.startShow(mContext, mGiftRankInfo.uid, 0, 10009, true, mVideoModel, null, null, null, null,
                        false, false, null, presenter);
            }
        });
    }

    /**
     * Picks the bottom bar class by room style, docks it at the bottom of the bound container and
     * takes its seek bar.
     */
    private void initBottomBar() {
        if (isShowScene()) {
            mRoomBottomBar = new ShowLandBottomBar(mContext);
        } else {
            mRoomBottomBar = new LandBottomBar(mContext);
        }
        // Keeps any layout params the bar already set and only forces bottom gravity; without
        // params it uses full width and wrapped height.
        ViewGroup.LayoutParams layoutParams = mRoomBottomBar.getLayoutParams();
        FrameLayout.LayoutParams params;
        if (layoutParams != null) {
            params = new FrameLayout.LayoutParams(layoutParams);
        } else {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.gravity = Gravity.BOTTOM;

        mViewBinding.bottomBar.addView(mRoomBottomBar, params);

        // Binding must come before getVideoSeekBar, since the seek bar is read from the bound bar.
        mRoomBottomBar.bindViewModel(mControllerViewModel, mVideoModel, this, mControllerListener, mPublicUseOperationHelper, 2);
        mVideoSeekBar = mRoomBottomBar.getVideoSeekBar();
        // Status changes of the seek bar then call statusChanged, which recomputes the danmaku
        // area.
        mVideoSeekBar.setSeekBarChangeListener(this);
    }

    /**
     * Recomputes which top-bar icons are visible from the view model flags and the mask overrides;
     * show-style rooms are skipped.
     */
    private void resetTopbar() {
        // 刷新topbar按钮，按钮显隐逻辑都放在这里控制
        // 按钮的打开关闭标准状态放在CommonControllerViewModel中
        if (mControllerViewModel != null && mViewBinding != null && !isShowScene()) {
            // Each flag sets its icon's bit; recommend and gift also require isLive, so they never
            // show for non-live video.
            int mask = 0;
            mask |= mControllerViewModel.needShowBackBtn.get() ? 1 : 0;
            mask |= mControllerViewModel.isDawang.get() ? 16 : 0;
            mask |= mControllerViewModel.needShowRecommendBtn.get() && mControllerViewModel.isLive.get() ? 32 : 0;
            mask |= mControllerViewModel.needShowGiftBtn.get() && mControllerViewModel.isLive.get() ? 128 : 0;
            mask |= mControllerViewModel.needShowDanmakuBtn.get() ? 512 : 0;
            mask |= mControllerViewModel.needShowRefreshBtn.get() ? 4096 : 0;
            mask |= mControllerViewModel.needShowMoreBtn.get() ? 32768 : 0;
            // 默认的显示和隐藏mask为默认状态
            int showMask = mask;
            // Override bits are ORed in to force icons on.
            if (mTopBarShowMask != 0) {
                showMask |= mTopBarShowMask;
            }
            // Hide bits win over show bits; for example defaults 1|512 = 513 with show mask 128
            // give 641, and hide mask 512 then gives 641 & ~512 = 129.
            if (mTopBarHideMask != 0) {
                showMask = showMask & (~mTopBarHideMask);
            }

            mRoomTopBar.setShowIcons(showMask, 1, true);
            // If the danmaku filter icon (bit 128) exists and is an ImageView, the view model gets
            // it so it can update that icon.
            View danmakuFilter = mRoomTopBar.getIcon(128);
            if (danmakuFilter != null) {
                if (danmakuFilter instanceof ImageView) {
                    mControllerViewModel.setDanmakuFilterIcon((ImageView) danmakuFilter);
                }
            }
        }
    }

    /**
     * Loads the slide animations; the follow button gets its own top-slide instances because only
     * those carry listeners that show or hide it and the bubble.
     */
    private void initAnim() {
        mTopOutAnim = AnimationUtils.loadAnimation(mContext, R.anim.top_slide_out);
        mTopInAnim = AnimationUtils.loadAnimation(mContext, R.anim.top_slide_in);

        mAnchorTopInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.top_slide_in);
        mAnchorTopOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.top_slide_out);

        mBottomOutAnim = AnimationUtils.loadAnimation(mContext, R.anim.bottom_slide_out);
        mBottomInAnim = AnimationUtils.loadAnimation(mContext, R.anim.bottom_slide_in);

        mLeftInAnim = AnimationUtils.loadAnimation(mContext, R.anim.left_slide_in);
        mLeftOutAnim = AnimationUtils.loadAnimation(mContext, R.anim.left_slide_out);
        mAnchorTopInAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After sliding in, the follow button becomes visible and a bubble that was
                // INVISIBLE is shown again.
                if (mAnchorAttentionLayout != null) {
                    mAnchorAttentionLayout.setVisibility(View.VISIBLE);
                }
                BubbleView bubbleView = null;
                if (mVideoModel.getRoomDecorators().getBubbleViewManager() != null) {
                    bubbleView = mVideoModel.getRoomDecorators().getBubbleViewManager().getBubbleView();
                }
                if (bubbleView != null && bubbleView.getVisibility() == View.INVISIBLE) {
                    bubbleView.setVisibility(View.VISIBLE);
                }
            }
        });

        mAnchorTopOutAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After sliding out, the follow button is GONE and a visible bubble is made
                // INVISIBLE, so both follow the top bar's state.
                if (mAnchorAttentionLayout != null) {
                    mAnchorAttentionLayout.setVisibility(View.GONE);
                }

                BubbleView bubbleView = null;
                if (mVideoModel.getRoomDecorators().getBubbleViewManager() != null) {
                    bubbleView = mVideoModel.getRoomDecorators().getBubbleViewManager().getBubbleView();
                }
                if (bubbleView != null && bubbleView.getVisibility() == View.VISIBLE) {
                    bubbleView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Runs during the stub inflate in initView; it binds the left bar and starts it and its play
     * and lock buttons GONE.
     */
    private ViewStub.OnInflateListener leftInflateListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mLeftLayoutBar = (LandLeftBar) inflated;
            mLeftLayoutBar.bindViewModel(mControllerViewModel);
            // The play button is revealed later only through setTopBottomControllerVisible, and
            // only when quiz mode is off.
            mLeftLayoutBar.mLandLeftLayoutBinding.leftLandPlayStartPauseBtn.setVisibility(GONE);

            // 锁屏暂时屏蔽
            mLeftLayoutBar.mLandLeftLayoutBinding.lockUnlock.setVisibility(GONE);
            mLeftLayoutBar.setVisibility(GONE);
        }
    };

    // 自己控制动画效果
    private Animation mTopInAnim;
    private Animation mTopOutAnim;
    private Animation mAnchorTopInAnim;
    private Animation mAnchorTopOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;

    private Animation mLeftInAnim;
    private Animation mLeftOutAnim;
    // 进度条控制

    private IVideoSeekBar mVideoSeekBar;

    /**
     * Keeps mAppInFront in step with the app-wide front/back switch event.
     */
    private void subscribeAppSwitchEvent() {
        subscriptions.add(RxBus.getInstance().toObservable(SwitchFrontAndBackEvent.class).subscribe(switchFrontAndBackEvent -> {
            // Only state 0 counts as foreground; any other value sets it to false.
            mAppInFront = switchFrontAndBackEvent.state == 0;
        }, e -> {
        }));
    }

    /**
     * Listens on the room's own bus, not the global one, and only for events about this room's
     * anchor.
     */
    private void subscribeGiftEvent() {
        subscriptions.add(mVideoModel.getRxBus().toObservable(GiftEvent.class).subscribe(event -> {
            // A successful purchase reloads the rank shown in the show top bar with a gap of 0.
            if ("buy_success".equals(event.getEventType()) && event.anchorId == mRoomContext.anchorId) {
                if (mRoomTopBar instanceof ShowRoomTopBar) {
                    ((ShowRoomTopBar) mRoomTopBar).updateGiftRankInfo(mRoomContext.anchorId, 0);
                }
            } else if ("beginCombo".equals(event.getEventType()) && event.anchorId == mRoomContext.anchorId) {
                // Combo start and stop hide and restore the show bottom bar; plain bottom bars are
                // left alone.
                if (mRoomBottomBar instanceof ShowLandBottomBar) {
                    mRoomBottomBar.setVisibility(GONE);
                }
            } else if ("stopSendGift".equals(event.getEventType()) && event.anchorId == mRoomContext.anchorId) {
                if (mRoomBottomBar instanceof ShowLandBottomBar) {
                    mRoomBottomBar.setVisibility(VISIBLE);
                }
            }
        }, e -> {

        }));
    }

    /**
     * True for show-style rooms; this drives which bar classes are built and which events are
     * subscribed.
     */
    private boolean isShowScene() {
        return mVideoModel.getVideoRoomContext().isLikeShowStyle();
    }

    /**
     * Enables this view first, then resets the seek bar and refreshes the clarity shown on the
     * bottom bar.
     */
    @Override
    public void startInitVideo() {
        // 开始初始化
        mControllerViewModel.startInitVideo();
        enableControllerView(true);

        // videoseekbar
        if (mVideoSeekBar != null) {
            mVideoSeekBar.startInitVideo();
        }
        // The argument is ignored by getLiveVideoRoomBottomBar, so this is the same bottom bar
        // whichever value is passed.
        if (getLiveVideoRoomBottomBar(true) != null) {
            getLiveVideoRoomBottomBar(true).updateClarify();
        }
    }

    /**
     * 控制条设置的方法在这里合并一次
     *
     * @param screenOrientation
     */
    @Override
    public void switchToOrientation(int screenOrientation) {

        // Top-bar icons are recomputed before the bottom bar adapts to the new orientation.
        resetTopbar();
        if (mRoomBottomBar != null) {
            mRoomBottomBar.switchOrientation(screenOrientation);
        }
    }

    @Override
    public void destory() {
        // clear disposes every subscription while leaving the container usable.
        subscriptions.clear();
        if (mRoomTopBar != null) {
            mRoomTopBar.destroy();
        }
        if (mRoomBottomBar != null) {
            mRoomBottomBar.destroy();
        }
        if (mControllerViewModel != null) {
            mControllerViewModel.destory();
        }

        // Resets the play state and the seek bar as part of teardown.
        stopVodPlay();
    }

    /**
     * 上下的topbar和bottombar状态设置
     *
     * @param visibility
     */
    @Override
    public void setTopBottomControllerVisible(int visibility) {
        // Nothing changes while this whole view is hidden, for example after
        // enableControllerView(false).
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        // Hiding is skipped while the more-options bar is open, so the anchor view it is placed
        // against stays on screen.
        if (visibility == View.GONE) {
            if (mControllerViewModel.getMoreOptBar() != null && mControllerViewModel.getMoreOptBar().isShowing()) {
                return;
            }
        }

        // The left play button follows the bars unless quiz mode is on; it only animates when
        // shown.
        if (mLeftLayoutBar != null) {
            if (!mControllerViewModel.supportQuiz.get()) {
                mLeftLayoutBar.mLandLeftLayoutBinding.leftLandPlayStartPauseBtn.setVisibility(visibility);
                if (visibility == View.VISIBLE) {
                    mLeftLayoutBar.mLandLeftLayoutBinding.leftLandPlayStartPauseBtn.startAnimation(mLeftInAnim);
                }
            }
        }

        // Bars animate only on a real change; a repeat request skips straight to the timer
        // handling below.
        if (mControlBarShowed != (visibility == View.VISIBLE)) {

            // While the follow dialog is open a hide request only restarts the timer, so the top
            // bar stays.
            if (mAnchorAttentionLayout != null && mAnchorAttentionLayout.isAttentionDialogShown() && visibility == View.GONE) {
                // 关注弹窗显示时需要一直显示topbar
                mControllerViewModel.resetHideController();
                return;
            }
            setPortraitControllerVisible(visibility);
        }

        // Showing, or any request while in background, restarts the hide timer; a foreground hide
        // cancels pending message 1 instead.
        if (visibility == View.VISIBLE || !mAppInFront) {
            // 加上后台逻辑，避免从后台调到前台的时候需要等显示然后才消失
            // 显示重置消失时间，GONE的时候，取消消失时间
            mControllerViewModel.resetHideController();
        } else {
            mControllerViewModel.removeMessage(1);
        }
    }

    /**
     * Applies the visibility to both bars, posts a controller event on the room bus and plays the
     * matching slide animations.
     */
    private void setPortraitControllerVisible(int visibility) {
        // Only hiding is blocked by the flag; a show request still passes.
        if (!mEnableChangeControllerVisible && visibility == View.GONE) {
            return;
        }

        if (mAnchorAttentionLayout != null && mAnchorAttentionLayout.isAttentionDialogShown() && visibility == View.GONE) {
            // 关注弹窗显示时需要一直显示topbar
            mControllerViewModel.resetHideController();
            return;
        }

        // The event carries 1 for shown and 2 for hidden.
        mVideoModel.getRxBus().post(new VideoControllerEvent(visibility == View.VISIBLE ? 1 : 2, false));
        mViewBinding.roomTopBar.setVisibility(visibility);
        mViewBinding.bottomBar.setVisibility(visibility);

        // Set after the bars change so the next setTopBottomControllerVisible call compares
        // against the new state.
        mControlBarShowed = visibility == View.VISIBLE;

        if (visibility == View.VISIBLE) {
            mViewBinding.roomTopBar.startAnimation(mTopInAnim);
            mViewBinding.bottomBar.startAnimation(mBottomInAnim);
            if (mAnchorAttentionLayout != null) {
                mAnchorAttentionLayout.startAnimation(mAnchorTopInAnim);
            }
        } else {
            mViewBinding.roomTopBar.startAnimation(mTopOutAnim);
            mViewBinding.bottomBar.startAnimation(mBottomOutAnim);
            if (mAnchorAttentionLayout != null) {
                mAnchorAttentionLayout.startAnimation(mAnchorTopOutAnim);
            }
        }
    }


    /**
     * Shows or hides the left lock button; it relies on mLeftLayoutBar, which is set during
     * initView.
     */
    @Override
    public void setLockUnlockVisible(int visibility) {

        // Returns early when this view is hidden or the lock button already has the requested
        // visibility.
        if (getVisibility() != View.VISIBLE || mLeftLayoutBar.mLandLeftLayoutBinding.lockUnlock.getVisibility() == visibility) {
            return;
        }
        // In background a hide request only schedules message 2 for 5000 ms, so returning to the
        // front shows the button for another 5 seconds before it goes.
        if (visibility == View.GONE && !mAppInFront) {
            // 后台下直接延迟5秒后隐藏，点击可以显示，5秒重新进入后台也可以继续显示5秒
            mControllerViewModel.resetMessage(2, 5000);
            return;
        }
        if (visibility == View.VISIBLE) {
            // Showing schedules the auto-hide in 5000 ms; hiding is skipped while the more-options
            // bar is open.
            mControllerViewModel.resetMessage(2, 5000);
        } else {
            if (mControllerViewModel.getMoreOptBar() != null && mControllerViewModel.getMoreOptBar().isShowing()) {
                return;
            }
        }

        // In quiz mode the lock button is never changed here.
        if (!mControllerViewModel.supportQuiz.get()) {
            mLeftLayoutBar.mLandLeftLayoutBinding.lockUnlock.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                mLeftLayoutBar.mLandLeftLayoutBinding.lockUnlock.startAnimation(mLeftInAnim);
            } else {
                mLeftLayoutBar.mLandLeftLayoutBinding.lockUnlock.startAnimation(mLeftOutAnim);
            }
        }
    }

    /**
     * true uses the show-style gradient drawables on both bars; false clears both backgrounds.
     */
    @Override
    public void setBarBackground(boolean flag) {
        if (mViewBinding != null) {
            if (flag) {
                mViewBinding.roomTopBar.setBackgroundResource(R.drawable.show_live_top_bar_bg);
                mViewBinding.bottomBar.setBackgroundResource(R.drawable.show_live_bottom_bar_bg);
            } else {
                mViewBinding.roomTopBar.setBackground(null);
                mViewBinding.bottomBar.setBackground(null);
            }
        }
    }

    /**
     * @param visibility 这里的可见性和是否在进度条拖动状态无关
     */
    private void setLiveStateVisibility(boolean visibility) {
        // Needs both the binding and the seek bar; the bottom bar gets the visibility plus whether
        // playback has reached its end.
        if (mViewBinding != null && mVideoSeekBar != null) {
            // Finished means progress equals duration exactly, for example 120000 of 120000;
            // 119999 of 120000 is not finished.
            boolean isFinish = mVideoSeekBar.getRealProgress() == mVideoSeekBar.getRealDuration();
            mRoomBottomBar.setLiveStateVisibility(visibility, isFinish);
        }
    }

    @Override
    public DanmakuOperationHelper getDanmakuOperationHelper() {
        // Returns the bottom bar's danmaku helper, not the one passed to the constructor.
        if (mViewBinding != null) {
            return mRoomBottomBar.getDanmakuOperatorHelper();
        }
        return null;
    }

    /**
     * @param visibility 控制条的可见性
     */
    @Override
    public void setControllerVisible(int visibility) {
        // While the screen is locked only the lock button below changes; the top and bottom bars
        // keep their state.
        if (!mControllerViewModel.lockScreen.get()) {
            // 锁屏状态下不改变topbar、bottombar
            setTopBottomControllerVisible(visibility);
        }
        setLockUnlockVisible(visibility);
    }

    @Override
    public void stopVodPlay() {
        // Sets video state 4, marks the start flag and resets the play button text to the start
        // label.
        if (mControllerViewModel != null) {
            mControllerViewModel.setCurVideoState(4);
            mControllerViewModel.flagStart.set(true);
            mControllerViewModel.startPauseDesc.set(mContext.getResources().getString(R.string.play_start_des));
        }
        if (mVideoSeekBar != null) {
            mVideoSeekBar.stopVideoPlay();
        }
    }

    /**
     * @param enabled true可以操作控制条
     */
    @Override
    public void enableControllerView(boolean enabled) {
        // Hiding this view makes the visibility setters return early until it is enabled again.
        setVisibility(enabled ? VISIBLE : GONE);
    }

    @Override
    public void setCurClarify(final ClarifyInfo clarifyInfo, final int pos) {
        // Clarity and stream changes only apply to the show bottom bar; other bars ignore them.
        if (mRoomBottomBar instanceof ShowLandBottomBar) {
            ((ShowLandBottomBar) mRoomBottomBar).setCurClarify(clarifyInfo, pos);
        }
    }

    @Override
    public void setCurStream(int streamIdx) {
        if (mRoomBottomBar instanceof ShowLandBottomBar) {
            ((ShowLandBottomBar) mRoomBottomBar).setCurStream(streamIdx);
        }
    }

    @Override
    public int getCurStreamIdx() {
        if (mRoomBottomBar instanceof ShowLandBottomBar) {
            return ((ShowLandBottomBar) mRoomBottomBar).getCurStreamIdx();
        }
        // -1 is returned when the bottom bar is not a ShowLandBottomBar.
        return -1;
    }

    @Override
    public CommonControllerViewModel getControllerViewModel() {
        return mControllerViewModel;
    }

    @Override
    @Nullable
    public RoomTopBar getRoomTopBar() {
        // The top bar is returned only after the layout has been bound.
        if (mViewBinding != null) {
            return mRoomTopBar;
        }
        return null;
    }

    @Override
    public RoomBottomBar getLiveVideoRoomBottomBar(boolean bLand) {
        return mRoomBottomBar;
    }

    /**
     * @param position   当前播放的时间
     * @param duration   视频的时长
     */
    @Override
    public void onVideoPlayProgress(int position, int duration) {
        // Forwards progress in the same units as received; nothing happens before the seek bar
        // exists.
        if (mVideoSeekBar != null) {
            mVideoSeekBar.onVideoPlayProgress(position, duration);
        }
    }

    /**
     * @param status SeekBar状态枚举值
     */
    @Override
    public void statusChanged(int status) {
        // Any status change recomputes the danmaku bottom margin; the status value itself is not
        // used.
        initDanmakuArea();
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * The dialog, text, double-tap and clarity hooks have empty bodies in this controller.
     */
    @Override
    public void dismissDialog() {

    }

    @Override
    public String getEditText() {
        return "";
    }

    @Override
    public void setEditText(String text) {
    }

    @Override
    public void enableDoubleTabToFullScreen(boolean xLocation) {
    }

    /**
     * Time of the tap that opened the current tap pair, from SystemClock.uptimeMillis.
     */
    private long mLastClickTime = 0;
    /**
     * Number of unhandled ACTION_DOWN events in the current pair, between 0 and 2.
     */
    private int mDownActionCount = 0;
    /**
     * Platform double-tap window, read once when the class loads.
     */
    private static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

    /**
     * Hands the double tap to the video room; returns false when no room exists so the touch stays
     * unhandled.
     */
    public boolean handleDoubleTap() {
        if (mVideoModel != null && mVideoModel.getVideoRoom() != null) {
            mVideoModel.getVideoRoom().handleDoubleTab();
            return true;
        }
        return false;
    }

    /**
     * Returns true when the tap was used, which resets double-tap counting in onTouchEvent.
     */
    public boolean handleSingleTap() {
        // Show-style rooms hand the tap entirely to the show bottom bar and skip the toggle below.
        if (mRoomBottomBar instanceof ShowLandBottomBar) {
            return ((ShowLandBottomBar) mRoomBottomBar).onPortraitFullViewClick();
        }
        // 直播间被禁止时不允许点击操作
        if (!mRoomContext.getRoomAuthConfig().videoRoomForbidden) {
            // 单击切换显示状态
            int visibility = mControllerViewModel.supportQuiz.get() ? mViewBinding.bottomBar.getVisibility() :
                    mLeftLayoutBar.mLandLeftLayoutBinding.lockUnlock.getVisibility();
            // 控制栏状态取左侧锁屏或者底部栏
            setControllerVisible(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
            // Which report code is sent depends on whether the controls were visible before the
            // tap.
            mRoomContext.getReportBuilder(visibility == View.VISIBLE ? "10020503" : "10020502").setAnchorId(mRoomContext.anchorId).setExtras("1").report();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs single-tap handling on each ACTION_DOWN and falls back to double-tap detection only
     * when neither the superclass nor handleSingleTap used the touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);

        // Only ACTION_DOWN is examined; other actions return the superclass result.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (handled) {
                mDownActionCount = 0;
                return true;
            }
            // Outside show rooms this is false only when the room is forbidden, so double taps are
            // detected mainly in that case or when the show bar declines the tap.
            handled = handleSingleTap();
            if (handled) {
                mDownActionCount = 0;
                return true;
            }

            // 单击还是连击的判断
            mDownActionCount++;
            // On the second down the pair closes; with a 300 ms window, downs at 0 and 200 ms
            // count as a double tap.
            if (mDownActionCount >= 2) {
                mDownActionCount = 0;
                if (SystemClock.uptimeMillis() - mLastClickTime < DOUBLE_TAP_TIMEOUT) {
                    return handleDoubleTap();
                }
                // Downs at 0 and 500 ms miss the window, so the second down starts a new pair with
                // count 1 at time 500.
                mLastClickTime = SystemClock.uptimeMillis();
                mDownActionCount = 1;
            } else if (mDownActionCount == 1) {
                // The first down of a pair records the time used by the next one.
                mLastClickTime = SystemClock.uptimeMillis();
            }
        }

        return handled;
    }

    @Override
    public void releaseAnim() {
        // Only the follow button owns animations to release here.
        if (mAnchorAttentionLayout != null) {
            mAnchorAttentionLayout.releaseAnim();
        }
    }

    @Override
    public void showVodWonderfulMoments(VodWonderfulMomentRsp momentRsp) {}

    /**
     * Feeds moment data to the seek bar and bottom bar, then sends two one-time reports.
     */
    @Override
    public void showJaltaLorMoments(QGameMomentRsp momentRsp) {
        if (mVideoSeekBar != null) {
            mVideoSeekBar.onGetMoments(momentRsp);
            setLiveStateVisibility(momentRsp.needShow);
            mRoomBottomBar.showOrHideBottomReplay(momentRsp.needShow);
        }
        // The seek bar report is sent once, the first time moments ask to be shown.
        if (!mHasReportSeekBar && momentRsp.needShow) {
            mHasReportSeekBar = true;
            mRoomContext.getReportBuilder("10020562").report();
        }
        // The moments report is sent once, the first time a non-empty moment list arrives.
        if (!mHasReportMoments && !Checker.isEmpty(momentRsp.moments)) {
            mHasReportMoments = true;
            mRoomContext.getReportBuilder("10020564").report();
        }
    }

    @Override
    public View getMoreBtnAnchorView() {
        // 更多弹出来根据TopBar来定位
        return mViewBinding.roomTopBar;
    }

    @Override
    public View getBottomMoreBtnAnchorView() {
        return null;
    }

    @Override
    public View getGiftBtnView() {
        return mRoomBottomBar.mGiftButton;
    }

    @Override
    public void setReplaySeekBarVisible(boolean flag) {
        if (mVideoSeekBar != null) {
            mVideoSeekBar.setVisibility(flag);
            setLiveStateVisibility(flag);
            mRoomBottomBar.showOrHideBottomReplay(flag);
        }
    }
    /**
     * Bottom-bar widget callbacks, lookups and visibility only work with the show bottom bar;
     * others do nothing or return null.
     */
    @Override
    public void setBottomBarWidgetsCallBack(final int optionId, @Nullable final Function1<? super View, Unit> callback) {
        if (mRoomBottomBar instanceof ShowLandBottomBar) {
            ((ShowLandBottomBar) mRoomBottomBar).setWidgetClickCallBack(optionId, callback);
        }
    }

    @Nullable
    @Override
    public View getBottomBarViewByWidgetId(final int id) {
        if (mRoomBottomBar instanceof ShowLandBottomBar) {
            return ((ShowLandBottomBar) mRoomBottomBar).getViewById(id);
        }
        return null;
    }

    @Override
    public void setBottomBarWidgetsVisible(final Pair<Integer, Boolean> optionId, @Nullable final Function1<? super View, Unit> callback) {
        if (mRoomBottomBar instanceof ShowLandBottomBar) {
            ((ShowLandBottomBar) mRoomBottomBar).setWidgetsVisible(optionId, callback);
        }
    }

    /**
     * Adds the danmaku view into the lazily found container, applies the stored enable flag and
     * then sets the bottom margin.
     */
    @Override
    public void addDanmakuDisplayView(View displayView, ViewGroup.LayoutParams layoutParam) {
        RelativeLayout container = getOrInitDanmakuContainer();
        if (container != null && displayView != null) {
            container.addView(displayView, layoutParam);
            container.setVisibility(mDanmakuContainerEnable ? VISIBLE : GONE);
            initDanmakuArea();
        }
    }

    @Override
    public View getDanmakuDisplayView() {
        return getOrInitDanmakuContainer();
    }

    /**
     * Looks up the container once, stretches its height to the device height and caches it for
     * later calls.
     */
    private RelativeLayout getOrInitDanmakuContainer() {
        if (mPortraitDanmakuContainer == null) {
            mPortraitDanmakuContainer = (RelativeLayout) findViewById(R.id.portrait_full_danmaku_container);
            ViewGroup.LayoutParams layoutParams = mPortraitDanmakuContainer.getLayoutParams();
            // Height is set to the full device height; the visible danmaku area is then limited by
            // the bottom margin.
            layoutParams.height = (int) DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext());
            mPortraitDanmakuContainer.setLayoutParams(layoutParams);
            mPortraitDanmakuContainer.setVisibility(VISIBLE);
        }
        return mPortraitDanmakuContainer;
    }

    @Override
    public void setDanmakuDisplayViewEnable(boolean flag) {
        // The flag is kept even when the container does not exist yet.
        mDanmakuContainerEnable = flag;
        if (mPortraitDanmakuContainer != null) {
            mPortraitDanmakuContainer.setVisibility(flag ? VISIBLE : GONE);
        }
    }

    private void initDanmakuArea() {
        doUpdateDanmakuAreaWithMargin();
    }

    @Override
    public void removeDanmakuDisplayView() {
        // 先查看是否存在弹幕view
        ViewGroup container = (ViewGroup) findViewById(R.id.portrait_full_danmaku_container);
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Extra bottom margin added over PORTRAIT_BASE_BOTTOM_MARGIN; 0 means none.
     */
    private int mDanmakuAreaExtraMargin = 0;

    /**
     * 在基础底部边距上额外增加弹幕区域的边距，大于0时显示弹幕区域背景
     *
     * @param margin 需要额外扩充的大小
     */
    @Override
    public void updateDanmakuAreaWithMargin(int margin) {
        // A positive margin also gives the container its danmaku background; zero or a negative
        // value removes it.
        RelativeLayout container = getOrInitDanmakuContainer();
        if (container != null) {
            if (margin > 0) {
                // 弹幕区延伸显示时，显示弹幕背景
                container.setBackgroundResource(R.drawable.show_style_danmaku_background);
            } else {
                container.setBackground(null);
            }
        }
        // Stored before the layout update, which reads the field.
        mDanmakuAreaExtraMargin = margin;
        doUpdateDanmakuAreaWithMargin();
    }

    /**
     * @return 弹幕区域额外的底部边距
     */
    @Override
    public int getDanmakuAreaExtralMargin() {
        return mDanmakuAreaExtraMargin;
    }

    /**
     * Writes base plus extra margin into the container's FrameLayout params.
     */
    private void doUpdateDanmakuAreaWithMargin() {
        RelativeLayout container = getOrInitDanmakuContainer();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        if (layoutParams != null) {
            // For example a base of 119 px with an extra margin of 40 gives a bottom margin of 159
            // px.
            layoutParams.bottomMargin = PORTRAIT_BASE_BOTTOM_MARGIN + mDanmakuAreaExtraMargin;
            container.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void notifyGiftRankChanged(GiftRankChangeNotify rankNotify) {
        // Rank updates only reach the show top bar, using the notify's anchor id and gap.
        if (isShowScene() && mRoomTopBar instanceof ShowRoomTopBar) {
            ((ShowRoomTopBar) mRoomTopBar).updateGiftRankInfo(rankNotify.getAid(), rankNotify.getGap());
        }
    }

    @Override
    public boolean isVisible() {
        // 以topbar的可见性为准
        RoomTopBar topBar = getRoomTopBar();
        return topBar != null && topBar.getVisibility() == VISIBLE;
    }

    @Override
    public IVideoSeekBar checkIVideoSeekBar(IVideoSeekBar videoSeekBar) {
        if (mVideoSeekBar != null && videoSeekBar != null) {
            // Enabled state maps to startInitVideo, disabled state to stopVideoPlay.
            if (videoSeekBar.isEnable()) {
                mVideoSeekBar.startInitVideo();
            } else {
                mVideoSeekBar.stopVideoPlay();
            }
            mVideoSeekBar.setVisibility(videoSeekBar.isVisibility());
            mVideoSeekBar.setProgressBias(videoSeekBar.getProgressBias());
            mVideoSeekBar.onVideoPlayProgress(videoSeekBar.getRealProgress(), videoSeekBar.getRealDuration());
            mVideoSeekBar.onGetMoments(videoSeekBar.getMomentRsp());
            // Live state follows the copied visibility, not the argument directly.
            setLiveStateVisibility(mVideoSeekBar.isVisibility());
        }

        return mVideoSeekBar;
    }

    @Override
    public int getSeekBarProgress() {
        // 0 is returned before the seek bar exists.
        if (mVideoSeekBar != null) {
            return mVideoSeekBar.getRealProgress();
        } else {
            return 0;
        }
    }

    @Override
    public void setComplainEditText(String content) {
        mRoomBottomBar.setComplainEditText(content);
    }

    @Override
    public void hideAllPanel() {
        if (mPublicUseOperationHelper != null) {
            mPublicUseOperationHelper.hideAllPanel();
        }
    }

    @Override
    public void setEnableChangeControllerVisible(boolean flag) {
        // Read by setPortraitControllerVisible, where false blocks hiding.
        mEnableChangeControllerVisible = flag;
    }

    @Override
    public void showClarifyPanel() {
    }

    @Override
    public boolean getEnableChangeControllerVisible() {
        return mEnableChangeControllerVisible;
    }

    /**
     * 添加topbar是否显示的掩码
     * 可以覆盖CommonControllerViewModel中的默认控制值
     *
     * @param showMask 需要显示的按钮掩码
     * @param hideMask 需要隐藏的按钮掩码
     */
    public void setTobBarMask(int showMask, int hideMask) {
        // Passing 0 for either mask removes that override; resetTopbar then applies the result at
        // once, outside show-style rooms.
        mTopBarShowMask = showMask;
        mTopBarHideMask = hideMask;
        resetTopbar();
    }

    @Override
    public void showBmpAtHeader(Drawable bitmapDrawable) {
        mAnchorAttentionLayout.showAnimator(bitmapDrawable);
    }

    @Override
    public void setAnchorStreamLevel(int streamLevel) {
        // Ignored when the room has no follow button.
        if (mAnchorAttentionLayout != null) {
            mAnchorAttentionLayout.setAnchorStreamLevel(streamLevel);
        }
    }

    /**
     * Closes the dialog owned by the bottom bar.
     */
    public void dismissDanmakuDialog() {
        mRoomBottomBar.dismissDialog();
    }
}
