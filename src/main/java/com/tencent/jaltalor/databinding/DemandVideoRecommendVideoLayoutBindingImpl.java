/*
 * Fills the recommended-video views from a DemandVideoRecommendVideoViewModel and keeps them in
 * step with six ObservableFields on it. All pending work is held in one long of dirty bits: 0x1
 * through 0x20 mark the six fields, 0x40 marks a newly set model, and 0x80 marks a full
 * invalidation. Setting the model or changing a field sets a bit and leads to a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers listeners on the
 * fields it reads, and writes only to the views whose bits are set.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoRecommendVideoViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView;

public class DemandVideoRecommendVideoLayoutBindingImpl extends DemandVideoRecommendVideoLayoutBinding  {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // video_num_root goes to slot 6 and line to slot 7, which matches the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.video_num_root, 6);
        sViewsWithIds.put(R.id.line, 7);
    }

    public DemandVideoRecommendVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8: slots 0 to 5 hold the views with expressions, and slots
        // 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DemandVideoRecommendVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, one for each ObservableField registered in executeBindings under ids 0
        // to 5.
        super(bindingComponent, root, 6
            , (View) bindings[7]
            , (BaseTextView) bindings[5]
            , (JaltaLorDraweeView) bindings[1]
            , (LinearLayout) bindings[6]
            , (BaseTextView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (JaltalorTextView) bindings[2]
            , (BaseTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the views carry no
        // leftover tags.
        this.videoAnchorName.setTag(null);
        this.videoCover.setTag(null);
        this.videoPlayNum.setTag(null);
        this.videoRoot.setTag(null);
        this.videoTime.setTag(null);
        this.videoTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first pass to read every field and write every view, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which loses nothing: 0x80 is part of every mask in
                // executeBindings (0xc1 through 0xe0), so all six views are refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 86 is known here, the same id that setRecommendVideoViewModel notifies; any
        // other id returns false. A value of the wrong type fails at the cast.
        if (86 == variableId) {
            setRecommendVideoViewModel((DemandVideoRecommendVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendVideoViewModel(@Nullable DemandVideoRecommendVideoViewModel RecommendVideoViewModel) {
        this.mRecommendVideoViewModel = RecommendVideoViewModel;
        synchronized(this) {
            // 0x40 is part of every view mask too, so a new model re-reads all six fields and
            // moves every listener to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Announces the change to property listeners before the rebind is requested.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, and each case sets bit 1 << id; for
        // example, id 3 (anchor name) sets 0x8. A true return tells ViewDataBinding to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendVideoViewModelMVideoTime((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecommendVideoViewModelMVideoTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecommendVideoViewModelMVideoCoverUrl((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecommendVideoViewModelMVideoAnchorName((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRecommendVideoViewModelOnClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeRecommendVideoViewModelMVideoPlayNum((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendVideoViewModelMVideoTime(ObservableField<java.lang.String> RecommendVideoViewModelMVideoTime, int fieldId) {
        // ObservableField reports a change of its whole value as fieldId 0; other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendVideoViewModelMVideoTitle(ObservableField<java.lang.String> RecommendVideoViewModelMVideoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendVideoViewModelMVideoCoverUrl(ObservableField<java.lang.String> RecommendVideoViewModelMVideoCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendVideoViewModelMVideoAnchorName(ObservableField<java.lang.String> RecommendVideoViewModelMVideoAnchorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendVideoViewModelOnClickListener(ObservableField<View.OnClickListener> RecommendVideoViewModelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendVideoViewModelMVideoPlayNum(ObservableField<java.lang.String> RecommendVideoViewModelMVideoPlayNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change made while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recommendVideoViewModelMVideoTimeGet = null;
        java.lang.String recommendVideoViewModelMVideoTitleGet = null;
        java.lang.String recommendVideoViewModelMVideoCoverUrlGet = null;
        // The model is read once so that a single pass never mixes values from two models.
        DemandVideoRecommendVideoViewModel recommendVideoViewModel = mRecommendVideoViewModel;
        java.lang.String recommendVideoViewModelMVideoAnchorNameGet = null;
        View.OnClickListener recommendVideoViewModelOnClickListenerGet = null;
        java.lang.String recommendVideoViewModelMVideoPlayNumGet = null;

        // 0xff covers all eight bits, so the whole read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: a title change alone sets 0x2; 0xc1 & 0x2 is 0, so the time is not read,
            // while 0xc2 & 0x2 is 0x2, so the title block runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<java.lang.String> recommendVideoViewModelMVideoTime = null;
                    if (recommendVideoViewModel != null) {
                        recommendVideoViewModelMVideoTime = recommendVideoViewModel.mVideoTime;
                    }
                    // Moves the listener for slot 0 onto the current field, or removes it when the
                    // field or model is null, so fields of an old model no longer trigger rebinds.
                    updateRegistration(0, recommendVideoViewModelMVideoTime);
                    // With no model or no field the value stays null, and null is what the view
                    // receives.
                    if (recommendVideoViewModelMVideoTime != null) {
                        recommendVideoViewModelMVideoTimeGet = recommendVideoViewModelMVideoTime.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<java.lang.String> recommendVideoViewModelMVideoTitle = null;
                    if (recommendVideoViewModel != null) {
                        recommendVideoViewModelMVideoTitle = recommendVideoViewModel.mVideoTitle;
                    }
                    updateRegistration(1, recommendVideoViewModelMVideoTitle);
                    if (recommendVideoViewModelMVideoTitle != null) {
                        recommendVideoViewModelMVideoTitleGet = recommendVideoViewModelMVideoTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<java.lang.String> recommendVideoViewModelMVideoCoverUrl = null;
                    if (recommendVideoViewModel != null) {
                        recommendVideoViewModelMVideoCoverUrl = recommendVideoViewModel.mVideoCoverUrl;
                    }
                    updateRegistration(2, recommendVideoViewModelMVideoCoverUrl);
                    if (recommendVideoViewModelMVideoCoverUrl != null) {
                        recommendVideoViewModelMVideoCoverUrlGet = recommendVideoViewModelMVideoCoverUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<java.lang.String> recommendVideoViewModelMVideoAnchorName = null;
                    if (recommendVideoViewModel != null) {
                        recommendVideoViewModelMVideoAnchorName = recommendVideoViewModel.mVideoAnchorName;
                    }
                    updateRegistration(3, recommendVideoViewModelMVideoAnchorName);
                    if (recommendVideoViewModelMVideoAnchorName != null) {
                        recommendVideoViewModelMVideoAnchorNameGet = recommendVideoViewModelMVideoAnchorName.get();
                    }
            }
            // A null listener here clears the root's click handler when the model or its listener
            // is absent.
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<View.OnClickListener> recommendVideoViewModelOnClickListener = null;
                    if (recommendVideoViewModel != null) {
                        recommendVideoViewModelOnClickListener = recommendVideoViewModel.onClickListener;
                    }
                    updateRegistration(4, recommendVideoViewModelOnClickListener);
                    if (recommendVideoViewModelOnClickListener != null) {
                        recommendVideoViewModelOnClickListenerGet = recommendVideoViewModelOnClickListener.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<java.lang.String> recommendVideoViewModelMVideoPlayNum = null;
                    if (recommendVideoViewModel != null) {
                        recommendVideoViewModelMVideoPlayNum = recommendVideoViewModel.mVideoPlayNum;
                    }
                    updateRegistration(5, recommendVideoViewModelMVideoPlayNum);
                    if (recommendVideoViewModelMVideoPlayNum != null) {
                        recommendVideoViewModelMVideoPlayNumGet = recommendVideoViewModelMVideoPlayNum.get();
                    }
            }
        }
        // Each write below uses the same mask as its read above, so a view is only written in a
        // pass that also fetched its value.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.videoAnchorName, recommendVideoViewModelMVideoAnchorNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The cover URL is handed to DataBindingHelperKt.setImgUrlStr with a null Boolean as
            // its third argument.
            DataBindingHelperKt.setImgUrlStr(this.videoCover, recommendVideoViewModelMVideoCoverUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.videoPlayNum, recommendVideoViewModelMVideoPlayNumGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The click listener is set on the whole row root, not on a single child view.
            this.videoRoot.setOnClickListener(recommendVideoViewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.videoTime, recommendVideoViewModelMVideoTimeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.videoTitle, recommendVideoViewModelMVideoTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
