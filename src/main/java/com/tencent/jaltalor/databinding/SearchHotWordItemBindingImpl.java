/*
 * Binds one hot-search row to a SearchHotWordViewModel. Seven observable fields drive an anchor
 * avatar with an optional overlay, a game icon, a tag image, a live badge, the title and a
 * subtitle, and most of these views are shown or hidden from their own values. Setting hotWord, a
 * watched field changing, or invalidateAll sets bits in mDirtyFlags under the object lock and asks
 * for a rebind. executeBindings later takes and clears those bits, re-reads and re-registers only
 * the fields whose masks match, then writes only the matching views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

/**
 * The hotSearch* views and mHotWord come from SearchHotWordItemBinding; this class adds the three
 * views that have no public field and all of the change tracking.
 */
@SuppressWarnings("unchecked")
public class SearchHotWordItemBindingImpl extends SearchHotWordItemBinding {

    /**
     * With no included layouts, mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 7 of the bindings array is the icon_layout frame. It has an id but no expression,
        // so it is found by id and passed to the base as a plain view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Live badge image: its visibility comes from isLive and its picture from liveIcon.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView3;
    /**
     * Subtitle text, hidden when the subtitle is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Maps 8 view slots, 0 to 7, out of the inflated tree; their order matches the casts in the
     * private constructor.
     */
    public SearchHotWordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchHotWordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can listen to, matching local field
        // ids 0 to 6 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the view tags that mapBindings relied on to find these views, now that each view
        // is held in a field.
        this.hotSearchAnchor.setTag(null);
        this.hotSearchGame.setTag(null);
        this.hotSearchTag.setTag(null);
        this.hotSearchWord.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Leaves only the invalidateAll bit set, so the first executeBindings recomputes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. mDirtyFlags starts as all ones, so this is already true
     * before the constructor's invalidateAll narrows it to 0x100.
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
     * Accepts only variable id 88, the same id setHotWord reports through notifyPropertyChanged.
     * Any other id is left unset and returns false, so the caller can tell it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setHotWord((com.tencent.jaltalor.presentation.viewmodels.search.SearchHotWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotWord(@Nullable com.tencent.jaltalor.presentation.viewmodels.search.SearchHotWordViewModel HotWord) {
        // Bit 0x80 is in every field mask in executeBindings, so a new view model makes all seven
        // fields be re-read and re-registered. This also happens when the same instance is set
        // again.
        this.mHotWord = HotWord;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration: 0 tag, 1 live icon, 2 game icon, 3
     * anchor face, 4 isLive, 5 subtitle, 6 title. The return value tells the base whether a rebind
     * is needed, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHotWordHotWordTag((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeHotWordLiveIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHotWordGameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHotWordAnchorFace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHotWordIsLive((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeHotWordSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHotWordHotWordTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Any other field id is ignored and
     * returns false, so no rebind follows. The six handlers below follow the same rule with bits
     * 0x2 through 0x40.
     */
    private boolean onChangeHotWordHotWordTag(androidx.databinding.ObservableField<java.lang.Integer> HotWordHotWordTag, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotWordLiveIcon(androidx.databinding.ObservableField<java.lang.String> HotWordLiveIcon, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotWordGameIcon(androidx.databinding.ObservableField<java.lang.String> HotWordGameIcon, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotWordAnchorFace(androidx.databinding.ObservableField<java.lang.String> HotWordAnchorFace, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotWordIsLive(androidx.databinding.ObservableField<java.lang.Integer> HotWordIsLive, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotWordSubTitle(androidx.databinding.ObservableField<java.lang.String> HotWordSubTitle, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotWordHotWordTitle(androidx.databinding.ObservableField<java.lang.String> HotWordHotWordTitle, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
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
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being written then sets fresh bits and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block below uses the same view model instance.
        com.tencent.jaltalor.presentation.viewmodels.search.SearchHotWordViewModel hotWord = mHotWord;
        androidx.databinding.ObservableField<java.lang.Integer> hotWordHotWordTag = null;
        java.lang.Integer hotWordHotWordTagGet = null;
        int hotWordHotWordTagValue = 0;
        boolean hotWordHasTag = false;
        int hotSearchTagVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> hotWordLiveIcon = null;
        java.lang.String hotWordLiveIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> hotWordGameIcon = null;
        java.lang.String hotWordGameIconGet = null;
        boolean hotWordGameIconEmpty = false;
        int hotSearchGameVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> hotWordAnchorFace = null;
        java.lang.String hotWordAnchorFaceGet = null;
        boolean hotWordAnchorFaceNull = false;
        boolean hotWordAnchorFaceEmpty = false;
        android.graphics.drawable.Drawable hotSearchAnchorOverlay = null;
        int hotSearchAnchorVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Integer> hotWordIsLive = null;
        java.lang.Integer hotWordIsLiveGet = null;
        boolean hotWordIsLiveActive = false;
        int mboundView3Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> hotWordSubTitle = null;
        java.lang.String hotWordSubTitleGet = null;
        boolean hotWordSubTitleEmpty = false;
        int mboundView6Visibility = 0;
        androidx.databinding.ObservableField<java.lang.String> hotWordHotWordTitle = null;
        java.lang.String hotWordHotWordTitleGet = null;

        // 0x1ff covers bits 0 to 8 (the seven fields, hotWord and invalidateAll). When none is
        // set, nothing is read here and every view block below is skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x180 plus one field bit, so its block runs on invalidateAll, on a new
            // hotWord, or when that field alone changed. Example: if only subTitle changed,
            // dirtyFlags is 0x20; 0x20 & 0x181 is 0, so this block is skipped, while 0x20 & 0x1a0
            // is non-zero, so only the subtitle block runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (hotWord != null) {
                        // read hotWord.hotWordTag
                        hotWordHotWordTag = hotWord.getHotWordTag();
                    }
                    // Called even when the field is null, so listener slot 0 follows the current
                    // view model's field, or nothing, rather than an earlier one.
                    updateRegistration(0, hotWordHotWordTag);


                    // A null view model, field or value all unbox to 0, which hides the tag view.
                    // For example, a tag of 3 gives VISIBLE, while 0 or -1 gives GONE.
                    if (hotWordHotWordTag != null) {
                        // read hotWord.hotWordTag.get()
                        hotWordHotWordTagGet = hotWordHotWordTag.get();
                    }


                    // read ViewDataBinding.safeUnbox(hotWord.hotWordTag.get())
                    hotWordHotWordTagValue = androidx.databinding.ViewDataBinding.safeUnbox(hotWordHotWordTagGet);
                    // read ViewDataBinding.safeUnbox(hotWord.hotWordTag.get()) > 0
                    hotWordHasTag = (hotWordHotWordTagValue) > (0);
                // Bits 0x10000 and 0x8000 record which branch was taken, in the local copy only;
                // mDirtyFlags is not changed. The same pattern repeats after each condition below.
                if((dirtyFlags & 0x181L) != 0) {
                    if(hotWordHasTag) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read (ViewDataBinding.safeUnbox(hotWord.hotWordTag.get()) > 0) ? View.VISIBLE : View.GONE
                    hotSearchTagVisibility = ((hotWordHasTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The live icon URL is only read here and has no visibility rule of its own. The view
            // it feeds, mboundView3, is shown or hidden by isLive instead.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (hotWord != null) {
                        // read hotWord.liveIcon
                        hotWordLiveIcon = hotWord.getLiveIcon();
                    }
                    updateRegistration(1, hotWordLiveIcon);


                    if (hotWordLiveIcon != null) {
                        // read hotWord.liveIcon.get()
                        hotWordLiveIconGet = hotWordLiveIcon.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (hotWord != null) {
                        // read hotWord.gameIcon
                        hotWordGameIcon = hotWord.getGameIcon();
                    }
                    updateRegistration(2, hotWordGameIcon);


                    // TextUtils.isEmpty treats null and "" alike, so a missing or empty game icon
                    // URL hides hotSearchGame.
                    if (hotWordGameIcon != null) {
                        // read hotWord.gameIcon.get()
                        hotWordGameIconGet = hotWordGameIcon.get();
                    }


                    // read TextUtils.isEmpty(hotWord.gameIcon.get())
                    hotWordGameIconEmpty = android.text.TextUtils.isEmpty(hotWordGameIconGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(hotWordGameIconEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(hotWord.gameIcon.get()) ? View.GONE : View.VISIBLE
                    hotSearchGameVisibility = ((hotWordGameIconEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (hotWord != null) {
                        // read hotWord.anchorFace
                        hotWordAnchorFace = hotWord.getAnchorFace();
                    }
                    updateRegistration(3, hotWordAnchorFace);


                    // The two tests below disagree on "": it is not null, so the live_circle
                    // overlay is still loaded, but it is empty, so the anchor view is GONE. Only a
                    // null face URL yields a null overlay.
                    if (hotWordAnchorFace != null) {
                        // read hotWord.anchorFace.get()
                        hotWordAnchorFaceGet = hotWordAnchorFace.get();
                    }


                    // read null == hotWord.anchorFace.get()
                    hotWordAnchorFaceNull = (hotWordAnchorFaceGet) == (null);
                    // read TextUtils.isEmpty(hotWord.anchorFace.get())
                    hotWordAnchorFaceEmpty = android.text.TextUtils.isEmpty(hotWordAnchorFaceGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(hotWordAnchorFaceNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(hotWordAnchorFaceEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read null == hotWord.anchorFace.get() ? null : @drawable/live_circle
                    hotSearchAnchorOverlay = ((hotWordAnchorFaceNull) ? (null) : (getDrawableFromResource(hotSearchAnchor, R.drawable.live_circle)));
                    // read TextUtils.isEmpty(hotWord.anchorFace.get()) ? View.GONE : View.VISIBLE
                    hotSearchAnchorVisibility = ((hotWordAnchorFaceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (hotWord != null) {
                        // read hotWord.isLive
                        hotWordIsLive = hotWord.isLive();
                    }
                    updateRegistration(4, hotWordIsLive);


                    // Unboxes like the tag, so null counts as 0. An isLive of 1 shows mboundView3,
                    // while 0 or null hides it.
                    if (hotWordIsLive != null) {
                        // read hotWord.isLive.get()
                        hotWordIsLiveGet = hotWordIsLive.get();
                    }


                    // read ViewDataBinding.safeUnbox(hotWord.isLive.get()) > 0
                    hotWordIsLiveActive = (androidx.databinding.ViewDataBinding.safeUnbox(hotWordIsLiveGet)) > (0);
                if((dirtyFlags & 0x190L) != 0) {
                    if(hotWordIsLiveActive) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (ViewDataBinding.safeUnbox(hotWord.isLive.get()) > 0) ? View.VISIBLE : View.GONE
                    mboundView3Visibility = ((hotWordIsLiveActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (hotWord != null) {
                        // read hotWord.subTitle
                        hotWordSubTitle = hotWord.getSubTitle();
                    }
                    updateRegistration(5, hotWordSubTitle);


                    // A null or empty subtitle hides mboundView6, but its text is still set to
                    // that value below.
                    if (hotWordSubTitle != null) {
                        // read hotWord.subTitle.get()
                        hotWordSubTitleGet = hotWordSubTitle.get();
                    }


                    // read TextUtils.isEmpty(hotWord.subTitle.get())
                    hotWordSubTitleEmpty = android.text.TextUtils.isEmpty(hotWordSubTitleGet);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(hotWordSubTitleEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read TextUtils.isEmpty(hotWord.subTitle.get()) ? View.GONE : View.VISIBLE
                    mboundView6Visibility = ((hotWordSubTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (hotWord != null) {
                        // read hotWord.hotWordTitle
                        hotWordHotWordTitle = hotWord.getHotWordTitle();
                    }
                    updateRegistration(6, hotWordHotWordTitle);


                    // The title has no visibility rule; a null value goes straight to the text
                    // adapter.
                    if (hotWordHotWordTitle != null) {
                        // read hotWord.hotWordTitle.get()
                        hotWordHotWordTitleGet = hotWordHotWordTitle.get();
                    }
            }
        }

        // Views are written only for masks set in this pass, so views of unchanged fields keep
        // their state. The same masks guard the reads above, so every value used here was computed
        // in this pass.
        if ((dirtyFlags & 0x188L) != 0) {

            this.hotSearchAnchor.setVisibility(hotSearchAnchorVisibility);
            // Visibility is set first; the overlay chosen above goes to the helper together with
            // the face URL.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.loadImageWithOverlay(this.hotSearchAnchor, hotWordAnchorFaceGet, hotSearchAnchorOverlay);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.hotSearchGame.setVisibility(hotSearchGameVisibility);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.hotSearchGame, hotWordGameIconGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Receives the unboxed tag value, so a null tag arrives as 0.
            com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel.setImageResource(this.hotSearchTag, hotWordHotWordTagValue);
            this.hotSearchTag.setVisibility(hotSearchTagVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotSearchWord, hotWordHotWordTitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // mboundView3 takes its visibility from isLive (bit 0x10) and its image from liveIcon
            // (bit 0x2) in separate blocks, so either can change without redoing the other.
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView3, hotWordLiveIconGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, hotWordSubTitleGet);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotWord.hotWordTag
        flag 1 (0x2L): hotWord.liveIcon
        flag 2 (0x4L): hotWord.gameIcon
        flag 3 (0x8L): hotWord.anchorFace
        flag 4 (0x10L): hotWord.isLive
        flag 5 (0x20L): hotWord.subTitle
        flag 6 (0x40L): hotWord.hotWordTitle
        flag 7 (0x80L): hotWord
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): TextUtils.isEmpty(hotWord.gameIcon.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(hotWord.gameIcon.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): ViewDataBinding.safeUnbox(hotWord.isLive.get()) > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): ViewDataBinding.safeUnbox(hotWord.isLive.get()) > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): TextUtils.isEmpty(hotWord.anchorFace.get()) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): TextUtils.isEmpty(hotWord.anchorFace.get()) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): ViewDataBinding.safeUnbox(hotWord.hotWordTag.get()) > 0 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): ViewDataBinding.safeUnbox(hotWord.hotWordTag.get()) > 0 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): TextUtils.isEmpty(hotWord.subTitle.get()) ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): TextUtils.isEmpty(hotWord.subTitle.get()) ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): null == hotWord.anchorFace.get() ? null : @drawable/live_circle
        flag 20 (0x100000L): null == hotWord.anchorFace.get() ? null : @drawable/live_circle
    flag mapping end*/
}
