/*
 * Binds a FansItemViewModel to one list row: its three observable strings nick, profile and
 * headUrl go into two text views and an image view. Setting the item, or a change in any of the
 * three observables, sets a bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits in one step and rewrites only the views whose
 * masks they hit. Each pass also re-registers the three observable slots on whatever the current
 * item holds, so listeners follow the item.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FansItemViewBindingImpl extends FansItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root RelativeLayout from slot 0 of the mapped views; it is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FansItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, as the casts below show: the root at 0, the head image at 1, the nick text
        // at 2 and the profile text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FansItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, matching ids 0 to 2 used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            );
        this.fansNick.setTag(null);
        this.fansProfile.setTag(null);
        this.head.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x10, a bit that every mask in
        // executeBindings includes, so the first pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only id 131 is handled, the same id setFansItem announces; any other id returns false,
        // and a value of the wrong type makes the cast throw.
        if (131 == variableId) {
            setFansItem((com.tencent.jaltalor.presentation.viewmodels.personal.FansItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFansItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.personal.FansItemViewModel FansItem) {
        this.mFansItem = FansItem;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new item refreshes nick, profile and image
            // together; with a null item all three receive null values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot id that executeBindings gave to updateRegistration for each
        // observable.
        switch (localFieldId) {
            case 0 :
                return onChangeFansItemNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFansItemProfile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFansItemHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFansItemNick(androidx.databinding.ObservableField<java.lang.String> FansItemNick, int fieldId) {
        // Only field id 0 marks the row dirty and returns true; any other id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFansItemProfile(androidx.databinding.ObservableField<java.lang.String> FansItemProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFansItemHeadUrl(androidx.databinding.ObservableField<java.lang.String> FansItemHeadUrl, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.presentation.viewmodels.personal.FansItemViewModel fansItem = mFansItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFansItemNicGet = null;
        androidx.databinding.ObservableField<java.lang.String> fansItemNick = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFansItemProfileGet = null;
        androidx.databinding.ObservableField<java.lang.String> fansItemProfile = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFansItemHeadUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> fansItemHeadUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 joins the nick bit, the item bit and the invalidate bit; for example, a
                // nick change alone gives flags 0x1, which passes here but fails 0x1a and 0x1c, so
                // only the nick text is rewritten.
                if ((dirtyFlags & 0x19L) != 0) {
                            if (fansItem != null) {
                            // read FansItem.nick
                            fansItemNick = fansItem.nick;
                            }
                            // Runs even when fansItemNick is null, so the listener moves off the
                            // previous item's field and that item's changes stop dirtying this
                            // row.
                            updateRegistration(0, fansItemNick);


                    if (fansItemNick != null) {
                        androidxDatabindingViewDataBindingSafeUnboxFansItemNicGet = fansItemNick.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                            if (fansItem != null) {
                            // read FansItem.profile
                            fansItemProfile = fansItem.profile;
                            }
                            updateRegistration(1, fansItemProfile);


                    if (fansItemProfile != null) {
                        androidxDatabindingViewDataBindingSafeUnboxFansItemProfileGet = fansItemProfile.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                            if (fansItem != null) {
                            // read FansItem.headUrl
                            fansItemHeadUrl = fansItem.headUrl;
                            }
                            updateRegistration(2, fansItemHeadUrl);


                    if (fansItemHeadUrl != null) {
                        androidxDatabindingViewDataBindingSafeUnboxFansItemHeadUrlGet = fansItemHeadUrl.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNick, androidxDatabindingViewDataBindingSafeUnboxFansItemNicGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansProfile, androidxDatabindingViewDataBindingSafeUnboxFansItemProfileGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The head URL string, possibly null, goes to the image view through the project's
            // helper, with null as the third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.head, androidxDatabindingViewDataBindingSafeUnboxFansItemHeadUrlGet, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fansItem.nick
        flag 1 (0x2L): fansItem.profile
        flag 2 (0x4L): fansItem.headUrl
        flag 3 (0x8L): fansItem
        flag 4 (0x10L): null
    flag mapping end*/
}
