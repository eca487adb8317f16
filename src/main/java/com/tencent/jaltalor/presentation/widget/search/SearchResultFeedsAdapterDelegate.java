/*
 * Acts as the delegate for SearchFeedItem results in the search list. Unlike the anchor and demand
 * delegates, it creates one SearchResultFeedItemViewModel per holder in onCreateViewHolder and
 * feeds that same view model on every bind through bindData, then sets the title and content line
 * limits by feed type. The click listener is captured when a holder is created, so
 * setResultFeedsClickListenter must run before the first holders are built, and earlier holders
 * keep the old listener. An exposure report is sent for each feed that ExposureRecorder has not
 * yet recorded.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchFeedItem;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.databinding.SearchResultFeedItemBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchResultFeedItemViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

public class SearchResultFeedsAdapterDelegate extends AdapterDelegate<List<ISearchItem>> {

    private int mKeyWordColor;
    private List<String> mSearchedKeyWords;

    /**
     * Read only in onCreateViewHolder, so changing it later does not reach existing rows.
     */
    public ResultFeedsClickListenter mResultFeedsClickListenter;

    public SearchResultFeedsAdapterDelegate(Activity activity) {
        mKeyWordColor = activity.getResources().getColor(R.color.white_bg_highlight_txt_color);
    }

    void setSearchedKeyWords(List<String> searchedKeyWords) {
        mSearchedKeyWords = searchedKeyWords;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ISearchItem> items, int position) {
        return items.get(position) instanceof SearchFeedItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SearchResultFeedItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_result_feed_item, parent, false);
        // The listener is captured here, once per holder, not on each bind.
        SearchResultFeedItemViewModel viewModel = new SearchResultFeedItemViewModel(parent.getContext(),mResultFeedsClickListenter);
        binding.setVariable(SearchResultFeedItemViewModel.getBrId(), viewModel);
        // Applies the view model to the views right away, before any item data has been set.
        binding.executePendingBindings();
        FeedViewHolder feedViewHolder = new FeedViewHolder(binding.getRoot());
        feedViewHolder.binding = binding;
        feedViewHolder.viewModel = viewModel;
        return feedViewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ISearchItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if (position < 0 || position >= items.size()){
            return;
        }
        ISearchItem item = items.get(position);
        if (item instanceof SearchFeedItem && holder instanceof FeedViewHolder) {
            SearchFeedItem feedItem = (SearchFeedItem) item;
            FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            feedViewHolder.feedItem = feedItem;
            // Reuses the holder's own view model, so a recycled row shows the new item without a
            // new binding variable.
            feedViewHolder.viewModel.bindData(feedItem, mSearchedKeyWords, mKeyWordColor);
            // Types 1, 2 and 3 show only the title, up to three lines. Any other type, such as 0
            // or 4, shows a one-line title plus up to two lines of content. Both branches set
            // visibility because a recycled row may still be in the other state.
            if (feedItem.mType != 2 && feedItem.mType != 3 && feedItem.mType != 1) {
                feedViewHolder.binding.title.setMaxLines(1);
                feedViewHolder.binding.content.setVisibility(View.VISIBLE);
                feedViewHolder.binding.content.setMaxLines(2);
            } else {
                feedViewHolder.binding.title.setMaxLines(3);
                feedViewHolder.binding.content.setVisibility(View.GONE);
            }
            // Reports only for items without a recorded exposure. The team id is "2" when
            // ExposureRecorder.getExposureRecomm(7) is true and "1" otherwise, and the item's
            // algoData is sent with the report.
            if (!ExposureRecorder.hasExposure(feedItem)) {
                ReportConfig.newBuilder("25020127").setExtras(SearchTrace.id)
                        .setAnchorId(feedItem.mUid).setVideoId(feedItem.mFeedId).setMatchId("" + feedItem.pos)
                        .setTeamId(ExposureRecorder.getExposureRecomm(7) ? "2" : "1")
                        .setAlgoFlagInfo(feedItem.algoData).report();

            }
        }
    }

    public void setResultFeedsClickListenter(ResultFeedsClickListenter listenter){
        mResultFeedsClickListenter = listenter;
    }

    /**
     * Keeps the binding, the per-holder view model and the feed item last bound.
     */
    private static class FeedViewHolder extends RecyclerView.ViewHolder {
        SearchFeedItem feedItem;
        SearchResultFeedItemViewModel viewModel;
        SearchResultFeedItemBinding binding;

        public FeedViewHolder(View itemView) {
            super(itemView);
        }

    }


    /**
     * Receives taps on a whole feed row; it reaches rows through the view model built in
     * onCreateViewHolder.
     */
    public interface ResultFeedsClickListenter {
        void onFeedRootClick(SearchFeedItem item);
    }

}
