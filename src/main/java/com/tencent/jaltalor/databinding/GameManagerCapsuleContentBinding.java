/*
 * Declares the typed view handles and the view-model slot for the game_manager_capsule_content
 * layout. It also provides static factories that inflate that layout or attach to an existing
 * view. Each inflate and bind overload without a component falls back to DataBindingUtil's default
 * component. The returned object is the concrete subclass chosen by DataBindingUtil for the layout
 * id, and that subclass supplies setGameItemViewModel and the binding logic. Callers reach the
 * four views through the public final fields, which the constructor assigns once.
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

public abstract class GameManagerCapsuleContentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final JaltaLorDraweeView gameIcon;
    @NonNull
    public final BaseTextView gameName;
    @NonNull
    public final ImageView imgEdit;
    /**
     * The currently bound view model, which is null until setGameItemViewModel is called. The
     * subclass reads it when executing bindings.
     */
    @Bindable
    protected GameManagerContentViewModel mGameItemViewModel;

    /**
     * The subclass passes views already cast from its bindings array, plus its count of observable
     * slots, which the base class uses to size its listener registrations.
     */
    protected GameManagerCapsuleContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout contentLayout, JaltaLorDraweeView gameIcon, BaseTextView gameName, ImageView imgEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.imgEdit = imgEdit;
    }

    
    @Nullable
    public GameManagerContentViewModel getGameItemViewModel() {
        return mGameItemViewModel;
    }

    
    /**
     * Implementations store the model, mark it dirty and request a rebind, so view updates happen
     * later on the rebind pass rather than inside this call.
     */
    public abstract void setGameItemViewModel(@Nullable GameManagerContentViewModel gameItemViewModel);

    
    @NonNull
    public static GameManagerCapsuleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static GameManagerCapsuleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<GameManagerCapsuleContentBinding>inflate(inflater, R.layout.game_manager_capsule_content, root, attachToRoot, component);
    }
    
    @NonNull
    public static GameManagerCapsuleContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static GameManagerCapsuleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and no attachment, so the root view gets no parent-derived
        // layout parameters.
        return DataBindingUtil.<GameManagerCapsuleContentBinding>inflate(inflater, R.layout.game_manager_capsule_content, null, false, component);
    }
    
    public static GameManagerCapsuleContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static GameManagerCapsuleContentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from game_manager_capsule_content. The cast relies on
        // DataBindingUtil producing a binding of this type for that layout id.
        return (GameManagerCapsuleContentBinding)bind(component, view, R.layout.game_manager_capsule_content);
    }
}
