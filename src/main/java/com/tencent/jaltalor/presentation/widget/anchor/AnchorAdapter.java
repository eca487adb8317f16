/*
 * Binds a list of anchor items into rows through data binding, and reports each item's first
 * display and every click. inflateViewHolder creates a BindingViewHolder that keeps its binding.
 * bindItem wraps the item at a position in a new AnchorItemViewModel, sets it on that binding and
 * attaches a click handler that reports the click and forwards it to the listener. The items list
 * is the only data source, and setItems swaps it for another one.
 */
package com.tencent.jaltalor.presentation.widget.anchor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.live.AnchorData;
import com.tencent.jaltalor.databinding.AnchoritemBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播列表的adapter
 */
class AnchorAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty so getItemCount returns 0 when the constructor receives null; setItems replaces
     * this reference rather than copying into it.
     */
    private List<AnchorData.AnchorItem> items = new ArrayList<>();
    private AnchorView.ItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns holders built by
        // inflateViewHolder.
        bindItem((BindingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * A null list keeps the empty default; a non-null list is used as passed, not copied.
     */
    AnchorAdapter(@Nullable List<AnchorData.AnchorItem> items, AnchorView.ItemClickListener listener) {
        if (items != null) {
            this.items = items;
        }
        this.listener = listener;
    }

    void setItems(final List<AnchorData.AnchorItem> anchorList) {
        items = anchorList;
        // Rebinds every visible row, so each one gets a fresh view model and click handler.
        notifyDataSetChanged();
    }

    public BindingViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        AnchoritemBinding binding = DataBindingUtil.inflate(inflater, R.layout.anchoritem, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindItem(BindingViewHolder holder, final int position) {
        final AnchorData.AnchorItem item = items.get(position);
        AnchorItemViewModel viewModel = new AnchorItemViewModel(item);
        holder.getBinding().setVariable(118, viewModel);
        // The flag lives on the item object, so the display report fires once per item across
        // rebinds and scrolling; items passed in again as new objects are reported again.
        if (!item.hasReport) { // 保证只上报一次
            ReportConfig.newBuilder("10010402").setAnchorId(item.anchorId).report();
        }
        item.hasReport = true;

        // 设置监听器
        (((AnchoritemBinding) holder.getBinding()).getRoot()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    ReportConfig.newBuilder("10010403").setAnchorId(item.anchorId).report();
                    listener.onItemClickListener(item, view);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the binding so bindItem can set the view model without inflating the layout again.
     */
    static class BindingViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        BindingViewHolder(View itemView) {
            super(itemView);
        }


        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
