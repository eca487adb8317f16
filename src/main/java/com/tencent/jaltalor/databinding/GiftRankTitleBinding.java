/*
 * Declares the view binding for the gift_rank_title layout. Sixteen views are exposed as final
 * fields, among them the rank texts, the header and title images, the day and week radio buttons
 * and the invisible-privilege switch. One bindable AnchorStarActivityRank variable is also
 * declared. Concrete subclasses must implement setAnchorRank. getAnchorRank only returns
 * mAnchorRank, so it reflects the variable once a subclass has stored it there. The inflate
 * overloads inflate the layout through DataBindingUtil, and the bind overloads attach to a view
 * that already exists. Both use the default DataBindingComponent when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.gift.AnchorStarActivityRank;
import com.tencent.jaltalor.presentation.widget.SegmentedGroup;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class GiftRankTitleBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView anchorRank;
    @NonNull
    public final RelativeLayout banner;
    @NonNull
    public final BaseTextView btvSwitchInvisiblePrivilege;
    @NonNull
    public final RadioButton dayTitle;
    @NonNull
    public final BaseTextView diff;
    @NonNull
    public final JaltaLorDraweeView headerIcon;
    @NonNull
    public final ImageView ivSwitchInvisiblePrivelege;
    @NonNull
    public final LinearLayout llRootSwitchInvisiblePrivilege;
    @NonNull
    public final BaseTextView num;
    @NonNull
    public final SegmentedGroup rankControl;
    @NonNull
    public final RelativeLayout rlRootRankControl;
    @NonNull
    public final JaltaLorDraweeView title;
    @NonNull
    public final JaltaLorDraweeView totalRank;
    @NonNull
    public final JaltaLorDraweeView totalRankArrows;
    @NonNull
    public final BaseTextView value;
    @NonNull
    public final RadioButton weekTitle;
    /**
     * The Bindable annotation lets the data binding library give this variable a property id. The
     * field is null until something assigns it, because the constructor leaves it unset.
     */
    @Bindable
    protected AnchorStarActivityRank mAnchorRank;

    /**
     * The views arrive in alphabetical order of field name. Callers must keep that order, since
     * several parameters share a type (four BaseTextViews, four JaltaLorDraweeViews), and swapping
     * two of them would still compile.
     */
    protected GiftRankTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BaseTextView anchorRank, RelativeLayout banner, BaseTextView btvSwitchInvisiblePrivilege, RadioButton dayTitle, BaseTextView diff, JaltaLorDraweeView headerIcon, ImageView ivSwitchInvisiblePrivelege, LinearLayout llRootSwitchInvisiblePrivilege, BaseTextView num, SegmentedGroup rankControl, RelativeLayout rlRootRankControl, JaltaLorDraweeView title, JaltaLorDraweeView totalRank, JaltaLorDraweeView totalRankArrows, BaseTextView value, RadioButton weekTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorRank = anchorRank;
        this.banner = banner;
        this.btvSwitchInvisiblePrivilege = btvSwitchInvisiblePrivilege;
        this.dayTitle = dayTitle;
        this.diff = diff;
        this.headerIcon = headerIcon;
        this.ivSwitchInvisiblePrivelege = ivSwitchInvisiblePrivelege;
        this.llRootSwitchInvisiblePrivilege = llRootSwitchInvisiblePrivilege;
        this.num = num;
        this.rankControl = rankControl;
        this.rlRootRankControl = rlRootRankControl;
        this.title = title;
        this.totalRank = totalRank;
        this.totalRankArrows = totalRankArrows;
        this.value = value;
        this.weekTitle = weekTitle;
    }

    /**
     * The annotation allows null. What the views show for a given rank is decided by the concrete
     * subclass.
     */
    public abstract void setAnchorRank(@Nullable AnchorStarActivityRank anchorRank);

    @Nullable
    public AnchorStarActivityRank getAnchorRank() {
        return mAnchorRank;
    }

    @NonNull
    public static GiftRankTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root. With a null root,
        // nothing is attached.
        return DataBindingUtil.<GiftRankTitleBinding>inflate(inflater, R.layout.gift_rank_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GiftRankTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false are passed, so the returned root view is not attached to
        // anything.
        return DataBindingUtil.<GiftRankTitleBinding>inflate(inflater, R.layout.gift_rank_title, null, false, bindingComponent);
    }

    public static GiftRankTitleBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftRankTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from gift_rank_title. The cast narrows the generic binding that
        // is returned for that layout id.
        return (GiftRankTitleBinding)bind(bindingComponent, view, R.layout.gift_rank_title);
    }
}
