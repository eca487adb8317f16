/*
 * Declares the holder for the three views of the top menu item layout, a description text, an icon
 * and a name, and the entry points that produce one. Every inflate and bind overload funnels into
 * DataBindingUtil with R.layout.top_menu_index, and the overloads without a DataBindingComponent
 * pass the default one.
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
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class TopMenuIndexBinding extends ViewDataBinding {

    @NonNull
    public final  BaseTextView menuDesc;

    @NonNull
    public final  JaltaLorDraweeView menuIcon;

    @NonNull
    public final  BaseTextView menuName;

    /**
     * Subclasses pass in views they have already found; the fields are final, so the same views
     * stay bound for the life of the binding.
     */
    protected TopMenuIndexBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, BaseTextView menuDesc, JaltaLorDraweeView menuIcon,
            BaseTextView menuName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuDesc = menuDesc;
        this.menuIcon = menuIcon;
        this.menuName = menuName;
    }

    @NonNull
    public static TopMenuIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopMenuIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TopMenuIndexBinding>inflate(inflater, R.layout.top_menu_index, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TopMenuIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopMenuIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned root view is left unattached for the
        // caller to add.
        return DataBindingUtil.<TopMenuIndexBinding>inflate(inflater, R.layout.top_menu_index, null, false, bindingComponent);
    }

    public static TopMenuIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TopMenuIndexBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to build, so the view must come
        // from top_menu_index for this cast to hold.
        return (TopMenuIndexBinding)bind(bindingComponent, view, R.layout.top_menu_index);
    }
}
