/*
 * Builds the rows of the gift ranking panel for a RecyclerView: a title row with day, week and
 * total tabs, the entries of the chosen ranking or guardian list, a tail row, an optional filler
 * row, and a pinned "self" row kept in a separate container outside the list. initItems rebuilds
 * the flat mItems list of ObjectType wrappers from a GiftRankRspInfo according to currentType.
 * getItemViewType, onCreateViewHolder and onBindViewHolder then turn each wrapper's type code into
 * an inflated data-binding layout and fill it. Tab changes arrive in onCheckedChanged, which sets
 * currentType and calls initItems again on the cached response, while onScroll slides the self
 * container in or out. Row clicks open user cards, live rooms, a merged total-rank dialog or a web
 * rank dialog, and many clicks and exposures also send ReportConfig reports.
 */
package com.tencent.jaltalor.presentation.widget.gift;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.model.gift.GiftRankBrief;
import com.tencent.jaltalor.data.model.gift.GiftRankInfo;
import com.tencent.jaltalor.data.model.gift.GiftRankRspInfo;
import com.tencent.jaltalor.data.model.guardian.FansGuardianRank;
import com.tencent.jaltalor.data.model.guardian.FansGuardianRankItem;
import com.tencent.jaltalor.data.model.usercard.UserCardData;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.databinding.GiftRankBriefBinding;
import com.tencent.jaltalor.databinding.GiftRankGuardEmptyBinding;
import com.tencent.jaltalor.databinding.GiftRankGuardEndBinding;
import com.tencent.jaltalor.databinding.GiftRankGuardItemBinding;
import com.tencent.jaltalor.databinding.GiftRankGuardOnlineDividerBinding;
import com.tencent.jaltalor.databinding.GiftRankGuardSelfMedalBinding;
import com.tencent.jaltalor.databinding.GiftRankGuardSelfNotOpenBinding;
import com.tencent.jaltalor.databinding.GiftRankInfoItemBinding;
import com.tencent.jaltalor.databinding.GiftRankListBinding;
import com.tencent.jaltalor.databinding.GiftRankTailBinding;
import com.tencent.jaltalor.databinding.GiftRankTitleBinding;
import com.tencent.jaltalor.databinding.VideoRoomTabPagerBinding;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.rxevent.CloseRankDialogEvent;
import com.tencent.jaltalor.helper.rxevent.OpenGiftPanel;
import com.tencent.jaltalor.helper.rxevent.ScreenOrientationChangedEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.mvp.presenter.UserCardPresenter;
import com.tencent.jaltalor.mvp.view.adapter.UserCardViewAdapter;
import com.tencent.jaltalor.presentation.viewmodels.gift.AnchorStarActivityRank;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftRankViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.DialogLayoutParams;
import com.tencent.jaltalor.presentation.widget.EventBrowserDialog;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.presentation.widget.dialog.AnonymousUserCardDialog;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;
import com.tencent.jaltalor.presentation.widget.video.controller.TotalRankDialog;
import com.tencent.jaltalor.presentation.widget.video.rank.RankPanel;
import com.tencent.jaltalor.upload.compoment.model.ObjectType;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the list adapter, as the click handler for the guardian open, renew and empty-rank
 * buttons and the invisible-switch area, as the checked-change listener of the title row's tab
 * RadioGroup, and as the RankPanel scroll callback that decides whether the pinned self row is
 * shown.
 */
