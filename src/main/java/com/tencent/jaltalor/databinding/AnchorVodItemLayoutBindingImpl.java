/*
 * Keeps one list row in step with a SearchAnchorVodViewModel. The row has a cover image, a
 * clickable cover container, a tag text shown over the cover, a time text and a title. Replacing
 * the model, or a change in any of its six observable fields, sets a bit in mDirtyFlags and
 * requests a rebind. The data binding runtime later calls executeBindings, which takes and clears
 * those bits under the object lock. It re-reads only the affected fields, re-registers their
 * observers and writes only the views that show them.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnchorVodItemLayoutBindingImpl extends AnchorVodItemLayoutBinding {

    /**
     * Both stay null: the layout has no included layouts and no views found by id alone, so every
     * entry in the bindings array comes from the layout's tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps the inflated view tree into a six-slot array (the root in slot 0 and five bound
     * children in slots 1 to 5) and hands it to the private constructor.
     */
    public AnchorVodItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AnchorVodItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding watches, matching localFieldId 0 to 5 in
        // onFieldChange. Slots 1 to 5 are cast to the view types the base constructor takes, in
        // the order it takes them.
        super(bindingComponent, root, 6
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.vodCoverImg.setTag(null);
        this.vodCoverLayout.setTag(null);
        this.vodCoverReplayIcon.setTag(null);
        this.vodCoverTime.setTag(null);
        this.vodTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidate bit and
        // schedules the first pass, so the first executeBindings reads every field and writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is the full-invalidate bit. Every group mask in executeBindings (0xc0, 0xc1, 0xc2,
        // 0xc4, 0xc8, 0xd0, 0xe0) contains it, so this bit alone reruns all reads and all view
        // writes.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the full-invalidate bit; the lock is the
        // same one every writer of mDirtyFlags takes.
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
        // Only this one id is accepted, and it is the same id setVodItem passes to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so
        // the caller can tell the variable is not used by this layout.
        if (56 == variableId) {
            setVodItem((com.tencent.jaltalor.presentation.viewmodels.search.SearchAnchorVodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVodItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.search.SearchAnchorVodViewModel VodItem) {
        // Sets bit 0x40 for the model itself. Every group mask contains 0x40, so a new model, or
        // null, makes executeBindings re-read all six fields and move every observer registration
        // to the new model's fields.
        this.mVodItem = VodItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a watched observable by the slot it was registered in. Slot n here
        // matches updateRegistration(n, ...) in executeBindings. True schedules a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVodItemIsShowRightTag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVodItemRightTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVodItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVodItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVodItemCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVodItemIsShowTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the observable's value as a whole changed, sets the dirty bit and
     * returns true. Any other property id is ignored. The other five handlers follow the same rule
     * with bits 0x2 to 0x20.
     */
    private boolean onChangeVodItemIsShowRightTag(androidx.databinding.ObservableField<java.lang.Boolean> VodItemIsShowRightTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVodItemRightTag(androidx.databinding.ObservableField<java.lang.String> VodItemRightTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVodItemTitle(androidx.databinding.ObservableField<java.lang.String> VodItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVodItemTime(androidx.databinding.ObservableField<java.lang.String> VodItemTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVodItemCoverUrl(androidx.databinding.ObservableField<java.lang.String> VodItemCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVodItemIsShowTime(androidx.databinding.ObservableField<java.lang.Boolean> VodItemIsShowTime, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setVodItem runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.search.SearchAnchorVodViewModel vodItem = mVodItem;
        // These defaults (false, null, 0) are what the views receive when the model or a field is
        // absent. Each visibility value is assigned inside the same dirty group that later applies
        // it.
        boolean vodItemIsShowRightTag = false;
        java.lang.String vodItemRightTag = null;
        java.lang.String vodItemTitle = null;
        java.lang.String vodItemTime = null;
        boolean vodItemIsShowTime = false;
        java.lang.String vodItemCoverUrl = null;
        int vodItemRightTagVodItemIsShowRightTagViewGONEViewVISIBLE = 0;
        int vodItemTimeVodItemIsShowTimeViewVISIBLEViewGONE = 0;

        // 0xff covers the six field bits, the model bit and the full-invalidate bit; with none of
        // them set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is field bit 0x1 plus model bit 0x40 plus full bit 0x80. For example, after
            // setVodItem the flags hold 0x40, 0x40 & 0xc1 is nonzero, and this block runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read vodItem.isShowRightTag
                        androidx.databinding.ObservableField<java.lang.Boolean> vodItemIsShowRightTagGet = null;
                        if (vodItem != null) {
                            // read vodItem.isShowRightTag()
                            vodItemIsShowRightTagGet = vodItem.isShowRightTag();
                        }
                        // Moves slot 0's observer to the observable just read, or drops it when
                        // that is null, so later changes reach onChangeVodItemIsShowRightTag. This
                        // runs even when the model is null, so the previous model's field stops
                        // being watched.
                        updateRegistration(0, vodItemIsShowRightTagGet);
                        // read vodItem.isShowRightTag.get()
                        vodItemIsShowRightTag = androidx.databinding.ViewDataBinding.safeUnbox(vodItemIsShowRightTagGet != null ? vodItemIsShowRightTagGet.get() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(vodItemIsShowRightTag) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read (vodItem.isShowRightTag()) ? (View.VISIBLE) : (View.GONE)
                        vodItemRightTagVodItemIsShowRightTagViewGONEViewVISIBLE = ((vodItemIsShowRightTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc2 adds field bit 0x2. The tag text stays null when either the model or its
            // rightTag field is missing.
            if ((dirtyFlags & 0xc2L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vodItemRightTagGet = null;
                        if (vodItem != null) {
                            // read vodItem.rightTag
                            vodItemRightTagGet = vodItem.getRightTag();
                        }
                        // Slot 1 is registered on every pass through this block, so the observer
                        // follows the field currently returned by getRightTag.
                        updateRegistration(1, vodItemRightTagGet);


                        if (vodItemRightTagGet != null) {
                            // read vodItem.rightTag.get()
                            vodItemRightTag = vodItemRightTagGet.get();
                        }
            }
            // 0xc4 = 0x4 + 0x40 + 0x80, so the title is re-read when it, the model or everything
            // changes.
            if ((dirtyFlags & 0xc4L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vodItemTitleGet = null;
                        if (vodItem != null) {
                            // read vodItem.title
                            vodItemTitleGet = vodItem.getTitle();
                        }
                        updateRegistration(2, vodItemTitleGet);


                        if (vodItemTitleGet != null) {
                            // read vodItem.title.get()
                            vodItemTitle = vodItemTitleGet.get();
                        }
            }
            // 0xc8 = 0x8 + 0x40 + 0x80, covering the time text.
            if ((dirtyFlags & 0xc8L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vodItemTimeGet = null;
                        if (vodItem != null) {
                            // read vodItem.time
                            vodItemTimeGet = vodItem.getTime();
                        }
                        updateRegistration(3, vodItemTimeGet);


                        if (vodItemTimeGet != null) {
                            // read vodItem.time.get()
                            vodItemTime = vodItemTimeGet.get();
                        }
            }
            // The cover URL uses bit 0x10, so its mask is 0x10 + 0x40 + 0x80 = 0xd0.
            if ((dirtyFlags & 0xd0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vodItemCoverUrlGet = null;
                        if (vodItem != null) {
                            // read vodItem.coverUrl
                            vodItemCoverUrlGet = vodItem.getCoverUrl();
                        }
                        updateRegistration(4, vodItemCoverUrlGet);


                        if (vodItemCoverUrlGet != null) {
                            // read vodItem.coverUrl.get()
                            vodItemCoverUrl = vodItemCoverUrlGet.get();
                        }
            }
            // 0xe0 = 0x20 + 0x40 + 0x80. A null Boolean is unboxed to false below, which hides the
            // time text.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read vodItem.isShowTime
                        androidx.databinding.ObservableField<java.lang.Boolean> vodItemIsShowTimeGet = null;
                        if (vodItem != null) {
                            // read vodItem.isShowTime()
                            vodItemIsShowTimeGet = vodItem.isShowTime();
                        }
                        updateRegistration(5, vodItemIsShowTimeGet);
                        // read vodItem.isShowTime.get()
                        vodItemIsShowTime = androidx.databinding.ViewDataBinding.safeUnbox(vodItemIsShowTimeGet != null ? vodItemIsShowTimeGet.get() : null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(vodItemIsShowTime) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read (vodItem.isShowTime()) ? (View.VISIBLE) : (View.GONE)
                        vodItemTimeVodItemIsShowTimeViewVISIBLEViewGONE = ((vodItemIsShowTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // The URL goes to the image helper with a null third argument; it is null when the
            // model or the field is missing.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.vodCoverImg, vodItemCoverUrl, (java.lang.Boolean) null);
        }
        // 0xc0 holds no field bit, because the listener depends only on the model. It is set again
        // only when the model is replaced or everything is invalidated. A null model passes null,
        // which removes the listener.
        if ((dirtyFlags & 0xc0L) != 0) {
            // the view model itself handles clicks on the cover
            this.vodCoverLayout.setOnClickListener(vodItem);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // vodCoverReplayIcon gets its visibility from isShowRightTag and its text from
            // rightTag, each under its own mask, so a change to one does not rewrite the other.
            this.vodCoverReplayIcon.setVisibility(vodItemRightTagVodItemIsShowRightTagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vodCoverReplayIcon, vodItemRightTag);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vodCoverTime, vodItemTime);
        }
        // vodCoverTime works the same way: its text is written under 0xc8 and its visibility under
        // 0xe0.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.vodCoverTime.setVisibility(vodItemTimeVodItemIsShowTimeViewVISIBLEViewGONE);
        }
        // The title is written only when bit 0x4, the model bit or the full bit is set.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vodTitle, vodItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vodItem.isShowRightTag
        flag 1 (0x2L): vodItem.rightTag
        flag 2 (0x4L): vodItem.title
        flag 3 (0x8L): vodItem.time
        flag 4 (0x10L): vodItem.coverUrl
        flag 5 (0x20L): vodItem.isShowTime
        flag 6 (0x40L): vodItem
        flag 7 (0x80L): null
        flag 8 (0x100L): android.view.View.GONE
        flag 9 (0x200L): android.view.View.VISIBLE
        flag 10 (0x400L): android.view.View.GONE
        flag 11 (0x800L): android.view.View.VISIBLE
    flag mapping end*/
}
