/*
 * Declares the typed view fields and the bindable top-bar view model for the portrait top bar
 * layout, plus static factories that inflate R.layout.portrait_top_bar_layout or bind an existing
 * view of it. Every factory defers to DataBindingUtil or ViewDataBinding.bind, which choose the
 * concrete binding for the layout. The view model setter is left abstract so that the concrete
 * binding can mark it dirty and schedule a rebind.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.widget.LazyImageView;

public abstract class PortraitTopBarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LazyImageView back;
    @NonNull
    public final LazyImageView bannerBtn;
    @NonNull
    public final LazyImageView danmuBtn;
    @NonNull
    public final LazyImageView dawang;
    @NonNull
    public final LazyImageView more;
    @NonNull
    public final LinearLayout portraitShareLayout;
    @NonNull
    public final LazyImageView recommendBtn;
    @NonNull
    public final LazyImageView refresh;
    /**
     * Read by the getter below and written only through the abstract setter in the concrete
     * binding.
     */
    @Bindable
    protected CommonControllerViewModel mPortraitTopViewModel;

    /**
     * localFieldCount is how many observable fields the concrete binding will register. The views
     * are assigned once here and stay final.
     */
    protected PortraitTopBarLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LazyImageView back, LazyImageView bannerBtn, LazyImageView danmuBtn, LazyImageView dawang, LazyImageView more, LinearLayout portraitShareLayout, LazyImageView recommendBtn, LazyImageView refresh) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.bannerBtn = bannerBtn;
        this.danmuBtn = danmuBtn;
        this.dawang = dawang;
        this.more = more;
        this.portraitShareLayout = portraitShareLayout;
        this.recommendBtn = recommendBtn;
        this.refresh = refresh;
    }

    public abstract void setPortraitTopViewModel(@Nullable CommonControllerViewModel portraitTopViewModel);
    @Nullable
    public CommonControllerViewModel getPortraitTopViewModel() {
        return mPortraitTopViewModel;
    }

    @NonNull
    public static PortraitTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PortraitTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passing the layout id lets DataBindingUtil pick the binding class for this layout.
        return DataBindingUtil.<PortraitTopBarLayoutBinding>inflate(inflater, R.layout.portrait_top_bar_layout, root, attachToRoot, component);
    }
    @NonNull
    public static PortraitTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the view to a
     * container itself.
     */
    @NonNull
    public static PortraitTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<PortraitTopBarLayoutBinding>inflate(inflater, R.layout.portrait_top_bar_layout, null, false, component);
    }
    public static PortraitTopBarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already-inflated view of this layout. The result is cast to this type, which fits
     * only when the view came from this layout.
     */
    public static PortraitTopBarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (PortraitTopBarLayoutBinding)bind(component, view, R.layout.portrait_top_bar_layout);
    }
}
