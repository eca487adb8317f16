/*
 * Connects one team-member application row to a TeamMemberApplyViewModel, copying the model's
 * eleven observable fields into text views, image views, visibility and click listeners. Changes
 * arrive through setTeamMemberApply or through listeners registered on each observable field;
 * either path only sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes
 * those bits and refreshes only the views whose bits are set. The lock on this guards mDirtyFlags,
 * because observable callbacks and the binding pass may run at different times.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Dirty-bit layout: 0x1 to 0x400 are the eleven observable fields in slot order, 0x800 is the view
 * model variable and 0x1000 is a full refresh; bits from 0x2000 upward exist only inside one
 * executeBindings pass.
 */
public class TeamMemberApplyLayoutBindingImpl extends TeamMemberApplyLayoutBinding  {

    /**
     * No other layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at slots 16 to 22 of the
        // bindings array, after the tagged views in slots 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 16);
        sViewsWithIds.put(R.id.team_member_info_list_content, 17);
        sViewsWithIds.put(R.id.team_member_game_name_content, 18);
        sViewsWithIds.put(R.id.team_member_team_name_content, 19);
        sViewsWithIds.put(R.id.blank_view, 20);
        sViewsWithIds.put(R.id.animatedPathView, 21);
        sViewsWithIds.put(R.id.non_net_view, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view found at slot N of the bindings array and is used only
     * inside this class.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView1;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView10;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView2;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView3;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView4;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView5;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView7;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView8;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an array of 23 slots, matching the
     * highest index used, 22, plus one.
     */
    public TeamMemberApplyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TeamMemberApplyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots, 0 to 10, that onFieldChange and
        // updateRegistration use; the views handed to the base class are cast from their slot
        // indexes.
        super(bindingComponent, root, 11
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[14]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[15]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[13]
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[21]
            , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            );
        // mapBindings locates views by their tags, so each one is cleared once it has been stored
        // in a field.
        this.accessApplyBtn.setTag(null);
        this.accessOperatedBtn.setTag(null);
        this.accessRejectBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[9];
        this.mboundView9.setTag(null);
        this.teamMemberPlayerInfoContent.setTag(null);
        // Tags the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // Asks for the first binding pass; without it the views would show layout defaults until
        // some field changed.
        invalidateAll();
    }

    /**
     * Uses only the 0x1000 bit: every field check in executeBindings includes it, so one bit
     * refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any bit that is set, including a field bit still waiting for its rebind, counts as pending.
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
     * Only variable id 34 belongs to this layout; any other id leaves the binding untouched and
     * returns false, so callers can try another binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setTeamMemberApply((com.tencent.jaltalor.presentation.viewmodels.personal.TeamMemberApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is part of every field mask, so a new model, or null, rereads all eleven fields
     * and moves the listeners over to the new observables.
     */
    @Override
    public void setTeamMemberApply(@Nullable com.tencent.jaltalor.presentation.viewmodels.personal.TeamMemberApplyViewModel TeamMemberApply) {
        this.mTeamMemberApply = TeamMemberApply;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so slot 4 arrives
     * as an ObservableInt and slot 9 as an ObservableBoolean, and all the other slots as
     * ObservableField of String.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTeamMemberApplyTeamName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTeamMemberApplyDeclaration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTeamMemberApplyApplicant((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTeamMemberApplyPlayer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTeamMemberApplyState((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeTeamMemberApplyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTeamMemberApplyHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTeamMemberApplyRankLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeTeamMemberApplyRankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeTeamMemberApplyShowMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeTeamMemberApplyInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty; a notification with any other id returns false and
     * schedules nothing.
     */
    private boolean onChangeTeamMemberApplyTeamName(androidx.databinding.ObservableField<java.lang.String> TeamMemberApplyTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamMemberApplyDeclaration(androidx.databinding.ObservableField<java.lang.String> TeamMemberApplyDeclaration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamMemberApplyApplicant(androidx.databinding.ObservableField<java.lang.String> TeamMemberApplyApplicant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamMemberApplyPlayer(androidx.databinding.ObservableField<java.lang.String> TeamMemberApplyPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the result button text, its visibility and the visibility of the action row
     * mboundView12.
     */
    private boolean onChangeTeamMemberApplyState(androidx.databinding.ObservableInt TeamMemberApplyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamMemberApplyName(androidx.databinding.ObservableField<java.lang.String> TeamMemberApplyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamMemberApplyHead(androidx.databinding.ObservableField<java.lang.String> TeamMemberApplyHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamMemberApplyRankLogo(androidx.databinding.ObservableField<java.lang.String> TeamMemberApplyRankLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamMemberApplyRankName(androidx.databinding.ObservableField<java.lang.String> TeamMemberApplyRankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamMemberApplyShowMore(androidx.databinding.ObservableBoolean TeamMemberApplyShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamMemberApplyInfo(androidx.databinding.ObservableField<java.lang.String> TeamMemberApplyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Views are updated only where their mask matches the snapshot; for example, a change to info
     * alone gives 0x400, so only the 0x1c00 checks pass and only mboundView11 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under one lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teamMemberApplyTeamNameGet = null;
        java.lang.String teamMemberApplyDeclarationGet = null;
        java.lang.String teamMemberApplyApplicantGet = null;
        java.lang.String teamMemberApplyPlayerGet = null;
        int teamMemberApplyStateGet = 0;
        boolean teamMemberApplyStateAccepted = false;
        int accessOperatedBtnVisibility = 0;
        int mboundView12Visibility = 0;
        java.lang.String teamMemberApplyNameGet = null;
        java.lang.String teamMemberApplyHeadGet = null;
        java.lang.String teamMemberApplyRankLogoGet = null;
        java.lang.String teamMemberApplyRankNameGet = null;
        int mboundView5Visibility = 0;
        int teamMemberPlayerInfoContentVisibility = 0;
        java.lang.String teamMemberApplyInfoGet = null;
        java.lang.String accessOperatedBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> teamMemberApplyTeamName = null;
        androidx.databinding.ObservableField<java.lang.String> teamMemberApplyDeclaration = null;
        androidx.databinding.ObservableField<java.lang.String> teamMemberApplyApplicant = null;
        androidx.databinding.ObservableField<java.lang.String> teamMemberApplyPlayer = null;
        androidx.databinding.ObservableInt teamMemberApplyState = null;
        androidx.databinding.ObservableField<java.lang.String> teamMemberApplyName = null;
        androidx.databinding.ObservableField<java.lang.String> teamMemberApplyHead = null;
        androidx.databinding.ObservableField<java.lang.String> teamMemberApplyRankLogo = null;
        androidx.databinding.ObservableField<java.lang.String> teamMemberApplyRankName = null;
        androidx.databinding.ObservableBoolean teamMemberApplyShowMore = null;
        androidx.databinding.ObservableField<java.lang.String> teamMemberApplyInfo = null;
        // The model is read once into a local, so the whole pass works on the same object even if
        // setTeamMemberApply runs at the same time.
        com.tencent.jaltalor.presentation.viewmodels.personal.TeamMemberApplyViewModel teamMemberApply = this.mTeamMemberApply;

        // Skips all field reads when only the derived bits above 0x1000 are set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask pairs a field's own bit with 0x800 and 0x1000; a null model gives a null
            // observable and the text stays null.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read mTeamMemberApply.teamName
                    teamMemberApplyTeamName = (teamMemberApply != null) ? teamMemberApply.teamName : null;
                // Moves the slot-0 listener to the current observable, or removes it when that is
                // null, so a replaced model stops marking this binding dirty.
                updateRegistration(0, teamMemberApplyTeamName);
                if (teamMemberApplyTeamName != null) {
                    // read mTeamMemberApply.teamName.get()
                    teamMemberApplyTeamNameGet = teamMemberApplyTeamName.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read mTeamMemberApply.declaration
                    teamMemberApplyDeclaration = (teamMemberApply != null) ? teamMemberApply.declaration : null;
                updateRegistration(1, teamMemberApplyDeclaration);
                if (teamMemberApplyDeclaration != null) {
                    // read mTeamMemberApply.declaration.get()
                    teamMemberApplyDeclarationGet = teamMemberApplyDeclaration.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read mTeamMemberApply.applicant
                    teamMemberApplyApplicant = (teamMemberApply != null) ? teamMemberApply.applicant : null;
                updateRegistration(2, teamMemberApplyApplicant);
                if (teamMemberApplyApplicant != null) {
                    // read mTeamMemberApply.applicant.get()
                    teamMemberApplyApplicantGet = teamMemberApplyApplicant.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read mTeamMemberApply.player
                    teamMemberApplyPlayer = (teamMemberApply != null) ? teamMemberApply.player : null;
                updateRegistration(3, teamMemberApplyPlayer);
                if (teamMemberApplyPlayer != null) {
                    // read mTeamMemberApply.player.get()
                    teamMemberApplyPlayerGet = teamMemberApplyPlayer.get();
                }
            }
            // A null model or null state leaves the state at 0, which counts as not operated and
            // shows the action row.
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read mTeamMemberApply.state
                    teamMemberApplyState = (teamMemberApply != null) ? teamMemberApply.state : null;
                updateRegistration(4, teamMemberApplyState);
                if (teamMemberApplyState != null) {
                    // read mTeamMemberApply.state.get()
                    teamMemberApplyStateGet = teamMemberApplyState.get();
                }

                // states above 1 replace the apply/reject buttons by the result text
                boolean teamMemberApplyStateOperated = teamMemberApplyStateGet > 1;
                // State 2 counts as accepted; the state 3 check comes later and runs only when
                // this is false.
                teamMemberApplyStateAccepted = teamMemberApplyStateGet == 2;
                // These higher bits record which branch was taken; only 0x8000, meaning not
                // accepted, is read again below.
                if((dirtyFlags & 0x1810L) != 0) {
                    if(teamMemberApplyStateOperated) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(teamMemberApplyStateAccepted) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // Worked cases: state 2, 3 or 4 shows accessOperatedBtn and hides
                    // mboundView12, and state 0 or 1 does the opposite.
                    accessOperatedBtnVisibility = teamMemberApplyStateOperated ? View.VISIBLE : View.GONE;
                    mboundView12Visibility = teamMemberApplyStateOperated ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read mTeamMemberApply.name
                    teamMemberApplyName = (teamMemberApply != null) ? teamMemberApply.name : null;
                updateRegistration(5, teamMemberApplyName);
                if (teamMemberApplyName != null) {
                    // read mTeamMemberApply.name.get()
                    teamMemberApplyNameGet = teamMemberApplyName.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read mTeamMemberApply.head
                    teamMemberApplyHead = (teamMemberApply != null) ? teamMemberApply.head : null;
                updateRegistration(6, teamMemberApplyHead);
                if (teamMemberApplyHead != null) {
                    // read mTeamMemberApply.head.get()
                    teamMemberApplyHeadGet = teamMemberApplyHead.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read mTeamMemberApply.rankLogo
                    teamMemberApplyRankLogo = (teamMemberApply != null) ? teamMemberApply.rankLogo : null;
                updateRegistration(7, teamMemberApplyRankLogo);
                if (teamMemberApplyRankLogo != null) {
                    // read mTeamMemberApply.rankLogo.get()
                    teamMemberApplyRankLogoGet = teamMemberApplyRankLogo.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read mTeamMemberApply.rankName
                    teamMemberApplyRankName = (teamMemberApply != null) ? teamMemberApply.rankName : null;
                updateRegistration(8, teamMemberApplyRankName);
                if (teamMemberApplyRankName != null) {
                    // read mTeamMemberApply.rankName.get()
                    teamMemberApplyRankNameGet = teamMemberApplyRankName.get();
                }
            }
            // showMore true hides mboundView5 and shows teamMemberPlayerInfoContent, and false
            // does the reverse; a null model counts as false.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read mTeamMemberApply.showMore
                    teamMemberApplyShowMore = (teamMemberApply != null) ? teamMemberApply.showMore : null;
                updateRegistration(9, teamMemberApplyShowMore);
                boolean teamMemberApplyShowMoreGet = false;
                if (teamMemberApplyShowMore != null) {
                    // read mTeamMemberApply.showMore.get()
                    teamMemberApplyShowMoreGet = teamMemberApplyShowMore.get();
                }
                // 0x4000 and 0x100000 mark the true branch, and 0x2000 and 0x80000 mark the false
                // branch.
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(teamMemberApplyShowMoreGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read mTeamMemberApply.showMore.get() ? View.GONE : View.VISIBLE
                    mboundView5Visibility = teamMemberApplyShowMoreGet ? View.GONE : View.VISIBLE;
                    // read mTeamMemberApply.showMore.get() ? View.VISIBLE : View.GONE
                    teamMemberPlayerInfoContentVisibility = !teamMemberApplyShowMoreGet ? View.GONE : View.VISIBLE;
            }
            // The info text goes to mboundView11 through the 0x1c00 check below.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    // read mTeamMemberApply.info
                    teamMemberApplyInfo = (teamMemberApply != null) ? teamMemberApply.info : null;
                updateRegistration(10, teamMemberApplyInfo);
                if (teamMemberApplyInfo != null) {
                    // read mTeamMemberApply.info.get()
                    teamMemberApplyInfoGet = teamMemberApplyInfo.get();
                }
            }
        }
        // Reached only when the state was read this pass and is not 2, because 0x8000 is set only
        // inside the 0x1810 block.
        if ((dirtyFlags & 0x8000L) != 0) {
            // Worked text choice: state 3 gives had_reject_apply, and state 4, or 0 and 1 while
            // the button is hidden, gives apply_invalid.
            boolean teamMemberApplyStateRejected = teamMemberApplyStateGet == 3;
            if((dirtyFlags & 0x8000L) != 0) {
                if(teamMemberApplyStateRejected) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                if(teamMemberApplyStateRejected) {
                    accessOperatedBtnText = accessOperatedBtn.getResources().getString(R.string.had_reject_apply);
                }
                else {
                    accessOperatedBtnText = accessOperatedBtn.getResources().getString(R.string.apply_invalid);
                }
        }
        // State 2 replaces the text with had_access_apply; when the state bit is clear the text
        // stays null, but then the setText below is skipped too.
        if ((dirtyFlags & 0x1810L) != 0) {
            if(teamMemberApplyStateAccepted) {
                accessOperatedBtnText = accessOperatedBtn.getResources().getString(R.string.had_access_apply);
            }
        }
        else {
            accessOperatedBtnText = null;
        }
        // The model itself is the click listener for both buttons, so it is reattached only when
        // the model changes or on a full refresh; a null model clears the listeners.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.accessApplyBtn.setOnClickListener(teamMemberApply);
            this.accessRejectBtn.setOnClickListener(teamMemberApply);
        }
        // Text and both visibilities are set together because all three come from the same state
        // value.
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accessOperatedBtn, accessOperatedBtnText);
            this.accessOperatedBtn.setVisibility(accessOperatedBtnVisibility);
            this.mboundView12.setVisibility(mboundView12Visibility);
        }
        // Passes the head string to setImgUrlStr with a null third argument; the player and
        // rankLogo strings use the same helper for mboundView7 and mboundView9.
        if ((dirtyFlags & 0x1840L) != 0) {
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView1, teamMemberApplyHeadGet, null);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, teamMemberApplyRankNameGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, teamMemberApplyInfoGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, teamMemberApplyApplicantGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, teamMemberApplyTeamNameGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, teamMemberApplyDeclarationGet);
        }
        // Both views are set in one block so they always show opposite visibilities for the same
        // showMore value.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
                this.teamMemberPlayerInfoContent.setVisibility(teamMemberPlayerInfoContentVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView7, teamMemberApplyPlayerGet, null);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, teamMemberApplyNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView9, teamMemberApplyRankLogoGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
