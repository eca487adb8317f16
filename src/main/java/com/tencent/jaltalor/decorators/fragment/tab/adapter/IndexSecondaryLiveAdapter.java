/*
 * Builds the row list for a live-stream tab's RecyclerView. Each row is an ItemViewConfig whose
 * view type picks one of the delegates registered in the constructor. resreshItems rebuilds
 * everything: optional hero-nav and interactive-button header rows, then live cards packed two per
 * row, then banners spliced in between divider rows. addItems appends later pages through the same
 * packing step, and addDakaItem appends a single row at the end. lastItem and allLiveItems carry
 * state from page to page, so pages must be added in order after a refresh; clear or resreshItems
 * resets that state.
 */
package com.tencent.jaltalor.decorators.fragment.tab.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.live.CrackBannerData;
import com.tencent.jaltalor.data.model.live.DakaListData;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.decorators.fragment.tab.cache.LiveTabData;
import com.tencent.jaltalor.decorators.fragment.tab.view.SecondaryContentView;
import com.tencent.jaltalor.presentation.widget.HomeTabLayout;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;
import com.tencent.jaltalor.presentation.widget.video.index.OnGetTabListCallback;
import com.tencent.jaltalor.presentation.widget.video.index.data.IndexLineDividerItem;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelCrackBannerData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelLiveData;
import com.tencent.jaltalor.presentation.widget.video.index.data.VideoCardItemData;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.DakaDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexCrackBannerAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexGameInteractiveAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexGameVideoDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexGoddessVideoDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexHeroNavBarAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexLineAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexNonDataAdapterDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class IndexSecondaryLiveAdapter extends ListDelegationAdapter<List<Object>> {
    private DakaDelegate mDakaDelegate;
    /**
     * Odd card held back from the previous page; addRecommendLiveItems puts it at the front of the
     * next page so that rows stay paired.
     */
    private GameLiveData.GameLiveItem lastItem;
    /**
     * Every live item seen since the last reset, checked to drop cards a later page repeats.
     */
    private List<GameLiveData.GameLiveItem> allLiveItems;
    private RecyclerView mRecyclerView;

    /**
     * Tag id of the data last loaded by resreshItems; it is -1 after construction or clear.
     */
    public int mTagId = -1;

    /**
     * The raw AdapterDelegate casts let delegates declared for a different generic item type be
     * registered with the List<Object> delegate manager.
     */
    public IndexSecondaryLiveAdapter(RecyclerView mRecyclerView, OnGetTabListCallback onGetTabListCallback, int dakaStyle, HomeTabLayout homeTabLayout, SecondaryContentView mContentView, String outerAppid) {
        this.mRecyclerView = mRecyclerView;
        delegatesManager.addDelegate(new LiveIndexHeroNavBarAdapterDelegate());
        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) new LiveIndexGameVideoDelegate(-1));
        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) new LiveIndexGoddessVideoDelegate(-1));
        delegatesManager.addDelegate(new LiveIndexCrackBannerAdapterDelegate());
        delegatesManager.addDelegate(new LiveIndexNonDataAdapterDelegate());
        delegatesManager.addDelegate(new LiveIndexLineAdapterDelegate());
        delegatesManager.addDelegate(new LiveIndexGameInteractiveAdapterDelegate(onGetTabListCallback));
        // The daka delegate is kept in a field so setOuterAppid can reach it after construction.
        mDakaDelegate = new DakaDelegate(mRecyclerView.getContext(), 30, dakaStyle, homeTabLayout);
        mDakaDelegate.setMContentView(mContentView);
        delegatesManager.addDelegate((AdapterDelegate<List<Object>>) (AdapterDelegate) mDakaDelegate);
        allLiveItems = new ArrayList<>();
        this.items = new ArrayList<>();
    }

    /**
     * Forwards the app id to the daka delegate only; the other delegates never receive it.
     */
    public void setOuterAppid(String outerAppid) {
        mDakaDelegate.setMOuterAppid(outerAppid);
    }

    public int getTagId() {
        return mTagId;
    }

    public void clear() {
        mTagId = -1;
        allLiveItems.clear();
        this.items.clear();
        lastItem = null;
        // RecyclerView does not accept adapter notifications while it is computing layout, so the
        // notification is skipped in that case.
        if (!mRecyclerView.isComputingLayout()) {
            notifyDataSetChanged();
        }
    }

    public void resreshItems(String tabKey, int tagId, LiveTabData data) {
        mTagId = tagId;
        //刷新大区需清空上次缓存数据
        lastItem = null;
        allLiveItems.clear();
        this.items.clear();
        // Counts the header rows placed ahead of the live cards, so banner positions can be taken
        // relative to the first card row.
        int offset = 0;

        if (data.heroNavData != null && !Checker.isEmpty(data.heroNavData.list)) {
            offset++;
            this.items.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_HERO, data.heroNavData));
        }
        if (data.interactiveButtonData != null && !Checker.isEmpty(data.interactiveButtonData.buttons)) {
            offset++;
            this.items.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_GAME_INTERACTIVE, data.interactiveButtonData));
        }
        // If the page has no live cards, no banners are added either, and the list holds only the
        // header rows.
        if (!Checker.isEmpty(data.liveData.dataList)) {
            addRecommendLiveItems(tabKey, data.liveData.dataList, data.liveData.aspectRatio,
                    data.isEnd, data.tagData);
            // The banner list is sorted in place below, so the caller's list order changes.
            List<SecondLevelCrackBannerData.SecondLevelCrackBannerItem> dataList = data.crackBanner.dataList;
            if (!Checker.isEmpty(dataList)) {
                // Sorted by position, highest first, so earlier inserts don't shift later ones
                Collections.sort(dataList, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        SecondLevelCrackBannerData.SecondLevelCrackBannerItem item1 = (SecondLevelCrackBannerData.SecondLevelCrackBannerItem) o1;
                        SecondLevelCrackBannerData.SecondLevelCrackBannerItem item2 = (SecondLevelCrackBannerData.SecondLevelCrackBannerItem) o2;
                        return compareByPosition(item1, item2);
                    }

                    public int compareByPosition(SecondLevelCrackBannerData.SecondLevelCrackBannerItem item1, SecondLevelCrackBannerData.SecondLevelCrackBannerItem item2) {
                        if (item1.position > item2.position) {
                            return -1;
                        } else if (item1.position < item2.position) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
                for (SecondLevelCrackBannerData.SecondLevelCrackBannerItem item : dataList) {
                    // position counts rows after the headers, not cards; e.g. with only the hero
                    // row (offset 1) and position 2, the divider, banner and divider land at
                    // indexes 3, 4 and 5. Positions outside the list are clamped to its start or
                    // end.
                    int insetPos = item.position + offset;
                    if (insetPos < 0) {
                        insetPos = 0;
                    } else if (insetPos > this.items.size()) {
                        insetPos = this.items.size();
                    }
                    this.items.add(insetPos, new ItemViewConfig(ItemViewConfig.VIEW_TYPE_LINE,
                            new IndexLineDividerItem(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10),
                                    BaseApplication.getApplicationContext().getResources().getColor(com.tencent.jaltalor.R.color.blank_color))));
                    this.items.add(insetPos + 1, new ItemViewConfig(ItemViewConfig.VIEW_TYPE_CRACK_BANNER, new CrackBannerData(item.imageUrl, item.target, item.tabId)));
                    this.items.add(insetPos + 2, new ItemViewConfig(ItemViewConfig.VIEW_TYPE_LINE, new IndexLineDividerItem(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10),
                            BaseApplication.getApplicationContext().getResources().getColor(com.tencent.jaltalor.R.color.blank_color))));
                }
            }
        }

        notifyDataSetChanged();
    }

    public void addItems(String tabKey, SecondLevelLiveData data) {
        // New rows only go after the old ones, so the inserted range starts at the old size; an
        // empty page notifies a range of length zero.
        int preSize = items.size();
        if (!Checker.isEmpty(data.liveData.dataList)) {
            addRecommendLiveItems(tabKey, data.liveData.dataList, data.liveData.aspectRatio,
                    data.isEnd, data.tagData);
        }
        notifyItemRangeInserted(preSize, items.size() - preSize);
    }


    /**
     * Packs a page of cards into rows of two, appends the rows to items and returns how many rows
     * were added. It edits liveItems in place: it drops repeats, puts the held-back card first and
     * may remove the last card.
     */
    private int addRecommendLiveItems(String tabKey, List<GameLiveData.GameLiveItem> liveItems, int aspectRatio, boolean isEnd, SecondLevelTagData tagData) {
        if (Checker.isEmpty(liveItems)) {
            return 0;
        }
        Iterator<GameLiveData.GameLiveItem> iterator = liveItems.iterator();

        GameLiveData.GameLiveItem liveItem;
        while (iterator.hasNext()) {
            liveItem = iterator.next();
            if (this.allLiveItems.contains(liveItem)) {
                iterator.remove();
            }
            allLiveItems.add(liveItem);
        }
        // Example: one held card plus 4 new cards gives 5; if this is not the last page the fifth
        // is held back and 2 rows are built. On the last page an odd count leaves one card alone
        // in the final row.
        if (lastItem != null) {
            liveItems.add(0, lastItem);
        }

        // Cards are shown two per row; an odd leftover is held back for the next page
        if (!isEnd) {
            if (liveItems.size() % 2 != 0) {
                lastItem = liveItems.remove(liveItems.size() - 1);
            } else {
                lastItem = null;
            }
        }

        List<VideoCardItemData> rowItems = null;
        int size = 0;
        // A new row list starts at each even index, and the row is added to items before its cards
        // are filled in through the shared rowItems reference.
        for (int i = 0; i < liveItems.size(); i++) {
            if (0 == i % 2) {
                rowItems = new ArrayList<>();
                // View type 4 is used only when the aspect ratio is 200 (see isBigImage);
                // otherwise it is 3.
                items.add(new ItemViewConfig((isBigImage(aspectRatio)) ? 4 : 3,
                        rowItems));
                size++;
            }
            liveItem = liveItems.get(i);
            // pos and the card's index are counted within this page's list, so a carried-over card
            // becomes index 0.
            liveItem.pos = i;
            int barId = "allhot".equals(tabKey) ? 57 : 30;
            liveItem.aspectRatio = aspectRatio;
            VideoCardItemData videoCardItemData = new VideoCardItemData<>(liveItem, tabKey, "", barId, i, 0, false);
            videoCardItemData.setSecondTagReportData(tagData);
            if (rowItems != null) {
                rowItems.add(videoCardItemData);
            }
        }

        return size;
    }

    public void addDakaItem(DakaListData data) {
        this.items.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_DAKA, data));
        // The new row is always last, so its index is the item count minus one.
        notifyItemInserted(getItemCount() - 1);
    }


    /**
     * True only for an aspect ratio of exactly 200.
     */
    private boolean isBigImage(int aspectRatio) {
        if (aspectRatio == 200) {
            return true;
        } else {
            return false;
        }
    }
}
