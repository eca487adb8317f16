/*
 * Copies a GameDispatchData's game name and icon into the layout's text and image views. setData
 * stores the value, sets dirty bit 0x2, announces property 84 and requests a rebind.
 * executeBindings then takes the dirty mask under the lock. If bit 0x2 or the initial bit 0x4 is
 * set, it reads the name and icon from the data and pushes them through the text adapter and an
 * image-URL helper.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.decorators.fragment.tab.data.GameDispatchData;

public class GameDispatchViewBindingImpl extends GameDispatchViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tag container has an id and sits in slot 3; slots 0 to 2 hold the root, image
        // and text views that carry bound expressions.
        sViewsWithIds.put(R.id.game_dispatch_tag_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image view that receives the data's icon URL in executeBindings.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView1;
    /**
     * Text view that receives the data's game name in executeBindings.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView2;

    public GameDispatchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, the image in 1, the text in 2 and the tag container in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameDispatchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            );
        // Each bound view's tag is cleared after it is captured; setRootTag then puts this binding
        // on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the initial bit so the first pass fills the views even if setData is never called,
        // in which case both views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and falls inside the 0x6 test in executeBindings,
                // so an invalidation rewrites both views.
                mDirtyFlags = 0x4L;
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
        // Compares against fixed ids: 142 goes to setGameStatus and 84 to setData. Any other id
        // returns false, telling the caller the variable is not part of this layout. A value of
        // the wrong type throws ClassCastException at the cast.
        if (142 == variableId) {
            setGameStatus((String) variable);
        }
        else if (84 == variableId) {
            setData((GameDispatchData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameStatus(@Nullable String GameStatus) {
        this.mGameStatus = GameStatus;
    }
    @Override
    public void setData(@Nullable GameDispatchData Data) {
        // Stores the value before flagging it, so the next executeBindings reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 84 is the same id that setVariable routes to setData, so observers of that property are
        // told it changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read after the mask is cleared, so a setData that races in afterwards sets bit
        // 0x2 again and gets its own pass.
        com.tencent.jaltalor.decorators.fragment.tab.data.GameDispatchData data = mData;
        java.lang.String dataGameName = null;
        java.lang.String dataGameIcon = null;

        // 0x6 combines the data bit 0x2 and the initial bit 0x4. For example, after setData the
        // mask is 0x2, and 0x2 & 0x6 is nonzero, so both reads run. With null data both strings
        // stay null but are still written to the views.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.gameName
                    dataGameName = data.getGameName();
                    // read data.gameIcon
                    dataGameIcon = data.getGameIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icon helper gets a null Boolean as its third argument; the text adapter receives
            // the possibly null name.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView1, dataGameIcon, (Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameStatus
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
