/*
 * Keeps the card views in step with a VideoCardViewModel by watching five observable fields on it
 * and redrawing only the views whose field changed. mDirtyFlags is the shared state. setVideo,
 * invalidateAll and the field callbacks set bits in it under the object lock, and requestRebind
 * schedules a pass. executeBindings takes and clears the bits in one locked step, re-registers
 * listeners for the fields it reads, then writes only the views whose bits are set. Field changes
 * arrive in onFieldChange under the slot number that updateRegistration was given for that field.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel;

public class LiveVideoCardLayoutBindingImpl extends LiveVideoCardLayoutBinding  {

    /**
     * No included layouts and no id lookup table, so mapBindings finds all six views through their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root and the click target stay private because the base class exposes only the four
     * content views.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout clickableLayout;

    public LiveVideoCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root LinearLayout, 1 the clickable FrameLayout, 2
        // the image, 3 the anchor text, 4 the watch count and 5 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveVideoCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, numbered 0 to 4, one for each model field handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            );
        // Clears the tags used to find these views during mapping.
        this.liveVideoAnchor.setTag(null);
        this.liveVideoBg.setTag(null);
        this.liveVideoName.setTag(null);
        this.liveVideoWatchNum.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (android.widget.FrameLayout) bindings[1];
        this.clickableLayout.setTag(null);
        // Links the root view to this binding so the binding can be recovered from the view.
        setRootTag(root);
        // Comes last so every view field is assigned before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and every mask in executeBindings contains it,
                // so the next pass rereads all five fields and rewrites every view; it replaces
                // the all-ones starting value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 36 or 124 is reported as not set, so a caller can tell the variable
        // does not belong to this layout.
        if (36 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else if (124 == variableId) {
            setVideo((VideoCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
    }
    @Override
    public void setVideo(@Nullable VideoCardViewModel Video) {
        // Bit 0x40 appears in all five masks, so swapping the model rereads every field from the
        // new model and moves each listener from the old model's field to the new one.
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id that setVariable routes to setVideo.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; returning true tells the
        // superclass a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoTitle((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeVideoPersonNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVideoImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVideoAnchorName((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeVideoOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoTitle(androidx.databinding.ObservableField<CharSequence> VideoTitle, int fieldId) {
        // An ObservableField reports fieldId 0 when its value is set, meaning the whole value
        // changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: setting the title gives bit 0x1; in executeBindings 0x1 & 0xc1 is
                    // nonzero while 0x1 & 0xc2, 0xc4, 0xc8 and 0xd0 are all zero, so only
                    // liveVideoName is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPersonNum(androidx.databinding.ObservableField<java.lang.String> VideoPersonNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoImageUrl(androidx.databinding.ObservableField<java.lang.String> VideoImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoAnchorName(androidx.databinding.ObservableField<CharSequence> VideoAnchorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> VideoOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches only the 0xd0 blocks, so a new listener rebinds the click
                    // target without touching any text or the image.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one lock means a change that lands during the pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoPersonNumGet = null;
        java.lang.String videoImageUrlGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> videoOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> videoPersonNum = null;
        CharSequence videoTitleGet = null;
        CharSequence videoAnchorNameGet = null;
        androidx.databinding.ObservableField<CharSequence> videoTitle = null;
        android.view.View.OnClickListener videoOnClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> videoImageUrl = null;
        androidx.databinding.ObservableField<CharSequence> videoAnchorName = null;
        // Copied once so every read in this pass comes from the same model even if setVideo runs
        // meanwhile.
        VideoCardViewModel video = mVideo;

        // 0xdf covers every bit tested by the blocks below, so the reads are skipped only when
        // none of them is set.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (video != null) {
                        // read video.title
                        videoTitle = video.title;
                    }
                    // Runs even when the field is null, so the slot stops listening to a previous
                    // model's field; a null model thus yields null values and empty views.
                    updateRegistration(0, videoTitle);


                    if (videoTitle != null) {
                        // read video.title.get()
                        videoTitleGet = videoTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (video != null) {
                        // read video.personNum
                        videoPersonNum = video.personNum;
                    }
                    updateRegistration(1, videoPersonNum);


                    if (videoPersonNum != null) {
                        // read video.personNum.get()
                        videoPersonNumGet = videoPersonNum.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (video != null) {
                        // read video.imageUrl
                        videoImageUrl = video.imageUrl;
                    }
                    updateRegistration(2, videoImageUrl);


                    if (videoImageUrl != null) {
                        // read video.imageUrl.get()
                        videoImageUrlGet = videoImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (video != null) {
                        // read video.anchorName
                        videoAnchorName = video.anchorName;
                    }
                    updateRegistration(3, videoAnchorName);


                    if (videoAnchorName != null) {
                        // read video.anchorName.get()
                        videoAnchorNameGet = videoAnchorName.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (video != null) {
                        // read video.onClickListener
                        videoOnClickListener = video.onClickListener;
                    }
                    // Registers the listener holder in slot 4, matching case 4 in onFieldChange.
                    updateRegistration(4, videoOnClickListener);


                    if (videoOnClickListener != null) {
                        // read video.onClickListener.get()
                        videoOnClickListenerGet = videoOnClickListener.get();
                    }
            }
        }
        // The writes sit outside the read block but reuse the same masks, each a subset of 0xdf,
        // so a view is written only in a pass that also read its value.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveVideoAnchor, videoAnchorNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Hands the image URL to a helper that loads it into the drawee view, with a null
            // third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.liveVideoBg, videoImageUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveVideoName, videoTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveVideoWatchNum, videoPersonNumGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null listener removes any earlier click handler from the frame.
            this.clickableLayout.setOnClickListener(videoOnClickListenerGet);
        }
    }
    /**
     * Starts with all bits set so that any pass before invalidateAll treats everything as dirty;
     * the constructor's invalidateAll narrows it to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video.title
        flag 1 (0x2L): video.personNum
        flag 2 (0x4L): video.imageUrl
        flag 3 (0x8L): video.anchorName
        flag 4 (0x10L): video.onClickListener
        flag 6 (0x40L): video
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
