/*
 * Binds one watch-history row to a WatchHistoryViewModel whose watch time, video title, selection
 * flag, anchor name and cover URL each sit in an ObservableField. Setting the item, or a change in
 * any of those fields, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * copies and clears the flags, re-reads only the fields whose bits are set, moves its change
 * listeners onto them, and writes the values into the views. Every read and write of mDirtyFlags
 * holds this object's lock, so a change raised during a binding pass sets fresh bits instead of
 * being lost.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class WatchHistoryItemBindingImpl extends WatchHistoryItemBinding {

    /**
     * With no included layouts and no id map, mapBindings finds every bound view through the
     * binding tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public WatchHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots come back: [0] the root LinearLayout, [1] the selection ImageView, [2] the
        // cover drawee, [3] the title, [4] the anchor name and [5] the watch time, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WatchHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable field slots, ids 0 to 4, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            );
        // Each captured view loses its lookup tag, and setRootTag then stores this binding on the
        // root so that a later bind on the same view can find it.
        this.anchorName.setTag(null);
        this.competeFace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.videoTitle.setTag(null);
        this.watchTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 is part of every field mask
                // in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so all five views are
                // refreshed.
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
        // 141 is the id this layout uses for its watch-history item, and notifyPropertyChanged
        // below sends the same id. Any other id returns false, so the caller knows the variable is
        // not part of this layout; a value of the wrong type fails the cast.
        if (141 == variableId) {
            setWatchHistoryItem((com.tencent.jaltalor.presentation.viewmodels.personal.WatchHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWatchHistoryItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.personal.WatchHistoryViewModel WatchHistoryItem) {
        this.mWatchHistoryItem = WatchHistoryItem;
        synchronized(this) {
            // 0x20 is part of every field mask, so the next pass re-reads all five fields of the
            // new item and moves the listeners off the old one. For a null item the fields stay
            // null and updateRegistration drops the listeners; the texts and URL become null, and
            // the unselected drawable shows because safeUnbox(null) is false.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; returning
        // true makes the base class schedule a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeWatchHistoryItemWatchTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWatchHistoryItemVideoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWatchHistoryItemIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeWatchHistoryItemAnchorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWatchHistoryItemVideoFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWatchHistoryItemWatchTime(androidx.databinding.ObservableField<java.lang.String> WatchHistoryItemWatchTime, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set, and any other id
        // is ignored. The four handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWatchHistoryItemVideoTitle(androidx.databinding.ObservableField<java.lang.String> WatchHistoryItemVideoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWatchHistoryItemIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> WatchHistoryItemIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWatchHistoryItemAnchorName(androidx.databinding.ObservableField<java.lang.String> WatchHistoryItemAnchorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWatchHistoryItemVideoFaceUrl(androidx.databinding.ObservableField<java.lang.String> WatchHistoryItemVideoFaceUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock; bits set by another thread after this
        // point survive into the next pass instead of being wiped when this one finishes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String watchHistoryItemWatchTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> watchHistoryItemWatchTime = null;
        com.tencent.jaltalor.presentation.viewmodels.personal.WatchHistoryViewModel watchHistoryItem = mWatchHistoryItem;
        java.lang.String watchHistoryItemVideoTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> watchHistoryItemVideoTitle = null;
        boolean isSelectedGetWatchHistoryItemIsSelectedBoolean = false;
        android.graphics.drawable.Drawable isSelectedDrawable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> watchHistoryItemIsSelected = null;
        java.lang.Boolean isSelected = null;
        java.lang.String watchHistoryItemAnchorNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> watchHistoryItemAnchorName = null;
        java.lang.String watchHistoryItemVideoFaceUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> watchHistoryItemVideoFaceUrl = null;

        // 0x7f covers flags 0 to 6 of the flag mapping below, so the read phase runs whenever any
        // of them is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is watchTime (0x1), the item (0x20) and invalidateAll (0x40). If only
            // videoTitle changed, the flags are 0x2, this test fails, and watchTime is neither
            // re-read nor re-registered.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (watchHistoryItem != null) {
                        // read WatchHistoryItem.watchTime
                        watchHistoryItemWatchTime = watchHistoryItem.watchTime;
                    }
                    // Moves the slot-0 listener onto the current field, or clears it when the item
                    // or its field is null, so only the live item's changes trigger rebinds.
                    updateRegistration(0, watchHistoryItemWatchTime);


                    if (watchHistoryItemWatchTime != null) {
                        // read WatchHistoryItem.watchTime.get()
                        watchHistoryItemWatchTimeGet = watchHistoryItemWatchTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (watchHistoryItem != null) {
                        // read WatchHistoryItem.videoTitle
                        watchHistoryItemVideoTitle = watchHistoryItem.videoTitle;
                    }
                    updateRegistration(1, watchHistoryItemVideoTitle);


                    if (watchHistoryItemVideoTitle != null) {
                        // read WatchHistoryItem.videoTitle.get()
                        watchHistoryItemVideoTitleGet = watchHistoryItemVideoTitle.get();
                    }
            }
            // A null item, a null field or a null value all unbox to false, which picks the
            // un_selected drawable; either drawable is loaded through mboundView1's resources.
            if ((dirtyFlags & 0x64L) != 0) {




                    if (watchHistoryItem != null) {
                        // read WatchHistoryItem.isSelected
                        watchHistoryItemIsSelected = watchHistoryItem.isSelected;
                    }
                    updateRegistration(2, watchHistoryItemIsSelected);


                    if (watchHistoryItemIsSelected != null) {
                        // read WatchHistoryItem.isSelected.get()
                        isSelected = watchHistoryItemIsSelected.get();
                    }


                    // read safeUnbox(WatchHistoryItem.isSelected.get())
                    isSelectedGetWatchHistoryItemIsSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                if((dirtyFlags & 0x64L) != 0) {
                    if(isSelectedGetWatchHistoryItemIsSelectedBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(WatchHistoryItem.isSelected.get()) ? @drawable/select : @drawable/un_selected
                    isSelectedDrawable = ((isSelectedGetWatchHistoryItemIsSelectedBoolean) ? (getDrawableFromResource(mboundView1, R.drawable.select)) : (getDrawableFromResource(mboundView1, R.drawable.un_selected)));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (watchHistoryItem != null) {
                        // read WatchHistoryItem.anchorName
                        watchHistoryItemAnchorName = watchHistoryItem.anchorName;
                    }
                    updateRegistration(3, watchHistoryItemAnchorName);


                    if (watchHistoryItemAnchorName != null) {
                        // read WatchHistoryItem.anchorName.get()
                        watchHistoryItemAnchorNameGet = watchHistoryItemAnchorName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (watchHistoryItem != null) {
                        // read WatchHistoryItem.videoFaceUrl
                        watchHistoryItemVideoFaceUrl = watchHistoryItem.videoFaceUrl;
                    }
                    updateRegistration(4, watchHistoryItemVideoFaceUrl);


                    if (watchHistoryItemVideoFaceUrl != null) {
                        // read WatchHistoryItem.videoFaceUrl.get()
                        watchHistoryItemVideoFaceUrlGet = watchHistoryItemVideoFaceUrl.get();
                    }
            }
        }
        // Each view is written only under the same mask that read its value above, so a value is
        // never pushed without having been read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorName, watchHistoryItemAnchorNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The cover URL, which may be null, goes to a helper together with a null Boolean as
            // its last argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.competeFace, watchHistoryItemVideoFaceUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, isSelectedDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, watchHistoryItemVideoTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchTime, watchHistoryItemWatchTimeGet);
            // The same watch-time string is then passed to a second helper for this view, after
            // the text has been set.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisibilityDependOnText(this.watchTime, watchHistoryItemWatchTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): WatchHistoryItem.watchTime
        flag 1 (0x2L): WatchHistoryItem.videoTitle
        flag 2 (0x4L): WatchHistoryItem.isSelected
        flag 3 (0x8L): WatchHistoryItem.anchorName
        flag 4 (0x10L): WatchHistoryItem.videoFaceUrl
        flag 5 (0x20L): WatchHistoryItem
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): WatchHistoryItem.isSelected.get() is false
        flag 8 (0x100L): WatchHistoryItem.isSelected.get() is true
    flag mapping end*/
}
