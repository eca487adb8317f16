/*
 * Base binding for a comment item layout. It holds the six views a comment row shows (content,
 * delete, avatar image, like, nick and time) and the comment item view model. A subclass must
 * write the model through the abstract setter. Every static inflate and bind method goes through
 * DataBindingUtil with the compete_comment_item layout, using the default binding component when
 * none is given.
 */
package com.tencent.jaltalor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers work with this abstract type, and the inflate and bind methods cast DataBindingUtil's
 * result to it.
 */
public abstract class CompeteCommentItemBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView commentContent;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView commentDelete;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView commentHead;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView commentLike;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView commentNick;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView commentTime;
    @Bindable
    protected com.tencent.jaltalor.presentation.viewmodels.compete.CompeteCommentItemViewModel mCommentItem;

    /**
     * _localFieldCount is the number of observable fields a subclass tracks, and the views are
     * stored exactly as the subclass passes them.
     */
    protected CompeteCommentItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount, com.tencent.jaltalor.component.common.ui.BaseTextView commentContent, com.tencent.jaltalor.component.common.ui.BaseTextView commentDelete, com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView commentHead, com.tencent.jaltalor.component.common.ui.BaseTextView commentLike, com.tencent.jaltalor.component.common.ui.BaseTextView commentNick, com.tencent.jaltalor.component.common.ui.BaseTextView commentTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentContent = commentContent;
        this.commentDelete = commentDelete;
        this.commentHead = commentHead;
        this.commentLike = commentLike;
        this.commentNick = commentNick;
        this.commentTime = commentTime;
    }
    /**
     * Subclasses define how the model is stored and rebound; the annotation allows null.
     */
    public abstract void setCommentItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.compete.CompeteCommentItemViewModel commentItem);
    @Nullable
    public com.tencent.jaltalor.presentation.viewmodels.compete.CompeteCommentItemViewModel getCommentItem() {
        return mCommentItem;
    }
    @NonNull
    public static CompeteCommentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompeteCommentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return androidx.databinding.DataBindingUtil.<CompeteCommentItemBinding>inflate(inflater, com.tencent.jaltalor.R.layout.compete_comment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CompeteCommentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CompeteCommentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return androidx.databinding.DataBindingUtil.<CompeteCommentItemBinding>inflate(inflater, com.tencent.jaltalor.R.layout.compete_comment_item, null, false, bindingComponent);
    }
    public static CompeteCommentItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from the compete_comment_item layout for the binding to match.
     */
    public static CompeteCommentItemBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (CompeteCommentItemBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.compete_comment_item);
    }
}
