/*
 * Declares the holder for the top push layout, with two header images, a state bar and a type
 * icon, plus a TopPushViewModel kept in mData. A subclass must implement setData, while getData
 * just reads the field. The inflate and bind overloads all route to DataBindingUtil with
 * R.layout.top_push_layout, using the default DataBindingComponent when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.push.TopPushViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class TopPushLayoutBinding extends ViewDataBinding {

    /**
     * Protected so a subclass's setData can write it; nothing here sets it, so getData returns
     * null until one does.
     */
    @Bindable
    protected TopPushViewModel mData;

    @NonNull
    public final  JaltaLorDraweeView anchorHeader1;

    @NonNull
    public final  JaltaLorDraweeView anchorHeader2;

    @NonNull
    public final  RelativeLayout stateBar;

    @NonNull
    public final  ImageView typeIcon;

    /**
     * The view arguments are stored as final fields, so they refer to the same views for the life
     * of the binding.
     */
    protected TopPushLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, JaltaLorDraweeView anchorHeader1, JaltaLorDraweeView anchorHeader2,
            RelativeLayout stateBar, ImageView typeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorHeader1 = anchorHeader1;
        this.anchorHeader2 = anchorHeader2;
        this.stateBar = stateBar;
        this.typeIcon = typeIcon;
    }

    /**
     * Each concrete binding supplies this; the base class only declares it and exposes the stored
     * field through getData.
     */
    public abstract void setData(@Nullable TopPushViewModel data);

    @Nullable
    public TopPushViewModel getData() {
        return mData;
    }

    @NonNull
    public static TopPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TopPushLayoutBinding>inflate(inflater, R.layout.top_push_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TopPushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root has no parent and the
        // caller attaches it.
        return DataBindingUtil.<TopPushLayoutBinding>inflate(inflater, R.layout.top_push_layout, null, false, bindingComponent);
    }

    public static TopPushLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TopPushLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to build for the view, so the
        // view must come from top_push_layout for the cast to hold.
        return (TopPushLayoutBinding)bind(bindingComponent, view, R.layout.top_push_layout);
    }
}
