/*
 * Keeps the views of the result layout in step with a JieLongResultViewModel whose values are
 * ObservableFields. A field change, a new model or a full invalidation each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then reads only the fields whose bit is set, re-registers listeners on them and
 * pushes their values into the views. Bits 0 to 7 stand for the eight fields, bit 8 for the model
 * itself and bit 9 for a full refresh, so the lock-guarded flag word is the state the change
 * callbacks and the binding pass share.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JielongResultLayoutBindingImpl extends JielongResultLayoutBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no extra views looked
     * up by id.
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
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView victoryIconView;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView scoreView;
    // state
    private long mDirtyFlags = -1L;

    public JielongResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 views by binding index; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private JielongResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observable slots, matching cases 0 to 7 in
        // onFieldChange and the updateRegistration calls in executeBindings; each cast must match
        // the view at that array index or a ClassCastException is thrown.
        super(bindingComponent, root, 8
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        // Each view's tag is cleared once the view has been located, leaving setTag free for other
        // use.
        this.anchorHeader.setTag(null);
        this.andchorName.setTag(null);
        this.championBg.setTag(null);
        this.level.setTag(null);
        this.victoryIconView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[5];
        this.victoryIconView.setTag(null);
        this.scoreView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6];
        this.scoreView.setTag(null);
        this.resultDialog.setTag(null);
        this.successResult.setTag(null);
        // Ties this binding to the root view so it can be found from that view later;
        // invalidateAll must come after all fields are assigned because the bind it schedules
        // touches every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 9 alone is enough because every mask tested in
                // executeBindings includes 0x200: for example 0x200 & 0x308 = 0x200, so all eight
                // fields are read and every view is set.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; there are no child bindings to ask, so the
            // flag word is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 84 is the same id setData reports through notifyPropertyChanged. Any other id
            // returns false and is left to the caller, while a value of the wrong type for 84
            // throws ClassCastException.
            if (84 == variableId) {
                setData((com.tencent.jaltalor.presentation.viewmodels.multi.JieLongResultViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.tencent.jaltalor.presentation.viewmodels.multi.JieLongResultViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 8 is part of every mask in executeBindings. So a new model, or null, makes all
            // fields be read again and moves every listener from the old model's fields to the new
            // one's.
            mDirtyFlags |= 0x100L;
        }
        // Observers of the data property hear about the change now; the views only change later
        // when executeBindings runs.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot n here
        // must stay in step with slot n there and with bit 1<<n; an unknown slot returns false and
        // nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSuccessResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataOnClickAnchor((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeDataAnchor1Lv((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeDataAnchor1Score((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataHeadIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataAnchor1Name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataChampionBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataVictoryIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSuccessResult(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks the bit,
        // and returning true makes the base class request a rebind; every handler below follows
        // this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOnClickAnchor(androidx.databinding.ObservableField<android.view.View.OnClickListener> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAnchor1Lv(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAnchor1Score(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHeadIconUrl(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAnchor1Name(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataChampionBg(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVictoryIconUrl(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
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
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being set marks a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSuccessResultGet = null;
        android.view.View.OnClickListener dataOnClickAnchorGet = null;
        android.graphics.drawable.Drawable dataAnchor1LvGet = null;
        java.lang.String dataAnchor1ScoreGet = null;
        java.lang.String dataHeadIconUrlGet = null;
        java.lang.String dataAnchor1NameGet = null;
        java.lang.String dataChampionBgGet = null;
        // Read once, so the whole pass works on one model even if setData runs during it.
        com.tencent.jaltalor.presentation.viewmodels.multi.JieLongResultViewModel data = mData;
        java.lang.String dataVictoryIconUrlGet = null;

        // 0x3ff covers all ten bits, so no field is read when no bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block runs when its own field bit or bit 8 or 9 is set. When data is null the
            // field stays null, updateRegistration drops the old listener for that slot, and null
            // is passed on to the view.
            if ((dirtyFlags & 0x301L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> dataSuccessResult = null;
                    if (data != null) {
                        // read Data.successResult
                        dataSuccessResult = data.getSuccessResult();
                    }
                    // Registering before reading means a later set on this field calls back into
                    // onFieldChange with slot 0; registering a different ObservableField replaces
                    // the earlier one in the slot.
                    updateRegistration(0, dataSuccessResult);


                    if (dataSuccessResult != null) {
                        // read Data.successResult.get()
                        dataSuccessResultGet = dataSuccessResult.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    androidx.databinding.ObservableField<android.view.View.OnClickListener> dataOnClickAnchor = null;
                    if (data != null) {
                        // read Data.onClickAnchor
                        dataOnClickAnchor = data.getOnClickAnchor();
                    }
                    updateRegistration(1, dataOnClickAnchor);


                    if (dataOnClickAnchor != null) {
                        // read Data.onClickAnchor.get()
                        dataOnClickAnchorGet = dataOnClickAnchor.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> dataAnchor1Lv = null;
                    if (data != null) {
                        // read Data.anchor1Lv
                        dataAnchor1Lv = data.getAnchor1Lv();
                    }
                    updateRegistration(2, dataAnchor1Lv);


                    if (dataAnchor1Lv != null) {
                        // read Data.anchor1Lv.get()
                        dataAnchor1LvGet = dataAnchor1Lv.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> dataAnchor1Score = null;
                    if (data != null) {
                        // read Data.anchor1Score
                        dataAnchor1Score = data.getAnchor1Score();
                    }
                    updateRegistration(3, dataAnchor1Score);


                    if (dataAnchor1Score != null) {
                        // read Data.anchor1Score.get()
                        dataAnchor1ScoreGet = dataAnchor1Score.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> dataHeadIconUrl = null;
                    if (data != null) {
                        // read Data.headIconUrl
                        dataHeadIconUrl = data.getHeadIconUrl();
                    }
                    updateRegistration(4, dataHeadIconUrl);


                    if (dataHeadIconUrl != null) {
                        // read Data.headIconUrl.get()
                        dataHeadIconUrlGet = dataHeadIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> dataAnchor1Name = null;
                    if (data != null) {
                        // read Data.anchor1Name
                        dataAnchor1Name = data.getAnchor1Name();
                    }
                    updateRegistration(5, dataAnchor1Name);


                    if (dataAnchor1Name != null) {
                        // read Data.anchor1Name.get()
                        dataAnchor1NameGet = dataAnchor1Name.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> dataChampionBg = null;
                    if (data != null) {
                        // read Data.championBg
                        dataChampionBg = data.getChampionBg();
                    }
                    updateRegistration(6, dataChampionBg);


                    if (dataChampionBg != null) {
                        // read Data.championBg.get()
                        dataChampionBgGet = dataChampionBg.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> dataVictoryIconUrl = null;
                    if (data != null) {
                        // read Data.victoryIconUrl
                        dataVictoryIconUrl = data.getVictoryIconUrl();
                    }
                    updateRegistration(7, dataVictoryIconUrl);


                    if (dataVictoryIconUrl != null) {
                        // read Data.victoryIconUrl.get()
                        dataVictoryIconUrlGet = dataVictoryIconUrl.get();
                    }
            }
        }
        // View updates repeat the masks used for reading, so a view is touched only when its value
        // was just read. For example, a headIconUrl change sets 0x10, which matches here but no
        // other view mask, so only anchorHeader reloads.
        if ((dirtyFlags & 0x310L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchorHeader, dataHeadIconUrlGet, (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.andchorName, dataAnchor1NameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The single onClickAnchor listener is attached to both championBg and
            // victoryIconView; a null value removes the listener from both.
            this.championBg.setOnClickListener(dataOnClickAnchorGet);
            this.victoryIconView.setOnClickListener(dataOnClickAnchorGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.championBg, dataChampionBgGet, (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // level takes the anchor1Lv Drawable directly, unlike the image views above, which
            // load from URL strings.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.level, dataAnchor1LvGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.victoryIconView, dataVictoryIconUrlGet, (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, dataAnchor1ScoreGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successResult, dataSuccessResultGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): Data.successResult
        flag 1 (0x2L): Data.onClickAnchor
        flag 2 (0x4L): Data.anchor1Lv
        flag 3 (0x8L): Data.anchor1Score
        flag 4 (0x10L): Data.headIconUrl
        flag 5 (0x20L): Data.anchor1Name
        flag 6 (0x40L): Data.championBg
        flag 7 (0x80L): Data.victoryIconUrl
        flag 8 (0x100L): Data
        flag 9 (0x200L): null
    flag mapping end*/
}
