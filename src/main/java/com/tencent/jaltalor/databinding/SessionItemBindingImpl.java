/*
 * Binds one session list row to a SessionViewModel. The constructor finds the row's views, and
 * then the ViewModel setter and six observable-field callbacks set bits in mDirtyFlags. Later,
 * executeBindings reads and clears those bits and pushes only the changed values into the views.
 * Each observable owns a listener slot (0 to 5) and a dirty bit (0x1 to 0x20); bit 0x40 means a
 * new ViewModel and 0x80 means a full invalidation. After construction, every change to
 * mDirtyFlags is made under the instance lock, while the ViewModel's fields are read outside it
 * during the bind pass.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * The superclass holds the view fields and mViewModel; this class only tracks which of them must
 * be redrawn and does the redrawing.
 */
public class SessionItemBindingImpl extends SessionItemBinding  {
    
    /**
     * Stays null because the layout pulls in no included sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // contentLayout, redDot and bottom_line take slots 6, 7 and 8, after slots 0 to 5, which
        // hold the six views whose tags the constructor clears; together they fill the 9-slot
        // array given to mapBindings.
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.redDot, 7);
        sViewsWithIds.put(R.id.bottom_line, 8);
    }

    public SessionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 9-element array indexed by
        // slot, which the private constructor hands on to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SessionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable listener slots, matching the localFieldIds 0 to 5 used by
        // updateRegistration and onFieldChange; each cast must match the view's real class in the
        // layout or construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.danmaku.view.DraweeTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tags mapBindings used to locate the bound views, since they are not
        // needed once the slots are filled.
        this.container.setTag(null);
        this.entryIcon.setTag(null);
        this.messageContent.setTag(null);
        this.messageTime.setTag(null);
        this.messageTitle.setTag(null);
        this.unReadMsgCount.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks everything dirty so the next bind pass fills every view; if no ViewModel is set by
        // then, the texts are set to null and messageContent is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x80 alone already passes every mask tested in
                // executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so other pending bits add
                // nothing.
                mDirtyFlags = 0x80L;
        }
        // Only schedules the bind pass; the views change later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including 0x40 or 0x80, means the views lag the model; there are no
            // included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id this binding accepts; passing an object that is not a
        // SessionViewModel throws ClassCastException.
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.personal.SessionViewModel) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.personal.SessionViewModel ViewModel) {
        // Stored outside the lock; executeBindings reads mViewModel when it runs, so the last
        // value set before that pass is the one shown.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new ViewModel, or null, re-reads
            // all six fields and moves every listener onto the new observables.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property-change observers of this binding about variable 9; this is separate
        // from the view update scheduled next.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case must stay in step with those slot numbers and their observable types.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsgPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMsgTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMsgContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMsgTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMsgContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelUnReadMsgCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelMsgPicUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelMsgPicUrl, int fieldId) {
        // fieldId 0 is what an observable reports when its whole value changes; returning true
        // after the bit is recorded makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMsgTitle, int fieldId) {
        // Bit 0x2 passes only the 0xc2 test, so a title change rewrites messageTitle and nothing
        // else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgContentVisible(androidx.databinding.ObservableBoolean ViewModelMsgContentVisible, int fieldId) {
        // Bit 0x4 re-reads the boolean and re-applies messageContent's visibility without touching
        // its text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMsgTime, int fieldId) {
        // Bit 0x8 passes only the 0xc8 test and refreshes messageTime alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgContent(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelMsgContent, int fieldId) {
        // Bit 0x10 passes only the 0xd0 test and refreshes messageContent's text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnReadMsgCount(androidx.databinding.ObservableField<java.lang.String> ViewModelUnReadMsgCount, int fieldId) {
        // Bit 0x20 passes only the 0xe0 test and refreshes unReadMsgCount alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen in one locked step, so a change that arrives while
        // this pass runs sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMsgPicUrlGet = null;
        java.lang.CharSequence viewModelMsgContentGet = null;
        java.lang.String viewModelUnReadMsgCountGet = null;
        int viewModelMsgContentVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMsgPicUrl = null;
        java.lang.String viewModelMsgTitleGet = null;
        boolean viewModelMsgContentVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMsgTitle = null;
        // With a null ViewModel every value below stays null or false.
        com.tencent.jaltalor.presentation.viewmodels.personal.SessionViewModel viewModel = mViewModel;
        java.lang.String viewModelMsgTimeGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelMsgContent = null;
        androidx.databinding.ObservableBoolean viewModelMsgContentVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMsgTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnReadMsgCount = null;

        // 0xff covers bits 0 to 7, so any pending change enters the read phase; the view writes
        // further down reuse the per-field masks.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: a full invalidation, a new ViewModel, or a change to
            // msgPicUrl itself. For example, a lone title change leaves dirtyFlags at 0x2, which
            // fails this test and passes only the 0xc2 one.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.msgPicUrl
                    viewModel = mViewModel;
                    viewModelMsgPicUrl = null;
                if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgPicUrl
                        viewModelMsgPicUrl = viewModel.getMsgPicUrl();
                    }
                    // Points listener slot 0 at the current observable, or at none when it is
                    // null, so changes to an old ViewModel's field stop reaching this binding.
                    updateRegistration(0, viewModelMsgPicUrl);


                    // A missing observable leaves the URL null instead of throwing.
                    if (viewModelMsgPicUrl != null) {
                        // read viewModel.msgPicUrl.get()
                        viewModelMsgPicUrlGet = viewModelMsgPicUrl.get();
                    }
                }
            }
            // 0xc2 is 0x80 | 0x40 | 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.msgTitle
                    viewModel = mViewModel;
                    viewModelMsgTitle = null;
                if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgTitle
                        viewModelMsgTitle = viewModel.getMsgTitle();
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateRegistration(1, viewModelMsgTitle);


                    if (viewModelMsgTitle != null) {
                        // read viewModel.msgTitle.get()
                        viewModelMsgTitleGet = viewModelMsgTitle.get();
                    }
                }
            }
            // 0xc4 is 0x80 | 0x40 | 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.msgContentVisible
                    viewModel = mViewModel;
                    viewModelMsgContentVisible = null;
                if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgContentVisible
                        viewModelMsgContentVisible = viewModel.getMsgContentVisible();
                    }
                    // Slot 2 is the only slot holding an ObservableBoolean, matching case 2 in
                    // onFieldChange.
                    updateRegistration(2, viewModelMsgContentVisible);


                    if (viewModelMsgContentVisible != null) {
                        // read viewModel.msgContentVisible.get()
                        viewModelMsgContentVisibleGet = viewModelMsgContentVisible.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelMsgContentVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read viewModel.msgContentVisible.get() ? View.VISIBLE : View.GONE
                    viewModelMsgContentVisibleViewGONEViewVISIBLE = ((viewModelMsgContentVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0xc8 is 0x80 | 0x40 | 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.msgTime
                    viewModel = mViewModel;
                    viewModelMsgTime = null;
                if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgTime
                        viewModelMsgTime = viewModel.getMsgTime();
                    }
                    updateRegistration(3, viewModelMsgTime);


                    if (viewModelMsgTime != null) {
                        // read viewModel.msgTime.get()
                        viewModelMsgTimeGet = viewModelMsgTime.get();
                    }
                }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10; the content value is a CharSequence, so styled text
            // reaches the view unchanged.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.msgContent
                    viewModel = mViewModel;
                    viewModelMsgContent = null;
                if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msgContent
                        viewModelMsgContent = viewModel.getMsgContent();
                    }
                    updateRegistration(4, viewModelMsgContent);


                    if (viewModelMsgContent != null) {
                        // read viewModel.msgContent.get()
                        viewModelMsgContentGet = viewModelMsgContent.get();
                    }
                }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20; the unread count arrives as a String and is shown as
            // given.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.unReadMsgCount
                    viewModel = mViewModel;
                    viewModelUnReadMsgCount = null;
                if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unReadMsgCount
                        viewModelUnReadMsgCount = viewModel.getUnReadMsgCount();
                    }
                    updateRegistration(5, viewModelUnReadMsgCount);


                    if (viewModelUnReadMsgCount != null) {
                        // read viewModel.unReadMsgCount.get()
                        viewModelUnReadMsgCountGet = viewModelUnReadMsgCount.get();
                    }
                }
            }
        }
        // The writes test the same masks as the reads, so a value left null because its read block
        // was skipped never reaches a view, and unchanged views are not touched.
        if ((dirtyFlags & 0xc1L) != 0) {

            // Hands the URL string to the setImgUrlStr helper with a null third argument; a null
            // URL is passed through as is.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.entryIcon, viewModelMsgPicUrlGet, (java.lang.Boolean) (null));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Text and visibility of messageContent use separate masks, so a visibility-only
            // change (0x4) leaves the text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContent, viewModelMsgContentGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Applied on every pass where 0x80, 0x40 or 0x4 is set, even if the value is the same
            // as before.
            this.messageContent.setVisibility(viewModelMsgContentVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTime, viewModelMsgTimeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, viewModelMsgTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null count string clears the badge text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unReadMsgCount, viewModelUnReadMsgCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.msgPicUrl
        flag 1 (0x2L): viewModel.msgTitle
        flag 2 (0x4L): viewModel.msgContentVisible
        flag 3 (0x8L): viewModel.msgTime
        flag 4 (0x10L): viewModel.msgContent
        flag 5 (0x20L): viewModel.unReadMsgCount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.msgContentVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.msgContentVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
