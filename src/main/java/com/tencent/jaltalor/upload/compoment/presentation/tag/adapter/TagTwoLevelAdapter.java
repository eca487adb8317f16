/*
 * Flattens one first-level group into a single list that the delegation adapter renders: for each
 * child a title, then a TagItemViewModel of its tags, with a divider before every child but the
 * first. The three delegates added in the constructor draw those three kinds of item, and only the
 * tag delegate gets the listener. Selection must be set through the two setters before
 * setFirstLevelData, since it is applied only while the list is built.
 */
package com.tencent.jaltalor.upload.compoment.presentation.tag.adapter;

import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.upload.compoment.presentation.tag.delegate.TagDividerDelegate;
import com.tencent.jaltalor.upload.compoment.presentation.tag.delegate.TagItemDelegate;
import com.tencent.jaltalor.upload.compoment.presentation.tag.delegate.TagTitleDelegate;
import com.tencent.jaltalor.upload.compoment.presentation.tag.model.TagDividerItem;
import com.tencent.jaltalor.upload.compoment.presentation.tag.model.TagGroup;
import com.tencent.jaltalor.upload.compoment.presentation.tag.model.TagItemViewModel;
import com.tencent.jaltalor.upload.compoment.presentation.tag.model.TagTitleItem;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.TagItems;

import java.util.ArrayList;
import java.util.List;

public class TagTwoLevelAdapter extends ListDelegationAdapter<List<Object>> {
    /**
     * -1 marks no child; any index that matches no child likewise selects nothing.
     */
    private int selectedIndex = -1;
    private int selectedSubIndex = 0;

    public TagTwoLevelAdapter(CapsulItmesGridAdapter.CapsuleItemListener listener) {
        items = new ArrayList<>();
        delegatesManager.addDelegate(new TagTitleDelegate());
        delegatesManager.addDelegate(new TagDividerDelegate());
        delegatesManager.addDelegate(new TagItemDelegate(listener));
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setSelectedSubIndex(int index) {
        selectedSubIndex = index;
    }

    //一级tab包括二级tab
    public void setFirstLevelData(TagGroup.TagGroupItem data) {
        if (items.size() > 0) {
            items.clear();
        }
        // For example, three children give title, tags, divider, title, tags, divider, title,
        // tags: eight items. A group with no children leaves the list empty.
        for (int i = 0; i < data.children.size(); i++) {
            if (i > 0) {
                items.add(new TagDividerItem());
            }
            items.add(new TagTitleItem(data.children.get(i).title));
            TagItemViewModel itemViewModel = new TagItemViewModel(data.children.get(i).tags);
            if (selectedIndex == i) {
                itemViewModel.setSelected(true);
                itemViewModel.setSelectedSubIndex(selectedSubIndex);
            }
            items.add(itemViewModel);
        }
        notifyDataSetChanged();
    }

    //仅有二级tab内容
    public void setFirstLevelData(TagItems.TagData data) {
        if (items.size() > 0) {
            items.clear();
        }
        // This overload applies no selection and casts each child to TagData, so a child of
        // another type throws ClassCastException.
        for (int i = 0; i < data.getChildren().size(); i++) {
            if (i > 0) {
                items.add(new TagDividerItem());
            }
            items.add(new TagTitleItem(((TagItems.TagData) data.getChildren().get(i)).getTitle()));
            TagItemViewModel itemViewModel = new TagItemViewModel(((TagItems.TagData) data.getChildren().get(i)).getChildren());
            items.add(itemViewModel);
        }
        notifyDataSetChanged();
    }
}
