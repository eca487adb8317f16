/*
 * Abstract binding that exposes twelve views of the activity_my_personal_list layout as public
 * final fields and declares no bindable variables. The fields are allSelect, sign and delete text
 * views, a signDivider image, editLayout and floatContainer frames, a list RecyclerView inside
 * pullRefresh and pullRefreshContainer, a CommonLoadingView, a PlaceHolderView and the root
 * RelativeLayout. The static inflate overloads inflate the layout through DataBindingUtil, and
 * bind attaches to a hierarchy that is already inflated. The concrete subclass passes the resolved
 * views to the protected constructor, and overloads without a component use DataBindingUtil's
 * default.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

public abstract class ActivityMyPersonalListBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView allSelect;
    @NonNull
    public final CommonLoadingView animatedPathView;
    @NonNull
    public final BaseTextView delete;
    @NonNull
    public final FrameLayout editLayout;
    @NonNull
    public final FrameLayout floatContainer;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final PlaceHolderView phvView;
    @NonNull
    public final PullToRefreshEx pullRefresh;
    @NonNull
    public final LinearLayout pullRefreshContainer;
    /**
     * Holds the same view as getRoot(), because the subclass fills it from slot 0, the inflated
     * root.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final BaseTextView sign;
    @NonNull
    public final ImageView signDivider;

    /**
     * Keeps views the subclass has already cast; _localFieldCount goes to the base class, and the
     * subclass passes 0.
     */
    protected ActivityMyPersonalListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BaseTextView allSelect, CommonLoadingView animatedPathView, BaseTextView delete, FrameLayout editLayout, FrameLayout floatContainer, RecyclerView list, PlaceHolderView phvView, PullToRefreshEx pullRefresh, LinearLayout pullRefreshContainer, RelativeLayout root, BaseTextView sign, ImageView signDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allSelect = allSelect;
        this.animatedPathView = animatedPathView;
        this.delete = delete;
        this.editLayout = editLayout;
        this.floatContainer = floatContainer;
        this.list = list;
        this.phvView = phvView;
        this.pullRefresh = pullRefresh;
        this.pullRefreshContainer = pullRefreshContainer;
        this.root = root;
        this.sign = sign;
        this.signDivider = signDivider;
    }

    @NonNull
    public static ActivityMyPersonalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Here root is the parent ViewGroup parameter, not the root field.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyPersonalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return (ActivityMyPersonalListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_personal_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyPersonalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyPersonalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is detached and gets no layout params from a
        // parent.
        return (ActivityMyPersonalListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_personal_list, (ViewGroup)null, false, bindingComponent);
    }

    public static ActivityMyPersonalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyPersonalListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a hierarchy inflated from activity_my_personal_list.
        return (ActivityMyPersonalListBinding)bind(bindingComponent, view, R.layout.activity_my_personal_list);
    }
}
