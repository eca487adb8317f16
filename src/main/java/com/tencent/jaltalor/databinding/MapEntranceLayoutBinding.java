/*
 * Exposes the views of map_entrance_layout together with the bindable MapEntranceViewModel that
 * feeds its text and click handling. The static factories either inflate the layout or wrap an
 * already inflated view, and DataBindingUtil supplies the concrete subclass that this class casts
 * to. Subclasses store the model in viewModel through setViewModel and write its values into the
 * views. Callers get the views through the public final fields and read the current model back
 * with getViewModel.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.headmatch.MapEntranceViewModel;
import com.tencent.jaltalor.presentation.widget.battle.WaveView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class MapEntranceLayoutBinding extends ViewDataBinding {

    /**
     * Each public view field is assigned exactly once by the constructor and is never reassigned.
     */
    @NonNull
    public final JaltaLorDraweeView bgMp;

    @NonNull
    public final FrameLayout clickArea;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final RelativeLayout waveLayout;

    @NonNull
    public final BaseTextView primaryText;

    @NonNull
    public final BaseTextView secondaryText;

    @NonNull
    public final WaveView waveView;

    /**
     * The model currently bound. A subclass setter writes it, and getViewModel returns it, which
     * is null until a model has been set.
     */
    @Bindable
    protected MapEntranceViewModel viewModel;

    /**
     * A subclass must pass the seven views in this parameter order. _localFieldCount sets how many
     * observable fields it may listen to.
     */
    protected MapEntranceLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, JaltaLorDraweeView bgMp, FrameLayout clickArea,
            ImageView centerIcon, RelativeLayout waveLayout, BaseTextView primaryText,
            BaseTextView secondaryText, WaveView waveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgMp = bgMp;
        this.clickArea = clickArea;
        this.centerIcon = centerIcon;
        this.waveLayout = waveLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.waveView = waveView;
    }

    /**
     * Implementations must store the model and schedule a rebind so the views show its values;
     * null is allowed.
     */
    public abstract void setViewModel(@Nullable MapEntranceViewModel viewModel);

    @Nullable
    public MapEntranceViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MapEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default data binding component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return ((MapEntranceLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.map_entrance_layout, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static MapEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the inflated view stays detached, so the caller has to add getRoot() to a
        // container itself.
        return ((MapEntranceLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.map_entrance_layout, null, false, bindingComponent));
    }

    public static MapEntranceLayoutBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static MapEntranceLayoutBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view instead of inflating one; the view is expected to be the root of
        // map_entrance_layout.
        return ((MapEntranceLayoutBinding)bind(bindingComponent, view, R.layout.map_entrance_layout));
    }
}
