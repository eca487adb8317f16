/*
 * Declares the typed binding for the nearby_match_item layout. It exposes the layout's views as
 * final fields and holds three bindable variables: item, click listener and view model. Their
 * getters return the stored fields, and the concrete subclass implements the setters. Every static
 * inflate overload ends in DataBindingUtil.inflate for R.layout.nearby_match_item. The bind
 * overloads attach to a view that was already inflated from that layout.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.lbs.NearbyMatchItem;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;

public abstract class NearbyMatchItemBinding extends ViewDataBinding {

    /**
     * The three protected fields are written by the subclass setters and returned by the matching
     * getters. Each may be null, and that includes before any setter runs.
     */
    @Bindable
    protected NearbyMatchItem mItem;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected NearbyMatchViewModel mViewModel;

    /**
     * These are views with ids in the layout, fixed at construction. The constructor caller
     * supplies them from the views it collected.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final View separator;
    @NonNull
    public final LinearLayout topNameLayout;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final BaseTextView titleText;
    @NonNull
    public final BaseTextView statusText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final View verticalLine;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
     * the base class. The view arguments are stored exactly as passed.
     */
    protected NearbyMatchItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView leftIcon, ImageView rightIcon, View separator, LinearLayout topNameLayout, ImageView typeIcon, BaseTextView titleText, BaseTextView statusText, LinearLayout bottomLayout, View verticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.separator = separator;
        this.topNameLayout = topNameLayout;
        this.typeIcon = typeIcon;
        this.titleText = titleText;
        this.statusText = statusText;
        this.bottomLayout = bottomLayout;
        this.verticalLine = verticalLine;
    }

    /**
     * The concrete binding implements this setter and also records the change and schedules a
     * rebind. getItem only returns the stored reference.
     */
    public abstract void setItem(@Nullable NearbyMatchItem Item);
    @Nullable
    public NearbyMatchItem getItem() {
        return mItem;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setViewModel(@Nullable NearbyMatchViewModel ViewModel);
    @Nullable
    public NearbyMatchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static NearbyMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearbyMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NearbyMatchItemBinding>inflate(inflater, R.layout.nearby_match_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NearbyMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root element's layout_ attributes are
     * not resolved against a parent and the view comes back detached.
     */
    @NonNull
    public static NearbyMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NearbyMatchItemBinding>inflate(inflater, R.layout.nearby_match_item, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from nearby_match_item. The base bind returns a general
     * ViewDataBinding, so the overload below casts it to this type.
     */
    public static NearbyMatchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NearbyMatchItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (NearbyMatchItemBinding)bind(bindingComponent, view, R.layout.nearby_match_item);
    }
}
