/*
 * Binds a horizontal recommended-anchor item layout to a RecommendAnchorViewModel and a
 * RecommendAnchorDialog, using the androidx data binding runtime. Four observable fields of the
 * anchor (name, face URL, followed state, tag) are each registered under an index from 0 to 3. A
 * change to any of them, or a new anchor, dialog or full invalidation, sets a bit in a shared
 * dirty mask and asks for a rebind. executeBindings later snapshots and clears that mask, and it
 * refreshes only the views whose bits are set. Clicks on the face image and the follow button go
 * through two numbered callbacks and are forwarded to the current dialog.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tencent.jaltalor.R;

public class RecommendAnchorItemHorizontalBindingImpl extends RecommendAnchorItemHorizontalBinding implements com.tencent.jaltalor.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to fixed slots 5 and 6 of the
        // bindings array so the base class can receive them as anchorBg and anchorFaceLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anchor_face_layout, 5);
        sViewsWithIds.put(R.id.anchor_bg, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The face image view at slot 1, which shows the anchor's face URL and receives the face click
     * listener.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Click listeners with source ids 1 (face) and 2 (follow), both routed back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: resolves the inflated root into a seven-slot view array before
     * delegating to the private constructor.
     */
    public RecommendAnchorItemHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 are the views with bindings, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecommendAnchorItemHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can track, matching registration
        // indexes 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared because the layout tags were used only to locate the views during
        // mapBindings.
        this.anchorFollow.setTag(null);
        this.anchorName.setTag(null);
        this.anchorTag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.tencent.jaltalor.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.tencent.jaltalor.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with the full-invalidation bit, so the first
        // executeBindings attaches the listeners and, through the masks that include 0x40, fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means everything must be rebound; each view-update mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 79 and 129 match the ids that setAnchor and setDialog pass to
        // notifyPropertyChanged; any other id is rejected with false.
        if (79 == variableId) {
            setAnchor((com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel) variable);
        }
        else if (129 == variableId) {
            setDialog((com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog) variable);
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
            // Bit 0x10 marks a new anchor object, so every anchor-derived view is recomputed and
            // its fields are registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x20 is in none of the view-update masks, because the dialog is read only when a
            // click happens, in _internalCallbackOnClick.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 name, 1 face URL, 2 followed
        // flag, 3 tag; other indexes are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAnchorAnchorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAnchorFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAnchorIsFollowedAnchor((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAnchorAnchorTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnchorAnchorName(androidx.databinding.ObservableField<java.lang.String> AnchorAnchorName, int fieldId) {
        // ObservableField reports fieldId 0 when its whole value is set, which is the only case
        // that marks bit 0x1 dirty.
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

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String anchorName = null;
        java.lang.String anchorTag = null;
        android.graphics.drawable.Drawable followBackground = null;
        java.lang.String anchorFaceUrlString = null;
        java.lang.Boolean anchorIsFollowedAnchorGet = null;
        boolean anchorIsFollowedAnchor = false;
        int followTextColor = 0;
        java.lang.String followText = null;
        com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel anchor = mAnchor;
        androidx.databinding.ObservableField<java.lang.String> anchorAnchorName = null;
        androidx.databinding.ObservableField<java.lang.String> anchorAnchorTag = null;
        com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog dialog = mDialog;
        androidx.databinding.ObservableField<java.lang.String> anchorFaceUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> anchorAnchorIsFollowedAnchor = null;

        // 0x5f combines the full-invalidation, new-anchor and four field bits, so the whole read
        // block is skipped when only the dialog changed.
        if ((dirtyFlags & 0x5fL) != 0) {


            // For example, a name change gives 0x01, and 0x01 & 0x51 is not zero, so the name is
            // re-read; a face URL change gives 0x02 and skips this block.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (anchor != null) {
                        // read anchor.anchorName
                        anchorAnchorName = anchor.anchorName;
                    }
                    // Registering is needed even when the field is null, so that listening to a
                    // field from a replaced anchor stops and only the current one notifies this
                    // binding.
                    updateRegistration(0, anchorAnchorName);


                    if (anchorAnchorName != null) {
                        // read anchor.anchorName.get()
                        anchorName = anchorAnchorName.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (anchor != null) {
                        // read anchor.faceUrl
                        anchorFaceUrl = anchor.faceUrl;
                    }
                    updateRegistration(1, anchorFaceUrl);


                    if (anchorFaceUrl != null) {
                        // read anchor.faceUrl.get()
                        anchorFaceUrlString = anchorFaceUrl.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (anchor != null) {
                        // read anchor.isFollowedAnchor
                        anchorAnchorIsFollowedAnchor = anchor.isFollowedAnchor;
                    }
                    updateRegistration(2, anchorAnchorIsFollowedAnchor);


                    if (anchorAnchorIsFollowedAnchor != null) {
                        // read anchor.isFollowedAnchor.get()
                        anchorIsFollowedAnchorGet = anchorAnchorIsFollowedAnchor.get();
                    }


                    // unbox anchor.isFollowedAnchor.get()
                    anchorIsFollowedAnchor = androidx.databinding.ViewDataBinding.safeUnbox(anchorIsFollowedAnchorGet);
                if((dirtyFlags & 0x54L) != 0) {
                    if(anchorIsFollowedAnchor) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // safeUnbox turns a null anchor, field or value into false, so the item then shows
                // the not-followed text, color and background; true selects the third-level color,
                // the followed string and the disabled background.
                if(anchorIsFollowedAnchor) {
                        followTextColor = getColorFromResource(anchorFollow, R.color.third_level_text_color);
                } else {
                        followTextColor = getColorFromResource(anchorFollow, R.color.first_level_text_color);
                }



                if(anchorIsFollowedAnchor) {
                        // read @string/recommend_followed_anchor
                        followText = anchorFollow.getResources().getString(R.string.recommend_followed_anchor);
                } else {
                        // read @string/recommend_follow_anchor
                        followText = anchorFollow.getResources().getString(R.string.recommend_follow_anchor);
                }

                if(anchorIsFollowedAnchor) {
                        // read @drawable/white_min_btn_disable_bg
                        followBackground = getDrawableFromResource(anchorFollow, R.drawable.white_min_btn_disable_bg);
                } else {
                        // read @drawable/white_min_btn_bg
                        followBackground = getDrawableFromResource(anchorFollow, R.drawable.white_min_btn_bg);
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (anchor != null) {
                        // read anchor.anchorTag
                        anchorAnchorTag = anchor.anchorTag;
                    }
                    updateRegistration(3, anchorAnchorTag);


                    if (anchorAnchorTag != null) {
                        // read anchor.anchorTag.get()
                        anchorTag = anchorAnchorTag.get();
                    }
            }
        }
        // The three follow-button properties share the 0x54 mask, so they always change together
        // from the same followed value.
        if ((dirtyFlags & 0x54L) != 0) {

            ViewBindingAdapter.setBackground(this.anchorFollow, followBackground);
            TextViewBindingAdapter.setText(this.anchorFollow, followText);
            this.anchorFollow.setTextColor(followTextColor);
        }
        // Only a full invalidation attaches listeners; a new anchor or dialog does not need them
        // again because the callbacks read mDialog and mAnchor at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.anchorFollow.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.anchorName, anchorName);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.anchorTag, anchorTag);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The face URL may be null when the anchor or its field is missing, and it is passed
            // on as is with a null third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView1, anchorFaceUrlString, (java.lang.Boolean)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.tencent.jaltalor.presentation.widget.league.RecommendAnchorDialog dialog = mDialog;
        // anchor
        com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel anchor = mAnchor;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // sourceId comes from the ids given to the callbacks in the constructor: 1 for the face
        // image, 2 for the follow button.
        switch(sourceId) {
            case 1: {
                // dialog.onClickAnchorFace(view, anchor)
                dialogJavaLangObjectNull = (dialog) != (null);
                // With no dialog set, the click is ignored; the anchor is passed even if it is
                // null.
                if (dialogJavaLangObjectNull) {


                    dialog.onClickAnchorFace(callbackArg_0, anchor);
                }
                break;
            }
            case 2: {
                // dialog.onClickFollowAnchor(view, anchor)
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onClickFollowAnchor(callbackArg_0, anchor);
                }
                break;
            }
        }
    }
}
