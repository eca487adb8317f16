/*
 * Abstract binding for the game_item_view layout. It holds seven views from that layout as final
 * public fields, plus the bindable SearchGameViewModel, and leaves setGameItem to a subclass that
 * writes the model's values into those views. The static inflate and bind overloads build or
 * attach the binding through DataBindingUtil. Overloads without a component use the default
 * DataBindingComponent.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchGameViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.layout.GameSmallView;

public abstract class GameItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView enterGameCategory;
    @NonNull
    public final LinearLayout gameContent;
    @NonNull
    public final BaseTextView gameDesc;
    @NonNull
    public final JaltaLorDraweeView gameIcon;
    @NonNull
    public final BaseTextView gameName;
    @NonNull
    public final GameSmallView liveCard;
    /**
     * Named root, but it is a separate field from the _root view passed to the constructor.
     */
    @NonNull
    public final RelativeLayout root;
    /**
     * Written by the subclass's setGameItem and only read here through getGameItem.
     */
    @Bindable
    protected SearchGameViewModel mGameItem;

    protected GameItemViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  ImageView enterGameCategory, LinearLayout gameContent, BaseTextView gameDesc,
                                  JaltaLorDraweeView gameIcon, BaseTextView gameName, GameSmallView liveCard,
                                  RelativeLayout root) {
        // _localFieldCount tells the base class how many observable slots to track for listener
        // registration.
        super(_bindingComponent, _root, _localFieldCount);
        this.enterGameCategory = enterGameCategory;
        this.gameContent = gameContent;
        this.gameDesc = gameDesc;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.liveCard = liveCard;
        this.root = root;
    }

    public abstract void setGameItem(@Nullable SearchGameViewModel gameItem);

    @Nullable
    public SearchGameViewModel getGameItem() {
        return mGameItem;
    }

    @NonNull
    public static GameItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.game_item_view into root, attaching it only when attachToRoot is true,
        // and returns the binding DataBindingUtil creates for that layout.
        return DataBindingUtil.<GameItemViewBinding>inflate(inflater, R.layout.game_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view comes back unattached and its layout params are not
        // resolved against a parent.
        return DataBindingUtil.<GameItemViewBinding>inflate(inflater, R.layout.game_item_view, null, false, bindingComponent);
    }

    public static GameItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GameItemViewBinding bind(@NonNull View view,
                                           @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a game_item_view layout. The base bind looks up the binding
        // for that layout id, and the result is cast to this type.
        return (GameItemViewBinding) bind(bindingComponent, view, R.layout.game_item_view);
    }
}
