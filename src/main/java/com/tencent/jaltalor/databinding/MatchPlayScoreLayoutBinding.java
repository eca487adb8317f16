/*
 * Declares the typed handle for match_play_score_layout. It keeps no view fields and carries one
 * bindable ObservableList of CharSequence scores. A concrete subclass created by the data binding
 * library implements setScores and applies the list to the layout. The static inflate and bindView
 * overloads reach that subclass through DataBindingUtil or ViewDataBinding.bind with this layout
 * id.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class MatchPlayScoreLayoutBinding extends ViewDataBinding {


    /**
     * Latest list passed to setScores, or null until one is set. getScores returns this same
     * reference.
     */
    @Bindable
    protected ObservableList<CharSequence> mScores;

    /**
     * No view fields are assigned here, so nothing below the root is reachable through this type.
     */
    protected MatchPlayScoreLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setScores(@Nullable ObservableList<CharSequence> scores);

    @Nullable
    public ObservableList<CharSequence> getScores() {
        return mScores;
    }

    @NonNull
    public static MatchPlayScoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchPlayScoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MatchPlayScoreLayoutBinding>inflate(inflater, R.layout.match_play_score_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MatchPlayScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchPlayScoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MatchPlayScoreLayoutBinding>inflate(inflater, R.layout.match_play_score_layout, null, false, bindingComponent);
    }

    public static MatchPlayScoreLayoutBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of bind, so the view must come from match_play_score_layout.
     */
    public static MatchPlayScoreLayoutBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MatchPlayScoreLayoutBinding)bind(bindingComponent, view, R.layout.match_play_score_layout);
    }
}
