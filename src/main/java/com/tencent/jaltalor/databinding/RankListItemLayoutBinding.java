/*
 * Declares the binding type for rank_list_item_layout. It holds six views: an image, a name, a
 * position, and three extra text views. It also holds one RankListItemViewModel in mRank, which
 * the subclass must supply through setRank. getRank returns whatever was last stored. The static
 * inflate and bind overloads cast DataBindingUtil results to this type and use the default
 * component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

abstract public class RankListItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankListItemExOne;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankListItemExThree;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankListItemExTwo;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView rankListItemImg;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankListItemName;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankListItemPos;

    @Bindable
    protected com.tencent.jaltalor.presentation.viewmodels.compete.RankListItemViewModel mRank;

    /**
     * The six views arrive already found, in this parameter order, and are stored in the public
     * final fields for the binding's life.
     */
    protected RankListItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, com.tencent.jaltalor.component.common.ui.BaseTextView rankListItemExOne, com.tencent.jaltalor.component.common.ui.BaseTextView rankListItemExThree, com.tencent.jaltalor.component.common.ui.BaseTextView rankListItemExTwo, com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView rankListItemImg, com.tencent.jaltalor.component.common.ui.BaseTextView rankListItemName, com.tencent.jaltalor.component.common.ui.BaseTextView rankListItemPos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankListItemExOne = rankListItemExOne;
        this.rankListItemExThree = rankListItemExThree;
        this.rankListItemExTwo = rankListItemExTwo;
        this.rankListItemImg = rankListItemImg;
        this.rankListItemName = rankListItemName;
        this.rankListItemPos = rankListItemPos;
    }
    /**
     * The subclass decides how a new rank model is stored and how the rebind is triggered; null is
     * allowed.
     */
    public abstract void setRank(@Nullable com.tencent.jaltalor.presentation.viewmodels.compete.RankListItemViewModel Rank);
    @Nullable
    public com.tencent.jaltalor.presentation.viewmodels.compete.RankListItemViewModel getRank() {
        return mRank;
    }

    @NonNull
    public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; otherwise it behaves the same as the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast holds because this layout's binding class extends this type; root may be null
        // only when attachToRoot is false.
        return (RankListItemLayoutBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.rank_list_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // The new view gets no parent and is not attached, so the caller must add it to a
        // container.
        return (RankListItemLayoutBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.rank_list_item_layout, null, false, component);
    }
    public static RankListItemLayoutBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankListItemLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Wraps a view already inflated from rank_list_item_layout rather than creating a new one.
        return (RankListItemLayoutBinding)bind(component, view, R.layout.rank_list_item_layout);
    }

}
