/*
 * Pushes a hot-picture card model into the card's views. The model's six observable members are
 * registered under local ids 0 to 5. When one changes, onFieldChange routes its id to a handler
 * that sets that member's dirty bit (0x1 to 0x20) and returns true. setHotVideo sets 0x40 and
 * invalidateAll sets 0x80, and each of those two requests a rebind itself. executeBindings then
 * snapshots and clears the flags under the lock, recomputes only the groups whose mask overlaps
 * the snapshot, and writes the results to the views. Every group mask contains 0xc0, so a new
 * model or a full invalidation refreshes all of them.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueHotVideoCardModel;

public class LeagueHotPicLibCardLayoutBindingImpl extends LeagueHotPicLibCardLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no bound expression: the image container is slot 8 and the
        // divider is slot 9. Slot 0 is the root, and slots 1 to 7 are the bound views.
        sViewsWithIds.put(R.id.image_content, 8);
        sViewsWithIds.put(R.id.hot_video_card_line, 9);
    }
    /**
     * The card root has no public field, so it is kept here and receives the card's click
     * listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LeagueHotPicLibCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, the seven bound views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LeagueHotPicLibCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 sizes the listener table behind updateRegistration ids 0 to 5.
        // Views are passed in the superclass parameter order, so the title is slot 1 but the
        // seventh view argument.
        super(bindingComponent, root, 6
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (android.view.View) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.hotVideoCardImg1.setTag(null);
        this.hotVideoCardImg2.setTag(null);
        this.hotVideoCardImg3.setTag(null);
        this.hotVideoCardPerson.setTag(null);
        this.hotVideoCardPublisherText.setTag(null);
        this.hotVideoCardTitle.setTag(null);
        this.hotVideoCardTotalPics.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, which runs with a null model because none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Assigning it instead of OR-ing is enough, because
                // it alone selects every group in executeBindings.
                mDirtyFlags = 0x80L;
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
        // Only the card-model id is accepted. Any other id returns false and stores nothing.
        if (11 == variableId) {
            setHotVideo((com.tencent.jaltalor.presentation.viewmodels.league.LeagueHotVideoCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotVideo(@Nullable LeagueHotVideoCardModel HotVideo) {
        // There is no equality check, so setting the same model again still refreshes every group.
        this.mHotVideo = HotVideo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts, then
        // schedules the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 publisher, 1
        // person, 2 click, 3 picList, 4 title, 5 totalPics. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHotVideoPublisher((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHotVideoPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHotVideoClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeHotVideoPicList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHotVideoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHotVideoTotalPics((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHotVideoPublisher(androidx.databinding.ObservableField<java.lang.String> HotVideoPublisher, int fieldId) {
        // Only field id 0 marks the publisher group dirty. Returning true lets the base class
        // schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotVideoPerson(androidx.databinding.ObservableField<java.lang.String> HotVideoPerson, int fieldId) {
        // Same rule as the publisher handler, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotVideoClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> HotVideoClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotVideoPicList(androidx.databinding.ObservableList<java.lang.String> HotVideoPicList, int fieldId) {
        // Sets 0x8, which recomputes all three images and their visibilities together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotVideoTitle(androidx.databinding.ObservableField<java.lang.String> HotVideoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotVideoTotalPics(androidx.databinding.ObservableField<java.lang.String> HotVideoTotalPics, int fieldId) {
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
        // The snapshot and clear happen under the lock. Changes that arrive while views are being
        // written set fresh bits in mDirtyFlags and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hotVideoPublisherViewINVISIBLEViewVISIBLE = 0;
        android.view.View.OnClickListener hotVideoClickGet = null;
        java.lang.String hotVideoPicListIndex1 = null;
        java.lang.String hotVideoPersonJavaLangStringEmpty1 = null;
        androidx.databinding.ObservableField<java.lang.String> hotVideoPublisher = null;
        int hotVideoPicListSize = 0;
        boolean hotVideoPublisherJavaLangStringEmptyBoolean = false;
        boolean hotVideoPicListSizeInt1GreaterThanOrEqual = false;
        boolean hotVideoPicListSizeInt2GreaterThanOrEqual = false;
        boolean hotVideoPicListSizeInt3GreaterThanOrEqual = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> hotVideoClick = null;
        androidx.databinding.ObservableList<java.lang.String> hotVideoPicList = null;
        java.lang.String hotVideoPublisherGet = null;
        java.lang.String hotVideoPicListIndex2 = null;
        java.lang.String hotVideoPicListIndex0 = null;
        int hotVideoPicListSizeInt1ViewVISIBLEViewGONE = 0;
        int hotVideoPicListSizeInt2ViewVISIBLEViewGONE = 0;
        int hotVideoPicListSizeInt3ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> hotVideoPerson = null;
        java.lang.String hotVideoTitleGet = null;
        // The model is read once, so every group in this pass works on the same model even if
        // setHotVideo runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.league.LeagueHotVideoCardModel hotVideo = mHotVideo;
        androidx.databinding.ObservableField<java.lang.String> hotVideoTitle = null;
        int hotVideoPersonViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> hotVideoTotalPics = null;
        java.lang.String hotVideoTotalPicsGet = null;
        boolean hotVideoPersonJavaLangStringEmptyBoolean = false;

        // 0xff covers all eight stored bits. The branch bits set below exist only in this local
        // copy.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // With a null model every member reference stays null. Each group then
                    // registers null, which drops the old listener, and falls back to empty text,
                    // a null listener or zero pictures.
                    if (hotVideo != null) {
                        // read hotVideo.publisher
                        hotVideoPublisher = hotVideo.publisher;
                    }
                    // Registering again on each pass makes a replaced model's field the one being
                    // listened to and releases the old one.
                    updateRegistration(0, hotVideoPublisher);


                    // A null or empty publisher makes isEmpty true, so the label becomes INVISIBLE
                    // and keeps its space. The person label below becomes GONE in the same case.
                    if (hotVideoPublisher != null) {
                        // read hotVideo.publisher.get()
                        hotVideoPublisherGet = hotVideoPublisher.get();
                    }


                    // read TextUtils.isEmpty(hotVideo.publisher.get())
                    hotVideoPublisherJavaLangStringEmptyBoolean = android.text.TextUtils.isEmpty(hotVideoPublisherGet);
                // Records the branch taken in the local flags only. Bits above 0xff are never
                // written back to mDirtyFlags.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(hotVideoPublisherJavaLangStringEmptyBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read TextUtils.isEmpty(hotVideo.publisher.get()) ? View.INVISIBLE : View.VISIBLE
                    hotVideoPublisherViewINVISIBLEViewVISIBLE = ((hotVideoPublisherJavaLangStringEmptyBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (hotVideo != null) {
                        // read hotVideo.person
                        hotVideoPerson = hotVideo.person;
                    }
                    updateRegistration(1, hotVideoPerson);


                    if (hotVideoPerson != null) {
                        // read hotVideo.person.get()
                        hotVideoPersonJavaLangStringEmpty1 = hotVideoPerson.get();
                    }


                    // read TextUtils.isEmpty(hotVideo.person.get())
                    hotVideoPersonJavaLangStringEmptyBoolean = android.text.TextUtils.isEmpty(hotVideoPersonJavaLangStringEmpty1);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(hotVideoPersonJavaLangStringEmptyBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(hotVideo.person.get()) ? View.GONE : View.VISIBLE
                    hotVideoPersonViewGONEViewVISIBLE = ((hotVideoPersonJavaLangStringEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (hotVideo != null) {
                        // read hotVideo.click
                        hotVideoClick = hotVideo.click;
                    }
                    updateRegistration(2, hotVideoClick);


                    if (hotVideoClick != null) {
                        // read hotVideo.click.get()
                        hotVideoClickGet = hotVideoClick.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (hotVideo != null) {
                        // read hotVideo.picList
                        hotVideoPicList = hotVideo.picList;
                    }
                    updateRegistration(3, hotVideoPicList);


                    // getFromList returns null instead of throwing when the index is past the end.
                    // For example, a list of two gives img1 and img2 VISIBLE with pictures 0 and
                    // 1, while img3 is GONE with a null url.
                    if (hotVideoPicList != null) {
                        // read getFromList(hotVideo.picList, 1)
                        hotVideoPicListIndex1 = getFromList(hotVideoPicList, 1);
                        // read getFromList(hotVideo.picList, 0)
                        hotVideoPicListIndex0 = getFromList(hotVideoPicList, 0);
                        // read getFromList(hotVideo.picList, 2)
                        hotVideoPicListIndex2 = getFromList(hotVideoPicList, 2);
                        // read hotVideo.picList.size()
                        hotVideoPicListSize = hotVideoPicList.size();
                    }


                    // A null list leaves the size at 0, so all three thresholds fail and every
                    // image slot is GONE.
                    hotVideoPicListSizeInt1GreaterThanOrEqual = hotVideoPicListSize >= 1;
                    hotVideoPicListSizeInt3GreaterThanOrEqual = hotVideoPicListSize >= 3;
                    hotVideoPicListSizeInt2GreaterThanOrEqual = hotVideoPicListSize >= 2;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(hotVideoPicListSizeInt1GreaterThanOrEqual) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(hotVideoPicListSizeInt3GreaterThanOrEqual) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(hotVideoPicListSizeInt2GreaterThanOrEqual) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read hotVideo.picList.size() >= 1 ? View.VISIBLE : View.GONE
                    hotVideoPicListSizeInt1ViewVISIBLEViewGONE = ((hotVideoPicListSizeInt1GreaterThanOrEqual) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read hotVideo.picList.size() >= 3 ? View.VISIBLE : View.GONE
                    hotVideoPicListSizeInt3ViewVISIBLEViewGONE = ((hotVideoPicListSizeInt3GreaterThanOrEqual) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read hotVideo.picList.size() >= 2 ? View.VISIBLE : View.GONE
                    hotVideoPicListSizeInt2ViewVISIBLEViewGONE = ((hotVideoPicListSizeInt2GreaterThanOrEqual) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (hotVideo != null) {
                        // read hotVideo.title
                        hotVideoTitle = hotVideo.title;
                    }
                    updateRegistration(4, hotVideoTitle);


                    if (hotVideoTitle != null) {
                        // read hotVideo.title.get()
                        hotVideoTitleGet = hotVideoTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (hotVideo != null) {
                        // read hotVideo.totalPics
                        hotVideoTotalPics = hotVideo.totalPics;
                    }
                    updateRegistration(5, hotVideoTotalPics);


                    if (hotVideoTotalPics != null) {
                        // read hotVideo.totalPics.get()
                        hotVideoTotalPicsGet = hotVideoTotalPics.get();
                    }
            }
        }
        // Views are written only after all values are computed, and each write uses the same mask
        // as its computation. A null listener removes any earlier click handler from the card
        // root.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView0.setOnClickListener(hotVideoClickGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Each image's visibility is set before its url, and image n shows only when the list
            // holds at least n entries.
            this.hotVideoCardImg1.setVisibility(hotVideoPicListSizeInt1ViewVISIBLEViewGONE);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.hotVideoCardImg1, hotVideoPicListIndex0, (java.lang.Boolean) null);
            this.hotVideoCardImg2.setVisibility(hotVideoPicListSizeInt2ViewVISIBLEViewGONE);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.hotVideoCardImg2, hotVideoPicListIndex1, (java.lang.Boolean) null);
            this.hotVideoCardImg3.setVisibility(hotVideoPicListSizeInt3ViewVISIBLEViewGONE);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.hotVideoCardImg3, hotVideoPicListIndex2, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Text is set first, then visibility from the emptiness check, then the helper with
            // the same text. The helper runs last, so any visibility it applies replaces the one
            // just set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotVideoCardPerson, hotVideoPersonJavaLangStringEmpty1);
            this.hotVideoCardPerson.setVisibility(hotVideoPersonViewGONEViewVISIBLE);
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisibilityDependOnText(this.hotVideoCardPerson, hotVideoPersonJavaLangStringEmpty1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The publisher text and its INVISIBLE-or-VISIBLE state come from the same read of
            // publisher.get().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotVideoCardPublisherText, hotVideoPublisherGet);
            this.hotVideoCardPublisherText.setVisibility(hotVideoPublisherViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Only the title's text changes; its visibility is never touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotVideoCardTitle, hotVideoTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotVideoCardTotalPics, hotVideoTotalPicsGet);
            // Visibility of the picture count is left wholly to the helper, which receives the
            // text just shown.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisibilityDependOnText(this.hotVideoCardTotalPics, hotVideoTotalPicsGet);
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x80 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
