/*
 * Binds one tag item row to its tag view model: the tag name and play count go into two text
 * views, and the model's click listener goes onto the title RelativeLayout. Each of the three
 * observable fields owns one bit in mDirtyFlags. A new model sets bit 3 and full invalidation sets
 * bit 4. executeBindings takes and clears the bits, re-reads and re-registers only the fields
 * whose masks match, then writes the matching views. Bits 3 and 4 are in every mask, so either one
 * refreshes all three views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class VideoTabChannelTagItemBindingImpl extends VideoTabChannelTagItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow and the nested list are looked up by id, at slots 4 and 5. mapBindings
        // fills slots 0 to 3 without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_arrow, 4);
        sViewsWithIds.put(R.id.tag_video, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView3;

    public VideoTabChannelTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 root, 1 title layout, 2 tag name, 3 play count, 4 arrow and 5 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoTabChannelTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields watched, at local ids 0 to 2. Each slot cast
        // must match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        // The tag name and title layout are also written by the bindings, so their tags are
        // cleared like those of the private views.
        this.tagName.setTag(null);
        this.tagTitleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 4 set. It sits in all three masks (0x19, 0x1a, 0x1c), so the
                // first pass fills every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 70 is accepted; other ids return false.
            if (70 == variableId) {
                setTagViewModel((com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabTagViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTagViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabTagViewModel TagViewModel) {
        // The model is stored before bit 3 is set, so the next pass reads it. Bit 3 matches every
        // mask, so all three fields are re-read from the new model, or cleared when it is null.
        this.mTagViewModel = TagViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 click listener, 1 name, 2 play count.
        switch (localFieldId) {
            case 0 :
                return onChangeTagViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeTagViewModelMTagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTagViewModelMTagPlayNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> TagViewModelOnClickListener, int fieldId) {
        // Field id 0 comes from a set on the ObservableField and marks bit 0; other ids return
        // false. The two handlers below do the same for bits 1 and 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagViewModelMTagName(androidx.databinding.ObservableField<java.lang.String> TagViewModelMTagName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagViewModelMTagPlayNum(androidx.databinding.ObservableField<java.lang.String> TagViewModelMTagPlayNum, int fieldId) {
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
        long dirtyFlags = 0;
        // Clearing the bits under the lock lets a change arriving during this pass schedule
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagPlayNumMTagPlayNumGet = null;
        java.lang.String tagNameMTagNameGet = null;
        com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabTagViewModel tagViewModel = mTagViewModel;
        android.view.View.OnClickListener tagViewModelOnClickListenerGet = null;

        // 0x1f is all five bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is bits 0, 3 and 4: the listener changed, a new model was set, or everything
            // was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<android.view.View.OnClickListener> tagViewModelOnClickListener = null;
                if (tagViewModel != null) {
                    // read tagViewModel.onClickListener
                    tagViewModelOnClickListener = tagViewModel.onClickListener;
                }
                updateRegistration(0, tagViewModelOnClickListener);
                if (tagViewModelOnClickListener != null) {
                    tagViewModelOnClickListenerGet = tagViewModelOnClickListener.get();
                }
            }

            // 0x1a is bits 1, 3 and 4, for the tag name.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> tagViewModelMTagName = null;
                if (tagViewModel != null) {
                    // read tagViewModel.mTagName
                    tagViewModelMTagName = tagViewModel.mTagName;
                }
                updateRegistration(1, tagViewModelMTagName);
                if (tagViewModelMTagName != null) {
                    tagNameMTagNameGet = tagViewModelMTagName.get();
                }
            }

            // 0x1c is bits 2, 3 and 4, for the play count. A play-count change alone sets 0x4,
            // which matches only this mask, so the name and listener are not re-read.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> tagViewModelMTagPlayNum = null;
                if (tagViewModel != null) {
                    // read tagViewModel.mTagPlayNum
                    tagViewModelMTagPlayNum = tagViewModel.mTagPlayNum;
                }
                // Re-registers local id 2 on the current model's field, null included, so later
                // sets reach onFieldChange.
                updateRegistration(2, tagViewModelMTagPlayNum);
                if (tagViewModelMTagPlayNum != null) {
                    tagPlayNumMTagPlayNumGet = tagViewModelMTagPlayNum.get();
                }
            }
        }
        // Views are written only under the mask their value was read under, so views whose bits
        // are clear are left as they were.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The play count goes into the private text view at slot 3; setText skips text that
            // has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tagPlayNumMTagPlayNumGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagName, tagNameMTagNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The listener goes on the title layout, not the root; a null value leaves it without
            // a listener.
            this.tagTitleLayout.setOnClickListener(tagViewModelOnClickListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagViewModel.onClickListener
        flag 1 (0x2L): tagViewModel.mTagName
        flag 2 (0x4L): tagViewModel.mTagPlayNum
        flag 3 (0x8L): tagViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
