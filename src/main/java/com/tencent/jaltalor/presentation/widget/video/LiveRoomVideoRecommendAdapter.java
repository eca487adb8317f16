/*
 * Builds a flat list for a sticky-header recycler view, mixing title settings with rows that pair
 * up to two live or on-demand videos. A refresh appends a watch-history title and its rows, then a
 * recommendation title and its rows, and reports only the appended range. Recommendations are
 * de-duplicated against every item seen before, and the current anchor's own live room is dropped.
 * On a refresh that is not the last, an odd trailing recommendation is held back so it can pair
 * with the first item of the next page.
 */
package com.tencent.jaltalor.presentation.widget.video;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.basevideo.LiveOrVodDataItem;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.personal.delegate.CommonTitleItemAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.recyclerview.stickitem.StickyItemAdapterInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LiveRoomVideoRecommendAdapter extends ListDelegationAdapter<List<Object>> implements StickyItemAdapterInterface {
    public static final String TAG = "LiveRoomVideoRecommendAdapter";
    /**
     * Converted from dp to px once, when the class loads, using the application context.
     */
    public static final int minVideoHeight = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 90.09605f);
    public static final int maxVideoHeight = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 113.09605f);
    public static final int minTitleHeight = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 0f);
    /**
     * A title's height is interpolated between these two bounds by the refresh percentage.
     */
    public static final int maxTitleHeight = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 36f);

    /**
     * Collects every item that passed through de-duplication in earlier refreshes, so a repeat
     * from a later page is removed.
     */
    private Set<LiveOrVodDataItem> allLiveOrVodDataSet = new HashSet<>();
    /**
     * The unpaired recommendation carried over from the previous non-final refresh, or null if
     * none is held.
     */
    private LiveOrVodDataItem lastItem;

    private CommonTitleItemAdapterDelegate titleItemAdapterDelegate;
    public LiveRoomVideoRecommendAdapter(long anchorId, int vfrom) {
        items = new ArrayList<>();
        delegatesManager.addDelegate(new LiveRecommendAdapterDelegate(anchorId,vfrom));
        titleItemAdapterDelegate = new CommonTitleItemAdapterDelegate();
        delegatesManager.addDelegate(titleItemAdapterDelegate);
    }

    @Override
    public int getStickViewType() {
        return delegatesManager.getViewType(titleItemAdapterDelegate);
    }

    /**
     * Each title is added at most once for the adapter's lifetime, so later pages append rows
     * under the existing headers.
     */
    private boolean mRecommTitleAdded = false;
    private boolean mWatchHistoryTitleAdded = false;
    private void addTitleItems(boolean isFullScreen,float percentage,int title){
        CommonTitleItemAdapterDelegate.CommomTitleBarSetting setting = new CommonTitleItemAdapterDelegate.CommomTitleBarSetting();
        if(title == R.string.watch_history && !mWatchHistoryTitleAdded){
            setting.textTopPadding = 0;
            setting.textBottomPadding = 0;
            setting.titleBarLeftPadding = 0;
            setting.titleBarRightPadding = 0;
            setting.title = BaseApplication.getApplicationContext().getResources().getString(title);
            setting.textSize = BaseApplication.getApplicationContext().getResources().getDimension(R.dimen.first_level_text_size);
            setting.textColor = BaseApplication.getApplicationContext().getResources().getColor(R.color.first_level_text_color);
            setting.titleBarSticky = true;
            // For example, a percentage of 0.5 gives 0 + (36dp - 0) * 0.5, which is 18dp in px
            // after the cast truncates; 0 hides the title and 1 gives the full 36dp.
            setting.titleHeight = (int )(minTitleHeight + (maxTitleHeight - minTitleHeight) *percentage);
            setting.needScale = isFullScreen;
            mWatchHistoryTitleAdded = true;
            items.add(setting);
        }else if(title == R.string.live_recommend_title && !mRecommTitleAdded){
            setting.textTopPadding = 0;
            setting.textBottomPadding = 0;
            setting.titleBarLeftPadding = 0;
            setting.titleBarRightPadding = 0;
            setting.title = BaseApplication.getApplicationContext().getResources().getString(title);
            setting.textSize = BaseApplication.getApplicationContext().getResources().getDimension(R.dimen.first_level_text_size);
            setting.textColor = BaseApplication.getApplicationContext().getResources().getColor(R.color.first_level_text_color);
            setting.titleBarSticky = true;
            setting.titleHeight = (int )(minTitleHeight + (maxTitleHeight - minTitleHeight) *percentage);
            setting.needScale = isFullScreen;
            // The divider appears only when a watch-history section already sits above this title.
            if(mWatchHistoryTitleAdded){
                setting.showTopDivider = true;
            }
            mRecommTitleAdded = true;
            items.add(setting);
        }
    }

    private void addRecommendLiveItems(boolean isFullScreen,float percentage,List<LiveOrVodDataItem> dataItems,boolean isLastRefresh){
        // The held item goes first, so it pairs with the new page's first item; this mutates the
        // caller's list.
        if(lastItem != null){
            dataItems.add(0,lastItem);
        }
        if(!isLastRefresh){
            // For example, a non-final page of 5 items holds back the fifth and emits 2 rows. On
            // the last refresh an odd count keeps its final item, alone in its own row.
            if(dataItems.size() % 2 != 0){
                lastItem = dataItems.remove(dataItems.size() - 1);
            }else{
                lastItem = null;
            }
        }
        LiveRecommendAdapterDelegate.RecommendLiveItem live = null;
        int index = 0;
        for (LiveOrVodDataItem liveOrVodDataItem:dataItems
             ) {
            if(live == null){
                live = new LiveRecommendAdapterDelegate.RecommendLiveItem();
                live.percentage = percentage;
                live.needScale = isFullScreen;
                items.add(live);
            }
            live.add(liveOrVodDataItem);
            index++;
            // A row is closed after two items, so the next item starts a new row object.
            if(index == 2){
                live = null;
                index = 0;
            }
        }
    }

    //刷新
    public void refreshItems(boolean isFullScreen, float percentage, List<LiveOrVodDataItem> watchHistoryDataItem,
                             List<LiveOrVodDataItem> RecommendFirstLiveDataItem,
                             List<LiveOrVodDataItem> RecommendLiveDataItem,boolean isLastRefresh,long anchorId){
        GLog.i(TAG,"isLastRefresh:"+isLastRefresh+"currentAnchorId:"+anchorId);
        // Items are only ever appended, so the inserted range starts at the old size.
        int lastSize = items.size();
        if(!Checker.isEmpty(watchHistoryDataItem)){
            addTitleItems(isFullScreen,percentage,R.string.watch_history);
            // History is laid out with the held recommendation set aside and the odd-count
            // hold-back disabled, so neither list leaks into the other; the held item is restored
            // afterwards.
            LiveOrVodDataItem heldItem = lastItem;
            lastItem = null;
            addRecommendLiveItems(isFullScreen,percentage,watchHistoryDataItem,true);
            lastItem = heldItem;
        }
        // Replacing null with an empty list lets addAll and the later calls run on a real list.
        if(RecommendLiveDataItem == null){
            RecommendLiveDataItem = new ArrayList<>();
        }
        if(!Checker.isEmpty(RecommendFirstLiveDataItem) || !Checker.isEmpty(RecommendLiveDataItem)){
            addTitleItems(isFullScreen,percentage,R.string.live_recommend_title);
        }
        if(!Checker.isEmpty(RecommendFirstLiveDataItem)){
            // First-live items are placed ahead of the rest of the page.
            RecommendLiveDataItem.addAll(0, RecommendFirstLiveDataItem);
        }
        // De-duplication runs after the two lists are merged, so duplicates between them are
        // removed too.
        deleteredundancy(RecommendLiveDataItem,anchorId);
        // A held item alone can still produce rows. On the last refresh it is emitted; otherwise a
        // single item is odd and is held back again.
        if(!Checker.isEmpty(RecommendLiveDataItem) || lastItem != null){
            addRecommendLiveItems(isFullScreen,percentage,RecommendLiveDataItem,isLastRefresh);
        }
        notifyItemRangeInserted(lastSize,items.size() - lastSize);
    }

    /**
     * 删除推荐列表中重复的，和当前主播的直播间
     */
    private void deleteredundancy(List<LiveOrVodDataItem> liveDataItems,long anchorId){
        if(Checker.isEmpty(liveDataItems)){
            return;
        }
        Iterator<LiveOrVodDataItem> iterator = liveDataItems.iterator();
        while (iterator.hasNext()) {
            LiveOrVodDataItem liveOrVodDataItem = iterator.next();
            // A video type of 1 whose anchor matches the current anchorId is the current anchor's
            // own room; it is dropped, as is any item already recorded.
            if (allLiveOrVodDataSet.contains(liveOrVodDataItem) || (liveOrVodDataItem.videoType == 1 && liveOrVodDataItem.liveItem.anchorProfileInfo.anchorId == anchorId)) {
                iterator.remove();
            }
            // Every item is recorded, removed ones included, so the first occurrence of a
            // duplicate is kept and later ones are removed.
            allLiveOrVodDataSet.add(liveOrVodDataItem);
        }
    }

}
