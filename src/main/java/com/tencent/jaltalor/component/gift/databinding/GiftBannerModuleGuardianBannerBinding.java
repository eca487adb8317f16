/*
 * Declares the view references and the bindable view-model slot for the guardian banner layout.
 * Static helpers inflate that layout, or bind an existing view, through DataBindingUtil. The six
 * view fields are set once in the constructor from views that a concrete binding locates, and
 * setBannerViewModel is left abstract for that binding to implement.
 */
package com.tencent.jaltalor.component.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.R;
import com.tencent.jaltalor.component.gift.viewmodel.GuardianBannerViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class GiftBannerModuleGuardianBannerBinding extends ViewDataBinding {

    @NonNull
    public final JaltaLorDraweeView anchorFace;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final JaltaLorDraweeView containerBg;

    @NonNull
    public final RelativeLayout guardianLayout;

    @NonNull
    public final JaltaLorDraweeView userFace;

    @NonNull
    public final BaseTextView userName;

    @Bindable
    protected GuardianBannerViewModel mBannerViewModel;

    /**
     * Only subclasses call this. The view arguments must be the layout's views, already found and
     * cast, and _localFieldCount is passed straight to ViewDataBinding.
     */
    protected GiftBannerModuleGuardianBannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , JaltaLorDraweeView anchorFace, RelativeLayout container, JaltaLorDraweeView containerBg, RelativeLayout guardianLayout
        , JaltaLorDraweeView userFace, BaseTextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorFace = anchorFace;
        this.container = container;
        this.containerBg = containerBg;
        this.guardianLayout = guardianLayout;
        this.userFace = userFace;
        this.userName = userName;
    }

    public abstract void setBannerViewModel(@Nullable GuardianBannerViewModel bannerViewModel);

    @Nullable
    public GuardianBannerViewModel getBannerViewModel() {
        return mBannerViewModel;
    }


    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static GiftBannerModuleGuardianBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, the root's XML layout parameters are not resolved against any container.
     * The resource id fixes which layout is inflated.
     */
    @NonNull
    public static GiftBannerModuleGuardianBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GiftBannerModuleGuardianBannerBinding>inflate(inflater, R.layout.gift_banner_module_guardian_banner, null, false, bindingComponent);
    }

    /**
     * A parent lets the root's layout parameters be built from it, and attachToRoot decides
     * whether the view is also added to that parent.
     */
    @NonNull
    public static GiftBannerModuleGuardianBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftBannerModuleGuardianBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<GiftBannerModuleGuardianBannerBinding>inflate(inflater, R.layout.gift_banner_module_guardian_banner, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view of this layout that is already inflated instead of inflating a new one, using
     * the default component.
     */
    public static GiftBannerModuleGuardianBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GiftBannerModuleGuardianBannerBinding bind(@NonNull View view,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (GiftBannerModuleGuardianBannerBinding)bind(bindingComponent, view, R.layout.gift_banner_module_guardian_banner);
    }
}
