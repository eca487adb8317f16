/*
 * Holds the tag list for on-demand filtering and the id of the selected tag, and maps a tag id
 * back to its list position.
 */
package com.tencent.jaltalor.data.model.basevideo;

import java.util.ArrayList;
import java.util.List;

/**
 * 点播tag数据实体类
 */

public class VodTagData {
    public List<VodTagItem> vodTagItems = new ArrayList<>();
    public int selectedId;

    public VodTagData() {
    }

    public VodTagData(List<VodTagItem> vodTagItems, int selectedId) {
        // Stores the given list reference, so later changes made to that list are visible here.
        this.vodTagItems = vodTagItems;
        this.selectedId = selectedId;
    }

    // 根据标签id返回实体在数组中对应的索引，找不到返回0
    public int getSelectedTagPosById(int id) {
        // Linear scan where the first match wins. For example, ids 5, 9, 12 with id 9 give 1,
        // while id 7 gives 0, the same result as a match on the first tag.
        for (int size = 0; size < vodTagItems.size(); size ++) {
            if (id == vodTagItems.get(size).id) {
                return size;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        return "VodTagItemInfo{" +
                "vodTagItems=" + vodTagItems +
                ", selectedId=" + selectedId +
                '}';
    }
}
