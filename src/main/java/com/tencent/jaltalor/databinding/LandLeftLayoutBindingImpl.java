/*
 * Binds land_left_layout's three controls to a CommonControllerViewModel. The start/pause button
 * gets its icon, enabled state, content description, visibility and click handler; the lock view
 * gets its animation state, visibility and handler; the wireless-display image gets its visibility
 * and handler. Each observable field of the model is registered under a slot from 0 to 5, and a
 * change sets that slot's bit in mDirtyFlags; a new model sets 0x40 and invalidateAll sets 0x80.
 * executeBindings takes and clears those bits, recomputes only the values whose mask matches, and
 * pushes them to the views. A null model or a null field reads as false.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;

public class LandLeftLayoutBindingImpl extends LandLeftLayoutBinding {

  /**
   * Both tables are null, so mapBindings locates the four bound views by their layout tags alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Root LinearLayout of the layout, held only so its tag can be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * One listener object per click handler is created lazily in executeBindings and reused on later
   * passes; setValue points it at the current view model.
   */
  private OnClickListenerImpl mLandLeftViewModelHandleStartPauseVideoAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mLandLeftViewModelShowWirelessDisplayAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mLandLeftViewModelHandleLockUnLockVideoAndroidViewViewOnClickListener;

  public LandLeftLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Maps the four tagged views into bindings[]. Index 0 is the root LinearLayout, 1 the
    // wireless-display image, 2 the start/pause button and 3 the lock view, as the casts below
    // show.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private LandLeftLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // 6 is the number of observable slots this binding can register, matching local field ids 0 to
    // 5 in updateRegistration and onFieldChange.
    super(bindingComponent, roots[0], 6
        , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[2]
        , (com.tencent.jaltalor.presentation.widget.video.VideoLockLottieView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    // The tags were needed only to find the views during mapBindings, so each is reset to null.
    this.leftLandPlayStartPauseBtn.setTag(null);
    this.lockUnlock.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.wirelessDisplay.setTag(null);
    // Stores this binding on the root so a later bind or DataBindingUtil.getBinding on the same
    // view finds this instance.
    setRootTag(roots);
    // Marks everything dirty so the first executeBindings pushes initial values even before a
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the full-rebind bit. Every change mask tested against the stored flags (0xc0 and
        // its variants) includes it, so each view update runs.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including a field change not yet executed, means the views are stale.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 155 is the only variable id this binding accepts, and the setter reports the same id to
    // notifyPropertyChanged. Any other id returns false, telling the caller the variable does not
    // belong to this layout.
    if (155 == variableId) {
      setLandLeftViewModel((CommonControllerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLandLeftViewModel(@Nullable CommonControllerViewModel LandLeftViewModel) {
    // The model is stored before bit 0x40 is set, so every block keyed on 0xc0 re-reads the new
    // model's fields and moves its registrations. notifyPropertyChanged informs this binding's
    // observers, and requestRebind schedules executeBindings.
    this.mLandLeftViewModel = LandLeftViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot the observable was registered under in executeBindings: 0
    // startPauseDesc, 1 flagStart, 2 isPortraitFullScreen, 3 lockScreen, 4 videoInited, 5
    // supportQuiz. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeLandLeftViewModelStartPauseDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeLandLeftViewModelFlagStart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeLandLeftViewModelIsPortraitFullScreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeLandLeftViewModelLockScreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeLandLeftViewModelVideoInited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeLandLeftViewModelSupportQuiz((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLandLeftViewModelStartPauseDesc(androidx.databinding.ObservableField<java.lang.String> LandLeftViewModelStartPauseDesc, int fieldId) {
    // Only field id 0 sets this slot's bit (0x1); any other id returns false without marking
    // anything. This holds for every handler below.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLandLeftViewModelFlagStart(androidx.databinding.ObservableField<java.lang.Boolean> LandLeftViewModelFlagStart, int fieldId) {
    // Bit 0x2 feeds only the 0xc2 mask, which picks the start/pause icon.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLandLeftViewModelIsPortraitFullScreen(androidx.databinding.ObservableField<java.lang.Boolean> LandLeftViewModelIsPortraitFullScreen, int fieldId) {
    // Bit 0x4 is in both 0xe4 and 0xc4, so it refreshes the button and lock visibility as well as
    // the wireless-display visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLandLeftViewModelLockScreen(androidx.databinding.ObservableField<java.lang.Boolean> LandLeftViewModelLockScreen, int fieldId) {
    // Bit 0x8 feeds the 0xc8 mask that drives the lock animation.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLandLeftViewModelVideoInited(androidx.databinding.ObservableField<java.lang.Boolean> LandLeftViewModelVideoInited, int fieldId) {
    // Bit 0x10 feeds the 0xd0 mask that sets the button's enabled state.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLandLeftViewModelSupportQuiz(androidx.databinding.ObservableField<java.lang.Boolean> LandLeftViewModelSupportQuiz, int fieldId) {
    // Bit 0x20 appears only in 0xe4. A supportQuiz change re-evaluates the button and lock
    // visibility but leaves the wireless-display view untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot then clear under the lock: changes arriving while bindings run set fresh bits in
      // mDirtyFlags and schedule another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel landLeftViewModel = mLandLeftViewModel;
    // Every local starts as null, false or 0. With no model or null observables the views receive
    // defaults: null description, play icon, disabled button, hidden controls and no click
    // listeners.
    androidx.databinding.ObservableField<java.lang.String> landLeftViewModelStartPauseDesc = null;
    java.lang.String landLeftViewModelStartPauseDescJavaLangObjectGet = null;
    boolean landLeftViewModelFlagStartJavaLangObjectFalseLandLeftViewModelFlagStartJavaLangBooleanGetLandLeftViewModelFlagStartBoolean1 = false;
    java.lang.Boolean landLeftViewModelFlagStartBoolean = null;
    boolean landLeftViewModelIsPortraitFullScreenBooleanBooleanGetLandLeftViewModelIsPortraitFullScreenBoolean = false;
    java.lang.Boolean landLeftViewModelIsPortraitFullScreenJavaLangObjectNull = null;
    androidx.databinding.ObservableField<java.lang.Boolean> landLeftViewModelIsPortraitFullScreen = null;
    int landLeftViewModelFlagStartJavaLangObjectFalseLandLeftViewModelFlagStartJavaLangBooleanGetLandLeftViewModelFlagStartBooleanLeftlandplaystartpauseduseR1 = 0;
    int landLeftViewModelIsPortraitFullScreenViewGONEViewVISIBLE = 0;
    boolean landLeftViewModelIsPortraitFullScreenBoolean = false;
    android.view.View.OnClickListener landLeftViewModelHandleStartPauseVideoAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener landLeftViewModelShowWirelessDisplayAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener landLeftViewModelHandleLockUnLockVideoAndroidViewViewOnClickListener = null;
    boolean landLeftViewModelLockScreenBooleanGetLandLeftViewModelLockScreenBoolean = false;
    boolean landLeftViewModelSupportQuizBooleanFalseLogicGetLandLeftViewModelSupportQuizBoolean = false;
    java.lang.Boolean landLeftViewModelSupportQuizBoolean = null;
    androidx.databinding.ObservableField<java.lang.Boolean> landLeftViewModelSupportQuiz = null;
    java.lang.Boolean landLeftViewModelLockScreenBoolean = null;
    java.lang.Boolean landLeftViewModelVideoInitedBoolean = null;
    boolean landLeftViewModelVideoInitedViewENABLEDViewDISABLEDJavaLangObjectFalse = false;
    int landLeftViewModelIsPortraitFullScreenViewGONEViewVISIBLE1 = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> landLeftViewModelVideoInited1 = null;
    androidx.databinding.ObservableField<java.lang.Boolean> landLeftViewModelLockScreen = null;
    androidx.databinding.ObservableField<java.lang.Boolean> landLeftViewModelFlagStart1 = null;

    // 0xff covers every stored bit. Bits from 0x100 upward are set only on the local copy inside
    // this method, to record which side of a condition was taken.
    if ((dirtyFlags & 0xffL) != 0) {


      if ((dirtyFlags & 0xc1L) != 0) {
          if (landLeftViewModel != null) {
            // read LandLeftViewModel.startPauseDesc
            landLeftViewModelStartPauseDesc = landLeftViewModel.startPauseDesc;
          }
          // Re-registering slot 0 on each pass moves the change listener to the current model's
          // startPauseDesc, or clears it when the field is null.
          updateRegistration(0, landLeftViewModelStartPauseDesc);


          if (landLeftViewModelStartPauseDesc != null) {
            // read LandLeftViewModel.startPauseDesc.get()
            landLeftViewModelStartPauseDescJavaLangObjectGet = landLeftViewModelStartPauseDesc.get();
          }
      }
      if ((dirtyFlags & 0xc2L) != 0) {
          if (landLeftViewModel != null) {
            // read LandLeftViewModel.flagStart
            landLeftViewModelFlagStart1 = landLeftViewModel.flagStart;
          }
          updateRegistration(1, landLeftViewModelFlagStart1);


          if (landLeftViewModelFlagStart1 != null) {
            // read LandLeftViewModel.flagStart.get()
            landLeftViewModelFlagStartBoolean = landLeftViewModelFlagStart1.get();
          }


          // read (LandLeftViewModel.flagStart.get()) ? (R.drawable.video_fullscreen_pause) : (R.drawable.video_fullscreen_play)
          landLeftViewModelFlagStartJavaLangObjectFalseLandLeftViewModelFlagStartJavaLangBooleanGetLandLeftViewModelFlagStartBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(landLeftViewModelFlagStartBoolean);
          // 0x8000 and 0x4000 only note on the local copy which branch the flagStart conditional
          // took.
          if((dirtyFlags & 0xc2L) != 0) {
            if(landLeftViewModelFlagStartJavaLangObjectFalseLandLeftViewModelFlagStartJavaLangBooleanGetLandLeftViewModelFlagStartBoolean1) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
          }
          // Example: flagStart holding true yields video_fullscreen_pause; false, a null value or
          // no model yields video_fullscreen_play.
          if(landLeftViewModelFlagStartJavaLangObjectFalseLandLeftViewModelFlagStartJavaLangBooleanGetLandLeftViewModelFlagStartBoolean1) {
                landLeftViewModelFlagStartJavaLangObjectFalseLandLeftViewModelFlagStartJavaLangBooleanGetLandLeftViewModelFlagStartBooleanLeftlandplaystartpauseduseR1 = R.drawable.video_fullscreen_pause;
          }
          else {
                landLeftViewModelFlagStartJavaLangObjectFalseLandLeftViewModelFlagStartJavaLangBooleanGetLandLeftViewModelFlagStartBooleanLeftlandplaystartpauseduseR1 = R.drawable.video_fullscreen_play;
          }
      }
      // This block runs when isPortraitFullScreen (0x4) or supportQuiz (0x20) changed, because the
      // button and lock visibility depends on both. That is why isPortraitFullScreen is re-read
      // even when only supportQuiz changed.
      if ((dirtyFlags & 0xe4L) != 0) {
          if (landLeftViewModel != null) {
            // read LandLeftViewModel.isPortraitFullScreen
            landLeftViewModelIsPortraitFullScreen = landLeftViewModel.isPortraitFullScreen;
          }
          updateRegistration(2, landLeftViewModelIsPortraitFullScreen);


          if (landLeftViewModelIsPortraitFullScreen != null) {
            // read LandLeftViewModel.isPortraitFullScreen.get()
            landLeftViewModelIsPortraitFullScreenJavaLangObjectNull = landLeftViewModelIsPortraitFullScreen.get();
          }


          // read LandLeftViewModel.isPortraitFullScreen.get()
          landLeftViewModelIsPortraitFullScreenBooleanBooleanGetLandLeftViewModelIsPortraitFullScreenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(landLeftViewModelIsPortraitFullScreenJavaLangObjectNull);
          // 0x200 and 0x100 record the isPortraitFullScreen branch for the wireless-display value.
          // Its 0xc4 test leaves out the supportQuiz bit.
          if((dirtyFlags & 0xc4L) != 0) {
            if(landLeftViewModelIsPortraitFullScreenBooleanBooleanGetLandLeftViewModelIsPortraitFullScreenBoolean) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
          }
          // 0x800 marks isPortraitFullScreen as true, and only then is supportQuiz read further
          // down, matching the short-circuit of the conditional it feeds.
          if((dirtyFlags & 0xe4L) != 0) {
            if(landLeftViewModelIsPortraitFullScreenBooleanBooleanGetLandLeftViewModelIsPortraitFullScreenBoolean) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
          }
          // The wireless-display image is VISIBLE exactly when isPortraitFullScreen holds true,
          // whatever supportQuiz says.
          if((dirtyFlags & 0xc4L) != 0) {
            if(landLeftViewModelIsPortraitFullScreenBooleanBooleanGetLandLeftViewModelIsPortraitFullScreenBoolean) {
                    landLeftViewModelIsPortraitFullScreenViewGONEViewVISIBLE1 = android.view.View.VISIBLE;
            }
            else {
                    landLeftViewModelIsPortraitFullScreenViewGONEViewVISIBLE1 = android.view.View.GONE;
            }
          }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
          if (landLeftViewModel != null) {
            // read LandLeftViewModel.lockScreen
            landLeftViewModelLockScreen = landLeftViewModel.lockScreen;
          }
          // Slot 3 follows lockScreen; the unboxed value is passed straight to the lock animation
          // helper.
          updateRegistration(3, landLeftViewModelLockScreen);


          if (landLeftViewModelLockScreen != null) {
            // read LandLeftViewModel.lockScreen.get()
            landLeftViewModelLockScreenBoolean = landLeftViewModelLockScreen.get();
          }


          // read LandLeftViewModel.lockScreen.get()
          landLeftViewModelLockScreenBooleanGetLandLeftViewModelLockScreenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(landLeftViewModelLockScreenBoolean);
      }
      // The three listeners depend only on the model reference, so they are refreshed only on 0x40
      // or 0x80. With a null model the locals stay null, and the views' click listeners are
      // removed below.
      if ((dirtyFlags & 0xc0L) != 0) {



          if (landLeftViewModel != null) {
              // read LandLeftViewModel::handleStartPauseVideo
              landLeftViewModelHandleStartPauseVideoAndroidViewViewOnClickListener = (((mLandLeftViewModelHandleStartPauseVideoAndroidViewViewOnClickListener == null) ? (mLandLeftViewModelHandleStartPauseVideoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLandLeftViewModelHandleStartPauseVideoAndroidViewViewOnClickListener).setValue(landLeftViewModel));
              // read LandLeftViewModel::showWirelessDisplay
              landLeftViewModelShowWirelessDisplayAndroidViewViewOnClickListener = (((mLandLeftViewModelShowWirelessDisplayAndroidViewViewOnClickListener == null) ? (mLandLeftViewModelShowWirelessDisplayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mLandLeftViewModelShowWirelessDisplayAndroidViewViewOnClickListener).setValue(landLeftViewModel));
              // read LandLeftViewModel::handleLockUnLockVideo
              landLeftViewModelHandleLockUnLockVideoAndroidViewViewOnClickListener = (((mLandLeftViewModelHandleLockUnLockVideoAndroidViewViewOnClickListener == null) ? (mLandLeftViewModelHandleLockUnLockVideoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mLandLeftViewModelHandleLockUnLockVideoAndroidViewViewOnClickListener).setValue(landLeftViewModel));
          }
      }
      if ((dirtyFlags & 0xd0L) != 0) {
          if (landLeftViewModel != null) {
            // read LandLeftViewModel.videoInited
            landLeftViewModelVideoInited1 = landLeftViewModel.videoInited;
          }
          // Slot 4 follows videoInited, whose unboxed value becomes the button's enabled state.
          updateRegistration(4, landLeftViewModelVideoInited1);


          if (landLeftViewModelVideoInited1 != null) {
            // read LandLeftViewModel.videoInited.get()
            landLeftViewModelVideoInitedBoolean = landLeftViewModelVideoInited1.get();
          }


          // read LandLeftViewModel.videoInited.get()
          landLeftViewModelVideoInitedViewENABLEDViewDISABLEDJavaLangObjectFalse = androidx.databinding.ViewDataBinding.safeUnbox(landLeftViewModelVideoInitedBoolean);
      }
    }
    // Tested on the local copy, so supportQuiz is read and slot 5 registered only when
    // isPortraitFullScreen was true in this pass. Otherwise its negated value keeps the default
    // false.
    if ((dirtyFlags & 0x800L) != 0) {

        if (landLeftViewModel != null) {
            // read LandLeftViewModel.supportQuiz
            landLeftViewModelSupportQuiz = landLeftViewModel.supportQuiz;
        }
        updateRegistration(5, landLeftViewModelSupportQuiz);


        if (landLeftViewModelSupportQuiz != null) {
            // read LandLeftViewModel.supportQuiz.get()
            landLeftViewModelSupportQuizBoolean = landLeftViewModelSupportQuiz.get();
        }


        // read !LandLeftViewModel.supportQuiz.get()
        landLeftViewModelSupportQuizBooleanFalseLogicGetLandLeftViewModelSupportQuizBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(landLeftViewModelSupportQuizBoolean);
    }

    // Example: isPortraitFullScreen true with supportQuiz false gives true, so VISIBLE;
    // supportQuiz true gives GONE. isPortraitFullScreen false gives GONE without consulting
    // supportQuiz.
    if ((dirtyFlags & 0xe4L) != 0) {

        // read LandLeftViewModel.isPortraitFullScreen.get() ? !LandLeftViewModel.supportQuiz.get() : false
        landLeftViewModelIsPortraitFullScreenBoolean = landLeftViewModelIsPortraitFullScreenBooleanBooleanGetLandLeftViewModelIsPortraitFullScreenBoolean ? landLeftViewModelSupportQuizBooleanFalseLogicGetLandLeftViewModelSupportQuizBoolean : false;
        // 0x2000 and 0x1000 only record the branch of the combined condition on the local copy.
        if((dirtyFlags & 0xe4L) != 0) {
            if(landLeftViewModelIsPortraitFullScreenBoolean) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if(landLeftViewModelIsPortraitFullScreenBoolean) {
                landLeftViewModelIsPortraitFullScreenViewGONEViewVISIBLE = android.view.View.VISIBLE;
        }
        else {
                landLeftViewModelIsPortraitFullScreenViewGONEViewVISIBLE = android.view.View.GONE;
        }
    }

    if ((dirtyFlags & 0xc1L) != 0) {
      // The content description is applied only when the build SDK level is 4 or higher; otherwise
      // the view keeps what it had.
      if (getBuildSdkInt() >= 4) {

          this.leftLandPlayStartPauseBtn.setContentDescription(landLeftViewModelStartPauseDescJavaLangObjectGet);
      }
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      // Enabled only while videoInited holds true; a null value or no model disables the button.
      this.leftLandPlayStartPauseBtn.setEnabled(landLeftViewModelVideoInitedViewENABLEDViewDISABLEDJavaLangObjectFalse);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      // Passing a null listener removes any earlier handler, so clearing the model also turns off
      // these clicks.
      this.leftLandPlayStartPauseBtn.setOnClickListener(landLeftViewModelHandleStartPauseVideoAndroidViewViewOnClickListener);
      this.lockUnlock.setOnClickListener(landLeftViewModelHandleLockUnLockVideoAndroidViewViewOnClickListener);
      this.wirelessDisplay.setOnClickListener(landLeftViewModelShowWirelessDisplayAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xe4L) != 0) {

      // The button and the lock share one visibility value, so they always show and hide together.
      this.leftLandPlayStartPauseBtn.setVisibility(landLeftViewModelIsPortraitFullScreenViewGONEViewVISIBLE);
      this.lockUnlock.setVisibility(landLeftViewModelIsPortraitFullScreenViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      // Receives the drawable resource id chosen in the flagStart block.
      this.leftLandPlayStartPauseBtn.setImage(landLeftViewModelFlagStartJavaLangObjectFalseLandLeftViewModelFlagStartJavaLangBooleanGetLandLeftViewModelFlagStartBooleanLeftlandplaystartpauseduseR1);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      // Static helper on VideoLockLottieView, called with the unboxed lockScreen value; null or no
      // model passes false.
      com.tencent.jaltalor.presentation.widget.video.VideoLockLottieView.setLockUnlockAnim(this.lockUnlock, landLeftViewModelLockScreenBooleanGetLandLeftViewModelLockScreenBoolean);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      // Set only on 0xc4, so a supportQuiz change alone leaves this visibility unchanged.
      this.wirelessDisplay.setVisibility(landLeftViewModelIsPortraitFullScreenViewGONEViewVISIBLE1);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * setValue returns null for a null model, so the binding never attaches a listener whose
     * onClick would dereference null.
     */
    private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
    public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // value is non-null whenever this listener is attached, because setValue returns the
      // listener only for a non-null model.
      this.value.handleStartPauseVideo(view);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
    public OnClickListenerImpl1 setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Forwards the click view to the model's showWirelessDisplay, under the same non-null rule.
      this.value.showWirelessDisplay(view);
    }
  }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
    public OnClickListenerImpl2 setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Forwards the click view to the model's handleLockUnLockVideo, under the same non-null
      // rule.
      this.value.handleLockUnLockVideo(view);
    }
  }
  // dirty flags: bits 0-5 are the view model's observable fields, bit 6 the view model, bit 7 a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
