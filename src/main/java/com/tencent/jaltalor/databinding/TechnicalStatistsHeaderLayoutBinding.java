/*
 * Declares the typed binding for the header layout, with two text views exposed as public final
 * fields and one bindable header model, leaving the setter to the concrete binding. The static
 * inflate and bind methods create or attach the binding for that one layout, falling back to the
 * default binding component when none is given.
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
import com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticHeaderViewModel;

public abstract class TechnicalStatistsHeaderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView technicalCardInfo;
    @NonNull
    public final BaseTextView technicalLeftTeamName;
    /**
     * Holds the model last passed to setStatisticHeader; subclasses read it when binding, and the
     * getter returns it as is, null included.
     */
    @Bindable
    protected TechnicalStatisticHeaderViewModel mStatisticHeader;

    /**
     * Receives the views already located by the concrete binding, plus the count of observable
     * slots it tracks.
     */
    protected TechnicalStatistsHeaderLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BaseTextView technicalCardInfo, BaseTextView technicalLeftTeamName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.technicalCardInfo = technicalCardInfo;
        this.technicalLeftTeamName = technicalLeftTeamName;
    }
    public abstract void setStatisticHeader(@Nullable TechnicalStatisticHeaderViewModel statisticHeader);
    @Nullable
    public TechnicalStatisticHeaderViewModel getStatisticHeader() {
        return mStatisticHeader;
    }

    /**
     * Adds the new root to the parent only when attachToRoot is true; otherwise the parent only
     * supplies layout parameters.
     */
    @NonNull
    public static TechnicalStatistsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TechnicalStatistsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (TechnicalStatistsHeaderLayoutBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.technical_statists_header_layout, root, attachToRoot, component);
    }
    @NonNull
    public static TechnicalStatistsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the root view is returned detached and gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static TechnicalStatistsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (TechnicalStatistsHeaderLayoutBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tencent.jaltalor.R.layout.technical_statists_header_layout, null, false, component);
    }
    public static TechnicalStatistsHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Works on a view already inflated from this layout; the cast assumes the view came from
     * technical_statists_header_layout.
     */
    public static TechnicalStatistsHeaderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TechnicalStatistsHeaderLayoutBinding)bind(component, view, com.tencent.jaltalor.R.layout.technical_statists_header_layout);
    }
}
