/*
 * Shows a league team's card page. It reads the tournament, app and team ids from the launching
 * intent and loads the card through GetLeagueTeamCard. The result is flattened into a typed row
 * list and handed to LeagueTeamCardAdapter. initView must run before initData, because the load
 * callbacks write into the adapter and views that initView sets up. Each load, whether from
 * create, pull-to-refresh or the no-network retry, ends in onUpdateComplete or the error consumer;
 * these stop the refresh header or loading animation and reopen pulling. A scroll listener fades
 * the title bar in over the first 75dp, then slides it in or out by scroll direction.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaria.meta.ClassMetaLists;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.model.league.LeagueBattleHistory;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;
import com.tencent.jaltalor.data.model.league.LeagueTeam;
import com.tencent.jaltalor.data.model.league.LeagueTeamCard;
import com.tencent.jaltalor.databinding.ActivityQgcteamCardBinding;
import com.tencent.jaltalor.domain.interactor.league.GetLeagueTeamCard;
import com.tencent.jaltalor.helper.share.ShareListener;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.league.LeagueTeamCardAdapter;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.upload.compoment.model.ObjectType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

/**
 * QGC战队名片首页
 */
@ClassMetaLists(tags = "league/team_info", main = "\u6218\u961f\u540d\u7247\u9996\u9875", requires = "{\"lid\":\"int\",\"appid\":\"string\",\"tid\":\"int\"}")
public class LeagueTeamCardActivity extends IphoneTitleBarActivity {

    private static final String TAG = "LeagueTeamCardActivity";
    public static final int MSG_SETPOSTER = 1;

    /**
     * 赛事id
     */
    public static final String TOURNAMENT_ID = "lid";
    /**
     * AppId
     */
    public static final String APPID = "appid";
    /**
     * 战队id
     */
    public static final String PLAYER_ID = "tid";


    /**
     * Created in onCreate; initView and both load callbacks read its views, so it must exist
     * before initView runs.
     */
    protected ActivityQgcteamCardBinding teamCardBinding;

    protected RecyclerView teamCardList;
    private LeagueTeamCardAdapter mAdapter;
    /**
     * Gate read by checkCanDoRefresh; every finished load sets it back to true through
     * setPulldownRefreshEnabled.
     */
    private boolean mBPulldownFresh = true;

    /**
     * Holds every load subscription started by initData; cleared in onDestroy so that no result is
     * delivered after the page is gone.
     */
    protected CompositeDisposable mSubscriptions = new CompositeDisposable();
    Drawable mBlurDrawable;

    /**
     * Row list rebuilt on each successful load. Each entry is an ObjectType whose integer tags the
     * row kind and whose second value is that row's payload.
     */
    protected ArrayList<Object> mItems = new ArrayList<>();

