/*
 * Renders a FollowLiveItem, a group of live entries, as one GameSmallView row holding two 16:9
 * video cards. onCreateViewHolder builds both VideoCardLayout cards, hands their views to the
 * GameSmallView and stores the layouts in the holder. onBindViewHolder then feeds the first one or
 * two entries into those cards through fresh VideoCardViewModel instances. The cards must be set
 * on the holder before any bind, since binding dereferences both of them without a null check.
 */
package com.tencent.jaltalor.presentation.widget.personal.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.anko.VideoCardLayout;
import com.tencent.jaltalor.presentation.widget.layout.GameSmallView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.anko.AnkoContext;

public class FollowLiveAdapterDelegate extends AdapterDelegate<List<Object>> {
    /**
     * Grouping item whose entries are appended with add. The list starts empty, but the field is
     * public and can be replaced, including with null, which binding treats the same as an empty
     * list.
     */
    public static class FollowLiveItem {
        public List<GameLiveData.GameLiveItem> items;

        public FollowLiveItem() {
            items = new ArrayList<>();
        }

        public void add(GameLiveData.GameLiveItem item) {
            items.add(item);
        }
    }

    /**
     * Keeps the two card layouts next to the GameSmallView, so binding can reach each card's bind
     * and view visibility directly.
     */
    private static class FollowLiveViewHolder extends RecyclerView.ViewHolder {
        GameSmallView gameView;
        VideoCardLayout firstCard;
        VideoCardLayout secondCard;

        FollowLiveViewHolder(GameSmallView itemView) {
            super(itemView);
            this.gameView = itemView;
        }

        void setCards(VideoCardLayout first, VideoCardLayout second) {
            firstCard = first;
            secondCard = second;
        }

    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // The bounds are checked before get, so an out-of-range position returns false instead of
        // throwing.
        return position >= 0 && position < items.size() && items.get(position) instanceof FollowLiveItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        GameSmallView gameView = new GameSmallView(parent.getContext());

        // Both cards use center-crop scaling at a 16:9 ratio. createView builds each card's view,
        // and getView is read only after that, when both views are passed to the GameSmallView.
        VideoCardLayout firstCardLayout = new VideoCardLayout(ScalingUtils.ScaleType.CENTER_CROP,
                        VideoCardLayout.RationType.RATION_16_9);
        firstCardLayout.createView(AnkoContext.Companion.create(parent.getContext(), false));
        VideoCardLayout secondCardLayout = new VideoCardLayout(ScalingUtils.ScaleType.CENTER_CROP,
                        VideoCardLayout.RationType.RATION_16_9);
        secondCardLayout.createView(AnkoContext.Companion.create(parent.getContext(), false));
        gameView.setDataView(firstCardLayout.getView(), secondCardLayout.getView());

        FollowLiveViewHolder holder = new FollowLiveViewHolder(gameView);
        // Without this call the card fields stay null, and onBindViewHolder would fail on its
        // first getView.
        holder.setCards(firstCardLayout, secondCardLayout);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        if (position < 0 || position >= items.size()) {
            return;
        }

        Object item = items.get(position);
        if (item instanceof FollowLiveItem && holder instanceof FollowLiveViewHolder) {
            FollowLiveItem live = (FollowLiveItem) item;
            FollowLiveViewHolder h = (FollowLiveViewHolder) holder;
            // A null or empty list binds nothing, so both cards are hidden.
            if (live.items == null || live.items.size() == 0) {
                h.firstCard.getView().setVisibility(View.GONE);
                h.secondCard.getView().setVisibility(View.GONE);
                return;
            }
            GameLiveData.GameLiveItem firstItem = live.items.get(0);
            GameLiveData.GameLiveItem secondItem = null;
            // The second card is used when there are two or more items. With three or more
            // items, only the first two are shown.
            if (live.items.size() >= 2) {
                secondItem = live.items.get(1);
            }

            // A new view model per card keeps the two cards' data separate. Scene 19 is applied
            // both through setCurrentScene and as the last setData argument.
            VideoCardViewModel viewModel = new VideoCardViewModel();
            viewModel.setCurrentScene(19);
            viewModel.setData(firstItem, firstItem.appId, firstItem.appName, 19);
            h.firstCard.bind(viewModel);
            h.firstCard.getView().setVisibility(View.VISIBLE);

            // Example: with one entry, the second card is hidden and then bound with the first
            // entry. A recycled holder's hidden card therefore no longer carries an earlier row's
            // entry.
            if (secondItem != null) {
                h.secondCard.getView().setVisibility(View.VISIBLE);
            } else {
                h.secondCard.getView().setVisibility(View.GONE);
                secondItem = firstItem;
            }

            // Both branches above leave secondItem non-null, so this binding runs in every case
            // that reaches here.
            viewModel = new VideoCardViewModel();
            viewModel.setCurrentScene(19);
            viewModel.setData(secondItem, secondItem.appId, secondItem.appName, 19);
            h.secondCard.bind(viewModel);
        }
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
}
