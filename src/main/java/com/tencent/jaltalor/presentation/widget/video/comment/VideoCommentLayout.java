/*
 * Shows a paged list of comments for one target in a pull-to-refresh RecyclerView, loads more
 * pages as the user scrolls, and posts new comments typed into a bound ChatEditPanel.
 * setCommentSource picks the target and list order, resets paging state and loads the first page;
 * pull-to-refresh, the endless-scroll listener and the retry footer all reach getComments, which
 * sends time-ordered lists to a cursor-paged load and hot lists to an offset-paged load. Both
 * loads share nextCursor, nextOffset and reachedEnd and pass results to VideoCommentAdapter,
 * replacing its list on a first page and appending otherwise. List loads and posts are kept in
 * separate disposable sets but share one error handler, which tells them apart by the failing
 * service command.
 */
package com.tencent.jaltalor.presentation.widget.video.comment;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.domain.interactor.comment.GetHotComments;
import com.tencent.jaltalor.domain.interactor.comment.GetComments;
import com.tencent.jaltalor.domain.interactor.comment.PostComment;
import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.component.utils.net.NetworkUtil;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.repository.CommentRepositoryImpl;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.model.comment.Comment;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.model.comment.CommentList;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportHelper;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.RefreshHeaderView;
import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.HeaderFooterAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewUtil;
import com.tencent.jaltalor.presentation.widget.video.ChatEditPanel;
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;
import com.tencent.jaltalor.helper.util.ToastUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Implements both edit-panel callbacks so that bindChatEditPanel can register this view for sent
 * text and for panel changes.
 */
public class VideoCommentLayout extends RelativeLayout implements ChatEditPanel.ChatEditCallback, ChatEditPanel.PanelChangeCallback {

    private static final String TAG = "VideoCommentLayout";

    /**
     * Number of comments asked for per time-ordered page, and the page size given to every
     * footer-state update; the hot-ordered request is never given a count here.
     */
    protected static final int pageSize = 10;

    /**
     * Kept from the constructor and cast to Activity by the footer and error handlers, so the view
     * must be inflated with an Activity context or those casts throw ClassCastException.
     */
    private Context context;

    private RecyclerView commentList;
    private VideoCommentAdapter commentAdapter;
    private TextView emptyView;
    private HeaderFooterAdapter wrapperAdapter;
    private PullToRefreshEx refreshLayout = null;

    private CommentListener commentListener;

    private ChatEditPanel chatEditPanel;
    private EditPanelListener editPanelListener;

    /**
     * Only "comments_by_time" and "comments_by_hot" load anything; any other value makes
     * getComments do nothing.
     */
    private String commentListType = "comments_by_time";

    /**
     * Holds post requests and is shared with the adapter; clearing loadSubscriptions below leaves
     * these running.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * List loads only, so a next-page load can cancel earlier list loads without touching posts.
     */
    private CompositeDisposable loadSubscriptions = new CompositeDisposable();
    /**
     * Requests are built lazily on first use and set back to null by setCommentSource, so the next
     * call rebuilds them for the new target and sub id.
     */
    private GetComments commentByTimeRequest;
    private GetHotComments commentByHotRequest;
    private PostComment postCommentRequest;

    /**
     * Cursor for the time-ordered list: the last comment id of the previous page, with empty
     * meaning the first page.
     */
    private String nextCursor = "";
    /**
     * Start index of the next hot page, advanced by the number of items each hot page returns.
     */
    private int nextOffset = 0;
    // true once the server reported that no further pages exist
    private boolean reachedEnd = false;

    private boolean showCommentEditor = false;
    private boolean showCommentDelete = false;
    private boolean showLike = false;

    private String targetId;
    private String subId;
    /**
     * Set after a successful post here; isCommentPosted also reads the adapter's own flag.
     */
    private boolean commentPosted = false;

    private ArrayList<Comment> comments = new ArrayList<>();

