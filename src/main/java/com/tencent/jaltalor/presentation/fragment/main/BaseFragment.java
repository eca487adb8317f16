/*
 * Base fragment that wraps a subclass's content view in a pull-to-refresh frame, inflated from
 * mLayoutRes. The root is inflated only once and cached in mContentView, so later view creations
 * reuse it. Without network, a placeholder is shown, and the subclass view is created only when
 * NonNetWorkView calls onRefresh. A pull-down calls the subclass's updateData, and the subclass
 * ends the refresh with updateDataComplete. Red-dot views in mRedDotViewList are registered with
 * RedDotManager on resume and unregistered and cleared on stop. A non-zero getAnnounceID adds an
 * announcement view above the tab area.
 */
package com.tencent.jaltalor.presentation.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.presentation.widget.AppHeader;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.presentation.widget.layout.AnnounceView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.reddot.IRedDotView;
import com.tencent.jaltalor.reddot.RedDotManager;

import java.util.HashSet;
import java.util.Iterator;

/**
 * 通用的fragment的基类
 * fragement基类分两种初始化模式：
 * 直接显示内容
 * 用户触发操作显示内容
 */
public abstract class BaseFragment extends Fragment implements NonNetWorkView.INonNetRefresh {

    private static final String TAG = "BaseFragment";

    public CommonLoadingView mAnimatedPathView;
    protected ImageView mRankView;
    /**
     * view根布局
     */
    protected View mContentView = null;
    /**
     * The pull-to-refresh container found in the layout; it is null until onCreateView runs, so
     * setZoomView works only after that.
     */
    protected PullZoomEx mPtrFrame = null;
    /**
     * 标题栏
     */
    protected AppHeader mAppHeader = null;
    // 右上角的搜索按钮
    protected ImageView mSearchView;
    // 搜索的头部框（包括searchView和rankView)
    protected View mSearchTopBar;
    // 状态栏占位符
    protected View mStatusSpaceView;
    /**
     * 是否需要刷新界面数据的标志位
     * BaseFragement: 可见且需要刷新数据时，调用updateData方法.
     * BaseFragment仅在初始化和下拉刷新时需要更新数据
     * 子类：子类在界面可见且有刷新数据需求的时候利用该变量来触发数据刷新.
     * 子类可以修改本变量的用法
     */
    protected boolean mPullRefreshData = false;
    protected AnnounceView mAnnounceView;
    // titlebar
    protected TitleBar mTitleBar;
    // 中心view
    private View mChildView;
    // 是否允许下拉刷新
    private boolean mBPullDownFresh = true;
    protected NonNetWorkView mNonNetworkView;
    protected BlankPlaceView mBlankView;
    protected int mStrokeColor = Color.BLACK;
    protected int mHadDataStrokeColor = Color.WHITE;
    protected int mLayoutRes = R.layout.fragment_base;

    //    保存初始化数据 用于 第一次启动时的初始化view
    private ViewGroup mContainer;
    private Bundle mSavedInstanceState;

    //头部组件 下拉刷新
    protected PtrRefreshHeader mPtrClassicHeader;

    //保存所有红点view 便于resume添回时便于管理
    public HashSet<IRedDotView> mRedDotViewList = new HashSet<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContainer = container;
        mSavedInstanceState = savedInstanceState;
        // Sets a static flag on the library class, so it affects every PtrFrameLayout in the
        // process.
        PtrFrameLayout.DEBUG = true;
        if (mContentView == null) {
            mContentView = inflater.inflate(mLayoutRes, container, false);
            mAnimatedPathView = (CommonLoadingView) mContentView.findViewById(R.id.animatedPathView);
            mAnimatedPathView.animatePath();
            mPtrFrame = (PullZoomEx) mContentView.findViewById(R.id.main_content);
            mNonNetworkView = (NonNetWorkView) mContentView.findViewById(R.id.nonNetWorkView);
            mBlankView = (BlankPlaceView) mContentView.findViewById(R.id.blankView);
            mStatusSpaceView = mContentView.findViewById(R.id.status_place);
            mSearchTopBar = mContentView.findViewById(R.id.search_top_bar);
            mAppHeader = (AppHeader) mContentView.findViewById(R.id.app_header);

            mSearchView = (ImageView) mContentView.findViewById(R.id.search_view);
            mRankView = (ImageView) mContentView.findViewById(R.id.rank_view);
            mPtrClassicHeader = new PtrRefreshHeader(getContext());

            mPtrFrame.setHeaderView(mPtrClassicHeader);
            mPtrFrame.addPtrUIHandler(mPtrClassicHeader);
            mPtrFrame.setPtrHandler(new PtrHandler() {
                @Override
                public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content,
                                                 final View header) {
                    // A pull starts only when the content can be pulled down and mBPullDownFresh
                    // is true.
                    boolean boolHand = PtrDefaultHandler.checkContentCanBePulledDown(frame, content,
                            header);
                    return mBPullDownFresh && boolHand;
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // The header keeps spinning until the subclass calls updateDataComplete.
                    updateData();
                }
            });

