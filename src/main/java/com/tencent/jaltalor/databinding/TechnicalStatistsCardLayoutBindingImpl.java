/*
 * Connects a card layout of one root container, five text views and six equipment image views plus
 * a head image to one card model whose seven values are each an observable. Setting the model or
 * changing any of its observables sets a bit in a shared dirty mask and asks for a rebind.
 * executeBindings later takes and clears that mask, re-reads only the values whose bits are set,
 * re-subscribes to the observables it read, and pushes those values into the matching views. All
 * views are looked up once, in the constructor, from the inflated root.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticCardModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Each view update is gated by a mask that combines the value's own bit, the model bit 0x80 and
 * the full-refresh bit 0x100, so a change to one observable refreshes only its own views.
 */
public class TechnicalStatistsCardLayoutBindingImpl extends TechnicalStatistsCardLayoutBinding  {

    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so that mapBindings still places them
     * in the bindings array at the given slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The indicator has no bound value; slot 13 is the last of the 14 slots passed to
        // mapBindings, and the view is handed to the superclass but never tagged or updated below.
        sViewsWithIds.put(R.id.technical_card_indicator, 13);
    }
    /**
     * The root RelativeLayout, kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Used with an already inflated root; mapBindings fills an array of 14 views, slots 0 to 13,
     * before the private constructor runs.
     */
    public TechnicalStatistsCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TechnicalStatistsCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding tracks, matching the local field
        // ids 0 to 6 used by updateRegistration and onFieldChange; the array slots are cast in the
        // order the superclass expects its view fields, which is why the indices jump around.
        super(bindingComponent, root, 7
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (BaseTextView) bindings[13]
            , (BaseTextView) bindings[6]
            , (BaseTextView) bindings[2]
            , (BaseTextView) bindings[3]
            , (BaseTextView) bindings[4]
            , (BaseTextView) bindings[5]
            , (JaltaLorDraweeView) bindings[11]
            , (JaltaLorDraweeView) bindings[10]
            , (JaltaLorDraweeView) bindings[7]
            , (JaltaLorDraweeView) bindings[12]
            , (JaltaLorDraweeView) bindings[9]
            , (JaltaLorDraweeView) bindings[8]
            );
        // Slot 0 holds the root container.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tags free for other code.
        this.mboundView0.setTag(null);
        this.technicalCardHeadImage.setTag(null);
        this.technicalCardInfo.setTag(null);
        this.technicalCardLevel.setTag(null);
        this.technicalCardName.setTag(null);
        this.technicalCardPlayer.setTag(null);
        this.technicalCardScore.setTag(null);
        this.technicalEquipFive.setTag(null);
        this.technicalEquipFour.setTag(null);
        this.technicalEquipOne.setTag(null);
        this.technicalEquipSix.setTag(null);
        this.technicalEquipThree.setTag(null);
        this.technicalEquipTwo.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set; with no model, every text and image receives null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 0x100 is part of every mask in executeBindings, so it alone
     * forces a full refresh and any other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; with no included layouts there are no child bindings to
     * consult.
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
     * Only variable id 120 is accepted and routed to setTechnical; any other id returns false, so
     * the caller learns the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (120 == variableId) {
            setTechnical((TechnicalStatisticCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets bit 0x80, which every read block includes, so all seven observables
     * are fetched from the new model and re-registered on the next pass; a null model leaves every
     * value null.
     */
    @Override
    public void setTechnical(@Nullable TechnicalStatisticCardModel Technical) {
        this.mTechnical = Technical;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that variable 120 changed, then schedules the rebind.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration, so slot 0 is the image URL, 4 the equipment list, and so on. Returning
     * true makes the binding schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTechnicalImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTechnicalLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTechnicalScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTechnicalName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTechnicalEquipUrl((androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeTechnicalPlayer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTechnicalInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks bit 0x1; any
     * other property id is ignored and triggers no rebind. The six handlers below follow the same
     * pattern with their own bits.
     */
    private boolean onChangeTechnicalImageUrl(androidx.databinding.ObservableField<java.lang.String> TechnicalImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTechnicalLevel(androidx.databinding.ObservableField<java.lang.String> TechnicalLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTechnicalScore(androidx.databinding.ObservableField<java.lang.String> TechnicalScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTechnicalName(androidx.databinding.ObservableField<java.lang.String> TechnicalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The equipment list is watched through its field only: replacing the list via the field sets
     * bit 0x10, while mutating the ArrayList in place sends no notification through this field.
     */
    private boolean onChangeTechnicalEquipUrl(androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> TechnicalEquipUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTechnicalPlayer(androidx.databinding.ObservableField<java.lang.String> TechnicalPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTechnicalInfo(androidx.databinding.ObservableField<java.lang.String> TechnicalInfo, int fieldId) {
        if (fieldId == 0) {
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
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being set raises a fresh bit and another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String technicalImageUrlTechnicalGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<java.lang.String>> technicalEquipUrl = null;
        // The model is read once so every block in this pass uses the same instance, even if
        // setTechnical runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.league.TechnicalStatisticCardModel technical = mTechnical;
        java.lang.String technicalScoreGet = null;
        java.lang.String technicalLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> technicalImageUrl = null;
        java.lang.String technicalNameGet = null;
        java.lang.String technicalInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> technicalLevel = null;
        java.lang.String technicalPlayerGet = null;
        androidx.databinding.ObservableField<java.lang.String> technicalScore = null;
        androidx.databinding.ObservableField<java.lang.String> technicalPlayer = null;
        androidx.databinding.ObservableField<java.lang.String> technicalInfo = null;
        java.util.ArrayList<java.lang.String> technicalEquipUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> technicalName = null;

        // 0x1ff covers all nine flag bits, so this outer test skips every read when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: only the level changed, so dirtyFlags is 0x2; 0x2 & 0x181 is 0, so this
            // block is skipped and the head image is left alone, while 0x2 & 0x182 is nonzero and
            // only the level text is refreshed below.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (technical != null) {
                        // read technical.imageUrl
                        technicalImageUrl = technical.getImageUrl();
                    }
                    // Re-subscribes slot 0 to whatever observable the current model holds, so
                    // after a model swap, changes to the old model's image URL no longer reach
                    // this binding.
                    updateRegistration(0, technicalImageUrl);


                    // A null model or null observable leaves the string null, which is then pushed
                    // into the view as is.
                    if (technicalImageUrl != null) {
                        // read technical.imageUrl.get()
                        technicalImageUrlTechnicalGet = technicalImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (technical != null) {
                        // read technical.level
                        technicalLevel = technical.getLevel();
                    }
                    updateRegistration(1, technicalLevel);


                    if (technicalLevel != null) {
                        // read technical.level.get()
                        technicalLevelGet = technicalLevel.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (technical != null) {
                        // read technical.score
                        technicalScore = technical.getScore();
                    }
                    updateRegistration(2, technicalScore);


                    if (technicalScore != null) {
                        // read technical.score.get()
                        technicalScoreGet = technicalScore.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (technical != null) {
                        // read technical.name
                        technicalName = technical.getName();
                    }
                    updateRegistration(3, technicalName);


                    if (technicalName != null) {
                        // read technical.name.get()
                        technicalNameGet = technicalName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (technical != null) {
                        // read technical.equipUrl
                        technicalEquipUrl = technical.getEquipUrl();
                    }
                    updateRegistration(4, technicalEquipUrl);


                    if (technicalEquipUrl != null) {
                        // read technical.equipUrl.get()
                        technicalEquipUrlGet = technicalEquipUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (technical != null) {
                        // read technical.player
                        technicalPlayer = technical.getPlayer();
                    }
                    updateRegistration(5, technicalPlayer);


                    if (technicalPlayer != null) {
                        // read technical.player.get()
                        technicalPlayerGet = technicalPlayer.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (technical != null) {
                        // read technical.info
                        technicalInfo = technical.getInfo();
                    }
                    updateRegistration(6, technicalInfo);


                    if (technicalInfo != null) {
                        // read technical.info.get()
                        technicalInfoGet = technicalInfo.get();
                    }
            }
        }
        // Each write uses the same mask as its read block; if the two ever differed, a view would
        // be set from a local that was never read and is still null.
        if ((dirtyFlags & 0x181L) != 0) {

            DataBindingHelperKt.setImgUrlStr(this.technicalCardHeadImage, technicalImageUrlTechnicalGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicalCardInfo, technicalInfoGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicalCardLevel, technicalLevelGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicalCardName, technicalNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicalCardPlayer, technicalPlayerGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicalCardScore, technicalScoreGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The same list goes to all six equipment views, each with its own index from 0 to 5,
            // so which image lands in which view is fixed by these indices, not by the call order.
            TechnicalStatisticCardModel.loadImageById(this.technicalEquipFive, 4, technicalEquipUrlGet);
            TechnicalStatisticCardModel.loadImageById(this.technicalEquipFour, 3, technicalEquipUrlGet);
            TechnicalStatisticCardModel.loadImageById(this.technicalEquipOne, 0, technicalEquipUrlGet);
            TechnicalStatisticCardModel.loadImageById(this.technicalEquipSix, 5, technicalEquipUrlGet);
            TechnicalStatisticCardModel.loadImageById(this.technicalEquipThree, 2, technicalEquipUrlGet);
            TechnicalStatisticCardModel.loadImageById(this.technicalEquipTwo, 1, technicalEquipUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): technical.imageUrl
        flag 1 (0x2L): technical.level
        flag 2 (0x4L): technical.score
        flag 3 (0x8L): technical.name
        flag 4 (0x10L): technical.equipUrl
        flag 5 (0x20L): technical.player
        flag 6 (0x40L): technical.info
        flag 7 (0x80L): technical
        flag 8 (0x100L): null
    flag mapping end*/
}
