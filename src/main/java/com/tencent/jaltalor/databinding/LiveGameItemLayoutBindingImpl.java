/*
 * Binds one list item's views to a VideoGameItemViewModel held in mLiveGame. Its count, name,
 * image and newGameTag ObservableFields feed two text views, an image loader call and a visibility
 * toggle. setLiveGame and the four onChange handlers only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and updates only the views whose masks they hit.
 * The updateRegistration slots 0 to 3 line up with the onFieldChange cases, so a field's set()
 * call comes back as the matching bit, and every read or write of mDirtyFlags happens under the
 * instance lock.
 */
package com.tencent.jaltalor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LiveGameItemLayoutBindingImpl extends LiveGameItemLayoutBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView4;

    public LiveGameItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root FrameLayout, 1 is the image view handed to the
        // superclass, and 2 to 4 are the other bound views. No included layouts or id-only views
        // are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveGameItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each ObservableField that
        // executeBindings registers.
        super(bindingComponent, root, 4
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view, so the view no
        // longer carries it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.videoCardImage.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes every view, even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 alone is part of every mask tested in
                // executeBindings, so it forces all four view updates.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; this layout has no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 85 is the id that setLiveGame reports through notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false, so the caller knows it was not handled.
        if (85 == variableId) {
            setLiveGame((com.tencent.jaltalor.presentation.viewmodels.video.VideoGameItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveGame(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.VideoGameItemViewModel liveGame) {
        // The model is stored before the bit is set, so the rebind that follows reads the new one.
        // Bit 0x10 is in all four masks, so swapping models re-reads count, name, image and tag.
        this.mLiveGame = liveGame;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is count, 1 name, 2 image and 3
        // newGameTag. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveGameCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveGameImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLiveGameNewGameTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveGameCount(androidx.databinding.ObservableField<java.lang.String> LiveGameCount, int fieldId) {
        // Only a whole-object notification counts. Returning true tells the base class to schedule
        // a rebind; any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveGameName(androidx.databinding.ObservableField<java.lang.String> LiveGameName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveGameImage(androidx.databinding.ObservableField<java.lang.String> LiveGameImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveGameNewGameTag(androidx.databinding.ObservableField<java.lang.String> LiveGameNewGameTag, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared inside the lock. A change that lands while views
            // are being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveGameCountJavaLangStringGet = null;
        java.lang.String liveGameNameJavaLangStringGet = null;
        java.lang.String liveGameImageJavaLangStringGet = null;
        int liveGameNewGameTagVisibility = 0;
        boolean liveGameNewGameTagEmpty = false;
        java.lang.String liveGameNewGameTagJavaLangStringGet = null;
        // Read once into a local so the whole pass uses one model, even if setLiveGame runs in the
        // meantime.
        com.tencent.jaltalor.presentation.viewmodels.video.VideoGameItemViewModel liveGame = mLiveGame;
        androidx.databinding.ObservableField<java.lang.String> liveGameCount = null;
        androidx.databinding.ObservableField<java.lang.String> liveGameName = null;
        androidx.databinding.ObservableField<java.lang.String> liveGameImage = null;
        androidx.databinding.ObservableField<java.lang.String> liveGameNewGameTag = null;

        // 0x3f covers bits 0 to 5; when none of them is set, no field is read and no view is
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked case: name.set() sets 0x2. The masks 0x31, 0x34 and 0x38 miss that bit and
            // only 0x32 matches it, so only the name text is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (liveGame != null) {
                        // read liveGame.count
                        liveGameCount = liveGame.count;
                    }
                    // Moves the slot-0 listener onto the current count field. A field that belongs
                    // to a replaced or null model then stops marking this binding dirty.
                    updateRegistration(0, liveGameCount);


                    // With a null model or field the string stays null, and the count text view
                    // receives null.
                    if (liveGameCount != null) {
                        // read liveGame.count.get()
                        liveGameCountJavaLangStringGet = liveGameCount.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (liveGame != null) {
                        // read liveGame.name
                        liveGameName = liveGame.name;
                    }
                    updateRegistration(1, liveGameName);


                    if (liveGameName != null) {
                        // read liveGame.name.get()
                        liveGameNameJavaLangStringGet = liveGameName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (liveGame != null) {
                        // read liveGame.image
                        liveGameImage = liveGame.image;
                    }
                    updateRegistration(2, liveGameImage);


                    if (liveGameImage != null) {
                        // read liveGame.image.get()
                        liveGameImageJavaLangStringGet = liveGameImage.get();
                    }
            }
            // An empty or null tag string, including the case of a null model, gives View.GONE;
            // any non-empty string gives View.VISIBLE.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (liveGame != null) {
                        // read liveGame.newGameTag
                        liveGameNewGameTag = liveGame.newGameTag;
                    }
                    updateRegistration(3, liveGameNewGameTag);


                    if (liveGameNewGameTag != null) {
                        // read liveGame.newGameTag.get()
                        liveGameNewGameTagJavaLangStringGet = liveGameNewGameTag.get();
                    }


                    // read TextUtils.isEmpty(liveGame.newGameTag.get())
                    liveGameNewGameTagEmpty = TextUtils.isEmpty(liveGameNewGameTagJavaLangStringGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(liveGameNewGameTagEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(liveGame.newGameTag.get()) ? View.GONE : View.VISIBLE
                    liveGameNewGameTagVisibility = ((liveGameNewGameTagEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView2 shows the name string as read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveGameNameJavaLangStringGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView3 only changes visibility and never receives the tag text itself.
            this.mboundView3.setVisibility(liveGameNewGameTagVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView4 shows the count string, null when no model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveGameCountJavaLangStringGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The image string goes to videoCardImage, with a null Boolean as the third argument;
            // a null string is passed on unchanged.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.videoCardImage, liveGameImageJavaLangStringGet, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveGame.count
        flag 1 (0x2L): liveGame.name
        flag 2 (0x4L): liveGame.image
        flag 3 (0x8L): liveGame.newGameTag
        flag 4 (0x10L): liveGame
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(liveGame.newGameTag.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(liveGame.newGameTag.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
