/*
 * Feeds a RecyclerView of mixed feed rows. The constructor builds one delegate per row kind and
 * registers each with the inherited delegatesManager; all of them render from the single items
 * list this class owns. The list methods change items and then send the matching RecyclerView
 * notification: a full refresh, an append, a single insert, a removal, or a range replacement. The
 * page forwards banner start/stop, resume, pause, stop and destroy calls, and the adapter passes
 * them on to the few delegates it keeps in fields. Drag scrolls and onStop close open feedback
 * layers on visible video rows.
 */
package com.tencent.jaltalor.presentation.widget.video.index;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.util.preinstance.PreCreatorMgr;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.banner.Banner;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.CategoryIconDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.DakaDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.EntertainmentDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.GameDispatchBannerDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.GameDispatchCardDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.GameGridDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexAllLiveListTitleAdapter;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexAnchorAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexBannerAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexCrackBannerAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexGameAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexGameInteractiveAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexGameTagAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexGameVideoDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexGoddessVideoDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexHeroNavBarAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexLbsMatchAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexLineAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexLiveRoomSlideShowDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexMatchVideoAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexMoreItemAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexNonDataAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexProgramAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexQuickEntryAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexRankAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexTabStubDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexTitleAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexTopMenuAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexTopicTitleAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexTopicVideoAdapter;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexToutiaoAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexUserFollowAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexVideoBaseDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexVoiceAdapterDelegate;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 直播广场页面的adapter
 */
public class LiveIndexAdapter extends ListDelegationAdapter<List<Object>> {
    /**
     * Tag for every GLog call in this class.
     */
    public static final String TAG = "LiveIndexAdapter";

    public static final int Adapter_Type_Recom = 1;


    /**
     * Defaults to 20, the value both shorter constructors pass. The full constructor overwrites it
     * before building delegates. The title, game video, category icon and daka delegates receive
     * this int by value, so assigning mFrom later does not change them.
     */
    public int mFrom = 20;

    /**
     * The list this adapter drives. refreshItems uses it to check layout state and to post
     * notifications, tryHideFeedbackLayer uses it to resolve view holders, and the slide show
     * delegate also receives it.
     */
    private RecyclerView mRecyclerView;
    /**
     * Delegates kept in fields so that banner, lifecycle and setIsFirst calls can reach them after
     * construction. All other delegates are only registered with delegatesManager.
     */
    private LiveIndexBannerAdapterDelegate mLiveIndexBannerAdapterDelegate;
    private LiveIndexAllLiveListTitleAdapter mAllLiveListTitleAdapter;
    private LiveIndexProgramAdapterDelegate programAdapterDelegate;
    private final LiveIndexTopicVideoAdapter mTopicVideoAdapter;
    private final LiveIndexLbsMatchAdapterDelegate mLiveIndexLbsMatchAdapterDelegate;
    private LiveIndexRankAdapterDelegate mLiveIndexRankAdapterDelegate;
    private LiveIndexToutiaoAdapterDelegate liveIndexToutiaoAdapterDelegate;
    private LiveIndexLiveRoomSlideShowDelegate mLiveRoomSlideShowDelegate;
    /**
     * Null when either shorter constructor is used. It is set only by the constructor, because
     * setSubscription ignores its argument, and it is handed to the slide show delegate.
     */
    private CompositeDisposable mSubscriptions;

    /**
     * Leaves out the game tag scroll listener and subscriptions, and uses 20 for both from and
     * subFrom.
     */
    public LiveIndexAdapter(Activity pageContext,
                            @NotNull RecyclerView recyclerView,
                            PtrRefreshHeader.RefreshListener refreshListener,
                            LiveIndexGameTagAdapterDelegate.GameTagViewChangeListener gameTagViewChangeListener,
                            LiveIndexTitleAdapterDelegate.TitleClickListener titleClickListener,
                            LiveIndexMoreItemAdapterDelegate.MoreItemClickListener moreItemClickListener,
                            Banner.BannerClickHook bannerClickHook,
                            int adapterType, OnGetTabListCallback getTabListCallback) {
        this(pageContext, recyclerView, refreshListener, gameTagViewChangeListener, titleClickListener,
                moreItemClickListener, bannerClickHook, adapterType, getTabListCallback, null, null, 20, 20);
    }

