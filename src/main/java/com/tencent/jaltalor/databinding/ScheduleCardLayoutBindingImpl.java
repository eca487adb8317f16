/*
 * Keeps the views of a schedule card in step with a ScheduleCardViewModel. The model is stored by
 * setSchedule or setVariable, and each of its eighteen observable fields owns one bit of a dirty
 * mask. Bit 18 means the model itself was replaced, and bit 19 means everything must be redrawn.
 * onFieldChange turns an observable's change notice into its bit, and the queued rebind reaches
 * executeBindings, which takes and clears the mask under the object lock, re-reads only the model
 * fields whose bits are set, re-subscribes to them and writes the values into the views. The
 * constructor must map the views before invalidateAll schedules the first full pass.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the schedule card layout; the parent class holds the named view fields and
 * the mSchedule field that this class writes in setSchedule and reads in executeBindings.
 */
public class ScheduleCardLayoutBindingImpl extends ScheduleCardLayoutBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no extra views are looked up by id; the 14 mapped slots come only from the views
     * marked in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Its only binding is visibility, driven by schedule.isShowLine (bit 17) through the
     * setVisible helper.
     */
    @NonNull
    private final android.view.View mboundView13;
    /**
     * Shows the text of schedule.matchDateDesc (bit 12).
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView2;
    /**
     * Takes two bindings from separate observables: its click listener from onClickMoreSchedule
     * (bit 0) and its visibility from isShowMoreSchedule (bit 11), so either one can change
     * without the other being rewritten.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView3;
    /**
     * Loads the string in schedule.leagueLogo (bit 6) as an image URL through setImgUrlStr.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView4;
    /**
     * Shows schedule.matchDate text and is the only view here whose visibility is set directly,
     * VISIBLE or GONE from isShowRightDate.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView6;

    /**
     * Scans the inflated root for 14 bound views in slots 0 to 13 and passes that array on; the
     * count must be the highest slot used plus one, or the casts in the private constructor would
     * index past the array.
     */
    public ScheduleCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ScheduleCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots, ids 0 to 17, that the base class reserves for
        // updateRegistration; it must match the cases handled in onFieldChange.
        super(bindingComponent, root, 18
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find each view, leaving the tag slot
        // free; every mapped view gets the same step.
        this.leftTeamImage.setTag(null);
        this.leftTeamName.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rightTeamImage.setTag(null);
        this.rightTeamName.setTag(null);
        this.scheduleCardLayout.setTag(null);
        this.scheduleCardScore.setTag(null);
        this.scheduleCardState.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Forces the first pass; bit 19 is part of every section mask, so all views are written
        // once even before a model is set, using the null, false and 0 defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask instead of ORing into it, because bit 19 alone already selects every
        // section: each mask in executeBindings contains 0x80000, and 0xfffff covers it too.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Queues the pass rather than binding at once, so several changes in a row can be folded
        // into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from a field change, a new model or invalidateAll, means executeBindings
        // still has work; the read uses the same lock as every writer of mDirtyFlags.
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
        // 150 is the variable id for schedule, the same id setSchedule passes to
        // notifyPropertyChanged; an object of the wrong type for that id fails in the cast, and
        // any other id returns false with nothing stored.
        if (150 == variableId) {
            setSchedule((com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchedule(@Nullable com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel schedule) {
        // The field is written outside the lock; executeBindings reads it once into a local, so
        // each pass works with a single model.
        this.mSchedule = schedule;
        synchronized(this) {
            // Bit 18 (0x40000) is part of every section mask, so a new model, or null, re-reads
            // and re-registers all eighteen observables and the title on the next pass.
            mDirtyFlags |= 0x40000L;
        }
        // Tells listeners on this binding that variable 150 changed, before the rebind is queued.
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot N sets
        // bit 1 << N; for example, slot 10 (teamId) sets 0x400 and slot 17 (isShowLine) sets
        // 0x20000.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleOnClickMoreSchedule((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeScheduleDetail((androidx.databinding.ObservableField<com.tencent.jaltalor.data.model.league.LeagueMatchDetail>) object, fieldId);
            case 2 :
                return onChangeScheduleLeftName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeScheduleRightHeadClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeScheduleIsShowDateBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeScheduleLeftHeadClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeScheduleLeagueLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeScheduleScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeScheduleMatchDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeScheduleRightName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeScheduleTeamId((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeScheduleIsShowMoreSchedule((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeScheduleMatchDateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeScheduleRightHeadImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeScheduleLeftHeadImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeScheduleType((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeScheduleIsShowRightDate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeScheduleIsShowLine((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 17 marks nothing and reports no change.
        return false;
    }
    /**
     * Only fieldId 0 marks the bit and returns true, which the base class takes as a reason to
     * rebind; any other id returns false and leaves the mask alone. Every handler below follows
     * this pattern with its own bit.
     */
    private boolean onChangeScheduleOnClickMoreSchedule(androidx.databinding.ObservableField<android.view.View.OnClickListener> scheduleOnClickMoreSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is one of three inputs to changeState, so a new detail alone re-runs the whole 0xc8402
     * section, which also re-reads teamId and type.
     */
    private boolean onChangeScheduleDetail(androidx.databinding.ObservableField<com.tencent.jaltalor.data.model.league.LeagueMatchDetail> scheduleDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 only reaches the leftTeamName text write.
     */
    private boolean onChangeScheduleLeftName(androidx.databinding.ObservableField<java.lang.String> scheduleLeftName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 only reaches the rightTeamImage click listener.
     */
    private boolean onChangeScheduleRightHeadClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> scheduleRightHeadClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 drives the visibility of mboundView1 and nothing else.
     */
    private boolean onChangeScheduleIsShowDateBar(androidx.databinding.ObservableBoolean scheduleIsShowDateBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleLeftHeadClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> scheduleLeftHeadClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleLeagueLogo(androidx.databinding.ObservableField<java.lang.String> scheduleLeagueLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleScore(androidx.databinding.ObservableField<java.lang.String> scheduleScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleMatchDate(androidx.databinding.ObservableField<java.lang.String> scheduleMatchDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleRightName(androidx.databinding.ObservableField<java.lang.String> scheduleRightName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) shares the changeState section with detail and type, so a team id change
     * re-reads all three.
     */
    private boolean onChangeScheduleTeamId(androidx.databinding.ObservableInt scheduleTeamId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleIsShowMoreSchedule(androidx.databinding.ObservableBoolean scheduleIsShowMoreSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 only reaches the text of mboundView2.
     */
    private boolean onChangeScheduleMatchDateDesc(androidx.databinding.ObservableField<java.lang.String> scheduleMatchDateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleRightHeadImageUrl(androidx.databinding.ObservableField<java.lang.String> scheduleRightHeadImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleLeftHeadImageUrl(androidx.databinding.ObservableField<java.lang.String> scheduleLeftHeadImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) is the third changeState input; for example, with only 0x8000 set, 0x8000 &
     * 0xc8402 is nonzero and detail, teamId and type are all read again.
     */
    private boolean onChangeScheduleType(androidx.databinding.ObservableInt scheduleType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 feeds only the 0xd0000 section that sets the visibility of mboundView6.
     */
    private boolean onChangeScheduleIsShowRightDate(androidx.databinding.ObservableBoolean scheduleIsShowRightDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 feeds only the 0xe0000 section for mboundView13.
     */
    private boolean onChangeScheduleIsShowLine(androidx.databinding.ObservableBoolean scheduleIsShowLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step; a change that arrives while views are
        // being written sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every section below sees the same model even if setSchedule runs during
        // the pass.
        com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel schedule = mSchedule;
        // These defaults remain when the model or an observable is null, so the views then get
        // null text, null listeners, false visibility and zeros for the state call.
        com.tencent.jaltalor.data.model.league.LeagueMatchDetail scheduleDetail = null;
        int scheduleType = 0;
        int scheduleTeamId = 0;
        android.view.View.OnClickListener scheduleOnClickMoreSchedule = null;
        android.view.View.OnClickListener scheduleRightHeadClickListener = null;
        android.view.View.OnClickListener scheduleLeftHeadClickListener = null;
        boolean scheduleIsShowDateBar = false;
        boolean scheduleIsShowMoreSchedule = false;
        boolean scheduleIsShowRightDate = false;
        boolean scheduleIsShowLine = false;
        java.lang.String scheduleLeftName = null;
        java.lang.String scheduleLeagueLogo = null;
        java.lang.String scheduleScore = null;
        java.lang.String scheduleMatchDate = null;
        java.lang.String scheduleRightName = null;
        java.lang.String scheduleMatchDateDesc = null;
        java.lang.String scheduleRightHeadImageUrl = null;
        java.lang.String scheduleLeftHeadImageUrl = null;
        java.lang.CharSequence scheduleGetTitle = null;
        int scheduleIsShowRightDateViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> scheduleOnClickMoreSchedule1 = null;
        androidx.databinding.ObservableField<com.tencent.jaltalor.data.model.league.LeagueMatchDetail> scheduleDetail1 = null;
        androidx.databinding.ObservableInt scheduleTeamId1 = null;
        androidx.databinding.ObservableInt scheduleType1 = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleLeftName1 = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> scheduleRightHeadClickListener1 = null;
        androidx.databinding.ObservableBoolean scheduleIsShowDateBar1 = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> scheduleLeftHeadClickListener1 = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleLeagueLogo1 = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleScore1 = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleMatchDate1 = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleRightName1 = null;
        androidx.databinding.ObservableBoolean scheduleIsShowMoreSchedule1 = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleMatchDateDesc1 = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleRightHeadImageUrl1 = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleLeftHeadImageUrl1 = null;
        androidx.databinding.ObservableBoolean scheduleIsShowRightDate1 = null;
        androidx.databinding.ObservableBoolean scheduleIsShowLine1 = null;

        // Each section below tests its own bit or bits together with 0xc0000, that is bit 18 (new
        // model) and bit 19 (full invalidate).
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Example: a change to onClickMoreSchedule sets 0x1, and 0x1 & 0xc0001 is nonzero, so
            // this section and the matching listener write at the end run, while every other
            // section is skipped.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (schedule != null) {
                        // read schedule.onClickMoreSchedule
                        scheduleOnClickMoreSchedule1 = schedule.onClickMoreSchedule;
                    }
                    // Subscribes slot 0 to the current observable; with no model the null argument
                    // drops the earlier subscription, so a discarded model no longer triggers
                    // rebinds.
                    updateRegistration(0, scheduleOnClickMoreSchedule1);


                    if (scheduleOnClickMoreSchedule1 != null) {
                        // read schedule.onClickMoreSchedule.get()
                        scheduleOnClickMoreSchedule = scheduleOnClickMoreSchedule1.get();
                    }
            }
            // 0xc8402 joins detail (0x2), teamId (0x400) and type (0x8000) with bits 18 and 19,
            // because changeState needs the three as one set.
            if ((dirtyFlags & 0xc8402L) != 0) {

                    if (schedule != null) {
                        // read schedule.detail
                        scheduleDetail1 = schedule.detail;
                        // read schedule.teamId
                        scheduleTeamId1 = schedule.teamId;
                        // read schedule.type
                        scheduleType1 = schedule.type;
                    }
                    updateRegistration(1, scheduleDetail1);
                    updateRegistration(10, scheduleTeamId1);
                    updateRegistration(15, scheduleType1);


                    // Each null observable leaves its default in place: null detail, team id 0 and
                    // type 0.
                    if (scheduleDetail1 != null) {
                        // read schedule.detail.get()
                        scheduleDetail = scheduleDetail1.get();
                    }
                    if (scheduleTeamId1 != null) {
                        // read schedule.teamId.get()
                        scheduleTeamId = scheduleTeamId1.get();
                    }
                    if (scheduleType1 != null) {
                        // read schedule.type.get()
                        scheduleType = scheduleType1.get();
                    }
            }
            // Same read, register and get steps as above, for leftName in slot 2; the remaining
            // sections repeat this shape with their own slot.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (schedule != null) {
                        // read schedule.leftName
                        scheduleLeftName1 = schedule.leftName;
                    }
                    updateRegistration(2, scheduleLeftName1);


                    if (scheduleLeftName1 != null) {
                        // read schedule.leftName.get()
                        scheduleLeftName = scheduleLeftName1.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (schedule != null) {
                        // read schedule.rightHeadClickListener
                        scheduleRightHeadClickListener1 = schedule.rightHeadClickListener;
                    }
                    updateRegistration(3, scheduleRightHeadClickListener1);


                    if (scheduleRightHeadClickListener1 != null) {
                        // read schedule.rightHeadClickListener.get()
                        scheduleRightHeadClickListener = scheduleRightHeadClickListener1.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (schedule != null) {
                        // read schedule.isShowDateBar
                        scheduleIsShowDateBar1 = schedule.isShowDateBar;
                    }
                    updateRegistration(4, scheduleIsShowDateBar1);


                    if (scheduleIsShowDateBar1 != null) {
                        // read schedule.isShowDateBar.get()
                        scheduleIsShowDateBar = scheduleIsShowDateBar1.get();
                    }
            }
            // The listener read here is written to leftTeamImage later, under the same mask
            // 0xc0020.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (schedule != null) {
                        // read schedule.leftHeadClickListener
                        scheduleLeftHeadClickListener1 = schedule.leftHeadClickListener;
                    }
                    updateRegistration(5, scheduleLeftHeadClickListener1);


                    if (scheduleLeftHeadClickListener1 != null) {
                        // read schedule.leftHeadClickListener.get()
                        scheduleLeftHeadClickListener = scheduleLeftHeadClickListener1.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (schedule != null) {
                        // read schedule.leagueLogo
                        scheduleLeagueLogo1 = schedule.leagueLogo;
                    }
                    updateRegistration(6, scheduleLeagueLogo1);


                    if (scheduleLeagueLogo1 != null) {
                        // read schedule.leagueLogo.get()
                        scheduleLeagueLogo = scheduleLeagueLogo1.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (schedule != null) {
                        // read schedule.score
                        scheduleScore1 = schedule.score;
                    }
                    updateRegistration(7, scheduleScore1);


                    if (scheduleScore1 != null) {
                        // read schedule.score.get()
                        scheduleScore = scheduleScore1.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (schedule != null) {
                        // read schedule.matchDate
                        scheduleMatchDate1 = schedule.matchDate;
                    }
                    updateRegistration(8, scheduleMatchDate1);


                    if (scheduleMatchDate1 != null) {
                        // read schedule.matchDate.get()
                        scheduleMatchDate = scheduleMatchDate1.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (schedule != null) {
                        // read schedule.rightName
                        scheduleRightName1 = schedule.rightName;
                    }
                    updateRegistration(9, scheduleRightName1);


                    if (scheduleRightName1 != null) {
                        // read schedule.rightName.get()
                        scheduleRightName = scheduleRightName1.get();
                    }
            }
            // 0xc0800 is isShowMoreSchedule (0x800) plus bits 18 and 19; only the visibility of
            // mboundView3 depends on it.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (schedule != null) {
                        // read schedule.isShowMoreSchedule
                        scheduleIsShowMoreSchedule1 = schedule.isShowMoreSchedule;
                    }
                    updateRegistration(11, scheduleIsShowMoreSchedule1);


                    if (scheduleIsShowMoreSchedule1 != null) {
                        // read schedule.isShowMoreSchedule.get()
                        scheduleIsShowMoreSchedule = scheduleIsShowMoreSchedule1.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (schedule != null) {
                        // read schedule.matchDateDesc
                        scheduleMatchDateDesc1 = schedule.matchDateDesc;
                    }
                    updateRegistration(12, scheduleMatchDateDesc1);


                    if (scheduleMatchDateDesc1 != null) {
                        // read schedule.matchDateDesc.get()
                        scheduleMatchDateDesc = scheduleMatchDateDesc1.get();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (schedule != null) {
                        // read schedule.rightHeadImageUrl
                        scheduleRightHeadImageUrl1 = schedule.rightHeadImageUrl;
                    }
                    updateRegistration(13, scheduleRightHeadImageUrl1);


                    if (scheduleRightHeadImageUrl1 != null) {
                        // read schedule.rightHeadImageUrl.get()
                        scheduleRightHeadImageUrl = scheduleRightHeadImageUrl1.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (schedule != null) {
                        // read schedule.leftHeadImageUrl
                        scheduleLeftHeadImageUrl1 = schedule.leftHeadImageUrl;
                    }
                    updateRegistration(14, scheduleLeftHeadImageUrl1);


                    if (scheduleLeftHeadImageUrl1 != null) {
                        // read schedule.leftHeadImageUrl.get()
                        scheduleLeftHeadImageUrl = scheduleLeftHeadImageUrl1.get();
                    }
            }
            // 0xd0000 is isShowRightDate (0x10000) plus bits 18 and 19.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (schedule != null) {
                        // read schedule.isShowRightDate
                        scheduleIsShowRightDate1 = schedule.isShowRightDate;
                    }
                    updateRegistration(16, scheduleIsShowRightDate1);


                    if (scheduleIsShowRightDate1 != null) {
                        // read schedule.isShowRightDate.get()
                        scheduleIsShowRightDate = scheduleIsShowRightDate1.get();
                    }
                if ((dirtyFlags & 0xd0000L) != 0) {
                    if (scheduleIsShowRightDate) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read schedule.isShowRightDate.get() ? View.VISIBLE : View.GONE
                    scheduleIsShowRightDateViewVISIBLEViewGONE = ((scheduleIsShowRightDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // title comes from getTitle rather than an observable, so it has no slot and no bit of
            // its own; it only refreshes when the model is replaced or invalidateAll runs.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (schedule != null) {
                        // read schedule.title
                        scheduleGetTitle = schedule.getTitle();
                    }
            }
            // 0xe0000 is isShowLine (0x20000) plus bits 18 and 19.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (schedule != null) {
                        // read schedule.isShowLine
                        scheduleIsShowLine1 = schedule.isShowLine;
                    }
                    updateRegistration(17, scheduleIsShowLine1);


                    if (scheduleIsShowLine1 != null) {
                        // read schedule.isShowLine.get()
                        scheduleIsShowLine = scheduleIsShowLine1.get();
                    }
            }
        }
        // View writes come after all reads, and each uses the same mask as the read that produced
        // its value, so a view is only touched when its input was re-read in this pass.
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.leftTeamImage.setOnClickListener(scheduleLeftHeadClickListener);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // The same image helper serves both team images and the league logo, each time with a
            // null third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.leftTeamImage, scheduleLeftHeadImageUrl, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // With no model, scheduleLeftName stays null and that null is written as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTeamName, scheduleLeftName);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // Visibility goes through the setVisible helper with the boolean read above, which is
            // false when the model or observable is null.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisible(this.mboundView1, scheduleIsShowDateBar);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisible(this.mboundView13, scheduleIsShowLine);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scheduleMatchDateDesc);
        }
        // A null listener from an absent model or observable is written too, replacing any earlier
        // one.
        if ((dirtyFlags & 0xc0001L) != 0) {

            this.mboundView3.setOnClickListener(scheduleOnClickMoreSchedule);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisible(this.mboundView3, scheduleIsShowMoreSchedule);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView4, scheduleLeagueLogo, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scheduleMatchDate);
        }
        // The mask matches the read of isShowRightDate, and the value is VISIBLE for true and GONE
        // for false, so the date is hidden by default.
        if ((dirtyFlags & 0xd0000L) != 0) {

            this.mboundView6.setVisibility(scheduleIsShowRightDateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.rightTeamImage.setOnClickListener(scheduleRightHeadClickListener);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rightTeamImage, scheduleRightHeadImageUrl, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTeamName, scheduleRightName);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleCardScore, scheduleScore);
        }
        // changeState is a static method of the model class, given the state view and the three
        // values read under 0xc8402; it also runs when the model is null, then with null detail
        // and zeros.
        if ((dirtyFlags & 0xc8402L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel.changeState(this.scheduleCardState, scheduleDetail, scheduleTeamId, scheduleType);
        }
        // Uses only bits 18 and 19, matching the title read above; with no model the title text is
        // set to null.
        if ((dirtyFlags & 0xc0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, scheduleGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule.onClickMoreSchedule
        flag 1 (0x2L): schedule.detail
        flag 2 (0x4L): schedule.leftName
        flag 3 (0x8L): schedule.rightHeadClickListener
        flag 4 (0x10L): schedule.isShowDateBar
        flag 5 (0x20L): schedule.leftHeadClickListener
        flag 6 (0x40L): schedule.leagueLogo
        flag 7 (0x80L): schedule.score
        flag 8 (0x100L): schedule.matchDate
        flag 9 (0x200L): schedule.rightName
        flag 10 (0x400L): schedule.teamId
        flag 11 (0x800L): schedule.isShowMoreSchedule
        flag 12 (0x1000L): schedule.matchDateDesc
        flag 13 (0x2000L): schedule.rightHeadImageUrl
        flag 14 (0x4000L): schedule.leftHeadImageUrl
        flag 15 (0x8000L): schedule.type
        flag 16 (0x10000L): schedule.isShowRightDate
        flag 17 (0x20000L): schedule.isShowLine
        flag 18 (0x40000L): schedule
        flag 19 (0x80000L): null
        flag 20 (0x100000L): schedule.isShowRightDate.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): schedule.isShowRightDate.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
