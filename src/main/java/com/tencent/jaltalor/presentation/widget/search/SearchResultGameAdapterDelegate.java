/*
 * Renders a search result that is a game as a data-bound card followed by up to two live-stream
 * video cards, and sends exposure reports as it binds. onCreateViewHolder builds the binding and
 * two 16:9 VideoCardLayouts once per holder and hands their views to the game card.
 * onBindViewHolder then creates new view models for the item and for each live entry on every
 * bind. The delegate passes itself to each live card model as its listener, so clicks on a live
 * card come back to onLiveClick. The keyword list and the game click listener are read at bind
 * time, so rows bound before they are set do not get them.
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

import com.facebook.drawee.drawable.ScalingUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchGameItem;
import com.tencent.jaltalor.databinding.GameItemViewBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchGameViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.anko.VideoCardLayout;

import java.util.List;

import org.jetbrains.anko.AnkoContext;

/**
 * 搜索 游戏推荐Item Adapter
 */
public class SearchResultGameAdapterDelegate extends AdapterDelegate<List<ISearchItem>>
    implements SearchResultLiveAdapterDelegate.ResultLiveClickListenter {
    /**
     * Passed to each SearchGameViewModel created at bind time.
     */
    Activity mActivity;
    /**
     * Keywords to highlight, null until setSearchedKeyWords is called; a new list only reaches
     * rows bound after it is set.
     */
    private List<String> mSearchedKeyWords;
    private int mKeyWordColor;
    private ResultGameClickListenter mGameClickListenter;

    public SearchResultGameAdapterDelegate(Activity activity) {
        mActivity = activity;
        // The highlight colour is resolved once from resources and shared by the game model and
        // both live card models.
        mKeyWordColor = activity.getResources().getColor(R.color.white_bg_highlight_txt_color);
    }

    void setSearchedKeyWords(List<String> searchedKeyWords) {
        mSearchedKeyWords = searchedKeyWords;
    }


    @Override
    protected boolean isForViewType(@NonNull List<ISearchItem> items, int position) {
        // Claims a position only when its item is a SearchGameItem; the list must hold that index.
        return items.get(position) instanceof SearchGameItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        GameItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.game_item_view, parent, false);
        // Both card layouts are built here, once per holder, and kept on it, so each bind reuses
        // their views instead of creating new ones.
        VideoCardLayout firstCardLayout = new VideoCardLayout(ScalingUtils.ScaleType.CENTER_CROP, VideoCardLayout.RationType.RATION_16_9);
        firstCardLayout.createView(AnkoContext.Companion.create(parent.getContext(), false));
        VideoCardLayout secondCardLayout = new VideoCardLayout(ScalingUtils.ScaleType.CENTER_CROP, VideoCardLayout.RationType.RATION_16_9);
        secondCardLayout.createView(AnkoContext.Companion.create(parent.getContext(), false));
        binding.liveCard.setDataView(firstCardLayout.getView(), secondCardLayout.getView());
        GameViewHolder holder = new GameViewHolder(binding.getRoot());
        holder.setBinding(binding);
        holder.setCardLayouts(firstCardLayout, secondCardLayout);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ISearchItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Bounds and types are checked again, so an out-of-range position or a holder of another
        // type is skipped rather than failing a cast.
        if (position >= 0 && position < items.size()) {
            ISearchItem searchItem = items.get(position);
            if (searchItem instanceof SearchGameItem && holder instanceof GameViewHolder) {
                SearchGameItem gameItem = (SearchGameItem) searchItem;
                GameViewHolder vHolder = (GameViewHolder) holder;
                vHolder.gameItem = gameItem;
                SearchGameViewModel viewModel = new SearchGameViewModel(mActivity, gameItem,
                    mSearchedKeyWords, mKeyWordColor,mGameClickListenter,true);
                // executePendingBindings applies the new model now rather than on the next frame,
                // so a recycled row does not briefly show the previous item.
                vHolder.getBinding().setVariable(SearchGameViewModel.getBrId(), viewModel);
                vHolder.getBinding().executePendingBindings();
                // The game exposure event is sent only while ExposureRecorder reports no exposure
                // for this item.
                if (!ExposureRecorder.hasExposure(gameItem)) {
                    ReportConfig.newBuilder("160035010530")
                        .setGameId(gameItem.appId)
                        .setAlgoFlagInfo(gameItem.algoData)
                        .report();
                }
                // With at least one live entry, the enter button and live card are shown and the
                // first entry fills the first card. A second entry fills the second card;
                // otherwise that card is hidden. With three entries, for example, two cards are
                // shown and the third entry is not used.
                if (gameItem.gameLiveData.dataList.size() > 0) {
                    viewModel.isShowEnterButton.set(true);
                    viewModel.isShowLiveCard.set(true);
                    GameLiveData.GameLiveItem firstItem = gameItem.gameLiveData.dataList.get(0);
                    ReportConfig.newBuilder("160035010550")
                        .setGameId(firstItem.appId)
                        .setAnchorId(firstItem.anchorId)
                        .report();
                    // Passing this delegate as the listener routes clicks on the card to
                    // onLiveClick below.
                    VideoCardViewModel firstCardModel = new VideoCardViewModel(firstItem,
                        mSearchedKeyWords, mKeyWordColor,this);
                    firstCardModel.showGameName.set(false);
                    firstCardModel.setCurrentScene(8);
                    vHolder.firstCard.bind(firstCardModel);
                    vHolder.firstCard.getView().setVisibility(View.VISIBLE);
                    if (gameItem.gameLiveData.dataList.size() >= 2) {
                        GameLiveData.GameLiveItem secondItem = gameItem.gameLiveData.dataList.get(1);
                        ReportConfig.newBuilder("160035010550")
                            .setGameId(secondItem.appId)
                            .setAnchorId(secondItem.anchorId)
                            .report();
                        VideoCardViewModel secondCardModel = new VideoCardViewModel(secondItem,
                            mSearchedKeyWords, mKeyWordColor,this);
                        secondCardModel.setCurrentScene(8);
                        secondCardModel.showGameName.set(false);
                        vHolder.secondCard.bind(secondCardModel);
                        vHolder.secondCard.getView().setVisibility(View.VISIBLE);
                    } else {
                        vHolder.secondCard.getView().setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Keeps the binding and the two card layouts created with it, so every bind reuses the same
     * views.
     */
    private static class GameViewHolder extends RecyclerView.ViewHolder {
        VideoCardLayout firstCard;
        VideoCardLayout secondCard;
        private ViewDataBinding binding;
        private SearchGameItem gameItem;

        public GameViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        void setCardLayouts(VideoCardLayout firstCard, VideoCardLayout secondCard) {
            this.firstCard = firstCard;
            this.secondCard = secondCard;
        }

        public ViewDataBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public void onLiveShow(int position, GameLiveData.GameLiveItem liveItem) {
    }

    /**
     * Reports a click on either live card with the entry's game and anchor ids; nothing else is
     * called.
     */
    @Override
    public void onLiveClick(GameLiveData.GameLiveItem liveItem) {
        ReportConfig.newBuilder("160035020560")
            .setGameId(liveItem.appId)
            .setAnchorId(liveItem.anchorId)
            .report();
    }

    /**
     * Handed to each SearchGameViewModel at bind time, so rows bound before this call keep the
     * listener they were given.
     */
    public void setResultGameClickListenter(ResultGameClickListenter gameClickListenter){
        this.mGameClickListenter = gameClickListenter;
    }

    /**
     * Callback for a click on the game row, passed into every SearchGameViewModel.
     */
    public interface ResultGameClickListenter{
        void onGameClick(SearchGameItem gameItem);
    }
}
