/*
 * Binds the portrait full-screen video controller layout to a CommonControllerViewModel. Setting
 * the view model, or a change in either of its two observed fields (isDawangNote and
 * dawangTipsText), sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and rewrites only the views whose inputs changed: the note's text, the
 * note's fade visibility and the play button's click listener. The landLeft ViewStub is wrapped in
 * a proxy, so once it is inflated its own binding is executed in the same pass.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;

public class PortraitFullVideoControllerViewBindingImpl extends PortraitFullVideoControllerViewBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 3 to 7 of the 8-slot array that mapBindings fills. Slots
        // 0 to 2 (the root, the note text and the play button) are not listed here, and the
        // constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_item_free_play, 3);
        sViewsWithIds.put(R.id.room_top_bar, 4);
        sViewsWithIds.put(R.id.bottom_bar, 5);
        sViewsWithIds.put(R.id.land_left, 6);
        sViewsWithIds.put(R.id.portrait_full_danmaku_container, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandleDWPlayClickListener;

    public PortraitFullVideoControllerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 8 views indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PortraitFullVideoControllerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one listener slot per observed ObservableField,
        // matching the ids 0 and 1 passed to updateRegistration. The view arguments must follow
        // the base class parameter order.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[5]
            , (Button) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[6])
            , (RelativeLayout) bindings[7]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[3]
            );
        // Tags that located these views during mapping are cleared so they do not linger on the
        // views.
        this.dawangNote.setTag(null);
        // Ties the stub's binding, once inflated, to this binding so executeBindings can drive it.
        this.landLeft.setContainingBinding(this);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startPlay.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Every mask in executeBindings (0xf, 0xd, 0xe,
                // 0xc) includes it, so every view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the landLeft stub's binding is not consulted here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the only variable id accepted here. Any other id returns false so the caller can
        // tell the variable was not taken.
        if (111 == variableId) {
            setControllerViewModel((CommonControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControllerViewModel(@Nullable CommonControllerViewModel ControllerViewModel) {
        this.mControllerViewModel = ControllerViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself. It sits in masks 0xd, 0xe and 0xc, so a new model
            // re-reads and re-registers both fields and resets the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isDawangNote and 1 is
        // dawangTipsText.
        switch (localFieldId) {
            case 0 :
                return onChangeControllerViewModelIsDawangNote((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeControllerViewModelDawangTipsText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerViewModelIsDawangNote(ObservableField<Boolean> ControllerViewModelIsDawangNote, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-value change, marks the field dirty; any other id returns
            // false and leaves the flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeControllerViewModelDawangTipsText(ObservableField<String> ControllerViewModelDawangTipsText, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDawangNoteGet = false;
        String dawangTipsTextGet = null;
        ObservableField<Boolean> ControllerViewModelIsDawangNote = null;
        CommonControllerViewModel ControllerViewModel = mControllerViewModel;
        ObservableField<String> ControllerViewModelDawangTipsText = null;
        OnClickListenerImpl androidViewViewOnClickListenerHandleDWStartPlayViewPortraitFullVideoController = null;

        // Example: if only dawangTipsText changed (0x2), then 0x2 & 0xd is 0 and visibility is
        // skipped, 0x2 & 0xe is 0x2 and the text is re-read, and 0x2 & 0xc is 0 so the listener is
        // kept.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (ControllerViewModel != null) {
                    // read controllerViewModel.isDawangNote
                    ControllerViewModelIsDawangNote = ControllerViewModel.isDawangNote;
                }
                // Points listener slot 0 at the current field; with no view model the field stays
                // null and the old registration is dropped.
                updateRegistration(0, ControllerViewModelIsDawangNote);

                // read controllerViewModel.isDawangNote.get()
                isDawangNoteGet = ViewDataBinding.safeUnbox(ControllerViewModelIsDawangNote != null ? ControllerViewModelIsDawangNote.get() : null);
            }
            // Built only for a non-null model. Otherwise the local stays null and the play
            // button's listener is cleared below.
            if ((dirtyFlags & 0xcL) != 0 && ControllerViewModel != null) {
                // reuse the click listener, bound to the current view model
                if (mHandleDWPlayClickListener == null) {
                    mHandleDWPlayClickListener = new OnClickListenerImpl();
                }
                androidViewViewOnClickListenerHandleDWStartPlayViewPortraitFullVideoController = mHandleDWPlayClickListener.setValue(ControllerViewModel);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (ControllerViewModel != null) {
                    // read controllerViewModel.dawangTipsText
                    ControllerViewModelDawangTipsText = ControllerViewModel.dawangTipsText;
                }
                // Same re-registration for slot 1, so later text changes come back through
                // onFieldChange.
                updateRegistration(1, ControllerViewModelDawangTipsText);

                if (ControllerViewModelDawangTipsText != null) {
                    // read controllerViewModel.dawangTipsText.get()
                    dawangTipsTextGet = ControllerViewModelDawangTipsText.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no model or an unset field, null text is applied.
            TextViewBindingAdapter.setText(this.dawangNote, dawangTipsTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CommonControllerViewModel.setFadeVisible(this.dawangNote, isDawangNoteGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.startPlay.setOnClickListener(androidViewViewOnClickListenerHandleDWStartPlayViewPortraitFullVideoController);
        }
        // getBinding is null until the stub has been inflated, and the stub's bindings are skipped
        // until then.
        if(landLeft.getBinding() != null) {
            executeBindingsOn(landLeft.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CommonControllerViewModel value;
        public OnClickListenerImpl setValue(CommonControllerViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener instead of one with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.handleDWPlay(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
