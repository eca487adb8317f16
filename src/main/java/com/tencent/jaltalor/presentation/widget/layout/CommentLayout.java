/*
 * Shows the comments for one resource: hot comments in a header block and newest comments in a
 * paged RecyclerView with pull-to-refresh and load-on-scroll, plus posting, liking and deleting
 * through RxJava use cases. loadComments sets the resource and starts a zipped first-page fetch of
 * up to 10 newest and 5 hot comments. Later pages follow the mLastCommentId cursor until mIsEnd is
 * set. Text sent from a ChatEditPanel bound with bindChatEditPanel reaches postComment through
 * chatEditDelegate, and request failures from loads and posts go to handleThrowable, which can
 * repost after a captcha. Every request joins mSubscriptions, which onDestroy clears.
 */
package com.tencent.jaltalor.presentation.widget.layout;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.captcha.CaptchaListener;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.model.comment.CommentList;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.repository.CommentRepositoryImpl;
import com.tencent.jaltalor.databinding.CommentLayoutBinding;
import com.tencent.jaltalor.databinding.CommentLayoutHeadBinding;
import com.tencent.jaltalor.databinding.VideoCommentItemBinding;
import com.tencent.jaltalor.domain.interactor.comment.DeleteComment;
import com.tencent.jaltalor.domain.interactor.comment.GetComments;
import com.tencent.jaltalor.domain.interactor.comment.GetHotComments;
import com.tencent.jaltalor.domain.interactor.comment.LikeComment;
import com.tencent.jaltalor.domain.interactor.comment.PostComment;
import com.tencent.jaltalor.helper.captcha.CaptchaVerifyHelper;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCommentItemViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.compete.CommentAdapter;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewPositionHelper;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;
import com.tencent.jaltalor.presentation.widget.video.comment.VideoCommentListener;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditDelegate;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.PanelChangeDelegate;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each constructor inflates the full layout through init, so the view works from code or XML. No
 * request can be made until loadComments supplies the resource id and type, because every use case
 * is built from them.
 */
public class CommentLayout extends RelativeLayout {
    private static final String TAG = "VideoCommentLayout";
    /**
     * Page size for newest comments, also passed with every footer state change.
     */
    protected static final int REQUEST_COMMENTS_NUM = 10;
    private CommentAdapter mNewestCommentAdapter;
    /**
     * Created lazily and then reused; loadComments sets it back to null so the next request is
     * built for the new resource.
     */
    private GetComments mGetNewestComments;
    private GetHotComments mGetHotComments;
    private RecyclerView mNewestCommentRecyclerView;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter;
    private RecyclerViewPositionHelper mRecyclerViewPositionHelper;
    private PullToRefreshEx mPtrFrame = null;
    private VideoCommentListener mVideoCommentListener;
    private PostComment mPostComment;
    private Context mContext;
    /**
     * Holds the disposable of every request so onDestroy can cancel them all; the same instance is
     * handed to the adapter so its requests are cancelled too.
     */
    private CompositeDisposable mSubscriptions = new CompositeDisposable();
    private String mResourceId, mResourceType;

    /**
     * Server paging cursor for newest comments; getCommentsByTime treats an empty value as a
     * refresh that replaces the list rather than appending to it.
     */
    private String mLastCommentId = "";
    /**
     * Copied from the last response; once true, reaching the bottom shows the end footer instead
     * of sending another request.
     */
    private boolean mIsEnd = false;
    /**
     * Nearest VideoPanelContainer ancestor, found once after the first layout pass; it stays null
     * before that or when there is no such ancestor, so every use checks it.
     */
    private VideoPanelContainer mPanelContainer;

    private CommentLayoutHeadBinding mCommentLayoutHeadBinding;
    private TextView mCommentNoneView;

    /**
     * These three flags go to the adapter at once, but hot comment rows read them only when
     * getComments rebuilds them, so set them before loading.
     */
    private boolean mShowCommentEditor = false;
    private boolean mShowCommentDelete = false;
    private boolean mShowLike = false;

    /**
     * Set after a successful post here; isSendComment also ORs in the adapter's own flag.
     */
    private boolean mHasSendComment = false;

