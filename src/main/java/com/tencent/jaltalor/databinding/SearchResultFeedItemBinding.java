/*
 * Declares the binding for the search_result_feed_item layout: seven view references set once by
 * the constructor, the bindable SearchResultFeedItemViewModel, and static factories. Every inflate
 * overload ends in DataBindingUtil.inflate with that layout, using the default component when none
 * is given, while bind attaches to a view that is already inflated. The concrete subclass supplies
 * setResultFeedItem.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.tencent.jaltalor.presentation.viewmodels.search.SearchResultFeedItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class SearchResultFeedItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout anchorLayout;
    @NonNull
    public final BaseTextView content;
    @NonNull
    public final JaltaLorDraweeView head;
    @NonNull
    public final BaseTextView nick;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final BaseTextView time;
    @NonNull
    public final BaseTextView title;

    /**
     * Holds the view model last set through the subclass; getResultFeedItem returns it, and it is
     * null until one is set.
     */
    @Bindable
    protected SearchResultFeedItemViewModel mResultFeedItem;

    protected SearchResultFeedItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout anchorLayout
        , BaseTextView content
        , JaltaLorDraweeView head
        , BaseTextView nick
        , LinearLayout root
        , BaseTextView time
        , BaseTextView title
    ) {
        // _localFieldCount tells the base class how many observable listener slots the concrete
        // binding uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorLayout = anchorLayout;
        this.content = content;
        this.head = head;
        this.nick = nick;
        this.root = root;
        this.time = time;
        this.title = title;
    }
    /**
     * Implemented by the concrete binding class; the annotation allows null.
     */
    public abstract void setResultFeedItem(@Nullable SearchResultFeedItemViewModel ResultFeedItem);
    @Nullable
    public SearchResultFeedItemViewModel getResultFeedItem() {
        return mResultFeedItem;
    }
    @NonNull
    public static SearchResultFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingComponent set through DataBindingUtil.setDefaultComponent, which is
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root parent supplies layout params, and the new view is added to it only when
        // attachToRoot is true.
        return DataBindingUtil.<SearchResultFeedItemBinding>inflate(inflater, R.layout.search_result_feed_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchResultFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchResultFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return DataBindingUtil.<SearchResultFeedItemBinding>inflate(inflater, R.layout.search_result_feed_item, null, false, bindingComponent);
    }
    public static SearchResultFeedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchResultFeedItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checks the view against the layout id and casts the result to this binding type.
        return (SearchResultFeedItemBinding)bind(bindingComponent, view, R.layout.search_result_feed_item);
    }
}
