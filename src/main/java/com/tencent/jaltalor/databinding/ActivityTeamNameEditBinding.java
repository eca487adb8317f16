/*
 * Declares typed handles for the views of the activity_team_name_edit layout: an ImageView, an
 * EditText and a LinearLayout. Callers get an instance through one of the inflate overloads, which
 * load R.layout.activity_team_name_edit, or through bindFromView on a view already inflated from
 * that layout. The short overloads fill in DataBindingUtil.getDefaultComponent() and then defer to
 * the full ones.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class ActivityTeamNameEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText nick;

  @NonNull
  public final LinearLayout nickLayout;

  /**
   * Only subclasses can call this. The three view arguments go straight into final fields, so each
   * handle is fixed for the life of the binding and points at whatever the subclass resolved from
   * the view tree.
   */
  protected ActivityTeamNameEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView delete, EditText nick, LinearLayout nickLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.nick = nick;
    this.nickLayout = nickLayout;
  }

  @NonNull
  public static ActivityTeamNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless a default component was registered
    // app-wide, so this path usually passes null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root. With false, a non-null root only
    // supplies layout parameters for the tree's top view.
    return DataBindingUtil.<ActivityTeamNameEditBinding>inflate(inflater, R.layout.activity_team_name_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root gets no parent-derived layout parameters until the
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityTeamNameEditBinding>inflate(inflater, R.layout.activity_team_name_edit, null, false, component);
  }

  public static ActivityTeamNameEditBinding bindFromView(@NonNull View view) {
    return bindFromView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTeamNameEditBinding bindFromView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // bind wraps an existing view tree instead of inflating a new one. The cast assumes the view
    // was inflated from activity_team_name_edit.
    return (ActivityTeamNameEditBinding)bind(component, view, R.layout.activity_team_name_edit);
  }
}
