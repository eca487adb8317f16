/*
 * Binds a vertical recommended-anchor list item to a RecommendAnchorViewModel and a
 * RecommendAnchorDialog. It writes the anchor's observable name, face URL, tag, description and
 * followed state into the item's views, and sends face and follow-button clicks back to the
 * dialog. Setters and observable-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. Clicks go through two listener objects that call _internalCallbackOnClick with a
 * source id, and that method reads the current dialog and anchor when the click happens.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class RecommendAnchorItemPortraitVerticalBindingImpl extends RecommendAnchorItemPortraitVerticalBinding implements com.tencent.jaltalor.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of three views to their slots 6, 7 and 8 in the bindings array. These views are
     * found by id and are never written in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anchor_face_layout, 6);
        sViewsWithIds.put(R.id.anchor_bg, 7);
        sViewsWithIds.put(R.id.anchor_desc_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The face image in slot 1: it receives the face URL and the face-click listener.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 (source id 1) serves the face image and mCallback3 (source id 2) the follow
     * button. Both are built once in the constructor and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public RecommendAnchorItemPortraitVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array, indices 0 to 8, from the layout's
        // binding tags and the sViewsWithIds table, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecommendAnchorItemPortraitVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count: one slot for each observable field of the anchor that
        // executeBindings registers, ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings has already used these tags to place the views in the array, so they are
        // cleared; setRootTag then lets the binding be looked up from the root view.
        this.anchorDesc.setTag(null);
        this.anchorFollowWhiteBg.setTag(null);
        this.anchorName.setTag(null);
        this.anchorTag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.tencent.jaltalor.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.tencent.jaltalor.generated.callback.OnClickListener(this, 2);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with 0x100 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x100 alone matches every mask tested in
                // executeBindings, so all views and both click listeners get set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the dialog bit 0x40 that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 and 129 are the ids setAnchor and setDialog also pass to notifyPropertyChanged. Any
        // unknown id returns false, telling the caller this layout has no such variable.
        if (79 == variableId) {
            setAnchor((com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel) variable);
        }
        else if (129 == variableId) {
            setDialog((com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog) variable);
        }
        else if (123 == variableId) {
            setIsPortrait((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchor(@Nullable com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel Anchor) {
        // A new anchor sets 0x20, which lies in every per-field mask. The next pass therefore
        // re-reads and re-registers all five observable fields from the new anchor, which replaces
        // the listeners on the old one.
        this.mAnchor = Anchor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog Dialog) {
        // The dialog bit 0x40 is outside mask 0x13f and every view mask, so a new dialog changes
        // no view; clicks read mDialog at the moment they happen.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setIsPortrait(@Nullable Boolean IsPortrait) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // reads nothing from it.
        this.mIsPortrait = IsPortrait;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 name, 1 face
        // URL, 2 followed state, 3 tag, 4 description. Returning true asks for a rebind.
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
        // fieldId 0 is how ObservableField.set reports that the whole value changed. Any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each of these handlers works like the name handler, setting its own bit (0x2, 0x4, 0x8,
     * 0x10) that matches its slot in onFieldChange.
     */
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
        // The bits are copied and cleared under the lock before any view work. A change that
        // arrives during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFollowedAnchorGet = false;
        java.lang.String followBtnTextJavaLangObject = null;
        com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel anchor = mAnchor;
        java.lang.String anchorAnchorDescGet = null;
        android.graphics.drawable.Drawable followBtnBgGetApplicationCon = null;
        java.lang.String anchorAnchorTagGet = null;
        java.lang.String anchorFaceUrlGet = null;
        com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog dialog = mDialog;
        java.lang.String anchorAnchorNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> anchorAnchorName = null;
        androidx.databinding.ObservableField<java.lang.String> anchorFaceUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> anchorIsFollowedAnchor = null;
        androidx.databinding.ObservableField<java.lang.String> anchorAnchorTag = null;
        androidx.databinding.ObservableField<java.lang.String> anchorAnchorDesc = null;
        int followBtnTextColor = 0;

        // 0x13f is the five field bits plus anchor 0x20 plus full rebind 0x100. When only the
        // dialog bit 0x40 is set, all reads are skipped.
        if ((dirtyFlags & 0x13fL) != 0) {


            // Each block tests its own field bit plus 0x20 and 0x100. For example, a name change
            // gives dirty 0x1, so only this block runs (0x1 & 0x121 is nonzero) and only
            // anchorName's text is set. A new anchor gives 0x20, which runs all five blocks.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (anchor != null) {
                        // read anchor.anchorName
                        anchorAnchorName = anchor.anchorName;
                    }
                    // Watches slot 0 so later changes to this field come back through
                    // onFieldChange. With a null anchor, null is registered, which drops the watch
                    // on the previous field.
                    updateRegistration(0, anchorAnchorName);


                    // With a null anchor or field the value stays null and is still written, so
                    // the name view gets null text.
                    if (anchorAnchorName != null) {
                        // read anchor.anchorName.get()
                        anchorAnchorNameGet = anchorAnchorName.get();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (anchor != null) {
                        // read anchor.faceUrl
                        anchorFaceUrl = anchor.faceUrl;
                    }
                    updateRegistration(1, anchorFaceUrl);


                    if (anchorFaceUrl != null) {
                        // read anchor.faceUrl.get()
                        anchorFaceUrlGet = anchorFaceUrl.get();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (anchor != null) {
                        // read anchor.isFollowedAnchor
                        anchorIsFollowedAnchor = anchor.isFollowedAnchor;
                    }
                    // Slot 2 watches the followed state. A null field or value unboxes to false,
                    // so the button then shows the not-followed text, color and golden background.
                    updateRegistration(2, anchorIsFollowedAnchor);


                    // read anchor.isFollowedAnchor.get(), a missing value counts as false
                    isFollowedAnchorGet = androidx.databinding.ViewDataBinding.safeUnbox(anchorIsFollowedAnchor != null ? anchorIsFollowedAnchor.get() : null);
                if((dirtyFlags & 0x124L) != 0) {
                    if(isFollowedAnchorGet) {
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
                    // read anchor.isFollowedAnchor.get() ? @color/third_level_text_color : @color/button_default_txt_color
                    followBtnTextColor = (isFollowedAnchorGet) ? getColorFromResource(anchorFollowWhiteBg, R.color.third_level_text_color) : getColorFromResource(anchorFollowWhiteBg, R.color.button_default_txt_color);
                    // read anchor.isFollowedAnchor.get() ? @string/recommend_followed_anchor : @string/recommend_follow_anchor
                    followBtnTextJavaLangObject = (isFollowedAnchorGet) ? anchorFollowWhiteBg.getResources().getString(R.string.recommend_followed_anchor) : anchorFollowWhiteBg.getResources().getString(R.string.recommend_follow_anchor);
                    // read anchor.isFollowedAnchor.get() ? @drawable/white_min_btn_disable_bg : @drawable/golden_min_btn_bg
                    followBtnBgGetApplicationCon = (isFollowedAnchorGet) ? getDrawableFromResource(anchorFollowWhiteBg, R.drawable.white_min_btn_disable_bg) : getDrawableFromResource(anchorFollowWhiteBg, R.drawable.golden_min_btn_bg);
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (anchor != null) {
                        // read anchor.anchorTag
                        anchorAnchorTag = anchor.anchorTag;
                    }
                    updateRegistration(3, anchorAnchorTag);


                    if (anchorAnchorTag != null) {
                        // read anchor.anchorTag.get()
                        anchorAnchorTagGet = anchorAnchorTag.get();
                    }
            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (anchor != null) {
                        // read anchor.anchorDesc
                        anchorAnchorDesc = anchor.anchorDesc;
                    }
                    updateRegistration(4, anchorAnchorDesc);


                    if (anchorAnchorDesc != null) {
                        // read anchor.anchorDesc.get()
                        anchorAnchorDescGet = anchorAnchorDesc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x130L) != 0) {

            // Each view write tests the same mask as its read above, so a view is touched only
            // when its value was recomputed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorDesc, anchorAnchorDescGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // Background, text and text color are set together because all three come from the one
            // followed flag.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.anchorFollowWhiteBg, followBtnBgGetApplicationCon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorFollowWhiteBg, followBtnTextJavaLangObject);
            this.anchorFollowWhiteBg.setTextColor(followBtnTextColor);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listeners depend on no variable, so they are attached only on a full rebind,
            // normally once after construction.
            this.anchorFollowWhiteBg.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorName, anchorAnchorNameGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorTag, anchorAnchorTagGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Hands the face URL, which may be null, to the image helper for the face view.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView1, anchorFaceUrlGet, (java.lang.Boolean) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listeners built in the constructor: 2 is the follow button, 1
        // the face image. Each case reads mDialog and mAnchor at click time and does nothing when
        // no dialog is set. The anchor is passed on even if it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog dialog = mDialog;
                // anchor
                com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel anchor = mAnchor;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.onClickFollowAnchor(callbackArg_0, anchor);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog dialog = mDialog;
                // anchor
                com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel anchor = mAnchor;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.onClickAnchorFace(callbackArg_0, anchor);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: anchor.anchorName
        0x2L: anchor.faceUrl
        0x4L: anchor.isFollowedAnchor
        0x8L: anchor.anchorTag
        0x10L: anchor.anchorDesc
        0x20L: anchor
        0x40L: dialog
        0x100L: full rebind
    */
}
