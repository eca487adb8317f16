/*
 * Fills the base popup's list with a one-level adapter over the tag's children.
 */
package com.tencent.jaltalor.presentation.widget.tag;

import android.content.Context;

import com.tencent.jaltalor.presentation.widget.tag.adapter.TagOneLevelAdapter;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;

/** Tag popup for a tag whose children are leaves: one row per child. */
public class TagSelectorWithOneLevelPopWindow extends TagSelectorPopupWindow {

    public TagSelectorWithOneLevelPopWindow(Context context, SecondLevelTagData.SecondLevelTagItem item,
                                            OnItemSelectedListener listener, int height, int anchorPosX) {
        super(context, item, listener, height, anchorPosX);
        // The adapter reports a tapped child to select, which passes it to the listener and closes
        // the popup; the child whose id is selectedLeafTagId is drawn selected.
        TagOneLevelAdapter adapter = new TagOneLevelAdapter(this::select);
        mList.setAdapter(adapter);
        adapter.setData(item.subItems, item.selectedLeafTagId);
    }
}
