/*
 * Keeps the views of one hot search rank row in step with a LiveIndexGiftRankItemViewModel. Each
 * of the model's five observable fields, the model itself and a full invalidation each own one bit
 * in mDirtyFlags. setRankItem and the field change handlers set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes only the views whose
 * inputs changed. During that pass each field is re-registered under the local id that
 * onFieldChange routes on, so those indices must stay matched.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.gift.LiveIndexGiftRankItemViewModel;

public class HotSearchRankItemBindingImpl extends HotSearchRankItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // rank_anchor_info carries no binding expression, so it is found by id and placed at slot 5.
    sViewsWithIds.put(R.id.rank_anchor_info, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView3;
  @NonNull
  private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView4;

  public HotSearchRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The size 6 covers slots 0 to 5: root, rankItemBg, rankAnchor, the title and nickname text
      // views, and the info container.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HotSearchRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 5 sizes the table of observed fields, matching the local ids 0 to 4 used by
      // updateRegistration.
      super(bindingComponent, root, 5
              , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
              , (android.widget.LinearLayout) bindings[5]
              , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
              );
      this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
      // Each bound view's tag is cleared after mapBindings has used it to locate the view.
      this.mboundView0.setTag(null);
      this.mboundView3 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
      this.mboundView4.setTag(null);
      this.rankAnchor.setTag(null);
      this.rankItemBg.setTag(null);
      setRootTag(root);
      // This replaces the all-ones initial flags with the single invalidate bit, which still
      // selects every update block.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every mask tested in executeBindings, so a full invalidation refreshes all
        // five views.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // 65 is the variable id of rankItem
        if (65 == variableId) {
            setRankItem((LiveIndexGiftRankItemViewModel) variable);
        }
        else {
            // Other ids get false, telling the caller this layout has no such variable; id 65 with
            // an object of another type fails the cast.
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public void setRankItem(@Nullable LiveIndexGiftRankItemViewModel RankItem) {
    this.mRankItem = RankItem;
    synchronized(this) {
        // 0x20 is part of every field's mask, so a new model, or null, makes the next pass re-read
        // and re-register all five fields.
        mDirtyFlags |= 0x20L;
    }
    // Listeners on this binding hear of property 65 before requestRebind schedules the pass that
    // updates the views.
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index a field was registered under in executeBindings: 0 anchorNickName,
    // 1 anchorFace, 2 title, 3 onItemClickListener, 4 rankBg.
    switch (localFieldId) {
        case 0 :
            return onChangeRankItemAnchorNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeRankItemAnchorFace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeRankItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeRankItemOnItemClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        case 4 :
            return onChangeRankItemRankBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  // field id 0 means that all properties changed
  private boolean onChangeRankItemAnchorNickName(androidx.databinding.ObservableField<java.lang.String> RankItemAnchorNickName, int fieldId) {
    // Only a whole-field notification marks the field dirty; any other fieldId is reported as
    // unhandled.
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 falls only in mask 0x61, so a new nickname refreshes just the nickname text and
          // leaves the title, images and click listener untouched.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRankItemAnchorFace(androidx.databinding.ObservableField<java.lang.String> RankItemAnchorFace, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x2 selects mask 0x62, which reloads the avatar and recomputes its overlay.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRankItemTitle(androidx.databinding.ObservableField<java.lang.String> RankItemTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRankItemOnItemClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> RankItemOnItemClickListener, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x8 selects mask 0x68, which reattaches the click listener on the root layout.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRankItemRankBg(androidx.databinding.ObservableField<java.lang.String> RankItemRankBg, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x10 selects mask 0x70, which reloads the background image.
          mDirtyFlags |= 0x10L;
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
      // Taking and clearing the bits in one locked step means a change that arrives mid-pass sets
      // fresh bits for a later pass instead of being lost.
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> rankItemAnchorNickName = null;
    java.lang.String rankItemAnchorNickNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> rankItemTitle = null;
    java.lang.String rankItemTitleGet = null;
    androidx.databinding.ObservableField<android.view.View.OnClickListener> rankItemOnItemClickListener = null;
    android.view.View.OnClickListener rankItemOnItemClickListenerGet = null;
    // The model is read once into a local so the whole pass uses one instance; a null model leaves
    // every value below null.
    com.tencent.jaltalor.presentation.viewmodels.gift.LiveIndexGiftRankItemViewModel rankItem = mRankItem;
    androidx.databinding.ObservableField<java.lang.String> rankItemAnchorFace = null;
    java.lang.String rankItemAnchorFaceGet = null;
    boolean rankItemAnchorFaceNull = false;
    android.graphics.drawable.Drawable rankItemAnchorFaceOverlayDrawable = null;
    androidx.databinding.ObservableField<java.lang.String> rankItemRankBg = null;
    java.lang.String rankItemRankBgGet = null;

    // 0x7f covers the seven input bits, and each update mask below lies inside it, so when this
    // test fails nothing is written.
    if ((dirtyFlags & 0x7fL) != 0) {


        if ((dirtyFlags & 0x61L) != 0) {
                if (rankItem != null) {
                    // read rankItem.anchorNickName
                    rankItemAnchorNickName = rankItem.anchorNickName;
                }
                // Registering under id 0 moves the listener onto the current model's nickname
                // field and drops the one on any earlier field; this is what routes later changes
                // to case 0.
                updateRegistration(0, rankItemAnchorNickName);

                if (rankItemAnchorNickName != null) {
                    rankItemAnchorNickNameGet = rankItemAnchorNickName.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (rankItem != null) {
                    // read rankItem.anchorFace
                    rankItemAnchorFace = rankItem.anchorFace;
                }
                updateRegistration(1, rankItemAnchorFace);

                if (rankItemAnchorFace != null) {
                    rankItemAnchorFaceGet = rankItemAnchorFace.get();
                }


                // read com.tencent.jaltalor.helper.util.DataBindingHelperKt.loadImageWithOverlay(rankAnchor, rankItem.anchorFace, @drawable/live_circle)
                rankItemAnchorFaceNull = (rankItemAnchorFaceGet) == (null);
            if((dirtyFlags & 0x62L) != 0) {
                if(rankItemAnchorFaceNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read com.tencent.jaltalor.helper.util.DataBindingHelperKt.loadImageWithOverlay(rankAnchor, rankItem.anchorFace, @drawable/live_circle)
                rankItemAnchorFaceOverlayDrawable = rankItemAnchorFaceNull ? null : getDrawableFromResource(rankAnchor, R.drawable.live_circle);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (rankItem != null) {
                    // read rankItem.title
                    rankItemTitle = rankItem.title;
                }
                updateRegistration(2, rankItemTitle);

                if (rankItemTitle != null) {
                    rankItemTitleGet = rankItemTitle.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                if (rankItem != null) {
                    // read rankItem.onItemClickListener
                    rankItemOnItemClickListener = rankItem.onItemClickListener;
                }
                updateRegistration(3, rankItemOnItemClickListener);

                if (rankItemOnItemClickListener != null) {
                    rankItemOnItemClickListenerGet = rankItemOnItemClickListener.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                if (rankItem != null) {
                    // read rankItem.rankBg
                    rankItemRankBg = rankItem.rankBg;
                }
                updateRegistration(4, rankItemRankBg);

                if (rankItemRankBg != null) {
                    rankItemRankBgGet = rankItemRankBg.get();
                }
        }
    }
    // Each mask pairs one field bit with the model bit 0x20 and the invalidate bit 0x40; for
    // example, dirty 0x4 from a title change passes only the 0x64 test, so only mboundView3 is
    // written.
    if ((dirtyFlags & 0x68L) != 0) {

        // A null listener, from a null model or field, clears the row's click handler.
        this.mboundView0.setOnClickListener(rankItemOnItemClickListenerGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rankItemTitleGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rankItemAnchorNickNameGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // Both the URL and the overlay are null when the model, its anchorFace field or that
        // field's value is null.
        com.tencent.jaltalor.helper.util.DataBindingHelperKt.loadImageWithOverlay(this.rankAnchor, rankItemAnchorFaceGet, rankItemAnchorFaceOverlayDrawable);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rankItemBg, rankItemRankBgGet, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): rankItem.anchorNickName
        flag 1 (0x2L): rankItem.anchorFace
        flag 2 (0x4L): rankItem.title
        flag 3 (0x8L): rankItem.onItemClickListener
        flag 4 (0x10L): rankItem.rankBg
        flag 5 (0x20L): rankItem
        flag 6 (0x40L): null
        flag 7 (0x80L): rankItem.anchorFace.get() == null ? null : @drawable/live_circle (false branch)
        flag 8 (0x100L): rankItem.anchorFace.get() == null ? null : @drawable/live_circle (true branch)
    flag mapping end*/
}
