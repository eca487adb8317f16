/*
 * Builds the typed binding for the program_layout layout. It exposes the pager and the event icon
 * as public fields, holds the bound ProgramViewModel, and offers static inflate and bind entry
 * points. Each shorter inflate overload fills in what is missing (the default component, no
 * parent, no attaching) and forwards to the four-argument form, which hands
 * R.layout.program_layout to DataBindingUtil. Storing a model and pushing it into views is left to
 * the concrete subclass through setProgramViewModel.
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
import com.tencent.jaltalor.presentation.viewmodels.program.ProgramViewModel;

public abstract class ProgramLayoutBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout eventIcon;
  @NonNull
  public final com.tencent.jaltalor.presentation.widget.viewpager.NonSlideVerticalViewPager programPager;
  @Bindable
  protected ProgramViewModel mProgramViewModel;

  /**
   * _localFieldCount sizes the table of observables the superclass can watch; the subclass passes
   * 1 for its single watched field.
   */
  protected ProgramLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout eventIcon
      , com.tencent.jaltalor.presentation.widget.viewpager.NonSlideVerticalViewPager programPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventIcon = eventIcon;
    this.programPager = programPager;
  }

  /**
   * Abstract so the subclass can mark its dirty bits and schedule a rebind while storing the
   * model.
   */
  public abstract void setProgramViewModel(@Nullable ProgramViewModel programViewModel);

  @Nullable
  public ProgramViewModel getProgramViewModel() {
    return mProgramViewModel;
  }

  @NonNull
  public static ProgramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ProgramLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.program_layout, root, attachToRoot, bindingComponent);
  }

  public static ProgramLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProgramLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here picks the binding class, so the view should come from
    // program_layout for the cast to hold.
    return (ProgramLayoutBinding) bind(bindingComponent, view, R.layout.program_layout);
  }
}
