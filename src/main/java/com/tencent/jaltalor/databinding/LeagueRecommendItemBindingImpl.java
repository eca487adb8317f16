/*
 * Binds one league recommendation row, a RelativeLayout root with two images and two texts, to the
 * observable fields of a RecommendItemViewModel set through setLeague. Setting the view model, or
 * a change in any of its six observables, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock, re-registers listeners
 * only for the fields whose bits are set, reads their current values and pushes them to the views.
 * Bits 0-5 track the six observables, bit 6 the view model and bit 7 a full refresh, so each
 * view's mask joins its own bit with 0x40 and 0x80.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LeagueRecommendItemBindingImpl extends LeagueRecommendItemBinding {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no views mapped by
     * id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image view in slot 1, loaded from the leagueImage URL string.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView1;

    /**
     * mapBindings walks the root's view tree into a five-slot array (indices 0-4), which the
     * private constructor unpacks.
     */
    public LeagueRecommendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LeagueRecommendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots are reserved for the listeners registered in executeBindings
        // (ids 0-5); bindings 4, 2 and 3 become the inherited leagueAward, leagueLogo and
        // leagueName views.
        super(bindingComponent, root, 6
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        this.leagueAward.setTag(null);
        this.leagueLogo.setTag(null);
        this.leagueName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view; invalidateAll then marks everything dirty, so the
        // first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns flag 7 (0x80) rather than OR-ing it in; every mask in executeBindings includes
        // 0x80, so all six reads and all six view updates run.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means some dirty bit is still set; executeBindings resets mDirtyFlags to 0, so
        // this turns false once a bind pass has taken the flags.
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
        // Only variable id 37 is handled, by casting it and routing it to setLeague; any other id
        // leaves the binding untouched and returns false.
        if (37 == variableId) {
            setLeague((com.tencent.jaltalor.presentation.viewmodels.league.RecommendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeague(@Nullable com.tencent.jaltalor.presentation.viewmodels.league.RecommendItemViewModel League) {
        // Listeners are not moved to the new view model's fields here; that happens inside
        // executeBindings through updateRegistration.
        this.mLeague = League;
        synchronized(this) {
            // Flag 6 (0x40) is in every mask in executeBindings, so a new view model re-reads all
            // six fields, and a null one sends null texts, images and listener and false to
            // setVisible.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's handler marks only its own field's bit; returning true tells ViewDataBinding
        // that a rebind is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLeagueIsShowLeagueAward((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLeagueLeagueName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLeagueLeagueImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLeagueLeagueLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLeagueLeagueAward((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLeagueItemClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an observable reports when its whole value changes, sets a bit; the
     * five handlers below follow the same rule with bits 0x2 to 0x20.
     */
    private boolean onChangeLeagueIsShowLeagueAward(androidx.databinding.ObservableBoolean LeagueIsShowLeagueAward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeagueLeagueName(androidx.databinding.ObservableField<java.lang.String> LeagueLeagueName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeagueLeagueImage(androidx.databinding.ObservableField<java.lang.String> LeagueLeagueImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeagueLeagueLogo(androidx.databinding.ObservableField<java.lang.String> LeagueLeagueLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeagueLeagueAward(androidx.databinding.ObservableField<java.lang.String> LeagueLeagueAward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeagueItemClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> LeagueItemClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while the views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the view model or an observable is null: false
        // visibility, null strings and a null click listener.
        boolean leagueIsShowLeagueAwayLeagueGet = false;
        androidx.databinding.ObservableBoolean leagueIsShowLeagueAway = null;
        java.lang.String leagueLeagueNameGet = null;
        java.lang.String leagueLeagueImageGet = null;
        com.tencent.jaltalor.presentation.viewmodels.league.RecommendItemViewModel league = mLeague;
        java.lang.String leagueLeagueLogoGet = null;
        java.lang.String leagueLeagueAwardGet = null;
        androidx.databinding.ObservableField<java.lang.String> leagueLeagueName = null;
        androidx.databinding.ObservableField<java.lang.String> leagueLeagueImage = null;
        androidx.databinding.ObservableField<java.lang.String> leagueLeagueLogo = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> leagueItemClickListener = null;
        android.view.View.OnClickListener leagueItemClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> leagueLeagueAward = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Example: after setLeague, dirtyFlags is 0x40 and 0x40 & 0xc1 is nonzero, so this
            // block runs; if only leagueName changed (0x2), 0x2 & 0xc1 is 0 and the visibility
            // value is not read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (league != null) {
                        // read league.isShowLeagueAward
                        leagueIsShowLeagueAway = league.isShowLeagueAward;
                    }
                    // Runs even when the observable is null, in which case slot 0 drops its
                    // listener; otherwise it listens to the current view model's field, so a later
                    // set() reaches onFieldChange with slot 0.
                    updateRegistration(0, leagueIsShowLeagueAway);


                    if (leagueIsShowLeagueAway != null) {
                        // read league.isShowLeagueAward.get()
                        leagueIsShowLeagueAwayLeagueGet = leagueIsShowLeagueAway.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (league != null) {
                        // read league.leagueName
                        leagueLeagueName = league.leagueName;
                    }
                    updateRegistration(1, leagueLeagueName);


                    if (leagueLeagueName != null) {
                        // read league.leagueName.get()
                        leagueLeagueNameGet = leagueLeagueName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (league != null) {
                        // read league.leagueImage
                        leagueLeagueImage = league.leagueImage;
                    }
                    updateRegistration(2, leagueLeagueImage);


                    if (leagueLeagueImage != null) {
                        // read league.leagueImage.get()
                        leagueLeagueImageGet = leagueLeagueImage.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (league != null) {
                        // read league.leagueLogo
                        leagueLeagueLogo = league.leagueLogo;
                    }
                    updateRegistration(3, leagueLeagueLogo);


                    if (leagueLeagueLogo != null) {
                        // read league.leagueLogo.get()
                        leagueLeagueLogoGet = leagueLeagueLogo.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (league != null) {
                        // read league.leagueAward
                        leagueLeagueAward = league.leagueAward;
                    }
                    updateRegistration(4, leagueLeagueAward);


                    if (leagueLeagueAward != null) {
                        // read league.leagueAward.get()
                        leagueLeagueAwardGet = leagueLeagueAward.get();
                    }
            }
            // A null field or null view model leaves the listener null, and
            // setOnClickListener(null) below removes the root's click handling.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (league != null) {
                        // read league.itemClickListener
                        leagueItemClickListener = league.itemClickListener;
                    }
                    updateRegistration(5, leagueItemClickListener);


                    if (leagueItemClickListener != null) {
                        // read league.itemClickListener.get()
                        leagueItemClickListenerGet = leagueItemClickListener.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Views are written only after every needed value is read, each under the same mask
            // that guarded its read, so no view is set from a value this pass skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueAward, leagueLeagueAwardGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisible(this.leagueAward, leagueIsShowLeagueAwayLeagueGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Both images go through setImgUrlStr with a null Boolean third argument: leagueLogo
            // with the leagueLogo string here, and mboundView1 with the leagueImage string below.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.leagueLogo, leagueLeagueLogoGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueName, leagueLeagueNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView0.setOnClickListener(leagueItemClickListenerGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView1, leagueLeagueImageGet, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): league.isShowLeagueAward
        flag 1 (0x2L): league.leagueName
        flag 2 (0x4L): league.leagueImage
        flag 3 (0x8L): league.leagueLogo
        flag 4 (0x10L): league.leagueAward
        flag 5 (0x20L): league.itemClickListener
        flag 6 (0x40L): league
        flag 7 (0x80L): null
    flag mapping end*/
}
