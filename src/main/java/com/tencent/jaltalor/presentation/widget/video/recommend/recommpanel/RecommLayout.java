/*
 * Shows a pull-revealed panel holding a list of watch-history and recommended items, whose
 * movement is driven by a PullGestureHelper. Setup inflates the layout, sizes the list container
 * from the panel mode, wires the RecyclerView and its sticky header, and registers a handler with
 * the gesture helper. That handler turns show, hide and percentage events into calls on a single
 * RecommPanelStateChangeListener. Items come from the view model's room decorators at
 * construction, or from the first HistoryAndRecommInfoEvent on the bus, or from a fetch started
 * when the panel begins to show while still empty. isLoadingData stops a second fetch while one is
 * running, and mSubscription holds only the bus subscription, which is cleared once data is
 * applied or a fetch starts.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend.recommpanel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.basevideo.LiveOrVodDataItem;
import com.tencent.jaltalor.data.model.liveroom.LiveOrVidRecommendinfos;
import com.tencent.jaltalor.databinding.VideoRoomRecommPanelBinding;
import com.tencent.jaltalor.domain.interactor.live.GetHistoryAndRecommList;
import com.tencent.jaltalor.helper.rxevent.HistoryAndRecommInfoEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.personal.delegate.CommonTitleItemAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.recyclerview.stickitem.StickyHeadContainer;
import com.tencent.jaltalor.presentation.widget.recyclerview.stickitem.StickyItemDecorationV2;
import com.tencent.jaltalor.presentation.widget.video.LiveRecommendAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.LiveRoomVideoRecommendAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *
 * 推荐内容面板,一般用于上拉或者下拉容器内部显示某一种推荐内容
 *
 */
