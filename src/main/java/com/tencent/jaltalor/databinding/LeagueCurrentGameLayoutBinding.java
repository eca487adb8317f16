/*
 * Abstract binding for the league_current_game_layout layout. It holds final references to the
 * layout's three RelativeLayouts and five BaseTextViews, plus the bindable
 * LeagueCurrentGameCardModel, and leaves setCurrentGame to subclasses. The static inflate
 * overloads inflate the layout through DataBindingUtil, and bind wraps a view that is already
 * inflated. The overloads without a DataBindingComponent pass DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueCurrentGameCardModel;

public abstract class LeagueCurrentGameLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout currentGameId;
    @NonNull
    public final RelativeLayout gameContent;
    @NonNull
    public final BaseTextView infoTeam;
    @NonNull
    public final BaseTextView infoTime;
    @NonNull
    public final BaseTextView leftTeamName;
    @NonNull
    public final BaseTextView rightTeamName;
    @NonNull
    public final BaseTextView score;
    @NonNull
    public final RelativeLayout teamContent;
    /**
     * Only subclasses assign this, through setCurrentGame; getCurrentGame reads it back and may
     * return null.
     */
    @Bindable
    protected LeagueCurrentGameCardModel mCurrentGame;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
     * this parameter order, so a subclass must pass its casts in the same order.
     */
    protected LeagueCurrentGameLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout currentGameId
        , RelativeLayout gameContent
        , BaseTextView infoTeam
        , BaseTextView infoTime
        , BaseTextView leftTeamName
        , BaseTextView rightTeamName
        , BaseTextView score
        , RelativeLayout teamContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentGameId = currentGameId;
        this.gameContent = gameContent;
        this.infoTeam = infoTeam;
        this.infoTime = infoTime;
        this.leftTeamName = leftTeamName;
        this.rightTeamName = rightTeamName;
        this.score = score;
        this.teamContent = teamContent;
    }
    /**
     * Implementations store the model and schedule a rebind so the views pick up its fields.
     */
    public abstract void setCurrentGame(@Nullable LeagueCurrentGameCardModel CurrentGame);
    @Nullable
    public LeagueCurrentGameCardModel getCurrentGame() {
        return mCurrentGame;
    }

    @NonNull
    public static LeagueCurrentGameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeagueCurrentGameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LeagueCurrentGameLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_current_game_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LeagueCurrentGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeagueCurrentGameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller places the returned root view
        // itself.
        return DataBindingUtil.<LeagueCurrentGameLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_current_game_layout, null, false, bindingComponent);
    }
    public static LeagueCurrentGameLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LeagueCurrentGameLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root of league_current_game_layout, since that layout id
        // picks the binding that the result is cast to.
        return (LeagueCurrentGameLayoutBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.league_current_game_layout);
    }
}
