/*
 * Declares the views and the tab program view model variable for the channel program list layout,
 * plus static helpers that inflate that layout or bind an existing view to it. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default one. The concrete subclass hands the views
 * to the constructor and implements the setter.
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
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabProgramViewModel;

@SuppressWarnings("unchecked")
public abstract class VideoTabChannelProgramListBinding extends ViewDataBinding {

    /**
     * Returns whatever the setter last stored, or null before one is set.
     */
    @Nullable
    public VideoTabProgramViewModel getTabProgramViewModel() {
        return mTabProgramViewModel;
    }

    /**
     * Implementations store the model, set its dirty bit and request a rebind.
     */
    public abstract void setTabProgramViewModel(@Nullable VideoTabProgramViewModel TabProgramViewModel);


    @NonNull
    public static VideoTabChannelProgramListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so attachToRoot is always false on this path.
     */
    @NonNull
    public static VideoTabChannelProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoTabChannelProgramListBinding>inflate(inflater, R.layout.video_tab_channel_program_list, null, false, bindingComponent);
    }

    @NonNull
    public static VideoTabChannelProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here with the program list layout id; attachToRoot true adds the
     * inflated view to root.
     */
    @NonNull
    public static VideoTabChannelProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoTabChannelProgramListBinding>inflate(inflater, R.layout.video_tab_channel_program_list, root, attachToRoot, bindingComponent);
    }

    public static VideoTabChannelProgramListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoTabChannelProgramListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds the view with the program list layout id and casts the result to this type.
        return (VideoTabChannelProgramListBinding)bind(bindingComponent, view, R.layout.video_tab_channel_program_list);
    }

    /**
     * _localFieldCount is how many observable fields the subclass watches. The three views are
     * kept as public final fields for callers.
     */
    protected VideoTabChannelProgramListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , androidx.recyclerview.widget.RecyclerView programList
        , com.tencent.jaltalor.component.common.ui.BaseTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.programList = programList;
        this.title = title;
    }

    // binding fields
    @NonNull
    public final android.widget.ImageView arrow;
    /**
     * Nothing in these bindings sets this list's adapter or data.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView programList;
    /**
     * Nothing in these bindings writes the title text.
     */
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView title;

    // variable values
    @Bindable
    protected VideoTabProgramViewModel mTabProgramViewModel;
}
