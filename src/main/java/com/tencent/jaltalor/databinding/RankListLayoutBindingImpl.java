/*
 * Binds a RankListViewModel to a rank-list row. Ten ObservableField values of the model are pushed
 * into text views, visibility helpers and click handlers: position, team, three extra texts, four
 * game texts and one shared click listener. The model is attached through setRankList or
 * setVariable, and each field is registered under an index from 0 to 9 through updateRegistration.
 * When a field changes, onFieldChange sets one bit in mDirtyFlags and returns true, which the data
 * binding runtime takes as a cue to schedule a rebind. executeBindings then takes the bits,
 * re-reads only the fields whose masks overlap them and writes only the affected views. Bit 0x400
 * marks a new model and bit 0x800 a full refresh, and either one makes every step run.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class RankListLayoutBindingImpl extends RankListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the container id and the "more" id to slots 13 and 14 of the array that mapBindings
        // fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank_list_container, 13);
        sViewsWithIds.put(R.id.rank_list_more, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are held only here, not in the superclass: executeBindings writes pos into slot
     * 8, team into 9, and exOne, exTwo and exThree into 10, 11 and 12.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView10;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView11;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView12;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView8;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns a 15-slot array (indices 0 to 14),
     * which the private constructor casts and hands out.
     */
    public RankListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RankListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable fields this binding may register, matching
        // localFieldId 0 to 9 in onFieldChange. The nine views that follow become the superclass's
        // public fields.
        super(bindingComponent, root, 10
            , (com.tencent.jaltalor.presentation.widget.layout.CardContainerView) bindings[13]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[14]
            );
        // Each bound view has its tag reset to null once it has been captured from the array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rankListGameFour.setTag(null);
        this.rankListGameOne.setTag(null);
        this.rankListGameThree.setTag(null);
        this.rankListGameTwo.setTag(null);
        this.rankListLineOne.setTag(null);
        this.rankListLineThree.setTag(null);
        this.rankListLineTwo.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Sets bit 0x800 and requests the first pass, so every view is written once even before a
        // model is set. With no model, null text is written to each text view.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them. 0x800 alone matches every mask in
     * executeBindings (for example 0x800 & 0xc01 != 0), so all ten reads and all writes run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit, counts as pending until executeBindings
        // zeroes the flags.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 133, the rankList variable, is accepted. Any other id returns false, so
        // the caller knows it was not applied.
        if (133 == variableId) {
            setRankList((com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankList(@Nullable com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel RankList) {
        this.mRankList = RankList;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the index given to updateRegistration: 0 exOne, 1 gameOne, 2 pos, 3
        // gameFour, 4 exThree, 5 listener, 6 gameTwo, 7 team, 8 gameThree, 9 exTwo. Each handler
        // sets bit 1 << index. Unknown indices return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeRankListExOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRankListGameOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRankListPos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRankListGameFour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRankListExThree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRankListListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeRankListGameTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRankListTeam((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeRankListGameThree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeRankListExTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankListExOne(androidx.databinding.ObservableField<java.lang.String> RankListExOne, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its whole value is set, dirties bit
        // 0x1. Any other property id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankListGameOne(androidx.databinding.ObservableField<java.lang.String> RankListGameOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankListPos(androidx.databinding.ObservableField<java.lang.String> RankListPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankListGameFour(androidx.databinding.ObservableField<java.lang.String> RankListGameFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankListExThree(androidx.databinding.ObservableField<java.lang.String> RankListExThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears in the read and click masks of all four game views. A new listener
     * therefore rewires every game click handler without touching the text-only views.
     */
    private boolean onChangeRankListListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> RankListListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankListGameTwo(androidx.databinding.ObservableField<java.lang.String> RankListGameTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankListTeam(androidx.databinding.ObservableField<java.lang.String> RankListTeam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankListGameThree(androidx.databinding.ObservableField<java.lang.String> RankListGameThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankListExTwo(androidx.databinding.ObservableField<java.lang.String> RankListExTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A field change that arrives while views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null unless their read block runs. Each write mask below is covered by the
        // read masks of the values it uses, so a view never receives a null that was simply not
        // read.
        java.lang.String rankListExOneGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankListExOne = null;
        java.lang.String rankListGameOneGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankListGameOne = null;
        java.lang.String rankListPosGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankListPos = null;
        java.lang.String rankListGameFourGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankListGameFour = null;
        java.lang.String rankListExThreeGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankListExThree = null;
        com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel rankList = mRankList;
        android.view.View.OnClickListener rankListListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> rankListListener = null;
        java.lang.String rankListGameTwoGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankListGameTwo = null;
        java.lang.String rankListTeamGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankListTeam = null;
        java.lang.String rankListGameThreeGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankListGameThree = null;
        java.lang.String rankListExTwoGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankListExTwo = null;

        // 0xfff covers all twelve bits. If none is set, every write mask below is also zero and
        // the pass does nothing.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Re-registering index 0 moves the change listener to the current model's field. With
            // a null model, null is registered, which drops the listener on the old field and
            // leaves the text null.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read RankList.exOne
                    rankListExOne = null; 
            if (rankList != null) {
                // read RankList.exOne
                rankListExOne = rankList.getExOne();
            }
                    updateRegistration(0, rankListExOne);


                if (rankListExOne != null) {
                    // read RankList.exOne.get()
                    rankListExOneGet = rankListExOne.get();
                }
            }
            // gameOne is also re-read on bit 0x20 because its click binding takes both the
            // listener and the game text. For example, flags of 0x20 alone match 0xc22, so
            // setOnClickListener gets the current text.
            if ((dirtyFlags & 0xc22L) != 0) {
                    // read RankList.gameOne
                    rankListGameOne = null; 
            if (rankList != null) {
                // read RankList.gameOne
                rankListGameOne = rankList.getGameOne();
            }
                    updateRegistration(1, rankListGameOne);


                if (rankListGameOne != null) {
                    // read RankList.gameOne.get()
                    rankListGameOneGet = rankListGameOne.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read RankList.pos
                    rankListPos = null; 
            if (rankList != null) {
                // read RankList.pos
                rankListPos = rankList.getPos();
            }
                    updateRegistration(2, rankListPos);


                if (rankListPos != null) {
                    // read RankList.pos.get()
                    rankListPosGet = rankListPos.get();
                }
            }
            if ((dirtyFlags & 0xc28L) != 0) {
                    // read RankList.gameFour
                    rankListGameFour = null; 
            if (rankList != null) {
                // read RankList.gameFour
                rankListGameFour = rankList.getGameFour();
            }
                    updateRegistration(3, rankListGameFour);


                if (rankListGameFour != null) {
                    // read RankList.gameFour.get()
                    rankListGameFourGet = rankListGameFour.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read RankList.exThree
                    rankListExThree = null; 
            if (rankList != null) {
                // read RankList.exThree
                rankListExThree = rankList.getExThree();
            }
                    updateRegistration(4, rankListExThree);


                if (rankListExThree != null) {
                    // read RankList.exThree.get()
                    rankListExThreeGet = rankListExThree.get();
                }
            }
            // 0xd6a is 0x800 | 0x400 | 0x100 | 0x40 | 0x20 | 0x8 | 0x2. The listener is read
            // whenever it or any of the four game texts changes, since each game's click binding
            // needs it.
            if ((dirtyFlags & 0xd6aL) != 0) {
                    // read RankList.listener
                    rankListListener = null; 
            if (rankList != null) {
                // read RankList.listener
                rankListListener = rankList.getListener();
            }
                    updateRegistration(5, rankListListener);


                if (rankListListener != null) {
                    // read RankList.listener.get()
                    rankListListenerGet = rankListListener.get();
                }
            }
            if ((dirtyFlags & 0xc60L) != 0) {
                    // read RankList.gameTwo
                    rankListGameTwo = null; 
            if (rankList != null) {
                // read RankList.gameTwo
                rankListGameTwo = rankList.getGameTwo();
            }
                    updateRegistration(6, rankListGameTwo);


                if (rankListGameTwo != null) {
                    // read RankList.gameTwo.get()
                    rankListGameTwoGet = rankListGameTwo.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read RankList.team
                    rankListTeam = null; 
            if (rankList != null) {
                // read RankList.team
                rankListTeam = rankList.getTeam();
            }
                    updateRegistration(7, rankListTeam);


                if (rankListTeam != null) {
                    // read RankList.team.get()
                    rankListTeamGet = rankListTeam.get();
                }
            }
            // 0xd20 combines gameThree's bit 0x100 with listener bit 0x20 and the model and
            // full-refresh bits.
            if ((dirtyFlags & 0xd20L) != 0) {
                    // read RankList.gameThree
                    rankListGameThree = null; 
            if (rankList != null) {
                // read RankList.gameThree
                rankListGameThree = rankList.getGameThree();
            }
                    updateRegistration(8, rankListGameThree);


                if (rankListGameThree != null) {
                    // read RankList.gameThree.get()
                    rankListGameThreeGet = rankListGameThree.get();
                }
            }
            // exTwo has the highest field bit, 0x200, so its mask is 0xe00.
            if ((dirtyFlags & 0xe00L) != 0) {
                    // read RankList.exTwo
                    rankListExTwo = null; 
            if (rankList != null) {
                // read RankList.exTwo
                rankListExTwo = rankList.getExTwo();
            }
                    updateRegistration(9, rankListExTwo);


                if (rankListExTwo != null) {
                    // read RankList.exTwo.get()
                    rankListExTwoGet = rankListExTwo.get();
                }
            }
        }
        // All writes come after all reads. The three extra-text views pass the same string to
        // setVisibilityDependOnText that they receive as text.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, rankListExOneGet);
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisibilityDependOnText(this.mboundView10, rankListExOneGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, rankListExTwoGet);
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisibilityDependOnText(this.mboundView11, rankListExTwoGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, rankListExThreeGet);
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisibilityDependOnText(this.mboundView12, rankListExThreeGet);
        }
        // pos and team only receive text, with no visibility or click call.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, rankListPosGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, rankListTeamGet);
        }
        // A gameFour change (bit 0x8) drives text and setVisibleDepend for both rankListGameFour
        // and rankListLineThree. A listener-only change (0x20) skips this block and reaches just
        // the click binding below.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankListGameFour, rankListGameFourGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel.setVisibleDepend(this.rankListGameFour, rankListGameFourGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel.setVisibleDepend(this.rankListLineThree, rankListGameFourGet);
        }
        if ((dirtyFlags & 0xc28L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel.setOnClickListener(this.rankListGameFour, rankListListenerGet, rankListGameFourGet);
        }
        // gameOne has no line view given to setVisibleDepend. Games two, three and four pair with
        // rankListLineOne, rankListLineTwo and rankListLineThree.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankListGameOne, rankListGameOneGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel.setVisibleDepend(this.rankListGameOne, rankListGameOneGet);
        }
        if ((dirtyFlags & 0xc22L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel.setOnClickListener(this.rankListGameOne, rankListListenerGet, rankListGameOneGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankListGameThree, rankListGameThreeGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel.setVisibleDepend(this.rankListGameThree, rankListGameThreeGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel.setVisibleDepend(this.rankListLineTwo, rankListGameThreeGet);
        }
        if ((dirtyFlags & 0xd20L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel.setOnClickListener(this.rankListGameThree, rankListListenerGet, rankListGameThreeGet);
        }
        // Worked case: setting gameTwo gives flags 0x40, which matches read masks 0xd6a and 0xc60,
        // then write masks 0xc40 and 0xc60. Views for the other games are left untouched.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankListGameTwo, rankListGameTwoGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel.setVisibleDepend(this.rankListGameTwo, rankListGameTwoGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel.setVisibleDepend(this.rankListLineOne, rankListGameTwoGet);
        }
        if ((dirtyFlags & 0xc60L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel.setOnClickListener(this.rankListGameTwo, rankListListenerGet, rankListGameTwoGet);
        }
    }
}
