/*
 * Keeps the followed-user row in step with a follow view model. Calling setFollow, or a change in
 * one of the model's three observable fields, sets a bit in mDirtyFlags; executeBindings later
 * reads and clears those bits and acts on them. Each observable is registered under a local id,
 * and onFieldChange maps that id to the handler that sets its bit, so the registration ids in
 * executeBindings must match that switch. The bit groups mean a name change touches only the text
 * view, and a live-state or image change only reloads the head image. A new model or invalidateAll
 * refreshes everything, including the click listener.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class UserFollowItemLayoutBindingImpl extends UserFollowItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two masks get id entries here; slots 1 and 2, the head image and the name text,
        // are filled by mapBindings without one.
        sViewsWithIds.put(R.id.head_image_bottom_mask, 3);
        sViewsWithIds.put(R.id.head_image_top_mask, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView2;

    public UserFollowItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserFollowItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 covers the observables this binding registers: anchorName, isLive and
        // headImg.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared on each view that receives bound values, after mapBindings has already
        // filled the array.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.userFollowHeadImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Every mask tested in executeBindings includes it, so
                // one pass rebinds all three targets.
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
        // 149 is the binding id of the "follow" variable
        if (149 == variableId) {
            setFollow((com.tencent.jaltalor.presentation.viewmodels.follow.UserFollowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollow(@Nullable com.tencent.jaltalor.presentation.viewmodels.follow.UserFollowItemViewModel Follow) {
        this.mFollow = Follow;
        synchronized(this) {
            // The bit is ORed in, so pending observable bits survive. notifyPropertyChanged then
            // informs this binding's listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration calls: 0 is the name, 1 the live state and
        // 2 the head image. Unknown ids return false, which ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowAnchorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFollowIsLive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFollowHeadImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowAnchorName(androidx.databinding.ObservableField<java.lang.String> Follow, int fieldId) {
        // Field id 0 is what an observable reports for a whole-value change. Returning true asks
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowIsLive(androidx.databinding.ObservableBoolean Follow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowHeadImg(androidx.databinding.ObservableField<java.lang.String> Follow, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String followAnchorNameGet = null;
        boolean followIsLiveGet = false;
        com.tencent.jaltalor.presentation.viewmodels.follow.UserFollowItemViewModel follow = mFollow;
        java.lang.String followHeadImgGet = null;
        androidx.databinding.ObservableField<java.lang.String> followAnchorName = null;
        androidx.databinding.ObservableBoolean followIsLive = null;
        androidx.databinding.ObservableField<java.lang.String> followHeadImg = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a name-only change gives 0x1, and 0x1 & 0x19 is non-zero, so the name is
            // read again; 0x1 & 0x1e is 0, so the image block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (follow != null) {
                        // read follow.anchorName
                        followAnchorName = follow.anchorName;
                    }
                    // Registering the current field, or null when follow is null, moves the
                    // listener off a previous model's field, so a replaced model stops triggering
                    // rebinds.
                    updateRegistration(0, followAnchorName);

                    if (followAnchorName != null) {
                        // read follow.anchorName.get()
                        followAnchorNameGet = followAnchorName.get();
                    }
            }
            // isLive and headImg share this block because both feed the single loadImage call; a
            // change in either one reads both again.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (follow != null) {
                        // read follow.isLive
                        followIsLive = follow.isLive;
                        // read follow.headImg
                        followHeadImg = follow.headImg;
                    }
                    updateRegistration(1, followIsLive);
                    updateRegistration(2, followHeadImg);

                    if (followIsLive != null) {
                        // read follow.isLive.get()
                        followIsLiveGet = followIsLive.get();
                    }
                    if (followHeadImg != null) {
                        // read follow.headImg.get()
                        followHeadImgGet = followHeadImg.get();
                    }
            }
        }
        // Only a new model or invalidateAll rebinds the click listener. The model itself is the
        // listener, so a null model clears it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setOnClickListener(follow);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null name, from a null model or a null field, is passed to the adapter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, followAnchorNameGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // With no model, the image loads with a null URL and a live state of false.
            com.tencent.jaltalor.presentation.viewmodels.follow.UserFollowItemViewModel.loadImage(this.userFollowHeadImage, followHeadImgGet, followIsLiveGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): follow.anchorName
        flag 1 (0x2L): follow.isLive
        flag 2 (0x4L): follow.headImg
        flag 3 (0x8L): follow
        flag 4 (0x10L): null
    flag mapping end*/
}
