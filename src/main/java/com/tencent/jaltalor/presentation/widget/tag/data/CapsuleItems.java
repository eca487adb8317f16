/*
 * Holds one row of second-level tag items for a capsule grid, with the selected leaf id and a
 * selection flag. Only an instance built from a list counts as the home-page type; one from the
 * no-arg constructor reports zero items, empty names and no selection.
 */
package com.tencent.jaltalor.presentation.widget.tag.data;

import java.util.ArrayList;

public class CapsuleItems {
    public ArrayList<SecondLevelTagData.SecondLevelTagItem> mSecondLevelTagItmes ;
    public boolean mIsSeclected = false;
    public int mSelectedLeafTagId = 0;
    public static final int ITEM_TYPE_FROM_HOME_PAGE = 1;

    public CapsuleItems(){}
    // 1表示从首页进入的标签列表
    private int mItemType = -1;

    public CapsuleItems(ArrayList<SecondLevelTagData.SecondLevelTagItem> list){
        mSecondLevelTagItmes = list;
        mItemType = ITEM_TYPE_FROM_HOME_PAGE;
    }

    public int getItemType() {return mItemType;}

    public ArrayList<SecondLevelTagData.SecondLevelTagItem> getSecondLevelTagItmes(){ return mSecondLevelTagItmes;}

    public void setSelectedLeafTagId(int itemId){mSelectedLeafTagId = itemId;}
    public void setIsSeclected (boolean isSelected){mIsSeclected = isSelected;}
    public String getItemName(int position){
        if(mItemType != ITEM_TYPE_FROM_HOME_PAGE ){
            return "";
        }
        return mSecondLevelTagItmes.get(position).tagName;
    }
    public int getItemSize(){
        if(mItemType != ITEM_TYPE_FROM_HOME_PAGE){
            return 0;
        }
        return mSecondLevelTagItmes.size();
    }
    public boolean isItemSelected(int position){
        if(mItemType != ITEM_TYPE_FROM_HOME_PAGE){
            return false;
        }
        // True only when selection is on and the leaf id equals this item's tagId; the default 0
        // never matches a tagId from the SecondLevelTagItem constructor, since those start at
        // 1001.
        return mIsSeclected && mSelectedLeafTagId == mSecondLevelTagItmes.get(position).tagId ? true :false;
    }
}
