package com.tencent.jaltalor.presentation.widget.video.index.data.matchtab;

import java.util.List;

/**
 * The tournament list of the match tab, in server order.
 */
public class LiveQgcList {

    public List<LiveQGCListItem> liveQGCListItems;

    @Override
    public String toString() {
        return "LiveQgcList{size=" + (liveQGCListItems == null ? 0 : liveQGCListItems.size()) + "}";
    }
}
