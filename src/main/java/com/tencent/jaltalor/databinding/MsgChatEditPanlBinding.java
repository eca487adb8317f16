/*
 * Holds typed references to the nine views of the msg_chat_edit_panl layout: an EmocationEditText,
 * a BaseTextView, three image buttons inside a LinearLayout, a FrameLayout, a plain View and the
 * root LinearLayout. The static inflate and bind methods pass that layout id to DataBindingUtil,
 * which builds a concrete subclass and fills the final fields once through the protected
 * constructor. Callers then read the fields directly, since the class declares no bindable
 * variable.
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
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;

/**
 * Abstract so the concrete subclass supplies how views are found and what a rebind does; the view
 * fields are final and never reassigned after construction.
 */
public abstract class MsgChatEditPanlBinding extends ViewDataBinding {

    @NonNull
    public final View bindPhoneTips;

    @NonNull
    public final EmocationEditText complainEdit;

    @NonNull
    public final ImageView otherMsgBtnCamera;

    @NonNull
    public final LinearLayout otherMsgBtnContainer;

    @NonNull
    public final ImageView otherMsgBtnEmoji;

    @NonNull
    public final ImageView otherMsgBtnImg;

    @NonNull
    public final FrameLayout otherMsgPanelContainer;

    @NonNull
    public final LinearLayout panelRoot;

    @NonNull
    public final BaseTextView send;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its list of observed
     * fields; each view argument is stored unchanged in the field of the same name.
     */
    protected MsgChatEditPanlBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View bindPhoneTips, EmocationEditText complainEdit, ImageView otherMsgBtnCamera, LinearLayout otherMsgBtnContainer
        , ImageView otherMsgBtnEmoji, ImageView otherMsgBtnImg, FrameLayout otherMsgPanelContainer
        , LinearLayout panelRoot, BaseTextView send) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindPhoneTips = bindPhoneTips;
        this.complainEdit = complainEdit;
        this.otherMsgBtnCamera = otherMsgBtnCamera;
        this.otherMsgBtnContainer = otherMsgBtnContainer;
        this.otherMsgBtnEmoji = otherMsgBtnEmoji;
        this.otherMsgBtnImg = otherMsgBtnImg;
        this.otherMsgPanelContainer = otherMsgPanelContainer;
        this.panelRoot = panelRoot;
        this.send = send;
    }

    @NonNull
    public static MsgChatEditPanlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the four-argument overload lets a caller
        // pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgChatEditPanlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout id maps to a subclass of this type; with attachToRoot
        // true the inflated view is added to root, otherwise root only lends layout parameters.
        return (MsgChatEditPanlBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.msg_chat_edit_panl,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MsgChatEditPanlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MsgChatEditPanlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, so the root gets no parent layout parameters until
        // the caller adds it to a ViewGroup.
        return (MsgChatEditPanlBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.msg_chat_edit_panl,
                null, false, bindingComponent);
    }
    public static MsgChatEditPanlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MsgChatEditPanlBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated; it is expected to be the root of
        // msg_chat_edit_panl, and the result is cast to this type.
        return (MsgChatEditPanlBinding)bind(bindingComponent, view, R.layout.msg_chat_edit_panl);
    }
}
