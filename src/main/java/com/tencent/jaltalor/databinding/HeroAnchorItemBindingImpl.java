/*
 * Binds one anchor row: it reads the anchor's observable name, face URL, follow state and
 * description into three text views and an image view, and it sends clicks on the face and the
 * follow button to the HeroAnchorsView set as a variable. Setters and field-change callbacks only
 * OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and updates just the views whose bits are set. The updateRegistration
 * calls inside executeBindings are what subscribe to each ObservableField, so field changes reach
 * onFieldChange only after a binding pass has read the anchor.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.generated.callback.OnClickListener;
import com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel;
import com.tencent.jaltalor.presentation.widget.video.hero.HeroAnchorsView;

public class HeroAnchorItemBindingImpl extends HeroAnchorItemBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings looks for no included layouts and no extra id-only
     * views; the five bound views are found by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback11 reports source id 2 and mCallback10 reports source id 1 to
     * _internalCallbackOnClick; the first binding pass attaches them to the follow button and the
     * face image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public HeroAnchorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views, the root layout plus four bound children, into an array
        // indexed by binding tag number, which the private constructor casts into the typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeroAnchorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable fields, matching registration slots 0 to 3 used for
        // name, face URL, follow state and description.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used, which leaves the
        // view tags free for other code.
        this.anchorDesc.setTag(null);
        this.anchorFace.setTag(null);
        this.anchorFollowWhiteBg.setTag(null);
        this.anchorNick.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets a later lookup on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 1);
        // invalidateAll has to run after both callbacks exist, because the first pass attaches
        // them; it also replaces the all-ones initial flags with just 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask tested in executeBindings (0x51, 0x52, 0x54, 0x58 and
                // the listener check), so a full invalidation refreshes all four views and
                // reattaches both click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a field-change bit that is waiting for the next
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 and 13 are the same ids the setters pass to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false, so the caller can tell the variable does
        // not belong here.
        if (79 == variableId) {
            setAnchor((RecommendAnchorViewModel) variable);
        }
        else if (13 == variableId) {
            setHeroAnchorView((HeroAnchorsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchor(@Nullable RecommendAnchorViewModel Anchor) {
        this.mAnchor = Anchor;
        synchronized(this) {
            // Bit 0x10 is part of all four field masks, so a new anchor makes the next pass reread
            // and re-register name, face URL, follow state and description.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setHeroAnchorView(@Nullable HeroAnchorsView HeroAnchorView) {
        this.mHeroAnchorView = HeroAnchorView;
        synchronized(this) {
            // Bit 0x20 appears in no mask of executeBindings, so a new HeroAnchorsView changes no
            // view; it is read only when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the name,
        // 1 the face URL, 2 the follow state and 3 the description; unknown slots return false and
        // schedule no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAnchorAnchorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAnchorFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAnchorIsFollowedAnchor((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAnchorAnchorDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnchorAnchorName(androidx.databinding.ObservableField<java.lang.String> AnchorAnchorName, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; returning true
        // makes the base class schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorFaceUrl(androidx.databinding.ObservableField<java.lang.String> AnchorFaceUrl, int fieldId) {
        // Bit 0x2 on its own matches only the 0x52 block, so a new face URL reloads the image
        // without touching the text views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorIsFollowedAnchor(androidx.databinding.ObservableField<java.lang.Boolean> AnchorIsFollowedAnchor, int fieldId) {
        // Bit 0x4 matches the 0x54 block, which recomputes the follow button's text, colour and
        // background together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorAnchorDesc(androidx.databinding.ObservableField<java.lang.String> AnchorAnchorDesc, int fieldId) {
        // Bit 0x8 on its own refreshes only the description text view.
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String anchorAnchorName = null;
        com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel anchor = mAnchor;
        java.lang.String anchorAnchorDesc = null;
        com.tencent.jaltalor.presentation.widget.video.hero.HeroAnchorsView heroAnchorView = mHeroAnchorView;
        java.lang.String anchorFaceUrlGet = null;
        android.graphics.drawable.Drawable anchorFollowWhiteBgBackgroundAndroidDrawableGoldenMinBtnBgAnchorFollowWhiteBgBackgroundAndroidDrawableWhiteMinBtnDisableBg = null;
        androidx.databinding.ObservableField<java.lang.String> anchorName = null;
        java.lang.String anchorFollowWhiteBgAndroidStringRecommendFollowedAnchorAnchorFollowWhiteBgAndroidStringRecommendFollowAnchor = null;
        androidx.databinding.ObservableField<java.lang.String> anchorFaceUrl = null;
        androidx.databinding.ObservableField<java.lang.String> anchorDesc = null;
        java.lang.Boolean anchorIsFollowedAnchorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> anchorIsFollowedAnchor = null;
        boolean anchorIsFollowedAnchor1 = false;
        int anchorFollowWhiteBgAndroidColorThirdLevelTextColorAnchorFollowWhiteBgAndroidColorButtonDefaultTxtColor = 0;

        // 0x5f is every bit except 0x20: values need reading only when the anchor, one of its
        // fields or a full invalidation is dirty.
        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                if (anchor != null) {
                    // read anchor.anchorName
                    anchorName = anchor.anchorName;
                }
                // The registration runs even when anchorName is null, which drops any listener on
                // the previous anchor's field so an old anchor can no longer trigger rebinds.
                updateRegistration(0, anchorName);

                if (anchorName != null) {
                    // read anchor.anchorName.get()
                    anchorAnchorName = anchorName.get();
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
                    anchorFaceUrlGet = anchorFaceUrl.get();
                }
            }
            // safeUnbox maps a null Boolean to false, so with no anchor or no follow state the
            // button shows the not-followed text, the golden background and the default text
            // colour.
            if ((dirtyFlags & 0x54L) != 0) {

                if (anchor != null) {
                    // read anchor.isFollowedAnchor
                    anchorIsFollowedAnchor = anchor.isFollowedAnchor;
                }
                updateRegistration(2, anchorIsFollowedAnchor);

                if (anchorIsFollowedAnchor != null) {
                    // read anchor.isFollowedAnchor.get()
                    anchorIsFollowedAnchorGet = anchorIsFollowedAnchor.get();
                }

                // read safeUnbox(anchor.isFollowedAnchor.get())
                anchorIsFollowedAnchor1 = androidx.databinding.ViewDataBinding.safeUnbox(anchorIsFollowedAnchorGet);
            if((dirtyFlags & 0x54L) != 0) {
                if(anchorIsFollowedAnchor1) {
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


                // read safeUnbox(anchor.isFollowedAnchor.get()) ? @color/third_level_text_color : @color/button_default_txt_color
                anchorFollowWhiteBgAndroidColorThirdLevelTextColorAnchorFollowWhiteBgAndroidColorButtonDefaultTxtColor = anchorIsFollowedAnchor1 ? getColorFromResource(anchorFollowWhiteBg, R.color.third_level_text_color) : getColorFromResource(anchorFollowWhiteBg, R.color.button_default_txt_color);
                // read safeUnbox(anchor.isFollowedAnchor.get()) ? @string/recommend_followed_anchor : @string/recommend_follow_anchor
                anchorFollowWhiteBgAndroidStringRecommendFollowedAnchorAnchorFollowWhiteBgAndroidStringRecommendFollowAnchor = anchorIsFollowedAnchor1 ? anchorFollowWhiteBg.getResources().getString(R.string.recommend_followed_anchor) : anchorFollowWhiteBg.getResources().getString(R.string.recommend_follow_anchor);
                // read safeUnbox(anchor.isFollowedAnchor.get()) ? @drawable/white_min_btn_disable_bg : @drawable/golden_min_btn_bg
                anchorFollowWhiteBgBackgroundAndroidDrawableGoldenMinBtnBgAnchorFollowWhiteBgBackgroundAndroidDrawableWhiteMinBtnDisableBg = anchorIsFollowedAnchor1 ? getDrawableFromResource(anchorFollowWhiteBg, R.drawable.white_min_btn_disable_bg) : getDrawableFromResource(anchorFollowWhiteBg, R.drawable.golden_min_btn_bg);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                if (anchor != null) {
                    // read anchor.anchorDesc
                    anchorDesc = anchor.anchorDesc;
                }
                updateRegistration(3, anchorDesc);

                if (anchorDesc != null) {
                    // read anchor.anchorDesc.get()
                    anchorAnchorDesc = anchorDesc.get();
                }
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorDesc, anchorAnchorDesc);
        }
        // Listeners attach only on a full invalidation because they depend on no variable; the
        // callbacks read mAnchor and mHeroAnchorView when the click happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.anchorFace.setOnClickListener(mCallback10);
            this.anchorFollowWhiteBg.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchorFace, anchorFaceUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Background, text and colour all come from the same followed flag, so the three
            // always switch together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.anchorFollowWhiteBg, anchorFollowWhiteBgBackgroundAndroidDrawableGoldenMinBtnBgAnchorFollowWhiteBgBackgroundAndroidDrawableWhiteMinBtnDisableBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorFollowWhiteBg, anchorFollowWhiteBgAndroidStringRecommendFollowedAnchorAnchorFollowWhiteBgAndroidStringRecommendFollowAnchor);
            this.anchorFollowWhiteBg.setTextColor(anchorFollowWhiteBgAndroidColorThirdLevelTextColorAnchorFollowWhiteBgAndroidColorButtonDefaultTxtColor);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorNick, anchorAnchorName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        // Source ids come from the OnClickListener constructors: 1 is the face image and 2 is the
        // follow button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // heroAnchorView
                com.tencent.jaltalor.presentation.widget.video.hero.HeroAnchorsView heroAnchorView = mHeroAnchorView;
                // anchor
                com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel anchor = mAnchor;
                // heroAnchorView != null
                boolean heroAnchorViewJavaLangObjectNull = false;

                // Without a HeroAnchorsView the click does nothing; the anchor is passed on as it
                // is, possibly null.
                heroAnchorViewJavaLangObjectNull = (heroAnchorView) != (null);
                if (heroAnchorViewJavaLangObjectNull) {

                    heroAnchorView.onClickAnchorFace(clickedView, anchor);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // heroAnchorView
                com.tencent.jaltalor.presentation.widget.video.hero.HeroAnchorsView heroAnchorView = mHeroAnchorView;
                // anchor
                com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel anchor = mAnchor;
                // heroAnchorView != null
                boolean heroAnchorViewJavaLangObjectNull = false;

                heroAnchorViewJavaLangObjectNull = (heroAnchorView) != (null);
                if (heroAnchorViewJavaLangObjectNull) {

                    heroAnchorView.onClickFollowAnchor(clickedView, anchor);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchor.anchorName
        flag 1 (0x2L): anchor.faceUrl
        flag 2 (0x4L): anchor.isFollowedAnchor
        flag 3 (0x8L): anchor.anchorDesc
        flag 4 (0x10L): anchor
        flag 5 (0x20L): heroAnchorView
        flag 6 (0x40L): null
        flags 7-12 (0x80L-0x1000L): branches of safeUnbox(anchor.isFollowedAnchor.get())
    flag mapping end*/
}
