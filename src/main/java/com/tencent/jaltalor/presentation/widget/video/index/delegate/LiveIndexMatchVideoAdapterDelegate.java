/*
 * Shows match video rows. Entries whose ItemViewConfig viewType is VIEW_TYPE_LEAGUE_ITEM are
 * inflated through the data-binding class MatchVideoItemLayoutBinding. On each bind they get a
 * fresh MatchVideoItemViewModel built from a LiveQGCListItem. The owner sets the public
 * adapterType before holders are created, and value 1 gives the row the common content background.
 * The Activity passed to the constructor is handed to every view model made on bind.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.MatchVideoItemLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.lbsmatch.MatchVideoItemViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.matchtab.LiveQGCListItem;

import java.util.List;

/**
 * 赛事视频列表 Item
 */

public class LiveIndexMatchVideoAdapterDelegate extends AdapterDelegate<List<Object>> {

    /**
     * Keeps the generated binding so onBindViewHolder can set its variable without inflating
     * again.
     */
    class MatchVideoViewHolder extends RecyclerView.ViewHolder{
        MatchVideoItemLayoutBinding binding;

        public MatchVideoViewHolder(MatchVideoItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Read only in onCreateViewHolder, so a change affects only holders created after it.
     */
    public int adapterType;
    private Activity activity;
    public LiveIndexMatchVideoAdapterDelegate(Activity activity){
        this.activity = activity;
    }
    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object obj = items.get(position);

        return (obj instanceof ItemViewConfig ) && ((ItemViewConfig) obj).viewType == ItemViewConfig.VIEW_TYPE_LEAGUE_ITEM;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        MatchVideoItemLayoutBinding binding = MatchVideoItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // adapterType 1 selects the content background color; any other value leaves the layout's
        // own background.
        if (adapterType == 1) {
            binding.getRoot().setBackgroundResource(R.color.common_content_bg_color);
        }
        return new MatchVideoViewHolder(binding);
    }
    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if (!(holder instanceof MatchVideoViewHolder)) {
            return;
        }
        Object obj = items.get(position);
        if (!(obj instanceof ItemViewConfig)) {
            return;
        }

        Object objData = ((ItemViewConfig)obj).data;
        if(objData instanceof LiveQGCListItem){
            LiveQGCListItem data = (LiveQGCListItem)objData;
            // A new view model is built on every bind, so no state carries over from the item a
            // recycled holder showed before.
            MatchVideoItemViewModel viewModel = new MatchVideoItemViewModel(activity);
            // setData gets the item with the constant 29. The view model is then set as binding
            // variable 130, and executePendingBindings applies it immediately rather than on the
            // next frame, so a recycled row does not briefly show the previous item's values.
            viewModel.setData(data, 29);
            ((MatchVideoViewHolder)holder).binding.setVariable(130, viewModel);
            ((MatchVideoViewHolder)holder).binding.executePendingBindings();
        }
    }
}
