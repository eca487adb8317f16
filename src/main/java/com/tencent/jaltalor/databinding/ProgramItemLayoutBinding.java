/*
 * Exposes typed fields for the views of one program list item and a bindable ProgramItemViewModel,
 * with static factories that inflate R.layout.program_item_layout or bind an existing view of it.
 * Every factory passes the layout id to DataBindingUtil or ViewDataBinding.bind, which choose the
 * concrete binding. Setting the view model is abstract, so the concrete binding records it and
 * triggers a rebind.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.program.ProgramItemViewModel;

public abstract class ProgramItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout itemContent;
    @NonNull
    public final RelativeLayout itemRoot;
    @NonNull
    public final BaseTextView programTimeAndNum;
    @NonNull
    public final BaseTextView programTitle;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final BaseTextView subscribe;
    @NonNull
    public final LinearLayout subscribeLayout;
    /**
     * Stored by the concrete setter and returned as-is by getItemViewModel.
     */
    @Bindable
    protected ProgramItemViewModel mItemViewModel;

    /**
     * localFieldCount sizes the listener slots for the observable fields the concrete binding
     * watches. Each view is fixed for the binding's lifetime.
     */
    protected ProgramItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, RelativeLayout itemContent, RelativeLayout itemRoot, BaseTextView programTimeAndNum, BaseTextView programTitle, ImageView rightArrow, BaseTextView subscribe, LinearLayout subscribeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.itemContent = itemContent;
        this.itemRoot = itemRoot;
        this.programTimeAndNum = programTimeAndNum;
        this.programTitle = programTitle;
        this.rightArrow = rightArrow;
        this.subscribe = subscribe;
        this.subscribeLayout = subscribeLayout;
    }

    public abstract void setItemViewModel(@Nullable ProgramItemViewModel itemViewModel);
    @Nullable
    public ProgramItemViewModel getItemViewModel() {
        return mItemViewModel;
    }

    @NonNull
    public static ProgramItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProgramItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ProgramItemLayoutBinding>inflate(inflater, R.layout.program_item_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the view to a
     * container itself.
     */
    @NonNull
    public static ProgramItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProgramItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ProgramItemLayoutBinding>inflate(inflater, R.layout.program_item_layout, null, false, component);
    }
    public static ProgramItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout. The cast holds only for a view of this
     * layout.
     */
    public static ProgramItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ProgramItemLayoutBinding)bind(component, view, R.layout.program_item_layout);
    }
}