    protected String appId;
    /**
     * Set only by a successful load with a non-null team; the share button does nothing while it
     * is null.
     */
    protected LeagueTeam team;
    protected PullToRefreshEx mPtrFrame;
    /**
     * Filled from the intent by initData; also used by the report calls in onCreate and by the
     * share URL.
     */
    protected int tournamentId;
    protected int playerId;
    /**
     * True when the current load was started by pulling down or by the no-network retry;
     * completion then calls returnAfterFlash, which closes the header and clears this flag.
     */
    protected boolean mPullRefreshData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleTrans = true;
        mStatusTrans = true;
        try {
            teamCardBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_qgcteam_card, null, false);
            setContentView(teamCardBinding.getRoot());
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // initView must come first because it builds the adapter and refresh frame that the
        // callbacks from initData use.
        initView();
        initData();
        // Reported after initData so the team and game ids hold the intent values rather than
        // their defaults.
        ReportConfig.newBuilder("50020101").setOpertype("1").setTeamId(String.valueOf(playerId)).report();
        ReportConfig.newBuilder("50020201").setOpertype("1").setGameId(appId).setTeamId(String.valueOf(playerId)).report();
        ReportConfig.newBuilder("50020301").setOpertype("1").setGameId(appId).setTeamId(String.valueOf(playerId)).report();
        getWindow().setBackgroundDrawable(null);
        SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
    }

    protected void initView() {
        teamCardBinding.blankView.setVisibility(View.GONE);
        mTitleBar.setRightImgRes(R.drawable.icon_share);
        mTitleBar.setRightImgListener(mShareListener);
        mTitleBar.setLeftText(null);
        teamCardList = teamCardBinding.teamCardInfolist;
        RelativeLayout rootView = teamCardBinding.rootView;
        RelativeLayout backGroundImage = findViewById(R.id.rootView);
        SimpleDraweeView baseBackGround = backGroundImage.findViewById(R.id.base_background);
        baseBackGround.setImageURI(Uri.parse("res://com.tencent.jaltalor/2131231087"));

        teamCardList.setLayoutManager(new LinearLayoutManager(this));
        teamCardList.setHasFixedSize(true);
        teamCardList.setVerticalFadingEdgeEnabled(false);

        mAdapter = new LeagueTeamCardAdapter(this);
        teamCardList.setAdapter(mAdapter);

        initTitleBarAnim();

        // totalDy is the accumulated vertical scroll offset. anchorDy is the offset at the last
        // slide decision, so direction is judged against that anchor rather than against each
        // small dy.
        teamCardList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int totalDy = 0;
            private int anchorDy = 0;
            final int slideThreshold = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), 10);

            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (mTitleBar == null) {
                    return;
                }

                RelativeLayout titleLayout = mTitleBar.getTitleLayout();
                // Within the first 75dp, the bar's background alpha grows linearly with scroll on
                // the fixed RGB 18,18,23. For example, with a threshold of 150px, a totalDy of 75
                // gives (75/150)*255 = 127.
                int threshold = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), 75);
                totalDy += dy;
                int alphaRGB = getResources().getColor(R.color.title_bar_bg_color);
                int changedY = Math.abs(totalDy - anchorDy);
                if (totalDy < threshold) {
                    mTitleBar.setTitleBarVisible(View.VISIBLE);
                    double cc = (totalDy * 1.0 / threshold);
                    int a = (int) (cc * 255);
                    int argb = Color.argb(a, 18, 18, 23);
                    setTitleBarBackgroundColor(argb);
                } else {
                    // Past the threshold, nothing happens until the offset has moved more than
                    // 10dp from the anchor. Scrolling back up (offset below anchor) slides the
                    // title in; scrolling further down slides it out. Each slide starts only if
                    // the title is in the opposite state and no slide is running.
                    if (changedY > slideThreshold) {
                        if (totalDy < anchorDy) {
                            if (titleLayout.getVisibility() == View.GONE && mTitleBarAnimFinish.get()) {
                                mTitleBarAnimFinish.set(false);
                                titleLayout.startAnimation(mTitleBarSlideIn);
                            }
                        } else {
                            if (titleLayout.getVisibility() == View.VISIBLE && mTitleBarAnimFinish.get()) {
                                mTitleBarAnimFinish.set(false);
                                titleLayout.startAnimation(mTitleBarSlideOut);
                            }
                        }
                        // The anchor moves only after a change beyond the slide threshold, so slow
                        // scrolling accumulates until it crosses 10dp.
                        anchorDy = totalDy;
                    }
                }
            }
        });

        PtrRefreshHeader header = new PtrRefreshHeader(this);
        mPtrFrame = teamCardBinding.mainContent;
        mPtrFrame.setHeaderView(header);
        // Keeps 60dp of header showing while the load runs.
        mPtrFrame.setOffsetToKeepHeaderWhileLoading((int) DensityUtil.dp2px(mContext, 60));
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when the list is at its top and the gate is open.
                boolean b = PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                return mBPulldownFresh && b;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Marks the load as pull-driven so its completion calls refreshComplete on the
                // frame.
                mPullRefreshData = true;
                initData();
            }
        });


        teamCardBinding.animatedPathView.animatePath();
        // The retry shows the refresh frame again, restarts the loading animation and reloads. It
        // is flagged as a pulled load so that completion runs returnAfterFlash.
        teamCardBinding.nonNetView.setRefreshListener(new NonNetWorkView.INonNetRefresh() {
            @Override
            public void onRefresh() {
                mPtrFrame.setVisibility(View.VISIBLE);
                teamCardBinding.animatedPathView.animatePath();
                mPullRefreshData = true;
                initData();
            }
        });

        // Without network, the no-network view replaces the content and the loading animation
        // stops. initData still runs from onCreate, and only a successful load hides this view
        // again.
        if (!NetInfoUtil.isNetSupport(LeagueTeamCardActivity.this)) {
            teamCardBinding.nonNetView.setVisibility(View.VISIBLE);
            mPtrFrame.setVisibility(View.GONE);
            teamCardBinding.animatedPathView.resetPath();
        }

    }


    private RelativeLayout mTitleLayout;
    private Animation mTitleBarSlideIn;
    private Animation mTitleBarSlideOut;
    /**
     * True while no slide animation is running. The scroll listener sets it false before starting
     * one, and each animation's onAnimationEnd sets it back, so slides never overlap.
     */
    private AtomicBoolean mTitleBarAnimFinish = new AtomicBoolean(true);

    /**
     * Caches the title layout, so mTitleBar must already exist. The slide-in makes the layout
     * visible at its start so it shows while moving; the slide-out hides the whole title bar only
     * when it finishes.
     */
    private void initTitleBarAnim() {
        mTitleLayout = mTitleBar.getTitleLayout();
        mTitleBarSlideIn = AnimationUtils.loadAnimation(mContext, R.anim.top_slide_in);
        mTitleBarSlideIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mTitleLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTitleLayout.setVisibility(View.VISIBLE);
                mTitleBarAnimFinish.set(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mTitleBarSlideOut = AnimationUtils.loadAnimation(mContext, R.anim.top_slide_out);
        mTitleBarSlideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTitleBar.setTitleBarVisible(View.GONE);
                mTitleBarAnimFinish.set(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Re-reads the ids from the intent on every call, so refreshes and retries reload the same
     * team. A missing int extra becomes 0.
     */
    protected void initData() {
        Intent intent = getIntent();
        tournamentId = intent.getIntExtra(TOURNAMENT_ID, 0);
        appId = intent.getStringExtra(APPID);
        playerId = intent.getIntExtra(PLAYER_ID, 0);
        GLog.i(TAG, "initData tournamentId=" + tournamentId + ",appId=" + appId + ",playerId=" + playerId);
        GetLeagueTeamCard getLeagueTeamCard = new GetLeagueTeamCard(tournamentId, appId, playerId, 2,10);
        // Each call adds a new subscription; results arrive in handleGetTeamCardSuccess or
        // mHandleError.
        mSubscriptions.add(
                getLeagueTeamCard.execute()
                        .subscribe(handleGetTeamCardSuccess,
                                mHandleError));
    }

    /**
     * 获取成功
     */
    Consumer<LeagueTeamCard> handleGetTeamCardSuccess = new Consumer<LeagueTeamCard>() {
        @Override
        public void accept(LeagueTeamCard leagueTeamCard) {
            // A null card or null team shows the blank view and still finishes the refresh through
            // onUpdateComplete.
            if (leagueTeamCard == null || leagueTeamCard.team == null) {
                teamCardBinding.blankView.setVisibility(View.VISIBLE);
                teamCardBinding.animatedPathView.resetPath();
                onUpdateComplete();
                return;
            }
            GLog.i(TAG, "handleGetTeamCardSuccess");
            teamCardBinding.blankView.setVisibility(View.GONE);
            teamCardBinding.nonNetView.setVisibility(View.GONE);
            team = leagueTeamCard.team;
            // Clearing first makes every load replace the rows instead of appending to them.
            mItems.clear();

            // Row order: tag 1 is the card header and tag 2 a 10dp spacer. Then come a tag 3 title
            // with one tag 4 row per match detail, and a tag 5 title with one tag 6 row per battle
            // plus a tag 7 spacer. Each section appears only when its list is non-empty.
            mItems.add(new ObjectType(1, leagueTeamCard));
            mItems.add(new ObjectType(2, (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 10.0F)));
            if (leagueTeamCard.detailList != null && leagueTeamCard.detailList.size() > 0) {
                mItems.add(new ObjectType(3, getString(R.string.league_last_schedule)));
                for (LeagueMatchDetail l : leagueTeamCard.detailList) {
                    mItems.add(new ObjectType(4, l));
                }
            }

            if (leagueTeamCard.battleHistoryList != null && leagueTeamCard.battleHistoryList.size() > 0) {
                mItems.add(new ObjectType(5, getString(R.string.league_history_battle)));
                for (LeagueBattleHistory l : leagueTeamCard.battleHistoryList) {
                    mItems.add(new ObjectType(6, l));
                }
                mItems.add(new ObjectType(7, (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 10.0F)));
            }
            // An extra tag 7 filler is added when one list is empty and the other is short. For
            // example, no battles and one match detail gives 160dp, converted to pixels.
            int blackHeight = getBlackHeight(leagueTeamCard);
            if (blackHeight > 0) {
                mItems.add(new ObjectType(7, (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), blackHeight)));
            }


            mAdapter.initItems(mItems);
            teamCardBinding.animatedPathView.resetPath();
            onUpdateComplete();
        }
    };

    /**
     * 获取失败
     */
    Consumer<Throwable> mHandleError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            // Unlike the success path, this leaves the no-network view as it is. It calls
            // returnAfterFlash only for pulled loads, so for other loads the header is not
            // touched.
            GLog.i(TAG, "handleGetTeamCardError error msg=" + throwable.getMessage());
            teamCardBinding.animatedPathView.resetPath();
            teamCardBinding.blankView.setVisibility(View.VISIBLE);
            if (mPullRefreshData) {
                returnAfterFlash();
            }
            setPulldownRefreshEnabled(true);
        }
    };

    /**
     * Returns a filler height in dp: 160 when the non-empty list has one entry, 50 when it has
     * two, otherwise 0. It also returns 0 when both lists are empty or both hold items.
     */
    private int getBlackHeight(LeagueTeamCard leagueTeamCard) {
        if (this.isBattleHistoryListEmpty(leagueTeamCard.battleHistoryList)){
            if (leagueTeamCard.detailList != null){
                if (leagueTeamCard.detailList.size() == 1){
                    return 160;
                }else if (leagueTeamCard.detailList.size() == 2){
                    return 50;
                }
            }
        }else if (this.isDetailListEmpty(leagueTeamCard.detailList)){
            if (leagueTeamCard.battleHistoryList != null){
                if (leagueTeamCard.battleHistoryList.size() == 1){
                    return 160;
                }else if (leagueTeamCard.battleHistoryList.size() == 2){
                    return 50;
                }
            }

        }
        return 0;
    }

    private boolean isBattleHistoryListEmpty(List<LeagueBattleHistory> list){
        return list == null || list.size() == 0;
    }

    private boolean isDetailListEmpty(List<LeagueMatchDetail> list){
        return list == null || list.size() == 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
    }

    /**
     * Ends a load. A pulled load closes the refresh header; any other load stops the loading
     * animation. Both cases reopen pulling.
     */
    public void onUpdateComplete() {
        if (mPullRefreshData) {
            returnAfterFlash();
        } else {
            teamCardBinding.animatedPathView.resetPath();
        }
        setPulldownRefreshEnabled(true);
    }

    /**
     * 刷新完成之后页面还原
     */
    public void returnAfterFlash() {
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        // Clearing the flag means the next load from another path is not treated as pulled.
        mPullRefreshData = false;
    }

    /**
     * 设置下拉刷新使能
     *
     * @param bEnable 使能标记
     */
    public void setPulldownRefreshEnabled(boolean bEnable) {
        mBPulldownFresh = bEnable;
    }


    /**
     * Returns true so the base activity allows swipe-to-finish on this page.
     */
    @Override
    public boolean enableSwipeToFinish(){
        return true;
    }

    /**
     * 启动QGC战队名片
     *
     * @param tournamentId 赛事id
     * @param appId       AppId
     * @param playerId    战队id
     * @param isWebView   是否以网页打开
     */
    public static void startQGCTeamCardActivity(Context from, int tournamentId, String appId, int playerId, boolean isWebView) {
        // The native path passes all three ids under the keys initData reads. The web path
        // substitutes only the team id into the team_detail URL template, so the tournament and
        // app ids go unused there.
        if (!isWebView) {
            Intent intent = new Intent(from, LeagueTeamCardActivity.class);
            intent.putExtra(TOURNAMENT_ID, tournamentId);
            intent.putExtra(APPID, appId);
            intent.putExtra(PLAYER_ID, playerId);
            from.startActivity(intent);
        } else {
            List<WebViewHelper.MatcherPattern> pl = new ArrayList<>();
            pl.add(new WebViewHelper.MatcherPattern("{teamid}", "" + playerId));
            String url = WebViewHelper.getInstance().getUrlByType("team_detail", pl);
            BrowserActivity.start(from, url, "team_detail");
        }
    }

    /**
     * Does nothing until a load has set team. It builds the teamCard share URL by filling the lid,
     * tid and appid placeholders with the current ids, and uses the team's name and logo as
     * summary and thumbnail.
     */
    private View.OnClickListener mShareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (team != null) {
                ShareDialog shareDialog = ShareDialog.create(LeagueTeamCardActivity.this);
                List<WebViewHelper.MatcherPattern> pl = new ArrayList<>();
                pl.add(new WebViewHelper.MatcherPattern("{lid}", "" + tournamentId));
                pl.add(new WebViewHelper.MatcherPattern("{tid}", "" + playerId));
                pl.add(new WebViewHelper.MatcherPattern("{appid}", appId));
                String url = WebViewHelper.getInstance().getUrlByType("teamCard", pl);
                shareDialog.setShareListener(new ShareListener() {
                    @Override
                    public void onItemClick(@NotNull String type) {
                        // Reports the share channel chosen in the dialog, together with the team
                        // id.
                        ReportConfig.newBuilder("50020102").setTeamId(String.valueOf(playerId)).setShareInfo(type).report();
                    }
                });
                shareDialog.setTitle(getString(R.string.league_team_card_title))
                        .setSummary(team.name)
                        .setTargetUrl(url)
                        .setThumbUrl(team.teamLogo)
                        .show();
            }
        }
    };

}
