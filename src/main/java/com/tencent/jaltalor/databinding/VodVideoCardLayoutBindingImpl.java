/*
 * Binds a video card layout to a video card view model. The model exposes five observable fields:
 * title, person count, image URL, anchor name and click listener. Their values go into three text
 * views, an image view and the click handler of the inner frame. Each field, and the view model
 * reference itself, owns one bit in mDirtyFlags. Setters and observable callbacks set bits and
 * request a rebind; executeBindings then takes and clears the bits and refreshes only the views
 * whose masks match. Its updateRegistration calls keep listeners on the observables of the current
 * view model, which is how later field changes reach onFieldChange.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class VodVideoCardLayoutBindingImpl extends VodVideoCardLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this card maps no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is looked up by id, into slot 6. Slots 0 to 5 are filled by
        // mapBindings from tagged views in the layout.
        sViewsWithIds.put(R.id.video_container, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public VodVideoCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 7 slots, one per indexed view,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VodVideoCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots reserved for listeners, matching local ids 0 to
        // 4 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clearing the tags after mapping removes the binding markers, so they are not later read
        // as ordinary view tags.
        this.liveVideoAnchor.setTag(null);
        this.liveVideoBg.setTag(null);
        this.liveVideoName.setTag(null);
        this.liveVideoWatchNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view, so looking up the binding of that root returns
        // this instance.
        setRootTag(root);
        // Marks everything pending, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit and is part of every mask in executeBindings; for
                // example 0x80 & 0xc1 is nonzero, so every branch runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones start value before
            // the constructor replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 routes to the context setter and id 124 to the video setter. Any other id returns
        // false, so the caller can tell this binding does not hold that variable.
        if (36 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else if (124 == variableId) {
            setVideo((com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        // Only stores the context. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mCtx = Ctx;
    }
    @Override
    public void setVideo(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x40 is in every field mask. Replacing the view model therefore rereads all five
            // fields and moves the listeners onto the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding under the same id that setVariable maps to the video.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, and each slot maps to
        // one field bit; for example, slot 2 (image URL) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVideoPersonNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVideoImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVideoAnchorName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVideoOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoTitle(androidx.databinding.ObservableField<java.lang.CharSequence> Video, int fieldId) {
        // Field id 0 signals that the observable's whole value changed. Other ids return false, so
        // no rebind follows from them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPersonNum(androidx.databinding.ObservableField<java.lang.String> Video, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoImageUrl(androidx.databinding.ObservableField<java.lang.String> Video, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoAnchorName(androidx.databinding.ObservableField<java.lang.CharSequence> Video, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> Video, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving while views are
        // updated sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence videoTitleGet = null;
        java.lang.String videoPersonNumGet = null;
        com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel video = mVideo;
        java.lang.CharSequence videoAnchorNameGet = null;
        java.lang.String videoImageUrlGet = null;
        android.view.View.OnClickListener videoOnClickListenerGet = null;

        // 0xdf is the five field bits plus 0x40 and 0x80. If none of these is set, no field is
        // read.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Example: after setVideo the flags are 0x40, and 0x40 & 0xc1 is nonzero, so the title
            // is reread. After a title change alone the flags are 0x1, so only this block and the
            // title setText run.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> videoTitle = null;
                if (video != null) {
                    // read video.title
                    videoTitle = video.title;
                }
                // This runs even when the observable is null; passing null drops the listener in
                // slot 0, so a previous view model's title no longer drives this card.
                updateRegistration(0, videoTitle);
                if (videoTitle != null) {
                    // With no view model or no observable, the value stays null and the text view
                    // below is given null text.
                    videoTitleGet = videoTitle.get();
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> videoPersonNum = null;
                if (video != null) {
                    // read video.personNum
                    videoPersonNum = video.personNum;
                }
                updateRegistration(1, videoPersonNum);
                if (videoPersonNum != null) {
                    videoPersonNumGet = videoPersonNum.get();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> videoImageUrl = null;
                if (video != null) {
                    // read video.imageUrl
                    videoImageUrl = video.imageUrl;
                }
                updateRegistration(2, videoImageUrl);
                if (videoImageUrl != null) {
                    videoImageUrlGet = videoImageUrl.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> videoAnchorName = null;
                if (video != null) {
                    // read video.anchorName
                    videoAnchorName = video.anchorName;
                }
                updateRegistration(3, videoAnchorName);
                if (videoAnchorName != null) {
                    videoAnchorNameGet = videoAnchorName.get();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<android.view.View.OnClickListener> videoOnClickListener = null;
                if (video != null) {
                    // read video.onClickListener
                    videoOnClickListener = video.onClickListener;
                }
                updateRegistration(4, videoOnClickListener);
                if (videoOnClickListener != null) {
                    videoOnClickListenerGet = videoOnClickListener.get();
                }
            }
        }
        // View updates reuse the same masks as the reads, so a view is touched only when the value
        // read for it may have changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveVideoAnchor, videoAnchorNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The image is set from the URL string, with the extra argument passed as null.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.liveVideoBg, videoImageUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveVideoName, videoTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveVideoWatchNum, videoPersonNumGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null listener, from a missing model or field, is passed through and clears the
            // frame's click handler.
            this.mboundView1.setOnClickListener(videoOnClickListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video.title
        flag 1 (0x2L): video.personNum
        flag 2 (0x4L): video.imageUrl
        flag 3 (0x8L): video.anchorName
        flag 4 (0x10L): video.onClickListener
        flag 6 (0x40L): video
        flag 7 (0x80L): null
    flag mapping end*/
}
