/*
 * Wraps the gift_rank_guard_empty layout, exposing its button text view and one bindable Boolean,
 * isDialogPanel, that the layout reads. The setter is abstract, so the subclass handles storing
 * the value, marking it dirty and scheduling a rebind; this class only holds the field and its
 * getter. Static factories inflate the layout or wrap an existing view through DataBindingUtil,
 * using the default component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class GiftRankGuardEmptyBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView btnOpenGuardEmptyRank;
    /**
     * Null until setIsDialogPanel is called; the subclass unboxes null as false when binding.
     */
    @Bindable
    protected Boolean mIsDialogPanel;

    protected GiftRankGuardEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BaseTextView btnOpenGuardEmptyRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenGuardEmptyRank = btnOpenGuardEmptyRank;
    }
    /**
     * Implementations must store into mIsDialogPanel, since getIsDialogPanel reads only that
     * field.
     */
    public abstract void setIsDialogPanel(@Nullable Boolean IsDialogPanel);
    @Nullable
    public Boolean getIsDialogPanel() {
        // Returns the last value set, or null if none was.
        return mIsDialogPanel;
    }

    @NonNull
    public static GiftRankGuardEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankGuardEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root; false only applies root's layout params.
        return DataBindingUtil.<GiftRankGuardEmptyBinding>inflate(inflater, R.layout.gift_rank_guard_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GiftRankGuardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankGuardEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false, so the view is returned detached.
        return DataBindingUtil.<GiftRankGuardEmptyBinding>inflate(inflater, R.layout.gift_rank_guard_empty, null, false, bindingComponent);
    }

    public static GiftRankGuardEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftRankGuardEmptyBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes a view inflated from gift_rank_guard_empty.
        return (GiftRankGuardEmptyBinding) bind(bindingComponent, view, R.layout.gift_rank_guard_empty);
    }
}
