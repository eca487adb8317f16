/*
 * Fills the three views of compete_video_item from a CompeteVideoItemViewModel and keeps them
 * current. Each ObservableField the model exposes (title, timeFormatStr, videoImgUrl) is
 * registered as a local field, so its change sets one bit in mDirtyFlags. Assigning a new model or
 * calling invalidateAll sets a broader bit, and requestRebind schedules executeBindings. That
 * method takes and clears the flags under the object lock, re-reads only the affected fields and
 * writes only those views. All reads and writes of mDirtyFlags happen inside synchronized blocks.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompeteVideoItemBindingImpl extends CompeteVideoItemBinding {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no views to find by
     * id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root RelativeLayout of the item.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a four-slot array; slot 0 holds the root, and the other three slots hold
     * the child views.
     */
    public CompeteVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompeteVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 1 is the image, slot 3 the title and slot 2
        // the time text. The value 3 matches the three observable fields registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        // Clears the view tags mapBindings used to locate each view, so the views carry no
        // leftover tag.
        this.competeVideoImage.setTag(null);
        this.competeVideoTitle.setTag(null);
        this.leagueVideoTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, then invalidates so the first executeBindings writes
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 is part of every mask tested in executeBindings, so one pass re-reads all three
     * fields and writes all three views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a field change not yet bound, counts as pending.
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
        // Only id 124 is handled, the same id setVideo passes to notifyPropertyChanged; any other
        // id returns false and leaves the model unchanged.
        if (124 == variableId) {
            setVideo((com.tencent.jaltalor.presentation.viewmodels.compete.CompeteVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.tencent.jaltalor.presentation.viewmodels.compete.CompeteVideoItemViewModel Video) {
        // Bit 0x8 is in every field mask, so a new model, or null, re-registers all three fields
        // and rewrites all three views.
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 for title, 1
        // for time text, 2 for image URL; unknown indexes return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVideoTimeFormatStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVideoVideoImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoTitle(androidx.databinding.ObservableField<java.lang.String> VideoTitle, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and triggers no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVideoTimeFormatStr(androidx.databinding.ObservableField<java.lang.String> VideoTimeFormatStr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVideoVideoImgUrl(androidx.databinding.ObservableField<java.lang.String> VideoVideoImgUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are written sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model each field stays null, its registration is dropped and the view
        // receives null.
        com.tencent.jaltalor.presentation.viewmodels.compete.CompeteVideoItemViewModel video = mVideo;
        java.lang.String videoVideoImgUrlGet = null;
        java.lang.String videoTitleGet = null;
        java.lang.String videoTimeFormatStrGet = null;

        // 0x1f is the union of every flag; 0x19 covers title plus model plus full invalidation,
        // 0x1a the time text and 0x1c the image URL.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> videoTitle = null;
                if (video != null) {
                    videoTitle = video.title;
                }
                // Moves the listener for slot 0 from the old field to the current one, or removes
                // it when the field is null.
                updateRegistration(0, videoTitle);
                if (videoTitle != null) {
                    videoTitleGet = videoTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> videoTimeFormatStr = null;
                if (video != null) {
                    videoTimeFormatStr = video.timeFormatStr;
                }
                updateRegistration(1, videoTimeFormatStr);
                if (videoTimeFormatStr != null) {
                    videoTimeFormatStrGet = videoTimeFormatStr.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> videoVideoImgUrl = null;
                if (video != null) {
                    videoVideoImgUrl = video.videoImgUrl;
                }
                updateRegistration(2, videoVideoImgUrl);
                if (videoVideoImgUrl != null) {
                    videoVideoImgUrlGet = videoVideoImgUrl.get();
                }
            }
        }
        // Example: a title change alone sets 0x1; 0x1 & 0x1c and 0x1 & 0x1a are 0, so only the
        // title view is written.
        if ((dirtyFlags & 0x1cL) != 0) {

            // Image loading is delegated to a helper that receives the URL string and a null
            // Boolean argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.competeVideoImage, videoVideoImgUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competeVideoTitle, videoTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueVideoTime, videoTimeFormatStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video.title
        flag 1 (0x2L): video.timeFormatStr
        flag 2 (0x4L): video.videoImgUrl
        flag 3 (0x8L): video
        flag 4 (0x10L): null
    flag mapping end*/
}
