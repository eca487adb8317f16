/*
 * Fills a balance detail row from one order: amount, name and time text plus an image loaded into
 * avatarView from the order's icon URL. setAccomInfo stores the order, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and writes all
 * four views together, since they all depend on the same order.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class ItemAccomBalanceDetailBindingImpl extends ItemAccomBalanceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // detail_icon carries no bound value, so it is found by its id rather than a binding tag and
    // lands in slot 5 of the array.
    sViewsWithIds.put(R.id.detail_icon, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * dirty flag
   */
  private  long mDirtyFlags = -1L;

  public ItemAccomBalanceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 the root ConstraintLayout, 1 to 4 the bound views, 5 the id-mapped icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemAccomBalanceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot mapping: amountText 4, avatarView 1, nameText 3, detailIcon 5, timeText 2, given in the
    // base constructor's parameter order.
    super(bindingComponent, root, 0
        , (BaseTextView) bindings[4]
        , (JaltaLorDraweeView) bindings[1]
        , (BaseTextView) bindings[3]
        , (AppCompatImageView) bindings[5]
        , (BaseTextView) bindings[2]
        );
    // detailIcon is left out of the tag clearing because it was located by id, not by tag.
    this.amountText.setTag(null);
    this.avatarView.setTag(null);
    this.nameText.setTag(null);
    this.timeText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits: 0x1 order, 0x2 everything; the 0x3 test in executeBindings fires for either.
        mDirtyFlags = 0x2L;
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
    if (127 == variableId) {
      setAccomInfo((AccomOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccomInfo(@Nullable AccomOrder AccomInfo) {
    this.mAccomInfo = AccomInfo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is watched, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    long accomInfoAmount = 0;
    String accomInfoName = null;
    String accomInfoIconUrl = null;
    String accomInfoTimeText = null;
    AccomOrder accomInfo = mAccomInfo;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null order the amount stays 0 and the strings stay null, so amountText shows
            // 0 and the other text views are given null.
            if (accomInfo != null) {
                accomInfoTimeText = accomInfo.getTimeText();
                accomInfoAmount = accomInfo.getAmount();
                accomInfoIconUrl = accomInfo.getIconUrl();
                accomInfoName = accomInfo.getName();
            }
    }

    if ((dirtyFlags & 0x3L) != 0) {

            // read String.valueOf(accomInfo.amount)
            String accomInfoAmountString = String.valueOf(accomInfoAmount);

        // String.valueOf gives plain digits with no grouping, sign padding or currency, e.g. an
        // amount of 12500 is shown as 12500.
        TextViewBindingAdapter.setText(this.amountText, accomInfoAmountString);
        DraweeBindingAdapter.setImageUrl(this.avatarView, accomInfoIconUrl, 0, 0, 0.0f);
        TextViewBindingAdapter.setText(this.nameText, accomInfoName);
        TextViewBindingAdapter.setText(this.timeText, accomInfoTimeText);
    }
  }
}
