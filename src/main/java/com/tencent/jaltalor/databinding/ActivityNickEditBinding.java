/*
 * Gives typed access to the views of the activity_nick_edit layout, such as the nick EditText, the
 * isUse CheckBox, submitEdit and payDiamondList. It declares no bound variables, so it carries
 * only view references. Every inflate overload goes through DataBindingUtil.inflate with
 * R.layout.activity_nick_edit, using the default component when none is given. The bind overloads
 * wrap a view tree already inflated from that layout.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.personal.delegate.NameEditDiamondListView;

public abstract class ActivityNickEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceDiamond;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final CheckBox isUse;

  @NonNull
  public final EditText nick;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final NameEditDiamondListView payDiamondList;

  @NonNull
  public final LinearLayout renameCard;

  @NonNull
  public final BaseTextView renameCardInfo;

  @NonNull
  public final Button submitEdit;

  /**
   * The subclass passes views looked up from one inflated tree, in this parameter order.
   * _localFieldCount is the number of observables tracked, which is 0 from the subclass.
   */
  protected ActivityNickEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView balanceDiamond, TextView btnRecharge, CheckBox isUse,
      EditText nick, LinearLayout nickLayout, NameEditDiamondListView payDiamondList,
      LinearLayout renameCard, BaseTextView renameCardInfo, Button submitEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceDiamond = balanceDiamond;
    this.btnRecharge = btnRecharge;
    this.isUse = isUse;
    this.nick = nick;
    this.nickLayout = nickLayout;
    this.payDiamondList = payDiamondList;
    this.renameCard = renameCard;
    this.renameCardInfo = renameCardInfo;
    this.submitEdit = submitEdit;
  }

  @NonNull
  public static ActivityNickEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNickEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityNickEditBinding>inflate(inflater, R.layout.activity_nick_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNickEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNickEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityNickEditBinding>inflate(inflater, R.layout.activity_nick_edit, null, false, bindingComponent);
  }

  /**
   * Supplies the default component; view must be the root of an activity_nick_edit tree.
   */
  public static ActivityNickEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNickEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the library build the matching binding class, which is why the cast to
    // this type holds.
    return (ActivityNickEditBinding)bind(bindingComponent, view, R.layout.activity_nick_edit);
  }
}
