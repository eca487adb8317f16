/*
 * Declares the typed view handles and the view-model slot for the game_manager_content layout. It
 * also provides static inflate and bind factories for that layout id. Compared with the capsule
 * variant, it also exposes a SuperRedDotView. Overloads without a component fall back to
 * DataBindingUtil's default component. The concrete subclass returned by DataBindingUtil supplies
 * setGameItemViewModel and applies the model to these views on rebind.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.reddot.SuperRedDotView;

public abstract class GameManagerContentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final JaltaLorDraweeView gameIcon;
    @NonNull
    public final BaseTextView gameName;
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final SuperRedDotView redDot;
    /**
     * Holds the bound view model for subclasses to read during binding. It stays null until a
     * model is set.
     */
    @Bindable
    protected GameManagerContentViewModel mGameItemViewModel;

    /**
     * The views arrive already cast by the subclass. _localFieldCount sizes the base class's
     * registrations for observable fields.
     */
    protected GameManagerContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout contentLayout, JaltaLorDraweeView gameIcon, BaseTextView gameName, ImageView imgEdit, SuperRedDotView redDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.imgEdit = imgEdit;
        this.redDot = redDot;
    }

    
    @Nullable
    public GameManagerContentViewModel getGameItemViewModel() {
        return mGameItemViewModel;
    }

    
    /**
     * Implementations are expected to record the model and schedule a rebind, so the views update
     * on the next binding pass rather than synchronously.
     */
    public abstract void setGameItemViewModel(@Nullable GameManagerContentViewModel gameItemViewModel);

    
    @NonNull
    public static GameManagerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static GameManagerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The parent only provides layout parameters unless attachToRoot is true, in which case
        // the inflated view is also added to it.
        return DataBindingUtil.<GameManagerContentBinding>inflate(inflater, R.layout.game_manager_content, root, attachToRoot, component);
    }
    
    @NonNull
    public static GameManagerContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static GameManagerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachment off, the inflated root has no parent-derived layout
        // parameters and must be attached by the caller.
        return DataBindingUtil.<GameManagerContentBinding>inflate(inflater, R.layout.game_manager_content, null, false, component);
    }
    
    public static GameManagerContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static GameManagerContentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects a view inflated from game_manager_content. The cast depends on DataBindingUtil
        // resolving that layout id to a binding of this type.
        return (GameManagerContentBinding)bind(component, view, R.layout.game_manager_content);
    }
}
