/*
 * Turns a tag into a flat item list for delegate-based rows: each child group gets a title, then
 * the group's leaves as one CapsuleItems, with a separator line before every group but the first.
 * The click listener is handed only to the capsule items delegate.
 */
package com.tencent.jaltalor.presentation.widget.tag.adapter;

import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.tag.data.CapsuleItems;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;
import com.tencent.jaltalor.presentation.widget.tag.data.Section;
import com.tencent.jaltalor.presentation.widget.tag.data.SectionLine;
import com.tencent.jaltalor.presentation.widget.tag.delegate.CapsuleItemsAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.tag.delegate.CapsuleLineItemAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.tag.delegate.CapsuleTitleItemAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class TagTwoLevelAdapter extends ListDelegationAdapter<List<Object>>  {

    /**
     * Both are set by the popup before addData and are read only there; -1 leaves every group
     * unmarked.
     */
    private int mFirstLevelPosition = -1;
    private int mselectedLeafTagId = 0;
    public TagTwoLevelAdapter(CapsulItmesGridAdapter.OnItemClickListener listener){
        items = new ArrayList<>();
        delegatesManager.addDelegate(new CapsuleLineItemAdapterDelegate());
        delegatesManager.addDelegate(new CapsuleTitleItemAdapterDelegate());
        delegatesManager.addDelegate(new CapsuleItemsAdapterDelegate(listener));
    }

    public void setFirstLevelPosition(int position){mFirstLevelPosition = position;}
    public void setSelectedLeafTagId(int tagId){mselectedLeafTagId = tagId;}

    public void addData(SecondLevelTagData.SecondLevelTagItem pItem){
        if(items.size() > 0){
            items.clear();
        }
        // Three groups give Section, CapsuleItems, SectionLine, Section, CapsuleItems,
        // SectionLine, Section, CapsuleItems: eight items, three per group, less the first line.
        for(int i = 0 ;i < pItem.subItems.size();i++){
            if(i > 0){
                items.add(new SectionLine());
            }
            items.add(new Section(pItem.subItems.get(i).tagName));
            CapsuleItems capsuleItems = new CapsuleItems(pItem.subItems.get(i).subItems);
            // Only the group at the chosen index gets the selected flag and the leaf id.
            if(mFirstLevelPosition == i){
                capsuleItems.setIsSeclected(true);
                capsuleItems.setSelectedLeafTagId(mselectedLeafTagId);
            }
            items.add(capsuleItems);
        }
        notifyDataSetChanged();

    }



}
