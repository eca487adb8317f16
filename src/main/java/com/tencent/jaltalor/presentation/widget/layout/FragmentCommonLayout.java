/*
 * Hosts a section's content inside a pull-to-refresh frame. Lazily inflated blank and no-network
 * placeholders and a centered loading animation sit in the same RelativeLayout. init builds all of
 * these once, and reset attaches the adapter's content view on its first call, then picks content
 * or the no-network view from the current network state. A pull that passes checkCanDoRefresh
 * calls updateDataBegin, which blocks further pulls and asks the adapter to update;
 * updateDataComplete or loadDataComplete must follow to re-enable pulling. Taps on the no-network
 * view reach the adapter through onRefresh.
 */
package com.tencent.jaltalor.presentation.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.decorators.fragment.tab.ILiveIndexTab;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.OnPositionChangeListener;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.jetbrains.annotations.NotNull;

/**
 * 分区加载类
 */

public class FragmentCommonLayout extends RelativeLayout implements NonNetWorkView
        .INonNetRefresh {

    private static final String TAG = "FragmentCommonLayout";

    /**
     * 根据内容是否还能继续下移来判断刷新头能否显示
     */
    private boolean mCanContinueMoveDown = true;
    /**
     * 是否需要刷新新数据
     */
    private boolean mNeedRefreshNewData = true;
    /**
     * 是否需要做下拉刷新
     */
    private boolean mNeedPullToRefresh = true;

    /**
     * Cleared by updateDataBegin and set again by updateDataComplete or loadDataComplete;
     * checkCanDoRefresh refuses a pull while it is false.
     */
    private boolean mBPullDownFresh = true;
    // 是否正在下拉刷新数据
    private boolean mPullRefreshData = false;
    /**
     * While true, checkCanDoRefresh refuses pulls; only setCoordinatorScrolling changes it.
     */
    private boolean mCoordinatorScrolling = false;

    /**
     * Pull frame holding the header and the child content; it starts GONE and becomes visible when
     * reset finds a network or updateDataComplete runs.
     */
    protected PullZoomEx mainContent;
    // 显示空白
    protected ViewStub blankViewStub;
    /**
     * Null until changeBlankViewVisible(true) first inflates the blank stub.
     */
    protected BlankPlaceView blankView;
    /**
     * Set once by reset and never null after that: it is either the adapter's view or a hidden
     * placeholder.
     */
    private View mChildView = null;
    private FragmentCommonAdapter mAdapter;
    // 刷新头背景色
    private int mRefreshHeaderColor = 0;
    // 刷新头背景图片
    private int mRefreshHeaderRes = 0;
    // 加载时保持刷新头的偏移
    private int mOffsetToKeepHeaderWhileLoading = 0;
    // 加载动画
    protected CommonLoadingView animatedPathView;
    // 无网络情况下显示
    protected NonNetWorkView nonNetWorkView;
    protected ViewStub nonNetWorkViewStub;

    protected PtrRefreshHeader ptrClassicHeader;

    private ILiveIndexTab mIndexTab;

    /**
     * Latest vertical header offset reported by the frame's position listener.
     */
    private int mHeaderOffset;

    private int mRefreshType = 4;

    public void setCanContinueMoveDown(boolean canContinueMoveDown) {
        mCanContinueMoveDown = canContinueMoveDown;
    }

    public void setNeedRefreshNewData(boolean needRefreshNewData) {
        mNeedRefreshNewData = needRefreshNewData;
    }

    public boolean getNeedRefreshNewData() {
        return mNeedRefreshNewData;
    }

    public boolean getCoordinatorScrolling() {
        return mCoordinatorScrolling;
    }

    public void setNeedPullDownFresh(boolean needPullToRefresh) {
        this.mNeedPullToRefresh = needPullToRefresh;
    }

    public void setCoordinatorScrolling(boolean scrolling) {
        this.mCoordinatorScrolling = scrolling;
    }

    public PullZoomEx getPtrFrame() {
        return mainContent;
    }

    /**
     * Optional; receives every header position change the frame reports.
     */
    private OnPtrScrollListener ptrScrollListener;

    public FragmentCommonLayout(@Nullable Context context, int type) {
        super(context);
        mRefreshType = type;
        init();
    }

    public FragmentCommonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FragmentCommonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Adds children in drawing order: the pull frame first, then the blank stub, the no-network
     * stub and the loading view, so each later child draws over the content. Every constructor
     * calls this.
     */
    public void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        setId(R.id.fragment_content);
        mainContent = new PullZoomEx(getContext());
        mainContent.setId(R.id.pull_refresh);
        mainContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));

        mainContent.setVisibility(View.GONE);
        mainContent.setDurationToClose(PTR_DURATION_TO_CLOSE);
        mainContent.setDurationToCloseHeader(PTR_DURATION_TO_CLOSE_HEADER);
        mainContent.setKeepHeaderWhenRefresh(true);
        mainContent.setPositionListener(new OnPositionChangeListener() {
            @Override
            public void OnPositionChange(boolean isUnderTouch, byte status, int offsetY,
                                         int mOffsetToRefresh) {
                // Kept so getHeaderOffset can report the current pull distance without a listener.
                mHeaderOffset = offsetY;
                if (ptrScrollListener != null) {
                    ptrScrollListener.onPositionY(status, offsetY);
                }
            }
        });
        mainContent.setPullToRefresh(false);
        //下拉刷新高度
        mainContent.setRatioOfHeaderHeightToRefresh(PTR_RATIO_OF_HEADER_HEIGHT_TO_REFRESH);
        // When a constructor runs this, the field still holds its initial 0, so the frame keeps
        // its own default here; later values go through setOffsetToKeepHeaderWhileLoading.
        if (mOffsetToKeepHeaderWhileLoading != 0) {
            mainContent.setOffsetToKeepHeaderWhileLoading(mOffsetToKeepHeaderWhileLoading);
        }
        mainContent.setResistance(PTR_RESISTANCE);
        resetHeader();
        // mPtrHandler is a field initializer, and Java runs those before any constructor body, so
        // it is already set when init reaches this line.
        mainContent.setPtrHandler(mPtrHandler);
        addView(mainContent);
        blankViewStub = new ViewStub(getContext());
        blankViewStub.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        blankViewStub.setLayoutResource(R.layout.blank_place_layout);
        addView(blankViewStub);
        nonNetWorkViewStub = new ViewStub(getContext());
        nonNetWorkViewStub.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        nonNetWorkViewStub.setLayoutResource(R.layout.non_network_layout);
        addView(nonNetWorkViewStub);
        animatedPathView = new CommonLoadingView(getContext());
        animatedPathView.setType(3);
        RelativeLayout.LayoutParams tempParams = new RelativeLayout.LayoutParams(ViewGroup
                .LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        tempParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The negative 25dp top margin lifts the centered loading view slightly above the true
        // center.
        tempParams.setMargins(0, -DensityUtil.dp2pxInt(BaseApplication
                .getApplicationContext(), 25f), 0, 0);
        animatedPathView.setLayoutParams(tempParams);
        addView(animatedPathView);
    }


    /**
     * Creates the header only once. A background resource takes priority over a color, and when
     * both are 0 the header keeps its default background.
     */
    public void resetHeader() {
        if (ptrClassicHeader == null) {
            ptrClassicHeader = new PtrRefreshHeader(getContext());
        }
        if (mRefreshHeaderRes != 0) {
            ptrClassicHeader.setBackgroundResource(mRefreshHeaderRes);
        } else if (mRefreshHeaderColor != 0) {
            ptrClassicHeader.setBackgroundColor(mRefreshHeaderColor);
        }
        mainContent.setHeaderView(ptrClassicHeader);
        mainContent.addPtrUIHandler(ptrClassicHeader);
    }

    public ILiveIndexTab getIndexTab() {
        return mIndexTab;
    }

    public void setIndexTab(ILiveIndexTab indexTab) {
        this.mIndexTab = indexTab;
    }

    public int getHeaderOffset() {
        return mHeaderOffset;
    }

    /**
     * 重置分区子view状态
     * 如果不存在child 才需要去创建child,否则不需要创建
     */
    public void reset() {
        // The content view is created and attached only once; later calls only re-check the
        // network.
        if (mChildView == null) {
            mChildView = getChildView();
            mainContent.setContentView(mChildView);
        }
        // 网络不可用时显示无网络提示

        if (!NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication()
                .getApplication())) {
            // With no network, the content frame is hidden and the loading path reset, so only the
            // no-network view shows.
            changeNonNetWorkViewVisible(true);
            mainContent.setVisibility(GONE);
            animatedPathView.resetPath();
        } else {
            changeNonNetWorkViewVisible(false);
            mainContent.setVisibility(VISIBLE);
        }
    }

    private void initNonNetWorkView() {
        nonNetWorkView = (NonNetWorkView) nonNetWorkViewStub.inflate();
        nonNetWorkView.setRefreshListener(this);
    }

    /**
     * Falls back to a hidden empty View, and shows the blank page, when there is no adapter or it
     * returns null. This way setContentView in reset always gets a non-null view.
     */
    @NotNull
    private View getChildView() {
        if (mAdapter != null) {
            mChildView = mAdapter.generateChildView(this);
        }
        if (mChildView == null) {
            mChildView = new View(getContext());
            mChildView.setVisibility(GONE);
            changeBlankViewVisible(true);
        }
        return mChildView;
    }

    /**
     * Blocks new pulls before asking the adapter for data, so a second pull cannot start another
     * update until pulling is re-enabled.
     */
    private void updateDataBegin() {
        setPullDownRefreshEnabled(false);
        mPullRefreshData = true;
        if (mAdapter != null) {
            mAdapter.updateData();
        }
    }

    public void setAdapter(FragmentCommonAdapter adapter) {
        mAdapter = adapter;
    }

    public void setPullDownRefreshEnabled(boolean mBPullDownFresh) {
        GLog.v(TAG, "setPullDownRefreshEnabled : " + mBPullDownFresh + " hash : " + hashCode());
        this.mBPullDownFresh = mBPullDownFresh;
    }

    public void setPtrScrollListener(OnPtrScrollListener ptrScrollListener) {
        this.ptrScrollListener = ptrScrollListener;
    }

    public interface FragmentCommonAdapter {
        /**
         * 创建分区内容view，返回null时显示空白页
         */
        @org.jetbrains.annotations.Nullable
        View generateChildView(@NotNull FragmentCommonLayout parent);

        /**
         * 更新数据
         */
        void updateData();

        /**
         * 无网络提示框点击回调
         */
        void onNonNetClick();
    }

    public void resetPath() {
        if (animatedPathView != null) {
            animatedPathView.resetPath();
            animatedPathView.setVisibility(View.GONE);
        }
    }

    public void animatePath() {
        if (animatedPathView != null) {
            animatedPathView.setVisibility(View.VISIBLE);
            animatedPathView.animatePath();
        }
    }

    /**
     * Inflates the stub only on the first request to show it, so hiding it before then does
     * nothing. The null check keeps ViewStub.inflate, which works only once, from being called
     * twice.
     */
    public void changeBlankViewVisible(boolean visible) {
        if (blankView == null && visible) {
            blankView = (BlankPlaceView) blankViewStub.inflate();
        }
        if (blankView != null) {
            blankView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void changeContentViewVisible(boolean visible) {
        if (mChildView != null) {
            mChildView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Same lazy pattern as the blank view. Inflation also registers this layout as the refresh
     * listener, so taps on the no-network view reach onRefresh.
     */
    public void changeNonNetWorkViewVisible(boolean visible) {
        if (nonNetWorkView == null && visible) {
            initNonNetWorkView();
        }
        if (nonNetWorkView != null) {
            nonNetWorkView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public interface OnPtrScrollListener {

        void onPositionY(int status, int y);

    }

    /**
     * Stored so resetHeader can apply it again, and applied at once if the header exists. A
     * resource set through setRefreshHeaderBgRes still overrides it in resetHeader.
     */
    public void setRefreshHeaderBgColor(int color) {
        mRefreshHeaderColor = color;
        if (ptrClassicHeader != null) {
            ptrClassicHeader.setBackgroundColor(color);
        }
    }

    public void setRefreshHeaderBgRes(int res) {
        this.mRefreshHeaderRes = res;
        if (ptrClassicHeader != null) {
            ptrClassicHeader.setBackgroundResource(res);
        }
    }

    /**
     * Stored for init and pushed to the frame at once when the frame exists.
     */
    public void setOffsetToKeepHeaderWhileLoading(int height) {
        this.mOffsetToKeepHeaderWhileLoading = height;
        if (mainContent != null) {
            mainContent.setOffsetToKeepHeaderWhileLoading(height);
        }
    }

    /**
     * Reads the frame's current value rather than the stored field; returns 0 only when there is
     * no frame.
     */
    public int getOffsetToKeepHeaderWhileLoading() {
        if (mainContent != null) {
            return mainContent.getOffsetToKeepHeaderWhileLoading();
        }
        return 0;
    }

    /**
     * Ends an update in several steps. It re-enables pulling, closes the header only while the
     * frame is attached, and clears the in-progress flag. It also shows the frame if it is still
     * GONE from init and hides the loading animation.
     */
    public void updateDataComplete() {
        GLog.v(TAG, "updateDataComplete " + mainContent);
        if (mainContent != null) {
            GLog.v(TAG, "updateDataComplete : getIsDetached = " + mainContent.getIsDetached());
        }
        setPullDownRefreshEnabled(true);
        if (mainContent != null && mainContent.getIsDetached() == false) {
            mainContent.refreshComplete();
        }
        mPullRefreshData = false;
        //刷新完成以后需要设置可见
        if (mainContent != null && mainContent.getVisibility() == View.GONE) {
            mainContent.setVisibility(View.VISIBLE);
        }
        resetPath();
    }

    /**
     * Only re-enables pulling; the header, the frame's visibility and the loading animation are
     * left as they are.
     */
    public void loadDataComplete() {
        setPullDownRefreshEnabled(true);
    }

    public boolean getPullRefreshData() {
        return mPullRefreshData;
    }

    public boolean isRefreshing() {
        return ptrClassicHeader != null && ptrClassicHeader.isRefreshing();
    }
    private PtrHandler mPtrHandler = new PtrHandler() {
        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            boolean canBePullDown = PtrDefaultHandler.checkContentCanBePulledDown(frame, content,
                    header);
            GLog.v(TAG, "checkCanDoRefresh : mBPullDownFresh = " + mBPullDownFresh + " hash : " +
                    FragmentCommonLayout.this.hashCode());
            // A pull is allowed only when all five conditions hold: the content may move down,
            // pull-to-refresh is wanted, no update is running, no coordinated scroll is active,
            // and the library reports the content at its top.
            return mCanContinueMoveDown
                    && mNeedPullToRefresh && mBPullDownFresh && !mCoordinatorScrolling &&
                    canBePullDown;
        }

        @Override
        public void onRefreshBegin(final PtrFrameLayout frame) {
            GLog.i(TAG, "Ptr onRefreshBegin, needRefreshNewData:" + mNeedRefreshNewData);

            // When new data is not wanted, the pull starts no update and pulling stays enabled.
            if (mNeedRefreshNewData) {
                updateDataBegin();
            }
        }
    };

    /**
     * Called from the no-network view. reset re-checks the network and may swap back to the
     * content, then the adapter handles the tap.
     */
    @Override
    public void onRefresh() {
        reset();
        if (mAdapter != null) {
            mAdapter.onNonNetClick();
        }

    }

    /**
     * Releases the frame's resources; call this when the hosting activity is destroyed.
     */
    public void onActivityDestroy() {
        if (mainContent != null) {
            mainContent.destroy();
        }

    }
    /**
     * Pull distance that triggers a refresh, as a fraction of header height; for example, a 100px
     * header triggers at 20px.
     */
    private static final float PTR_RATIO_OF_HEADER_HEIGHT_TO_REFRESH = 0.2f;
    /**
     * Finger movement is divided by this value, so a 30px drag moves the header 20px.
     */
    private static final float PTR_RESISTANCE = 1.5f;
    /**
     * Close durations in milliseconds for the frame and for the header.
     */
    private static final int PTR_DURATION_TO_CLOSE = 500;
    private static final int PTR_DURATION_TO_CLOSE_HEADER = 500;
}
