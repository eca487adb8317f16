/*
 * Keeps the item layout's views in step with a ToutiaoItemViewModel whose seven parts are
 * ObservableFields. A 64-bit dirty mask records what changed: bits 0x1 to 0x40 stand for the seven
 * fields in the order onFieldChange numbers them, 0x80 for a new view model and 0x100 for
 * invalidateAll. setItemViewModel and the field listeners only set bits and ask for a rebind.
 * executeBindings later snapshots and clears the mask, re-reads each field whose own bit or a
 * model-wide bit is set, re-registers its observer under the same local id, and writes only the
 * views affected.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.viewmodels.toutiao.ToutiaoItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class ToutiaoIndexMessageItemLayoutBindingImpl extends ToutiaoIndexMessageItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There is no id map here: mapBindings finds the seven views by the binding tags the layout
   * gives them, and the constructor clears those tags afterwards.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final JaltaLorDraweeView iconView;

  @NonNull
  private final JaltaLorDraweeView firstImageView;

  @NonNull
  private final JaltaLorDraweeView secondImageView;

  private long mDirtyFlags;

  public ToutiaoIndexMessageItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ToutiaoIndexMessageItemLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Seven observed local fields, with ids 0 to 6 matching the onFieldChange cases. Slot 0 is the
    // root, which becomes itemRoot.
    super(bindingComponent, root, 7
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
        , (com.tencent.jaltalor.component.danmaku.view.DraweeTextView) bindings[5]
        );
    this.mDirtyFlags = -1L;
    // Each setTag(null) removes the tag that mapBindings used to locate that view, so the tag does
    // not stay on the view.
    this.gangName.setTag(null);
    this.itemRoot.setTag(null);
    this.iconView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
    this.iconView.setTag(null);
    this.firstImageView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3];
    this.firstImageView.setTag(null);
    this.secondImageView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4];
    this.secondImageView.setTag(null);
    this.toutiaoDesc.setTag(null);
    this.toutiaoTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The bit 0x100 on its own forces a full pass, because every mask tested in
        // executeBindings includes it.
        mDirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 140 is recognised. Any other id returns false, telling the caller that this binding
    // has no such variable.
    switch(variableId) {
      case 140:
        setItemViewModel((ToutiaoItemViewModel) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setItemViewModel(@Nullable ToutiaoItemViewModel itemViewModel) {
    // Swapping the model sets 0x80, which every field mask includes, so all seven fields are
    // re-read and re-registered against the new model on the next pass. Nothing is bound to the
    // views synchronously here.
    this.mItemViewModel = itemViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    // Announces the change with the same id 140 that setVariable accepts.
    notifyPropertyChanged(140);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case's local id equals the one passed to updateRegistration for that field in
    // executeBindings, and the casts depend on that pairing.
    switch (localFieldId) {
      case 0 :
        return onChangeItemViewModelIsGang((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeItemViewModelOnClickListener((ObservableField<View.OnClickListener>) object, fieldId);
      case 2 :
        return onChangeItemViewModelToutiaoTitle((ObservableField<CharSequence>) object, fieldId);
      case 3 :
        return onChangeItemViewModelGangName((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeItemViewModelToutiaoDesc((ObservableField<CharSequence>) object, fieldId);
      case 5 :
        return onChangeItemViewModelIsBirthday((ObservableField<Boolean>) object, fieldId);
      case 6 :
        return onChangeItemViewModelToutiaoIcon((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemViewModelIsGang(ObservableField<Boolean> ItemViewModelIsGang,
      int fieldId) {
    // Field id 0 is what an ObservableField reports when its value is set, so any set of isGang
    // marks bit 0x1. Other ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemViewModelOnClickListener(
      ObservableField<View.OnClickListener> ItemViewModelOnClickListener, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemViewModelToutiaoTitle(
      ObservableField<CharSequence> ItemViewModelToutiaoTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemViewModelGangName(ObservableField<String> ItemViewModelGangName,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemViewModelToutiaoDesc(
      ObservableField<CharSequence> ItemViewModelToutiaoDesc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemViewModelIsBirthday(ObservableField<Boolean> ItemViewModelIsBirthday,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * 0x40 is the highest per-field bit; 0x80 and 0x100 belong to setItemViewModel and
   * invalidateAll.
   */
  private boolean onChangeItemViewModelToutiaoIcon(
      ObservableField<String> ItemViewModelToutiaoIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The snapshot is taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The model is read once, so a setItemViewModel call made mid-pass is picked up by the next
    // pass instead of being mixed into this one.
    ToutiaoItemViewModel itemViewModel = mItemViewModel;

    int itemViewModelIsBirthdayViewVISIBLEViewGONE = 0;
    int itemViewModelIsGangViewVISIBLEViewGONE = 0;
    String itemViewModelGangNameGet = null;
    java.lang.CharSequence itemViewModelToutiaoDescGet = null;
    java.lang.CharSequence itemViewModelToutiaoTitleGet = null;
    Boolean itemViewModelIsGangGet = null;
    boolean safeUnboxItemViewModelIsGangGet = false;
    Boolean itemViewModelIsBirthdayGet = null;
    boolean safeUnboxItemViewModelIsBirthdayGet = false;
    android.view.View.OnClickListener itemViewModelOnClickListenerGet = null;
    java.lang.String itemViewModelToutiaoIconGet = null;

    // 0x1ff is the union of all nine bits. With a clean mask no field is read, and since every
    // view write below is also masked, no view is touched.
    if ((dirtyFlags & 0x1ffL) != 0) {

        // Mask 0x181 is isGang's bit plus the model and invalidate bits. For example, a change
        // only to gangName (0x8) skips this block, while a new model (0x80) enters it.
        if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<Boolean> ItemViewModelIsGang = null;
                if (itemViewModel != null) {
                    // read itemViewModel.isGang
                    ItemViewModelIsGang = itemViewModel.isGang;
                }
                // Registering a null field, as happens when the model is null, drops the listener
                // left at local id 0 by an earlier model.
                updateRegistration(0, ItemViewModelIsGang);


                // A null model or a null value leaves the Boolean null, and safeUnbox turns null
                // into false, so gangName ends up GONE. Only true gives VISIBLE.
                if (ItemViewModelIsGang != null) {
                    // read itemViewModel.isGang.get()
                    itemViewModelIsGangGet = ItemViewModelIsGang.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isGang.get())
                safeUnboxItemViewModelIsGangGet = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIsGangGet);
            if((dirtyFlags & 0x181L) != 0) {
                if(safeUnboxItemViewModelIsGangGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isGang.get()) ? View.VISIBLE : View.GONE
            itemViewModelIsGangViewVISIBLEViewGONE = ((safeUnboxItemViewModelIsGangGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<View.OnClickListener> ItemViewModelOnClickListener = null;
                if (itemViewModel != null) {
                    // read itemViewModel.onClickListener
                    ItemViewModelOnClickListener = itemViewModel.onClickListener;
                }
                // Local id 1 must match case 1 in onFieldChange. A null listener is passed through
                // and later set on itemRoot, replacing any earlier click handler.
                updateRegistration(1, ItemViewModelOnClickListener);


                if (ItemViewModelOnClickListener != null) {
                    // read itemViewModel.onClickListener.get()
                    itemViewModelOnClickListenerGet = ItemViewModelOnClickListener.get();
                }
        }

        if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<CharSequence> ItemViewModelToutiaoTitle = null;
                if (itemViewModel != null) {
                    // read itemViewModel.toutiaoTitle
                    ItemViewModelToutiaoTitle = itemViewModel.toutiaoTitle;
                }
                updateRegistration(2, ItemViewModelToutiaoTitle);


                if (ItemViewModelToutiaoTitle != null) {
                    // read itemViewModel.toutiaoTitle.get()
                    itemViewModelToutiaoTitleGet = ItemViewModelToutiaoTitle.get();
                }
        }

        // The gangName text uses bit 0x8 while its visibility uses isGang's 0x1, so the two update
        // independently of each other.
        if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> ItemViewModelGangName = null;
                if (itemViewModel != null) {
                    // read itemViewModel.gangName
                    ItemViewModelGangName = itemViewModel.gangName;
                }
                updateRegistration(3, ItemViewModelGangName);


                if (ItemViewModelGangName != null) {
                    // read itemViewModel.gangName.get()
                    itemViewModelGangNameGet = ItemViewModelGangName.get();
                }
        }

        if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<CharSequence> ItemViewModelToutiaoDesc = null;
                if (itemViewModel != null) {
                    // read itemViewModel.toutiaoDesc
                    ItemViewModelToutiaoDesc = itemViewModel.toutiaoDesc;
                }
                updateRegistration(4, ItemViewModelToutiaoDesc);


                if (ItemViewModelToutiaoDesc != null) {
                    // read itemViewModel.toutiaoDesc.get()
                    itemViewModelToutiaoDescGet = ItemViewModelToutiaoDesc.get();
                }
        }

        // Mask 0x1a0 is isBirthday's 0x20 plus the model and invalidate bits. One resulting value
        // drives the visibility of both image views below.
        if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<Boolean> ItemViewModelIsBirthday = null;
                if (itemViewModel != null) {
                    // read itemViewModel.isBirthday
                    ItemViewModelIsBirthday = itemViewModel.isBirthday;
                }
                updateRegistration(5, ItemViewModelIsBirthday);


                // As with isGang, a null model or null value unboxes to false and hides both
                // images.
                if (ItemViewModelIsBirthday != null) {
                    // read itemViewModel.isBirthday.get()
                    itemViewModelIsBirthdayGet = ItemViewModelIsBirthday.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isBirthday.get())
                safeUnboxItemViewModelIsBirthdayGet = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIsBirthdayGet);
            if((dirtyFlags & 0x1a0L) != 0) {
                if(safeUnboxItemViewModelIsBirthdayGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isBirthday.get()) ? View.VISIBLE : View.GONE
            itemViewModelIsBirthdayViewVISIBLEViewGONE = ((safeUnboxItemViewModelIsBirthdayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The icon URL is read as a String and passed on to the image view even when it is null.
        if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> ItemViewModelToutiaoIcon = null;
                if (itemViewModel != null) {
                    // read itemViewModel.toutiaoIcon
                    ItemViewModelToutiaoIcon = itemViewModel.toutiaoIcon;
                }
                updateRegistration(6, ItemViewModelToutiaoIcon);


                if (ItemViewModelToutiaoIcon != null) {
                    // read itemViewModel.toutiaoIcon.get()
                    itemViewModelToutiaoIconGet = ItemViewModelToutiaoIcon.get();
                }
        }
    }
    // Views are written only after all reads. Each write is guarded by the same mask that decided
    // whether its value was computed, so a local that was never read (still null or 0) is never
    // applied.
    if ((dirtyFlags & 0x188L) != 0) {

        // TextViewBindingAdapter.setText returns early when the new text equals the current one,
        // so an unchanged value causes no text update.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gangName, itemViewModelGangNameGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        this.gangName.setVisibility(itemViewModelIsGangViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        this.itemRoot.setOnClickListener(itemViewModelOnClickListenerGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

        com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.iconView, itemViewModelToutiaoIconGet, (Boolean) null);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        // Both images share one visibility value, so they always show or hide together.
        this.firstImageView.setVisibility(itemViewModelIsBirthdayViewVISIBLEViewGONE);
        this.secondImageView.setVisibility(itemViewModelIsBirthdayViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toutiaoDesc, itemViewModelToutiaoDescGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toutiaoTitle, itemViewModelToutiaoTitleGet);
    }
}
}
