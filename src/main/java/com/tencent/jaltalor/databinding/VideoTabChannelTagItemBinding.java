/*
 * Declares the views and the tag view model variable for the channel tag item layout, with static
 * helpers to inflate that layout or bind an existing view to it. Overloads without a
 * DataBindingComponent use DataBindingUtil's default one. The concrete subclass passes in the four
 * views and implements the setter.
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
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabTagViewModel;

@SuppressWarnings("unchecked")
public abstract class VideoTabChannelTagItemBinding extends ViewDataBinding {

    /**
     * Returns the last model given to the setter, or null before one is set.
     */
    @Nullable
    public VideoTabTagViewModel getTagViewModel() {
        return mTagViewModel;
    }

    /**
     * Implementations store the model, set its dirty bit and request a rebind.
     */
    public abstract void setTagViewModel(@Nullable VideoTabTagViewModel TagViewModel);


    @NonNull
    public static VideoTabChannelTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so attachToRoot is always false on this path.
     */
    @NonNull
    public static VideoTabChannelTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoTabChannelTagItemBinding>inflate(inflater, R.layout.video_tab_channel_tag_item, null, false, bindingComponent);
    }

    @NonNull
    public static VideoTabChannelTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here with the tag item layout id; attachToRoot true adds the
     * inflated view to root.
     */
    @NonNull
    public static VideoTabChannelTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoTabChannelTagItemBinding>inflate(inflater, R.layout.video_tab_channel_tag_item, root, attachToRoot, bindingComponent);
    }

    public static VideoTabChannelTagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoTabChannelTagItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds the view with the tag item layout id and casts the result to this type.
        return (VideoTabChannelTagItemBinding)bind(bindingComponent, view, R.layout.video_tab_channel_tag_item);
    }

    /**
     * The subclass passes these views from its bindings array, and they are kept as public final
     * fields.
     */
    protected VideoTabChannelTagItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView tagArrow
        , com.tencent.jaltalor.component.common.ui.BaseTextView tagName
        , android.widget.RelativeLayout tagTitleLayout
        , androidx.recyclerview.widget.RecyclerView tagVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagArrow = tagArrow;
        this.tagName = tagName;
        this.tagTitleLayout = tagTitleLayout;
        this.tagVideo = tagVideo;
    }

    // binding fields
    @NonNull
    public final android.widget.ImageView tagArrow;
    /**
     * The bindings write the model's tag name here.
     */
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView tagName;
    /**
     * The bindings set the model's click listener on this layout.
     */
    @NonNull
    public final android.widget.RelativeLayout tagTitleLayout;
    /**
     * Nothing in these bindings sets this nested list's adapter or data.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagVideo;

    // variable values
    @Bindable
    protected VideoTabTagViewModel mTagViewModel;
}
