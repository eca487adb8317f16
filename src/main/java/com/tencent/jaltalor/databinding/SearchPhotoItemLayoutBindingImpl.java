/*
 * Binds one search photo tile. The setters store a live name and an icon URL, set a dirty bit and
 * request a rebind, and executeBindings later reads and clears the bits under the object lock and
 * pushes only the changed values into the views. An empty name hides the whole tile.
 */
package com.tencent.jaltalor.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;

public class SearchPhotoItemLayoutBindingImpl extends SearchPhotoItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SearchPhotoItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views from the layout: index 0 is the root RelativeLayout, 1 the icon view
        // and 2 the name text view, matching the casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchPhotoItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        this.liveIcon.setTag(null);
        this.liveName1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass pushes both values even if neither
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means all; executeBindings tests the masks 0x5 and 0x6, so this bit
                // alone makes both the name branch and the icon branch run.
                mDirtyFlags = 0x4L;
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
        // Only ids 146 and 47 are accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (146 == variableId) {
            setLiveName((String) variable);
        }
        else if (47 == variableId) {
            setLiveIconUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveName(@Nullable String LiveName) {
        this.mLiveName = LiveName;
        synchronized(this) {
            // Bit 0x1 marks the name and is tested only through mask 0x5, so a name change never
            // reloads the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setLiveIconUrl(@Nullable String LiveIconUrl) {
        this.mLiveIconUrl = LiveIconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the lock, so a setter that runs during binding
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String liveName = mLiveName;
        java.lang.String liveIconUrl = mLiveIconUrl;

        // TextUtils.isEmpty(liveName) ? View.GONE : View.VISIBLE
        int liveNameEmpty = 0;

        // Example: after only setLiveName("") the flags are 0x1, so 0x1 & 0x5 is nonzero and the
        // empty check yields GONE, while 0x1 & 0x6 is zero and the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean liveNameIsEmpty = TextUtils.isEmpty(liveName);
            if (liveNameIsEmpty) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            liveNameEmpty = liveNameIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingHelperKt.setImgUrlStr(this.liveIcon, liveIconUrl, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.liveName1, liveName);
            this.mboundView0.setVisibility(liveNameEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
