/*
 * Gives typed access to the text view of the video_common_item layout, and static ways to get a
 * binding for it. A binding comes either from inflating the layout or from attaching to a view
 * already built from it. Each overload without a DataBindingComponent uses DataBindingUtil's
 * default component and forwards to the fuller form. Every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the video_common_item id, and the concrete subclass fills
 * danmakuContent.
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.R;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;

@SuppressWarnings("unused")
public abstract class VideoCommonItemBinding extends ViewDataBinding {
    @NonNull
    public final DraweeTextView danmakuContent;

    /**
     * _localFieldCount is the number of observed fields, 0 in VideoCommonItemBindingImpl.
     */
    protected VideoCommonItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            DraweeTextView danmakuContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.danmakuContent = danmakuContent;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the inflated view stays
     * detached from it.
     */
    @NonNull
    public static VideoCommonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoCommonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoCommonItemBinding>inflate(inflater, R.layout.video_common_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attaching, so the root view gets no parent layout parameters.
     */
    @NonNull
    public static VideoCommonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoCommonItemBinding>inflate(inflater, R.layout.video_common_item, null, false, bindingComponent);
    }

    public static VideoCommonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must come from video_common_item; the result is cast to this type.
     */
    public static VideoCommonItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (VideoCommonItemBinding)bind(bindingComponent, view, R.layout.video_common_item);
    }
}
