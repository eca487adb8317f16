/*
 * Keeps the three views of a picture-pick item in step with a PicPickItemModel whose checked,
 * btnListener and picUri values are ObservableFields. Setting the model or changing one of its
 * fields only sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits. It then re-reads and re-subscribes just the fields whose bit groups are set,
 * and pushes the values onto the checkbox drawable, both click listeners and the icon image. Every
 * access to mDirtyFlags is under the instance lock, so changes that arrive while bindings run are
 * kept for the next pass.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.picturepick.PicPickItemModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class MultipicPickItemBindingImpl extends MultipicPickItemBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views looked up by id
     * alone. mapBindings finds all three views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MultipicPickItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 3 views indexed by binding slot: 0 the
        // root RelativeLayout, 1 the icon, 2 the checkbox. The private constructor casts them in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MultipicPickItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (JaltaLorDraweeView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // The binding tags were only needed while mapping, so clearing them frees the views' tag
        // slots. setRootTag then stores this binding on the root so it can be found from that view
        // later.
        this.picpickCheckbox.setTag(null);
        this.picpickIcon.setTag(null);
        this.picpickItemRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside each of the masks 0x19, 0x1a and 0x1c that executeBindings
                // checks, so this single bit forces all three view updates. It replaces the flags
                // rather than ORing into them, which drops the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id this binding publishes for its picPickItem variable, as the
        // notifyPropertyChanged call below shows. Any other id is refused with false, so a caller
        // setting variables generically learns that this layout has no such variable.
        if (28 == variableId) {
            setPicPickItem((PicPickItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicPickItem(@Nullable PicPickItemModel PicPickItem) {
        this.mPicPickItem = PicPickItem;
        synchronized(this) {
            // 0x8 is the model bit and is part of all three masks. A new model, or null, therefore
            // re-reads checked, btnListener and picUri, and moves every field listener to the new
            // model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration in executeBindings: 0
        // checked, 1 btnListener, 2 picUri. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangePicPickItemChecked((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangePicPickItemBtnListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangePicPickItemPicUri((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePicPickItemChecked(ObservableField<Boolean> PicPickItemChecked, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(), and other
        // property ids are ignored. Bit 0x1 lies only in mask 0x19, so toggling checked refreshes
        // just the checkbox drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicPickItemBtnListener(ObservableField<View.OnClickListener> PicPickItemBtnListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0x1a, so a new listener is reapplied to the
                    // checkbox and icon and nothing else is touched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicPickItemPicUri(ObservableField<String> PicPickItemPicUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies only in mask 0x1c, so a new URI reloads the icon image alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change made during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean picPickItemCheckedGet = null;
        boolean picPickItemChecked = false;
        View.OnClickListener picPickItemBtnListener = null;
        ObservableField<Boolean> picPickItemChecked1 = null;
        ObservableField<View.OnClickListener> picPickItemBtnListener1 = null;
        Drawable picpickCheckboxAndroidDrawableSelectAndroidDrawablePhotoUnselected = null;
        ObservableField<String> picPickItemPicUri = null;
        PicPickItemModel picPickItem = mPicPickItem;
        String picPickItemPicUriGet = null;

        // 0x1f covers the three field bits, the model bit and the invalidate bit. If none of them
        // is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (picPickItem != null) {
                        // read picPickItem.checked
                        picPickItemChecked1 = picPickItem.checked;
                    }
                    // Points listener slot 0 at the current model's checked field, so only that
                    // field will mark bit 0x1 from now on. With a null model, nothing is observed
                    // in this slot.
                    updateRegistration(0, picPickItemChecked1);


                    if (picPickItemChecked1 != null) {
                        // read picPickItem.checked.get()
                        picPickItemCheckedGet = picPickItemChecked1.get();
                    }

                    // read SafeUnbox.unbox(picPickItem.checked.get())
                    picPickItemChecked = ViewDataBinding.safeUnbox(picPickItemCheckedGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(picPickItemChecked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read SafeUnbox.unbox(picPickItem.checked.get()) ? @drawable/select : @drawable/photo_unselect
                picpickCheckboxAndroidDrawableSelectAndroidDrawablePhotoUnselected = getDrawableFromResource(picpickCheckbox, picPickItemChecked ? R.drawable.select : R.drawable.photo_unselect);
            }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (picPickItem != null) {
                            // read picPickItem.btnListener
                            picPickItemBtnListener1 = picPickItem.btnListener;
                        }
                        // Applies the same re-subscription to slot 1. A null model or field leaves
                        // picPickItemBtnListener null, which removes the click listener from both
                        // views.
                        updateRegistration(1, picPickItemBtnListener1);


                        if (picPickItemBtnListener1 != null) {
                            // read picPickItem.btnListener.get()
                            picPickItemBtnListener = picPickItemBtnListener1.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (picPickItem != null) {
                            // read picPickItem.picUri
                            picPickItemPicUri = picPickItem.picUri;
                        }
                        // Slot 2 follows the picUri field. With no model or field, the image
                        // helper is handed a null string.
                        updateRegistration(2, picPickItemPicUri);


                        if (picPickItemPicUri != null) {
                            // read picPickItem.picUri.get()
                            picPickItemPicUriGet = picPickItemPicUri.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each view write below is gated by the same mask as the read above it. A view is
            // therefore only written when its own field, the model or an invalidate changed.
            ImageViewBindingAdapter.setImageDrawable(this.picpickCheckbox, picpickCheckboxAndroidDrawableSelectAndroidDrawablePhotoUnselected);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The checkbox and the icon share one listener, so a tap on either one runs the same
            // handler.
            this.picpickCheckbox.setOnClickListener(picPickItemBtnListener);
            this.picpickIcon.setOnClickListener(picPickItemBtnListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The Boolean option of setImgUrlStr is passed as null here.
            DataBindingHelperKt.setImgUrlStr(this.picpickIcon, picPickItemPicUriGet, (Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picPickItem.checked
        flag 1 (0x2L): picPickItem.btnListener
        flag 2 (0x4L): picPickItem.picUri
        flag 3 (0x8L): picPickItem
        flag 4 (0x10L): null
        flag 5 (0x20L): SafeUnbox.unbox(picPickItem.checked.get()) ? @drawable/select : @drawable/photo_unselect
        flag 6 (0x40L): SafeUnbox.unbox(picPickItem.checked.get()) ? @drawable/select : @drawable/photo_unselect
    flag mapping end*/
}
