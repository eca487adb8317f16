/*
 * Declares the typed binding for the statistics layout: six views, two card containers and four
 * text views, exposed as public final fields, plus one bindable statistics model. The setter is
 * left to the concrete binding, and the static inflate and bind methods create or attach a binding
 * for technical_statists_layout, using the default binding component when none is passed.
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

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticViewModel;
import com.tencent.jaltalor.presentation.widget.layout.CardContainerView;

public abstract class TechnicalStatistsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView technicalCardInfo;
    @NonNull
    public final CardContainerView technicalLeftCard;
    @NonNull
    public final BaseTextView technicalLeftTeamName;
    @NonNull
    public final CardContainerView technicalLoseCard;
    @NonNull
    public final BaseTextView technicalRightTeamKill;
    @NonNull
    public final BaseTextView technicalRightTeamName;
    /**
     * The model last given to setStatists; getStatists returns it unchanged, which may be null.
     */
    @Bindable
    protected TechnicalStatisticViewModel mStatists;

    /**
     * Stores the views found by the concrete binding; the local field count tells the base class
     * how many observables it will track.
     */
    protected TechnicalStatistsLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BaseTextView technicalCardInfo, CardContainerView technicalLeftCard, BaseTextView technicalLeftTeamName, CardContainerView technicalLoseCard, BaseTextView technicalRightTeamKill, BaseTextView technicalRightTeamName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.technicalCardInfo = technicalCardInfo;
        this.technicalLeftCard = technicalLeftCard;
        this.technicalLeftTeamName = technicalLeftTeamName;
        this.technicalLoseCard = technicalLoseCard;
        this.technicalRightTeamKill = technicalRightTeamKill;
        this.technicalRightTeamName = technicalRightTeamName;
    }
    public abstract void setStatists(@Nullable TechnicalStatisticViewModel statists);
    @Nullable
    public TechnicalStatisticViewModel getStatists() {
        return mStatists;
    }

    @NonNull
    public static TechnicalStatistsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches the new root to the parent only when attachToRoot is true; the cast holds because
     * the layout id is fixed to this layout.
     */
    @NonNull
    public static TechnicalStatistsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (TechnicalStatistsLayoutBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.technical_statists_layout, root, attachToRoot, component);
    }
    @NonNull
    public static TechnicalStatistsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent, so the root is returned detached and without parent layout parameters.
     */
    @NonNull
    public static TechnicalStatistsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (TechnicalStatistsLayoutBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.technical_statists_layout, null, false, component);
    }
    public static TechnicalStatistsLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from technical_statists_layout; the cast assumes that layout.
     */
    public static TechnicalStatistsLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TechnicalStatistsLayoutBinding)bind(component, view, com.tencent.jaltalor.R.layout.technical_statists_layout);
    }
}
