/*
 * Binds an album list row to an AlbumListItemModel by watching four ObservableFields (click
 * listener, album name, album count text and cover URI) in local slots 0 to 3. Field changes set
 * bits 0x1 to 0x8 of mDirtyFlags, a new model sets 0x10 and a full invalidation sets 0x20, and
 * each of these requests a rebind. executeBindings takes and clears the bits, re-reads and
 * re-registers only the affected fields, then writes them to the cover image, the root's click
 * listener and the two text views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class MultipicAlbumListItemBindingImpl extends MultipicAlbumListItemBinding  {

    /**
     * With no included layouts, pending work is tracked by mDirtyFlags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // info_content and arrow_icon are found by id at indices 4 and 5. Nothing is bound to
        // them, so they are only handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_content, 4);
        sViewsWithIds.put(R.id.arrow_icon, 5);
    }

    public MultipicAlbumListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering view indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MultipicAlbumListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots match the four cases in onFieldChange. Index 0 is the root
        // LinearLayout, which also receives the click listener.
        super(bindingComponent, root, 4
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.albumCoverIcon.setTag(null);
        this.albumListItemRoot.setTag(null);
        this.albumName.setTag(null);
        this.albumNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the first pass fills all four
                // bound views.
                mDirtyFlags = 0x20L;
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
        // Only id 156 is accepted, which is the id setAlbumItem passes to notifyPropertyChanged.
        // Other ids return false and change nothing.
        if (156 == variableId) {
            setAlbumItem((com.tencent.jaltalor.presentation.viewmodels.picturepick.AlbumListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.picturepick.AlbumListItemModel AlbumItem) {
        this.mAlbumItem = AlbumItem;
        synchronized(this) {
            // 0x10 is in every field mask, so a new model, even null, makes the next pass re-read
            // all four fields and move their observers onto it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 button listener, 1 album name, 2 album
        // count, 3 cover URI. Unknown slots return false, so they cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumItemBtnListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeAlbumItemAlbumName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAlbumItemAlbumNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAlbumItemCoverUri((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumItemBtnListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> AlbumItemBtnListener, int fieldId) {
        // An ObservableField notifies with field id 0 when set. Each handler marks only its own
        // bit, 0x1 to 0x8 in slot order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumItemAlbumName(androidx.databinding.ObservableField<java.lang.String> AlbumItemAlbumName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumItemAlbumNum(androidx.databinding.ObservableField<java.lang.String> AlbumItemAlbumNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumItemCoverUri(androidx.databinding.ObservableField<java.lang.String> AlbumItemCoverUri, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // new bits and triggers a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albumItemAlbumNameGet = null;
        java.lang.String albumItemAlbumNumGet = null;
        android.view.View.OnClickListener albumItemBtnListenerGet = null;
        java.lang.String albumItemCoverUriGet = null;
        com.tencent.jaltalor.presentation.viewmodels.picturepick.AlbumListItemModel albumItem = mAlbumItem;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> albumItemBtnListener = null;
        androidx.databinding.ObservableField<java.lang.String> albumItemAlbumName = null;
        androidx.databinding.ObservableField<java.lang.String> albumItemAlbumNum = null;
        androidx.databinding.ObservableField<java.lang.String> albumItemCoverUri = null;

        // 0x3f covers all six bits, so any pending flag enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a new model sets 0x10, which matches 0x31, 0x32, 0x34 and 0x38, so all four
            // fields are re-read. A change to the album name sets only 0x2, so only the 0x32
            // branches run and only albumName is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                if (albumItem != null) {
                    albumItemBtnListener = albumItem.btnListener;
                }
                // Registering null when the model or the field is null drops the old observer held
                // in that slot, so the fields of a replaced model no longer mark this binding
                // dirty.
                updateRegistration(0, albumItemBtnListener);
                if (albumItemBtnListener != null) {
                    albumItemBtnListenerGet = albumItemBtnListener.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (albumItem != null) {
                    albumItemAlbumName = albumItem.albumName;
                }
                updateRegistration(1, albumItemAlbumName);
                if (albumItemAlbumName != null) {
                    albumItemAlbumNameGet = albumItemAlbumName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (albumItem != null) {
                    albumItemAlbumNum = albumItem.albumNum;
                }
                updateRegistration(2, albumItemAlbumNum);
                if (albumItemAlbumNum != null) {
                    albumItemAlbumNumGet = albumItemAlbumNum.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (albumItem != null) {
                    albumItemCoverUri = albumItem.coverUri;
                }
                updateRegistration(3, albumItemCoverUri);
                if (albumItemCoverUri != null) {
                    albumItemCoverUriGet = albumItemCoverUri.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The cover URI is loaded through the same image helper the rank row uses, with a null
            // third argument. A null model leaves the URI null.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.albumCoverIcon, albumItemCoverUriGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null listener removes any click handler left on the row by a previous model.
            this.albumListItemRoot.setOnClickListener(albumItemBtnListenerGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setText only updates the view when the text differs from what is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumName, albumItemAlbumNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumNum, albumItemAlbumNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
