/*
 * Holds typed references to the views of the gift_rank_info_item layout, together with one
 * bindable GiftRankViewModel, so callers reach each view through a final field instead of looking
 * it up by id. The views are passed in once through the constructor. setRankItem is abstract and
 * is left to a subclass that maps a new item onto these views. The static inflate and bind methods
 * create the instance through DataBindingUtil, using either the default DataBindingComponent or a
 * given one.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftRankViewModel;

public abstract class GiftRankInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView chongbang;
    @NonNull
    public final RelativeLayout giftRankItem;
    @NonNull
    public final TextView giftRankScoreLabel;
    @NonNull
    public final ImageView ivFlagInvisible;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final LinearLayout nickLayout;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rank;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView rankFace;
    @NonNull
    public final ImageView rankImg;
    @NonNull
    public final LinearLayout rankLayout;
    @NonNull
    public final com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView rankLive;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankNickname;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView rankNobleIcon;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankScore;
    @NonNull
    public final LinearLayout scoreContainer;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView tvInvisibleFlag;
    @NonNull
    public final LinearLayout userInfo;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView userLevel;
    /**
     * Holds the last item given to setRankItem; it is read back through getRankItem and stays null
     * until one is set.
     */
    @Bindable
    protected GiftRankViewModel mRankItem;

    /**
     * Called with views already found in the inflated tree; the fields are final, so the same view
     * objects serve the binding for its whole life.
     */
    protected GiftRankInfoItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.component.common.ui.BaseTextView chongbang
        , RelativeLayout giftRankItem
        , TextView giftRankScoreLabel
        , ImageView ivFlagInvisible
        , View line
        , View line1
        , LinearLayout nickLayout
        , com.tencent.jaltalor.component.common.ui.BaseTextView rank
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView rankFace
        , ImageView rankImg
        , LinearLayout rankLayout
        , com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView rankLive
        , com.tencent.jaltalor.component.common.ui.BaseTextView rankNickname
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView rankNobleIcon
        , com.tencent.jaltalor.component.common.ui.BaseTextView rankScore
        , LinearLayout scoreContainer
        , com.tencent.jaltalor.component.common.ui.BaseTextView tvInvisibleFlag
        , LinearLayout userInfo
        , com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView userLevel
        ) {
        // The local field count goes to the base class before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.chongbang = chongbang;
        this.giftRankItem = giftRankItem;
        this.giftRankScoreLabel = giftRankScoreLabel;
        this.ivFlagInvisible = ivFlagInvisible;
        this.line = line;
        this.line1 = line1;
        this.nickLayout = nickLayout;
        this.rank = rank;
        this.rankFace = rankFace;
        this.rankImg = rankImg;
        this.rankLayout = rankLayout;
        this.rankLive = rankLive;
        this.rankNickname = rankNickname;
        this.rankNobleIcon = rankNobleIcon;
        this.rankScore = rankScore;
        this.scoreContainer = scoreContainer;
        this.tvInvisibleFlag = tvInvisibleFlag;
        this.userInfo = userInfo;
        this.userLevel = userLevel;
    }
    /**
     * The parameter is nullable, so the contract allows passing null for the item.
     */
    public abstract void setRankItem(@Nullable GiftRankViewModel RankItem);
    @Nullable
    public GiftRankViewModel getRankItem() {
        // Returns the stored value without triggering any binding work.
        return mRankItem;
    }

    @NonNull
    public static GiftRankInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent; with attachToRoot true the new
        // view is added to root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftRankInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.gift_rank_info_item and returns the binding for that
        // layout, typed as this class by the type argument.
        return androidx.databinding.DataBindingUtil.<GiftRankInfoItemBinding>inflate(inflater, R.layout.gift_rank_info_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GiftRankInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftRankInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or layout parameters, so the caller must attach the returned
        // root view.
        return androidx.databinding.DataBindingUtil.<GiftRankInfoItemBinding>inflate(inflater, R.layout.gift_rank_info_item, null, false, bindingComponent);
    }
    public static GiftRankInfoItemBinding bind(@NonNull View view) {
        // Binds an existing view of this layout with the default component instead of inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GiftRankInfoItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The base bind resolves the binding for R.layout.gift_rank_info_item on the given view,
        // and the result is cast to this type.
        return (GiftRankInfoItemBinding)bind(bindingComponent, view, R.layout.gift_rank_info_item);
    }
}
