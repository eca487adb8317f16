/*
 * Abstract binding for the gift_info_show_layout layout, holding twelve view references and a
 * GiftInfoShowViewModel variable. A subclass finds the views and passes them to the constructor,
 * and also supplies setGiftInfoShowData, which writes mGiftInfoShowData and decides how the views
 * refresh. The getter just returns the stored model. Its static inflate and bind overloads hand
 * the work to DataBindingUtil, with the default DataBindingComponent used when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftInfoShowViewModel;

public abstract class GiftInfoShowLayoutBinding extends ViewDataBinding {
    /**
     * Protected so that the subclass's setter can store the model. It stays null until that setter
     * runs.
     */
    @Bindable
    protected GiftInfoShowViewModel mGiftInfoShowData;
    @NonNull
    public final BaseTextView giftDesc;
    @NonNull
    public final BaseTextView giftExpiredInfo;
    @NonNull
    public final CustomGifImageView giftIcon;
    @NonNull
    public final LinearLayout giftInfoContainer;
    @NonNull
    public final View giftInfoLayerDivider;
    @NonNull
    public final BaseTextView giftLevelExp;
    @NonNull
    public final BaseTextView giftName;
    @NonNull
    public final BaseTextView giftPrice;
    @NonNull
    public final BaseTextView giftRankValueInfo;
    @NonNull
    public final LinearLayout llDetailRoot;
    @NonNull
    public final BaseTextView tvDetail;
    @NonNull
    public final BaseTextView tvRankTop1;
    /**
     * The views must be passed in this parameter order, because each argument goes straight into
     * the final field with the same name.
     */
    protected GiftInfoShowLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BaseTextView giftDesc
        , BaseTextView giftExpiredInfo
        , CustomGifImageView giftIcon
        , LinearLayout giftInfoContainer
        , View giftInfoLayerDivider
        , BaseTextView giftLevelExp
        , BaseTextView giftName
        , BaseTextView giftPrice
        , BaseTextView giftRankValueInfo
        , LinearLayout llDetailRoot
        , BaseTextView tvDetail
        , BaseTextView tvRankTop1
        ) {
        // _localFieldCount comes from the subclass and sets how many observable slots the base
        // class reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.giftDesc = giftDesc;
        this.giftExpiredInfo = giftExpiredInfo;
        this.giftIcon = giftIcon;
        this.giftInfoContainer = giftInfoContainer;
        this.giftInfoLayerDivider = giftInfoLayerDivider;
        this.giftLevelExp = giftLevelExp;
        this.giftName = giftName;
        this.giftPrice = giftPrice;
        this.giftRankValueInfo = giftRankValueInfo;
        this.llDetailRoot = llDetailRoot;
        this.tvDetail = tvDetail;
        this.tvRankTop1 = tvRankTop1;
    }
    /**
     * The subclass stores the model and schedules a rebind. A null model is allowed, as the
     * annotation shows.
     */
    public abstract void setGiftInfoShowData(@Nullable GiftInfoShowViewModel GiftInfoShowData);
    @Nullable
    public GiftInfoShowViewModel getGiftInfoShowData() {
        return mGiftInfoShowData;
    }
    @NonNull
    public static GiftInfoShowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftInfoShowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GiftInfoShowLayoutBinding>inflate(inflater, R.layout.gift_info_show_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GiftInfoShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftInfoShowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GiftInfoShowLayoutBinding>inflate(inflater, R.layout.gift_info_show_layout, null, false, bindingComponent);
    }
    public static GiftInfoShowLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from gift_info_show_layout and casts the result to this
     * type.
     */
    public static GiftInfoShowLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GiftInfoShowLayoutBinding)bind(bindingComponent, view, R.layout.gift_info_show_layout);
    }
}
