/*
 * Keeps a card's views in step with a ScheduleCardViewModel held in mSchedule. Setting the model,
 * or a change in any of its twelve observable fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, re-reads only the fields whose masks
 * match, and re-registers listeners on them. It then pushes the values into the team images and
 * names, the score text, the state view, the title, the click listeners and the divider's
 * visibility. onFieldChange maps each observable slot number to its bit, and executeBindings uses
 * the same slot numbers in its updateRegistration calls, so the two must change together.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LeagueHotScheduleCardLayoutBindingImpl extends LeagueHotScheduleCardLayoutBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views, so
     * mapBindings maps only the tagged views.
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
     * Receives the card-wide click listener taken from schedule.click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shown or hidden from schedule.isShowLine.
     */
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks root and fills a 10-element array whose indices 0 to 9 are the layout's
     * views; the private constructor casts them into typed fields.
     */
    public LeagueHotScheduleCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LeagueHotScheduleCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, 0 through 11, one for each field registered in
        // executeBindings; adding a slot there means raising this count. Indices 2 to 8 go to the
        // superclass views in its parameter order.
        super(bindingComponent, root, 12
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            );
        // Clears the placeholder tag that mapBindings used to find each view.
        this.leftTeamImage.setTag(null);
        this.leftTeamName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.rightTeamImage.setTag(null);
        this.rightTeamName.setTag(null);
        this.scheduleCardLeftInfo.setTag(null);
        this.scheduleCardState.setTag(null);
        this.scheduleCardTitle.setTag(null);
        // Links the root view to this binding so later lookups on that view return it.
        setRootTag(root);
        // Schedules a full first pass, so the first executeBindings applies every mask.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 (flag 13) instead of OR-ing it in. Every mask tested in executeBindings
     * includes 0x2000, so this one bit forces all reads and view updates, and any earlier pending
     * bits add nothing. It also replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, meaning a model was set or an observed field changed and
     * executeBindings has not yet consumed it; there are no child bindings to check.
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
     * 150 is the variable id this binding accepts, the same id setSchedule passes to
     * notifyPropertyChanged. Any other id returns false, telling the caller the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (150 == variableId) {
            setSchedule((com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 (flag 12) is in every mask, so replacing the model redoes all reads and
     * registrations and moves the listeners to the new model's observables. With a null model the
     * views get defaults: null text and listeners, false, and 0.
     */
    @Override
    public void setSchedule(@Nullable com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and slot n sets bit 1<<n; for example,
     * slot 7 (teamId) sets 0x80. Returning true asks the base class to schedule a rebind, and
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleDetail((androidx.databinding.ObservableField<com.tencent.jaltalor.data.model.league.LeagueMatchDetail>) object, fieldId);
            case 1 :
                return onChangeScheduleLeftName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeScheduleRightHeadClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeScheduleLeftHeadClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeScheduleClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeScheduleScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeScheduleRightName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeScheduleTeamId((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeScheduleRightHeadImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeScheduleLeftHeadImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeScheduleType((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeScheduleIsShowLine((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which is how these observables report a whole-value change,
     * marks the bit; any other field id is ignored and returns false. The eleven handlers below
     * follow the same pattern with their own bits.
     */
    private boolean onChangeScheduleDetail(androidx.databinding.ObservableField<com.tencent.jaltalor.data.model.league.LeagueMatchDetail> ScheduleDetail, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleLeftName(androidx.databinding.ObservableField<java.lang.String> ScheduleLeftName, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleRightHeadClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ScheduleRightHeadClickListener, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleLeftHeadClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ScheduleLeftHeadClickListener, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ScheduleClick, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleScore(androidx.databinding.ObservableField<java.lang.String> ScheduleScore, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleRightName(androidx.databinding.ObservableField<java.lang.String> ScheduleRightName, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleTeamId(androidx.databinding.ObservableInt ScheduleTeamId, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleRightHeadImageUrl(androidx.databinding.ObservableField<java.lang.String> ScheduleRightHeadImageUrl, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleLeftHeadImageUrl(androidx.databinding.ObservableField<java.lang.String> ScheduleLeftHeadImageUrl, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleType(androidx.databinding.ObservableInt ScheduleType, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScheduleIsShowLine(androidx.databinding.ObservableBoolean ScheduleIsShowLine, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a field that changes mid-binding sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt scheduleType = null;
        int scheduleTypeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> scheduleLeftHeadImageUrl = null;
        java.lang.String scheduleLeftHeadImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleRightHeadImageUrl = null;
        java.lang.String scheduleRightHeadImageUrlGet = null;
        androidx.databinding.ObservableInt scheduleTeamId = null;
        int scheduleTeamIdGet = 0;
        androidx.databinding.ObservableField<java.lang.String> scheduleLeftName = null;
        java.lang.String scheduleLeftNameGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> scheduleRightHeadClickListener = null;
        android.view.View.OnClickListener scheduleRightHeadClickListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> scheduleLeftHeadClickListener = null;
        android.view.View.OnClickListener scheduleLeftHeadClickListenerGet = null;
        androidx.databinding.ObservableBoolean scheduleIsShowLine = null;
        boolean scheduleIsShowLineGet = false;
        androidx.databinding.ObservableField<java.lang.String> scheduleRightName = null;
        java.lang.String scheduleRightNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> scheduleScore = null;
        java.lang.String scheduleLeftInfo = null;
        // The model is copied into a local so the whole pass works on one model even if
        // setSchedule runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel schedule = mSchedule;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> scheduleClick = null;
        android.view.View.OnClickListener scheduleClickGet = null;
        java.lang.CharSequence scheduleTitle = null;
        androidx.databinding.ObservableField<com.tencent.jaltalor.data.model.league.LeagueMatchDetail> scheduleDetail = null;
        com.tencent.jaltalor.data.model.league.LeagueMatchDetail scheduleDetailGet = null;

        // 0x3fff covers all fourteen flag bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x3481 is detail (0x1), teamId (0x80) and type (0x400) plus the model and invalidate
            // bits. The state view needs all three, so a change to any one re-reads all three.
            // Example: a teamId change sets 0x80; 0x80 & 0x3481 is non-zero, so detail, teamId and
            // type are re-read and changeState runs, while 0x80 & 0x3002 is 0 and the names are
            // left alone.
            if ((dirtyFlags & 0x3481L) != 0) {

                        if (schedule != null) {
                            // read schedule.detail
                            scheduleDetail = schedule.detail;
                        }
                        // Points slot 0's listener at the current detail field; when the model is
                        // null this passes null and the slot stops listening.
                        updateRegistration(0, scheduleDetail);


                        if (schedule != null) {
                            // read schedule.teamId
                            scheduleTeamId = schedule.teamId;
                        }
                        updateRegistration(7, scheduleTeamId);


                        if (schedule != null) {
                            // read schedule.type
                            scheduleType = schedule.type;
                        }
                        updateRegistration(10, scheduleType);


                // When the model or an observable is null, the values stay null and 0, and
                // changeState receives those.
                if (scheduleDetail != null) {
                    // read schedule.detail.get()
                    scheduleDetailGet = scheduleDetail.get();
                }
                if (scheduleTeamId != null) {
                    // read schedule.teamId.get()
                    scheduleTeamIdGet = scheduleTeamId.get();
                }
                if (scheduleType != null) {
                    // read schedule.type.get()
                    scheduleTypeGet = scheduleType.get();
                }
            }
            // The leftName bit alone reaches this block, so a name change re-reads and
            // re-registers only this field.
            if ((dirtyFlags & 0x3002L) != 0) {


                        if (schedule != null) {
                            // read schedule.leftName
                            scheduleLeftName = schedule.leftName;
                        }
                        updateRegistration(1, scheduleLeftName);


                if (scheduleLeftName != null) {
                    // read schedule.leftName.get()
                    scheduleLeftNameGet = scheduleLeftName.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {


                        if (schedule != null) {
                            // read schedule.rightHeadClickListener
                            scheduleRightHeadClickListener = schedule.rightHeadClickListener;
                        }
                        updateRegistration(2, scheduleRightHeadClickListener);


                if (scheduleRightHeadClickListener != null) {
                    // read schedule.rightHeadClickListener.get()
                    scheduleRightHeadClickListenerGet = scheduleRightHeadClickListener.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {


                        if (schedule != null) {
                            // read schedule.leftHeadClickListener
                            scheduleLeftHeadClickListener = schedule.leftHeadClickListener;
                        }
                        updateRegistration(3, scheduleLeftHeadClickListener);


                if (scheduleLeftHeadClickListener != null) {
                    // read schedule.leftHeadClickListener.get()
                    scheduleLeftHeadClickListenerGet = scheduleLeftHeadClickListener.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {


                        if (schedule != null) {
                            // read schedule.click
                            scheduleClick = schedule.click;
                        }
                        updateRegistration(4, scheduleClick);


                if (scheduleClick != null) {
                    // read schedule.click.get()
                    scheduleClickGet = scheduleClick.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {


                        if (schedule != null) {
                            // read schedule.score
                            scheduleScore = schedule.score;
                        }
                        updateRegistration(5, scheduleScore);


                // The score string is kept in scheduleLeftInfo and later set as the text of
                // scheduleCardLeftInfo.
                if (scheduleScore != null) {
                    // read schedule.score.get()
                    scheduleLeftInfo = scheduleScore.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {


                        if (schedule != null) {
                            // read schedule.rightName
                            scheduleRightName = schedule.rightName;
                        }
                        updateRegistration(6, scheduleRightName);


                if (scheduleRightName != null) {
                    // read schedule.rightName.get()
                    scheduleRightNameGet = scheduleRightName.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {


                        if (schedule != null) {
                            // read schedule.rightHeadImageUrl
                            scheduleRightHeadImageUrl = schedule.rightHeadImageUrl;
                        }
                        updateRegistration(8, scheduleRightHeadImageUrl);


                if (scheduleRightHeadImageUrl != null) {
                    // read schedule.rightHeadImageUrl.get()
                    scheduleRightHeadImageUrlGet = scheduleRightHeadImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {


                        if (schedule != null) {
                            // read schedule.leftHeadImageUrl
                            scheduleLeftHeadImageUrl = schedule.leftHeadImageUrl;
                        }
                        updateRegistration(9, scheduleLeftHeadImageUrl);


                if (scheduleLeftHeadImageUrl != null) {
                    // read schedule.leftHeadImageUrl.get()
                    scheduleLeftHeadImageUrlGet = scheduleLeftHeadImageUrl.get();
                }
            }
            // The title comes from getTitle() with no registration. It refreshes only when the
            // model is replaced or invalidateAll runs, so a title change inside the model alone is
            // not shown.
            if ((dirtyFlags & 0x3000L) != 0) {



                if (schedule != null) {
                    // read schedule.title
                    scheduleTitle = schedule.getTitle();
                }
            }
            // 0x3800 is the isShowLine bit (0x800) plus the model and invalidate bits.
            if ((dirtyFlags & 0x3800L) != 0) {


                        if (schedule != null) {
                            // read schedule.isShowLine
                            scheduleIsShowLine = schedule.isShowLine;
                        }
                        updateRegistration(11, scheduleIsShowLine);


                if (scheduleIsShowLine != null) {
                    // read schedule.isShowLine.get()
                    scheduleIsShowLineGet = scheduleIsShowLine.get();
                }
            }
        }
        // Each view update uses the same mask as its read, so a view is touched only when its own
        // source changed. A null listener removes the previous one.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.leftTeamImage.setOnClickListener(scheduleLeftHeadClickListenerGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Both team images pass null as the third argument of setImgUrlStr.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.leftTeamImage, scheduleLeftHeadImageUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTeamName, scheduleLeftNameGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.mboundView1.setOnClickListener(scheduleClickGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The divider's visibility follows isShowLine, and the default false is used when the
            // model is null.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisible(this.mboundView9, scheduleIsShowLineGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.rightTeamImage.setOnClickListener(scheduleRightHeadClickListenerGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rightTeamImage, scheduleRightHeadImageUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTeamName, scheduleRightNameGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleCardLeftInfo, scheduleLeftInfo);
        }
        if ((dirtyFlags & 0x3481L) != 0) {

            // The static changeState gets the state view together with detail, teamId and type,
            // and runs whenever any one of those three inputs changed.
            com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel.changeState(this.scheduleCardState, scheduleDetailGet, scheduleTeamIdGet, scheduleTypeGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Runs only on the model or invalidate bits, matching the title read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleCardTitle, scheduleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule.detail
        flag 1 (0x2L): schedule.leftName
        flag 2 (0x4L): schedule.rightHeadClickListener
        flag 3 (0x8L): schedule.leftHeadClickListener
        flag 4 (0x10L): schedule.click
        flag 5 (0x20L): schedule.score
        flag 6 (0x40L): schedule.rightName
        flag 7 (0x80L): schedule.teamId
        flag 8 (0x100L): schedule.rightHeadImageUrl
        flag 9 (0x200L): schedule.leftHeadImageUrl
        flag 10 (0x400L): schedule.type
        flag 11 (0x800L): schedule.isShowLine
        flag 12 (0x1000L): schedule
        flag 13 (0x2000L): null
    flag mapping end*/
}
