/*
 * Holds the two text views of the match_location_item layout and offers static ways to create that
 * holder, either by inflating the layout or by wrapping a view that already came from it. The
 * inflate and bindView overloads without a DataBindingComponent fill in DataBindingUtil's default
 * component and forward to the fuller overload, which does the work through
 * DataBindingUtil.inflate or ViewDataBinding.bind. No variables are declared, so callers only read
 * distanceView and nameView.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class MatchLocationItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView distanceView;
    @NonNull
    public final android.widget.TextView nameView;

    /**
     * Subclasses supply the views already found in the layout; localFieldCount is how many
     * observables the subclass can watch.
     */
    protected MatchLocationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView distanceView
        , android.widget.TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.distanceView = distanceView;
        this.nameView = nameView;
    }

    @NonNull
    public static MatchLocationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchLocationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only sized against
        // it.
        return androidx.databinding.DataBindingUtil.<MatchLocationItemBinding>inflate(inflater, R.layout.match_location_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MatchLocationItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchLocationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned view is not attached anywhere.
        return androidx.databinding.DataBindingUtil.<MatchLocationItemBinding>inflate(inflater, R.layout.match_location_item, null, false, bindingComponent);
    }
    public static MatchLocationItemBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MatchLocationItemBinding bindView(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from match_location_item; the result is cast to this type.
        return (MatchLocationItemBinding)bind(bindingComponent, view, R.layout.match_location_item);
    }
}
