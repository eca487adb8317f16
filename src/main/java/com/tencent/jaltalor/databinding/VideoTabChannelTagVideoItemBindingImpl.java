/*
 * Keeps a tag video item's views in step with its view model. The root click listener, the name
 * text, the portrait back's visibility, the cover image and the time text each come from one
 * observable field of that model. Setting a model, or a change in any observed field, sets bits in
 * mDirtyFlags, and requestRebind leads to executeBindings. That method takes and clears the bits
 * under the lock and refreshes only the views whose bits are set. It also re-registers each field
 * it reads, so a new model's fields are watched in place of the old ones.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabTagVideoViewModel;

public class VideoTabChannelTagVideoItemBindingImpl extends VideoTabChannelTagVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This view has no public field; only executeBindings uses it, to show the video name.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView4;

    /**
     * Maps the five views of the inflated layout into an array by the index the layout gives each
     * one. No included layouts or id-only views are listed.
     */
    public VideoTabChannelTagVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoTabChannelTagVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 here is the number of observed field slots, matching registration slots 0 to
        // 4 in executeBindings. Array indexes 1 to 3 become the public views of the base class.
        super(bindingComponent, root, 5
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView) bindings[3]
            );
        // Each setTag(null) clears the tag the layout used so mapBindings could find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.portraitBack.setTag(null);
        this.videoCover.setTag(null);
        this.videoTime.setTag(null);
        // Ties this binding to the root view so a later bind call on that view finds it.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, replacing its all-ones value with the single
        // full-refresh bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70), so a full invalidate refreshes all five views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because setters and change callbacks write the flags.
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
        // This id is the same one setTagVideoViewModel passes to notifyPropertyChanged. Any other
        // id returns false and stores nothing.
        if (71 == variableId) {
            setTagVideoViewModel((VideoTabTagVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagVideoViewModel(@Nullable VideoTabTagVideoViewModel TagVideoViewModel) {
        // The reference is stored before the flag is set, so the pass requested below reads the
        // new model.
        this.mTagVideoViewModel = TagVideoViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five masks, so a new model re-reads every field. With null every
            // value ends up null or false: the texts are cleared, the root loses its listener, and
            // the portrait back becomes GONE.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTagVideoViewModelVideoPortrait((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTagVideoViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeTagVideoViewModelMTagVideoCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTagVideoViewModelMTagVideoName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTagVideoViewModelMTagVideoTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagVideoViewModelVideoPortrait(androidx.databinding.ObservableField<java.lang.Boolean> TagVideoViewModelVideoPortrait, int fieldId) {
        // Only fieldId 0, which an ObservableField sends when its value is set, marks the flag.
        // Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagVideoViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> TagVideoViewModelOnClickListener, int fieldId) {
        // Same rule as for the portrait field, applied to bit 0x2 for the click listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagVideoViewModelMTagVideoCoverUrl(androidx.databinding.ObservableField<java.lang.String> TagVideoViewModelMTagVideoCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagVideoViewModelMTagVideoName(androidx.databinding.ObservableField<java.lang.String> TagVideoViewModelMTagVideoName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagVideoViewModelMTagVideoTime(androidx.databinding.ObservableField<java.lang.String> TagVideoViewModelMTagVideoTime, int fieldId) {
        // Same rule again for bit 0x10, the last of the five observed slots.
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means a change that lands while views are updated
        // sets fresh bits and gets its own later pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block below uses the same model even if the setter runs
        // meanwhile.
        VideoTabTagVideoViewModel TagVideoViewModel = mTagVideoViewModel;
        java.lang.String tagVideoViewModelMTagVideoCoverUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> TagVideoViewModelVideoPortrait = null;
        java.lang.String tagVideoViewModelMTagVideoTimeGet = null;
        boolean tagVideoViewModelVideoPortraitGet = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> TagVideoViewModelOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> TagVideoViewModelMTagVideoCoverUrl = null;
        java.lang.String tagVideoViewModelMTagVideoNameGet = null;
        int tagVideoViewModelVideoPortraitViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> TagVideoViewModelMTagVideoName = null;
        androidx.databinding.ObservableField<java.lang.String> TagVideoViewModelMTagVideoTime = null;
        java.lang.Boolean tagVideoViewModelVideoPortraitGetBoolean = null;
        android.view.View.OnClickListener tagVideoViewModelOnClickListenerGet = null;

        // Mask 0x7f covers bits 0 to 6. A pass with none of them set skips all reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the portrait field bit 0x1 plus the model bit 0x20 and the full-refresh
            // bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (TagVideoViewModel != null) {
                        // read tagVideoViewModel.videoPortrait
                        TagVideoViewModelVideoPortrait = TagVideoViewModel.videoPortrait;
                    }
                    // Moves slot 0 to the current field, dropping the listener on a field from an
                    // earlier model. Passing null only unregisters.
                    updateRegistration(0, TagVideoViewModelVideoPortrait);


                    // A null field and a null Boolean both become false after safeUnbox, which
                    // makes the portrait back GONE. Only TRUE makes it VISIBLE.
                    if (TagVideoViewModelVideoPortrait != null) {
                        // read tagVideoViewModel.videoPortrait.get()
                        tagVideoViewModelVideoPortraitGetBoolean = TagVideoViewModelVideoPortrait.get();
                    }


                    // read safeUnbox(tagVideoViewModel.videoPortrait.get())
                    tagVideoViewModelVideoPortraitGet = androidx.databinding.ViewDataBinding.safeUnbox(tagVideoViewModelVideoPortraitGetBoolean);
                if((dirtyFlags & 0x61L) != 0) {
                    if(tagVideoViewModelVideoPortraitGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(tagVideoViewModel.videoPortrait.get()) ? View.VISIBLE : View.GONE
                    tagVideoViewModelVideoPortraitViewVISIBLEViewGONE = ((tagVideoViewModelVideoPortraitGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: if only the listener field was set, dirtyFlags is 0x2. Of the read blocks,
            // only this one runs, and of the writes below, only setOnClickListener runs.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (TagVideoViewModel != null) {
                        // read tagVideoViewModel.onClickListener
                        TagVideoViewModelOnClickListener = TagVideoViewModel.onClickListener;
                    }
                    updateRegistration(1, TagVideoViewModelOnClickListener);


                    if (TagVideoViewModelOnClickListener != null) {
                        // read tagVideoViewModel.onClickListener.get()
                        tagVideoViewModelOnClickListenerGet = TagVideoViewModelOnClickListener.get();
                    }
            }
            // Example: a new cover URL gives 0x4. The 0x7f test passes, this block reads the URL,
            // and only the image load below runs.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (TagVideoViewModel != null) {
                        // read tagVideoViewModel.mTagVideoCoverUrl
                        TagVideoViewModelMTagVideoCoverUrl = TagVideoViewModel.mTagVideoCoverUrl;
                    }
                    updateRegistration(2, TagVideoViewModelMTagVideoCoverUrl);


                    if (TagVideoViewModelMTagVideoCoverUrl != null) {
                        // read tagVideoViewModel.mTagVideoCoverUrl.get()
                        tagVideoViewModelMTagVideoCoverUrlGet = TagVideoViewModelMTagVideoCoverUrl.get();
                    }
            }
            // Covers the name field, bit 0x8, which drives the text of the unnamed view.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (TagVideoViewModel != null) {
                        // read tagVideoViewModel.mTagVideoName
                        TagVideoViewModelMTagVideoName = TagVideoViewModel.mTagVideoName;
                    }
                    updateRegistration(3, TagVideoViewModelMTagVideoName);


                    if (TagVideoViewModelMTagVideoName != null) {
                        // read tagVideoViewModel.mTagVideoName.get()
                        tagVideoViewModelMTagVideoNameGet = TagVideoViewModelMTagVideoName.get();
                    }
            }
            // Covers the time field, bit 0x10. A null model or field leaves the value null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (TagVideoViewModel != null) {
                        // read tagVideoViewModel.mTagVideoTime
                        TagVideoViewModelMTagVideoTime = TagVideoViewModel.mTagVideoTime;
                    }
                    updateRegistration(4, TagVideoViewModelMTagVideoTime);


                    if (TagVideoViewModelMTagVideoTime != null) {
                        // read tagVideoViewModel.mTagVideoTime.get()
                        tagVideoViewModelMTagVideoTimeGet = TagVideoViewModelMTagVideoTime.get();
                    }
            }
        }
        // All writes happen after every read and registration. Each write uses the same mask as
        // its read block, so a view is never set from a value that was not read.
        if ((dirtyFlags & 0x62L) != 0) {

            // A null listener removes any listener set on the root before.
            this.mboundView0.setOnClickListener(tagVideoViewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null name shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tagVideoViewModelMTagVideoNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The portrait back's visibility is rewritten whenever the portrait field or the model
            // changes.
            this.portraitBack.setVisibility(tagVideoViewModelVideoPortraitViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Loads the cover URL into videoCover through the shared helper, with null as its last
            // argument.
            DataBindingHelperKt.setImgUrlStr(this.videoCover, tagVideoViewModelMTagVideoCoverUrlGet, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null time shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTime, tagVideoViewModelMTagVideoTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagVideoViewModel.videoPortrait
        flag 1 (0x2L): tagVideoViewModel.onClickListener
        flag 2 (0x4L): tagVideoViewModel.mTagVideoCoverUrl
        flag 3 (0x8L): tagVideoViewModel.mTagVideoName
        flag 4 (0x10L): tagVideoViewModel.mTagVideoTime
        flag 5 (0x20L): tagVideoViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(tagVideoViewModel.videoPortrait.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(tagVideoViewModel.videoPortrait.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
