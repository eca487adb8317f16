/*
 * Runs a side recommendation panel (a RecommLayout) in a video room through three states: shown,
 * folded and hidden. The constructor builds the panel, registers this object as its listener and
 * subscribes to controller events on the room's Rx bus. As the panel is pulled, its percentage
 * callbacks scale the height and alpha of a snapshot of recycler child views kept in tmpViews.
 * mCurrentPanelState and mLastSubscription are shared by the bus handler, the panel callbacks and
 * a 5-second timer. That timer hides a folded panel that has stayed at percentage 0.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.recommpanel;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState;
import com.tencent.jaltalor.helper.rxevent.VideoControllerEvent;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.layout.GameSmallView;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter;
import com.tencent.jaltalor.presentation.widget.video.LiveRoomVideoRecommendAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *      1 处理手势滑动事件
 *      2 处理recyclerview头视图吸顶逻辑
 * </pre>
 */
public class VideoRoomPullLeftPanel implements RecommLayout.RecommPanelStateChangeListener {
    private static final String TAG = "VideoRoomPullLeftPanel";
    private VideoRoomViewModel mVideoModel;
    private RecommLayout mRecommPanel;
    /**
     * Snapshot of recycler children whose size and alpha follow the pull percentage. setShowViews
     * refills it, and onNewItemViewAdded adds to it; being a set, a view added twice is kept once.
     */
    private Set<View> tmpViews = new HashSet<>();
    private final PullGestureHelper mPullGestureHelper;

    /**
     * -1 matches no PanelState value, so the first setCurrentPanelState(HIDE) in init is not
     * skipped by the equality check.
     */
    private int mCurrentPanelState = -1;

    /**
     * Handle of the pending 5-second auto-hide timer. It is disposed when the panel begins or
     * completes showing, or when a type-1 controller event arrives, so a stale timer cannot hide a
     * panel that is in use.
     */
    private Disposable mLastSubscription;

    /**
     * SHOW makes the panel visible with a touchable empty view; FLOD keeps the current visibility
     * with the empty view untouchable and the background transparent; HIDE sets it GONE.
     */
    public interface PanelState {
        int SHOW = 0;
        int FLOD = 1;
        int HIDE = 2;
    }

    /**
     * initPullDownLayout runs before mPullGestureHelper is assigned. The bus lambda reads that
     * field only when an event arrives, which happens after construction finishes.
     */
    public VideoRoomPullLeftPanel(@NotNull VideoRoomViewModel videoViewModel, PullGestureHelper pullHelper) {
        this.mVideoModel = videoViewModel;
        initPullDownLayout(pullHelper);
        this.mPullGestureHelper = pullHelper;
    }

