/*
 * Declares the six typed views of the rank list row and a bindable slot for the rank list view
 * model, plus static factories that inflate the row layout or bind to a view already inflated from
 * it. A concrete subclass must supply setRankItem. getRankItem returns whatever model is stored in
 * mRankItem. Factories called without a component use DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LeagueRanklistItemBinding extends ViewDataBinding {

    /**
     * The views arrive already cast from the mapped view array; _localFieldCount tells the base
     * class how many observables the subclass may register.
     */
    protected LeagueRanklistItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.component.common.ui.BaseTextView rank
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView rankFace
        , android.widget.ImageView rankFaceBg
        , com.tencent.jaltalor.component.common.ui.BaseTextView rankNickname
        , com.tencent.jaltalor.component.common.ui.BaseTextView rankScore
        , com.tencent.jaltalor.component.common.ui.BaseTextView rankScoreUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rank = rank;
        this.rankFace = rankFace;
        this.rankFaceBg = rankFaceBg;
        this.rankNickname = rankNickname;
        this.rankScore = rankScore;
        this.rankScoreUnit = rankScoreUnit;
    }

    /**
     * An implementation must store the model in mRankItem for getRankItem to return it.
     */
    public abstract void setRankItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankListViewModel RankItem);

    @Nullable
    public com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankListViewModel getRankItem() {
        return mRankItem;
    }

    /**
     * Protected so the subclass can assign it directly; marked bindable so the property can be
     * observed.
     */
    @Bindable
    protected com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankListViewModel mRankItem;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rank;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView rankFace;
    @NonNull
    public final android.widget.ImageView rankFaceBg;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankNickname;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankScore;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankScoreUnit;
    /**
     * Delegates with DataBindingUtil's default component.
     */
    @NonNull
    public static LeagueRanklistItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies the parent for the inflated row, and attachToRoot decides whether the row is
     * added to it.
     */
    @NonNull
    public static LeagueRanklistItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<LeagueRanklistItemBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_ranklist_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LeagueRanklistItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the row is inflated unattached.
     */
    @NonNull
    public static LeagueRanklistItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<LeagueRanklistItemBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_ranklist_item, null, false, bindingComponent);
    }
    public static LeagueRanklistItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The rank list layout id is passed with the view, so the view is expected to be that layout's
     * root.
     */
    public static LeagueRanklistItemBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (LeagueRanklistItemBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.league_ranklist_item);
    }
}
