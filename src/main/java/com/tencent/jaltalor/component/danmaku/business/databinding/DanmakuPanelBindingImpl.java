/*
 * Binds four observable integer margins of a panel view model onto the panel's list and its "more"
 * text view, and re-applies only the margins whose sources changed. Three things set bits in one
 * shared dirty-flag word and ask for a rebind: replacing the model through setVariable or
 * setPanelModel, a change notification from an observed field, or invalidateAll. executeBindings
 * later snapshots and clears that word. It re-reads the affected fields, moves its listeners onto
 * them, and pushes the unboxed values through the view model's static margin setters. Bits 0x1 to
 * 0x8 mark single fields, 0x10 a new model and 0x20 a full invalidation.
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.BR;
import com.tencent.jaltalor.component.danmaku.business.model.pannel.DanmakuPanelViewModel;

public class DanmakuPanelBindingImpl extends DanmakuPanelBinding {

    /**
     * Neither included layouts nor an id-to-index table exist here, so mapBindings finds all three
     * bound views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Collects the three tagged views under root into an array at indices 0 to 2, then hands it to
     * the private constructor, which casts each slot.
     */
    public DanmakuPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"unchecked", "UncheckedInpropriateTypeCast"})
    private DanmakuPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] binPkgs) {
        // Slot 0 is the root RelativeLayout, slot 1 the list and slot 2 the "more" text view. The
        // 4 reserves one listener slot per observed field, matching the localFieldId cases 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) binPkgs[2]
                , (com.tencent.jaltalor.presentation.widget.VasRecyclerView) binPkgs[1]
                , (android.widget.RelativeLayout) binPkgs[0]
                );
        // The views are now held in fields, so the tags used to locate them are cleared.
        this.containerMoreDanmaku.setTag(null);
        this.danmakuList.setTag(null);
        this.danmakuPanelContainer.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Makes the first executeBindings pass read and apply all four margins.
        invalidateAll();
    }

    /**
     * Bit 0x20 lies inside every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38), so all
     * four margins are re-read and re-applied. Assigning instead of OR-ing loses nothing, because
     * 0x20 already covers every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until the executeBindings pass that zeroes the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.panel_model is accepted; any other id returns false to say the variable is unknown
     * here. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.panel_model == variableId) {
            setPanelModel((DanmakuPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed. executeBindings then finds no fields, drops the old listeners
     * through updateRegistration with null, and applies 0 to all four margins because safeUnbox
     * turns null into 0.
     */
    @Override
    public void setPanelModel(@Nullable DanmakuPanelViewModel PanelModel) {
        this.mPanelModel = PanelModel;
        synchronized (this) {
            // Bit 0x10 is part of all four masks, so a new model re-reads every field even if only
            // one of its values differs.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear about the new model before the rebind is scheduled.
        notifyPropertyChanged(BR.panel_model);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 more bottom, 1
     * list top, 2 more top, 3 list bottom. The return value says whether a rebind is needed; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePanelModelMDpMoreMarginBottom((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePanelModelMDpListMarginTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePanelModelMDpMoreMarginTop((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangePanelModelMDpListMarginBottom((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePanelModelMDpMoreMarginBottom(androidx.databinding.ObservableField<java.lang.Integer> PanelModelMDpMoreMarginBottom, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField sends when its value
        // is set, marks the field dirty; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the list top margin, setting bit 0x2.
     */
    private boolean onChangePanelModelMDpListMarginTop(androidx.databinding.ObservableField<java.lang.Integer> PanelModelMDpListMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the "more" top margin, setting bit 0x4.
     */
    private boolean onChangePanelModelMDpMoreMarginTop(androidx.databinding.ObservableField<java.lang.Integer> PanelModelMDpMoreMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the list bottom margin, setting bit 0x8.
     */
    private boolean onChangePanelModelMDpListMarginBottom(androidx.databinding.ObservableField<java.lang.Integer> PanelModelMDpListMarginBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null and 0, so a missing model or an empty field ends up as a margin of
        // 0.
        java.lang.Integer panelModelMDpMoreMarginBottomGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> panelModelMDpMoreMarginBottom = null;
        com.tencent.jaltalor.component.danmaku.business.model.pannel.DanmakuPanelViewModel panelModel = mPanelModel;
        int panelModelMDpMoreMarginBottomJavaLangObjectNullableInt0 = 0;
        java.lang.Integer panelModelMDpListMarginTopGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> panelModelMDpListMarginTop = null;
        int panelModelMDpListMarginTopJavaLangObjectNullableInt0 = 0;
        java.lang.Integer panelModelMDpMoreMarginTopGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> panelModelMDpMoreMarginTop = null;
        int panelModelMDpMoreMarginTopJavaLangObjectNullableInt0 = 0;
        java.lang.Integer panelModelMDpListMarginBottomGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> panelModelMDpListMarginBottom = null;
        int panelModelMDpListMarginBottomJavaLangObjectNullableInt0 = 0;

        // 0x3f is the union of all six bits. Each block inside tests one field's bit together with
        // 0x10 (new model) and 0x20 (invalidate all).
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1, so the "more" bottom margin is re-read on full
            // invalidation, model replacement or its own change. Example: mDpListMarginTop.set(12)
            // sets only 0x2, so this block is skipped and only the 0x32 block runs, applying 12 as
            // the list's top margin.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (panelModel != null) {
                        // read panelModel.mDpMoreMarginBottom
                        panelModelMDpMoreMarginBottom = panelModel.getMDpMoreMarginBottom();
                    }
                    // Re-registering slot 0 moves the listener to the current field object, or
                    // removes it when that is null. After that, a replaced model's field no longer
                    // reaches this binding.
                    updateRegistration(0, panelModelMDpMoreMarginBottom);


                    if (panelModelMDpMoreMarginBottom != null) {
                        // read panelModel.mDpMoreMarginBottom.get()
                        panelModelMDpMoreMarginBottomGet = panelModelMDpMoreMarginBottom.get();
                    }


                    // read ViewDataBinding.safeUnbox(panelModel.mDpMoreMarginBottom.get())
                    panelModelMDpMoreMarginBottomJavaLangObjectNullableInt0 = ViewDataBinding.safeUnbox(panelModelMDpMoreMarginBottomGet);
            }
            // Same read, re-register and unbox steps for the list top margin in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (panelModel != null) {
                        // read panelModel.mDpListMarginTop
                        panelModelMDpListMarginTop = panelModel.getMDpListMarginTop();
                    }
                    updateRegistration(1, panelModelMDpListMarginTop);


                    if (panelModelMDpListMarginTop != null) {
                        // read panelModel.mDpListMarginTop.get()
                        panelModelMDpListMarginTopGet = panelModelMDpListMarginTop.get();
                    }


                    // read ViewDataBinding.safeUnbox(panelModel.mDpListMarginTop.get())
                    panelModelMDpListMarginTopJavaLangObjectNullableInt0 = ViewDataBinding.safeUnbox(panelModelMDpListMarginTopGet);
            }
            // Same steps for the "more" top margin in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (panelModel != null) {
                        // read panelModel.mDpMoreMarginTop
                        panelModelMDpMoreMarginTop = panelModel.getMDpMoreMarginTop();
                    }
                    updateRegistration(2, panelModelMDpMoreMarginTop);


                    if (panelModelMDpMoreMarginTop != null) {
                        // read panelModel.mDpMoreMarginTop.get()
                        panelModelMDpMoreMarginTopGet = panelModelMDpMoreMarginTop.get();
                    }


                    // read ViewDataBinding.safeUnbox(panelModel.mDpMoreMarginTop.get())
                    panelModelMDpMoreMarginTopJavaLangObjectNullableInt0 = ViewDataBinding.safeUnbox(panelModelMDpMoreMarginTopGet);
            }
            // Same steps for the list bottom margin in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (panelModel != null) {
                        // read panelModel.mDpListMarginBottom
                        panelModelMDpListMarginBottom = panelModel.getMDpListMarginBottom();
                    }
                    updateRegistration(3, panelModelMDpListMarginBottom);


                    if (panelModelMDpListMarginBottom != null) {
                        // read panelModel.mDpListMarginBottom.get()
                        panelModelMDpListMarginBottomGet = panelModelMDpListMarginBottom.get();
                    }


                    // read ViewDataBinding.safeUnbox(panelModel.mDpListMarginBottom.get())
                    panelModelMDpListMarginBottomJavaLangObjectNullableInt0 = ViewDataBinding.safeUnbox(panelModelMDpListMarginBottomGet);
            }
        }
        // The apply steps reuse the read masks, so a margin is written only in a pass that also
        // computed it. Otherwise its local would still be 0 and would overwrite the view's margin.
        if ((dirtyFlags & 0x31L) != 0) {

            // The "more" text view takes the More margins and the list takes the List margins; the
            // view model's static setters perform the layout change.
            com.tencent.jaltalor.component.danmaku.business.model.pannel.DanmakuPanelViewModel.setLayoutMarginBottom(this.containerMoreDanmaku, panelModelMDpMoreMarginBottomJavaLangObjectNullableInt0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.tencent.jaltalor.component.danmaku.business.model.pannel.DanmakuPanelViewModel.setLayoutMarginTop(this.containerMoreDanmaku, panelModelMDpMoreMarginTopJavaLangObjectNullableInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.tencent.jaltalor.component.danmaku.business.model.pannel.DanmakuPanelViewModel.setLayoutMarginBottom(this.danmakuList, panelModelMDpListMarginBottomJavaLangObjectNullableInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.tencent.jaltalor.component.danmaku.business.model.pannel.DanmakuPanelViewModel.setLayoutMarginTop(this.danmakuList, panelModelMDpListMarginTopJavaLangObjectNullableInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
