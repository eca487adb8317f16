/*
 * Gives typed access to the views of the gift_panel_view_top_bar layout through one final field
 * per view that has an id, plus static factories that either inflate the layout or wrap a view
 * already inflated from it. Every factory ends in a DataBindingUtil call with that layout id, and
 * the overloads without a component fall back to DataBindingUtil.getDefaultComponent(). The
 * abstract class keeps no state beyond the view references; a subclass finds the views and must
 * pass them into the protected constructor in its parameter order.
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
import com.tencent.jaltalor.presentation.widget.NetImageButton;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class GiftPanelViewTopBarBinding extends ViewDataBinding {
    @NonNull
    public final JaltaLorDraweeView topBarBg;
    @NonNull
    public final NetImageButton topBarBtn;
    @NonNull
    public final JaltaLorDraweeView topBarFace;
    @NonNull
    public final JaltaLorDraweeView topBarIcon;
    @NonNull
    public final LinearLayout topBarLine1;
    @NonNull
    public final LinearLayout topBarLine2;
    @NonNull
    public final JaltaLorDraweeView topBarMoreIconLine1;
    @NonNull
    public final JaltaLorDraweeView topBarMoreIconLine2;
    @NonNull
    public final BaseTextView topBarTxtLine1;
    @NonNull
    public final BaseTextView topBarTxtLine2;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass watches; the subclass shown passes 0.
     */
    protected GiftPanelViewTopBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         JaltaLorDraweeView topBarBg, NetImageButton topBarBtn, JaltaLorDraweeView topBarFace, JaltaLorDraweeView topBarIcon,
                                         LinearLayout topBarLine1, LinearLayout topBarLine2, JaltaLorDraweeView topBarMoreIconLine1, JaltaLorDraweeView topBarMoreIconLine2,
                                         BaseTextView topBarTxtLine1, BaseTextView topBarTxtLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarBg = topBarBg;
        this.topBarBtn = topBarBtn;
        this.topBarFace = topBarFace;
        this.topBarIcon = topBarIcon;
        this.topBarLine1 = topBarLine1;
        this.topBarLine2 = topBarLine2;
        this.topBarMoreIconLine1 = topBarMoreIconLine1;
        this.topBarMoreIconLine2 = topBarMoreIconLine2;
        this.topBarTxtLine1 = topBarTxtLine1;
        this.topBarTxtLine2 = topBarTxtLine2;
    }

    @NonNull
    public static GiftPanelViewTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so callers that
        // never installed one get the same result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftPanelViewTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the new view gets root's layout params but is not added to it;
        // with true it is added, and the binding still wraps the root of the inflated layout
        // rather than root itself.
        return DataBindingUtil.<GiftPanelViewTopBarBinding>inflate(inflater, R.layout.gift_panel_view_top_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GiftPanelViewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftPanelViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is created detached and without parent
        // layout params; the caller must add it to a container.
        return DataBindingUtil.<GiftPanelViewTopBarBinding>inflate(inflater, R.layout.gift_panel_view_top_bar, null, false, bindingComponent);
    }

    /**
     * Only for a view inflated from gift_panel_view_top_bar, since the overload below casts the
     * result to this binding type.
     */
    public static GiftPanelViewTopBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftPanelViewTopBarBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the binding mapper returning the class registered for this layout id.
        return (GiftPanelViewTopBarBinding) bind(bindingComponent, view, R.layout.gift_panel_view_top_bar);
    }
}
