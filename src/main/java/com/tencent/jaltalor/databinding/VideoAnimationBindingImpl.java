/*
 * Keeps a set of views in step with a RankVideoAnimationVM, whose text fields and integer margins
 * each sit in an androidx observable. All pending work lives in one shared long, mDirtyFlags,
 * guarded by this object's monitor. setVm, invalidateAll and the per-field change handlers only
 * set bits in it and ask for a rebind; executeBindings later snapshots and clears the long and
 * applies just the flagged values. onFieldChange routes a change from the observable registered
 * under local id n (0 to 24) to the handler that sets bit n. The constructor must end with
 * invalidateAll so the first pass reads every observable and registers a listener on it.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Maps each Vm observable to one view property, either text or a margin pushed through a static
 * method on RankVideoAnimationVM. Bit n of mDirtyFlags, local field id n and the
 * updateRegistration id n always refer to the same observable, so adding a field means keeping all
 * three in step.
 */
public class VideoAnimationBindingImpl extends VideoAnimationBinding {

    /**
     * A null value tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places views that carry an android id but no binding expression into the bindings array,
     * keyed by id with the array slot as the value.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // close goes to slot 13 and container to slot 14, the two highest of the 15 slots
        // mapBindings is asked for; the constructor hands both to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 13);
        sViewsWithIds.put(R.id.container, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 11 of the bindings array; receives the title text and the titleTopMargin value.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView titleView;
    /**
     * Slot 5; receives the three container margins (left, right, top).
     */
    @NonNull
    private final android.widget.FrameLayout containerView;
    /**
     * Slot 6; receives only the bottom-bar bottom margin.
     */
    @NonNull
    private final android.widget.FrameLayout bottomBarView;
    /**
     * Slot 7; receives the name text.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView nameView;
    /**
     * Slot 8; receives the count text.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView countView;
    /**
     * Slot 9; receives the three frame margins and the image loaded from the videoBackground
     * string.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView videoBackgroundView;
    // dirty flags: bits 0-24 are the observed vm fields, bit 25 is vm itself, bit 26 invalidates all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the inflated root once with mapBindings and fills a 15-slot array. The private
     * constructor reads every index from 0 to 14, so the slot count must stay at least one above
     * the highest index used.
     */
    public VideoAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tag-based and id-based lookups both write into the same array, so each view lands at
        // a fixed index that the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the base class its views and sets up this class's own view references, then schedules
     * the first full bind.
     */
    private VideoAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 tells the base class how many local field ids it must track, matching ids 0 to 24
        // used by onFieldChange and updateRegistration. Each slot is cast to the type the base
        // class expects, so a layout change that swaps a view's type shows up as a
        // ClassCastException here.
        super(bindingComponent, root, 25
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
            , (com.tencent.jaltalor.presentation.widget.QgAnimView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[1]
            );
        // Clearing each bound view's tag removes the binding tag that mapBindings used to find it.
        // The tag is then free for other code.
        this.blackBg.setTag(null);
        this.bottom.setTag(null);
        this.countdown.setTag(null);
        this.giftView.setTag(null);
        this.light.setTag(null);
        // Slot 0 is the layout root; it takes no bound value but its tag is still cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11];
        this.titleView.setTag(null);
        this.containerView = (android.widget.FrameLayout) bindings[5];
        this.containerView.setTag(null);
        this.bottomBarView = (android.widget.FrameLayout) bindings[6];
        this.bottomBarView.setTag(null);
        this.nameView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7];
        this.nameView.setTag(null);
        this.countView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8];
        this.countView.setTag(null);
        this.videoBackgroundView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[9];
        this.videoBackgroundView.setTag(null);
        // The view named top is set from topLineTopMargin at the very end of executeBindings.
        this.top.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The field already starts as all ones, so hasPendingBindings is true even before this
        // call. This call narrows the flags to the single invalidate-all bit and schedules the
        // rebind that runs executeBindings.
        invalidateAll();
    }

    /**
     * Forces every value to be re-read and re-applied on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR is enough, because bit 26 (0x4000000)
                // appears in every mask that executeBindings tests. Any bits already set become
                // redundant.
                mDirtyFlags = 0x4000000L;
        }
        // Asks the base class to schedule executeBindings instead of binding at once, so several
        // invalidations before that pass merge into one.
        requestRebind();
    }

    /**
     * Reports whether a pass is owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change handler until executeBindings zeroes the field.
            // It reads under the same lock those writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, and it is the same id that setVm passes to
        // notifyPropertyChanged. The cast means an object of another type throws
        // ClassCastException rather than returning false.
        if (109 == variableId) {
            setVm((com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM) variable);
        }
        else {
            // Any other id leaves all state untouched and reports false, so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound object. A null Vm is allowed and makes the next pass write 0 to every
     * margin and null to every text.
     */
    @Override
    public void setVm(@Nullable com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM Vm) {
        // The reference is stored before the flag is set, so the pass that the flag triggers reads
        // the new object.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 25 is present in every mask in executeBindings, so all 25 observables are
            // re-read from the new object. Each one is also re-registered, which drops the
            // listeners on the old object's observables.
            mDirtyFlags |= 0x2000000L;
        }
        // Lets anything observing this binding know that the variable changed.
        notifyPropertyChanged(109);
        // Only schedules a pass; no view changes until executeBindings runs.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under localFieldId reports a change.
     * The ids match the updateRegistration calls in executeBindings: for example, the title
     * observable is registered as 7 and its handler sets 0x80, which is 1 << 7. A true result
     * means a bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts are unchecked. They hold only because each id is registered in executeBindings
        // with exactly the observable type cast here.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBottomBarBottomMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmBlackViewTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmLightViewLeftMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmBlackViewRightMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmContainerTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmGiftViewLeftMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmContainerLeftMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmBottomLineTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmGiftViewRightMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeVmVideoBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmContainerRightMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeVmGiftViewTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeVmFrameRightMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeVmFrameTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeVmFrameLeftMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeVmCountDownString((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 18 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVmTitleViewTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeVmTopLineTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeVmBlackViewLeftMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeVmLightViewTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeVmLightViewRightMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeVmCountDownTopMargin((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An id outside 0 to 24 is ignored and reports no change.
        return false;
    }
    /**
     * Each handler below has the same shape: for local id n, when fieldId is 0 it sets bit n under
     * the lock and returns true. Any other fieldId returns false and leaves the flags as they
     * were. Here n is 0, so the bit is 0x1.
     */
    private boolean onChangeVmBottomBarBottomMargin(androidx.databinding.ObservableInt VmBottomBarBottomMargin, int fieldId) {
        // Only a fieldId of 0 counts, so a report carrying any other fieldId does not trigger a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2; executeBindings then re-reads blackViewTopMargin and applies it to
     * blackBg.
     */
    private boolean onChangeVmBlackViewTopMargin(androidx.databinding.ObservableInt VmBlackViewTopMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLightViewLeftMargin(androidx.databinding.ObservableInt VmLightViewLeftMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBlackViewRightMargin(androidx.databinding.ObservableInt VmBlackViewRightMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContainerTopMargin(androidx.databinding.ObservableInt VmContainerTopMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, bit 0x20 (1 << 5); read at the 0x6000020 block and applied to giftView as its
     * left margin.
     */
    private boolean onChangeVmGiftViewLeftMargin(androidx.databinding.ObservableInt VmGiftViewLeftMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContainerLeftMargin(androidx.databinding.ObservableInt VmContainerLeftMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, bit 0x80; this is the only way a changed title reaches titleView, through the
     * 0x6000080 mask.
     */
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomLineTopMargin(androidx.databinding.ObservableInt VmBottomLineTopMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.databinding.ObservableField<java.lang.String> VmCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGiftViewRightMargin(androidx.databinding.ObservableInt VmGiftViewRightMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, bit 0x800; a new string here makes executeBindings call setImgUrlStr again for
     * the background view.
     */
    private boolean onChangeVmVideoBackground(androidx.databinding.ObservableField<java.lang.String> VmVideoBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContainerRightMargin(androidx.databinding.ObservableInt VmContainerRightMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGiftViewTopMargin(androidx.databinding.ObservableInt VmGiftViewTopMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFrameRightMargin(androidx.databinding.ObservableInt VmFrameRightMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFrameTopMargin(androidx.databinding.ObservableInt VmFrameTopMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFrameLeftMargin(androidx.databinding.ObservableInt VmFrameLeftMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, bit 0x20000; this observable holds a CharSequence rather than a String, and its
     * value is applied to countdown as text.
     */
    private boolean onChangeVmCountDownString(androidx.databinding.ObservableField<java.lang.CharSequence> VmCountDownString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, bit 0x40000; drives the text of nameView.
     */
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleViewTopMargin(androidx.databinding.ObservableInt VmTitleViewTopMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopLineTopMargin(androidx.databinding.ObservableInt VmTopLineTopMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBlackViewLeftMargin(androidx.databinding.ObservableInt VmBlackViewLeftMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLightViewTopMargin(androidx.databinding.ObservableInt VmLightViewTopMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLightViewRightMargin(androidx.databinding.ObservableInt VmLightViewRightMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24, bit 0x1000000, the highest observed bit. The next bit up, 25, belongs to the Vm
     * object itself.
     */
    private boolean onChangeVmCountDownTopMargin(androidx.databinding.ObservableInt VmCountDownTopMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes in two phases. It first reads every flagged observable into
     * locals and updates its registration, then writes the locals into the views. Each write uses
     * exactly the mask of its read, so a view is only given a value that was read in this same
     * pass.
     */
    @Override
    protected void executeBindings() {
        // Holds the snapshot that the rest of this pass works from.
        long dirtyFlags = 0;
        // Takes the flags and zeroes them inside one lock. A change that arrives after the
        // snapshot sets a fresh bit and triggers another pass instead of being lost or applied
        // twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once into a local, so every read in this pass comes from the same object
        // even if setVm runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM Vm = mVm;
        // These defaults, 0 for margins and null for texts, are what reach the views when Vm or an
        // individual observable is null. When a field is not flagged its local keeps the default
        // but is never written, because the write uses the same mask.
        androidx.databinding.ObservableInt VmBottomBarBottomMargin = null;
        int VmBottomBarBottomMarginGet = 0;
        androidx.databinding.ObservableInt VmBlackViewTopMargin = null;
        int VmBlackViewTopMarginGet = 0;
        androidx.databinding.ObservableInt VmLightViewLeftMargin = null;
        int VmLightViewLeftMarginGet = 0;
        androidx.databinding.ObservableInt VmBlackViewRightMargin = null;
        int VmBlackViewRightMarginGet = 0;
        androidx.databinding.ObservableInt VmContainerTopMargin = null;
        int VmContainerTopMarginGet = 0;
        androidx.databinding.ObservableInt VmGiftViewLeftMargin = null;
        int VmGiftViewLeftMarginGet = 0;
        androidx.databinding.ObservableInt VmContainerLeftMargin = null;
        int VmContainerLeftMarginGet = 0;
        androidx.databinding.ObservableField<java.lang.String> VmTitle = null;
        java.lang.String VmTitleGet = null;
        androidx.databinding.ObservableInt VmBottomLineTopMargin = null;
        int VmBottomLineTopMarginGet = 0;
        androidx.databinding.ObservableField<java.lang.String> VmCount = null;
        java.lang.String VmCountGet = null;
        androidx.databinding.ObservableInt VmGiftViewRightMargin = null;
        int VmGiftViewRightMarginGet = 0;
        androidx.databinding.ObservableField<java.lang.String> VmVideoBackground = null;
        java.lang.String VmVideoBackgroundGet = null;
        androidx.databinding.ObservableInt VmContainerRightMargin = null;
        int VmContainerRightMarginGet = 0;
        androidx.databinding.ObservableInt VmGiftViewTopMargin = null;
        int VmGiftViewTopMarginGet = 0;
        androidx.databinding.ObservableInt VmFrameRightMargin = null;
        int VmFrameRightMarginGet = 0;
        androidx.databinding.ObservableInt VmFrameTopMargin = null;
        int VmFrameTopMarginGet = 0;
        androidx.databinding.ObservableInt VmFrameLeftMargin = null;
        int VmFrameLeftMarginGet = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> VmCountDownString = null;
        java.lang.CharSequence VmCountDownStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> VmName = null;
        java.lang.String VmNameGet = null;
        androidx.databinding.ObservableInt VmTitleViewTopMargin = null;
        int VmTitleViewTopMarginGet = 0;
        androidx.databinding.ObservableInt VmTopLineTopMargin = null;
        int VmTopLineTopMarginGet = 0;
        androidx.databinding.ObservableInt VmBlackViewLeftMargin = null;
        int VmBlackViewLeftMarginGet = 0;
        androidx.databinding.ObservableInt VmLightViewTopMargin = null;
        int VmLightViewTopMarginGet = 0;
        androidx.databinding.ObservableInt VmLightViewRightMargin = null;
        int VmLightViewRightMarginGet = 0;
        androidx.databinding.ObservableInt VmCountDownTopMargin = null;
        int VmCountDownTopMarginGet = 0;

        // 0x7ffffff covers bits 0 through 26. With no bit set, nothing is read; the write checks
        // below use subsets of these bits, so they are skipped as well.
        if ((dirtyFlags & 0x7ffffffL) != 0) {


            // Each read block tests its own bit together with bit 25 (Vm replaced) and bit 26
            // (invalidate all). For example, if only bottomBarBottomMargin changed, the snapshot
            // is 0x1: 0x1 & 0x6000001 is non-zero, so this block runs, while 0x1 & 0x6000002 is 0,
            // so the next block is skipped.
            if ((dirtyFlags & 0x6000001L) != 0) {

                    // With a null Vm the local stays null, so registration is cleared and the
                    // margin falls back to 0.
                    if (Vm != null) {
                        // read vm.bottomBarBottomMargin
                        VmBottomBarBottomMargin = Vm.bottomBarBottomMargin;
                    }
                    // Points the listener for local id 0 at the current observable, dropping any
                    // listener on a previous one. This has to run even when Vm is null, so a
                    // replaced object's observable can no longer trigger rebinds.
                    updateRegistration(0, VmBottomBarBottomMargin);
                    if (VmBottomBarBottomMargin != null) {
                        // The value is read only after registration, so a change made between the
                        // two still sets bit 0 and causes another pass.
                        VmBottomBarBottomMarginGet = VmBottomBarBottomMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6000002L) != 0) {

                    if (Vm != null) {
                        // read vm.blackViewTopMargin
                        VmBlackViewTopMargin = Vm.blackViewTopMargin;
                    }
                    updateRegistration(1, VmBlackViewTopMargin);
                    if (VmBlackViewTopMargin != null) {
                        VmBlackViewTopMarginGet = VmBlackViewTopMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6000004L) != 0) {

                    if (Vm != null) {
                        // read vm.lightViewLeftMargin
                        VmLightViewLeftMargin = Vm.lightViewLeftMargin;
                    }
                    updateRegistration(2, VmLightViewLeftMargin);
                    if (VmLightViewLeftMargin != null) {
                        VmLightViewLeftMarginGet = VmLightViewLeftMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6000008L) != 0) {

                    if (Vm != null) {
                        // read vm.blackViewRightMargin
                        VmBlackViewRightMargin = Vm.blackViewRightMargin;
                    }
                    updateRegistration(3, VmBlackViewRightMargin);
                    if (VmBlackViewRightMargin != null) {
                        VmBlackViewRightMarginGet = VmBlackViewRightMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {

                    if (Vm != null) {
                        // read vm.containerTopMargin
                        VmContainerTopMargin = Vm.containerTopMargin;
                    }
                    updateRegistration(4, VmContainerTopMargin);
                    if (VmContainerTopMargin != null) {
                        VmContainerTopMarginGet = VmContainerTopMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6000020L) != 0) {

                    if (Vm != null) {
                        // read vm.giftViewLeftMargin
                        VmGiftViewLeftMargin = Vm.giftViewLeftMargin;
                    }
                    updateRegistration(5, VmGiftViewLeftMargin);
                    if (VmGiftViewLeftMargin != null) {
                        VmGiftViewLeftMarginGet = VmGiftViewLeftMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {

                    if (Vm != null) {
                        // read vm.containerLeftMargin
                        VmContainerLeftMargin = Vm.containerLeftMargin;
                    }
                    updateRegistration(6, VmContainerLeftMargin);
                    if (VmContainerLeftMargin != null) {
                        VmContainerLeftMarginGet = VmContainerLeftMargin.get();
                    }
            }
            // Same pattern for the title, the first String field. With a null Vm or a null
            // observable, VmTitleGet stays null and titleView is given null text.
            if ((dirtyFlags & 0x6000080L) != 0) {

                    if (Vm != null) {
                        // read vm.title
                        VmTitle = Vm.title;
                    }
                    updateRegistration(7, VmTitle);
                    if (VmTitle != null) {
                        VmTitleGet = VmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x6000100L) != 0) {

                    if (Vm != null) {
                        // read vm.bottomLineTopMargin
                        VmBottomLineTopMargin = Vm.bottomLineTopMargin;
                    }
                    updateRegistration(8, VmBottomLineTopMargin);
                    if (VmBottomLineTopMargin != null) {
                        VmBottomLineTopMarginGet = VmBottomLineTopMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6000200L) != 0) {

                    if (Vm != null) {
                        // read vm.count
                        VmCount = Vm.count;
                    }
                    updateRegistration(9, VmCount);
                    if (VmCount != null) {
                        VmCountGet = VmCount.get();
                    }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {

                    if (Vm != null) {
                        // read vm.giftViewRightMargin
                        VmGiftViewRightMargin = Vm.giftViewRightMargin;
                    }
                    updateRegistration(10, VmGiftViewRightMargin);
                    if (VmGiftViewRightMargin != null) {
                        VmGiftViewRightMarginGet = VmGiftViewRightMargin.get();
                    }
            }
            // The background URL string is read here; it is applied at the end together with a
            // null Boolean argument.
            if ((dirtyFlags & 0x6000800L) != 0) {

                    if (Vm != null) {
                        // read vm.videoBackground
                        VmVideoBackground = Vm.videoBackground;
                    }
                    updateRegistration(11, VmVideoBackground);
                    if (VmVideoBackground != null) {
                        VmVideoBackgroundGet = VmVideoBackground.get();
                    }
            }
            if ((dirtyFlags & 0x6001000L) != 0) {

                    if (Vm != null) {
                        // read vm.containerRightMargin
                        VmContainerRightMargin = Vm.containerRightMargin;
                    }
                    updateRegistration(12, VmContainerRightMargin);
                    if (VmContainerRightMargin != null) {
                        VmContainerRightMarginGet = VmContainerRightMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {

                    if (Vm != null) {
                        // read vm.giftViewTopMargin
                        VmGiftViewTopMargin = Vm.giftViewTopMargin;
                    }
                    updateRegistration(13, VmGiftViewTopMargin);
                    if (VmGiftViewTopMargin != null) {
                        VmGiftViewTopMarginGet = VmGiftViewTopMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6004000L) != 0) {

                    if (Vm != null) {
                        // read vm.frameRightMargin
                        VmFrameRightMargin = Vm.frameRightMargin;
                    }
                    updateRegistration(14, VmFrameRightMargin);
                    if (VmFrameRightMargin != null) {
                        VmFrameRightMarginGet = VmFrameRightMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {

                    if (Vm != null) {
                        // read vm.frameTopMargin
                        VmFrameTopMargin = Vm.frameTopMargin;
                    }
                    updateRegistration(15, VmFrameTopMargin);
                    if (VmFrameTopMargin != null) {
                        VmFrameTopMarginGet = VmFrameTopMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6010000L) != 0) {

                    if (Vm != null) {
                        // read vm.frameLeftMargin
                        VmFrameLeftMargin = Vm.frameLeftMargin;
                    }
                    updateRegistration(16, VmFrameLeftMargin);
                    if (VmFrameLeftMargin != null) {
                        VmFrameLeftMarginGet = VmFrameLeftMargin.get();
                    }
            }
            // The countdown text is kept as a CharSequence throughout, so any styling on the value
            // is passed on to the view unchanged.
            if ((dirtyFlags & 0x6020000L) != 0) {

                    if (Vm != null) {
                        // read vm.countDownString
                        VmCountDownString = Vm.countDownString;
                    }
                    updateRegistration(17, VmCountDownString);
                    if (VmCountDownString != null) {
                        VmCountDownStringGet = VmCountDownString.get();
                    }
            }
            if ((dirtyFlags & 0x6040000L) != 0) {

                    if (Vm != null) {
                        // read vm.name
                        VmName = Vm.name;
                    }
                    updateRegistration(18, VmName);
                    if (VmName != null) {
                        VmNameGet = VmName.get();
                    }
            }
            if ((dirtyFlags & 0x6080000L) != 0) {

                    if (Vm != null) {
                        // read vm.titleViewTopMargin
                        VmTitleViewTopMargin = Vm.titleViewTopMargin;
                    }
                    updateRegistration(19, VmTitleViewTopMargin);
                    if (VmTitleViewTopMargin != null) {
                        VmTitleViewTopMarginGet = VmTitleViewTopMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6100000L) != 0) {

                    if (Vm != null) {
                        // read vm.topLineTopMargin
                        VmTopLineTopMargin = Vm.topLineTopMargin;
                    }
                    updateRegistration(20, VmTopLineTopMargin);
                    if (VmTopLineTopMargin != null) {
                        VmTopLineTopMarginGet = VmTopLineTopMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6200000L) != 0) {

                    if (Vm != null) {
                        // read vm.blackViewLeftMargin
                        VmBlackViewLeftMargin = Vm.blackViewLeftMargin;
                    }
                    updateRegistration(21, VmBlackViewLeftMargin);
                    if (VmBlackViewLeftMargin != null) {
                        VmBlackViewLeftMarginGet = VmBlackViewLeftMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6400000L) != 0) {

                    if (Vm != null) {
                        // read vm.lightViewTopMargin
                        VmLightViewTopMargin = Vm.lightViewTopMargin;
                    }
                    updateRegistration(22, VmLightViewTopMargin);
                    if (VmLightViewTopMargin != null) {
                        VmLightViewTopMarginGet = VmLightViewTopMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {

                    if (Vm != null) {
                        // read vm.lightViewRightMargin
                        VmLightViewRightMargin = Vm.lightViewRightMargin;
                    }
                    updateRegistration(23, VmLightViewRightMargin);
                    if (VmLightViewRightMargin != null) {
                        VmLightViewRightMarginGet = VmLightViewRightMargin.get();
                    }
            }
            // The mask 0x7000000 is bit 24 combined with bits 25 and 26; it only looks unlike the
            // others because bit 24 sits right next to them.
            if ((dirtyFlags & 0x7000000L) != 0) {

                    if (Vm != null) {
                        // read vm.countDownTopMargin
                        VmCountDownTopMargin = Vm.countDownTopMargin;
                    }
                    updateRegistration(24, VmCountDownTopMargin);
                    if (VmCountDownTopMargin != null) {
                        VmCountDownTopMarginGet = VmCountDownTopMargin.get();
                    }
            }
        }
        // The write phase begins. blackBg takes three margins from three separate bits, so a
        // change to one margin re-applies only that one.
        if ((dirtyFlags & 0x6200000L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.blackViewLeftMargin(this.blackBg, VmBlackViewLeftMarginGet);
        }
        // Bit 3, the right margin; it is independent of the left-margin write above, and each call
        // passes only its own value.
        if ((dirtyFlags & 0x6000008L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.blackViewRightMargin(this.blackBg, VmBlackViewRightMarginGet);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.blackViewTopMargin(this.blackBg, VmBlackViewTopMarginGet);
        }
        // bottom takes a single value, bottomLineTopMargin, at bit 8.
        if ((dirtyFlags & 0x6000100L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.bottomLineTopMargin(this.bottom, VmBottomLineTopMarginGet);
        }
        // countdown takes both a text (bit 17) and a top margin (bit 24), and each is written only
        // when its own bit or bit 25 or 26 is set.
        if ((dirtyFlags & 0x6020000L) != 0) {

            // A null CharSequence is passed through when Vm or its observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdown, VmCountDownStringGet);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.countDownTopMargin(this.countdown, VmCountDownTopMarginGet);
        }
        // giftView takes left, right and top margins from bits 5, 10 and 13.
        if ((dirtyFlags & 0x6000020L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.giftViewLeftMargin(this.giftView, VmGiftViewLeftMarginGet);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.giftViewRightMargin(this.giftView, VmGiftViewRightMarginGet);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.giftViewTopMargin(this.giftView, VmGiftViewTopMarginGet);
        }
        // light takes its margins from bits 2, 23 and 22. The static method names differ from the
        // Vm field names (lightLeftMargin versus lightViewLeftMargin), so search by bit when
        // tracing one.
        if ((dirtyFlags & 0x6000004L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.lightLeftMargin(this.light, VmLightViewLeftMarginGet);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.lightRightMargin(this.light, VmLightViewRightMarginGet);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.lightTopMargin(this.light, VmLightViewTopMarginGet);
        }
        // titleView takes text from bit 7 and a top margin from bit 19.
        if ((dirtyFlags & 0x6000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, VmTitleGet);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.titleTopMargin(this.titleView, VmTitleViewTopMarginGet);
        }
        // containerView takes left, right and top margins from bits 6, 12 and 4.
        if ((dirtyFlags & 0x6000040L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.containerLeftMargin(this.containerView, VmContainerLeftMarginGet);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.containerRightMargin(this.containerView, VmContainerRightMarginGet);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.containerTopMargin(this.containerView, VmContainerTopMarginGet);
        }
        // bottomBarView is the one view here given a bottom margin, from bit 0.
        if ((dirtyFlags & 0x6000001L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.bottombarBottomMargin(this.bottomBarView, VmBottomBarBottomMarginGet);
        }
        // nameView and countView take text only, from bits 18 and 9.
        if ((dirtyFlags & 0x6040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, VmNameGet);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, VmCountGet);
        }
        // videoBackgroundView takes its frame margins from bits 16, 14 and 15, then its image from
        // bit 11.
        if ((dirtyFlags & 0x6010000L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.frameLeftMargin(this.videoBackgroundView, VmFrameLeftMarginGet);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.frameRightMargin(this.videoBackgroundView, VmFrameRightMarginGet);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.frameTopMargin(this.videoBackgroundView, VmFrameTopMarginGet);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {

            // The third argument is always a null Boolean; only the URL string changes from pass
            // to pass.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.videoBackgroundView, VmVideoBackgroundGet, (java.lang.Boolean) null);
        }
        // The last write; top takes topLineTopMargin from bit 20.
        if ((dirtyFlags & 0x6100000L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM.topLineTopMargin(this.top, VmTopLineTopMarginGet);
        }
    }
}
