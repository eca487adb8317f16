/*
 * Holds one tab's cached paging state: the rows loaded so far, the next page to request, whether
 * the end was reached, the tab position and a saved list scroll state.
 */
package com.tencent.jaltalor.decorators.fragment.tab;

import android.os.Parcelable;

import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import java.util.List;

/**
 * 分页列表数据
 */
public class PageCacheData {
    public int tabPos;
    public int loadPage;
    public List<ItemViewConfig> data;
    public boolean isEnd;

    /**
     * Returns the selected id of the first game-tag row, or 0 if there is none. A null data list
     * throws a NullPointerException in the loop.
     */
    public int getSelectedTagId() {
        for (ItemViewConfig itemViewConfig : data) {
            if (itemViewConfig.viewType == ItemViewConfig.VIEW_TYPE_GAME_TAG) {
                return ((SecondLevelTagData) itemViewConfig.data).selectedId;
            }
        }
        return 0;
    }

    /**
     * Converts the first game-tag row's selected id into its position through that tag data;
     * returns 0 when no game-tag row exists.
     */
    public int getSelectedTagPos() {
        for (ItemViewConfig itemViewConfig : data) {
            if (itemViewConfig.viewType == ItemViewConfig.VIEW_TYPE_GAME_TAG) {
                SecondLevelTagData secondLevelTagData = ((SecondLevelTagData) itemViewConfig.data);
                return secondLevelTagData.getSelectedTagPosById(secondLevelTagData.selectedId);
            }
        }
        return 0;
    }

    // 列表滚动状态
    public Parcelable recycleViewState;

    public PageCacheData(int tabPos, List<ItemViewConfig> data, int loadPage, boolean isEnd) {
        this.data = data;
        this.tabPos = tabPos;
        this.loadPage = loadPage;
        this.isEnd = isEnd;
    }

    public void setTabPos(int tabPos) {
        this.tabPos = tabPos;
    }

    public void setData(List<ItemViewConfig> data) {
        this.data = data;
    }

    public void setLoadPage(int loadPage) {
        this.loadPage = loadPage;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setScrollPos(Parcelable ps) {
        this.recycleViewState = ps;
    }
}
