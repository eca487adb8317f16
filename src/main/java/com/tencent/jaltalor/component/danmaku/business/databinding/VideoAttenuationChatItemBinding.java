/*
 * Gives typed access to the two views of the video_attenuation_chat_item layout, and static ways
 * to get a binding for it. A binding comes either from inflating the layout or from attaching to a
 * view already inflated from it. Each overload without a DataBindingComponent fills in
 * DataBindingUtil's default component and forwards to the fuller form. Every path therefore ends
 * in DataBindingUtil.inflate or ViewDataBinding.bind with this layout id.
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.R;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;

@SuppressWarnings("unused")
public abstract class VideoAttenuationChatItemBinding extends ViewDataBinding {
    @NonNull
    public final DraweeTextView chatContent;

    @NonNull
    public final LinearLayout danmakuWithBg;

    /**
     * Subclasses pass in the views they located; _localFieldCount is the number of observed
     * fields, 0 in VideoAttenuationChatItemBindingImpl.
     */
    protected VideoAttenuationChatItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            DraweeTextView chatContent,
            LinearLayout danmakuWithBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatContent = chatContent;
        this.danmakuWithBg = danmakuWithBg;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static VideoAttenuationChatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoAttenuationChatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoAttenuationChatItemBinding>inflate(inflater, R.layout.video_attenuation_chat_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoAttenuationChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no parent layout
     * parameters.
     */
    @NonNull
    public static VideoAttenuationChatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoAttenuationChatItemBinding>inflate(inflater, R.layout.video_attenuation_chat_item, null, false, bindingComponent);
    }

    public static VideoAttenuationChatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must come from video_attenuation_chat_item; the result is cast to this type.
     */
    public static VideoAttenuationChatItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (VideoAttenuationChatItemBinding)bind(bindingComponent, view, R.layout.video_attenuation_chat_item);
    }
}
