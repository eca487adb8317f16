/*
 * Binds a league match header layout to a LeagueHeaderViewModel. The model's observable start
 * time, title, team names, team logos and logo border sizes are copied into text views and two
 * logo image views. The back view gets a click listener that forwards to the model.
 * setLeagueMatchDetail, invalidateAll and the onChange handlers only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later swaps those bits out, rereads only the model fields
 * whose masks meet them, re-registers for their changes, and then writes only the affected views.
 * Eight ObservableFields are watched under local field ids 0 to 7, which pair with dirty bits 0x1
 * to 0x80.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class LeagueMatchDetailHeaderBindingImpl extends LeagueMatchDetailHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout pulls in no included sub-layouts for mapBindings to resolve.
        sIncludes = null;
        // Maps the four views that carry only an id to slots 8 to 11 of the bindings array. Slots
        // 0 to 7 hold the root and the bound views, which mapBindings finds through their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qgc_detail_header_share, 8);
        sViewsWithIds.put(R.id.qgc_battle_layout, 9);
        sViewsWithIds.put(R.id.qgc_battle, 10);
        sViewsWithIds.put(R.id.qgc_state, 11);
    }
    // OnClickListener
    private OnClickListenerImpl mLeagueMatchDetailOnClickBackViewListener;

    /**
     * Entry point for an already inflated header view; every view lookup happens once, here.
     */
    public LeagueMatchDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots, one per view index cast below, from 0 for the root up to 11, and
        // fills them by walking the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LeagueMatchDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed as local field count sizes the observer table for the eight
        // ObservableFields registered in executeBindings under ids 0 to 7. Each cast takes a view
        // from a fixed slot, so these indices must match the static map and the layout tags.
        super(bindingComponent, root, 8
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11]
            );
        // Clears the binding tags that mapBindings read to find views 0 to 7, so those views no
        // longer carry them.
        this.qgcDetailHeader.setTag(null);
        this.qgcDetailHeaderBack.setTag(null);
        this.qgcDetailName.setTag(null);
        this.qgcDetailTime.setTag(null);
        this.qgcLeftTeamFace.setTag(null);
        this.qgcLeftTeamName.setTag(null);
        this.qgcRightTeamFace.setTag(null);
        this.qgcRightTeamName.setTag(null);
        // Marks the root as owned by this binding, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Schedules the first pass so every view is bound once even before a model is set. With no
        // model, all reads stay null and the views receive null texts and images.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. Bit 0x200 lies in every mask tested in executeBindings,
     * so it alone forces every field to be reread and every view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, which clears all of them at its start.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 64 is accepted, and it routes to setLeagueMatchDetail. Any other id
        // leaves the binding untouched and returns false so the caller knows nothing was set.
        boolean variableSet = true;
        if (64 == variableId) {
            setLeagueMatchDetail((com.tencent.jaltalor.presentation.viewmodels.league.LeagueHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeagueMatchDetail(@Nullable com.tencent.jaltalor.presentation.viewmodels.league.LeagueHeaderViewModel LeagueMatchDetail) {
        // The model reference is stored before the bit is set and is read once at the start of
        // executeBindings. Bit 0x100 is in every mask there, so a new model rereads all eight
        // fields, moves the change registrations to its fields and rebinds every view.
        this.mLeagueMatchDetail = LeagueMatchDetail;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding itself that variable 64 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id that executeBindings gave to updateRegistration. The
        // id-to-field pairing here and there must stay the same, or a change would mark the wrong
        // view dirty. A true result makes the base class schedule a rebind; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLeagueMatchDetailStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLeagueMatchDetailLeftTeamLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLeagueMatchDetailTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLeagueMatchDetailRightTeamName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLeagueMatchDetailLogoBorderWidth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeLeagueMatchDetailLeftTeamName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLeagueMatchDetailLogoBorderRadius((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeLeagueMatchDetailRightTeamLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeagueMatchDetailStartTime(androidx.databinding.ObservableField<java.lang.String> LeagueMatchDetailStartTime, int fieldId) {
        // ObservableField reports a new value with field id 0, so any other id is ignored.
        // Example: a new start time sets 0x1, which falls only in mask 0x301, so the next pass
        // rereads the start time and updates only qgcDetailTime.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0x352 and the combined 0x3d2 read of border sizes, but not in the right
     * logo's 0x3d0, so a new left logo reloads only qgcLeftTeamFace.
     */
    private boolean onChangeLeagueMatchDetailLeftTeamLogo(androidx.databinding.ObservableField<java.lang.String> LeagueMatchDetailLeftTeamLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeagueMatchDetailTitle(androidx.databinding.ObservableField<java.lang.String> LeagueMatchDetailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeagueMatchDetailRightTeamName(androidx.databinding.ObservableField<java.lang.String> LeagueMatchDetailRightTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Border width feeds both logo images, so bit 0x10 lies in masks 0x352 and 0x3d0 and a change
     * reloads both images.
     */
    private boolean onChangeLeagueMatchDetailLogoBorderWidth(androidx.databinding.ObservableField<java.lang.Integer> LeagueMatchDetailLogoBorderWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeagueMatchDetailLeftTeamName(androidx.databinding.ObservableField<java.lang.String> LeagueMatchDetailLeftTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Border radius is shared like the width: bit 0x40 is in both logo masks, so both images
     * reload.
     */
    private boolean onChangeLeagueMatchDetailLogoBorderRadius(androidx.databinding.ObservableField<java.lang.Integer> LeagueMatchDetailLogoBorderRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeagueMatchDetailRightTeamLogo(androidx.databinding.ObservableField<java.lang.String> LeagueMatchDetailRightTeamLogo, int fieldId) {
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
        // Takes and clears the pending bits in one locked step. A change that arrives while views
        // are being written then sets fresh bits and triggers another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. When the model or one of its fields is null, the reads
        // below are skipped and the matching views receive null.
        java.lang.String leagueMatchDetailStartTimeGet = null;
        java.lang.Integer leagueMatchDetailLogoBorderWidthGet = null;
        java.lang.Integer leagueMatchDetailLogoBorderRadiusGet = null;
        java.lang.String leagueMatchDetailLeftTeamLogoGet = null;
        java.lang.String leagueMatchDetailTitleGet = null;
        java.lang.String leagueMatchDetailRightTeamNameGet = null;
        java.lang.String leagueMatchDetailLeftTeamNameGet = null;
        // The model is read once, so every block of this pass sees the same instance even if
        // setLeagueMatchDetail runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.league.LeagueHeaderViewModel leagueMatchDetail = mLeagueMatchDetail;
        android.graphics.drawable.Drawable androidCompatResLeagueMatchDetailLeftTeamIsEmptyQgcLeftTeamFaceAndroidDrawablePlayerMax = null;
        java.lang.String leagueMatchDetailRightTeamLogoGet = null;
        android.graphics.drawable.Drawable androidCompatResLeagueMatchDetailRightTeamIsEmptyQgcRightTeamFaceAndroidDrawablePlayerMax = null;
        androidx.databinding.ObservableField<java.lang.String> leagueMatchDetailStartTime = null;
        OnClickListenerImpl leagueMatchDetailOnClickBackViewListener = null;
        boolean leagueMatchDetailLeftTeamIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> leagueMatchDetailLeftTeamLogo = null;
        androidx.databinding.ObservableField<java.lang.String> leagueMatchDetailTitle = null;
        androidx.databinding.ObservableField<java.lang.String> leagueMatchDetailRightTeamName = null;
        androidx.databinding.ObservableField<java.lang.Integer> leagueMatchDetailLogoBorderWidth = null;
        androidx.databinding.ObservableField<java.lang.String> leagueMatchDetailLeftTeamName = null;
        androidx.databinding.ObservableField<java.lang.Integer> leagueMatchDetailLogoBorderRadius = null;
        boolean leagueMatchDetailRightTeamIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> leagueMatchDetailRightTeamLogo = null;

        // Mask 0x3ff covers bits 0 to 9: the eight fields, the model and invalidate-all. With none
        // of them set, no model data is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is start time, model change and invalidate-all.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (leagueMatchDetail != null) {
                        // read leagueMatchDetail.startTime
                        leagueMatchDetailStartTime = leagueMatchDetail.startTime;
                    }
                    // Called even with a null field, so any listener on a previously registered
                    // start-time field is dropped. Later changes arrive in onFieldChange as local
                    // id 0.
                    updateRegistration(0, leagueMatchDetailStartTime);


                    if (leagueMatchDetailStartTime != null) {
                        // read leagueMatchDetail.startTime.get()
                        leagueMatchDetailStartTimeGet = leagueMatchDetailStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x300L) != 0) {

                    if (leagueMatchDetail != null) {
                        // read leagueMatchDetail::onClickBackView
                        leagueMatchDetailOnClickBackViewListener = (((mLeagueMatchDetailOnClickBackViewListener == null) ? (mLeagueMatchDetailOnClickBackViewListener = new OnClickListenerImpl()) : mLeagueMatchDetailOnClickBackViewListener).setValue(leagueMatchDetail));
                    }
            }
            // Mask 0x352: the left logo image depends on the left logo, border width, border
            // radius, the model and invalidate-all.
            if ((dirtyFlags & 0x352L) != 0) {

                    if (leagueMatchDetail != null) {
                        // read leagueMatchDetail.leftTeamLogo
                        leagueMatchDetailLeftTeamLogo = leagueMatchDetail.leftTeamLogo;
                    }
                    updateRegistration(1, leagueMatchDetailLeftTeamLogo);


                    if (leagueMatchDetailLeftTeamLogo != null) {
                        // read leagueMatchDetail.leftTeamLogo.get()
                        leagueMatchDetailLeftTeamLogoGet = leagueMatchDetailLeftTeamLogo.get();
                    }


                    // read TextUtils.isEmpty(leagueMatchDetail.leftTeamLogo.get())
                    leagueMatchDetailLeftTeamIsEmpty = android.text.TextUtils.isEmpty(leagueMatchDetailLeftTeamLogoGet);
                    // Example: a null or empty left logo URL makes the check true, and the border
                    // drawable handed to loadImageWithHexagon is null. Any non-empty URL gets
                    // player_max_border, loaded through qgcLeftTeamFace.
                    if ((dirtyFlags & 0x352L) != 0) {
                        if(leagueMatchDetailLeftTeamIsEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read TextUtils.isEmpty(leagueMatchDetail.leftTeamLogo.get()) ? null : @drawable/player_max_border
                    androidCompatResLeagueMatchDetailLeftTeamIsEmptyQgcLeftTeamFaceAndroidDrawablePlayerMax = ((leagueMatchDetailLeftTeamIsEmpty) ? (null) : (getDrawableFromResource(qgcLeftTeamFace, R.drawable.player_max_border)));
            }
            // Mask 0x304 limits title reads to title changes, a new model or invalidate-all.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (leagueMatchDetail != null) {
                        // read leagueMatchDetail.title
                        leagueMatchDetailTitle = leagueMatchDetail.title;
                    }
                    updateRegistration(2, leagueMatchDetailTitle);


                    if (leagueMatchDetailTitle != null) {
                        // read leagueMatchDetail.title.get()
                        leagueMatchDetailTitleGet = leagueMatchDetailTitle.get();
                    }
            }
            // Mask 0x308 does the same for the right team name.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (leagueMatchDetail != null) {
                        // read leagueMatchDetail.rightTeamName
                        leagueMatchDetailRightTeamName = leagueMatchDetail.rightTeamName;
                    }
                    updateRegistration(3, leagueMatchDetailRightTeamName);


                    if (leagueMatchDetailRightTeamName != null) {
                        // read leagueMatchDetail.rightTeamName.get()
                        leagueMatchDetailRightTeamNameGet = leagueMatchDetailRightTeamName.get();
                    }
            }
            // Mask 0x3d2 joins both logo masks because both images use the border width and
            // radius. The two sizes are read together and registered as local ids 4 and 6.
            if ((dirtyFlags & 0x3d2L) != 0) {

                    if (leagueMatchDetail != null) {
                        // read leagueMatchDetail.logoBorderWidth
                        leagueMatchDetailLogoBorderWidth = leagueMatchDetail.logoBorderWidth;
                        // read leagueMatchDetail.logoBorderRadius
                        leagueMatchDetailLogoBorderRadius = leagueMatchDetail.logoBorderRadius;
                    }
                    updateRegistration(4, leagueMatchDetailLogoBorderWidth);
                    updateRegistration(6, leagueMatchDetailLogoBorderRadius);


                    if (leagueMatchDetailLogoBorderWidth != null) {
                        // read leagueMatchDetail.logoBorderWidth.get()
                        leagueMatchDetailLogoBorderWidthGet = leagueMatchDetailLogoBorderWidth.get();
                    }
                    if (leagueMatchDetailLogoBorderRadius != null) {
                        // read leagueMatchDetail.logoBorderRadius.get()
                        leagueMatchDetailLogoBorderRadiusGet = leagueMatchDetailLogoBorderRadius.get();
                    }
            }
            // Mask 0x320 covers the left team name.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (leagueMatchDetail != null) {
                        // read leagueMatchDetail.leftTeamName
                        leagueMatchDetailLeftTeamName = leagueMatchDetail.leftTeamName;
                    }
                    updateRegistration(5, leagueMatchDetailLeftTeamName);


                    if (leagueMatchDetailLeftTeamName != null) {
                        // read leagueMatchDetail.leftTeamName.get()
                        leagueMatchDetailLeftTeamNameGet = leagueMatchDetailLeftTeamName.get();
                    }
            }
            // Mask 0x3d0 belongs to the right logo image. It omits 0x2, so a left logo change
            // never reloads the right image.
            if ((dirtyFlags & 0x3d0L) != 0) {

                    if (leagueMatchDetail != null) {
                        // read leagueMatchDetail.rightTeamLogo
                        leagueMatchDetailRightTeamLogo = leagueMatchDetail.rightTeamLogo;
                    }
                    updateRegistration(7, leagueMatchDetailRightTeamLogo);


                    if (leagueMatchDetailRightTeamLogo != null) {
                        // read leagueMatchDetail.rightTeamLogo.get()
                        leagueMatchDetailRightTeamLogoGet = leagueMatchDetailRightTeamLogo.get();
                    }


                    // read TextUtils.isEmpty(leagueMatchDetail.rightTeamLogo.get())
                    leagueMatchDetailRightTeamIsEmpty = android.text.TextUtils.isEmpty(leagueMatchDetailRightTeamLogoGet);
                    // Same empty check as for the left logo: an empty right logo URL yields a null
                    // border drawable.
                    if ((dirtyFlags & 0x3d0L) != 0) {
                        if(leagueMatchDetailRightTeamIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read TextUtils.isEmpty(leagueMatchDetail.rightTeamLogo.get()) ? null : @drawable/player_max_border
                    androidCompatResLeagueMatchDetailRightTeamIsEmptyQgcRightTeamFaceAndroidDrawablePlayerMax = ((leagueMatchDetailRightTeamIsEmpty) ? (null) : (getDrawableFromResource(qgcRightTeamFace, R.drawable.player_max_border)));
            }
        }
        // Each write reuses the mask of the block that read its values, so a view is touched only
        // when something it depends on changed, and never with a value its block skipped.
        if ((dirtyFlags & 0x300L) != 0) {

            this.qgcDetailHeaderBack.setOnClickListener(leagueMatchDetailOnClickBackViewListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qgcDetailName, leagueMatchDetailTitleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qgcDetailTime, leagueMatchDetailStartTimeGet);
        }
        // The logo URL, the optional border drawable and both border sizes go together to the
        // hexagon image loader. The sizes are null when their fields are null.
        if ((dirtyFlags & 0x352L) != 0) {

            com.tencent.jaltalor.helper.util.DataBindingHelperKt.loadImageWithHexagon(this.qgcLeftTeamFace, leagueMatchDetailLeftTeamLogoGet, androidCompatResLeagueMatchDetailLeftTeamIsEmptyQgcLeftTeamFaceAndroidDrawablePlayerMax, leagueMatchDetailLogoBorderWidthGet, leagueMatchDetailLogoBorderRadiusGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qgcLeftTeamName, leagueMatchDetailLeftTeamNameGet);
        }
        if ((dirtyFlags & 0x3d0L) != 0) {

            com.tencent.jaltalor.helper.util.DataBindingHelperKt.loadImageWithHexagon(this.qgcRightTeamFace, leagueMatchDetailRightTeamLogoGet, androidCompatResLeagueMatchDetailRightTeamIsEmptyQgcRightTeamFaceAndroidDrawablePlayerMax, leagueMatchDetailLogoBorderWidthGet, leagueMatchDetailLogoBorderRadiusGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qgcRightTeamName, leagueMatchDetailRightTeamNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leagueMatchDetail.startTime
        flag 1 (0x2L): leagueMatchDetail.leftTeamLogo
        flag 2 (0x4L): leagueMatchDetail.title
        flag 3 (0x8L): leagueMatchDetail.rightTeamName
        flag 4 (0x10L): leagueMatchDetail.logoBorderWidth
        flag 5 (0x20L): leagueMatchDetail.leftTeamName
        flag 6 (0x40L): leagueMatchDetail.logoBorderRadius
        flag 7 (0x80L): leagueMatchDetail.rightTeamLogo
        flag 8 (0x100L): leagueMatchDetail
        flag 9 (0x200L): all (invalidateAll)
        flag 10 (0x400L): leagueMatchDetail.leftTeamLogo.get() not empty
        flag 11 (0x800L): leagueMatchDetail.leftTeamLogo.get() empty
        flag 12 (0x1000L): leagueMatchDetail.rightTeamLogo.get() not empty
        flag 13 (0x2000L): leagueMatchDetail.rightTeamLogo.get() empty
    flag mapping end
    */
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives the click, replaced on each pass through setValue.
         */
        private com.tencent.jaltalor.presentation.viewmodels.league.LeagueHeaderViewModel value;
        /**
         * Returns this listener only for a non-null model, so a null model yields a null listener
         * and the back view loses its click handler.
         */
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.league.LeagueHeaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and its view to the model's onClickBackView.
         */
        @Override
        public void onClick(android.view.View view) { 
            this.value.onClickBackView(view); 
        }
    }
}
