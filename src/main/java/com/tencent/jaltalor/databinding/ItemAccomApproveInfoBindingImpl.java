/*
 * Binds one approval row: an order's name, avatar and skill icon go into three views, and a fourth
 * view acts as the approve button whose text, background and clickability are set here. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose inputs
 * changed. A click on the button reaches _internalCallbackOnClick through mCallback1, which reads
 * the current handler and order at click time.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.binding.callback.ClickDispatcher;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.decorators.fragment.accom.skill.listener.AccomApproveHandler;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class ItemAccomApproveInfoBindingImpl extends ItemAccomApproveInfoBinding implements ClickDispatcher.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final JaltaLorDraweeView mboundView1;
  @NonNull
  private final JaltaLorDraweeView mboundView2;
  @NonNull
  private final BaseTextView mboundView4;
  /**
   * Built once in the constructor with source id 1 and this binding as its ClickHandler, then
   * handed to the button on every order rebind.
   */
  @Nullable
  private final View.OnClickListener mCallback1;
  /**
   * dirty flag
   */
  private  long mDirtyFlags = -1L;

  public ItemAccomApproveInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array: slot 0 is the root FrameLayout, 1 and 2 the two
    // JaltaLorDraweeView views, 3 statusText and 4 the button text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemAccomApproveInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BaseTextView) bindings[3]
        );
    this.statusText.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (JaltaLorDraweeView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (JaltaLorDraweeView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (BaseTextView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding in the root's tag so DataBindingUtil can find it again from the root
    // view.
    setRootTag(root);
    // listeners
    mCallback1 = new ClickDispatcher(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits: 0x1 order, 0x2 approve text, 0x4 handler, 0x8 everything. Plain assignment
        // replaces the -1 start value, so the first pass sees only 0x8, which both update blocks
        // test for.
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
    // Routes a variable id to its typed setter; any other id returns false and changes nothing. A
    // value of the wrong type for a known id fails its cast with ClassCastException.
    if (127 == variableId) {
      setAccomInfo((AccomOrder) variable);
    }
    else if (207 == variableId) {
      setApproveText((String) variable);
    }
    else if (56 == variableId) {
      setApproveHandler((AccomApproveHandler) variable);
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
  public void setApproveText(@Nullable String ApproveText) {
    this.mApproveText = ApproveText;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(207);
    super.requestRebind();
  }
  @Override
  public void setApproveHandler(@Nullable AccomApproveHandler ApproveHandler) {
    this.mApproveHandler = ApproveHandler;
    synchronized(this) {
        // No update block in executeBindings tests 0x4, so a new handler redraws nothing; the
        // click callback reads mApproveHandler only when a click happens.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable field is watched and there is never a
    // change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter running during this pass sets a
    // fresh bit and gets its own later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String accomInfoName = null;
    String accomInfoAvatarUrl = null;
    String accomInfoSkillIconUrl = null;
    AccomOrder accomInfo = mAccomInfo;
    String approveText = mApproveText;
    AccomApproveHandler approveHandler = mApproveHandler;
    int accomInfoStatus = 0;
    Drawable approveButtonBackground = null;
    boolean accomInfoStatusEqual2 = false;
    boolean approveClickable = false;

    // 0x9 covers an order change (0x1) or a full refresh (0x8).
    if ((dirtyFlags & 0x9L) != 0) {

            // With a null order the status stays 0 and the name and URLs stay null, so the text
            // and images are given null while the button gets the submit background and stays
            // clickable.
            if (accomInfo != null) {
                accomInfoStatus = accomInfo.getApproveStatus();
                accomInfoAvatarUrl = accomInfo.getAvatarUrl();
                accomInfoSkillIconUrl = accomInfo.getSkillIconUrl();
                accomInfoName = accomInfo.getName();
            }

            // read accomInfo.status == 2
            accomInfoStatusEqual2 = (accomInfoStatus == 2);
        if((dirtyFlags & 0x9L) != 0) {
            if(accomInfoStatusEqual2) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }

        // the approve button is greyed out and not clickable when the status is 2
        approveClickable = !accomInfoStatusEqual2;
        if(accomInfoStatusEqual2) {
            // Example: status 2 gives shape_accom_gray_gray and approveClickable false; status 0
            // or any other value gives shape_accom_skill_submit and a clickable button.
            approveButtonBackground = getDrawableFromResource(mboundView4, R.drawable.shape_accom_gray_gray);
        }
        else {
            approveButtonBackground = getDrawableFromResource(mboundView4, R.drawable.shape_accom_skill_submit);
        }
    }

    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.statusText, accomInfoName);
        DraweeBindingAdapter.setImageUrl(this.mboundView1, accomInfoAvatarUrl, 0, 0, 0.0f);
        DraweeBindingAdapter.setImageUrl(this.mboundView2, accomInfoSkillIconUrl, 0, 0, 0.0f);
        ViewBindingAdapter.setBackground(this.mboundView4, approveButtonBackground);
        // setOnClick attaches mCallback1 first and then sets clickable to approveClickable, so the
        // listener stays attached even while the button is not clickable.
        ViewBindingAdapter.setOnClick(this.mboundView4, mCallback1, approveClickable);
    }
    // 0xa covers a text change (0x2) or a full refresh (0x8). Example: calling only setApproveText
    // after the first pass leaves flags 0x2; 0x2 & 0x9 is 0, so name, images and background are
    // skipped and only the button text is rewritten.
    if ((dirtyFlags & 0xaL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView4, approveText);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    AccomApproveHandler approveHandler = mApproveHandler;
    boolean approveHandlerJavaLangObjectNull = false;
    AccomOrder accomInfo = mAccomInfo;
    boolean accomInfoJavaLangObjectNull = false;

    // Each flag is true when its value is non-null; if the handler or the order is null the click
    // does nothing, otherwise the order's skill id goes to gotoApprove. sourceId is not read, as
    // mCallback1 is the only callback.
    approveHandlerJavaLangObjectNull = (approveHandler) != (null);
    accomInfoJavaLangObjectNull = (accomInfo) != (null);
    if (approveHandlerJavaLangObjectNull && accomInfoJavaLangObjectNull) {
        approveHandler.gotoApprove(accomInfo.getSkillId());
    }
  }
}
