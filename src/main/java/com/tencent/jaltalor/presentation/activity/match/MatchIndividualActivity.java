/*
 * Shows one individual match: it loads the match detail and first rank page, binds a collapsing
 * header, and drives sign-up and game launch from the user's status code. onCreate reads the match
 * id, setupViews wires the listeners, and setupRecyclerView ends in subscribeLoginEvent, which
 * starts the first loadMatchDetail. Every later refresh goes through that same method, which
 * resets the page index, clears the rows and reloads. mMatchDetail is the shared state: each load
 * replaces it, setUserStatus overwrites its userStatus after sign-up and start-game replies, and
 * the nearest-location lookup overwrites its locations. Reaching the end of the list fetches
 * further rank pages through loadMore, guarded by the footer state.
 */
package com.tencent.jaltalor.presentation.activity.match;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scheme.router.annotation.ActivityRouter;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.PackageUtils;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.AppUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.game.GameParams;
import com.tencent.jaltalor.data.model.match.IndividualData;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.data.model.match.UserInfoChecker;
import com.tencent.jaltalor.data.model.share.ShareDetail;
import com.tencent.jaltalor.data.repository.GameRepository;
import com.tencent.jaltalor.data.repository.MatchRepository;
import com.tencent.jaltalor.databinding.ActivityMatchIndividualDetailBinding;
import com.tencent.jaltalor.domain.interactor.game.GetGameDetail;
import com.tencent.jaltalor.domain.interactor.match.GetIndividualMatchDetail;
import com.tencent.jaltalor.domain.interactor.match.GetIndividualRankList;
import com.tencent.jaltalor.domain.interactor.match.IndividualMatchSignUp;
import com.tencent.jaltalor.domain.interactor.match.IndividualMatchStartGame;
import com.tencent.jaltalor.helper.download.DownloadManager;
import com.tencent.jaltalor.helper.error.ErrorMessages;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.share.ShareListener;
import com.tencent.jaltalor.helper.util.DialogHelper;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.qqapi.QQAccount;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;
import com.tencent.jaltalor.presentation.widget.dialog.UploadUserInfoDialog;
import com.tencent.jaltalor.presentation.widget.match.MatchTitleBarHolder;
import com.tencent.jaltalor.presentation.widget.match.delegate.IndividualTitleDelegate;
import com.tencent.jaltalor.presentation.widget.match.adapter.MatchIndividualAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingStateHelper;
import com.tencent.jaltalor.presentation.widget.zoomserver.IBindRoleListener;
import com.tencent.jaltalor.presentation.widget.zoomserver.IConfirmListener;
import com.tencent.jaltalor.presentation.widget.zoomserver.ZoneServerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 个人赛详情
 */
@ActivityRouter(path = "race/detail/individual", params = "{\"esportid\":\"string\",\"pagefrom\":\"string\"}", desc = "个人赛详情页")
public class MatchIndividualActivity extends IphoneTitleBarActivity {

    private final static String TAG = "MatchIndividualActivity";

    /**
     * Extra keys shared by start() and onCreate. beforeOpenActivity writes the same "pagefrom" key
     * as a literal.
     */
    private static final String ESPORT_ID_KEY = "esportid";
    private static final String PAGE_FROM_KEY = "pagefrom";

    /**
     * Rows per request, both for the first detail page and for each loadMore page.
     * updateLoadMoreState also uses it to decide when the list is complete.
     */
    private static final int PAGE_SIZE = 20;

    private ActivityMatchIndividualDetailBinding mBinding;
    private MatchIndividualAdapter mAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAdapter;
    private LoadingFooter mLoadingFooter;

    /**
     * Null until the first successful detail load. The share and sign-button handlers return early
     * while it is null. Each reload replaces it, and the status and location callbacks mutate its
     * fields in place.
     */
    private IndividualData mMatchDetail;


    /**
     * Read once from the intent in onCreate. It is sent with every request and stat report, and it
     * keys the end-rank check.
     */
    private String mEsportId;
    /**
     * 保存下当前页号
     */
    private volatile int mPageIndex = 0;
    /**
     * 页面停止的时刻，回到前台时超过1分钟则刷新
     */
    private long mLastStopTime = 0;
    /**
     * 60 * 1000 = 60,000 ms. onStart refreshes only if the activity stayed stopped longer than
     * this.
     */
    private static final long REFRESH_INTERVAL_MS = 60 * 1000;

    /**
     * Time of the last accepted zone-server dialog request, on the elapsedRealtime clock. Calls
     * less than 1000 ms apart are rejected in showZoneServerDialog.
     */
    private Long lastClickTime = 0L;

