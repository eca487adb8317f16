/*
 * Declares the view holder for the match_play_chat_layout layout: four views exposed to callers, a
 * bindable MatchPlayChatViewModel, and static factories that inflate the layout or wrap an
 * existing view of it. Storing the model and rebinding the views is left to a subclass through the
 * abstract setViewModel; getViewModel only returns the stored reference, which is null until a
 * model is set. The factory overloads without a DataBindingComponent use DataBindingUtil's default
 * component and forward to the fuller overload.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class MatchPlayChatLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView titleView;
    @NonNull
    public final android.widget.LinearLayout bottomPanel;
    @NonNull
    public final android.widget.LinearLayout actionPanel;
    @NonNull
    public final android.widget.LinearLayout leftPanel;
    // variables
    @Bindable
    protected com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayChatViewModel mViewModel;

    /**
     * The views are passed in by the subclass after it has located them; localFieldCount sets how
     * many observables can be registered.
     */
    protected MatchPlayChatLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.tencent.jaltalor.component.common.ui.BaseTextView titleView
        , android.widget.LinearLayout bottomPanel
        , android.widget.LinearLayout actionPanel
        , android.widget.LinearLayout leftPanel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.bottomPanel = bottomPanel;
        this.actionPanel = actionPanel;
        this.leftPanel = leftPanel;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayChatViewModel ViewModel);
    /**
     * Returns whatever setViewModel last stored, possibly null.
     */
    @Nullable
    public com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayChatViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MatchPlayChatLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchPlayChatLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only sized against
        // it.
        return androidx.databinding.DataBindingUtil.<MatchPlayChatLayoutBinding>inflate(inflater, R.layout.match_play_chat_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MatchPlayChatLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchPlayChatLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent view.
        return androidx.databinding.DataBindingUtil.<MatchPlayChatLayoutBinding>inflate(inflater, R.layout.match_play_chat_layout, null, false, bindingComponent);
    }
    public static MatchPlayChatLayoutBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MatchPlayChatLayoutBinding bindView(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from match_play_chat_layout and casts the result.
        return (MatchPlayChatLayoutBinding)bind(bindingComponent, view, R.layout.match_play_chat_layout);
    }
}
