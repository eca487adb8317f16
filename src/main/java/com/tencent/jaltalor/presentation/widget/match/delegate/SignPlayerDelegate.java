/*
 * Adds a player row to the sign-up page: each MatchPlayerInfo becomes one full-width text view
 * showing the player's nickname.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.match.MatchPlayerInfo;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * A player row of the sign-up page (a MatchPlayerInfo): the player's nickname.
 */
public class SignPlayerDelegate extends AbsListItemAdapterDelegate<MatchPlayerInfo, Object, RecyclerView.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // Chosen by runtime type, so every MatchPlayerInfo position in the list is bound here.
        return item instanceof MatchPlayerInfo;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Built in code, so the layout params have to be set by hand.
        TextView name = new BaseTextView(parent.getContext());
        // Full width, with the height wrapping the nickname text.
        name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(name) {};
    }

    @Override
    protected void onBindViewHolder(@NonNull MatchPlayerInfo item, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((TextView) holder.itemView).setText(item.nick);
    }
}
