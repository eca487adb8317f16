/*
 * Declares the binding for the search_hot_word_layout row. It holds two item bindings, left and
 * right, each meant to be filled from its own SearchHotWordViewModel, and leaves both setters to a
 * subclass. All of the static inflate and bind methods end in DataBindingUtil with that layout,
 * and the overloads without a component use the default one.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.tencent.jaltalor.presentation.viewmodels.search.SearchHotWordViewModel;

public abstract class SearchHotWordLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.tencent.jaltalor.databinding.SearchHotWordItemBinding searchHotWordLeft;
    @NonNull
    public final com.tencent.jaltalor.databinding.SearchHotWordItemBinding searchHotWordRight;
    /**
     * Backing values for the getters. They stay null until a subclass setter writes them.
     */
    @Bindable
    protected SearchHotWordViewModel mLeftHotWord;
    @Bindable
    protected SearchHotWordViewModel mRightHotWord;

    /**
     * setContainedBinding records this binding as the parent of each item binding. Both must be
     * non-null, because the subclass calls methods on them without null checks.
     */
    protected SearchHotWordLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, com.tencent.jaltalor.databinding.SearchHotWordItemBinding searchHotWordLeft, com.tencent.jaltalor.databinding.SearchHotWordItemBinding searchHotWordRight) {
        super(bindingComponent, root, localFieldCount);
        this.searchHotWordLeft = searchHotWordLeft;
        setContainedBinding(this.searchHotWordLeft);
        this.searchHotWordRight = searchHotWordRight;
        setContainedBinding(this.searchHotWordRight);
    }
    public abstract void setLeftHotWord(@Nullable SearchHotWordViewModel LeftHotWord);
    @Nullable
    public SearchHotWordViewModel getLeftHotWord() {
        return mLeftHotWord;
    }

    public abstract void setRightHotWord(@Nullable SearchHotWordViewModel RightHotWord);
    @Nullable
    public SearchHotWordViewModel getRightHotWord() {
        return mRightHotWord;
    }

    @NonNull
    public static SearchHotWordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchHotWordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<SearchHotWordLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.search_hot_word_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchHotWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static SearchHotWordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<SearchHotWordLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.search_hot_word_layout, null, false, bindingComponent);
    }
    public static SearchHotWordLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when view was inflated from search_hot_word_layout.
     */
    public static SearchHotWordLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (SearchHotWordLayoutBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.search_hot_word_layout);
    }

}
