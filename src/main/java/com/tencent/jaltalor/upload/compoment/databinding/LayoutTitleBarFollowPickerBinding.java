/*
 * Exposes the views of layout_title_bar_follow_picker as final fields: a left cancel text, a title
 * text, a right finish text, a content LinearLayout and the root ConstraintLayout. A subclass
 * constructor fills them once. The static inflate overloads create the views and binding together
 * through DataBindingUtil, and the bind overloads wrap a view already inflated from this layout.
 * Overloads without a component argument use the default component.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBarFollowPickerBinding extends ViewDataBinding {

    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView btnFollowPickerLeftCancel;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView btnFollowPickerRightFinish;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llFollowPicker;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView tvFollowPickerTitle;

    /**
     * Arguments are matched by position: cancel, finish, content, root, title. The subclass passes
     * its array slots 1, 3, 4, 0 and 2 in that order.
     */
    protected LayoutTitleBarFollowPickerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.component.common.ui.BaseTextView btnFollowPickerLeftCancel
        , com.tencent.jaltalor.component.common.ui.BaseTextView btnFollowPickerRightFinish
        , android.widget.LinearLayout llContent
        , androidx.constraintlayout.widget.ConstraintLayout llFollowPicker
        , com.tencent.jaltalor.component.common.ui.BaseTextView tvFollowPickerTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollowPickerLeftCancel = btnFollowPickerLeftCancel;
        this.btnFollowPickerRightFinish = btnFollowPickerRightFinish;
        this.llContent = llContent;
        this.llFollowPicker = llFollowPicker;
        this.tvFollowPickerTitle = tvFollowPickerTitle;
    }

    @NonNull
    public static LayoutTitleBarFollowPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the new root view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTitleBarFollowPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates layout_title_bar_follow_picker and returns the binding
        // registered for that layout.
        return androidx.databinding.DataBindingUtil.<LayoutTitleBarFollowPickerBinding>inflate(inflater, com.tencent.jaltalor.upload.compoment.R.layout.layout_title_bar_follow_picker, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTitleBarFollowPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTitleBarFollowPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<LayoutTitleBarFollowPickerBinding>inflate(inflater, com.tencent.jaltalor.upload.compoment.R.layout.layout_title_bar_follow_picker, null, false, component);
    }
    public static LayoutTitleBarFollowPickerBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutTitleBarFollowPickerBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast assumes the view came from layout_title_bar_follow_picker.
        return (LayoutTitleBarFollowPickerBinding)bind(component, view, com.tencent.jaltalor.upload.compoment.R.layout.layout_title_bar_follow_picker);
    }

}
