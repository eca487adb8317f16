/*
 * Declares the typed binding for the video_damaku_edit_layout layout, which exposes the layout's
 * ChatEditPanel and its VideoPanelContainer root as final fields. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overload that takes one.
 * That overload inflates or binds that layout resource and returns the result as this type.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;

public abstract class VideoDamakuEditLayoutBinding extends ViewDataBinding {

    /**
     * Chat editing panel from the layout. It is non-null because the generated subclass fills it
     * from the mapped views.
     */
    @NonNull
    public final ChatEditPanel chatEditPanel;

    @NonNull
    public final VideoPanelContainer root;

    /**
     * Called only by generated subclasses, which pass the mapped views and their own count of
     * observed fields.
     */
    protected VideoDamakuEditLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ChatEditPanel chatEditPanel, VideoPanelContainer root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatEditPanel = chatEditPanel;
        this.root = root;
    }

    @NonNull
    public static VideoDamakuEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoDamakuEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<VideoDamakuEditLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.video_damaku_edit_layout, root, attachToRoot, component);
    }
    @NonNull
    public static VideoDamakuEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoDamakuEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and never attaches, so layout params from a parent are not
        // applied.
        return androidx.databinding.DataBindingUtil.<VideoDamakuEditLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.video_damaku_edit_layout, null, false, component);
    }
    public static VideoDamakuEditLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VideoDamakuEditLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from video_damaku_edit_layout.
        return (VideoDamakuEditLayoutBinding)bind(component, view, com.tencent.jaltalor.R.layout.video_damaku_edit_layout);
    }
}
