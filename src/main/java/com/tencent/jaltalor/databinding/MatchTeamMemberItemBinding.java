/*
 * Holds the six views of the match_team_member_item layout: an avatar image, a name text, a level
 * text, and three icon images. The inflate overloads build a fresh view tree, while bindView wraps
 * an existing one. All of them end in DataBindingUtil with this layout id, and the result is cast
 * to this type.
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

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class MatchTeamMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final BaseTextView nameText;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final JaltaLorDraweeView avatar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final BaseTextView levelText;

  /**
   * The argument order differs from the slot order the subclass uses (avatar is slot 0 but the
   * fourth argument), so the two must be edited together.
   */
  protected MatchTeamMemberItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, BaseTextView nameText, ImageView badgeIcon,
      JaltaLorDraweeView avatar, ImageView statusIcon, BaseTextView levelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
    this.badgeIcon = badgeIcon;
    this.avatar = avatar;
    this.statusIcon = statusIcon;
    this.levelText = levelText;
  }

  @NonNull
  public static MatchTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on R.layout.match_team_member_item being mapped to this binding type.
    return ((MatchTeamMemberItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.match_team_member_item, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static MatchTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchTeamMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false: the caller must add the returned root to a container
    // itself.
    return ((MatchTeamMemberItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.match_team_member_item, null, false, bindingComponent));
  }

  public static MatchTeamMemberItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchTeamMemberItemBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated match_team_member_item view instead of inflating a new one.
    return (MatchTeamMemberItemBinding)bind(bindingComponent, view, R.layout.match_team_member_item);
  }
}
