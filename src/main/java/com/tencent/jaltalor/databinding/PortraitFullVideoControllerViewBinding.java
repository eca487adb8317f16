/*
 * Declares the base binding type for the portrait full-screen video controller layout. It holds
 * the mapped views as public final fields along with the bound CommonControllerViewModel, while a
 * concrete subclass supplies setControllerViewModel and the rebinding. The static inflate and bind
 * overloads all end in DataBindingUtil or ViewDataBinding's bind with this layout id, and they
 * fill in the default binding component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;

public abstract class PortraitFullVideoControllerViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bottomBar;

    @NonNull
    public final Button dawangNote;

    /**
     * A ViewStubProxy rather than a view, so this part is reached through the proxy, which holds
     * the stub until it is inflated.
     */
    @NonNull
    public final ViewStubProxy landLeft;

    @NonNull
    public final RelativeLayout portraitFullDanmakuContainer;

    @NonNull
    public final FrameLayout roomTopBar;

    @NonNull
    public final TextView startPlay;

    @NonNull
    public final FrameLayout videoItemFreePlay;

    /**
     * Written by the subclass's setControllerViewModel and read back by getControllerViewModel. It
     * is null until set.
     */
    @Bindable
    protected CommonControllerViewModel mControllerViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass may register, and it is
     * passed straight to ViewDataBinding.
     */
    protected PortraitFullVideoControllerViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                     FrameLayout bottomBar, Button dawangNote, ViewStubProxy landLeft, RelativeLayout portraitFullDanmakuContainer, FrameLayout roomTopBar, TextView startPlay, FrameLayout videoItemFreePlay) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.dawangNote = dawangNote;
        this.landLeft = landLeft;
        this.portraitFullDanmakuContainer = portraitFullDanmakuContainer;
        this.roomTopBar = roomTopBar;
        this.startPlay = startPlay;
        this.videoItemFreePlay = videoItemFreePlay;
    }

    public abstract void setControllerViewModel(@Nullable CommonControllerViewModel controllerViewModel);

    @Nullable
    public CommonControllerViewModel getControllerViewModel() {
        return mControllerViewModel;
    }

    @NonNull
    public static PortraitFullVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PortraitFullVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout resource id fixes which binding type DataBindingUtil produces, so it must
        // match this class.
        return DataBindingUtil.<PortraitFullVideoControllerViewBinding>inflate(inflater, R.layout.portrait_full_video_controller_view, root, attachToRoot, component);
    }

    @NonNull
    public static PortraitFullVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PortraitFullVideoControllerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Always inflates without a parent and without attaching, so the caller must add the root
        // view itself.
        return DataBindingUtil.<PortraitFullVideoControllerViewBinding>inflate(inflater, R.layout.portrait_full_video_controller_view, null, false, component);
    }

    public static PortraitFullVideoControllerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PortraitFullVideoControllerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated view, which must come from portrait_full_video_controller_view
        // for the lookup to yield this binding type.
        return (PortraitFullVideoControllerViewBinding)bind(component, view, R.layout.portrait_full_video_controller_view);
    }
}
