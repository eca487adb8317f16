/*
 * Keeps the anchor header views of demand_video_anchor_layout in step with a
 * DemandVideoAnchorViewModel whose eight ObservableFields each drive part of the UI. A long of
 * dirty bits ties the pieces together. Bits 0x1 to 0x80 mark the observable with local field id 0
 * to 7, 0x100 marks a new view model, and 0x200 marks a full invalidation. The setter and the
 * field callbacks set bits and request a rebind. executeBindings then takes and clears the bits,
 * rereads and re-registers only the fields whose mask matches, and applies those values to the
 * views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoAnchorViewModel;

public class DemandVideoAnchorLayoutBindingImpl extends DemandVideoAnchorLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // All seven views are found through their binding tags, so no id map is needed.
    sViewsWithIds = null;
  }

  public DemandVideoAnchorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot per view, seven in all, and the private constructor reads them back by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DemandVideoAnchorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 8 is the number of observed local fields, ids 0 to 7 in onFieldChange. The views come
    // from slots 2, 3, 1, 5, 4, 6 and 0 to match the parameter order of the superclass
    // constructor.
    super(bindingComponent, root, 8
        , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
        , (com.tencent.jaltalor.presentation.widget.textview.ExpandableTextView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tags that mapBindings used to find each view, so the tags are free again for
    // other uses.
    this.anchorFace.setTag(null);
    this.anchorFollow.setTag(null);
    this.anchorHeader.setTag(null);
    this.anchorInfo.setTag(null);
    this.anchorNickName.setTag(null);
    this.anchorProfile.setTag(null);
    this.anchorRoot.setTag(null);
    setRootTag(root);
    // Sets 0x200, which every mask in executeBindings includes, so the first pass reads, registers
    // and binds all eight fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x200 alone already makes every block run and so
        // covers any narrower bits.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any bit is still unconsumed by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 78 is the only one this binding accepts, and any other id returns false so the
    // caller can tell nothing was set. The cast throws ClassCastException for a value of another
    // type.
    if (78 == variableId) {
      setVideoAnchorViewModel((DemandVideoAnchorViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVideoAnchorViewModel(@Nullable DemandVideoAnchorViewModel VideoAnchorViewModel) {
    // The field is stored before the bit is set, so the next pass reads the new model. Bit 0x100
    // is in every mask, so that pass rereads all eight observables from the new model and moves
    // each registration onto them.
    this.mVideoAnchorViewModel = VideoAnchorViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    // Tells callbacks registered on the binding itself that variable 78 changed, which is separate
    // from the view refresh requested next.
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called by the listeners that updateRegistration attached, so case n handles the observable
    // registered with id n. Returning true makes the library request a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeVideoAnchorViewModelMAnchorIsShowFollowBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeVideoAnchorViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        case 2 :
            return onChangeVideoAnchorViewModelMAnchorNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeVideoAnchorViewModelMAnchorInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeVideoAnchorViewModelMAnchorIsLive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 5 :
            return onChangeVideoAnchorViewModelMAnchorProfile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeVideoAnchorViewModelMAnchorFollowStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 7 :
            return onChangeVideoAnchorViewModelMAnchorFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    // Unknown slot ids set no bit and return false, so no rebind follows.
    return false;
  }
  private boolean onChangeVideoAnchorViewModelMAnchorIsShowFollowBtn(androidx.databinding.ObservableField<java.lang.Boolean> VideoAnchorViewModelMAnchorIsShowFollowBtn, int fieldId) {
    // A fieldId of 0 is what ObservableField.set reports for a whole-value change, and any other
    // id is ignored. Bit 0x1 is checked only by the follow-button visibility blocks (mask 0x301).
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVideoAnchorViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> VideoAnchorViewModelOnClickListener, int fieldId) {
    // Bit 0x2 reruns only the listener block, which sets one listener on both the follow button
    // and the header.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVideoAnchorViewModelMAnchorNickName(androidx.databinding.ObservableField<java.lang.String> VideoAnchorViewModelMAnchorNickName, int fieldId) {
    // Bit 0x4 rebinds only the nickname text.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVideoAnchorViewModelMAnchorInfo(androidx.databinding.ObservableField<java.lang.String> VideoAnchorViewModelMAnchorInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVideoAnchorViewModelMAnchorIsLive(androidx.databinding.ObservableField<java.lang.Boolean> VideoAnchorViewModelMAnchorIsLive, int fieldId) {
    // Bit 0x10 rebinds only the right-hand drawable of the nickname view.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVideoAnchorViewModelMAnchorProfile(androidx.databinding.ObservableField<java.lang.String> VideoAnchorViewModelMAnchorProfile, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVideoAnchorViewModelMAnchorFollowStatus(androidx.databinding.ObservableField<java.lang.Boolean> VideoAnchorViewModelMAnchorFollowStatus, int fieldId) {
    // Bit 0x40 changes only the follow button's background, while its visibility is driven by 0x1.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeVideoAnchorViewModelMAnchorFaceUrl(androidx.databinding.ObservableField<java.lang.String> VideoAnchorViewModelMAnchorFaceUrl, int fieldId) {
    // Bit 0x80 rebinds the face image alone.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x80L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the bits under the lock. A change that lands while bindings run sets fresh
    // bits and requests another pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int videoAnchorViewModelMAnchorIsShowFollowBtnGetVINVISIBLEVisibleGONE = 0;
    android.view.View.OnClickListener videoAnchorViewModelOnClickListenerGet = null;
    java.lang.String videoAnchorViewModelMAnchorNickNameGet = null;
    java.lang.String videoAnchorViewModelMAnchorInfoGet = null;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorIsLiveGetDrawableAnchorNickNameAndroidRDrawableLiveBannerOnLive = null;
    java.lang.String videoAnchorViewModelMAnchorProfileGet = null;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorFollowStatusGetDrawableAnchorFollowAndroidRDrawableAnchorTabFollowedDrawableAnchorFollowAndroidRDrawableAnchorTabFollow = null;
    java.lang.String videoAnchorViewModelMAnchorFaceUrlGet = null;
    com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoAnchorViewModel videoAnchorViewModel = mVideoAnchorViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorIsShowFollowBtnGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorIsLiveGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorFollowStatusGet = false;
    java.lang.Boolean videoAnchorViewModelMAnchorIsShowFollowBtnGet = null;
    java.lang.Boolean videoAnchorViewModelMAnchorIsLiveGet = null;
    java.lang.Boolean videoAnchorViewModelMAnchorFollowStatusGet = null;

    // 0x3ff covers all ten bits in use, so with none of them set the whole read phase is skipped.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // Mask 0x301 is bit 0x1 for this observable, plus 0x100 for a new model and 0x200 for an
        // invalidation, so this block runs on any of the three. Each block below follows the same
        // pattern with its own low bit.
        if ((dirtyFlags & 0x301L) != 0) {

                // read videoAnchorViewModel.mAnchorIsShowFollowBtn
                androidx.databinding.ObservableField<java.lang.Boolean> videoAnchorViewModelMAnchorIsShowFollowBtn = null;
                if (videoAnchorViewModel != null) {
                    videoAnchorViewModelMAnchorIsShowFollowBtn = videoAnchorViewModel.mAnchorIsShowFollowBtn;
                }
                // Moves slot 0's listener onto the current observable, or drops it when the model
                // or field is null, so later set calls on it reach onFieldChange case 0.
                updateRegistration(0, videoAnchorViewModelMAnchorIsShowFollowBtn);


                if (videoAnchorViewModelMAnchorIsShowFollowBtn != null) {
                    // read videoAnchorViewModel.mAnchorIsShowFollowBtn.get()
                    videoAnchorViewModelMAnchorIsShowFollowBtnGet = videoAnchorViewModelMAnchorIsShowFollowBtn.get();
                }
            // safeUnbox turns a null Boolean into false, so a missing model or an unset field
            // hides the button.
            androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorIsShowFollowBtnGet = androidx.databinding.ViewDataBinding.safeUnbox(videoAnchorViewModelMAnchorIsShowFollowBtnGet);
            if((dirtyFlags & 0x301L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorIsShowFollowBtnGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // Example: true gives VISIBLE, while false or null gives GONE, so a hidden button
                // takes no space instead of leaving an INVISIBLE gap.
                videoAnchorViewModelMAnchorIsShowFollowBtnGetVINVISIBLEVisibleGONE = ((androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorIsShowFollowBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x302L) != 0) {

                // read videoAnchorViewModel.onClickListener
                androidx.databinding.ObservableField<android.view.View.OnClickListener> videoAnchorViewModelOnClickListener = null;
                if (videoAnchorViewModel != null) {
                    videoAnchorViewModelOnClickListener = videoAnchorViewModel.onClickListener;
                }
                updateRegistration(1, videoAnchorViewModelOnClickListener);

                if (videoAnchorViewModelOnClickListener != null) {
                    // When get returns null, the apply step below removes any earlier click
                    // handler from both views.
                    videoAnchorViewModelOnClickListenerGet = videoAnchorViewModelOnClickListener.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // read videoAnchorViewModel.mAnchorNickName
                androidx.databinding.ObservableField<java.lang.String> videoAnchorViewModelMAnchorNickName = null;
                if (videoAnchorViewModel != null) {
                    videoAnchorViewModelMAnchorNickName = videoAnchorViewModel.mAnchorNickName;
                }
                updateRegistration(2, videoAnchorViewModelMAnchorNickName);

                if (videoAnchorViewModelMAnchorNickName != null) {
                    videoAnchorViewModelMAnchorNickNameGet = videoAnchorViewModelMAnchorNickName.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                // read videoAnchorViewModel.mAnchorInfo
                androidx.databinding.ObservableField<java.lang.String> videoAnchorViewModelMAnchorInfo = null;
                if (videoAnchorViewModel != null) {
                    videoAnchorViewModelMAnchorInfo = videoAnchorViewModel.mAnchorInfo;
                }
                updateRegistration(3, videoAnchorViewModelMAnchorInfo);

                if (videoAnchorViewModelMAnchorInfo != null) {
                    videoAnchorViewModelMAnchorInfoGet = videoAnchorViewModelMAnchorInfo.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {


                // read videoAnchorViewModel.mAnchorIsLive
                androidx.databinding.ObservableField<java.lang.Boolean> videoAnchorViewModelMAnchorIsLive = null;
                if (videoAnchorViewModel != null) {
                    videoAnchorViewModelMAnchorIsLive = videoAnchorViewModel.mAnchorIsLive;
                }
                updateRegistration(4, videoAnchorViewModelMAnchorIsLive);


                if (videoAnchorViewModelMAnchorIsLive != null) {
                    // read videoAnchorViewModel.mAnchorIsLive.get()
                    videoAnchorViewModelMAnchorIsLiveGet = videoAnchorViewModelMAnchorIsLive.get();
                }
            // A null or false live flag becomes false here, so the nickname gets no right drawable
            // and any earlier banner is removed.
            androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorIsLiveGet = androidx.databinding.ViewDataBinding.safeUnbox(videoAnchorViewModelMAnchorIsLiveGet);
            if((dirtyFlags & 0x310L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorIsLiveGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // live banner only while the anchor is live
                androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorIsLiveGetDrawableAnchorNickNameAndroidRDrawableLiveBannerOnLive = androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorIsLiveGet ? getDrawableFromResource(anchorNickName, R.drawable.live_banner_on_live) : null;
        }
        if ((dirtyFlags & 0x320L) != 0) {

                // read videoAnchorViewModel.mAnchorProfile
                androidx.databinding.ObservableField<java.lang.String> videoAnchorViewModelMAnchorProfile = null;
                if (videoAnchorViewModel != null) {
                    videoAnchorViewModelMAnchorProfile = videoAnchorViewModel.mAnchorProfile;
                }
                updateRegistration(5, videoAnchorViewModelMAnchorProfile);

                if (videoAnchorViewModelMAnchorProfile != null) {
                    videoAnchorViewModelMAnchorProfileGet = videoAnchorViewModelMAnchorProfile.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {


                // read videoAnchorViewModel.mAnchorFollowStatus
                androidx.databinding.ObservableField<java.lang.Boolean> videoAnchorViewModelMAnchorFollowStatus = null;
                if (videoAnchorViewModel != null) {
                    videoAnchorViewModelMAnchorFollowStatus = videoAnchorViewModel.mAnchorFollowStatus;
                }
                updateRegistration(6, videoAnchorViewModelMAnchorFollowStatus);


                if (videoAnchorViewModelMAnchorFollowStatus != null) {
                    // read videoAnchorViewModel.mAnchorFollowStatus.get()
                    videoAnchorViewModelMAnchorFollowStatusGet = videoAnchorViewModelMAnchorFollowStatus.get();
                }
            // Example: true loads anchor_tab_followed, while false or null loads
            // anchor_tab_follow. Unlike the live banner, this block sets a drawable in every case.
            androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorFollowStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(videoAnchorViewModelMAnchorFollowStatusGet);
            if((dirtyFlags & 0x340L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorFollowStatusGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // followed ? @drawable/anchor_tab_followed : @drawable/anchor_tab_follow
                androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorFollowStatusGetDrawableAnchorFollowAndroidRDrawableAnchorTabFollowedDrawableAnchorFollowAndroidRDrawableAnchorTabFollow = getDrawableFromResource(anchorFollow, androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorFollowStatusGet ? R.drawable.anchor_tab_followed : R.drawable.anchor_tab_follow);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                // read videoAnchorViewModel.mAnchorFaceUrl
                androidx.databinding.ObservableField<java.lang.String> videoAnchorViewModelMAnchorFaceUrl = null;
                if (videoAnchorViewModel != null) {
                    videoAnchorViewModelMAnchorFaceUrl = videoAnchorViewModel.mAnchorFaceUrl;
                }
                updateRegistration(7, videoAnchorViewModelMAnchorFaceUrl);

                if (videoAnchorViewModelMAnchorFaceUrl != null) {
                    videoAnchorViewModelMAnchorFaceUrlGet = videoAnchorViewModelMAnchorFaceUrl.get();
                }
        }
    }
    // The apply phase reuses the same masks, so a view is touched only when its own bit, 0x100 or
    // 0x200 is set. Example: if only mAnchorInfo changed, the flags are 0x8, so just the 0x308
    // read and its text update run.
    if ((dirtyFlags & 0x380L) != 0) {

        // When the model or field is null, a null URL string is passed on, along with a null
        // Boolean as the third argument.
        com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchorFace, videoAnchorViewModelMAnchorFaceUrlGet, (java.lang.Boolean)null);
    }
    if ((dirtyFlags & 0x340L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.anchorFollow, androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorFollowStatusGetDrawableAnchorFollowAndroidRDrawableAnchorTabFollowedDrawableAnchorFollowAndroidRDrawableAnchorTabFollow);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        // The follow button's visibility and background come from separate bits, so each can
        // change without resetting the other.
        this.anchorFollow.setVisibility(videoAnchorViewModelMAnchorIsShowFollowBtnGetVINVISIBLEVisibleGONE);
    }
    if ((dirtyFlags & 0x302L) != 0) {

        this.anchorFollow.setOnClickListener(videoAnchorViewModelOnClickListenerGet);
        // The header and the follow button share one listener object, so it must check the View it
        // receives to act differently for each.
        this.anchorHeader.setOnClickListener(videoAnchorViewModelOnClickListenerGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorInfo, videoAnchorViewModelMAnchorInfoGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {

        // The nickname's drawable (0x310) and its text (0x304) are applied independently, so a
        // change in live state does not rewrite the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.anchorNickName, androidxDatabindingViewDataBindingSafeUnboxVideoAnchorViewModelMAnchorIsLiveGetDrawableAnchorNickNameAndroidRDrawableLiveBannerOnLive);
    }
    if ((dirtyFlags & 0x304L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorNickName, videoAnchorViewModelMAnchorNickNameGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        // The profile text is applied through a static method on the view model rather than a
        // library adapter.
        com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoAnchorViewModel.setAnchorProfile(this.anchorProfile, videoAnchorViewModelMAnchorProfileGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
