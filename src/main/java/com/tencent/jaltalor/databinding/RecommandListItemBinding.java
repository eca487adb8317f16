/*
 * Declares the cover image, info text and title text views plus the nullable video-item variable
 * for the recommand_list_item layout. It offers static factories that inflate or bind that layout.
 * Every inflate overload supplies DataBindingUtil.getDefaultComponent() when no component is
 * passed, and ends in DataBindingUtil.inflate with R.layout.recommand_list_item. A subclass
 * provides setVideoInfo and locates the views.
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
import com.tencent.jaltalor.decorators.videoroom.NoProgramDecorator;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class RecommandListItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final JaltaLorDraweeView videoCover;
    @NonNull
    public final BaseTextView videoInfo;
    @NonNull
    public final BaseTextView videoTitle;

    // variables
    @Bindable
    protected NoProgramDecorator.VideoItemViewModel mVideoInfo;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the three views
     * arrive in cover, info, title order.
     */
    protected RecommandListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        JaltaLorDraweeView videoCover, BaseTextView videoInfo, BaseTextView videoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoCover = videoCover;
        this.videoInfo = videoInfo;
        this.videoTitle = videoTitle;
    }

    /**
     * Implementations must store mVideoInfo and request a rebind so all three views follow the new
     * model.
     */
    public abstract void setVideoInfo(@Nullable NoProgramDecorator.VideoItemViewModel VideoInfo);

    @Nullable
    public NoProgramDecorator.VideoItemViewModel getVideoInfo() {
        // Returns the last model given to setVideoInfo, or null before any call.
        return mVideoInfo;
    }

    @NonNull
    public static RecommandListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommandListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root, which then must be non-null.
        return DataBindingUtil.<RecommandListItemBinding>inflate(inflater, R.layout.recommand_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommandListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecommandListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent; the caller adds the root view to a container itself.
        return DataBindingUtil.<RecommandListItemBinding>inflate(inflater, R.layout.recommand_list_item, null, false, bindingComponent);
    }
    public static RecommandListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecommandListItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a recommand_list_item layout; the cast narrows the base
        // type that bind returns.
        return (RecommandListItemBinding)bind(bindingComponent, view, R.layout.recommand_list_item);
    }
}
