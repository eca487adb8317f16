/*
 * Keeps the header image and the name text in step with a SettingHeaderViewModel and the two
 * ObservableFields it returns. setViewModel and the change callbacks of the registered fields only
 * OR a bit into mDirtyFlags, and a rebind is then requested. executeBindings takes the flags,
 * re-reads just the dirty paths, re-registers their fields and writes the views. The bits are 0x1
 * when the image URL field changed, 0x2 when the name field changed, 0x4 when the view model is
 * replaced, and 0x8 for a full invalidation.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.viewmodels.setting.SettingHeaderViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class SettingHeaderBindingImpl extends SettingHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.score_text, 3);
  }

  private long mDirtyFlags = -1L;

  public SettingHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SettingHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves two observable slots: 0 for the image URL field and 1 for the name field, the
    // indexes used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (RelativeLayout) bindings[0]
        , (JaltaLorDraweeView) bindings[1]
        , (BaseTextView) bindings[2]
        , (BaseTextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    this.headerImage.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 211 is the id setViewModel reports through notifyPropertyChanged, and any other id returns
    // false.
    if (211 == variableId) {
      setViewModel((SettingHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SettingHeaderViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 lies in both masks 0xd and 0xe, so a new view model refreshes both views.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(211);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHeaderImageUrl((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHeaderImageUrl(ObservableField<String> viewModelHeaderImageUrl, int fieldId) {
    // ObservableField.set reports fieldId 0. Any other id is ignored, and false tells the base
    // class no rebind is needed.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingHeaderViewModel viewModel = this.viewModel;
    String viewModelNameGet = null;
    String viewModelHeaderImageUrlGet = null;
    ObservableField<String> viewModelHeaderImageUrl = null;
    ObservableField<String> viewModelName = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is 0x1|0x4|0x8. For example, if only the name field fires, flags = 0x2 and 0x2 & 0xd =
      // 0, so the image is neither re-read nor reloaded.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.getHeaderImageUrl()
          viewModelHeaderImageUrl = viewModel.getHeaderImageUrl();
        }
        // Runs even with a null field, so the listener on a previous view model's field is removed
        // and its changes stop marking this binding dirty.
        updateRegistration(0, viewModelHeaderImageUrl);


        if (viewModelHeaderImageUrl != null) {
          // read viewModel.getHeaderImageUrl().get()
          viewModelHeaderImageUrlGet = viewModelHeaderImageUrl.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.getName()
          viewModelName = viewModel.getName();
        }
        // Slot 1 gets the same treatment, and its callback sets 0x2.
        updateRegistration(1, viewModelName);


        if (viewModelName != null) {
          // read viewModel.getName().get()
          viewModelNameGet = viewModelName.get();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // A null view model or field gives a null URL, which is passed on unchanged.
      DraweeBindingAdapter.setImageUrl(this.headerImage, viewModelHeaderImageUrlGet, 0, 0, 0.0f);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // TextViewBindingAdapter.setText returns early when the text is unchanged, so repeated binds
      // of the same name leave the view alone.
      TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
    }
  }
}
