/*
 * Declares the binding type for the land_bottom_bar_layout layout. It holds final references to
 * thirteen of its views, set once in the constructor, and a CommonControllerViewModel variable
 * that a subclass stores through setLandLiveBottom. The static inflate overloads build the views
 * from a LayoutInflater, and bind wraps a view that is already inflated. When the caller passes no
 * DataBindingComponent, both use DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.widget.LazyImageView;
import com.tencent.jaltalor.presentation.widget.gift.GiftBtn;
import com.tencent.jaltalor.presentation.widget.video.controller.VideoSeekBar;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;

/**
 * Abstract because setLandLiveBottom has no body here.
 */
public abstract class LandBottomBarLayoutBinding extends ViewDataBinding {
    
    @NonNull
    public final Button backLive;
    
    @NonNull
    public final LazyImageView bottomMoreBtn;
    
    @NonNull
    public final EmocationEditText complainEdit;
    
    @NonNull
    public final View fakeBtnToast;
    
    @NonNull
    public final BaseTextView fakeText;
    
    @NonNull
    public final LazyImageView fakeTextBtn;
    
    @NonNull
    public final GiftBtn giftBtn;
    
    @NonNull
    public final View giftToast;
    
    @NonNull
    public final CustomGifImageView iconLive;
    
    @NonNull
    public final LazyImageView landPlayStartPauseBtn;
    
    @NonNull
    public final LinearLayout liveStateContainer;
    
    @NonNull
    public final LinearLayout playingEntranceParent;
    
    @NonNull
    public final VideoSeekBar videoSeekBar;
    
    /**
     * Marked Bindable so the variable can be referenced from the layout, and it stays null until a
     * subclass stores a model.
     */
    @Bindable
    protected CommonControllerViewModel mLandLiveBottom;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observable slots, and the view
     * arguments are assigned in the order given, so callers must pass them in that same order.
     */
    protected LandBottomBarLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button backLive
        , LazyImageView bottomMoreBtn
        , EmocationEditText complainEdit
        , View fakeBtnToast
        , BaseTextView fakeText
        , LazyImageView fakeTextBtn
        , GiftBtn giftBtn
        , View giftToast
        , CustomGifImageView iconLive
        , LazyImageView landPlayStartPauseBtn
        , LinearLayout liveStateContainer
        , LinearLayout playingEntranceParent
        , VideoSeekBar videoSeekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLive = backLive;
        this.bottomMoreBtn = bottomMoreBtn;
        this.complainEdit = complainEdit;
        this.fakeBtnToast = fakeBtnToast;
        this.fakeText = fakeText;
        this.fakeTextBtn = fakeTextBtn;
        this.giftBtn = giftBtn;
        this.giftToast = giftToast;
        this.iconLive = iconLive;
        this.landPlayStartPauseBtn = landPlayStartPauseBtn;
        this.liveStateContainer = liveStateContainer;
        this.playingEntranceParent = playingEntranceParent;
        this.videoSeekBar = videoSeekBar;
    }
    /**
     * The implementation is expected to store the model in mLandLiveBottom, which the getter
     * returns.
     */
    public abstract void setLandLiveBottom(@Nullable CommonControllerViewModel LandLiveBottom);
    @Nullable
    public CommonControllerViewModel getLandLiveBottom() {
        return mLandLiveBottom;
    }
    @NonNull
    public static LandBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LandBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LandBottomBarLayoutBinding>inflate(inflater, R.layout.land_bottom_bar_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LandBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LandBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LandBottomBarLayoutBinding>inflate(inflater, R.layout.land_bottom_bar_layout, null, false, bindingComponent);
    }
    /**
     * The cast assumes the view is the root of a land_bottom_bar_layout inflation.
     */
    public static LandBottomBarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LandBottomBarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LandBottomBarLayoutBinding)bind(bindingComponent, view, R.layout.land_bottom_bar_layout);
    }
}
