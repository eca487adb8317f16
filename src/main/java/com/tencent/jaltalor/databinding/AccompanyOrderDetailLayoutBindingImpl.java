/*
 * Writes an order view model into the order detail layout and keeps the views current. setVariable
 * stores the view model, and its two observable fields, orderInfo and onClickListener, are watched
 * through local field slots 0 and 1. Each change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the groups
 * whose bits are set: the texts and avatar, or the click listeners of the avatar and the two
 * action views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorCard;
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyOrderDetailViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Shows the view model's order (the anchor's picture and name, the state, the skill and its
 * count, the bill number and the order time) and gives its buttons the view model's listener.
 */
public class AccompanyOrderDetailLayoutBindingImpl extends AccompanyOrderDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 6 to 8 of the bindings array;
        // slots 0 to 5 hold the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_icon, 6);
        sViewsWithIds.put(R.id.copy_order_num, 7);
        sViewsWithIds.put(R.id.message_anchor, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView skillView;
    @NonNull
    private final android.widget.TextView billView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final JaltaLorDraweeView headIcon;
    @NonNull
    private final View copyOrderNum;
    @NonNull
    private final View messageAnchor;
    @Nullable
    private AccompanyOrderDetailViewModel mViewModel;

    public AccompanyOrderDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, the largest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccompanyOrderDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for viewModel.orderInfo and 1 for viewModel.onClickListener,
        // matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags were only needed to find these views during mapBindings, so each is
        // cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[2];
        this.statusView.setTag(null);
        this.skillView = (android.widget.TextView) bindings[3];
        this.skillView.setTag(null);
        this.billView = (android.widget.TextView) bindings[4];
        this.billView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[5];
        this.timeView.setTag(null);
        this.headIcon = (JaltaLorDraweeView) bindings[6];
        this.copyOrderNum = (View) bindings[7];
        this.messageAnchor = (View) bindings[8];
        // Storing this binding on the root lets a later bind call on that view return it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) alone gives a full refresh because both masks in executeBindings,
                // 0xd and 0xe, include it; it also replaces the all-ones start value.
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
        // Any other id leaves the state untouched and returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            this.mViewModel = (AccompanyOrderDetailViewModel) variable;
            synchronized(this) {
                // Bit 0x4 is in both executeBindings masks, so a new view model refreshes the
                // texts, the avatar and the listeners alike.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is viewModel.orderInfo, 1 is viewModel.onClickListener
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            // Only whole-object notifications (BR._all) mark the field dirty; a change reported
            // for a single property id returns false and schedules nothing.
            synchronized(this) {
                // Example: a new AccompanyAnchorCard set on orderInfo arrives as local field 0 and
                // sets 0x1, which only the text mask 0xd matches, so the listeners are not
                // reassigned.
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a change made while
            // bindings run sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccompanyOrderDetailViewModel viewModel = mViewModel;
        AccompanyAnchorCard order = null;
        View.OnClickListener click = null;
        // 0xd is 0x1 | 0x4 | 0x8: orderInfo changed, the view model was replaced, or a full
        // refresh was requested.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<AccompanyAnchorCard> orderInfo = viewModel != null ? viewModel.orderInfo : null;
            // Re-registering slot 0 moves the listener from any earlier orderInfo field to the
            // current one, or to none when the view model is null.
            updateRegistration(0, orderInfo);
            order = orderInfo != null ? orderInfo.get() : null;
            TextViewBindingAdapter.setText(this.nameView, order != null ? order.anchorNickname : null);
            // These three texts come from view model getters, so they are recomputed only when one
            // of the bits in 0xd is set.
            TextViewBindingAdapter.setText(this.statusView, viewModel != null ? viewModel.getStatusText() : null);
            TextViewBindingAdapter.setText(this.skillView, viewModel != null ? viewModel.getSkillText() : null);
            TextViewBindingAdapter.setText(this.billView, viewModel != null ? viewModel.getBillText() : null);
            TextViewBindingAdapter.setText(this.timeView, order != null ? order.timeText : null);
            // With a null order the avatar keeps its previous image, while the text views above
            // are set to null.
            if (order != null) {
                this.headIcon.setImageURI(order.anchorAvatar);
            }
        }
        // 0xe is 0x2 | 0x4 | 0x8: the listener field changed, the view model was replaced, or a
        // full refresh was requested.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<View.OnClickListener> onClickListener = viewModel != null ? viewModel.onClickListener : null;
            updateRegistration(1, onClickListener);
            click = onClickListener != null ? onClickListener.get() : null;
            // The same listener, or null to remove it, goes to all three views.
            this.headIcon.setOnClickListener(click);
            this.copyOrderNum.setOnClickListener(click);
            this.messageAnchor.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderInfo
        flag 1 (0x2L): viewModel.onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
