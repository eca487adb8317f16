/*
 * Declares the typed view references and the bindable player model slot for the player rank row
 * layout, plus static factories that inflate that layout or attach to a view already inflated from
 * it. A concrete subclass must supply setRankPlayer. Factories called without a component fall
 * back to DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LeagueRankPlayerItemLayoutBinding extends ViewDataBinding {

    /**
     * _localFieldCount tells the base class how many observables the subclass may register
     * listeners on; the six views arrive already cast from the mapped view array.
     */
    protected LeagueRankPlayerItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView rankPlayerListItemImg
        , com.tencent.jaltalor.component.common.ui.BaseTextView rankPlayerListItemName
        , com.tencent.jaltalor.component.common.ui.BaseTextView rankPlayerListItemPos
        , android.widget.ImageView rankPlayerListItemState
        , com.tencent.jaltalor.component.common.ui.BaseTextView rankPlayerListItemTeamName
        , com.tencent.jaltalor.component.common.ui.BaseTextView rankPlayerListItemWin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankPlayerListItemImg = rankPlayerListItemImg;
        this.rankPlayerListItemName = rankPlayerListItemName;
        this.rankPlayerListItemPos = rankPlayerListItemPos;
        this.rankPlayerListItemState = rankPlayerListItemState;
        this.rankPlayerListItemTeamName = rankPlayerListItemTeamName;
        this.rankPlayerListItemWin = rankPlayerListItemWin;
    }

    /**
     * getRankPlayer returns mRankPlayer, so an implementation must store the model in that field
     * for the getter to reflect it.
     */
    public abstract void setRankPlayer(@Nullable com.tencent.jaltalor.presentation.viewmodels.league.RankPlayerViewModel RankPlayer);

    @Nullable
    public com.tencent.jaltalor.presentation.viewmodels.league.RankPlayerViewModel getRankPlayer() {
        return mRankPlayer;
    }

    /**
     * Protected so the subclass can write it directly; marked bindable so the property can be
     * observed.
     */
    @Bindable
    protected com.tencent.jaltalor.presentation.viewmodels.league.RankPlayerViewModel mRankPlayer;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView rankPlayerListItemImg;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankPlayerListItemName;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankPlayerListItemPos;
    @NonNull
    public final android.widget.ImageView rankPlayerListItemState;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankPlayerListItemTeamName;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankPlayerListItemWin;
    /**
     * Delegates with DataBindingUtil's default component.
     */
    @NonNull
    public static LeagueRankPlayerItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies the parent for the inflated row, and attachToRoot decides whether the row is
     * added to it.
     */
    @NonNull
    public static LeagueRankPlayerItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<LeagueRankPlayerItemLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_rank_player_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LeagueRankPlayerItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the row is inflated without being attached to any parent.
     */
    @NonNull
    public static LeagueRankPlayerItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<LeagueRankPlayerItemLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_rank_player_item_layout, null, false, bindingComponent);
    }
    public static LeagueRankPlayerItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is passed along with the view, so the view is expected to be the root of the
     * player row layout.
     */
    public static LeagueRankPlayerItemLayoutBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (LeagueRankPlayerItemLayoutBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.league_rank_player_item_layout);
    }
}
