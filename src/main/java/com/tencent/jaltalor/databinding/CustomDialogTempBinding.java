/*
 * Exposes thirteen views of custom_dialog_temp as public final fields: three button containers, a
 * banner, a checkbox, a progress bar, the root frame and six text views. It declares no bindable
 * variables, so callers fill and wire these views themselves. Static factories inflate the layout
 * or bind an existing root through DataBindingUtil, and a subclass passes the views into the
 * protected constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.banner.BannerView;

public abstract class CustomDialogTempBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnLeft;
    @NonNull
    public final LinearLayout btnMiddle;
    @NonNull
    public final LinearLayout btnRight;
    @NonNull
    public final BannerView customBanner;
    @NonNull
    public final CheckBox customCheckBox;
    @NonNull
    public final BaseTextView customContent;
    @NonNull
    public final BaseTextView customDesc;
    @NonNull
    public final ProgressBar customProgressBar;
    @NonNull
    public final BaseTextView customRemenberInf;
    @NonNull
    public final FrameLayout customRoot;
    @NonNull
    public final BaseTextView customTxtBtn;
    @NonNull
    public final BaseTextView customlNegative;
    @NonNull
    public final BaseTextView customlPositive;

    /**
     * localFieldCount is the number of observable fields the subclass listens to; each view is
     * stored as given.
     */
    protected CustomDialogTempBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout btnLeft, LinearLayout btnMiddle, LinearLayout btnRight, BannerView customBanner, CheckBox customCheckBox, BaseTextView customContent, BaseTextView customDesc, ProgressBar customProgressBar, BaseTextView customRemenberInf, FrameLayout customRoot, BaseTextView customTxtBtn, BaseTextView customlNegative, BaseTextView customlPositive) {
        super(bindingComponent, root, localFieldCount);
        this.btnLeft = btnLeft;
        this.btnMiddle = btnMiddle;
        this.btnRight = btnRight;
        this.customBanner = customBanner;
        this.customCheckBox = customCheckBox;
        this.customContent = customContent;
        this.customDesc = customDesc;
        this.customProgressBar = customProgressBar;
        this.customRemenberInf = customRemenberInf;
        this.customRoot = customRoot;
        this.customTxtBtn = customTxtBtn;
        this.customlNegative = customlNegative;
        this.customlPositive = customlPositive;
    }

    @NonNull
    public static CustomDialogTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which stays null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates custom_dialog_temp and returns its binding; with attachToRoot true the root is
        // also added to the parent.
        return DataBindingUtil.<CustomDialogTempBinding>inflate(inflater, R.layout.custom_dialog_temp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomDialogTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied until the caller adds it
        // to a container.
        return DataBindingUtil.<CustomDialogTempBinding>inflate(inflater, R.layout.custom_dialog_temp, null, false, bindingComponent);
    }
    public static CustomDialogTempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CustomDialogTempBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of custom_dialog_temp; the cast fails for a view from another
        // layout.
        return (CustomDialogTempBinding)bind(bindingComponent, view, R.layout.custom_dialog_temp);
    }
}
