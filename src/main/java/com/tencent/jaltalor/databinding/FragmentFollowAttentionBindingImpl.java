/*
 * Binding for the follow attention layout that maps the inflated views, observes three LiveData
 * values of FollowAttentionViewModel and pushes them into the views. setViewModel and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and recomputes only the groups they touch. curIndex drives the text colors of
 * the two indicator tabs, unReadNum drives the text and visibility of dongTaiRedDot, and isLogin
 * drives the visibility of clIndicatorRoot. Every read and write of mDirtyFlags is inside
 * synchronized(this).
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.follow.FollowAttentionViewModel;

public class FragmentFollowAttentionBindingImpl extends FragmentFollowAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5-10 of the bindings array; slots 0-4 hold the views that carry
     * binding expressions and are not looked up through this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_header, 5);
        sViewsWithIds.put(R.id.qgsv_indicator_live, 6);
        sViewsWithIds.put(R.id.space_dong_tai_red_dot, 7);
        sViewsWithIds.put(R.id.ll_root_reminder_setting, 8);
        sViewsWithIds.put(R.id.iv_reminder_setting, 9);
        sViewsWithIds.put(R.id.vp_follow_content, 10);
    }

    public FragmentFollowAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0-4 for the bound views and 5-10 for the id-mapped ones, matching the
        // indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFollowAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots observed (curIndex 0, unReadNum 1, isLogin 2); each
        // cast index must match that view's slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (com.tencent.jaltalor.presentation.widget.AppHeader) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6]
            , (android.widget.Space) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.viewpager.FixedViewPager) bindings[10]
            );
        // The views in slots 0-4 carried tags during mapping; clearing them leaves each view's tag
        // unset once it has been found.
        this.clIndicatorRoot.setTag(null);
        this.dongTaiRedDot.setTag(null);
        this.llContentRoot.setTag(null);
        this.tvIndicatorDongTai.setTag(null);
        this.tvIndicatorLive.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views reflect the empty state even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the 'all' bit, which each group mask in executeBindings includes, so the
                // next pass recomputes every value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // 9 is the same property id setViewModel notifies with; any other id is rejected by
        // returning false.
        if (9 == variableId) {
            setViewModel((FollowAttentionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowAttentionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three group masks (0x19, 0x1a, 0x1c), so a new model makes
            // executeBindings re-read and re-register all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that the view model property changed, then schedules the
        // rebind that applies it.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // cast type matches the LiveData registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUnReadNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurIndex, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; only then is curIndex bit 0x1 set and
        // true returned, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnReadNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnReadNum, int fieldId) {
        // Same rule as for curIndex, marking bit 0x2 for unReadNum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        // Same rule again, marking bit 0x4 for isLogin.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCurIndexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurIndex = null;
        java.lang.Boolean viewModelIsLoginGetValue = null;
        boolean viewModelUnReadNumJavaLangStringViewDongTaiRedDotAndroidStringEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnReadNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLogin = null;
        com.tencent.jaltalor.presentation.viewmodels.follow.FollowAttentionViewModel viewModel = mViewModel;
        java.lang.String viewModelUnReadNumGetValue = null;
        int viewModelUnReadNumJavaLangStringViewDongTaiRedDotAndroidStringEmptyViewDongTaiRedDotVISIBLEViewDongTaiRedDotGONE = 0;
        int tvIndicatorDongTaiAndroidColorBlackTvIndicatorDongTaiAndroidColorFollowAttentionIndicatorSelected = 0;
        int viewModelIsLoginViewClIndicatorRootVISIBLEViewClIndicatorRootGONE = 0;
        int tvIndicatorLiveAndroidColorFollowAttentionIndicatorSelectedTvIndicatorLiveAndroidColorBlack = 0;
        boolean viewModelCurIndexInt0 = false;
        boolean viewModelCurIndexInt1 = false;

        // 0x1f covers bits 0x1 to 0x10; if none is set there is nothing to compute.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 means all, viewModel or curIndex changed. For example, a curIndex change
                // sets only 0x1, so this block runs while the 0x1a and 0x1c blocks are skipped.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.curIndex
                            viewModelCurIndex = viewModel.getCurIndex();
                        }
                        // Registering on every pass moves the slot 0 observer to the current
                        // model's LiveData; with no model it is given null.
                        updateLiveDataRegistration(0, viewModelCurIndex);


                        if (viewModelCurIndex != null) {
                            // read viewModel.curIndex.getValue()
                            viewModelCurIndexGetValue = viewModelCurIndex.getValue();
                        }

                        // safeUnbox turns a null Integer into 0, so with no model or an unset
                        // value tvIndicatorLive is colored as selected.
                        int viewModelCurIndexGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurIndexGetValue);

                        // Example: curIndex 1 gives Int0 false and Int1 true, so
                        // tvIndicatorDongTai gets follow_attention_indicator_selected and
                        // tvIndicatorLive gets black; a value of 2 leaves both black.
                        viewModelCurIndexInt0 = (viewModelCurIndexGetValueInt0) == (0);
                        viewModelCurIndexInt1 = (viewModelCurIndexGetValueInt0) == (1);
                    // These extra bits record which branch was taken, as listed in the flag
                    // mapping; they are set only on the local copy.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelCurIndexInt0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelCurIndexInt1) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read (viewModel.curIndex.getValue()) == (0) ? @color/follow_attention_indicator_selected : @color/black
                    tvIndicatorLiveAndroidColorFollowAttentionIndicatorSelectedTvIndicatorLiveAndroidColorBlack = ((viewModelCurIndexInt0) ? (getColorFromResource(tvIndicatorLive, R.color.follow_attention_indicator_selected)) : (getColorFromResource(tvIndicatorLive, R.color.black)));
                    // read (viewModel.curIndex.getValue()) == (1) ? @color/follow_attention_indicator_selected : @color/black
                    tvIndicatorDongTaiAndroidColorBlackTvIndicatorDongTaiAndroidColorFollowAttentionIndicatorSelected = ((viewModelCurIndexInt1) ? (getColorFromResource(tvIndicatorDongTai, R.color.follow_attention_indicator_selected)) : (getColorFromResource(tvIndicatorDongTai, R.color.black)));
                }
                // 0x1a means all, viewModel or unReadNum changed; slot 1 is re-registered the same
                // way as curIndex.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.unReadNum
                            viewModelUnReadNum = viewModel.getUnReadNum();
                        }
                        updateLiveDataRegistration(1, viewModelUnReadNum);


                        if (viewModelUnReadNum != null) {
                            // read viewModel.unReadNum.getValue()
                            viewModelUnReadNumGetValue = viewModelUnReadNum.getValue();
                        }


                        // read Checker.isEmpty(viewModel.unReadNum.getValue())
                        viewModelUnReadNumJavaLangStringViewDongTaiRedDotAndroidStringEmpty = com.tencent.jaltalor.component.utils.Checker.isEmpty(viewModelUnReadNumGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelUnReadNumJavaLangStringViewDongTaiRedDotAndroidStringEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read Checker.isEmpty(viewModel.unReadNum.getValue()) ? View.GONE : View.VISIBLE
                    viewModelUnReadNumJavaLangStringViewDongTaiRedDotAndroidStringEmptyViewDongTaiRedDotVISIBLEViewDongTaiRedDotGONE = ((viewModelUnReadNumJavaLangStringViewDongTaiRedDotAndroidStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // 0x1c means all, viewModel or isLogin changed; slot 2 is re-registered in the
                // same way.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLogin
                            viewModelIsLogin = viewModel.isLogin();
                        }
                        updateLiveDataRegistration(2, viewModelIsLogin);


                        if (viewModelIsLogin != null) {
                            // read viewModel.isLogin.getValue()
                            viewModelIsLoginGetValue = viewModelIsLogin.getValue();
                        }

                        // safeUnbox maps a null Boolean to false, so without a model or value
                        // clIndicatorRoot is set GONE.
                        boolean viewModelIsLoginGetValueViewClIndicatorRootVISIBLEViewClIndicatorRootGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginGetValue);

                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsLoginGetValueViewClIndicatorRootVISIBLEViewClIndicatorRootGONE) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.isLogin.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoginViewClIndicatorRootVISIBLEViewClIndicatorRootGONE = ((viewModelIsLoginGetValueViewClIndicatorRootVISIBLEViewClIndicatorRootGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Views are written only after all values are computed, each under the same mask that
        // computed its value, so views whose inputs did not change are not rewritten.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.clIndicatorRoot.setVisibility(viewModelIsLoginViewClIndicatorRootVISIBLEViewClIndicatorRootGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The raw unread string becomes the dot's text; when Checker.isEmpty reports it empty,
            // the dot is GONE rather than VISIBLE.
            TextViewBindingAdapter.setText(this.dongTaiRedDot, viewModelUnReadNumGetValue);
            this.dongTaiRedDot.setVisibility(viewModelUnReadNumJavaLangStringViewDongTaiRedDotAndroidStringEmptyViewDongTaiRedDotVISIBLEViewDongTaiRedDotGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the color ints resolved above through getColorFromResource by calling the
            // static GuardMedalItemViewModel.setTextColor.
            com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setTextColor(this.tvIndicatorDongTai, tvIndicatorDongTaiAndroidColorBlackTvIndicatorDongTaiAndroidColorFollowAttentionIndicatorSelected);
            com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setTextColor(this.tvIndicatorLive, tvIndicatorLiveAndroidColorFollowAttentionIndicatorSelectedTvIndicatorLiveAndroidColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.curIndex
        0x2L: viewModel.unReadNum
        0x4L: viewModel.isLogin
        0x8L: viewModel
        0x10L: all
        0x20L / 0x40L: curIndex == 0 false / true
        0x80L / 0x100L: isLogin false / true
        0x200L / 0x400L: unReadNum empty false / true
        0x800L / 0x1000L: curIndex == 1 false / true
    */
}