    private void initPullDownLayout(PullGestureHelper pullHelper) {
        if (mVideoModel == null || mVideoModel.getContext() == null) {
            return;
        }

        pullHelper.setDirectionDetection(2);
        mRecommPanel = new RecommLayout(mVideoModel, pullHelper, 2, true);
        mRecommPanel.mHistoryListRecyclerView.setNonOptEnabled(true);
        mRecommPanel.setmRecommPanelStateChangeListener(this);
        pullHelper.setStateChangeRate(0.45f);
        // -1, -1 is MATCH_PARENT for both sides, so the panel covers the foreground view as layer
        // 35.
        mVideoModel.roomBaseLayout.outerForegroundView.addLayerView(mRecommPanel, 35, new RelativeLayout.LayoutParams(-1, -1));
        setCurrentPanelState(PanelState.HIDE);

        // Events count only when the room state is 1, and scrolling is allowed only while the
        // event is not locked. Type 1 cancels the timer and shows the folded panel unless playback
        // has ended. Type 2 hides the panel only if it is folded and fully collapsed.
        mVideoModel.getRxBus().toObservable(VideoControllerEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            if (mVideoModel.getRoomDecorators().getRoomState() == 1) {
                mPullGestureHelper.setScrollEnabled(!event.isLocked());
                if (event.getEventType() == 1) {
                    if (mLastSubscription != null) {
                        mLastSubscription.dispose();
                    }
                    boolean isPlayEnd = mVideoModel.getVideoRoomContext().liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_END;
                    if (!isPlayEnd) {
                        mRecommPanel.setVisibility(View.VISIBLE);
                        setCurrentPanelState(PanelState.FLOD);
                    }
                } else if (event.getEventType() == 2) {
                    if (mCurrentPanelState == PanelState.FLOD && mRecommPanel.getPercentage() == 0) {
                        setCurrentPanelState(PanelState.HIDE);
                    }
                }
            }
        }, e -> {
            GLog.e(TAG, "receive VideoControllerEvent error");
        });
    }

    /**
     * 设置当前显示还是隐藏
     *
     * @param state 当前状态
     */
    public void setCurrentPanelState(int state) {
        // Repeating the current state is a no-op, so callers can apply a state unconditionally.
        if (mCurrentPanelState == state) {
            return;
        }
        mCurrentPanelState = state;
        if (state == PanelState.HIDE) {
            mRecommPanel.setVisibility(View.GONE);
            mRecommPanel.setEmptyViewCanTouch(false);
            mRecommPanel.mVarousBackground.setAlpha(0);
        }
        // FLOD does not touch visibility. The type-1 handler therefore sets VISIBLE itself before
        // folding.
        if (state == PanelState.FLOD) {
            mRecommPanel.setEmptyViewCanTouch(false);
            mRecommPanel.mVarousBackground.setAlpha(0);
        } else if (state == PanelState.SHOW) {
            mRecommPanel.setVisibility(View.VISIBLE);
            mRecommPanel.setEmptyViewCanTouch(true);
        }
    }

    /**
     * Collapses the panel, marks it folded and resizes the tracked items to their percentage-0
     * sizes, i.e. minimum height and alpha 0.
     */
    public void pullBack() {
        mRecommPanel.hidePullDownPanel(false);
        setCurrentPanelState(PanelState.FLOD);
        setRecyclerViewItemState(0);
    }

    /**
     * 横竖切换
     */
    public void switchToOrientation(int orientation) {
        // A fully shown panel is pulled back first, so the state is FLOD or HIDE before the branch
        // below.
        if (mCurrentPanelState == PanelState.SHOW) {
            pullBack();
        }
        boolean isPlayEnd = mVideoModel.getVideoRoomContext().liveVideoPlayState == LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_END;
        // SHOW then FLOD makes the panel VISIBLE through SHOW and then folds it. Going straight to
        // FLOD would keep a GONE panel hidden.
        if (orientation == 0 && !isPlayEnd) {
            setCurrentPanelState(PanelState.SHOW);
            setCurrentPanelState(PanelState.FLOD);
            HistoryAndRecommGuideDialog.showHistoryAndRecommGuide(mVideoModel.getContext(), "land_history_recomm_guide");
        } else {
            setCurrentPanelState(PanelState.HIDE);
            //竖屏显示竖屏历史页的引导窗
            if (!mVideoModel.getVideoRoomContext().hasShowDownPanelGuide) {
                HistoryAndRecommGuideDialog.showHistoryAndRecommGuide(mVideoModel.getContext(), "portrait_history_recomm_guide");
            }
        }
    }

    @Override
    public void onPanelPercentageChange(float percentage) {
        // Background alpha tracks the pull percentage directly. If no views are tracked yet, the
        // current children are snapshotted first.
        GLog.i(TAG, "onPanelPercentageChange， percentage=" + percentage);
        mRecommPanel.mVarousBackground.setAlpha(percentage);
        if (Checker.isEmpty(tmpViews)) {
            setShowViews();
        }
        setRecyclerViewItemState(percentage);
    }

    private void setStickyHeadState(float percentage) {
        // Linear interpolation between the adapter's title heights, for example min 40, max 100
        // and percentage 0.5 give 40 + 60 × 0.5 = 70 px.
        mRecommPanel.stickyHeadContainer.getLayoutParams().height = (int) (LiveRoomVideoRecommendAdapter.minTitleHeight + (LiveRoomVideoRecommendAdapter.maxTitleHeight - LiveRoomVideoRecommendAdapter.minTitleHeight) * percentage);
        mRecommPanel.stickyHeadContainer.setAlpha(percentage);
        mRecommPanel.stickyHeadContainer.requestLayout();
    }

    private void setRecyclerViewItemState(float percentage) {
        setStickyHeadState(percentage);
        for (View view : tmpViews) {
            // A Boolean tag of false marks a video item and true marks a title. A false-tagged
            // view that is not a GameSmallView is left unchanged.
            if (view.getTag() instanceof Boolean && !(Boolean) view.getTag()) {
                //视频播放条目
                if (view instanceof GameSmallView) {
                    //设置条目高度
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    int height = (int) (LiveRoomVideoRecommendAdapter.minVideoHeight + (LiveRoomVideoRecommendAdapter.maxVideoHeight - LiveRoomVideoRecommendAdapter.minVideoHeight) * percentage);
                    params.height = height;
                    view.requestLayout();

                    //设置子控件透明度
                    for (int i = 0; i < ((GameSmallView) view).getChildCount(); i++) {
                        View child = ((GameSmallView) view).getChildAt(i);
                        // Plain child views fade directly. For a nested group, only the named info
                        // views fade, and the cover image is handled by its rounding.
                        if (!(child instanceof ViewGroup)) {
                            child.setAlpha(percentage);
                        } else {
                            //设置视频播放信息子控件的透明度
                            View videoAmchorNameLayout = child.findViewById(R.id.video_anchor_name);
                            View videoAmchorTitleLayout = child.findViewById(R.id.video_card_info);
                            View videoAmchorTagLayout = child.findViewById(R.id.video_tag_view);
                            View videoAmchorNumLayout = child.findViewById(R.id.person_num_layout);
                            View videoAmchorTypeLayout = child.findViewById(R.id.video_card_type);
                            SimpleDraweeView imageView = (SimpleDraweeView) child.findViewById(R.id.video_card_image);

                            videoAmchorNameLayout.setAlpha(percentage);
                            videoAmchorTitleLayout.setAlpha(percentage);
                            videoAmchorTagLayout.setAlpha(percentage);
                            videoAmchorNumLayout.setAlpha(percentage);
                            videoAmchorTypeLayout.setAlpha(percentage);
                            // When fully collapsed, the cover image gets a white 0.5 dp border; at
                            // any other percentage the rounding params are cleared.
                            if (percentage == 0) {
                                RoundingParams params1 = new RoundingParams();
                                params1.setBorder(Color.WHITE, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 0.5f));
                                imageView.getHierarchy().setRoundingParams(params1);
                            } else {
                                imageView.getHierarchy().setRoundingParams(null);
                            }
                        }
                    }
                }
            } else if (view instanceof LoadingFooter) {
                //设置条目高度
                ViewGroup.LayoutParams params = view.getLayoutParams();
                int height = (int) (LiveRoomVideoRecommendAdapter.minTitleHeight + (LiveRoomVideoRecommendAdapter.maxTitleHeight - LiveRoomVideoRecommendAdapter.minTitleHeight) * percentage);
                params.height = height;
                view.requestLayout();
            }
            //如果是标题
            if (view.getTag() instanceof Boolean && (Boolean) view.getTag()) {
                View mockStickView = view;
                //设置条目高度
                ViewGroup.LayoutParams params = mockStickView.getLayoutParams();
                int height = (int) (LiveRoomVideoRecommendAdapter.minTitleHeight + (LiveRoomVideoRecommendAdapter.maxTitleHeight - LiveRoomVideoRecommendAdapter.minTitleHeight) * percentage);
                params.height = height;
                View dividerView = mockStickView.findViewById(R.id.top_divider);
                if (dividerView != null) {
                    // The divider shows only at percentage exactly 1, the fully opened panel.
                    dividerView.setVisibility(percentage == 1 ? View.VISIBLE : View.GONE);
                }
                mockStickView.setAlpha(percentage);
                mockStickView.requestLayout();
            }
        }
    }

    @Override
    public void onNewItemViewAdded(View view) {
        // Only views attached mid-pull (between 0.5 and 0.95) are tracked. Views added outside
        // that band keep their current size.
        if (mRecommPanel.getPercentage() > 0.5 && mRecommPanel.getPercentage() < 0.95) {
            tmpViews.add(view);
        }
    }

    @Override
    public void onPanelBeginShow() {
        // Cancels the auto-hide timer so a panel being opened is not hidden under the user.
        if (mLastSubscription != null) {
            mLastSubscription.dispose();
        }
        mRecommPanel.showEmptyView(true);
    }

    @Override
    public void onPanelCompletelyHide() {
        // After a full collapse, the panel is folded, its empty view is untouchable and a 5 s
        // timer is started. The timer is re-checked on the main thread and hides the panel only if
        // it is still folded at percentage 0; timer errors are ignored.
        setCurrentPanelState(PanelState.FLOD);
        mRecommPanel.mHistoryListRecyclerView.setNonOptEnabled(true);
        mRecommPanel.setEmptyViewCanTouch(false);
        mRecommPanel.showEmptyView(false);
        if (mLastSubscription != null) {
            mLastSubscription.dispose();
        }
        mLastSubscription = Observable.timer(5L, TimeUnit.SECONDS, RxSchedulers.heavyTask()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (mCurrentPanelState == PanelState.FLOD && mRecommPanel.getPercentage() == 0) {
                setCurrentPanelState(PanelState.HIDE);
            }
        }, e -> {
        });
    }

    @Override
    public void onPanelCompleteShow() {
        if (mLastSubscription != null) {
            mLastSubscription.dispose();
        }
        setCurrentPanelState(PanelState.SHOW);
        // Reverses the setNonOptEnabled(true) done on folding, while the panel is fully open.
        mRecommPanel.mHistoryListRecyclerView.setNonOptEnabled(false);
        mRecommPanel.notifyNewItemHeight(1);
        mRecommPanel.setEmptyViewCanTouch(true);
    }

    @Override
    public void onHistoryPanelScrollStateChanged(int newState) {
    }

    @Override
    public void onPanelBeginHide() {
        // Snapshot the attached rows before collapsing so the shrink applies to the views on
        // screen.
        setShowViews();
    }

    @Override
    public void onDataLoadFinish() {
        // Freshly loaded data under a panel that is not shown gets its sticky head set to minimum
        // height and alpha 0.
        if (mCurrentPanelState != PanelState.SHOW) {
            setStickyHeadState(0);
        }
    }

    private void setShowViews() {
        // Cleared first so recycled or detached rows from an earlier pull are dropped, then only
        // currently attached children are added.
        tmpViews.clear();
        int childCount = mRecommPanel.mHistoryListRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            tmpViews.add(mRecommPanel.mHistoryListRecyclerView.getChildAt(i));
        }
    }

}
