/*
 * Shows a grid of tag capsules. A TagItemViewModel supplies the item count, text, selection state
 * and level (first or second). Each row's root stores its position as a view tag. The adapter is
 * the shared click listener: it reads the tag back and passes the matching item to
 * CapsuleItemListener as a first-level group or a second-level tag.
 */
package com.tencent.jaltalor.upload.compoment.presentation.tag.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.upload.compoment.AppResources;
import com.tencent.jaltalor.upload.compoment.databinding.PopupViewTwoLevelItemBinding;
import com.tencent.jaltalor.upload.compoment.presentation.tag.model.TagGroup;
import com.tencent.jaltalor.upload.compoment.presentation.tag.model.TagItemViewModel;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.TagItems;

public class CapsulItmesGridAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    public static final String TAG = "CapsulItmesGridAdapter";

    /**
     * Keeps the binding so binding can set the text and selection without looking up views.
     */
    static class CapsuleItemViewHolder extends RecyclerView.ViewHolder{
        PopupViewTwoLevelItemBinding binding;
        public CapsuleItemViewHolder(PopupViewTwoLevelItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface CapsuleItemListener{
        void onFirstLevelSelected(TagGroup.TagGroupItem item);
        void onSecondLevelSelected(TagItems.TagData data);
    }

    private TagItemViewModel dataSource;
    private CapsuleItemListener listener;

    /**
     * Replaces the source and redraws every row.
     */
    public void setDataSource(TagItemViewModel source){
        dataSource = source;
        notifyDataSetChanged();
    }

    public CapsulItmesGridAdapter(CapsuleItemListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // setDataSource must run before the RecyclerView asks for the count, because dataSource
        // starts out null.
        return dataSource.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItemViewHolder((CapsuleItemViewHolder)viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CapsuleItemViewHolder holder = createItemViewHolder(viewGroup, i);
        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every row's root shares this adapter as its click listener. The row is identified by the tag
     * set in bindItemViewHolder.
     */
    public CapsuleItemViewHolder createItemViewHolder(ViewGroup parent, int position){
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PopupViewTwoLevelItemBinding binding = DataBindingUtil.inflate(inflater, AppResources.LayoutResources.popup_view_two_level_item, parent, false);
        binding.getRoot().setOnClickListener(this);
        CapsuleItemViewHolder holder = new CapsuleItemViewHolder(binding);
        return holder;
    }

    public void bindItemViewHolder(CapsuleItemViewHolder holder, int position){
        // A position outside the source range is logged and the holder is left with its previous
        // content.
        if(position < 0 || position >= dataSource.getItemCount() || !(holder instanceof CapsuleItemViewHolder)){
            Logger.log(TAG, "load section item error!");
            return;
        }
        // Stores the position as an Integer, which onClick reads back by casting.
        holder.binding.getRoot().setTag(Integer.valueOf(position));
        holder.binding.itemText.setText(dataSource.getText(position));
        holder.binding.itemText.setSelected(dataSource.isSelected(position));
    }

    @Override
    public void onClick(View v) {
        // Level 1 looks up the first-level list and level 2 the second-level list, by the clicked
        // row's position. Any other level ignores the click.
        if(dataSource.getLevel() == 1){
            listener.onFirstLevelSelected((TagGroup.TagGroupItem) dataSource.getFirstLevelItems().get(((Integer)(v.getTag())).intValue()));
        }else if(dataSource.getLevel() == 2){
            listener.onSecondLevelSelected((TagItems.TagData) dataSource.getSecondLevelItems().get(((Integer)(v.getTag())).intValue()));
        }
    }

}
