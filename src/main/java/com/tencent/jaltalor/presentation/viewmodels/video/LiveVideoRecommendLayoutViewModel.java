/*
 * Builds and manages a paged list of recommended live and video items that is shown in a dialog
 * over a video room. bindRoomModel stores the room view model and callback, then inflates the
 * layout and wires the RecyclerView with a footer adapter and an endless scroll listener. initData
 * seeds the first page, and scrolling to the end fetches later pages through
 * getLiveVideoRecommend, which moves mPageNum forward. showRecommendDialog sizes a dialog by
 * orientation and moves the inflated root into it, while showLoading and showErrorView switch the
 * overlay states. bindRoomModel must run before the other public methods, because they use the
 * views and adapter it creates.
 */
package com.tencent.jaltalor.presentation.viewmodels.video;

import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.liveroom.LiveOrVidRecommendinfos;
import com.tencent.jaltalor.databinding.CommonTitleBarItemLayoutBinding;
import com.tencent.jaltalor.databinding.LiveVideoRecommendLayoutBinding;
import com.tencent.jaltalor.databinding.VideoRoomTabPagerBinding;
import com.tencent.jaltalor.domain.interactor.live.GetLiveOrVidRecommendList;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.video.LiveRoomVideoRecommendAdapter;

import io.reactivex.functions.Consumer;

public class LiveVideoRecommendLayoutViewModel {
    private static final String TAG = "LiveVideoRecommendLayoutViewModel";

    private static final int PER_PAGE_SIZE = 3;

    /**
     * Called by mRefreshListener when the user taps refresh on the error placeholder shown by
     * showErrorView.
     */
    public interface RefreshCallback{
        void refresh();
    }

    protected VideoRoomViewModel mVideoRoomViewModel;

    protected VideoRoomContext mRoomContext;

    protected LiveVideoRecommendLayoutBinding mViewBinding;

    private BaseDialog mDialog;

    private RecyclerView mRecommendsRecycleView;

    private ViewGroup mListStateContainer;

    private CommonTitleBarItemLayoutBinding mTitleBinding;

    private ViewGroup mLoadingContainer;

    private CommonLoadingView mLoadingView;

    private PlaceHolderView mPlaceHolderView;

    /**
     * 下一页的页码
     */
    private int mPageNum = 1;
    private LiveRoomVideoRecommendAdapter mRecommendAdapter;

    /**
     * Starts true, so scrolling requests no page until initData or a response reports that more
     * data exists.
     */
    protected boolean mIsEnd = true;

    private RefreshCallback mRefreshCallback;

    /**
     * Must be called before initData, showRecommendDialog, showLoading or showErrorView, because
     * initView reads the room model stored here.
     */
    public void bindRoomModel(VideoRoomViewModel viewModel, RefreshCallback refreshCallback){
        mVideoRoomViewModel = viewModel;
        mRoomContext = mVideoRoomViewModel.getVideoRoomContext();
        mRefreshCallback = refreshCallback;
        initView();
    }

