/*
 * Declares the binding type for the toutiao_broadcast_dialog layout and exposes ten of its views
 * as public final fields. The concrete subclass fills these fields through the protected
 * constructor from its mapped view array. The static inflate and bind overloads pass
 * R.layout.toutiao_broadcast_dialog to DataBindingUtil, using the default component when none is
 * given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;

/**
 * Abstract: view lookup and rebind bookkeeping are left to the concrete subclass.
 */
public abstract class ToutiaoBroadcastDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView atAnchor;

    @Nullable
    public final View ivDivider;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final TextView leftToutiaoNum;

    @NonNull
    public final TextView sendBtn;

    @NonNull
    public final JaltaLorDraweeView senderImage;

    @NonNull
    public final DraweeTextView senderName;

    @NonNull
    public final EmocationEditText toutiaoContentEditor;

    @NonNull
    public final BaseTextView tvTextNum;

    @Nullable
    public final TextView tvTitle;

    /**
     * The subclass must pass the views in exactly this parameter order. A swapped argument of a
     * compatible type, such as two TextViews, would compile and then bind the wrong view.
     */
    protected ToutiaoBroadcastDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView atAnchor
        , View ivDivider
        , ImageView ivTitle
        , TextView leftToutiaoNum
        , TextView sendBtn
        , JaltaLorDraweeView senderImage
        , DraweeTextView senderName
        , EmocationEditText toutiaoContentEditor
        , BaseTextView tvTextNum
        , TextView tvTitle
        ) {
        // localFieldCount comes from the subclass; the fields below are set only after the base
        // constructor has returned.
        super(bindingComponent, root, localFieldCount);
        this.atAnchor = atAnchor;
        this.ivDivider = ivDivider;
        this.ivTitle = ivTitle;
        this.leftToutiaoNum = leftToutiaoNum;
        this.sendBtn = sendBtn;
        this.senderImage = senderImage;
        this.senderName = senderName;
        this.toutiaoContentEditor = toutiaoContentEditor;
        this.tvTextNum = tvTextNum;
        this.tvTitle = tvTitle;
    }

    /**
     * Delegates to the four-argument form with the default component.
     */
    @NonNull
    public static ToutiaoBroadcastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToutiaoBroadcastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // attachToRoot decides whether the inflated dialog layout is added to root or only sized
        // against it.
        return DataBindingUtil.<ToutiaoBroadcastDialogBinding>inflate(inflater, R.layout.toutiao_broadcast_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ToutiaoBroadcastDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToutiaoBroadcastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return DataBindingUtil.<ToutiaoBroadcastDialogBinding>inflate(inflater, R.layout.toutiao_broadcast_dialog, null, false, component);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static ToutiaoBroadcastDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToutiaoBroadcastDialogBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The layout id lets the base class produce the matching binding; the result is cast to
        // this type.
        return (ToutiaoBroadcastDialogBinding)bind(component, view, R.layout.toutiao_broadcast_dialog);
    }
}
