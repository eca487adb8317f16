/*
 * Exposes the views of layout_title_bar_group_picker as final fields: a left cancel text, the root
 * ConstraintLayout, a content LinearLayout and a title text. A subclass constructor fills them
 * once. The static inflate overloads create the views and binding together through
 * DataBindingUtil, and the bind overloads wrap a view already inflated from this layout. Overloads
 * without a component argument use the default component.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBarGroupPickerBinding extends ViewDataBinding {

    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView btnGroupPickerLeftCancel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGroupPicker;
    @NonNull
    public final android.widget.LinearLayout llGroupPickerContent;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView tvGroupPickerTitle;

    /**
     * Arguments are matched by position, so a subclass must pass cancel, root, content and title
     * in this order; _localFieldCount is the number of observable slots it watches.
     */
    protected LayoutTitleBarGroupPickerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.component.common.ui.BaseTextView btnGroupPickerLeftCancel
        , androidx.constraintlayout.widget.ConstraintLayout clGroupPicker
        , android.widget.LinearLayout llGroupPickerContent
        , com.tencent.jaltalor.component.common.ui.BaseTextView tvGroupPickerTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGroupPickerLeftCancel = btnGroupPickerLeftCancel;
        this.clGroupPicker = clGroupPicker;
        this.llGroupPickerContent = llGroupPickerContent;
        this.tvGroupPickerTitle = tvGroupPickerTitle;
    }

    @NonNull
    public static LayoutTitleBarGroupPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the new root view and gets
        // no child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTitleBarGroupPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates layout_title_bar_group_picker and returns the binding
        // registered for that layout.
        return androidx.databinding.DataBindingUtil.<LayoutTitleBarGroupPickerBinding>inflate(inflater, com.tencent.jaltalor.upload.compoment.R.layout.layout_title_bar_group_picker, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTitleBarGroupPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, the same as passing null and false to the four-argument
        // overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTitleBarGroupPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<LayoutTitleBarGroupPickerBinding>inflate(inflater, com.tencent.jaltalor.upload.compoment.R.layout.layout_title_bar_group_picker, null, false, component);
    }
    public static LayoutTitleBarGroupPickerBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleBarGroupPickerBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast assumes the view was inflated from layout_title_bar_group_picker.
        return (LayoutTitleBarGroupPickerBinding)bind(component, view, com.tencent.jaltalor.upload.compoment.R.layout.layout_title_bar_group_picker);
    }

}