            // 没有网络的情况，不用做任何下拉处理
            if (!NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().getApplication())) {
                mNonNetworkView.setVisibility(View.VISIBLE);
                mPtrFrame.setVisibility(View.GONE);
                mNonNetworkView.setRefreshListener(this);
                // A hidden empty view occupies the content slot until onRefresh installs the real
                // child.
                View view = new View(getContext());
                view.setVisibility(View.GONE);
                // 用来占位
                mPtrFrame.setContentView(view);
                // Stops the loading animation, since no load will run without network.
                mAnimatedPathView.resetPath();
            } else {
                mNonNetworkView.setVisibility(View.GONE);
                mChildView = doOnCreateView(inflater, container, savedInstanceState);
                mPtrFrame.setContentView(mChildView);
                mPtrFrame.setVisibility(View.VISIBLE);
            }
            final int nAnnounceId = getAnnounceID();
            // Zero means no announcement. Otherwise the root is wrapped in a RelativeLayout and
            // mContentView now points at the wrapper.
            if (nAnnounceId != 0) {
                RelativeLayout view = new RelativeLayout(getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view.addView(mContentView);
                mContentView = view;
                // 根据主页tabLayout调整位置（主页tab+公告外链尺寸相同）
                final int nTabWidgetHeight = getContext().getResources().getDimensionPixelSize(R.dimen.tab_widget_height);

                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mAnnounceView = new AnnounceView(getContext());
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // The bottom margin equals the tab widget height, so the announcement sits just
                // above the home tab bar.
                lp.setMargins(0, 0, 0, nTabWidgetHeight);
                mAnnounceView.setLayoutParams(lp);
                view.addView(mAnnounceView);
                mAnnounceView.adjustVisible(nAnnounceId);
            }
        }
        // Also runs on later calls, keeping the frame hidden while there is still no child view.
        if (mChildView == null) {
            mPtrFrame.setVisibility(View.GONE);
        } else {
            mPtrFrame.setVisibility(View.VISIBLE);
        }
        initTitleBar();
        if (null != mTitleBar) {
            // When a title bar exists, the returned view is the title bar's root rather than
            // mContentView.
            return mTitleBar.getViewRoot();
        } else {
            return mContentView;
        }
    }

    /**
     * @return bundle中存放title bar的相关参数：
     * boolean "title_trans": 将标题背景设成透明蒙版
     */
    public Bundle getTitleBarParams() {
        Bundle params = new Bundle();
        params.putBoolean("title_trans", false);
        params.putBoolean("status_trans", true);
        return params;
    }

    protected void initTitleBar() {
        // Created once; subclasses that override this without creating a title bar leave mTitleBar
        // null.
        if (null != mTitleBar) {
            return;
        }
        mTitleBar = new TitleBar(getActivity(), mContentView, getTitleBarParams());
        mTitleBar.initSystemBarComp();
        mTitleBar.setLeftTvVisibility(false);
        mTitleBar.setBackgroundColor(Color.WHITE);
    }

    abstract public View doOnCreateView(LayoutInflater inflater, ViewGroup container,
                       Bundle savedInstanceState);

    public void setZoomView(@NonNull View zoomView, int height){
        mPtrFrame.setZoomView(zoomView, height);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateRedDot();
        if (mTitleBar != null) {
            mTitleBar.onResume();
        }

        if (mAnnounceView != null) {
            mAnnounceView.updateVisible();
        }
        if (null != mPtrFrame) {
            // Resets the pull-to-refresh frame every time the fragment resumes.
            mPtrFrame.reset();
        }


        if(mAppHeader != null){
            mAppHeader.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if(mAppHeader != null){
            mAppHeader.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        unRegisterRedDot();
        if (mTitleBar != null) {
            mTitleBar.onStop();
        }

        if(mAppHeader != null){
            mAppHeader.onStop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mAnnounceView != null) {
            mAnnounceView.destroy();
        }
        if (mPtrFrame != null) {
            mPtrFrame.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the refresh request so a recreated view does not start with a pending refresh.
        mPullRefreshData = false;
        super.onDestroyView();
    }


    /**
     * 取消所有红点监听
     */
    public void unRegisterRedDot() {
        Iterator<IRedDotView> it = mRedDotViewList.iterator();
        while (it.hasNext()) {
            IRedDotView view = it.next();
            RedDotManager.getInstance().unRegisterRedDotButton(view);
        }
        // The set is emptied here, so a view must be added again to be registered on the next
        // resume.
        mRedDotViewList.clear();
    }

    public void showBlankView(int visible) {
        // Has no null check, so the layout must contain the blankView id.
        mBlankView.setVisibility(visible);
    }

    /**
     * 注册所有红点监听，并更新所有view
     */
    public void updateRedDot() {
        Iterator<IRedDotView> it = mRedDotViewList.iterator();
        while (it.hasNext()) {
            IRedDotView view = it.next();
            RedDotManager.getInstance().registerRedDotButton(view);
        }
        // Refreshes every red-dot view the manager knows, not only those in this fragment's set.
        RedDotManager.getInstance().updateAllRedDotView();
    }

    /**
     * 更新数据接口
     */
    abstract public void updateData();

    /**
     * 显示方式
     */
    abstract public int getRefreshType();

    public void setPulldownRefreshEnabled(boolean bEnable) {
        mBPullDownFresh = bEnable;
    }

    @Override
    public void onRefresh() {
        // Runs only once: after the first call creates the child, later no-network refresh
        // callbacks do nothing.
        if (mChildView == null) {

            mChildView = doOnCreateView(LayoutInflater.from(getContext()), mContainer,
                    mSavedInstanceState);
            mPtrFrame.setContentView(mChildView);
            mPtrFrame.setVisibility(View.VISIBLE);
        }
    }

    public void updateDataComplete() {
        // refreshComplete is skipped when the frame reports it is detached.
        if (mPtrFrame != null && !mPtrFrame.getIsDetached()) {
            mPtrFrame.refreshComplete();
        }
        mPullRefreshData = false;
        // Shows the frame again if it was hidden, for example by the no-child branch in
        // onCreateView.
        if (mPtrFrame != null && mPtrFrame.getVisibility() == View.GONE) {
            mPtrFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获得在主页面中AnnounceView的宣告ID
     */
    protected int getAnnounceID() {
        return 0;
    }
}
