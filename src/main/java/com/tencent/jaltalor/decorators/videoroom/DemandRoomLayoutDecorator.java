/*
 * Builds and drives the scrollable detail list shown under the player in an on-demand video room:
 * basic video info, replay match lists, the anchor card, match albums, highlight albums,
 * recommended videos and a switchable comments/gift-rank section. Startup fires several
 * independent requests, and their callbacks feed increaseInitRequestCount, which hides the loading
 * view and calls showAllVideoData once enough have completed, then again on each later completion.
 * showAllVideoData rebuilds the whole item list from cached fields and hands it to
 * DemandVideoAdapter, while later comment and gift pages are appended directly by their own
 * callbacks. Each paged list keeps its own cursor, end flag and footer state, and the reload
 * methods reset them before a first-page fetch.
 */
package com.tencent.jaltalor.decorators.videoroom;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.hybrid.utils.ImmersiveUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.RoomDecorator;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.comment.BannedUserDetailInfo;
import com.tencent.jaltalor.data.model.comment.BannedUserReq;
import com.tencent.jaltalor.data.model.comment.CommentAuth;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.model.comment.CommentList;
import com.tencent.jaltalor.data.model.comment.OrderMenuItem;
import com.tencent.jaltalor.data.model.comment.OrderMenuReq;
import com.tencent.jaltalor.data.model.comment.PageBannedUserReq;
import com.tencent.jaltalor.data.model.gift.BuyGiftInfo;
import com.tencent.jaltalor.data.model.gift.DemandVideoGiftRankRspInfo;
import com.tencent.jaltalor.data.model.gift.GiftRankInfo;
import com.tencent.jaltalor.data.model.search.SearchBlankItem;
import com.tencent.jaltalor.data.model.search.SearchLineItem;
import com.tencent.jaltalor.data.model.video.DemandVideoAlbumItem;
import com.tencent.jaltalor.data.model.video.DemandVideoAnchorItem;
import com.tencent.jaltalor.data.model.video.DemandVideoBasicInfoItem;
import com.tencent.jaltalor.data.model.video.DemandVideoCommentTitleItem;
import com.tencent.jaltalor.data.model.video.DemandVideoCommonTitle;
import com.tencent.jaltalor.data.model.video.DemandVideoGiftRankItem;
import com.tencent.jaltalor.data.model.video.DemandVideoRecommendVideoItem;
import com.tencent.jaltalor.data.model.video.DemandVideoReplayMatchItem;
import com.tencent.jaltalor.data.model.video.GetCustomizedAlbumVideoCountReq;
import com.tencent.jaltalor.data.model.video.GetCustomizedAlbumVideoListReq;
import com.tencent.jaltalor.data.model.video.IDemandVideoItem;
import com.tencent.jaltalor.data.model.video.ReplayMatchInfo;
import com.tencent.jaltalor.data.model.video.UserAuthList;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.Videos;
import com.tencent.jaltalor.data.model.video.album.AlbumVodItem;
import com.tencent.jaltalor.data.model.video.album.DemandVideoMatchAlbumItem;
import com.tencent.jaltalor.data.model.video.anchor.LiteVodDetailItem;
import com.tencent.jaltalor.data.model.video.anchor.VodAlbumItem;
import com.tencent.jaltalor.data.model.video.anchor.VodAlbumWrapper;
import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem;
import com.tencent.jaltalor.data.repository.CommentRepositoryImpl;
import com.tencent.jaltalor.databinding.DemandRoomLayoutBinding;
import com.tencent.jaltalor.decorators.room.PayInfo;
import com.tencent.jaltalor.domain.interactor.comment.GetComments;
import com.tencent.jaltalor.domain.interactor.comment.GetCommentsAuth;
import com.tencent.jaltalor.domain.interactor.comment.GetHotComments;
import com.tencent.jaltalor.domain.interactor.comment.PostComment;
import com.tencent.jaltalor.domain.interactor.gift.GetDemandVideoGiftRankInfo;
import com.tencent.jaltalor.domain.interactor.union.UnionObservableUtil;
import com.tencent.jaltalor.domain.interactor.video.GetCustomizedAlbumVideoCount;
import com.tencent.jaltalor.domain.interactor.video.GetCustomizedAlbumVideoList;
import com.tencent.jaltalor.domain.interactor.video.GetRecommendVideoList;
import com.tencent.jaltalor.domain.interactor.video.GetUserAuthList;
import com.tencent.jaltalor.domain.interactor.video.album.GetDemandRoomAlbumList;
import com.tencent.jaltalor.domain.interactor.video.anchor.GetAnchorVideoTabList;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.rxevent.DemandRoomCommentClickEvent;
import com.tencent.jaltalor.helper.rxevent.DemandVideoInfoChangeEvent;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.rxevent.UserPayCourseEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.CommentOperationUtil;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.DialogLayoutParams;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.match.dialog.ISlideDialogContract;
import com.tencent.jaltalor.presentation.widget.match.dialog.MatchAlbumMoreView;
import com.tencent.jaltalor.presentation.widget.match.dialog.ReplayMatchMoreView;
import com.tencent.jaltalor.presentation.widget.match.dialog.SlideCommonDialog;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.video.DemandVideoAdapter;
import com.tencent.jaltalor.presentation.widget.video.DemandVideoAnchorAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.DemandVideoCommentAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.DemandVideoCommentTitleAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.DemandVideoCommonTitleAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.DemandVideoMatchAlbumAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.DemandVideoReplayMatchAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.AtSignHelper;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;
import com.tencent.jaltalor.presentation.widget.video.editpanel.viewmodel.DemandRoomChatEditPanelViewModel;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;
import com.tencent.jaltalor.protocol.JaltaLorVodAlbum.SGetCustomizedAlbumVideoCountRsp;
import com.tencent.jaltalor.state.video.component.NormalCommonLayoutComponent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the click and result callbacks of the list's adapter delegates, the comment menu, the
 * retry view and the slide dialogs; the two Kotlin function types receive the updated comment
 * total and the delete result from CommentOperationUtil.
 */
