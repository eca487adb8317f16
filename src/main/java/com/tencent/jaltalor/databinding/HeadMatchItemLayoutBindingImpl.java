/*
 * Keeps the item views in step with an observed view model. setData registers the model in
 * observable slot 0, stores it and sets the single dirty bit, and later changes reported by the
 * model set the same bit through onFieldChange. Each rebind runs executeBindings, which clears the
 * bit and copies the current item's face URL and title into the avatar and title views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.headmatch.HeadMatchInfo.HeadMatchItem;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.viewmodels.headmatch.HeadMatchViewModel2;

/**
 * head_match_item_layout's binding: maps its avatar, root layout and title, and shows the face and title of the match
 * that its "data" variable holds, again each time the variable is given another match.
 */
public class HeadMatchItemLayoutBindingImpl extends HeadMatchItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public HeadMatchItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the top view in slot 0, then avatar, root_layout and title in slots 1 to 3
        // from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeadMatchItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setData uses as slot
        // 0.
        super(bindingComponent, root, 1
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs before any data is set, so the first executeBindings sees mData as null and leaves
        // the views as inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setData
            // or model change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is handled, and a value of another type throws ClassCastException on the
        // cast; any other id returns false to show the variable was not taken.
        if (BR.data == variableId) {
            setData((HeadMatchViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable HeadMatchViewModel2 data) {
        // Moves the listener in slot 0 from the previous model to this one; with null, the old
        // listener is only removed.
        updateRegistration(0, data);
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the binding itself that its data property changed.
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings rather than running it now, so several setData calls before
        // the next frame lead to one pass that uses the last model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change from the model, whatever its field id, sets the one bit; returning true tells
        // the library to request a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the model is read, so a change reported during this
            // pass sets the bit again and a later pass picks it up.
            mDirtyFlags = 0;
        }
        // getData() is read fresh on each pass; if mData is null, or getData() returns null, item
        // is null.
        HeadMatchItem item = mData == null ? null : mData.getData();
        // With no item, the avatar and title keep whatever they showed before; they are not
        // cleared.
        if (item != null) {
            DraweeBindingAdapter.loadImage(this.avatar, item.faceUrl);
            this.title.setText(item.title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
