/*
 * Renders a search result row of one or two live streams as a GameSmallView with two video cards,
 * and reports an exposure event for each entry it shows. onCreateViewHolder builds both card
 * layouts once per holder and places their views in the small view. onBindViewHolder creates new
 * VideoCardViewModels on each bind and binds them into those cards. The keyword list and the live
 * click listener are read at bind time and handed to every card model. ResultLiveClickListenter is
 * also implemented by the game delegate, which passes itself to the same card model type.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchLiveLineItem;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.anko.VideoCardLayout;
import com.tencent.jaltalor.presentation.widget.layout.GameSmallView;

import java.util.List;

import org.jetbrains.anko.AnkoContext;

/**
 * 搜索 直播Item Adapter
 */
public class SearchResultLiveAdapterDelegate extends AdapterDelegate<List<ISearchItem>> {
    /**
     * Keywords to highlight, null until setSearchedKeyWords is called.
     */
    private List<String> mSearchedKeyWords;
    private int mKeyWordColor;
    /**
     * Handed to every card model; null until setLiveClickListenter is called.
     */
    private ResultLiveClickListenter mLiveClickListenter;

    /**
     * The activity is used only to resolve the highlight colour and is not kept.
     */
    public SearchResultLiveAdapterDelegate(Activity activity) {
        this.mKeyWordColor = activity.getResources().getColor(R.color.white_bg_highlight_txt_color);
    }

    void setSearchedKeyWords(List<String> searchedKeyWords) {
        mSearchedKeyWords = searchedKeyWords;
    }

    @Override
    protected boolean isForViewType(@NonNull List<ISearchItem> items, int position) {
        return items.get(position) instanceof SearchLiveLineItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The small view holds both card views; the holder keeps the card layouts so that binds
        // reuse them.
        GameSmallView smallView = new GameSmallView(parent.getContext());
        VideoCardLayout firstCardLayout = new VideoCardLayout(ScalingUtils.ScaleType.CENTER_CROP, VideoCardLayout.RationType.RATION_16_9);
        firstCardLayout.createView(AnkoContext.Companion.create(parent.getContext(), false));
        VideoCardLayout secondCardLayout = new VideoCardLayout(ScalingUtils.ScaleType.CENTER_CROP, VideoCardLayout.RationType.RATION_16_9);
        secondCardLayout.createView(AnkoContext.Companion.create(parent.getContext(), false));
        smallView.setDataView(firstCardLayout.getView(), secondCardLayout.getView());
        LiveViewHolder holder = new LiveViewHolder(smallView);
        holder.setCardLayouts(firstCardLayout, secondCardLayout);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ISearchItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Bounds and types are checked again, so a mismatched position or holder is skipped rather
        // than cast.
        if (position >= 0 && position < items.size()) {
            ISearchItem searchItem = items.get(position);
            if (searchItem instanceof SearchLiveLineItem && holder instanceof LiveViewHolder) {
                LiveViewHolder vHolder = (LiveViewHolder) holder;
                SearchLiveLineItem liveLineItem = (SearchLiveLineItem) searchItem;
                // A null entry list leaves the row unbound.
                if (liveLineItem.mGameLiveItemList != null) {
                    // Only lists of exactly one or two entries are bound; with any other size the
                    // views are not touched.
                    if (liveLineItem.mGameLiveItemList.size() == 1) {
                        GameLiveData.GameLiveItem firstItem = liveLineItem.mGameLiveItemList.get(0);
                        vHolder.setLiveItems(firstItem, null);
                        VideoCardViewModel firstCardModel = new VideoCardViewModel(firstItem,
                            mSearchedKeyWords, mKeyWordColor,mLiveClickListenter);
                        firstCardModel.setCurrentScene(8);
                        vHolder.firstCard.bind(firstCardModel);
                        vHolder.firstCard.getView().setVisibility(View.VISIBLE);
                        // The hidden second card is still bound, to a model of the first entry, so
                        // it does not keep the model of an earlier row.
                        vHolder.secondCard.bind(new VideoCardViewModel(firstItem,
                            mSearchedKeyWords, mKeyWordColor,mLiveClickListenter));
                        vHolder.secondCard.getView().setVisibility(View.GONE);
                        // Each entry shown goes through reportExposure, so a two-entry row can
                        // send two events.
                        reportExposure(firstItem);
                    } else if (liveLineItem.mGameLiveItemList.size() == 2) {
                        GameLiveData.GameLiveItem firstItem = liveLineItem.mGameLiveItemList.get(0);
                        GameLiveData.GameLiveItem secondItem = liveLineItem.mGameLiveItemList.get(1);
                        vHolder.setLiveItems(firstItem, secondItem);
                        VideoCardViewModel firstCardModel = new VideoCardViewModel(firstItem,
                            mSearchedKeyWords, mKeyWordColor,mLiveClickListenter);
                        firstCardModel.setCurrentScene(8);
                        vHolder.firstCard.bind(firstCardModel);
                        vHolder.firstCard.getView().setVisibility(View.VISIBLE);
                        VideoCardViewModel secondCardModel = new VideoCardViewModel(secondItem,
                            mSearchedKeyWords, mKeyWordColor,mLiveClickListenter);
                        secondCardModel.setCurrentScene(8);
                        vHolder.secondCard.bind(secondCardModel);
                        vHolder.secondCard.getView().setVisibility(View.VISIBLE);
                        reportExposure(firstItem);
                        reportExposure(secondItem);
                    }
                }
            }
        }
    }

    /**
     * Sends the live exposure event with the entry's anchor id and algoData, only while
     * ExposureRecorder has no exposure for that entry.
     */
    private void reportExposure(GameLiveData.GameLiveItem item) {
        if (!ExposureRecorder.hasExposure(item)) {
            ReportConfig.newBuilder("160005012040")
                .setAnchorId(item.anchorId)
                .setAlgoFlagInfo(item.algoData)
                .report();
        }
    }

    /**
     * Keeps the card layouts created with the row and the entries last bound into them.
     */
    private static class LiveViewHolder extends RecyclerView.ViewHolder {
        VideoCardLayout firstCard;
        VideoCardLayout secondCard;
        GameLiveData.GameLiveItem firstItem;
        GameLiveData.GameLiveItem secondItem;
        GameSmallView smallView;

        LiveViewHolder(GameSmallView view) {
            super(view);
            smallView = view;
        }

        /**
         * The second entry is null when the row holds a single entry.
         */
        void setLiveItems(GameLiveData.GameLiveItem firstItem, GameLiveData.GameLiveItem secondItem) {
            this.firstItem = firstItem;
            this.secondItem = secondItem;
        }

        void setCardLayouts(VideoCardLayout firstCard, VideoCardLayout secondCard) {
            this.firstCard = firstCard;
            this.secondCard = secondCard;
        }
    }

    /**
     * Read at bind time, so it must be set before rows are bound for their cards to receive it.
     */
    public void setLiveClickListenter(ResultLiveClickListenter liveClickListenter){
        this.mLiveClickListenter = liveClickListenter;
    }

    /**
     * Callbacks handed to each VideoCardViewModel.
     */
    public interface ResultLiveClickListenter{
        void onLiveShow(int position,GameLiveData.GameLiveItem liveItem);
        void onLiveClick(GameLiveData.GameLiveItem liveItem);
    }
}
