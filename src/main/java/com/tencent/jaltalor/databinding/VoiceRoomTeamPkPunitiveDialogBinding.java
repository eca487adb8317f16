/*
 * Declares the base binding for the team PK punitive dialog layout. It holds three view
 * references, each assigned once by the constructor, and static factories that either inflate
 * R.layout.voice_room_team_pk_punitive_dialog or bind a view that is already inflated. The
 * overloads without a component forward to the default component, and each result is cast from the
 * generic binding that DataBindingUtil or ViewDataBinding returns.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class VoiceRoomTeamPkPunitiveDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView commonBottomMenuRecyclerView;

  @NonNull
  public final BaseTextView confirm;

  /**
   * Views arrive in the fields' alphabetical order. Because cancel, the recycler view and confirm
   * all have different types, an argument in the wrong position fails to compile.
   */
  protected VoiceRoomTeamPkPunitiveDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cancel, RecyclerView commonBottomMenuRecyclerView,
      BaseTextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.commonBottomMenuRecyclerView = commonBottomMenuRecyclerView;
    this.confirm = confirm;
  }

  @NonNull
  public static VoiceRoomTeamPkPunitiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomTeamPkPunitiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return (VoiceRoomTeamPkPunitiveDialogBinding)DataBindingUtil.inflate(inflater, R.layout.voice_room_team_pk_punitive_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRoomTeamPkPunitiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomTeamPkPunitiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, which leaves the caller to attach the returned root view.
    return (VoiceRoomTeamPkPunitiveDialogBinding)DataBindingUtil.inflate(inflater, R.layout.voice_room_team_pk_punitive_dialog, null, false, component);
  }

  public static VoiceRoomTeamPkPunitiveDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRoomTeamPkPunitiveDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view tree inflated from this layout, passing the layout id so the mapper
    // can check the root's tag, instead of inflating a new tree.
    return (VoiceRoomTeamPkPunitiveDialogBinding)bind(component, view, R.layout.voice_room_team_pk_punitive_dialog);
  }
}
