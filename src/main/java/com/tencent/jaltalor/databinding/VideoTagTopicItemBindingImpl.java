/*
 * Binds one topic card's views to a VideoTagTopicViewModel, whose seven observable fields feed
 * five text views, one image view and the label's visibility. Changes arrive three ways:
 * setTopicDetail replacing the model, onFieldChange reporting that one observable changed, or
 * invalidateAll. Each way ORs or sets a bit in mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later takes and clears those bits, rereads only the fields whose mask is
 * hit, moves listener registrations to the current observables and writes the results to the
 * views. Each view's mask combines its own field bit with the model bit 0x80 and the full-refresh
 * bit 0x100.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class VideoTagTopicItemBindingImpl extends VideoTagTopicItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions: topic_container goes to slot 7 and
        // topic_title_layout to slot 8 of the nine-slot array built in the constructor, leaving
        // slots 0 to 6 to the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topic_container, 7);
        sViewsWithIds.put(R.id.topic_title_layout, 8);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public VideoTagTopicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one for each view index 0 to 8 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoTagTopicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching registration ids 0 to 6 used by
        // updateRegistration and onFieldChange; the argument order must match the base
        // constructor's parameters.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on each of the seven bound views once mapBindings has placed it in its
        // slot.
        this.tagLabel.setTag(null);
        this.tagTitle.setTag(null);
        this.topicDesc.setTag(null);
        this.topicImage.setTag(null);
        this.topicRoot.setTag(null);
        this.videoNum.setTag(null);
        this.watchNum.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views are set even if setTopicDetail is never
        // called; with a null model every text is null and the label is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is in every view mask, so it alone forces every
                // field to be reread and any pending field bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 157 is the id this class also passes to notifyPropertyChanged for topicDetail; any other
        // id returns false and leaves the model unchanged.
        if (157 == variableId) {
            setTopicDetail((com.tencent.jaltalor.presentation.viewmodels.video.topic.VideoTagTopicViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTopicDetail(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.topic.VideoTagTopicViewModel TopicDetail) {
        this.mTopicDetail = TopicDetail;
        synchronized(this) {
            // Bit 0x80 is in every view mask, so a new model, or null, refreshes all seven view
            // properties and moves every listener registration to the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 watchNum, 1
        // videoNum, 2 topicTitle, 3 labelVisible, 4 topicDesc, 5 videoImage, 6 label; each handler
        // sets bit 1 shifted left by its slot, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicDetailWatchNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopicDetailVideoNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTopicDetailTopicTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTopicDetailLabelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeTopicDetailTopicDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTopicDetailVideoImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTopicDetailLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeTopicDetailWatchNum(androidx.databinding.ObservableField<java.lang.String> TopicDetailWatchNum, int fieldId) {
        // Any other fieldId leaves the flags unchanged and returns false, so only a whole-value
        // change is reported as needing a rebind; the handlers below follow the same rule for
        // their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicDetailVideoNum(androidx.databinding.ObservableField<java.lang.String> TopicDetailVideoNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicDetailTopicTitle(androidx.databinding.ObservableField<java.lang.String> TopicDetailTopicTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicDetailLabelVisible(androidx.databinding.ObservableField<java.lang.Boolean> TopicDetailLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicDetailTopicDesc(androidx.databinding.ObservableField<java.lang.String> TopicDetailTopicDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicDetailVideoImage(androidx.databinding.ObservableField<java.lang.String> TopicDetailVideoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopicDetailLabel(androidx.databinding.ObservableField<java.lang.String> TopicDetailLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model reference is read once into a local, so every section of this pass uses the
        // same model even if setTopicDetail runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.video.topic.VideoTagTopicViewModel topicDetail = mTopicDetail;
        androidx.databinding.ObservableField<java.lang.String> topicDetailWatchNum = null;
        java.lang.String topicDetailWatchNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> topicDetailVideoNum = null;
        java.lang.String topicDetailVideoNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> topicDetailTopicTitle = null;
        java.lang.String topicDetailTopicTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> topicDetailLabelVisible = null;
        java.lang.Boolean topicDetailLabelVisibleGet = null;
        boolean topicDetailLabelVisibleSafeUnbox = false;
        int topicDetailLabelVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> topicDetailTopicDesc = null;
        java.lang.String topicDetailTopicDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> topicDetailVideoImage = null;
        java.lang.String topicDetailVideoImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> topicDetailLabel = null;
        java.lang.String topicDetailLabelGet = null;

        // 0x1ff covers bits 0 to 8, every source of change; for example, if only the label
        // observable fired (0x40), only the 0x1c0 sections match, so just label is reread and only
        // tagLabel's text is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (topicDetail != null) {
                        // read topicDetail.watchNum
                        topicDetailWatchNum = topicDetail.getWatchNum();
                    }
                    // Runs even when the observable is null, so a null model or field drops the
                    // old listener in slot 0; slot numbers here must match the cases in
                    // onFieldChange.
                    updateRegistration(0, topicDetailWatchNum);


                    if (topicDetailWatchNum != null) {
                        // read topicDetail.watchNum.get()
                        topicDetailWatchNumGet = topicDetailWatchNum.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (topicDetail != null) {
                        // read topicDetail.videoNum
                        topicDetailVideoNum = topicDetail.getVideoNum();
                    }
                    updateRegistration(1, topicDetailVideoNum);


                    if (topicDetailVideoNum != null) {
                        // read topicDetail.videoNum.get()
                        topicDetailVideoNumGet = topicDetailVideoNum.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (topicDetail != null) {
                        // read topicDetail.topicTitle
                        topicDetailTopicTitle = topicDetail.getTopicTitle();
                    }
                    updateRegistration(2, topicDetailTopicTitle);


                    if (topicDetailTopicTitle != null) {
                        // read topicDetail.topicTitle.get()
                        topicDetailTopicTitleGet = topicDetailTopicTitle.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (topicDetail != null) {
                        // read topicDetail.labelVisible
                        topicDetailLabelVisible = topicDetail.getLabelVisible();
                    }
                    updateRegistration(3, topicDetailLabelVisible);


                    if (topicDetailLabelVisible != null) {
                        // read topicDetail.labelVisible.get()
                        topicDetailLabelVisibleGet = topicDetailLabelVisible.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model or an empty
                    // labelVisible hides the label with GONE rather than throwing on unboxing.
                    topicDetailLabelVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(topicDetailLabelVisibleGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(topicDetailLabelVisibleSafeUnbox) {
                            // 0x400 records the VISIBLE branch and 0x200 the GONE branch, in the
                            // local copy only.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read topicDetail.labelVisible ? View.VISIBLE : View.GONE
                    topicDetailLabelVisibleViewVISIBLEViewGONE = ((topicDetailLabelVisibleSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (topicDetail != null) {
                        // read topicDetail.topicDesc
                        topicDetailTopicDesc = topicDetail.getTopicDesc();
                    }
                    updateRegistration(4, topicDetailTopicDesc);


                    if (topicDetailTopicDesc != null) {
                        // read topicDetail.topicDesc.get()
                        topicDetailTopicDescGet = topicDetailTopicDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (topicDetail != null) {
                        // read topicDetail.videoImage
                        topicDetailVideoImage = topicDetail.getVideoImage();
                    }
                    updateRegistration(5, topicDetailVideoImage);


                    if (topicDetailVideoImage != null) {
                        // read topicDetail.videoImage.get()
                        topicDetailVideoImageGet = topicDetailVideoImage.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (topicDetail != null) {
                        // read topicDetail.label
                        topicDetailLabel = topicDetail.getLabel();
                    }
                    updateRegistration(6, topicDetailLabel);


                    if (topicDetailLabel != null) {
                        // read topicDetail.label.get()
                        topicDetailLabelGet = topicDetailLabel.get();
                    }
            }
        }
        // View writes come after all reads, and each uses the same mask as its read section, so a
        // view is touched only when its value was recomputed and otherwise keeps its last value.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagLabel, topicDetailLabelGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Text and visibility of tagLabel follow separate masks, 0x1c0 and 0x188, so a
            // labelVisible change leaves the label's text alone.
            this.tagLabel.setVisibility(topicDetailLabelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTitle, topicDetailTopicTitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicDesc, topicDetailTopicDescGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The image URL goes through the app helper setImgUrlStr rather than a text adapter; a
            // null model or field passes a null URL.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.topicImage, topicDetailVideoImageGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoNum, topicDetailVideoNumGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchNum, topicDetailWatchNumGet);
        }
    }
    //flag mapping
        // flag 0 (0x1L): topicDetail.watchNum
        // flag 1 (0x2L): topicDetail.videoNum
        // flag 2 (0x4L): topicDetail.topicTitle
        // flag 3 (0x8L): topicDetail.labelVisible
        // flag 4 (0x10L): topicDetail.topicDesc
        // flag 5 (0x20L): topicDetail.videoImage
        // flag 6 (0x40L): topicDetail.label
        // flag 7 (0x80L): topicDetail
        // flag 8 (0x100L): null
        // flag 9 (0x200L): topicDetail.labelVisible ? View.VISIBLE : View.GONE
        // flag 10 (0x400L): topicDetail.labelVisible ? View.VISIBLE : View.GONE
    // end
}
