/*
 * Binds a vertical recommended-anchor list item: it pushes the anchor view model's observable
 * name, face URL, tag, description and followed flag into the item's views, and sends clicks on
 * the face image and the follow button to the dialog. Each change sets a bit in mDirtyFlags under
 * the instance lock, and requestRebind schedules executeBindings. executeBindings takes and clears
 * those bits, then refreshes only the views whose masks they hit. updateRegistration ties the five
 * ObservableFields to local ids 0–4, so their changes come back through onFieldChange as bits
 * 0x1–0x10.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

/**
 * Implements the click Listener so the two OnClickListener objects built in the constructor call
 * back into _internalCallbackOnClick with their source ids.
 */
public class RecommendAnchorItemVerticalBindingImpl extends RecommendAnchorItemVerticalBinding implements com.tencent.jaltalor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression; each value is the slot in the bindings
        // array that mapBindings fills, and the constructor hands slots 6, 7 and 8 to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anchor_face_layout, 6);
        sViewsWithIds.put(R.id.anchor_bg, 7);
        sViewsWithIds.put(R.id.anchor_desc_layout, 8);
    }
    /**
     * Bit set of pending work: 0x1–0x10 is one bit per observable field, 0x20 means the anchor was
     * replaced, 0x40 the dialog was replaced, and 0x100 means rebind everything. It starts at -1,
     * so every bit is set until invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView1;
    /**
     * Listener with source id 2, attached to the follow button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Listener with source id 1, attached to the face image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public RecommendAnchorItemVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0–5 are views that take bound values, and 6–8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecommendAnchorItemVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding watches, matching local ids 0–4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are reset only on the views that take bound values; the id-only views in slots 6–8
        // keep theirs.
        this.anchorDesc.setTag(null);
        this.anchorFollowBlackBg.setTag(null);
        this.anchorName.setTag(null);
        this.anchorTag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.tencent.jaltalor.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.tencent.jaltalor.generated.callback.OnClickListener(this, 1);
        // Sets 0x100 and schedules the first executeBindings, which is also the pass that attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is part of every mask in executeBindings,
                // so the individual bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x40 from setDialog, which triggers no
            // view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout has no variable for, so the caller can tell the
        // value was not taken.
        if (79 == variableId) {
            setAnchor((com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel) variable);
        }
        else if (129 == variableId) {
            setDialog((com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog) variable);
        }
        else if (123 == variableId) {
            setIsPortrait((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchor(@Nullable com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel Anchor) {
        this.mAnchor = Anchor;
        synchronized(this) {
            // 0x20 is part of every anchor mask (0x121, 0x122, 0x124, 0x128, 0x130), so a new
            // model refreshes all five fields and re-registers their observables.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id that setVariable maps to the anchor.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x40 is in no mask of executeBindings. The dialog is read only when a click arrives,
            // so no view changes here.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setIsPortrait(@Nullable java.lang.Boolean IsPortrait) {
        // Only stores the value: no dirty bit is set, and executeBindings does not read
        // mIsPortrait.
        this.mIsPortrait = IsPortrait;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; ids outside 0–4
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAnchorAnchorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAnchorFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAnchorIsFollowedAnchor((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAnchorAnchorTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAnchorAnchorDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnchorAnchorName(androidx.databinding.ObservableField<java.lang.String> AnchorAnchorName, int fieldId) {
        // Only fieldId 0, the notification for the whole value, marks bit 0x1. Any other id
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorFaceUrl(androidx.databinding.ObservableField<java.lang.String> AnchorFaceUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorIsFollowedAnchor(androidx.databinding.ObservableField<java.lang.Boolean> AnchorIsFollowedAnchor, int fieldId) {
        // Bit 0x4 drives the follow button's text, colour and background together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorAnchorTag(androidx.databinding.ObservableField<java.lang.String> AnchorAnchorTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorAnchorDesc(androidx.databinding.ObservableField<java.lang.String> AnchorAnchorDesc, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that lands while
            // views are being set marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String anchorAnchorNameGet = null;
        com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel anchor = mAnchor;
        java.lang.Boolean anchorIsFollowedAnchorGet = null;
        boolean anchorIsFollowed = false;
        java.lang.String anchorFaceUrlGet = null;
        com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog dialog = mDialog;
        androidx.databinding.ObservableField<java.lang.String> anchorAnchorName = null;
        androidx.databinding.ObservableField<java.lang.String> anchorFaceUrl = null;
        java.lang.String anchorFollowText = null;
        int anchorFollowTextColor = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> anchorIsFollowedAnchor = null;
        androidx.databinding.ObservableField<java.lang.String> anchorAnchorTag = null;
        java.lang.String anchorAnchorTagGet = null;
        android.graphics.drawable.Drawable anchorFollowBackground = null;
        androidx.databinding.ObservableField<java.lang.String> anchorAnchorDesc = null;
        java.lang.String anchorAnchorDescGet = null;

        // 0x13f is 0x100, 0x20 and bits 0x1–0x10, which covers every reason to re-read the anchor.
        // It leaves out 0x40, so a dialog-only change skips all reads.
        if ((dirtyFlags & 0x13fL) != 0) {


            // Example: a name change gives dirtyFlags 0x1. 0x1 & 0x121 is nonzero, so this block
            // and the name setText run. 0x1 & 0x122 is zero, so the face image is not reloaded.
            if ((dirtyFlags & 0x121L) != 0) {
                    // read anchor.anchorName
                    anchorAnchorName = (anchor != null) ? anchor.anchorName : null;
                    // Points local id 0 at the current observable so its later changes reach
                    // onChangeAnchorAnchorName, and the field of a replaced anchor is no longer
                    // the one watched.
                    updateRegistration(0, anchorAnchorName);


                    if (anchorAnchorName != null) {
                        // read anchor.anchorName.get()
                        anchorAnchorNameGet = anchorAnchorName.get();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                    // read anchor.faceUrl
                    anchorFaceUrl = (anchor != null) ? anchor.faceUrl : null;
                    updateRegistration(1, anchorFaceUrl);


                    if (anchorFaceUrl != null) {
                        // read anchor.faceUrl.get()
                        anchorFaceUrlGet = anchorFaceUrl.get();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                    // read anchor.isFollowedAnchor
                    anchorIsFollowedAnchor = (anchor != null) ? anchor.isFollowedAnchor : null;
                    updateRegistration(2, anchorIsFollowedAnchor);


                    // A null anchor, field or value leaves anchorIsFollowedAnchorGet null, which
                    // safeUnbox turns into false. The button then shows the not-followed text, a
                    // white colour and white_min_btn_blackbg.
                    if (anchorIsFollowedAnchor != null) {
                        // read anchor.isFollowedAnchor.get()
                        anchorIsFollowedAnchorGet = anchorIsFollowedAnchor.get();
                    }


                    // read anchor.isFollowedAnchor.get()
                    anchorIsFollowed = androidx.databinding.ViewDataBinding.safeUnbox(anchorIsFollowedAnchorGet);
                if((dirtyFlags & 0x124L) != 0) {
                    if(anchorIsFollowed) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read anchor.isFollowedAnchor.get() ? @color/common_content_item_bg_pressed_color : @color/white
                    anchorFollowTextColor = (anchorIsFollowed) ? getColorFromResource(this.anchorFollowBlackBg, R.color.common_content_item_bg_pressed_color) : getColorFromResource(this.anchorFollowBlackBg, R.color.white);
                    // read anchor.isFollowedAnchor.get() ? @string/recommend_followed_anchor : @string/recommend_follow_anchor
                    anchorFollowText = (anchorIsFollowed) ? this.anchorFollowBlackBg.getResources().getString(R.string.recommend_followed_anchor) : this.anchorFollowBlackBg.getResources().getString(R.string.recommend_follow_anchor);
                    // read anchor.isFollowedAnchor.get() ? @drawable/white_min_btn_disable_blackbg : @drawable/white_min_btn_blackbg
                    anchorFollowBackground = (anchorIsFollowed) ? getDrawableFromResource(this.anchorFollowBlackBg, R.drawable.white_min_btn_disable_blackbg) : getDrawableFromResource(this.anchorFollowBlackBg, R.drawable.white_min_btn_blackbg);
            }
            if ((dirtyFlags & 0x128L) != 0) {
                    // read anchor.anchorTag
                    anchorAnchorTag = (anchor != null) ? anchor.anchorTag : null;
                    updateRegistration(3, anchorAnchorTag);


                    if (anchorAnchorTag != null) {
                        // read anchor.anchorTag.get()
                        anchorAnchorTagGet = anchorAnchorTag.get();
                    }
            }
            // Runs on a description change or a new anchor; a null anchor leaves the description
            // text null.
            if ((dirtyFlags & 0x130L) != 0) {

                        // read anchor.anchorDesc
                        anchorAnchorDesc = (anchor != null) ? anchor.anchorDesc : null;
                    updateRegistration(4, anchorAnchorDesc);


                        if (anchorAnchorDesc != null) {
                            // read anchor.anchorDesc.get()
                            anchorAnchorDescGet = anchorAnchorDesc.get();
                        }
            }
        }
        // Each view is written only when its mask is hit, using the values computed above; a
        // cleared anchor passes null text.
        if ((dirtyFlags & 0x130L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorDesc, anchorAnchorDescGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // The follow button's background, text and colour change together under the
            // followed-flag mask.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.anchorFollowBlackBg, anchorFollowBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorFollowBlackBg, anchorFollowText);
            this.anchorFollowBlackBg.setTextColor(anchorFollowTextColor);
        }
        // Only a full invalidation attaches the listeners. They never need replacing, because the
        // dialog and anchor are looked up at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.anchorFollowBlackBg.setOnClickListener(mCallback13);
            this.mboundView1.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorName, anchorAnchorNameGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorTag, anchorAnchorTagGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Loads the face image from the URL string, with null passed as the third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView1, anchorFaceUrlGet, (java.lang.Boolean) null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog dialog = mDialog;
        // anchor
        com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel anchor = mAnchor;



        // mDialog and mAnchor are read when the click happens, so the latest values are used
        // without a rebind. With no dialog the click is dropped, and the anchor is passed on even
        // when it is null.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    // sourceId 1 comes from mCallback12, attached to the face image mboundView1.
                    dialog.onClickAnchorFace(callbackArg_0, anchor);
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    // sourceId 2 comes from mCallback13, attached to the follow button.
                    dialog.onClickFollowAnchor(callbackArg_0, anchor);
                }
                break;
            }
        }
    }
}
