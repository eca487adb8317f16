/*
 * Holds a tag item with an observable name for data binding; bind swaps the item and updates the
 * name, using an empty string for null.
 */
package com.tencent.jaltalor.presentation.widget.tag.data;

import androidx.databinding.ObservableField;

public class TagViewModel {
    public ObservableField<String> tagName = new ObservableField<>("");

    private SecondLevelTagData.SecondLevelTagItem mData;

    public TagViewModel(){}

    public TagViewModel(SecondLevelTagData.SecondLevelTagItem item){
        bind(item);
    }

    public void bind(SecondLevelTagData.SecondLevelTagItem item){

        mData = item;
        tagName.set(mData == null ? "": mData.tagName);
    }

    public SecondLevelTagData.SecondLevelTagItem getData(){
        return mData;
    }

}