public class GiftRankAdapter extends RecyclerView.Adapter<GiftRankAdapter.GiftRankViewHolder>
    implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, RankPanel.OnScrollCallBack {

    public static final String TAG = "GiftRankAdapter";

    /**
     * View type returned for positions whose entry is null or not an ObjectType;
     * onCreateViewHolder gives it a bare View with no binding, so onBindViewHolder leaves it
     * alone.
     */
    public static final int DEFAULT_ITEM = 0;

    /**
     * Row type codes stored in ObjectType.type by initItems; onCreateViewHolder maps each code to
     * its own layout, and onBindViewHolder switches on the same code.
     */
    public static final int GIFT_RANK_LIST_VIEW = 2;
    public static final int GIFT_RANK_PLACE_VIEW = 3;
    public static final int GIFT_RANK_TITLE_VIEW = 1;
    public static final int GIFT_RANK_GUARD_ITEM = 4;
    public static final int GIFT_RANK_GUARD_ONLINE_DIVIDER = 5;
    public static final int GIFT_RANK_GUARD_END = 6;
    public static final int GIFT_RANK_GUARD_EMPTY = 7;
    public static final int GIFT_RANK_BRIEF = 8;
    public static final int GIFT_RANK_TAIL_ITEM = 9;

    /**
     * Tab values held in currentType, with week as the starting tab; they are also handed to
     * mRankSelectListener.onRankSelect when a tab is picked.
     */
    public static final int WEEK_RANK_TYPE = 1;

    public static final int TOTAL_RANK_TYPE = 2;

    public static final int GUARD_RANK_TYPE = 3;

    public static final int DAY_RANK_TYPE = 4;

    /**
     * Receives tab selections from onCheckedChanged and guardian open or renew requests from
     * onClick; every call on it is null-checked, so leaving it unset only drops those
     * notifications.
     */
    private RankPanel.RankSelectListener mRankSelectListener;

    // 点击隐身开关区域的回调
    private Function mClickInvisibleSwitch;

    /**
     * Last response handed to initItems; onCheckedChanged rebuilds from this cached object, so
     * switching between day and week needs no new data.
     */
    protected GiftRankRspInfo giftRankRspInfo;

    // 当前是否为排行榜状态
    protected boolean isRankList;

    /**
     * Chosen tab; initItems reads it to pick which list to expand, and the bind code and click
     * handlers read it again for report values and user-card sub types.
     */
    protected int currentType = WEEK_RANK_TYPE;

    protected Activity mActivity;

    protected LayoutInflater inflater;

    /**
     * View model of the pinned self row; created on the first initSelfView call and only refreshed
     * on later calls, so the panel type it captured stays fixed.
     */
    private GiftRankViewModel viewModel;

    /**
     * Binding of the pinned self row, inflated lazily without a parent and kept across initItems
     * calls so the same view is re-added to selfContainer each time.
     */
    private GiftRankInfoItemBinding itemBinding;

    /**
     * Flat row list the adapter reads; initItems clears and refills it, and each entry is an
     * ObjectType pairing a row type code with its payload.
     */
    protected ArrayList<Object> mItems;

    /**
     * Container outside the RecyclerView holding either the self ranking row or the guardian medal
     * view; initItems empties it at the start of every rebuild.
     */
    protected LinearLayout selfContainer;

    // 视频房间页面显示布局高度
    private int mLayoutHeight = 0;

    /**
     * Binding of the surrounding list layout; gives access to the giftRank RecyclerView and to
     * blankView, the text shown over an empty ranking.
     */
    protected GiftRankListBinding viewBinding;

    // 增加动画入场/出场，需要同步动画状态
    private AtomicBoolean mSelfAnimFinish = new AtomicBoolean(true);

    /**
     * Slide-in and slide-out animations for selfContainer; their listeners created in
     * initAnimation toggle mSelfAnimFinish so onScroll never starts one while another runs.
     */
    protected Animation mSelftSlideIn;

    protected Animation mSelfSlideOut;

    // 当前布局模式
    private int mPanelType;

    // 开播人Id
    private final long anchorId;

    // 当前屏幕类型
    private int mCurScreen;

    // 排行榜以web的形式实现
    private EventBrowserDialog mH5Dialog;

    /**
     * Room view model; supplies the context, room state, screen type, decorators and the room's
     * own RxBus used by several click handlers.
     */
    private VideoRoomViewModel mVideoModel;

    //合并排行榜dialog
    private TotalRankDialog mTotalRankDialog;

    /**
     * Only stores collaborators and prepares animations; mItems starts empty, so getItemCount is 0
     * until initItems runs.
     */
    public GiftRankAdapter(Activity activity, LinearLayout container, GiftRankListBinding binding, long anchorId, int curScreen, VideoRoomViewModel viewModel) {
        this.mActivity = activity;
        this.selfContainer = container;
        this.viewBinding = binding;
        this.mItems = new ArrayList<>();
        this.anchorId = anchorId;
        this.mCurScreen = curScreen;
        this.inflater = LayoutInflater.from(mActivity);
        // 屏蔽点击事件
        this.selfContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        this.mVideoModel = viewModel;
        // initAnimation loads animations through mActivity, which must already be assigned above.
        initAnimation();
    }

    /**
     * The stored callback is invoked from onClick for the invisible-switch area with a new Object
     * as its argument; any exception it throws is printed and swallowed.
     */
    public void setClickInvisibleSwitch(Function clickInvisibleSwitch) {
        mClickInvisibleSwitch = clickInvisibleSwitch;
    }

    /**
     * Subscribes to two RxBus event streams, each with consumers holding weak references to the
     * current mH5Dialog, so the subscriptions do not keep that dialog reachable. openH5Dialog
     * calls this only right after creating the dialog, so each subscription pair targets that one
     * instance.
     */
    @SuppressLint("RxLeakedSubscription") private void listenCloseDialog() {
        // 收到关闭榜单或屏幕旋转事件时关闭H5弹窗
        RxBus.getInstance().toObservable(CloseRankDialogEvent.class).subscribe(new OnCloseRankDialog<CloseRankDialogEvent>(mH5Dialog),
                new OnError(mH5Dialog));
        RxBus.getInstance().toObservable(ScreenOrientationChangedEvent.class).subscribe(new OnCloseRankDialog<ScreenOrientationChangedEvent>(mH5Dialog),
                new OnError(mH5Dialog));
    }

    /**
     * Error consumer for the close subscriptions: logs the throwable and closes the dialog if it
     * is still referenced; under RxJava rules that stream then delivers no further events.
     */
    public static class OnError implements Consumer<Throwable> {

        WeakReference<Dialog> dlgRef;

        public OnError(Dialog dialog) {
            dlgRef = new WeakReference<>(dialog);
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            GLog.i(TAG, "err found:" + throwable.toString());
            // The dialog may already have been collected, in which case get() returns null and
            // nothing is closed.
            if (dlgRef != null && dlgRef.get() != null) {
                closeH5(dlgRef.get());
            }
        }
    }

    /**
     * Event consumer that ignores the event's contents: any CloseRankDialogEvent or
     * ScreenOrientationChangedEvent closes the referenced dialog if it still exists.
     */
    public static class OnCloseRankDialog<T extends RxEvent> implements Consumer<T> {

        WeakReference<Dialog> dlgRef;

        public OnCloseRankDialog(Dialog dialog) {
            dlgRef = new WeakReference<>(dialog);
        }

        @Override
        public void accept(T rxEvent) throws Exception {
            if (dlgRef != null && dlgRef.get() != null) {
                closeH5(dlgRef.get());
            }
        }
    }

    /**
     * Dismisses only a showing dialog, so repeated close events or a null dialog do nothing.
     */
    private static void closeH5(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Rebuilds all rows in a fixed order: title, the list rows for currentType, tail, an optional
     * filler row, then the self view in selfContainer, and finally tells the RecyclerView. For
     * example a week list of five entries gives title + 5 rows + tail = 7 items, and needPlaceView
     * is asked about 7 - 2 = 5 rows. A null response still yields the title and tail rows.
     */
    public void initItems(GiftRankRspInfo giftRankRspInfo) {
        // Old rows are dropped before anything is added, so calling this again never duplicates
        // rows.
        mItems.clear();

        // title
        mItems.add(new ObjectType(GIFT_RANK_TITLE_VIEW, giftRankRspInfo));

        // Cached so onCheckedChanged can rebuild another tab from the same response.
        this.giftRankRspInfo = giftRankRspInfo;
        // Starts as an empty object so the self row has something to show when the chosen list is
        // missing; the guardian tab replaces it with null.
        GiftRankInfo selfInfo = new GiftRankInfo();
        // Only a present ranking list can set this back to true; null responses and the guardian
        // tab leave it false.
        isRankList = false;
        if (giftRankRspInfo != null) {
            // list
            switch (currentType) {
                case WEEK_RANK_TYPE:
                    // When the list or its entries are missing, no ranking rows are added and
                    // selfInfo keeps its empty default.
                    if (giftRankRspInfo.weekRankList != null && giftRankRspInfo.weekRankList.rankInfoList != null) {
                        isRankList = giftRankRspInfo.weekRankList.isRankList;
                        for (GiftRankInfo giftRankInfo : giftRankRspInfo.weekRankList.rankInfoList) {
                            mItems.add(new ObjectType(GIFT_RANK_LIST_VIEW, giftRankInfo));
                        }
                        // weekly self
                        selfInfo = giftRankRspInfo.weekRankList.selfInfo;
                    }
                    currentType = WEEK_RANK_TYPE;
                    break;
                case TOTAL_RANK_TYPE:
                    if (giftRankRspInfo.totalRankList != null && giftRankRspInfo.totalRankList.rankInfoList != null) {
                        isRankList = giftRankRspInfo.totalRankList.isRankList;
                        for (GiftRankInfo giftRankInfo : giftRankRspInfo.totalRankList.rankInfoList) {
                            mItems.add(new ObjectType(GIFT_RANK_LIST_VIEW, giftRankInfo));
                        }
                        selfInfo = giftRankRspInfo.totalRankList.selfInfo;
                    }
                    currentType = TOTAL_RANK_TYPE;
                    break;
                case DAY_RANK_TYPE:
                    if (giftRankRspInfo.dayRankList != null && giftRankRspInfo.dayRankList.rankInfoList != null) {
                        isRankList = giftRankRspInfo.dayRankList.isRankList;
                        for (GiftRankInfo giftRankInfo : giftRankRspInfo.dayRankList.rankInfoList) {
                            mItems.add(new ObjectType(GIFT_RANK_LIST_VIEW, giftRankInfo));
                        }
                        selfInfo = giftRankRspInfo.dayRankList.selfInfo;
                    }
                    currentType = DAY_RANK_TYPE;
                    break;
                case GUARD_RANK_TYPE:
                    // The guardian tab shows a single empty row when there is no guardian data, or
                    // when the rank list is empty and guardianship is not open; reaching the else
                    // branch means rank is non-null.
                    FansGuardianRank rank = giftRankRspInfo.guardianRank;
                    if (rank == null || (rank.rank.size() == 0 && !rank.isOpen)) {
                        mItems.add(new ObjectType(GIFT_RANK_GUARD_EMPTY, null));
                        ReportConfig.newBuilder("100070207").setAnchorId(anchorId).report();
                    } else {
                        // Online guardians come first, then offline ones; a divider row separates
                        // them only when both groups have entries, so two online and zero offline
                        // entries give two rows and no divider.
                        for (FansGuardianRankItem item : rank.onlineRank) {
                            mItems.add(new ObjectType(GIFT_RANK_GUARD_ITEM, item));
                        }
                        if (rank.onlineRank.size() > 0 && rank.offlineRank.size() > 0)
                            mItems.add(new ObjectType(GIFT_RANK_GUARD_ONLINE_DIVIDER, null));
                        for (FansGuardianRankItem item : rank.offlineRank) {
                            mItems.add(new ObjectType(GIFT_RANK_GUARD_ITEM, item));
                        }
                        // A positive outOfRank count adds an end row whose payload is the boxed
                        // count, later read back as an Integer by the GIFT_RANK_GUARD_END bind
                        // case.
                        if (rank.outOfRank > 0) {
                            mItems.add(new ObjectType(GIFT_RANK_GUARD_END, rank.outOfRank));
                            ReportConfig.newBuilder("100070203").setAnchorId(anchorId).setExtras("", String.valueOf(rank.outOfRank)).report();
                        }
                    }
                    currentType = GUARD_RANK_TYPE;
                    // The guardian tab does not use the self ranking row; its pinned view comes
                    // from initSelfMedalView below.
                    selfInfo = null;
                    break;
                default:
                    break;
            }
        }

        // tail
        mItems.add(new ObjectType(GIFT_RANK_TAIL_ITEM, giftRankRspInfo));

        // add place view
        int minItemSize = 2;
        // minItemSize counts the fixed title and tail rows, so the argument is the number of list
        // rows; when a filler row is added it joins the fixed count. With an empty list, title +
        // tail = 2 items, needPlaceView(0) is false, 2 is not greater than 2 and the blank text is
        // shown; with one entry that fits, 3 items become 4 and 4 > 3 hides the blank text.
        if (needPlaceView(mItems.size() - minItemSize)) {
            mItems.add(new ObjectType(GIFT_RANK_PLACE_VIEW, null));
            minItemSize += 1;
        }

        // init self view
        // empty rank and self container reset
        selfContainer.removeAllViews();
        // Day, week and total tabs share one path: hide or show the blank text, then maybe build
        // the self row.
        if (currentType == WEEK_RANK_TYPE || currentType == TOTAL_RANK_TYPE || currentType == DAY_RANK_TYPE) {
            if (mItems.size() > minItemSize) {
                viewBinding.blankView.setVisibility(View.GONE);
            } else {
                // With no list rows, the tail row is removed and the blank text is laid over the
                // list, full size with a 55dp top margin.
                removeTailItem();
                // 占满父布局
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.topMargin = (int) DensityUtil.dp2px(mActivity, 55);
                viewBinding.blankView.setVisibility(View.VISIBLE);
                viewBinding.blankView.setText(R.string.totle_rank_tempty_tips);
                viewBinding.blankView.setLayoutParams(lp);
            }
            // The self row is built only when the chosen list's isRankList flag is false and the
            // user is logged in; otherwise the container stays empty after removeAllViews.
            if (!isRankList && AccountUtil.isLogin()) {
                // init self view
                if (itemBinding == null) {
                    // Inflated with a null parent because the root is attached to selfContainer by
                    // initSelfView, not to the list.
                    itemBinding = DataBindingUtil.inflate(inflater, R.layout.gift_rank_info_item, null, false);
                }
                initSelfView(itemBinding, selfContainer, selfInfo);
            }
        } else if (currentType == GUARD_RANK_TYPE) {
            viewBinding.blankView.setVisibility(View.GONE);
            // The medal view needs guardian data, so without it the container stays empty.
            if (giftRankRspInfo != null && giftRankRspInfo.guardianRank != null) {
                initSelfMedalView(giftRankRspInfo.guardianRank);
            }
        }
        // RecyclerView throws IllegalStateException if notified while computing layout, so in that
        // case only an error is logged and mItems has already changed without the list being told.
        if (viewBinding != null && !viewBinding.giftRank.isComputingLayout()) {
            notifyDataSetChanged();
        } else {
            GLog.e(TAG, "recycle view is computing layout can't notify data");
        }
    }

    /**
     * Removes every tail entry through the iterator, which avoids a
     * ConcurrentModificationException while walking mItems.
     */
    private void removeTailItem() {
        Iterator<Object> iterator = mItems.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof ObjectType && ((ObjectType) next).type == GIFT_RANK_TAIL_ITEM) {
                iterator.remove();
            }
        }
    }

    /**
     * Maps a row type to its layout; each holder keeps the type and its binding so
     * onBindViewHolder can cast safely. A null parent or an unknown type gets a bare View and no
     * binding, which every bind case then skips through its instanceof check.
     */
    @Override
    public GiftRankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return new GiftRankViewHolder(new View(mActivity), viewType);
        }

        GiftRankViewHolder mViewHolder = null;

        switch (viewType) {
            case DEFAULT_ITEM:
                mViewHolder = new GiftRankViewHolder(new View(parent.getContext()), viewType);
                break;
            case GIFT_RANK_TITLE_VIEW:     // title
                ViewDataBinding giftRankTitleItemBinding = DataBindingUtil
                        .inflate(inflater, R.layout.gift_rank_title, parent, false);
                mViewHolder = new GiftRankViewHolder(giftRankTitleItemBinding.getRoot(), viewType);
                mViewHolder.setViewDataBinding(giftRankTitleItemBinding);
                break;
            case GIFT_RANK_LIST_VIEW:    // list
                ViewDataBinding giftRankInfoItemBinding = DataBindingUtil
                        .inflate(inflater, R.layout.gift_rank_info_item, parent, false);
                mViewHolder = new GiftRankViewHolder(giftRankInfoItemBinding.getRoot(), viewType);
                mViewHolder.setViewDataBinding(giftRankInfoItemBinding);
                break;
            // The filler row uses gift_rank_empty_item and is never filled in onBindViewHolder.
            case GIFT_RANK_PLACE_VIEW:
                ViewDataBinding h5Binding = DataBindingUtil.inflate(inflater, R.layout.gift_rank_empty_item, parent, false);
                mViewHolder = new GiftRankViewHolder(h5Binding.getRoot(), viewType);
                mViewHolder.setViewDataBinding(h5Binding);
                break;
            case GIFT_RANK_GUARD_ITEM:
                ViewDataBinding guardItemBinding = DataBindingUtil.inflate(inflater, R.layout.gift_rank_guard_item, parent, false);
                mViewHolder = new GiftRankViewHolder(guardItemBinding.getRoot(), viewType);
                mViewHolder.setViewDataBinding(guardItemBinding);
                break;
            case GIFT_RANK_GUARD_ONLINE_DIVIDER:
                ViewDataBinding guardDividerBinding = DataBindingUtil.inflate(inflater, R.layout.gift_rank_guard_online_divider, parent, false);
                mViewHolder = new GiftRankViewHolder(guardDividerBinding.getRoot(), viewType);
                mViewHolder.setViewDataBinding(guardDividerBinding);
                break;
            case GIFT_RANK_GUARD_END:
                ViewDataBinding guardEndBinding = DataBindingUtil.inflate(inflater, R.layout.gift_rank_guard_end, parent, false);
                mViewHolder = new GiftRankViewHolder(guardEndBinding.getRoot(), viewType);
                mViewHolder.setViewDataBinding(guardEndBinding);
                break;
            case GIFT_RANK_GUARD_EMPTY:
                ViewDataBinding guardEmptyBinding = DataBindingUtil.inflate(inflater, R.layout.gift_rank_guard_empty, parent, false);
                mViewHolder = new GiftRankViewHolder(guardEmptyBinding.getRoot(), viewType);
                mViewHolder.setViewDataBinding(guardEmptyBinding);
                break;
            case GIFT_RANK_BRIEF:
                ViewDataBinding briefBinding = DataBindingUtil.inflate(inflater, R.layout.gift_rank_brief, parent, false);
                mViewHolder = new GiftRankViewHolder(briefBinding.getRoot(), viewType);
                mViewHolder.setViewDataBinding(briefBinding);
                break;
            case GIFT_RANK_TAIL_ITEM:
                ViewDataBinding tailItemBinding = DataBindingUtil.inflate(inflater, R.layout.gift_rank_tail, parent, false);
                mViewHolder = new GiftRankViewHolder(tailItemBinding.getRoot(), viewType);
                mViewHolder.setViewDataBinding(tailItemBinding);
                break;
            default:
                mViewHolder = new GiftRankViewHolder(new View(mActivity), viewType);
        }

        return mViewHolder;
    }

    /**
     * Uses the type stored in the holder at creation rather than re-reading it from mItems; each
     * case checks the binding class before casting, so a mismatch leaves the view unchanged.
     * Positions outside mItems, null entries and a null holder are ignored.
     */
    @Override
    public void onBindViewHolder(GiftRankViewHolder holder, final int position) {
        if (mItems == null || position < 0 || position >= mItems.size() || mItems.get(position) == null || holder == null) {
            return;
        }
        int viewType = holder.viewType;
        switch (viewType) {
            case GIFT_RANK_GUARD_ONLINE_DIVIDER:
                if (holder.getViewDataBinding() instanceof GiftRankGuardOnlineDividerBinding) {
                    if (mItems.get(position) instanceof ObjectType) {
                        GiftRankGuardOnlineDividerBinding binding = (GiftRankGuardOnlineDividerBinding) holder.getViewDataBinding();
                        // Panel type 2 is treated as the dialog panel throughout this adapter and
                        // gets a different divider background color.
                        boolean isDialogPanel = mPanelType == 2;
                        binding.giftRankGuardOnlineDividerRoot.setBackgroundColor(isDialogPanel ? 0x14FFFFFF : 0xFFF7F7F7);
                    }
                }
                break;
            case GIFT_RANK_TAIL_ITEM:
                if (!(holder.getViewDataBinding() instanceof GiftRankTailBinding)) {
                    break;
                }
                GiftRankTailBinding tailBinding = (GiftRankTailBinding) holder.getViewDataBinding();
                // The tail payload is the whole response, which can be null because initItems adds
                // the tail even for a null response; getBrief handles that.
                final GiftRankRspInfo rspInfo = (GiftRankRspInfo) ((ObjectType) mItems.get(position)).object;
                String brief = getBrief(rspInfo);
                tailBinding.tailDesc.setText(brief);
                // The link to the merged total ranking appears only on the day tab, and only when
                // the response has a total list not marked needHide; on other tabs it is hidden
                // again because holders are reused.
                if (currentType == DAY_RANK_TYPE && rspInfo != null && rspInfo.totalRankList != null && !rspInfo.totalRankList.needHide) {
                    tailBinding.tailText.setVisibility(View.VISIBLE);
                    tailBinding.tailText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (rspInfo.totalRankList.rankInfoList != null) {
                                // The merged dialog is created with the response captured on the
                                // first click and reused by every later click.
                                if(mTotalRankDialog == null) {
                                    mTotalRankDialog = TotalRankDialog.createRankDialog(mActivity, mVideoModel,rspInfo);
                                }
                                mTotalRankDialog.show();
                            }

                        }
                    });
                } else {
                    tailBinding.tailText.setVisibility(View.GONE);
                }
                break;
            case GIFT_RANK_GUARD_ITEM:
                if (holder.getViewDataBinding() instanceof GiftRankGuardItemBinding) {
                    if (mItems.get(position) instanceof ObjectType) {
                        GiftRankGuardItemBinding guardItemBinding = (GiftRankGuardItemBinding) holder.getViewDataBinding();
                        // Captured as final so the click listener below can open the card for this
                        // row's user.
                        final FansGuardianRankItem rankItem = (FansGuardianRankItem) ((ObjectType) mItems.get(position)).object;
                        boolean isDialogPanel = mPanelType == 2;
                        guardItemBinding.giftRankGuardItemDivider.setBackgroundColor(isDialogPanel ? mActivity.getResources().getColor(R.color.black_bg_divider_color) :
                                mActivity.getResources().getColor(R.color.common_item_divider_color));
                        guardItemBinding.setRankItem(rankItem);
                        guardItemBinding.setContext(mActivity);
                        guardItemBinding.executePendingBindings();
                        guardItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UserCardDialog.startShow(mActivity, rankItem.uid, 100090105);
                            }
                        });
                    }
                }
                break;
            case GIFT_RANK_GUARD_END:
                if (holder.getViewDataBinding() instanceof GiftRankGuardEndBinding) {
                    if (mItems.get(position) instanceof ObjectType) {
                        GiftRankGuardEndBinding guardEndBinding = (GiftRankGuardEndBinding) holder.getViewDataBinding();
                        // Reads back the boxed outOfRank count stored by initItems.
                        guardEndBinding.setCount((Integer) ((ObjectType) mItems.get(position)).object);
                        guardEndBinding.executePendingBindings();
                    }
                }
                break;
            case GIFT_RANK_GUARD_EMPTY:
                if (holder.getViewDataBinding() instanceof GiftRankGuardEmptyBinding) {
                    if (mItems.get(position) instanceof ObjectType) {
                        GiftRankGuardEmptyBinding guardEmptyBinding = (GiftRankGuardEmptyBinding) holder.getViewDataBinding();
                        // This adapter's onClick handles the button through its view id and treats
                        // it like the open-guardian button.
                        guardEmptyBinding.btnOpenGuardEmptyRank.setOnClickListener(this);
                        guardEmptyBinding.setIsDialogPanel(mPanelType == 2);
                    }
                }
                break;
            case GIFT_RANK_BRIEF:
                if (holder.getViewDataBinding() instanceof GiftRankBriefBinding) {
                    if (mItems.get(position) instanceof ObjectType) {
                        GiftRankBriefBinding breifBinding = (GiftRankBriefBinding) holder.getViewDataBinding();
                        GiftRankBrief rankBrief = (GiftRankBrief) ((ObjectType) mItems.get(position)).object;
                        breifBinding.rankBrief.setText(rankBrief.brief);
                        viewBinding.executePendingBindings();
                    }
                }
                break;
            case GIFT_RANK_LIST_VIEW:
                // Stops on a binding or entry mismatch instead of casting blindly.
                if (!(holder.getViewDataBinding() instanceof GiftRankInfoItemBinding) || !(mItems.get(position) instanceof ObjectType))
                    break;

                final GiftRankInfoItemBinding infoItemBinding = (GiftRankInfoItemBinding) holder.getViewDataBinding();
                final GiftRankInfo giftRankInfo = (GiftRankInfo) ((ObjectType) mItems.get(position)).object;

                // Report values: screenType copies mCurScreen when it is 0 or 1 and falls back to
                // 2, and rankTypeValue is 1 for week, 2 for total and 0 for day or guardian. For
                // example the day tab on screen 1 reports content "0" and ext2 "1".
                int screenType = 2;

                int rankTypeValue = 0;

                switch (currentType) {
                    case WEEK_RANK_TYPE:
                        rankTypeValue = 1;
                        break;
                    case TOTAL_RANK_TYPE:
                        rankTypeValue = 2;
                        break;
                    default:
                        break;

                }

                switch (mCurScreen) {

                    case 0:
                        screenType = 0;
                        break;
                    case 1:
                        screenType = 1;
                        break;
                    default:
                        break;
                }
                // Final copies so the anonymous listeners below can capture these locals.
                final int rankTypeCopy = rankTypeValue;
                final int screenTypeCopy = screenType;
                // Row click opens a user card; the sub type depends on the tab and the type on
                // whether mCurScreen is 0.
                infoItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stays 0 on the guardian tab, which has no case here.
                        long subType = 0;

                        switch (currentType) {
                            case WEEK_RANK_TYPE:    // 周榜
                                subType = 100090102L;
                                break;
                            case TOTAL_RANK_TYPE:   // 总榜
                                subType = 100090103L;
                                break;
                            case DAY_RANK_TYPE:     // 日榜
                                subType = 100090104L;
                                break;
                        }

                        long type = 0;
                        switch (mCurScreen) {
                            case 0:
                                type = 100205;
                                break;
                            default:
                                type = 100206;
                        }
                        // Users with nobleInvisible equal to 1 go through the anonymous user card
                        // dialog first; its callback then opens the normal card with the returned
                        // UserCardData, and the avatar click report is sent from there.
                        if (giftRankInfo.nobleInvisible == 1) {
                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("key_from", "1");

                            final long subTypeCopy = subType;
                            final long typeCopy = type;
                            // 是隐身用户
                            AnonymousUserCardDialog.showDlg(mVideoModel.getContext(), giftRankInfo.uid,
                                mVideoModel.getVideoRoomContext().anchorId, hashMap,
                                userCardData -> showInvisibleUserCard(giftRankInfo, typeCopy, subTypeCopy,
                                    rankTypeCopy, screenTypeCopy, userCardData));
                        } else {
                            // Visible users get the card immediately and the report right after.
                            UserCardDialog.startShow(mActivity, giftRankInfo.uid, subType, type, true, mVideoModel,
                                null, null, null, null, false, false, null);

                            // 上报点击用户头像
                            ReportConfig.newBuilder("10020612").setAnchorId(giftRankInfo.uid)
                                .setContent(String.valueOf(rankTypeCopy)).setExt2(String.valueOf(screenTypeCopy)).report();
                        }
                    }

                    // Builds a presenter already holding the data delivered by the anonymous
                    // dialog and passes it to UserCardDialog.startShow along with the same type
                    // values.
                    private void showInvisibleUserCard(GiftRankInfo info, long type, long subType, int reportRankType,
                            int reportScreenType, UserCardData userCardData) {
                        UserCardPresenter presenter = new UserCardPresenter(info.uid, new UserCardViewAdapter(),
                            null, type, mVideoModel, true, null, null, null, null);
                        presenter.setData(userCardData);

                        UserCardDialog.startShow(mActivity, info.uid, subType, type, true,
                            mVideoModel, null, null, null, null, false, false, null, presenter);

                        // 上报点击用户头像
                        ReportConfig.newBuilder("10020612").setAnchorId(info.uid)
                            .setContent(String.valueOf(reportRankType)).setExt2(String.valueOf(reportScreenType)).report();
                    }
                });
                // A fresh view model per bind, carrying the panel type so the row layout can
                // follow it.
                final GiftRankViewModel model = new GiftRankViewModel(giftRankInfo, mPanelType);
                infoItemBinding.setVariable(GiftRankViewModel.getBrId(), model);
                // 排名前三展示不同样式
                if (giftRankInfo.rank <= 3) {
                    // INVISIBLE keeps the rank text's space while the medal image shows in its
                    // place.
                    infoItemBinding.rank.setVisibility(View.INVISIBLE);
                    Resources res = mActivity.getResources();
                    if (giftRankInfo.rank == 1) {
                        infoItemBinding.rankImg.setImageDrawable(res.getDrawable(R.drawable.gift_rank_1));
                    } else if (giftRankInfo.rank == 2) {
                        infoItemBinding.rankImg.setImageDrawable(res.getDrawable(R.drawable.gift_rank_2));
                    } else if (giftRankInfo.rank == 3) {
                        infoItemBinding.rankImg.setImageDrawable(res.getDrawable(R.drawable.gift_rank_3));
                    }
                    infoItemBinding.rankImg.setVisibility(View.VISIBLE);
                }
                // Applies the model's bindings now, so the explicit visibility calls that follow
                // come after anything the binding writes.
                infoItemBinding.executePendingBindings();
                // Ranks above 3 show the number and hide the medal image; both branches set both
                // views because a reused holder may still carry the other state.
                if (giftRankInfo.rank > 3) {
                    infoItemBinding.rank.setVisibility(View.VISIBLE);
                    infoItemBinding.rank.setTextColor(mActivity.getResources().getColor(R.color.second_level_text_color));
                    infoItemBinding.rankImg.setVisibility(View.GONE);
                }
                infoItemBinding.rankNickname.requestLayout();
                // Only a live user gets the live animation and an avatar click that jumps into
                // their room; otherwise the listener is cleared and the avatar made non-clickable,
                // since a reused holder may hold an earlier listener.
                if (giftRankInfo.videoRankInfo != null && giftRankInfo.videoRankInfo.isLive()) {
                    infoItemBinding.rankLive.playGif(R.drawable.icon_live_user_card);
                    infoItemBinding.rankFace.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VideoActionBuilder.createBuilder(mActivity, 1).setAnchorId(giftRankInfo.uid)
                                .setRoomJumpInfo(giftRankInfo.mRoomJumpInfo).build().action();

                            // 上报点击头像进入直播间，排行榜类型 & 入口类型
                            ReportConfig.newBuilder("10020610").setAnchorId(giftRankInfo.uid).
                                setContent(String.valueOf(rankTypeCopy)).setExt2(String.valueOf(screenTypeCopy)).report();
                        }
                    });
                } else {
                    infoItemBinding.rankFace.setOnClickListener(null);
                    infoItemBinding.rankFace.setClickable(false);

                }
                // 上报用户曝光
                if (!giftRankInfo.isExposured) {
                    // Exposure is reported once per GiftRankInfo object: the flag is set on the
                    // object itself, and tab switches rebuild from the same cached objects, so
                    // scrolling a row back into view or returning to a tab does not report it
                    // again.
                    if (giftRankInfo.videoRankInfo != null && giftRankInfo.videoRankInfo.isLive()) {
                        ReportConfig.newBuilder("10020609").setAnchorId(giftRankInfo.uid).
                            setContent(String.valueOf(rankTypeValue)).setExt2(String.valueOf(screenType)).report();
                    } else {
                        ReportConfig.newBuilder("10020611").setAnchorId(giftRankInfo.uid).
                            setContent(String.valueOf(rankTypeValue)).setExt2(String.valueOf(screenType)).report();
                    }
                    giftRankInfo.isExposured = true;
                }
                break;
            case GIFT_RANK_TITLE_VIEW:
                if (!(holder.getViewDataBinding() instanceof GiftRankTitleBinding)) {
                    break;
                }
                GiftRankTitleBinding titleBinding = (GiftRankTitleBinding) holder.getViewDataBinding();
                // Registers this adapter, then checks the current tab's button; check() fires
                // onCheckedChanged, which returns at once because currentType already matches, so
                // binding the title does not trigger another rebuild.
                titleBinding.rankControl.setOnCheckedChangeListener(this);
                titleBinding.rankControl.check(getViewIdFromRankType(currentType));

                // Uses the cached response field rather than the row payload; both are the same
                // object after initItems.
                titleBinding.setAnchorRank(new AnchorStarActivityRank(giftRankRspInfo, this));
                final GiftRankRspInfo titleRspInfo = (GiftRankRspInfo) ((ObjectType) mItems.get(position)).object;
                if (giftRankRspInfo != null && giftRankRspInfo.anchorStarActRank != null) {
                    titleBinding.headerIcon.setImageURI(giftRankRspInfo.anchorStarActRank.anchorUri);
                }
                // Room state 1 shows the arrow variant of the total-rank entry; every other state
                // shows the plain one.
                if (mVideoModel.getRoomDecorators().getRoomState() != 1) {
                    titleBinding.totalRank.setVisibility(View.VISIBLE);
                    titleBinding.totalRankArrows.setVisibility(View.GONE);
                } else {
                    titleBinding.totalRank.setVisibility(View.GONE);
                    titleBinding.totalRankArrows.setVisibility(View.VISIBLE);
                }

                // The total-rank text and the banner both report with the current screen position
                // and open the same web ranking dialog.
                titleBinding.totalRank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ReportConfig.newBuilder("100080102").setPosition(mVideoModel.getVideoScreenType(mCurScreen) + "").report();

                        openH5Dialog();
                    }
                });

                titleBinding.banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReportConfig.newBuilder("100080102").setPosition(mVideoModel.getVideoScreenType(mCurScreen) + "").report();

                        openH5Dialog();
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * Returns the brief text of the chosen tab's list, or "" when the response, list, brief object
     * or its text is missing, and always "" on the guardian tab.
     */
    private String getBrief(GiftRankRspInfo giftRankRspInfo) {
        if (giftRankRspInfo == null) {
            return "";
        }
        if (currentType == WEEK_RANK_TYPE && giftRankRspInfo.weekRankList != null && giftRankRspInfo.weekRankList.brief != null) {
            return TextUtils.isEmpty(giftRankRspInfo.weekRankList.brief.brief) ? "" : giftRankRspInfo.weekRankList.brief.brief;
        }
        if (currentType == DAY_RANK_TYPE && giftRankRspInfo.dayRankList != null && giftRankRspInfo.dayRankList.brief != null) {
            return TextUtils.isEmpty(giftRankRspInfo.dayRankList.brief.brief) ? "" : giftRankRspInfo.dayRankList.brief.brief;
        }
        if (currentType == TOTAL_RANK_TYPE && giftRankRspInfo.totalRankList != null && giftRankRspInfo.totalRankList.brief != null) {
            return TextUtils.isEmpty(giftRankRspInfo.totalRankList.brief.brief) ? "" : giftRankRspInfo.totalRankList.brief.brief;
        }
        return "";
    }

    /**
     * Sizes the web ranking dialog from the screen type of the current orientation, resolves the
     * ranking web config and shows one reused dialog. Type 0 gives a fixed-width panel on the end
     * side; type 1 gives full width and the room root height minus 84dp at the bottom; type 2
     * gives full width and the list height plus 45dp, for example 900px + 135px = 1035px at
     * density 3, or a fallback height while the list is unmeasured.
     */
    private void openH5Dialog() {
        int orientation = mActivity.getResources().getConfiguration().orientation;
        int screenType = mVideoModel.getVideoScreenType(orientation);
        boolean needFullScreen = false;
        if (mVideoModel.getVideoRoom() != null && mVideoModel.getVideoRoom().getState().needFullScreen()) {
            needFullScreen = true;
        }
        DialogLayoutParams dialogParams = null;
        if (screenType == 0) {
            dialogParams = DialogLayoutParams.getInstance(mActivity.getResources().getDimensionPixelSize(R.dimen.land_dialog_width),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END,
                R.style.AnimationLandEventAndWidget,needFullScreen);
        } else if(screenType == 1){
            int measuredHeight = viewBinding.giftRank.getMeasuredHeight();
            dialogParams = DialogLayoutParams.getInstance(ViewGroup.LayoutParams.MATCH_PARENT,
                mVideoModel.roomBaseLayout.rootView.getHeight()-DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),84), Gravity.BOTTOM,
                R.style.AnimationPortraitEventAndWidget, needFullScreen);
        }else if(screenType == 2){
            int measuredHeight = viewBinding.giftRank.getMeasuredHeight();
            dialogParams = DialogLayoutParams.getInstance(ViewGroup.LayoutParams.MATCH_PARENT,
                measuredHeight > 0 ? (measuredHeight + (int) (DensityUtil.dp2px(BaseApplication.getApplicationContext(), 45))) :
                    getPortraitClassicWidgetDialogheight(), Gravity.BOTTOM,
                R.style.AnimationPortraitEventAndWidget, needFullScreen);
        }

        // Any screen type other than 0, 1 or 2 leaves the params unset and the method returns
        // without showing anything.
        if (dialogParams == null) {
            if(screenType != 2){
                return;
            }
            dialogParams = DialogLayoutParams.getInstance(mActivity.getResources().getDimensionPixelSize(R.dimen.land_dialog_width),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END,
                R.style.AnimationLandEventAndWidget,needFullScreen);
        }
        // Pattern list handed to getWeexConfigByType with the "rank" key: rank and category ids as
        // empty strings and the anchor id from the room context.
        ArrayList<WebViewHelper.MatcherPattern> patterns = new ArrayList<>();
        patterns.add(new WebViewHelper.MatcherPattern("{rank_id}", ""));
        patterns.add(new WebViewHelper.MatcherPattern("{category_id}", ""));
        patterns.add(new WebViewHelper.MatcherPattern("{aid}", mVideoModel.getVideoRoomContext().anchorId + ""));
        patterns.add(new WebViewHelper.MatcherPattern("{half_screen}", "1"));//1:半屏
        WeexConfig weexConfigByType = WebViewHelper.getInstance().getWeexConfigByType(
            "rank", patterns);
        // Without a config for "rank" nothing is shown.
        if (weexConfigByType != null) {
            String jsBuldle = weexConfigByType.jsBundle;
            Intent intent = new Intent();
            intent.putExtra("url", new UrlGenerator(weexConfigByType.webUrl).generate());
            intent.putExtra("js_bundle", jsBuldle);
            intent.putExtra("web_page", "rank");
            intent.putExtra("builder_type", 2);
            // The dialog is created once per adapter, and the close listeners are registered only
            // at creation, so repeated opens do not add subscriptions.
            if (mH5Dialog == null) {
                mH5Dialog = EventBrowserDialog.createBrowserDialog(mActivity,
                    intent, dialogParams, false, -1);
                // 监听关闭弹窗事件
                listenCloseDialog();

                if (!TextUtils.equals(jsBuldle, mH5Dialog.getUrl())) {
                    mH5Dialog.loadUrl(weexConfigByType.webUrl, jsBuldle);
                }
            }
            // Params are reapplied on every open so the dialog follows the orientation at that
            // moment.
            mH5Dialog.setDialogParams(dialogParams);
            mH5Dialog.setRoomViewModel(mVideoModel);
            mH5Dialog.show();

        }

    }

    /**
     * Height used for the dialog when the list is unmeasured: the tab pager's video content height
     * when it is over 5px, else screen height minus a 16:9 video area at screen width minus the
     * status bar. For example 2340 - 1080 * 9 / 16 (607 after long division) - 80 = 1653. It
     * returns 0 when the activity or room model is missing.
     */
    private int getPortraitClassicWidgetDialogheight() {
        if (mActivity == null || mVideoModel == null) {
            return 0;
        }
        if (mVideoModel.getRoomDecorators().getPagerBinding() instanceof VideoRoomTabPagerBinding) {
            VideoRoomTabPagerBinding pagerBinding = mVideoModel.getRoomDecorators().getPagerBinding();
            if (pagerBinding.videoContent != null && pagerBinding.videoContent.getHeight() > 5) {
                return pagerBinding.videoContent.getHeight();
            }
        }
        return (int) (DeviceInfoUtil.getHeight(mActivity) - DeviceInfoUtil.getWidth(mActivity) * 9L / 16L - TitleBar.getStatusBarHeight());
    }

    /**
     * Maps the day, week and total tabs to their radio button ids; any other value, including the
     * guardian tab, throws IllegalArgumentException.
     */
    @IdRes
    private int getViewIdFromRankType(int rankType) {
        int currentType = rankType;
        switch (currentType) {
            case WEEK_RANK_TYPE:
                return R.id.week_title;
            case TOTAL_RANK_TYPE:
                return R.id.totle_title;
            case DAY_RANK_TYPE:
                return R.id.day_title;
            default:
                throw new IllegalArgumentException("not support for type " + currentType);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Returns DEFAULT_ITEM for null or negative lookups and for entries that are not ObjectType;
     * otherwise the stored type code.
     */
    @Override
    public int getItemViewType(int position) {
        if (mItems == null || position < 0 || mItems.get(position) == null) {
            return DEFAULT_ITEM;
        } else {
            Object object = mItems.get(position);
            if (object instanceof ObjectType) {
                return ((ObjectType) object).type;
            } else {
                return DEFAULT_ITEM;
            }
        }
    }

    /**
     * Keeps the row type fixed at creation and the binding, which stays null for bare View
     * holders.
     */
    public static class GiftRankViewHolder extends RecyclerView.ViewHolder {

        public int viewType;
        public ViewDataBinding viewDataBinding;

        public void setViewDataBinding(ViewDataBinding viewDataBinding) {
            this.viewDataBinding = viewDataBinding;
        }

        public ViewDataBinding getViewDataBinding() {
            return viewDataBinding;
        }

        public GiftRankViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }
    }

    /**
     * Dispatches by view id: the open and empty-rank buttons ask the listener to open guardianship
     * (false), the renew button asks to renew (true), and each sends its report first even when no
     * listener is set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_open_guard:
                ReportConfig.newBuilder("100070205").setAnchorId(anchorId).report();
                if (mRankSelectListener != null)
                    mRankSelectListener.onOpenGuardian(false);
                break;
            case R.id.btn_renew_guard:
                ReportConfig.newBuilder("100070206").setAnchorId(anchorId).report();
                if (mRankSelectListener != null)
                    mRankSelectListener.onOpenGuardian(true);
                break;
            case R.id.btn_open_guard_empty_rank:
                ReportConfig.newBuilder("100070208").setAnchorId(anchorId).report();
                if (mRankSelectListener != null)
                    mRankSelectListener.onOpenGuardian(false);
                break;
            // The whole invisible-switch area is passed to the callback set through
            // setClickInvisibleSwitch.
            case R.id.ll_root_switch_invisible_privilege:
                //点击整个区域交给外面处理
                if (mClickInvisibleSwitch != null) {
                    try {
                        mClickInvisibleSwitch.apply(new Object());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Read at bind time and when the self view model is first created, so a change shows on rows
     * bound afterwards but not on an existing self view model.
     */
    public void setPanelType(int mPanelType) {
        this.mPanelType = mPanelType;
    }

    /**
     * A height of 0 turns the filler row off, because needPlaceView then always returns false.
     */
    public void setLayoutHeight(int mLayoutHeight) {
        this.mLayoutHeight = mLayoutHeight;
    }

    // 是否需要添加占位
    private boolean needPlaceView(int itemCount) {
        // Compares the height the rows need with the visible height: title + tail + itemCount *
        // row height. For example 50 + 40 + 5 * 60 = 390 against 500 gives space -110, so the
        // filler row is added. Content taller than the layout, zero rows or an unset height give
        // false.
        boolean isNeedPlaceView = false;
        if (itemCount > 0 && mLayoutHeight > 0) {

            // title item 高度
            int titleHeight = (int) (mActivity.getResources().getDimension(R.dimen.rank_panel_title_height));
            // list item 高度
            int itemHeight = (int) (mActivity.getResources().getDimension(R.dimen.rank_panel_item_height));
            // tail item 高度
            int tailHeight = (int) (mActivity.getResources().getDimension(R.dimen.rank_panel_tail_height));
            // 内容需求高度
            int contentHeight = titleHeight + tailHeight + itemCount * itemHeight;
            // 差距高度
            int space = contentHeight - mLayoutHeight;

            isNeedPlaceView = space <= 0;
        }
        return isNeedPlaceView;
    }

    /**
     * When the container is empty, as it always is when initItems calls this, a shadow strip and
     * then the reused self row root are added; the root must have no parent at that point, which
     * holds because the container was just emptied.
     */
    protected void initSelfView(GiftRankInfoItemBinding selfItemBinding, ViewGroup selfContainer, GiftRankInfo selfInfo) {
        if (selfContainer.getChildCount() == 0) {
            ImageView shadowView = new ImageView(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            shadowView.setBackgroundResource(R.drawable.shadow_border);
            selfContainer.addView(shadowView, layoutParams);

            View view = selfItemBinding.getRoot();
            view.setBackgroundColor(0xFFFFFFFF);
            selfContainer.addView(view);
        }
        // First call: creates the self view model, hides the rank number and pulls the avatar to
        // the left edge with a 15dp margin.
        if (viewModel == null) {
            viewModel = new GiftRankViewModel(selfInfo, mPanelType, true);
            viewModel.isSelf.set(true);
            // 隐藏排名
            selfItemBinding.rank.setVisibility(View.GONE);
            // removeRule exists only from API 17, so older devices keep the RIGHT_OF rule and
            // change only the margin.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) selfItemBinding.rankFace.getLayoutParams();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                params.removeRule(RelativeLayout.RIGHT_OF);
            }
            params.leftMargin = DensityUtil.dp2pxInt(selfContainer.getContext(), 15);
            selfItemBinding.setVariable(GiftRankViewModel.getBrId(), viewModel);
        } else {
            // Later calls reuse the model with the new selfInfo, setting the binding variable
            // again only when the binding's rank item getter returns null.
            viewModel.refresh(selfInfo);
            if (selfItemBinding.getRankItem() == null) {
                selfItemBinding.setVariable(GiftRankViewModel.getBrId(), viewModel);
            }
        }
        selfContainer.setVisibility(View.VISIBLE);
        // The listener is replaced on every call. A click posts a CloseRankDialogEvent on the
        // shared bus, which also reaches the web dialog's close subscriptions, reports the tab
        // (day 1, week 2, otherwise 0), resets the gift tab to 0 and posts OpenGiftPanel on the
        // room's bus.
        selfItemBinding.chongbang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mVideoModel != null) {
                    RxBus.getInstance().post(new CloseRankDialogEvent(false, true));

                    int reportPosition;
                    switch (currentType) {
                        case DAY_RANK_TYPE: // 日榜
                            reportPosition = 1;
                            break;
                        case WEEK_RANK_TYPE: // 周榜
                            reportPosition = 2;
                            break;
                        default:
                            reportPosition = 0;
                    }
                    ReportConfig.newBuilder("100080104").setPosition("" + reportPosition).report();
                    if (mVideoModel.getVideoRoomContext() != null) {
                        mVideoModel.getVideoRoomContext().giftTabId = 0;
                    }
                    mVideoModel.getRoomDecorators().setCurrentTab(0);
                    mVideoModel.getRxBus().post(new OpenGiftPanel());

                }

            }
        });
    }


    /**
     * Shown only when the guardian list has entries and hasPrivilege is set: the medal layout with
     * a renew button when guardianship is open and user info exists, otherwise the not-open layout
     * with an open button. Outside the dialog panel a shadow strip is added first, and a report is
     * sent each time this view is built.
     */
    private void initSelfMedalView(@NonNull FansGuardianRank rank) {
        // Throws if rank is null, before any field of it is read.
        Preconditions.checkNotNull(rank);
        if (!(rank.rank.size() <= 0) && rank.hasPrivilege) {
            View view;
            boolean isDialogPanel = mPanelType == 2;
            if (rank.isOpen && rank.userRankInfo != null) {
                GiftRankGuardSelfMedalBinding medalBinding = DataBindingUtil.inflate(inflater, R.layout.gift_rank_guard_self_medal, selfContainer, false);
                medalBinding.btnRenewGuard.setOnClickListener(this);
                medalBinding.setRankInfo(rank.userRankInfo);
                medalBinding.setContext(mActivity);
                medalBinding.setIsDialogPanel(isDialogPanel);
                view = medalBinding.getRoot();
            } else {
                GiftRankGuardSelfNotOpenBinding notOpenBinding = DataBindingUtil
                        .inflate(inflater, R.layout.gift_rank_guard_self_not_open, selfContainer, false);
                notOpenBinding.btnOpenGuard.setOnClickListener(this);
                // Only the two landscape request constants count as landscape, so other
                // orientations such as reverse landscape are treated as portrait.
                boolean isLandScreen = mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                        mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                notOpenBinding.setIsLand(isLandScreen);
                notOpenBinding.setIsDialogPanel(isDialogPanel);
                String face = null;
                if (rank.userRankInfo != null) {
                    face = rank.userRankInfo.face;
                }
                // Falls back from the guardian's own face to the logged-in profile's default face,
                // and to "" when there is no profile.
                if (TextUtils.isEmpty(face)) {
                    UserProfile profile = AccountUtil.getUserProfile();
                    face = profile == null ? "" : profile.getDefaultFaceUrl();
                }
                notOpenBinding.setFaceUrl(face);
                view = notOpenBinding.getRoot();
            }
            if (!isDialogPanel) {
                ImageView shadowView = new ImageView(mActivity);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                shadowView.setBackgroundResource(R.drawable.shadow_border);
                selfContainer.addView(shadowView, layoutParams);
            }
            ReportConfig.newBuilder("100070204").setAnchorId(anchorId).report();
            view.setBackgroundColor(0xFFFFFFFF);
            selfContainer.addView(view);
            selfContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both listeners hold mSelfAnimFinish false while an animation runs. Slide-in makes the
     * container visible at its start and slide-out hides it only at its end, so the container
     * stays on screen while it slides away.
     */
    protected void initAnimation() {
        // slid in
        mSelftSlideIn = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        mSelftSlideIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (selfContainer != null)
                    selfContainer.setVisibility(View.VISIBLE);
                mSelfAnimFinish.set(false);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mSelfAnimFinish.set(true);
                // Finishing a slide-in on the guardian tab repeats the medal view report.
                if (currentType == GUARD_RANK_TYPE) {
                    ReportConfig.newBuilder("100070204").setAnchorId(anchorId).report();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // slide out
        mSelfSlideOut = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom);
        mSelfSlideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mSelfAnimFinish.set(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (selfContainer != null)
                    selfContainer.setVisibility(View.GONE);
                mSelfAnimFinish.set(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setRankSelectListener(RankPanel.RankSelectListener rankSelectListener) {
        mRankSelectListener = rankSelectListener;
    }

    // 上下滚动是否应该展示或者隐藏我
    @Override
    public void onScroll(int direction) {
        // Positive directions slide the self row out, and zero or negative ones slide it in; each
        // starts only from the matching VISIBLE or GONE state and only when no animation is
        // running, so an INVISIBLE container is never animated.
        if (direction > 0) {
            if (selfContainer.getVisibility() == View.VISIBLE && mSelfAnimFinish.get() == true) {
                selfContainer.startAnimation(mSelfSlideOut);
            }
        } else {
            if (selfContainer.getVisibility() == View.GONE && mSelfAnimFinish.get() == true) {
                selfContainer.startAnimation(mSelftSlideIn);
            }
        }
    }

    /**
     * Day and week return early when already chosen, which stops the check() call made while
     * binding the title from rebuilding again. Otherwise currentType is set before initItems,
     * which reads it, and the listener is told afterwards.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int viewId) {
        switch (viewId) {
            case R.id.day_title:
                if (currentType == DAY_RANK_TYPE) {
                    return;
                }
                currentType = DAY_RANK_TYPE;
                initItems(giftRankRspInfo);
                if (mRankSelectListener != null) {
                    mRankSelectListener.onRankSelect(DAY_RANK_TYPE);
                }
                break;
            case R.id.week_title:
                if (currentType == WEEK_RANK_TYPE) {
                    return;
                }
                currentType = WEEK_RANK_TYPE;
                initItems(giftRankRspInfo);
                if (mRankSelectListener != null) {
                    mRankSelectListener.onRankSelect(WEEK_RANK_TYPE);
                }
                break;
            case R.id.totle_title:
                break;
        }
    }
}
