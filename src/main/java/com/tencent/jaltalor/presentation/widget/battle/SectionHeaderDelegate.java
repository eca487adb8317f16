/*
 * Claims every SectionHeader and shows a text chosen by its state. On click it calls back into
 * MyBattleActivity with the header's sectionType.
 */
package com.tencent.jaltalor.presentation.widget.battle;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.battle.SectionHeader;
import com.tencent.jaltalor.presentation.activity.MyBattleActivity;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * The row under a section of the user's battle list. By the header's state: 0 loads the next page,
 * 2 (all loaded) folds the section, 3 (folded) unfolds it, 4 (a page failed) loads again.
 */
public class SectionHeaderDelegate extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof SectionHeader;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CommonViewHolder(BattleListDelegate.createRow(parent));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        SectionHeader header = (SectionHeader) items.get(position);
        TextView row = (TextView) holder.itemView;
        // Any state other than 2, 3 or 4, such as 0, shows the "more" text.
        row.setText(header.state == 2 ? R.string.my_battle_section_fold
                : header.state == 3 ? R.string.my_battle_section_unfold
                : header.state == 4 ? R.string.retry : R.string.my_battle_section_more);
        // The listener is replaced on every bind, and it reads header.state when tapped, not when
        // bound.
        row.setOnClickListener(v -> {
            // Rows shown outside MyBattleActivity do nothing on tap, and this check keeps the cast
            // below from failing.
            if (!MyBattleActivity.isMyBattleActivity(v.getContext())) {
                return;
            }
            MyBattleActivity activity = (MyBattleActivity) v.getContext();
            // As with the text, the else branch takes state 4, state 0 and any other value alike,
            // so each of them requests the list.
            if (header.state == 2) {
                activity.refreshBattle(header.sectionType);
            } else if (header.state == 3) {
                activity.removeBattle(header.sectionType);
            } else {
                activity.requestBattleList(header.sectionType);
            }
        });
    }
}
