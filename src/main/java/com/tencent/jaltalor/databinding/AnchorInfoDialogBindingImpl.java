/*
 * Fills the anchor dialog's views from an AnchorInfoDialog held in mDialog and keeps them current
 * as its five observable fields change. setDialog or an observable change sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits, re-registers only the
 * observables whose own bit, the dialog bit or the full-invalidation bit is set, reads their
 * values and writes only the matching views. Every access to mDirtyFlags happens under the
 * object's lock.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.R;

/**
 * Shows the dialog's anchor: face, name, fans and brief, and the follow button reads whether the
 * viewer follows. dialog.anchorFaceUrl, anchorName, anchorFans, anchorBrief and isFollowed are
 * observed as local fields 0 to 4 (dirty bits 0x1 to 0x10); 0x20 means the dialog changed and 0x40
 * everything is invalid.
 */
public class AnchorInfoDialogBindingImpl extends AnchorInfoDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 6 to 9 are mapped by id. Slots 1 to 5 hold the views that receive values in
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor_privilege, 6);
        sViewsWithIds.put(R.id.btn_chat, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
        sViewsWithIds.put(R.id.btn_left, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AnchorInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root at 0, bound views at 1 to 5 with btnRight at 5, and views with ids at 6
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AnchorInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one per observable read from the dialog, so updateRegistration uses
        // indexes 0 to 4.
        super(bindingComponent, root, 5
            , (com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The tags of the bound views, btnRight included, are cleared before setRootTag ties this
        // binding to root.
        this.btnRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings includes 0x40, so 0x40 alone passes all of them.
                // The first pass therefore reads all five observables even though the dialog bit
                // 0x20 is not set.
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
        // Only BR.dialog is accepted; a value of another type fails the cast with
        // ClassCastException. Any other id returns false and changes nothing.
        if (BR.dialog == variableId) {
            setDialog((com.tencent.jaltalor.presentation.widget.dialog.AnchorInfoDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.tencent.jaltalor.presentation.widget.dialog.AnchorInfoDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x20 is in every mask, so any call, even with the same dialog again or with
            // null, refreshes all five views and swaps all five registrations.
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding's dialog property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each of the dialog's five observables marks its own bit (local field 0 -> 0x1 ... 4 -> 0x10)
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == BR._all) {
            synchronized(this) {
                    // Example: anchorFans, local field 2, changes, so 1L << 2 = 0x4 is or-ed in.
                    // In executeBindings, 0x4 meets only mask 0x64, so only mboundView3 is
                    // rewritten.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other local fields, or a specific fieldId, leave the flags alone and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a change that arrives while the
            // views are being written sets fresh bits that are kept for the next pass.
            mDirtyFlags = 0;
        }
        // Reading mDialog once into a local keeps the whole pass on a single dialog, even if
        // setDialog runs meanwhile.
        com.tencent.jaltalor.presentation.widget.dialog.AnchorInfoDialog dialog = mDialog;
        androidx.databinding.ObservableField<java.lang.String> dialogAnchorFaceUrl = null;
        java.lang.String dialogAnchorFaceUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> dialogAnchorName = null;
        java.lang.String dialogAnchorNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> dialogAnchorFans = null;
        java.lang.String dialogAnchorFansGet = null;
        androidx.databinding.ObservableField<java.lang.String> dialogAnchorBrief = null;
        java.lang.String dialogAnchorBriefGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dialogIsFollowed = null;
        java.lang.Boolean dialogIsFollowedGet = null;
        // Mask 0x61 is the face URL bit plus the dialog bit and the full-invalidation bit.
        if ((dirtyFlags & 0x61L) != 0) {

                if (dialog != null) {
                    // read dialog.anchorFaceUrl
                    dialogAnchorFaceUrl = dialog.anchorFaceUrl;
                }
                // Re-registering before get() moves the slot-0 listener to the current observable.
                // With a null dialog it passes null, which drops the listener, and the value stays
                // null.
                updateRegistration(0, dialogAnchorFaceUrl);

                if (dialogAnchorFaceUrl != null) {
                    // read dialog.anchorFaceUrl.get()
                    dialogAnchorFaceUrlGet = dialogAnchorFaceUrl.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (dialog != null) {
                    // read dialog.anchorName
                    dialogAnchorName = dialog.anchorName;
                }
                updateRegistration(1, dialogAnchorName);

                if (dialogAnchorName != null) {
                    // read dialog.anchorName.get()
                    dialogAnchorNameGet = dialogAnchorName.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (dialog != null) {
                    // read dialog.anchorFans
                    dialogAnchorFans = dialog.anchorFans;
                }
                updateRegistration(2, dialogAnchorFans);

                if (dialogAnchorFans != null) {
                    // read dialog.anchorFans.get()
                    dialogAnchorFansGet = dialogAnchorFans.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (dialog != null) {
                    // read dialog.anchorBrief
                    dialogAnchorBrief = dialog.anchorBrief;
                }
                updateRegistration(3, dialogAnchorBrief);

                if (dialogAnchorBrief != null) {
                    // read dialog.anchorBrief.get()
                    dialogAnchorBriefGet = dialogAnchorBrief.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (dialog != null) {
                    // read dialog.isFollowed
                    dialogIsFollowed = dialog.isFollowed;
                }
                // Same pattern as the face URL, for slot 4. isFollowed holds a Boolean, so its
                // value may be null.
                updateRegistration(4, dialogIsFollowed);

                if (dialogIsFollowed != null) {
                    // read dialog.isFollowed.get()
                    dialogIsFollowedGet = dialogIsFollowed.get();
                }
        }
        // View writes come after all reads, each gated by the same mask as its read, so a view is
        // written only when its value was read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView1, dialogAnchorFaceUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dialogAnchorNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dialogAnchorFansGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dialogAnchorBriefGet);
        }
        // Boolean.TRUE.equals treats a null value, or a missing isFollowed field, like false.
        // btnRight shows R.string.follow unless the value is true, and then shows
        // R.string.followed.
        if ((dirtyFlags & 0x70L) != 0) {
            // read dialog.isFollowed.get() ? @string/followed : @string/follow
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRight, java.lang.Boolean.TRUE.equals(dialogIsFollowedGet)
                    ? this.btnRight.getResources().getString(R.string.followed) : this.btnRight.getResources().getString(R.string.follow));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
