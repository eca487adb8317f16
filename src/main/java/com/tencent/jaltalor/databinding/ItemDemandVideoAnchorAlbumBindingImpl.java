/*
 * Binds an AnchorAlbumViewModel to an album item view made of a root ConstraintLayout, a cover
 * image and three text views. Five ObservableFields on the view model supply the click listener,
 * title, video count, cover URL and last update time. The long mDirtyFlags records what changed:
 * bits 0–4 are the five fields, bit 5 is the view model itself and bit 6 is a full invalidation.
 * Setters and field callbacks set bits under the object lock and request a rebind. executeBindings
 * then takes and clears the mask, re-reads and re-registers only the flagged fields, and writes
 * them into the matching views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class ItemDemandVideoAnchorAlbumBindingImpl extends ItemDemandVideoAnchorAlbumBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the two shadow views, which have ids but no binding expressions, to slots 5 and 6 of the
   * bindings array so mapBindings can locate them by id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.shadow_1, 5);
    sViewsWithIds.put(R.id.shadow_2, 6);
  }

  /**
   * mapBindings walks root and fills a 7-slot array. Slots 0–4 are the views that carry binding
   * expressions, and slots 5–6 come from sViewsWithIds; the private constructor then casts each
   * slot to its view type.
   */
  public ItemDemandVideoAnchorAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemDemandVideoAnchorAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of observable local fields, ids 0–4, that updateRegistration and
    // onFieldChange use below.
    super(bindingComponent, root, 5
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
      , (android.view.View) bindings[5]
      , (android.view.View) bindings[6]
      , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
      , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
      , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
      );
    // Clears the tags that mapBindings used to find the bound views, which leaves view tags free
    // for other use.
    this.clReplayMatchDetailRoot.setTag(null);
    this.qdvVideoCover.setTag(null);
    this.tvLastUpdateTime.setTag(null);
    this.tvVideoNum.setTag(null);
    this.tvVideoTitle.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings pass write every view, even before a view model is set.
    invalidateAll();
  }

  /**
   * Replaces the mask with bit 6 alone. Every test mask in executeBindings includes 0x40, so the
   * next pass re-reads and rewrites all five fields.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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

  /**
   * Only variable id 9 (the view model) is accepted. Any other id leaves the object unused and
   * returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setViewModel((com.tencent.jaltalor.presentation.viewmodels.match.AnchorAlbumViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 5 (0x20), which every test mask contains, so swapping the view model refreshes all
   * views and moves all five field registrations to the new model's fields.
   */
  @Override
  public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.match.AnchorAlbumViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot given to updateRegistration. A true return means a dirty bit was set
   * and a rebind should follow.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOnClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
      case 1 :
        return onChangeViewModelVideoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelVideoNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelVideoCoverImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelLastUpDateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the whole-value change of the ObservableField, marks bit 0. Any other property
   * id returns false and causes no rebind. The four handlers below follow the same pattern with
   * bits 1–4.
   */
  private boolean onChangeViewModelOnClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnClick, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVideoTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVideoNum(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoNum, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVideoCoverImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoCoverImgUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLastUpDateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLastUpDateTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and zeroes the mask inside the lock. A change that arrives during this pass then sets
   * fresh bits for another pass instead of being wiped out afterwards.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLastUpDateTimeGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelVideoNum = null;
    android.view.View.OnClickListener viewModelOnClickGet = null;
    java.lang.String viewModelVideoTitleGet = null;
    java.lang.String viewModelVideoCoverImgUrlGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelLastUpDateTime = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelVideoTitle = null;
    java.lang.String viewModelVideoNumGet = null;
    androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnClick = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelVideoCoverImgUrl = null;
    com.tencent.jaltalor.presentation.viewmodels.match.AnchorAlbumViewModel viewModel = mViewModel;

    // 0x7f covers all seven bits, so the read phase is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {



      // 0x61 is bit 0 (the onClick field), bit 5 (the view model) and bit 6 (invalidate). Example:
      // if only videoTitle changed, the mask is 0x2, so of the five blocks only the 0x62 block
      // runs.
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          // read viewModel.onClick
          viewModelOnClick = viewModel.getOnClick();
        }
        // Registers listening on the current field in slot 0 so its later changes reach
        // onFieldChange(0, …). With a null view model the field is null and the slot holds no
        // field.
        updateRegistration(0, viewModelOnClick);


        if (viewModelOnClick != null) {
          // read viewModel.onClick.get()
          viewModelOnClickGet = viewModelOnClick.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        if (viewModel != null) {
          // read viewModel.videoTitle
          viewModelVideoTitle = viewModel.getVideoTitle();
        }
        updateRegistration(1, viewModelVideoTitle);


        if (viewModelVideoTitle != null) {
          // read viewModel.videoTitle.get()
          viewModelVideoTitleGet = viewModelVideoTitle.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (viewModel != null) {
          // read viewModel.videoNum
          viewModelVideoNum = viewModel.getVideoNum();
        }
        updateRegistration(2, viewModelVideoNum);


        if (viewModelVideoNum != null) {
          // read viewModel.videoNum.get()
          viewModelVideoNumGet = viewModelVideoNum.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        if (viewModel != null) {
          // read viewModel.videoCoverImgUrl
          viewModelVideoCoverImgUrl = viewModel.getVideoCoverImgUrl();
        }
        updateRegistration(3, viewModelVideoCoverImgUrl);


        if (viewModelVideoCoverImgUrl != null) {
          // read viewModel.videoCoverImgUrl.get()
          viewModelVideoCoverImgUrlGet = viewModelVideoCoverImgUrl.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        if (viewModel != null) {
          // read viewModel.lastUpDateTime
          viewModelLastUpDateTime = viewModel.getLastUpDateTime();
        }
        updateRegistration(4, viewModelLastUpDateTime);


        if (viewModelLastUpDateTime != null) {
          // read viewModel.lastUpDateTime.get()
          viewModelLastUpDateTimeGet = viewModelLastUpDateTime.get();
        }
      }
    }
    // Views are written with the same masks used for reading. A null view model or field therefore
    // pushes null into the view, which clears the listener or text.
    if ((dirtyFlags & 0x61L) != 0) {
      this.clReplayMatchDetailRoot.setOnClickListener(viewModelOnClickGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // The cover URL goes through the project's setImgUrlStr helper with a null Boolean as its
      // third argument.
      com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.qdvVideoCover, viewModelVideoCoverImgUrlGet, (java.lang.Boolean) null);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUpdateTime, viewModelLastUpDateTimeGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoNum, viewModelVideoNumGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoTitle, viewModelVideoTitleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.onClick
      flag 1 (0x2L): viewModel.videoTitle
      flag 2 (0x4L): viewModel.videoNum
      flag 3 (0x8L): viewModel.videoCoverImgUrl
      flag 4 (0x10L): viewModel.lastUpDateTime
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
