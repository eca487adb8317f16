/*
 * Keeps a local media item's views in step with a LocalMediaItemViewModel that exposes three
 * observable booleans (canSelected, isVideo, selected) and two observable strings (duration,
 * thumbImgUrl). setViewModel and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads just the affected fields,
 * moves its listeners onto them and then writes the views. Each observed field has a local id from
 * 0 to 4 and a matching dirty bit from 0x1 to 0x10. The model reference is 0x20 and a full refresh
 * is 0x40, so every view mask combines one field bit with 0x60.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.upload.compoment.BR;
import com.tencent.jaltalor.upload.compoment.R;

public class FragmentLocalVideoItemBindingImpl extends FragmentLocalVideoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the select view is found by ID, in slot 5; slots 0 to 4 hold the tagged views.
        sViewsWithIds.put(R.id.select, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLocalVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, covering indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLocalVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields match the ids 0 to 4 used with updateRegistration. The casts follow the
        // superclass parameter order: slot 3 is checkSelected, 4 duration, 2 mask, 5 select and 1
        // thumb.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            );
        // Clears the binding tags of the tagged views; select was found by ID and keeps its tag.
        this.checkSelected.setTag(null);
        this.duration.setTag(null);
        this.mask.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x40, which every mask in executeBindings contains, so the first
                // pass writes all outputs even before a model is set. With no model, mask is
                // VISIBLE, duration is GONE, the check gets to_selelct_circle_bg and both strings
                // are null.
                mDirtyFlags = 0x40L;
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
        // Accepts only BR.viewModel; other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.jaltalor.upload.compoment.presentation.viewmodels.LocalMediaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.upload.compoment.presentation.viewmodels.LocalMediaItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all five masks, so swapping the model re-reads and re-registers
            // every field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 canSelected, 1 duration, 2 isVideo, 3
        // selected, 4 thumbImgUrl; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelThumbImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanSelected(androidx.databinding.ObservableBoolean ViewModelCanSelected, int fieldId) {
        // Here and in the four handlers below, only BR._all (the id the observables report on a
        // set) marks the field dirty; returning true makes the superclass request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideo(androidx.databinding.ObservableBoolean ViewModelIsVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelThumbImgUrl, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a change landing mid-pass sets a new
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        androidx.databinding.ObservableBoolean viewModelCanSelected = null;
        // These defaults stand when the model or a field is null: booleans read false and strings
        // null.
        boolean viewModelCanSelectedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanSelectedGet = false;
        com.tencent.jaltalor.upload.compoment.presentation.viewmodels.LocalMediaItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsVideo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThumbImgUrl = null;
        int viewModelIsVideoViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        java.lang.String viewModelThumbImgUrlGet = null;
        boolean viewModelSelectedGet = false;
        boolean viewModelIsVideoGet = false;
        java.lang.String viewModelDurationGet = null;
        android.graphics.drawable.Drawable viewModelSelectedCheckSelectedAndroidDrawableToSelelctBgCheckSelectedAndroidDrawableVideoUploadItemSelected = null;
        int viewModelCanSelectedViewGONE = 0;

        // 0x7f covers bits 0 to 6; with none set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is canSelected | model | full refresh. The mask view shows when the item cannot
            // be selected: canSelected true gives View.GONE, while false or a missing field gives
            // View.VISIBLE.
            if ((dirtyFlags & 0x61L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.canSelected
                                viewModelCanSelected = viewModel.canSelected;
                            }
                            // Registering under id 0 moves the listener onto the current field;
                            // passing null when the model is null drops the old one.
                            updateRegistration(0, viewModelCanSelected);


                            if (viewModelCanSelected != null) {
                                // read viewModel.canSelected.get()
                                viewModelCanSelectedGet = viewModelCanSelected.get();
                            }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canSelected.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCanSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanSelectedGet);
                        if((dirtyFlags & 0x61L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanSelectedGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canSelected.get()) ? View.GONE : View.VISIBLE
                    viewModelCanSelectedViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCanSelectedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x62 is duration | 0x60.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    updateRegistration(1, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
            // 0x64 is isVideo | 0x60. True shows the duration label with View.VISIBLE; false hides
            // it with View.GONE so it takes no space.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideo
                        viewModelIsVideo = viewModel.isVideo;
                    }
                    updateRegistration(2, viewModelIsVideo);


                    if (viewModelIsVideo != null) {
                        // read viewModel.isVideo.get()
                        viewModelIsVideoGet = viewModelIsVideo.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsVideoGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isVideo.get() ? View.VISIBLE : View.GONE
                    viewModelIsVideoViewVISIBLEViewGONE = ((viewModelIsVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 is selected | 0x60. True picks video_upload_item_selected as the check
            // background and false picks to_selelct_circle_bg, each loaded through checkSelected's
            // resources on every such pass.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(3, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.selected.get() ? @drawable/video_upload_item_selected : @drawable/to_selelct_circle_bg
                    viewModelSelectedCheckSelectedAndroidDrawableToSelelctBgCheckSelectedAndroidDrawableVideoUploadItemSelected = ((viewModelSelectedGet) ? (getDrawableFromResource(checkSelected, R.drawable.video_upload_item_selected)) : (getDrawableFromResource(checkSelected, R.drawable.to_selelct_circle_bg)));
            }
            // 0x70 is thumbImgUrl | 0x60.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thumbImgUrl
                        viewModelThumbImgUrl = viewModel.thumbImgUrl;
                    }
                    updateRegistration(4, viewModelThumbImgUrl);


                    if (viewModelThumbImgUrl != null) {
                        // read viewModel.thumbImgUrl.get()
                        viewModelThumbImgUrlGet = viewModelThumbImgUrl.get();
                    }
            }
        }
        // Each write is guarded by the mask of the block that computed its value, because an
        // uncomputed local still holds its default and would overwrite current state; a change to
        // selected alone (0x8) rewrites only the check background.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkSelected, viewModelSelectedCheckSelectedAndroidDrawableToSelelctBgCheckSelectedAndroidDrawableVideoUploadItemSelected);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Visibility and text of the duration view use separate masks, so a change to isVideo
            // leaves the text alone and a change to duration leaves visibility alone.
            this.duration.setVisibility(viewModelIsVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Takes the value computed in the canSelected block.
            this.mask.setVisibility(viewModelCanSelectedViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The URL is null when the model or its field is null, and it is passed to
            // setImgUrlStr unchanged.
            com.tencent.jaltalor.upload.compoment.helper.DataBindingHelperKt.setImgUrlStr(this.thumb, viewModelThumbImgUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canSelected
        flag 1 (0x2L): viewModel.duration
        flag 2 (0x4L): viewModel.isVideo
        flag 3 (0x8L): viewModel.selected
        flag 4 (0x10L): viewModel.thumbImgUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canSelected.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canSelected.get()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.isVideo.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isVideo.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.selected.get() ? @drawable/video_upload_item_selected : @drawable/to_selelct_circle_bg
        flag 12 (0x1000L): viewModel.selected.get() ? @drawable/video_upload_item_selected : @drawable/to_selelct_circle_bg
    flag mapping end*/
}
