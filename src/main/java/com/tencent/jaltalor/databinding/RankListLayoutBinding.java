/*
 * Holds the views of the rank list layout and its bindable RankList view model, and leaves
 * setRankList to a subclass. The fields are a CardContainerView, four game texts, three line texts
 * and rankListMore. Static inflate overloads build the layout from R.layout.rank_list_layout, and
 * bind overloads attach to a view that already exists. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class RankListLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel mRankList;

    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
     * tracks; each view reference is stored once in a final field.
     */
    protected RankListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, int localFieldCount
        , @NonNull com.tencent.jaltalor.presentation.widget.layout.CardContainerView rankListContainer
        , @NonNull com.tencent.jaltalor.component.common.ui.BaseTextView rankListGameFour
        , @NonNull com.tencent.jaltalor.component.common.ui.BaseTextView rankListGameOne
        , @NonNull com.tencent.jaltalor.component.common.ui.BaseTextView rankListGameThree
        , @NonNull com.tencent.jaltalor.component.common.ui.BaseTextView rankListGameTwo
        , @NonNull com.tencent.jaltalor.component.common.ui.BaseTextView rankListLineOne
        , @NonNull com.tencent.jaltalor.component.common.ui.BaseTextView rankListLineThree
        , @NonNull com.tencent.jaltalor.component.common.ui.BaseTextView rankListLineTwo
        , @NonNull com.tencent.jaltalor.component.common.ui.BaseTextView rankListMore
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rankListContainer = rankListContainer;
        this.rankListGameFour = rankListGameFour;
        this.rankListGameOne = rankListGameOne;
        this.rankListGameThree = rankListGameThree;
        this.rankListGameTwo = rankListGameTwo;
        this.rankListLineOne = rankListLineOne;
        this.rankListLineThree = rankListLineThree;
        this.rankListLineTwo = rankListLineTwo;
        this.rankListMore = rankListMore;
    }
    /**
     * Abstract here, so how the model is stored and rebound is decided by the subclass.
     */
    public abstract void setRankList(@Nullable com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel RankList);
    @Nullable
    public com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel getRankList() {
        // Returns whatever model was last stored, or null if none was.
        return mRankList;
    }

    @NonNull
    public final com.tencent.jaltalor.presentation.widget.layout.CardContainerView rankListContainer;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankListGameFour;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankListGameOne;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankListGameThree;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankListGameTwo;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankListLineOne;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankListLineThree;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankListLineTwo;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankListMore;
    @NonNull
    public static RankListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view comes back detached and the
        // caller must add it to a hierarchy.
        return androidx.databinding.DataBindingUtil.<RankListLayoutBinding>inflate(inflater, R.layout.rank_list_layout, null, false, bindingComponent);
    }
    @NonNull
    public static RankListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; when false, root can
        // still be passed and is not given the view.
        return androidx.databinding.DataBindingUtil.<RankListLayoutBinding>inflate(inflater, R.layout.rank_list_layout, root, attachToRoot, bindingComponent);
    }
    public static RankListLayoutBinding bind(@NonNull android.view.View view) {
        // Uses the default component, the same as the one-argument inflate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankListLayoutBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view hierarchy for the rank_list_layout id; the cast expects the
        // binding created for that id to be this type.
        return (RankListLayoutBinding)bind(bindingComponent, view, R.layout.rank_list_layout);
    }
}