    private void initView (){
        // With no room model or context nothing is inflated and every view field stays null;
        // showLoading and showErrorView then return at their own null checks.
        if (mVideoRoomViewModel == null || mVideoRoomViewModel.getContext() == null) {
            return;
        }
        // Inflated without a parent so the root can later be handed to a dialog as its content
        // view.
        mViewBinding = DataBindingUtil.inflate(mVideoRoomViewModel.getContext().getLayoutInflater(), R.layout.live_video_recommend_layout, null, false);
        mRecommendsRecycleView = mViewBinding.liveRecommendList;
        mListStateContainer = mViewBinding.listStateContainer;
        mTitleBinding = mViewBinding.listTitle;

        mLoadingContainer = mViewBinding.loadingContainer;
        mLoadingView = mViewBinding.loadingView;
        mPlaceHolderView = mViewBinding.blankView;

        mRecommendsRecycleView.setLayoutManager(new LinearLayoutManager(mVideoRoomViewModel.getContext()));
        mRecommendsRecycleView.setHasFixedSize(true);
        mRecommendsRecycleView.setVerticalFadingEdgeEnabled(false);

        mRecommendAdapter = new LiveRoomVideoRecommendAdapter(mRoomContext.anchorId, -1);
        // The recommend adapter is wrapped so that a LoadingFooter can follow the items; the
        // footer's state is later changed through RecyclerViewStateUtils on this RecyclerView.
        HeaderAndFooterRecyclerViewAdapter footerAdapter = new HeaderAndFooterRecyclerViewAdapter(mRecommendAdapter);
        footerAdapter.setHasStableIds(true);//使用稳定id
        footerAdapter.backgroundColor = 0;
        mRecommendsRecycleView.setAdapter(footerAdapter);
        LoadingFooter footer = new LoadingFooter(mVideoRoomViewModel.getContext());
        // Footer height is 42dp converted to pixels.
        footer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 42f)));
        footerAdapter.addFooterView(footer);
        mRecommendsRecycleView.addOnScrollListener(mOnScrollListener);

        mTitleBinding.titleTv.setText(mVideoRoomViewModel.getContext().getResources().getText(R.string.live_recommend_title));
        ViewGroup.LayoutParams layoutParams = mTitleBinding.titleTv.getLayoutParams();
        // Centering only applies when the title sits in a RelativeLayout; for other parent types
        // the title keeps its existing placement.
        if (layoutParams != null && layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        mTitleBinding.titleTv.setTextColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.first_level_text_color));
        mTitleBinding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, BaseApplication.getApplicationContext().getResources().getDimension(R.dimen.first_level_text_size));
        mTitleBinding.titleTv.setVisibility(View.VISIBLE);
        mTitleBinding.rightBtn.setImage(R.drawable.live_video_recommends_close);
        mTitleBinding.rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissRecommendDialog();
            }
        });
        mTitleBinding.rightBtn.setVisibility(View.VISIBLE);
        mTitleBinding.bottomDivider.setVisibility(View.VISIBLE);

    }

    /**
     * Seeds the adapter with a page supplied by the caller, and ignores null. It moves mPageNum
     * from 1 to 2, so the first request triggered by scrolling asks for page 2.
     */
    public void initData(LiveOrVidRecommendinfos infos){
        if (infos == null) {
            return;
        }
        GLog.e(TAG, "initData: --> infos: " + infos.toString());
        mIsEnd = infos.isEnd;
        mRecommendAdapter.refreshItems(false, 1f, null, infos.unionRecommItems, infos.liveOrVodDataItems, mIsEnd, mRoomContext.anchorId);
        mPageNum ++;
    }

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {

        @Override
        public String getDropFrameScene() {
            return TAG;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            GLog.i(TAG, "enter onLoadNextPage");
            // The log treats footer state 3 as loading, so while a request is in flight a second
            // scroll to the end starts no duplicate request.
            if (RecyclerViewStateUtils.getFooterViewState(mRecommendsRecycleView) == 3) {
                GLog.i(TAG, "the state is Loading, just wait..");
                return;
            }
            // With more data the footer is set to state 3 and the next page is fetched; otherwise
            // the footer is set to state 2 and no request is made.
            if (!mIsEnd) {
                RecyclerViewStateUtils.setFooterViewState(mVideoRoomViewModel.getContext(), mRecommendsRecycleView, 3, 3, null);
                getLiveVideoRecommend();
            } else {
                RecyclerViewStateUtils.setFooterViewState(mVideoRoomViewModel.getContext(), mRecommendsRecycleView, 3, 2, null);
            }
        }

    };

    /**
     * Attached to the footer by handleRecommendListError. It sets the footer back to state 3 and
     * asks for the same page again, because an error does not advance mPageNum.
     */
    View.OnClickListener mNonNetworkFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(mRecommendsRecycleView, 3);
            getLiveVideoRecommend();
        }
    };

    private void getLiveVideoRecommend(){
        GetLiveOrVidRecommendList command = new GetLiveOrVidRecommendList();
        // Requests page mPageNum for the room's anchor. The subscription is added to the room view
        // model's roomSubscriptions collection.
        mVideoRoomViewModel.roomSubscriptions.add(command.setmPageNo(mPageNum).setAnchorId(mRoomContext.anchorId)
                .execute()
                .subscribe((Consumer<LiveOrVidRecommendinfos>) liveOrVidRecommendinfos -> {
                    // A valid response updates mIsEnd, passes the items to the adapter and sets
                    // the footer to state 1; an invalid response only sets the footer to state 2.
                    if (LiveOrVidRecommendinfos.checkValid(liveOrVidRecommendinfos)) {
                        GLog.i(TAG, liveOrVidRecommendinfos.toString());
                        mIsEnd = liveOrVidRecommendinfos.isEnd;
                        mRecommendAdapter.refreshItems(false, 1f, null, liveOrVidRecommendinfos.unionRecommItems, liveOrVidRecommendinfos.liveOrVodDataItems, mIsEnd, mRoomContext.anchorId);
                        RecyclerViewStateUtils.setFooterViewState(mRecommendsRecycleView, 1);
                    } else {
                        RecyclerViewStateUtils.setFooterViewState(mRecommendsRecycleView, 2);
                    }
                    // Advances on both valid and invalid responses but not on an error. For
                    // example, if page 2 comes back invalid, the next request asks for page 3.
                    mPageNum++;
                }, (Consumer<Throwable>) e -> {
                    handleRecommendListError(e);
                }));
    }

    private void handleRecommendListError(Throwable e) {
        if (AppSetting.isDebugVersion) {
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),
                    "Debug:" + e.toString(), 0).show();
        } else {
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),
                    R.string.refresh_fail, 0).show();
        }

        // While mPageNum is still 1 the footer is left unchanged. After initData or a response has
        // advanced the page, the footer shows state 4 with the retry listener.
        if (mPageNum > 1) {
            RecyclerViewStateUtils.setFooterViewState(mVideoRoomViewModel.getContext(), mRecommendsRecycleView, 3, 4, mNonNetworkFooterClick);
        }

    }

    public void showRecommendDialog() {
        if (mViewBinding.getRoot() == null || mVideoRoomViewModel.getContext() == null) {
            return;
        }
        // Any earlier dialog is closed first, so mDialog holds at most one dialog.
        dismissRecommendDialog();
        mDialog = new BaseDialog(mVideoRoomViewModel.getContext(), R.style.LiveRecommendDialog);
        mDialog.setCanceledOnTouchOutside(true);

        Window window = mDialog.getWindow();
        if (window != null) {
            if (window.getDecorView() != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
            }
            // Portrait places the dialog at the bottom at full width. The height is half the
            // screen when videoRoomState is 2. Otherwise it is the pager's video content height,
            // or the screen height minus a full-width 16:9 video and the status bar. For example,
            // on a 1080x2340 screen with an 80px status bar: 2340 - 1080*9/16 (607 after long
            // division) - 80 = 1653.
            if (DeviceInfoUtil.getCurrentScreenOrien(mVideoRoomViewModel.getContext()) == Configuration.ORIENTATION_PORTRAIT) {
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.AnimationPortraitRankWindow);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                if (mRoomContext.videoRoomState == 2) {
                    params.height = (int) (DeviceInfoUtil.getHeight(mVideoRoomViewModel.getContext()) / 2);
                } else {
                    params.height = (mVideoRoomViewModel.getRoomDecorators().getPagerBinding() instanceof VideoRoomTabPagerBinding)
                            ? mVideoRoomViewModel.getRoomDecorators().getPagerBinding().videoContent.getHeight()
                            : (int) (DeviceInfoUtil.getHeight(mVideoRoomViewModel.getContext()) - DeviceInfoUtil.getWidth(mVideoRoomViewModel.getContext()) * 9L / 16 - TitleBar.getStatusBarHeight());
                }
                window.setAttributes(params);
            } else {
                // Landscape docks the dialog to the right edge at half the screen width and full
                // height.
                window.setGravity(Gravity.RIGHT);
                window.setWindowAnimations(R.style.AnimationLandRankWindow);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = (int) (DeviceInfoUtil.getWidth(mVideoRoomViewModel.getContext()) / 2);
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        } else {
            GLog.e(TAG, "showRecommendDialog: --> window = null");
        }

        // A view that already has a parent, such as a previous dialog's content, cannot be added
        // to another; Android throws IllegalStateException if it is not detached first.
        if (mViewBinding.getRoot().getParent() != null && mViewBinding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) mViewBinding.getRoot().getParent()).removeView(mViewBinding.getRoot());
        }
        mDialog.setContentView(mViewBinding.getRoot());
        mDialog.show();
    }

    /**
     * Clears the reference after dismissing so that a later call does nothing.
     */
    public void dismissRecommendDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Returns without effect unless bindRoomModel inflated every view.
     */
    public void showLoading(boolean loading) {
        if (mLoadingContainer == null || mLoadingView == null || mRecommendsRecycleView == null || mListStateContainer == null || mPlaceHolderView == null) {
            return;
        }
        if (loading) {
            mListStateContainer.setVisibility(View.VISIBLE);
            mPlaceHolderView.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = mLoadingContainer.getLayoutParams();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 加载区域高度为整体高度减去标题高度
                params.height = mViewBinding.getRoot().getMeasuredHeight() - mTitleBinding.getRoot().getMeasuredHeight();
                mLoadingContainer.setLayoutParams(params);
            }
            mLoadingView.animatePath();
            mLoadingContainer.setVisibility(View.VISIBLE);
            mRecommendsRecycleView.setVisibility(View.GONE);
        } else {
            // Stops the animation and hides both the loading container and the state container, so
            // the list shows again.
            mLoadingView.resetPath();
            mLoadingContainer.setVisibility(View.GONE);
            mListStateContainer.setVisibility(View.GONE);
            mRecommendsRecycleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 错误时的占位控件，使用 PlaceHolderView
     *
     * @param show 是否显示
     * @param canRefresh 是否可刷新
     */
    public void showErrorView(boolean show, boolean canRefresh) {
        // Like showLoading, this returns early when the views were never inflated.
        if (mLoadingContainer == null || mRecommendsRecycleView == null || mListStateContainer == null || mPlaceHolderView == null) {
            return;
        }
        if (show) {
            mListStateContainer.setVisibility(View.VISIBLE);
            mLoadingContainer.setVisibility(View.GONE);
            // Placeholder state 2 is used when refresh is allowed and state 3 otherwise.
            mPlaceHolderView.setState(canRefresh ? 2 : 3);
            if (canRefresh) {
                // The tap goes through mRefreshListener to the RefreshCallback given to
                // bindRoomModel.
                mPlaceHolderView.setRefreshListener(() -> mRefreshListener.onClick(mPlaceHolderView));
            } else {
                mPlaceHolderView.setOnClickListener(null);
            }
            mPlaceHolderView.setVisibility(View.VISIBLE);
            mRecommendsRecycleView.setVisibility(View.GONE);
        } else {
            mListStateContainer.setVisibility(View.GONE);
            mRecommendsRecycleView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Does nothing when no callback was supplied.
     */
    private View.OnClickListener mRefreshListener = v -> {
        if (mRefreshCallback != null) {
            mRefreshCallback.refresh();
        }
    };

    /**
     * Only closes the dialog; the dialog's size is computed in showRecommendDialog, so showing it
     * again applies the new orientation.
     */
    public void onSwitchOrientation(int orien) {
        dismissRecommendDialog();
    }
}
