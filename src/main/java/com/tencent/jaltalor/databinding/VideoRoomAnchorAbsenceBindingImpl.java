/*
 * Keeps the anchor-absence views in step with an AnchorDataViewModel and a tips string, using one
 * word of dirty bits. Setters and observable-field callbacks only set bits and ask for a rebind.
 * executeBindings later swaps the word to zero and updates just the views whose bits are set,
 * re-registering listeners on the view model's four observable fields as it reads them. Bit 0x40
 * means refresh everything and is folded into every test, so invalidateAll, which the constructor
 * calls, forces a full pass. Clicks on the follow view come back through _internalCallbackOnClick
 * to the view model.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.generated.callback.OnClickListener;
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorDataViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class VideoRoomAnchorAbsenceBindingImpl extends VideoRoomAnchorAbsenceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with layout ids are found through this table: the key is the id and the value is
        // the slot in the bindings array, here slots 6 and 7 for the two LinearLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor_root, 6);
        sViewsWithIds.put(R.id.anchor_layout, 7);
    }
    /**
     * Views without a public field: slots 0, 2, 3 and 4 hold the root, the face image, the name
     * text and the fans text that executeBindings writes to.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final JaltaLorDraweeView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Built once in the constructor and attached to the follow view on full rebinds only.
     */
    @Nullable
    private final View.OnClickListener mCallback4;

    public VideoRoomAnchorAbsenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into 8 slots, one per bound view, using sViewsWithIds for
        // views with ids and binding tags for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoRoomAnchorAbsenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the base class's registration table, one entry per observable field of the
        // anchor, matching ids 0 to 3 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            );
        // Clears the tags mapBindings relied on to locate these views.
        this.anchorAbsence.setTag(null);
        this.anchorFollow.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (JaltaLorDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; the handler does not check it
        // because this layout has only one click callback.
        mCallback4 = new OnClickListener(this, 1);
        // Runs last, once every view field is assigned, since it marks every binding for the next
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the word, and again
            // after any setter call or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false and leave the binding untouched.
        if (79 == variableId) {
            setAnchor((AnchorDataViewModel) variable);
        }
        else if (17 == variableId) {
            setTips((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchor(@Nullable AnchorDataViewModel Anchor) {
        this.mAnchor = Anchor;
        synchronized(this) {
            // 0x10 is the anchor bit and is in the masks for all four anchor fields, so a new
            // anchor re-reads and re-registers each of them; it is not in 0x60, so the tips text
            // stays as it was.
            mDirtyFlags |= 0x10L;
        }
        // Notifies with the same id that setVariable maps to this setter.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setTips(@Nullable String Tips) {
        this.mTips = Tips;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration when the field was read; a false
        // return means the change needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAnchorAnchorFansDes((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAnchorIsFollowed((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAnchorAnchorName((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAnchorAnchorFaceUrl((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnchorAnchorFansDes(ObservableField<java.lang.String> AnchorAnchorFansDes, int fieldId) {
        // Only a whole-value change (fieldId 0) sets the bit, and other property ids are ignored;
        // the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorIsFollowed(ObservableField<java.lang.Boolean> AnchorIsFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorAnchorName(ObservableField<java.lang.String> AnchorAnchorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorAnchorFaceUrl(ObservableField<java.lang.String> AnchorAnchorFaceUrl, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String anchorAnchorFansDes = null;
        int colorEnd = 0;
        android.graphics.drawable.Drawable androidViewViewBackgroundAnchorFollowAndroidDrawableWhiteMinBtnBgAnchorFollowAndroidDrawableGoldenMinBtnBg = null;
        // mAnchor is copied into two locals: the isFollowed branch reads anchor1 and the other
        // branches read anchor.
        AnchorDataViewModel anchor = mAnchor;
        com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorDataViewModel anchor1 = mAnchor;
        boolean isFollowedGet = false;
        java.lang.String anchorIsFollowedTextView = null;
        java.lang.String mTips = this.mTips;
        java.lang.String anchorAnchorName = null;
        java.lang.String anchorAnchorFaceUrl = null;

        // 0x5f covers bits 0 to 4 and 0x40 but not tips (0x20), so a change to tips alone skips
        // every anchor read. Example: setTips alone leaves 0x20, 0x20 & 0x5f is 0, and only the
        // anchorAbsence text is rewritten below.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> anchorFansDes = null;
                    if (anchor != null) {
                        // read Anchor.anchorFansDes
                        anchorFansDes = anchor.anchorFansDes;
                    }
                    // Registering even a null field drops the listener on the previous anchor's
                    // field, so an old view model stops triggering rebinds.
                    updateRegistration(0, anchorFansDes);

                    if (anchorFansDes != null) {
                        anchorAnchorFansDes = anchorFansDes.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Boolean> AnchorIsFollowed = null;
                    if (anchor1 != null) {
                        // read Anchor.isFollowed
                        AnchorIsFollowed = anchor1.isFollowed;
                    }
                    updateRegistration(1, AnchorIsFollowed);

                    // safeUnbox turns a null anchor, a null field or a null value into false, so
                    // all of those cases show the not-followed look.
                    isFollowedGet = ViewDataBinding.safeUnbox(AnchorIsFollowed != null ? AnchorIsFollowed.get() : null);


                    if((dirtyFlags & 0x52L) != 0) {
                        if(isFollowedGet) {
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
                    // Followed gives the third-level text color, white_min_btn_bg and the followed
                    // string; not followed gives the first-level color, golden_min_btn_bg and the
                    // follow string, all taken from anchorFollow's resources.
                    if(isFollowedGet) {
                        colorEnd = getColorFromResource(anchorFollow, R.color.black_bg_third_level_text_color);
                    } else {
                        colorEnd = getColorFromResource(anchorFollow, R.color.first_level_text_color);
                    }
                    if(isFollowedGet) {
                        androidViewViewBackgroundAnchorFollowAndroidDrawableWhiteMinBtnBgAnchorFollowAndroidDrawableGoldenMinBtnBg = getDrawableFromResource(anchorFollow, R.drawable.white_min_btn_bg);
                    } else {
                        androidViewViewBackgroundAnchorFollowAndroidDrawableWhiteMinBtnBgAnchorFollowAndroidDrawableGoldenMinBtnBg = getDrawableFromResource(anchorFollow, R.drawable.golden_min_btn_bg);
                    }
                    if(isFollowedGet) {
                        anchorIsFollowedTextView = anchorFollow.getResources().getString(R.string.recommend_followed_anchor);
                    } else {
                        anchorIsFollowedTextView = anchorFollow.getResources().getString(R.string.recommend_follow_anchor);
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> AnchorAnchorName = null;
                    if (anchor != null) {
                        // read Anchor.anchorName
                        AnchorAnchorName = anchor.anchorName;
                    }
                    updateRegistration(2, AnchorAnchorName);

                    if (AnchorAnchorName != null) {
                        anchorAnchorName = AnchorAnchorName.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> AnchorAnchorFaceUrl = null;
                    if (anchor != null) {
                        // read Anchor.anchorFaceUrl
                        AnchorAnchorFaceUrl = anchor.anchorFaceUrl;
                    }
                    updateRegistration(3, AnchorAnchorFaceUrl);

                    if (AnchorAnchorFaceUrl != null) {
                        anchorAnchorFaceUrl = AnchorAnchorFaceUrl.get();
                    }
            }

        }
        // 0x60 means tips changed or a full rebind; mTips was copied before the anchor block, so
        // the value written is current.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.anchorAbsence, mTips);
        }
        // Background, text and color are written together under the same mask as the isFollowed
        // read, so all three always reflect one state.
        if ((dirtyFlags & 0x52L) != 0) {

            ViewBindingAdapter.setBackground(this.anchorFollow, androidViewViewBackgroundAnchorFollowAndroidDrawableWhiteMinBtnBgAnchorFollowAndroidDrawableGoldenMinBtnBg);
            TextViewBindingAdapter.setText(this.anchorFollow, anchorIsFollowedTextView);
            this.anchorFollow.setTextColor(colorEnd);
        }
        // Only a full rebind sets the listener; because the listener object never changes, partial
        // passes leave it in place.
        if ((dirtyFlags & 0x40L) != 0) {

            this.anchorFollow.setOnClickListener(mCallback4);
        }
        // Each view write reuses the mask of the read that produced its value, so a view is only
        // written when its value was just read.
        if ((dirtyFlags & 0x58L) != 0) {

            DataBindingHelperKt.setImgUrlStr(this.mboundView2, anchorAnchorFaceUrl, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, anchorAnchorName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, anchorAnchorFansDes);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // anchor != null
        boolean anchorJavaLangObjectNull = false;
        com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorDataViewModel anchor = mAnchor;



        // mAnchor is read at click time, so the click goes to the current anchor; with no anchor
        // set, the click does nothing.
        anchorJavaLangObjectNull = (anchor) != (null);
        if (anchorJavaLangObjectNull) {


            // The anchor is passed along with the clicked view as the handler's second argument.
            anchor.onClickFollowAnchor(callbackArg_0, anchor);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchor.anchorFansDes
        flag 1 (0x2L): anchor.isFollowed
        flag 2 (0x4L): anchor.anchorName
        flag 3 (0x8L): anchor.anchorFaceUrl
        flag 4 (0x10L): anchor
        flag 5 (0x20L): tips
        flag 6 (0x40L): null
    flag mapping end*/
}
