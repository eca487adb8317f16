/*
 * Binds a competition card layout to a CompetitionCardViewModel. setCompetition stores the model,
 * the field observers each set one dirty bit, and executeBindings later copies changed values into
 * the card's views. The shared state is the bitmask mDirtyFlags, always touched while synchronized
 * on the binding. Bits 0 to 6 stand for the seven observable fields, bit 7 for the model itself
 * and bit 8 for a full refresh. executeBindings snapshots and clears that mask before reading, and
 * each view group is refreshed only when its own bit, bit 7 or bit 8 is set.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.compete.CompetitionCardViewModel;

public class CompetitionCardLayoutBindingImpl extends CompetitionCardLayoutBinding {

    /**
     * No included layouts are used, so the mapping step has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds sends the one view found by id, not by binding tag, to slot 8 of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.competition_card_award_money_pre, 8);
    }
    /**
     * This is the container at bindings slot 5 that setLeagueAwardMoney updates; the base
     * constructor takes no parameter for it, so this class keeps it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public CompetitionCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 9-slot array: slots 0 to 7 come from tagged views
        // and slot 8 from the id lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CompetitionCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots are reserved, one for each registration id 0 to 6 used in
        // executeBindings. The views are passed in base-class field order, so slot indices do not
        // follow field order; for example, slot 7 is the award item list and slot 1 is the image.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        // Clearing the tags removes the binding tags that mapBindings used to find these views.
        this.competitionCard.setTag(null);
        this.competitionCardAwardItemList.setTag(null);
        this.competitionCardAwardMoney.setTag(null);
        this.competitionCardAwardString.setTag(null);
        this.competitionCardImage.setTag(null);
        this.competitionCardInfo.setTag(null);
        this.competitionCardTitle.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules a first full
        // bind even before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with only bit 8. Every
                // group mask in executeBindings contains that bit, so the next pass refreshes
                // every view group.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the full-refresh bit on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. A non-null object of another type makes the cast throw
        // ClassCastException, and any other id returns false without storing anything.
        if (15 == variableId) {
            setCompetition((CompetitionCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompetition(@Nullable CompetitionCardViewModel Competition) {
        this.mCompetition = Competition;
        synchronized(this) {
            // Bit 7 is in every group mask, so a new model, or null, makes the next pass reread
            // all seven fields and re-register their observers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slots 0 to
        // 6 line up with bits 0x1 to 0x40. An unknown slot returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeCompetitionAwardItemList((androidx.databinding.ObservableField<java.util.ArrayList<com.tencent.jaltalor.data.model.compete.CompeteAward>>) object, fieldId);
            case 1 :
                return onChangeCompetitionInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCompetitionIsGray((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCompetitionImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCompetitionAwardMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCompetitionClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeCompetitionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompetitionAwardItemList(androidx.databinding.ObservableField<java.util.ArrayList<com.tencent.jaltalor.data.model.compete.CompeteAward>> CompetitionAwardItemList, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets the bit, and the return of true
        // tells the base class that a rebind is needed. The six handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompetitionInfo(androidx.databinding.ObservableField<java.lang.String> CompetitionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompetitionIsGray(androidx.databinding.ObservableBoolean CompetitionIsGray, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompetitionImageUrl(androidx.databinding.ObservableField<java.lang.String> CompetitionImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompetitionAwardMoney(androidx.databinding.ObservableField<java.lang.String> CompetitionAwardMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompetitionClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> CompetitionClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompetitionTitle(androidx.databinding.ObservableField<java.lang.String> CompetitionTitle, int fieldId) {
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
        // Copying and resetting the mask under the lock means a change that arrives while views
        // are being updated sets fresh bits, and the following pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a field is null: text views get null text, the
        // card gets a null click listener and isGray stays false.
        java.util.ArrayList<com.tencent.jaltalor.data.model.compete.CompeteAward> competitionAwardItemListGet = null;
        java.lang.String competitionInfoGet = null;
        boolean competitionIsGrayGet = false;
        java.lang.String competitionImageUrlGet = null;
        java.lang.String competitionAwardMoneyGet = null;
        android.view.View.OnClickListener competitionClickGet = null;
        androidx.databinding.ObservableField<java.util.ArrayList<com.tencent.jaltalor.data.model.compete.CompeteAward>> competitionAwardItemList = null;
        com.tencent.jaltalor.presentation.viewmodels.compete.CompetitionCardViewModel competition = mCompetition;
        androidx.databinding.ObservableField<java.lang.String> competitionInfo = null;
        androidx.databinding.ObservableBoolean competitionIsGray = null;
        androidx.databinding.ObservableField<java.lang.String> competitionImageUrl = null;
        java.lang.String competitionTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> competitionAwardMoney = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> competitionClick = null;
        androidx.databinding.ObservableField<java.lang.String> competitionTitle = null;

        // 0x1ff covers all nine bits, so the reads below are skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines bit 0 (award item list), bit 7 (model) and bit 8 (full refresh).
            // Every mask below follows the same pattern with its own field bits.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (competition != null) {
                        // read Competition.awardItemList
                        competitionAwardItemList = competition.awardItemList;
                    }
                // Registering again on each read moves the slot 0 observer to the current model's
                // field. When the model is null, the null argument drops the old observer.
                updateRegistration(0, competitionAwardItemList);


                if (competitionAwardItemList != null) {
                    // read Competition.awardItemList.get()
                    competitionAwardItemListGet = competitionAwardItemList.get();
                }
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (competition != null) {
                        // read Competition.info
                        competitionInfo = competition.info;
                    }
                updateRegistration(1, competitionInfo);


                if (competitionInfo != null) {
                    // read Competition.info.get()
                    competitionInfoGet = competitionInfo.get();
                }
            }
            // 0x18c covers both bit 2 (isGray) and bit 3 (imageUrl) because loadGrayImage needs
            // both values. A change to either one therefore reloads the image with both current
            // values.
            if (((dirtyFlags & 0x18cL) != 0)) {

                    if (competition != null) {
                        // read Competition.isGray
                        competitionIsGray = competition.isGray;
                        // read Competition.imageUrl
                        competitionImageUrl = competition.imageUrl;
                    }
                updateRegistration(2, competitionIsGray);
                updateRegistration(3, competitionImageUrl);


                if (competitionIsGray != null) {
                    // read Competition.isGray.get()
                    competitionIsGrayGet = competitionIsGray.get();
                }
                if (competitionImageUrl != null) {
                    // read Competition.imageUrl.get()
                    competitionImageUrlGet = competitionImageUrl.get();
                }
            }
            // For example, if only awardMoney fires, the snapshot is 0x10. Here 0x10 & 0x190 is
            // nonzero, so this block and the three award-money setters run, while 0x10 & 0x181 is
            // zero and the award list is left alone.
            if (((dirtyFlags & 0x190L) != 0)) {

                    if (competition != null) {
                        // read Competition.awardMoney
                        competitionAwardMoney = competition.awardMoney;
                    }
                updateRegistration(4, competitionAwardMoney);


                if (competitionAwardMoney != null) {
                    // read Competition.awardMoney.get()
                    competitionAwardMoneyGet = competitionAwardMoney.get();
                }
            }
            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (competition != null) {
                        // read Competition.click
                        competitionClick = competition.click;
                    }
                updateRegistration(5, competitionClick);


                if (competitionClick != null) {
                    // read Competition.click.get()
                    competitionClickGet = competitionClick.get();
                }
            }
            if (((dirtyFlags & 0x1c0L) != 0)) {

                    if (competition != null) {
                        // read Competition.title
                        competitionTitle = competition.title;
                    }
                updateRegistration(6, competitionTitle);


                if (competitionTitle != null) {
                    // read Competition.title.get()
                    competitionTitleGet = competitionTitle.get();
                }
            }
        }
        // Views are written only after all reads are done, each guarded by the same mask that
        // guarded its read, so a value is never applied without having been read in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.competitionCard.setOnClickListener(competitionClickGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            CompetitionCardViewModel.setLeagueAwardItems(this.competitionCardAwardItemList, competitionAwardItemListGet);
        }
        // One award money string feeds the money text, the award description view and the slot 5
        // container through the view model's static setters.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionCardAwardMoney, competitionAwardMoneyGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.CompetitionCardViewModel.setAwardDescription(this.competitionCardAwardString, competitionAwardMoneyGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.CompetitionCardViewModel.setLeagueAwardMoney(this.mboundView5, competitionAwardMoneyGet);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            // The image URL and the gray state are applied together in a single call.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.loadGrayImage(this.competitionCardImage, competitionImageUrlGet, competitionIsGrayGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionCardInfo, competitionInfoGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionCardTitle, competitionTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): competition.awardItemList
        flag 1 (0x2L): competition.info
        flag 2 (0x4L): competition.isGray
        flag 3 (0x8L): competition.imageUrl
        flag 4 (0x10L): competition.awardMoney
        flag 5 (0x20L): competition.click
        flag 6 (0x40L): competition.title
        flag 7 (0x80L): competition
        flag 8 (0x100L): null
    flag mapping end*/
}
