/*
 * Adapter delegate for DemandVideoZanItem rows in the video room list. It inflates a data-bound
 * layout whose variable is a DemandVideoZanViewModel created once per holder. Each bind hands the
 * current item to that view model, and the layout reads its state through data binding.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.video.DemandVideoZanItem;
import com.tencent.jaltalor.data.model.video.IDemandVideoItem;
import com.tencent.jaltalor.databinding.DemandVideoZanLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoZanViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import java.util.List;

public class DemandVideoZanAdapterDelegate extends BaseDemandVideoAdapterDelegate {
    public DemandVideoZanAdapterDelegate(VideoRoomViewModel mVideoRoomViewModel) {
        super(mVideoRoomViewModel);
    }

    @Override
    protected boolean isForViewType(@NonNull List<IDemandVideoItem> items, int position) {
        return (items.get(position) instanceof DemandVideoZanItem);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        DemandVideoZanLayoutBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mVideoRoomViewModel.getContext()), R.layout.demand_video_zan_layout, parent, false);
        ZanViewHolder holder = new ZanViewHolder(binding.getRoot());
        holder.binding = binding;
        // Unlike the recommend-video delegate, this view model takes no room context, so it
        // depends only on the item set at bind time.
        holder.viewModel = new DemandVideoZanViewModel();
        holder.binding.setVariable(DemandVideoZanViewModel.getBrId(), holder.viewModel);
        holder.binding.executePendingBindings();
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<IDemandVideoItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Positions outside the list are ignored instead of throwing.
        if (position < 0 || position >= items.size()) {
            return;
        }
        IDemandVideoItem item = items.get(position);
        // Both checks must pass. A mismatched holder is left showing whatever item it last held.
        if (item instanceof DemandVideoZanItem && holder instanceof ZanViewHolder) {
            DemandVideoZanItem zanItem = (DemandVideoZanItem) item;
            ((ZanViewHolder) holder).viewModel.setZanItem(zanItem);
        }
    }

    /**
     * Keeps the binding and its view model together so that binds can reach the view model without
     * looking up the layout again.
     */
    private static class ZanViewHolder extends RecyclerView.ViewHolder {
        public ZanViewHolder(View itemView) {
            super(itemView);
        }

        DemandVideoZanLayoutBinding binding;
        DemandVideoZanViewModel viewModel;
    }


}
