/*
 * Declares the abstract binding for the league_hot_video_card_layout layout. It holds ten view
 * references handed in through the constructor and the bindable LeagueHotVideoCardModel in
 * mHotVideo. The static inflate and bind methods create or attach a binding through
 * DataBindingUtil with this layout's resource id, using the default DataBindingComponent when none
 * is given. setHotVideo is abstract, so storing the model and refreshing the views belong to the
 * subclass.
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
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueHotVideoCardModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class LeagueHotVideoCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final JaltaLorDraweeView hotVideoCardImg;
    @NonNull
    public final View hotVideoCardImgBk1;
    @NonNull
    public final View hotVideoCardImgBk2;
    @NonNull
    public final View hotVideoCardLine;
    @NonNull
    public final BaseTextView hotVideoCardPerson;
    @NonNull
    public final BaseTextView hotVideoCardPublisherText;
    @NonNull
    public final BaseTextView hotVideoCardTag;
    @NonNull
    public final BaseTextView hotVideoCardTimeLabel;
    @NonNull
    public final BaseTextView hotVideoCardTitle;
    @NonNull
    public final RelativeLayout imageContent;
    /**
     * It is not assigned in this class, so getHotVideo returns null until a subclass stores a
     * model.
     */
    @Bindable
    protected LeagueHotVideoCardModel mHotVideo;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * track. The views are set once here and are final.
     */
    protected LeagueHotVideoCardLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView hotVideoCardImg, View hotVideoCardImgBk1, View hotVideoCardImgBk2, View hotVideoCardLine, BaseTextView hotVideoCardPerson, BaseTextView hotVideoCardPublisherText, BaseTextView hotVideoCardTag, BaseTextView hotVideoCardTimeLabel, BaseTextView hotVideoCardTitle, RelativeLayout imageContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotVideoCardImg = hotVideoCardImg;
        this.hotVideoCardImgBk1 = hotVideoCardImgBk1;
        this.hotVideoCardImgBk2 = hotVideoCardImgBk2;
        this.hotVideoCardLine = hotVideoCardLine;
        this.hotVideoCardPerson = hotVideoCardPerson;
        this.hotVideoCardPublisherText = hotVideoCardPublisherText;
        this.hotVideoCardTag = hotVideoCardTag;
        this.hotVideoCardTimeLabel = hotVideoCardTimeLabel;
        this.hotVideoCardTitle = hotVideoCardTitle;
        this.imageContent = imageContent;
    }

    public abstract void setHotVideo(@Nullable LeagueHotVideoCardModel hotVideo);

    @Nullable
    public LeagueHotVideoCardModel getHotVideo() {
        return mHotVideo;
    }

    @NonNull
    public static LeagueHotVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate variant ends in a DataBindingUtil call with this layout id. When root is
     * non-null and attachToRoot is true, the inflated view is added to root.
     */
    @NonNull
    public static LeagueHotVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LeagueHotVideoCardLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_hot_video_card_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LeagueHotVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and attachToRoot false, so the returned root view is detached from any
     * parent.
     */
    @NonNull
    public static LeagueHotVideoCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LeagueHotVideoCardLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_hot_video_card_layout, null, false, bindingComponent);
    }
    public static LeagueHotVideoCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated from this layout and casts the base class's result to
     * this type.
     */
    public static LeagueHotVideoCardLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LeagueHotVideoCardLayoutBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.league_hot_video_card_layout);
    }
}
