/*
 * Holds typed references to the eight views of the multi_rank_item layout, plus one bindable
 * variable of type LiveIndexGiftRankItemViewModel. Static inflate and bind overloads pass the
 * layout id to DataBindingUtil, which builds a concrete subclass and fills the final view fields
 * once through the protected constructor. The subclass implements setRankItemViewModel, and
 * getRankItemViewModel reads back the field it stores into. Until a model is set, that field is
 * null.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.gift.LiveIndexGiftRankItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Abstract: besides finding views, the subclass must implement the view-model setter.
 */
public abstract class MultiRankItemBinding extends ViewDataBinding {

    @NonNull
    public final JaltaLorDraweeView rankAnchorFace;

    @NonNull
    public final RelativeLayout rankAnchorLayout;

    @NonNull
    public final JaltaLorDraweeView rankAnchorNormalFace;

    @NonNull
    public final ImageView rankFaceBg;

    @NonNull
    public final ImageView rankFaceBottom;

    @NonNull
    public final JaltaLorDraweeView rankFaceIcom;

    @NonNull
    public final LinearLayout rankInfoLayout;

    @NonNull
    public final JaltaLorDraweeView rankItemBg;

    @Bindable
    protected LiveIndexGiftRankItemViewModel mRankItemViewModel;

    /**
     * Takes eight view references in parameter order; _localFieldCount goes to ViewDataBinding for
     * observable tracking.
     */
    protected MultiRankItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , JaltaLorDraweeView rankAnchorFace, RelativeLayout rankAnchorLayout, JaltaLorDraweeView rankAnchorNormalFace
        , ImageView rankFaceBg, ImageView rankFaceBottom, JaltaLorDraweeView rankFaceIcom
        , LinearLayout rankInfoLayout, JaltaLorDraweeView rankItemBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankAnchorFace = rankAnchorFace;
        this.rankAnchorLayout = rankAnchorLayout;
        this.rankAnchorNormalFace = rankAnchorNormalFace;
        this.rankFaceBg = rankFaceBg;
        this.rankFaceBottom = rankFaceBottom;
        this.rankFaceIcom = rankFaceIcom;
        this.rankInfoLayout = rankInfoLayout;
        this.rankItemBg = rankItemBg;
    }
    /**
     * Implemented by the subclass, which decides how a new model is stored and applied; a null
     * argument is allowed.
     */
    public abstract void setRankItemViewModel(@Nullable LiveIndexGiftRankItemViewModel rankItemViewModel);
    @Nullable
    public LiveIndexGiftRankItemViewModel getRankItemViewModel() {
        // Returns the reference the subclass last stored, not a copy, or null before any model has
        // been set.
        return mRankItemViewModel;
    }

    @NonNull
    public static MultiRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultiRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout id resolves to a subclass of this type; attachToRoot
        // decides whether the item is added to root.
        return (MultiRankItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.multi_rank_item,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MultiRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form goes through the default component as well.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultiRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and with no parent, so the caller adds the view later.
        return (MultiRankItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.multi_rank_item,
                null, false, bindingComponent);
    }
    public static MultiRankItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MultiRankItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing multi_rank_item view; a model must still be passed to
        // setRankItemViewModel afterwards.
        return (MultiRankItemBinding)bind(bindingComponent, view, R.layout.multi_rank_item);
    }
}
