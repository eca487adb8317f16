/*
 * Keeps the title, time and content text views of the message detail layout in step with a
 * MessageDetailViewModel whose three string fields are observable. A long bit mask of dirty flags
 * records what changed. setMessageDetail sets one bit, each field listener sets its own bit
 * through onFieldChange, and invalidateAll sets a bit meaning everything. Each change requests a
 * rebind. executeBindings then takes and clears the mask under the lock, re-reads only the fields
 * whose bits are set, re-registers listeners on the current field objects and pushes the strings
 * into the views. The bit layout is listed in the mapping at the end of the class.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageDetailLayoutBindingImpl extends MessageDetailLayoutBinding {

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
    private final com.tencent.jaltalor.component.common.ui.BaseTextView titleView;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView timeView;

    public MessageDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots; indexes 0 to 3 hold the root, title, content and
        // time views that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to, which matches local
        // field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.tencent.jaltalor.presentation.widget.textview.HackyTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once each view is captured, and setRootTag then ties this
        // binding to the root view so bind can find it later.
        this.rootLayout.setTag(null);
        this.titleView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1];
        this.titleView.setTag(null);
        this.timeView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.timeView.setTag(null);
        this.messageDetailContent.setTag(null);
        setRootTag(root);
        // Forces the first full bind and replaces the all-ones start value of mDirtyFlags with the
        // single everything bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone passes every mask in executeBindings
                // and the per-field bits add nothing.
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
        if (159 == variableId) {
            setMessageDetail((com.tencent.jaltalor.presentation.viewmodels.personal.MessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageDetail(@Nullable com.tencent.jaltalor.presentation.viewmodels.personal.MessageDetailViewModel messageDetail) {
        this.mMessageDetail = messageDetail;
        synchronized(this) {
            // Bit 0x8 is inside all three field masks (0x19, 0x1a, 0x1c), so a new model refreshes
            // title, time and content together.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its model variable changed, and only then schedules
        // the rebind.
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the first arguments of the updateRegistration calls in executeBindings: 0
        // title, 1 time, 2 content. Any other id returns false, meaning no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageDetailTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMessageDetailTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessageDetailContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageDetailTitle(androidx.databinding.ObservableField<java.lang.String> MessageDetailTitle, int fieldId) {
        // fieldId 0 is what an ObservableField sends when its whole value is set. Only then is bit
        // 0x1 raised, and returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageDetailTime(androidx.databinding.ObservableField<java.lang.String> MessageDetailTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageDetailContent(androidx.databinding.ObservableField<java.lang.String> MessageDetailContent, int fieldId) {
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
        synchronized(this) {
            // The mask is copied to a local and cleared under the lock, so a change arriving
            // during this pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDetailTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageDetailTitle = null;
        java.lang.String messageDetailGetContent = null;
        java.lang.String messageDetailTimeGet = null;
        com.tencent.jaltalor.presentation.viewmodels.personal.MessageDetailViewModel messageDetail = mMessageDetail;
        androidx.databinding.ObservableField<java.lang.String> messageDetailTime = null;
        androidx.databinding.ObservableField<java.lang.String> messageDetailContent = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title 0x1 plus model 0x8 plus everything 0x10. For example, when only the
            // time changed the mask is 0x2, and this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (messageDetail != null) {
                        // read messageDetail.title
                        messageDetailTitle = messageDetail.title;
                    }
                    // Re-registering on each pass moves the listener to the current title field,
                    // or removes it when the model or the field is null.
                    updateRegistration(0, messageDetailTitle);


                    // With no model or no title field, the title text stays null.
                    if (messageDetailTitle != null) {
                        // read messageDetail.title.get()
                        messageDetailTitleGet = messageDetailTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (messageDetail != null) {
                        // read messageDetail.time
                        messageDetailTime = messageDetail.time;
                    }
                    updateRegistration(1, messageDetailTime);


                    if (messageDetailTime != null) {
                        // read messageDetail.time.get()
                        messageDetailTimeGet = messageDetailTime.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (messageDetail != null) {
                        // read messageDetail.content
                        messageDetailContent = messageDetail.content;
                    }
                    updateRegistration(2, messageDetailContent);


                    if (messageDetailContent != null) {
                        // read messageDetail.content.get()
                        messageDetailGetContent = messageDetailContent.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, messageDetailTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, messageDetailTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Content goes to the HackyTextView exposed on the base class; views whose bits are
            // not set are not touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDetailContent, messageDetailGetContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variable.messageDetail.title
        flag 1 (0x2L): variable.messageDetail.time
        flag 2 (0x4L): variable.messageDetail.content
        flag 3 (0x8L): variable.messageDetail
        flag 4 (0x10L): null
    flag mapping end*/
}
