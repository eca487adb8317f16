/*
 * Declares the two views and the nullable tag-item variable for the recomm_tag_item layout, and
 * offers static factories that inflate or bind it. Every inflate overload fills in
 * DataBindingUtil.getDefaultComponent() when no component is given, and ends in
 * DataBindingUtil.inflate with R.layout.recomm_tag_item. Both bind overloads end in
 * ViewDataBinding's bind with the same layout id. A subclass supplies setTagItem and the view
 * lookup.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.video.recommend.tag.RecommTagAdapter;

public abstract class RecommTagItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final JaltaLorDraweeView tagIcon;
    @NonNull
    public final TextView tagName;

    // variables
    @Bindable
    protected RecommTagAdapter.RecommTagItemViewModel mTagItem;

    /**
     * _localFieldCount is the number of observable-field slots the subclass registers; tagIcon and
     * tagName are the views it found in the layout.
     */
    protected RecommTagItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        JaltaLorDraweeView tagIcon, TextView tagName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagIcon = tagIcon;
        this.tagName = tagName;
    }

    /**
     * Implementations must store mTagItem and schedule a rebind so the views follow the new value.
     */
    public abstract void setTagItem(@Nullable RecommTagAdapter.RecommTagItemViewModel TagItem);

    @Nullable
    public RecommTagAdapter.RecommTagItemViewModel getTagItem() {
        // Returns the last value given to setTagItem, or null before the first call.
        return mTagItem;
    }

    @NonNull
    public static RecommTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecommTagItemBinding>inflate(inflater, R.layout.recomm_tag_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<RecommTagItemBinding>inflate(inflater, R.layout.recomm_tag_item, null, false, bindingComponent);
    }
    public static RecommTagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecommTagItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a recomm_tag_item layout; the cast narrows the base binding
        // type that bind returns.
        return (RecommTagItemBinding)bind(bindingComponent, view, R.layout.recomm_tag_item);
    }
}