    /**
     * Same as the first constructor, but forwards a game tag scroll listener.
     */
    public LiveIndexAdapter(Activity pageContext,
                            @NotNull RecyclerView recyclerView,
                            PtrRefreshHeader.RefreshListener refreshListener,
                            LiveIndexGameTagAdapterDelegate.GameTagViewChangeListener gameTagViewChangeListener,
                            LiveIndexTitleAdapterDelegate.TitleClickListener titleClickListener,
                            LiveIndexMoreItemAdapterDelegate.MoreItemClickListener moreItemClickListener,
                            Banner.BannerClickHook bannerClickHook, int adapterType,
                            OnGetTabListCallback getTabListCallback,
                            LiveIndexGameTagAdapterDelegate.GameTagViewScrollListener gameTagViewScrollListener) {
        this(pageContext, recyclerView, refreshListener, gameTagViewChangeListener, titleClickListener, moreItemClickListener,
                bannerClickHook, adapterType, getTabListCallback, gameTagViewScrollListener, null, 20, 20);
    }

    /**
     * Builds and registers every row delegate, then creates the empty items list. Each delegate
     * receives adapterType in one of three ways: through its constructor, through a public field,
     * or through a setter, depending on its class.
     */
    public LiveIndexAdapter(Activity pageContext,
                            @NotNull RecyclerView recyclerView,
                            PtrRefreshHeader.RefreshListener refreshListener,
                            LiveIndexGameTagAdapterDelegate.GameTagViewChangeListener gameTagViewChangeListener,
                            LiveIndexTitleAdapterDelegate.TitleClickListener titleClickListener,
                            LiveIndexMoreItemAdapterDelegate.MoreItemClickListener moreItemClickListener,
                            Banner.BannerClickHook bannerClickHook, int adapterType,
                            OnGetTabListCallback getTabListCallback,
                            LiveIndexGameTagAdapterDelegate.GameTagViewScrollListener gameTagViewScrollListener,
                            CompositeDisposable subscriptions, int from, int subFrom) {
        // Must be set before the delegates are created, because several of them copy mFrom during
        // construction.
        mFrom = from;
        // Assigned before the slide show delegate is built, which reads it.
        mSubscriptions = subscriptions;
        mRecyclerView = recyclerView;
        mLiveIndexBannerAdapterDelegate = new LiveIndexBannerAdapterDelegate(bannerClickHook);
        // subFrom reaches only this banner delegate and the game video delegate.
        mLiveIndexBannerAdapterDelegate.setSubFrom(subFrom);
        delegatesManager.addDelegate(mLiveIndexBannerAdapterDelegate);
        // The raw intermediate cast is needed because a direct cast between differently
        // parameterized AdapterDelegate types does not compile. The element type is therefore
        // unchecked.
        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) new GameDispatchBannerDelegate());
        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) new GameGridDelegate());
        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) new GameDispatchCardDelegate());

        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) new LiveIndexTopicTitleAdapterDelegate());

        mAllLiveListTitleAdapter = new LiveIndexAllLiveListTitleAdapter();
        mAllLiveListTitleAdapter.setFrom(mFrom);
        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) mAllLiveListTitleAdapter);

        programAdapterDelegate = new LiveIndexProgramAdapterDelegate(pageContext);

        programAdapterDelegate.adapterType = adapterType;
        delegatesManager.addDelegate(programAdapterDelegate);

        LiveIndexAnchorAdapterDelegate liveIndexAnchorAdapterDelegate = new LiveIndexAnchorAdapterDelegate();
        liveIndexAnchorAdapterDelegate.adapterType = adapterType;
        delegatesManager.addDelegate(liveIndexAnchorAdapterDelegate);

        LiveIndexGameAdapterDelegate liveIndexGameAdapterDelegate = new LiveIndexGameAdapterDelegate();
        liveIndexGameAdapterDelegate.adapterType = adapterType;
        delegatesManager.addDelegate(liveIndexGameAdapterDelegate);

        LiveIndexGameVideoDelegate liveIndexGameVideoDelegate = new LiveIndexGameVideoDelegate(adapterType);
        liveIndexGameVideoDelegate.setMFrom(mFrom);
        liveIndexGameVideoDelegate.setMSubFrom(subFrom);
        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) liveIndexGameVideoDelegate);
        LiveIndexGoddessVideoDelegate liveIndexGoddessVideoDelegate = new LiveIndexGoddessVideoDelegate(adapterType);
        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) liveIndexGoddessVideoDelegate);

        LiveIndexTitleAdapterDelegate liveIndexTitleAdapterDelegate = new LiveIndexTitleAdapterDelegate(titleClickListener);
        liveIndexTitleAdapterDelegate.adapterType = adapterType;
        delegatesManager.addDelegate(liveIndexTitleAdapterDelegate);

        delegatesManager.addDelegate(new LiveIndexLineAdapterDelegate());

        LiveIndexHeroNavBarAdapterDelegate liveIndexHeroNavBarAdapterDelegate = new LiveIndexHeroNavBarAdapterDelegate();
        liveIndexHeroNavBarAdapterDelegate.adapterType = adapterType;
        delegatesManager.addDelegate(liveIndexHeroNavBarAdapterDelegate);

        LiveIndexGameInteractiveAdapterDelegate liveIndexGameInteractiveAdapterDelegate = new LiveIndexGameInteractiveAdapterDelegate(getTabListCallback);
        liveIndexGameInteractiveAdapterDelegate.adapterType = adapterType;
        delegatesManager.addDelegate(liveIndexGameInteractiveAdapterDelegate);

        // This delegate gets the list and the pull-to-refresh listener in addition to adapterType.
        LiveIndexUserFollowAdapterDelegate liveIndexUserFollowAdapterDelegate = new LiveIndexUserFollowAdapterDelegate(recyclerView, refreshListener);
        liveIndexUserFollowAdapterDelegate.adapterType = adapterType;
        delegatesManager.addDelegate(liveIndexUserFollowAdapterDelegate);

        delegatesManager.addDelegate(new LiveIndexCrackBannerAdapterDelegate());

        mTopicVideoAdapter = new LiveIndexTopicVideoAdapter();
        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) mTopicVideoAdapter);

        LiveIndexGameTagAdapterDelegate liveIndexGameTagAdapterDelegate = new LiveIndexGameTagAdapterDelegate(gameTagViewChangeListener, gameTagViewScrollListener);
        liveIndexGameTagAdapterDelegate.adapterType = adapterType;
        delegatesManager.addDelegate(liveIndexGameTagAdapterDelegate);

        LiveIndexMatchVideoAdapterDelegate matchVideoAdapterDelegate = new LiveIndexMatchVideoAdapterDelegate(pageContext);
        matchVideoAdapterDelegate.adapterType = adapterType;
        delegatesManager.addDelegate(matchVideoAdapterDelegate);

        LiveIndexTopMenuAdapterDelegate liveIndexTopMenuAdapterDelegate = new LiveIndexTopMenuAdapterDelegate();
        liveIndexTopMenuAdapterDelegate.adapterType = adapterType;
        delegatesManager.addDelegate(liveIndexTopMenuAdapterDelegate);


        LiveIndexMoreItemAdapterDelegate liveIndexMoreItemAdapterDelegate = new LiveIndexMoreItemAdapterDelegate(moreItemClickListener);
        liveIndexMoreItemAdapterDelegate.adapterType = adapterType;
        delegatesManager.addDelegate(liveIndexMoreItemAdapterDelegate);

        LiveIndexNonDataAdapterDelegate liveIndexNonDataAdapterDelegate = new LiveIndexNonDataAdapterDelegate();
        liveIndexNonDataAdapterDelegate.adapterType = adapterType;
        delegatesManager.addDelegate(liveIndexNonDataAdapterDelegate);

        delegatesManager.addDelegate(new LiveIndexTabStubDelegate());

        mLiveIndexLbsMatchAdapterDelegate = new LiveIndexLbsMatchAdapterDelegate(pageContext);
        delegatesManager.addDelegate(mLiveIndexLbsMatchAdapterDelegate);
        mLiveIndexRankAdapterDelegate = new LiveIndexRankAdapterDelegate(pageContext);
        mLiveIndexRankAdapterDelegate.adapterType = adapterType;
        delegatesManager.addDelegate(mLiveIndexRankAdapterDelegate);

        liveIndexToutiaoAdapterDelegate = new LiveIndexToutiaoAdapterDelegate(pageContext);
        liveIndexToutiaoAdapterDelegate.adapterType = adapterType;
        delegatesManager.addDelegate(liveIndexToutiaoAdapterDelegate);
        LiveIndexQuickEntryAdapterDelegate liveIndexQuickEntryAdapterDelegate
                = new LiveIndexQuickEntryAdapterDelegate(pageContext, titleClickListener);
        liveIndexQuickEntryAdapterDelegate.mAdapterType = adapterType;
        delegatesManager.addDelegate(liveIndexQuickEntryAdapterDelegate);

        // Receives mSubscriptions, which may be null, and the list view.
        mLiveRoomSlideShowDelegate = new LiveIndexLiveRoomSlideShowDelegate(pageContext, mSubscriptions, mRecyclerView);
        mLiveRoomSlideShowDelegate.setMAdapterType(adapterType);
        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) mLiveRoomSlideShowDelegate);
        CategoryIconDelegate categoryIconDelegate = new CategoryIconDelegate(pageContext, titleClickListener, mFrom);
        categoryIconDelegate.setMAdapterType(adapterType);
        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) categoryIconDelegate);

        LiveIndexVoiceAdapterDelegate liveIndexVoiceAdapterDelegate = new LiveIndexVoiceAdapterDelegate(adapterType);
        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) liveIndexVoiceAdapterDelegate);

        DakaDelegate dakaDelegate = new DakaDelegate(pageContext, mFrom, 1, null);
        dakaDelegate.setAdapterType(adapterType);
        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) dakaDelegate);

        EntertainmentDelegate entertainmentDelegate = new EntertainmentDelegate(pageContext);
        entertainmentDelegate.setAdapterType(adapterType);
        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) entertainmentDelegate);

        // Created only after all delegates are registered. Every list method below reads and
        // mutates this same instance.
        items = new ArrayList<>();


    }

    /**
     * Reaches the banner delegate only; the constructor always assigns that field.
     */
    public void setIsFirst(boolean isFirst) {
        mLiveIndexBannerAdapterDelegate.setIsFirst(isFirst);
    }

    /**
     * Starts the same five delegates that stopBanner stops.
     */
    public void playBanner() {
        if (mLiveIndexBannerAdapterDelegate != null) mLiveIndexBannerAdapterDelegate.playBanner();
        if (programAdapterDelegate != null) programAdapterDelegate.startBanner();
        if (mLiveIndexLbsMatchAdapterDelegate != null) mLiveIndexLbsMatchAdapterDelegate.startBanner();
        if (liveIndexToutiaoAdapterDelegate != null) liveIndexToutiaoAdapterDelegate.startBanner();
        if (mLiveIndexRankAdapterDelegate != null) mLiveIndexRankAdapterDelegate.startBanner();
    }

    public void stopBanner() {
        if (mLiveIndexBannerAdapterDelegate != null) mLiveIndexBannerAdapterDelegate.stopBanner();
        if (programAdapterDelegate != null) programAdapterDelegate.stopBanner();
        if (mLiveIndexLbsMatchAdapterDelegate != null) mLiveIndexLbsMatchAdapterDelegate.stopBanner();
        if (liveIndexToutiaoAdapterDelegate != null) liveIndexToutiaoAdapterDelegate.stopBanner();
        if (mLiveIndexRankAdapterDelegate != null) mLiveIndexRankAdapterDelegate.stopBanner();
    }

    // 全部替换
    public void refreshItems(List dataItems) {
        // An empty input leaves the current rows and logs a warning, so this method cannot empty
        // the list; clear does that.
        if (Checker.isEmpty(dataItems)) {
            GLog.w(TAG, "empty items");
            return;
        }
        // Copies the element references into the owned list, so later changes to the caller's list
        // do not alter the rows.
        items.clear();
        items.addAll(dataItems);
        GLog.i(TAG, "refresh items, items count=" + items.size());
        // RecyclerView rejects notifyDataSetChanged while it is computing a layout. In that case
        // the notification is posted to run after the layout pass.
        if (mRecyclerView != null && !mRecyclerView.isComputingLayout()) {
            GLog.i(TAG, "notifyDataSetChanged");
            notifyDataSetChanged();
        } else if (mRecyclerView != null) {
            // Posting runs the notification after the current layout pass. If mRecyclerView is
            // null, no notification is sent even though items has already changed.
            mRecyclerView.post(this::notifyDataSetChanged);
        }
    }

    // 追加
    public void addItems(List dataItems) {
        // The start position is computed after appending. For example, 10 rows plus 3 new ones
        // gives a count of 13, so the insert is notified at 10 with a count of 3. An empty input
        // notifies a zero-length range.
        items.addAll(dataItems);
        notifyItemRangeInserted(getItemCount() - dataItems.size(), dataItems.size());
    }

    public void addItem(Object item) {
        items.add(item);
        // After the add, the new row sits at the last position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeItem(Object item) {
        // contains and remove compare with equals, and remove drops only the first match. The
        // whole list is then refreshed rather than one position being notified.
        if (items.contains(item)) {
            items.remove(item);
            notifyDataSetChanged();
        } else {
            GLog.i(TAG, "removeItem item not in the list");
        }
    }

    /**
     * Removes positions startIndex up to, but not including, endIndex, then inserts dataItems at
     * startIndex. Example: with 8 rows, start 5, end 8 and 2 new items, rows 5 to 7 go, removal is
     * notified as (5, 3), the list drops to 5 rows, and after the insert it holds 7 rows, notified
     * as (5, 2). Callers keep startIndex <= endIndex <= items.size() so that the notified counts
     * match the list.
     */
    public void replaceRangeItems(int startIndex, int endIndex, List dataItems) {
        // An empty input or list, or a start index outside 0..size, makes the call do nothing.
        if (Checker.isEmpty(dataItems) || Checker.isEmpty(items) || startIndex > items.size() || startIndex < 0) {
            return;
        }

        // Removing through the iterator avoids index shifting while walking. i counts original
        // positions, so the range is matched against indices from before any removal.
        Iterator iterator = items.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            iterator.next();
            if (i >= startIndex && i < endIndex) {
                iterator.remove();
            }
            i = i + 1;
        }
        // The removal is notified before the insert, so each notification matches the list state
        // at that moment.
        notifyItemRangeRemoved(startIndex, endIndex - startIndex);

        // Every removed index was at least startIndex, so startIndex is still a valid insert
        // point.
        items.addAll(startIndex, dataItems);
        notifyItemRangeInserted(startIndex, dataItems.size());
    }

    /**
     * Replaces everything from startIndex to the end. For example, with 8 rows and start 5, the
     * last 3 rows are replaced.
     */
    public void replaceRangeItems(int startIndex, List dataItems) {
        replaceRangeItems(startIndex, items.size(), dataItems);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Every item at a queried position must be an ItemViewConfig, or the cast throws
     * ClassCastException.
     */
    public int getItemType(int position) {
        ItemViewConfig item = (ItemViewConfig) items.get(position);
        return item.viewType;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so inserting or removing a row changes the id of every row after
        // it.
        return position;
    }

    /**
     * The slide show delegate only gets onStop here. clearAll resets the PreCreatorMgr singleton,
     * which is shared beyond this adapter instance.
     */
    public void onActivityDestroy() {
        if (programAdapterDelegate != null) programAdapterDelegate.onDestroy();
        if (liveIndexToutiaoAdapterDelegate != null) liveIndexToutiaoAdapterDelegate.onDestroy();
        if (mLiveIndexRankAdapterDelegate != null) mLiveIndexRankAdapterDelegate.onDestroy();
        if (mTopicVideoAdapter != null) mTopicVideoAdapter.onActivityDestroy();
        if (mLiveRoomSlideShowDelegate != null) mLiveRoomSlideShowDelegate.onStop();
        PreCreatorMgr.INSTANCE.clearAll();
    }

    /**
     * Leaves mSubscriptions unchanged; the slide show delegate keeps the instance passed to the
     * constructor.
     */
    public void setSubscription(CompositeDisposable subscription) {
    }

    /**
     * Besides stopping playback delegates, this closes any feedback layer left open on visible
     * video rows.
     */
    public void onStop() {
        if (mTopicVideoAdapter != null) mTopicVideoAdapter.onStop();
        if (mLiveRoomSlideShowDelegate != null) mLiveRoomSlideShowDelegate.onStop();
        if (mRecyclerView != null) {
            tryHideFeedbackLayer(mRecyclerView);
        }
    }

    /**
     * Only stops the slide show; onActivityDestroy does the fuller teardown.
     */
    public void onDestroy() {
        if (mLiveRoomSlideShowDelegate != null) mLiveRoomSlideShowDelegate.onStop();
    }

    /**
     * onPause reaches only the slide show delegate, while this call also resumes the topic video
     * delegate.
     */
    public void onResume() {
        if (mTopicVideoAdapter != null) mTopicVideoAdapter.onResume();
        if (mLiveRoomSlideShowDelegate != null) mLiveRoomSlideShowDelegate.onResume();
    }

    public void onPause() {
        if (mLiveRoomSlideShowDelegate != null) mLiveRoomSlideShowDelegate.onPause();
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    /**
     * Only the drag state triggers hiding. Settling after a fling and programmatic scrolls do not
     * reach tryHideFeedbackLayer.
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { //当屏幕滚动且用户使用的触碰或手指还在屏幕上时
            ///当recyclerView开始滑动时，尝试关闭所有已出现的FeedbackLayer
            tryHideFeedbackLayer(recyclerView);
        }
    }

    ///尝试关闭所有已出现的FeedbackLayer
    private void tryHideFeedbackLayer(RecyclerView rv) {
        // View holders are resolved through mRecyclerView, so rv is expected to be that same view.
        // Any exception, such as a missing layout manager, is caught and logged and ends the loop
        // early.
        try {
            RecyclerView.LayoutManager manager = rv.getLayoutManager();
            // Only the children currently laid out are visited, so detached or recycled holders
            // are not touched.
            int childCount = manager.getChildCount();
            View view;
            for (int i = 0; i < childCount; i++) {
                view = manager.getChildAt(i);
                RecyclerView.ViewHolder viewHolder = mRecyclerView.getChildViewHolder(view);
                // Each video row has a left and a right view, and either may be null.
                if (viewHolder != null && viewHolder instanceof LiveIndexVideoBaseDelegate.VideoViewHolder) {
                    LiveIndexVideoBaseDelegate.VideoViewHolder videoViewHolder = (LiveIndexVideoBaseDelegate.VideoViewHolder) viewHolder;
                    if (videoViewHolder.getLeftView() != null) videoViewHolder.getLeftView().hideFeedbackLayer(); //hide左边频道和视频的feedbackLayer
                    if (videoViewHolder.getRightView() != null) videoViewHolder.getRightView().hideFeedbackLayer(); //hide右边频道和视频的feedbackLayer
                }
            }
        } catch (Exception e) {
            GLog.e(TAG, "hideFeedbackLayer fail: " + e.getMessage());
        }
    }

}
