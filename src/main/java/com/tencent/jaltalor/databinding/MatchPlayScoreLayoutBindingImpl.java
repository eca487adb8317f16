/*
 * Binds an observable list of score strings onto a fixed row of seven slots, each a LinearLayout
 * container holding a BaseTextView. setScores and list-change callbacks only set dirty bits under
 * this object's lock and request a rebind. executeBindings later takes those bits, reads the list
 * once, writes each slot's text from the matching index and shows a container only when the list
 * reaches that slot. Entries past index 6 are never read, and the root layout is only tagged,
 * never changed.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class MatchPlayScoreLayoutBindingImpl extends MatchPlayScoreLayoutBinding {

    /**
     * Both tables stay null because the layout has no included layouts and no views mapped by id,
     * so mapBindings collects all fifteen views by their binding tags alone.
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
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The odd-numbered fields 1 to 13 are the slot containers whose visibility is toggled, and the
     * even-numbered text views 2 to 14 receive the text. Slot k pairs container 2k+1 with text
     * view 2k+2 and shows list index k, so slot 0 is containers 1 and text 2.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @androidx.annotation.NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView10;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView11;
    @androidx.annotation.NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView12;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView13;
    @androidx.annotation.NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView14;
    @androidx.annotation.NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView3;
    @androidx.annotation.NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView5;
    @androidx.annotation.NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView6;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView7;
    @androidx.annotation.NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView8;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView9;

    public MatchPlayScoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated root and gathers the fifteen tagged views into an array
        // indexed by tag, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MatchPlayScoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up sizes the registration table: slot 0, used for the scores list, is the
        // only observable this binding listens to.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared, and setRootTag then stores this binding on the root
        // so a later lookup from that view finds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with the single full-refresh bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It lies inside the 0x3 mask that gates every
                // step of executeBindings, so all fourteen child views are rewritten on the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings takes and clears the flags, and turns true
            // again as soon as setScores or a list change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 178 is routed to setScores. Any other id leaves the binding untouched
        // and returns false, so the caller knows the variable was not accepted.
        if (178 == variableId) {
            setScores((androidx.databinding.ObservableList<java.lang.CharSequence>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScores(@Nullable androidx.databinding.ObservableList<java.lang.CharSequence> Scores) {
        // Registration comes first so the change listener moves from the old list to the new one,
        // or is dropped for null, before the field is replaced. Without it, edits made to the new
        // list would never trigger a rebind.
        updateRegistration(0, Scores);
        this.mScores = Scores;
        synchronized(this) {
            // Bit 0x1 marks the scores as changed. notifyPropertyChanged then informs observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made in setScores. No other slot exists, so any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeScores((androidx.databinding.ObservableList<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScores(androidx.databinding.ObservableList<java.lang.CharSequence> Scores, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true, which asks for a rebind. Any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A change that arrives while the
            // views are being written therefore sets a fresh bit and causes another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<java.lang.CharSequence> scores = mScores;
        java.lang.CharSequence scoresGet0 = null;
        java.lang.CharSequence scoresGet1 = null;
        java.lang.CharSequence scoresGet2 = null;
        java.lang.CharSequence scoresGet3 = null;
        java.lang.CharSequence scoresGet4 = null;
        java.lang.CharSequence scoresGet5 = null;
        java.lang.CharSequence scoresGet6 = null;
        int scoresSizeAbove0Visibility = 0;
        int scoresSizeAbove1Visibility = 0;
        int scoresSizeAbove2Visibility = 0;
        int scoresSizeAbove3Visibility = 0;
        int scoresSizeAbove4Visibility = 0;
        int scoresSizeAbove5Visibility = 0;
        int scoresSizeAbove6Visibility = 0;

        // Either bit 0x1 or 0x2 triggers a full recompute. A null list leaves the size at 0 and
        // every text null, which hides all seven containers.
        if ((dirtyFlags & 0x3L) != 0) {
            int scoresSize = 0;
            if (scores != null) {
                // getFromList yields null for indices past the end of the list
                scoresGet1 = getFromList(scores, 1);
                scoresGet4 = getFromList(scores, 4);
                scoresGet2 = getFromList(scores, 2);
                scoresSize = scores.size();
                scoresGet5 = getFromList(scores, 5);
                scoresGet0 = getFromList(scores, 0);
                scoresGet3 = getFromList(scores, 3);
                scoresGet6 = getFromList(scores, 6);
            }

            // Each flag answers whether the list has an element at that index. For example, a list
            // of three scores gives true for 0, 1 and 2 and false for 3 to 6.
            boolean scoresSizeAbove2 = scoresSize > 2;
            boolean scoresSizeAbove5 = scoresSize > 5;
            boolean scoresSizeAbove0 = scoresSize > 0;
            boolean scoresSizeAbove3 = scoresSize > 3;
            boolean scoresSizeAbove6 = scoresSize > 6;
            boolean scoresSizeAbove1 = scoresSize > 1;
            boolean scoresSizeAbove4 = scoresSize > 4;
            if((dirtyFlags & 0x3L) != 0) {
                if(scoresSizeAbove2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scoresSizeAbove5) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scoresSizeAbove0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scoresSizeAbove3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scoresSizeAbove6) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scoresSizeAbove1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scoresSizeAbove4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // each score slot is shown only when the list is long enough to fill it
                scoresSizeAbove2Visibility = scoresSizeAbove2 ? View.VISIBLE : View.GONE;
                scoresSizeAbove5Visibility = scoresSizeAbove5 ? View.VISIBLE : View.GONE;
                scoresSizeAbove0Visibility = scoresSizeAbove0 ? View.VISIBLE : View.GONE;
                scoresSizeAbove3Visibility = scoresSizeAbove3 ? View.VISIBLE : View.GONE;
                scoresSizeAbove6Visibility = scoresSizeAbove6 ? View.VISIBLE : View.GONE;
                scoresSizeAbove1Visibility = scoresSizeAbove1 ? View.VISIBLE : View.GONE;
                scoresSizeAbove4Visibility = scoresSizeAbove4 ? View.VISIBLE : View.GONE;
        }
        // All fourteen updates are applied together. With the three-score example, containers 1, 3
        // and 5 become VISIBLE and 7, 9, 11 and 13 become GONE. Text views 2, 4 and 6 show indices
        // 0 to 2, while 8 to 14 receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(scoresSizeAbove0Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, scoresGet4);
            this.mboundView11.setVisibility(scoresSizeAbove5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, scoresGet5);
            this.mboundView13.setVisibility(scoresSizeAbove6Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, scoresGet6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scoresGet0);
            this.mboundView3.setVisibility(scoresSizeAbove1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scoresGet1);
            this.mboundView5.setVisibility(scoresSizeAbove2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scoresGet2);
            this.mboundView7.setVisibility(scoresSizeAbove3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, scoresGet3);
            this.mboundView9.setVisibility(scoresSizeAbove4Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
