/*
 * Declares the four bound text views and the view-model slot for the quiz result dialog layout,
 * and offers static helpers that inflate that layout or bind an already inflated view. Each helper
 * goes through DataBindingUtil with R.layout.quiz_result_dialog and casts the result, so the
 * binding the library creates for that layout must extend this class and implement setViewModel.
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
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.quiz.QuizResultDialogViewModel;

public abstract class QuizResultDialogBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView averagePrompt;
    @NonNull
    public final BaseTextView gainInfo;
    @NonNull
    public final BaseTextView passInfo;
    @NonNull
    public final BaseTextView rewardInfo;
    @Bindable
    protected QuizResultDialogViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register; the four views are stored exactly as passed.
     */
    protected QuizResultDialogBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            BaseTextView averagePrompt,
            BaseTextView gainInfo,
            BaseTextView passInfo,
            BaseTextView rewardInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.averagePrompt = averagePrompt;
        this.gainInfo = gainInfo;
        this.passInfo = passInfo;
        this.rewardInfo = rewardInfo;
    }

    public abstract void setViewModel(@Nullable QuizResultDialogViewModel ViewModel);

    @Nullable
    public QuizResultDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component, if one was set through DataBindingUtil.setDefaultComponent;
     * attachToRoot true adds the inflated view to root.
     */
    @NonNull
    public static QuizResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuizResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        return (QuizResultDialogBinding) DataBindingUtil.inflate(inflater, R.layout.quiz_result_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QuizResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root view
     * somewhere itself.
     */
    @NonNull
    public static QuizResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (QuizResultDialogBinding) DataBindingUtil.inflate(inflater, R.layout.quiz_result_dialog, null, false, bindingComponent);
    }

    public static QuizResultDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view hierarchy, using the layout id to select the binding class before the
     * cast.
     */
    public static QuizResultDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (QuizResultDialogBinding) bind(bindingComponent, view, R.layout.quiz_result_dialog);
    }
}
