/*
 * Fills the base popup's list with a two-level adapter: each child of the tag becomes a titled
 * group of its own leaves, and a tapped leaf goes to select.
 */
package com.tencent.jaltalor.presentation.widget.tag;

import android.content.Context;

import com.tencent.jaltalor.presentation.widget.tag.adapter.TagTwoLevelAdapter;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;

/** Tag popup for a tag with grouped children: a titled grid of leaves per child. */
public class TagSelectorWithTwoLevelPopWindow extends TagSelectorPopupWindow {

    public TagSelectorWithTwoLevelPopWindow(Context context, SecondLevelTagData.SecondLevelTagItem item,
                                            OnItemSelectedListener listener, int height, int anchorPosX) {
        super(context, item, listener, height, anchorPosX);
        TagTwoLevelAdapter adapter = new TagTwoLevelAdapter(this::select);
        // Finds the group holding the selected leaf and tells the adapter before addData, which
        // reads both values only while it builds; with id 0 no group is marked, and if several
        // groups hold the id, the last one wins.
        for (int i = 0; i < item.subItems.size(); i++) {
            if (item.selectedLeafTagId != 0
                    && item.subItems.get(i).getChildByTagId(item.selectedLeafTagId) != null) {
                adapter.setFirstLevelPosition(i);
                adapter.setSelectedLeafTagId(item.selectedLeafTagId);
            }
        }
        mList.setAdapter(adapter);
        adapter.addData(item);
    }
}
