/*
 * Keeps a club message row in step with a MessageItemViewModel: its title and time texts, plus a
 * selection image that switches between two drawables. setMessageItem and the listeners on three
 * ObservableFields only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, re-reads the changed values, re-registers listeners on the
 * current fields and writes only the matching views. The reply icons and message content sit in
 * id-only slots and receive nothing from this binding.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.personal.MessageItemViewModel;

public class MessageClubItemBindingImpl extends MessageClubItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 4 to 6; slots 0 to 3 hold the root, the selection image, the
        // title text and the time text.
        sViewsWithIds.put(R.id.replyUserIcon, 4);
        sViewsWithIds.put(R.id.message_content, 5);
        sViewsWithIds.put(R.id.replyThemeIcon, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the selection image, which has no field in the parent class, so the binding keeps
     * its own reference in order to set its drawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public MessageClubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for seven slots: four tagged views plus three id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageClubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observable slots, which correspond to local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.messageTime.setTag(null);
        this.messageTitle.setTag(null);
        setRootTag(root);
        // Seeds bit 0x10 so the first pass writes all three bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 on its own matches every mask tested in executeBindings, so earlier
                // bits need not be kept.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the id this binding accepts for messageItem; any other id returns false.
        if (49 == variableId) {
            setMessageItem((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageItem(@Nullable MessageItemViewModel MessageItem) {
        // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new model re-reads the title, selection
        // and time.
        this.mMessageItem = MessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Reports the change under the same id 49 that setVariable accepts.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 for the title, 1 for the selection, 2 for
        // the time.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageItemMsgTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMessageItemIsSelected((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMessageItemMsgTime((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageItemMsgTitle(ObservableField<java.lang.String> MessageItemMsgTitle, int fieldId) {
        // Only field id 0, the whole-value notice sent by ObservableField.set, marks the title
        // bit; any other id leaves the row as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageItemIsSelected(ObservableField<java.lang.Boolean> MessageItemIsSelected, int fieldId) {
        // Bit 0x2 matches only mask 0x1a, so a selection change swaps just the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageItemMsgTime(ObservableField<java.lang.String> MessageItemMsgTime, int fieldId) {
        // Bit 0x4 matches only mask 0x1c, so a time change rewrites just the time text.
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
        // Snapshot and clear happen in one locked step, so a change during the pass sets new bits
        // and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Boolean> messageItemIsSelected = null;
        boolean messageItemIsSelectedGet = false;
        ObservableField<java.lang.String> messageItemMsgTitle = null;
        java.lang.String messageItemMsgTitleGet = null;
        // Reads the model once so that every block below uses the same one.
        com.tencent.jaltalor.presentation.viewmodels.personal.MessageItemViewModel messageItem = mMessageItem;
        ObservableField<java.lang.String> messageItemMsgTime = null;
        java.lang.String messageItemMsgTimeGet = null;
        android.graphics.drawable.Drawable selectionIconDrawable = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a title change sets 0x1, which meets mask 0x19 only, so only messageTitle
            // is read and written.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read messageItem != null

                    if (messageItem != null) {
                        // read messageItem.msgTitle
                        messageItemMsgTitle = messageItem.msgTitle;
                    }
                    // Runs even when the field is null, moving or dropping the slot 0 listener
                    // when the model changes.
                    updateRegistration(0, messageItemMsgTitle);


                    if (messageItemMsgTitle != null) {
                        // read messageItem.msgTitle.get()
                        messageItemMsgTitleGet = messageItemMsgTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read messageItem != null

                    if (messageItem != null) {
                        // read messageItem.isSelected
                        messageItemIsSelected = messageItem.isSelected;
                    }
                    updateRegistration(1, messageItemIsSelected);


                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // isSelected shows un_selected.
                    if (messageItemIsSelected != null) {
                        // read messageItem.isSelected.get()
                        messageItemIsSelectedGet = ViewDataBinding.safeUnbox(messageItemIsSelected.get());
                    }


                    if((dirtyFlags & 0x1aL) != 0) {
                        // Records the chosen branch in the local copy only, as 0x40 for true and
                        // 0x20 for false; mDirtyFlags keeps none of these bits.
                        if(messageItemIsSelectedGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read messageItem.isSelected.get() ? @drawable/select : @drawable/un_selected
                        selectionIconDrawable = ((messageItemIsSelectedGet) ? (getDrawableFromResource(mboundView1, R.drawable.select)) : (getDrawableFromResource(mboundView1, R.drawable.un_selected)));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read messageItem != null

                    if (messageItem != null) {
                        // read messageItem.msgTime
                        messageItemMsgTime = messageItem.msgTime;
                    }
                    // Re-registers slot 2 on the current time field, or drops the listener when
                    // there is no field.
                    updateRegistration(2, messageItemMsgTime);


                    if (messageItemMsgTime != null) {
                        // read messageItem.msgTime.get()
                        messageItemMsgTimeGet = messageItemMsgTime.get();
                    }
            }
        }
        // Each write is guarded by the mask of its value, so unchanged views are left alone; with
        // a null model both texts get null and the image shows un_selected.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The drawable is always computed whenever this mask matches, because 0x1a lies inside
            // 0x1f.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, selectionIconDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTime, messageItemMsgTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, messageItemMsgTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageItem.msgTitle
        flag 1 (0x2L): messageItem.isSelected
        flag 2 (0x4L): messageItem.msgTime
        flag 3 (0x8L): messageItem
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): messageItem.isSelected.get() is false (@drawable/un_selected)
        flag 6 (0x40L): messageItem.isSelected.get() is true (@drawable/select)
    flag mapping end*/
}
