/*
 * Matches type-25 items and inflates the NearbyMatchItemBinding layout through the activity,
 * keeping the binding on a CommonViewHolder. On each bind it converts the item's LbsMatch into a
 * NearbyMatchItem for the layout. Every row gets the same click listener.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.lbs.LbsMatch;
import com.tencent.jaltalor.data.model.lbs.NearbyMatchItem;
import com.tencent.jaltalor.databinding.NearbyMatchItemBinding;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.item.BattleListItem;

import java.util.List;

/**
 * The battle page's match rows (BattleListItem of type 25 holding an LbsMatch), drawn like the
 * nearby match list's rows; a click goes to the page's listener.
 */
public class BattleMatchDelegate extends AdapterDelegate<List<Object>> {
    private final Activity activity;
    /**
     * One listener serves all rows; it receives only the clicked view, with no position.
     */
    private final View.OnClickListener onItemClickListener;

    public BattleMatchDelegate(Activity activity, View.OnClickListener onItemClickListener) {
        this.activity = activity;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof BattleListItem && ((BattleListItem) items.get(position)).viewType == 25;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating through the activity gives the row the activity's theme. The row is not
        // attached, because RecyclerView adds it.
        NearbyMatchItemBinding binding = NearbyMatchItemBinding.inflate(LayoutInflater.from(activity), parent, false);
        CommonViewHolder holder = new CommonViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        NearbyMatchItemBinding binding = (NearbyMatchItemBinding) ((CommonViewHolder) holder).getBinding();
        // The item's data must be an LbsMatch, or the cast throws.
        binding.setItem(NearbyMatchItem.from((LbsMatch) ((BattleListItem) items.get(position)).data));
        binding.setClickListener(onItemClickListener);
        // Applies the bindings at once so the row is filled before it is laid out.
        binding.executePendingBindings();
    }
}
