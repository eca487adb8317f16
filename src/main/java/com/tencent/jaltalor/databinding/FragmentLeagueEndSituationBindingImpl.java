/*
 * Concrete binding that keeps the two logos and two names of the league end-situation layout in
 * step with a LeagueEndViewModel. Each of the model's four ObservableField values is registered as
 * a local field. A change arrives through onFieldChange and sets that field's dirty bit, and the
 * next executeBindings pass reads the current values and pushes them into the views. setViewModel
 * sets its own bit, which makes all four fields be re-read and re-registered against the new
 * model.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueEndViewModel;

public class FragmentLeagueEndSituationBindingImpl extends FragmentLeagueEndSituationBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids map to slots 5 to 13. Slots 1 to 4 (logos and names) have no entry here and are
    // found by their layout tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.tab_frame, 5);
    sViewsWithIds.put(R.id.tab_content, 6);
    sViewsWithIds.put(R.id.hint_content, 7);
    sViewsWithIds.put(R.id.hint, 8);
    sViewsWithIds.put(R.id.statistic_content, 9);
    sViewsWithIds.put(R.id.highlight_content, 10);
    sViewsWithIds.put(R.id.highlight_line, 11);
    sViewsWithIds.put(R.id.center_icon, 12);
    sViewsWithIds.put(R.id.highlight, 13);
  }

  // bits 0-3: observable fields of the view model, bit 4: view model, bit 5: invalidate all
  private long mDirtyFlags = -1L;
  public FragmentLeagueEndSituationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentLeagueEndSituationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 is the number of observable fields this binding can listen to, one per
      // ObservableField read from the view model.
      super(bindingComponent, root, 4
      , (android.widget.ImageView) bindings[12]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[10]
      , (android.view.View) bindings[11]
      , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[8]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.FrameLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.RelativeLayout) bindings[5]
      , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
      , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
      , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
      , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
      , (android.widget.ScrollView) bindings[0]
      );
    // Clears the layout tags that were used to find these views, including the root ScrollView.
    this.leftLogo.setTag(null);
    this.leftName.setTag(null);
    this.rightLogo.setTag(null);
    this.rightName.setTag(null);
    this.scrollView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 5 alone means all: every mask tested in executeBindings includes 0x20, so all four
        // fields are re-read.
        mDirtyFlags = 0x20L;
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LeagueEndViewModel viewModel = this.viewModel;
    String leftLogoUrl = null;
    String leftNameText = null;
    String rightLogoUrl = null;
    String rightNameText = null;

    // 0x3f covers every bit, so this block runs whenever anything is dirty; each inner test then
    // picks out one field.
    if ((dirtyFlags & 0x3fL) != 0) {
        // 0x31 is the left logo bit, the model bit and the all bit. For example, if only the left
        // name changed, dirtyFlags is 0x2: 0x2 & 0x31 is 0, so this block and the left logo update
        // are skipped, while 0x2 & 0x32 is nonzero, so only the left name is refreshed.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> viewModelLeftLogoUrl = null;
            if (viewModel != null) {
                viewModelLeftLogoUrl = viewModel.leftIcon;
            }
            // Registering, even with null, moves the slot 0 listener to the current model's field,
            // so a replaced model stops notifying this binding.
            updateRegistration(0, viewModelLeftLogoUrl);
            if (viewModelLeftLogoUrl != null) {
                // A null model or field leaves the value null, and that null is still pushed to
                // the view below.
                leftLogoUrl = viewModelLeftLogoUrl.get();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> viewModelLeftName = null;
            if (viewModel != null) {
                viewModelLeftName = viewModel.leftName;
            }
            updateRegistration(1, viewModelLeftName);
            if (viewModelLeftName != null) {
                leftNameText = viewModelLeftName.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> viewModelRightLogoUrl = null;
            if (viewModel != null) {
                viewModelRightLogoUrl = viewModel.rightIcon;
            }
            updateRegistration(2, viewModelRightLogoUrl);
            if (viewModelRightLogoUrl != null) {
                rightLogoUrl = viewModelRightLogoUrl.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> viewModelRightName = null;
            if (viewModel != null) {
                viewModelRightName = viewModel.rightName;
            }
            updateRegistration(3, viewModelRightName);
            if (viewModelRightName != null) {
                rightNameText = viewModelRightName.get();
            }
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {
        DraweeBindingAdapter.itemUrl(this.leftLogo, leftLogoUrl, 0, 0, (float) 0);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.leftName, leftNameText);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        DraweeBindingAdapter.itemUrl(this.rightLogo, rightLogoUrl, 0, 0, (float) 0);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.rightName, rightNameText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot used in updateRegistration, 0 to 3, in the same order as
    // dirty bits 0 to 3.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLeftLogoUrl((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelLeftName((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeViewModelRightLogoUrl((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeViewModelRightName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLeftLogoUrl(ObservableField<String> viewModelLeftLogoUrl, int fieldId) {
    // A fieldId of 0 signals a change of the whole ObservableField value; returning true asks the
    // base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLeftName(ObservableField<String> viewModelLeftName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRightLogoUrl(ObservableField<String> viewModelRightLogoUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRightName(ObservableField<String> viewModelRightName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 47 is accepted and routed to setViewModel; any other id returns false, so the caller
    // knows it was ignored.
    if (47 == variableId) {
      setViewModel((LeagueEndViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LeagueEndViewModel viewModel) {
    // The field is written before the flag is set under the lock, so a pass that sees the flag
    // also sees the new model.
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    // notifyPropertyChanged lets outside observers of this binding see the change; requestRebind
    // schedules executeBindings, where bit 4 refreshes all four views from the new model.
    notifyPropertyChanged(47);
    super.requestRebind();
  }

}
