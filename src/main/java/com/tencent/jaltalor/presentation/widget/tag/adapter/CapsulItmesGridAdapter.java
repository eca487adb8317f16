/*
 * Shows the leaves of one group as text cells, reading names, count and selected state from the
 * CapsuleItems set by setData. The adapter itself is the click listener of every cell: binding
 * stores the position in the cell's tag, and a click reads it back to hand the matching
 * second-level item to the listener.
 */
package com.tencent.jaltalor.presentation.widget.tag.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.tag.data.CapsuleItems;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;
import com.tencent.jaltalor.widget.R;
import com.tencent.jaltalor.widget.databinding.PopupViewTwoLevelItemBinding;

public class CapsulItmesGridAdapter extends RecyclerView.Adapter<CapsulItmesGridAdapter.BindingViewHolder> implements View.OnClickListener  {


    private CapsuleItems mCapsuleItems;

    private OnItemClickListener mOnItemClickListener;

    public void setData(CapsuleItems data){
        mCapsuleItems = data;
        notifyDataSetChanged();
    }

    public static final String TAG = "CapsulItmesGridAdapter";

    public interface OnItemClickListener{
        void onClick(SecondLevelTagData.SecondLevelTagItem item);
    }

    public CapsulItmesGridAdapter(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {
        PopupViewTwoLevelItemBinding binding;

        public BindingViewHolder(PopupViewTwoLevelItemBinding b) {
            super(b.getRoot());
            binding = b;
        }

    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        PopupViewTwoLevelItemBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.popup_view_two_level_item,
                parent, false);
        // One listener serves all cells, and which item a click means comes only from the tag set
        // in onBindViewHolder.
        binding.getRoot().setOnClickListener(this);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        if(position >= 0 && position < mCapsuleItems.getItemSize() && holder instanceof BindingViewHolder ){
            // This is the position of the latest bind, so a recycled cell reports the row it shows
            // now.
            holder.binding.getRoot().setTag(Integer.valueOf(position));
            holder.binding.tvItem.setText(mCapsuleItems.getItemName(position));
            holder.binding.tvItem.setSelected(mCapsuleItems.isItemSelected(position));
        }else{
            GLog.i(TAG,"load section item error!");
        }
    }

    @Override
    public int getItemCount() {
        return mCapsuleItems.getItemSize();
    }

    @Override
    public void onClick(View view) {
        // Only items of the home page type report clicks; for any other type a tap does nothing.
        if(mCapsuleItems.getItemType() == CapsuleItems.ITEM_TYPE_FROM_HOME_PAGE){
            int pos = (Integer)view.getTag();
            mOnItemClickListener.onClick(mCapsuleItems.getSecondLevelTagItmes().get(pos));
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot and not the leaf in it.
        return position;
    }
}
