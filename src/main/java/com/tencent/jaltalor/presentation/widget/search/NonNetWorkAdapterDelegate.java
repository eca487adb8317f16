/*
 * Supplies the placeholder row that the search list shows when there is no network. Each row
 * holding a NonNetworkItem gets a NonNetWorkView built in code, and taps on its refresh go to the
 * listener set through setNonNetRefresh. The row carries no item data, so binding does nothing.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.NonNetworkItem;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

import java.util.List;

/**
 * 网络丢失无数据占位
 *
 */
public class NonNetWorkAdapterDelegate extends AdapterDelegate<List<ISearchItem>> {

    private Activity mActivity;

    /**
     * Read each time a holder is created, so it must be set before the list first creates this
     * row; views already built keep the listener they were given.
     */
    NonNetWorkView.INonNetRefresh mNonNetRefresh;

    public NonNetWorkAdapterDelegate(Activity activity){
        mActivity = activity;

    }

    public void setNonNetRefresh(NonNetWorkView.INonNetRefresh nonNetRefresh){
        mNonNetRefresh = nonNetRefresh;
    }
    @Override
    protected boolean isForViewType(@NonNull List<ISearchItem> items, int position) {
        return items.get(position) instanceof NonNetworkItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        NonNetWorkView netWorkView = new NonNetWorkView(mActivity);
        netWorkView.setHideOnRefresh(false);
        netWorkView.setRefreshListener(mNonNetRefresh);
        netWorkView.setBackgroundResource(R.color.common_content_bg_color);
        // Full width, with a fixed height of 230dp converted to pixels for the activity's screen
        // density.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityUtil.dp2px(mActivity,230f));
        netWorkView.setLayoutParams(params);
        return new NonNetViewHolder(netWorkView);
    }

    /**
     * Left empty because the placeholder shows the same content for every NonNetworkItem.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<ISearchItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {

    }

    private static class NonNetViewHolder  extends RecyclerView.ViewHolder{

        public NonNetViewHolder(View itemView) {
            super(itemView);
        }
    }
}
