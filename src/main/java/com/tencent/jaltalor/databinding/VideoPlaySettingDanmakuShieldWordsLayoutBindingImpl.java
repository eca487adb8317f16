/*
 * Drives the shield-word screen from the model's danmakuShieldWordsCount, an
 * ObservableField<Integer>. Bits in mDirtyFlags mark what changed: 0x1 the count field, 0x2 the
 * model, 0x4 a full refresh. Setters and field callbacks set them and request a rebind, and
 * executeBindings takes them all at once. Each pass re-registers on the current count field and
 * turns the count into an explain string and two opposite visibilities. It applies one visibility
 * to the empty hint and the other to the explain text, input area and list.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoPlaySettingDataModel;

public class VideoPlaySettingDanmakuShieldWordsLayoutBindingImpl extends VideoPlaySettingDanmakuShieldWordsLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the back and add views' ids to slots 5 and 6, so mapBindings collects them by id; no
   * expression touches them.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.shield_words_back, 5);
    sViewsWithIds.put(R.id.shield_word_add, 6);
  }
  // views
  @NonNull
  private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView1;
  // dirty flag
  private long mDirtyFlags = -1L;

  public VideoPlaySettingDanmakuShieldWordsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 7 slots: 0 root, 1 explain text, 2 empty hint, 3 list, 4 input area, 5 back, 6 add; the
      // constructor below casts each view by these indexes.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VideoPlaySettingDanmakuShieldWordsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observed field slot, number 0, used for the count.
      super(bindingComponent, root, 1
          , (LinearLayout) bindings[2]
          , (BaseTextView) bindings[6]
          , (ImageView) bindings[5]
          , (TextView) bindings[4]
          , (LinearLayout) bindings[0]
          , (RecyclerView) bindings[3]
      );
    this.danmakuShieldEmpty.setTag(null);
    this.mboundView1 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.shieldWordsInputArea.setTag(null);
    this.shieldWordsRootLayout.setTag(null);
    this.shieldWordsRv.setTag(null);
    setRootTag(root);
    // Forces a first pass, which with no model shows the empty hint and hides the rest.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the id for viewModel and matches notifyPropertyChanged(9); other ids return false.
    if (9 == variableId) {
      setViewModel((VideoPlaySettingDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VideoPlaySettingDataModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is only registered with the count field, so the cast holds.
        return onChangeViewModelDanmakuShieldWordsCount((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDanmakuShieldWordsCount(ObservableField<Integer> ViewModelDanmakuShieldWordsCount, int fieldId) {
    // 0 is the whole-value notice that ObservableField.set sends; returning true asks the base
    // class for a rebind.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the same lock the writers use, so changes made during the pass
      // schedule another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDanmakuShieldWordsCountMboundViewAndroidStringDanmakuShieldLevelWordsEditExplainViewModelDanmakuShieldWordsCount = null;
    java.lang.Integer viewModelDanmakuShieldWordsCountGet = null;
    int viewModelDanmakuShieldWordsCountIntSize = 0;
    int viewModelDanmakuShieldWordsCountInt1View8View0 = 0;
    boolean viewModelDanmakuShieldWordsCountInt1 = false;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelDanmakuShieldWordsCount = null;
    int viewModelDanmakuShieldWordsCountInt1View0View8 = 0;
    boolean viewModelDanmakuShieldWordsCountInt1BooleanFalseViewModelDanmakuShieldWordsCountInt1 = false;
    // Read once so the whole pass works from one model even if setViewModel runs meanwhile.
    com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoPlaySettingDataModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.danmakuShieldWordsCount
                    viewModelDanmakuShieldWordsCount = viewModel.getDanmakuShieldWordsCount();
                }
                // Called even with null to drop the listener on a previous model's count field.
                updateRegistration(0, viewModelDanmakuShieldWordsCount);


                // Below, safeUnbox turns a null count into 0 for the visibility test, while
                // String.format receives the boxed value itself.
                if (viewModelDanmakuShieldWordsCount != null) {
                    // read viewModel.danmakuShieldWordsCount.get()
                    viewModelDanmakuShieldWordsCountGet = viewModelDanmakuShieldWordsCount.get();
                }


                // unboxed count, 0 when null
                viewModelDanmakuShieldWordsCountIntSize = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDanmakuShieldWordsCountGet);
                // explain text formatted with the count
                viewModelDanmakuShieldWordsCountMboundViewAndroidStringDanmakuShieldLevelWordsEditExplainViewModelDanmakuShieldWordsCount = java.lang.String.format(mboundView1.getResources().getString(R.string.danmaku_shield_level_words_edit_explain), viewModelDanmakuShieldWordsCountGet);
                // read count != 0
                viewModelDanmakuShieldWordsCountInt1 = (viewModelDanmakuShieldWordsCountIntSize) != (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDanmakuShieldWordsCountInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(!viewModelDanmakuShieldWordsCountInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read count == 0
                viewModelDanmakuShieldWordsCountInt1BooleanFalseViewModelDanmakuShieldWordsCountInt1 = (viewModelDanmakuShieldWordsCountInt1) == (false);
                // empty hint is hidden once there are shield words
                viewModelDanmakuShieldWordsCountInt1View8View0 = ((viewModelDanmakuShieldWordsCountInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // word list views are hidden while there are no shield words
                viewModelDanmakuShieldWordsCountInt1View0View8 = ((viewModelDanmakuShieldWordsCountInt1BooleanFalseViewModelDanmakuShieldWordsCountInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Worked example: a count of 3 makes the test true, so the empty hint is GONE and the other
    // three views are VISIBLE. A count of 0, a null value or no model gives 0, so the hint is
    // VISIBLE and the rest GONE.
    if ((dirtyFlags & 0x7L) != 0) {

        // The two visibilities are opposites, so exactly one side shows at a time.
        this.danmakuShieldEmpty.setVisibility(viewModelDanmakuShieldWordsCountInt1View8View0);
        // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
        // contents.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDanmakuShieldWordsCountMboundViewAndroidStringDanmakuShieldLevelWordsEditExplainViewModelDanmakuShieldWordsCount);
        this.mboundView1.setVisibility(viewModelDanmakuShieldWordsCountInt1View0View8);
        this.shieldWordsInputArea.setVisibility(viewModelDanmakuShieldWordsCountInt1View0View8);
        this.shieldWordsRv.setVisibility(viewModelDanmakuShieldWordsCountInt1View0View8);
    }
  }
}
