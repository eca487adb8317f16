/*
 * Keeps the my_compete_item views in step with a CompeteItemViewModel whose competeTitle,
 * competeFace, competeScore, inCompeting and competeRank are ObservableFields. A new model, a
 * field change or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads and re-subscribes only the fields
 * whose bit groups are set. It writes the title, rank and score text, the face image and the
 * visibility of a privately held text view. All access to mDirtyFlags happens under the instance
 * lock.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.personal.CompeteItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class MyCompeteItemBindingImpl extends MyCompeteItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout and the text view at binding slot 2 are held here rather than exposed
     * by the base class. mboundView2 is the view whose visibility follows inCompeting.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BaseTextView mboundView2;

    public MyCompeteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, in slots 0 to 5, but only five observable fields are watched. That
        // is why the private constructor passes 5 as the local field count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyCompeteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from the mapped array is 1 face, 5 rank, 4 score and 3 title. Slots 0 and 2
        // go to the private fields set below.
        super(bindingComponent, root, 5
            , (JaltaLorDraweeView) bindings[1]
            , (BaseTextView) bindings[5]
            , (BaseTextView) bindings[4]
            , (BaseTextView) bindings[3]
            );
        // Clearing the mapping tags frees the views' tag slots. setRootTag then links this binding
        // to the root so it can be found from that view.
        this.competeFace.setTag(null);
        this.competeRank.setTag(null);
        this.competeScore.setTag(null);
        this.competeTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every view mask (0x61, 0x62, 0x64, 0x68 and 0x70), so this one
                // bit makes the next pass read and write all five fields.
                mDirtyFlags = 0x40L;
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
        // 107 is the id this binding reports for its competeItem variable. Other ids return false,
        // so a generic caller knows this layout lacks them.
        if (107 == variableId) {
            setCompeteItem((CompeteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompeteItem(@Nullable CompeteItemViewModel CompeteItem) {
        this.mCompeteItem = CompeteItem;
        synchronized(this) {
            // Bit 0x20 is also in all five masks. Swapping the model, including to null, therefore
            // re-reads every field and moves each listener slot to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 title, 1 face, 2
        // score, 3 inCompeting, 4 rank. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCompeteItemCompeteTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCompeteItemCompeteFace((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCompeteItemCompeteScore((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCompeteItemInCompeting((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeCompeteItemCompeteRank((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompeteItemCompeteTitle(ObservableField<String> CompeteItemCompeteTitle, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(), and other ids
        // are ignored. Bit 0x1 is only in mask 0x61, so only the title text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompeteItemCompeteFace(ObservableField<String> CompeteItemCompeteFace, int fieldId) {
        // Bit 0x2 is only in mask 0x62, so the face image alone reloads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompeteItemCompeteScore(ObservableField<String> CompeteItemCompeteScore, int fieldId) {
        // Bit 0x4 is only in mask 0x64, so only the score text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompeteItemInCompeting(ObservableField<Boolean> CompeteItemInCompeting, int fieldId) {
        // Bit 0x8 is only in mask 0x68, so only the visibility of mboundView2 is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompeteItemCompeteRank(ObservableField<String> CompeteItemCompeteRank, int fieldId) {
        // Bit 0x10 is only in mask 0x70, so only the rank text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags under the lock means a field changed mid-pass
            // sets a new bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int competeItemInCompetingViewVISIBLEGONE = 0;
        CompeteItemViewModel competeItem = mCompeteItem;
        String competeItemCompeteTitleGet = null;
        String competeItemCompeteFaceGet = null;
        String competeItemCompeteScoreGet = null;
        Boolean competeItemInCompetingGet = null;
        boolean competeItemInCompeting = false;
        ObservableField<String> competeItemCompeteTitle = null;
        ObservableField<String> competeItemCompeteFace = null;
        ObservableField<String> competeItemCompeteScore = null;
        ObservableField<Boolean> competeItemInCompeting1 = null;
        ObservableField<String> competeItemCompeteRank = null;
        String competeItemCompeteRankGet = null;

        // 0x7f spans the five field bits, the model bit and the invalidate bit. If none of them is
        // set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (competeItem != null) {
                        // read competeItem.competeTitle
                        competeItemCompeteTitle = competeItem.competeTitle;
                    }
                    // Each updateRegistration points a listener slot at the current model's field,
                    // so fields of a replaced model stop triggering rebinds. With a null model,
                    // the slot watches nothing and the value read stays null.
                    updateRegistration(0, competeItemCompeteTitle);


                    if (competeItemCompeteTitle != null) {
                        // read competeItem.competeTitle.get()
                        competeItemCompeteTitleGet = competeItemCompeteTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (competeItem != null) {
                        // read competeItem.competeFace
                        competeItemCompeteFace = competeItem.competeFace;
                    }
                    updateRegistration(1, competeItemCompeteFace);


                    if (competeItemCompeteFace != null) {
                        // read competeItem.competeFace.get()
                        competeItemCompeteFaceGet = competeItemCompeteFace.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (competeItem != null) {
                        // read competeItem.competeScore
                        competeItemCompeteScore = competeItem.competeScore;
                    }
                    updateRegistration(2, competeItemCompeteScore);


                    if (competeItemCompeteScore != null) {
                        // read competeItem.competeScore.get()
                        competeItemCompeteScoreGet = competeItemCompeteScore.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (competeItem != null) {
                        // read competeItem.inCompeting
                        competeItemInCompeting1 = competeItem.inCompeting;
                    }
                    // safeUnbox below maps a null Boolean to false, so a missing model, field or
                    // value hides mboundView2 with GONE, and only true makes it VISIBLE. Example:
                    // inCompeting.set(false) sets bit 0x8, and the next pass calls
                    // setVisibility(View.GONE).
                    updateRegistration(3, competeItemInCompeting1);


                    if (competeItemInCompeting1 != null) {
                        // read competeItem.inCompeting.get()
                        competeItemInCompetingGet = competeItemInCompeting1.get();
                    }

                    // read SafeUnbox.unbox(competeItem.inCompeting.get())
                    competeItemInCompeting = ViewDataBinding.safeUnbox(competeItemInCompetingGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(competeItemInCompeting) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read competeItem.inCompeting.get() ? View.VISIBLE : View.GONE
                    competeItemInCompetingViewVISIBLEGONE = ((competeItemInCompeting) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (competeItem != null) {
                        // read competeItem.competeRank
                        competeItemCompeteRank = competeItem.competeRank;
                    }
                    updateRegistration(4, competeItemCompeteRank);


                    if (competeItemCompeteRank != null) {
                        // read competeItem.competeRank.get()
                        competeItemCompeteRankGet = competeItemCompeteRank.get();
                    }
            }
        }
        // Writes are gated by the same masks as the reads. A view is only touched when its own
        // field, the model or an invalidate changed.
        if ((dirtyFlags & 0x62L) != 0) {

            // The Boolean option of setImgUrlStr is passed as null for the face image.
            DataBindingHelperKt.setImgUrlStr(this.competeFace, competeItemCompeteFaceGet, (Boolean) null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.competeRank, competeItemCompeteRankGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.competeScore, competeItemCompeteScoreGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.competeTitle, competeItemCompeteTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // GONE takes mboundView2 out of layout entirely rather than leaving an empty gap where
            // it was.
            this.mboundView2.setVisibility(competeItemInCompetingViewVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): competeItem.competeTitle
        flag 1 (0x2L): competeItem.competeFace
        flag 2 (0x4L): competeItem.competeScore
        flag 3 (0x8L): competeItem.inCompeting
        flag 4 (0x10L): competeItem.competeRank
        flag 5 (0x20L): competeItem
        flag 6 (0x40L): null
        flag 7 (0x80L): competeItem.inCompeting ? View.VISIBLE : View.GONE
        flag 8 (0x100L): competeItem.inCompeting ? View.VISIBLE : View.GONE
    flag mapping end*/
}
