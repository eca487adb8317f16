/*
 * Supplies a list-adapter delegate for live-stream entries of type GameLiveData.GameLiveItem that
 * belong to one hero id. Creating a row builds a 16:9 centre-cropped video card. Binding stores
 * the item on the holder and feeds a new view model. When the row is attached to the window, the
 * stored item is read back to send an exposure report that carries the hero id.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.anko.VideoCardLayout;

import java.util.List;

import org.jetbrains.anko.AnkoContext;

/**
 * @Desc 英雄相关直播列表Adapter
 */
public class HeroLiveAdapterDelegate extends AdapterDelegate<List<Object>> {
    public static final String TAG = "HeroLiveAdapterDelegate";
    private long mHeroId;

    public HeroLiveAdapterDelegate(long heroId) {
        this.mHeroId = heroId;
    }

    /**
     * Claims a position only when its element is a GameLiveItem, which leaves every other element
     * type to the other delegates of the same list.
     */
    @Override
    protected boolean isForViewType(@androidx.annotation.NonNull List<Object> items, int position) {
        if (items.get(position) instanceof GameLiveData.GameLiveItem) {
            return true;
        }
        return false;
    }

    @androidx.annotation.NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        VideoCardLayout videoCardLayout = new VideoCardLayout(ScalingUtils.ScaleType.CENTER_CROP, VideoCardLayout.RationType.RATION_16_9);
        // The Anko context is created with false, so the card is not attached to parent here;
        // RecyclerView adds the item view itself.
        videoCardLayout.createView(AnkoContext.Companion.create(parent.getContext(), false));
        return new HeroLiveViewHolder(videoCardLayout);
    }

    @Override
    protected void onBindViewHolder(@androidx.annotation.NonNull List<Object> items, int position, @androidx.annotation.NonNull RecyclerView.ViewHolder holder, @androidx.annotation.NonNull List<Object> payloads) {
        if (holder instanceof HeroLiveViewHolder) {
            // A new view model is made on every bind, so nothing from the holder's previous row
            // carries over; scene 24 is passed both here and to setData.
            VideoCardViewModel viewModel = new VideoCardViewModel();
            viewModel.setCurrentScene(24);
            viewModel.setHeroId(mHeroId);
            HeroLiveViewHolder holder1 = (HeroLiveViewHolder) holder;
            GameLiveData.GameLiveItem item = (GameLiveData.GameLiveItem) items.get(position);
            if (item != null) {
                // Writes the adapter position into the shared item object itself, so the item
                // records the position at which it was last bound.
                item.pos = position;
                // The item must be stored on the holder here because onViewAttachedToWindow reads
                // it back for its report.
                holder1.bindData(item);
                viewModel.setData(item, "", "", 24);
                holder1.binding.bind(viewModel);
            }
        }


    }

    @Override
    protected void onViewAttachedToWindow(@androidx.annotation.NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof HeroLiveViewHolder) {
            HeroLiveViewHolder liveViewHolder = (HeroLiveViewHolder) holder;
            // Reads the item saved by bindData; the report pairs that item's algorithm data with
            // the hero id given to the constructor.
            GameLiveData.GameLiveItem item = liveViewHolder.data;
            //英雄直播相关直播列表BI上报
            ReportConfig.newBuilder("21020211")
                    .setAlgoFlagInfo(item.algoData, String.valueOf(mHeroId))
                    .report();
        }
    }

    public class HeroLiveViewHolder extends RecyclerView.ViewHolder {
        VideoCardLayout binding;
        GameLiveData.GameLiveItem data;

        HeroLiveViewHolder(VideoCardLayout binding) {
            super(binding.getView());
            this.binding = binding;
        }

        void bindData(GameLiveData.GameLiveItem data) {
            this.data = data;
        }
    }
}
