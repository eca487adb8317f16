/*
 * Binds a match video view model's observable fields to the views of one list item: texts, image
 * URLs, click listeners, and visibilities driven by a live flag. The constructor finds the views
 * once through mapBindings and hands them to the superclass. Each observable has a local id from 0
 * to 10 and a dirty bit of 1 shifted by that id; a new view model sets bit 0x800 and a full
 * invalidate sets 0x1000. When a field changes, onFieldChange sets its bit and requests a rebind,
 * and executeBindings later re-reads only the dirty fields and pushes them into views. mDirtyFlags
 * is the shared state between these steps, always touched while synchronized on this.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class MatchVideoItemLayoutBindingImpl extends MatchVideoItemLayoutBinding  {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to their slots in the
        // bindings array: slot 13 for the type icon and slot 14 for the arrow. Both slots are
        // passed to the superclass constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_type_icon, 13);
        sViewsWithIds.put(R.id.right_arrow, 14);
    }
    /**
     * Root RelativeLayout from slot 0, kept here because the superclass has no field for it; its
     * tag is cleared like the others.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MatchVideoItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 15-slot array, indices 0 to 14, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MatchVideoItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observables, ids 0 to 10, matching the cases of onFieldChange.
        // The array indices must line up with the superclass constructor's parameter order, or
        // views get cast to the wrong fields.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the layout tags through which mapBindings located each bound view, so those tags
        // are not left on the views.
        this.anchorInfoShadow.setTag(null);
        this.isLive.setTag(null);
        this.leagueCount.setTag(null);
        this.leagueCrackBanner.setTag(null);
        this.leagueIcon.setTag(null);
        this.leagueLayout.setTag(null);
        this.leagueName.setTag(null);
        this.liveCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoCardImageLayout.setTag(null);
        this.videoImage.setTag(null);
        this.videoLabel.setTag(null);
        this.videoTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first executeBindings to run every block, so all views get their initial
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 lies above the eleven field bits and the view model bit, and every mask
                // in executeBindings includes it (0x18xx). This single bit therefore selects every
                // block, so plain assignment rather than OR loses nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; this layout has no included bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the only variable id this binding accepts. For any other id it returns false so
        // the caller knows the variable was not applied.
        if (130 == variableId) {
            setMatchVideoViewModel((com.tencent.jaltalor.presentation.viewmodels.lbsmatch.MatchVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setMatchVideoViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.lbsmatch.MatchVideoItemViewModel MatchVideoViewModel) {
        // The field is stored before the dirty bit is set, so a rebind triggered by the bit reads
        // the new model. Bit 0x800 is part of every field mask, so all eleven fields are re-read
        // and re-registered against the new model's observables.
        this.mMatchVideoViewModel = MatchVideoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave updateRegistration, so each cast
        // matches the observable type registered under that id. Unknown ids return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchVideoViewModelOnVideoClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeMatchVideoViewModelVideoImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMatchVideoViewModelLeagueCrackBannerUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMatchVideoViewModelHasLive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMatchVideoViewModelVideoTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMatchVideoViewModelOnLeagueItemClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeMatchVideoViewModelLeagueCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMatchVideoViewModelLeagueTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMatchVideoViewModelVideoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMatchVideoViewModelPersonNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMatchVideoViewModelLeagueIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchVideoViewModelOnVideoClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> MatchVideoViewModelOnVideoClickListener, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its whole value is set, marks the
        // field dirty. Local id 0 maps to bit 0x1, the video click listener. Other ids return
        // false so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2: the video image URL.
     */
    private boolean onChangeMatchVideoViewModelVideoImageUrl(androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelVideoImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, bit 0x4: the league banner URL.
     */
    private boolean onChangeMatchVideoViewModelLeagueCrackBannerUrl(androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelLeagueCrackBannerUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8: the live flag, which drives the visibility of five views.
     */
    private boolean onChangeMatchVideoViewModelHasLive(androidx.databinding.ObservableBoolean MatchVideoViewModelHasLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, bit 0x10: the video tag text, which also drives the label's visibility.
     */
    private boolean onChangeMatchVideoViewModelVideoTag(androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelVideoTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, bit 0x20: the league row click listener.
     */
    private boolean onChangeMatchVideoViewModelOnLeagueItemClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> MatchVideoViewModelOnLeagueItemClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, bit 0x40: the league count text.
     */
    private boolean onChangeMatchVideoViewModelLeagueCount(androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelLeagueCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, bit 0x80: the league title text.
     */
    private boolean onChangeMatchVideoViewModelLeagueTitle(androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelLeagueTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, bit 0x100: the video title text.
     */
    private boolean onChangeMatchVideoViewModelVideoTitle(androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelVideoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, bit 0x200: the person count shown in the live count view.
     */
    private boolean onChangeMatchVideoViewModelPersonNum(androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelPersonNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, bit 0x400: the league icon URL.
     */
    private boolean onChangeMatchVideoViewModelLeagueIcon(androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelLeagueIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. When the model or one of its fields is null, the
        // views receive these defaults.
        java.lang.String MatchVideoViewModelVideoImageUrlGet = null;
        android.view.View.OnClickListener MatchVideoViewModelOnVideoClickListenerGet = null;
        java.lang.String MatchVideoViewModelLeagueCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelLeagueCrackBannerUrl = null;
        boolean HasLiveGet = false;
        com.tencent.jaltalor.presentation.viewmodels.lbsmatch.MatchVideoItemViewModel matchVideoViewModel = mMatchVideoViewModel;
        java.lang.String MatchVideoViewModelLeagueIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelPersonNum = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> MatchVideoViewModelOnLeagueItemClickListener = null;
        android.view.View.OnClickListener MatchVideoViewModelOnLeagueItemClickListenerGet = null;
        java.lang.String MatchVideoViewModelVideoTagGet = null;
        java.lang.String MatchVideoViewModelLeagueCrackBannerUrlGet = null;
        java.lang.String MatchVideoViewModelLeagueTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelLeagueIcon = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> MatchVideoViewModelOnVideoClickListener = null;
        java.lang.String MatchVideoViewModelVideoTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelVideoImageUrl = null;
        int hasLiveViewAnchorInfoShadowVisibleGone = 0;
        androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelVideoTag = null;
        int hasLiveLeagueCrackBannerAndroidVisibilityVisibleGone = 0;
        java.lang.String MatchVideoViewModelPersonNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelVideoTitle = null;
        androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelLeagueCount = null;
        androidx.databinding.ObservableField<java.lang.String> MatchVideoViewModelLeagueTitle = null;
        androidx.databinding.ObservableBoolean MatchVideoViewModelHasLive = null;

        // 0x1fff covers bits 0 to 12; if none of them is set, no field is read at all.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block's mask is its own field bit plus 0x800 and 0x1000. Here 0x1801 means the
            // video listener is re-read when it changed, when the model was replaced, or on a full
            // invalidate.
            if ((dirtyFlags & 0x1801L) != 0) {

                        if (matchVideoViewModel != null) {
                            // read MatchVideoViewModel.onVideoClickListener
                            MatchVideoViewModelOnVideoClickListener = matchVideoViewModel.onVideoClickListener;
                        }
                        // Moves the listener for local id 0 onto the current observable and away
                        // from any earlier one. When the model is null, null is passed here and
                        // the binding is no longer registered under that id.
                        updateRegistration(0, MatchVideoViewModelOnVideoClickListener);


                        if (MatchVideoViewModelOnVideoClickListener != null) {
                            // read MatchVideoViewModel.onVideoClickListener.get()
                            MatchVideoViewModelOnVideoClickListenerGet = MatchVideoViewModelOnVideoClickListener.get();
                        }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                        if (matchVideoViewModel != null) {
                            // read MatchVideoViewModel.videoImageUrl
                            MatchVideoViewModelVideoImageUrl = matchVideoViewModel.videoImageUrl;
                        }
                        // Registration must happen before get(), so a later change to this field
                        // reaches onFieldChange under id 1.
                        updateRegistration(1, MatchVideoViewModelVideoImageUrl);


                        if (MatchVideoViewModelVideoImageUrl != null) {
                            // read MatchVideoViewModel.videoImageUrl.get()
                            MatchVideoViewModelVideoImageUrlGet = MatchVideoViewModelVideoImageUrl.get();
                        }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                        if (matchVideoViewModel != null) {
                            // read MatchVideoViewModel.leagueCrackBannerUrl
                            MatchVideoViewModelLeagueCrackBannerUrl = matchVideoViewModel.leagueCrackBannerUrl;
                        }
                        updateRegistration(2, MatchVideoViewModelLeagueCrackBannerUrl);


                        if (MatchVideoViewModelLeagueCrackBannerUrl != null) {
                            // read MatchVideoViewModel.leagueCrackBannerUrl.get()
                            MatchVideoViewModelLeagueCrackBannerUrlGet = MatchVideoViewModelLeagueCrackBannerUrl.get();
                        }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                        if (matchVideoViewModel != null) {
                            // read MatchVideoViewModel.hasLive
                            MatchVideoViewModelHasLive = matchVideoViewModel.hasLive;
                        }
                        // Registers the live flag under id 3; if the model or flag is null,
                        // HasLiveGet stays false.
                        updateRegistration(3, MatchVideoViewModelHasLive);


                        if (MatchVideoViewModelHasLive != null) {
                            // read MatchVideoViewModel.hasLive.get()
                            HasLiveGet = MatchVideoViewModelHasLive.get();
                        }
                if((dirtyFlags & 0x1808L) != 0) {
                    if(HasLiveGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read MatchVideoViewModel.hasLive.get() ? View.VISIBLE : View.GONE
                hasLiveViewAnchorInfoShadowVisibleGone = ((HasLiveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read MatchVideoViewModel.hasLive.get() ? View.GONE : View.VISIBLE
                hasLiveLeagueCrackBannerAndroidVisibilityVisibleGone = ((HasLiveGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                        if (matchVideoViewModel != null) {
                            // read MatchVideoViewModel.videoTag
                            MatchVideoViewModelVideoTag = matchVideoViewModel.videoTag;
                        }
                        updateRegistration(4, MatchVideoViewModelVideoTag);


                        if (MatchVideoViewModelVideoTag != null) {
                            // read MatchVideoViewModel.videoTag.get()
                            MatchVideoViewModelVideoTagGet = MatchVideoViewModelVideoTag.get();
                        }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                        if (matchVideoViewModel != null) {
                            // read MatchVideoViewModel.onLeagueItemClickListener
                            MatchVideoViewModelOnLeagueItemClickListener = matchVideoViewModel.onLeagueItemClickListener;
                        }
                        // The league listener is re-read and registered under id 5, the same way
                        // as the video listener under id 0.
                        updateRegistration(5, MatchVideoViewModelOnLeagueItemClickListener);


                        if (MatchVideoViewModelOnLeagueItemClickListener != null) {
                            // read MatchVideoViewModel.onLeagueItemClickListener.get()
                            MatchVideoViewModelOnLeagueItemClickListenerGet = MatchVideoViewModelOnLeagueItemClickListener.get();
                        }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                        if (matchVideoViewModel != null) {
                            // read MatchVideoViewModel.leagueCount
                            MatchVideoViewModelLeagueCount = matchVideoViewModel.leagueCount;
                        }
                        updateRegistration(6, MatchVideoViewModelLeagueCount);


                        if (MatchVideoViewModelLeagueCount != null) {
                            // read MatchVideoViewModel.leagueCount.get()
                            MatchVideoViewModelLeagueCountGet = MatchVideoViewModelLeagueCount.get();
                        }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                        if (matchVideoViewModel != null) {
                            // read MatchVideoViewModel.leagueTitle
                            MatchVideoViewModelLeagueTitle = matchVideoViewModel.leagueTitle;
                        }
                        updateRegistration(7, MatchVideoViewModelLeagueTitle);


                        if (MatchVideoViewModelLeagueTitle != null) {
                            // read MatchVideoViewModel.leagueTitle.get()
                            MatchVideoViewModelLeagueTitleGet = MatchVideoViewModelLeagueTitle.get();
                        }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                        if (matchVideoViewModel != null) {
                            // read MatchVideoViewModel.videoTitle
                            MatchVideoViewModelVideoTitle = matchVideoViewModel.videoTitle;
                        }
                        updateRegistration(8, MatchVideoViewModelVideoTitle);


                        if (MatchVideoViewModelVideoTitle != null) {
                            // read MatchVideoViewModel.videoTitle.get()
                            MatchVideoViewModelVideoTitleGet = MatchVideoViewModelVideoTitle.get();
                        }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                        if (matchVideoViewModel != null) {
                            // read MatchVideoViewModel.personNum
                            MatchVideoViewModelPersonNum = matchVideoViewModel.personNum;
                        }
                        updateRegistration(9, MatchVideoViewModelPersonNum);


                        if (MatchVideoViewModelPersonNum != null) {
                            // read MatchVideoViewModel.personNum.get()
                            MatchVideoViewModelPersonNumGet = MatchVideoViewModelPersonNum.get();
                        }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                        if (matchVideoViewModel != null) {
                            // read MatchVideoViewModel.leagueIcon
                            MatchVideoViewModelLeagueIcon = matchVideoViewModel.leagueIcon;
                        }
                        // Last field, id 10; the league icon URL is read only when bit 0x400,
                        // 0x800 or 0x1000 is set.
                        updateRegistration(10, MatchVideoViewModelLeagueIcon);


                        if (MatchVideoViewModelLeagueIcon != null) {
                            // read MatchVideoViewModel.leagueIcon.get()
                            MatchVideoViewModelLeagueIconGet = MatchVideoViewModelLeagueIcon.get();
                        }
            }
        }
        // Each view update reuses the mask of the block that read its value. Without that match, a
        // view could be set from a local that was never read in this pass and still holds its
        // default, which would clear it.
        if ((dirtyFlags & 0x1808L) != 0) {

            // All five views depend only on the live flag, so they update together in one block.
            this.anchorInfoShadow.setVisibility(hasLiveViewAnchorInfoShadowVisibleGone);
            this.isLive.setVisibility(hasLiveViewAnchorInfoShadowVisibleGone);
            this.leagueCrackBanner.setVisibility(hasLiveLeagueCrackBannerAndroidVisibilityVisibleGone);
            this.liveCount.setVisibility(hasLiveViewAnchorInfoShadowVisibleGone);
            this.videoCardImageLayout.setVisibility(hasLiveViewAnchorInfoShadowVisibleGone);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueCount, MatchVideoViewModelLeagueCountGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Loads the banner from its URL string through the helper, passing null as the third
            // argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.leagueCrackBanner, MatchVideoViewModelLeagueCrackBannerUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.leagueIcon, MatchVideoViewModelLeagueIconGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The league row gets the listener read in this pass; null when the model or field is
            // null.
            this.leagueLayout.setOnClickListener(MatchVideoViewModelOnLeagueItemClickListenerGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueName, MatchVideoViewModelLeagueTitleGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveCount, MatchVideoViewModelPersonNumGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The video card takes both its click listener (bit 0x1) and its visibility (bit 0x8)
            // from this binding, in separate blocks.
            this.videoCardImageLayout.setOnClickListener(MatchVideoViewModelOnVideoClickListenerGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The video image URL goes through the same helper as the banner and icon, with a null
            // third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.videoImage, MatchVideoViewModelVideoImageUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoLabel, MatchVideoViewModelVideoTagGet);
            // Runs after setText so the label's visibility is decided from the same tag string it
            // now shows.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisibilityDependOnText(this.videoLabel, MatchVideoViewModelVideoTagGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Last view update; the video title is set only when bit 0x100, 0x800 or 0x1000 is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, MatchVideoViewModelVideoTitleGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1000
     * before any binding runs. Read and written only while synchronized on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
