/*
 * Keeps the bug-report screen's views in step with a FeedBackBugViewModel whose eleven
 * ObservableFields hold severity, priority, description, record video, title, developer tester,
 * click listener, version, log flag, frequency and developer. Changes are recorded as bits in
 * mDirtyFlags: invalidateAll sets the initial-pass bit, setViewmodel sets the view-model bit, and
 * onFieldChange sets one bit per observed field. executeBindings takes a snapshot of the mask and
 * clears it, re-reads and re-observes only the fields whose bits are set, then writes those values
 * to the views. Three inverse listeners carry user edits of the title, the description and the log
 * checkbox back into the view model. All access to mDirtyFlags is guarded by synchronized(this).
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class ActivityFeedBackBugBindingImpl extends ActivityFeedBackBugBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 20 to 28 of the bindings array, so views that have ids but no
        // binding expressions can still be found by mapBindings and passed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_annotation_bug_title, 20);
        sViewsWithIds.put(R.id.tv_annotation_bug_description, 21);
        sViewsWithIds.put(R.id.tv_annotation_priority, 22);
        sViewsWithIds.put(R.id.tv_annotation_severity, 23);
        sViewsWithIds.put(R.id.tv_annotation_frequency_repeat, 24);
        sViewsWithIds.put(R.id.tv_annotation_version, 25);
        sViewsWithIds.put(R.id.tv_annotation_developer, 26);
        sViewsWithIds.put(R.id.tv_annotation_developer_tester, 27);
        sViewsWithIds.put(R.id.guideline_vertical, 28);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbNeedLogFileandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.logChecked.set(boolean) 
            //         is viewmodel.getLogChecked().set((boolean) callbackArg_0)
            boolean callbackArg_0 = cbNeedLogFile.isChecked();
            // localize variables for thread safety
            // viewmodel.logChecked != null
            boolean viewmodelLogJavaLangObjectNull = false;
            // viewmodel.logChecked
            androidx.databinding.ObservableField<java.lang.Boolean> viewmodelLog = null;
            // viewmodel
            com.tencent.jaltalor.presentation.activity.test.FeedBackBugViewModel viewmodel = mViewmodel;

            // One boolean serves both null checks: first the view model, then its logChecked
            // field. If either is null the user's change is dropped rather than stored.
            viewmodelLogJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelLogJavaLangObjectNull) {


                viewmodelLog = viewmodel.getLogChecked();

                viewmodelLogJavaLangObjectNull = (viewmodelLog) != (null);
                if (viewmodelLogJavaLangObjectNull) {




                    // Setting the field notifies this binding through onChangeViewmodelLogChecked,
                    // which marks bit 0x100. The next pass then re-applies the checked state and
                    // the attachment views' visibility.
                    viewmodelLog.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pushes the title EditText's current text into viewmodel.title after each text change, and
     * does nothing if the view model or its title field is null.
     */
    private androidx.databinding.InverseBindingListener etBugTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.title.set(java.lang.String) 
            //         is viewmodel.getTitle().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBugTitle);
            // localize variables for thread safety
            // viewmodel
            com.tencent.jaltalor.presentation.activity.test.FeedBackBugViewModel viewmodel = mViewmodel;
            // viewmodel.title != null
            boolean viewmodelTitleJavaLangObjectNull = false;
            // viewmodel.title
            androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;


            viewmodelTitleJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelTitleJavaLangObjectNull) {


                viewmodelTitle = viewmodel.getTitle();

                viewmodelTitleJavaLangObjectNull = (viewmodelTitle) != (null);
                if (viewmodelTitleJavaLangObjectNull) {




                    // This write comes back as a field change with bit 0x10, so executeBindings
                    // sets the same text on etBugTitle again.
                    viewmodelTitle.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Does the same for the description EditText: its text is copied into viewmodel.description
     * when that field and the view model exist.
     */
    private androidx.databinding.InverseBindingListener etNoteViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.description.set(java.lang.String) 
            //         is viewmodel.getDescription().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNoteView);
            // localize variables for thread safety
            // viewmodel.description != null
            boolean viewmodelDescriptionJavaLangObjectNull = false;
            // viewmodel
            com.tencent.jaltalor.presentation.activity.test.FeedBackBugViewModel viewmodel = mViewmodel;
            // viewmodel.description
            androidx.databinding.ObservableField<java.lang.String> viewmodelDescription = null;


            viewmodelDescriptionJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelDescriptionJavaLangObjectNull) {


                viewmodelDescription = viewmodel.getDescription();

                viewmodelDescriptionJavaLangObjectNull = (viewmodelDescription) != (null);
                if (viewmodelDescriptionJavaLangObjectNull) {




                    viewmodelDescription.set(callbackArg_0);
                }
            }
        }
    };


    public ActivityFeedBackBugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indices 0 to 28, the highest index used below being 28 for the guideline.
        // mapBindings fills the array before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, which matches localFieldIds 0 to 10 used by
        // updateRegistration and onFieldChange. The array elements are cast and passed in the
        // order the superclass constructor declares its view fields.
        super(bindingComponent, root, 11
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[21]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[20]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[26]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[27]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[24]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[22]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[14]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[18]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[23]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[25]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[15]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            );
        // The bound views' tags were read by mapBindings to find each view's slot. Nulling them
        // frees the tags for other uses once the views are stored in fields.
        this.cbNeedLogFile.setTag(null);
        this.etBugTitle.setTag(null);
        this.etNoteView.setTag(null);
        this.imgAddDeveloper.setTag(null);
        this.imgAddDeveloperTester.setTag(null);
        this.imgAddRecordVideo.setTag(null);
        this.imgRemoveDeveloper.setTag(null);
        this.imgRemoveDeveloperTester.setTag(null);
        this.imgRemoveRecordVideo.setTag(null);
        this.notesScrollview.setTag(null);
        this.rcvPicList.setTag(null);
        this.tvAnnotationRecordVideo.setTag(null);
        this.tvAnnotationScreenShot.setTag(null);
        this.tvDeveloper.setTag(null);
        this.tvDeveloperTester.setTag(null);
        this.tvFrequencyRepeat.setTag(null);
        this.tvPriority.setTag(null);
        this.tvRecordVideo.setTag(null);
        this.tvSeverity.setTag(null);
        this.tvVersion.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Forces a first full pass, so every view gets its initial value and the inverse listeners
        // are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 is part of every group mask in executeBindings, so by itself it makes
                // every group run, including the one-time listener setup. Plain assignment is
                // enough because this bit already covers every other bit.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations in a
        // row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This layout has no child bindings whose state would
            // also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 100 is the one variable id this binding accepts, and setViewmodel reports the same id.
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails at the cast.
        if (100 == variableId) {
            setViewmodel((com.tencent.jaltalor.presentation.activity.test.FeedBackBugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.tencent.jaltalor.presentation.activity.test.FeedBackBugViewModel Viewmodel) {
        // Bit 0x800 is part of every field group mask, so a new view model makes all eleven fields
        // be read again and re-registered in their slots. It does not reinstall the text and
        // checkbox listeners, because those use 0x1000 alone.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells anyone observing this binding that its view-model property (id 100) changed.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration for each
        // field. Slot n maps to dirty bit 1<<n; for example, slot 9 (frequencyRepeat) maps to
        // 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSeverity((androidx.databinding.ObservableField< java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelPriority((androidx.databinding.ObservableField< java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDescription((androidx.databinding.ObservableField< java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelRecordVideo((androidx.databinding.ObservableField< java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField< java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelDeveloperTester((androidx.databinding.ObservableField< java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelOnClick((androidx.databinding.ObservableField< android.view.View.OnClickListener>) object, fieldId);
            case 7 :
                return onChangeViewmodelVersion((androidx.databinding.ObservableField< java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelLogChecked((androidx.databinding.ObservableField< java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelFrequencyRepeat((androidx.databinding.ObservableField< java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelDeveloper((androidx.databinding.ObservableField< java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the ObservableField's whole value changed. Returning true makes the base
     * class request a rebind, while other property ids return false and trigger nothing.
     */
    private boolean onChangeViewmodelSeverity(androidx.databinding.ObservableField<java.lang.String> ViewmodelSeverity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPriority(androidx.databinding.ObservableField<java.lang.String> ViewmodelPriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDescription(androidx.databinding.ObservableField<java.lang.String> ViewmodelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRecordVideo(androidx.databinding.ObservableField<java.lang.String> ViewmodelRecordVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeveloperTester(androidx.databinding.ObservableField<java.lang.String> ViewmodelDeveloperTester, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the listener assignment for ten views at once, so replacing the listener
     * object re-wires all of them in one pass.
     */
    private boolean onChangeViewmodelOnClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewmodelOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVersion(androidx.databinding.ObservableField<java.lang.String> ViewmodelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 controls both the checkbox state and the visibility of six attachment views.
     */
    private boolean onChangeViewmodelLogChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelLog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFrequencyRepeat(androidx.databinding.ObservableField<java.lang.String> ViewmodelFrequencyRepeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeveloper(androidx.databinding.ObservableField<java.lang.String> ViewmodelDeveloper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while binding is
        // in progress sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSeverityGet = null;
        java.lang.String viewmodelPriorityGet = null;
        java.lang.String viewmodelDescriptionGet = null;
        java.lang.String viewmodelRecordVideoGet = null;
        java.lang.String viewmodelTitleGet = null;
        java.lang.String viewmodelDeveloperTesterGet = null;
        android.view.View.OnClickListener viewmodelOnClickGet = null;
        java.lang.String viewmodelVersionGet = null;
        boolean viewmodelLogChecked = false;
        int viewmodelLogCheckedViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelFrequencyRepeatGet = null;
        java.lang.String viewmodelDeveloperGet = null;
        // A local copy of the view model keeps a concurrent setViewmodel from changing it partway
        // through this pass.
        com.tencent.jaltalor.presentation.activity.test.FeedBackBugViewModel viewmodel = mViewmodel;

        // 0x1fff covers bits 0 to 12: the eleven field bits, the view-model bit and the
        // initial-pass bit.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each group mask is 0x1800 plus one field bit. For example, a severity change leaves
            // 0x1, and 0x1801 & 0x1 is non-zero, so severity is read again. 0x1802 & 0x1 is 0, so
            // priority is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read viewmodel != null ? viewmodel.severity : null
                androidx.databinding.ObservableField<java.lang.String> viewmodelSeverity = null;
                if (viewmodel != null) {
                    viewmodelSeverity = viewmodel.getSeverity();
                }
                // Moves observation in slot 0 to the current severity field; passing null stops
                // observing the old one. This keeps a replaced view model from triggering rebinds.
                updateRegistration(0, viewmodelSeverity);

                // read viewmodel.severity.get()
                if (viewmodelSeverity != null) {
                    // If the field is null, the value stays null and the view's text is set to
                    // null below.
                    viewmodelSeverityGet = viewmodelSeverity.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // read viewmodel != null ? viewmodel.priority : null
                androidx.databinding.ObservableField<java.lang.String> viewmodelPriority = null;
                if (viewmodel != null) {
                    viewmodelPriority = viewmodel.getPriority();
                }
                updateRegistration(1, viewmodelPriority);

                // read viewmodel.priority.get()
                if (viewmodelPriority != null) {
                    viewmodelPriorityGet = viewmodelPriority.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // read viewmodel != null ? viewmodel.description : null
                androidx.databinding.ObservableField<java.lang.String> viewmodelDescription = null;
                if (viewmodel != null) {
                    viewmodelDescription = viewmodel.getDescription();
                }
                updateRegistration(2, viewmodelDescription);

                // read viewmodel.description.get()
                if (viewmodelDescription != null) {
                    viewmodelDescriptionGet = viewmodelDescription.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // read viewmodel != null ? viewmodel.recordVideo : null
                androidx.databinding.ObservableField<java.lang.String> viewmodelRecordVideo = null;
                if (viewmodel != null) {
                    viewmodelRecordVideo = viewmodel.getRecordVideo();
                }
                updateRegistration(3, viewmodelRecordVideo);

                // read viewmodel.recordVideo.get()
                if (viewmodelRecordVideo != null) {
                    viewmodelRecordVideoGet = viewmodelRecordVideo.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // read viewmodel != null ? viewmodel.title : null
                androidx.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
                if (viewmodel != null) {
                    viewmodelTitle = viewmodel.getTitle();
                }
                updateRegistration(4, viewmodelTitle);

                // read viewmodel.title.get()
                if (viewmodelTitle != null) {
                    viewmodelTitleGet = viewmodelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // read viewmodel != null ? viewmodel.developerTester : null
                androidx.databinding.ObservableField<java.lang.String> viewmodelDeveloperTester = null;
                if (viewmodel != null) {
                    viewmodelDeveloperTester = viewmodel.getDeveloperTester();
                }
                updateRegistration(5, viewmodelDeveloperTester);

                // read viewmodel.developerTester.get()
                if (viewmodelDeveloperTester != null) {
                    viewmodelDeveloperTesterGet = viewmodelDeveloperTester.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read viewmodel != null ? viewmodel.onClick : null
                androidx.databinding.ObservableField<android.view.View.OnClickListener> viewmodelOnClick = null;
                if (viewmodel != null) {
                    viewmodelOnClick = viewmodel.getOnClick();
                }
                updateRegistration(6, viewmodelOnClick);

                // read viewmodel.onClick.get()
                if (viewmodelOnClick != null) {
                    viewmodelOnClickGet = viewmodelOnClick.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // read viewmodel != null ? viewmodel.version : null
                androidx.databinding.ObservableField<java.lang.String> viewmodelVersion = null;
                if (viewmodel != null) {
                    viewmodelVersion = viewmodel.getVersion();
                }
                updateRegistration(7, viewmodelVersion);

                // read viewmodel.version.get()
                if (viewmodelVersion != null) {
                    viewmodelVersionGet = viewmodelVersion.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                // read viewmodel != null ? viewmodel.logChecked : null
                androidx.databinding.ObservableField<java.lang.Boolean> viewmodelLog = null;
                if (viewmodel != null) {
                    viewmodelLog = viewmodel.getLogChecked();
                }
                updateRegistration(8, viewmodelLog);


                // read viewmodel.logChecked.get()
                viewmodelLogChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLog != null ? viewmodelLog.get() : null);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewmodelLogChecked) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewmodel.logChecked.get() ? View.VISIBLE : View.GONE
                viewmodelLogCheckedViewVISIBLEViewGONE = ((viewmodelLogChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read viewmodel != null ? viewmodel.frequencyRepeat : null
                androidx.databinding.ObservableField<java.lang.String> viewmodelFrequencyRepeat = null;
                if (viewmodel != null) {
                    viewmodelFrequencyRepeat = viewmodel.getFrequencyRepeat();
                }
                updateRegistration(9, viewmodelFrequencyRepeat);

                // read viewmodel.frequencyRepeat.get()
                if (viewmodelFrequencyRepeat != null) {
                    viewmodelFrequencyRepeatGet = viewmodelFrequencyRepeat.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                // read viewmodel != null ? viewmodel.developer : null
                androidx.databinding.ObservableField<java.lang.String> viewmodelDeveloper = null;
                if (viewmodel != null) {
                    viewmodelDeveloper = viewmodel.getDeveloper();
                }
                updateRegistration(10, viewmodelDeveloper);

                // read viewmodel.developer.get()
                if (viewmodelDeveloper != null) {
                    viewmodelDeveloperGet = viewmodelDeveloper.get();
                }
            }
        }
        // Checkbox state and the six attachment views change together. For example, when
        // logChecked is false the box is unchecked and the picture list, both annotation labels,
        // the record-video text and its add and remove images are all GONE.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNeedLogFile, viewmodelLogChecked);
            this.imgAddRecordVideo.setVisibility(viewmodelLogCheckedViewVISIBLEViewGONE);
            this.imgRemoveRecordVideo.setVisibility(viewmodelLogCheckedViewVISIBLEViewGONE);
            this.rcvPicList.setVisibility(viewmodelLogCheckedViewVISIBLEViewGONE);
            this.tvAnnotationRecordVideo.setVisibility(viewmodelLogCheckedViewVISIBLEViewGONE);
            this.tvAnnotationScreenShot.setVisibility(viewmodelLogCheckedViewVISIBLEViewGONE);
            this.tvRecordVideo.setVisibility(viewmodelLogCheckedViewVISIBLEViewGONE);
        }
        // Runs only when the initial-pass bit is set, so the listeners and text watchers are
        // attached once per invalidateAll rather than on every field change.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbNeedLogFile, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.cbNeedLogFileandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBugTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBugTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNoteView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNoteViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The data binding setText adapter skips the write when the text is unchanged, which
            // keeps the echo from etBugTitleandroidTextAttrChanged from resetting the text being
            // typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBugTitle, viewmodelTitleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNoteView, viewmodelDescriptionGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // One listener from the view model is shared by these ten views, so it must tell them
            // apart by the view it receives.
            this.imgAddDeveloper.setOnClickListener(viewmodelOnClickGet);
            this.imgAddDeveloperTester.setOnClickListener(viewmodelOnClickGet);
            this.imgAddRecordVideo.setOnClickListener(viewmodelOnClickGet);
            this.imgRemoveDeveloper.setOnClickListener(viewmodelOnClickGet);
            this.imgRemoveDeveloperTester.setOnClickListener(viewmodelOnClickGet);
            this.imgRemoveRecordVideo.setOnClickListener(viewmodelOnClickGet);
            this.tvFrequencyRepeat.setOnClickListener(viewmodelOnClickGet);
            this.tvPriority.setOnClickListener(viewmodelOnClickGet);
            this.tvSeverity.setOnClickListener(viewmodelOnClickGet);
            this.tvVersion.setOnClickListener(viewmodelOnClickGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeveloper, viewmodelDeveloperGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeveloperTester, viewmodelDeveloperTesterGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrequencyRepeat, viewmodelFrequencyRepeatGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriority, viewmodelPriorityGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordVideo, viewmodelRecordVideoGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeverity, viewmodelSeverityGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewmodelVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
