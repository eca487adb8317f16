/*
 * Declares the view fields and the rank-item variable for the demand_gift_rank_info_item layout,
 * together with the static entry points that create the binding. The constructor only stores the
 * seven views, and a subclass supplies setRankItem and the binding work. The inflate overloads
 * inflate the layout through DataBindingUtil, while bind wraps a view that is already inflated;
 * the overloads without a DataBindingComponent use the default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView;

/**
 * Each view field is final and non-null, and is set once by the constructor.
 */
public abstract class DemandGiftRankInfoItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View demandGiftRankDivider;
    @NonNull
    public final android.widget.LinearLayout nickLayout;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView rankFace;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankNickname;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankScore;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView userBadges;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView userLevel;
    // variables
    @Bindable
    protected com.tencent.jaltalor.presentation.viewmodels.gift.DemandGiftRankViewModel mRankItem;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * uses. The views are stored exactly as given, so a subclass must pass them in this parameter
     * order.
     */
    protected DemandGiftRankInfoItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View demandGiftRankDivider
        , LinearLayout nickLayout
        , JaltaLorDraweeView rankFace
        , BaseTextView rankNickname
        , BaseTextView rankScore
        , PrivilegeView userBadges
        , PrivilegeView userLevel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.demandGiftRankDivider = demandGiftRankDivider;
        this.nickLayout = nickLayout;
        this.rankFace = rankFace;
        this.rankNickname = rankNickname;
        this.rankScore = rankScore;
        this.userBadges = userBadges;
        this.userLevel = userLevel;
    }
    /**
     * Null is accepted, as the annotation allows; getRankItem returns whatever mRankItem currently
     * holds.
     */
    public abstract void setRankItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.gift.DemandGiftRankViewModel RankItem);
    @Nullable
    public com.tencent.jaltalor.presentation.viewmodels.gift.DemandGiftRankViewModel getRankItem() {
        return mRankItem;
    }
    /**
     * Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static DemandGiftRankInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates demand_gift_rank_info_item and returns its binding, using root for layout
     * parameters and for attachment when attachToRoot is true.
     */
    @NonNull
    public static DemandGiftRankInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root
        , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<DemandGiftRankInfoItemBinding>inflate(inflater, R.layout.demand_gift_rank_info_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static DemandGiftRankInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DemandGiftRankInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<DemandGiftRankInfoItemBinding>inflate(inflater, R.layout.demand_gift_rank_info_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from demand_gift_rank_info_item, using the default component.
     */
    public static DemandGiftRankInfoItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from this layout.
     */
    public static DemandGiftRankInfoItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        return (DemandGiftRankInfoItemBinding)bind(bindingComponent, view, R.layout.demand_gift_rank_info_item);
    }
}
