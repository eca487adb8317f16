/*
 * Gives callers typed handles on the views of game_character_dialog through sixteen final fields.
 * The protected constructor fills them once from views that a concrete subclass has already
 * located. Callers create the binding through the static inflate and bind overloads. These fill in
 * DataBindingUtil's default component when none is given, then end in one library call keyed by
 * R.layout.game_character_dialog, and that call picks the concrete class for the layout.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

/**
 * Binding for R.layout.game_character_dialog. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class GameCharacterDialogBinding extends ViewDataBinding {
  /**
   * The eight text fields are typed as BaseTextView rather than TextView, so whatever BaseTextView
   * adds is reachable without a cast.
   */
  @NonNull
  public final BaseTextView accountText;

  @NonNull
  public final BaseTextView switchAccountButton;

  /**
   * btnDivider and dialogDivider are typed only as View, so only View members are available on
   * them without a cast.
   */
  @NonNull
  public final View btnDivider;

  /**
   * The six container fields are LinearLayouts, so callers can change their orientation or add
   * children directly.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final BaseTextView cancelButton;

  @NonNull
  public final BaseTextView confirmButton;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final LinearLayout dialogPlatform;

  @NonNull
  public final LinearLayout dialogQqinfo;

  @NonNull
  public final LinearLayout roleLayout;

  @NonNull
  public final LinearLayout serverLayout;

  @NonNull
  public final BaseTextView titleText;

  @NonNull
  public final BaseTextView platformName;

  @NonNull
  public final BaseTextView roleText;

  @NonNull
  public final BaseTextView serverText;

  /**
   * Arguments arrive in the order the concrete subclass passes them from its mapped array. Several
   * have the same type, so a view passed in the wrong position would compile and still land in the
   * wrong field.
   */
  protected GameCharacterDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BaseTextView accountText, BaseTextView switchAccountButton, View btnDivider, LinearLayout btnLayout, BaseTextView cancelButton, BaseTextView confirmButton, LinearLayout dialogContent, View dialogDivider, LinearLayout dialogPlatform, LinearLayout dialogQqinfo, LinearLayout roleLayout, LinearLayout serverLayout, BaseTextView titleText, BaseTextView platformName, BaseTextView roleText, BaseTextView serverText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = accountText;
    this.switchAccountButton = switchAccountButton;
    this.btnDivider = btnDivider;
    this.btnLayout = btnLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dialogContent = dialogContent;
    this.dialogDivider = dialogDivider;
    this.dialogPlatform = dialogPlatform;
    this.dialogQqinfo = dialogQqinfo;
    this.roleLayout = roleLayout;
    this.serverLayout = serverLayout;
    this.titleText = titleText;
    this.platformName = platformName;
    this.roleText = roleText;
    this.serverText = serverText;
  }

  @NonNull
  public static GameCharacterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameCharacterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the dialog tree is added to root; with false root, if given, only
    // supplies layout parameters for the tree's top view.
    return DataBindingUtil.<GameCharacterDialogBinding>inflate(inflater, R.layout.game_character_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GameCharacterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameCharacterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the top view's layout_* attributes have no parent to build parameters
    // from.
    return DataBindingUtil.<GameCharacterDialogBinding>inflate(inflater, R.layout.game_character_dialog, null, false, component);
  }

  public static GameCharacterDialogBinding bind(@NonNull View view) {
    // view must be the top view of an inflated game_character_dialog tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GameCharacterDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The library call returns a ViewDataBinding; the cast holds because the layout id selects
    // this class's implementation.
    return (GameCharacterDialogBinding)bind(component, view, R.layout.game_character_dialog);
  }
}
