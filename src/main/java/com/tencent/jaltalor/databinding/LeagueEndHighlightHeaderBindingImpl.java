/*
 * Fills the league-end highlight header from a LeagueEndViewModel whose two image URLs and two
 * names are ObservableField<String> members. setLeagueEnd and invalidateAll set dirty bits and
 * request a rebind. executeBindings later takes the bits under the lock, reads only the fields
 * whose bits are set, moves its listeners onto those observables, and pushes the values into the
 * views. A change in a registered observable comes back through onFieldChange, which sets only
 * that field's bit, so one view is refreshed. All state between these steps lives in mDirtyFlags,
 * guarded by this object's monitor.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueEndViewModel;

public class LeagueEndHighlightHeaderBindingImpl extends LeagueEndHighlightHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only center_icon is found by id, in slot 5. The other bound views carry binding tags and
        // mapBindings puts them in slots 0 to 4, so the constructor's casts must follow this
        // numbering.
        sViewsWithIds.put(R.id.center_icon, 5);
    }

    public LeagueEndHighlightHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four tagged views at 1 to 4, and center_icon at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LeagueEndHighlightHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching the registration ids 0 to 3
        // used by executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views; centerIcon is skipped
        // because it was found by id.
        this.leagueEndHighlightContent.setTag(null);
        this.leftIcon.setTag(null);
        this.leftName.setTag(null);
        this.rightIcon.setTag(null);
        this.rightName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which every mask in executeBindings includes, so all four values
                // are read again.
                mDirtyFlags = 0x20L;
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
        // 81 is the id of the leagueEnd variable
        if (81 == variableId) {
            setLeagueEnd((LeagueEndViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeagueEnd(@Nullable LeagueEndViewModel leagueEnd) {
        this.mLeagueEnd = leagueEnd;
        synchronized(this) {
            // Flag 4 (0x10) is in all four masks, so a new model refreshes every view and moves
            // each listener to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the leagueEnd property changed; requestRebind
        // then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is a registration id passed to updateRegistration in executeBindings; a true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLeagueEndLeftIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLeagueEndLeftName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLeagueEndRightIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLeagueEndRightName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeLeagueEndLeftIcon(androidx.databinding.ObservableField<java.lang.String> LeagueEndLeftIcon, int fieldId) {
        // Any other fieldId returns false, so no bit is set and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeagueEndLeftName(androidx.databinding.ObservableField<java.lang.String> LeagueEndLeftName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeagueEndRightIcon(androidx.databinding.ObservableField<java.lang.String> LeagueEndRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeagueEndRightName(androidx.databinding.ObservableField<java.lang.String> LeagueEndRightName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the bits under the lock means a change flagged while the views are being
            // written leaves a new pending rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leftNameLeagueEndLeftName = null;
        java.lang.String rightNameLeagueEndRightName = null;
        // Read once into a local, so all four sections use the same model even if setLeagueEnd
        // runs again meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.league.LeagueEndViewModel leagueEnd = mLeagueEnd;
        java.lang.String rightIconLeagueEndRightIcon = null;
        androidx.databinding.ObservableField<java.lang.String> leagueEndLeftIcon = null;
        androidx.databinding.ObservableField<java.lang.String> leagueEndRightName = null;
        java.lang.String leftIconLeagueEndLeftIcon = null;
        androidx.databinding.ObservableField<java.lang.String> leagueEndLeftName = null;
        androidx.databinding.ObservableField<java.lang.String> leagueEndRightIcon = null;

        // 0x3f covers all six flags, and each inner mask is one field's bit plus 0x30, the model
        // and full-invalidate bits. For example, a rightName change sets only 0x8, so only 0x8 &
        // 0x38 is nonzero and just rightName is re-read and set.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {

                        if (leagueEnd != null) {
                            // read leagueEnd.leftIcon
                            leagueEndLeftIcon = leagueEnd.leftIcon;
                        }
                        // Moves the id 0 listener to the current observable. With a null model the
                        // observable stays null, so the old listener is removed and the string
                        // stays null.
                        updateRegistration(0, leagueEndLeftIcon);

                        if (leagueEndLeftIcon != null) {
                            // read leagueEnd.leftIcon.get()
                            leftIconLeagueEndLeftIcon = leagueEndLeftIcon.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (leagueEnd != null) {
                            // read leagueEnd.leftName
                            leagueEndLeftName = leagueEnd.leftName;
                        }
                        updateRegistration(1, leagueEndLeftName);

                        if (leagueEndLeftName != null) {
                            // read leagueEnd.leftName.get()
                            leftNameLeagueEndLeftName = leagueEndLeftName.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (leagueEnd != null) {
                            // read leagueEnd.rightIcon
                            leagueEndRightIcon = leagueEnd.rightIcon;
                        }
                        updateRegistration(2, leagueEndRightIcon);

                        if (leagueEndRightIcon != null) {
                            // read leagueEnd.rightIcon.get()
                            rightIconLeagueEndRightIcon = leagueEndRightIcon.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (leagueEnd != null) {
                            // read leagueEnd.rightName
                            leagueEndRightName = leagueEnd.rightName;
                        }
                        updateRegistration(3, leagueEndRightName);

                        if (leagueEndRightName != null) {
                            // read leagueEnd.rightName.get()
                            rightNameLeagueEndRightName = leagueEndRightName.get();
                        }
                }
        }
        // Uses the same mask as the read section, so a view is written only when its value was
        // just read.
        if ((dirtyFlags & 0x31L) != 0) {
            // Passes the URL string, which may be null, to the app's image adapter with a null
            // Boolean option.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.leftIcon, leftIconLeagueEndLeftIcon, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftName, leftNameLeagueEndLeftName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rightIcon, rightIconLeagueEndRightIcon, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightName, rightNameLeagueEndRightName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leagueEnd.leftIcon
        flag 1 (0x2L): leagueEnd.leftName
        flag 2 (0x4L): leagueEnd.rightIcon
        flag 3 (0x8L): leagueEnd.rightName
        flag 4 (0x10L): leagueEnd
        flag 5 (0x20L): null
    flag mapping end*/
}
