/*
 * Typed handle for match_individual_record_detail_item: an avatar JaltaLorDraweeView, a
 * FlexboxLayout named markIcons and a FrameLayout named recordBody, plus one data variable of type
 * RecordDetailViewModel. Callers supply the model through setViewModel, which a subclass
 * implements, and read it back through getViewModel. The static inflate and bind methods create or
 * wrap the layout, using the default DataBindingComponent when none is passed.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.match.RecordDetailViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.match_individual_record_detail_item. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class MatchIndividualRecordDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView avatarView;

  @NonNull
  public final FlexboxLayout markIcons;

  @NonNull
  public final FrameLayout recordBody;

  @Bindable
  protected RecordDetailViewModel viewModel;

  /**
   * View arguments arrive in the order avatarView, markIcons, recordBody; the view model is not a
   * constructor argument and starts out null.
   */
  protected MatchIndividualRecordDetailItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView avatarView, FlexboxLayout markIcons, FrameLayout recordBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.markIcons = markIcons;
    this.recordBody = recordBody;
  }

  /**
   * No implementation here; the concrete subclass decides how the new model reaches the views.
   */
  public abstract void setViewModel(@Nullable RecordDetailViewModel viewModel);

  @Nullable
  public RecordDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MatchIndividualRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchIndividualRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root with attachToRoot false only provides layout params.
    return DataBindingUtil.<MatchIndividualRecordDetailItemBinding>inflate(inflater, R.layout.match_individual_record_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static MatchIndividualRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchIndividualRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and not attached; the caller places the root view.
    return DataBindingUtil.<MatchIndividualRecordDetailItemBinding>inflate(inflater, R.layout.match_individual_record_detail_item, null, false, component);
  }

  public static MatchIndividualRecordDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchIndividualRecordDetailItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from match_individual_record_detail_item.
    return (MatchIndividualRecordDetailItemBinding)bind(component, view, R.layout.match_individual_record_detail_item);
  }
}
