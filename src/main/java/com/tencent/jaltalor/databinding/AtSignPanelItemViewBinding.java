/*
 * Gives typed access to the head, nick and rootLayout views of at_sign_panel_item_view and
 * provides static inflate and bind entry points for that layout. Overloads without a component
 * supply DataBindingUtil's default component and forward to the full ones. Those call
 * DataBindingUtil.inflate or the inherited bind with R.layout.at_sign_panel_item_view. No
 * variables are bound, so callers set the view contents themselves.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class AtSignPanelItemViewBinding extends ViewDataBinding {

    @NonNull
    public final JaltaLorDraweeView head;

    @NonNull
    public final BaseTextView nick;

    @NonNull
    public final LinearLayout rootLayout;


    /**
     * The three views are taken as passed and fixed in final fields for the life of the binding.
     */
    protected AtSignPanelItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     JaltaLorDraweeView head, BaseTextView nick, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.head = head;
        this.nick = nick;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static AtSignPanelItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the view is added to root; when false, root only provides layout
     * parameters and the caller adds the view elsewhere.
     */
    @NonNull
    @SuppressWarnings("deprecation")
    public static AtSignPanelItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AtSignPanelItemViewBinding)DataBindingUtil.inflate(inflater, R.layout.at_sign_panel_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static AtSignPanelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so layout sizes on the item's root are not resolved against any
     * container.
     */
    @NonNull
    @SuppressWarnings("deprecation")
    public static AtSignPanelItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AtSignPanelItemViewBinding>inflate(inflater, R.layout.at_sign_panel_item_view, null, false, component);
    }

    public static AtSignPanelItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from at_sign_panel_item_view for the inherited lookup to return this
     * type.
     */
    @SuppressWarnings("deprecation")
    public static AtSignPanelItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AtSignPanelItemViewBinding)bind(component, view, R.layout.at_sign_panel_item_view);
    }
}
