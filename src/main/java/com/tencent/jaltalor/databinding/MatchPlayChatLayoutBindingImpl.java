/*
 * Keeps the views of match_play_chat_layout in step with a MatchPlayChatViewModel. Six observables
 * of the model (ownFlag, content, hint, action, leftFlag, rightFlag) are watched in registration
 * slots 0 to 5. A notification from one, or setViewModel, sets its bit in mDirtyFlags and
 * schedules a rebind; executeBindings then reads and clears the bits and updates only the affected
 * views. Three Boolean flags become visibility values, two values become text, and one click
 * listener goes on two views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MatchPlayChatLayoutBindingImpl extends MatchPlayChatLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in slots 0 to 5 is found through the layout's binding tags rather
     * than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView contentView;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView5;

    public MatchPlayChatLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per view handled here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MatchPlayChatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable fields, one per registration slot used in executeBindings. Slot 0 is
        // given to bottomPanel, 1 to leftPanel, 2 to titleView and 3 to actionPanel.
        super(bindingComponent, root, 6
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Binding tags were only needed by mapBindings to find the views, so they are cleared on
        // each of them.
        this.actionPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.contentView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.contentView.setTag(null);
        this.leftPanel.setTag(null);
        this.mboundView5 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass writes all six values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every group mask (0xc1 through 0xe0), so this one bit rebinds all
                // views; earlier bits are overwritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any bit is set until executeBindings takes and clears them.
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
        // Only variable id 24 is accepted; its value must be a MatchPlayChatViewModel or the cast
        // throws, and any other id returns false with nothing stored.
        if (24 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every group mask, so a new or null model rereads all six observables and
            // moves each registration to them.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of property 24 before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 ownFlag, 1 content, 2 hint, 3
        // action, 4 leftFlag, 5 rightFlag. Each handler sets its own bit, from 0x1 for slot 0 up
        // to 0x20 for slot 5, and returns true; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOwnFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAction((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelLeftFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRightFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOwnFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOwnFlag, int fieldId) {
        // fieldId 0 is the notification for the whole value; other property ids leave the flags
        // alone and return false. The other five handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAction(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLeftFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRightFlag, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a notification during the view updates
        // below sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelActionGet = null;
        java.lang.CharSequence viewModelContentGet = null;
        java.lang.Boolean viewModelOwnFlagInt_0 = null;
        com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayChatViewModel viewModel = mViewModel;
        boolean viewModelOwnFlagInt_0Int_1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLeftFlag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRightFlag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        java.lang.String viewModelHintGet = null;
        int viewModelOwnFlagInt_0ViewGONEInt_1 = 0;
        java.lang.Boolean viewModelLeftFlagGet = null;
        java.lang.Boolean viewModelRightFlagGet = null;
        java.lang.Boolean viewModelRightFlagInt_0 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOwnFlag = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelContent = null;
        int viewModelRightFlagInt_0ViewGONEViewVISIBLE = 0;
        int viewModelLeftFlagInt_0ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelAction = null;
        java.lang.Boolean viewModelLeftFlagInt_0 = null;

        // 0xff is any of flags 0 to 7; otherwise no observable needs rereading.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means ownFlag changed (0x1), the model changed (0x40) or everything is invalid
            // (0x80). safeUnbox turns a null Boolean into false, so with no model or no value
            // leftPanel gets VISIBLE, while ownFlag true gives GONE.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ownFlag
                    viewModelOwnFlag = viewModel.ownFlag;
                }
                // Renewing the slot even with a null model drops the listener on the previous
                // observable.
                updateRegistration(0, viewModelOwnFlag);
                viewModelOwnFlagInt_0 = viewModelOwnFlag != null ? viewModelOwnFlag.get() : null;

                    if ((dirtyFlags & 0xc1L) != 0) {
                        // The outcome is recorded in the local snapshot only, 0x800 for true and
                        // 0x400 for false; mDirtyFlags is not changed.
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOwnFlagInt_0)) {
                                dirtyFlags |= 0x800L;
                        } else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelOwnFlag.get())
                viewModelOwnFlagInt_0Int_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOwnFlagInt_0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelOwnFlag.get()) ? View.GONE : View.VISIBLE
                viewModelOwnFlagInt_0ViewGONEInt_1 = ((viewModelOwnFlagInt_0Int_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc2: content (0x2), model or full refresh; the value is kept as a CharSequence.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateRegistration(1, viewModelContent);
                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            // 0xc4: hint (0x4), model or full refresh.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.hint;
                }
                updateRegistration(2, viewModelHint);
                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            // 0xc8: action (0x8), model or full refresh.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.action
                    viewModelAction = viewModel.action;
                }
                updateRegistration(3, viewModelAction);
                if (viewModelAction != null) {
                    // read viewModel.action.get()
                    viewModelActionGet = viewModelAction.get();
                }
            }
            // 0xd0: leftFlag (0x10), model or full refresh. Unlike ownFlag the mapping is direct:
            // true gives VISIBLE, while false, null or no model gives GONE.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leftFlag
                    viewModelLeftFlag = viewModel.leftFlag;
                }
                updateRegistration(4, viewModelLeftFlag);
                viewModelLeftFlagInt_0 = viewModelLeftFlag != null ? viewModelLeftFlag.get() : null;

                    if ((dirtyFlags & 0xd0L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLeftFlagInt_0)) {
                                dirtyFlags |= 0x200L;
                        } else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelLeftFlag.get())
                viewModelLeftFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLeftFlagInt_0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelLeftFlag.get()) ? View.VISIBLE : View.GONE
                viewModelLeftFlagInt_0ViewGONEViewVISIBLE = ((viewModelLeftFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0: rightFlag (0x20), model or full refresh; true gives VISIBLE, false or null
            // gives GONE. Example: rightFlag set to true notifies slot 5, the handler sets 0x20,
            // and on the next pass only this block and the bottomPanel update run.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rightFlag
                    viewModelRightFlag = viewModel.rightFlag;
                }
                updateRegistration(5, viewModelRightFlag);
                viewModelRightFlagInt_0 = viewModelRightFlag != null ? viewModelRightFlag.get() : null;

                    if ((dirtyFlags & 0xe0L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightFlagInt_0)) {
                                dirtyFlags |= 0x2000L;
                        } else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightFlag.get())
                viewModelRightFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightFlagInt_0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelRightFlag.get()) ? View.VISIBLE : View.GONE
                viewModelRightFlagInt_0ViewGONEViewVISIBLE = ((viewModelRightFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // actionPanel and titleView share one listener; null clears both.
            this.actionPanel.setOnClickListener(viewModelActionGet);
            this.titleView.setOnClickListener(viewModelActionGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // bottomPanel follows rightFlag, so with no model it is GONE.
            this.bottomPanel.setVisibility(viewModelRightFlagInt_0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // leftPanel is the only view driven by ownFlag, in inverted form: with no model it is
            // VISIBLE.
            this.leftPanel.setVisibility(viewModelOwnFlagInt_0ViewGONEInt_1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // With no model or no value, null is passed for contentView's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelContentGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // mboundView5 gets its text from hint here and its visibility from leftFlag below,
            // under separate masks, so a hint change alone does not touch its visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelHintGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // With no model this is GONE, so mboundView5 stays hidden until leftFlag is true.
            this.mboundView5.setVisibility(viewModelLeftFlagInt_0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ownFlag
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel.hint
        flag 3 (0x8L): viewModel.action
        flag 4 (0x10L): viewModel.leftFlag
        flag 5 (0x20L): viewModel.rightFlag
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.leftFlag.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.leftFlag.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ownFlag.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ownFlag.get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rightFlag.get()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rightFlag.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
