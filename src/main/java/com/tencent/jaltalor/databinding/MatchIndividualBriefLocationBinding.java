/*
 * Declares the typed view references and the bindable MatchLocationViewModel for the
 * match_individual_brief_location layout, along with static factories that inflate that layout or
 * wrap a view already built from it. DataBindingUtil picks the concrete subclass for the layout
 * id, and each factory casts the result to this abstract type. The subclass must pass fourteen
 * views in a fixed order to the constructor, and it owns setViewModel, which decides how the model
 * reaches them.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchLocationViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class MatchIndividualBriefLocationBinding extends ViewDataBinding {

    /**
     * Every public view field is final and is set only by the constructor, so a binding always
     * points at the same views for its whole life.
     */
    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final BaseTextView firstText;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final BaseTextView secondText;

    @NonNull
    public final JaltaLorDraweeView avatar;

    @NonNull
    public final BaseTextView thirdText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final BaseTextView fourthText;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final BaseTextView fifthText;

    @NonNull
    public final BaseTextView sixthText;

    @NonNull
    public final BaseTextView seventhText;

    @NonNull
    public final BaseTextView eighthText;

    @NonNull
    public final BaseTextView ninthText;

    /**
     * The model most recently handed to the subclass setter; getViewModel returns it, or null if
     * none has been set.
     */
    @Bindable
    protected MatchLocationViewModel viewModel;

    /**
     * The fourteen view arguments are positional, and a subclass passing two views of the same
     * type in swapped order would still compile but fill the wrong fields. _localFieldCount sets
     * how many observable fields the subclass may register listeners on.
     */
    protected MatchIndividualBriefLocationBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, FlexboxLayout flexboxLayout, BaseTextView firstText,
            FrameLayout firstFrame, BaseTextView secondText, JaltaLorDraweeView avatar,
            BaseTextView thirdText, LinearLayout infoLayout, BaseTextView fourthText,
            FrameLayout secondFrame, BaseTextView fifthText, BaseTextView sixthText,
            BaseTextView seventhText, BaseTextView eighthText, BaseTextView ninthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxLayout = flexboxLayout;
        this.firstText = firstText;
        this.firstFrame = firstFrame;
        this.secondText = secondText;
        this.avatar = avatar;
        this.thirdText = thirdText;
        this.infoLayout = infoLayout;
        this.fourthText = fourthText;
        this.secondFrame = secondFrame;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
    }

    /**
     * Implementations must store the model in viewModel and bring the views up to date with it;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable MatchLocationViewModel viewModel);

    @Nullable
    public MatchLocationViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MatchIndividualBriefLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default data binding component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchIndividualBriefLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new view is added to root; when it is false, root only
        // supplies layout parameters.
        return ((MatchIndividualBriefLocationBinding)DataBindingUtil.inflate(inflater, R.layout.match_individual_brief_location, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static MatchIndividualBriefLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default component and no parent, so the result comes back detached, as in the
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchIndividualBriefLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the inflated view is not attached, so the caller must add getRoot()
        // to a container.
        return ((MatchIndividualBriefLocationBinding)DataBindingUtil.inflate(inflater, R.layout.match_individual_brief_location, null, false, bindingComponent));
    }

    public static MatchIndividualBriefLocationBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    public static MatchIndividualBriefLocationBinding bindView(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view instead of inflating one; the view is expected to be the root of
        // match_individual_brief_location.
        return ((MatchIndividualBriefLocationBinding)bind(bindingComponent, view, R.layout.match_individual_brief_location));
    }
}
