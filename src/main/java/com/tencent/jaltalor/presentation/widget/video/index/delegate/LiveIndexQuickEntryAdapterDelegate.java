/*
 * Shows the quick-entry module. Entries with viewType VIEW_TYPE_QUICK_MODULE_ENTRY get a
 * QuickModuleEntryViewModel built from the Activity and the title click listener handed to the
 * constructor. onBindViewHolder passes QuickModuleEntryData.dataList to refreshItems. The first
 * bind of each data object sends one report event, tracked by that object's hasReport flag.
 * mAdapterType, set by the owner before holders are created, gives the row the content background
 * when it is 1.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.live.QuickModuleEntryData;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.index.QuickModuleEntryViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import java.util.List;

/**
 * 快速入口模块
 */
public class LiveIndexQuickEntryAdapterDelegate extends AdapterDelegate<List<Object>> {

    private static final String TAG = "LiveIndexQuickEntryAdapterDelegate";

    private Activity mActivity;
    /**
     * Handed unchanged to each view model; its type is taken from LiveIndexTitleAdapterDelegate.
     */
    private LiveIndexTitleAdapterDelegate.TitleClickListener mItemClickListener;

    /**
     * Read only in onCreateViewHolder, so it affects only holders created after it is set.
     */
    public int mAdapterType;

    private static class QuickEntryViewHolder extends RecyclerView.ViewHolder {

        QuickModuleEntryViewModel viewModel;

        /**
         * The view model supplies the item view through getRoot and stays on the holder for later
         * binds.
         */
        public QuickEntryViewHolder(QuickModuleEntryViewModel viewModel) {
            super(viewModel.getRoot());
            this.viewModel = viewModel;
        }
    }

    public LiveIndexQuickEntryAdapterDelegate(Activity activity, LiveIndexTitleAdapterDelegate.TitleClickListener listener) {
        mActivity = activity;
        mItemClickListener = listener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object obj = items.get(position);

        return (obj instanceof ItemViewConfig) && ((ItemViewConfig) obj).viewType == ItemViewConfig.VIEW_TYPE_QUICK_MODULE_ENTRY;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        QuickModuleEntryViewModel itemViewModel = new QuickModuleEntryViewModel(mActivity, mItemClickListener);
        if (mAdapterType == 1) {
            itemViewModel.getRoot().setBackgroundResource(R.color.common_content_bg_color);
        }
        return new QuickEntryViewHolder(itemViewModel);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Out-of-range positions or a null holder return before items is read.
        if (position < 0 || position >= items.size() || holder == null) {
            return;
        }

        if (!(holder instanceof QuickEntryViewHolder)) {
            return;
        }

        QuickEntryViewHolder quickEntryViewHolder = (QuickEntryViewHolder) holder;

        Object itemObj = items.get(position);
        if (!(itemObj instanceof ItemViewConfig)) {
            return;
        }

        ItemViewConfig parentItemViewConfig = (ItemViewConfig) itemObj;
        if (parentItemViewConfig.data instanceof QuickModuleEntryData) {
            QuickModuleEntryData quickModuleEntryData = (QuickModuleEntryData) parentItemViewConfig.data;

            // The flag is kept on the data object, so the event goes out once per data instance
            // however many times the row is bound.
            if (!quickModuleEntryData.hasReport) {
                quickModuleEntryData.hasReport = true;
                ReportConfig.newBuilder("10011801")
                        .report();
            }
            // The same view model is reused across binds, and refreshItems receives the current
            // list each time.
            quickEntryViewHolder.viewModel.refreshItems(quickModuleEntryData.dataList);
        }
    }
}
