/*
 * Binds a LeagueHotVideoCardModel to a hot-video card and tracks pending work in a 64-bit
 * dirty-flag mask, where bits 0–7 stand for the model's eight observable fields, bit 8 for the
 * model itself and bit 9 for everything. setHotVideo, invalidateAll and the onChange handlers set
 * bits while holding the object's lock, and some of them request a rebind. executeBindings then
 * takes and clears the mask in one locked step. It re-reads only the model fields whose bits are
 * set, re-registers listeners on those fields and writes the values into the matching views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class LeagueHotVideoCardLayoutBindingImpl extends LeagueHotVideoCardLayoutBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have ids but no binding expressions to array slots 9 and 10,
        // after the eight bound views and the root in slots 0–8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_content, 9);
        sViewsWithIds.put(R.id.hot_video_card_line, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LeagueHotVideoCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 11-slot array (indices 0–10) with
        // the views found by tag or id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LeagueHotVideoCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding watches, matching localFieldId
        // cases 0–7 in onFieldChange. The array slots are passed in the order of the superclass
        // constructor's view parameters.
        super(bindingComponent, root, 8
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the tags that marked these views in the layout, so they are free once the views
        // have been located.
        this.hotVideoCardImg.setTag(null);
        this.hotVideoCardImgBk1.setTag(null);
        this.hotVideoCardImgBk2.setTag(null);
        this.hotVideoCardPerson.setTag(null);
        this.hotVideoCardPublisherText.setTag(null);
        this.hotVideoCardTag.setTag(null);
        this.hotVideoCardTimeLabel.setTag(null);
        this.hotVideoCardTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the data binding library can look it up from the
        // view later.
        setRootTag(root);
        // Starts the first pass with every block in executeBindings enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the "all" bit, and every mask tested in executeBindings includes it
                // (for example 0x301 = 0x200 | 0x100 | 0x1). Assigning rather than OR-ing drops
                // other pending bits, which this one bit already covers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work is pending. Reads happen under the same lock that writers use.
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
        // 11 is the id this binding uses for hotVideo, the same id sent to notifyPropertyChanged.
        // Any other id returns false and the object is ignored.
        if (11 == variableId) {
            setHotVideo((com.tencent.jaltalor.presentation.viewmodels.league.LeagueHotVideoCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotVideo(@Nullable com.tencent.jaltalor.presentation.viewmodels.league.LeagueHotVideoCardModel HotVideo) {
        // Bit 0x100 is part of every field mask. Replacing the model therefore re-reads all eight
        // fields and moves each listener registration to the new model's fields.
        this.mHotVideo = HotVideo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that property 11 changed before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slot n sets dirty bit 1 <<
        // n, so slot 3 (tag) sets 0x8. Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHotVideoImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHotVideoType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeHotVideoVideoTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHotVideoTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHotVideoPublisher((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHotVideoPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHotVideoClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 7 :
                return onChangeHotVideoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHotVideoImage(androidx.databinding.ObservableField<java.lang.String> HotVideoImage, int fieldId) {
        // A new value stored in an ObservableField is reported with field id 0. Any other id
        // leaves the flags alone and returns false, so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotVideoType(androidx.databinding.ObservableField<java.lang.Integer> HotVideoType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotVideoVideoTime(androidx.databinding.ObservableField<java.lang.String> HotVideoVideoTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotVideoTag(androidx.databinding.ObservableField<java.lang.String> HotVideoTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotVideoPublisher(androidx.databinding.ObservableField<java.lang.String> HotVideoPublisher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotVideoPerson(androidx.databinding.ObservableField<java.lang.String> HotVideoPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotVideoClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> HotVideoClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotVideoTitle(androidx.databinding.ObservableField<java.lang.String> HotVideoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask in one locked step. A change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hotVideoImageGet = null;
        int hotVideoTypeVisibility = 0;
        java.lang.String hotVideoVideoTimeGet = null;
        int hotVideoPublisherVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> hotVideoPublisher = null;
        android.view.View.OnClickListener hotVideoClickGet = null;
        androidx.databinding.ObservableField<java.lang.String> hotVideoPerson = null;
        androidx.databinding.ObservableField<java.lang.String> hotVideoVideoTime = null;
        java.lang.String hotVideoTagGet = null;
        androidx.databinding.ObservableField<java.lang.String> hotVideoTitle = null;
        androidx.databinding.ObservableField<java.lang.String> hotVideoImage = null;
        java.lang.String hotVideoTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> hotVideoType = null;
        java.lang.Integer hotVideoTypeGet = null;
        boolean hotVideoTypeIs6 = false;
        // The model is read once into a local variable. With a null model every field stays null,
        // so texts are cleared, type unboxes to 0 (backdrops VISIBLE) and publisher counts as
        // empty (INVISIBLE).
        com.tencent.jaltalor.presentation.viewmodels.league.LeagueHotVideoCardModel hotVideo = mHotVideo;
        java.lang.String hotVideoPublisherGet = null;
        java.lang.String hotVideoPersonGet = null;
        androidx.databinding.ObservableField<java.lang.String> hotVideoTag = null;
        boolean hotVideoPublisherEmpty = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> hotVideoClick = null;

        // 0x3ff covers bits 0–9, the field, model and "all" bits. If none is set, every read is
        // skipped and the locals keep their defaults.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs when the image field (0x1), the model (0x100) or everything (0x200) is dirty.
            // Each later block follows the same pattern with its own field bit.
            if ((dirtyFlags & 0x301L) != 0) {

                        if (hotVideo != null) {
                            // read hotVideo.image
                            hotVideoImage = hotVideo.image;
                        }
                        // Registering in slot 0 replaces whatever field was watched there, so a
                        // later set() on the current image field reaches onFieldChange(0, …).
                        // Passing null stops watching.
                        updateRegistration(0, hotVideoImage);


                        if (hotVideoImage != null) {
                            // read hotVideo.image.get()
                            hotVideoImageGet = hotVideoImage.get();
                        }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                        if (hotVideo != null) {
                            // read hotVideo.type
                            hotVideoType = hotVideo.type;
                        }
                        updateRegistration(1, hotVideoType);


                        if (hotVideoType != null) {
                            // read hotVideo.type.get()
                            hotVideoTypeGet = hotVideoType.get();
                        }


                        // read safeUnbox(hotVideo.type.get()) == 6
                        hotVideoTypeIs6 = (androidx.databinding.ViewDataBinding.safeUnbox(hotVideoTypeGet)) == (6);
                    if((dirtyFlags & 0x302L) != 0) {
                        // safeUnbox turns a null Integer into 0. Type 6 gives GONE for both
                        // backdrop views, so they take no space, while type 3 or null gives
                        // VISIBLE.
                        if(hotVideoTypeIs6) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read (safeUnbox(hotVideo.type.get()) == 6) ? (View.GONE) : (View.VISIBLE)
                        hotVideoTypeVisibility = (hotVideoTypeIs6) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Video time is read here and later drives both the text and the visibility of the
            // time label.
            if ((dirtyFlags & 0x304L) != 0) {

                        if (hotVideo != null) {
                            // read hotVideo.videoTime
                            hotVideoVideoTime = hotVideo.videoTime;
                        }
                        updateRegistration(2, hotVideoVideoTime);


                        if (hotVideoVideoTime != null) {
                            // read hotVideo.videoTime.get()
                            hotVideoVideoTimeGet = hotVideoVideoTime.get();
                        }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                        if (hotVideo != null) {
                            // read hotVideo.tag
                            hotVideoTag = hotVideo.tag;
                        }
                        updateRegistration(3, hotVideoTag);


                        if (hotVideoTag != null) {
                            // read hotVideo.tag.get()
                            hotVideoTagGet = hotVideoTag.get();
                        }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                        if (hotVideo != null) {
                            // read hotVideo.publisher
                            hotVideoPublisher = hotVideo.publisher;
                        }
                        updateRegistration(4, hotVideoPublisher);


                        if (hotVideoPublisher != null) {
                            // read hotVideo.publisher.get()
                            hotVideoPublisherGet = hotVideoPublisher.get();
                        }


                        // read TextUtils.isEmpty(hotVideo.publisher.get())
                        hotVideoPublisherEmpty = android.text.TextUtils.isEmpty(hotVideoPublisherGet);
                    if((dirtyFlags & 0x310L) != 0) {
                        // TextUtils.isEmpty is true for null or "". In that case the publisher
                        // text becomes INVISIBLE and keeps its layout space, unlike the GONE used
                        // for the backdrops.
                        if(hotVideoPublisherEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read TextUtils.isEmpty(hotVideo.publisher.get()) ? (View.INVISIBLE) : (View.VISIBLE)
                    hotVideoPublisherVisibility = ((hotVideoPublisherEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
            if ((dirtyFlags & 0x320L) != 0) {

                        if (hotVideo != null) {
                            // read hotVideo.person
                            hotVideoPerson = hotVideo.person;
                        }
                        updateRegistration(5, hotVideoPerson);


                        if (hotVideoPerson != null) {
                            // read hotVideo.person.get()
                            hotVideoPersonGet = hotVideoPerson.get();
                        }
            }
            // Fetches the click listener that is later attached to the whole card root.
            if ((dirtyFlags & 0x340L) != 0) {

                        if (hotVideo != null) {
                            // read hotVideo.click
                            hotVideoClick = hotVideo.click;
                        }
                        updateRegistration(6, hotVideoClick);


                        if (hotVideoClick != null) {
                            // read hotVideo.click.get()
                            hotVideoClickGet = hotVideoClick.get();
                        }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                        if (hotVideo != null) {
                            // read hotVideo.title
                            hotVideoTitle = hotVideo.title;
                        }
                        updateRegistration(7, hotVideoTitle);


                        if (hotVideoTitle != null) {
                            // read hotVideo.title.get()
                            hotVideoTitleGet = hotVideoTitle.get();
                        }
            }
        }
            // The write phase reuses the same masks, so only views whose inputs were dirty are
            // touched in this pass.
            if ((dirtyFlags & 0x301L) != 0) {

                    // Sends the image URL string, possibly null, to the image helper, with null as
                    // its Boolean argument.
                    com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.hotVideoCardImg, hotVideoImageGet, (java.lang.Boolean) (null));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    this.hotVideoCardImgBk1.setVisibility(hotVideoTypeVisibility);
                    this.hotVideoCardImgBk2.setVisibility(hotVideoTypeVisibility);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotVideoCardPerson, hotVideoPersonGet);
                    // Text and visibility for the person label come from the same string value
                    // through the helper. The publisher label instead gets its visibility from the
                    // isEmpty check above.
                    com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisibilityDependOnText(this.hotVideoCardPerson, hotVideoPersonGet);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotVideoCardPublisherText, hotVideoPublisherGet);
                    // Applies the INVISIBLE or VISIBLE value worked out from the publisher string.
                    this.hotVideoCardPublisherText.setVisibility(hotVideoPublisherVisibility);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotVideoCardTag, hotVideoTagGet);
                    com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisibilityDependOnText(this.hotVideoCardTag, hotVideoTagGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotVideoCardTimeLabel, hotVideoVideoTimeGet);
                    com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisibilityDependOnText(this.hotVideoCardTimeLabel, hotVideoVideoTimeGet);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    // The title only gets its text; its visibility is never changed by this
                    // binding.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotVideoCardTitle, hotVideoTitleGet);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // The listener goes on the root RelativeLayout, so a tap anywhere on the card
                    // triggers it. A null value replaces any earlier listener.
                    this.mboundView0.setOnClickListener(hotVideoClickGet);
            }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true. The constructor's
     * invalidateAll then overwrites it with 0x200 before the constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotVideo.image
        flag 1 (0x2L): hotVideo.type
        flag 2 (0x4L): hotVideo.videoTime
        flag 3 (0x8L): hotVideo.tag
        flag 4 (0x10L): hotVideo.publisher
        flag 5 (0x20L): hotVideo.person
        flag 6 (0x40L): hotVideo.click
        flag 7 (0x80L): hotVideo.title
        flag 8 (0x100L): hotVideo
        flag 9 (0x200L): all
        flag 10 (0x400L): TextUtils.isEmpty(hotVideo.publisher.get()) is false
        flag 11 (0x800L): TextUtils.isEmpty(hotVideo.publisher.get()) is true
        flag 12 (0x1000L): safeUnbox(hotVideo.type.get()) == 6
        flag 13 (0x2000L): safeUnbox(hotVideo.type.get()) != 6
    flag mapping end*/
}
