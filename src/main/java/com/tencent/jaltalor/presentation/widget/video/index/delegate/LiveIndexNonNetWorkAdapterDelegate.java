/*
 * Shows a no-network row and turns its refresh action into a callback. Entries with viewType
 * VIEW_TYPE_NON_NETWORK_ITEM get a NonNetWorkView. onBindViewHolder sizes that view from
 * NonNetItemData.height and installs a refresh listener. When the view's refresh fires, the
 * constructor's listener receives the bound position together with the item's currentTagPos and
 * currentTagId.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.NonNetItemData;

import java.util.List;

/**
 * 无网络状态
 */

public class LiveIndexNonNetWorkAdapterDelegate extends AdapterDelegate<List<Object>> {

    /**
     * Set once in the constructor; if null, a refresh does nothing.
     */
    private NonNetItemClickListener listener;

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object obj = items.get(position);

        return (obj instanceof ItemViewConfig) && ((ItemViewConfig) obj).viewType == ItemViewConfig.VIEW_TYPE_NON_NETWORK_ITEM;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        NonNetWorkView nonNetWorkView = new NonNetWorkView(parent.getContext());
        // No layout params are set here; the height comes only from a bind with NonNetItemData.
        return new NonNetWorkViewHolder(nonNetWorkView);

    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if(!(holder instanceof  NonNetWorkViewHolder)){
            return ;
        }

        Object obj = items.get(position);
        if (!(obj instanceof ItemViewConfig)) {
            return;
        }

        Object item = ((ItemViewConfig)obj).data;
        if(item instanceof NonNetItemData){
            final NonNetItemData nonNetItemData = (NonNetItemData)item;
            NonNetWorkViewHolder nonNetWorkViewHolder = (NonNetWorkViewHolder) holder;
            nonNetWorkViewHolder.nonNetWorkView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,nonNetItemData.height));
            // A new listener is installed on each bind, replacing the one a recycled view carried,
            // so a refresh reports this item's tag values.
            nonNetWorkViewHolder.nonNetWorkView.setRefreshListener(new NonNetWorkView.INonNetRefresh() {
                @Override
                public void onRefresh() {
                    if(listener != null){
                        // Passes position, then currentTagPos as itemPos and currentTagId as
                        // subTagPos, in that order.
                        listener.onNonNetItemClick(position,nonNetItemData.currentTagPos,nonNetItemData.currentTagId);
                    }
                }
            });
        }

    }

    public static class NonNetWorkViewHolder extends RecyclerView.ViewHolder{
        NonNetWorkView nonNetWorkView;
        public NonNetWorkViewHolder(NonNetWorkView itemView) {
            super(itemView);
            nonNetWorkView = itemView;
        }
    }

    public LiveIndexNonNetWorkAdapterDelegate(NonNetItemClickListener listener){
        this.listener = listener;
    }

    public interface NonNetItemClickListener {

        /**
         * The arguments are the adapter position, then the item's currentTagPos and its
         * currentTagId.
         */
        void onNonNetItemClick(int position,int itemPos,int subTagPos);
    }
}
