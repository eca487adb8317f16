/*
 * Exposes the three views of the skill-edit layout, an icon and two text views, to Java code. The
 * inflate overloads create the tree from R.layout.fragment_accom_center_skill_edit, and the
 * bindView overloads wrap an existing root. Each overload without a DataBindingComponent forwards
 * to its sibling with DataBindingUtil.getDefaultComponent(). The view fields are final and are set
 * only by the protected constructor, which a concrete subclass calls once the views are located.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class FragmentAccomCenterSkillEditBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView voiceIcon;

  @NonNull
  public final AppCompatTextView voiceExampleText;

  @NonNull
  public final AppCompatTextView voiceHintText;

  /**
   * The two AppCompatTextView parameters share a type, so swapping voiceExampleText and
   * voiceHintText would compile but bind the wrong views.
   */
  protected FragmentAccomCenterSkillEditBinding(DataBindingComponent bindingComponent,
      View root, int localFieldCount, AppCompatImageView voiceIcon,
      AppCompatTextView voiceExampleText, AppCompatTextView voiceHintText) {
      super(bindingComponent, root, localFieldCount);
      this.voiceIcon = voiceIcon;
      this.voiceExampleText = voiceExampleText;
      this.voiceHintText = voiceHintText;
  }

  @NonNull
  public static FragmentAccomCenterSkillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAccomCenterSkillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil returning the binding class registered for this layout
    // id.
    return (FragmentAccomCenterSkillEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_accom_center_skill_edit, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentAccomCenterSkillEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAccomCenterSkillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and no attachment, so the caller attaches the returned root.
    return (FragmentAccomCenterSkillEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_accom_center_skill_edit, null, false, bindingComponent);
  }
  public static FragmentAccomCenterSkillEditBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAccomCenterSkillEditBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated skill-edit layout.
    return bind(bindingComponent, view, R.layout.fragment_accom_center_skill_edit);
  }

}
