/*
 * Shows live game video cards in a list, each built from a VideoCardViewModel bound to a 16:9 card
 * layout. Items arrive through addItems, which skips videos whose vid is already shown, or
 * refreshItems, which replaces everything. Binding stores the item and its position in the holder,
 * and when that holder's view is attached, an exposure report chosen by mFrom is posted to a
 * background thread. setHeroId must be called before holders are created, because the hero id is
 * copied into each view model only at creation.
 */
package com.tencent.jaltalor.presentation.widget.item.moredetail;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel;
import com.tencent.jaltalor.presentation.widget.anko.VideoCardLayout;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.anko.AnkoContext;

public class MoreGameAdapter extends RecyclerView.Adapter {
    private final static String TAG = "MoreGameAdapter";

    private ArrayList<GameLiveData.GameLiveItem> mItems = new ArrayList<>();

    private String mAppId;
    private String mTitle;
    private String mTagName;
    /**
     * Source value passed to each card's view model; the values 17 and 24 also choose the exposure
     * report.
     */
    private int mFrom;
    private long mHeroId;

    public MoreGameAdapter(String appId, String title, int from) {
        mAppId = appId;
        mTitle = title;
        mFrom = from;
    }

    public void setHeroId(long heroId) {
        mHeroId = heroId;
    }

    /**
     * A new item is a duplicate when its videoCardInfo.vid equals that of an item already shown;
     * matches are removed from the caller's list, and the rest are inserted starting at the old
     * item count. For example, with vids a and b shown and items holding b and c, one row for c is
     * inserted at position 2. Null or empty input does nothing.
     */
    public void addItems(ArrayList<GameLiveData.GameLiveItem> items) {
        if (Checker.isEmpty(items)) {
            return;
        }
        // 查找重复的部分
        Iterator<GameLiveData.GameLiveItem> itemsIt = items.iterator();
        while (itemsIt.hasNext()) {
            GameLiveData.GameLiveItem item = itemsIt.next();
            for (GameLiveData.GameLiveItem liveItem : mItems) {
                if (liveItem.videoCardInfo.vid.equals(item.videoCardInfo.vid)) {
                    itemsIt.remove();
                    break;
                }
            }
        }
        int positionStart = getItemCount();
        mItems.addAll(items);
        notifyItemRangeInserted(positionStart, items.size());
    }

    public void refreshItems(ArrayList<GameLiveData.GameLiveItem> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Scene 17 is fixed for every card, each in its own 16:9 card layout.
        VideoCardViewModel model = new VideoCardViewModel();
        model.setCurrentScene(17);
        model.setHeroId(mHeroId);
        VideoCardLayout card = new VideoCardLayout(ScalingUtils.ScaleType.CENTER_CROP, VideoCardLayout.RationType.RATION_16_9);
        card.createView(AnkoContext.Companion.create(parent.getContext(), false));
        model.bindCardView(card);
        // If no card layout was produced, an empty View in a GameViewHolder stands in, and both
        // binding and attach skip it.
        if (model.getCardLayout() != null) {
            return new MoreLiveViewHolder(model);
        } else {
            return new GameViewHolder(new View(parent.getContext()));
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder == null || !(holder instanceof MoreLiveViewHolder)) {
            return;
        }
        MoreLiveViewHolder moreLiveViewHolder = (MoreLiveViewHolder) holder;
        // data stays null until the holder is first bound, so an unbound holder sends no report.
        if (moreLiveViewHolder.data != null) {
            final GameLiveData.GameLiveItem liveItem = moreLiveViewHolder.data;
            ThreadManager.getSubThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    // mFrom 17 and 24 each send their own event; any other value sends nothing.
                    if (mFrom == 17) {
                        ReportConfig.newBuilder("10040113")
                                .setGameId(liveItem.appId)
                                .setPosition(String.valueOf(liveItem.pos + 1))
                                .setContent(mAppId)
                                .setAnchorId(liveItem.anchorId)
                                .setAlgoFlagInfo(liveItem.algoData)
                                .setStrategyId(liveItem.algoData.algoInfo)
                                .report();
                    } else if (mFrom == 24) {
                        ReportConfig.newBuilder("10100103")
                                .setExtras(String.valueOf(mHeroId))
                                .setAlgoFlagInfo(liveItem.algoData)
                                .report();
                    }
                }
            });
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null || !(holder instanceof MoreLiveViewHolder)) {
            return;
        }
        MoreLiveViewHolder viewHolder = (MoreLiveViewHolder) holder;
        GameLiveData.GameLiveItem item = mItems.get(position);
        if (item != null) {
            // pos is written into the item itself so the attach report uses the latest bound
            // position.
            item.pos = position;
            // Stored before the card is bound so onViewAttachedToWindow can read the item.
            viewHolder.bindData(item);
            viewHolder.viewModel.setData(item, mAppId, mTitle, mFrom);
            viewHolder.viewModel.getCardLayout().bind(viewHolder.viewModel);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setTagName(String tagName) {
        mTagName = tagName;
    }

    /**
     * Holds the empty view used when no card layout could be built; it shows nothing and is never
     * bound.
     */
    private static class GameViewHolder extends RecyclerView.ViewHolder {

        GameViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class MoreLiveViewHolder extends RecyclerView.ViewHolder {

        VideoCardViewModel viewModel;
        GameLiveData.GameLiveItem data;

        MoreLiveViewHolder(VideoCardViewModel viewModel) {
            super(viewModel.getCardLayout().getView());
            this.viewModel = viewModel;
        }

        void bindData(GameLiveData.GameLiveItem data) {
            this.data = data;
        }
    }
}
