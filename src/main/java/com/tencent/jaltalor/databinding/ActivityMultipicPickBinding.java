/*
 * Abstract binding for the activity_multipic_pick layout. It exposes two BaseTextView buttons, a
 * RecyclerView and the root RelativeLayout, along with a bindable MultiPicPickModel variable. The
 * static inflate and bind overloads produce instances through DataBindingUtil, using the default
 * component when none is given. The concrete subclass supplies the views and implements
 * setPicPick, which stores the model and schedules a rebind that copies the model's observable
 * values onto the buttons.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.picturepick.MultiPicPickModel;

public abstract class ActivityMultipicPickBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView confirmBtn;
    /**
     * Backs the buttons' text, enabled state, color and click listener; it stays null until
     * setPicPick is called.
     */
    @Bindable
    protected MultiPicPickModel mPicPick;
    @NonNull
    public final RelativeLayout multiPicPickRoot;
    @NonNull
    public final RecyclerView pictureList;
    @NonNull
    public final BaseTextView previewBtn;

    /**
     * _localFieldCount tells the base class how many observable-field registration slots to
     * reserve; the subclass passes 3.
     */
    protected ActivityMultipicPickBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BaseTextView confirmBtn, RelativeLayout multiPicPickRoot, RecyclerView pictureList, BaseTextView previewBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmBtn = confirmBtn;
        this.multiPicPickRoot = multiPicPickRoot;
        this.pictureList = pictureList;
        this.previewBtn = previewBtn;
    }

    public @Nullable
    MultiPicPickModel getPicPick() {
        // Returns the stored model as is, or null if none was set.
        return this.mPicPick;
    }

    /**
     * The subclass stores the model in mPicPick, marks it dirty and requests a rebind so the
     * buttons reflect it.
     */
    public abstract void setPicPick(@Nullable MultiPicPickModel picPick);

    @NonNull
    public static ActivityMultipicPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMultipicPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated root to root; with false, root only supplies layout
        // params.
        return (ActivityMultipicPickBinding)DataBindingUtil.inflate(inflater, R.layout.activity_multipic_pick, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMultipicPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMultipicPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is detached and has no parent-supplied layout
        // params.
        return (ActivityMultipicPickBinding)DataBindingUtil.inflate(inflater, R.layout.activity_multipic_pick, (ViewGroup)null, false, bindingComponent);
    }

    public static ActivityMultipicPickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMultipicPickBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a hierarchy inflated from activity_multipic_pick.
        return (ActivityMultipicPickBinding)bind(bindingComponent, view, R.layout.activity_multipic_pick);
    }
}