public class RecommLayout extends FrameLayout {
    private static final String TAG = "RecommPanel";
    /**
     * When true, item percentages and title heights follow the pull percentage; when false,
     * getRealPercentage always reports 1.0f to the adapter.
     */
    public boolean mNeedScale;
    public View mVarousBackground;
    public View mHistoryListContainer;
    public NonOptRecyclerView mHistoryListRecyclerView;
    public StickyHeadContainer stickyHeadContainer;
    View mEmptyView;
    private ViewGroup mLoadingContainer;
    private ViewGroup mPanelRoot;
    private CommonLoadingView mLoadingView;
    /**
     * Holds only the bus subscription made in init; initData, getHistoryLiveList and
     * handleHistoryListError all clear it, so at most one bus event is ever applied.
     */
    CompositeDisposable mSubscription = new CompositeDisposable();
    /**
     * 真实的滑动距离
     */
    private int mRealScrollDistance;
    /**
     * 滑动最大距离
     */
    private int mTotalScrollDistence;
    private Context mContext;
    private TextView stickyHeaderTextView;
    /**
     * Last state reported by the RecyclerView scroll listener, read by isRecyclerViewScrolling so
     * that lifting a finger to stop a fling does not close the panel.
     */
    private int mCurrentScrollState;
    private LiveRoomVideoRecommendAdapter mHistoryAndRecommAdapter;
    /**
     * 下拉百分比
     */
    private float mPercentage;
    /**
     * Set when a fetch starts and reset on success or error; onRefreshBegin checks it so repeated
     * pulls do not start overlapping requests.
     */
    private boolean isLoadingData;
    private LinearLayoutManager linearLayoutManager;
    /**
     * 用于下拉滑动操作处理
     */
    private PullGestureHelper mPullGestureHelper;
    private RecommPanelStateChangeListener mRecommPanelStateChangeListener;
    private VideoRoomContext mRoomContext;
    private VideoRoomViewModel mVideoModel;
    /**
     * Installed on the panel root by setEmptyViewCanTouch; it records the raw down point and
     * decides on ACTION_UP whether the gesture should close the panel.
     */
    private View.OnTouchListener cancelListener = new View.OnTouchListener() {
        /**
         * 点击或者手指向右滑动超过一定距离时隐藏面板
         */
        int downRawX;
        int downRawY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    int upX = (int) event.getRawX();
                    int upY = (int) event.getRawY();
                    boolean isRecyclerViewScrolling = isRecyclerViewScrolling();
                    // A tap (under 10 px on both axes) or a rightward move over 10 px counts as
                    // cancel: down at (100,200), up at (125,260) gives dx 25, so it cancels; up at
                    // (95,205) is a tap, so it cancels; up at (80,200) gives dx -20, so it is
                    // ignored.
                    boolean isCancelMove = ((Math.abs(upX - downRawX) < 10) && (Math.abs(upY - downRawY) < 10)) || (upX - downRawX > 10);
                    if (isCancelMove && !isRecyclerViewScrolling) {
                        //点外面响应取消事件
                        if (mRecommPanelStateChangeListener != null) {
                            mRecommPanelStateChangeListener.onPanelBeginHide();
                        }
                        hidePullDownPanel(true);
                        // Because onTouch consumes the event, performClick is called by hand so
                        // the root's click handling still runs.
                        mPanelRoot.performClick();

                    }
                    break;
            }
            // Returning true for every action consumes the whole stream, which is what makes
            // ACTION_UP reach this listener after ACTION_DOWN.
            return true;
        }
    };

    /**
     * pullDownPanel Layout初始化，第3个参数
     * 取值1表示是视频房间下拉
     */
    public RecommLayout(@NonNull VideoRoomViewModel mVideoModel, PullGestureHelper mPullGestureHelper, int panelMode, boolean needScale) {
        super(mVideoModel.getContext());
        this.mPullGestureHelper = mPullGestureHelper;
        init(mVideoModel, panelMode, needScale);
    }

    public int getTotalScrollDistence() {
        return mTotalScrollDistence;
    }

    /**
     * 剩余滑动距离
     */
    public int getLeftDistance() {
        // init sets both distances equal, so right after construction this returns 0.
        return mTotalScrollDistence - mRealScrollDistance;
    }

    public float getPercentage() {
        return mPercentage;
    }

    /**
     * Order matters: the bound views must be assigned before setRecommLayoutParams reads
     * mHistoryListContainer, and mTotalScrollDistence must be known before the gesture helper is
     * attached.
     */
    private void init(VideoRoomViewModel mVideoModel, int panelMode, boolean needScale) {
        this.mNeedScale = needScale;
        this.mVideoModel = mVideoModel;
        mRoomContext = this.mVideoModel.getVideoRoomContext();
        mContext = mVideoModel.getContext();
        VideoRoomRecommPanelBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(mContext), R.layout.video_room_recomm_panel, this, true);
        mPanelRoot = this;
        mVarousBackground = binding.varousBackground;
        mEmptyView = binding.emptyView;
        mLoadingContainer = binding.loadingContainer;
        mLoadingView = binding.loadingView;
        mHistoryListContainer = binding.historyContainer;
        mHistoryListRecyclerView = binding.historyList;
        stickyHeadContainer = binding.stickyHeadContainer;
        stickyHeaderTextView = binding.stickyHeaderText;
        // For example, panelMode 1 on a 2000 px tall screen gives 1600 px of travel.
        mTotalScrollDistence = setRecommLayoutParams(panelMode);
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHistoryListRecyclerView.setLayoutManager(linearLayoutManager);
        mHistoryListRecyclerView.setHasFixedSize(true);
        mHistoryListRecyclerView.setVerticalFadingEdgeEnabled(false);
        // The decoration drives stickyHeadContainer, which reports the adapter position of the
        // current header through the DataCallback below.
        mHistoryListRecyclerView.addItemDecoration(new StickyItemDecorationV2(stickyHeadContainer));
        // Item width matches the container: MATCH_PARENT in mode 1, otherwise the same 320dp used
        // for the container width.
        mHistoryAndRecommAdapter = new LiveRoomVideoRecommendAdapter(mRoomContext.anchorId, panelMode == 1 ? RecyclerView.LayoutParams.MATCH_PARENT :
                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 320));
        mHistoryListRecyclerView.setAdapter(mHistoryAndRecommAdapter);
        mHistoryListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                mCurrentScrollState = newState;
                if (mRecommPanelStateChangeListener != null) {
                    mRecommPanelStateChangeListener.onHistoryPanelScrollStateChanged(newState);
                }
            }
        });
        mHistoryListRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (mRecommPanelStateChangeListener != null) {
                    mRecommPanelStateChangeListener.onNewItemViewAdded(view);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {

            }
        });
        stickyHeadContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
                List<Object> items = mHistoryAndRecommAdapter.getItems();
                if (Checker.isEmpty(items)) {
                    return;
                }
                // Only title items change the header text; any other item type leaves the previous
                // title in place.
                Object item = items.get(pos);
                if (item instanceof CommonTitleItemAdapterDelegate.CommomTitleBarSetting) {
                    CommonTitleItemAdapterDelegate.CommomTitleBarSetting mCommomTitleBarSetting = (CommonTitleItemAdapterDelegate.CommomTitleBarSetting) item;
                    stickyHeaderTextView.setText(mCommomTitleBarSetting.title);
                    stickyHeaderTextView.requestLayout();
                } else if (item instanceof LiveRecommendAdapterDelegate.RecommendLiveItem) {
                    LiveRecommendAdapterDelegate.RecommendLiveItem recommendLiveItem = (LiveRecommendAdapterDelegate.RecommendLiveItem) item;
                }
            }
        });

        // The helper calls these methods during the gesture; each forwards to the state listener
        // when one is set.
        mPullGestureHelper.setPtrHandler(new PullGestureHelper.RefreshListener() {
            @Override
            public void onRefreshBegin() {
                GLog.i(TAG, "onRefreshBegin:  --> ");
                ReportConfig.newBuilder("10020908").report();
                // The root is made visible before listeners are told, so whatever they show
                // already has content on screen.
                mPanelRoot.setVisibility(View.VISIBLE);
                if (mRecommPanelStateChangeListener != null) {
                    mRecommPanelStateChangeListener.onPanelBeginShow();
                }
                // A fetch starts only when the adapter is empty and no fetch is in flight; a panel
                // already filled from decorators or the bus shows its items at once.
                if (!hasData() && !isLoadingData) {
                    //没有数据，显示加载圆圈
                    showLoading(true);
                    getHistoryLiveList();
                }
            }

            @Override
            public void onStateChange(PullGestureHelper.State lastState, PullGestureHelper.State curState) {
                GLog.i(TAG, "onStateChange: lastState --> " + lastState + ", curState: " + curState);
                // Returning to the INIT state always triggers an animated hide.
                if (curState == PullGestureHelper.State.INIT) {
                    hidePullDownPanel(true);
                }
            }

            @Override
            public void onPercentageChange(float percentage) {
                mPercentage = percentage;
                // Heights are recomputed only once the pull is complete, not on every percentage
                // step, because notifyNewItemHeight rebinds the whole list.
                if (mNeedScale && percentage == 1.0) {
                    //手势完成，要重置高度
                    notifyNewItemHeight(percentage);
                }
                GLog.i(TAG, "onPercentageChange: percentage --> " + percentage);
                if (mRecommPanelStateChangeListener != null) {
                    mRecommPanelStateChangeListener.onPanelPercentageChange(mPercentage);
                }
            }

            @Override
            public void onReturnStartPosition() {
                // At the start position the helper's scroll is reset before listeners hear that
                // the panel is fully hidden.
                mPullGestureHelper.resetScroll();
                if (mRecommPanelStateChangeListener != null) {
                    mRecommPanelStateChangeListener.onPanelCompletelyHide();
                }
            }

            @Override
            public void onScrollToEndPosition() {
                if (mRecommPanelStateChangeListener != null) {
                    mRecommPanelStateChangeListener.onPanelCompleteShow();
                }
            }
        });

        mPullGestureHelper.setResistance(1);
        mPullGestureHelper.setRefreshRate(0.1f);
        mPullGestureHelper.setKeepHeaderWhileRefreshComplete(true);
        // The helper is attached to the list container with the full travel distance computed by
        // setRecommLayoutParams.
        mRealScrollDistance = mTotalScrollDistence;
        mPullGestureHelper.onAttachToParent(mHistoryListContainer, mRealScrollDistance);

        LiveOrVidRecommendinfos liveOrVidRecommendinfos = mVideoModel.getRoomDecorators().getHistoryAndRecommVideos();
        // If the decorators have no data yet, the panel waits on the bus for
        // HistoryAndRecommInfoEvent on the main thread; initData clears the subscription, so only
        // the first event is used even if it holds no data.
        if (liveOrVidRecommendinfos == null) {
            mSubscription.add(mVideoModel.getRxBus().toObservable(HistoryAndRecommInfoEvent.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((HistoryAndRecommInfoEvent event) -> {
                        initData(event.liveOrVidRecommendinfos);
                    }, (Throwable throwable) -> GLog.e(TAG, "receive HistoryAndRecommInfoEvent Error")));
        } else {
            initData(liveOrVidRecommendinfos);
        }
    }

    public boolean isRecyclerViewScrolling() {
        // Both dragging and settling count as scrolling.
        return mCurrentScrollState != RecyclerView.SCROLL_STATE_IDLE;
    }

    /**
     * Title heights are interpolated linearly between the adapter's min and max: with min 30 and
     * max 60, 0.5 gives 45, and the only call here, with 1.0, yields max. Live items just store
     * the percentage, and the whole list is then rebound.
     */
    public void notifyNewItemHeight(float percentage) {
        List<Object> allData = mHistoryAndRecommAdapter.getItems();
        for (Object curItem : allData) {
            if (curItem instanceof CommonTitleItemAdapterDelegate.CommomTitleBarSetting) {
                CommonTitleItemAdapterDelegate.CommomTitleBarSetting mCommomTitleBarSetting = (CommonTitleItemAdapterDelegate.CommomTitleBarSetting) curItem;
                mCommomTitleBarSetting.titleHeight = (int) (LiveRoomVideoRecommendAdapter.minTitleHeight + (LiveRoomVideoRecommendAdapter.maxTitleHeight - LiveRoomVideoRecommendAdapter.minTitleHeight) * percentage);
            } else if (curItem instanceof LiveRecommendAdapterDelegate.RecommendLiveItem) {
                LiveRecommendAdapterDelegate.RecommendLiveItem recommendLiveItem = (LiveRecommendAdapterDelegate.RecommendLiveItem) curItem;
                recommendLiveItem.percentage = percentage;
            }
        }
        mHistoryAndRecommAdapter.notifyDataSetChanged();
    }

    public void setmRecommPanelStateChangeListener(RecommPanelStateChangeListener mRecommPanelStateChangeListener) {
        this.mRecommPanelStateChangeListener = mRecommPanelStateChangeListener;
    }

    /**
     * Passing true makes taps and right swipes on the root close the panel; false removes that
     * handling.
     */
    public void setEmptyViewCanTouch(boolean canTouch) {
        if (canTouch) {
            mPanelRoot.setOnTouchListener(cancelListener);
        } else {
            mPanelRoot.setOnTouchListener(null);
        }
    }

    public void showEmptyView(boolean show) {
        mEmptyView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 设置最多能滑动多少像素
     */
    private int setRecommLayoutParams(int panelMode) {
        ViewGroup.LayoutParams layoutParams = mHistoryListContainer.getLayoutParams();
        int totalScrollDistance = 0;
        if (panelMode == 1) {
            totalScrollDistance = (int) (DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()) * 4 / 5);
            layoutParams.height = totalScrollDistance;
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        } else {
            totalScrollDistance = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 320);
            layoutParams.width = totalScrollDistance;
            layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT;
        }
        mHistoryListContainer.setLayoutParams(layoutParams);
        return totalScrollDistance;
    }

    /**
     * 初始化面板数据
     */
    public void initData(@NotNull LiveOrVidRecommendinfos liveOrVidRecommendinfos) {
        // Clearing first makes the bus event one-shot, even when the data turns out to be empty.
        mSubscription.clear();
        if (!liveOrVidRecommendinfos.hasData()) {
            //没有数据
            return;
        }
        // 首次展示的时候更新数据，这时候adapter列表还未有数据
        if (mHistoryAndRecommAdapter.getItemCount() == 0) {
            mHistoryAndRecommAdapter.refreshItems(mNeedScale, getRealPercentage(), liveOrVidRecommendinfos.watchHistoryItems,
                    liveOrVidRecommendinfos.unionRecommItems,
                    liveOrVidRecommendinfos.liveOrVodDataItems,
                    false,
                    mRoomContext.anchorId);
            if (mRecommPanelStateChangeListener != null) {
                mRecommPanelStateChangeListener.onDataLoadFinish();
            }
            setHistoryPostion(liveOrVidRecommendinfos.watchHistoryItems);
        }
    }

    /**
     * Scrolls to a position chosen by history size: 1 to 4 items go to 1, 5–6 to 2, 7–8 to 3, and
     * 9 or more keep 0. For example, 6 items go to position 2. The offset is 13dp when scaling,
     * otherwise maxTitleHeight.
     */
    private void setHistoryPostion(List<LiveOrVodDataItem> itemList) {
        if (!Checker.isEmpty(itemList)) {
            int size = itemList.size();
            int movePosition = 0;
            if (size <= 4) {
                movePosition = 1;
            } else if (size >= 5 && size <= 6) {
                movePosition = 2;
            } else if (size >= 7 && size <= 8) {
                movePosition = 3;
            }
            linearLayoutManager.scrollToPositionWithOffset(movePosition, mNeedScale ? DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 13) : LiveRoomVideoRecommendAdapter.maxTitleHeight);
        }
    }

    /**
     * 获取列表的数据
     */
    public void getHistoryLiveList() {
        // Clearing the bus subscription stops a late event from refilling the list. The request
        // subscription goes into the view model's roomSubscriptions, so it lives as long as the
        // room and not as long as this view.
        isLoadingData = true;
        mSubscription.clear();
        GetHistoryAndRecommList getHistoryAndRecommList = new GetHistoryAndRecommList(8, 9, mRoomContext.anchorId);
        mVideoModel.roomSubscriptions.add(getHistoryAndRecommList.execute().subscribe(liveOrVidRecommendinfos ->
                handleRecommListSuccess(liveOrVidRecommendinfos, false), e -> {
            GLog.e(TAG, "zip data error：" + e);
            handleHistoryListError(e);
            isLoadingData = false;
        }));
    }

    /**
     * @param isLoadMore 是否是加载更多逻辑，默认下拉刷新
     */
    private void handleRecommListSuccess(LiveOrVidRecommendinfos liveOrVidRecommendinfos, boolean isLoadMore) {
        if (AppSetting.isDebugVersion) {
            GLog.i(TAG, "handleRecommListSuccess,liveOrVidRecommendinfos=" + liveOrVidRecommendinfos);
        }
        if (mVideoModel == null || mVideoModel.getContext() == null) {
            return;
        }
        // If any of the three lists has items, the loading view is swapped for the list and the
        // panel stays open; otherwise the panel is hidden and a no-history toast is shown. Both
        // paths call pullDownComplete so the helper leaves its refreshing state.
        if (!Checker.isEmpty(liveOrVidRecommendinfos.watchHistoryItems) || !Checker.isEmpty(liveOrVidRecommendinfos.unionRecommItems) || !Checker.isEmpty(liveOrVidRecommendinfos.liveOrVodDataItems)) {
            showLoading(false);
            mHistoryAndRecommAdapter.refreshItems(mNeedScale, getRealPercentage(), liveOrVidRecommendinfos.watchHistoryItems,
                    liveOrVidRecommendinfos.unionRecommItems,
                    liveOrVidRecommendinfos.liveOrVodDataItems,
                    isLoadMore,
                    mRoomContext.anchorId);
            setHistoryPostion(liveOrVidRecommendinfos.watchHistoryItems);
            if (mRecommPanelStateChangeListener != null) {
                mRecommPanelStateChangeListener.onDataLoadFinish();
            }
            pullDownComplete();
        } else {
            hidePullDownPanel(true);
            pullDownComplete();
            QQToast.makeText(mVideoModel.getContext(), R.string.has_no_history, Toast.LENGTH_SHORT).show();
        }
        isLoadingData = false;
    }

    private void handleHistoryListError(Throwable e) {
        // A network failure hides the loader, hides the panel with animation and shows a
        // retry-later toast.
        mSubscription.clear();
        GLog.e(TAG, "handleHistoryListError: --> " + e.getMessage());
        if (mVideoModel == null || mVideoModel.getContext() == null) {
            return;
        }
        showLoading(false);
        hidePullDownPanel(true);
        pullDownComplete();
        QQToast.makeText(mVideoModel.getContext(), R.string.no_network_and_try_later, Toast.LENGTH_SHORT).show();
    }

    public boolean hasData() {
        return mHistoryAndRecommAdapter != null && mHistoryAndRecommAdapter.getItemCount() > 0;
    }

    /**
     * The loading container and the list are shown one at a time, and the loader animation runs
     * only while it is visible.
     */
    public void showLoading(boolean show) {
        if (mLoadingContainer == null || mLoadingView == null || mHistoryListRecyclerView == null) {
            return;
        }
        if (show) {
            mLoadingView.animatePath();
            mLoadingContainer.setVisibility(VISIBLE);
            mHistoryListRecyclerView.setVisibility(GONE);
        } else {
            mLoadingView.resetPath();
            mLoadingContainer.setVisibility(GONE);
            mHistoryListRecyclerView.setVisibility(VISIBLE);
        }
    }

    public void pullDownComplete() {
        if (mPullGestureHelper != null) {
            mPullGestureHelper.refreshComplete();
        }
    }

    /**
     * The animated path goes through hideHeaderAnim; the immediate path resets the view position
     * and scroll straight away.
     */
    public void hidePullDownPanel(boolean isAnim) {
        if (isAnim) {
            if (mPullGestureHelper != null) {
                mPullGestureHelper.hideHeaderAnim();
            }
        } else {
            mPullGestureHelper.resetViewPositionState();
            mPullGestureHelper.resetScroll();
        }
    }

    /**
     * 获取真实的属性动画百分比，如果需要动画
     */
    private float getRealPercentage() {
        // Without scaling, items are always laid out at full size.
        return mNeedScale ? mPercentage : 1.0f;
    }

    /**
     * 上拉或者下拉状态变化接口
     */
    public interface RecommPanelStateChangeListener {
        /**
         * 开始展示全屏
         */
        void onPanelBeginShow();

        /**
         * 开始全部隐藏
         */
        void onPanelBeginHide();

        /**
         * 完全展示
         */
        void onPanelCompleteShow();

        /**
         * 完全隐藏
         */
        void onPanelCompletelyHide();

        /**
         * 刚开始全部加载数据
         */
        void onDataLoadFinish();

        /**
         * 监听RecyclerView滚动状态
         */
        void onHistoryPanelScrollStateChanged(int newState);

        /**
         * 新建View
         */
        void onNewItemViewAdded(View view);

        /**
         * 百分比变化
         */
        void onPanelPercentageChange(float percentage);
    }
}
