/*
 * Shows a list of games or leagues as plain TextViews inside a panel. The item that is the same
 * object as the selected one is marked selected. Tapping an item hides the panel and then hands
 * the item to the SelectListener, and the close button only hides it. Every hide and show goes
 * through the overridden setVisibility, which tells the GoneListener only when the visibility
 * really changes. setData replaces the list contents and refreshes the adapter.
 */
package com.tencent.jaltalor.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.game.GameBattleItem;
import com.tencent.jaltalor.data.model.league.LeagueRecommendTab;
import com.tencent.jaltalor.databinding.GameSortViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel over the league page that lists its games (or leagues) to pick one: a pick is handed to
 * the SelectListener and closes the panel, as the close button does; the GoneListener hears it
 * show and go.
 */
public class GameSortView extends FrameLayout {
    public interface SelectListener {
        void onSelect(Object item);
    }

    public interface GoneListener {
        void onGone();

        void onShow();
    }

    private final GameSortViewBinding binding;
    private final List<Object> items = new ArrayList<>();
    private Object selected;
    private SelectListener selectListener;
    private GoneListener goneListener;

    public GameSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = GameSortViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Hiding through setVisibility, not directly, makes the GoneListener hear it.
        binding.gameSortClose.setOnClickListener(v -> setVisibility(GONE));
        binding.gameList.setLayoutManager(new LinearLayoutManager(context));
        binding.gameList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Object item = items.get(position);
                TextView text = (TextView) holder.itemView;
                // A GameBattleItem shows its gameName and a LeagueRecommendTab its name. Anything
                // else shows String.valueOf, so a null item shows "null".
                text.setText(item instanceof GameBattleItem ? ((GameBattleItem) item).gameName
                        : item instanceof LeagueRecommendTab ? ((LeagueRecommendTab) item).name : String.valueOf(item));
                // Selection is compared by identity, so an equal but different object is not
                // marked.
                text.setSelected(item == selected);
                text.setOnClickListener(v -> {
                    // The panel hides before the listener is told, so the GoneListener's onGone
                    // runs before onSelect.
                    setVisibility(GONE);
                    if (selectListener != null) {
                        selectListener.onSelect(item);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public void setSelectListener(SelectListener listener) {
        selectListener = listener;
    }

    public void setOnGoneListener(GoneListener listener) {
        goneListener = listener;
    }

    /**
     * The items are copied into the view's own list, so later changes to the caller's list are not
     * seen, and a null list just empties the panel.
     */
    public void setData(List<Object> items, Object selected) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        this.selected = selected;
        binding.gameList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setVisibility(int visibility) {
        // The change is measured before super runs. Calling with the current visibility tells no
        // one, and INVISIBLE counts as gone just like GONE.
        boolean changed = visibility != getVisibility();
        super.setVisibility(visibility);
        if (changed && goneListener != null) {
            if (visibility == VISIBLE) {
                goneListener.onShow();
            } else {
                goneListener.onGone();
            }
        }
    }
}
