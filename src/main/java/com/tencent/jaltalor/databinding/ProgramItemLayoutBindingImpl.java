/*
 * Binds one program list item to a ProgramItemViewModel through six ObservableFields: tips text,
 * click listener, subscribed flag, title, subscribe-status flag and live flag. Each field has a
 * registration slot from 0 to 5 and a matching dirty bit from 0x1 to 0x20; the view model itself
 * is bit 0x40 and full invalidation is bit 0x80. setItemViewModel and the field change callbacks
 * only set bits and request a rebind. executeBindings then snapshots the bits, re-reads and
 * re-registers just the affected fields, and writes only the views whose inputs changed.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.program.ProgramItemViewModel;

public class ProgramItemLayoutBindingImpl extends ProgramItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-found views fill slots 5 to 7 of the 8-slot array. Slots 0 to 4 (item root, subscribe
        // layout, right arrow, title, tips) are not listed here, and the constructor clears their
        // tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.subscribe, 6);
        sViewsWithIds.put(R.id.item_content, 7);
    }

    public ProgramItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProgramItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 gives one listener slot per observed field, matching
        // updateRegistration ids 0 to 5. Slot 0 is the root, so itemRoot is the item's top view.
        super(bindingComponent, root, 6
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (BaseTextView) bindings[4]
            , (BaseTextView) bindings[3]
            , (ImageView) bindings[2]
            , (BaseTextView) bindings[6]
            , (LinearLayout) bindings[1]
            );
        // Clears the tags used to locate the five views that have no id entry.
        this.itemRoot.setTag(null);
        this.programTimeAndNum.setTag(null);
        this.programTitle.setTag(null);
        this.rightArrow.setTag(null);
        this.subscribeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in 0xff and in every per-field mask from 0xc1 to 0xe0, so a
                // full invalidation rewrites every view.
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
        // 140 is the only variable id this binding accepts; any other returns false.
        if (140 == variableId) {
            setItemViewModel((ProgramItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable ProgramItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x40 is part of every per-field mask, so a new model re-reads and re-registers all
            // six fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 tips, 1 click listener, 2 subscribed, 3 title,
        // 4 subscribe status, 5 live.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelProgramTips((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelOnClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeItemViewModelIsSubscribed((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeItemViewModelProgramTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelIsSubscribeStatus((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeItemViewModelIsLiveing((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelProgramTips(ObservableField<String> ItemViewModelProgramTips, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-value change, sets the bit; any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewModelOnClickListener(ObservableField<View.OnClickListener> ItemViewModelOnClickListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewModelIsSubscribed(ObservableField<Boolean> ItemViewModelIsSubscribed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewModelProgramTitle(ObservableField<String> ItemViewModelProgramTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewModelIsSubscribeStatus(ObservableField<Boolean> ItemViewModelIsSubscribeStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewModelIsLiveing(ObservableField<Boolean> ItemViewModelIsLiveing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made while views are written leave bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> itemViewModelProgramTips = null;
        String itemViewModelProgramTipsGet = null;
        ObservableField<View.OnClickListener> itemViewModelOnClickListener = null;
        boolean itemViewModelIsSubscribeStatusGet = false;
        String itemViewModelProgramTitleGet = null;
        ObservableField<String> itemViewModelProgramTitle = null;
        View.OnClickListener itemViewModelOnClickListenerGet = null;
        int rightArrowVisibility = 0;
        int subscribeLayoutVisibility = 0;
        ObservableField<Boolean> itemViewModelIsSubscribe = null;
        boolean itemViewModelIsSubscribedingGet = false;
        ObservableField<Boolean> itemViewModelIsLiveing = null;
        ObservableField<Boolean> itemViewModelIsSubscribeStatus = null;
        ProgramItemViewModel itemViewModel = mItemViewModel;
        boolean itemViewModelIsLiveingGet = false;
        Drawable programTitleAndroidDrawableLiveBannerOnLiveProgramTitleDrawableNull = null;

        // 0xff covers all eight input bits, so the reads below are skipped when nothing is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one field bit plus 0xc0 (model and invalidate). Example: if only
            // isLiveing changed (0x20), only 0xe0 matches, so only the title drawable is
            // recomputed and set.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.programTips
                        itemViewModelProgramTips = itemViewModel.programTips;
                    }
                    // Re-points slot 0 at the current field; with no model the null field drops
                    // the old registration.
                    updateRegistration(0, itemViewModelProgramTips);


                    if (itemViewModelProgramTips != null) {
                        // read itemViewModel.programTips.get()
                        itemViewModelProgramTipsGet = itemViewModelProgramTips.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (itemViewModel != null) {
                        // read itemViewModel.onClickListener
                        itemViewModelOnClickListener = itemViewModel.onClickListener;
                    }
                    // With no model or an unset field, the listener stays null and both click
                    // targets below are cleared.
                    updateRegistration(1, itemViewModelOnClickListener);


                    if (itemViewModelOnClickListener != null) {
                        // read itemViewModel.onClickListener.get()
                        itemViewModelOnClickListenerGet = itemViewModelOnClickListener.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (itemViewModel != null) {
                        // read itemViewModel.isSubscribed
                        itemViewModelIsSubscribe = itemViewModel.isSubscribed;
                    }
                    updateRegistration(2, itemViewModelIsSubscribe);


                    // read itemViewModel.isSubscribed.get()
                    itemViewModelIsSubscribedingGet = ViewDataBinding.safeUnbox(itemViewModelIsSubscribe != null ? itemViewModelIsSubscribe.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (itemViewModel != null) {
                        // read itemViewModel.programTitle
                        itemViewModelProgramTitle = itemViewModel.programTitle;
                    }
                    updateRegistration(3, itemViewModelProgramTitle);


                    if (itemViewModelProgramTitle != null) {
                        // read itemViewModel.programTitle.get()
                        itemViewModelProgramTitleGet = itemViewModelProgramTitle.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (itemViewModel != null) {
                        // read itemViewModel.isSubscribeStatus
                        itemViewModelIsSubscribeStatus = itemViewModel.isSubscribeStatus;
                    }
                    // This one flag drives two visibilities, so its registration must stay in slot
                    // 4 to match bit 0x10.
                    updateRegistration(4, itemViewModelIsSubscribeStatus);


                    // read itemViewModel.isSubscribeStatus.get()
                    itemViewModelIsSubscribeStatusGet = ViewDataBinding.safeUnbox(itemViewModelIsSubscribeStatus != null ? itemViewModelIsSubscribeStatus.get() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(itemViewModelIsSubscribeStatusGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read itemViewModel.isSubscribeStatus.get() ? View.GONE : View.VISIBLE
                    rightArrowVisibility = ((itemViewModelIsSubscribeStatusGet) ? (View.GONE) : (View.VISIBLE));
                    // read itemViewModel.isSubscribeStatus.get() ? View.VISIBLE : View.GONE
                    subscribeLayoutVisibility = ((itemViewModelIsSubscribeStatusGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (itemViewModel != null) {
                        // read itemViewModel.isLiveing
                        itemViewModelIsLiveing = itemViewModel.isLiveing;
                    }
                    // Slot 5 keeps isLiveing changes arriving as bit 0x20.
                    updateRegistration(5, itemViewModelIsLiveing);


                    // read itemViewModel.isLiveing.get()
                    itemViewModelIsLiveingGet = ViewDataBinding.safeUnbox(itemViewModelIsLiveing != null ? itemViewModelIsLiveing.get() : null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(itemViewModelIsLiveingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read itemViewModel.isLiveing.get() ? @drawable/live_banner_on_live : null
                    programTitleAndroidDrawableLiveBannerOnLiveProgramTitleDrawableNull = ((itemViewModelIsLiveingGet) ? (getDrawableFromResource(programTitle, R.drawable.live_banner_on_live)) : (null));
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The same listener serves both the whole item and the subscribe layout.
            this.itemRoot.setOnClickListener(itemViewModelOnClickListenerGet);
            this.subscribeLayout.setOnClickListener(itemViewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.programTimeAndNum, itemViewModelProgramTipsGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The drawable and the title text have separate masks, so a title change does not
            // reload the drawable and a live change leaves the text alone.
            TextViewBindingAdapter.setDrawableRight(this.programTitle, programTitleAndroidDrawableLiveBannerOnLiveProgramTitleDrawableNull);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.programTitle, itemViewModelProgramTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.rightArrow.setVisibility(rightArrowVisibility);
            // Both visibilities are written together so the arrow and the subscribe layout never
            // show at once.
            this.subscribeLayout.setVisibility(subscribeLayoutVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The static ProgramItemViewModel.isSubscribed applies the subscribed flag to the
            // subscribe layout, with false when the model or the field is missing.
            ProgramItemViewModel.isSubscribed(this.subscribeLayout, itemViewModelIsSubscribedingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
