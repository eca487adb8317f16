/*
 * An abstract binding for item_replay_match. It exposes the row's LinearLayout and text view,
 * holds the bindable ReplayMatchItemViewModel, and offers inflate and bind factories that all go
 * through DataBindingUtil with that layout id. The subclass's setViewModel stores the view model
 * and asks for a rebind; getViewModel just returns the held reference.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.FlexibleBaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.match.ReplayMatchItemViewModel;

public abstract class ItemReplayMatchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llReplayMatchItem;
    @NonNull
    public final FlexibleBaseTextView tvReplayMatchItem;
    /**
     * Null until setViewModel runs; the subclass writes it there.
     */
    @Bindable
    protected ReplayMatchItemViewModel mViewModel;
    protected ItemReplayMatchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout llReplayMatchItem,
                                     FlexibleBaseTextView tvReplayMatchItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llReplayMatchItem = llReplayMatchItem;
        this.tvReplayMatchItem = tvReplayMatchItem;
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind. Null is accepted:
     * on the next pass the row gets blank text, no listener and the unselected styling.
     */
    public abstract void setViewModel(@Nullable ReplayMatchItemViewModel viewModel);

    @Nullable
    public ReplayMatchItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemReplayMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReplayMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // parameters.
        return DataBindingUtil.<ItemReplayMatchBinding>inflate(inflater, R.layout.item_replay_match, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReplayMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReplayMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with false yields a detached view.
        return DataBindingUtil.<ItemReplayMatchBinding>inflate(inflater, R.layout.item_replay_match, null, false, component);
    }

    public static ItemReplayMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReplayMatchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view was inflated from item_replay_match.
        return (ItemReplayMatchBinding)bind(component, view, R.layout.item_replay_match);
    }
}
