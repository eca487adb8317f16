/*
 * Lists tags as rows bound through data binding, and a row is drawn selected when its tag id
 * equals the id given to setData. Until setData is called the item type stays -1, so the count is
 * zero and binding and clicks do nothing. Every view holder keeps its own TagViewModel, which is
 * fed the row's item on each bind, and a click reports that model's data to the listener.
 */
package com.tencent.jaltalor.presentation.widget.tag.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;
import com.tencent.jaltalor.presentation.widget.tag.data.TagViewModel;
import com.tencent.jaltalor.widget.databinding.PopupOneLevelListItemBinding;

import java.util.ArrayList;

public class TagOneLevelAdapter extends RecyclerView.Adapter<TagOneLevelAdapter.ViewHolder> {


    private ArrayList<SecondLevelTagData.SecondLevelTagItem> mItems;
    private int mSelectTagId = 0;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 marks that no data has been set yet; setData switches it to ITEM_TYPE_FROM_HOME_PAGE,
     * which the count, binding and click paths all check.
     */
    private int mItemType = -1;

    public static final int ITEM_TYPE_FROM_HOME_PAGE = 1;

    public interface OnItemClickListener{
        void onClick(SecondLevelTagData.SecondLevelTagItem item);
    }

    public TagOneLevelAdapter(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    public void clear(){
        // mItems is the list object passed to setData, so clearing it empties the caller's list as
        // well.
        if(!Checker.isEmpty(mItems)){
            mItems.clear();
        }
    }

    @Override
    public TagOneLevelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        PopupOneLevelListItemBinding layout = PopupOneLevelListItemBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(TagOneLevelAdapter.ViewHolder holder, int position) {
        if(mItemType == ITEM_TYPE_FROM_HOME_PAGE){
            holder.setData(mItems.get(position));
        }

    }

    public void setData(ArrayList<SecondLevelTagData.SecondLevelTagItem> items,int selectTagId){
        mItems = items;
        // The selection is read at bind time: setData(items, 7) marks the row whose tagId is 7,
        // and it stays marked until setData is called again, because a click does not change it.
        mSelectTagId = selectTagId;
        mItemType = ITEM_TYPE_FROM_HOME_PAGE;
        notifyDataSetChanged();
    }

    public int getItemSize(){
        if(mItemType == ITEM_TYPE_FROM_HOME_PAGE){
            return mItems != null ? mItems.size():0;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return getItemSize();
    }

    /**
     * The class is not static, so it can read the adapter's item type, selected id and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private PopupOneLevelListItemBinding mBinding;
        private TagViewModel mTagViewModel = new TagViewModel();
        private View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener == null) {
                    return;
                }
                if(mItemType == ITEM_TYPE_FROM_HOME_PAGE){
                    mOnItemClickListener.onClick(mTagViewModel.getData());
                }
            }
        };

        public ViewHolder(PopupOneLevelListItemBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
            // The binding is attached to the model once here; later binds pass the new item to
            // this same model.
            mBinding.setTagData(mTagViewModel);
            mBinding.getRoot().setOnClickListener(mListener);
        }

        public void setData(SecondLevelTagData.SecondLevelTagItem newItem){
            mTagViewModel.bind(newItem);
            mBinding.getRoot().setSelected(newItem.tagId == mSelectTagId);
        }
    }


}
