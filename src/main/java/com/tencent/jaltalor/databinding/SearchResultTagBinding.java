/*
 * Typed handle for the search_result_tag layout, exposing its two text views, tagName and tagNum.
 * Every inflate and bind overload goes through DataBindingUtil with that layout, which returns the
 * concrete subclass that fills these fields.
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

import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class SearchResultTagBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView tagName;
    @NonNull
    public final BaseTextView tagNum;
    /**
     * The subclass supplies localFieldCount and both views. The references are final and set once
     * here.
     */
    protected SearchResultTagBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BaseTextView tagName
        , BaseTextView tagNum
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tagName = tagName;
        this.tagNum = tagNum;
    }

    @NonNull
    public static SearchResultTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component for binding
        // adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SearchResultTagBinding>inflate(inflater, com.tencent.jaltalor.R.layout.search_result_tag, root, attachToRoot, component);
    }
    @NonNull
    public static SearchResultTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false, so the row is inflated detached, without layout params
        // taken from a parent.
        return DataBindingUtil.<SearchResultTagBinding>inflate(inflater, com.tencent.jaltalor.R.layout.search_result_tag, null, false, component);
    }
    public static SearchResultTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchResultTagBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding for a view already inflated from search_result_tag. The cast assumes
        // that layout was used.
        return (SearchResultTagBinding)bind(component, view, com.tencent.jaltalor.R.layout.search_result_tag);
    }
}
