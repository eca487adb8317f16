/*
 * Keeps one video list item's eight views in step with a WonderfulVideoViewModel through Android
 * data binding. Calling setViewModel, or a change in one of the model's five observable fields,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose bits are set. Taps on the cover frame and the bottom row
 * go to the model's play handler, and taps on the select badge go to its select handler, through
 * two listener objects reused across rebinds. The select badge shows an unselected look for -1 and
 * otherwise a selected background with a one-based number.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.upload.compoment.AppResources;
import com.tencent.jaltalor.upload.compoment.BR;

public class WonderfulVideoItemBindingImpl extends WonderfulVideoItemBinding  {

    /**
     * No included layouts and no id-only views are declared, so mapBindings gets null for both and
     * finds all eight views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.FrameLayout coverFrame;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView coverView;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView titleView;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView descView;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView timeView;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView selectView;
    // variables
    private SelectClickListener selectListener;
    /**
     * Both listener objects are created on the first bind with a non-null model and then kept;
     * later rebinds only change which model they forward to.
     */
    private PlayClickListener playListener;

    public WonderfulVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of tagged views; mapBindings returns them in an array indexed 0 to
        // 7, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WonderfulVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable fields this binding can listen to; they
        // are the slots 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the binding marker that mapBindings used to find it.
        this.containerLayout.setTag(null);
        this.coverFrame = (android.widget.FrameLayout) bindings[1];
        this.coverFrame.setTag(null);
        this.coverView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2];
        this.coverView.setTag(null);
        this.titleView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.titleView.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.descView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5];
        this.descView.setTag(null);
        this.timeView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6];
        this.timeView.setTag(null);
        this.selectView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7];
        this.selectView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every section mask in executeBindings includes
                // it, so all views are rebuilt. The assignment also replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the refresh bit included, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable id is accepted; any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.jaltalor.upload.compoment.presentation.viewmodels.WonderfulVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.upload.compoment.presentation.viewmodels.WonderfulVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every section mask, so the next pass rebinds the listeners and
            // re-reads and re-registers all five fields from the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 desc, 1 title, 2 selected, 3
        // time, 4 cover. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The title, selected, time and cover handlers below follow the same rule as this one, with
     * bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        // Only BR._all, the id an ObservableField reports when its value is set, marks the desc
        // bit 0x1; any other property id is ignored and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being updated therefore sets fresh bits and gets its own later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        java.lang.String ViewModelSelectedViewSelectViewInt1String = null;
        int ViewModelSelectedGet = 0;
        boolean ViewModelSelectedGetInt = false;
        android.graphics.drawable.Drawable ViewModelSelectedViewSelectViewAndroidDrawableVideoUnselectBgViewSelectViewAndroidDrawableVideoSelectedBg = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCover = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTime = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelected = null;
        int viewModelTitle = 0;
        java.lang.String ViewModelCoverGet = null;
        PlayClickListener viewModelPlayClickListener = null;
        int ViewModelSelectedViewSelectViewInt1 = 0;
        java.lang.String ViewModelTimeGet = null;
        com.tencent.jaltalor.upload.compoment.presentation.viewmodels.WonderfulVideoViewModel viewModel = mViewModel;
        java.lang.String ViewModelTitleGet = null;
        SelectClickListener viewModelSelectClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDesc = null;
        boolean ViewModelTitleViewModelTitleGetInt2 = false;
        java.lang.Integer ViewModelSelectedGetCast = null;

        // Bit layout: 0x1 desc, 0x2 title, 0x4 selected, 0x8 time, 0x10 cover, 0x20 new model,
        // 0x40 full refresh, and 0x7f means any of them. Each section mask below is its own field
        // bit plus 0x60, so a new model or a refresh recomputes every section.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null model both listener locals stay null, so the views below have
                    // their click listeners cleared.
                    if (viewModel != null) {
                        // read ViewModel::onSelectClick
                        if (selectListener == null) {
                            viewModelSelectClickListener = new SelectClickListener();
                            selectListener = viewModelSelectClickListener;
                        }
                        // setValue points the shared listener at this model and returns it, or
                        // returns null when given null.
                        viewModelSelectClickListener = selectListener.setValue(viewModel);
                        // read ViewModel::onPlayClick
                        if (playListener == null) {
                            viewModelPlayClickListener = new PlayClickListener();
                            playListener = viewModelPlayClickListener;
                        }
                        viewModelPlayClickListener = playListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    // read ViewModel.desc
                    ViewModelDesc = null;
                    if (viewModel != null) {
                        // read ViewModel.desc
                        ViewModelDesc = viewModel.getDesc();
                    }
                    // Moves listener slot 0 onto the current desc field, so a later set on that
                    // field marks bit 0x1. Passing null when there is no model drops the old
                    // subscription.
                    updateRegistration(0, ViewModelDesc);


                    if (ViewModelDesc != null) {
                        // read ViewModel.desc.get()
                        ViewModelDescGet = ViewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    // read ViewModel.title
                    ViewModelTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read ViewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }


                    // read ViewModel.title.get().isEmpty()
                    ViewModelTitleViewModelTitleGetInt2 = (ViewModelTitleGet != null) ? ViewModelTitleGet.isEmpty() : false;
                // Bits 0x200 and 0x400 only record on the local copy which branch ran. What
                // matters is the visibility below: an empty title gives GONE, while a null or
                // non-empty title gives VISIBLE.
                if((dirtyFlags & 0x62L) != 0) {
                    if(ViewModelTitleViewModelTitleGetInt2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                //         is ViewModel.title.get().isEmpty() ? View.GONE : View.VISIBLE
                viewModelTitle = (ViewModelTitleViewModelTitleGetInt2) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {





                    // read ViewModel.selected
                    ViewModelSelected = null;
                    if (viewModel != null) {
                        // read ViewModel.selected
                        ViewModelSelected = viewModel.getSelected();
                    }
                    // Slot 2 follows the current selected field, so a set on it marks bit 0x4.
                    updateRegistration(2, ViewModelSelected);


                    if (ViewModelSelected != null) {
                        // read ViewModel.selected.get()
                        ViewModelSelectedGetCast = ViewModelSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selected.get())
                    ViewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSelectedGetCast);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selected.get()) == -1
                    ViewModelSelectedGetInt = (ViewModelSelectedGet) == (-1);
                // safeUnbox turns a null Integer into 0, so -1 is the only unselected value. -1
                // sets 0x100 and 0x1000 on the local copy; any other value sets 0x80 and 0x800.
                if((dirtyFlags & 0x64L) != 0) {
                    if(ViewModelSelectedGetInt) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                //         is androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selected.get()) == -1 ? selectView.getResources().getDrawable(AppResources.drawable.video_unselect_bg) : selectView.getResources().getDrawable(AppResources.drawable.video_selected_bg)
                ViewModelSelectedViewSelectViewAndroidDrawableVideoUnselectBgViewSelectViewAndroidDrawableVideoSelectedBg = (ViewModelSelectedGetInt) ? getDrawableFromResource(selectView, AppResources.drawable.video_unselect_bg) : getDrawableFromResource(selectView, AppResources.drawable.video_selected_bg);
                    // 0x800 is set only when selected is not -1, so the one-based label is built
                    // only then. For example, selected 0 gives "1" and selected 4 gives "5"; a
                    // null field unboxes to 0 and also gives "1".
                    if ((dirtyFlags & 0x800L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selected.get()) + 1
                        ViewModelSelectedViewSelectViewInt1 = (ViewModelSelectedGet) + (1);
                        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selected.get()) + 1)
                        ViewModelSelectedViewSelectViewInt1String = java.lang.String.valueOf(ViewModelSelectedViewSelectViewInt1);
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    // read ViewModel.time
                    ViewModelTime = null;
                    if (viewModel != null) {
                        // read ViewModel.time
                        ViewModelTime = viewModel.getTime();
                    }
                    updateRegistration(3, ViewModelTime);


                    if (ViewModelTime != null) {
                        // read ViewModel.time.get()
                        ViewModelTimeGet = ViewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    // read ViewModel.cover
                    ViewModelCover = null;
                    if (viewModel != null) {
                        // read ViewModel.cover
                        ViewModelCover = viewModel.getCover();
                    }
                    updateRegistration(4, ViewModelCover);


                    if (ViewModelCover != null) {
                        // read ViewModel.cover.get()
                        ViewModelCoverGet = ViewModelCover.get();
                    }
            }
        }
        // Runs only when the model changed or on a full refresh. The cover frame and the bottom
        // row share the play listener, and the select badge gets the select listener.
        if ((dirtyFlags & 0x60L) != 0) {

            this.bottomLayout.setOnClickListener(viewModelPlayClickListener);
            this.coverFrame.setOnClickListener(viewModelPlayClickListener);
            this.selectView.setOnClickListener(viewModelSelectClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passes the cover string, which may be null, to the Drawee binding adapter with the
            // same fixed extra arguments every time.
            com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter.setImageUri(this.coverView, ViewModelCoverGet, 0, 0, 0.0f);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ViewModelTitleGet);
            // The title text and its visibility come from the same read, so a title that becomes
            // empty is set and hidden in one pass.
            this.titleView.setVisibility(viewModelTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, ViewModelDescGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, ViewModelTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectView, ViewModelSelectedViewSelectViewAndroidDrawableVideoUnselectBgViewSelectViewAndroidDrawableVideoSelectedBg);
            // Background and text come from the same selected value: -1 gives the unselect
            // background and empty text, and any other value gives the selected background and the
            // one-based number built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectView, (ViewModelSelectedGetInt) ? "" : ViewModelSelectedViewSelectViewInt1String);
        }
    }
    // Listener Stub Implementations
        public static class PlayClickListener implements android.view.View.OnClickListener{
            /**
             * The model that clicks are forwarded to; setValue replaces it on every rebind.
             */
            private com.tencent.jaltalor.upload.compoment.presentation.viewmodels.WonderfulVideoViewModel value;
            public PlayClickListener setValue(com.tencent.jaltalor.upload.compoment.presentation.viewmodels.WonderfulVideoViewModel value) {
                this.value = value;
                // Returns null for a null model, so the caller can pass the result straight to
                // setOnClickListener.
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) { 
                this.value.onPlayClick(view); 
            }
        }

        /**
         * Same shape as PlayClickListener, but it forwards clicks to the model's select handler.
         */
        public static class SelectClickListener implements android.view.View.OnClickListener{
            private com.tencent.jaltalor.upload.compoment.presentation.viewmodels.WonderfulVideoViewModel value;
            public SelectClickListener setValue(com.tencent.jaltalor.upload.compoment.presentation.viewmodels.WonderfulVideoViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) { 
                this.value.onSelectClick(view); 
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
