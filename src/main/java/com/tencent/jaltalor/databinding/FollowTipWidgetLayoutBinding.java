/*
 * Declares the typed view fields for follow_tip_widget_layout, namely a face image, a follow
 * button, a root LinearLayout and a tips text, plus static inflate and bind entry points. Each of
 * these goes through DataBindingUtil with that layout id, and subclasses pass the views in through
 * the constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class FollowTipWidgetLayoutBinding extends ViewDataBinding {
    @NonNull
    public final JaltaLorDraweeView face;
    @NonNull
    public final BaseTextView followBtn;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final BaseTextView tips;

    /**
     * value is passed straight to the ViewDataBinding constructor; the four views are stored as
     * given.
     */
    protected FollowTipWidgetLayoutBinding(DataBindingComponent component, View view, int value, JaltaLorDraweeView faceview, BaseTextView followBtnview, LinearLayout rootview, BaseTextView tipsview) {
        super(component, view ,value);
        this.face = faceview;
        this.followBtn = followBtnview;
        this.root = rootview;
        this.tips = tipsview;
    }


    @NonNull
    public static FollowTipWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FollowTipWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on this layout id producing a binding of this type.
        return ((FollowTipWidgetLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.follow_tip_widget_layout, root, attachToRoot, component));
    }
    @NonNull
    public static FollowTipWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FollowTipWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ((FollowTipWidgetLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.follow_tip_widget_layout, null, false, component));
    }
    public static FollowTipWidgetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FollowTipWidgetLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up or creates the binding for a view already inflated from
        // follow_tip_widget_layout.
        return ((FollowTipWidgetLayoutBinding)bind(component, view, R.layout.follow_tip_widget_layout));
    }
}
