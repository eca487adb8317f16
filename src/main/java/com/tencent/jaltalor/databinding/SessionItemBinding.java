/*
 * Typed handle for the session_item layout. It holds nine view references supplied by a subclass
 * constructor, plus a SessionViewModel property. Callers get instances only through the inflate
 * and bind overloads, which go through DataBindingUtil with that layout. The subclass created
 * there fills the views and implements setViewModel, and getViewModel returns what is stored in
 * mViewModel.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.presentation.viewmodels.personal.SessionViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class SessionItemBinding extends ViewDataBinding {
    /**
     * Plain View, not a TextView, used as a bottom line.
     */
    @NonNull
    public final View bottomLine;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final JaltaLorDraweeView entryIcon;
    @NonNull
    public final DraweeTextView messageContent;
    @NonNull
    public final BaseTextView messageTime;
    @NonNull
    public final BaseTextView messageTitle;
    /**
     * Plain View, not a TextView, used as the red dot.
     */
    @NonNull
    public final View redDot;
    /**
     * Unread-count text view, a plain TextView rather than a BaseTextView like the title and time.
     */
    @NonNull
    public final TextView unReadMsgCount;
    @Bindable
    protected SessionViewModel mViewModel;
    protected SessionItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View bottomLine
        , RelativeLayout container
        , LinearLayout contentLayout
        , JaltaLorDraweeView entryIcon
        , DraweeTextView messageContent
        , BaseTextView messageTime
        , BaseTextView messageTitle
        , View redDot
        , TextView unReadMsgCount
        ) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve for
        // updateRegistration in the subclass.
        super(bindingComponent, root, localFieldCount);
        this.bottomLine = bottomLine;
        this.container = container;
        this.contentLayout = contentLayout;
        this.entryIcon = entryIcon;
        this.messageContent = messageContent;
        this.messageTime = messageTime;
        this.messageTitle = messageTitle;
        this.redDot = redDot;
        this.unReadMsgCount = unReadMsgCount;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable SessionViewModel viewModel);
    @Nullable
    public SessionViewModel getViewModel() {
        // Null until a model is stored in mViewModel.
        return mViewModel;
    }

    @NonNull
    public static SessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SessionItemBinding>inflate(inflater, com.tencent.jaltalor.R.layout.session_item, root, attachToRoot, component);
    }
    @NonNull
    public static SessionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SessionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached: there is no parent, so no layout params come from one and nothing is
        // attached.
        return DataBindingUtil.<SessionItemBinding>inflate(inflater, com.tencent.jaltalor.R.layout.session_item, null, false, component);
    }
    public static SessionItemBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SessionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects a view inflated from session_item; the cast fails for a binding of any other
        // layout.
        return (SessionItemBinding)bind(component, view, com.tencent.jaltalor.R.layout.session_item);
    }
}
