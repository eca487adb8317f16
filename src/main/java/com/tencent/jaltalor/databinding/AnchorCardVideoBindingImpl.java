/*
 * Keeps a video card's views in step with an AnchorVideoViewModel whose fourteen observable fields
 * hold texts, image URLs, a type, a liked state and two click listeners. setAnchorVideoData and
 * the onChange handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits, re-registers each observable it reads, and writes into the views
 * only the values whose bits are set. Bits 0x4000 (a new model) and 0x8000 (invalidate all) are
 * part of every view's mask, so either of them refreshes every view. Each change to mDirtyFlags
 * after construction happens inside synchronized(this).
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Adds to AnchorCardVideoBinding the two layout views that have no public field there, and reads
 * the model from the inherited mAnchorVideoData field.
 */
public class AnchorCardVideoBindingImpl extends AnchorCardVideoBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that mapBindings must find by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id videoArea at slot 12, which the private constructor passes on as
        // the RelativeLayout argument of the super constructor.
        sViewsWithIds.put(R.id.videoArea, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The LinearLayout at slot 7, kept here only so that executeBindings can switch its visibility
     * from videoType.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public AnchorCardVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 to 12, which mapBindings fills from the
        // inflated root before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AnchorCardVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable fields this binding can listen to, matching local ids 0
        // to 13 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 14
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView) bindings[11]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView) bindings[10]
            );
        // Clearing each tag once mapBindings has located the view leaves the view's tag free for
        // the app to use.
        this.anchorImg.setTag(null);
        this.anchorNick.setTag(null);
        // Slot 0 is the layout's root RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.time.setTag(null);
        this.videoComment.setTag(null);
        this.videoImg.setTag(null);
        this.videoLabel.setTag(null);
        this.videoPerson.setTag(null);
        this.videoTime.setTag(null);
        this.videoTitle.setTag(null);
        this.videoZan.setTag(null);
        // Links the root view to this binding, so that a later bind call on the same view can find
        // this instance.
        setRootTag(root);
        // Sets the 0x8000 bit, so the first executeBindings fills every view even before any model
        // is set. With no model every text and listener is null and videoType counts as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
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
        if (92 == variableId) {
            setAnchorVideoData((com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorVideoData(@Nullable com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorVideoViewModel AnchorVideoData) {
        this.mAnchorVideoData = AnchorVideoData;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnchorVideoDataVideoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAnchorVideoDataZanNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAnchorVideoDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAnchorVideoDataCommentNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAnchorVideoDataPresonNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAnchorVideoDataVideoTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAnchorVideoDataLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAnchorVideoDataVideoType((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeAnchorVideoDataVideoClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 9 :
                return onChangeAnchorVideoDataFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeAnchorVideoDataNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeAnchorVideoDataZanClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 12 :
                return onChangeAnchorVideoDataHasZan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeAnchorVideoDataTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the id the observable wrappers report when their value is replaced. Any other
     * id is ignored and returns false, so no rebind is scheduled. Returning true after setting bit
     * 0x1 makes the framework schedule a rebind.
     */
    private boolean onChangeAnchorVideoDataVideoUrl(androidx.databinding.ObservableField<java.lang.String> AnchorVideoDataVideoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorVideoDataZanNum(androidx.databinding.ObservableField<java.lang.String> AnchorVideoDataZanNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorVideoDataTitle(androidx.databinding.ObservableField<java.lang.String> AnchorVideoDataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorVideoDataCommentNum(androidx.databinding.ObservableField<java.lang.String> AnchorVideoDataCommentNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorVideoDataPresonNum(androidx.databinding.ObservableField<java.lang.String> AnchorVideoDataPresonNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorVideoDataVideoTime(androidx.databinding.ObservableField<java.lang.String> AnchorVideoDataVideoTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorVideoDataLabel(androidx.databinding.ObservableField<java.lang.String> AnchorVideoDataLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the videoType bit 0x80. The next executeBindings then recomputes both the visibility of
     * mboundView7 and that of videoTime.
     */
    private boolean onChangeAnchorVideoDataVideoType(androidx.databinding.ObservableInt AnchorVideoDataVideoType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorVideoDataVideoClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> AnchorVideoDataVideoClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorVideoDataFaceUrl(androidx.databinding.ObservableField<java.lang.String> AnchorVideoDataFaceUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorVideoDataNick(androidx.databinding.ObservableField<java.lang.String> AnchorVideoDataNick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorVideoDataZanClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> AnchorVideoDataZanClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of hasZan sets bit 0x1000, which later swaps only the left drawable of videoZan and
     * leaves its text alone.
     */
    private boolean onChangeAnchorVideoDataHasZan(androidx.databinding.ObservableBoolean AnchorVideoDataHasZan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorVideoDataTime(androidx.databinding.ObservableField<java.lang.String> AnchorVideoDataTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a change that arrives while views are
        // being written sets fresh bits and causes another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so a concurrent setAnchorVideoData cannot mix fields from two
        // models within one pass. A later call still leaves its own 0x4000 bit for the next pass.
        com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorVideoViewModel anchorVideoData = mAnchorVideoData;
        java.lang.String videoUrlValue = null;
        java.lang.String zanNumValue = null;
        java.lang.String titleValue = null;
        java.lang.String commentNumValue = null;
        java.lang.String presonNumValue = null;
        java.lang.String videoTimeValue = null;
        java.lang.String labelValue = null;
        // The default 0 equals View.VISIBLE, but these locals are only applied when the videoType
        // mask is set, which also computes them.
        int mboundView7Visibility = 0;
        int videoTimeVisibility = 0;
        android.view.View.OnClickListener videoClickListenerValue = null;
        java.lang.String faceUrlValue = null;
        java.lang.String nickValue = null;
        android.view.View.OnClickListener zanClickListenerValue = null;
        android.graphics.drawable.Drawable zanDrawable = null;
        java.lang.String timeValue = null;

        // 0xffff covers bits 0 to 15, which are every field bit plus the model and invalidate
        // bits. When none of them is set, every read is skipped.
        if ((dirtyFlags & 0xffffL) != 0) {

            // 0xc001 is 0x8000 | 0x4000 | 0x1: videoUrl is read again on invalidate all, on a new
            // model, or on a change of videoUrl itself. Each later mask follows the same pattern
            // with its own field bit.
            if ((dirtyFlags & 0xc001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> videoUrlField = null;
                if (anchorVideoData != null) {
                    videoUrlField = anchorVideoData.videoUrl;
                }
                // Moves the listener in slot 0 onto the current model's field. With a null field
                // the slot is unregistered, so a discarded model no longer triggers rebinds.
                updateRegistration(0, videoUrlField);
                if (videoUrlField != null) {
                    videoUrlValue = videoUrlField.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> zanNumField = null;
                if (anchorVideoData != null) {
                    zanNumField = anchorVideoData.zanNum;
                }
                updateRegistration(1, zanNumField);
                if (zanNumField != null) {
                    zanNumValue = zanNumField.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> titleField = null;
                if (anchorVideoData != null) {
                    titleField = anchorVideoData.title;
                }
                updateRegistration(2, titleField);
                if (titleField != null) {
                    titleValue = titleField.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> commentNumField = null;
                if (anchorVideoData != null) {
                    commentNumField = anchorVideoData.commentNum;
                }
                updateRegistration(3, commentNumField);
                if (commentNumField != null) {
                    commentNumValue = commentNumField.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> presonNumField = null;
                if (anchorVideoData != null) {
                    presonNumField = anchorVideoData.presonNum;
                }
                updateRegistration(4, presonNumField);
                if (presonNumField != null) {
                    presonNumValue = presonNumField.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> videoTimeField = null;
                if (anchorVideoData != null) {
                    videoTimeField = anchorVideoData.videoTime;
                }
                updateRegistration(5, videoTimeField);
                if (videoTimeField != null) {
                    videoTimeValue = videoTimeField.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> labelField = null;
                if (anchorVideoData != null) {
                    labelField = anchorVideoData.label;
                }
                updateRegistration(6, labelField);
                if (labelField != null) {
                    labelValue = labelField.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                androidx.databinding.ObservableInt videoTypeField = null;
                if (anchorVideoData != null) {
                    videoTypeField = anchorVideoData.videoType;
                }
                updateRegistration(7, videoTypeField);
                // Stays 0 when there is no model or no field. Then videoType is not 1, so
                // mboundView7 is shown and videoTime is hidden.
                int videoType = 0;
                if (videoTypeField != null) {
                    videoType = videoTypeField.get();
                }
                boolean isVideoTypeOne = videoType == 1;
                if((dirtyFlags & 0xc080L) != 0) {
                    if(isVideoTypeOne) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // video type 1 shows videoTime and hides mboundView7, any other type the reverse
                mboundView7Visibility = isVideoTypeOne ? android.view.View.GONE : android.view.View.VISIBLE;
                videoTimeVisibility = isVideoTypeOne ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                androidx.databinding.ObservableField<android.view.View.OnClickListener> videoClickListenerField = null;
                if (anchorVideoData != null) {
                    videoClickListenerField = anchorVideoData.videoClickListener;
                }
                updateRegistration(8, videoClickListenerField);
                if (videoClickListenerField != null) {
                    videoClickListenerValue = videoClickListenerField.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> faceUrlField = null;
                if (anchorVideoData != null) {
                    faceUrlField = anchorVideoData.faceUrl;
                }
                updateRegistration(9, faceUrlField);
                if (faceUrlField != null) {
                    faceUrlValue = faceUrlField.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> nickField = null;
                if (anchorVideoData != null) {
                    nickField = anchorVideoData.nick;
                }
                updateRegistration(10, nickField);
                if (nickField != null) {
                    nickValue = nickField.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                androidx.databinding.ObservableField<android.view.View.OnClickListener> zanClickListenerField = null;
                if (anchorVideoData != null) {
                    zanClickListenerField = anchorVideoData.zanClickListener;
                }
                updateRegistration(11, zanClickListenerField);
                if (zanClickListenerField != null) {
                    zanClickListenerValue = zanClickListenerField.get();
                }
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000: the liked icon is recomputed on invalidate all,
            // on a new model, or on a change of hasZan.
            if ((dirtyFlags & 0xd000L) != 0) {
                androidx.databinding.ObservableBoolean hasZanField = null;
                if (anchorVideoData != null) {
                    hasZanField = anchorVideoData.hasZan;
                }
                updateRegistration(12, hasZanField);
                boolean hasZan = false;
                if (hasZanField != null) {
                    hasZan = hasZanField.get();
                }
                if((dirtyFlags & 0xd000L) != 0) {
                    if(hasZan) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // The drawable is loaded through the videoZan view. For example, hasZan true gives
                // icon_liked, while false or no model gives icon_like.
                zanDrawable = hasZan ? getDrawableFromResource(this.videoZan, R.drawable.icon_liked) : getDrawableFromResource(this.videoZan, R.drawable.icon_like);
            }
            // 0xe000 is 0x8000 | 0x4000 | 0x2000: time is read again on invalidate all, on a new
            // model, or on a change of time.
            if ((dirtyFlags & 0xe000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> timeField = null;
                if (anchorVideoData != null) {
                    timeField = anchorVideoData.time;
                }
                updateRegistration(13, timeField);
                if (timeField != null) {
                    timeValue = timeField.get();
                }
            }
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // Passes a null Boolean as the third argument of the image helper, together with the
            // face URL, which may be null.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchorImg, faceUrlValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorNick, nickValue);
        }
        // Both visibilities are written under the videoType mask, so the two views always switch
        // together and never from different passes.
        if ((dirtyFlags & 0xc080L) != 0) {
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.videoTime.setVisibility(videoTimeVisibility);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoComment, commentNumValue);
            // Hands the same comment string to setVisibilityDependOnText right after it is set as
            // the text.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisibilityDependOnText(this.videoComment, commentNumValue);
        }
        // One listener from videoClickListener serves both the comment view and the video image. A
        // null value clears both listeners.
        if ((dirtyFlags & 0xc100L) != 0) {
            this.videoComment.setOnClickListener(videoClickListenerValue);
            this.videoImg.setOnClickListener(videoClickListenerValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.videoImg, videoUrlValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoLabel, labelValue);
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisibilityDependOnText(this.videoLabel, labelValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoPerson, presonNumValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTime, videoTimeValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, titleValue);
        }
        // The drawable is set under the hasZan mask 0xd000. The text and its visibility further
        // down use the zanNum mask 0xc002, so either can change alone.
        if ((dirtyFlags & 0xd000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.videoZan, zanDrawable);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoZan, zanNumValue);
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisibilityDependOnText(this.videoZan, zanNumValue);
        }
        // A null zanClickListener value removes the click listener from videoZan.
        if ((dirtyFlags & 0xc800L) != 0) {
            this.videoZan.setOnClickListener(zanClickListenerValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): AnchorVideoData.videoUrl
        flag 1 (0x2L): AnchorVideoData.zanNum
        flag 2 (0x4L): AnchorVideoData.title
        flag 3 (0x8L): AnchorVideoData.commentNum
        flag 4 (0x10L): AnchorVideoData.presonNum
        flag 5 (0x20L): AnchorVideoData.videoTime
        flag 6 (0x40L): AnchorVideoData.label
        flag 7 (0x80L): AnchorVideoData.videoType
        flag 8 (0x100L): AnchorVideoData.videoClickListener
        flag 9 (0x200L): AnchorVideoData.faceUrl
        flag 10 (0x400L): AnchorVideoData.nick
        flag 11 (0x800L): AnchorVideoData.zanClickListener
        flag 12 (0x1000L): AnchorVideoData.hasZan
        flag 13 (0x2000L): AnchorVideoData.time
        flag 14 (0x4000L): AnchorVideoData
        flag 15 (0x8000L): invalidate all
        flag 16 (0x10000L): AnchorVideoData.videoType != 1
        flag 17 (0x20000L): AnchorVideoData.videoType == 1
        flag 18 (0x40000L): !AnchorVideoData.hasZan
        flag 19 (0x80000L): AnchorVideoData.hasZan
        flag 20 (0x100000L): AnchorVideoData.videoType != 1
        flag 21 (0x200000L): AnchorVideoData.videoType == 1
    flag mapping end*/
}
