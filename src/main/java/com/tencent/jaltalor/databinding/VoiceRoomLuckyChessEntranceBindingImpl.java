/*
 * Concrete lucky chess entrance binding that only locates views; it observes no fields and writes
 * nothing to them. The constructor maps the layout into seven slots, hands them to the parent in
 * its parameter order and marks itself dirty. executeBindings just takes and clears that flag.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class VoiceRoomLuckyChessEntranceBindingImpl extends VoiceRoomLuckyChessEntranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root constraint layout, which needs no entry here; slots 1 through 6 come
        // from these view ids, and the constructor casts each slot to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_lucky_chess, 1);
        sViewsWithIds.put(R.id.tv_lucky_chess_name, 2);
        sViewsWithIds.put(R.id.separation_line, 3);
        sViewsWithIds.put(R.id.tv_lucky_chess_history, 4);
        sViewsWithIds.put(R.id.tv_lucky_chess_step, 5);
        sViewsWithIds.put(R.id.btn_lucky_chess_switch, 6);
    }

    public VoiceRoomLuckyChessEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VoiceRoomLuckyChessEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is registered for change tracking, which is why
        // onFieldChange has no cases. Arguments follow the parent's parameter order rather than
        // slot order; for example, slot 6, the switch button, is passed first.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            );
        this.clLuckyChessEntrance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used; hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags is the whole pass; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
