/*
 * Holds final references to the seven views of the anonymous user card layout and gives static
 * ways to get an instance: by inflating that layout or by wrapping a view that is already
 * inflated. A factory called without a component uses DataBindingUtil's default component. Every
 * factory finds the concrete binding by the layout id, so callers only see this abstract type.
 */
package com.tencent.jaltalor.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class DialogAnonymousUserCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView btnOpenInvisiblePrivilege;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView btvAnonymousUserName;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView btvInvisiblePrivilegeTips;
    @NonNull
    public final ConstraintLayout clRootAnonymousUserCard;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView dvUserFace;
    @NonNull
    public final ImageView ivBgAnonymousUserCard;
    @NonNull
    public final ImageView ivClose;
    /**
     * Subclasses pass in the views they mapped; _localFieldCount goes to the base class as the
     * number of observable listener slots.
     */
    protected DialogAnonymousUserCardBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.tencent.jaltalor.component.common.ui.BaseTextView btnOpenInvisiblePrivilege
        , com.tencent.jaltalor.component.common.ui.BaseTextView btvAnonymousUserName
        , com.tencent.jaltalor.component.common.ui.BaseTextView btvInvisiblePrivilegeTips
        , ConstraintLayout clRootAnonymousUserCard
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView dvUserFace
        , ImageView ivBgAnonymousUserCard
        , ImageView ivClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenInvisiblePrivilege = btnOpenInvisiblePrivilege;
        this.btvAnonymousUserName = btvAnonymousUserName;
        this.btvInvisiblePrivilegeTips = btvInvisiblePrivilegeTips;
        this.clRootAnonymousUserCard = clRootAnonymousUserCard;
        this.dvUserFace = dvUserFace;
        this.ivBgAnonymousUserCard = ivBgAnonymousUserCard;
        this.ivClose = ivClose;
    }
    /**
     * attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to root;
     * when false, root only supplies layout params and may be null.
     */
    @NonNull
    public static DialogAnonymousUserCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAnonymousUserCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<DialogAnonymousUserCardBinding>inflate(inflater, com.tencent.jaltalor.R.layout.dialog_anonymous_user_card, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAnonymousUserCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static DialogAnonymousUserCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<DialogAnonymousUserCardBinding>inflate(inflater, com.tencent.jaltalor.R.layout.dialog_anonymous_user_card, null, false, component);
    }
    /**
     * Wraps an existing view, which is expected to be the root of dialog_anonymous_user_card.
     */
    public static DialogAnonymousUserCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the base class lookup by layout id and casts the result to this type.
     */
    public static DialogAnonymousUserCardBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        return (DialogAnonymousUserCardBinding)bind(component, view, com.tencent.jaltalor.R.layout.dialog_anonymous_user_card);
    }
}