    /**
     * Found on the first global layout, so it is null until then; the touch and empty-view
     * handlers check for null.
     */
    private VideoPanelContainer panelContainer;

    public VideoCommentLayout(Context context) {
        super(context);
        initView(context);
    }

    public VideoCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        View rootView = LayoutInflater.from(context).inflate(R.layout.video_comment_layout, this, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        commentList = (RecyclerView) rootView.findViewById(R.id.comment_list);
        commentList.setLayoutManager(linearLayoutManager);
        commentList.setHasFixedSize(true);
        commentList.setVerticalFadingEdgeEnabled(false);

        commentList.setOnTouchListener(touchListener);
        commentList.addOnScrollListener(scrollListener);

        // All four item animations (add, change, move, remove) run for 500 ms.
        commentList.getItemAnimator().setAddDuration(500L);
        commentList.getItemAnimator().setChangeDuration(500L);
        commentList.getItemAnimator().setMoveDuration(500L);
        commentList.getItemAnimator().setRemoveDuration(500L);

        // The adapter shares the post disposable set, so clearSubscriptions also cancels work the
        // adapter adds to it.
        commentAdapter = new VideoCommentAdapter(commentList, subscriptions);
        wrapperAdapter = new HeaderFooterAdapter(commentAdapter);
        wrapperAdapter.setHasStableIds(true);
        // No footer background until setFooterViewBg supplies a drawable resource.
        wrapperAdapter.footerBackground = 0;
        commentList.setAdapter(wrapperAdapter);
        emptyView = (TextView) rootView.findViewById(R.id.comment_none);

        refreshLayout = (PullToRefreshEx) findViewById(R.id.pull_refresh);
        RefreshHeaderView refreshHeaderView = new RefreshHeaderView(getContext(), 1);
        refreshHeaderView.setBackgroundResource(R.color.blank_color);
        refreshLayout.setHeaderView(refreshHeaderView);
        refreshLayout.addPtrUIHandler(refreshHeaderView);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the content is already scrolled to its top, as
                // PtrDefaultHandler checks, and the adapter exists.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) && commentAdapter != null;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets paging and reloads the first page; the listener is told at once, before
                // any result arrives.
                refreshComments();
                if (commentListener != null) {
                    commentListener.onRefresh();
                }
            }
        });

        SpannableString ss = new SpannableString(getResources().getString(R.string.compete_comment_none));
        int color = context.getResources().getColor(R.color.highlight_txt_color);
        // Colours the characters at indices 5 to 9, so the string resource must be at least 10
        // characters long or setSpan throws.
        ss.setSpan(new ForegroundColorSpan(color), 5, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        emptyView.setText(ss);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (panelContainer != null) {
                    // Tapping the empty-list text opens external panel 1 of the container.
                    panelContainer.showExternalPanel(1);
                }
            }
        });

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself so the lookup runs once; in the constructor the view has no
                // parent yet, so getRoot would return null there.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                panelContainer = getRoot();
            }
        });

    }

    /**
     * A null panel is ignored; otherwise this view becomes its text and panel callback, with
     * comments capped at 300 characters.
     */
    public void bindChatEditPanel(ChatEditPanel panel) {
        if (panel != null) {
            this.chatEditPanel = panel;
            this.chatEditPanel.setChatEditCallback(this);
            this.chatEditPanel.setPanelChangeCallback(this);
            this.chatEditPanel.setEditMaxLength(300);
            this.chatEditPanel.setBlankContentTips(getContext().getResources().getString(R.string.empty_comment));
            this.chatEditPanel.hideGiftButton();
        }
    }

    public void setChatEditPanelListenter(EditPanelListener listener) {
        this.editPanelListener = listener;
    }

    /**
     * Walks up the parent chain and returns the nearest VideoPanelContainer ancestor, or null when
     * none is found.
     */
    public VideoPanelContainer getRoot(){
        ViewParent viewParent = getParent();
        VideoPanelContainer root = null;
        while (viewParent != null) {
            if (viewParent instanceof VideoPanelContainer) {
                root = (VideoPanelContainer) viewParent;
                break;
            }
            viewParent = viewParent.getParent();
        }
        return root;
    }

    public void setVideoCommentListener(CommentListener listener) {
        this.commentListener = listener;
    }

    public void setFooterViewBg(int drawableResId) {
        wrapperAdapter.footerBackground = drawableResId;
    }

    /**
     * A null type is logged and leaves the previous source untouched; otherwise paging is reset,
     * so getComments fetches a first page with an empty cursor or offset 0.
     */
    public void setCommentSource(String targetId, String subId, String type) {
        if (type == null) {
            LogUtil.d(TAG, "commentListType = null");
            return;
        }

        this.targetId = targetId;
        this.subId = subId;
        commentAdapter.setResource(this.targetId, this.subId);
        commentListType = type;
        commentByTimeRequest = null;
        commentByHotRequest = null;
        postCommentRequest = null;

        nextOffset = 0;
        nextCursor = "";
        reachedEnd = false;

        getComments();
    }

    public void setShowCommentEditor(boolean showCommentEditor) {
        this.showCommentEditor = showCommentEditor;
        commentAdapter.setShowCommentEditor(this.showCommentEditor);
    }

    public void setShowCommentDelete(boolean showCommentDelete) {
        this.showCommentDelete = showCommentDelete;
        commentAdapter.setShowCommentDelete(this.showCommentDelete);
    }

    public void setShowLike(boolean showLike) {
        this.showLike = showLike;
        commentAdapter.setShowLike(this.showLike);
    }

    /**
     * True if a comment was posted through this view or through the adapter.
     */
    public boolean isCommentPosted() {
        return commentPosted || commentAdapter.hasSendComment;
    }

    /**
     * Resets all paging state so the next load counts as a first page and replaces the list.
     */
    public void refreshComments() {
        this.nextOffset = 0;
        this.nextCursor = "";
        this.reachedEnd = false;
        getComments();
    }

    /**
     * Uses the cursor or the offset left by the previous page, so calling it again after a success
     * fetches the following page.
     */
    public void getComments() {
        if (TextUtils.isEmpty(commentListType)) {
            return;
        }
        switch (commentListType) {
            case "comments_by_time":
                loadCommentsByTime(nextCursor);
                break;
            case "comments_by_hot":
                loadCommentsByHot(nextOffset);
                break;
        }
    }


    /**
     * The request keeps pageSize from its creation; only the cursor changes per call, and
     * setLastCommentId returns the request so execute can be chained.
     */
    private void loadCommentsByTime(final String cursor) {
        if (commentByTimeRequest == null) {
            commentByTimeRequest = new GetComments(CommentRepositoryImpl.getInstance(), targetId, subId);
            commentByTimeRequest.setCommentNum(pageSize);
        }
        loadSubscriptions.add(commentByTimeRequest.setLastCommentId(cursor).execute().subscribe(new Consumer<CommentList>() {
            @Override
            public void accept(CommentList result) {
                // an empty cursor means the first page was requested
                boolean isRefresh = TextUtils.isEmpty(cursor);
                // Stored before the branch so the next scroll load continues after this page.
                nextCursor = result.lastCommentId;
                reachedEnd = result.isEnd;
                if (isRefresh) {
                    commentAdapter.refreshComments(result.commentItems);
                    if (refreshLayout != null) {
                        refreshLayout.refreshComplete();
                    }
                    // The empty hint shows only when a first page comes back with no items.
                    emptyView.setVisibility(result.commentItems.size() > 0 ? GONE : VISIBLE);
                    if (commentListener != null) {
                        commentListener.onLoadSuccess();
                    }
                } else {
                    commentAdapter.addComments(result.commentItems);
                }
                // footer state 1: page loaded
                RecyclerViewUtil.setFooterState(commentList, 1);
            }
        }, errorListener));
    }

    /**
     * An offset of 0 marks a first page and replaces the list; any other offset appends.
     */
    private void loadCommentsByHot(final int offset) {
        if (commentByHotRequest == null) {
            commentByHotRequest = new GetHotComments(CommentRepositoryImpl.getInstance(), targetId, subId);
        }
        commentByHotRequest.setStartIndex(offset);
        loadSubscriptions.add(commentByHotRequest.execute().subscribe(new Consumer<CommentList>() {
            @Override
            public void accept(CommentList result) {
                reachedEnd = result.isEnd;
                if (offset == 0) {
                    commentAdapter.refreshComments(result.commentItems);
                    if (refreshLayout != null) {
                        refreshLayout.refreshComplete();
                    }
                    emptyView.setVisibility(result.commentItems.size() > 0 ? GONE : VISIBLE);
                    if (commentListener != null) {
                        commentListener.onLoadSuccess();
                    }
                } else {
                    commentAdapter.addComments(result.commentItems);
                }
                // For example, a first page of 10 items moves the offset from 0 to 10, and a
                // following page of 7 moves it to 17.
                nextOffset = offset + result.commentItems.size();
                // footer state 1: page loaded
                RecyclerViewUtil.setFooterState(commentList, 1);
            }
        }, errorListener));
    }


    /**
     * Returns false only when the network is unavailable; when not logged in it starts login and
     * still returns true, as it does after starting a post.
     */
    @Override
    public boolean onSendText(String msg, int target) {
        boolean finishHandle = false;
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
        } else {
            if (AccountUtil.isLogin()) {
                if (postCommentRequest == null) {
                    // Built once per source and reused; each send only sets new content before
                    // executing.
                    postCommentRequest = new PostComment(targetId, subId);
                }
                subscriptions.add(postCommentRequest.setContent(msg).execute().subscribe(new Consumer<CommentItem>() {
                    @Override
                    public void accept(CommentItem comment) {
                        if (comment != null) {
                            emptyView.setVisibility(GONE);
                            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), getResources().getString(R.string.comment_ok), Toast.LENGTH_SHORT).show();
                            commentPosted = true;
                            // Scrolls to position 0 before passing the posted comment to the
                            // adapter.
                            commentList.scrollToPosition(0);
                            commentAdapter.addComment(comment);

                            if (commentListener != null) {
                                commentListener.onCommentPosted();
                            }
                        }
                    }
                }, errorListener));
            } else {
                AccountUtil.loginAction((Activity) getContext());
            }
            finishHandle = true;
        }
        return finishHandle;
    }

    @Override
    public void onPanelChanged(int fromPanel, int toPanel) {
        // panel 0 is none: a change to a panel opens the edit panel, a change to none closes it
        int panelType = toPanel != 0 ? toPanel : fromPanel, state = toPanel != 0 ? 1 : 2;
      if (editPanelListener != null) {
            editPanelListener.onPanelStateChanged(panelType, state);
      }
        // For example, fromPanel 0 and toPanel 2 give panelType 2 and state 1, while fromPanel 2
        // and toPanel 0 give panelType 2 and state 2, so one of these two branches runs on every
        // call.
        if (state == 1) {
            if (commentListener != null) {
                commentListener.onEditPanelOpened();
            }
            // The report is sent only when the hosting context is VideoRoomActivity.
            if (getContext() instanceof VideoRoomActivity) {
                ReportHelper.create("10030302").report();
            }
        } else if (state == 2) {
            if (commentListener != null) {
                commentListener.onEditPanelClosed();
            }
            if (getContext() instanceof VideoRoomActivity) {
                ReportHelper.create("10030303").report();
            }
        }
    }

    @Override
    public void onEmotionClicked() {
        if (commentListener != null) {
            commentListener.onEmotionSelected();
        }
    }

    /**
     * The remaining panel callbacks do nothing here, and getGuardianStatus returns null.
     */
    @Override
    public void onPanelViewCreated(View view) {

    }

    @Override
    public void onPanelOpened() {

    }

    @Override
    public void onKeyboardOpened() {

    }

    @Override
    public void onPanelClosed() {

    }

    @Override
    public void onGiftPanelShown() {

    }

    @Override
    public void onOpenGuardian() {

    }

    @Override
    public FansGuardianStatus getGuardianStatus() {
        return null;
    }

    /**
     * CompositeDisposable.clear disposes the current requests but leaves both sets usable, so
     * later loads and posts can still be added.
     */
    public void clearSubscriptions(){
        if (subscriptions != null) {
            subscriptions.clear();
        }
        if (loadSubscriptions != null) {
            loadSubscriptions.clear();
        }
    }

    /**
     * Called when the list scrolls near its end; it loads the next page unless a load is already
     * running or the server reported the last page.
     */
    private EndlessRecyclerOnScrollListener scrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // footer states: 2 end, 3 loading
            if (RecyclerViewUtil.getFooterState(commentList) == 3) {
                LogUtil.d(TAG, "the state is Loading, just wait..");
            } else if (!reachedEnd) {
                // The footer is set to loading before the request, so scroll callbacks that arrive
                // while it runs take the waiting branch until a success sets state 1.
                RecyclerViewUtil.setFooterState((Activity) context, commentList, pageSize, 3, null);
                // Clearing the load set cancels pending list loads only, so only the new page
                // request stays active among them.
                loadSubscriptions.clear();
                getComments();
            } else {
                RecyclerViewUtil.setFooterState((Activity) context, commentList, pageSize, 2, null);
            }
        }

        @Override
        public String getLogTag() {
            return TAG;
        }
    };

    /**
     * Shared by the list loads and the posts.
     */
    Consumer<Throwable> errorListener = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            LogUtil.e(TAG, throwable.toString());
            // Errors that are not WnsException are only logged.
            if (throwable instanceof WnsException) {
                WnsException wnsCallException = (WnsException) throwable;
                String failCmd = wnsCallException.getServiceCmd();
                // For a failed list load, an active pull refresh is ended and reported as failed;
                // otherwise the footer shows the retry state.
                if (TextUtils.equals(failCmd, "pgg_comment_mt_svr#get_comment_list") || TextUtils.equals(failCmd, "pgg_comment_mt_svr#get_hot_list")) {
                    if (refreshLayout != null && refreshLayout.isRefreshing()) {
                        refreshLayout.refreshComplete();
                        if (commentListener != null) {
                            commentListener.onRefreshFailed();
                        }
                    } else {
                        // footer state 4: error, tap to retry
                        RecyclerViewUtil.setFooterState((Activity) context, commentList, pageSize, 4, retryClickListener);
                    }
                } else if (wnsCallException.getServiceCmd().equals("pgg_comment_mt_svr#post_comment")) {
                    // The toast is shown only when checkAccountValid returns true; the listener is
                    // told of the failed post either way.
                    if (AccountUtil.checkAccountValid(throwable, (Activity) getContext())) {
                        ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), PostComment.getToastMsg(throwable), Toast.LENGTH_SHORT).show();
                    }
                    if (commentListener != null) {
                        commentListener.onCommentPostFailed();
                    }
                }
            }
        }
    };

    /**
     * Sets the footer to loading and reloads from the first page, replacing the whole list.
     */
    OnClickListener retryClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewUtil.setFooterState((Activity) context, commentList, pageSize, 3, null);
            refreshComments();
        }
    };

    /**
     * Receives the panel type and state worked out in onPanelChanged: 1 when a panel opens, 2 when
     * the panels close.
     */
    public interface EditPanelListener {
        void onPanelStateChanged(int panelType, int state);
    }


    /**
     * Any touch on the list hides every container panel; returning false lets the RecyclerView
     * still receive the event and scroll.
     */
    OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (panelContainer != null) {
                panelContainer.hideAllPanel();
            }
            return false;
        }
    };

}
