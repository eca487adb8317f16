/*
 * Copies a player's picture URL, name and short info into bindable fields for a member row and
 * keeps the player's id. Each field starts as an empty string, so a binding never sees null before
 * the constructor sets it.
 */
package com.tencent.jaltalor.presentation.viewmodels.league;

import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.league.LeaguePlayer;

/**
 * <p/>
 * 成员viewModel
 */

public class LeagueMemberViewModel {

    public ObservableField<String> headerUrl = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> briefInfo = new ObservableField<>("");

    private long mUid = 0;


    /**
     * player must be non-null; its fields are copied once and are not tracked afterwards.
     */
    public LeagueMemberViewModel(LeaguePlayer player) {
        headerUrl.set(player.imageUrl);
        name.set(player.name);
        briefInfo.set(player.briefInfo);
        mUid = player.id;
    }

    public void onHeaderClick(View view) {
    }
}
