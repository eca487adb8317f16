/*
 * An adapter delegate that claims items that are ItemViewConfig with the accompany-anchor view
 * type and inflates a data-binding row for them. It binds the AccompanyAnchorInfo they carry: the
 * avatar picture directly, everything else through an AccompanyAnchorViewModel. A tap starts
 * AccompanyAnchorSkillActivity for that anchor with the skillId given to the constructor, so one
 * delegate serves one skill's list.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.databinding.AccompanyAnchorItemLayoutBinding;
import com.tencent.jaltalor.presentation.activity.accompany.AccompanyAnchorSkillActivity;
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyAnchorViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorInfo;

import java.util.List;

/**
 * An anchor of an accompany skill's plaza (view type 43): the anchor's picture, name and price; a
 * tap opens the anchor's page of that skill.
 */
public class AccompanyPlazaAdapterDelegate extends AdapterDelegate<List<Object>> {
    private final Context context;
    /**
     * Fixed for this delegate and passed along with every anchor tap.
     */
    private final int skillId;

    public AccompanyPlazaAdapterDelegate(Context context, int skillId) {
        this.context = context;
        this.skillId = skillId;
    }

    /**
     * Keeps the binding so that a rebind does not have to look up views again.
     */
    static class AnchorViewHolder extends RecyclerView.ViewHolder {
        final AccompanyAnchorItemLayoutBinding binding;

        AnchorViewHolder(AccompanyAnchorItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object obj = items.get(position);
        // The type check comes first, so onBindViewHolder can cast the item to ItemViewConfig for
        // positions accepted here.
        return obj instanceof ItemViewConfig && ((ItemViewConfig) obj).viewType == ItemViewConfig.VIEW_TYPE_ACCOMPANY_ANCHOR;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row itself.
        return new AnchorViewHolder(AccompanyAnchorItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // The cast relies on isForViewType having accepted this position; a holder or data of any
        // other kind leaves the row unchanged.
        Object data = ((ItemViewConfig) items.get(position)).data;
        if (!(holder instanceof AnchorViewHolder) || !(data instanceof AccompanyAnchorInfo)) {
            return;
        }
        AccompanyAnchorInfo anchor = (AccompanyAnchorInfo) data;
        AnchorViewHolder anchorHolder = (AnchorViewHolder) holder;
        anchorHolder.binding.avatarView.setImageURI(anchor.pic_url);
        anchorHolder.binding.setViewModel(new AccompanyAnchorViewModel(anchor));
        // Applies the new view model now instead of on the next frame, so a recycled row does not
        // briefly show the previous anchor.
        anchorHolder.binding.executePendingBindings();
        // Set again on each bind with this anchor captured, so a recycled row opens the anchor it
        // now shows.
        anchorHolder.itemView.setOnClickListener(v -> AccompanyAnchorSkillActivity.start(context, anchor.anchor_id, skillId));
    }
}
