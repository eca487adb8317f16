/*
 * Shows the detail page for one competition, whose integer id comes from the launching intent.
 * onCreate builds the page through initViews, which wires the scroll listener, the comment edit
 * panel and pull-to-refresh, then calls initLeagueDetail to fetch the competition. That fetch's
 * success handler starts a second fetch for the related game and fills the header, video and
 * comment sections. The fetches and comment posting add their subscriptions to the inherited
 * compositeDisposable. Results are kept in mCompeteDetail and mGameDetail, which the share button,
 * panel reports and post handlers read later. A successful login or a logout rebuilds the whole
 * view tree by calling initViews again.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.hybrid.utils.ImmersiveUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.model.compete.CompeteDetail;
import com.tencent.jaltalor.data.model.compete.CompeteScoreRank;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.repository.CompeteRepositoryImpl;
import com.tencent.jaltalor.data.repository.GameRepositoryImpl;
import com.tencent.jaltalor.databinding.ActivityCompeteDetailBinding;
import com.tencent.jaltalor.domain.interactor.comment.PostComment;
import com.tencent.jaltalor.domain.interactor.compete.GetCompeteDetail;
import com.tencent.jaltalor.domain.interactor.game.GetGameDetail;
import com.tencent.jaltalor.helper.account.LoginCallback;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.TouchScrollView;
import com.tencent.jaltalor.presentation.widget.compete.CompeteCommentView;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditDelegate;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.PanelChangeDelegate;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

@ClassMetaLists(
        main = "赛事详情页",
        requires = "{\"id\":\"int\"}",
        tags = "league/common_detail",
        alias = "id:赛事ID</br>")
public class CompeteDetailActivity extends IphoneTitleBarActivity {
    public static final String TAG = "CompeteDetailActivity";

    /**
     * openCompeteDetailActivity writes this extra and onCreate reads it with a default of 0, so 0
     * means no competition was given.
     */
    public static final String INTENT_KEY_COMPETE_ID = "id";
    /**
     * Cover width divided by cover height. On a 1080px wide screen the resting cover is 1080 / 0.7
     * ≈ 1542.86px tall, and the pull offset is added on top of that.
     */
    public static final float LEAGUE_COVER_IMG_ASPECT_RATIO = 0.7f;

    /**
     * Only puts the id into the intent; every other value is loaded by the activity after it
     * starts.
     */
    public static void openCompeteDetailActivity(Context context, int competeId) {
        Intent intent = new Intent(context, CompeteDetailActivity.class);
        intent.putExtra(INTENT_KEY_COMPETE_ID, competeId);
        context.startActivity(intent);
    }

    /**
     * Replaced on every initViews call, so handlers must read views through this field when they
     * run instead of keeping their own references.
     */
    private ActivityCompeteDetailBinding mCompeteDetailBinding;

    private int mCompeteId;

    /**
     * Stays null until the game request succeeds. While it is null, the share handler uses the
     * competition logo instead.
     */
    private GameDetail mGameDetail;

    /**
     * 需要确保动画执行过程中不让它再次被执行
     */
    private AtomicBoolean mTitleBarAnimFinish = new AtomicBoolean(true);
    /**
     * These three are set by initTitleBarAnim and used by the scroll listener to slide the title
     * bar in and out.
     */
    private RelativeLayout mTitleLayout;
    private Animation mTitleBarSlideIn;
    private Animation mTitleBarSlideOut;

    /**
     * Scroll position at the last slide decision. It is updated only when a move passes the
     * threshold, so small moves add up until they cross it.
     */
    private int mLastScrollY = 0;

    /**
     * Makes the page-view report go out once per activity instance, although refreshes and
     * rebuilds run the success handler again. initViews does not reset it.
     */
    private boolean mReportDetailPv = false;

    private PullZoomEx mPtrFrame;
    /**
     * Latest successful fetch result, or null before the first one. The panel reports and the
     * comment success handler skip reporting while it is null.
     */
    private CompeteDetail mCompeteDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, the same value the fetch code treats as no id.
        mCompeteId = getIntent().getIntExtra(INTENT_KEY_COMPETE_ID, 0);
        if (mCompeteId == 0) {
            GLog.i(TAG, "open league detail activity intent params INTENT_KEY_COMPETE_ID empty");
            finish();
        }
        // 标题栏透明，随滑动渐变
        mTitleTrans = true;
        // Sets mTitleTrans first because the layout built here starts with a see-through title
        // bar.
        initViews();
        // 监听登录结果，重新初始化页面
        addLoginCallback(new LoginCallback() {
            @Override
            public void onLoginFinished(int result, String errorMsg, UserProfile profile) {
                // Checks the account state rather than the result code, so any callback that
                // leaves the user logged in rebuilds the page.
                if (AccountUtil.isLogin()) {
                    initViews();
                }
            }

            @Override
            public void onLogout() {
                // Logging out also rebuilds the page, so login-dependent parts such as the ranked
                // share text are refreshed.
                initViews();
            }

            @Override
            public void onAuth(int uid, UserProfile profile) {

            }

            @Override
            public void onRefreshProfile(int result, UserProfile profile) {

            }
        });
        getWindow().setBackgroundDrawable(null);
    }

    private void initViews() {
        // Inflating without a parent and then calling setContentView swaps out the whole content.
        // Listeners on the old views go with them and are wired again below.
        mCompeteDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_compete_detail, null, false);
        setContentView(mCompeteDetailBinding.getRoot());

        mTitleBar.setStatusColor(getResources().getColor(R.color.status_bar_bg_color));
        mTitleBar.setBackgroundRes(R.color.league_title_bar);

        // Must run after the binding is assigned, because it reads the title layout and binding
        // views and resets the scroll position.
        initScrollView();

        // The retry button on the offline view runs the same fetch as first load and
        // pull-to-refresh.
        mCompeteDetailBinding.nonNetworkView.setRefreshListener((NonNetWorkView.INonNetRefresh) this::initLeagueDetail);
        // The fetch's success and error handlers both reset and hide this loading animation.
        mCompeteDetailBinding.loadingProgress.animatePath();

        mCompeteDetailBinding.leagueComment.setOnCommentClickListener(new CompeteCommentView.OnCommentClickListener() {
            @Override
            public void onClickNoneComment() {
                // When the list has no comments, tapping it shows the input bar and opens panel
                // type 1. That type also triggers a report in onPanelChanged.
                if (mCompeteDetailBinding.leaguePanelContainer != null) {
                    mCompeteDetailBinding.chatEditPanel.setVisibility(View.VISIBLE);
                    mCompeteDetailBinding.leaguePanelContainer.showExternalPanel(1);
                }
            }
        });
        // 配置评论编辑面板
        mCompeteDetailBinding.chatEditPanel.initEditPanelConfigs(panel -> {
            // initEditPanelConfigs takes a Kotlin function, hence the Unit.INSTANCE return. The
            // two delegates send typed text and panel switches to the handlers defined below.
            panel.setChatEditDelegate(chatEditDelegate);
            panel.setPanelChangeDelegate(panelChangeDelegate);
            panel.setEditPanelChildWidgetsControlBits(1051009);
            panel.setEditPanelExtensionsControlBits(0);
            panel.setEditPanelFeaturesVisible(View.GONE, null);
            // The item is type-checked before the cast, so the hint is set only when that slot
            // holds an EditText.
            if (panel.getPanelItem(128) instanceof EditText) {
                ((EditText) panel.getPanelItem(128)).setHint(R.string.blank_comment_tips);
            }
            return Unit.INSTANCE;
        });

        // Starts the request before initPullRefresh assigns mPtrFrame, so both result handlers
        // null-check mPtrFrame before ending a refresh.
        initLeagueDetail();
        initPullRefresh();
    }

    /**
     * 初始化下拉刷新
     */
    public void initPullRefresh() {
        // 赛事详情下拉刷新时头部封面图拉伸的最大高度
        int maxHeightForRefresh = getResources().getDimensionPixelSize(R.dimen.compete_pull_zoom_height);
        mPtrFrame = mCompeteDetailBinding.leagueDetailZoom;
        // 设置下拉时拉伸的头部视图
        mPtrFrame.setZoomView(mCompeteDetailBinding.leagueHeader.pullZoomView, maxHeightForRefresh);

        // 创建刷新header
        PtrRefreshHeader refreshHeader = new PtrRefreshHeader(mContext);
        // The refresh header is both the header view and a UI handler, so it receives the pull
        // progress it needs to draw itself.
        mPtrFrame.setHeaderView(refreshHeader);
        mPtrFrame.addPtrUIHandler(refreshHeader);

        // 刷新时头部要保持的高度
        mPtrFrame.setOffsetToKeepHeaderWhileLoading((int) DensityUtil.dp2px(mContext, 50.0f));
        // 触发刷新需要处于的高度比率
        mPtrFrame.setRatioOfHeaderHeightToRefresh(2.0f);

        // position is the extra pull distance. With a 1080px width and position 120, the height is
        // 120 + 1542.86, cast to 1662px. New layout params are built on every change.
        mPtrFrame.setOnZoomPostionChangeListener(position -> {
            // 调整封面展示图的高度
            try {
                if (mCompeteDetailBinding.leagueHeader.coverView != null) {
                    int screenWidth = (int) DeviceInfoUtil.getWidth(mContext);
                    int height = (int) (position + (screenWidth / LEAGUE_COVER_IMG_ASPECT_RATIO));
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, height);
                    mCompeteDetailBinding.leagueHeader.coverView.setLayoutParams(layoutParams);
                }
            } catch (Exception e) {
                GLog.i(TAG, "onPositionChanged exception:" + e.getMessage());
                e.printStackTrace();
            }
        });

        mPtrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // 判断内容视图是否可以下拉
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reruns the full fetch. refreshComplete is called in both the success and the
                // error handler, so the header always retracts.
                initLeagueDetail();
            }

        });
    }

    /**
     * 初始化赛事详情信息
     */
    public void initLeagueDetail() {
        // With no id nothing is requested, and the page stays as inflated.
        if (mCompeteId != 0) {
            if (compositeDisposable == null) {
                return;
            }
            // Adding the subscription to compositeDisposable ties it to the container the base
            // activity manages.
            compositeDisposable.add(new GetCompeteDetail(CompeteRepositoryImpl.getInstance(), mCompeteId).execute().subscribe((Consumer<CompeteDetail>) (LeagueDetail -> {
                GLog.i(TAG, "get league detail success:" + LeagueDetail.toString());
                // 结束下拉刷新
                if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                    mPtrFrame.refreshComplete();
                }

                // Stored before the sections are filled, so the panel and comment handlers can
                // read it from now on.
                mCompeteDetail = LeagueDetail;

                // The game detail is fetched again after every successful competition fetch,
                // including each refresh.
                initGameDetail(LeagueDetail.appid);
                updateTitleBar(LeagueDetail);
                mCompeteDetailBinding.leagueHeader.setLeagueDetail(LeagueDetail);
                mCompeteDetailBinding.leagueVideo.setLeagueDetail(LeagueDetail);
                // The video and comment sections are reloaded from the competition id on every
                // success.
                mCompeteDetailBinding.leagueVideo.initLeagueVideos(mCompeteId);
                mCompeteDetailBinding.leagueComment.initLeagueComments(String.valueOf(mCompeteId), "compete");

                // Success swaps the loading and offline views for the content view.
                mCompeteDetailBinding.loadingProgress.resetPath();
                mCompeteDetailBinding.loadingProgress.setVisibility(View.GONE);
                mCompeteDetailBinding.nonNetworkView.setVisibility(View.GONE);
                mCompeteDetailBinding.leagueDetailContent.setVisibility(View.VISIBLE);
                // 上报赛事详情页pv
                if (!mReportDetailPv) {
                    // The report carries the competition id and its appid as the game id.
                    String gameId = LeagueDetail.appid;
                    ReportConfig.newBuilder("20010101")
                            .setOpertype("1")
                            .setRaceId(String.valueOf(mCompeteId))
                            .setGameId(gameId)
                            .report();
                    mReportDetailPv = true;
                }
            }), (Consumer<Throwable>) throwable -> {
                // On failure the content and the input bar are hidden and the offline view is
                // shown, which offers a retry.
                GLog.i(TAG, "get league detail error:" + throwable.getMessage());
                if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                    mPtrFrame.refreshComplete();
                }
                mCompeteDetailBinding.chatEditPanel.setVisibility(View.GONE);
                mCompeteDetailBinding.loadingProgress.resetPath();
                mCompeteDetailBinding.loadingProgress.setVisibility(View.GONE);
                mCompeteDetailBinding.leagueDetailContent.setVisibility(View.GONE);
                mCompeteDetailBinding.nonNetworkView.setVisibility(View.VISIBLE);
            }));

        }
    }

    /**
     * 初始化标题栏动画
     */
    private void initTitleBarAnim() {
        // Both animations below act on this layout and share mTitleBarAnimFinish, so only one of
        // them runs at a time.
        mTitleLayout = mTitleBar.getTitleLayout();
        mTitleBarSlideIn = AnimationUtils.loadAnimation(
                mContext, R.anim.top_slide_in);
        // Slide-in makes the layout visible when it starts so the motion can be seen. When it ends
        // it marks the animation as finished.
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

        mTitleBarSlideOut = AnimationUtils.loadAnimation(
                mContext, R.anim.top_slide_out);
        // Slide-out hides the whole title bar only once the animation ends. It then releases the
        // flag so the next slide can start.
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

    private void initScrollView() {
        // These sizes are read once per initViews call and kept by the scroll listener below.
        Resources resources = getResources();
        initTitleBarAnim();
        // 预先获取标题栏高度
        getTitleBarHeight();
        // 获取状态栏高度
        int statusHeight = ImmersiveUtils.getStatusBarHeight(mContext);
        // 获取竖直方向屏幕高度
        int screenHeight = (int) DeviceInfoUtil.getHeight(mContext);
        // 聊天编辑框高度
        int chatEditPanelHeight = (int) resources.getDimension(R.dimen.compete_chat_edit_panel_height);
        // 评论tab距离顶部的距离
        int commentHeaderTop = (int) resources.getDimension(R.dimen.compete_comment_header_top);
        // 赛事详情页title出现的滑动距离阈值
        int changeTitleDistance = (int) resources.getDimension(R.dimen.compete_title_scroll_change);

        // Same layout that initTitleBarAnim stored; the listener checks its visibility to choose
        // between sliding in and sliding out.
        RelativeLayout titleBarView = mTitleBar.getTitleLayout();
        // 重置页面滑动距离
        mCompeteDetailBinding.leagueDetailContent.setScrollY(0);
        // Runs on every scroll change. It fades or slides the title bar, then shows or hides the
        // input bar based on where the comment section is.
        mCompeteDetailBinding.leagueDetailContent.setOnScrollListener(new TouchScrollView.OnScrollListener() {
            @Override
            public void onScrollChange(int scrollY, int oldScrollY) {
                // 自定义滚动逻辑进行处理
                if (mCompeteDetailBinding.leagueHeader != null) {
                    // 奖金区底部距离顶部的距离
                    int awardBottomTop = mCompeteDetailBinding.leagueHeader.getAwardBottomViewTop();
                    // 容器超出可视区的高度
                    int bootomDistance = mCompeteDetailBinding.leagueContainer.getHeight() - (screenHeight - statusHeight);
                    // 标题栏透明距离
                    int titleTopDistance = Math.min(bootomDistance, awardBottomTop - statusHeight);
                    // 单次滑动距离差值
                    int diff = Math.abs(scrollY - mLastScrollY);
                    // Inside the fade zone the bar's opacity grows with scroll. With
                    // titleTopDistance 600 and scrollY 300, alpha is 300 / 600 * 255 = 127, about
                    // half opaque.
                    if (scrollY < titleTopDistance) {
                        mTitleBar.setTitleBarVisible(View.VISIBLE);
                        int alpha = (int) (scrollY * 1.0 / titleTopDistance * 255);
                        setTitleBarBackgroundColor(Color.argb(alpha, 0x12, 0x12, 0x17));
                    } else if (diff > changeTitleDistance) {
                        // 向上滑动触发
                        if (scrollY < mLastScrollY) {
                            // 当前处于隐藏状态，则出现
                            if (titleBarView.getVisibility() == View.GONE) {
                                // The flag is checked and cleared so a second slide cannot start
                                // while one is running. The animation listeners set it back.
                                if (mTitleBarAnimFinish.get()) {
                                    mTitleBarAnimFinish.set(false);
                                    titleBarView.startAnimation(mTitleBarSlideIn);
                                }
                            }
                        } else if (titleBarView.getVisibility() == View.VISIBLE) {
                            // 向下滑动触发
                            if (mTitleBarAnimFinish.get()) {
                                mTitleBarAnimFinish.set(false);
                                titleBarView.startAnimation(mTitleBarSlideOut);
                            }
                        }
                        // Updated only after a move larger than the threshold, so diff is measured
                        // from the last slide decision.
                        mLastScrollY = scrollY;
                    }
                }
                // 监听滑动距离，动态改变聊天框显示隐藏
                if (mCompeteDetailBinding.leagueComment != null) {
                    // 检测评论区是否已经处于可视区
                    int[] commentLocation = {-1, -1};
                    // The array starts as -1 so the code can tell whether the call filled in a y
                    // position.
                    mCompeteDetailBinding.leagueComment.getLocationInWindow(commentLocation);
                    if (commentLocation.length > 1 && commentLocation[1] != -1) {
                        int distance = chatEditPanelHeight + commentHeaderTop;
                        // 评论区进入可视区时显示输入框
                        if (commentLocation[1] + distance < screenHeight) {
                            if (mCompeteDetailBinding.chatEditPanel.getVisibility() == View.GONE) {
                                mCompeteDetailBinding.chatEditPanel.setVisibility(View.VISIBLE);
                            }
                        } else if (mCompeteDetailBinding.chatEditPanel.getVisibility() == View.VISIBLE) {
                            mCompeteDetailBinding.chatEditPanel.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // On each touch-down in the content, any open panel is closed.
        mCompeteDetailBinding.leagueDetailContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int visible = mCompeteDetailBinding.chatEditPanel.getVisibility();
                    // 按下时隐藏所有面板，保持输入框原有的可见状态
                    mCompeteDetailBinding.leaguePanelContainer.hideAllPanel();
                    // The visibility read before hideAllPanel is written back, so the scroll
                    // listener stays in charge of whether the input bar is shown.
                    mCompeteDetailBinding.chatEditPanel.setVisibility(visible);
                }
                // Returning false lets the scroll view handle the touch as usual.
                return false;
            }
        });
    }

    /**
     * An empty appid skips the request. A failure is only logged, and the header keeps showing
     * competition data.
     */
    private void initGameDetail(String appId) {
        if (!TextUtils.isEmpty(appId)) {
            if (compositeDisposable == null) {
                return;
            }
            compositeDisposable.add(new GetGameDetail(GameRepositoryImpl.getInstance(), appId).execute().subscribe((Consumer<GameDetail>) (gameDetail -> {
                GLog.i(TAG, "get game detail success:" + gameDetail.toString());
                mGameDetail = gameDetail;
                mCompeteDetailBinding.leagueHeader.setGameDetail(gameDetail);
            }), (Consumer<Throwable>) throwable -> {
                GLog.i(TAG, "get game detail fail:" + throwable.toString());
            }));
        }
    }

    /**
     * 更新标题栏
     */
    private void updateTitleBar(CompeteDetail competeDetail) {
        // Each call sets a new share listener holding this detail. mGameDetail is read when the
        // button is tapped, not when the listener is set.
        if (competeDetail != null) {
            // 设置分享回调
            setRightImgRes(R.drawable.icon_share);
            setRightImgListener(v -> {
                String title = competeDetail.title;
                // 分享文案默认使用赛事名称+赛事详情后缀
                String desc = title + getResources().getString(R.string.text_compete_detail_activity_title_default);
                // 已登录且有排名时使用带排名的分享文案
                if (AccountUtil.isLogin()) {
                    // The labeled block lets the break leave the loop at the first match. Only an
                    // entry with the current uid and a rank above 0 switches to the ranked text.
                    search:
                    {
                        for (CompeteScoreRank rank : competeDetail.competeScoreRanks) {
                            if (rank.uid == AccountUtil.getUid() && rank.rank > 0) {
                                desc = getResources().getString(R.string.text_compete_detail_activity_title, title, rank.rank);
                                break search;
                            }
                        }
                    }
                }
                String url;
                List<WebViewHelper.MatcherPattern> matcherPatterns = new ArrayList<>();
                // The URL placeholder is filled with the detail's leagueId rather than mCompeteId.
                matcherPatterns.add(new WebViewHelper.MatcherPattern("{compete_id}", ((competeDetail.leagueId) + "")));
                url = WebViewHelper.getInstance().getUrlByType("race_index", matcherPatterns);

                // 分享的logo优先使用game detail中的logo
                String logoUrl = mGameDetail != null ? mGameDetail.icon : competeDetail.logoUrl;
                // Title and URL are the same for all users; only desc depends on login and rank.
                ShareDialog.create(this)
                        .show(
                                title,
                                desc,
                                url,
                                logoUrl
                        );
            });
        }
    }

    /**
     * Only onPanelChanged does anything here. It sends a report when the new panel type is 1 or 2
     * and the competition detail has loaded.
     */
    private PanelChangeDelegate panelChangeDelegate = new PanelChangeDelegate() {
        @Override
        public void onCreatePanel(View panel) {

        }

        @Override
        public void onOpenPanel(int panelType) {

        }

        @Override
        public void onPanelChanged(int oldPanelType, int newPanelType) {
            if (newPanelType == 1) {
                if (mCompeteDetail != null) {
                    String appId = String.valueOf(mCompeteDetail.appid);
                    String compId = String.valueOf(mCompeteDetail.leagueId);
                    String name = mCompeteDetail.title;
                    ReportConfig.newBuilder("20010602")
                            .setRaceId(compId)
                            .setGameId(appId)
                            .setContent(name)
                            .report();
                }
            } else if (newPanelType == 2) {
                if (mCompeteDetail != null) {
                    String appId = String.valueOf(mCompeteDetail.appid);
                    String compId = String.valueOf(mCompeteDetail.leagueId);
                    String name = mCompeteDetail.title;
                    ReportConfig.newBuilder("20010603")
                            .setRaceId(compId)
                            .setGameId(appId)
                            .setContent(name)
                            .report();
                }
            }
        }

        @Override
        public void onHideAllPanel() {

        }

        @Override
        public void onShowSoftPanel() {

        }
    };

    /**
     * Only onSend and its two result handlers act here. The gift and emoji hooks do nothing, and
     * getGuardianStatus returns null.
     */
    private ChatEditDelegate chatEditDelegate = new ChatEditDelegate() {

        @Override
        public void onSendEmoji() {

        }

        @Override
        public void onGiftBtnClick() {

        }

        @Override
        public FansGuardianStatus getGuardianStatus() {
            return null;
        }

        @Override
        public void onGiftPanelOpenGuardian() {

        }

        @Override
        public boolean onSend(String content, int commentType, int businessId, String itemId) {
            // Always returns true. A logged-out user is sent to login, and empty text is dropped
            // without posting.
            if (AccountUtil.isLogin()) {
                if (!TextUtils.isEmpty(content)) {
                    // Posts under the same id and type string that initLeagueComments loads, so
                    // the new comment belongs to the list on screen.
                    PostComment postComment = new PostComment(String.valueOf(mCompeteId),
                            "compete");
                    postComment.setContent(content);
                    compositeDisposable.add(
                            postComment.execute()
                                    .subscribe((Consumer<CommentItem>) this::onPostCommentSucceeded
                                            , (Consumer<Throwable>) this::onPostCommentFailed)
                    );
                }
            } else {
                AccountUtil.loginAction(CompeteDetailActivity.this);
            }
            return true;
        }

        private void onPostCommentSucceeded(CommentItem commentItem) throws Exception {
            GLog.i(TAG, "post comment success commentItem=" + commentItem.toString());
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.comment_success, Toast.LENGTH_SHORT).show();
            // The new comment is added to the visible list without reloading it from the server.
            mCompeteDetailBinding.leagueComment.addComment(commentItem);
            if (mCompeteDetail != null) {
                String appId = String.valueOf(mCompeteDetail.appid);
                String compId = String.valueOf(mCompeteDetail.leagueId);
                String name = mCompeteDetail.title;
                ReportConfig.newBuilder("20010604")
                        .setRaceId(compId)
                        .setGameId(appId)
                        .setContent(name)
                        .setOpertype("5")
                        .report();
            }
        }

        private void onPostCommentFailed(Throwable throwable) throws Exception {
            GLog.i(TAG, "post comment fail error msg=" + throwable.toString());
            // The offline case gets its own toast. Otherwise the error toast appears only when
            // checkAccountValid returns true.
            if (!NetInfoUtil.isNetSupport(mContext)) {
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.non_net_work, Toast.LENGTH_SHORT).show();
            } else {
                // 异常需要过滤掉登陆过期被踢的情况
                if (AccountUtil.checkAccountValid(throwable, CompeteDetailActivity.this)) {
                    QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), PostComment.getToastMsg(throwable), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    public boolean enableSwipeToFinish() {
        // Swipe-to-finish is turned on for this page.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getAnnounceID() {
        return 31;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with a true "result_send_comment" extra reloads the comment list.
        // Any other result is left to the base class.
        switch (requestCode) {
            case 100:
                if (data != null && data.getBooleanExtra("result_send_comment", false)) {
                    if (mCompeteId != 0) {
                        mCompeteDetailBinding.leagueComment.initLeagueComments(String.valueOf(mCompeteId), "compete");
                    }
                }
                break;
            default:
                break;
        }
    }
}
