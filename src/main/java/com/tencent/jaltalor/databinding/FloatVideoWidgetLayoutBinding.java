/*
 * Gives typed access to the thirteen views of the float_video_widget_layout resource and ways to
 * create this binding. The static inflate overloads pass this layout's id to DataBindingUtil,
 * either inflating a new tree (optionally under a parent) or, through bind, wrapping a view
 * already inflated from this layout. Overloads without a component fill in the default
 * DataBindingComponent. DataBindingUtil returns the concrete subclass, which hands the located
 * views to the constructor, and the views are then held in final fields for the binding's life.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.floatvideo.VerticalSeekBar;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class FloatVideoWidgetLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ImageView danmakuBtn;
    @NonNull
    public final ImageView fullBtn;
    @NonNull
    public final JaltaLorDraweeView head;
    @NonNull
    public final View maskDownBg;
    @NonNull
    public final View maskUpBg;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final BaseTextView subTitle;
    @NonNull
    public final BaseTextView title;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final VerticalSeekBar volumeBar;
    @NonNull
    public final FrameLayout widgetLayout;
    @NonNull
    public final FrameLayout zoomTip;

    /**
     * Each view argument is stored as given. _localFieldCount goes to the base class and tells it
     * how many observable fields the subclass will watch.
     */
    protected FloatVideoWidgetLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView closeBtn, ImageView danmakuBtn, ImageView fullBtn, JaltaLorDraweeView head, View maskDownBg,
            View maskUpBg, FrameLayout rootLayout, BaseTextView subTitle, BaseTextView title,
            LinearLayout titleLayout, VerticalSeekBar volumeBar, FrameLayout widgetLayout, FrameLayout zoomTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.danmakuBtn = danmakuBtn;
        this.fullBtn = fullBtn;
        this.head = head;
        this.maskDownBg = maskDownBg;
        this.maskUpBg = maskUpBg;
        this.rootLayout = rootLayout;
        this.subTitle = subTitle;
        this.title = title;
        this.titleLayout = titleLayout;
        this.volumeBar = volumeBar;
        this.widgetLayout = widgetLayout;
        this.zoomTip = zoomTip;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true. root may be null, in which
     * case the new tree gets no parent layout params.
     */
    @NonNull
    public static FloatVideoWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FloatVideoWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing this layout's id lets DataBindingUtil build the binding type that matches the
        // layout, which is returned as this type.
        return DataBindingUtil.<FloatVideoWidgetLayoutBinding>inflate(inflater, R.layout.float_video_widget_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates a detached tree, the same as the overload below that passes a null root and false.
     */
    @NonNull
    public static FloatVideoWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FloatVideoWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FloatVideoWidgetLayoutBinding>inflate(inflater, R.layout.float_video_widget_layout, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from float_video_widget_layout instead of inflating a
     * new one.
     */
    public static FloatVideoWidgetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FloatVideoWidgetLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The base bind looks up the binding by layout id, so the view must come from this layout
        // for the cast to hold.
        return (FloatVideoWidgetLayoutBinding)bind(bindingComponent, view, R.layout.float_video_widget_layout);
    }
}
