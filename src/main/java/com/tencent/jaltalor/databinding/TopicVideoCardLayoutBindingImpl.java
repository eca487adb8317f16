/*
 * Connects a topic video card layout to a TopicVideoViewModel and copies the model's observable
 * values into the card's views. A dirty mask has one bit for each of the model's eight
 * ObservableFields (bits 0–7), one for replacing the model (bit 8) and one for a full invalidation
 * (bit 9). setTopicVideo and the onChange handlers set bits and ask for a rebind. executeBindings
 * then takes the mask under the lock and clears it, re-registers and reads each field whose bit
 * group is set, and pushes the values to text views, image views and the image's click listener.
 * The constructor calls invalidateAll so that the first pass fills every view.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.video.TopicVideoViewModel;

public class TopicVideoCardLayoutBindingImpl extends TopicVideoCardLayoutBinding {

    /**
     * No included layouts, so mapBindings gets null and fills slots only from this layout's own
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 8, 9 and 10 of the array that mapBindings fills; slots 0 to 7
     * hold the views whose tags the constructor clears below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topic_video_card_icon, 8);
        sViewsWithIds.put(R.id.tx_ren, 9);
        sViewsWithIds.put(R.id.textsplit, 10);
    }
    /**
     * Root RelativeLayout in slot 0; it has no public field in the base class, so it is kept here
     * to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 7 view that shows the game name (see the 0x302 block in executeBindings); the base
     * class exposes no field for it.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView7;

    /**
     * 11 is the size of the bindings array, one slot for each index 0–10 used below.
     */
    public TopicVideoCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TopicVideoCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count and matches the eight registration ids 0–7 passed to
        // updateRegistration. The casts must follow the superclass constructor's parameter order,
        // so a slot that is moved in the layout mapping must be moved here as well.
        super(bindingComponent, root, 8
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            );
        // Once mapBindings has found the bound views, their tags are no longer needed and are
        // reset to null.
        this.anchorNick.setTag(null);
        this.imAnchorimg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.topicVideoCardImage.setTag(null);
        this.topicVideoCardLabel.setTag(null);
        this.topicVideoCardPersonNum.setTag(null);
        this.topicVideoCardTitle.setTag(null);
        // Links this binding to the root view so that later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // Sets bit 9 (0x200). Every mask tested in executeBindings includes 0x200, so the first
        // pass reads and applies all eight fields.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x200 rather than OR-ing it in; bit 9 alone is enough because
     * every field test also checks it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, so it stays true from a field change or model swap until
     * executeBindings has cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 51 is accepted and is routed to setTopicVideo; any other id returns false
     * and changes nothing. A non-null object of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setTopicVideo((TopicVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 8 (0x100). All eight field masks include 0x100, so the next pass re-reads every
     * field from the new model and moves each listener registration to it. A null model makes
     * every bound value null.
     */
    @Override
    public void setTopicVideo(@Nullable TopicVideoViewModel TopicVideo) {
        this.mTopicVideo = TopicVideo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 51 changed, and does so before the rebind
        // is requested.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * The localFieldId is the id given to updateRegistration in executeBindings, so case n must
     * stay in step with registration n. Returning true tells the base class that a rebind is
     * needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopicVideoLabel((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopicVideoGameName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTopicVideoAnchorUrl((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTopicVideoImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTopicVideoAnchorNick((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTopicVideoPersonNum((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTopicVideoTitle((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTopicVideoOnClickListener((ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so only that id is handled. Any other id returns
     * false and leaves the mask alone. Bit 0x1 drives the label text and its visibility.
     */
    private boolean onChangeTopicVideoLabel(ObservableField<java.lang.String> TopicVideoLabel, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the game-name text in the slot-7 view.
     */
    private boolean onChangeTopicVideoGameName(ObservableField<java.lang.String> TopicVideoGameName, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the anchor image URL.
     */
    private boolean onChangeTopicVideoAnchorUrl(ObservableField<java.lang.String> TopicVideoAnchorUrl, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the card image URL; it is separate from the click listener bit, so a URL
     * change does not re-set the listener.
     */
    private boolean onChangeTopicVideoImageUrl(ObservableField<java.lang.String> TopicVideoImageUrl, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the anchor nickname text.
     */
    private boolean onChangeTopicVideoAnchorNick(ObservableField<java.lang.String> TopicVideoAnchorNick, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the person-number text.
     */
    private boolean onChangeTopicVideoPersonNum(ObservableField<java.lang.String> TopicVideoPersonNum, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the title text.
     */
    private boolean onChangeTopicVideoTitle(ObservableField<java.lang.String> TopicVideoTitle, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the click listener on the card image.
     */
    private boolean onChangeTopicVideoOnClickListener(ObservableField<android.view.View.OnClickListener> TopicVideoOnClickListener, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first read the dirty fields and refresh their registrations, then apply
     * the values only to views whose bit group is set. For example, if only personNum changed
     * (0x20), only the person-number text is set again.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change that arrives during the
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicVideoLabelGet = null;
        java.lang.String topicVideoGameNameGet = null;
        java.lang.String topicVideoAnchorUrlGet = null;
        android.view.View.OnClickListener topicVideoOnClickListenerGet = null;
        java.lang.String topicVideoImageUrlGet = null;
        java.lang.String topicVideoAnchorNickGet = null;
        java.lang.String topicVideoPersonNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> topicVideoAnchorNick = null;
        java.lang.String topicVideoTitleGet = null;
        // The model is read once, so the whole pass works from one model even if setTopicVideo
        // runs at the same time.
        com.tencent.jaltalor.presentation.viewmodels.video.TopicVideoViewModel topicVideo = mTopicVideo;
        androidx.databinding.ObservableField<java.lang.String> topicVideoLabel = null;
        androidx.databinding.ObservableField<java.lang.String> topicVideoGameName = null;
        androidx.databinding.ObservableField<java.lang.String> topicVideoAnchorUrl = null;
        androidx.databinding.ObservableField<java.lang.String> topicVideoImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> topicVideoPersonNum = null;
        androidx.databinding.ObservableField<java.lang.String> topicVideoTitle = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> topicVideoOnClickListener = null;

        // 0x3ff covers all ten bits; when the mask is 0, no field is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is label (bit 0), model swap (bit 8) or full invalidation (bit 9). For
            // example, after setTopicVideo the mask is 0x100, and 0x100 & 0x301 is not 0, so the
            // label is re-read.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (topicVideo != null) {
                        // read TopicVideo.label
                        topicVideoLabel = topicVideo.label;
                    }
                    // This runs even when the field is null, so the listener on an old model's
                    // field is dropped and the new field, if any, reports later set() calls as
                    // local id 0.
                    updateRegistration(0, topicVideoLabel);


                    // If the model or its field is null, the text stays null and the label is
                    // cleared.
                    if (topicVideoLabel != null) {
                        // read TopicVideo.label.get()
                        topicVideoLabelGet = topicVideoLabel.get();
                    }
            }
            // The same pattern holds for each block below: the block's own bit plus 0x300,
            // registration id equal to the bit index, then a null-checked get().
            if ((dirtyFlags & 0x302L) != 0) {

                    if (topicVideo != null) {
                        // read TopicVideo.gameName
                        topicVideoGameName = topicVideo.gameName;
                    }
                    updateRegistration(1, topicVideoGameName);


                    if (topicVideoGameName != null) {
                        // read TopicVideo.gameName.get()
                        topicVideoGameNameGet = topicVideoGameName.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (topicVideo != null) {
                        // read TopicVideo.anchorUrl
                        topicVideoAnchorUrl = topicVideo.anchorUrl;
                    }
                    updateRegistration(2, topicVideoAnchorUrl);


                    if (topicVideoAnchorUrl != null) {
                        // read TopicVideo.anchorUrl.get()
                        topicVideoAnchorUrlGet = topicVideoAnchorUrl.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (topicVideo != null) {
                        // read TopicVideo.imageUrl
                        topicVideoImageUrl = topicVideo.imageUrl;
                    }
                    updateRegistration(3, topicVideoImageUrl);


                    if (topicVideoImageUrl != null) {
                        // read TopicVideo.imageUrl.get()
                        topicVideoImageUrlGet = topicVideoImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (topicVideo != null) {
                        // read TopicVideo.anchorNick
                        topicVideoAnchorNick = topicVideo.anchorNick;
                    }
                    updateRegistration(4, topicVideoAnchorNick);


                    if (topicVideoAnchorNick != null) {
                        // read TopicVideo.anchorNick.get()
                        topicVideoAnchorNickGet = topicVideoAnchorNick.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (topicVideo != null) {
                        // read TopicVideo.personNum
                        topicVideoPersonNum = topicVideo.personNum;
                    }
                    updateRegistration(5, topicVideoPersonNum);


                    if (topicVideoPersonNum != null) {
                        // read TopicVideo.personNum.get()
                        topicVideoPersonNumGet = topicVideoPersonNum.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (topicVideo != null) {
                        // read TopicVideo.title
                        topicVideoTitle = topicVideo.title;
                    }
                    updateRegistration(6, topicVideoTitle);


                    if (topicVideoTitle != null) {
                        // read TopicVideo.title.get()
                        topicVideoTitleGet = topicVideoTitle.get();
                    }
            }
            // The click listener uses bit 7 (0x80); a null listener is passed to
            // setOnClickListener as null.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (topicVideo != null) {
                        // read TopicVideo.onClickListener
                        topicVideoOnClickListener = topicVideo.onClickListener;
                    }
                    updateRegistration(7, topicVideoOnClickListener);


                    if (topicVideoOnClickListener != null) {
                        // read TopicVideo.onClickListener.get()
                        topicVideoOnClickListenerGet = topicVideoOnClickListener.get();
                    }
            }
        }
        // The second phase uses the same masks as the first, so each view is written only with a
        // value read in this pass.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorNick, topicVideoAnchorNickGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The third argument is passed as a null Boolean, the same as for the card image
            // below.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.imAnchorimg, topicVideoAnchorUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, topicVideoGameNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The card image receives both a click listener (0x380) and an image URL (0x308); each
            // is re-applied only when its own bits are set.
            this.topicVideoCardImage.setOnClickListener(topicVideoOnClickListenerGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.topicVideoCardImage, topicVideoImageUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Text and visibility are set under the same bit, so the visibility is worked out
            // again every time the label text changes, including when it becomes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicVideoCardLabel, topicVideoLabelGet);
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisibilityDependOnText(this.topicVideoCardLabel, topicVideoLabelGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicVideoCardPersonNum, topicVideoPersonNumGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicVideoCardTitle, topicVideoTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopicVideo.label
        flag 1 (0x2L): TopicVideo.gameName
        flag 2 (0x4L): TopicVideo.anchorUrl
        flag 3 (0x8L): TopicVideo.imageUrl
        flag 4 (0x10L): TopicVideo.anchorNick
        flag 5 (0x20L): TopicVideo.personNum
        flag 6 (0x40L): TopicVideo.title
        flag 7 (0x80L): TopicVideo.onClickListener
        flag 8 (0x100L): TopicVideo
        flag 9 (0x200L): null
    flag mapping end*/
}
