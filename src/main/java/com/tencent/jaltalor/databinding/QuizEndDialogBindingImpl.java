/*
 * Binds a QuizEndDialogViewModel to the quiz end dialog: the four text views take their strings
 * from the model's ObservableFields, the text container's visibility follows showText, and the two
 * buttons forward clicks to the model. setViewModel, invalidateAll and onFieldChange only OR a bit
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes just the views whose mask matches. Bits 0–5 track the six observed
 * fields, bit 6 a new model and bit 7 a full refresh, so bits 6 and 7 reach every view.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.quiz.QuizEndDialogViewModel;

public class QuizEndDialogBindingImpl extends QuizEndDialogBinding  {

    /**
     * No included layouts need mapping for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are located by resource id and mapped to array slots 7 and 8; they get
        // handles but no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_image, 7);
        sViewsWithIds.put(R.id.pre_content_decorator, 8);
    }
    // listeners
    private OnClickListenerImpl mViewModelOnTopBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnBottomBtnClickAndroidViewViewOnClickListener;

    public QuizEndDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into a 9-slot array: slots 0–6 hold the bound views and
        // slots 7–8 the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QuizEndDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields, one for each onFieldChange case; each array index
        // must match the slot mapBindings filled, for example slot 6 is the bottom button and slot
        // 5 the top one.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            );
        // Clears the layout tags that marked these seven views for mapping; the two id-mapped
        // views were not located by tag.
        this.background.setTag(null);
        this.bottomBtn.setTag(null);
        this.content.setTag(null);
        this.postContent.setTag(null);
        this.preContent.setTag(null);
        this.textContainer.setTag(null);
        this.topBtn.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, and schedules the first executeBindings, which
        // fills every view from the model, or from null values if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 7 alone matches every mask in
                // executeBindings, so any pending partial bits are covered anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so callers can tell this layout has no such variable.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.quiz.QuizEndDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuizEndDialogViewModel ViewModel) {
        // Bit 6 makes the next pass re-read every field, re-register all six observers and
        // reassign both click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // 9 is the viewModel property id, the same one setVariable checks.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case n must
        // handle the field registered as n; the casts rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomBtnStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopBtnStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPreContentStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPostContentStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelContentStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomBtnStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBottomBtnStr, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when set() replaces its whole value; any
        // other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopBtnStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTopBtnStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreContentStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPreContentStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostContentStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPostContentStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentStr(androidx.databinding.ObservableField<java.lang.String> ViewModelContentStr, int fieldId) {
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
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a change that arrives while
        // views are being updated sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBottomBtnStrGet = null;
        java.lang.String viewModelPostContentStrGet = null;
        int viewModelShowTextViewGONEViewVISIBLE = 0;
        // Read once into a local, so the whole pass works against one model.
        com.tencent.jaltalor.presentation.viewmodels.quiz.QuizEndDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelPreContentStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBottomBtnStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopBtnStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPreContentStr = null;
        java.lang.String viewModelTopBtnStrGet = null;
        boolean viewModelShowTextGet = false;
        OnClickListenerImpl1 viewModelOnBottomBtnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPostContentStr = null;
        OnClickListenerImpl viewModelOnTopBtnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentStr = null;
        java.lang.String viewModelContentStrGet = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // The listeners depend only on the model object, so only bits 6 and 7 (0xc0) rebuild
            // them; with a null model both stay null, and the later setOnClickListener calls
            // remove any earlier listener.
            if ((dirtyFlags & 0xc0L) != 0) {
                    // read viewModel != null
                    if (viewModel != null) {


                        // read viewModel::onTopBtnClick
                        viewModelOnTopBtnClickListener = (((mViewModelOnTopBtnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnTopBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnTopBtnClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onBottomBtnClick
                        viewModelOnBottomBtnClickListener = (((mViewModelOnBottomBtnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBottomBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnBottomBtnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Mask 0xc1 is bit 0 plus bits 6 and 7, so the bottom-button text refreshes when its
            // own field changes, when a new model arrives, or on a full refresh; each block below
            // follows this pattern with its own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomBtnStr
                        viewModelBottomBtnStr = viewModel.bottomBtnStr;
                    }
                    // Runs even when the model is null: registering null drops the observer on the
                    // earlier model's field, so a replaced model no longer triggers rebinds
                    // through slot 0.
                    updateRegistration(0, viewModelBottomBtnStr);


                    if (viewModelBottomBtnStr != null) {
                        // read viewModel.bottomBtnStr.get()
                        viewModelBottomBtnStrGet = viewModelBottomBtnStr.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topBtnStr
                        viewModelTopBtnStr = viewModel.topBtnStr;
                    }
                    updateRegistration(1, viewModelTopBtnStr);


                    if (viewModelTopBtnStr != null) {
                        // read viewModel.topBtnStr.get()
                        viewModelTopBtnStrGet = viewModelTopBtnStr.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preContentStr
                        viewModelPreContentStr = viewModel.preContentStr;
                    }
                    updateRegistration(2, viewModelPreContentStr);


                    if (viewModelPreContentStr != null) {
                        // read viewModel.preContentStr.get()
                        viewModelPreContentStrGet = viewModelPreContentStr.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postContentStr
                        viewModelPostContentStr = viewModel.postContentStr;
                    }
                    updateRegistration(3, viewModelPostContentStr);


                    if (viewModelPostContentStr != null) {
                        // read viewModel.postContentStr.get()
                        viewModelPostContentStrGet = viewModelPostContentStr.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showText
                        viewModelShowText = viewModel.showText;
                    }
                    updateRegistration(4, viewModelShowText);


                    // read viewModel.showText.get()
                    viewModelShowTextGet = ViewDataBinding.safeUnbox(viewModelShowText != null ? viewModelShowText.get() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelShowTextGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.showText.get() ? View.VISIBLE : View.GONE
                    viewModelShowTextViewGONEViewVISIBLE = ((viewModelShowTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentStr
                        viewModelContentStr = viewModel.contentStr;
                    }
                    updateRegistration(5, viewModelContentStr);


                    if (viewModelContentStr != null) {
                        // read viewModel.contentStr.get()
                        viewModelContentStrGet = viewModelContentStr.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomBtn, viewModelBottomBtnStrGet);
        }
        // Both listeners are reassigned together because they share the same trigger bits.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.bottomBtn.setOnClickListener(viewModelOnBottomBtnClickListener);
            this.topBtn.setOnClickListener(viewModelOnTopBtnClickListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentStrGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postContent, viewModelPostContentStrGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preContent, viewModelPreContentStrGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // GONE rather than INVISIBLE, so the hidden container takes no layout space.
            this.textContainer.setVisibility(viewModelShowTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topBtn, viewModelTopBtnStrGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tencent.jaltalor.presentation.viewmodels.quiz.QuizEndDialogViewModel value;
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.quiz.QuizEndDialogViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener, so onClick is
            // only reachable while value is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls whichever model was set last; the instance is shared across binds, so a new
            // model redirects this same listener.
            this.value.onTopBtnClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tencent.jaltalor.presentation.viewmodels.quiz.QuizEndDialogViewModel value;
        public OnClickListenerImpl1 setValue(com.tencent.jaltalor.presentation.viewmodels.quiz.QuizEndDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Same pattern as the top button, routed to the model's bottom-button handler.
            this.value.onBottomBtnClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomBtnStr
        flag 1 (0x2L): viewModel.topBtnStr
        flag 2 (0x4L): viewModel.preContentStr
        flag 3 (0x8L): viewModel.postContentStr
        flag 4 (0x10L): viewModel.showText
        flag 5 (0x20L): viewModel.contentStr
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showText.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showText.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
