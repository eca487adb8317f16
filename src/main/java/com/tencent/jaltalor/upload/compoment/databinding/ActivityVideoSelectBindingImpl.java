/*
 * Keeps the activity_video_select views in step with a MediaSelectActivityViewModel.
 * bottomLayout's visibility follows mNeedShowBar, the three text views show mCount, mDuration and
 * mSize, and videoMake sends clicks to doGenerateVideo. Every change is recorded as a bit in
 * mDirtyFlags, under the object's lock, by setViewModel, invalidateAll or the observable callbacks
 * routed through onFieldChange, and each of these asks for a rebind. executeBindings then takes
 * and clears all bits in one step and refreshes only the views whose mask matches. It also
 * re-registers each observable it reads, so later changes reach onFieldChange again.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.upload.compoment.BR;
import com.tencent.jaltalor.upload.compoment.R;

/**
 * Bits of mDirtyFlags: 0x1 is mNeedShowBar, 0x2 mCount, 0x4 mDuration, 0x8 mSize, 0x10 a new view
 * model and 0x20 a full invalidation. Each view's mask includes 0x30, so a new model or
 * invalidateAll refreshes that view too.
 */
public class ActivityVideoSelectBindingImpl extends ActivityVideoSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 14 of the bindings array. Slots 0 to 5 (the root, bottomLayout,
     * videoCount, videoDuration, videoSize and videoMake) hold the views with binding expressions,
     * which are located by their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.title_close, 7);
        sViewsWithIds.put(R.id.title_center_layout, 8);
        sViewsWithIds.put(R.id.single_tab_layout, 9);
        sViewsWithIds.put(R.id.single_tab_text, 10);
        sViewsWithIds.put(R.id.single_tab_arrow, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.upload_data_fragment, 13);
        sViewsWithIds.put(R.id.line, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelDoGenerateVideoAndroidViewViewOnClickListener;

    public ActivityVideoSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching indices 0 to 3 used by updateRegistration
        // and onFieldChange. The bindings indices must line up with sViewsWithIds and the layout
        // tags, or these casts fail.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.tencent.jaltalor.upload.compoment.presentation.view.LocalVideoFrameLayout) bindings[13]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            );
        // Clears the tags that were used to locate the views with expressions, so those tags do
        // not remain on the live views.
        this.bottomLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoCount.setTag(null);
        this.videoDuration.setTag(null);
        this.videoMake.setTag(null);
        this.videoSize.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass can reach every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x20 is in every mask in
                // executeBindings, so the next pass rewrites all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id stores nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.jaltalor.upload.compoment.presentation.viewmodels.MediaSelectActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.upload.compoment.presentation.viewmodels.MediaSelectActivityViewModel ViewModel) {
        // The field is written before the 0x10 bit is set, so a pass that sees the bit also sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding's viewModel property hear about the swap, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is mNeedShowBar, 1 mCount, 2
        // mDuration and 3 mSize. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMNeedShowBar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMNeedShowBar(androidx.databinding.ObservableBoolean ViewModelMNeedShowBar, int fieldId) {
        // Only a whole-object change, BR._all (which ObservableBoolean and ObservableField send
        // from set), marks the bit. Returning true tells the base class that a rebind is needed;
        // the three handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelMDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSize(androidx.databinding.ObservableField<java.lang.String> ViewModelMSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a change arriving during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMCountGet = null;
        java.lang.String viewModelMDurationGet = null;
        int viewModelMNeedShowBarViewVISIBLEViewGONE = 0;
        // Read once into a local, so every branch of this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.tencent.jaltalor.upload.compoment.presentation.viewmodels.MediaSelectActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelMSizeGet = null;
        androidx.databinding.ObservableBoolean viewModelMNeedShowBar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMCount = null;
        boolean viewModelMNeedShowBarGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMDuration = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMSize = null;
        OnClickListenerImpl viewModelDoGenerateVideoAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits. With none set, nothing is read here and the write masks below
        // cannot match either.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: mNeedShowBar is set to true, which sets bit 0x1. The mask 0x31 matches, the
            // value is read and bottomLayout becomes VISIBLE. With a null model or a null
            // mNeedShowBar, the default false gives GONE.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.mNeedShowBar
                    viewModelMNeedShowBar = null;
                // read viewModel.mNeedShowBar.get()
                    // read viewModel != null ? viewModel.mNeedShowBar : null
                    if ((viewModel) != null) {
                        // read viewModel.mNeedShowBar
                        viewModelMNeedShowBar = viewModel.mNeedShowBar;
                    }
                // Registers slot 0 even when the observable is null, which drops the listener
                // still attached to a previous model's observable.
                updateRegistration(0, viewModelMNeedShowBar);
                if (viewModelMNeedShowBar != null) {
                    // read viewModel.mNeedShowBar.get()
                    viewModelMNeedShowBarGet = viewModelMNeedShowBar.get();
                }
                // read viewModel.mNeedShowBar.get() ? View.VISIBLE : View.GONE
                viewModelMNeedShowBarViewVISIBLEViewGONE = ((viewModelMNeedShowBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: only mCount changed, so dirtyFlags is 0x2. 0x32 matches here, but 0x31,
            // 0x30, 0x34 and 0x38 do not, so only videoCount is rewritten.
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel.mCount
                    viewModelMCount = null;
                    // read viewModel != null ? viewModel.mCount : null
                    if ((viewModel) != null) {
                        // read viewModel.mCount
                        viewModelMCount = viewModel.mCount;
                    }
                updateRegistration(1, viewModelMCount);


                // With a null model or a null mCount, the text stays null.
                if (viewModelMCount != null) {
                    // read viewModel.mCount.get()
                    viewModelMCountGet = viewModelMCount.get();
                }
            }
            // Depends only on the model bits, because the listener holds the model itself and not
            // an observable value.
            if ((dirtyFlags & 0x30L) != 0) {



                    // read viewModel != null ? viewModel.doGenerateVideo(android.view.View) : null
                    if ((viewModel) != null) {
                        // read viewModel.doGenerateVideo(android.view.View)
                        if (mViewModelDoGenerateVideoAndroidViewViewOnClickListener == null) {
                            // One listener is created on first need and reused in later passes;
                            // setValue points it at the current model.
                            mViewModelDoGenerateVideoAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelDoGenerateVideoAndroidViewViewOnClickListener = mViewModelDoGenerateVideoAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.mDuration
                    viewModelMDuration = null;
                    // read viewModel != null ? viewModel.mDuration : null
                    if ((viewModel) != null) {
                        // read viewModel.mDuration
                        viewModelMDuration = viewModel.mDuration;
                    }
                updateRegistration(2, viewModelMDuration);


                if (viewModelMDuration != null) {
                    // read viewModel.mDuration.get()
                    viewModelMDurationGet = viewModelMDuration.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel.mSize
                    viewModelMSize = null;
                    // read viewModel != null ? viewModel.mSize : null
                    if ((viewModel) != null) {
                        // read viewModel.mSize
                        viewModelMSize = viewModel.mSize;
                    }
                updateRegistration(3, viewModelMSize);


                if (viewModelMSize != null) {
                    // read viewModel.mSize.get()
                    viewModelMSizeGet = viewModelMSize.get();
                }
            }
        }
        // Views are written only after all reads, each under the same mask that guarded its read,
        // so a local that was never read is never applied.
        if ((dirtyFlags & 0x31L) != 0) {

            this.bottomLayout.setVisibility(viewModelMNeedShowBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoCount, viewModelMCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDuration, viewModelMDurationGet);
        }
        // With a null model the local stays null, and videoMake's click listener is removed.
        if ((dirtyFlags & 0x30L) != 0) {

            this.videoMake.setOnClickListener(viewModelDoGenerateVideoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoSize, viewModelMSizeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. setValue replaces it on each pass whose mask
         * 0x30 matches while a model is set.
         */
        private com.tencent.jaltalor.upload.compoment.presentation.viewmodels.MediaSelectActivityViewModel value;
        public OnClickListenerImpl setValue(com.tencent.jaltalor.upload.compoment.presentation.viewmodels.MediaSelectActivityViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed; otherwise it returns
            // this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on to doGenerateVideo. setValue has stored the model before
            // this instance is handed to videoMake.
            this.value.doGenerateVideo(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
