/*
 * Exposes the simple graffiti gift panel as typed fields: an included bottom-bar binding, a pager
 * with its page indicator, a special-effect checkbox with its tips button and text, the panel
 * root, a divider and a voice container. Callers create it through the inflate overloads or attach
 * it to an existing view with bind. Each of these passes this layout's resource id to the
 * data-binding library and uses the default component when none is supplied. The subclass finds
 * the views and hands them to the protected constructor, which also links the nested bottom
 * binding to this one.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocaticonPagerRadioGroup;

public abstract class GraffitiGiftSimplePanelBinding extends ViewDataBinding {
    /**
     * Binding object for an included layout, not a view; the included views are reached through
     * it.
     */
    @NonNull
    public final GiftPanelViewBottomBinding giftPanelViewBottom;

    @NonNull
    public final View graffitiGiftPanelDivider;

    @NonNull
    public final LinearLayout graffitiGiftPanelRoot;

    @NonNull
    public final CheckBox graffitiGiftSpecialEffect;

    @NonNull
    public final ImageButton graffitiGiftSpecialEffectTipsBtn;

    @NonNull
    public final BaseTextView graffitiGiftSpecialEffectTipsText;

    @NonNull
    public final ViewPager2 graffitiGiftViewPage;

    @NonNull
    public final EmocaticonPagerRadioGroup graffitiGiftViewPageDot;

    @NonNull
    public final LinearLayout voiceContainer;

    protected GraffitiGiftSimplePanelBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, GiftPanelViewBottomBinding giftPanelViewBottom,
            View graffitiGiftPanelDivider, LinearLayout graffitiGiftPanelRoot, CheckBox graffitiGiftSpecialEffect,
            ImageButton graffitiGiftSpecialEffectTipsBtn, BaseTextView graffitiGiftSpecialEffectTipsText,
            ViewPager2 graffitiGiftViewPage, EmocaticonPagerRadioGroup graffitiGiftViewPageDot,
            LinearLayout voiceContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftPanelViewBottom = giftPanelViewBottom;
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.giftPanelViewBottom);
        this.graffitiGiftPanelDivider = graffitiGiftPanelDivider;
        this.graffitiGiftPanelRoot = graffitiGiftPanelRoot;
        this.graffitiGiftSpecialEffect = graffitiGiftSpecialEffect;
        this.graffitiGiftSpecialEffectTipsBtn = graffitiGiftSpecialEffectTipsBtn;
        this.graffitiGiftSpecialEffectTipsText = graffitiGiftSpecialEffectTipsText;
        this.graffitiGiftViewPage = graffitiGiftViewPage;
        this.graffitiGiftViewPageDot = graffitiGiftViewPageDot;
        this.voiceContainer = voiceContainer;
    }

    @NonNull
    public static GraffitiGiftSimplePanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GraffitiGiftSimplePanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Resolves to R.layout.graffiti_gift_simple_panel; with attachToRoot false, a non-null
        // root still supplies layout parameters.
        return DataBindingUtil.<GraffitiGiftSimplePanelBinding>inflate(inflater, R.layout.graffiti_gift_simple_panel, root, attachToRoot, component);
    }

    @NonNull
    public static GraffitiGiftSimplePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GraffitiGiftSimplePanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the panel stays detached until the caller adds
        // binding.getRoot() to a container.
        return DataBindingUtil.<GraffitiGiftSimplePanelBinding>inflate(inflater, R.layout.graffiti_gift_simple_panel, null, false, component);
    }

    public static GraffitiGiftSimplePanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GraffitiGiftSimplePanelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated; the cast assumes that view came from
        // graffiti_gift_simple_panel.
        return (GraffitiGiftSimplePanelBinding)bind(component, view, R.layout.graffiti_gift_simple_panel);
    }
}
