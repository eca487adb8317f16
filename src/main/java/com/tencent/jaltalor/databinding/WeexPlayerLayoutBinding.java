/*
 * Abstract binding for the weex_player_layout layout that exposes its cover image and play button
 * as final fields. The four inflate overloads all reach DataBindingUtil.inflate with
 * R.layout.weex_player_layout, and they substitute the default DataBindingComponent when none is
 * given. bind wraps a view that has already been inflated, and the concrete subclass supplies the
 * views to the constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class WeexPlayerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final JaltaLorDraweeView coverImg;
    @NonNull
    public final ImageView play;
    /**
     * _localFieldCount is the number of observable field slots the subclass will register;
     * WeexPlayerLayoutBindingImpl passes 0.
     */
    protected WeexPlayerLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , JaltaLorDraweeView coverImg
        , ImageView play
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImg = coverImg;
        this.play = play;
    }
    @NonNull
    public static WeexPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeexPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WeexPlayerLayoutBinding>inflate(inflater, R.layout.weex_player_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WeexPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WeexPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned root is not attached anywhere and
        // gets no layout params from a parent.
        return DataBindingUtil.<WeexPlayerLayoutBinding>inflate(inflater, R.layout.weex_player_layout, null, false, bindingComponent);
    }
    public static WeexPlayerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WeexPlayerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that view is the root of a weex_player_layout inflation.
        return (WeexPlayerLayoutBinding)bind(bindingComponent, view, R.layout.weex_player_layout);
    }
}
