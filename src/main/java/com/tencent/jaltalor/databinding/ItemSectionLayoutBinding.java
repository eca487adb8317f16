/*
 * Abstract binding for a section item that wraps a RecyclerView. It exposes that list as the
 * public capsuleList field and provides static methods that inflate or bind the
 * item_section_layout layout. There are no bindable variables, so callers set the list's adapter
 * and layout manager directly. The overloads without a component use DataBindingUtil's default
 * component.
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

import com.tencent.jaltalor.R;

public abstract class ItemSectionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView capsuleList;

    protected ItemSectionLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView capsuleList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once from slot 1 of the array that mapBindings built in the subclass
        // constructor.
        this.capsuleList = capsuleList;
    }


    @NonNull
    public static com.tencent.jaltalor.databinding.ItemSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.tencent.jaltalor.databinding.ItemSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned view stays detached until a
        // caller adds it.
        return (ItemSectionLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_section_layout, null, false, bindingComponent);
    }
    @NonNull
    public static com.tencent.jaltalor.databinding.ItemSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.tencent.jaltalor.databinding.ItemSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSectionLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.item_section_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemSectionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSectionLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view of this layout, using the layout id to select the binding
        // class before the cast.
        return (ItemSectionLayoutBinding)bind(bindingComponent, view, R.layout.item_section_layout);
    }

}
