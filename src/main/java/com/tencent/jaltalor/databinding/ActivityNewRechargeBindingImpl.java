/*
 * Keeps the recharge screen's views in step with RechargeBalanceViewModel: balance feeds the
 * diamond text, and ebiBalance feeds the gold text. walletAdUrl both sets walletAd's image and
 * hides walletAd when empty. The constructor maps the inflated tree into a 14-slot array, passes
 * the slots to the base class, clears binding tags and marks everything dirty.
 * setRechargeViewModel and the three onChange handlers only OR bits into mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings later snapshots and clears those bits,
 * re-registers listeners and writes only the views whose bits are set.
 */
package com.tencent.jaltalor.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityNewRechargeBindingImpl extends ActivityNewRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 to 3 are absent because the root and the
   * three views with expressions (diamond, gold, walletAd) are found by their binding tags
   * instead.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.wallet_content, 4);
    sViewsWithIds.put(R.id.diamond_container, 5);
    sViewsWithIds.put(R.id.gold_container, 6);
    sViewsWithIds.put(R.id.first_recharge, 7);
    sViewsWithIds.put(R.id.dimand_list_view, 8);
    sViewsWithIds.put(R.id.gold_list_view, 9);
    sViewsWithIds.put(R.id.brief, 10);
    sViewsWithIds.put(R.id.blank_view, 11);
    sViewsWithIds.put(R.id.animatedPathView, 12);
    sViewsWithIds.put(R.id.non_net_view, 13);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityNewRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is one more than the highest slot, 13, so every index cast in the private constructor
    // exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityNewRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 matches local field ids 0 to 2, used by updateRegistration and onFieldChange. The slot
    // order here must match the base constructor's parameter order.
    super(bindingComponent, root, 3
        , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[12]
        , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[11]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (com.tencent.jaltalor.presentation.widget.LightTableLayout) bindings[8]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (com.tencent.jaltalor.presentation.widget.LightTableLayout) bindings[9]
        , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[13]
        , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        );
    // Clears the tags that located these views during mapBindings, so the tag holds no binding
    // data afterwards.
    this.diamond.setTag(null);
    this.gold.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.walletAd.setTag(null);
    // Stores this binding on the root so DataBindingUtil can find it from the view later.
    setRootTag(root);
    // Runs after every field is assigned, so the first bind sees real views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-everything bit. It is part of all three masks in executeBindings,
        // so every view gets written even when no view model is set.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A set bit means a rebind was requested and executeBindings has not yet cleared it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16: id of the rechargeViewModel variable
    if (16 == variableId) {
      setRechargeViewModel((com.tencent.jaltalor.presentation.viewmodels.wallet.RechargeBalanceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRechargeViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.wallet.RechargeBalanceViewModel RechargeViewModel) {

    // 0x8 is in all three masks (0x19, 0x1a, 0x1c). A new view model, or null, therefore re-reads
    // balance, ebiBalance and walletAdUrl, and moves the listeners to the new fields.
    this.mRechargeViewModel = RechargeViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    // Notifies this binding's listeners under the same id, 16, that setVariable accepts.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 are the slots passed to updateRegistration for balance, ebiBalance and
    // walletAdUrl. Any other id returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeRechargeViewModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeRechargeViewModelEbiBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeRechargeViewModelWalletAdUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRechargeViewModelBalance(androidx.databinding.ObservableField<java.lang.String> RechargeViewModelBalance, int fieldId) {
    // Only fieldId 0, the id ObservableField reports when its value is set, marks bit 0x1.
    // Returning true makes the library schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRechargeViewModelEbiBalance(androidx.databinding.ObservableField<java.lang.String> RechargeViewModelEbiBalance, int fieldId) {
    // Same rule as balance; marks 0x2, so only gold is rewritten.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRechargeViewModelWalletAdUrl(androidx.databinding.ObservableField<java.lang.String> RechargeViewModelWalletAdUrl, int fieldId) {
    // Same rule; marks 0x4, so only walletAd is updated.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step means a change that arrives while views are
    // being written sets fresh bits and causes another pass, instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String rechargeViewModelBalanceGet = null;
    java.lang.String rechargeViewModelEbiBalanceGet = null;
    java.lang.String rechargeViewModelWalletAdUrlGet = null;
    com.tencent.jaltalor.presentation.viewmodels.wallet.RechargeBalanceViewModel rechargeViewModel = mRechargeViewModel;
    int rechargeViewModelWalletAdUrlEmptyInt8Int0 = 0;
    androidx.databinding.ObservableField<java.lang.String> rechargeViewModelBalance = null;
    androidx.databinding.ObservableField<java.lang.String> rechargeViewModelEbiBalance = null;
    androidx.databinding.ObservableField<java.lang.String> rechargeViewModelWalletAdUrl = null;

    // 0x1f covers bits 0 to 4. If none is set, all reads are skipped.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 = balance 0x1 + view model 0x8 + invalidate 0x10. With a null view model the field is
      // null, updateRegistration(0, null) drops the old listener, and diamond gets null text.
      if ((dirtyFlags & 0x19L) != 0) {
        // read rechargeViewModel.balance
        rechargeViewModelBalance = rechargeViewModel != null ? rechargeViewModel.balance : null;
        updateRegistration(0, rechargeViewModelBalance);


        if (rechargeViewModelBalance != null) {
          // read rechargeViewModel.balance.get()
          rechargeViewModelBalanceGet = rechargeViewModelBalance.get();
        }
      }
      // 0x1a = ebiBalance 0x2 + view model + invalidate. Slot 1 keeps gold listening to whichever
      // ebiBalance field is current.
      if ((dirtyFlags & 0x1aL) != 0) {
        // read rechargeViewModel.ebiBalance
        rechargeViewModelEbiBalance = rechargeViewModel != null ? rechargeViewModel.ebiBalance : null;
        updateRegistration(1, rechargeViewModelEbiBalance);


        if (rechargeViewModelEbiBalance != null) {
          // read rechargeViewModel.ebiBalance.get()
          rechargeViewModelEbiBalanceGet = rechargeViewModelEbiBalance.get();
        }
      }
      // 0x1c = walletAdUrl 0x4 + view model + invalidate.
      if ((dirtyFlags & 0x1cL) != 0) {
        // read rechargeViewModel.walletAdUrl
        rechargeViewModelWalletAdUrl = rechargeViewModel != null ? rechargeViewModel.walletAdUrl : null;
        updateRegistration(2, rechargeViewModelWalletAdUrl);


        if (rechargeViewModelWalletAdUrl != null) {
          // read rechargeViewModel.walletAdUrl.get()
          rechargeViewModelWalletAdUrlGet = rechargeViewModelWalletAdUrl.get();
        }


        // read TextUtils.isEmpty(rechargeViewModel.walletAdUrl.get())
        boolean rechargeViewModelWalletAdUrlEmpty = TextUtils.isEmpty(rechargeViewModelWalletAdUrlGet);
        if ((dirtyFlags & 0x1cL) != 0) {
          if (rechargeViewModelWalletAdUrlEmpty) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }
        // 8 and 0 are View.GONE and View.VISIBLE. A null or zero-length URL gives 8 and hides
        // walletAd; any other string gives 0.
        rechargeViewModelWalletAdUrlEmptyInt8Int0 = rechargeViewModelWalletAdUrlEmpty ? 8 : 0;
      }
    }
    // Each write uses the same mask as its read, so a local such as rechargeViewModelBalanceGet is
    // used only on passes that filled it.
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamond, rechargeViewModelBalanceGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gold, rechargeViewModelEbiBalanceGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.walletAd.setVisibility(rechargeViewModelWalletAdUrlEmptyInt8Int0);
      // walletAd receives the same URL string that chose its visibility just above.
      com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.walletAd, rechargeViewModelWalletAdUrlGet, (java.lang.Boolean)null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rechargeViewModel.balance
      flag 1 (0x2L): rechargeViewModel.ebiBalance
      flag 2 (0x4L): rechargeViewModel.walletAdUrl
      flag 3 (0x8L): rechargeViewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): TextUtils.isEmpty(rechargeViewModel.walletAdUrl.get()) ? View.GONE : View.VISIBLE
      flag 6 (0x40L): TextUtils.isEmpty(rechargeViewModel.walletAdUrl.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
