/*
 * Gives typed access to the four named views of the my_compete_item layout and holds the
 * CompeteItemViewModel shown in them. Every inflate overload ends in the four-argument form, which
 * hands R.layout.my_compete_item, the parent and attach choice, and a binding component to
 * DataBindingUtil. The default component is used when none is given, and bind does the same for a
 * view that is already inflated. setCompeteItem is abstract, so how a model reaches the views is
 * left to a subclass.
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
import com.tencent.jaltalor.presentation.viewmodels.personal.CompeteItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class MyCompeteItemBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setCompeteItem, or null before any call. getCompeteItem reads
   * it back unchanged.
   */
  @Bindable
  protected CompeteItemViewModel mCompeteItem;

  @NonNull
  public final JaltaLorDraweeView competeFace;

  @NonNull
  public final BaseTextView competeRank;

  @NonNull
  public final BaseTextView competeScore;

  @NonNull
  public final BaseTextView competeTitle;

  /**
   * Views arrive already found and cast by the subclass and are kept final, so each field refers
   * to the same view object for the life of the binding.
   */
  protected MyCompeteItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView competeFace, BaseTextView competeRank,
      BaseTextView competeScore, BaseTextView competeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competeFace = competeFace;
    this.competeRank = competeRank;
    this.competeScore = competeScore;
    this.competeTitle = competeTitle;
  }

  public abstract void setCompeteItem(@Nullable CompeteItemViewModel competeItem);

  @Nullable
  public CompeteItemViewModel getCompeteItem() {
    return mCompeteItem;
  }

  @NonNull
  public static MyCompeteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCompeteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, which gives a detached root view whose layout params are not
    // resolved against any container.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static MyCompeteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCompeteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MyCompeteItemBinding>inflate(inflater, R.layout.my_compete_item, root, attachToRoot, bindingComponent);
  }

  public static MyCompeteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyCompeteItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the binding that DataBindingUtil creates for my_compete_item extends
    // this class.
    return (MyCompeteItemBinding)bind(bindingComponent, view, R.layout.my_compete_item);
  }
}
