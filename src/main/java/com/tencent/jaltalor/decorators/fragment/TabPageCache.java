/*
 * Caches loaded list pages and scroll state per tab id for the live index tabs, and tells
 * LiveDataManager whether the selected tab is a game tab.
 */
package com.tencent.jaltalor.decorators.fragment;

import android.os.Parcelable;

import com.tencent.jaltalor.decorators.fragment.tab.ILiveIndexTab;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexGameTabImp;
import com.tencent.jaltalor.decorators.fragment.tab.PageCacheData;
import com.tencent.jaltalor.helper.manager.LiveDataManager;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import java.util.HashMap;
import java.util.List;

class TabPageCache {

    HashMap<String, PageCacheData> pages = new HashMap<>();
    private FragmentTabDecoratorDataManager dataManager;

    TabPageCache(FragmentTabDecoratorDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Null data is ignored. For a cached tab, page 1 replaces its list and any other page appends
     * to the stored list: 20 items from page 1 then 20 from page 2 give 40. An uncached tab is
     * stored as given, whatever its page index.
     */
    void updatePageData(String tabId, int type, List<ItemViewConfig> data, int pageIndex, boolean isEnd) {
        if (null == data) {
            return;
        }

        if (null != pages.get(tabId)) {
            if (pageIndex == 1) {
                pages.get(tabId).data = data;
            } else {
                pages.get(tabId).data.addAll(data);
            }
            pages.get(tabId).setLoadPage(pageIndex);
            pages.get(tabId).setEnd(isEnd);
            pages.get(tabId).setTabPos(type);
        } else {
            pages.put(tabId, new PageCacheData(type, data, pageIndex, isEnd));
        }
    }

    /**
     * Scroll state is kept only for tabs that already have cached page data.
     */
    void saveScrollPos(String tabId, int type, Parcelable listState) {
        PageCacheData pageCacheData = pages.get(tabId);
        if (null != pageCacheData) {
            pageCacheData.setScrollPos(listState);
            pageCacheData.setTabPos(type);
        }
    }

    /**
     * For a game tab, pos must be a valid index into the data manager's tab list, since that entry
     * is passed on as the current game tab.
     */
    void updateCurGameTab(int pos, ILiveIndexTab tab) {
        if (tab instanceof LiveIndexGameTabImp) {
            LiveDataManager.INSTANCE.setCurGameTab(true, dataManager.mTabList.get(pos));
        } else {
            LiveDataManager.INSTANCE.setCurGameTab(false, null);
        }
    }
}
