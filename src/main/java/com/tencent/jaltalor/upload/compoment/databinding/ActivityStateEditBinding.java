/*
 * Abstract view binding for the activity_state_edit layout. It exposes nine views from that layout
 * as final, non-null fields, which the subclass constructor assigns once. The layout's root view
 * is not one of these fields; callers reach it through getRoot(). Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id, which returns the concrete binding. The bind
 * overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.mention.MentionEditText;
import com.tencent.jaltalor.presentation.widget.panel.SimplePanelContainer;

public abstract class ActivityStateEditBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView btnSelectGroup;
    @NonNull
    public final ImageView ivMention;
    @NonNull
    public final LinearLayout llRootGroup;
    @NonNull
    public final ConstraintLayout mentionContainer;
    @NonNull
    public final RecyclerView picList;
    @NonNull
    public final MentionEditText stateEdit;
    @NonNull
    public final BaseTextView tvGroupDesc;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final SimplePanelContainer vpcMentionRoot;
    /**
     * The concrete binding calls this with views already cast from its bindings array.
     * btnSelectGroup and tvGroupDesc are both BaseTextView, so swapping their arguments still
     * compiles but wires the wrong views. The argument order must therefore match the parameter
     * order exactly.
     */
    protected ActivityStateEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BaseTextView btnSelectGroup, ImageView ivMention, LinearLayout llRootGroup, ConstraintLayout mentionContainer, RecyclerView picList, MentionEditText stateEdit, BaseTextView tvGroupDesc, View viewDivider, SimplePanelContainer vpcMentionRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectGroup = btnSelectGroup;
        this.ivMention = ivMention;
        this.llRootGroup = llRootGroup;
        this.mentionContainer = mentionContainer;
        this.picList = picList;
        this.stateEdit = stateEdit;
        this.tvGroupDesc = tvGroupDesc;
        this.viewDivider = viewDivider;
        this.vpcMentionRoot = vpcMentionRoot;
    }
    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static ActivityStateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent view (the root parameter) provides layout parameters, and it receives the
     * inflated view as a child only when attachToRoot is true.
     */
    @NonNull
    public static ActivityStateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityStateEditBinding>inflate(inflater, com.tencent.jaltalor.upload.compoment.R.layout.activity_state_edit, root, attachToRoot, component);
    }
    /**
     * Delegates to the two-argument overload with the default component.
     */
    @NonNull
    public static ActivityStateEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false; the caller must attach getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityStateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityStateEditBinding>inflate(inflater, com.tencent.jaltalor.upload.compoment.R.layout.activity_state_edit, null, false, component);
    }
    /**
     * Wraps a view inflated from activity_state_edit, using the default component.
     */
    public static ActivityStateEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast depends on the base bind returning the binding made for this layout id, so view
     * should be that layout's root.
     */
    public static ActivityStateEditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityStateEditBinding)bind(component, view, com.tencent.jaltalor.upload.compoment.R.layout.activity_state_edit);
    }
}
