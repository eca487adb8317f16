/*
 * Declares the view fields and view-model holder for the match_play_item layout, plus static
 * factories that inflate or bind that layout through DataBindingUtil. A concrete subclass supplies
 * setViewModel and the binding logic. This class only stores the views handed to its constructor,
 * with the optional sections held as ViewStubProxy wrappers until their stubs inflate.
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
import androidx.databinding.ViewStubProxy;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchItemViewModel;

public abstract class MatchPlayItemBinding extends ViewDataBinding {
    @Bindable
    protected MatchItemViewModel mViewModel;

    @NonNull
    public final ViewStubProxy vsStub;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ViewStubProxy prepareStub;

    @NonNull
    public final ViewStubProxy chatStub;

    @NonNull
    public final ViewStubProxy scoreStub;

    @NonNull
    public final ViewStubProxy vsListStub;

    protected MatchPlayItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ViewStubProxy vsStub
        , RelativeLayout rootLayout
        , LinearLayout contentLayout
        , ViewStubProxy prepareStub
        , ViewStubProxy chatStub
        , ViewStubProxy scoreStub
        , ViewStubProxy vsListStub
        ) {
        // localFieldCount is the number of observable slots the subclass will register; the other
        // arguments are views the subclass took from its binding array.
        super(bindingComponent, root, localFieldCount);
        this.vsStub = vsStub;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.prepareStub = prepareStub;
        this.chatStub = chatStub;
        this.scoreStub = scoreStub;
        this.vsListStub = vsListStub;
    }
    public abstract void setViewModel(@Nullable MatchItemViewModel viewModel);
    @Nullable
    public MatchItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads without a DataBindingComponent fall back to the default one; those without a
     * parent inflate detached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static MatchPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MatchPlayItemBinding>inflate(inflater, R.layout.match_play_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MatchPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MatchPlayItemBinding>inflate(inflater, R.layout.match_play_item, null, false, bindingComponent);
    }
    public static MatchPlayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to an already inflated match_play_item view instead of inflating; the cast relies
     * on that layout id mapping to this binding type.
     */
    public static MatchPlayItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MatchPlayItemBinding)bind(bindingComponent, view, R.layout.match_play_item);
    }
}
