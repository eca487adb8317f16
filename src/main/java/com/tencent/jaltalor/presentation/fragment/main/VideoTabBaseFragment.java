/*
 * Base class for the pages of the video tab. It turns Fragment lifecycle calls and visibility
 * hints into realResume, realStop and realPause hooks that subclasses override, and by default
 * forwards them to the feeds view model. realResume runs from onResume only while visible, or from
 * setUserVisibleHint(true) once mIsCreated is set. realStop runs on onStop and when the hint turns
 * false. onDestroy clears the request and event-bus subscriptions and destroys the view model.
 */
package com.tencent.jaltalor.presentation.fragment.main;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.IVideoFeedsDataCallback;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class VideoTabBaseFragment extends Fragment implements IVideoFeedsDataCallback,
        PlaceHolderView.PlaceHolderRefreshListener {

    public static final String STATE_GAME_CONTENT_VIEW_VIDEO_LIST_IS_END_KEY = "state_game_content_view_video_list_is_end_key";

    // 当前Tab id
    protected int mCurTagId;
    // 当前fragment在视频tab下的viewpage的位置
    protected int mIndexOfPagerView;
    // 数据请求的订阅
    protected CompositeDisposable mCompositeDisposables = new CompositeDisposable();
    // 监听RXBUS
    protected CompositeDisposable mVideoTabDoubleClickCompositeDisposables = new CompositeDisposable();
    //控制滑动播放自动播放的逻辑，当前页面是否可见
    private boolean mIsVisibleToUser = false;

    /**
     * A subclass sets this after building its view. Until then, visibility hints are only
     * recorded.
     */
    protected boolean mIsCreated;

    // 首页视频tab的viewmodel
    protected VideoFeedsViewModel mVideoFeedsViewModel;

    /**
     * The parent fragment that supplies the decorators and instance manager. It may be null, and
     * callers check for that.
     */
    protected VideoFragment mVideoFragment;

    /**
     * Returns this so the call can be chained when the page is created.
     */
    public VideoTabBaseFragment setVideoFragment(VideoFragment videoFragment) {
        this.mVideoFragment = videoFragment;
        return this;
    }

    public int getIndexOfPagerView() {
        return mIndexOfPagerView;
    }

    public void setIndexOfPagerView(int index) {
        this.mIndexOfPagerView = index;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        if (mVideoFeedsViewModel != null) {
            mVideoFeedsViewModel.onConfigurationChanged(configuration);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the visible page keeps the screen on and resumes, so hidden pages in the pager stay
        // idle.
        if (isVisibleToUser()) {
            // 保持屏幕常亮
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            realResume();
        }
    }

    /**
     * Must run after mVideoFeedsViewModel is assigned. When a data refresh completes, it stores
     * null for this tab so a stale snapshot is not restored later.
     */
    protected void initFeedsViewModelRefreshDelegate() {
        if (mVideoFeedsViewModel != null) {
            mVideoFeedsViewModel.setDataRefreshCompleteDelegate(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (mVideoFragment != null && mVideoFragment.getDecorators() != null
                            && mVideoFragment.getDecorators().getInstanceManager() != null) {
                        mVideoFragment.getDecorators().getInstanceManager().saveInstance(mCurTagId, null);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        realPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 移除不息屏
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Runs on every stop, whatever the visibility, so a page hidden earlier through the hint
        // gets realStop a second time.
        realStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;

        // Before the view exists there is no view model to resume or stop, so only the flag is
        // stored.
        if (!mIsCreated) {
            return;
        }

        if (isVisibleToUser()) {
            realResume();
        } else {
            // Hiding through the hint calls realStop, not realPause, so realPause overrides are
            // skipped on this path.
            realStop();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false when no view model exists, so the key is left to other handlers.
        return mVideoFeedsViewModel != null && mVideoFeedsViewModel.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the current subscriptions but leaves both sets usable for new ones.
        mCompositeDisposables.clear();
        mVideoTabDoubleClickCompositeDisposables.clear();
        if (mVideoFeedsViewModel != null) {
            mVideoFeedsViewModel.onDestroy();
        }
    }

    protected void realResume() {
        if (mVideoFeedsViewModel != null)
            mVideoFeedsViewModel.onResume();
    }

    protected void realStop() {
        if (mVideoFeedsViewModel != null)
            mVideoFeedsViewModel.onStop();
    }

    protected void realPause() {
    }

    public boolean isVisibleToUser() {
        return mIsVisibleToUser;
    }

    @Override
    public boolean isCanAutoPlay() {
        return isVisibleToUser();
    }
}
