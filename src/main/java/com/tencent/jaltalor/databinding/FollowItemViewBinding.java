/*
 * Declares the binding for follow_item_view: eight named views and a bindable FollowItemViewModel
 * variable, mFollowItem, set through the abstract setFollowItem. The static inflate overloads
 * inflate the layout through DataBindingUtil, either under an optional parent or detached, and
 * bind wraps an existing view from that layout. Any overload without a component uses the default
 * DataBindingComponent. DataBindingUtil returns a concrete subclass for this layout, which passes
 * the found views into the constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.personal.FollowItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class FollowItemViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout followInfo;
    @NonNull
    public final RelativeLayout followItemContent;
    @NonNull
    public final ImageView followStatus;
    @NonNull
    public final JaltaLorDraweeView head;
    @NonNull
    public final ImageView liveIcon;
    @NonNull
    public final BaseTextView liveLabel;
    @NonNull
    public final BaseTextView nick;
    @NonNull
    public final BaseTextView status;

    /**
     * Holds the model last given to setFollowItem, returned as is by getFollowItem.
     */
    @Bindable
    protected FollowItemViewModel mFollowItem;

    /**
     * Stores each view as given. _localFieldCount goes to the base class, which uses it to size
     * its observable registrations.
     */
    protected FollowItemViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout followInfo, RelativeLayout followItemContent, ImageView followStatus, JaltaLorDraweeView head,
            ImageView liveIcon, BaseTextView liveLabel, BaseTextView nick, BaseTextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followInfo = followInfo;
        this.followItemContent = followItemContent;
        this.followStatus = followStatus;
        this.head = head;
        this.liveIcon = liveIcon;
        this.liveLabel = liveLabel;
        this.nick = nick;
        this.status = status;
    }

    /**
     * Abstract: the concrete binding for this layout implements storing the model and scheduling
     * the view update.
     */
    public abstract void setFollowItem(@Nullable FollowItemViewModel followItem);

    @Nullable
    public FollowItemViewModel getFollowItem() {
        return mFollowItem;
    }

    /**
     * A null root inflates without parent layout params; attachToRoot only matters when root is
     * non-null.
     */
    @NonNull
    public static FollowItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing R.layout.follow_item_view lets DataBindingUtil return the binding type that
        // matches this layout.
        return DataBindingUtil.<FollowItemViewBinding>inflate(inflater, R.layout.follow_item_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Detached inflate, the same as passing a null root with attachToRoot set to false.
     */
    @NonNull
    public static FollowItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FollowItemViewBinding>inflate(inflater, R.layout.follow_item_view, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view instead of inflating a new tree, using the default component.
     */
    public static FollowItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FollowItemViewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view should come from follow_item_view so that the cast to this type holds.
        return (FollowItemViewBinding)bind(bindingComponent, view, R.layout.follow_item_view);
    }
}
