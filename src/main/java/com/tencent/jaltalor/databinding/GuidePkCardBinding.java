/*
 * Declares the binding type for the guide_pk_card layout, exposing its one BaseTextView as
 * guideTips. The static inflate and bind overloads all go through DataBindingUtil and fill in the
 * default component when the caller gives none.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class GuidePkCardBinding extends ViewDataBinding {

    @NonNull
    public final BaseTextView guideTips;

    /**
     * localFieldCount is passed up unchanged; the subclass decides how many observable fields it
     * watches.
     */
    protected GuidePkCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,BaseTextView guideTips) {
        super(bindingComponent, root, localFieldCount);
        this.guideTips = guideTips;
    }

    @NonNull
    public static GuidePkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuidePkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id ties this call to guide_pk_card; root and attachToRoot follow the usual
        // LayoutInflater meaning.
        return DataBindingUtil.<GuidePkCardBinding>inflate(inflater, R.layout.guide_pk_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GuidePkCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuidePkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // parent itself.
        return DataBindingUtil.<GuidePkCardBinding>inflate(inflater, R.layout.guide_pk_card, null, false, bindingComponent);
    }

    public static GuidePkCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GuidePkCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from guide_pk_card, since bind looks up
        // the binding for that layout id.
        return (GuidePkCardBinding)bind(bindingComponent, view, R.layout.guide_pk_card);
    }
}