    /**
     * 滑动到listview底部，加载更多数据
     */
    private EndlessRecyclerOnScrollListener mScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // With no loading footer attached, showListState also does nothing, so paging is
            // skipped entirely.
            if (!mHeaderAdapter.containFooterView(mLoadingFooter)) {
                return;
            }
            int state = LoadingStateHelper.getFooterViewState(mBinding.contentList);
            // loadMore sets state 3 before its request. updateLoadMoreState sets 2 once every row
            // is counted. Skipping both prevents a second request for the same page and requests
            // past the last page.
            if (state == 3 || state == 2) {
                Logger.i(TAG, "the state is " + state + ", just wait..");
                return;
            }
            loadMore();
        }

        @Override
        public String getLogTag() {
            return TAG;
        }
    };


    public interface Status {
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }


    /**
     * Writes pagefrom as an int, 4, when the scheme contains the detail path, which matches
     * onCreate reading it with getIntExtra. Returns true in every case.
     */
    public static boolean beforeOpenActivity(String scheme, Context context, Intent intent) {
        if (scheme.contains("race/detail/individual")) {
            intent.putExtra("pagefrom", 4);
        }
        return true;
    }

    /**
     * Launches the screen directly with the match id and an int source code. Both are read back in
     * onCreate under the same keys.
     */
    public static void start(Context context, String esportId, int pageFrom) {
        Intent intent = new Intent(context, MatchIndividualActivity.class);
        intent.putExtra(ESPORT_ID_KEY, esportId);
        intent.putExtra(PAGE_FROM_KEY, pageFrom);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleTrans = true;
        mStatusTrans = true;

        // If inflating the layout runs out of memory, the activity finishes and returns. mBinding
        // stays null and none of the setup below runs.
        try {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_match_individual_detail, null, false);
        } catch (OutOfMemoryError e) {
            Logger.e(TAG, "inflate activity_match_individual_detail error:" + e.getMessage());
            finish();
            return;
        }
        setContentView(mBinding.getRoot(), true);
        mEsportId = getIntent().getStringExtra(ESPORT_ID_KEY);
        Logger.i(TAG, "esportId=" + mEsportId);
        // Defaults to 0 when no source was passed. It is reported as a string in the first stat
        // event below.
        int pageFrom = getIntent().getIntExtra(PAGE_FROM_KEY, 0);
        setupViews();
        StatReporter.newBuilder("23110101").setMatchId(mEsportId).setFromType(pageFrom + "").report();
        StatReporter.newBuilder("23114101").setMatchId(mEsportId).report();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A zero stop time means the activity has not stopped since the last refresh, so the first
        // onStart after onCreate never refreshes. The time is cleared only after a refresh, so a
        // short stop keeps the old value until the next onStop overwrites it.
        if (mLastStopTime != 0 && (SystemClock.uptimeMillis() - mLastStopTime) > REFRESH_INTERVAL_MS) {
            refreshData();
            mLastStopTime = 0;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Uses uptimeMillis, which pauses while the device sleeps, so time asleep does not count
        // toward the one-minute threshold.
        mLastStopTime = SystemClock.uptimeMillis();
    }

    private void setupViews() {
        setRightImgDrawable(getResources().getDrawable(R.drawable.icon_share));
        // The title starts invisible and is faded in by the offset listener below as the app bar
        // collapses.
        getTitleBar().getTitleView().setAlpha(0f);
        mBinding.matchTeamHomeMoreHeadContent.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports verticalOffset from 0 (expanded) down to -scrollRange
                // (collapsed), so ratio runs from 1 to 0. Example: height 600, minimum 150 gives
                // range 450. An offset of -225 gives ratio 0.5, so header and title are each half
                // opaque. At offset 0 the header is fully shown and the title hidden.
                int scrollRange = appBarLayout.getHeight() - mBinding.toolbar.getMinimumHeight();
                float ratio = (float) (verticalOffset + scrollRange) / (float) scrollRange;
                mBinding.matchHeader.setAlpha(ratio);
                getTitleBar().getTitleView().setAlpha(1 - ratio);
            }
        });
        // Kept hidden until bindHeader shows it with loaded data.
        mBinding.matchTeamHomeMoreHeadContent.setVisibility(View.GONE);

        // The blank view appears when a detail load fails, so tapping it retries with a full
        // refresh.
        mBinding.blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });

        getWindow().setBackgroundDrawable(null);

        mBinding.matchSignBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSignButtonClick();
            }
        });
        // Focus point (0.5, 0) is the horizontal centre and the top edge. The drawee uses it when
        // cropping the background with a focus-crop scale type.
        mBinding.baseBackground.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0));
        // 工具栏最小高度与标题栏一致
        mBinding.toolbar.setMinimumHeight(getTitleBar().getTitleBar().getLayoutParams().height);
        mBinding.matchTipClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.matchTip.setVisibility(View.GONE);
            }
        });
        // showShareDialog ignores taps until match data has loaded.
        getTitleBar().setRightImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        setupRecyclerView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        StatReporter.newBuilder("23110102").setMatchId(mEsportId).report();
    }

    /**
     * The inner adapter holds the detail, title and rank rows. The wrapper adds the loading
     * footer, whose presence the scroll listener and showListState both check.
     */
    private void setupRecyclerView() {
        mAdapter = new MatchIndividualAdapter();
        mAdapter.setHasStableIds(true);
        mHeaderAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mHeaderAdapter.setHasStableIds(true);
        mLoadingFooter = new LoadingFooter(this);
        mHeaderAdapter.addFooterView(mLoadingFooter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.contentList.setLayoutManager(layoutManager);
        mBinding.contentList.addOnScrollListener(mScrollListener);
        mBinding.contentList.setAdapter(mHeaderAdapter);
        // Must run after the adapter is set, because this call also starts the first load and its
        // success handler inserts into mAdapter.
        subscribeLoginEvent();
    }

    private void subscribeLoginEvent() {
        // Any successful login while the screen is alive triggers a refresh, so the sign button
        // reflects the new account. Callbacks are moved to the main thread because refreshData
        // touches views.
        compositeDisposable.add(
                RxBus.getInstance().toObservable(LoginEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(loginEvent -> {
                            onLoginEvent(loginEvent);
                        }, e -> {
                            logLoginEventError(e);
                        })
        );
        // The initial load happens here rather than in onCreate, which places it after the adapter
        // and the login subscription exist.
        loadData();
    }

    private void onLoginEvent(LoginEvent loginEvent) throws Exception {
        // Only login events with result 0 refresh. Other event types and failed logins are
        // ignored.
        if (TextUtils.equals(loginEvent.getEventType(), LoginEvent.EVENT_TYPE_LOGIN) && loginEvent.getResult() == 0) {
            refreshData();
        }
    }

    private static void logLoginEventError(Throwable e) throws Exception {
        Logger.e(TAG, "LoginEvent:" + e.getMessage());
    }

    /**
     * The initial load keeps the adapter as it is, since it is still empty. Refreshes clear
     * existing rows first.
     */
    private void loadData() {
        loadMatchDetail(true);
    }

    private void refreshData() {
        loadMatchDetail(false);
    }

    /**
     * 请求服务器拉取比赛数据
     * 更新头部UI
     */
    private void loadMatchDetail(boolean showLoading) {
        // Paging restarts from page 0. onMatchDetailLoaded then advances the index to 1, so the
        // first loadMore asks for page 1.
        mPageIndex = 0;
        if (!showLoading) {
            mAdapter.clearItems();
        }
        mBinding.matchSignBtnLayout.setVisibility(View.GONE);
        mBinding.blankView.setVisibility(View.GONE);
        // The animated path acts as the loading indicator. bindHeader hides it on success and
        // onMatchDetailError hides it on failure.
        mBinding.animatedPathView.setVisibility(View.VISIBLE);

        mBinding.animatedPathView.animatePath();

        // State 1 here, rather than 3, leaves the scroll listener free to call loadMore while the
        // detail request is pending.
        showListState(1);
        GetIndividualMatchDetail request = new GetIndividualMatchDetail(mEsportId, mPageIndex, PAGE_SIZE);
        compositeDisposable.add(
                request.execute().subscribe(
                        matchDetail -> {
                            onMatchDetailLoaded(matchDetail);
                        }, e -> {
                            onMatchDetailError(e);
                        })
        );
    }

    private void onMatchDetailLoaded(IndividualData matchDetail) throws Exception {
        mMatchDetail = matchDetail;
        // Row order is detail header first, then a title item built from the whole rank list, then
        // ranks from the fourth entry on. The first three entries enter the adapter only inside
        // the title item. Example: 20 ranks add 17 rows (subList 3..20). Three or fewer ranks add
        // none.
        mAdapter.insertItem(mMatchDetail, true);
        IndividualTitleDelegate.TitleItem titleInfo = new IndividualTitleDelegate.TitleItem(mMatchDetail.rankList);
        mAdapter.insertItem(titleInfo, true);
        if (mMatchDetail.rankList != null && mMatchDetail.rankList.size() > 3) {
            mAdapter.insertItems(mMatchDetail.rankList.subList(3, mMatchDetail.rankList.size()), true);
        }
        // Inserts are batched, so the adapter applies them only at this commit.
        mAdapter.commitChanges();
        // Counts the page just loaded. It feeds the next loadMore request and the end check in
        // updateLoadMoreState.
        mPageIndex++;
        showRecordDialog();
        showSportEndRank();
        // bindHeader runs after the two dialog checks but reads the same mMatchDetail. It also
        // hides the loading path and reveals the sign button.
        bindHeader();
        loadNearestLocation();
        mBinding.contentList.scrollToPosition(0);
    }


    private void onMatchDetailError(Throwable e) throws Exception {
        // Shows the tappable retry view. The sign button stays hidden, because loadMatchDetail hid
        // it and only bindHeader shows it.
        mBinding.blankView.setVisibility(View.VISIBLE);
        mBinding.animatedPathView.setVisibility(View.GONE);
        mBinding.animatedPathView.resetPath();
    }

    private void bindHeader() {
        setTitle(mMatchDetail.title);
        mBinding.matchTeamHomeMoreHeadContent.setVisibility(View.VISIBLE);
        // 隐藏空白页
        mBinding.blankView.setVisibility(View.GONE);
        mBinding.animatedPathView.setVisibility(View.GONE);
        mBinding.animatedPathView.resetPath();
        // 显示报名按钮
        mBinding.matchSignBtnLayout.setVisibility(View.VISIBLE);

        // Sets the button text and enabled state for the loaded status. The same method runs again
        // whenever a later reply changes the status.
        updateStatusButton(mMatchDetail.userStatus);
        mBinding.matchHeader.setMode(1);
        mBinding.matchHeader.setAwards(mMatchDetail.awards);
        mBinding.baseBackground.setImageURI(Uri.parse(mMatchDetail.backgroundUrl));
        mBinding.matchHeader.setSignText(mMatchDetail.signText);
        mBinding.matchHeader.setTitle(mMatchDetail.title);
        mBinding.matchHeader.setSportId(mMatchDetail.sportId);
        mBinding.baseBackground.getHierarchy().setOverlayImage(new MatchTitleBarHolder(this));
    }

    private void loadNearestLocation() {
        // Skips the lookup when the match has no locations. startGame then passes the original
        // null or empty list.
        if (mMatchDetail.locations == null || mMatchDetail.locations.size() == 0) {
            return;
        }
        compositeDisposable.add(
                MatchRepository.getInstance().findNearestLocation(this, mMatchDetail.locations)
                        .subscribe(matchLocations -> {
                            onLocationsLoaded(matchLocations);
                        }, e -> {
                            logNearestLocationError(e);
                        })
        );
    }

    /**
     * Replaces the server's location list with the lookup result, which startGame later passes to
     * IndividualMatchStartGame. The header update is posted to the UI handler because this chain
     * sets no observeOn. A null result leaves the old list.
     */
    private void onLocationsLoaded(List r) throws Exception {
        if (r != null) {
            mMatchDetail.locations = r;
            ThreadManager.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.updateHeader(mMatchDetail);
                }
            });
        }
    }

    private static void logNearestLocationError(Throwable e) throws Exception {
        Logger.e(TAG, "findNearestLocation:" + e.getMessage());
    }

    private void showRecordDialog() {
        // Only statuses 40, 41, 45 and 46 can show a record dialog. Within them, recordChange 4
        // and 8 pick the two messages, and any other value shows nothing.
        if (mMatchDetail.userStatus == 40
                || mMatchDetail.userStatus == 41
                || mMatchDetail.userStatus == 45
                || mMatchDetail.userStatus == 46) {
            boolean needDialog = false;
            int dialogMsgRes = 0;
            if (mMatchDetail.recordChange == 4) {
                needDialog = true;
                dialogMsgRes = R.string.match_indi_record_up_to_top1;
            } else if (mMatchDetail.recordChange == 8) {
                needDialog = true;
                dialogMsgRes = R.string.match_indi_record_down_top1;
            }
            if (needDialog) {
                String dialogTitle = BaseApplication.getString(R.string.compete_register_title_tips);
                String dialogMsg = BaseApplication.getString(dialogMsgRes);
                DialogHelper.createCustomDialog(mContext, dialogTitle, dialogMsg, R.string.known, null).show();
            }
        }
    }

    private void showSportEndRank() {
        // Each guard must pass in turn: status 60, rank info present, recordChange not 1, a
        // non-zero rank, a logged-in user, and the repository agreeing that this match, uid and
        // rankTag still need the end-rank display.
        if (mMatchDetail.userStatus != 60) {
            return;
        }
        if (mMatchDetail.rankInfo == null) {
            return;
        }
        if (mMatchDetail.recordChange == 1) {
            return;
        }
        if (mMatchDetail.rank == 0) {
            return;
        }
        if (!AccountUtil.isLogin()) {
            return;
        }
        if (!MatchRepository.getInstance().needShowEndRank(mEsportId, AccountUtil.getUid(), mMatchDetail.rankTag)) {
            return;
        }
        // Top-ranked users get an image layout that any tap hides. Everyone else gets a dialog
        // with their rank number formatted into the message.
        if (mMatchDetail.isTop1) {
            mBinding.matchShowTop1.setImageURI("res://com.tencent.jaltalor/2131232202");
            mBinding.matchShowTop1Layout.setVisibility(View.VISIBLE);
            mBinding.matchShowTop1Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.matchShowTop1Layout.setVisibility(View.GONE);
                }
            });
        } else {
            String dialogTitle = BaseApplication.getString(R.string.compete_register_title_tips);
            String dialogMsg = getResources().getString(R.string.match_indi_record_sport_end_rank, mMatchDetail.rank);
            DialogHelper.createCustomDialog(mContext, dialogTitle, dialogMsg, R.string.known, null).show();
        }
    }

    /**
     * 加载更多后，更新列表的状态
     */
    private void updateLoadMoreState() {
        // pageIndex counts loaded pages, so pageIndex * PAGE_SIZE is the rows requested so far.
        // Example: after two pages, 2 * 20 = 40. With totalCount 35 the footer switches to the end
        // state 2; with 50 it stays at 1 and paging continues.
        if (mPageIndex * PAGE_SIZE >= mMatchDetail.totalCount) {
            showListState(2);
        } else {
            showListState(1);
        }
    }

    private void showShareDialog() {
        if (mMatchDetail == null) {
            return;
        }
        StatReporter.newBuilder("23110103").setMatchId(mEsportId).report();
        // The share title embeds the match title. The content embeds the user's nickname when
        // logged in, or a fixed fallback string otherwise.
        ShareDetail shareDetail = new ShareDetail(
                getResources().getString(R.string.match_indi_share_title, mMatchDetail.title)
                , getResources().getString(R.string.match_indi_share_content,
                AccountUtil.isLogin() ? AccountUtil.getUserProfile().nickName : BaseApplication.getString(R.string.match_indi_share_nick))
                , mMatchDetail.shareUrl, mMatchDetail.shareImageUrl);
        ShareDialog dialog = ShareDialog.create(this);
        dialog.setShareListener(new ShareListener() {
            @Override
            public void onItemClick(String shareType) {
                // Share types "1" to "4" map to their own event ids. Any other type keeps the
                // default, which is the same id as type "1".
                String eventId = "23110201";
                switch (shareType) {
                    case "1":
                        eventId = "23110201";
                        break;
                    case "2":
                        eventId = "23110202";
                        break;
                    case "3":
                        eventId = "23110203";
                        break;
                    case "4":
                        eventId = "23110204";
                        break;
                    default:
                        break;
                }
                StatReporter.newBuilder(eventId).setMatchId(mEsportId).report();
            }
        });
        dialog.show(4, String.valueOf(mEsportId), shareDetail);
    }

    /**
     * 点击完成报名
     */
    private void onSignButtonClick() {
        // Taps before the first successful load do nothing.
        if (mMatchDetail == null) {
            return;
        }
        // When login is required, a successful login fires a LoginEvent, and the subscription
        // refreshes the page.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction((Context) this);
        } else {
            // Status 30 is the sign-up path. If required user fields are missing they are uploaded
            // first, and only a successful upload continues to the zone-server dialog. Without
            // that, the dialog opens at once; both routes send the same stat event.
            if (mMatchDetail.userStatus == 30) {
                if (UserInfoChecker.needUpload(mMatchDetail.userInfoFields)) {
                    UploadUserInfoDialog uploadUserInfoDialog = new UploadUserInfoDialog(this
                            , mMatchDetail.userInfoFields, mMatchDetail.sportId
                            , 2, new UploadUserInfoDialog.UploadListener() {
                        @Override
                        public void onSuccess() {
                            showZoneServerDialog();
                            StatReporter.newBuilder("23115101").setMatchId(mEsportId).report();
                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            String errorMsg = ErrorMessages.getErrorMessage(MatchIndividualActivity.this, throwable);
                            ToastUtil.makeText(MatchIndividualActivity.this, errorMsg, Toast.LENGTH_LONG).show();
                            Logger.e(TAG, "upload UserInfo failed:" + throwable);
                        }
                    });
                    uploadUserInfoDialog.show();
                } else {
                    showZoneServerDialog();
                    StatReporter.newBuilder("23115101").setMatchId(mEsportId).report();
                }
            }
            //开始比赛
            else if (mMatchDetail.userStatus == 40
                    || mMatchDetail.userStatus == 45
                    || mMatchDetail.userStatus == 41
                    || mMatchDetail.userStatus == 46) {
                // Status 46 gets an extra report before the common start path. Statuses outside
                // 30, 40, 41, 45 and 46 make the button do nothing.
                if (mMatchDetail.userStatus == 46) {
                    StatReporter.newBuilder("23115400").report();
                }
                startGame();
            }
        }
    }

    /**
     * 会弹出选服的Dialog
     */
    private void showZoneServerDialog() {

        // Only login type 1 proceeds. Any other type gets a dialog whose button starts the login
        // action again.
        if (AccountUtil.getLoginType() != 1) {
            String dialogTitle = BaseApplication.getString(R.string.compete_register_title_tips);
            String dialogMsg = BaseApplication.getString(R.string.match_indi_sign_need_qq);
            DialogHelper.createCustomDialog(mContext, dialogTitle, (CharSequence) dialogMsg
                    , R.string.compete_register_confirm_account, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AccountUtil.loginAction((Context) MatchIndividualActivity.this);
                        }
                    }).show();
        } else {

            // elapsedRealtime keeps counting through sleep, so the 1000 ms window is real time.
            // Example: accepted at 5000, a call at 5600 is rejected and lastClickTime stays 5000,
            // so a call at 6100 passes. A rejected call does not move the window.
            Long now = SystemClock.elapsedRealtime();
            if (now - lastClickTime < 1000) {
                //防重复点击
                Logger.e(TAG, "click too frequently!");
                ToastUtil.makeText(MatchIndividualActivity.this
                        , getResources().getString(R.string.frequency_tips)
                        , Toast.LENGTH_SHORT).show();
                return;
            }
            lastClickTime = now;

            ZoneServerDialog gameCaracterDialog = new ZoneServerDialog(this, mMatchDetail.appId);
            gameCaracterDialog.setConfirmListener(new IConfirmListener() {
                @Override
                public void onConfirm(final GameParams gameParams) {
                    Logger.i(TAG, "show gameCaracterDialog gameParams=" + gameParams);
                    // The chosen zone and role parameters are forwarded to the sign-up request.
                    submitSignUp(gameParams);
                }

            });
            gameCaracterDialog.setBindRoleListener(new IBindRoleListener() {
                @Override
                public void onBindSuccess() {
                    StatReporter.newBuilder("23115102").setMatchId(mEsportId).report();
                }

                @Override
                public void onBindFail() {
                }
            });
            gameCaracterDialog.showDialog();
        }
    }


    private void submitSignUp(GameParams gameParams) {

        // The request needs the account id of a QQAccount account. Any other account type
        // returns without a message.
        if (!(AccountUtil.getAccount() instanceof QQAccount)) {
            return;
        }

        QQAccount loginProvider = (QQAccount) AccountUtil.getAccount();

        // The request sends the match id, the account's qq field and the chosen game parameters.
        // On success it yields the user's new status code.
        IndividualMatchSignUp request = new IndividualMatchSignUp(mEsportId, loginProvider.qq, gameParams);
        compositeDisposable.add(
                request.execute().subscribe(
                        userStatus -> {
                            onSignUpSuccess(userStatus);
                        }, e -> {
                            onSignUpError(e);
                        })
        );

    }

    private void onSignUpSuccess(Integer userStatus) throws Exception {
        // Uses the application context for the toast, so it can still show if the activity is
        // finishing.
        ToastUtil.makeText(BaseApplication.getApplicationContext(), R.string.match_indi_sign_success, Toast.LENGTH_LONG).show();
        // Updates the button right away from the reply. The refresh then clears and reloads the
        // whole page, which rebinds the button from server data.
        setUserStatus(userStatus);
        refreshData();
        StatReporter.newBuilder("23115103").setMatchId(mEsportId).report();
    }

    private void onSignUpError(Throwable throwable) throws Exception {
        Logger.e(TAG, "matchSignUp" + throwable.getMessage());
        if (throwable instanceof WnsException) {
            WnsException e = (WnsException) throwable;
            // Code 402811 shows the server's own message. 402807 shows a fixed message whose
            // button refreshes the page.
            if (e.getErrorCode() == 402811) {
                String dialogTitle = BaseApplication.getString(R.string.compete_register_title_tips);
                String delogMsg = e.getErrorMsg();
                DialogHelper.createCustomDialog(mContext, dialogTitle, delogMsg, R.string.known, null).show();
                StatReporter.newBuilder("23115104").setMatchId(mEsportId).report();
            } else if (e.getErrorCode() == 402807) {
                String dialogTitle = BaseApplication.getString(R.string.compete_register_title_tips);
                String dialogMsg = BaseApplication.getString(R.string.match_indi_sign_end);
                DialogHelper.createCustomDialog(mContext, dialogTitle, dialogMsg
                        , R.string.known, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                refreshData();
                            }
                        }).show();
            } else if (e.getErrorCode() >= 407100
                    && e.getErrorCode() <= 407199) {
                String title = BaseApplication.getString(R.string.compete_register_title_tips);
                String msg = e.getErrorMsg();
                String wnsMsg = e.getErrorMsg();
                // 后台消息以"{}"分隔标题和内容
                if (wnsMsg.contains("{}")) {
                    String[] tempArray = wnsMsg.split("\\{\\}", 2);
                    if (tempArray.length > 1) {
                        title = tempArray[0];
                        msg = tempArray[1];
                    }
                }
                DialogHelper.createCustomDialog(mContext, title, msg, R.string.known, null).show();
            } else {
                // Any other code, or any non-WnsException failure, gets the same generic failure
                // toast.
                ToastUtil.makeText(mContext, R.string.match_indi_sign_fail, Toast.LENGTH_SHORT).show();
            }
        } else {
            ToastUtil.makeText(mContext, R.string.match_indi_sign_fail, Toast.LENGTH_SHORT).show();
        }
    }

    private void startGame() {
        boolean isSignUpStage = false;
        // Statuses 40 and 41 count as the sign-up stage. That flag goes to the request and decides
        // the extra stat report on success.
        if (mMatchDetail.userStatus == 40 || mMatchDetail.userStatus == 41) {
            isSignUpStage = true;
        }
        // The lambda below needs an effectively final value, and isSignUpStage is reassigned
        // above, so it is copied here.
        final boolean isRequest = isSignUpStage;

        MatchRepository.NeedChangeListener changeCallback = null;
        // A change callback is supplied only for statuses 41 and 46; otherwise null is passed.
        // When the repository asks, a two-button dialog appears: one listener reports 23115401 and
        // calls doChange, the other only reports 23115402.
        if (mMatchDetail.userStatus == 41 || mMatchDetail.userStatus == 46) {
            changeCallback = new MatchRepository.NeedChangeListener() {
                @Override
                public void onNeedChange(MatchRepository.ChangeAction callback) {
                    String dialogTitle = BaseApplication.getString(R.string.match_indi_need_change_title);
                    String dialogMsg = BaseApplication.getString(R.string.match_indi_need_change_msg);
                    DialogHelper.createCustomDialog(mContext, dialogTitle, dialogMsg
                            , R.string.cancel, R.string.match_indi_need_change_title, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    StatReporter.newBuilder("23115401").report();
                                    callback.doChange();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    StatReporter.newBuilder("23115402").report();
                                }
                            }).show();
                }
            };
        }
        IndividualMatchStartGame request = new IndividualMatchStartGame(mEsportId, isSignUpStage, mMatchDetail.locations, changeCallback);
        compositeDisposable.add(
                request.execute().subscribe(
                        userStatus -> {
                            onStartGameResult(isRequest, userStatus);
                        }, e -> {
                            onStartGameError(e);
                        })
        );
    }

    private void onStartGameResult(boolean isRequest, Integer userStatus) throws Exception {
        Logger.i(TAG, "matchStartGame userStatus=" + userStatus);
        // Stores the returned status and updates the button before the launch decision, so
        // launchGame sees the new status.
        setUserStatus(userStatus);
        // Only these four statuses launch the game. The start report is sent only if the request
        // was made in the 40/41 sign-up stage.
        if (userStatus == 40 || userStatus == 45
                || userStatus == 41 || userStatus == 46) {
            if (isRequest) {
                StatReporter.newBuilder("23115201").setMatchId(mEsportId).report();
            }
            launchGame();
        }
    }

    private void onStartGameError(Throwable throwable) throws Exception {
        Logger.e(TAG, "startGameError");
        // A location error code of 2 picks one message and every other code the other. The
        // dialog's map button opens MatchLocationActivity with the current match detail.
        if (throwable instanceof MatchRepository.LocationException) {
            int code = ((MatchRepository.LocationException) throwable).getErrorCode();
            Logger.e(TAG, "location exception error=" + code);
            int resMsg;
            if (code == 2) {
                resMsg = R.string.match_indi_start_location_too_for;
            } else {
                resMsg = R.string.match_indi_start_location_error;
            }
            DialogHelper.createCustomDialog(this, getString(R.string.toast_title_warm_prompt), getString(resMsg)
                    , R.string.known, R.string.match_view_map, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MatchLocationActivity.start(MatchIndividualActivity.this, new MatchInfo(mMatchDetail, 2, false));
                        }
                    }, null).show();
            StatReporter.newBuilder("23115202").setMatchId(mEsportId).report();
        } else if (throwable instanceof WnsException) {
            // Only code 402810 produces a dialog, whose button refreshes the page. Other
            // WnsException codes are logged only by the line above.
            if (((WnsException) throwable).getErrorCode() == 402810) {
                String dialogTitle = BaseApplication.getString(R.string.compete_register_title_tips);
                String dialogMsg = BaseApplication.getString(R.string.match_indi_sign_gameoff_tips);
                DialogHelper.createCustomDialog(mContext, dialogTitle, dialogMsg
                        , R.string.known, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                refreshData();
                            }
                        }).show();
            }
        } else {
            ToastUtil.makeText(mContext, R.string.match_indi_sign_start_fail, Toast.LENGTH_SHORT).show();
        }
    }

    private void launchGame() {
        Logger.i(TAG, "onStartGame appPack=" + mMatchDetail.packageName);
        // An installed package is started directly. Otherwise the user is offered a download, and
        // confirming fetches the game detail and queues it.
        if (PackageUtils.isAppInstalled(this, mMatchDetail.packageName)) {
            // 启动游戏
            AppUtil.startApp(this, mMatchDetail.packageName, null, 0);
            StatReporter.newBuilder("23115203").setMatchId(mEsportId).report();
        } else {
            DialogHelper.createCustomDialog((Context) this, BaseApplication.getString(R.string.compete_register_title_tips)
                    , (CharSequence) BaseApplication.getString(R.string.compete_register_msg_downloadgame)
                    , R.string.compete_register_confirm_download, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            downloadGame();
                        }
                    }).show();
            StatReporter.newBuilder("23115204").setMatchId(mEsportId).report();
        }
        // Statuses 41 and 46 trigger a full refresh after the launch attempt, whether the game
        // started or a download was offered.
        if (mMatchDetail.userStatus == 41 || mMatchDetail.userStatus == 46) {
            refreshData();
        }
    }

    private void downloadGame() {
        // Looks up the game by the match's appId. The result is passed to installGame, and a
        // failed lookup is only logged.
        GetGameDetail request = new GetGameDetail(GameRepository.getInstance(), mMatchDetail.appId);
        compositeDisposable.add(
                request.execute().subscribe(
                        gameDetail -> {
                            installGame(gameDetail);
                        }, e -> {
                            logDownloadError(e);
                        })
        );
    }

    /**
     * Static, using the application context for the toast, so it needs no activity reference.
     * Exceptions thrown by the download call are caught and logged, so the subscription's error
     * handler does not see them.
     */
    private static void installGame(GameDetail gameDetail) throws Exception {
        try {
            DownloadManager.getInstance().download(gameDetail, "battle");
            int resMsg = R.string.toast_content_battle_event_listener_downloading;
            ToastUtil.makeText(BaseApplication.getApplicationContext(), resMsg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "install or download game exception:" + e.getMessage());
        }
    }

    private static void logDownloadError(Throwable e) throws Exception {
        Logger.e(TAG, "getGameDetailAndDownload = " + e.getMessage());
    }


    /**
     * Keeps the model field and the button in step. Callers then decide whether to refresh or
     * launch.
     */
    private void setUserStatus(int userStatus) {
        mMatchDetail.userStatus = userStatus;
        updateStatusButton(userStatus);
    }

    private void updateStatusButton(int status) {
        // Defaults apply where a case leaves them: start text, tip visible, button disabled.
        // Statuses 40 and 41 end with the start text, tip visible and the button enabled. Status
        // 45 is the same but hides the tip.
        boolean enable = false;
        int tipVisible = View.VISIBLE;
        int matchSignTipRes = R.string.match_indi_sign_start;
        switch (status) {
            case 20:
            case 35:
                matchSignTipRes = R.string.match_indi_sign_notstart;
                tipVisible = View.GONE;
                enable = false;
                break;
            case 30:
                matchSignTipRes = R.string.match_indi_sign_up;
                enable = true;
                tipVisible = View.GONE;
                break;
            case 45:
                tipVisible = View.GONE;
                enable = true;
                break;
            // Status 46 sets its own text, then falls into the 40/41 case to enable the button
            // with the tip still visible.
            case 46:
                matchSignTipRes = R.string.match_indi_sign_start_need_change;
                // falls through
            case 40:
            case 41:
                enable = true;
                break;
            // Statuses 31, 50 and 60 each set their own text, hide the tip and leave the button
            // disabled.
            case 31:
                matchSignTipRes = R.string.match_indi_sign_start_ios;
                tipVisible = View.GONE;
                break;
            case 50:
                matchSignTipRes = R.string.match_indi_sign_settle;
                tipVisible = View.GONE;
                break;
            case 60:
                matchSignTipRes = R.string.match_indi_sign_gameoff;
                tipVisible = View.GONE;
                break;
            default:
                // An unknown status hides the tip but leaves the button's existing text and
                // enabled state untouched, because the update below is skipped when the resource
                // is 0.
                matchSignTipRes = 0;
                tipVisible = View.GONE;
                break;
        }
        //刷新报名小提示
        mBinding.matchTip.setVisibility(tipVisible);
        //刷新报名按钮
        if (matchSignTipRes != 0) {
            mBinding.matchSignBtn.setText(matchSignTipRes);
            mBinding.matchSignBtn.setEnabled(enable);
        }
    }

    /**
     * 刷新列表加载状态
     */
    private void showListState(int state) {
        // Does nothing when the footer is not attached. Callers pass 1 while more rows may come, 2
        // at the end of the list and 3 while a page is loading.
        if (!mHeaderAdapter.containFooterView(mLoadingFooter)) {
            return;
        }
        // State 1 uses the short setter. The other states go through the longer overload, which
        // also takes this context and PAGE_SIZE.
        if (state != 1) {
            LoadingStateHelper.setFooterViewState(this, mBinding.contentList, PAGE_SIZE, state, null);
        } else {
            LoadingStateHelper.setFooterViewState(mBinding.contentList, state);
        }
    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        StatReporter.newBuilder("23114102").setMatchId(mEsportId).report();
        // State 3 marks the footer as loading, which makes the scroll listener ignore further
        // end-of-list events until this request finishes.
        showListState(3);
        // Requests the page numbered by mPageIndex, which the last successful load has already
        // advanced past the pages shown.
        GetIndividualRankList request = new GetIndividualRankList(mEsportId, mPageIndex, PAGE_SIZE);
        compositeDisposable.add(
                request.execute().subscribe(
                        moreData -> {
                            onMoreLoaded(moreData);
                        }, e -> {
                            // Resetting to state 1 lets the next scroll to the bottom retry the
                            // same page, since mPageIndex was not advanced.
                            showListState(1);
                            onLoadMoreError(e);
                        })
        );
    }

    private void onMoreLoaded(List moreData) throws Exception {
        // The index advances even if the page is empty, so the end check below still moves toward
        // totalCount. Example: totalCount 30 and an empty page 1 gives 2 * 20 = 40 ≥ 30, and the
        // footer ends.
        mPageIndex++;
        mAdapter.appendItems(moreData);
        updateLoadMoreState();
    }

    private static void onLoadMoreError(Throwable e) throws Exception {
    }

}
