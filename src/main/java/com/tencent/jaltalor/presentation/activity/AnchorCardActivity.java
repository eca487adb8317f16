/*
 * Shows one anchor's card: a header with the anchor's profile and counts, followed by a paged list
 * of that anchor's videos. onCreate reads the anchor id from the intent and builds the title bar,
 * pull-to-refresh frame and RecyclerView. initData then zips the card request with the first video
 * page and fills the adapter. Reaching the end of the list calls getMoreVideo, which continues
 * from mDataStart, and a pull-down reruns initData through updateData in refresh mode. Every Rx
 * subscription goes into the shared mSubcriber, which updateData clears and onDestroy disposes.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.Videos;
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.anchorcard.GetAnchorCardData;
import com.tencent.jaltalor.domain.interactor.anchorcard.Zan;
import com.tencent.jaltalor.domain.interactor.video.GetVideoList;
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener;
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.share.ShareListener;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.personal.MyFansActivity;
import com.tencent.jaltalor.presentation.activity.personal.UserFollowActivity;
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorCardViewModel;
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorVideoViewModel;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.anchor.AnchorCardCombined;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;
import com.tencent.jaltalor.presentation.widget.item.anchorcard.AnchorCardAdapter;
import com.tencent.jaltalor.presentation.widget.item.anchorcard.OnZanClickListener;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ActivityRouterAnnotationDetector")
public class AnchorCardActivity extends IphoneTitleBarActivity {

    private static final String TAG = "AnchorCardActivity";

    /**
     * Intent extra key. startAnchorCardActivity writes it and onCreate reads it, defaulting to 0
     * when absent.
     */
    public static final String KEY_ANCHORID = "anchorId";
    // 拉取视频个数
    private static int GET_VIDEO_NUM = 4;
    /**
     * Offset passed as the start of the next video page. initData sets it to the size of the first
     * page, and getMoreVideo advances it by each page received.
     */
    private int mDataStart = 0;

    private PullToRefreshEx mPtrFrame = null;
    private CommonLoadingView mProgressBar = null;
    private RecyclerView mRecyclerList = null;

    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private AnchorCardAdapter mAdapter;

    /**
     * True while a pull-down refresh is loading. It makes results replace the adapter's items
     * instead of appending them, and it sends completion to the refresh header rather than the
     * progress view.
     */
    protected boolean mPullRefreshData = false;
    /**
     * Read by checkCanDoRefresh. It is cleared while initData loads so a second pull cannot start
     * mid-request.
     */
    private boolean mBPullDownFresh = true;

    private AnchorCardData mAnchorData;
    //主播id
    private long mAnchorId = 0;
    //用户id
    private long mUserId = 0;
    //没有更多了
    private boolean mDataIsEnd = false;
    //已加载的视频个数
    private int mVideoCount = 0;

    /**
     * Header view model, shared by the first adapter item and by onResume/updateAnchorInfo, which
     * refresh it in place.
     */
    AnchorCardViewModel mAnchorModel = new AnchorCardViewModel();

    /**
     * Holds every subscription this screen makes, so one clear or dispose cancels them all.
     */
    private CompositeDisposable mSubcriber = new CompositeDisposable();

    public AnchorCardActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anchor_card);
        getWindow().setBackgroundDrawable(null);
        // An id of 0 is used as-is when the extra is missing.
        mAnchorId = getIntent().getLongExtra(KEY_ANCHORID, 0);
        // The user id at creation time. The login-event handler compares it with the current id to
        // detect an account switch.
        mUserId = AccountUtil.getUid();
        ReportConfig.newBuilder("50010101").setAnchorId(mAnchorId).setOpertype("1").report();
        initView();
        initData();
        initLoginEvent();
        GLog.i(TAG, "onCreate: in old");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The card is only re-fetched after the first load has set mAnchorData. This picks up
        // count or follow changes made on screens opened from here.
        if (mAnchorData != null) {
            updateAnchorInfo();
        }
        // Once set to true it is never reset here, even if the account later changes.
        if (mAnchorId == AccountUtil.getUid()) {
            mAnchorModel.isMe.set(true);
        }
    }

    private void updateAnchorInfo() {
        // Only the header data is fetched. The video list and adapter items stay untouched, and
        // the model is updated in place.
        mSubcriber.add(new GetAnchorCardData(AnchorCardRepositoryImpl.getInstance(), mAnchorId, AccountUtil.getUid()).execute()
                .subscribe(anchorCardData -> {
                    mAnchorData = anchorCardData;
                    mAnchorModel.setData(mAnchorId, mAnchorData, mFollowListener, mFollowCntListener, mFansCntListener);
                }, e -> {
                    GLog.e(TAG, "update error" + e.getMessage());
                })
        );
    }

    /**
     * This subscription sits in mSubcriber, so updateData must call this again after clearing the
     * composite.
     */
    public void initLoginEvent() {
        mSubcriber.add(RxBus.getInstance().toObservable(LoginEvent.class)
                .subscribe(loginEvent -> {
                    String type = loginEvent.getEventType();
                    GLog.i(TAG, "RxBus onReceive LoginEvent resultCode=" + loginEvent.getEventType());
                    if (type.equals(LoginEvent.EVENT_TYPE_AUTH) || type.equals(LoginEvent.EVENT_TYPE_LOGIN)
                            || type.equals(LoginEvent.EVENT_TYPE_LOGOUT)) {
                        // The screen closes only when a user was signed in at creation and the
                        // current id now differs. If mUserId is 0, login events never close it.
                        if (mUserId != 0 && mUserId != AccountUtil.getUid()) {
                            //如果是个和当前的不一样的登录，就不再刷新，直接退出
                            if (!isFinishing()) {
                                finish();
                            }
                        }
                    }
                }, e -> {
                    GLog.i(TAG, "RxBus onReceive LoginEvent exception:" + e.getMessage());
                }));
    }

    private void initView() {
        mTitleBar.setRightImgRes(R.drawable.icon_share);
        mTitleBar.setRightImgListener(mShareListener);
        mTitleBar.setLeftListener(v -> finish());
        mTitleBar.setLeftText(null);
        setTitle(R.string.title_anchor_card_activity_anchor_card);
        mProgressBar = (CommonLoadingView) findViewById(R.id.loading_progress);
        mProgressBar.animatePath();
        mPtrFrame = (PullToRefreshEx) findViewById(R.id.main_content);
        mRecyclerList = (RecyclerView) findViewById(R.id.mainlist);
        final PtrRefreshHeader ptrClassicHeader = new PtrRefreshHeader(this);
        mPtrFrame.setHeaderView(ptrClassicHeader);
        mPtrFrame.addPtrUIHandler(ptrClassicHeader);
        // A pull is allowed only when the content is scrolled to its top and no load is in flight.
        // onRefreshBegin reloads everything in refresh mode.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                boolean ret = PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
                return mBPullDownFresh && ret;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                updateData(true);
            }
        });
        initRecycler();
    }

    protected void initRecycler() {

        // Vertical, non-reversed list. The header item comes first, then the video items.
        mRecyclerList.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));

        // item动画时间重置为300ms
        if (mRecyclerList.getItemAnimator() != null) {
            mRecyclerList.getItemAnimator().setAddDuration(300);
            mRecyclerList.getItemAnimator().setChangeDuration(300);
            mRecyclerList.getItemAnimator().setMoveDuration(300);
            mRecyclerList.getItemAnimator().setRemoveDuration(300);
        }
        // This wrapper is set as the RecyclerView's adapter now. The real AnchorCardAdapter is
        // attached to it in initData, and the wrapper also hosts the load-more footer that
        // RecyclerViewStateUtils changes.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter();
        mHeaderAndFooterRecyclerViewAdapter.backgroundColor = getResources().getColor(R.color.blank_color);
        mRecyclerList.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
        // Reaching the bottom triggers onLoadNextPage in mOnScrollListener.
        mRecyclerList.addOnScrollListener(mOnScrollListener);
        mRecyclerList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    protected void initData() {
        // Once the adapter exists, a non-refresh call only hides the spinner and returns. Only the
        // first call and pull-down refreshes actually fetch.
        if (mAdapter != null && !mPullRefreshData) {
            mProgressBar.resetPath();
            mProgressBar.setVisibility(View.GONE);
            return;
        }
        // The full-screen spinner is only shown for the first load. A refresh shows the pull
        // header instead.
        if (!mPullRefreshData) {
            mProgressBar.animatePath();
            mProgressBar.setVisibility(View.VISIBLE);
        }
        // Pull-down stays disabled until onUpdateComplete or onUpdateError turns it back on.
        setPullDownRefreshEnabled(false);
        if (mAdapter == null) {
            mAdapter = new AnchorCardAdapter(mRecyclerList);
            mHeaderAndFooterRecyclerViewAdapter.setAdapter(mAdapter);
        }
        // zip emits once both the card and the first page of up to GET_VIDEO_NUM videos from
        // offset 0 have arrived. An error in either request goes to onUpdateError, and nothing is
        // added.
        mSubcriber.add(Observable.zip(new GetAnchorCardData(AnchorCardRepositoryImpl.getInstance(), mAnchorId, AccountUtil.getUid()).execute(), new GetVideoList(VideoRepositoryImpl.getInstance(), mAnchorId, GET_VIDEO_NUM, 0, true).execute(), (anchorCardData, videos) -> {
            return new AnchorCardCombined(anchorCardData, videos);
        }).subscribe(combined -> {
            mAnchorData = combined.anchorCardData;
            Videos videos = combined.videos;
            ArrayList<AnchorCardAdapter.DataItem> items = new ArrayList<>();
            mAnchorModel.setData(mAnchorId, mAnchorData, mFollowListener, mFollowCntListener, mFansCntListener);
            // Item kinds as used here: 1 carries the header model, 2 a video model, and 3 the
            // anchor id when there are no videos.
            items.add(new AnchorCardAdapter.DataItem(1, mAnchorModel));
            for (VideoInfo info : videos.videoInfos) {
                AnchorVideoViewModel model = new AnchorVideoViewModel();
                model.setData(mAnchorData, info, mZanClickListener);
                items.add(new AnchorCardAdapter.DataItem(2, model));
            }
            mDataIsEnd = videos.isEnd;
            // With 4 videos returned, mDataStart and mVideoCount both become 4, and the next page
            // starts at offset 4. With none, a type-3 item is added and mVideoCount becomes 0.
            if (videos.videoInfos.size() > 0) {
                mDataStart = videos.videoInfos.size();
                mVideoCount = videos.videoInfos.size();
            } else {
                items.add(new AnchorCardAdapter.DataItem(3, mAnchorId));
                mVideoCount = 0;
            }
            // A refresh replaces the whole list, header included. The first load appends to the
            // empty adapter.
            if (mPullRefreshData) {
                mAdapter.refreshItems(items);
            } else {
                mAdapter.addItems(items);
            }
            onUpdateComplete();
        }, e -> {
            onUpdateError((Exception) e);
        }));
    }

    /**
     * Called from the scroll listener and from the retry footer. Both set the footer to state 3
     * first, which onLoadNextPage treats as a fetch in progress.
     */
    protected void getMoreVideo() {
        mSubcriber.add(new GetVideoList(VideoRepositoryImpl.getInstance(), mAnchorId, GET_VIDEO_NUM, mDataStart, true)
                .execute()
                .subscribe(videos -> {
                    // The isEnd flag from this page decides whether onLoadNextPage will request
                    // another page.
                    mDataIsEnd = videos.isEnd;

                    // The offset grows by the number received: a start of 4 plus a page of 4 gives
                    // a next start of 8.
                    mDataStart += videos.videoInfos.size();
                    ArrayList<AnchorCardAdapter.DataItem> items = new ArrayList<>();
                    for (VideoInfo info : videos.videoInfos) {
                        AnchorVideoViewModel model = new AnchorVideoViewModel();
                        model.setData(mAnchorData, info, mZanClickListener);
                        items.add(new AnchorCardAdapter.DataItem(2, model));
                    }
                    // In refresh mode the page replaces the adapter's items and the count restarts
                    // at the page size. Otherwise the page is appended and the count accumulates.
                    if (mPullRefreshData) {
                        mAdapter.refreshItems(items);
                        mVideoCount = items.size();
                    } else {
                        mAdapter.addItems(items);
                        mVideoCount += items.size();
                    }
                    onUpdateComplete();
                }, e -> {
                    onUpdateError((Exception) e);
                })
        );
    }

    /**
     * Used as the footer click handler after an error. A tap shows the loading footer and retries
     * the next video page from the current mDataStart.
     */
    View.OnClickListener mNonNetworkFooterClick = v -> {
        RecyclerViewStateUtils.setFooterViewState(AnchorCardActivity.this, mRecyclerList, GET_VIDEO_NUM,
                3, null);
        getMoreVideo();
    };

    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // Footer state 3 is the value set just before getMoreVideo, so a repeated end-of-list
            // callback during a fetch is ignored.
            int state = RecyclerViewStateUtils.getFooterViewState(mRecyclerList);
            if (state == 3) {
                GLog.i(TAG, "the state is Loading, just wait..");
                return;
            }
            if (!mDataIsEnd) {
                RecyclerViewStateUtils.setFooterViewState(AnchorCardActivity.this, mRecyclerList, GET_VIDEO_NUM,
                        3, null);
                getMoreVideo();
            } else {
                // With no more data, the footer changes to state 2 only if at least one video was
                // loaded. An empty list keeps its type-3 item instead.
                if (mVideoCount > 0) {
                    RecyclerViewStateUtils.setFooterViewState(AnchorCardActivity.this, mRecyclerList, GET_VIDEO_NUM,
                            2, null);
                }
            }
        }

        // Returns the activity tag as the scene name for this listener.
        @Override public String getDropFrameScene() {
            return TAG;
        }

    };

    private View.OnClickListener mShareListener = v -> shareAnchor();
    /**
     * Each count listener opens the list for the displayed anchor id and reports the click. The
     * two differ only in which screen they open and in the order of report and navigation.
     */
    private View.OnClickListener mFollowCntListener = v -> {
        UserFollowActivity.startUserFollowsActivity(v.getContext(), mAnchorId);
        ReportConfig.newBuilder("50010303").setAnchorId(mAnchorId).report();
    };

    private View.OnClickListener mFansCntListener = v -> {
        ReportConfig.newBuilder("50010302").setAnchorId(mAnchorId).report();
        MyFansActivity.startMyFansActivity(v.getContext(), mAnchorId);
    };

    // 关注
    private View.OnClickListener mFollowListener = new View.OnClickListener() {
        // isFollow 0 means not followed, so a tap follows. Any other value unfollows. The 0 or 1
        // passed to FollowAnchorHelper selects that action.
        @Override public void onClick(View v) {
            FollowAnchorHelper mFollowAnchorHelper;
            if (mAnchorModel.isFollow.get() == 0) {
                // Following requires login. A signed-out tap only starts login and sends no
                // request.
                if (!AccountUtil.isLogin()) {
                    AccountUtil.loginAction(AnchorCardActivity.this, SceneTypeLogin.SCENE_TYPE_FOLLOW);
                    return;
                }
                ReportConfig.newBuilder("50010304").setAnchorId(mAnchorId).report();
                mFollowAnchorHelper = new FollowAnchorHelper(AnchorCardActivity.this,
                        mSubcriber, 0, mAnchorId, new DefaultFollowAnchorListener() {
                    @Override
                    protected void onActionSuccess(int followCode) {
                        super.onActionSuccess(followCode);
                        // On success the cached card data and the bound model are both updated. A
                        // later setData with mAnchorData keeps the same follow state and fan count
                        // without a re-fetch.
                        mAnchorData.isAttention = 1;
                        mAnchorModel.isFollow.set(1);
                        mAnchorData.fansCount++;
                        mAnchorModel.fansCount.set(String.valueOf(mAnchorData.fansCount));
                    }
                });
                mFollowAnchorHelper.action();
            } else {
                ReportConfig.newBuilder("50010305").setAnchorId(mAnchorId).report();
                mFollowAnchorHelper = new FollowAnchorHelper(AnchorCardActivity.this,
                        mSubcriber, 1, mAnchorId, new DefaultFollowAnchorListener() {
                    @Override
                    protected void onActionSuccess(int followCode) {
                        super.onActionSuccess(followCode);
                        // Mirror of the follow path: the state becomes 0 and the displayed fan
                        // count drops by one.
                        mAnchorData.isAttention = 0;
                        mAnchorModel.isFollow.set(0);
                        mAnchorData.fansCount--;
                        mAnchorModel.fansCount.set(String.valueOf(mAnchorData.fansCount));
                    }
                });
                mFollowAnchorHelper.action();
            }
        }
    };

    /**
     * Set while a like or unlike request is pending, so taps on any video item are ignored until
     * that request finishes. Every path resets it: success, error and the login redirect.
     */
    private boolean mZanHasPot = false;
    private OnZanClickListener mZanClickListener = data -> {
        if (mZanHasPot) {
            return;
        }
        mZanHasPot = true;
        // An item already liked sends an unlike, passing 1 to Zan. Otherwise a like is sent with
        // 0, and only the like path requires login.
        if (data.hasZan.get()) {
            ReportConfig.newBuilder("50010407").setAnchorId(mAnchorId).report();
            mSubcriber.add(new Zan(AnchorCardRepositoryImpl.getInstance(), 1, "video", data.viewInfo.vid).execute()
                    .subscribe(result -> {
                        data.hasZan.set(false);
                        // The raw count on the video info and the displayed string are kept in
                        // step, so the next toggle starts from the updated number.
                        data.viewInfo.zanNum--;
                        data.zanNum.set(String.valueOf(data.viewInfo.zanNum));
                        mZanHasPot = false;
                    }, e -> {
                        mZanHasPot = false;
                    }));
        } else {
            if (!AccountUtil.isLogin()) {
                AccountUtil.loginAction(AnchorCardActivity.this, SceneTypeLogin.SCENE_TYPE_FOLLOW);
                mZanHasPot = false;
                return;
            }
            ReportConfig.newBuilder("50010406").setAnchorId(mAnchorId).report();
            mSubcriber.add(new Zan(AnchorCardRepositoryImpl.getInstance(), 0, "video", data.viewInfo.vid).execute()
                    .subscribe(result -> {
                        data.hasZan.set(true);
                        data.viewInfo.zanNum++;
                        data.zanNum.set(String.valueOf(data.viewInfo.zanNum));
                        mZanHasPot = false;
                    }, e -> {
                        WnsException wnsException = (WnsException) e;
                        // On this specific error code, the item is still marked as liked, though
                        // its count is left unchanged.
                        if (wnsException.getErrorCode() == 300703) {
                            data.hasZan.set(true);
                        }
                        mZanHasPot = false;
                    }));
        }

    };

    /**
     * Does nothing until the card data has loaded, since the summary and thumbnail come from it.
     */
    public void shareAnchor() {
        if (mAnchorData == null) {
            return;
        }
        ArrayList<WebViewHelper.MatcherPattern> replace_params = new ArrayList<>();
        // The "{anchorid}" placeholder in the club_anchorcard URL template is replaced with this
        // anchor's id.
        replace_params.add(new WebViewHelper.MatcherPattern("{anchorid}", mAnchorId + ""));

        String url = WebViewHelper.getInstance().getUrlByType("club_anchorcard", replace_params);
        ShareDialog.create(AnchorCardActivity.this)
                .setTitle(getResources().getString(R.string.dialog_title_anchor_card_activity_anchor_card))
                .setSummary(mAnchorData.nickName)
                .setTargetUrl(url)
                .setThumbUrl(mAnchorData.faceUrl)
                .setShareListener(new ShareListener() {
                    @Override
                    public void onItemClick(@NotNull String title) {
                        super.onItemClick(title);
                        ReportConfig.newBuilder("50010201").setOpertype("11").setAnchorId(mAnchorId).report();
                    }
                })
                .show();
    }

    /**
     * Only sets the flag read by checkCanDoRefresh. It does not change the frame itself.
     */
    public void setPullDownRefreshEnabled(boolean pullDown) {
        mBPullDownFresh = pullDown;
    }

    @Override
    public void onDestroy() {

        // dispose, unlike clear, leaves the composite unusable. Any subscription added afterwards
        // is disposed at once.
        if (mSubcriber != null && !mSubcriber.isDisposed()) {
            mSubcriber.dispose();
        }
        super.onDestroy();
    }

    public void updateData(boolean isRefresh) {
        // clear cancels pending loads, like requests and the login-event subscription, but the
        // composite stays usable.
        mSubcriber.clear();
        // A like request cancelled by clear never reaches its callbacks, so the guard is reset
        // here to keep likes working.
        mZanHasPot = false;
        initLoginEvent();
        // Set before initData so it takes the refresh branch. With isRefresh false and an adapter
        // present, initData only hides the spinner.
        mPullRefreshData = isRefresh;
        initData();
    }

    @Override public boolean enableSwipeToFinish() {
        return true;
    }

    /**
     * 返回刷新，重置刷新状态
     */
    public void returnAfterFlash() {
        // Clearing the flag after the header closes makes later load-more pages append instead of
        // replacing the list.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        mPullRefreshData = false;
    }

    public void onUpdateError(Exception exception) {
        // State 4 attaches mNonNetworkFooterClick, so tapping the footer retries the next video
        // page.
        RecyclerViewStateUtils.setFooterViewState(this, mRecyclerList, GET_VIDEO_NUM, 4, mNonNetworkFooterClick);
        String errorMsg = "";
        if (exception != null) {
            errorMsg = exception.toString();
        }
        GLog.i(TAG, "getdata err, " + errorMsg);
        // The failure toast with the exception text is shown only in debug builds. Release builds
        // just log it.
        if (AppSetting.isDebugVersion) {
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), getResources().getString(R.string.fetch_data_failure_tips) + errorMsg,
                    Toast.LENGTH_SHORT).show();
        }
        // Ends whichever loading indicator this load used, then re-enables pull-down so the user
        // can retry by pulling.
        if (mPullRefreshData) {
            returnAfterFlash();
        } else {
            mProgressBar.resetPath();
            mProgressBar.setVisibility(View.GONE);
        }
        setPullDownRefreshEnabled(true);
        ReportConfig.newBuilder("50010102").setOpertype("9").setAnchorId(mAnchorId).report();
    }

    public void onUpdateComplete() {
        // Footer state 1 is set after every successful initial, refreshed or paged load.
        RecyclerViewStateUtils.setFooterViewState(mRecyclerList, 1);
        if (mPullRefreshData) {
            returnAfterFlash();
        } else {
            mProgressBar.resetPath();
            mProgressBar.setVisibility(View.GONE);
        }
        setPullDownRefreshEnabled(true);
    }

    /**
     * Any Context works. Only the anchor id is passed, and the activity loads everything else
     * itself.
     */
    public static void startAnchorCardActivity(Context context, long anchorId) {
        Intent intent = new Intent(context, AnchorCardActivity.class);
        intent.putExtra(AnchorCardActivity.KEY_ANCHORID, anchorId);
        context.startActivity(intent);
    }
}