    /**
     * Gets send and emoji events from a panel bound through bindChatEditPanel.
     */
    ChatEditDelegate chatEditDelegate = new ChatEditDelegate() {
        @Override
        public boolean onSend(@NotNull String text, int textType, int clientIP, String expand) {
            // Returns false only when there is no network; the login redirect and the normal post
            // both return true.
            if (!NetInfoUtil.isNetSupport(getContext())) {
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.no_network_and_try_later, 0).show();
                return false;
            }
            // 检查登录态
            if (!AccountUtil.isLogin()) {
                AccountUtil.loginAction(getContext());
                // The text is not posted; the login flow is started instead and the user must send
                // again.
                return true;
            }
            // A first attempt carries empty captcha values; handleThrowable reposts with real ones
            // after a captcha is passed.
            postComment(text, "", "");
            return true;
        }

        @Override
        public void onSendEmoji() {
            if (mVideoCommentListener != null) {
                mVideoCommentListener.onClickEmoji();
            }
        }

        @Nullable
        @Override
        public FansGuardianStatus getGuardianStatus() {
            // No guardian status is offered, and the gift callbacks below do nothing.
            return null;
        }

        @Override
        public void onGiftPanelOpenGuardian() {

        }

        @Override
        public void onGiftBtnClick() {

        }
    };

    PanelChangeDelegate panelChangeDelegate = new PanelChangeDelegate() {
        @Override
        public void onPanelChanged(int old, int now) {
            // Panel 1 triggers the input-panel callback and panel 2 the emoji-panel callback;
            // other values are ignored. The report is sent only when hosted in VideoRoomActivity.
            if (now == 1) {
                if (mVideoCommentListener != null) {
                    mVideoCommentListener.onShowInputPanel();
                }
                if (getContext() instanceof VideoRoomActivity) {
                    ReportConfig.newBuilder("10030302").report();
                }
            } else if (now == 2) {
                if (mVideoCommentListener != null) {
                    mVideoCommentListener.onShowEmojiPanel();
                }
                if (getContext() instanceof VideoRoomActivity) {
                    ReportConfig.newBuilder("10030303")
                            .report();
                }
            }
        }

        @Override
        public void onCreatePanel(@Nullable View panel) {

        }

        @Override
        public void onHideAllPanel() {

        }

        @Override
        public void onShowSoftPanel() {

        }

        @Override
        public void onOpenPanel(int panelType) {

        }
    };

    public CommentLayout(Context context) {
        super(context);
        init(context);
    }

    public CommentLayout(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        init(ctx);
    }

    public CommentLayout(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        init(ctx);
    }

    /**
     * Builds the views, adapters and pull-to-refresh in order. The listeners set on the list are
     * instance fields that are already assigned before the constructor body runs init.
     */
    private void init(Context ctx) {
        mContext = ctx;
        LayoutInflater layoutInflater = LayoutInflater.from(ctx);
        // head view init
        mCommentLayoutHeadBinding = DataBindingUtil.inflate(layoutInflater, R.layout.comment_layout_head, this, false);
        // The LinearLayout inside the head that holds one inflated row per hot comment.
        mCommentListLayout = mCommentLayoutHeadBinding.hotCommentList;
        // view init
        CommentLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.comment_layout, this, true);
        // newest comment list
        mNewestCommentRecyclerView = binding.newestCommentList;
        mNewestCommentRecyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        // Setting a fixed size lets the RecyclerView skip a relayout of itself when adapter
        // contents change.
        mNewestCommentRecyclerView.setHasFixedSize(true);
        mNewestCommentRecyclerView.setVerticalFadingEdgeEnabled(false);
        // Touching the list closes any open input or emoji panel. The listener returns false, so
        // scrolling still works.
        mNewestCommentRecyclerView.setOnTouchListener(mCommentTouchListener);
        mNewestCommentRecyclerView.addOnScrollListener(mOnScrollListener);

        mNewestCommentAdapter = new CommentAdapter(mNewestCommentRecyclerView, mSubscriptions);
        // Wraps the comment adapter so the hot-comment head can be added at index 0 and the footer
        // state can be driven through RecyclerViewStateUtils.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mNewestCommentAdapter);
        mHeaderAndFooterRecyclerViewAdapter.setHasStableIds(true);
        // Transparent footer by default; setFooterViewBg replaces it.
        mHeaderAndFooterRecyclerViewAdapter.backgroundColor = 0x00000000;
        mNewestCommentRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

        // Used by postComment to decide where to scroll before inserting a new comment.
        mRecyclerViewPositionHelper = RecyclerViewPositionHelper.createHelper(mNewestCommentRecyclerView);

        //空评论提示
        mCommentNoneView = binding.commentNone;

        // 下拉刷新
        mPtrFrame = binding.pullRefresh;
        PtrRefreshHeader header = new PtrRefreshHeader(getContext());
        mPtrFrame.setHeaderView(header);
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
                        && mNewestCommentAdapter != null;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh spinner is stopped later, by the success handler in getComments or
                // by handleThrowable.
                reloadComments();
                if (mVideoCommentListener != null) {
                    mVideoCommentListener.onRefreshComment();
                }
            }
        });

        //设置空评论字符串颜色
        SpannableString spanString = new SpannableString(getResources().getString(R.string.compete_comment_none));
        int highlightColor = ctx.getResources().getColor(R.color.highlight_txt_color);
        // Colours characters 5 to 10 of the localized string; the string must be at least 10
        // characters long, or setSpan throws IndexOutOfBoundsException.
        spanString.setSpan(new ForegroundColorSpan(highlightColor), 5, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mCommentNoneView.setText(spanString);
        // Tapping the empty-state hint asks the panel container, once it has been found, to show
        // external panel 1.
        mCommentNoneView.setOnClickListener(view -> {
            if (mPanelContainer != null) {
                mPanelContainer.showExternalPanel(1);
            }
        });

        // Ancestors are not attached while the constructor runs, so the lookup waits for the first
        // global layout; the listener removes itself so the lookup runs only once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mPanelContainer = getRoot();
            }
        });
    }

    /**
     * Drops the cached use cases because each one keeps the id and type it was built with; a later
     * refresh or page load would otherwise still query the old resource.
     */
    public void loadComments(String resourceId, String resourceType) {
        mResourceId = resourceId;
        mResourceType = resourceType;
        mGetNewestComments = null;
        mGetHotComments = null;
        mPostComment = null;
        mNewestCommentAdapter.setResource(mResourceId, mResourceType);
        reloadComments();
    }

    /**
     * Resets the cursor and the end flag, then fetches the first page of both lists again.
     */
    private void reloadComments() {
        mLastCommentId = "";
        mIsEnd = false;
        getComments();
    }

    /**
     * Requests both lists with Observable.zip, which emits only after both have emitted; an error
     * in either goes to handleThrowable, so a refresh never updates just one list.
     */
    private void getComments() {
        if (mGetNewestComments == null) {
            mGetNewestComments = new GetComments(CommentRepositoryImpl.getInstance(), mResourceId, mResourceType);
        }
        mGetNewestComments.setCommentNum(REQUEST_COMMENTS_NUM);
        // Always asks for the first page, whatever mLastCommentId holds; only getCommentsByTime
        // passes a cursor.
        mGetNewestComments.setLastCommentId("");


        if (mGetHotComments == null) {
            mGetHotComments = new GetHotComments(CommentRepositoryImpl.getInstance(), mResourceId, mResourceType);
        }
        // Hot comments always start at index 0 and are capped at 5.
        mGetHotComments.setStartIndex(0);
        mGetHotComments.setCommentNum(5);

        mSubscriptions.add(Observable.zip(mGetNewestComments.execute(), mGetHotComments.execute(),
                (newestComments, hotComments) -> {
                    CommentListPair pair = new CommentListPair();
                    pair.newestComments = newestComments;
                    pair.hotComments = hotComments;
                    return pair;
                }).subscribe(commentListPair -> {
            //newest comment
            mLastCommentId = commentListPair.newestComments.lastCommentId;
            mIsEnd = commentListPair.newestComments.isEnd;
            //hot comment
            if (commentListPair.hotComments.commentItems.size() > 0) {
                mCommentLayoutHeadBinding.hotCommentTitle.setText(R.string.hot_comment);
                // Old rows are cleared so repeated refreshes do not stack duplicates.
                mCommentListLayout.removeAllViews();
                for (final CommentItem commentItem : commentListPair.hotComments.commentItems) {
                    // Hot comments with no likes get no row. For example, likes of 3, 0, 1, 0, 2
                    // give three rows.
                    if (commentItem.likeNum < 1) {
                        continue;
                    }
                    VideoCommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                            , R.layout.video_comment_item, null, false);
                    View commentItemLayout = binding.getRoot();

                    VideoCommentItemViewModel model = new VideoCommentItemViewModel(commentItem, mShowCommentEditor, mShowCommentDelete, mShowLike);
                    binding.setCommentItem(model);
                    // Delete removes this exact row view; like updates this row's view model in
                    // place.
                    binding.delete.setOnClickListener(view -> deleteHotComment(commentItemLayout, commentItem.commentId));
                    binding.like.setOnClickListener(view -> likeHotComment(commentItem, model));

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mCommentListLayout.addView(commentItemLayout, params);
                }

                // The head is shown only if a row survived the like filter. The containHeaderView
                // check keeps a repeated refresh from adding the same head twice.
                if (mCommentListLayout.getChildCount() > 0) {
                    if (!mHeaderAndFooterRecyclerViewAdapter.containHeaderView(mCommentLayoutHeadBinding.getRoot())) {
                        mHeaderAndFooterRecyclerViewAdapter.addHeaderView(0, mCommentLayoutHeadBinding.getRoot());
                    }
                } else {
                    // Every hot comment was filtered out, so the head is removed if present.
                    if (mHeaderAndFooterRecyclerViewAdapter.getHeaderViewsCount() > 0) {
                        mHeaderAndFooterRecyclerViewAdapter.removeHeaderView(mCommentLayoutHeadBinding.getRoot());
                    }
                }
            } else {
                if (mHeaderAndFooterRecyclerViewAdapter.getHeaderViewsCount() > 0) {
                    mHeaderAndFooterRecyclerViewAdapter.removeHeaderView(mCommentLayoutHeadBinding.getRoot());
                }
            }

            mNewestCommentAdapter.refreshComments(commentListPair.newestComments.commentItems);

            if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                mPtrFrame.refreshComplete();
            }

            // Hot items count here even when all were filtered out. For example, 5 hot comments
            // with zero likes and no newest comments give 5 > 0, so the hint stays hidden.
            boolean showNoComment = (mHeaderAndFooterRecyclerViewAdapter.getHeaderViewsCount() == 0 &&
                    commentListPair.hotComments.commentItems.size() <= 0 &&
                    commentListPair.newestComments.commentItems.size() <= 0);

            mCommentNoneView.setVisibility(showNoComment ? View.VISIBLE : View.GONE);

            // Every successful load sets the footer state back to 1.
            RecyclerViewStateUtils.setFooterViewState(mNewestCommentRecyclerView, 1);
            if (mVideoCommentListener != null) {
                mVideoCommentListener.onRefreshCommentSuccess();
            }
        }, handleThrowable));
    }

    /**
     * Loads one page of newest comments only and leaves the hot head untouched. An empty cursor
     * replaces the list, and any other value appends to it.
     */
    private void getCommentsByTime(String lastCommentId) {
        if (mGetNewestComments == null) {
            mGetNewestComments = new GetComments(CommentRepositoryImpl.getInstance(), mResourceId, mResourceType);
            // The page size is set only on creation here; if getComments created the use case, it
            // already set the same value.
            mGetNewestComments.setCommentNum(REQUEST_COMMENTS_NUM);
        }
        // setLastCommentId returns the use case itself, so the cursor and the request chain in one
        // expression.
        mSubscriptions.add(mGetNewestComments.setLastCommentId(lastCommentId).execute().subscribe(commentList -> {
            // Decided from the argument, not from mLastCommentId, because the next line overwrites
            // that field with the new cursor.
            boolean isRefresh = TextUtils.isEmpty(lastCommentId);
            mLastCommentId = commentList.lastCommentId;
            mIsEnd = commentList.isEnd;
            if (isRefresh) {
                mNewestCommentAdapter.refreshComments(commentList.commentItems);
                if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                    mPtrFrame.refreshComplete();
                }

                // Unlike getComments, this check ignores hot comments and looks only at whether
                // the head is present.
                boolean showNoComment = (mHeaderAndFooterRecyclerViewAdapter.getHeaderViewsCount() == 0 &&
                        commentList.commentItems.size() <= 0);

                mCommentNoneView.setVisibility(showNoComment ? View.VISIBLE : View.GONE);
                if (mVideoCommentListener != null) {
                    mVideoCommentListener.onRefreshCommentSuccess();
                }
            } else {
                //加载更多
                mNewestCommentAdapter.addComments(commentList.commentItems);
            }

            RecyclerViewStateUtils.setFooterViewState(mNewestCommentRecyclerView, 1);

        }, handleThrowable));
    }

    /**
     * Retry action for the footer that handleThrowable shows in state 4: it sets the footer to the
     * loading state, then reloads from the first page.
     */
    View.OnClickListener mNonNetworkFooterClick = view -> {
        RecyclerViewStateUtils.setFooterViewState((Activity) getContext(), mNewestCommentRecyclerView, REQUEST_COMMENTS_NUM, 3, null);
        reloadComments();
    };

    /**
     * 处理评论请求失败的结果
     */
    Consumer<Throwable> handleThrowable = throwable -> {
        GLog.e(TAG, throwable.toString());

        // The captcha helper runs first, unless mContext is null. If it returns true, nothing
        // below runs; otherwise only service exceptions go through the command checks.
        if ((mContext == null || !CaptchaVerifyHelper.INSTANCE.handleCaptcha(mContext, throwable, new CaptchaListener() {
            @Override
            public void onSuccess(@NotNull String randStr, @NotNull String ticket) {
                //认证成功
                if (mPostComment != null) {
                    postComment(mPostComment.getContent(), randStr, ticket);
                }
            }

            @Override
            public void onFail(int errorCode, @NotNull String msg) {
            }

            @Override
            public void onUserCancel() {
            }
        })) && throwable instanceof WnsException) {
            WnsException wnsException = (WnsException) throwable;
            String cmd = wnsException.getServiceCmd();
            // List failures: during a pull-to-refresh, stop the spinner and notify the listener;
            // otherwise this was a page load, so show footer state 4 with a tap-to-retry.
            if (TextUtils.equals(cmd, "pgg_comment_mt_svr#get_comment_list")
                    || TextUtils.equals(cmd, "pgg_comment_mt_svr#get_hot_list")) {
                if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                    mPtrFrame.refreshComplete();
                    if (mVideoCommentListener != null) {
                        mVideoCommentListener.onRefreshCommentFail();
                    }
                } else {
                    RecyclerViewStateUtils.setFooterViewState((Activity) getContext(), mNewestCommentRecyclerView, REQUEST_COMMENTS_NUM, 4, mNonNetworkFooterClick);
                }
            } else if (wnsException.getServiceCmd().equals("pgg_comment_mt_svr#post_comment")) {
                // The toast appears only when the account check passes; the listener hears of the
                // failure either way.
                if (AccountUtil.checkAccountValid(throwable, (Activity) getContext())) {
                    QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),
                            PostComment.getToastMsg(throwable), 0).show();
                }
                if (mVideoCommentListener != null) {
                    mVideoCommentListener.onSendCommentFail();
                }
            }
        }
    };

    /**
     * Used by init, so it must stay an instance field that exists before the constructor body
     * runs.
     */
    View.OnTouchListener mCommentTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (mPanelContainer != null) {
                mPanelContainer.hideAllPanel();
            }
            return false;
        }
    };

    private LinearLayout mCommentListLayout;

    /**
     * Requests the next page of newest comments when the list reaches its end.
     */
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            int state = RecyclerViewStateUtils.getFooterViewState(mNewestCommentRecyclerView);
            // State 3 is set before every page request, so repeated end-of-list events while a
            // page is loading send no duplicate request.
            if (state == 3) {
                GLog.i(TAG, "the state is Loading, just wait..");
                return;
            }
            if (!mIsEnd) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState((Activity) getContext(), mNewestCommentRecyclerView, REQUEST_COMMENTS_NUM, 3, null);
                // Passes the cursor stored by the last successful load.
                getCommentsByTime(mLastCommentId);
            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState((Activity) getContext(), mNewestCommentRecyclerView, REQUEST_COMMENTS_NUM, 2, null);
            }
        }

        @Override
        public String getDropFrameScene() {
            return "CommentLayout";
        }
    };

    /**
     * Connects a ChatEditPanel to this layout; without this call, text sent from the panel never
     * reaches postComment.
     */
    public void bindChatEditPanel(ChatEditPanel chatEditPanel) {
        chatEditPanel.initEditPanelConfigs((panel) -> {
            panel.setChatEditDelegate(chatEditDelegate);
            panel.setPanelChangeDelegate(panelChangeDelegate);
            // 设置聊天输入Panel的按钮
            panel.setEditPanelChildWidgetsControlBits(1051009);
            // 设置聊天输入Panel的扩展功能(如横屏时加号，更多)
            panel.setEditPanelExtensionsControlBits(0);
            // 设置礼物Panel
            panel.setEditPanelFeaturesVisible(View.GONE, null);
            // Sets the hint and a 300-character limit on panel item 128 only when that item is an
            // EmocationEditText.
            if (panel.getPanelItem(128) instanceof EmocationEditText
                    && panel.getPanelItem(128) != null) {
                ((EmocationEditText) panel.getPanelItem(128)).setHint(R.string.blank_comment_tips);
                ((EmocationEditText) panel.getPanelItem(128)).setTextLength(300);
            }
            // The configuration lambda is written for Kotlin, so it must return Unit.
            return Unit.INSTANCE;
        });
    }

    /**
     * Walks up the parent chain and returns the first VideoPanelContainer, or null when the root
     * is reached without one.
     */
    public VideoPanelContainer getRoot() {
        ViewParent viewParent = getParent();
        while (viewParent != null) {
            if (viewParent instanceof VideoPanelContainer) {
                return (VideoPanelContainer) viewParent;
            }
            viewParent = viewParent.getParent();
        }
        return null;
    }

    public void setVideoCommentListener(VideoCommentListener listener) {
        this.mVideoCommentListener = listener;
    }

    /**
     * clear disposes every pending request so no result comes back to this view; the composite can
     * still take new requests afterwards.
     */
    public void onDestroy() {
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
    }

    /**
     * Replaces the transparent footer background set in init.
     */
    public void setFooterViewBg(int color) {
        mHeaderAndFooterRecyclerViewAdapter.backgroundColor = color;
    }

    /**
     * True after any successful post made from this layout or from the adapter.
     */
    public boolean isSendComment() {
        return mHasSendComment || mNewestCommentAdapter.hasSendComment;
    }

    /**
     * The adapter gets the flag now; hot comment rows get it when getComments rebuilds them.
     */
    public void setShowCommentEditor(boolean showCommentEditor) {
        this.mShowCommentEditor = showCommentEditor;
        mNewestCommentAdapter.setShowCommentEditor(this.mShowCommentEditor);
    }

    public void setShowCommentDelete(boolean showCommentDelete) {
        this.mShowCommentDelete = showCommentDelete;
        mNewestCommentAdapter.setShowCommentDelete(this.mShowCommentDelete);
    }

    public void setShowLike(boolean like) {
        this.mShowLike = like;
        mNewestCommentAdapter.setShowLike(this.mShowLike);
    }

    /**
     * One PostComment per resource, reused until loadComments resets it; setContent keeps the text
     * so a captcha retry can send it again.
     */
    private void postComment(String text, String randStr, String ticket) {
        if (mPostComment == null) {
            mPostComment = new PostComment(mResourceId, mResourceType);
        }
        mPostComment.setToken(randStr, ticket);
        mSubscriptions.add(mPostComment.setContent(text).execute().subscribe(commentItem -> {
            // A null result is ignored: no toast, no insert and no callback.
            if (commentItem != null) {
                mCommentNoneView.setVisibility(View.GONE);
                GLog.i(TAG, "handlePostCommentSuccess, " + commentItem.toString());
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),
                        R.string.comment_success, 0).show();
                mHasSendComment = true;

                try {
                    // Scrolls near the top before the insert. With one header: a last visible
                    // position of 1 or 2 scrolls to 2, and a position of 10 scrolls to 1. With no
                    // header it scrolls to 0. Any exception is only printed, so the comment is
                    // still added.
                    int headerCount = mHeaderAndFooterRecyclerViewAdapter.getHeaderViewsCount();
                    if (headerCount > 0) {
                        int firstVisiblePosition = mRecyclerViewPositionHelper.findLastVisibleItemPosition();
                        if (firstVisiblePosition <= headerCount + 1) {
                            mNewestCommentRecyclerView.scrollToPosition(headerCount + 1);
                        } else {
                            mNewestCommentRecyclerView.scrollToPosition(headerCount);
                        }
                    } else {
                        mNewestCommentRecyclerView.scrollToPosition(headerCount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Inserting after the scroll puts the new comment in the visible area.
                mNewestCommentAdapter.addComment(commentItem);
                if (mVideoCommentListener != null) {
                    mVideoCommentListener.onSendCommentSuccess();
                }
            }
        }, handleThrowable));
    }

    /**
     * Holds the two results of the zip in getComments.
     */
    static class CommentListPair {
        CommentList newestComments;
        CommentList hotComments;
    }

    /**
     * Asks the server for the opposite of the item's current like state, then copies the returned
     * state and count into the item and into the row's observable fields so the row redraws.
     */
    public void likeHotComment(final CommentItem commentItem, final VideoCommentItemViewModel model) {
        GLog.i(TAG, "likeHotComment and commentItem:" + commentItem);
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(getContext());
            return;
        }
        // 检查参数是否合法
        if (TextUtils.isEmpty(commentItem.commentId) || TextUtils.isEmpty(mResourceId) || TextUtils.isEmpty(mResourceType) || mSubscriptions == null) {
            return;
        }
        mSubscriptions.add(new LikeComment(mResourceId, mResourceType, commentItem.commentId, !commentItem.isLiked)
                .execute().subscribe(updateItem -> {
                    GLog.i(TAG, "likeHotComment success and commentItem:" + updateItem);
                    // 更新Item状态
                    commentItem.isLiked = updateItem.isLiked;
                    commentItem.likeNum = updateItem.likeNum;
                    model.isLiked.set(commentItem.isLiked);
                    model.like.set(String.valueOf(commentItem.likeNum));
                    // Reports the like event with the resource id as its position.
                    ReportConfig.newBuilder("20010605").setPosition(mResourceId).report();
                }, throwable -> {
                    // Failures are only logged; the row keeps its state.
                    GLog.e(TAG, "likeHotComment fail error msg:" + throwable.getMessage());
                }));
    }

    /**
     * Deletes a hot comment and removes its row once the server returns a non-empty id. The head
     * view itself is only reconsidered on the next getComments.
     */
    public void deleteHotComment(final View commentItemLayout, String commentId) {
        GLog.i(TAG, "likeHotComment and commentId :" + commentId);
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(getContext());
            return;
        }
        // 检查参数是否合法
        if (TextUtils.isEmpty(commentId) || TextUtils.isEmpty(mResourceId) || TextUtils.isEmpty(mResourceType) || mSubscriptions == null) {
            return;
        }
        mSubscriptions.add(new DeleteComment(mResourceId, mResourceType, commentId).execute().subscribe(deleteCommentId -> {
            GLog.i(TAG, "deleteHotComment success commentId = " + deleteCommentId);
            // 移除已删除的评论
            if (!TextUtils.isEmpty(deleteCommentId) && commentItemLayout != null) {
                mCommentListLayout.removeView(commentItemLayout);
            }
        }, throwable -> {
            GLog.e(TAG, "deleteHotComment fail error msg:" + throwable.getMessage());
            int strId = R.string.compete_comment_delete_fail;
            if (throwable instanceof WnsException) {
                WnsException exception = (WnsException) throwable;
                // Error code 301504 picks the "denied" message; every other failure shows the
                // generic delete-failed text.
                if (exception.getErrorCode() == 301504) {
                    strId = R.string.compete_comment_delete_denied;
                }
            }
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), strId, 0).show();
        }));
    }
}