public class DemandRoomLayoutDecorator extends RoomDecorator implements View.OnClickListener, RoomDecorator.BackEventInstigator,
        RoomDecorator.MarkEnterAndQuitInstigator, RoomDecorator.UpdateCommentInstigator,
        CommentOperationUtil.OnClickCommentListener, CommentOperationUtil.OnMenuItemClickListener,
        NonNetWorkView.INonNetRefresh, ISlideDialogContract.OnDlgDissmissListener,
        DemandVideoAnchorAdapterDelegate.AnchorClickListenter,
        DemandVideoCommentAdapterDelegate.VideoCommentListenter, DemandVideoCommentTitleAdapterDelegate.CommentTitleClickListenter,
        DemandVideoCommonTitleAdapterDelegate.OnTitleClickListener, DemandVideoMatchAlbumAdapterDelegate.OnMatchAlbumItemClickListener,
        DemandVideoReplayMatchAdapterDelegate.OnReplayMatchItemClickListener,
        DemandVideoReplayMatchAdapterDelegate.OnReplayVideoIndicatorChangeListener, Function1<Integer, Unit>, Function2<Boolean, String, Unit> {
    private static final String TAG = "DemandRoomLayoutDecorator";

    /**
     * Page size sent with every comment and gift-rank request and passed to the footer helper; the
     * paging cursors advance by what the server returns, not by this constant.
     */
    private static final int PAGE_NUM = 10;

    private DemandRoomLayoutBinding mDemandRoomLayoutBinding;
    private DemandVideoAdapter mDemandVideoAdapter;

    private VideoRoomViewModel mVideoModel;
    private VideoRoomContext mVideoContext;
    /**
     * Taken from the shared decorators in onPreInit; every data request is added here, while
     * destroyVideoRoom in this class clears only mCompositeDisposable.
     */
    private CompositeDisposable mSubscription;
    /**
     * Null until onGetVideoInfoSuccess delivers info, which is why the chat panel and replay paths
     * check it first.
     */
    private VideoInfo mVideoInfo = null;

    private LoadingFooter mLoadingFooter;

    private GetCommentsAuth mGetCommentAuth;
    private GetUserAuthList mGetUserAuthList;
    private GetComments mGetComments;
    private GetHotComments mGetHotComments;

    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Counts completed startup requests, successful or failed; increaseInitRequestCount renders
     * once it reaches 6. Only onRefresh sets it back to 0.
     */
    private AtomicInteger mInitRequestCount = new AtomicInteger(0);
    /**
     * Counts completions since the last pull-to-refresh; reloadData zeroes it and the pull
     * finishes at 5. It also grows outside pull mode, where its value is ignored until the next
     * reloadData resets it.
     */
    private AtomicInteger mReloadRequestCount = new AtomicInteger(0);
    /**
     * True from reloadData until the fifth counted completion, or until onRefresh clears it.
     */
    private boolean isPullToRefresh = false;
    private UserAuthList mUserAuthList;
    /**
     * Paging cursors: by-time uses the server's last comment id (empty means the next response is
     * a first page), hot uses an item offset (0 or less means first page), gifts use a 1-based
     * page id. The reload methods restore these starting values.
     */
    private String mLastCommentIdByTime = "";
    private int mLastCommentIndexByHot = 0;
    private int mLastGiftIndex = 1;
    private boolean mCommentIsEndByTime = false;
    private boolean mCommentIsEndByHot = false;
    private boolean mGiftIsEnd = false;

    /**
     * Mirror the footer of each list so showAllVideoData can restore it on tab or sort switches: 3
     * is set while a page request runs, 2 once the list reports its end, 4 after a failed later
     * page along with the retry listener, and 1 otherwise.
     */
    private int mCommentFooterStateByTime = 1;
    private int mCommentFooterStateByHot = 1;
    private int mGiftFooterState = 1;

    /**
     * Rebuilt from scratch by each showAllVideoData call; onOpenReplayMatchDetailDialog and the
     * comment-click event also read it.
     */
    private List<IDemandVideoItem> mDemandVideoItemList = new ArrayList<>();
    private DemandVideoAnchorItem mAnchorItem = new DemandVideoAnchorItem();
    private List<DemandVideoRecommendVideoItem> mRecommendVideoList = new ArrayList<>();
    private DemandVideoCommentTitleItem mCommentTitleItem = new DemandVideoCommentTitleItem();
    /**
     * Separate caches per sort mode let a mode or tab switch redraw without a request when the
     * cache already holds items.
     */
    private List<CommentItem> mCommentListByTime = new ArrayList<>();
    private List<CommentItem> mCommentListByHot = new ArrayList<>();
    private List<DemandVideoGiftRankItem> mGiftRankInfoList = new ArrayList<>();

    /**
     * Index of the comment/gift title item, recorded during showAllVideoData and used to scroll
     * that title to the top.
     */
    private int mQuickCommentScrollPostion;

    private String mCommentType;

    private List<AlbumVodItem> mAlbumVodList = new ArrayList<>();

    /**
     * Ids of hot comments already shown, values unused; later hot pages skip ids found here, and
     * updateComment adds newly posted ones.
     */
    private Map<String, Integer> mCommentMapByHot = new HashMap<>();
    private DemandVideoBasicInfoItem mBasicInfoItem;


    private GetDemandVideoGiftRankInfo getDemandVideoGiftRankInfo; // 刷新礼物信息..

    /**
     * Copied onto each loaded comment and onto comments posted through updateComment; becomes
     * false when the permission request fails.
     */
    private boolean mDeleteAuth = false; // 表示CommentAuth能否删除权限..

    private ChatEditPanel mChatEditPanel;
    private EmocationEditText mEditText;
    private DemandRoomChatEditPanelViewModel mDemandRoomChatEditPanelViewModel = null;
    private String lastEditText = "";

    /**
     * Handed to the adapter and cleared in destroyVideoRoom, separately from the request
     * subscriptions in mSubscription.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Disposable mLoginDisposable;
    private Disposable mPayCourseDisposable;
    /**
     * Written in the union combiner and read by the subscriber of the same by-time request,
     * letting it tell an empty page produced by a failure from a real empty page.
     */
    private volatile boolean mCommentListFailedByTime = false;
    private ArrayList<DemandVideoMatchAlbumItem> matchAlbumList = new ArrayList<>();
    private DemandVideoReplayMatchItem demandVideoReplayMatchItem;
    /**
     * Replay tabs as (album id, formatted title) pairs, added in the order album id then highlight
     * id; checkData drops tabs whose video list is empty.
     */
    private ArrayList<Pair<Long, String>> replayVideoListTabs = new ArrayList<>();
    /**
     * Selected replay tab, set to the tab containing the current video and changed by onChange
     * when the user switches tabs.
     */
    private int indexOfReplayVideoListTab = 0;

    /**
     * Ids sent to the count request: the room's album id and highlight id, rebuilt on each call.
     */
    private ArrayList<Long> mAlbumIdList = new ArrayList<>();
    /**
     * End flag from the last non-empty match album response, passed on to MatchAlbumMoreView.
     */
    private boolean albumIsEnd = false;

    private Consumer<Throwable> handleThrowable;
    private EndlessRecyclerOnScrollListener mOnScrollListener;

    public DemandRoomLayoutDecorator() {
        // The handler and scroll listener built here reach mVideoModel and the binding only when
        // invoked, which happens after onPreInit and initView have set them.
        handleThrowable = e -> {
            GLog.e(TAG, e.toString());
            if (e instanceof WnsException) {
                WnsException wnsException = (WnsException) e;
                String serviceCmd = wnsException.getServiceCmd();
                // Only WnsException is acted on, split by service command. Commands other than the
                // three comment fetches toast only for a failed post: a network message when
                // offline, otherwise the server message when AccountUtil accepts the account. For
                // the fetches, a first-page failure counts as a completed startup request; the
                // ternary checks the by-time cursor only for the list command, so hot-list and
                // permission failures check the hot offset. Later-page failures show the retry
                // footer only while the comment tab is open.
                if (!TextUtils.equals(serviceCmd, "pgg_comment_mt_svr#get_comment_list")
                        && !TextUtils.equals(serviceCmd, "pgg_comment_mt_svr#get_hot_list")
                        && !TextUtils.equals(serviceCmd, "pgg_comment_mt_svr#get_comment_auth")) {
                    if (wnsException.getServiceCmd().equals("pgg_comment_mt_svr#post_comment")) {
                        if (!NetInfoUtil.isNetSupport(mVideoModel.getContext())) {
                            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),
                                    R.string.non_net_work, Toast.LENGTH_SHORT).show();
                        } else if (AccountUtil.checkAccountValid(e, mVideoModel.getContext())) {
                            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),
                                    PostComment.getToastMsg(e), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (TextUtils.equals(serviceCmd, "pgg_comment_mt_svr#get_comment_list")
                        ? TextUtils.isEmpty(mLastCommentIdByTime) : mLastCommentIndexByHot <= 0) {
                    // 首次拉取评论失败也计入初始化请求数..
                    increaseInitRequestCount();
                } else if (mCommentTitleItem.mTitleTab == 0) {
                    // Example: a by-time page after a non-empty cursor fails while tab 0 is shown,
                    // so the by-time state becomes 4 and the footer offers mNonNetworkFooterClick,
                    // which calls loadMoreData again.
                    if (TextUtils.equals(serviceCmd, "pgg_comment_mt_svr#get_comment_list")) {
                        mCommentFooterStateByTime = 4;
                    } else {
                        mCommentFooterStateByHot = 4;
                    }
                    setFooterViewState(mVideoModel.getContext(), mDemandRoomLayoutBinding.demandList, PAGE_NUM, 4, mNonNetworkFooterClick);
                }
            }
        };
        // Requests the next page when the list scrolls to its end, but only while the loading
        // footer is attached, since showAllVideoData removes it for empty sections.
        mOnScrollListener = new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                if (!mHeaderAndFooterRecyclerViewAdapter.containFooterView(mLoadingFooter)) {
                    return;
                }

                int currentFooterStatus = RecyclerViewStateUtils.getFooterViewState(mDemandRoomLayoutBinding.demandList);
                // 3 means a page request is still running and 2 means the list has ended, so
                // neither starts another load; states 1 and 4 proceed.
                if (currentFooterStatus == 3 ||
                        currentFooterStatus == 2) {
                    GLog.i(TAG, "the state is " + currentFooterStatus + ", just wait..");
                } else {
                    loadMoreData();
                }
            }

            @Override
            public String getDropFrameScene() {
                return "DemandVideoRoom";
            }
        };
    }

    @Override
    protected void onPreInit() {
        // Runs before initVideoRoom; these three references are used throughout the other methods,
        // which assume this ran first.
        mVideoModel = getDecorators().getVideoModel();
        mVideoContext = mVideoModel.getVideoRoomContext();
        mSubscription = getDecorators().getSubscriptions();
    }

    @Override
    protected void initVideoRoom() {
        // Beta builds surface a missing request id as a toast, since the comment, recommend and
        // album requests all key on it.
        if (AppSetting.isBetaVersion && Checker.isEmpty(mVideoContext.videoRequestId)) {
            QQToast.makeText(BaseApplication.getApplicationContext(), "mVideoContext.videoRequestId should not null , it is : " + mVideoContext.videoRequestId, Toast.LENGTH_SHORT).show();
        }

        // Order matters: initView needs the comment type for the comment delegate, and the binding
        // and adapter it creates must exist before initData's callbacks render into them.
        mCommentType = getCommentType();
        registerSubscription();
        initView();
        initData();
    }

    private void registerSubscription() {
        if (mVideoModel != null && mVideoModel.roomSubscriptions != null) {
            // When the title item is already within the list, a comment-click event selects the
            // comment tab and redraws scrolled to it; the subscription lives in roomSubscriptions.
            mVideoModel.roomSubscriptions.add(mVideoModel.getRxBus().toObservable(DemandRoomCommentClickEvent.class)
                    .subscribe((Consumer<DemandRoomCommentClickEvent>) event -> {
                        if (mDemandVideoItemList.size() > mQuickCommentScrollPostion) {
                            mCommentTitleItem.mTitleTab = 0;
                            mCommentTitleItem.isReSelectedSpecificTab = true; // 重新选中评论选项卡
                            showAllVideoData(true);
                        }
                    }, e -> {
                        GLog.e(TAG, "DemandRoomCommentClickEvent error : " + e.getMessage());
                    }));
        }
    }

    private void initView() {
        if (mVideoModel != null && mVideoModel.getContext() != null) {
            // Inflated without a parent and then attached to the room's outer foreground view
            // below.
            mDemandRoomLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mVideoModel.getContext()), R.layout.demand_room_layout, null, false);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Offsets the content by the player height so the list starts below the video.
            layoutParams.topMargin = NormalCommonLayoutComponent.Companion.staticFetchPlayerHeight();
            mDemandRoomLayoutBinding.demandLayoutRoot.setLayoutParams(layoutParams);

            mVideoModel.roomBaseLayout.outerForegroundView.addView(mDemandRoomLayoutBinding.getRoot(),
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            mVideoModel.bindRootLayout(mDemandRoomLayoutBinding.videoContainer);

            //初始化发弹幕区域
            mDemandRoomChatEditPanelViewModel = new DemandRoomChatEditPanelViewModel(mDemandRoomLayoutBinding.chatEditPanel, mVideoModel, mVideoInfo);

            mDemandVideoAdapter = new DemandVideoAdapter(mVideoModel, this, mCompositeDisposable, this);
            // Stable ids on both adapters let RecyclerView keep item views across the full
            // refreshItems calls made by showAllVideoData.
            mDemandVideoAdapter.setHasStableIds(true);
            mDemandVideoAdapter.setCompositeDisposable(mSubscription);

            mDemandVideoAdapter.setCommentAdapterDelegateParams(mVideoContext.videoRequestId, mCommentType, this, this);
            mDemandVideoAdapter.setCommentTitleAdapterDelegateListenter(this);
            mDemandVideoAdapter.setAnchorAdapterDelegateListenter(this);
            mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mDemandVideoAdapter);
            mHeaderAndFooterRecyclerViewAdapter.setHasStableIds(true);

            mLoadingFooter = new LoadingFooter(mVideoModel.getContext());
            // Attached once here; showAllVideoData removes it for empty sections and re-adds it
            // when items return, and setFooterViewState and the scroll listener do nothing while
            // it is absent.
            mHeaderAndFooterRecyclerViewAdapter.addFooterView(mLoadingFooter);

            mLinearLayoutManager = new LinearLayoutManager(mVideoModel.getContext());
            mDemandRoomLayoutBinding.demandList.setLayoutManager(mLinearLayoutManager);
            mDemandRoomLayoutBinding.demandList.setOnTouchListener(mDemandRoomChatEditPanelViewModel);

            mDemandRoomLayoutBinding.demandList.addOnScrollListener(mOnScrollListener);
            mDemandRoomLayoutBinding.demandList.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

            PtrRefreshHeader ptrHeaderView = new PtrRefreshHeader(mVideoModel.getContext());
            mDemandRoomLayoutBinding.pullRefresh.setHeaderView(ptrHeaderView);
            mDemandRoomLayoutBinding.pullRefresh.addPtrUIHandler(ptrHeaderView);
            mDemandRoomLayoutBinding.pullRefresh.setPtrHandler(new PtrHandler() {
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // Pulling is allowed only when the list is at its top and the adapter exists.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) && mDemandVideoAdapter != null;
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // Switches completion counting to pull mode; see increaseInitRequestCount.
                    reloadData();
                }
            });

            // Stays visible until increaseInitRequestCount reaches its startup threshold.
            mDemandRoomLayoutBinding.loadingProgress.setVisibility(View.VISIBLE);
            mDemandRoomLayoutBinding.loadingProgress.animatePath();

            mDemandRoomLayoutBinding.nonNetWorkView.setRefreshListener(this);

            mChatEditPanel = mDemandRoomLayoutBinding.chatEditPanel;
            // The panel's text field, which enableSpeek clears and restores.
            mEditText = (EmocationEditText) mChatEditPanel.getPanelItem(128);
        }
    }

    private void initData() {
        // The fetches run concurrently and report through increaseInitRequestCount on the paths
        // noted in each method; together with the anchor and video info callbacks they make up the
        // startup count. initData also runs again from onVideoRoomRefresh.
        getReplayVideoCount();
        getMatchAlbumList();
        getRecommendVideoList();
        getComments(true);
        getGiftRankInfos();
        getAlbumList();

        // Because initData can run more than once, the previous login subscription is removed
        // before a new one is added; otherwise a single login would reload comments several times.
        if (mLoginDisposable != null) {
            mSubscription.remove(mLoginDisposable);
        }
        mLoginDisposable = RxBus.getInstance().toObservable(LoginEvent.class).subscribe((Consumer<LoginEvent>) loginEvent -> {
            GLog.i(TAG, "loginEvent: " + loginEvent);
            getComments(true);
        }, e -> {
            GLog.e(TAG, "login error: " + e.getMessage());
        });
        mSubscription.add(mLoginDisposable);

        // 监听用户课程购买事件..
        if (mVideoModel != null && mVideoModel.getRoomDecorators() != null) {
            // Disposed and replaced for the same repeat-call reason as the login subscription.
            if (mPayCourseDisposable != null) {
                mPayCourseDisposable.dispose();
            }
            mPayCourseDisposable = mVideoModel.getRxBus().toObservable(UserPayCourseEvent.class)
                    .subscribe((Consumer<UserPayCourseEvent>) userPayCourseEvent -> {
                        // Only course rooms are handled; the new pay state goes into the basic
                        // info item and straight into the adapter, without a full redraw.
                        PayInfo info = mVideoModel.getRoomDecorators().isPayRoom();
                        if (info != null && info.isCourse()) {
                            if (mBasicInfoItem != null) {
                                mBasicInfoItem.coursePayInfo = info; // 更新支付状态
                            }

                            mDemandVideoAdapter.refreshBasicItem(info);
                        }
                    }, e -> {
                        GLog.e(TAG, "UserPayCourseEvent error" + e.getMessage());
                    });
            mVideoModel.roomSubscriptions.add(mPayCourseDisposable);
        }
    }

    /**
     * Requests video counts for the album and highlight ids, builds a tab for each id with a
     * positive count, then starts a paged fetch of each tab's videos. Example: counts {album: 12,
     * highlight: 0} give one tab titled with 12 and one fetch. A null or empty response returns
     * early and leaves the previous tabs untouched.
     */
    private void getReplayVideoCount() {
        if (!mAlbumIdList.isEmpty()) {
            mAlbumIdList.clear();
        }
        mAlbumIdList.add(mVideoContext.albumId);
        mAlbumIdList.add(mVideoContext.hightLightId);

        GetCustomizedAlbumVideoCount getCustomizedAlbumVideoCount = new GetCustomizedAlbumVideoCount(new GetCustomizedAlbumVideoCountReq(mVideoContext.anchorId, 0, mAlbumIdList));
        mSubscription.add(getCustomizedAlbumVideoCount.execute()
                .subscribe((Consumer<SGetCustomizedAlbumVideoCountRsp>) sGetCustomizedAlbumVideoCountRsp -> {
                    if (sGetCustomizedAlbumVideoCountRsp == null || Checker.isEmpty(sGetCustomizedAlbumVideoCountRsp.count_list)) return;
                    if (!replayVideoListTabs.isEmpty()) {
                        replayVideoListTabs.clear();
                    }
                    if (sGetCustomizedAlbumVideoCountRsp.count_list.containsKey(mVideoContext.albumId) && sGetCustomizedAlbumVideoCountRsp.count_list.get(mVideoContext.albumId) != null && sGetCustomizedAlbumVideoCountRsp.count_list.get(mVideoContext.albumId) > 0) {
                        replayVideoListTabs.add(new Pair<Long, String>(mVideoContext.albumId, String.format(BaseApplication.getApplicationContext().getResources().getString(R.string.demand_video_video_list_replay_album_tab_title), sGetCustomizedAlbumVideoCountRsp.count_list.get(mVideoContext.albumId).toString())));
                    }
                    if (sGetCustomizedAlbumVideoCountRsp.count_list.containsKey(mVideoContext.hightLightId) && sGetCustomizedAlbumVideoCountRsp.count_list.get(mVideoContext.hightLightId) != null && sGetCustomizedAlbumVideoCountRsp.count_list.get(mVideoContext.hightLightId) > 0) {
                        replayVideoListTabs.add(new Pair<Long, String>(mVideoContext.hightLightId, String.format(BaseApplication.getApplicationContext().getResources().getString(R.string.demand_video_video_list_replay_high_light_tab_title), sGetCustomizedAlbumVideoCountRsp.count_list.get(mVideoContext.hightLightId).toString())));
                    }
                    if (!Checker.isEmpty(replayVideoListTabs)) {
                        // Cleared so the first tab fetch to finish creates a fresh item for this
                        // set of tabs; each tab then stores its own list in it.
                        demandVideoReplayMatchItem = null;
                        for (Pair<Long, String> replayVideoListTabItem : replayVideoListTabs) {
                            GetCustomizedAlbumVideoList replayVideoListItem = prepareReplayMatchInfo(replayVideoListTabItem.first);
                            getReplayMatchList(replayVideoListItem, replayVideoListTabItem.first);
                        }
                    }

                }, e -> {
                    GLog.e(TAG, "getReplayVideoCount error : " + e.getMessage());
                }));
    }

    /**
     * Fresh accumulator per tab; the request starts at offset 0, taken from the empty list's size,
     * with page size 20.
     */
    private GetCustomizedAlbumVideoList prepareReplayMatchInfo(long albumId) {
        ReplayMatchInfo replayMatchInfo = new ReplayMatchInfo();
        replayMatchInfo.getReplayMatchList().clear();
        replayMatchInfo.setEnd(false);
        replayMatchInfo.setTotalNum(0);
        return new GetCustomizedAlbumVideoList(new GetCustomizedAlbumVideoListReq(mVideoContext.anchorId, albumId, replayMatchInfo.getReplayMatchList().size(), 20, 0), replayMatchInfo);
    }

    /**
     * Replaces matchAlbumList with the returned albums, each wrapped with this decorator as its
     * click listener. Only a non-empty result counts toward startup; an empty result or an error
     * adds nothing to the counter.
     */
    private void getMatchAlbumList(){
        if (matchAlbumList != null && !Checker.isEmpty(matchAlbumList)) {
            matchAlbumList.clear();
        }

        GetAnchorVideoTabList getAnchorVideoTabList= new GetAnchorVideoTabList(mVideoContext.anchorId, 2, 1, 10);
        mSubscription.add(getAnchorVideoTabList.execute()
                .subscribe((Consumer<VodAlbumWrapper>) vodAlbumWrapper -> {
                    if (vodAlbumWrapper != null && !Checker.isEmpty(vodAlbumWrapper.getVodAlbumList())) {
                        albumIsEnd =  vodAlbumWrapper.isEnd();// 有数据返回的时候在更新
                        for (VodAlbumItem item : vodAlbumWrapper.getVodAlbumList()) {
                            DemandVideoMatchAlbumItem albumItem = new DemandVideoMatchAlbumItem(item,this);
                            matchAlbumList.add(albumItem);
                        }
                        increaseInitRequestCount();
                    }
                },e -> {
                    GLog.e(TAG, "getMatchAlbumList error : " + e.getMessage());
                }));
    }
    /**
     * Pages through one tab's videos by resubscribing the same use case, with its offset set to
     * the size of the list in the emitted info, until that info reports its end; then the list is
     * sorted and published. Example: if the emitted info holds 20 of 45 videos, the next request
     * starts at offset 20. An empty list stops the chain without publishing.
     */
    private void getReplayMatchList(GetCustomizedAlbumVideoList getReplayMatchList, long albumId) {
        mSubscription.add(getReplayMatchList.execute().subscribe((Consumer<ReplayMatchInfo>) replayMatchInfo -> {
            GLog.i(TAG, "replayMatchInfo: " + getReplayMatchList.getReplayMatchInfo());
            if (!Checker.isEmpty(getReplayMatchList.getReplayMatchInfo().getReplayMatchList())) {
                if (getReplayMatchList.getReplayMatchInfo().isEnd()) {
                    Collections.sort(getReplayMatchList.getReplayMatchInfo().getReplayMatchList());
                    setReplayVideoListData(getReplayMatchList, albumId);
                }
                else {
                    if (replayMatchInfo.getReplayMatchList().size() < replayMatchInfo.getTotalNum()) {
                        getReplayMatchList.getReq().setOffset(replayMatchInfo.getReplayMatchList().size());
                        getReplayMatchList(getReplayMatchList, albumId);
                    }
                }
            }
        }, e -> {
            GLog.e(TAG, "getReplayMatchList error : " + e);
        }));
    }

    /**
     * Synchronized with checkData because tab fetches finish independently. Each tab stores its
     * list under its album id; once every tab has a list, the tab whose list contains the current
     * video id is selected and one startup completion is counted. If no list contains it,
     * curAlbumId stays 0 and the previous tab index is kept unless some tab id is 0.
     */
    private synchronized void setReplayVideoListData(GetCustomizedAlbumVideoList replayMatchItem, long albumId) {
        if (demandVideoReplayMatchItem == null ) {
            demandVideoReplayMatchItem = new DemandVideoReplayMatchItem(replayMatchItem.getReplayMatchInfo().getTitle(), replayVideoListTabs, this, this, this, mVideoContext.videoRequestId);
        }
        demandVideoReplayMatchItem.getReplayMatchList().put(albumId, replayMatchItem.getReplayMatchInfo().getReplayMatchList());
        if (checkData()) {
            long curAlbumId = 0;
            videoTabLoop:
            for (Map.Entry<Long, ArrayList<LiteVodDetailItem>> replayMatchItemData : demandVideoReplayMatchItem.getReplayMatchList().entrySet()){
                for (LiteVodDetailItem videoItemData : replayMatchItemData.getValue()) {
                    if (mVideoContext.videoRequestId.equals(videoItemData.getId())) {
                        curAlbumId = replayMatchItemData.getKey();
                        break videoTabLoop;
                    }
                }
            }
            for (int i = 0; i < replayVideoListTabs.size(); i++) {
                if (replayVideoListTabs.get(i).first == curAlbumId) {
                    indexOfReplayVideoListTab = i;
                    break;
                }
            }
            GLog.i(TAG, "setReplayVideoListData# replayMatchSize = " + demandVideoReplayMatchItem.getReplayMatchList().size() + ", indexOfReplayVideoListTab = " + indexOfReplayVideoListTab + ", curAlbumId = " + curAlbumId);

            demandVideoReplayMatchItem.setIndexOfSelectedTab(indexOfReplayVideoListTab);
            demandVideoReplayMatchItem.setSelectedAlbumId(curAlbumId);
            increaseInitRequestCount();
        }
    }
    /**
     * True only when the replay item exists and holds exactly one non-empty list per tab. As a
     * side effect, tabs with a missing or empty list are removed from replayVideoListTabs and the
     * sizes are compared again, so a showAllVideoData call can shrink the tab list.
     */
    private synchronized boolean checkData() {
        if (demandVideoReplayMatchItem == null || replayVideoListTabs == null) {
            GLog.w(TAG, "checkData# data is null");
            return false;
        }
        if (Checker.isEmpty(demandVideoReplayMatchItem.getReplayMatchList()) || Checker.isEmpty(replayVideoListTabs)) {
            GLog.w(TAG, "checkData# videoList is empty");
            return false;
        }

        if (demandVideoReplayMatchItem.getReplayMatchList().size() != replayVideoListTabs.size()) {
            GLog.w(TAG, "checkData# videoList != tabList");
            return false;
        }
        for (Iterator<Pair<Long, String>> iterator = replayVideoListTabs.iterator(); iterator.hasNext(); ) {
            Pair<Long, String> item = iterator.next();
            if (Checker.isEmpty(demandVideoReplayMatchItem.getReplayMatchList().get(item.first))) {
                GLog.w(TAG, "checkData# id = " + item.first + ", its video list is empty");
                iterator.remove();
            }
        }

        if (Checker.isEmpty(demandVideoReplayMatchItem.getReplayMatchList()) || Checker.isEmpty(replayVideoListTabs)) {
            GLog.w(TAG, "checkData# videoList is empty");
            return false;
        }

        if (demandVideoReplayMatchItem.getReplayMatchList().size() != replayVideoListTabs.size()) {
            GLog.w(TAG, "checkData# videoList != tabList");
            return false;
        }
        return true;
    }

    /**
     * Returns "video" for every video type, because the switch only reassigns the default for
     * types 1 and 80.
     */
    private String getCommentType() {
        String commentType = "video";

        switch (mVideoContext.videoType) {
            case 1:
            case 80:
                commentType = "video";
                break;
        }

        return commentType;
    }

    @Override
    public void onVideoRoomRefresh() {
        // 重新初始化数据..
        initData();
    }

    @Override
    protected void onGetAnchorInfoSuccess(AnchorCardData anchorCardData) {
        // Success and failure both count one completion, so a missing anchor card never blocks the
        // first render; a null card keeps the previous one.
        super.onGetAnchorInfoSuccess(anchorCardData);
        if (anchorCardData != null) {
            mAnchorItem.mAnchorCardData = anchorCardData;
        }
        increaseInitRequestCount();
    }

    @Override
    protected void onGetAnchorInfoFailure() {
        super.onGetAnchorInfoFailure();
        increaseInitRequestCount();
    }

    @Override
    protected void onGetVideoInfoSuccess(VideoInfo videoInfo) {
        // Passes the vid to the @-mention helper and the info to the chat panel, then rebuilds the
        // basic info item, where transform is stored as the creation time. One completion is
        // counted whether or not info arrived.
        super.onGetVideoInfoSuccess(videoInfo);
        if (videoInfo != null) {

            mVideoInfo = videoInfo;
            AtSignHelper atSignHelper = mChatEditPanel.getAtSignHelper();
            if (atSignHelper != null) {
                atSignHelper.setVid(videoInfo.vid);
            }
            if (mDemandRoomChatEditPanelViewModel != null) {
                mDemandRoomChatEditPanelViewModel.setDemandVideoInfo(videoInfo);
                mDemandRoomChatEditPanelViewModel.updateChatEditPanelView();
            }

            handleVideoBasicInfo(mVideoInfo.videoTitle, mVideoInfo.playNum, mVideoInfo.transform, mVideoInfo.tagItems, null);
        }
        increaseInitRequestCount();
    }

    @Override
    protected void onGetVideoInfoFail() {
        super.onGetVideoInfoFail();
        increaseInitRequestCount();
    }

    @Override
    protected void onLoginSuccess() {
        // Reloads both comment caches from their first pages, while the gift request uses the
        // current page cursor rather than resetting it. First-page results go through
        // increaseInitRequestCount, which redraws once the count is at or above its threshold.
        super.onLoginSuccess();

        if (mDemandRoomChatEditPanelViewModel != null) {
            mDemandRoomChatEditPanelViewModel.updateChatEditPaneBtnInfo();
        }
        reloadCommentByTime();
        reloadCommentByHot();
        getGiftRankInfos();
    }

    @Override
    protected void onSwitchOrientation(int orientation, boolean fullScreen) {
        // Orientation 0 hides the list, makes the window full screen and hides the room activity's
        // status bar; any other value reverses all three.
        if (orientation == 0) {
            if (mDemandRoomLayoutBinding != null) {
                mDemandRoomLayoutBinding.getRoot().setVisibility(View.GONE);
            }

            if (mVideoModel.getContext() instanceof VideoRoomActivity) {
                ((VideoRoomActivity) mVideoModel.getContext()).setStatusBarVisible(false);
            }

            mVideoModel.getContext().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                    .LayoutParams.FLAG_FULLSCREEN);
        } else {
            if (mDemandRoomLayoutBinding != null) {
                mDemandRoomLayoutBinding.getRoot().setVisibility(View.VISIBLE);
            }
            mVideoModel.getContext().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            if (mVideoModel.getContext() instanceof VideoRoomActivity) {
                ((VideoRoomActivity) mVideoModel.getContext()).setStatusBarVisible(true);
            }
        }
    }

    private void increaseInitRequestCount() {
        // Both counters move on every completion. In pull mode, the fifth completion since
        // reloadData ends the pull animation and redraws. Otherwise, the sixth completion since
        // creation or onRefresh hides the progress view and redraws, scrolling to comments when
        // the room context asks for it. Because the checks use >=, every later completion redraws
        // again, which is how later first-page reloads reach the screen. Example: five startup
        // results show nothing; the sixth triggers showAllVideoData.
        mInitRequestCount.incrementAndGet();
        mReloadRequestCount.incrementAndGet();
        if (isPullToRefresh) {
            if (mReloadRequestCount.get() >= 5) {
                if (mDemandRoomLayoutBinding.pullRefresh.isRefreshing()) {
                    mDemandRoomLayoutBinding.pullRefresh.refreshComplete();
                }
                isPullToRefresh = false;
                showAllVideoData(false);
            }
        } else {
            if (mInitRequestCount.get() >= 6) {
                if (mDemandRoomLayoutBinding.loadingProgress.getVisibility() == View.VISIBLE) {
                    mDemandRoomLayoutBinding.loadingProgress.resetPath();
                    mDemandRoomLayoutBinding.loadingProgress.setVisibility(View.GONE);
                }
                showAllVideoData(mVideoContext.isSkipToComment);
            }
        }
    }

    private void reloadData() {
        // Mirrors initData, plus a new anchor info request and a gift reset; empty match album or
        // replay results count nothing, so other completions must make up the five.
        isPullToRefresh = true;
        mReloadRequestCount.set(0);
        if (mDemandRoomChatEditPanelViewModel != null) {
            mDemandRoomChatEditPanelViewModel.updateChatEditPaneBtnInfo();
        }
        mVideoModel.getVideoRoom().getAnchorInfo(mVideoContext.anchorId);

        getReplayVideoCount();
        getMatchAlbumList();
        getRecommendVideoList();
        getComments(true);
        reloadGift();
        getAlbumList();
    }

    private void reloadCommentByTime() {
        // Resetting the cursor makes the next by-time response a first page, which replaces the
        // cache and counts a completion instead of appending.
        mLastCommentIdByTime = "";
        mCommentIsEndByTime = false;
        mCommentFooterStateByTime = 1;
        getCommentsByTime();
    }

    private void reloadCommentByHot() {
        // With the offset back at 0, the next hot response clears the cache and the id map.
        mLastCommentIndexByHot = 0;
        mCommentIsEndByHot = false;
        mCommentFooterStateByHot = 1;
        getCommentsByHot();
    }

    private void reloadGift() {
        // Page ids start at 1; getGiftRankInfos treats 1 or less as a refresh.
        mLastGiftIndex = 1;
        mGiftIsEnd = false;
        mGiftFooterState = 1;
        getGiftRankInfos();
    }

    /**
     * Dispatches on the current sort mode; an empty or unknown mode issues no request, so nothing
     * is counted toward startup.
     */
    private void getComments(boolean isReload) {
        if (!TextUtils.isEmpty(mCommentTitleItem.mCommentSortMode)) {
            switch (mCommentTitleItem.mCommentSortMode) {
                case "comments_by_time":
                    if (isReload) {
                        reloadCommentByTime();
                    } else {
                        getCommentsByTime();
                    }
                    break;
                case "comments_by_hot":
                    if (isReload) {
                        reloadCommentByHot();
                    } else {
                        getCommentsByHot();
                    }
                    break;
            }
        }
    }

    private void loadMoreData() {
        // Called by the scroll listener and the retry footer. Marks the footer as loading (3)
        // before requesting, or as ended (2) without a request once the cache reached its end; a
        // title tab other than 0 or 1 does nothing.
        if (mCommentTitleItem.mTitleTab == 0) {
            if ("comments_by_time".equals(mCommentTitleItem.mCommentSortMode)) {
                if (!mCommentIsEndByTime) {
                    mCommentFooterStateByTime = 3;
                    setFooterViewState(mVideoModel.getContext(), mDemandRoomLayoutBinding.demandList, PAGE_NUM, 3, null);
                    getCommentsByTime();
                } else {
                    mCommentFooterStateByTime = 2;
                    setFooterViewState(mVideoModel.getContext(), mDemandRoomLayoutBinding.demandList, PAGE_NUM, 2, null);
                }
            } else if ("comments_by_hot".equals(mCommentTitleItem.mCommentSortMode)) {
                if (!mCommentIsEndByHot) {
                    mCommentFooterStateByHot = 3;
                    setFooterViewState(mVideoModel.getContext(), mDemandRoomLayoutBinding.demandList, PAGE_NUM, 3, null);
                    getCommentsByHot();
                } else {
                    mCommentFooterStateByHot = 2;
                    setFooterViewState(mVideoModel.getContext(), mDemandRoomLayoutBinding.demandList, PAGE_NUM, 2, null);
                }
            }
        } else if (mCommentTitleItem.mTitleTab == 1) {
            if (!mGiftIsEnd) {
                mGiftFooterState = 3;
                setFooterViewState(mVideoModel.getContext(), mDemandRoomLayoutBinding.demandList, PAGE_NUM, 3, null);
                getGiftRankInfos();
            } else {
                mGiftFooterState = 2;
                setFooterViewState(mVideoModel.getContext(), mDemandRoomLayoutBinding.demandList, PAGE_NUM, 2, null);
            }
        }
    }

    private void getGiftRankInfos() {
        // Built once and reused; only the page id changes per call.
        if (getDemandVideoGiftRankInfo == null) {
            getDemandVideoGiftRankInfo = new GetDemandVideoGiftRankInfo(mVideoContext.vodId);
            getDemandVideoGiftRankInfo.setPageNum(PAGE_NUM);
        }

        mSubscription.add(getDemandVideoGiftRankInfo.setPageId(mLastGiftIndex).execute().subscribe((Consumer<DemandVideoGiftRankRspInfo>) rspInfo -> {
            if (rspInfo != null && rspInfo.rankInfos.size() >= 0) {
                boolean isRefresh = (mLastGiftIndex <= 1);
                mLastGiftIndex++;
                // Example with total 25 and page size 10: page 1 gives 0+10 < 25, page 2 gives
                // 10+10 = 20, page 3 gives 20+5 = 25 and ends. On a refresh the cache size is
                // ignored because the cache is about to be replaced.
                mGiftIsEnd = ((isRefresh ? 0 : mGiftRankInfoList.size()) + rspInfo.rankInfos.size()) >= rspInfo.rankTotal; // 当前数量 >= 总数 说明可以加载完毕了..
                if (mGiftIsEnd) {
                    mGiftFooterState = 2;
                } else {
                    mGiftFooterState = 1;
                }

                // The first page replaces the cache and counts a completion, which redraws through
                // the counter. Later pages append to the cache and, only while the gift tab is
                // open, straight into the adapter.
                if (isRefresh) {
                    mGiftRankInfoList.clear();
                    for (GiftRankInfo rankItem : rspInfo.rankInfos) {
                        DemandVideoGiftRankItem item = new DemandVideoGiftRankItem();
                        item.giftRankInfo = rankItem;
                        mGiftRankInfoList.add(item);
                    }

                    mCommentTitleItem.mRankTotal = rspInfo.rankTotal;
                    increaseInitRequestCount();
                } else {
                    mCommentTitleItem.mRankTotal = rspInfo.rankTotal;
                    List<DemandVideoGiftRankItem> rankInfoList = new ArrayList<>();
                    for (GiftRankInfo rankItem : rspInfo.rankInfos) {
                        DemandVideoGiftRankItem item = new DemandVideoGiftRankItem();
                        item.giftRankInfo = rankItem;
                        rankInfoList.add(item);
                        mGiftRankInfoList.add(item);
                    }

                    if (mCommentTitleItem.mTitleTab == 1) {
                        mDemandVideoAdapter.addItems(rankInfoList);
                        RecyclerViewStateUtils.setFooterViewState(mDemandRoomLayoutBinding.demandList, mGiftFooterState);
                    }
                }
            }
        }, e -> {
            // Only a failed first page counts toward startup. A failed later page shows the
            // tap-to-retry footer.
            if (mLastGiftIndex <= 1) {
                increaseInitRequestCount();
            } else {
                // Stored even when the comment tab is open, so switching back to gifts shows the
                // retry footer.
                mGiftFooterState = 4;
                if (mCommentTitleItem.mTitleTab == 1) {
                    setFooterViewState(mVideoModel.getContext(), mDemandRoomLayoutBinding.demandList, PAGE_NUM, 4, mNonNetworkFooterClick);
                }
            }
        }));
    }

    /**
     * Fetches one by-time page together with the comment permission and the user's auth list,
     * merged in the combiner: the page is deduplicated, tagged with delete rights and user auth,
     * and posting is enabled or disabled from the permission. The three use cases are created
     * lazily and shared with the hot path; only the list cursor changes per call.
     */
    private void getCommentsByTime() {
        if (mGetComments == null) {
            mGetComments = new GetComments(CommentRepositoryImpl.getInstance(), mVideoContext.videoRequestId,
                    mCommentType);
            mGetComments.setCommentNum(PAGE_NUM);
        }

        if (mGetCommentAuth == null) {
            mGetCommentAuth = new GetCommentsAuth(CommentRepositoryImpl.getInstance(), mVideoContext.videoRequestId, mCommentType, "");
        }

        if (mGetUserAuthList == null) {
            mGetUserAuthList = new GetUserAuthList(mVideoContext.anchorId, mVideoContext.getProgramId());
        }

        mSubscription.add(UnionObservableUtil.union(mGetComments.setLastCommentId(mLastCommentIdByTime), mGetCommentAuth, mGetUserAuthList,
                (listResult, authResult, userAuthListResult) -> {

                    CommentAuth auth = null;
                    // A failed permission request leaves auth null, which clears delete rights and
                    // leaves the input state unchanged.
                    if (authResult.exception != null) {
                        GLog.e(TAG, "get comment auth error: " + authResult.exception.getMessage());
                    } else {
                        auth = authResult.result;
                    }
                    // 暂存需要删除的权限..
                    mDeleteAuth = auth != null && auth.canDelComment();

                    // On a list failure an empty CommentList goes downstream instead of the error,
                    // so the subscriber still runs. For a later page it keeps the loaded state.
                    mCommentListFailedByTime = listResult.exception != null;
                    CommentList temp = new CommentList();
                    if (listResult.exception != null) {
                        GLog.e(TAG, "get commentList error: " + listResult.exception.getMessage());
                    } else {
                        temp = listResult.result;
                    }

                    if (temp != null && !Checker.isEmpty(temp.commentItems)) {

                        temp.commentItems = CommentOperationUtil.INSTANCE.deduplicateComments(temp.commentItems);
                        temp = CommentOperationUtil.INSTANCE.setDeleteCommentAuth(temp, mDeleteAuth);// 设置评论的删除权限..
                    }

                    if (userAuthListResult.exception != null) {
                        GLog.e(TAG, "get userAuthList error: " + userAuthListResult.exception.getMessage());
                    } else {
                        if (temp != null && userAuthListResult.result != null) {
                            mUserAuthList = userAuthListResult.result;
                            temp = CommentOperationUtil.INSTANCE.setUserAuthList(temp, mUserAuthList);
                        }
                    }

                    initSpeekAuth(auth);
                    return temp;
                }).subscribe((Consumer<CommentList>) commentList -> {
                    // Failure on a later page keeps the cursor and cache, and shows the retry
                    // footer only if this list is on screen.
                    if (mCommentListFailedByTime && !TextUtils.isEmpty(mLastCommentIdByTime)) {
                        mCommentFooterStateByTime = 4;
                        if (mCommentTitleItem.mTitleTab == 0
                                && "comments_by_time".equals(mCommentTitleItem.mCommentSortMode)) {
                            setFooterViewState(mVideoModel.getContext(), mDemandRoomLayoutBinding.demandList, PAGE_NUM, 4, mNonNetworkFooterClick);
                        }
                        return;
                    }
                    // A first-page failure falls through here with the empty list, so it still
                    // replaces the cache and counts toward startup. The cursor then becomes the
                    // server's last id, which the next page request sends.
                    boolean isRefresh = TextUtils.isEmpty(mLastCommentIdByTime);
                    mLastCommentIdByTime = commentList.lastCommentId;
                    mCommentIsEndByTime = commentList.isEnd;
                    mCommentTitleItem.mCommentNum = commentList.totalNum;
                    if (mCommentIsEndByTime) {
                        mCommentFooterStateByTime = 2;
                    } else {
                        mCommentFooterStateByTime = 1;
                    }
                    if (isRefresh) {
                        mCommentListByTime.clear();

                        mCommentListByTime.addAll(commentList.commentItems);
                        increaseInitRequestCount();
                    } else {
                        mCommentListByTime.addAll(commentList.commentItems);
                        if (mCommentTitleItem.mTitleTab == 0
                                && "comments_by_time".equals(mCommentTitleItem.mCommentSortMode)) {
                            mDemandVideoAdapter.addItems(commentList.commentItems);
                            RecyclerViewStateUtils.setFooterViewState(mDemandRoomLayoutBinding.demandList, mCommentFooterStateByTime);
                        }
                    }

                }, handleThrowable));
    }

    /**
     * Same combination as the by-time path, but paged by offset and with no failure flag: a failed
     * page arrives as an empty list and the offset grows by nothing. Only the by-time path applies
     * the posting permission.
     */
    private void getCommentsByHot() {
        if (mGetHotComments == null) {
            mGetHotComments = new GetHotComments(CommentRepositoryImpl.getInstance(), mVideoContext.videoRequestId,
                    mCommentType);
            mGetHotComments.setCommentNum(PAGE_NUM);
        }

        if (mGetCommentAuth == null) {
            mGetCommentAuth = new GetCommentsAuth(CommentRepositoryImpl.getInstance(), mVideoContext.videoRequestId, mCommentType, "");
        }

        if (mGetUserAuthList == null) {
            mGetUserAuthList = new GetUserAuthList(mVideoContext.anchorId, mVideoContext.getProgramId());
        }
        mSubscription.add(UnionObservableUtil.union(mGetHotComments.setStartIndex(mLastCommentIndexByHot), mGetCommentAuth, mGetUserAuthList,
                (listResult, authResult, userAuthListResult) -> {

                    CommentAuth auth = null;
                    if (authResult.exception != null) {
                        GLog.e(TAG, "get comment auth error: " + authResult.exception.getMessage());
                    } else {
                        auth = authResult.result;
                    }
                    // 暂存需要删除的权限..
                    mDeleteAuth = auth != null && auth.canDelComment();

                    CommentList temp = new CommentList();
                    if (listResult.exception != null) {
                        GLog.e(TAG, "get commentList error: " + listResult.exception.getMessage());
                    } else {
                        temp = listResult.result;
                    }

                    if (temp != null && !Checker.isEmpty(temp.commentItems)) {

                        temp.commentItems = CommentOperationUtil.INSTANCE.deduplicateComments(temp.commentItems);
                        temp = CommentOperationUtil.INSTANCE.setDeleteCommentAuth(temp, mDeleteAuth);  // 删除相应评论的权限..
                    }

                    if (userAuthListResult.exception != null) {
                        GLog.e(TAG, "get userAuthList error: " + userAuthListResult.exception.getMessage());
                    } else {
                        if (temp != null && userAuthListResult.result != null) {
                            mUserAuthList = userAuthListResult.result;
                            temp = CommentOperationUtil.INSTANCE.setUserAuthList(temp, mUserAuthList);
                        }
                    }
                    return temp;
                }).subscribe((Consumer<CommentList>) commentList -> {
                    boolean isRefresh = (mLastCommentIndexByHot <= 0);
                    // The offset grows by the full page size, duplicates included. Example: page 1
                    // returns 10 items (offset 10); page 2 returns 10 of which 2 are already in
                    // mCommentMapByHot, so the offset becomes 20 but only 8 are appended.
                    mLastCommentIndexByHot += (commentList.commentItems.size());
                    mCommentIsEndByHot = commentList.isEnd;
                    mCommentTitleItem.mCommentNum = commentList.totalNum;
                    if (mCommentIsEndByHot) {
                        mCommentFooterStateByHot = 2;
                    } else {
                        mCommentFooterStateByHot = 1;
                    }
                    if (isRefresh) {
                        mCommentListByHot.clear();
                        mCommentMapByHot.clear();
                        for (CommentItem commentItem : commentList.commentItems) {
                            mCommentMapByHot.put(commentItem.commentId, 0);
                            mCommentListByHot.add(commentItem);
                        }
                        increaseInitRequestCount();
                    } else {
                        List<CommentItem> commentItems = new ArrayList<>();
                        for (CommentItem commentItem : commentList.commentItems) {
                            if (!mCommentMapByHot.containsKey(commentItem.commentId)) {
                                mCommentMapByHot.put(commentItem.commentId, 0);
                                commentItems.add(commentItem); // 没有加载过..
                            }
                        }

                        mCommentListByHot.addAll(commentItems);
                        if (mCommentTitleItem.mTitleTab == 0
                                && "comments_by_hot".equals(mCommentTitleItem.mCommentSortMode)) {
                            mDemandVideoAdapter.addItems(commentItems);
                            RecyclerViewStateUtils.setFooterViewState(mDemandRoomLayoutBinding.demandList, mCommentFooterStateByHot);
                        }
                    }

                }, handleThrowable));
    }

    private void getRecommendVideoList() {
        GetRecommendVideoList getRecommendVideoList = new GetRecommendVideoList(mVideoContext.videoRequestId);
        mSubscription.add(getRecommendVideoList.execute().subscribe((Consumer<Videos>) videos -> {
            // Replaces the recommend cache only when videos come back, and flags the last item
            // with mIsLast; success and error both count a completion.
            if (videos != null && videos.videoInfos != null && videos.videoInfos.size() > 0) {
                mRecommendVideoList.clear();
                for (VideoInfo videoInfo : videos.videoInfos) {
                    DemandVideoRecommendVideoItem item = new DemandVideoRecommendVideoItem();
                    item.mVideoInfo = videoInfo;
                    mRecommendVideoList.add(item);
                }
                mRecommendVideoList.get(mRecommendVideoList.size() - 1).mIsLast = true;
            }
            increaseInitRequestCount();
        }, e -> {
            GLog.e(TAG, "getRecommendVideoList error : " + e);
            increaseInitRequestCount();

        }));
    }

    private void getAlbumList() {
        GetDemandRoomAlbumList demandRoomAlbumList = new GetDemandRoomAlbumList(mVideoContext.videoRequestId);
        // Success replaces the highlight album cache and an error empties it; both count one
        // completion.
        mSubscription.add(demandRoomAlbumList.execute().subscribe((Consumer<List<AlbumVodItem>>) albumVods -> {
            GLog.i(TAG, "getAlbumList succ:" + albumVods);
            mAlbumVodList.clear();
            mAlbumVodList.addAll(albumVods);
            increaseInitRequestCount();
        }, e -> {
            GLog.e(TAG, "getAlbumList error:" + e);
            mAlbumVodList.clear();
            increaseInitRequestCount();
        }));
    }

    @Override
    public void onFollowClick(boolean firstClick, boolean isFollow) {
        // Reports only on the first click; a follow adds a second report.
        if (firstClick) {
            ReportConfig.newBuilder("10030701")
                    .setAnchorId(mVideoContext.anchorId)
                    .setVideoId(mVideoContext.videoRequestId)
                    .setGameId(mVideoContext.getGameId())
                    .setFlagType(mVideoContext.channelSourceType)
                    .setTraceId(mVideoContext.traceId)
                    .setPosition("1")
                    .report();
            if (isFollow) {
                ReportConfig.newBuilder("10030704")
                        .setOpertype("2")
                        .setAnchorId(mVideoContext.anchorId)
                        .setVideoId(mVideoContext.videoRequestId)
                        .setGameId(mVideoContext.getGameId())
                        .setFlagType(mVideoContext.channelSourceType)
                        .setTraceId(mVideoContext.traceId)
                        .setPosition("1")
                        .report();
            }
        }
    }

    @Override
    public void onAnchorClick(AnchorCardData anchorCardData) {
        // Reports a different event depending on whether the anchor is live; a null card reports
        // nothing.
        if (anchorCardData != null) {
            if (anchorCardData.isLive) {
                ReportConfig.newBuilder("10030703")
                        .setAnchorId(mVideoContext.anchorId)
                        .setVideoId(mVideoContext.videoRequestId)
                        .setGameId(mVideoContext.getGameId())
                        .setFlagType(mVideoContext.channelSourceType)
                        .setTraceId(mVideoContext.traceId)
                        .setPosition("1")
                        .report();
            } else {
                ReportConfig.newBuilder("10030702")
                        .setAnchorId(mVideoContext.anchorId)
                        .setVideoId(mVideoContext.videoRequestId)
                        .setGameId(mVideoContext.getGameId())
                        .setFlagType(mVideoContext.channelSourceType)
                        .setTraceId(mVideoContext.traceId)
                        .setPosition("1")
                        .report();
            }
        }
    }

    @Override
    protected void onBuyGiftSuccess(BuyGiftInfo buyGiftInfo) {
        // 发完礼物的时候刷新一下礼物列表..
        reloadGift();
    }

    @Override
    public void onCommentSortSwitch(String mode) {
        if ("comments_by_time".equals(mode)
                || "comments_by_hot".equals(mode)) {
            mCommentTitleItem.mCommentSortMode = mode;
            getComments(true);
        }
    }

    @Override
    public void onCommentAndGiftSwitch(int itemIndex) {
        if (itemIndex == 0) {
            mCommentTitleItem.mTitleTab = 0;
            if ("comments_by_time".equals(mCommentTitleItem.mCommentSortMode)) {
                if (mCommentListByTime.size() > 0) {
                    showAllVideoData(false);
                } else {
                    reloadCommentByTime();
                }
            } else if ("comments_by_hot".equals(mCommentTitleItem.mCommentSortMode)) {
                if (mCommentListByHot.size() > 0) {
                    showAllVideoData(false);
                } else {
                    reloadCommentByHot();
                }
            }

            ReportConfig.newBuilder("10030301")
                    .setAnchorId(mVideoContext.anchorId)
                    .setVideoId(mVideoContext.videoRequestId)
                    .setGameId(mVideoContext.getGameId())
                    .setFlagType(mVideoContext.channelSourceType)
                    .setTraceId(mVideoContext.traceId)
                    .setPosition("1")
                    .report();
        } else if (itemIndex == 1) {
            mCommentTitleItem.mTitleTab = 1;
            ReportConfig.newBuilder("10030311")
                    .setAnchorId(mVideoContext.anchorId)
                    .setVideoId(mVideoContext.videoRequestId)
                    .setGameId(mVideoContext.getGameId())
                    .setFlagType(mVideoContext.channelSourceType)
                    .setTraceId(mVideoContext.traceId)
                    .setPosition("1")
                    .report();

            if (mGiftRankInfoList.size() > 0) {
                showAllVideoData(false);
            } else {
                reloadGift();
            }
        }
    }

    /**
     * 10dp separator placed between list sections.
     */
    private SearchLineItem generateDefaultLineItem() {
        return new SearchLineItem(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10),
                BaseApplication.getApplicationContext().getResources().getColor(R.color.blank_color));
    }

    private void setFooterViewState(Activity activity, RecyclerView recyclerView, int pageSize, int state,
                                    View.OnClickListener listener) {

        // A removed footer means the section is empty, so state changes are skipped. State 1 uses
        // the short overload with no retry listener, and helper failures are logged and swallowed
        // so a footer problem cannot break the calling callback.
        if (!mHeaderAndFooterRecyclerViewAdapter.containFooterView(mLoadingFooter)) {
            return;
        }

        try {
            if (state == 1) {
                RecyclerViewStateUtils.setFooterViewState(recyclerView, state);
            } else {
                RecyclerViewStateUtils.setFooterViewState(activity, recyclerView, pageSize, state, listener);
            }
        } catch (Throwable t) {
            GLog.w(TAG, "setFooterViewState failed", t);
        }
    }

    /**
     * Retry action for footer state 4; it retries whatever list is current.
     */
    private View.OnClickListener mNonNetworkFooterClick = v -> {
        // 加载更多数据..
        loadMoreData();
    };

    /**
     * Rebuilds the full item list in a fixed order: basic info, replay matches, anchor, match
     * albums, highlight albums, recommendations, then the comment/gift title with a 1px divider
     * and the current tab's comments or gift ranks. Synchronized with the replay data methods that
     * share checkData.
     */
    private synchronized void showAllVideoData(boolean isNeedScrollToCommentArea) {
        // RecyclerView rejects adapter changes while computing layout; this call is dropped rather
        // than deferred, and the next trigger redraws.
        if (mDemandRoomLayoutBinding.demandList.isComputingLayout()) {
            return;
        }
        List<CommentItem> currentCommentList = "comments_by_time".equals(mCommentTitleItem.mCommentSortMode)
                ? mCommentListByTime : mCommentListByHot;
        // When none of the four main sources has loaded, the no-network view is shown and the list
        // is left as it was.
        if (mBasicInfoItem == null && mAnchorItem.mAnchorCardData == null
                && mRecommendVideoList.isEmpty() && currentCommentList.isEmpty()) {
            mDemandRoomLayoutBinding.nonNetWorkView.setVisibility(View.VISIBLE);
            return;
        }
        // 非无网状态..
        mDemandRoomLayoutBinding.nonNetWorkView.setVisibility(View.GONE);
        mDemandVideoItemList.clear();

        if (mBasicInfoItem != null) {
            mDemandVideoItemList.add(mBasicInfoItem);
        }

        //replay video list
        if (checkData()) {
            GLog.i(TAG, "showAllVideoData# add demandVideoReplayMatchItem data");
            mDemandVideoItemList.add(demandVideoReplayMatchItem);
        }

        if (mAnchorItem.mAnchorCardData != null) {
            // Separators go between sections only when something precedes them; the match album
            // section always adds one.
            if (mDemandVideoItemList.size() > 0) {
                mDemandVideoItemList.add(generateDefaultLineItem());
            }
            mDemandVideoItemList.add(mAnchorItem);
        }

        if (!Checker.isEmpty(matchAlbumList)) {
            mDemandVideoItemList.add(generateDefaultLineItem());
            mDemandVideoItemList.add(new DemandVideoCommonTitle(BaseApplication.getApplicationContext().getResources().getString(R.string.match_album_title), true, 2));
            // At most two albums are shown inline; onOpenMatchAlbumDetailDialog shows the full
            // list.
            if (matchAlbumList.size() > 2) {
                mDemandVideoItemList.add(matchAlbumList.get(0));
                mDemandVideoItemList.add(matchAlbumList.get(1));
            } else {
                mDemandVideoItemList.addAll(matchAlbumList);
            }
        }

        if (mAlbumVodList.size() > 0) {
            for (AlbumVodItem it : mAlbumVodList) {
                // Highlight vids are added to a shared static set, which outlives this redraw.
                if (it.isHighlightItem()) { //视频是否为点亮
                    AlbumVodItem.Companion.getHighlightVidSet().add(it.getVid());
                }
            }
            boolean hasCommon = false;
            boolean hasHightlight = false;
            for (AlbumVodItem it : mAlbumVodList) {
                boolean hlItem = it.isHighlightItem();
                hasCommon |= !hlItem;
                hasHightlight |= hlItem;
            }
            // 普通视频和点亮视频同时有的时候才需要添加"精彩时刻"tab
            if (hasCommon && hasHightlight) {
                if (mDemandVideoItemList.size() > 0) {
                    mDemandVideoItemList.add(generateDefaultLineItem());
                }
                mDemandVideoItemList.add(new DemandVideoCommonTitle(mVideoModel.getContext().getResources().getString(R.string.demand_video_wonderful_moment)));
                mDemandVideoItemList.add(new DemandVideoAlbumItem(new ArrayList<>(mAlbumVodList)));
            }
        }

        if (mRecommendVideoList.size() > 0) {
            if (mDemandVideoItemList.size() > 0) {
                mDemandVideoItemList.add(generateDefaultLineItem());
            }
            mDemandVideoItemList.add(new DemandVideoCommonTitle(mVideoModel.getContext().getResources().getString(R.string.demand_video_recommend_video_title)));
            mDemandVideoItemList.addAll(mRecommendVideoList);
        }

        if (mCommentTitleItem != null) {
            if (mDemandVideoItemList.size() > 0) {
                mDemandVideoItemList.add(generateDefaultLineItem());
            }
            // Example: basic info, anchor and three recommendations fill items 0 to 8 (info, line,
            // anchor, line, title, three videos, line), so the title item sits at 9 and the scroll
            // target is 9.
            mQuickCommentScrollPostion = mDemandVideoItemList.size();
            mDemandVideoItemList.add(mCommentTitleItem);
            mDemandVideoItemList.add(new SearchLineItem(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 1),
                    BaseApplication.getApplicationContext().getResources().getColor(R.color.common_item_divider_color))); // 切换开关下面的分割线..
        }

        if (mCommentTitleItem != null && mCommentTitleItem.mTitleTab == 0) {
            if ("comments_by_time".equals(mCommentTitleItem.mCommentSortMode)) {
                if (mCommentListByTime.size() > 0) {
                    mDemandVideoItemList.addAll(mCommentListByTime);
                    // An earlier empty redraw may have removed the footer, so it is re-added
                    // before its saved state is restored.
                    if (!mHeaderAndFooterRecyclerViewAdapter.containFooterView(mLoadingFooter)) {
                        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mLoadingFooter);
                    }
                    setFooterViewState(mVideoModel.getContext(), mDemandRoomLayoutBinding.demandList, PAGE_NUM, mCommentFooterStateByTime, mNonNetworkFooterClick);
                } else {
                    // An empty cache shows a no-data row and drops the footer, so the scroll
                    // listener stops requesting pages.
                    mDemandVideoItemList.add(new SearchBlankItem(mVideoModel.getContext().getResources().getString(R.string.no_data)));
                    mHeaderAndFooterRecyclerViewAdapter.removeFooterView(mLoadingFooter);
                }
            } else if ("comments_by_hot".equals(mCommentTitleItem.mCommentSortMode)) {
                if (mCommentListByHot.size() > 0) {
                    mDemandVideoItemList.addAll(mCommentListByHot);
                    if (!mHeaderAndFooterRecyclerViewAdapter.containFooterView(mLoadingFooter)) {
                        mHeaderAndFooterRecyclerViewAdapter.addFooterView(mLoadingFooter);
                    }
                    setFooterViewState(mVideoModel.getContext(), mDemandRoomLayoutBinding.demandList, PAGE_NUM, mCommentFooterStateByHot, mNonNetworkFooterClick);
                } else {
                    mDemandVideoItemList.add(new SearchBlankItem(mVideoModel.getContext().getResources().getString(R.string.no_data)));
                    mHeaderAndFooterRecyclerViewAdapter.removeFooterView(mLoadingFooter);
                }
            }
        } else if (mCommentTitleItem != null && mCommentTitleItem.mTitleTab == 1) {
            if (mGiftRankInfoList.size() > 0) {
                mDemandVideoItemList.addAll(mGiftRankInfoList);
                if (!mHeaderAndFooterRecyclerViewAdapter.containFooterView(mLoadingFooter)) {
                    mHeaderAndFooterRecyclerViewAdapter.addFooterView(mLoadingFooter);
                }
                setFooterViewState(mVideoModel.getContext(), mDemandRoomLayoutBinding.demandList, PAGE_NUM, mGiftFooterState, null);
            } else {
                mDemandVideoItemList.add(new SearchBlankItem(mVideoModel.getContext().getResources().getString(R.string.totle_rank_tempty_tips)));
                mHeaderAndFooterRecyclerViewAdapter.removeFooterView(mLoadingFooter);
            }
        }
        mDemandVideoAdapter.refreshItems(mDemandVideoItemList);
        // Scrolling runs after the refresh so the title position exists; it places the title at
        // the top.
        if (isNeedScrollToCommentArea && mDemandVideoItemList.size() > mQuickCommentScrollPostion) {
            mLinearLayoutManager.scrollToPositionWithOffset(mQuickCommentScrollPostion, 0);
        }
    }

    /**
     * Creates the item on first use and overwrites title, play count, time and tags on each call;
     * pay info is replaced only when non-null, so a course pay state set by the pay event survives
     * later calls that pass null.
     */
    private void handleVideoBasicInfo(String videoTitle, long playNum, long creatTime, List<VideoTagItem> videoTagItems, PayInfo payInfo) {
        if (mBasicInfoItem == null) {
            mBasicInfoItem = new DemandVideoBasicInfoItem();
        }
        mBasicInfoItem.mVideoTitle = videoTitle;
        mBasicInfoItem.mVideoPlayNum = playNum;
        mBasicInfoItem.mVideoCreateTime = creatTime;
        mBasicInfoItem.videoTagItems = videoTagItems;
        if (payInfo != null) {
            mBasicInfoItem.coursePayInfo = payInfo;
        }
    }

    @Override
    public ViewDataBinding getDemandDataBinding() {
        return mDemandRoomLayoutBinding;
    }

    @Override
    public void onRefresh() {
        // 检测到有网..重新加载数据..
        if (NetInfoUtil.isNetSupport(BaseApplication.getApplicationContext())) {
            isPullToRefresh = false;
            mInitRequestCount.set(0);
            mVideoModel.refreshVideoRoom();
        }
    }

    @Override
    public void onCommentLike(boolean like) {
        ReportConfig.newBuilder("10030306")
                .setAnchorId(mVideoContext.anchorId)
                .setVideoId(mVideoContext.videoRequestId)
                .setGameId(mVideoContext.getGameId())
                .setFlagType(mVideoContext.channelSourceType)
                .setTraceId(mVideoContext.traceId)
                .setPosition("1")
                .report();
    }

    @Override
    public void updateComment(CommentItem commentItem) {
        // A posted comment goes to the head of both caches and into the hot id map, so a later hot
        // page does not show it twice; the view then switches to the comment tab and scrolls to
        // it.
        commentItem.deleteAuth = mDeleteAuth; // 注意更新删除权限..
        mCommentListByTime.add(0, commentItem);
        mCommentListByHot.add(0, commentItem);
        mCommentMapByHot.put(commentItem.commentId, 0);
        if (mDemandRoomChatEditPanelViewModel != null && mVideoInfo != null) {
            mDemandRoomChatEditPanelViewModel.updateChatEditPanelView();
        }
        if (mCommentTitleItem != null) {
            mCommentTitleItem.mTitleTab = 0;

            mCommentTitleItem.isReSelectedSpecificTab = true; // 重新选中评论选项卡
            showAllVideoData(true);
        }

        if (mVideoContext != null) {
            ReportConfig.newBuilder("10030304")
                    .setOpertype("5")
                    .setAnchorId(mVideoContext.anchorId)
                    .setVideoId(mVideoContext.videoRequestId)
                    .setGameId(mVideoContext.getGameId())
                    .setFlagType(mVideoContext.channelSourceType)
                    .setTraceId(mVideoContext.traceId)
                    .setPosition("1")
                    .report();
        }
    }

    @Override
    protected void onStop() {
        // Publishes the current video info, which may be null, on the global bus when the room
        // stops.
        RxBus.getInstance().post(new DemandVideoInfoChangeEvent(mVideoInfo));
    }

    @Override
    protected void destroyVideoRoom(boolean isPortrait) {
        // Clears the adapter's subscriptions; the request subscriptions in mSubscription and
        // roomSubscriptions are not touched here.
        super.destroyVideoRoom(isPortrait);
        if (mChatEditPanel != null) {
            mChatEditPanel.onEditPanelDestroy();
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void replayAndIncreaseEnterCount(int memberCount) {
        // Nothing happens until video info has arrived. The pre-increment raises the stored play
        // count by one before the basic item is rebuilt with the current pay info and redrawn.
        if (mVideoInfo != null) {
            if (mDemandRoomChatEditPanelViewModel != null) {
                mDemandRoomChatEditPanelViewModel.updateChatEditPanelView();
            }

            PayInfo payInfo = null;
            if (mVideoModel != null && mVideoModel.getRoomDecorators() != null) {
                payInfo = mVideoModel.getRoomDecorators().isPayRoom();
            }
            handleVideoBasicInfo(mVideoInfo.videoTitle, ++mVideoInfo.playNum, mVideoInfo.transform, mVideoInfo.tagItems, payInfo);
            showAllVideoData(false);
        }
    }

    @Override
    public void onClickDeleteComment(@NonNull String videoId, @NonNull String type, @NonNull String commentId) {
        // 点击删除评论..
        ReportConfig.newBuilder("70370203").report();

        // The delete runs only after confirmation, with this decorator as the result callback
        // handled by invoke(Boolean, String).
        DialogUtil.createCustomDialog(mVideoModel.getContext(), mVideoModel.getContext().getResources().getString(R.string.delete_comment_dialog_title),
                mVideoModel.getContext().getResources().getString(R.string.delete_comment_dialog_content),
                R.string.cancel, R.string.delete_comment_confirm, (dialog, which) -> {
                    CommentOperationUtil.INSTANCE.requestDeleteComment(mVideoModel.getContext(), videoId, type, commentId, DemandRoomLayoutDecorator.this);
                }, null).show();
    }

    @Override
    public Unit invoke(Boolean success, String commentId) {
        // 更新adapter显示..
        if (success && !Checker.isEmpty(commentId)) {
            mDemandVideoAdapter.deleteComment(commentId);
            deleteCommentCache(commentId); // 同时删除缓存的评论..
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Integer commentTotalNum) {
        // 更新commentTilte 评论数..
        if (mCommentTitleItem != null) {
            // Count callback from the adapter; the chat panel is refreshed to show the new total.
            mCommentTitleItem.mCommentNum = commentTotalNum;
            mDemandRoomChatEditPanelViewModel.updateChatEditPanelView();
        }
        return Unit.INSTANCE;
    }

    // 删除缓存的评论..
    private void deleteCommentCache(String commentId) {
        // Removes only the first match in each list.
        Iterator<CommentItem> iterator = mCommentListByHot.iterator();
        while (iterator.hasNext()) {
            CommentItem item = iterator.next();
            if (item.commentId.equals(commentId)) {
                iterator.remove();
                break;
            }
        }

        Iterator<CommentItem> timeItemIterator = mCommentListByTime.iterator();
        while (timeItemIterator.hasNext()) {
            CommentItem item = timeItemIterator.next();
            if (item.commentId.equals(commentId)) {
                timeItemIterator.remove();
                break;
            }
        }
    }

    public void enableSpeek(boolean enable, String forbidReaon) {

        // Disabling saves the typed text and clears the field; enabling puts the saved text back.
        // The flag 1 hint is set to the forbid reason, and the flag is applied only when disabled.
        if (enable) {
            mEditText.setText(lastEditText);
        } else {
            if (mEditText.getText() != null) {
                lastEditText = mEditText.getText().toString();
            }
            mEditText.setText("");
        }

        if (mChatEditPanel.getEditTextHelper() != null) {
            mChatEditPanel.getEditTextHelper().setFlagHint(1, forbidReaon);
            mChatEditPanel.getEditTextHelper().removeFlag(1);
            mChatEditPanel.getEditTextHelper().setFlags(enable ? 0 : 1);
        }

    }

    private void initSpeekAuth(CommentAuth auth) {
        // A null permission leaves the input as it was.
        if (auth == null) {
            return;
        }
        if (auth.canPostComment()) {
            enableSpeek(true, auth.getForbidReason());
        } else {
            enableSpeek(false, auth.getForbidReason());
        }
    }

    @Override
    public void onClickReplyComment(@NotNull String s, @NotNull String s1, long l) {

    }
    @Override
    public void onClickComment(@NotNull CommentItem commentItem) {
        // Requires login; a logged-in click opens the action menu for this comment, and the chosen
        // item is handled in onMenuItemClick.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(mVideoModel.getContext());
        } else {
            CommentOperationUtil.INSTANCE.showOrderMenue(mVideoModel.getContext(), commentItem,
                    new OrderMenuReq(4, mVideoModel.getVideoRoomContext().anchorId, commentItem.userInfo.uid, commentItem.commentId, "", 0, "",
                            mVideoModel.getVideoRoomContext().getProgramId(), mCommentType, mVideoContext.videoRequestId), this);
        }
    }

    @Override
    public void onMenuItemClick(OrderMenuItem orderMenuItem, CommentItem commentItem) {
        // Menu ids follow the log lines: 1 only logs, 2 reports, 3 deletes, and 4 and 5 ban the
        // author through different requests; each action except 1 runs after a confirmation
        // dialog.
        switch (orderMenuItem.getMenuId()) {
            case 1:
                GLog.i(TAG, "click to reply.");

                break;
            case 2:
                GLog.i(TAG, "click to inform.");
                // 举报..
                DialogUtil.createCustomDialog(mVideoModel.getContext(), mVideoModel.getContext().getResources().getString(R.string.delete_comment_dialog_title),
                        BaseApplication.getApplicationContext().getString(R.string.report_comment_confirm, commentItem.userInfo.nick, commentItem.content),
                        R.string.cancel, R.string.report, (dialog, which) -> {
                            CommentOperationUtil.INSTANCE.reportComment(mVideoModel.getVideoRoomContext().anchorId, AccountUtil.getUserProfile().uid,
                                    4,
                                    mVideoModel.getVideoRoomContext().videoTitle,
                                    mVideoModel.getVideoRoomContext().getProgramId(),
                                    commentItem.content);
                        }, null).setMessageCenterAlign().show();
                break;
            case 3:
                GLog.i(TAG, "click to delete.");

                // 删除评论..
                DialogUtil.createCustomDialog(mVideoModel.getContext(), mVideoModel.getContext().getResources().getString(R.string.delete_comment_dialog_title),
                        BaseApplication.getApplicationContext().getString(R.string.delete_comment_confirm_action_sheet, commentItem.userInfo.nick, commentItem.content)
                        ,
                        R.string.cancel, R.string.delete_comment_confirm,
                        (dialog, which) -> CommentOperationUtil.INSTANCE.requestDeleteComment(mVideoModel.getContext(), mVideoContext.videoRequestId, mCommentType, commentItem.commentId, DemandRoomLayoutDecorator.this), null)
                        .setMessageCenterAlign().show();


                break;
            case 4:
                GLog.i(TAG, "click to banned.");

                DialogUtil.createCustomDialog(mVideoModel.getContext(), mVideoModel.getContext().getResources().getString(R.string.delete_comment_dialog_title),
                        BaseApplication.getApplicationContext().getString(R.string.prefix_banned_comment_confirm_action_sheet) + " " + commentItem.userInfo.nick + " " + orderMenuItem.getMenuName(),
                        R.string.cancel, R.string.ok,
                        (dialog, which) -> CommentOperationUtil.INSTANCE.pageBannedUser(new PageBannedUserReq(4, mVideoModel.getVideoRoomContext().anchorId, 0, commentItem.userInfo.uid, "", 0, commentItem.content)), null)
                        .setMessageCenterAlign().show();

                break;
            case 5:
                GLog.i(TAG, "click to banned all.");
                DialogUtil.createCustomDialog(mVideoModel.getContext(), mVideoModel.getContext().getResources().getString(R.string.delete_comment_dialog_title),
                        BaseApplication.getApplicationContext().getString(R.string.prefix_banned_comment_confirm_action_sheet) + " " + commentItem.userInfo.nick + " " + orderMenuItem.getMenuName(),
                        R.string.cancel, R.string.ok,
                        (dialog, which) -> CommentOperationUtil.INSTANCE.bannedUser(new BannedUserReq(mVideoModel.getVideoRoomContext().channelId
                                , commentItem.userInfo.uid, 3, "", 0, commentItem.content, new BannedUserDetailInfo(), 0)), null)
                        .setMessageCenterAlign().show();
                break;
            default:
                GLog.e(TAG, "no menu matched!");
                break;
        }
    }

    //回放列表match详情
    @Override
    public void onClick(@NotNull View v, @NotNull LiteVodDetailItem videoItem) {
        ReportConfig.newBuilder("70190312").report();

        // Finishes the current room before opening the chosen replay video, carrying over this
        // room's album and highlight ids.
        mVideoModel.getContext().finish();

        VideoActionBuilder.createBuilder(mVideoModel.getContext(), 3)
                .setAnchorId(mVideoModel.getVideoRoomContext().anchorId).setVideoId(videoItem.getId())
                .setAlbumId(mVideoContext.albumId)
                .setHighLightId(mVideoContext.hightLightId)
                .setVideoTime(videoItem.getDuration()).setPlayNum(videoItem.getPlayNum())
                .setVideoTitle(videoItem.getTitle())
                .setNeedAnimation(false)
                .setFrom(mVideoModel.getVideoRoomContext().videoType != 3 ? 9 : 3)
                .build().action();
    }

    @Override
    public void onClick(View v, int for_what) {
        // The dialog fills the screen below a 16:9 player and the status bar. Example: width 1080
        // gives a player height of 607 (1080 × 9 / 16, truncated); with height 2340 and an 80 px
        // status bar the dialog is 1653 px tall.
        int videoHeight = (int) (DeviceInfoUtil.getWidth(BaseApplication.getApplicationContext()) * 9L / 16L);
        int statusBarHeight = ImmersiveUtils.getStatusBarHeight(BaseApplication.getApplicationContext());
        int dialogHeight = (int) DeviceInfoUtil.getHeight(BaseApplication.getApplicationContext()) - videoHeight - statusBarHeight;
        DialogLayoutParams dialogParams = new DialogLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight,
                Gravity.BOTTOM, R.style.AnimationPortraitEventAndWidget);
        switch (for_what) {
            case 1: {
                ReportConfig.newBuilder("70190311").report();
                onOpenReplayMatchDetailDialog(dialogParams);
                break;
            }
            case 2: {
                ReportConfig.newBuilder("70190313").report();
                onOpenMatchAlbumDetailDialog(dialogParams);
                break;
            }
        }

    }

    private void onOpenReplayMatchDetailDialog(DialogLayoutParams params) {
        //open dialog
        for (IDemandVideoItem item : mDemandVideoItemList) {
            if (item instanceof DemandVideoReplayMatchItem && mVideoModel.getContext() != null) {
                DemandVideoReplayMatchItem matchInfo = (DemandVideoReplayMatchItem) item;
                ISlideDialogContract.SlideDialogView view = new ReplayMatchMoreView(matchInfo, mVideoModel.getContext());
                SlideCommonDialog dialog = new SlideCommonDialog(mVideoModel.getContext(), params, view, this, 1);
                view.setSlideDialogListener(dialog);
                dialog.show();
            }
        }
    }

    private void onOpenMatchAlbumDetailDialog(DialogLayoutParams params) {
        if (mVideoModel.getContext() != null && !Checker.isEmpty(matchAlbumList)) {
            // Shows the complete album list, not just the two inline items, together with the end
            // flag.
            ISlideDialogContract.SlideDialogView view = new MatchAlbumMoreView(matchAlbumList, mVideoContext.anchorId, this, albumIsEnd);
            SlideCommonDialog dialog = new SlideCommonDialog(mVideoModel.getContext(), params, view, this, 2);
            view.setSlideDialogListener(dialog);
            dialog.show();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void onCloseReplayMatchDetail() {
        if (mDemandVideoAdapter != null) {
            mDemandVideoAdapter.locationSelectedReplayMatchItem();
        }
    }

    @Override
    public void onDismiss(int dlgTag) {
        // Only the replay dialog (tag 1) needs follow-up; other tags are ignored.
        switch (dlgTag) {
            case 1: {
                onCloseReplayMatchDetail();
                break;
            }
        }
    }


    @Override
    public void onClick(@NotNull View v, @NotNull VodAlbumItem album) {
        // Opens the album's first video; unlike the replay click, the current room is not finished
        // first.
        ReportConfig.newBuilder("70190314").report();

        VideoActionBuilder.createBuilder(mVideoModel.getContext(), 3)
                .setAnchorId(mVideoModel.getVideoRoomContext().anchorId).setVideoId(album.getFirstVodAlbumItem().getId())
                .setAlbumId(album.getAlbumId())
                .setVideoTime(album.getFirstVodAlbumItem().getDuration()).setPlayNum(album.getFirstVodAlbumItem().getPlayNum())
                .setVideoTitle(album.getFirstVodAlbumItem().getTitle())
                .setFrom(mVideoModel.getVideoRoomContext().videoType != 3 ? 9 : 3)
                .build().action();
    }

    @Override
    public void onChange(int position, @NotNull String title) {
        // Records the selected tab and swaps the adapter's replay list to that album's view
        // models; the position indexes replayVideoListTabs, which checkData may have pruned.
        indexOfReplayVideoListTab = position;
        mDemandVideoAdapter.refreshReplayVideoList((ArrayList) demandVideoReplayMatchItem.getViewModels().get(replayVideoListTabs.get(indexOfReplayVideoListTab).first));
    }
}
