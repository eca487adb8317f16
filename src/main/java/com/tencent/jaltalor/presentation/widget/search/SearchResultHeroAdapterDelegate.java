/*
 * Renders a search result that is a hero as one data-bound row, and sends exposure reports as it
 * binds. onCreateViewHolder inflates the row binding once per holder. On every bind,
 * onBindViewHolder builds a new SearchHeroViewModel from the item, the highlight keywords, the
 * colour and the click listener. A bind can send two reports, one for the item and one keyed on
 * the event id, and each is gated by ExposureRecorder. The second report also advances a position
 * counter that is shared through ExposureRecorder.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchHeroItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.databinding.SearchResultHeroItemBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchHeroViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * 搜索 结果为 英雄Item Adapter
 */
public class SearchResultHeroAdapterDelegate extends AdapterDelegate<List<ISearchItem>> {
    Activity mActivity;
    private List<String> mSearchedKeyWords;
    private int mKeyWordColor;
    /**
     * Passed into each view model at bind time; null until setResultHeroClickListenter is called.
     */
    private ResultHeroClickListenter mResultHeroClickListenter;

    public SearchResultHeroAdapterDelegate(Activity activity) {
        mActivity = activity;
        // Highlight colour resolved once from resources for every view model this delegate builds.
        mKeyWordColor = activity.getResources().getColor(R.color.white_bg_highlight_txt_color);
    }

    void setSearchedKeyWords(List<String> searchedKeyWords) {
        mSearchedKeyWords = searchedKeyWords;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ISearchItem> items, int position) {
        // Claims a position only when its item is a SearchHeroItem.
        return items.get(position) instanceof SearchHeroItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        SearchResultHeroItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.search_result_hero_item, parent, false);
        HeroViewHolder holder = new HeroViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ISearchItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Bounds and types are checked again, so an out-of-range position or a holder of another
        // type is skipped rather than cast.
        if (position >= 0 && position < items.size()) {
            ISearchItem searchItem = items.get(position);
            if (searchItem instanceof SearchHeroItem && holder instanceof HeroViewHolder) {
                SearchHeroItem item = (SearchHeroItem) searchItem;
                HeroViewHolder vHolder = (HeroViewHolder) holder;
                vHolder.heroItem = item;
                SearchHeroViewModel viewModel = new SearchHeroViewModel(mActivity, item,
                    mSearchedKeyWords, mKeyWordColor,mResultHeroClickListenter);
                vHolder.getBinding().setVariable(SearchHeroViewModel.getBrId(), viewModel);
                vHolder.getBinding().executePendingBindings();
                // The item report is sent only while the item has no recorded exposure. Its team
                // id is "2" when ExposureRecorder.getExposureRecomm(4) is true, and "1" otherwise.
                if (!ExposureRecorder.hasExposure(item)) {
                    ReportConfig.newBuilder("25020119")
                            .setExtras(SearchTrace.id,item.mId+"")
                            .setMatchId(item.pos+"")
                            .setTeamId(ExposureRecorder.getExposureRecomm(4) ? "2" : "1")
                            .setAlgoFlagInfo(item.algoData)
                            .report();
                }
                // This report is gated on the event id string rather than on the item. Its match
                // id uses the shared SearchResultBlockPos and then increments it: if the counter
                // is 3, the report carries "3" and the counter becomes 4.
                if (!ExposureRecorder.hasExposure("25020118")){
                    ReportConfig.newBuilder("25020118")
                            .setExtras(SearchTrace.id)
                            .setRaceId(ExposureRecorder.getExposureCount(4)+"")
                            .setMatchId(ExposureRecorder.SearchResultBlockPos++ + "")
                            .setTeamId(ExposureRecorder.getExposureRecomm(4) ? "2" : "1")
                            .report();
                }
            }
        }
    }

    /**
     * Keeps the binding inflated with the row, so each bind reuses it.
     */
    private static class HeroViewHolder extends RecyclerView.ViewHolder {
        SearchHeroItem heroItem;
        private ViewDataBinding binding;
        public HeroViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Read at bind time, so only rows bound after this call get the new listener.
     */
    public void setResultHeroClickListenter(ResultHeroClickListenter heroClickListenter){
        this.mResultHeroClickListenter = heroClickListenter;
    }

    public interface ResultHeroClickListenter{
        void onHeroClick(SearchHeroItem item);
    }

}
