/*
 * Declares the binding type for the technical_statists_card_layout layout: the view fields that
 * layout exposes, the bindable TechnicalStatisticCardModel, and static factory methods. The
 * inflate overloads create the views from the layout resource, while the bind overloads wrap a
 * view that already exists. Each overload without a component uses DataBindingUtil's default
 * component. A subclass must supply setTechnical, which stores the model and schedules a rebind.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticCardModel;

public abstract class TechnicalStatistsCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView technicalCardHeadImage;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView technicalCardIndicator;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView technicalCardInfo;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView technicalCardLevel;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView technicalCardName;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView technicalCardPlayer;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView technicalCardScore;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView technicalEquipFive;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView technicalEquipFour;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView technicalEquipOne;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView technicalEquipSix;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView technicalEquipThree;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView technicalEquipTwo;

    @Bindable
    protected TechnicalStatisticCardModel mTechnical;

    /**
     * Stores the thirteen views passed in; _localFieldCount tells the base class how many
     * observable slots to reserve.
     */
    protected TechnicalStatistsCardLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView technicalCardHeadImage
        , com.tencent.jaltalor.component.common.ui.BaseTextView technicalCardIndicator
        , com.tencent.jaltalor.component.common.ui.BaseTextView technicalCardInfo
        , com.tencent.jaltalor.component.common.ui.BaseTextView technicalCardLevel
        , com.tencent.jaltalor.component.common.ui.BaseTextView technicalCardName
        , com.tencent.jaltalor.component.common.ui.BaseTextView technicalCardPlayer
        , com.tencent.jaltalor.component.common.ui.BaseTextView technicalCardScore
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView technicalEquipFive
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView technicalEquipFour
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView technicalEquipOne
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView technicalEquipSix
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView technicalEquipThree
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView technicalEquipTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.technicalCardHeadImage = technicalCardHeadImage;
        this.technicalCardIndicator = technicalCardIndicator;
        this.technicalCardInfo = technicalCardInfo;
        this.technicalCardLevel = technicalCardLevel;
        this.technicalCardName = technicalCardName;
        this.technicalCardPlayer = technicalCardPlayer;
        this.technicalCardScore = technicalCardScore;
        this.technicalEquipFive = technicalEquipFive;
        this.technicalEquipFour = technicalEquipFour;
        this.technicalEquipOne = technicalEquipOne;
        this.technicalEquipSix = technicalEquipSix;
        this.technicalEquipThree = technicalEquipThree;
        this.technicalEquipTwo = technicalEquipTwo;
    }
    /**
     * Implemented by the generated subclass; null clears the model.
     */
    public abstract void setTechnical(@Nullable TechnicalStatisticCardModel Technical);
    @Nullable
    public TechnicalStatisticCardModel getTechnical() {
        return mTechnical;
    }

    /**
     * attachToRoot is passed through, so with true the new views are added to root.
     */
    @NonNull
    public static TechnicalStatistsCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil picks the generated subclass that matches the layout id and component.
     */
    @NonNull
    public static TechnicalStatistsCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TechnicalStatistsCardLayoutBinding>inflate(inflater, R.layout.technical_statists_card_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so layout parameters from a parent are not applied.
     */
    @NonNull
    public static TechnicalStatistsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TechnicalStatistsCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TechnicalStatistsCardLayoutBinding>inflate(inflater, R.layout.technical_statists_card_layout, null, false, bindingComponent);
    }
    /**
     * Uses the default component, which may be null when none has been set.
     */
    public static TechnicalStatistsCardLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the binding over an existing view that was inflated from
     * technical_statists_card_layout, using its layout id.
     */
    public static TechnicalStatistsCardLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TechnicalStatistsCardLayoutBinding)bind(bindingComponent, view, R.layout.technical_statists_card_layout);
    }
}
