/*
 * Exposes the views of the app_header_layout layout as public final fields and offers static ways
 * to get a binding for it. A binding is obtained either by inflating the layout or by attaching to
 * a view already inflated from it. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component on, so every path ends in DataBindingUtil.inflate or the
 * inherited bind call keyed by R.layout.app_header_layout. The one bindable value, hasSecondFloor,
 * is stored here but set through an abstract setter, so the subclass decides how a change reaches
 * the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.reddot.SuperRedDotView;

public abstract class AppHeaderLayoutBinding extends ViewDataBinding {

    @NonNull
    public final JaltaLorDraweeView avatar;

    @NonNull
    public final SuperRedDotView avatarRedDot;

    @NonNull
    public final JaltaLorDraweeView flowIcon;

    @NonNull
    public final JaltaLorDraweeView messageIcon;

    @NonNull
    public final SuperRedDotView messageIconRedDot;

    @NonNull
    public final BaseTextView searchHint;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final JaltaLorDraweeView taskIcon;

    @NonNull
    public final SuperRedDotView taskIconRedDot;

    @Bindable
    protected boolean mHasSecondFloor;

    /**
     * The view arguments are stored as given in final fields, so the views a binding refers to
     * cannot be swapped after construction.
     */
    protected AppHeaderLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     JaltaLorDraweeView avatar, SuperRedDotView avatarRedDot, JaltaLorDraweeView flowIcon,
                                     JaltaLorDraweeView messageIcon, SuperRedDotView messageIconRedDot,
                                     BaseTextView searchHint, ImageView searchIcon, RelativeLayout searchLayout,
                                     JaltaLorDraweeView taskIcon, SuperRedDotView taskIconRedDot) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.avatarRedDot = avatarRedDot;
        this.flowIcon = flowIcon;
        this.messageIcon = messageIcon;
        this.messageIconRedDot = messageIconRedDot;
        this.searchHint = searchHint;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.taskIcon = taskIcon;
        this.taskIconRedDot = taskIconRedDot;
    }

    public abstract void setHasSecondFloor(boolean hasSecondFloor);

    public boolean getHasSecondFloor() {
        return mHasSecondFloor;
    }

    @NonNull
    public static AppHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it; with true, the view is added to root.
     */
    @NonNull
    @SuppressWarnings("deprecation")
    public static AppHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AppHeaderLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.app_header_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AppHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
     * container itself.
     */
    @NonNull
    @SuppressWarnings("deprecation")
    public static AppHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AppHeaderLayoutBinding>inflate(inflater, R.layout.app_header_layout, null, false, component);
    }

    public static AppHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use with a view that was inflated from app_header_layout; the inherited bind call looks up
     * the binding for that layout id.
     */
    @SuppressWarnings("deprecation")
    public static AppHeaderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AppHeaderLayoutBinding)bind(component, view, R.layout.app_header_layout);
    }
}
