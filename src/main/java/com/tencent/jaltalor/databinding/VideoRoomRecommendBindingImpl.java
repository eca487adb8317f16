/*
 * Binds the video-room recommend layout, which arrives as an array of root views, to typed view
 * fields, and tracks a single dirty bit. The constructor maps nine views by slot and hands them to
 * the superclass. It then clears the tags of the seven views that were located by tag, tags the
 * root array and schedules a first pass. No variable or observable field is read, so a rebind pass
 * only resets the dirty flags.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class VideoRoomRecommendBindingImpl extends VideoRoomRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the views without a binding tag are listed here, at slots 7 and 8; the other seven
        // views fill slots 0 to 6 through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_title, 7);
        sViewsWithIds.put(R.id.ll_top_tips, 8);
    }
    /**
     * All bits start set, so the binding counts as pending until invalidateAll in the constructor
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoRoomRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The root is several views, and mapBindings walks all of them to fill a nine-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoRoomRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (View) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.viewpager.FixedViewPager) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            );
        // These are the seven views found by tag; clearing their tags stops the layout markers
        // from staying on the views.
        this.back.setTag(null);
        this.flTopTips.setTag(null);
        this.parentCenter.setTag(null);
        this.recommendList.setTag(null);
        this.selectVideoImage.setTag(null);
        this.share.setTag(null);
        this.videoTitleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the one flag this binding uses under the lock, then requestRebind schedules the
        // pass after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
}
