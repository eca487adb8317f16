/*
 * Fills a video item's cover image, info text and title text from three ObservableField<String>
 * members of its view model. Dirty bits are 0x1 info, 0x2 title, 0x4 cover, 0x8 a new model and
 * 0x10 a full invalidate. setVideoInfo and the field listeners reached through onFieldChange set
 * bits and request a rebind. executeBindings takes and clears the bits under the lock, then
 * re-reads, re-registers and pushes only the fields whose masks are hit.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecommandListItemBindingImpl extends RecommandListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecommandListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 tagged views are collected: index 0 the LinearLayout root, 1 the cover, 2 the title, 3
        // the info text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecommandListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots. bindings[3] goes to videoInfo and bindings[2] to videoTitle
        // because the super parameters run cover, info, title rather than in index order.
        super(bindingComponent, root, 3
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoCover.setTag(null);
        this.videoInfo.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in all three masks 0x19, 0x1a and 0x1c, so a full invalidate
                // refreshes every view.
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
        if (103 == variableId) {
            setVideoInfo((com.tencent.jaltalor.decorators.videoroom.NoProgramDecorator.VideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable com.tencent.jaltalor.decorators.videoroom.NoProgramDecorator.VideoItemViewModel VideoInfo) {
        this.mVideoInfo = VideoInfo;
        synchronized(this) {
            // Bit 0x8 is likewise in all three masks, so a new model re-reads every field and
            // moves the listeners onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 info, 1 title, 2 cover. A true result lets
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoInfoVideoInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVideoInfoVideoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVideoInfoVideoCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoInfoVideoInfo(androidx.databinding.ObservableField<java.lang.String> VideoInfoVideoInfo, int fieldId) {
        // Only field id 0, which ObservableField.set reports, marks the info text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoInfoVideoTitle(androidx.databinding.ObservableField<java.lang.String> VideoInfoVideoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoInfoVideoCover(androidx.databinding.ObservableField<java.lang.String> VideoInfoVideoCover, int fieldId) {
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
        com.tencent.jaltalor.decorators.videoroom.NoProgramDecorator.VideoItemViewModel videoInfo = mVideoInfo;
        java.lang.String videoInfoVideoInfoGet = null;
        java.lang.String videoInfoVideoTitleGet = null;
        java.lang.String videoInfoVideoCoverGet = null;
        androidx.databinding.ObservableField<java.lang.String> videoInfoVideoInfo = null;
        androidx.databinding.ObservableField<java.lang.String> videoInfoVideoTitle = null;
        androidx.databinding.ObservableField<java.lang.String> videoInfoVideoCover = null;

        // 0x1f is all five bits, so any pending change enters the read block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. A title-only change gives bits 0x2, and 0x2 & 0x19 is 0,
            // so the info text is left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read videoInfo.videoInfo
                    videoInfoVideoInfo = (videoInfo != null) ? videoInfo.videoInfo : null;
                    // Registering null for a null model or field drops the listener on the old
                    // field, so a replaced model no longer dirties this binding.
                    updateRegistration(0, videoInfoVideoInfo);
                    // read videoInfo.videoInfo.get()
                    videoInfoVideoInfoGet = (videoInfoVideoInfo != null) ? videoInfoVideoInfo.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read videoInfo.videoTitle
                    videoInfoVideoTitle = (videoInfo != null) ? videoInfo.videoTitle : null;
                    updateRegistration(1, videoInfoVideoTitle);
                    // read videoInfo.videoTitle.get()
                    videoInfoVideoTitleGet = (videoInfoVideoTitle != null) ? videoInfoVideoTitle.get() : null;
            }
            // 0x1c is 0x10 | 0x8 | 0x4. For example, after a cover change the bits are 0x4, so
            // only the cover is re-read and reloaded.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read videoInfo.videoCover
                    videoInfoVideoCover = (videoInfo != null) ? videoInfo.videoCover : null;
                    updateRegistration(2, videoInfoVideoCover);
                    // read videoInfo.videoCover.get()
                    videoInfoVideoCoverGet = (videoInfoVideoCover != null) ? videoInfoVideoCover.get() : null;
            }
        }
        // Each view update repeats its read mask so a view is only written when its value was just
        // read, never with the null default.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.videoCover, videoInfoVideoCoverGet, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoInfo, videoInfoVideoInfoGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoInfoVideoTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoInfo.videoInfo
        flag 1 (0x2L): videoInfo.videoTitle
        flag 2 (0x4L): videoInfo.videoCover
        flag 3 (0x8L): videoInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
