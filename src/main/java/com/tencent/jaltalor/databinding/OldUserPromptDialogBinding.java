/*
 * Declares the binding for the old_user_prompt_dialog layout. It exposes seven views: close and
 * confirm buttons, content and nick text, the face image, and the root and top containers. Its
 * static factories inflate that layout or attach to an existing view, falling back to
 * DataBindingUtil's default component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class OldUserPromptDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final BaseTextView confirmBtn;

    @NonNull
    public final BaseTextView content;

    @NonNull
    public final JaltaLorDraweeView face;

    @NonNull
    public final BaseTextView nick;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout top;

    /**
     * Stores views already looked up by the subclass, in the order the subclass passes them.
     * _localFieldCount is the number of observables the subclass can register.
     */
    protected OldUserPromptDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, BaseTextView confirmBtn, BaseTextView content, JaltaLorDraweeView face, BaseTextView nick, RelativeLayout root, RelativeLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.confirmBtn = confirmBtn;
        this.content = content;
        this.face = face;
        this.nick = nick;
        this.root = root;
        this.top = top;
    }

    
    @NonNull
    public static OldUserPromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldUserPromptDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,  @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return ((OldUserPromptDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.old_user_prompt_dialog, root, attachToRoot, component));
    }

    @NonNull
    public static OldUserPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldUserPromptDialogBinding inflate(@NonNull LayoutInflater inflater,  @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the dialog root.
        return ((OldUserPromptDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.old_user_prompt_dialog, null, false, component));
    }
    public static OldUserPromptDialogBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OldUserPromptDialogBinding bind(@NonNull View view,  @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from old_user_prompt_dialog.
        return (OldUserPromptDialogBinding)bind(component, view, R.layout.old_user_prompt_dialog);
    }

    
}
