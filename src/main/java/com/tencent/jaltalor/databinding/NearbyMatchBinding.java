package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Base type for the nearby_match layout. It exposes fifteen views and the NearbyMatchViewModel,
 * while the implementing subclass binds the model's fields.
 */
public abstract class NearbyMatchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView blurView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final JaltaLorDraweeView pendant1View;
    @NonNull
    public final JaltaLorDraweeView pendant2View;
    @NonNull
    public final JaltaLorDraweeView pendant3View;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final ImageView navView;
    /**
     * The stub is wrapped in a proxy. The layout it inflates, and any binding for that layout,
     * exist only after the stub has been inflated.
     */
    @NonNull
    public final ViewStubProxy stubProxy;
    @NonNull
    public final LinearLayout topUserLayout;
    @NonNull
    public final JaltaLorDraweeView avatarView;
    @NonNull
    public final ImageView zoomInView;
    @NonNull
    public final ImageView zoomOutView;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView distanceText;
    @Bindable
    protected NearbyMatchViewModel mViewModel;


    /**
     * Argument order must match the order in the subclass's super call. The fields are final and
     * assigned only here.
     */
    protected NearbyMatchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView blurView
        , ImageView backIcon
        , JaltaLorDraweeView pendant1View
        , JaltaLorDraweeView pendant2View
        , JaltaLorDraweeView pendant3View
        , FrameLayout mapContainer
        , MapView mapView
        , ImageView navView
        , ViewStubProxy stubProxy
        , LinearLayout topUserLayout
        , JaltaLorDraweeView avatarView
        , ImageView zoomInView
        , ImageView zoomOutView
        , TextView nicknameText
        , TextView distanceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.backIcon = backIcon;
        this.pendant1View = pendant1View;
        this.pendant2View = pendant2View;
        this.pendant3View = pendant3View;
        this.mapContainer = mapContainer;
        this.mapView = mapView;
        this.navView = navView;
        this.stubProxy = stubProxy;
        this.topUserLayout = topUserLayout;
        this.avatarView = avatarView;
        this.zoomInView = zoomInView;
        this.zoomOutView = zoomOutView;
        this.nicknameText = nicknameText;
        this.distanceText = distanceText;
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind. A null model is
     * accepted.
     */
    public abstract void setViewModel(@Nullable NearbyMatchViewModel viewModel);
    @Nullable
    public NearbyMatchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NearbyMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearbyMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and
        // without parent layout params.
        return (NearbyMatchBinding) DataBindingUtil.inflate(inflater, R.layout.nearby_match, null, false, bindingComponent);
    }

    @NonNull
    public static NearbyMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearbyMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the root is added to root. The binding returned still belongs
        // to the inflated layout.
        return (NearbyMatchBinding) DataBindingUtil.inflate(inflater, R.layout.nearby_match, root, attachToRoot, bindingComponent);
    }

    public static NearbyMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NearbyMatchBinding bind(@NonNull View view,  @Nullable DataBindingComponent bindingComponent) {
        // The view must come from nearby_match, because the result is cast to this type.
        return (NearbyMatchBinding) bind(bindingComponent, view, R.layout.nearby_match);
    }
}
