/*
 * Declares the typed view fields and the card-model variable of a hot-picture card layout, and
 * leaves setHotVideo to a subclass. Callers get an instance from one of the static inflate or bind
 * methods, and every one of them goes through DataBindingUtil with the same layout resource. They
 * then attach a model with setHotVideo, and getHotVideo returns whatever was last stored in
 * mHotVideo.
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
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueHotVideoCardModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class LeagueHotPicLibCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final JaltaLorDraweeView hotVideoCardImg1;
    @NonNull
    public final JaltaLorDraweeView hotVideoCardImg2;
    @NonNull
    public final JaltaLorDraweeView hotVideoCardImg3;
    @NonNull
    public final View hotVideoCardLine;
    @NonNull
    public final BaseTextView hotVideoCardPerson;
    @NonNull
    public final BaseTextView hotVideoCardPublisherText;
    @NonNull
    public final BaseTextView hotVideoCardTitle;
    @NonNull
    public final BaseTextView hotVideoCardTotalPics;
    @NonNull
    public final LinearLayout imageContent;
    /**
     * This class never assigns the model itself. getHotVideo returns it as is, so it reads null
     * until the subclass's setHotVideo stores a value.
     */
    @Bindable
    protected LeagueHotVideoCardModel mHotVideo;

    /**
     * Each view argument is stored once and never reassigned. The subclass decides which inflated
     * view fills each parameter.
     */
    protected LeagueHotPicLibCardLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView hotVideoCardImg1,
                                               JaltaLorDraweeView hotVideoCardImg2, JaltaLorDraweeView hotVideoCardImg3, View hotVideoCardLine, BaseTextView hotVideoCardPerson,
                                               BaseTextView hotVideoCardPublisherText, BaseTextView hotVideoCardTitle, BaseTextView hotVideoCardTotalPics, LinearLayout imageContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotVideoCardImg1 = hotVideoCardImg1;
        this.hotVideoCardImg2 = hotVideoCardImg2;
        this.hotVideoCardImg3 = hotVideoCardImg3;
        this.hotVideoCardLine = hotVideoCardLine;
        this.hotVideoCardPerson = hotVideoCardPerson;
        this.hotVideoCardPublisherText = hotVideoCardPublisherText;
        this.hotVideoCardTitle = hotVideoCardTitle;
        this.hotVideoCardTotalPics = hotVideoCardTotalPics;
        this.imageContent = imageContent;
    }

    /**
     * The subclass implements this and decides how a new model marks the card for rebinding.
     */
    public abstract void setHotVideo(@Nullable LeagueHotVideoCardModel hotVideo);

    @Nullable
    public LeagueHotVideoCardModel getHotVideo() {
        return mHotVideo;
    }

    /**
     * Uses the process-wide default component. attachToRoot decides whether the card is added to
     * root or whether root only supplies layout parameters.
     */
    @NonNull
    public static LeagueHotPicLibCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeagueHotPicLibCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LeagueHotPicLibCardLayoutBinding>inflate(inflater, R.layout.league_hot_pic_lib_card_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LeagueHotPicLibCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the card is inflated detached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static LeagueHotPicLibCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LeagueHotPicLibCardLayoutBinding>inflate(inflater, R.layout.league_hot_pic_lib_card_layout, null, false, component);
    }

    public static LeagueHotPicLibCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated. The cast only holds if that view came from this card
     * layout.
     */
    public static LeagueHotPicLibCardLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LeagueHotPicLibCardLayoutBinding) bind(component, view, R.layout.league_hot_pic_lib_card_layout);
    }
}
