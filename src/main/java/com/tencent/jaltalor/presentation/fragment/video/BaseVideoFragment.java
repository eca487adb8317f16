/*
 * Builds the root view for video room fragments, picking between a no-network placeholder and a
 * layout that places subclass content from doOnCreateView over a hidden loading view. The root is
 * built once and cached in mRoot, so later onCreateView calls return the same view. bindVideoModel
 * must run before onCreateView, because the no-network branch reads mVideoModel. The placeholder's
 * retry calls onRefresh, which reloads the room and tabs, and onRefreshTab then hides the
 * placeholder and adds newly built content to the cached root.
 */
package com.tencent.jaltalor.presentation.fragment.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.decorators.videoroom.RoomTabsDecorator;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

/**
 * Subclasses supply content through doOnCreateView and may override the no-op hooks, while
 * onRefresh is final so all subclasses refresh the same way.
 */
public abstract class BaseVideoFragment extends Fragment implements RoomTabsDecorator.IOnRefreshTab, NonNetWorkView.INonNetRefresh {
    private static final String TAG = "BaseVideoFragment";
    protected CommonLoadingView mAnimatedPathView;
    protected VideoRoomContext mRoomContext;
    protected VideoRoomViewModel mVideoModel;
    private View mRoot;
    private ViewGroup mContainer;
    /**
     * Kept with mContainer so onRefreshTab can rebuild content later with the same arguments
     * onCreateView received.
     */
    private Bundle mSavedIntanceState;
    private View mContentView;
    private NonNetWorkView mNonNetworkView;
    /**
     * Static, so a single match-parent params object is shared by every instance and used for both
     * the placeholder and rebuilt content views.
     */
    private static FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContainer = container;
        mSavedIntanceState = savedInstanceState;
        // If doOnCreateView returned null on an earlier call, mRoot is still null, so the build is
        // retried and null is returned again until content exists.
        if (mRoot == null) {
            if (!NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().getApplication())) {
                FrameLayout noNetLayout = new FrameLayout(getActivity());
                noNetLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.blank_color));
                mNonNetworkView = new NonNetWorkView(getActivity());
                mNonNetworkView.setRefreshListener(this);
                noNetLayout.addView(mNonNetworkView, lp);
                mRoot = noNetLayout;
                // Only the offline branch registers for tab refreshes, because there content still
                // has to be added once the network returns.
                if (mVideoModel.getRoomDecorators() != null) {
                    mVideoModel.getRoomDecorators().addRefreshTabListener(this);
                }
            } else {
                RelativeLayout baseLayout = new RelativeLayout(getActivity());
                mAnimatedPathView = new CommonLoadingView(getActivity());
                mAnimatedPathView.setType(3);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(13);
                baseLayout.addView(mAnimatedPathView, layoutParams);
                // Added before the content view, so the content, added later, draws above it.
                mAnimatedPathView.setVisibility(View.GONE);
                View prevView = doOnCreateView(inflater, container, savedInstanceState);
                if (prevView != null) {
                    RelativeLayout.LayoutParams prevParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    baseLayout.addView(prevView, prevParams);
                    mRoot = baseLayout;
                } else {
                    GLog.i(TAG, "doOnCreateView=null, class=" + getClass().getSimpleName());
                }
            }
        }
        return mRoot;
    }

    protected abstract View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void bindVideoModel(VideoRoomViewModel model) {
        mVideoModel = model;
        mRoomContext = mVideoModel.getVideoRoomContext();
    }

    public void doOnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void onVideoInfoReady(VideoInfo videoInfo) {

    }

    public void doOnFragmentDestroy() {

    }

    @Override
    public final void onRefresh() {
        // The decorators are optional, so the tab refresh is skipped when the model has none.
        mVideoModel.refreshVideoRoom();
        if (mVideoModel.getRoomDecorators() != null) {
            mVideoModel.getRoomDecorators().refreshTabs();
        }
    }

    @Override
    public void onRefreshTab() {
        if (mNonNetworkView != null) {
            mNonNetworkView.setVisibility(View.GONE);
        }
        // Each call inflates and adds one more content view, and mContentView keeps only the
        // latest; nothing is added when getContext returns null.
        if (mRoot instanceof ViewGroup) {
            if (getContext() != null) {
                mContentView = doOnCreateView(LayoutInflater.from(getContext()), mContainer, mSavedIntanceState);
                if (mContentView != null) {
                    mContentView.setVisibility(View.GONE);
                    ((ViewGroup) mRoot).addView(mContentView, lp);
                    mContentView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
