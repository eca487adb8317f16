/*
 * Gives typed access to the views of the R.layout.match_upload_userinfo_dialog layout and holds
 * the view model bound to them. Callers get an instance from the static inflate methods, which
 * inflate that layout through DataBindingUtil, or from bind for a view tree already inflated from
 * it. A concrete subclass implements setViewModel and decides how the model's values reach these
 * views, while getViewModel only reads back the stored field.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.lbsmatch.UploadUserInfoViewModel;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;

public abstract class MatchUploadUserinfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final View btnDivider;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final BaseTextView dialogClose;

  @NonNull
  public final BaseTextView dialogConfirm;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final BaseTextView dialogDoc;

  @NonNull
  public final LinearLayout dialogId;

  @NonNull
  public final EmocationEditText dialogIdEdit;

  @NonNull
  public final LinearLayout dialogName;

  @NonNull
  public final EmocationEditText dialogNameEdit;

  @NonNull
  public final LinearLayout dialogTel;

  @NonNull
  public final EmocationEditText dialogTelEdit;

  @NonNull
  public final BaseTextView dialogTitle;

  @Bindable
  protected UploadUserInfoViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its public final field. _localFieldCount tells the
   * base class how many observable slots it must track for change listeners.
   */
  protected MatchUploadUserinfoDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View btnDivider, LinearLayout btnLayout, BaseTextView dialogClose,
      BaseTextView dialogConfirm, LinearLayout dialogContent, View dialogDivider,
      BaseTextView dialogDoc, LinearLayout dialogId, EmocationEditText dialogIdEdit,
      LinearLayout dialogName, EmocationEditText dialogNameEdit, LinearLayout dialogTel,
      EmocationEditText dialogTelEdit, BaseTextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDivider = btnDivider;
    this.btnLayout = btnLayout;
    this.dialogClose = dialogClose;
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogDivider = dialogDivider;
    this.dialogDoc = dialogDoc;
    this.dialogId = dialogId;
    this.dialogIdEdit = dialogIdEdit;
    this.dialogName = dialogName;
    this.dialogNameEdit = dialogNameEdit;
    this.dialogTel = dialogTel;
    this.dialogTelEdit = dialogTelEdit;
    this.dialogTitle = dialogTitle;
  }

  /**
   * Implemented by the subclass, which also has to schedule the views to be refreshed from the new
   * model.
   */
  public abstract void setViewModel(@Nullable UploadUserInfoViewModel viewModel);

  @Nullable
  public UploadUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent, so adapters installed with
   * DataBindingUtil.setDefaultComponent apply here too.
   */
  @NonNull
  public static MatchUploadUserinfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchUploadUserinfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root. With a null root, no parent
    // layout params are applied.
    return DataBindingUtil.<MatchUploadUserinfoDialogBinding>inflate(inflater, R.layout.match_upload_userinfo_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MatchUploadUserinfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchUploadUserinfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return DataBindingUtil.<MatchUploadUserinfoDialogBinding>inflate(inflater, R.layout.match_upload_userinfo_dialog, null, false, bindingComponent);
  }

  public static MatchUploadUserinfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchUploadUserinfoDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view that was already inflated from this layout. The cast is needed because
    // the base bind returns a plain ViewDataBinding.
    return (MatchUploadUserinfoDialogBinding)bind(bindingComponent, view, R.layout.match_upload_userinfo_dialog);
  }
}
