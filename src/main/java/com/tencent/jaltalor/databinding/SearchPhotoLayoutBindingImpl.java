/*
 * Binds one SearchPhotoViewModel to a layout of twelve anchor views and twelve included item
 * layouts, where each pair shows one anchor's icon and live name. Every observable field read from
 * the model is registered in a numbered slot, and a change in slot N sets bit N of mDirtyFlags
 * through onFieldChange. Bits 37 (new model) and 38 (full invalidation) make every field be read
 * again. executeBindings takes and clears the flags under the object lock, reads only the dirty
 * fields, and writes their values into the anchor views and includes. It then runs each include's
 * own pending bindings. setData, invalidateAll and the field callbacks never touch views directly;
 * each only marks bits and asks for a rebind.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

/**
 * Turns the mapped view tree into typed fields and keeps the views in step with the model. Apart
 * from rootLayout, the view fields and mData used here are inherited from
 * SearchPhotoLayoutBinding. They are read and written only through the methods below.
 */
public class SearchPhotoLayoutBindingImpl extends SearchPhotoLayoutBinding {

    /**
     * Include table handed to mapBindings. It is sized for 25 binding slots, 0 to 24, which is the
     * same count the public constructor passes in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so no view is found by its id alone. Every slot is reached either through a
     * binding tag or through the include table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Inside the root view (slot 0), twelve includes of search_photo_item_layout take slots 13
        // to 24, one per array position. The three arrays must keep the same length and order. The
        // private constructor casts exactly these slots to SearchPhotoItemLayoutBinding, so a row
        // out of step would break that cast.
        sIncludes.setIncludes(0, 
            new String[] {"search_photo_item_layout", "search_photo_item_layout", "search_photo_item_layout", "search_photo_item_layout", "search_photo_item_layout", "search_photo_item_layout", "search_photo_item_layout", "search_photo_item_layout", "search_photo_item_layout", "search_photo_item_layout", "search_photo_item_layout", "search_photo_item_layout"},
            new int[] {13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24},
            new int[] {R.layout.search_photo_item_layout, R.layout.search_photo_item_layout, R.layout.search_photo_item_layout, R.layout.search_photo_item_layout, R.layout.search_photo_item_layout, R.layout.search_photo_item_layout, R.layout.search_photo_item_layout, R.layout.search_photo_item_layout, R.layout.search_photo_item_layout, R.layout.search_photo_item_layout, R.layout.search_photo_item_layout, R.layout.search_photo_item_layout});
        sViewsWithIds = null;
    }
    /**
     * The ConstraintLayout in slot 0, the outer view of the layout. It is held only so that its
     * lookup tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Used with an already inflated root view. mapBindings walks the view tree once and returns an
     * array of 25 entries indexed by slot, which the private constructor spreads into typed
     * fields.
     */
    public SearchPhotoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the bindings array in slot order: 0 is the root, 1 to 12 are anchor1 to anchor12,
     * and 13 to 24 are the included item bindings anchor1Live to anchor12Live.
     */
    private SearchPhotoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 37 is the number of local observable slots, 0 to 36, matching the cases in
        // onFieldChange. Arguments follow the superclass field order, which is alphabetical by
        // name rather than by slot. So anchor10 sits between anchor1 and anchor10Live, and each
        // anchorNLive is bindings[12 + N]. For example anchor1Live is slot 13 and anchor10Live is
        // slot 22. Reordering these casts would hand views to the wrong fields, or fail the cast
        // between JaltaLorDraweeView and SearchPhotoItemLayoutBinding.
        super(bindingComponent, root, 37
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[10]
            , (com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) bindings[22]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[11]
            , (com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) bindings[23]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[12]
            , (com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) bindings[24]
            , (com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) bindings[13]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) bindings[14]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) bindings[15]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) bindings[16]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[5]
            , (com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) bindings[17]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6]
            , (com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) bindings[18]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[7]
            , (com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) bindings[19]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[8]
            , (com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) bindings[20]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[9]
            , (com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) bindings[21]
            );
        // Each anchor view carried a tag that mapBindings used to find it. Now that the views are
        // held in fields, the tags are cleared, here for all twelve anchors and, below, for the
        // root.
        this.anchor1.setTag(null);
        this.anchor10.setTag(null);
        this.anchor11.setTag(null);
        this.anchor12.setTag(null);
        this.anchor2.setTag(null);
        this.anchor3.setTag(null);
        this.anchor4.setTag(null);
        this.anchor5.setTag(null);
        this.anchor6.setTag(null);
        this.anchor7.setTag(null);
        this.anchor8.setTag(null);
        this.anchor9.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be found again from that
        // view.
        setRootTag(root);
        // The first pass therefore writes every view: model values if a model is set by then,
        // otherwise nulls. Without this call the views would keep whatever the layout file gave
        // them until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags outside its field initializer holds this object's lock,
        // matching the read-and-clear at the start of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4000000000L;
        }
        // Each included binding keeps its own dirty state, so it is invalidated separately.
        // Otherwise an include would skip its own writes on the next pass and keep what it already
        // shows.
        anchor1Live.invalidateAll();
        anchor2Live.invalidateAll();
        anchor3Live.invalidateAll();
        anchor4Live.invalidateAll();
        anchor5Live.invalidateAll();
        anchor6Live.invalidateAll();
        anchor7Live.invalidateAll();
        anchor8Live.invalidateAll();
        anchor9Live.invalidateAll();
        anchor10Live.invalidateAll();
        anchor11Live.invalidateAll();
        anchor12Live.invalidateAll();
        // Only schedules executeBindings. Several invalidations or field changes before the next
        // pass collapse into a single run over the combined bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked. The lock is released before the includes are
        // asked, so it is never held while calling into them.
        synchronized(this) {
            // Any bit counts here, including the include bits such as bit 3, which no mask in
            // executeBindings tests. A change reported by an include therefore still shows as
            // pending until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (anchor1Live.hasPendingBindings()) {
            return true;
        }
        if (anchor2Live.hasPendingBindings()) {
            return true;
        }
        if (anchor3Live.hasPendingBindings()) {
            return true;
        }
        if (anchor4Live.hasPendingBindings()) {
            return true;
        }
        if (anchor5Live.hasPendingBindings()) {
            return true;
        }
        if (anchor6Live.hasPendingBindings()) {
            return true;
        }
        if (anchor7Live.hasPendingBindings()) {
            return true;
        }
        if (anchor8Live.hasPendingBindings()) {
            return true;
        }
        if (anchor9Live.hasPendingBindings()) {
            return true;
        }
        if (anchor10Live.hasPendingBindings()) {
            return true;
        }
        if (anchor11Live.hasPendingBindings()) {
            return true;
        }
        if (anchor12Live.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setData((com.tencent.jaltalor.presentation.viewmodels.search.SearchPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tencent.jaltalor.presentation.viewmodels.search.SearchPhotoViewModel Data) {
        // A null model is allowed. executeBindings then registers nothing in the field slots and
        // passes null to every view setter.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        // Tells anything observing this binding as an Observable that property 84 has changed.
        notifyPropertyChanged(84);
        // The views do not change here; they change only when the scheduled executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        anchor1Live.setLifecycleOwner(lifecycleOwner);
        anchor2Live.setLifecycleOwner(lifecycleOwner);
        anchor3Live.setLifecycleOwner(lifecycleOwner);
        anchor4Live.setLifecycleOwner(lifecycleOwner);
        anchor5Live.setLifecycleOwner(lifecycleOwner);
        anchor6Live.setLifecycleOwner(lifecycleOwner);
        anchor7Live.setLifecycleOwner(lifecycleOwner);
        anchor8Live.setLifecycleOwner(lifecycleOwner);
        anchor9Live.setLifecycleOwner(lifecycleOwner);
        anchor10Live.setLifecycleOwner(lifecycleOwner);
        anchor11Live.setLifecycleOwner(lifecycleOwner);
        anchor12Live.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here are the first argument of updateRegistration in executeBindings, so
        // each case must stay in step with those calls and with the masks. Slots 3, 5, 7, 11, 15
        // to 18, 23, 28, 31 and 32 belong to the included item bindings. All other slots are model
        // fields.
        switch (localFieldId) {
            case 0 :
                return onChangeDataAnchorIcon4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataAnchorIcon8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataLiveIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAnchor7Live((com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) object, fieldId);
            case 4 :
                return onChangeDataLiveName1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAnchor5Live((com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) object, fieldId);
            case 6 :
                return onChangeDataAnchorIcon10((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAnchor8Live((com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) object, fieldId);
            case 8 :
                return onChangeDataLiveName9((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDataLiveName10((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDataLiveName5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeAnchor10Live((com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) object, fieldId);
            case 12 :
                return onChangeDataAnchorIcon1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDataAnchorIcon5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeDataAnchorIcon9((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeAnchor11Live((com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) object, fieldId);
            case 16 :
                return onChangeAnchor3Live((com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) object, fieldId);
            case 17 :
                return onChangeAnchor9Live((com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) object, fieldId);
            case 18 :
                return onChangeAnchor6Live((com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) object, fieldId);
            case 19 :
                return onChangeDataLiveName6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeDataLiveName2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeDataAnchorIcon2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeDataAnchorIcon6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeAnchor1Live((com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) object, fieldId);
            case 24 :
                return onChangeDataLiveName7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeDataAnchorIcon12((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeDataLiveName12((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeDataLiveName3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeAnchor2Live((com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) object, fieldId);
            case 29 :
                return onChangeDataAnchorIcon3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeDataAnchorIcon7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeAnchor4Live((com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) object, fieldId);
            case 32 :
                return onChangeAnchor12Live((com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding) object, fieldId);
            case 33 :
                return onChangeDataAnchorIcon11((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeDataLiveName8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeDataLiveName11((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeDataLiveName4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1. Only fieldId 0 counts as a change, and ObservableField.set notifies with 0
     * when the new value differs from the old one. Setting an equal value sends nothing. A nonzero
     * fieldId leaves the flags alone and returns false. All handlers below follow this rule, each
     * with its own bit.
     */
    private boolean onChangeDataAnchorIcon4(androidx.databinding.ObservableField<java.lang.String> DataAnchorIcon4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. A new data.anchorIcon8 value leads to setImgUrlStr on anchor8 in the next
     * pass.
     */
    private boolean onChangeDataAnchorIcon8(androidx.databinding.ObservableField<java.lang.String> DataAnchorIcon8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. This is the one field bit that reaches all twelve includes, because
     * executeBindings passes liveIconUrl to every anchorNLive.
     */
    private boolean onChangeDataLiveIconUrl(androidx.databinding.ObservableField<java.lang.String> DataLiveIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, for the include anchor7Live. Its change is recorded, but no mask in
     * executeBindings tests this bit. Its visible effect is only that hasPendingBindings returns
     * true until the next pass clears it.
     */
    private boolean onChangeAnchor7Live(com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding Anchor7Live, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. A new data.liveName1 reaches anchor1Live through setLiveName.
     */
    private boolean onChangeDataLiveName1(androidx.databinding.ObservableField<java.lang.String> DataLiveName1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, for the include anchor5Live. Like the other include bits, it only marks
     * the binding as pending.
     */
    private boolean onChangeAnchor5Live(com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding Anchor5Live, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. data.anchorIcon10 drives the image URL of anchor10.
     */
    private boolean onChangeDataAnchorIcon10(androidx.databinding.ObservableField<java.lang.String> DataAnchorIcon10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, for the include anchor8Live. This bit is not tested by any read or write
     * mask.
     */
    private boolean onChangeAnchor8Live(com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding Anchor8Live, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. data.liveName9 goes to anchor9Live. Slot numbers do not follow the anchor
     * numbers, so always look a slot up in these handlers.
     */
    private boolean onChangeDataLiveName9(androidx.databinding.ObservableField<java.lang.String> DataLiveName9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200. data.liveName10 goes to anchor10Live.
     */
    private boolean onChangeDataLiveName10(androidx.databinding.ObservableField<java.lang.String> DataLiveName10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. data.liveName5 goes to anchor5Live.
     */
    private boolean onChangeDataLiveName5(androidx.databinding.ObservableField<java.lang.String> DataLiveName5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, for the include anchor10Live. This bit only marks pending work.
     */
    private boolean onChangeAnchor10Live(com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding Anchor10Live, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000. data.anchorIcon1 drives the image URL of anchor1.
     */
    private boolean onChangeDataAnchorIcon1(androidx.databinding.ObservableField<java.lang.String> DataAnchorIcon1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000. data.anchorIcon5 drives the image URL of anchor5.
     */
    private boolean onChangeDataAnchorIcon5(androidx.databinding.ObservableField<java.lang.String> DataAnchorIcon5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000. data.anchorIcon9 drives the image URL of anchor9.
     */
    private boolean onChangeDataAnchorIcon9(androidx.databinding.ObservableField<java.lang.String> DataAnchorIcon9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, for the include anchor11Live. This bit is not part of any mask in
     * executeBindings.
     */
    private boolean onChangeAnchor11Live(com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding Anchor11Live, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, for the include anchor3Live. This bit only marks pending work.
     */
    private boolean onChangeAnchor3Live(com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding Anchor3Live, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, for the include anchor9Live. This bit only marks pending work.
     */
    private boolean onChangeAnchor9Live(com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding Anchor9Live, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000, for the include anchor6Live. This bit only marks pending work.
     */
    private boolean onChangeAnchor6Live(com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding Anchor6Live, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000. data.liveName6 goes to anchor6Live.
     */
    private boolean onChangeDataLiveName6(androidx.databinding.ObservableField<java.lang.String> DataLiveName6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000. data.liveName2 goes to anchor2Live.
     */
    private boolean onChangeDataLiveName2(androidx.databinding.ObservableField<java.lang.String> DataLiveName2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000. data.anchorIcon2 drives the image URL of anchor2.
     */
    private boolean onChangeDataAnchorIcon2(androidx.databinding.ObservableField<java.lang.String> DataAnchorIcon2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000. data.anchorIcon6 drives the image URL of anchor6.
     */
    private boolean onChangeDataAnchorIcon6(androidx.databinding.ObservableField<java.lang.String> DataAnchorIcon6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000, for the include anchor1Live. This bit only marks pending work.
     */
    private boolean onChangeAnchor1Live(com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding Anchor1Live, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000. data.liveName7 goes to anchor7Live.
     */
    private boolean onChangeDataLiveName7(androidx.databinding.ObservableField<java.lang.String> DataLiveName7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000. data.anchorIcon12 drives the image URL of anchor12.
     */
    private boolean onChangeDataAnchorIcon12(androidx.databinding.ObservableField<java.lang.String> DataAnchorIcon12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000. data.liveName12 goes to anchor12Live.
     */
    private boolean onChangeDataLiveName12(androidx.databinding.ObservableField<java.lang.String> DataLiveName12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000. data.liveName3 goes to anchor3Live.
     */
    private boolean onChangeDataLiveName3(androidx.databinding.ObservableField<java.lang.String> DataLiveName3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, bit 0x10000000, for the include anchor2Live. This bit only marks pending work.
     */
    private boolean onChangeAnchor2Live(com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding Anchor2Live, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, bit 0x20000000. data.anchorIcon3 drives the image URL of anchor3.
     */
    private boolean onChangeDataAnchorIcon3(androidx.databinding.ObservableField<java.lang.String> DataAnchorIcon3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, bit 0x40000000. data.anchorIcon7 drives the image URL of anchor7.
     */
    private boolean onChangeDataAnchorIcon7(androidx.databinding.ObservableField<java.lang.String> DataAnchorIcon7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, bit 0x80000000, for the include anchor4Live. The flags are a long, so this bit and
     * the higher ones fit without overflow.
     */
    private boolean onChangeAnchor4Live(com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding Anchor4Live, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32, bit 0x100000000, for the include anchor12Live. This is the first bit past 32 bits,
     * so the L suffix on the literal is required.
     */
    private boolean onChangeAnchor12Live(com.tencent.jaltalor.databinding.SearchPhotoItemLayoutBinding Anchor12Live, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33, bit 0x200000000. data.anchorIcon11 drives the image URL of anchor11.
     */
    private boolean onChangeDataAnchorIcon11(androidx.databinding.ObservableField<java.lang.String> DataAnchorIcon11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34, bit 0x400000000. data.liveName8 goes to anchor8Live.
     */
    private boolean onChangeDataLiveName8(androidx.databinding.ObservableField<java.lang.String> DataLiveName8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35, bit 0x800000000. data.liveName11 goes to anchor11Live.
     */
    private boolean onChangeDataLiveName11(androidx.databinding.ObservableField<java.lang.String> DataLiveName11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36, bit 0x1000000000, the highest slot. data.liveName4 goes to anchor4Live through the
     * combined mask 0x7000000000.
     */
    private boolean onChangeDataLiveName4(androidx.databinding.ObservableField<java.lang.String> DataLiveName4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a field change that arrives later in
        // the pass sets a fresh bit for the next pass. Without this, the change could be cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAnchorIcon4GetValue = null;
        java.lang.String dataAnchorIcon11GetValue = null;
        // mData is copied once into a local, so every field in this pass is read from the same
        // model reference.
        com.tencent.jaltalor.presentation.viewmodels.search.SearchPhotoViewModel data = mData;
        java.lang.String dataAnchorIcon8GetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataLiveName9Get = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataLiveName10Get = null;
        java.lang.String dataAnchorIcon12GetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataLiveName5Get = null;
        java.lang.String dataAnchorIcon1GetValue = null;
        java.lang.String dataAnchorIcon2GetValue = null;
        java.lang.String dataAnchorIcon10GetValue = null;
        java.lang.String dataLiveIconUrlGetValue = null;
        java.lang.String dataAnchorIcon9GetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataLiveName12Get = null;
        java.lang.String dataAnchorIcon5GetValue = null;
        java.lang.String dataAnchorIcon7GetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataLiveName2Get = null;
        java.lang.String dataAnchorIcon3GetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataLiveName6Get = null;
        java.lang.String dataAnchorIcon6GetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataLiveName8Get = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataLiveName7Get = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataLiveName3Get = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataLiveName11Get = null;
        androidx.databinding.ObservableField<java.lang.String> dataLiveIconUrl = null;
        androidx.databinding.ObservableField<java.lang.String> dataAnchorIcon9 = null;
        androidx.databinding.ObservableField<java.lang.String> dataLiveName5 = null;
        androidx.databinding.ObservableField<java.lang.String> dataAnchorIcon7 = null;
        androidx.databinding.ObservableField<java.lang.String> dataLiveName10 = null;
        androidx.databinding.ObservableField<java.lang.String> dataAnchorIcon11 = null;
        androidx.databinding.ObservableField<java.lang.String> dataLiveName3 = null;
        androidx.databinding.ObservableField<java.lang.String> dataLiveName11 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataLiveName4Get_1 = null;
        androidx.databinding.ObservableField<java.lang.String> dataAnchorIcon2 = null;
        androidx.databinding.ObservableField<java.lang.String> dataAnchorIcon6 = null;
        androidx.databinding.ObservableField<java.lang.String> dataLiveName4 = null;
        androidx.databinding.ObservableField<java.lang.String> dataAnchorIcon5 = null;
        androidx.databinding.ObservableField<java.lang.String> dataLiveName2 = null;
        androidx.databinding.ObservableField<java.lang.String> dataLiveName9 = null;
        androidx.databinding.ObservableField<java.lang.String> dataAnchorIcon10 = null;
        androidx.databinding.ObservableField<java.lang.String> dataLiveName6 = null;
        androidx.databinding.ObservableField<java.lang.String> dataAnchorIcon8 = null;
        androidx.databinding.ObservableField<java.lang.String> dataAnchorIcon4 = null;
        androidx.databinding.ObservableField<java.lang.String> dataLiveName8 = null;
        androidx.databinding.ObservableField<java.lang.String> dataAnchorIcon12 = null;
        androidx.databinding.ObservableField<java.lang.String> dataAnchorIcon1 = null;
        androidx.databinding.ObservableField<java.lang.String> dataLiveName7 = null;
        androidx.databinding.ObservableField<java.lang.String> dataLiveName1 = null;
        androidx.databinding.ObservableField<java.lang.String> dataLiveName12 = null;
        androidx.databinding.ObservableField<java.lang.String> dataAnchorIcon3 = null;
        java.lang.String dataLiveName1GetValue = null;

        // 0x7e6f787757 is the OR of every field bit (0, 1, 2, 4, 6, 8 to 10, 12 to 14, 19 to 22,
        // 24 to 27, 29, 30, 33 to 36) plus bits 37 and 38. It leaves out the twelve include bits,
        // so a pass started only by an include change does no reading at all.
        if ((dirtyFlags & 0x7e6f787757L) != 0) {


            // Each block tests the field's own bit together with 0x6000000000 (bits 37 and 38), so
            // it also runs when the model was replaced or everything was invalidated. Here the
            // field bit is bit 0, data.anchorIcon4.
            if ((dirtyFlags & 0x6000000001L) != 0) {

                    // With a null model the field stays null. updateRegistration below then
                    // removes the listener held in slot 0, and anchor4 later receives null.
                    if (data != null) {
                        // read data.anchorIcon4
                        dataAnchorIcon4 = data.getAnchorIcon4();
                    }
                    // Makes slot 0 listen to the current field object and drops any listener on an
                    // earlier one. A later set on this object then reaches onFieldChange case 0,
                    // while an object from a replaced model no longer does.
                    updateRegistration(0, dataAnchorIcon4);


                    // A model that returns a null field leaves the value null instead of throwing.
                    if (dataAnchorIcon4 != null) {
                        // read data.anchorIcon4.get()
                        dataAnchorIcon4GetValue = dataAnchorIcon4.get();
                    }
            }
            // Bit 1: data.anchorIcon8 is registered in slot 1 and read for anchor8.
            if ((dirtyFlags & 0x6000000002L) != 0) {

                    if (data != null) {
                        // read data.anchorIcon8
                        dataAnchorIcon8 = data.getAnchorIcon8();
                    }
                    updateRegistration(1, dataAnchorIcon8);


                    if (dataAnchorIcon8 != null) {
                        // read data.anchorIcon8.get()
                        dataAnchorIcon8GetValue = dataAnchorIcon8.get();
                    }
            }
            // Bit 2: liveIconUrl is registered in slot 2 and read once per pass, then shared by
            // all twelve includes.
            if ((dirtyFlags & 0x6000000004L) != 0) {

                    if (data != null) {
                        // read data.liveIconUrl
                        dataLiveIconUrl = data.getLiveIconUrl();
                    }
                    updateRegistration(2, dataLiveIconUrl);


                    if (dataLiveIconUrl != null) {
                        // read data.liveIconUrl.get()
                        dataLiveIconUrlGetValue = dataLiveIconUrl.get();
                    }
            }
            // Bit 4, data.liveName1. If only this field changed, dirtyFlags is 0x10. Then 0x10 &
            // 0x6000000010 is nonzero, so this block runs, while 0x10 & 0x6000000001 is zero, so
            // anchorIcon4 is neither read nor rewritten.
            if ((dirtyFlags & 0x6000000010L) != 0) {

                    if (data != null) {
                        // read data.liveName1
                        dataLiveName1 = data.getLiveName1();
                    }
                    updateRegistration(4, dataLiveName1);


                    if (dataLiveName1 != null) {
                        // read data.liveName1.get()
                        dataLiveName1GetValue = dataLiveName1.get();
                    }
            }
            // Bit 6: data.anchorIcon10 in slot 6, for anchor10.
            if ((dirtyFlags & 0x6000000040L) != 0) {

                    if (data != null) {
                        // read data.anchorIcon10
                        dataAnchorIcon10 = data.getAnchorIcon10();
                    }
                    updateRegistration(6, dataAnchorIcon10);


                    if (dataAnchorIcon10 != null) {
                        // read data.anchorIcon10.get()
                        dataAnchorIcon10GetValue = dataAnchorIcon10.get();
                    }
            }
            // Bit 8: data.liveName9 in slot 8, for anchor9Live.
            if ((dirtyFlags & 0x6000000100L) != 0) {

                    if (data != null) {
                        // read data.liveName9
                        dataLiveName9 = data.getLiveName9();
                    }
                    updateRegistration(8, dataLiveName9);


                    if (dataLiveName9 != null) {
                        // read data.liveName9.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataLiveName9Get = dataLiveName9.get();
                    }
            }
            // Bit 9: data.liveName10 in slot 9, for anchor10Live.
            if ((dirtyFlags & 0x6000000200L) != 0) {

                    if (data != null) {
                        // read data.liveName10
                        dataLiveName10 = data.getLiveName10();
                    }
                    updateRegistration(9, dataLiveName10);


                    if (dataLiveName10 != null) {
                        // read data.liveName10.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataLiveName10Get = dataLiveName10.get();
                    }
            }
            // Bit 10: data.liveName5 in slot 10, for anchor5Live.
            if ((dirtyFlags & 0x6000000400L) != 0) {

                    if (data != null) {
                        // read data.liveName5
                        dataLiveName5 = data.getLiveName5();
                    }
                    updateRegistration(10, dataLiveName5);


                    if (dataLiveName5 != null) {
                        // read data.liveName5.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataLiveName5Get = dataLiveName5.get();
                    }
            }
            // Bit 12: data.anchorIcon1 in slot 12, for anchor1.
            if ((dirtyFlags & 0x6000001000L) != 0) {

                    if (data != null) {
                        // read data.anchorIcon1
                        dataAnchorIcon1 = data.getAnchorIcon1();
                    }
                    updateRegistration(12, dataAnchorIcon1);


                    if (dataAnchorIcon1 != null) {
                        // read data.anchorIcon1.get()
                        dataAnchorIcon1GetValue = dataAnchorIcon1.get();
                    }
            }
            // Bit 13: data.anchorIcon5 in slot 13, for anchor5.
            if ((dirtyFlags & 0x6000002000L) != 0) {

                    if (data != null) {
                        // read data.anchorIcon5
                        dataAnchorIcon5 = data.getAnchorIcon5();
                    }
                    updateRegistration(13, dataAnchorIcon5);


                    if (dataAnchorIcon5 != null) {
                        // read data.anchorIcon5.get()
                        dataAnchorIcon5GetValue = dataAnchorIcon5.get();
                    }
            }
            // Bit 14: data.anchorIcon9 in slot 14, for anchor9.
            if ((dirtyFlags & 0x6000004000L) != 0) {

                    if (data != null) {
                        // read data.anchorIcon9
                        dataAnchorIcon9 = data.getAnchorIcon9();
                    }
                    updateRegistration(14, dataAnchorIcon9);


                    if (dataAnchorIcon9 != null) {
                        // read data.anchorIcon9.get()
                        dataAnchorIcon9GetValue = dataAnchorIcon9.get();
                    }
            }
            // Bit 19: data.liveName6 in slot 19, for anchor6Live.
            if ((dirtyFlags & 0x6000080000L) != 0) {

                    if (data != null) {
                        // read data.liveName6
                        dataLiveName6 = data.getLiveName6();
                    }
                    updateRegistration(19, dataLiveName6);


                    if (dataLiveName6 != null) {
                        // read data.liveName6.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataLiveName6Get = dataLiveName6.get();
                    }
            }
            // Bit 20: data.liveName2 in slot 20, for anchor2Live.
            if ((dirtyFlags & 0x6000100000L) != 0) {

                    if (data != null) {
                        // read data.liveName2
                        dataLiveName2 = data.getLiveName2();
                    }
                    updateRegistration(20, dataLiveName2);


                    if (dataLiveName2 != null) {
                        // read data.liveName2.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataLiveName2Get = dataLiveName2.get();
                    }
            }
            // Bit 21: data.anchorIcon2 in slot 21, for anchor2.
            if ((dirtyFlags & 0x6000200000L) != 0) {

                    if (data != null) {
                        // read data.anchorIcon2
                        dataAnchorIcon2 = data.getAnchorIcon2();
                    }
                    updateRegistration(21, dataAnchorIcon2);


                    if (dataAnchorIcon2 != null) {
                        // read data.anchorIcon2.get()
                        dataAnchorIcon2GetValue = dataAnchorIcon2.get();
                    }
            }
            // Bit 22: data.anchorIcon6 in slot 22, for anchor6.
            if ((dirtyFlags & 0x6000400000L) != 0) {

                    if (data != null) {
                        // read data.anchorIcon6
                        dataAnchorIcon6 = data.getAnchorIcon6();
                    }
                    updateRegistration(22, dataAnchorIcon6);


                    if (dataAnchorIcon6 != null) {
                        // read data.anchorIcon6.get()
                        dataAnchorIcon6GetValue = dataAnchorIcon6.get();
                    }
            }
            // Bit 24: data.liveName7 in slot 24, for anchor7Live.
            if ((dirtyFlags & 0x6001000000L) != 0) {

                    if (data != null) {
                        // read data.liveName7
                        dataLiveName7 = data.getLiveName7();
                    }
                    updateRegistration(24, dataLiveName7);


                    if (dataLiveName7 != null) {
                        // read data.liveName7.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataLiveName7Get = dataLiveName7.get();
                    }
            }
            // Bit 25: data.anchorIcon12 in slot 25, for anchor12.
            if ((dirtyFlags & 0x6002000000L) != 0) {

                    if (data != null) {
                        // read data.anchorIcon12
                        dataAnchorIcon12 = data.getAnchorIcon12();
                    }
                    updateRegistration(25, dataAnchorIcon12);


                    if (dataAnchorIcon12 != null) {
                        // read data.anchorIcon12.get()
                        dataAnchorIcon12GetValue = dataAnchorIcon12.get();
                    }
            }
            // Bit 26: data.liveName12 in slot 26, for anchor12Live.
            if ((dirtyFlags & 0x6004000000L) != 0) {

                    if (data != null) {
                        // read data.liveName12
                        dataLiveName12 = data.getLiveName12();
                    }
                    updateRegistration(26, dataLiveName12);


                    if (dataLiveName12 != null) {
                        // read data.liveName12.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataLiveName12Get = dataLiveName12.get();
                    }
            }
            // Bit 27: data.liveName3 in slot 27, for anchor3Live.
            if ((dirtyFlags & 0x6008000000L) != 0) {

                    if (data != null) {
                        // read data.liveName3
                        dataLiveName3 = data.getLiveName3();
                    }
                    updateRegistration(27, dataLiveName3);


                    if (dataLiveName3 != null) {
                        // read data.liveName3.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataLiveName3Get = dataLiveName3.get();
                    }
            }
            // Bit 29: data.anchorIcon3 in slot 29, for anchor3.
            if ((dirtyFlags & 0x6020000000L) != 0) {

                    if (data != null) {
                        // read data.anchorIcon3
                        dataAnchorIcon3 = data.getAnchorIcon3();
                    }
                    updateRegistration(29, dataAnchorIcon3);


                    if (dataAnchorIcon3 != null) {
                        // read data.anchorIcon3.get()
                        dataAnchorIcon3GetValue = dataAnchorIcon3.get();
                    }
            }
            // Bit 30: data.anchorIcon7 in slot 30, for anchor7.
            if ((dirtyFlags & 0x6040000000L) != 0) {

                    if (data != null) {
                        // read data.anchorIcon7
                        dataAnchorIcon7 = data.getAnchorIcon7();
                    }
                    updateRegistration(30, dataAnchorIcon7);


                    if (dataAnchorIcon7 != null) {
                        // read data.anchorIcon7.get()
                        dataAnchorIcon7GetValue = dataAnchorIcon7.get();
                    }
            }
            // Bit 33: data.anchorIcon11 in slot 33, for anchor11.
            if ((dirtyFlags & 0x6200000000L) != 0) {

                    if (data != null) {
                        // read data.anchorIcon11
                        dataAnchorIcon11 = data.getAnchorIcon11();
                    }
                    updateRegistration(33, dataAnchorIcon11);


                    if (dataAnchorIcon11 != null) {
                        // read data.anchorIcon11.get()
                        dataAnchorIcon11GetValue = dataAnchorIcon11.get();
                    }
            }
            // Bit 34: data.liveName8 in slot 34, for anchor8Live.
            if ((dirtyFlags & 0x6400000000L) != 0) {

                    if (data != null) {
                        // read data.liveName8
                        dataLiveName8 = data.getLiveName8();
                    }
                    updateRegistration(34, dataLiveName8);


                    if (dataLiveName8 != null) {
                        // read data.liveName8.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataLiveName8Get = dataLiveName8.get();
                    }
            }
            // Bit 35: data.liveName11 in slot 35, for anchor11Live.
            if ((dirtyFlags & 0x6800000000L) != 0) {

                    if (data != null) {
                        // read data.liveName11
                        dataLiveName11 = data.getLiveName11();
                    }
                    updateRegistration(35, dataLiveName11);


                    if (dataLiveName11 != null) {
                        // read data.liveName11.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataLiveName11Get = dataLiveName11.get();
                    }
            }
            // Bit 36 sits right below bit 37, so the mask reads 0x7000000000, which is
            // 0x1000000000 plus 0x6000000000. The value goes to anchor4Live.
            if ((dirtyFlags & 0x7000000000L) != 0) {

                    if (data != null) {
                        // read data.liveName4
                        dataLiveName4 = data.getLiveName4();
                    }
                    updateRegistration(36, dataLiveName4);


                    if (dataLiveName4 != null) {
                        // read data.liveName4.get()
                        androidxDatabindingViewDataBindingSafeUnboxDataLiveName4Get_1 = dataLiveName4.get();
                    }
            }
        }
        // From here the views are written. Each write is guarded by the same mask as the read of
        // its value, so a view is touched only in a pass where its value was fetched. After
        // invalidateAll, dirtyFlags is 0x4000000000, every guard passes, and all twelve anchors
        // get their icon strings.
        if ((dirtyFlags & 0x6000001000L) != 0) {

            // Hands anchor1 its icon string together with a null Boolean for the third parameter.
            // When the model or the field was null, the string passed is null.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchor1, dataAnchorIcon1GetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6000000040L) != 0) {

            // anchor10 takes data.anchorIcon10, read under bit 6.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchor10, dataAnchorIcon10GetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6000000004L) != 0) {

            // One liveIconUrl change, bit 2, updates all twelve included items at once, since
            // every include receives the same value.
            this.anchor10Live.setLiveIconUrl(dataLiveIconUrlGetValue);
            this.anchor11Live.setLiveIconUrl(dataLiveIconUrlGetValue);
            this.anchor12Live.setLiveIconUrl(dataLiveIconUrlGetValue);
            this.anchor1Live.setLiveIconUrl(dataLiveIconUrlGetValue);
            this.anchor2Live.setLiveIconUrl(dataLiveIconUrlGetValue);
            this.anchor3Live.setLiveIconUrl(dataLiveIconUrlGetValue);
            this.anchor4Live.setLiveIconUrl(dataLiveIconUrlGetValue);
            this.anchor5Live.setLiveIconUrl(dataLiveIconUrlGetValue);
            this.anchor6Live.setLiveIconUrl(dataLiveIconUrlGetValue);
            this.anchor7Live.setLiveIconUrl(dataLiveIconUrlGetValue);
            this.anchor8Live.setLiveIconUrl(dataLiveIconUrlGetValue);
            this.anchor9Live.setLiveIconUrl(dataLiveIconUrlGetValue);
        }
        if ((dirtyFlags & 0x6000000200L) != 0) {

            // anchor10Live takes liveName10, read under bit 9.
            this.anchor10Live.setLiveName(androidxDatabindingViewDataBindingSafeUnboxDataLiveName10Get);
        }
        if ((dirtyFlags & 0x6200000000L) != 0) {

            // anchor11 takes data.anchorIcon11, read under bit 33.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchor11, dataAnchorIcon11GetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6800000000L) != 0) {

            // anchor11Live takes liveName11, read under bit 35.
            this.anchor11Live.setLiveName(androidxDatabindingViewDataBindingSafeUnboxDataLiveName11Get);
        }
        if ((dirtyFlags & 0x6002000000L) != 0) {

            // anchor12 takes data.anchorIcon12, read under bit 25.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchor12, dataAnchorIcon12GetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6004000000L) != 0) {

            // anchor12Live takes liveName12, read under bit 26.
            this.anchor12Live.setLiveName(androidxDatabindingViewDataBindingSafeUnboxDataLiveName12Get);
        }
        if ((dirtyFlags & 0x6000000010L) != 0) {

            // anchor1Live takes liveName1, read under bit 4.
            this.anchor1Live.setLiveName(dataLiveName1GetValue);
        }
        if ((dirtyFlags & 0x6000200000L) != 0) {

            // anchor2 takes data.anchorIcon2, read under bit 21.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchor2, dataAnchorIcon2GetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6000100000L) != 0) {

            // anchor2Live takes liveName2, read under bit 20.
            this.anchor2Live.setLiveName(androidxDatabindingViewDataBindingSafeUnboxDataLiveName2Get);
        }
        if ((dirtyFlags & 0x6020000000L) != 0) {

            // anchor3 takes data.anchorIcon3, read under bit 29.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchor3, dataAnchorIcon3GetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6008000000L) != 0) {

            // anchor3Live takes liveName3, read under bit 27.
            this.anchor3Live.setLiveName(androidxDatabindingViewDataBindingSafeUnboxDataLiveName3Get);
        }
        if ((dirtyFlags & 0x6000000001L) != 0) {

            // anchor4 takes data.anchorIcon4, read under bit 0.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchor4, dataAnchorIcon4GetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x7000000000L) != 0) {

            // anchor4Live takes liveName4, read under bit 36 with the wider 0x7000000000 mask.
            this.anchor4Live.setLiveName(androidxDatabindingViewDataBindingSafeUnboxDataLiveName4Get_1);
        }
        if ((dirtyFlags & 0x6000002000L) != 0) {

            // anchor5 takes data.anchorIcon5, read under bit 13.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchor5, dataAnchorIcon5GetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6000000400L) != 0) {

            // anchor5Live takes liveName5, read under bit 10.
            this.anchor5Live.setLiveName(androidxDatabindingViewDataBindingSafeUnboxDataLiveName5Get);
        }
        if ((dirtyFlags & 0x6000400000L) != 0) {

            // anchor6 takes data.anchorIcon6, read under bit 22.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchor6, dataAnchorIcon6GetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6000080000L) != 0) {

            // anchor6Live takes liveName6, read under bit 19.
            this.anchor6Live.setLiveName(androidxDatabindingViewDataBindingSafeUnboxDataLiveName6Get);
        }
        if ((dirtyFlags & 0x6040000000L) != 0) {

            // anchor7 takes data.anchorIcon7, read under bit 30.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchor7, dataAnchorIcon7GetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6001000000L) != 0) {

            // anchor7Live takes liveName7, read under bit 24.
            this.anchor7Live.setLiveName(androidxDatabindingViewDataBindingSafeUnboxDataLiveName7Get);
        }
        if ((dirtyFlags & 0x6000000002L) != 0) {

            // anchor8 takes data.anchorIcon8, read under bit 1.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchor8, dataAnchorIcon8GetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6400000000L) != 0) {

            // anchor8Live takes liveName8, read under bit 34.
            this.anchor8Live.setLiveName(androidxDatabindingViewDataBindingSafeUnboxDataLiveName8Get);
        }
        if ((dirtyFlags & 0x6000004000L) != 0) {

            // anchor9 takes data.anchorIcon9, read under bit 14.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchor9, dataAnchorIcon9GetValue, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6000000100L) != 0) {

            // anchor9Live takes liveName9, read under bit 8.
            this.anchor9Live.setLiveName(androidxDatabindingViewDataBindingSafeUnboxDataLiveName9Get);
        }
        // Includes run last, after their setters above. Each include therefore applies the live
        // name and icon URL just handed to it within this same pass, instead of waiting for a
        // separate rebind. They run on every pass, whatever bits were set.
        executeBindingsOn(anchor1Live);
        executeBindingsOn(anchor2Live);
        executeBindingsOn(anchor3Live);
        executeBindingsOn(anchor4Live);
        executeBindingsOn(anchor5Live);
        executeBindingsOn(anchor6Live);
        executeBindingsOn(anchor7Live);
        executeBindingsOn(anchor8Live);
        executeBindingsOn(anchor9Live);
        executeBindingsOn(anchor10Live);
        executeBindingsOn(anchor11Live);
        executeBindingsOn(anchor12Live);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.anchorIcon4
        flag 1 (0x2L): data.anchorIcon8
        flag 2 (0x4L): data.liveIconUrl
        flag 3 (0x8L): anchor7Live
        flag 4 (0x10L): data.liveName1
        flag 5 (0x20L): anchor5Live
        flag 6 (0x40L): data.anchorIcon10
        flag 7 (0x80L): anchor8Live
        flag 8 (0x100L): data.liveName9
        flag 9 (0x200L): data.liveName10
        flag 10 (0x400L): data.liveName5
        flag 11 (0x800L): anchor10Live
        flag 12 (0x1000L): data.anchorIcon1
        flag 13 (0x2000L): data.anchorIcon5
        flag 14 (0x4000L): data.anchorIcon9
        flag 15 (0x8000L): anchor11Live
        flag 16 (0x10000L): anchor3Live
        flag 17 (0x20000L): anchor9Live
        flag 18 (0x40000L): anchor6Live
        flag 19 (0x80000L): data.liveName6
        flag 20 (0x100000L): data.liveName2
        flag 21 (0x200000L): data.anchorIcon2
        flag 22 (0x400000L): data.anchorIcon6
        flag 23 (0x800000L): anchor1Live
        flag 24 (0x1000000L): data.liveName7
        flag 25 (0x2000000L): data.anchorIcon12
        flag 26 (0x4000000L): data.liveName12
        flag 27 (0x8000000L): data.liveName3
        flag 28 (0x10000000L): anchor2Live
        flag 29 (0x20000000L): data.anchorIcon3
        flag 30 (0x40000000L): data.anchorIcon7
        flag 31 (0x80000000L): anchor4Live
        flag 32 (0x100000000L): anchor12Live
        flag 33 (0x200000000L): data.anchorIcon11
        flag 34 (0x400000000L): data.liveName8
        flag 35 (0x800000000L): data.liveName11
        flag 36 (0x1000000000L): data.liveName4
        flag 37 (0x2000000000L): data
        flag 38 (0x4000000000L): invalidateAll
    flag mapping end*/
}
