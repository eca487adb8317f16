/*
 * Concrete binding for activity_match_team_detail that drives generalBtn's enabled state and text
 * from the MatchStatusTracker's observable enabled and text fields. Construction maps 14 views
 * into an array by slot, passes them to the superclass constructor, then calls invalidateAll to
 * schedule a first full bind. setViewModel and changes to the observed fields set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits, then re-reads and writes only the parts they mark: 0x1 enabled, 0x2 text, 0x4 view model,
 * 0x8 full invalidation.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchStatusTracker;

public class ActivityMatchTeamDetailBindingImpl extends ActivityMatchTeamDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 (the root) and 1 (generalBtn)
    // are not listed, and both have their tags cleared in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame, 2);
    sViewsWithIds.put(R.id.match_team_home_more_head_content, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.base_background, 5);
    sViewsWithIds.put(R.id.matchHeader, 6);
    sViewsWithIds.put(R.id.match_team_home_more_tab_indicator, 7);
    sViewsWithIds.put(R.id.match_team_home_more_tab_pager, 8);
    sViewsWithIds.put(R.id.general_btn_bg, 9);
    sViewsWithIds.put(R.id.team_members, 10);
    sViewsWithIds.put(R.id.blank_view, 11);
    sViewsWithIds.put(R.id.animatedPathView, 12);
    sViewsWithIds.put(R.id.non_net_view, 13);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityMatchTeamDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array, covering slots 0 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityMatchTeamDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed field slots: slot 0 for viewModel.enabled and slot 1 for
    // viewModel.text, matching onFieldChange and the updateRegistration calls.
    super(bindingComponent, root, 2
        , (com.tencent.jaltalor.presentation.widget.AnimatedPathView) bindings[12]
        , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[5]
        , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[11]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
        , (android.widget.FrameLayout) bindings[9]
        , (com.tencent.jaltalor.presentation.widget.match.MatchTeamHeaderView) bindings[6]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.tencent.jaltalor.presentation.widget.layout.Indicator) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[13]
        , (com.tencent.jaltalor.presentation.widget.match.view.MatchTeamMemberLayout) bindings[10]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        );
    // Clears the tags on generalBtn and the root once both have been mapped into the array.
    this.generalBtn.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first bind so the button is set up before any view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 lies inside both the 0xd and 0xe masks, so the next pass
        // refreshes both the enabled state and the text.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 57 is the same variable id that setViewModel passes to notifyPropertyChanged; any other id
      // is reported as not set.
      if (57 == variableId) {
          setViewModel((MatchStatusTracker) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MatchStatusTracker viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 lies in both masks, so a new view model causes both fields to be re-read and
        // their registrations to move from the old model's fields to the new ones.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // localFieldId is the slot number used in updateRegistration during executeBindings.
            return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
      // Only fieldId 0 marks the binding dirty, since ObservableField reports its value changes
      // with that id.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
      // Same rule as for enabled, but it sets the text bit so only the text branch reruns.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change that arrives during binding
    // sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
    MatchStatusTracker viewModel = this.viewModel;
    boolean viewModelGetValueViewModelEnabledGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
    java.lang.String viewModelTextGet = null;

    // 0xf covers all four flag bits.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x1|0x4|0x8. For example, after setViewModel the flags are 0x4 and 0x4 & 0xd is
        // 4, so enabled is read; after a text-only change, 0x2 & 0xd is 0, so this branch is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.enabled;
                }
                // With no view model this registers null, which drops any listener left on the
                // previous model's enabled field.
                updateRegistration(0, viewModelEnabled);


                // read viewModel.enabled.get()
                viewModelGetValueViewModelEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.get() : null);
        }
        // 0xe is 0x2|0x4|0x8: text changed, view model replaced, or full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                updateRegistration(1, viewModelText);


                // read viewModel.text.get()
                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // viewModelTextGet stays null when there is no view model or text field, and that null is
        // what gets set on the button.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generalBtn, viewModelTextGet);
    }
    // Uses the same mask as the read above, so the boolean written here is always one that was
    // just read.
    if ((dirtyFlags & 0xdL) != 0) {

        this.generalBtn.setEnabled(viewModelGetValueViewModelEnabledGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.enabled
      flag 1 (0x2L): viewModel.text
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
