/*
 * Shows the detail page of one battle. It reads the battle id, an optional secret key and a report
 * source from the launching intent, then loads the battle detail. Each successful detail load also
 * fetches the game detail once and the first comment page, and renders them in a RecyclerView.
 * That list has a battle container header, a discussion header and a loading footer. Scrolling
 * fades and slides the title bar and shows or hides the comment edit panel, and pull-to-refresh
 * reloads the detail. Battle state changes also arrive as BattleMatchEvent messages on RxBus, and
 * the shared fields battleDetail, gameDetail, commentCursor and hasMoreComments hold what the
 * async handlers last received.
 */
package com.tencent.jaltalor.presentation.activity;

import android.app.Activity;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.router.api.annotation.ActivityRouter;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.domain.interactor.comment.PostComment;
import com.tencent.jaltalor.domain.interactor.comment.GetComments;
import com.tencent.jaltalor.domain.interactor.battle.GetBattleDetail;
import com.tencent.jaltalor.domain.interactor.battle.GetBattleResult;
import com.tencent.jaltalor.domain.interactor.game.GetGameDetail;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.net.NetworkUtil;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.repository.CommentRepository;
import com.tencent.jaltalor.data.repository.BattleStatusMapper;
import com.tencent.jaltalor.data.repository.GameRepository;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.battle.BattleGameInfo;
import com.tencent.jaltalor.data.model.battle.BattleGroup;
import com.tencent.jaltalor.data.model.battle.BattlePlayer;
import com.tencent.jaltalor.data.model.battle.BattleResult;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.model.comment.CommentList;
import com.tencent.jaltalor.data.model.battle.BattleDetail;
import com.tencent.jaltalor.data.model.battle.BattleBasicInfo;
import com.tencent.jaltalor.data.model.battle.BattleStatus;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.databinding.ActivityBattleDetailBinding;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.GameLaunchHelper;
import com.tencent.jaltalor.helper.account.LoginCallback;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.rxevent.BattleEvent;
import com.tencent.jaltalor.helper.push.pushcmd.BattleMatchEvent;
import com.tencent.jaltalor.presentation.widget.QGLoadingFooter;
import com.tencent.jaltalor.presentation.widget.battle.BattleContainerView;
import com.tencent.jaltalor.presentation.widget.battle.BattleDiscussView;
import com.tencent.jaltalor.presentation.widget.dialog.ShareDialog;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.views.PtrHandlerUtil;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingStateHelper;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.widget.video.comment.VideoCommentAdapter;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditDelegate;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * The three router params are the same keys as the intent extras declared below, so a routed open
 * fills the same extras that onCreate reads.
 */
@ActivityRouter(path = "battle/detail", description = "对战详情页",
        params = "{\"bid\":\"string\", \"bkey\":\"string\",\"source\":\"string\"}",
        remark = "TODO"
)
public class BattleDetailActivity extends IphoneTitleBarActivity {
    /**
     * Tag passed to every Logger call in this class.
     */
    public static final String TAG = "BattleDetailActivity";

    public static final String BATTLE_ID_EXTRA = "bid";
    /**
     * The secret key is passed to GetBattleDetail, GetBattleResult and the share URL, and
     * reportBattle reports whether it is non-empty.
     */
    public static final String SECRET_KEY_EXTRA = "bkey";
    // 该参数用于上报
    public static final String SOURCE_EXTRA = "source";

    /**
     * Reassigned each time initViews runs, which happens on create and again on logout, so any
     * view reached through it belongs to the latest inflated tree.
     */
    ActivityBattleDetailBinding binding;

    /**
     * False while a title-bar slide animation is running; both animation end listeners set it back
     * to true, and the scroll listener starts no new slide until then.
     */
    private AtomicBoolean animationIdle = new AtomicBoolean(true);

    /**
     * Header distance recorded at the last slide decision; it is updated only in the branch beyond
     * the fade range, so small scrolls add up until they exceed the change threshold.
     */
    private int lastScrollOffset = 0;

    /**
     * Page size sent to GetComments and passed to LoadingStateHelper when a further page is
     * requested.
     */
    public static final int COMMENT_PAGE_SIZE = 10;

    /**
     * Holds CommentList.isEnd from the last loaded page; onLoadNextPage requests another page only
     * while this is false.
     */
    private boolean hasMoreComments = false;

    private String battleId;
    private String secretKey;
    private String source;
    /**
     * lastCommentId of the last loaded page, passed back as the cursor for the next page; an empty
     * cursor means the first page.
     */
    private String commentCursor;

