/*
 * Binds the approve page's two rows to their buttons and arrow icons: an anchor row driven by
 * approvalStatus and a skill row driven by approvalCount. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and updates only the views whose mask matches. Button clicks go through two dispatchers to
 * _internalCallbackOnClick, which calls the view model held at click time. The invalidateAll call
 * in the constructor makes the first pass set every view.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.binding.callback.ClickDispatcher;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.decorators.fragment.accompany.listener.page.AccomCenterApproveViewModel;

public class FragmentAccomCenterApproveBindingImpl extends FragmentAccomCenterApproveBinding
        implements ClickDispatcher.ClickHandler {
    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id, so all five binding slots come from tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1 tip, 0x2 view model, 0x4 anchor status, 0x8 skill status, 0x10 rebind all
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout layoutRoot;

    @NonNull
    private final BaseTextView anchorButton;
    @NonNull
    private final AppCompatImageView anchorArrow;

    @NonNull
    private final BaseTextView skillButton;
    @NonNull
    private final AppCompatImageView skillArrow;

    @Nullable
    private final View.OnClickListener anchorClickListener;
    @Nullable
    private final View.OnClickListener skillClickListener;

    public FragmentAccomCenterApproveBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        // mapBindings returns five slots. The private constructor reads slot 0 as the root
        // LinearLayout and slots 1 to 4 as the anchor button, anchor arrow, skill button and skill
        // arrow, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAccomCenterApproveBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the binding tag that the layout put on each mapped view once the view has been
        // captured in a field.
        this.layoutRoot.setTag(null);

        this.anchorButton = (BaseTextView) bindings[1];
        this.anchorButton.setTag(null);

        this.anchorArrow = (AppCompatImageView) bindings[2];
        this.anchorArrow.setTag(null);

        this.skillButton = (BaseTextView) bindings[3];
        this.skillButton.setTag(null);

        this.skillArrow = (AppCompatImageView) bindings[4];
        this.skillArrow.setTag(null);

        // Links the root view to this binding instance.
        this.setRootTag(root);
        // listeners
        this.anchorClickListener = new ClickDispatcher(this, 1);
        this.skillClickListener = new ClickDispatcher(this, 2);
        // Runs after the listeners exist, because the full-rebind pass it schedules is what first
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of OR-ing them in. The single bit 0x10 matches both the
            // 0x14 and 0x18 masks in executeBindings, so both rows are refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, even the view-model bit 0x2, which no view
            // update uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a variable id to its setter and returns false for an unknown id. A value of the
        // wrong type throws ClassCastException, and a null passed for either Integer variable
        // throws NullPointerException when it is unboxed to int.
        if (16 == variableId) {
            setApproveTip((String) variable);
        } else if (174 == variableId) {
            setApproveViewModel((AccomCenterApproveViewModel) variable);
        } else if (128 == variableId) {
            setApprovalStatus((Integer) variable);
        } else if (107 == variableId) {
            setApprovalCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApproveTip(@Nullable String approveTip) {
        // Stores the tip without setting a dirty bit or notifying a change, and executeBindings
        // does not read it.
        this.approveTip = approveTip;
    }
    @Override
    public void setApproveViewModel(@Nullable AccomCenterApproveViewModel approveViewModel) {
        // Bit 0x2 is in neither executeBindings mask, so a new view model changes no view. The
        // click callbacks read this field when a click arrives, which is how a replacement takes
        // effect.
        this.approveViewModel = approveViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setApprovalStatus(int approvalStatus) {
        // Bit 0x4 selects the anchor-row block, which uses mask 0x14, on the next executeBindings
        // pass.
        this.approvalStatus = approvalStatus;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setApprovalCount(int approvalCount) {
        // Bit 0x8 selects the skill-row block, which uses mask 0x18, on the next pass.
        this.approvalCount = approvalCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, since the local field count passed to super is 0, so
        // there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and resets the flags under the same lock the setters use. A setter
            // that runs while the views are being updated sets fresh bits and causes another pass,
            // so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccomCenterApproveViewModel approveViewModel = this.approveViewModel;
        int approvalStatus = this.approvalStatus;
        android.graphics.drawable.Drawable approveAnchorBackground = null;
        int approvalCount = this.approvalCount;
        java.lang.String approveSkillText = null;
        boolean approveAnchorSubmitted = false;
        int approveAnchorSelectedV = 0;
        int approveSkillArrowVisible = 0;
        java.lang.String approveAnchorText = null;
        boolean approveSkillSubmitted = false;
        int approveAnchorArrowVisible = 0;
        int approveSkillSelectedV = 0;
        Drawable approveSkillDrawable = null;
        boolean approveSkillClickable = false;
        boolean approveAnchorClickable = false;
        boolean approveSkillIsSelected = false;
        boolean approveAnchorIsSelected = false;
        // Anchor row, worked through. A status of 0 or below counts as submitted: submit
        // background, enter-anchor text, clickable, arrow gone, button visible. A status of 1
        // counts as selected: transparent gray background, waiting text, not clickable, arrow
        // visible, button gone. A status of 2 or more gives the gray background and waiting text,
        // not clickable, with the arrow gone and the button visible.
        if ((dirtyFlags & 0x14L) != 0) {


            // read approvalStatus < 1
            approveAnchorSubmitted = (approvalStatus < 1);
            // read approvalStatus == 1
            approveAnchorIsSelected = (approvalStatus == 1);
            if ((dirtyFlags & 0x14L) != 0) {
                if(approveAnchorSubmitted) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if(approveAnchorIsSelected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200000L;
                }
            }
            approveAnchorBackground = approveAnchorSubmitted ?
                    getDrawableFromResource(this.anchorButton, R.drawable.shape_accom_skill_submit):
                    getDrawableFromResource(this.anchorButton, R.drawable.shape_accom_transparent_gray)
            ;
            approveAnchorText = approveAnchorSubmitted ?
                    this.anchorButton.getResources().getString(R.string.accom_center_approve_anchor_enter_anchor):
                    this.anchorButton.getResources().getString(R.string.accom_center_approve_info_waite)
            ;
            approveAnchorClickable = approveAnchorSubmitted;
            approveAnchorSelectedV = approveAnchorIsSelected ? View.VISIBLE : View.GONE;
            approveAnchorArrowVisible = approveAnchorIsSelected ? View.GONE : View.VISIBLE;
        }
        // Skill row, worked through. A count of 2 gives the gray-gray background and waiting text,
        // not clickable. Any other count gives the submit background and skill-enter text,
        // clickable. A count of 1 also shows the skill arrow and hides the skill button; every
        // other count does the reverse.
        if ((dirtyFlags & 0x18L) != 0) {


            // read approvalCount == 2
            approveSkillSubmitted = (approvalCount == 2);
            // read approvalCount == 1
            approveSkillIsSelected = (approvalCount == 1);
            if ((dirtyFlags & 0x18L) != 0) {
                if(approveSkillSubmitted) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if(approveSkillIsSelected) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            approveSkillDrawable = getDrawableFromResource(this.skillButton,
                    approveSkillSubmitted ? R.drawable.shape_accom_gray_gray : R.drawable.shape_accom_skill_submit);
            approveSkillText = approveSkillSubmitted ?
                    this.skillButton.getResources().getString(R.string.accom_center_approve_info_waite):
                    this.skillButton.getResources().getString(R.string.accom_center_approve_skill_enter)
            ;
            approveSkillClickable = !(approveSkillSubmitted);
            approveSkillSelectedV = approveSkillIsSelected ? View.VISIBLE : View.GONE;
            approveSkillArrowVisible = approveSkillIsSelected ? View.GONE : View.VISIBLE;
        }
        // The view writes use the same masks as the blocks above, so the locals they read were
        // computed in this same pass. The default values are never written to a view.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setBackground(this.anchorButton, approveAnchorBackground);
            this.anchorButton.setVisibility(approveAnchorArrowVisible);
            TextViewBindingAdapter.setText(this.anchorButton, approveAnchorText);
            // setOnClick attaches the listener and then applies the clickable flag. In a
            // non-clickable state the listener stays attached, but taps are not delivered.
            ViewBindingAdapter.setOnClick(this.anchorButton, this.anchorClickListener, approveAnchorClickable);
            this.anchorArrow.setVisibility(approveAnchorSelectedV);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.skillButton.setVisibility(approveSkillArrowVisible);
            ViewBindingAdapter.setBackground(this.skillButton, approveSkillDrawable);
            TextViewBindingAdapter.setText(this.skillButton, approveSkillText);
            ViewBindingAdapter.setOnClick(this.skillButton, this.skillClickListener, approveSkillClickable);
            this.skillArrow.setVisibility(approveSkillSelectedV);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Only source ids 1 and 2 have an effect. When the view model is null, the click is
        // dropped.
        switch (sourceId) {
            case 1: {
                // approveViewModel != null
                boolean approveViewModelJavaLangObjectNull = false;
                // approveViewModel
                AccomCenterApproveViewModel approveViewModel = this.approveViewModel;



                approveViewModelJavaLangObjectNull = (approveViewModel) != (null);
                if (approveViewModelJavaLangObjectNull) {


                    approveViewModel.onAnchorApproveClick();
                }
                break;
            }
            case 2: {
                // approveViewModel != null
                boolean approveViewModelJavaLangObjectNull = false;
                // approveViewModel
                AccomCenterApproveViewModel approveViewModel = this.approveViewModel;



                approveViewModelJavaLangObjectNull = (approveViewModel) != (null);
                if (approveViewModelJavaLangObjectNull) {


                    approveViewModel.onApproveInfoClick();
                }
                break;
            }
        }
    }
}
