/*
 * Declares the typed binding for the video_feeds_anchor_follow_layout layout. It exposes the
 * anchor's face image as a JaltaLorDraweeView and the follow control as an AttentionHighlightView,
 * both as final fields set by the generated subclass. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overload that takes one. That overload
 * inflates or binds this layout resource and returns the result as this type.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.video.controller.AttentionHighlightView;

public abstract class VideoFeedsAnchorFollowLayoutBinding extends ViewDataBinding {

    /**
     * Image view for the anchor's face; it is non-null once a generated subclass has mapped it.
     */
    @NonNull
    public final JaltaLorDraweeView anchorFace;

    /**
     * Follow control from the layout.
     */
    @NonNull
    public final AttentionHighlightView anchorFollow;

    /**
     * Protected so that only generated subclasses call it, passing the mapped views and their
     * field count.
     */
    protected VideoFeedsAnchorFollowLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView anchorFace, AttentionHighlightView anchorFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorFace = anchorFace;
        this.anchorFollow = anchorFollow;
    }

    @NonNull
    public static VideoFeedsAnchorFollowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoFeedsAnchorFollowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<VideoFeedsAnchorFollowLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.video_feeds_anchor_follow_layout, root, attachToRoot, component);
    }
    @NonNull
    public static VideoFeedsAnchorFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoFeedsAnchorFollowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses no parent and never attaches, so the caller adds the root view itself.
        return androidx.databinding.DataBindingUtil.<VideoFeedsAnchorFollowLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.video_feeds_anchor_follow_layout, null, false, component);
    }
    public static VideoFeedsAnchorFollowLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VideoFeedsAnchorFollowLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view coming from video_feeds_anchor_follow_layout.
        return (VideoFeedsAnchorFollowLayoutBinding)bind(component, view, com.tencent.jaltalor.R.layout.video_feeds_anchor_follow_layout);
    }
}
