/*
 * Keeps the follow/guard views in step with a FollowGuardViewModel. Each of the model's six
 * observable fields has a local field id (0 to 5) and a dirty bit (0x1 to 0x20); the model itself
 * uses bit 0x40 and a full invalidate uses 0x80. setViewModel and the field change callbacks only
 * set bits and request a rebind. executeBindings later takes the bits under the lock, then
 * re-reads and re-registers each field whose own bit or 0xc0 is set. Only after that does it apply
 * the values to the views, so every view update in a pass works from the same set of reads.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class FollowGuardViewLayoutBindingImpl extends FollowGuardViewLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at all ones, so every bit test passes until the first executeBindings clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    /**
     * These six views are written only by this class and are not exposed through the parent type.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final BaseTextView tipsTextView;
    @NonNull
    private final JaltaLorDraweeView levelIconView;
    @NonNull
    private final JaltaLorDraweeView headerView;
    @NonNull
    private final JaltaLorDraweeView guardIconView;
    @NonNull
    private final JaltaLorDraweeView vipIconView;

    public FollowGuardViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: the root at 0 and six tagged views. sViewsWithIds is null because
        // every captured view is found by its binding tag rather than by a plain id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FollowGuardViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 6 is the number of observable fields this binding can watch, one for each local field id
        // handled in onFieldChange.
        super(bindingComponent, root, 6
            , (com.tencent.jaltalor.presentation.widget.video.controller.AttentionHighlightView) bindings[1]
            );
        // Removes each view's binding tag once mapBindings has placed the view in its slot.
        this.followAndGuardHighlight.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsTextView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.tipsTextView.setTag(null);
        this.levelIconView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3];
        this.levelIconView.setTag(null);
        this.headerView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4];
        this.headerView.setTag(null);
        this.guardIconView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[5];
        this.guardIconView.setTag(null);
        this.vipIconView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6];
        this.vipIconView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough, because every mask in executeBindings includes it, so
                // all views are refreshed.
                mDirtyFlags = 0x80L;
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
        // 9 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and makes the method return false.
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.widget.video.controller.FollowGuardView.FollowGuardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.widget.video.controller.FollowGuardView.FollowGuardViewModel ViewModel) {
        // The model is assigned before the dirty bit is set, so the pending pass reads the new
        // model. Listeners on the old model's fields stay in place until the next executeBindings,
        // where updateRegistration replaces them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own property 9 before asking for the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings gave to updateRegistration for
        // that observable, so these cases must stay in step with it: 0 is the click listener, 1
        // the background, 2 the tips icon, 3 the party level, 4 the header URL and 5 the tips
        // text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelBackgroundDrawableRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTipsTextIconRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPartyLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTipsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnClickListener, int fieldId) {
        // ObservableField reports its own set as field id 0. Any other id leaves the flags alone
        // and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundDrawableRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackgroundDrawableRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipsTextIconRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTipsTextIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartyLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPartyLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipsText(androidx.databinding.ObservableField<java.lang.String> ViewModelTipsText, int fieldId) {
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
        // Takes and clears the flags in one locked step. A change that arrives afterwards sets
        // fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickListenerGet = null;
        int viewModelPartyLevelGt2Visibility = 0;
        java.lang.Integer viewModelBackgroundDrawableResGet = null;
        java.lang.String viewModelHeaderUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTipsTextIconRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTipsText = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPartyLevel = null;
        com.tencent.jaltalor.presentation.widget.video.controller.FollowGuardView.FollowGuardViewModel viewModel = mViewModel;
        java.lang.String viewModelTipsTextGet = null;
        int viewModelPartyLevelGt0Visibility = 0;
        java.lang.Integer viewModelTipsTextIconResGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackgroundDrawableRes = null;
        java.lang.Integer viewModelPartyLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderUrl = null;
        int viewModelPartyLevelInt = 0;
        boolean viewModelPartyLevelInt_gt_2 = false;
        boolean viewModelPartyLevelInt_gt_0 = false;

        // 0xff covers all eight bits, so a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one field bit plus 0xc0. A new model or a full invalidate therefore
            // reloads every field, while a single field change, for example 0x1 alone, reloads
            // only that field.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickListener
                    viewModelOnClickListener = viewModel.getOnClickListener();
                }
                // This runs even when the model is null, in which case registering null drops the
                // listener from the previous model's field.
                updateRegistration(0, viewModelOnClickListener);


                // A null model or field leaves the value null, and that null is passed on to the
                // view as is.
                if (viewModelOnClickListener != null) {
                    // read viewModel.onClickListener.get()
                    viewModelOnClickListenerGet = viewModelOnClickListener.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backgroundDrawableRes
                    viewModelBackgroundDrawableRes = viewModel.getBackgroundDrawableRes();
                }
                updateRegistration(1, viewModelBackgroundDrawableRes);


                if (viewModelBackgroundDrawableRes != null) {
                    // read viewModel.backgroundDrawableRes.get()
                    viewModelBackgroundDrawableResGet = viewModelBackgroundDrawableRes.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipsTextIconRes
                    viewModelTipsTextIconRes = viewModel.getTipsTextIconRes();
                }
                updateRegistration(2, viewModelTipsTextIconRes);


                if (viewModelTipsTextIconRes != null) {
                    // read viewModel.tipsTextIconRes.get()
                    viewModelTipsTextIconResGet = viewModelTipsTextIconRes.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.partyLevel
                    viewModelPartyLevel = viewModel.getPartyLevel();
                }
                updateRegistration(3, viewModelPartyLevel);


                if (viewModelPartyLevel != null) {
                    // read viewModel.partyLevel.get()
                    viewModelPartyLevelGet = viewModelPartyLevel.get();
                }


                // read safeUnbox(viewModel.partyLevel.get())
                viewModelPartyLevelInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPartyLevelGet);
                // read safeUnbox(viewModel.partyLevel.get()) > 2
                viewModelPartyLevelInt_gt_2 = (viewModelPartyLevelInt) > (2);
                // read safeUnbox(viewModel.partyLevel.get()) > 0
                viewModelPartyLevelInt_gt_0 = (viewModelPartyLevelInt) > (0);

                if ((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelPartyLevelInt_gt_2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                if ((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelPartyLevelInt_gt_0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read safeUnbox(viewModel.partyLevel.get()) > 2 ? 0 : 8
                    viewModelPartyLevelGt2Visibility = ((viewModelPartyLevelInt_gt_2) ? (0) : (8));
                    // read safeUnbox(viewModel.partyLevel.get()) > 0 ? 0 : 8
                    viewModelPartyLevelGt0Visibility = ((viewModelPartyLevelInt_gt_0) ? (0) : (8));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerUrl
                    viewModelHeaderUrl = viewModel.getHeaderUrl();
                }
                updateRegistration(4, viewModelHeaderUrl);


                if (viewModelHeaderUrl != null) {
                    // read viewModel.headerUrl.get()
                    viewModelHeaderUrlGet = viewModelHeaderUrl.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tipsText
                    viewModelTipsText = viewModel.getTipsText();
                }
                updateRegistration(5, viewModelTipsText);


                if (viewModelTipsText != null) {
                    // read viewModel.tipsText.get()
                    viewModelTipsTextGet = viewModelTipsText.get();
                }
            }
        }
        // This is the second phase: each view is updated only when its field, the model or a full
        // invalidate is dirty, using the values read above.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.followAndGuardHighlight.setOnClickListener(viewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives the boxed Integer as read, which is null when the model or the field is
            // absent.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setBackgroundResource(this.followAndGuardHighlight, viewModelBackgroundDrawableResGet);
        }
        // The text depends on bit 0x20 and the icon on bit 0x4, so the tips text and its icon
        // refresh independently.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTextView, viewModelTipsTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setDrawableLeft(this.tipsTextView, viewModelTipsTextIconResGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The level and vip icons share the >2 visibility, while the guard icon uses the >0
            // visibility.
            this.levelIconView.setVisibility(viewModelPartyLevelGt2Visibility);
            this.guardIconView.setVisibility(viewModelPartyLevelGt0Visibility);
            this.vipIconView.setVisibility(viewModelPartyLevelGt2Visibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The header image is refreshed only on bits 0x10, 0x40 or 0x80; a null URL is passed
            // through to the helper.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.headerView, viewModelHeaderUrlGet, (java.lang.Boolean) null);
        }
    }
    static {
        // There are no included layouts and no id-only views, since every captured view is found
        // by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