    /**
     * Set once entry events are sent so that later detail reloads (refresh, restart, login) do not
     * report them again.
     */
    public boolean hasReportedEntry;  //对战页上报标志
    public boolean commentPanelShown = false;
    public boolean isLaunching;  //游戏启动中

    /**
     * Null until the first successful detail load; stop/restart events, match events, reporting
     * and sharing all check it before acting.
     */
    private BattleDetail battleDetail;
    /**
     * Set once by onGameDetailLoaded; loadGameDetail skips the request when it is already set, and
     * share needs it for the icon.
     */
    private GameDetail gameDetail;
    /**
     * Created lazily on the first loadComments call and reused; each call sets page size and
     * cursor on it again before executing.
     */
    private GetComments commentLoader;
    private VideoCommentAdapter commentAdapter;
    private HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private RelativeLayout titleBarLayout;

    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Stays null until initPullZoom, which runs after the first loadBattleDetail call, so the
     * result handlers check it for null.
     */
    private PullZoomEx pullZoom;

    private BattleContainerView battleContainerView;
    private BattleDiscussView battleDiscussView;
    
    /**
     * Installed on the edit panel by setupEditPanel; only onSend posts anything.
     */
    private ChatEditDelegate chatEditDelegate = new ChatEditDelegate() {
        @Override
        public boolean onSend(String string, int sendEntrance, int msgType, String s1) {
            // onSend returns true in every branch, including when the user is not logged in (login
            // is started and the text is dropped) and when the text is empty.
            if (AccountUtil.isLogin()) {
                if (!TextUtils.isEmpty(string)) {
                    // Headers were added as battle container then discussion view, so jumping back
                    // to position 1 brings the discussion header into view when the user has
                    // scrolled past it.
                    if (layoutManager.findFirstVisibleItemPosition() > 1) {
                        layoutManager.scrollToPosition(1);
                    }
                    // Uses the same resource type "battle" as the comment adapter and GetComments,
                    // so the posted comment appears in the list reloaded below.
                    PostComment commentRequest = new PostComment(battleId, "battle");
                    commentRequest.setContent(string);
                    compositeDisposable.add(commentRequest.execute()
                            .subscribe(
                                    this::onPostSuccess,
                                    this::onPostError
                            ));
                }
            } else {
                AccountUtil.loginAction(BattleDetailActivity.this);
            }
            return true;
        }

        // On success the first page is reloaded with an empty cursor instead of inserting the
        // returned item, which also resets commentCursor and the footer state.
        private void onPostSuccess(CommentItem commentItem) throws Exception {
            Logger.info(TAG, "post comment success commentItem=" + commentItem.toString());
            //弹出提示
            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.comment_success, Toast.LENGTH_SHORT).show();

            //刷新评论列表
            loadComments("");
            reportBattle("13030404"); //评论成功
        }

