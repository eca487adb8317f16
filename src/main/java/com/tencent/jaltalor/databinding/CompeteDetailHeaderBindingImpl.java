/*
 * Binds the compete detail header layout to a CompeteDetailViewModel and a
 * CompeteDetailHeaderView. It pushes the model's observable cover, logo, title, join info, current
 * schedule tips, schedule list and detail into the header's views, and wires two click listeners
 * that call into the header view. Setters and observable callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes just the views whose bits are set. The model and header view are also handed to the
 * included award layout binding, whose invalidation and pending state are folded into this
 * binding's.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class CompeteDetailHeaderBindingImpl extends CompeteDetailHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count also passed to mapBindings; the compete_award_layout included
        // under the root view (slot 0) lands in slot 11, which the constructor casts to
        // CompeteAwardLayoutBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"compete_award_layout"},
            new int[] {11},
            new int[] {R.layout.compete_award_layout});
        // Views that only carry an id are located by id into slots 12 to 19; slots 0 to 10 are the
        // views found by binding tags, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compete_pull_zoom, 12);
        sViewsWithIds.put(R.id.compete_schedule_layout, 13);
        sViewsWithIds.put(R.id.compete_schedule_header, 14);
        sViewsWithIds.put(R.id.compete_join_layout, 15);
        sViewsWithIds.put(R.id.compete_schedule_join_tips, 16);
        sViewsWithIds.put(R.id.compete_schedule_rank_separator, 17);
        sViewsWithIds.put(R.id.compete_rank_title, 18);
        sViewsWithIds.put(R.id.compete_rand_more, 19);
    }
    /**
     * Root RelativeLayout from slot 0, held so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * LinearLayout from slot 7; executeBindings installs the join-tips click listener on it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Listener objects are created the first time executeBindings needs them and then reused by
     * pointing them at the current header view through setValue, so later rebinds allocate
     * nothing.
     */
    private CompeteDetailHeaderBindingImpl.OnClickListenerImpl mCompeteHeaderViewOnClickRankMoreViewAndroidViewViewOnClickListener;
    private CompeteDetailHeaderBindingImpl.OnClickListenerImpl1 mCompeteHeaderViewOnClickJoinTipsViewAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 20-slot array with views found by tag, by id through
     * sViewsWithIds, and the included binding described by sIncludes; that array feeds the private
     * constructor.
     */
    public CompeteDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CompeteDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching localFieldId 0 to 7 in onFieldChange
        // and the updateRegistration calls in executeBindings; each cast relies on the slot
        // numbers fixed by the static tables.
        super(bindingComponent, root, 8
            , (com.tencent.jaltalor.databinding.CompeteAwardLayoutBinding) bindings[11]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        // Clears the layout tags that located these views during mapBindings; the root instead has
        // this binding recorded on it by setRootTag.
        this.competeCover.setTag(null);
        this.competeJoinInfo.setTag(null);
        this.competeLogo.setTag(null);
        this.competeRankLayout.setTag(null);
        this.competeRankList.setTag(null);
        this.competeSchedule.setTag(null);
        this.competeScheduleJoin.setTag(null);
        this.competeScheduleTips.setTag(null);
        this.competeTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views show model data only after executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x400 is the full-rebind bit and every mask in executeBindings includes it, so assigning
        // it rather than OR-ing still refreshes every view and re-registers every observable.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included award binding is invalidated as well, so the full rebind reaches it through
        // executeBindingsOn at the end of executeBindings.
        competeAwardList.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or the included award binding still
     * has unexecuted bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (competeAwardList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 135 routes to the header view and 143 to the view model; any other id
        // changes nothing and returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (135 == variableId) {
            setCompeteHeaderView((com.tencent.jaltalor.presentation.widget.compete.CompeteDetailHeaderView) variable);
        }
        else if (143 == variableId) {
            setCompeteDetailModel((com.tencent.jaltalor.presentation.viewmodels.compete.CompeteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the header view and marks bit 0x100, which selects only the listener and award-layout
     * header updates in executeBindings; views change later, not during this call.
     */
    @Override
    public void setCompeteHeaderView(@Nullable com.tencent.jaltalor.presentation.widget.compete.CompeteDetailHeaderView CompeteHeaderView) {
        this.mCompeteHeaderView = CompeteHeaderView;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    /**
     * Marks bit 0x200, which every model-driven mask includes, so replacing the model rereads all
     * of its observables and moves every registration onto the new model's fields.
     */
    @Override
    public void setCompeteDetailModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.compete.CompeteDetailViewModel CompeteDetailModel) {
        this.mCompeteDetailModel = CompeteDetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    /**
     * The same lifecycle owner is passed down so the included award binding observes under the
     * same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        competeAwardList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration in executeBindings. Returning true means a dirty bit was set and a rebind
     * will follow, while an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompeteDetailModelCompeteDetail((androidx.databinding.ObservableField<com.tencent.jaltalor.data.model.compete.CompeteDetail>) object, fieldId);
            case 1 :
                return onChangeCompeteDetailModelLeagueCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCompeteDetailModelLeagueCurrentSchedule((androidx.databinding.ObservableField<com.tencent.jaltalor.data.model.compete.CompeteSchedule>) object, fieldId);
            case 3 :
                return onChangeCompeteDetailModelCompeteSchedules((androidx.databinding.ObservableArrayList<com.tencent.jaltalor.data.model.compete.CompeteSchedule>) object, fieldId);
            case 4 :
                return onChangeCompeteDetailModelLeagueLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCompeteAwardList((com.tencent.jaltalor.databinding.CompeteAwardLayoutBinding) object, fieldId);
            case 6 :
                return onChangeCompeteDetailModelLeagueJoinInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCompeteDetailModelLeagueTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its slot's bit only when fieldId is 0, the id for a change of the
     * whole value; any other property id is ignored and returns false. Slot n maps to bit 1 << n,
     * so slot 6 sets 0x40.
     */
    private boolean onChangeCompeteDetailModelCompeteDetail(androidx.databinding.ObservableField<com.tencent.jaltalor.data.model.compete.CompeteDetail> CompeteDetailModelCompeteDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompeteDetailModelLeagueCover(androidx.databinding.ObservableField<java.lang.String> CompeteDetailModelLeagueCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompeteDetailModelLeagueCurrentSchedule(androidx.databinding.ObservableField<com.tencent.jaltalor.data.model.compete.CompeteSchedule> CompeteDetailModelLeagueCurrentSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompeteDetailModelCompeteSchedules(androidx.databinding.ObservableArrayList<com.tencent.jaltalor.data.model.compete.CompeteSchedule> CompeteDetailModelCompeteSchedules, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompeteDetailModelLeagueLogo(androidx.databinding.ObservableField<java.lang.String> CompeteDetailModelLeagueLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the included award binding; no mask in executeBindings tests its bit 0x20 alone,
     * and the included binding is executed at the end of every executeBindings call in any case.
     */
    private boolean onChangeCompeteAwardList(com.tencent.jaltalor.databinding.CompeteAwardLayoutBinding CompeteAwardList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompeteDetailModelLeagueJoinInfo(androidx.databinding.ObservableField<java.lang.String> CompeteDetailModelLeagueJoinInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompeteDetailModelLeagueTitle(androidx.databinding.ObservableField<java.lang.String> CompeteDetailModelLeagueTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are copied and reset to 0 inside the lock, so a change arriving while views
     * are being set marks fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start null, so a null model, a null observable or a null value inside it
        // leaves the matching view bound with null.
        java.lang.String competeDetailModelLeagueCurrentScheduleTips = null;
        // The header view and model are read once into locals, so this pass works with a single
        // consistent pair even if a setter runs meanwhile.
        com.tencent.jaltalor.presentation.widget.compete.CompeteDetailHeaderView competeHeaderView = mCompeteHeaderView;
        androidx.databinding.ObservableField<java.lang.String> competeDetailModelLeagueCover = null;
        java.lang.String competeDetailModelLeagueCoverGet = null;
        androidx.databinding.ObservableField<com.tencent.jaltalor.data.model.compete.CompeteSchedule> competeDetailModelLeagueCurrentSchedule = null;
        com.tencent.jaltalor.data.model.compete.CompeteSchedule competeDetailModelLeagueCurrentScheduleGet = null;
        com.tencent.jaltalor.presentation.viewmodels.compete.CompeteDetailViewModel competeDetailModel = mCompeteDetailModel;
        androidx.databinding.ObservableArrayList<com.tencent.jaltalor.data.model.compete.CompeteSchedule> competeDetailModelCompeteSchedules = null;
        androidx.databinding.ObservableField<java.lang.String> competeDetailModelLeagueLogo = null;
        java.lang.String competeDetailModelLeagueLogoGet = null;
        androidx.databinding.ObservableField<com.tencent.jaltalor.data.model.compete.CompeteDetail> competeDetailModelCompeteDetail = null;
        com.tencent.jaltalor.data.model.compete.CompeteDetail competeDetailModelCompeteDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> competeDetailModelLeagueJoinInfo = null;
        java.lang.String competeDetailModelLeagueJoinInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> competeDetailModelLeagueTitle = null;
        java.lang.String competeDetailModelLeagueTitleGet = null;
        CompeteDetailHeaderBindingImpl.OnClickListenerImpl competeHeaderViewOnClickRankMoreViewListener = null;
        CompeteDetailHeaderBindingImpl.OnClickListenerImpl1 competeHeaderViewOnClickJoinTipsViewListener = null;

        // 0x500 means the header view changed (0x100) or a full rebind (0x400); with a null header
        // view both listeners stay null, which later removes the click listeners.
        if ((dirtyFlags & 0x500L) != 0) {

                if (competeHeaderView != null) {
                    // read competeHeaderView::onClickRankMoreView
                    competeHeaderViewOnClickRankMoreViewListener = (((mCompeteHeaderViewOnClickRankMoreViewAndroidViewViewOnClickListener == null) ? (mCompeteHeaderViewOnClickRankMoreViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCompeteHeaderViewOnClickRankMoreViewAndroidViewViewOnClickListener).setValue(competeHeaderView));
                    // read competeHeaderView::onClickJoinTipsView
                    competeHeaderViewOnClickJoinTipsViewListener = (((mCompeteHeaderViewOnClickJoinTipsViewAndroidViewViewOnClickListener == null) ? (mCompeteHeaderViewOnClickJoinTipsViewAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCompeteHeaderViewOnClickJoinTipsViewAndroidViewViewOnClickListener).setValue(competeHeaderView));
                }
        }
        // 0x6df covers a full rebind, a new model and the model observable bits 0, 1, 2, 3, 4, 6
        // and 7; it leaves out 0x20 and 0x100, which need no model reads.
        if ((dirtyFlags & 0x6dfL) != 0) {

                // Each inner mask pairs 0x600 (model replaced or full rebind) with one observable
                // bit. If only leagueTitle fires, dirtyFlags is 0x80, which passes 0x6df and then
                // only 0x680, so only the title is reread and set.
                if ((dirtyFlags & 0x601L) != 0) {

                        // read competeDetailModel.competeDetail
                        competeDetailModelCompeteDetail = competeDetailModel != null ? competeDetailModel.competeDetail : null;

                    // updateRegistration moves the slot 0 listener onto the current observable and
                    // drops any listener left on one from a previous model; passing null just
                    // unregisters the slot.
                    updateRegistration(0, competeDetailModelCompeteDetail);


                    if (competeDetailModelCompeteDetail != null) {
                        // read competeDetailModel.competeDetail.get()
                        competeDetailModelCompeteDetailGet = competeDetailModelCompeteDetail.get();
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        // read competeDetailModel.leagueCover
                        competeDetailModelLeagueCover = competeDetailModel != null ? competeDetailModel.leagueCover : null;

                    updateRegistration(1, competeDetailModelLeagueCover);


                    if (competeDetailModelLeagueCover != null) {
                        // read competeDetailModel.leagueCover.get()
                        competeDetailModelLeagueCoverGet = competeDetailModelLeagueCover.get();
                    }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        // read competeDetailModel.leagueCurrentSchedule
                        competeDetailModelLeagueCurrentSchedule = competeDetailModel != null ? competeDetailModel.leagueCurrentSchedule : null;

                    updateRegistration(2, competeDetailModelLeagueCurrentSchedule);


                    if (competeDetailModelLeagueCurrentSchedule != null) {
                        // read competeDetailModel.leagueCurrentSchedule.get()
                        competeDetailModelLeagueCurrentScheduleGet = competeDetailModelLeagueCurrentSchedule.get();
                    }


                    // tips stays null when the model, its observable or the current schedule is
                    // null, and the tips text view then receives null.
                    if (competeDetailModelLeagueCurrentScheduleGet != null) {
                        // read competeDetailModel.leagueCurrentSchedule.get().tips
                        competeDetailModelLeagueCurrentScheduleTips = competeDetailModelLeagueCurrentScheduleGet.tips;
                    }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        // read competeDetailModel.competeSchedules
                        competeDetailModelCompeteSchedules = competeDetailModel != null ? competeDetailModel.competeSchedules : null;

                    // Only the list object is registered and later passed on; its items are not
                    // read here.
                    updateRegistration(3, competeDetailModelCompeteSchedules);
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        // read competeDetailModel.leagueLogo
                        competeDetailModelLeagueLogo = competeDetailModel != null ? competeDetailModel.leagueLogo : null;

                    updateRegistration(4, competeDetailModelLeagueLogo);


                    if (competeDetailModelLeagueLogo != null) {
                        // read competeDetailModel.leagueLogo.get()
                        competeDetailModelLeagueLogoGet = competeDetailModelLeagueLogo.get();
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        // read competeDetailModel.leagueJoinInfo
                        competeDetailModelLeagueJoinInfo = competeDetailModel != null ? competeDetailModel.leagueJoinInfo : null;

                    updateRegistration(6, competeDetailModelLeagueJoinInfo);


                    if (competeDetailModelLeagueJoinInfo != null) {
                        // read competeDetailModel.leagueJoinInfo.get()
                        competeDetailModelLeagueJoinInfoGet = competeDetailModelLeagueJoinInfo.get();
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        // read competeDetailModel.leagueTitle
                        competeDetailModelLeagueTitle = competeDetailModel != null ? competeDetailModel.leagueTitle : null;

                    updateRegistration(7, competeDetailModelLeagueTitle);


                    if (competeDetailModelLeagueTitle != null) {
                        // read competeDetailModel.leagueTitle.get()
                        competeDetailModelLeagueTitleGet = competeDetailModelLeagueTitle.get();
                    }
                }
        }
        // The award layout receives the model only when the model itself is replaced or on a full
        // rebind, not on changes of single observables.
        if ((dirtyFlags & 0x600L) != 0) {

            this.competeAwardList.setCompeteDetailModel(competeDetailModel);
        }
        // Installs the two click listeners, rank-more on the rank layout and join-tips on
        // mboundView7, or removes them when the header view is null.
        if ((dirtyFlags & 0x500L) != 0) {

            this.competeAwardList.setCompeteHeaderView(competeHeaderView);
            this.competeRankLayout.setOnClickListener(competeHeaderViewOnClickRankMoreViewListener);
            this.mboundView7.setOnClickListener(competeHeaderViewOnClickJoinTipsViewListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Cover and logo images are set through setImgUrlStr with the current string, which
            // may be null, and a null third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.competeCover, competeDetailModelLeagueCoverGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competeJoinInfo, competeDetailModelLeagueJoinInfoGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.competeLogo, competeDetailModelLeagueLogoGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Both adapters receive the CompeteDetail value, null if the model or its observable
            // is absent, and run again whenever bit 0x1 or 0x600 is set.
            com.tencent.jaltalor.presentation.viewmodels.compete.CompeteDetailViewModel.competeRanks(this.competeRankList, competeDetailModelCompeteDetailGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.CompeteDetailViewModel.competeScheduleJoin(this.competeScheduleJoin, competeDetailModelCompeteDetailGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The ObservableArrayList instance itself is passed, so the adapter reads whatever the
            // list holds when it runs.
            com.tencent.jaltalor.presentation.viewmodels.compete.CompeteDetailViewModel.competeSchedule(this.competeSchedule, competeDetailModelCompeteSchedules);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competeScheduleTips, competeDetailModelLeagueCurrentScheduleTips);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competeTitle, competeDetailModelLeagueTitleGet);
        }
        // Runs the included award binding's pending work as part of this pass, after its variables
        // were updated above.
        executeBindingsOn(competeAwardList);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Header view that clicks are forwarded to; replaced through setValue on each rebind of
         * the header view.
         */
        private com.tencent.jaltalor.presentation.widget.compete.CompeteDetailHeaderView value;
        /**
         * Returns this listener for a non-null header view and null otherwise, so the bound view
         * gets no listener rather than one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.widget.compete.CompeteDetailHeaderView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the header view's rank-more handler.
            this.value.onClickRankMoreView(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to onClickJoinTipsView; executeBindings
     * installs it on mboundView7.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tencent.jaltalor.presentation.widget.compete.CompeteDetailHeaderView value;
        public OnClickListenerImpl1 setValue(com.tencent.jaltalor.presentation.widget.compete.CompeteDetailHeaderView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickJoinTipsView(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): competeDetailModel.competeDetail
        flag 1 (0x2L): competeDetailModel.leagueCover
        flag 2 (0x4L): competeDetailModel.leagueCurrentSchedule
        flag 3 (0x8L): competeDetailModel.competeSchedules
        flag 4 (0x10L): competeDetailModel.leagueLogo
        flag 5 (0x20L): competeAwardList
        flag 6 (0x40L): competeDetailModel.leagueJoinInfo
        flag 7 (0x80L): competeDetailModel.leagueTitle
        flag 8 (0x100L): competeHeaderView
        flag 9 (0x200L): competeDetailModel
        flag 10 (0x400L): null
    flag mapping end*/
}
