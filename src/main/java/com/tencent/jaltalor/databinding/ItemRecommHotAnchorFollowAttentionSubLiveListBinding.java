/*
 * Declares typed fields for the views of the item_recomm_hot_anchor_follow_attention_sub_live_list
 * layout, along with static inflate and bind entry points for it. Every overload ends in
 * DataBindingUtil with that layout id, and DataBindingUtil creates the concrete binding, so
 * callers receive the views already mapped into the four fields. The class declares no bindable
 * variables.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class ItemRecommHotAnchorFollowAttentionSubLiveListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootRecommHotAnchor;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvRecommHotAnchor;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The four views arrive already cast from the subclass. They are stored in final fields, so
     * they stay fixed for the life of the binding.
     */
    protected ItemRecommHotAnchorFollowAttentionSubLiveListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clRootRecommHotAnchor,
        android.widget.ImageView ivClose,
        androidx.recyclerview.widget.RecyclerView rcvRecommHotAnchor,
        android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootRecommHotAnchor = clRootRecommHotAnchor;
        this.ivClose = ivClose;
        this.rcvRecommHotAnchor = rcvRecommHotAnchor;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemRecommHotAnchorFollowAttentionSubLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommHotAnchorFollowAttentionSubLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return androidx.databinding.DataBindingUtil.<ItemRecommHotAnchorFollowAttentionSubLiveListBinding>inflate(inflater, R.layout.item_recomm_hot_anchor_follow_attention_sub_live_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecommHotAnchorFollowAttentionSubLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommHotAnchorFollowAttentionSubLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent with false gives a detached view that has no parent layout parameters.
        return androidx.databinding.DataBindingUtil.<ItemRecommHotAnchorFollowAttentionSubLiveListBinding>inflate(inflater, R.layout.item_recomm_hot_anchor_follow_attention_sub_live_list, null, false, bindingComponent);
    }
    public static ItemRecommHotAnchorFollowAttentionSubLiveListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecommHotAnchorFollowAttentionSubLiveListBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from this layout.
        return (ItemRecommHotAnchorFollowAttentionSubLiveListBinding)bind(bindingComponent, view, R.layout.item_recomm_hot_anchor_follow_attention_sub_live_list);
    }
}
