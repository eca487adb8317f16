/*
 * Declares typed references to the nearby match screen's views: a map, three pendant images, an
 * avatar, zoom and navigation controls, two text views and a view stub. It also declares the
 * NearbyMatchViewModel slot that the concrete binding reads in its binding pass. Static factories
 * inflate R.layout.nearby_match or bind an existing view, and the data binding runtime returns the
 * concrete implementation. Fields are assigned once in the constructor, and the concrete subclass
 * decides which views receive data.
 */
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

public abstract class NearbyMatchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView blurView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final JaltaLorDraweeView ivPendant1;
    @NonNull
    public final JaltaLorDraweeView ivPendant2;
    @NonNull
    public final JaltaLorDraweeView ivPendant3;
    @NonNull
    public final FrameLayout mapContainer;
    /**
     * Reference to the map view inside mapContainer.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final ImageView nav;
    /**
     * Wraps the layout's ViewStub so that the layout it inflates later can get its own binding,
     * reachable through stub.getBinding().
     */
    @NonNull
    public final ViewStubProxy stub;
    @NonNull
    public final LinearLayout topUserLayout;
    @NonNull
    public final JaltaLorDraweeView avatarView;
    @NonNull
    public final ImageView zoomIn;
    @NonNull
    public final ImageView zoomOut;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView distanceText;
    /**
     * Read by the concrete binding during its binding pass. It stays null until setViewModel is
     * called.
     */
    @Bindable
    protected NearbyMatchViewModel mViewModel;


    /**
     * Parameters arrive in a fixed order from the subclass, which casts each one from a numbered
     * slot of the mapped bindings array. Reordering here without changing that call would swap
     * views of the same type without any error.
     */
    protected NearbyMatchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView blurView
        , ImageView backIcon
        , JaltaLorDraweeView ivPendant1
        , JaltaLorDraweeView ivPendant2
        , JaltaLorDraweeView ivPendant3
        , FrameLayout mapContainer
        , MapView mapView
        , ImageView nav
        , ViewStubProxy stub
        , LinearLayout topUserLayout
        , JaltaLorDraweeView avatarView
        , ImageView zoomIn
        , ImageView zoomOut
        , TextView nicknameText
        , TextView distanceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.backIcon = backIcon;
        this.ivPendant1 = ivPendant1;
        this.ivPendant2 = ivPendant2;
        this.ivPendant3 = ivPendant3;
        this.mapContainer = mapContainer;
        this.mapView = mapView;
        this.nav = nav;
        this.stub = stub;
        this.topUserLayout = topUserLayout;
        this.avatarView = avatarView;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
        this.nicknameText = nicknameText;
        this.distanceText = distanceText;
    }
    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind of every
     * view that depends on it.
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
        // Inflates with no parent and without attaching. The cast relies on the runtime creating
        // the binding class registered for R.layout.nearby_match.
        return (NearbyMatchBinding) DataBindingUtil.inflate(inflater, R.layout.nearby_match, null, false, bindingComponent);
    }

    @NonNull
    public static NearbyMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearbyMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a non-null root with attachToRoot true adds the inflated screen to root before
        // the binding is returned.
        return (NearbyMatchBinding) DataBindingUtil.inflate(inflater, R.layout.nearby_match, root, attachToRoot, bindingComponent);
    }

    public static NearbyMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NearbyMatchBinding bind(@NonNull View view,  @Nullable DataBindingComponent bindingComponent) {
        // Binds to an already inflated view of this layout instead of creating new views.
        return (NearbyMatchBinding) bind(bindingComponent, view, R.layout.nearby_match);
    }
}