        private void onPostError(Throwable error) throws Exception {
            Logger.info(TAG, "post comment fail error msg=" + error.toString());
            // Network availability is checked first, so while offline only the no-network toast is
            // shown, whatever the error was.
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.non_net_work, Toast.LENGTH_SHORT).show();
            } else if (AccountUtil.checkAccountValid(error, BattleDetailActivity.this)) {
                // Other errors are shown only when AccountUtil.checkAccountValid says they should be.
                ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), PostComment.getToastMsg(error), Toast.LENGTH_SHORT).show();
            }
        }

        // The gift, guardian and emoji callbacks do nothing on this page, and getGuardianStatus
        // returns null.
        @Override
        public void onGiftPanelOpenGuardian() {
        }

        @Override
        public void onGiftBtnClick() {
        }

        @Override
        public void onSendEmoji() {
        }

        @Override
        public FansGuardianStatus getGuardianStatus() {
            return null;
        }
    };

    /**
     * Starts a new instance; extras may be null, and onCreate finishes at once when the battle id
     * is empty.
     */
    public static void launch(Context context, String battleId, String secretKey, String source) {
        Logger.info(TAG, "open battle detail activity:battleId=" + battleId + ",hasSecretKey=" + !TextUtils.isEmpty(secretKey));
        Intent intent = new Intent(context, BattleDetailActivity.class);
        intent.putExtra(BATTLE_ID_EXTRA, battleId);
        intent.putExtra(SECRET_KEY_EXTRA, secretKey);
        intent.putExtra(SOURCE_EXTRA, source);
        context.startActivity(intent);
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an instance already in the task has the activities above it
     * cleared, and under the standard launch mode that instance is recreated with this intent.
     */
    public static void relaunchExisting(Context context, String battleId, String secretKey, String source) {
        Logger.info(TAG, "back battle detail activity:battleId=" + battleId + ",hasSecretKey=" + !TextUtils.isEmpty(secretKey));
        Intent intent = new Intent(context, BattleDetailActivity.class);
        intent.putExtra(BATTLE_ID_EXTRA, battleId);
        intent.putExtra(SECRET_KEY_EXTRA, secretKey);
        intent.putExtra(SOURCE_EXTRA, source);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        battleId = intent.getStringExtra(BATTLE_ID_EXTRA);
        secretKey = intent.getStringExtra(SECRET_KEY_EXTRA);
        source = intent.getStringExtra(SOURCE_EXTRA);

        // A null or empty id finishes before any view is built; the return keeps the login
        // callback and the RxBus subscription from being registered.
        if (TextUtils.isEmpty(battleId)) {
            Logger.info(TAG, "open battle detail activity intent params INTENT_KEY_BATTLE_ID empty");
            finish();
            return;
        }
        initViews();
        // Logout rebuilds the whole UI through initViews, which also starts a new detail load; a
        // finished login reloads the detail only if the account is now logged in.
        addLoginCallback(new LoginCallback() {
            @Override
            public void onLogout() {
                initViews();
            }

            @Override
            public void onLoginFinished(int actionType, String errorMsg, UserProfile info) {
                if (AccountUtil.isLogin()) {  //登录成功
                    loadBattleDetail();
                }
            }

            @Override
            public void onAuth(int actionType, UserProfile info) {

            }

            @Override
            public void onRefreshProfile(int actionType, UserProfile info) {

            }
        });

        // Subscribed after initViews so that match events find the views in place; events received
        // before the first detail load are ignored by the handler.
        subscribeBattleMatchEvent();

        // clear the background to reduce over draw
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected void onStop() {
        // The leave-room event is posted only after a detail has loaded, carrying the current
        // battleDetail.
        super.onStop();
        if (battleDetail != null) {
            Logger.info(TAG, "activity onStop send battleEvent=" + BattleEvent.EVENT_TYPE_LEAVE_ROOM);
            RxBus.getInstance().post(new BattleEvent(BattleEvent.EVENT_TYPE_LEAVE_ROOM, battleDetail));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (battleDetail != null) {
            Logger.info(TAG, "activity onRestart send battleEvent=" + BattleEvent.EVENT_TYPE_RESTART);
            RxBus.getInstance().post(new BattleEvent(BattleEvent.EVENT_TYPE_RESTART, battleDetail));
            loadBattleDetail();
        }
    }

    public boolean isTitleBarEnabled() {
        return true;
    }

    public int getTitleBarStyle() {
        return 32;
    }

    /**
     * 上报对战
     */
    public void reportBattle(String dtEventId) {
        // Any exception, such as a null gameInfo, basicInfo or status, is logged and dropped, so a
        // report never propagates an error to its caller.
        try {
            Logger.info(TAG, "reportBattle operId:" + dtEventId);
            if (battleDetail != null) {
                BattleGameInfo gameRef = battleDetail.gameInfo;
                BattleBasicInfo battleInfo = battleDetail.basicInfo;
                BattleStatus status = battleDetail.status;
                String gameId = gameRef.appid;
                String battleType = String.valueOf(battleInfo.battleType);
                String firstTeamName = battleDetail.launcherTeam != null ? battleDetail.launcherTeam.nick : "";
                String roomType = GameLaunchHelper.getRoomType(status.state);
                // The outside flag is "true" exactly when a secret key came with the intent.
                String isOutSide = TextUtils.isEmpty(secretKey) ? "false" : "true";
                // A local variable shadows the field here; a missing source is reported as "0".
                String source = TextUtils.isEmpty(this.source) ? "0" : this.source;
                StatReporter.create(dtEventId).setGameId(gameId).setBattleType(battleType).setBattleId(battleId)
                        .setTeamName(firstTeamName).setExtras(isOutSide, roomType, source)
                        .report();
            }
        } catch (Exception e) {
            Logger.info(TAG, "reportBattle error:" + e.getMessage());
        }
    }

    /**
     * 订阅对战消息
     */
    private void subscribeBattleMatchEvent() {
        if (compositeDisposable != null) {
            // observeOn moves delivery to the main thread because the handler touches views
            // through updateBattleInfo.
            compositeDisposable.add(RxBus.getInstance().toObservable(BattleMatchEvent.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onBattleMatchEvent, BattleDetailActivity::onBattleMatchError));
        }
    }

    /**
     * 刷新对战信息
     */
    private void onBattleMatchEvent(BattleMatchEvent bme) throws Exception {
        Logger.info(TAG, "receive battle match event success:" + bme.toString());
        if (battleDetail != null) {
            // 更新状态信息
            BattleStatus battleStatus = battleDetail.status;
            // Raw states from the push event are converted by BattleStatusMapper and written into
            // the existing status object in place, then the whole detail is dispatched to the
            // header view again.
            battleStatus.state = BattleStatusMapper.getInstance().map(bme.battleState);
            battleStatus.subState = BattleStatusMapper.getInstance().map(bme.itemState);
            updateBattleInfo(battleDetail);
        }
    }

    private static void onBattleMatchError(Throwable throwable) throws Exception {
        Logger.info(TAG, "receive battle match event error:" + throwable.getMessage());
    }


    /**
     * 初始化界面UI
     */
    private void initViews() {
        // Inflated with a null parent and then set as content; repeating this on logout replaces
        // the view tree, and the recycler, adapters, animations, detail load and pull zoom are all
        // set up again.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_battle_detail, null, false);
        setContentView(binding.getRoot());

        setStatusBarColor(getResources().getColor(R.color.status_bar_bg_color));
        setTitleBarBackgroundRes(R.color.league_title_bar);

        initAnimations();
        setupRecyclerView();

        binding.nonNetworkView.setRefreshListener(new NonNetWorkView.INonNetRefresh() {
            @Override
            public void onRefresh() {
                loadBattleDetail();
            }
        });

        // 初始状态显示loading界面
        binding.loadingView.animatePath();

        // The panel calls setupEditPanel when its configuration is ready; the method returns
        // Kotlin's Unit because the callback is a Kotlin function type.
        binding.chatEditPanel.initEditPanelConfigs(this::setupEditPanel);
        // The load starts before initPullZoom assigns pullZoom, which is why both detail handlers
        // check pullZoom for null.
        loadBattleDetail();
        initPullZoom();
    }

    /**
     * The control-bit and feature values are passed to the panel as they stand; the hint is set
     * only if panel item 128 turns out to be an EditText.
     */
    private Unit setupEditPanel(ChatEditPanel editPanel) {
        editPanel.setChatEditDelegate(chatEditDelegate);
        editPanel.setEditPanelChildWidgetsControlBits(2433);
        editPanel.setEditPanelExtensionsControlBits(0);
        editPanel.setEditPanelFeaturesVisible(8
                , null);
        if (editPanel.getPanelItem(128) instanceof EditText) {
            EditText mInputEditText = (EditText) editPanel.getPanelItem(128);
            mInputEditText.setHint(R.string.blank_comment_tips);
        }
        return Unit.INSTANCE;
    }

    /**
     * 弹出评论编辑面板
     */
    public void showCommentPanel() {
        // Makes the edit panel visible first, then asks the video panel to show external panel 1.
        if (binding.videoPanel != null) {
            binding.chatEditPanel.setVisibility(View.VISIBLE);
            binding.videoPanel.showExternalPanel(1);
        }
    }

    /**
     * 创建滑动监听
     */
    private void createScrollListener() {
        // Both thresholds are resource dimensions in pixels, truncated to int.
        final Resources resources = getResources();
        //标题栏透明度渐变的滑动距离
        final int max = (int) resources.getDimension(R.dimen.battle_scroll_max);
        //开始切换titlebar的滑动距离
        final int change = (int) resources.getDimension(R.dimen.compete_title_scroll_change);
        final RelativeLayout container = mTitleBar.getTitleLayout();
        scrollListener = new EndlessRecyclerOnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Calls with no movement are ignored.
                if (dx != 0 || dy != 0) {
                    int firstpos = layoutManager.findFirstVisibleItemPosition();
                    int lastpos = layoutManager.findLastVisibleItemPosition();
                    // The header's top goes negative as the list scrolls up, so its absolute value
                    // is how far the header has moved.
                    int top = battleContainerView.getTop();
                    if (binding.detailContent != null) {
                        int distance = Math.abs(top);
                        int delta = Math.abs(distance - lastScrollOffset);
                        // Inside the fade range the bar stays visible and its alpha grows
                        // linearly, e.g. max 300 and distance 150 give (150/300)*255 = 127 over
                        // the fixed color (42, 42, 52).
                        if (distance < max) {
                            mTitleBar.setTitleBarVisible(View.VISIBLE);
                            // make title bar got alpha effect
                            setTitleBarBackgroundColor(Color.argb((int) ((1.0 * distance / max) * 255), 42, 42, 52));
                        } else if (delta > change) {
                            //distance < lastScrollOffset时，滚动往上
                            if (distance < lastScrollOffset) {
                                // The slide-in starts only if the bar is hidden and no animation
                                // is running; animationIdle is cleared first so further scroll
                                // events cannot restart it.
                                if (container.getVisibility() == View.GONE && animationIdle.get()) {
                                    animationIdle.set(false);
                                    container.startAnimation(slideInAnimation);
                                }
                            } else {
                                // The slide-out starts only if the bar is visible and no animation
                                // is running.
                                if (container.getVisibility() == View.VISIBLE && animationIdle.get()) {
                                    animationIdle.set(false);
                                    container.startAnimation(slideOutAnimation);
                                }
                            }
                            lastScrollOffset = distance;
                        }
                        // 头部滑出顶部时更新评论输入框
                        if (top < 0) {
                            updateCommentEntryVisibility();
                        }
                    }
                }
            }

            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // The log names footer state 3 as loading, so a request already in flight makes
                // this call return without requesting again.
                if (LoadingStateHelper.getFooterState(recyclerView) == 3) {
                    Logger.info(TAG, "the state is Loading, just wait..");
                    return;
                }
                // Nothing is paged while the adapter has no comments.
                if (commentAdapter.getItemCount() > 0) {
                    // While hasMoreComments (the last page's isEnd) is false, the footer is set to
                    // state 3 and the next page is requested with the saved cursor; otherwise the
                    // footer is set to state 2 and nothing is requested.
                    if (!hasMoreComments) {
                        LoadingStateHelper.setFooterState((Activity) mContext, recyclerView, COMMENT_PAGE_SIZE, 3, null);
                        loadComments(commentCursor);
                        reportBattle("13030407"); // 上滑加载更多评论
                    } else {
                        LoadingStateHelper.setFooterState((Activity) mContext, recyclerView, COMMENT_PAGE_SIZE, 2, null);
                    }
                }
            }
        };
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        recyclerView = binding.detailContent;
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setVerticalFadingEdgeEnabled(false);
        // Each item animation (add, change, move, remove) is given 500 ms.
        recyclerView.getItemAnimator().setAddDuration(500);
        recyclerView.getItemAnimator().setChangeDuration(500);
        recyclerView.getItemAnimator().setMoveDuration(500);
        recyclerView.getItemAnimator().setRemoveDuration(500);
        // The adapter receives the activity's compositeDisposable, so its like, delete and edit
        // requests are collected in the same container.
        commentAdapter = new VideoCommentAdapter(recyclerView, compositeDisposable);
        commentAdapter.setResource(battleId, "battle");
        commentAdapter.setShowLike(true);
        commentAdapter.setShowCommentEditor(true);
        commentAdapter.setShowCommentDelete(true);
        // Wraps the comment adapter so that the two header views come before the comments and the
        // loading footer after them.
        headerAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(commentAdapter);
        //设置header
        battleContainerView = new BattleContainerView(mContext);
        // Added first, so it sits at adapter position 0; the scroll listener and
        // scrollToBattleDropList rely on this header.
        headerAndFooterAdapter.addHeaderView(battleContainerView);
        //设置讨论header
        battleDiscussView = new BattleDiscussView(mContext);
        battleDiscussView.setBattleDiscussListener(new BattleDiscussView.OnDiscussClickListener() {
            @Override
            public void onDiscussClick() {
                showCommentPanel();
            }
        });
        headerAndFooterAdapter.addHeaderView(battleDiscussView);
        //设置loading footer
        QGLoadingFooter footer = new QGLoadingFooter(this);
        // This footer is the one LoadingStateHelper reads and sets through recyclerView.
        headerAndFooterAdapter.addFooterView(footer);
        headerAndFooterAdapter.setHasStableIds(true);
        recyclerView.setAdapter(headerAndFooterAdapter);
        createScrollListener();
        binding.detailContent.addOnScrollListener(scrollListener);
        // On touch down every video panel is hidden but the edit panel's earlier visibility is
        // restored; returning false lets the list still handle the touch and scroll.
        binding.detailContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int originState = binding.chatEditPanel.getVisibility();
                    binding.videoPanel.hideAllPanel();
                    binding.chatEditPanel.setVisibility(originState);
                }
                return false;
            }
        });
    }

    /**
     * 根据可见位置更新评论输入框的显示
     */
    private void updateCommentEntryVisibility() {
        // Shows the edit panel once something past the two headers is visible (last visible
        // position above 1) and hides it otherwise, e.g. only headers 0 and 1 on screen gives
        // lastpos 1, which hides it.
        if (layoutManager != null) {
            int firstpos = layoutManager.findFirstVisibleItemPosition();
            int lastpos = layoutManager.findLastVisibleItemPosition();
            if (lastpos > 1) {
                if (binding.chatEditPanel.getVisibility() == View.GONE) {
                    binding.chatEditPanel.setVisibility(View.VISIBLE);
                }
            } else {
                if (binding.chatEditPanel.getVisibility() == View.VISIBLE) {
                    binding.chatEditPanel.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 滚动至对战列表区域
     */
    public void scrollToBattleDropList() {
        // Position 0 is the battle container header; an offset of -top moves it up by the drop
        // list's top, e.g. top 400 places the header at -400 so the drop list starts at the list's
        // top.
        int top = battleContainerView.getBattleDropViewTop();
        Logger.info(TAG, "scrollToBattleDropList top=" + top);
        layoutManager.scrollToPositionWithOffset(0, -top);
    }

    /**
     * 初始化移动动画
     */
    private void initAnimations() {
        // Same title layout that createScrollListener captures as container.
        titleBarLayout = mTitleBar.getTitleLayout();
        slideInAnimation = AnimationUtils.loadAnimation(mContext, R.anim.top_slide_in);
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The layout is made visible when the slide-in starts so that it can be seen while
                // sliding, and again at the end.
                titleBarLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                titleBarLayout.setVisibility(View.VISIBLE);
                animationIdle.set(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        slideOutAnimation = AnimationUtils.loadAnimation(mContext, R.anim.top_slide_out);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The slide-out hides the bar only when it ends, then frees animationIdle for the
                // next slide.
                mTitleBar.setTitleBarVisible(View.GONE);
                animationIdle.set(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 获取对战详情
     */
    public void loadBattleDetail() {
        // Each call adds a new subscription; calls from refresh, restart, login and the no-network
        // retry are not merged, so overlapping loads each run their handler.
        if (compositeDisposable != null) {
            compositeDisposable.add(new GetBattleDetail(battleId, secretKey).execute()
                    .subscribe(this::onBattleDetailLoaded, this::onBattleDetailError));
        }
    }

    /**
     * 获取对战详情成功时的处理方法
     */
    private void onBattleDetailLoaded(BattleDetail data) throws Exception {
        Logger.info(TAG, "get battle detail success:" + data.toString());
        // Ends the pull-to-refresh spinner if this load came from a pull.
        if (pullZoom != null) {
            if (pullZoom.isRefreshing()) {
                pullZoom.refreshComplete();
            }
        }
        // The whole detail is replaced; the header views and the share action read the new object.
        battleDetail = data;
        loadGameDetail(data.gameInfo.appid); //获取游戏详情
        initPullZoomRightAction();
        updateBattleInfo(data);
        // Every detail load also reloads comments from the first page.
        loadComments("");
        binding.loadingView.resetPath();
        binding.loadingView.setVisibility(View.GONE); //隐藏loading
        binding.nonNetworkView.setVisibility(View.GONE); //隐藏无网络界面
        binding.detailContent.setVisibility(View.VISIBLE); //显示数据界面
        if (!hasReportedEntry) {
            reportBattle("13030201");
            reportBattle("13030101");
            hasReportedEntry = true;
        }
    }

    /**
     * 获取对战详情失败时的处理方法
     */
    private void onBattleDetailError(Throwable throwable) throws Exception {
        Logger.info(TAG, "get battle detail error:" + throwable.getMessage());
        if (pullZoom != null) {
            if (pullZoom.isRefreshing()) {
                pullZoom.refreshComplete();
            }
        }
        // On failure the edit panel and content are hidden and the no-network view is shown; its
        // refresh listener calls loadBattleDetail again.
        binding.chatEditPanel.setVisibility(View.GONE);
        binding.loadingView.resetPath();
        binding.loadingView.setVisibility(View.GONE); //隐藏loading
        binding.detailContent.setVisibility(View.GONE); //隐藏数据界面
        binding.nonNetworkView.setVisibility(View.VISIBLE); //显示无网络界面
    }

    /**
     * 加载评论
     *
     * @param cursor 为空时加载第一页，否则加载更多
     */
    private void loadComments(final String cursor) {
        if (commentLoader == null) {
            commentLoader = new GetComments(CommentRepository.getInstance(), battleId, "battle");
        }
        compositeDisposable.add(commentLoader.setCommentNum(COMMENT_PAGE_SIZE)
                .setLastCommentId(cursor)
                .execute()
                .subscribe(
                        (commentItemPage) -> onCommentsLoaded(cursor, commentItemPage),
                        (throwable) -> {
                            // The footer is reset to state 1 only when a further page failed; a
                            // failed first page leaves the footer as it was.
                            if (!TextUtils.isEmpty(cursor)) {
                                LoadingStateHelper.setFooterState(recyclerView, 1);
                            }
                            onCommentsError(throwable);
                        }
                ));
    }

    /**
     * 加载评论成功时的处理方法
     */
    private void onCommentsLoaded(String cursor, CommentList msCommentItemPage) throws Exception {
        Logger.info(TAG, "getCommentsByTime success:" + msCommentItemPage.toString());
        // An empty cursor marks a first page: it replaces the list and toggles the no-comment
        // hint. Any other page is appended.
        boolean firstLoad = TextUtils.isEmpty(cursor);
        commentCursor = msCommentItemPage.lastCommentId;
        // Stored as given; onLoadNextPage reads it before requesting again.
        hasMoreComments = msCommentItemPage.isEnd;
        if (firstLoad) {
            battleDiscussView.setNoneCommentVisible(msCommentItemPage.commentItems.size() == 0);
            commentAdapter.refreshComments(msCommentItemPage.commentItems);
            if (pullZoom != null) {
                pullZoom.refreshComplete();
            }
        } else {
            commentAdapter.addComments(msCommentItemPage.commentItems);
        }
        // Footer state 2 (the end) is set only when the server reports the last page (isEnd) and
        // this page was non-empty; otherwise state 1 is set.
        if (hasMoreComments && msCommentItemPage.commentItems.size() > 0) {
            LoadingStateHelper.setFooterState(recyclerView, 2);
        } else {
            LoadingStateHelper.setFooterState(recyclerView, 1);
        }
    }

    /**
     * 加载评论失败时的处理方法
     */
    private static void onCommentsError(Throwable throwable) throws Exception {
        Logger.info(TAG, "getCommentsByTime error:" + throwable.getMessage());
    }

    /**
     * 对戦信息刷新
     */
    public void updateBattleInfo(BattleDetail data) {
        // The guard checks the battleDetail field but dispatches the argument; the callers in this
        // class pass that same object.
        if (battleContainerView != null && battleDetail != null && battleDetail.status != null) {
            battleContainerView.dispatchBattleInfo(data);
        }
    }

    /**
     * 获取并更新对战结果
     */
    public void getBattleResult() {
        if (compositeDisposable != null) {
            compositeDisposable.add(new GetBattleResult(battleId, secretKey).execute()
                    .subscribe(this::onBattleResultLoaded, BattleDetailActivity::onBattleResultError)
            );
        }
    }

    /**
     * 获取对战结果成功时处理方法
     */
    private void onBattleResultLoaded(BattleResult battleResultData) throws Exception {
        Logger.info(TAG, "get battle result success:" + battleResultData.toString());
        // Status and map are applied only when both came back, and they are written into the
        // loaded battleDetail before it is dispatched again.
        if (battleResultData.battleStatus != null && battleResultData.battleMap != null) {
            battleDetail.status = battleResultData.battleStatus;
            battleDetail.battleMap = battleResultData.battleMap;
            updateBattleInfo(battleDetail);
        }
    }

    /**
     * 获取对战结果失败时处理方法
     */
    private static void onBattleResultError(Throwable throwable) throws Exception {
        Logger.info(TAG, "get battle result error:" + throwable.getMessage());
    }

    /**
     * 获取游戏信息
     */
    private void loadGameDetail(String gameId) {
        // Requested only while no game detail is held, so repeated detail loads fetch it once.
        if (gameDetail == null) {
            compositeDisposable.add(new GetGameDetail(GameRepository.getInstance(), gameId).execute()
                    .subscribe(
                            this::onGameDetailLoaded,
                            BattleDetailActivity::onGameDetailError
                    ));
        }
    }

    /**
     * 获取游戏详情成功时处理方法
     */
    private void onGameDetailLoaded(GameDetail data) throws Exception {
        gameDetail = data;
    }

    private static void onGameDetailError(Throwable throwable) throws Exception {
        // do nothing
    }

    /**
     * 初始化右侧分享按钮
     */
    private void initPullZoomRightAction() {
        // Runs after each detail load; the share icon and listener are installed once a detail
        // exists.
        if (battleDetail != null) {
            setRightImgRes(R.drawable.icon_share);
            setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BattleDetailActivity.this.share();
                }
            });
        }
    }

    /**
     * 分享对战
     */
    public void share() {
        // Sharing does nothing until both the battle and the game details have loaded.
        if (battleDetail != null && gameDetail != null) {
            BattleBasicInfo battleInfo = battleDetail.basicInfo;
            BattleStatus battleStatus = battleDetail.status;
            ArrayList<WebViewHelper.MatcherPattern> params = new ArrayList<>();
            // Placeholders in the URL template of type "selfRace_detail" are replaced with the
            // battle id and secret key.
            params.add(new WebViewHelper.UrlParam("{esportid}", battleId));
            params.add(new WebViewHelper.UrlParam("{secretkey}", secretKey));
            String url = WebViewHelper.getInstance().getUrlByType("selfRace_detail", params);
            String type = getResources().getString(R.string.text_battle_detail_activity_battle_type_elimination);
            String title = "";
            String content = "";
            // Type 1 keeps the elimination wording; any other type uses the PK wording.
            if (battleInfo.battleType != 1) {
                type = getResources().getString(R.string.text_battle_detail_activity_battle_type_pk);
            }

            if (battleDetail.launcher != null) {
                String team1 = battleDetail.launcher.nick;
                // Type 2 uses the longer launch string with the launcher team's nick, falling back
                // to the launcher's nick; other types use the short string with the launcher's
                // nick. The title stays empty when there is no launcher.
                if (battleInfo.battleType == 2) {
                    String team2 = battleDetail.launcherTeam != null ? battleDetail.launcherTeam.nick : team1;
                    title = getResources().getString(R.string.text_battle_detail_activity_launch, team2, type);
                } else {
                    title = getResources().getString(R.string.text_battle_detail_activity_launch_short, team1, type);
                }
            }

            if (battleStatus != null) {
                // States 0 and 1 pick the sign-up text, 2 and 3 the in-game text, 4 and 5 the
                // result text; other states leave content empty.
                switch (battleStatus.state) {
                    case 0:
                    case 1:
                        content = getResources().getString(R.string.text_battle_detail_activity_share_content_sign_up);
                        break;
                    case 2:
                    case 3:
                        if (battleInfo.battleType == 1) {
                            // The elimination text counts the rounds as the size of scheduleList.
                            int wavesTotal = battleInfo.scheduleList.size();
                            content = getResources().getString(R.string.text_battle_detail_activity_share_content_gaming_elimination, wavesTotal);
                        } else {
                            //PK
                            BattleGroup battleRound = battleDetail.getCurrentBattleGroup();
                            if (battleRound != null && battleRound.firstPlayer != null && battleRound.secondPlayer != null) {
                                String team1 = battleRound.firstPlayer.nick;
                                String team2 = battleRound.secondPlayer.nick;
                                // The PK text is used only when both players of the current group
                                // have non-empty nicks.
                                if (!TextUtils.isEmpty(team1) && !TextUtils.isEmpty(team2)) {
                                    content = getResources().getString(R.string.text_battle_detail_activity_share_content_gaming_pk, team1, team2);
                                }
                            }
                        }
                        break;
                    case 4:
                    case 5:
                        BattlePlayer winTeam = battleDetail.getFinalPlayer();
                        if (winTeam != null) {
                            if (battleInfo.battleType == 1) {
                                String team1 = winTeam.nick;
                                content = getResources().getString(R.string.text_battle_detail_activity_share_content_end_elimination, team1);
                            } else {
                                String winTeamName = winTeam.nick;
                                content = getResources().getString(R.string.text_battle_detail_activity_share_content_end_pk, winTeamName);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            String icon = gameDetail.icon;

            // Any path that left content empty falls back to the default share text.
            if (TextUtils.isEmpty(content)) {
                content = getResources().getString(R.string.text_battle_detail_activity_share_content_default);
            }

            ShareDialog.create(this).show(title, content, url, icon);

            reportBattle("13030102");
        }
    }

    /**
     * 初始化下拉缩放
     */
    private void initPullZoom() {
        // Maximum zoom height in pixels, applied to the battle header's content view.
        int max = getResources().getDimensionPixelSize(R.dimen.compete_pull_zoom_height);
        pullZoom = binding.zoomLayout;
        pullZoom.setZoomView(battleContainerView.headerView.contentView, max);
        PtrRefreshHeader header = new PtrRefreshHeader(mContext);
        pullZoom.setHeaderView(header);
        pullZoom.addPtrUIHandler(header);
        // While refreshing, the header is kept at 50 dp; a pull must reach twice the header height
        // to trigger a refresh.
        pullZoom.setOffsetToKeepHeaderWhileLoading((int) DensityUtil.dp2px(mContext, 50));
        pullZoom.setRatioOfHeaderHeightToRefresh(2f);
        pullZoom.setOnZoomPostionChangeListener(new PullZoomEx.OnZoomPositionChangeListener() {
            @Override
            public void onPositionChanged(int zoomPosition) {
                battleContainerView.headerView.onPositionChanged(zoomPosition);
                // Zoom position 0 means the pull has fully returned, so the edit panel's
                // visibility is recomputed from the visible positions.
                if (zoomPosition == 0) {
                    updateCommentEntryVisibility();
                }
            }
        });
        pullZoom.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when PtrHandlerUtil finds the content can be pulled
                // down.
                return PtrHandlerUtil.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // 重新获取对战信息
                loadBattleDetail();
            }
        });
    }
}
