/*
 * Drives one message item view from a MessageItemViewModel with eight observable fields: title,
 * time and content text, picture url and its visibility flag, selection, accept state, and whether
 * the content shows in full. Each field has its own dirty bit, which the matching onFieldChange
 * handler sets when a registered listener fires. setMessageItem sets a model bit, and
 * invalidateAll sets an everything bit. executeBindings takes and clears the mask, then re-reads
 * and re-registers only the fields whose bits are set. It derives the drawable, visibility and
 * single-line values and applies them to the views in one batch, and the bit layout is listed in
 * the mapping at the end of the class.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class MessageItemViewBindingImpl extends MessageItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView selectView;
    @NonNull
    private final android.widget.ImageView acceptView;

    public MessageItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indexes 0 to 6: the root, time, select, accept, picture, title
        // and content views, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable fields can be listened to, which matches local ids 0 to 7 in onFieldChange.
        // The four public views are handed to the base class in its parameter order: content,
        // picture, time, title.
        super(bindingComponent, root, 8
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectView = (android.widget.ImageView) bindings[2];
        this.selectView.setTag(null);
        this.acceptView = (android.widget.ImageView) bindings[3];
        this.acceptView.setTag(null);
        this.messageContent.setTag(null);
        this.messagePic.setTag(null);
        this.messageTime.setTag(null);
        this.messageTitle.setTag(null);
        setRootTag(root);
        // Starts with a full bind, which replaces the all-ones start value of mDirtyFlags with
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone passes each field mask, 0x301 through 0x380, so every view is
                // refreshed without setting the per-field bits.
                mDirtyFlags = 0x200L;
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
        // Any other variable id is refused with false, so the caller learns this layout has no
        // such variable.
        if (49 == variableId) {
            setMessageItem((com.tencent.jaltalor.presentation.viewmodels.personal.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.personal.MessageItemViewModel messageItem) {
        this.mMessageItem = messageItem;
        synchronized(this) {
            // 0x100 is part of every field mask, so swapping the model refreshes all eight fields
            // and re-points their listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls in executeBindings: 0 msgTitle, 1 isSelected, 2
        // acceptState, 3 msgPicUrl, 4 msgContent, 5 msgTime, 6 isPicUrl, 7 isShowAllContent.
        // Anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageItemMsgTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMessageItemIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMessageItemAcceptState((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMessageItemMsgPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMessageItemMsgContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMessageItemMsgTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMessageItemIsPicUrl((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMessageItemIsShowAllContent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageItemMsgTitle(androidx.databinding.ObservableField<java.lang.String> MessageItemMsgTitle, int fieldId) {
        // fieldId 0 means the observable's whole value was set. Bit 0x1 is then raised and true
        // asks the library for a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageItemIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> MessageItemIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageItemAcceptState(androidx.databinding.ObservableInt MessageItemAcceptState, int fieldId) {
        // ObservableInt also reports a set with fieldId 0; bit 0x4 drives only the accept view's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageItemMsgPicUrl(androidx.databinding.ObservableField<java.lang.String> MessageItemMsgPicUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageItemMsgContent(androidx.databinding.ObservableField<java.lang.String> MessageItemMsgContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageItemMsgTime(androidx.databinding.ObservableField<java.lang.String> MessageItemMsgTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageItemIsPicUrl(androidx.databinding.ObservableField<java.lang.Boolean> MessageItemIsPicUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageItemIsShowAllContent(androidx.databinding.ObservableBoolean MessageItemIsShowAllContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that land during this pass
            // set new bits and schedule another rebind rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at what a null model yields: null texts, false flags and an
        // accept state of 0.
        android.graphics.drawable.Drawable messageItemIsSelectedDataBindingHelperKtGetDrawableSelectRUnSelectedViewViewSelectViewImageDrawableMessageItemIsSelectedGet = null;
        java.lang.String messageItemMsgTimeGet = null;
        androidx.databinding.ObservableBoolean messageItemIsShowAllContent = null;
        boolean messageItemIsShowAllContentGet = false;
        boolean messageItemAcceptStateGetInt0 = false;
        java.lang.String messageItemMsgTitleGet = null;
        java.lang.String messageItemMsgPicUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageItemMsgPicUrl = null;
        androidx.databinding.ObservableField<java.lang.String> messageItemMsgTitle = null;
        com.tencent.jaltalor.presentation.viewmodels.personal.MessageItemViewModel messageItem = mMessageItem;
        boolean messageItemIsSelectedGet = false;
        int messageItemAcceptStateGetInt0MessageItemAcceptView00 = 0;
        androidx.databinding.ObservableField<java.lang.String> messageItemMsgContent = null;
        androidx.databinding.ObservableField<java.lang.String> messageItemMsgTime = null;
        int messageItemAcceptStateGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> messageItemIsPicUrl = null;
        boolean messageItemIsPicUrlGet = false;
        java.lang.String messageItemMsgContentGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> messageItemIsSelected = null;
        androidx.databinding.ObservableInt messageItemAcceptState = null;

        // 0x3ff covers bits 0 to 9: the eight field bits, the model bit 0x100 and the everything
        // bit 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is title 0x1 plus model 0x100 plus everything 0x200; each later block pairs
            // one field bit with the same 0x300.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (messageItem != null) {
                        // read messageItem.msgTitle
                        messageItemMsgTitle = messageItem.msgTitle;
                    }
                    // Moves the listener to the current title field, or drops it when the model or
                    // the field is null.
                    updateRegistration(0, messageItemMsgTitle);


                    if (messageItemMsgTitle != null) {
                        // read messageItem.msgTitle.get()
                        messageItemMsgTitleGet = messageItemMsgTitle.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (messageItem != null) {
                        // read messageItem.isSelected
                        messageItemIsSelected = messageItem.isSelected;
                    }
                    updateRegistration(1, messageItemIsSelected);


                    // safeUnbox turns a null Boolean into false, so an unset selection reads as
                    // not selected.
                    if (messageItemIsSelected != null) {
                        // read messageItem.isSelected.get()
                        messageItemIsSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(messageItemIsSelected.get());
                    }


                // Records the branch taken in the local mask per the mapping, 0x800 for selected
                // and 0x400 for not. The drawable is then loaded through selectView: select when
                // true, un_selected otherwise.
                if((dirtyFlags & 0x302L) != 0) {
                    if(messageItemIsSelectedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }



                        // read messageItem.isSelected.get() ? R.drawable.select : R.drawable.un_selected
                        messageItemIsSelectedDataBindingHelperKtGetDrawableSelectRUnSelectedViewViewSelectViewImageDrawableMessageItemIsSelectedGet = getDrawableFromResource(selectView, messageItemIsSelectedGet ? R.drawable.select : R.drawable.un_selected);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (messageItem != null) {
                        // read messageItem.acceptState
                        messageItemAcceptState = messageItem.acceptState;
                    }
                    updateRegistration(2, messageItemAcceptState);


                    if (messageItemAcceptState != null) {
                        // read messageItem.acceptState.get()
                        messageItemAcceptStateGet = messageItemAcceptState.get();
                    }


                        // read messageItem.acceptState.get() >= 1
                        messageItemAcceptStateGetInt0 = (messageItemAcceptStateGet) >= (1);
                // The comparison above is true for any state of 1 or more. State 0 leaves
                // acceptView VISIBLE, while 1 or 2 make it GONE; 0x8000 or 0x4000 records which
                // branch was taken.
                if((dirtyFlags & 0x304L) != 0) {
                    if(messageItemAcceptStateGetInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                        // read messageItem.acceptState.get() >= 1 ? View.GONE : View.VISIBLE
                        messageItemAcceptStateGetInt0MessageItemAcceptView00 = ((messageItemAcceptStateGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The url is read here but applied to messagePic apart from its visibility, which
            // follows the isPicUrl bit 0x40 instead.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (messageItem != null) {
                        // read messageItem.msgPicUrl
                        messageItemMsgPicUrl = messageItem.msgPicUrl;
                    }
                    updateRegistration(3, messageItemMsgPicUrl);


                    if (messageItemMsgPicUrl != null) {
                        // read messageItem.msgPicUrl.get()
                        messageItemMsgPicUrlGet = messageItemMsgPicUrl.get();
                    }
            }
            // Content text uses bit 0x10; a null model or field leaves the string null.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (messageItem != null) {
                        // read messageItem.msgContent
                        messageItemMsgContent = messageItem.msgContent;
                    }
                    updateRegistration(4, messageItemMsgContent);


                    if (messageItemMsgContent != null) {
                        // read messageItem.msgContent.get()
                        messageItemMsgContentGet = messageItemMsgContent.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (messageItem != null) {
                        // read messageItem.msgTime
                        messageItemMsgTime = messageItem.msgTime;
                    }
                    updateRegistration(5, messageItemMsgTime);


                    if (messageItemMsgTime != null) {
                        // read messageItem.msgTime.get()
                        messageItemMsgTimeGet = messageItemMsgTime.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (messageItem != null) {
                        // read messageItem.isPicUrl
                        messageItemIsPicUrl = messageItem.isPicUrl;
                    }
                    updateRegistration(6, messageItemIsPicUrl);


                    // A null isPicUrl value unboxes to false, which hides messagePic.
                    if (messageItemIsPicUrl != null) {
                        // read messageItem.isPicUrl.get()
                        messageItemIsPicUrlGet = androidx.databinding.ViewDataBinding.safeUnbox(messageItemIsPicUrl.get());
                    }


                if((dirtyFlags & 0x340L) != 0) {
                    if(messageItemIsPicUrlGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0x380 pairs isShowAllContent's bit 0x80 with the model and everything bits, and its
            // value only feeds setSingleLine.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (messageItem != null) {
                        // read messageItem.isShowAllContent
                        messageItemIsShowAllContent = messageItem.isShowAllContent;
                    }
                    updateRegistration(7, messageItemIsShowAllContent);


                    // With a null model or field this stays false, which keeps the content on a
                    // single line.
                    if (messageItemIsShowAllContent != null) {
                        // read messageItem.isShowAllContent.get()
                        messageItemIsShowAllContentGet = messageItemIsShowAllContent.get();
                    }


                if((dirtyFlags & 0x380L) != 0) {
                    if(messageItemIsShowAllContentGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // Sets the select or un_selected drawable chosen above whenever the 0x302 mask
            // matched.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectView, messageItemIsSelectedDataBindingHelperKtGetDrawableSelectRUnSelectedViewViewSelectViewImageDrawableMessageItemIsSelectedGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Applied only when the accept-state, model or everything bits were set, using the
            // GONE or VISIBLE value computed above.
            this.acceptView.setVisibility(messageItemAcceptStateGetInt0MessageItemAcceptView00);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContent, messageItemMsgContentGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The value is inverted: isShowAllContent true lets the content wrap over several
            // lines, and false limits it to one line.
            this.messageContent.setSingleLine(!messageItemIsShowAllContentGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Visibility and image of messagePic are set under different masks, so a url change
            // alone leaves the visibility as it was.
            this.messagePic.setVisibility((messageItemIsPicUrlGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The url string, possibly null, is passed together with a null Boolean as the
            // helper's third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.messagePic, messageItemMsgPicUrlGet, (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTime, messageItemMsgTimeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Title is applied only when bit 0x1, the model bit or a full invalidate is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, messageItemMsgTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variable.messageItem.msgTitle
        flag 1 (0x2L): variable.messageItem.isSelected
        flag 2 (0x4L): variable.messageItem.acceptState
        flag 3 (0x8L): variable.messageItem.msgPicUrl
        flag 4 (0x10L): variable.messageItem.msgContent
        flag 5 (0x20L): variable.messageItem.msgTime
        flag 6 (0x40L): variable.messageItem.isPicUrl
        flag 7 (0x80L): variable.messageItem.isShowAllContent
        flag 8 (0x100L): variable.messageItem
        flag 9 (0x200L): null
        flag 10 (0x400L): messageItem.isSelected.get() is false (R.drawable.un_selected)
        flag 11 (0x800L): messageItem.isSelected.get() is true (R.drawable.select)
        flag 12 (0x1000L): messageItem.isShowAllContent.get() is false
        flag 13 (0x2000L): messageItem.isShowAllContent.get() is true
        flag 14 (0x4000L): messageItem.acceptState.get() < 1
        flag 15 (0x8000L): messageItem.acceptState.get() >= 1
        flag 16 (0x10000L): messageItem.isPicUrl.get() is false
        flag 17 (0x20000L): messageItem.isPicUrl.get() is true
    flag mapping end*/
}
