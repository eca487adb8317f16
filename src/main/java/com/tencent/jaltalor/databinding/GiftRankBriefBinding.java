/*
 * Wraps the gift_rank_brief layout, exposing its one view with an id, the rankBrief text view, and
 * static factories that inflate the layout or bind an existing view. All factories pass the same
 * layout id to DataBindingUtil and use the default component when none is given.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class GiftRankBriefBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView rankBrief;

    /**
     * The single view argument is stored as-is; the subclass decides which mapped view it is.
     */
    protected GiftRankBriefBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BaseTextView rankBrief
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankBrief = rankBrief;
    }

    @NonNull
    public static GiftRankBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root; false only applies root's layout params.
        return DataBindingUtil.<GiftRankBriefBinding>inflate(inflater, R.layout.gift_rank_brief, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GiftRankBriefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankBriefBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false: the view comes back detached, so the caller must add it
        // somewhere.
        return DataBindingUtil.<GiftRankBriefBinding>inflate(inflater, R.layout.gift_rank_brief, null, false, bindingComponent);
    }

    public static GiftRankBriefBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftRankBriefBinding bind(@NonNull View view,
                                            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from gift_rank_brief.
        return (GiftRankBriefBinding) bind(bindingComponent, view, R.layout.gift_rank_brief);
    }
}
