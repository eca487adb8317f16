/*
 * Sets the background, clickability and text color of the action view from the content length.
 * setContentLength, or setVariable with id 82, stores the value, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 instead. When executeBindings runs, either bit makes it
 * recompute the three properties from whether the length is above zero. All flag reads and writes
 * happen under the instance lock, and executeBindings takes and clears the flags in one step
 * before it applies anything.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class InputDialogLayoutBindingImpl extends InputDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the edit field is found by id, into slot 2. Slot 0 (the root LinearLayout) and slot
        // 1 (inputAction) come from tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.input_edit, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public InputDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, match the highest slot in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InputDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.inputAction.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first bind runs with bit 0x2 and a length of 0, so the action view starts with the
        // shape_edit_gray background and second_level_frame_color text, and it is not clickable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Accepts only variable id 82, and the value must be a non-null Integer because the cast
        // and the unboxing throw on anything else. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (82 == variableId) {
            setContentLength((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentLength(int ContentLength) {
        // The value is stored before the dirty bit is set, so an executeBindings that sees the bit
        // reads the new length.
        this.mContentLength = ContentLength;
        synchronized(this) {
            // Bit 0x1 marks the content length as changed.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 82 that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(82);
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
            // Resets the flags while still holding the lock, so a setContentLength call made
            // during the view updates sets its bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        int contentLength = mContentLength;
        boolean contentLengthJavaLangIntegerGt0 = false;
        android.graphics.drawable.Drawable inputActionBackground = null;
        int inputActionAndroidColorBlackInputActionAndroidColorPrimaryBlackInputActionAndroidColorWeakGray = 0;

        // Mask 0x3 covers the content-length bit and the invalidate bit, so a new length or an
        // invalidateAll both recompute the view properties.
        if ((dirtyFlags & 0x3L) != 0) {
            // read contentLength > 0
            contentLengthJavaLangIntegerGt0 = (contentLength) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(contentLengthJavaLangIntegerGt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read contentLength > 0 ? @color/black : @color/second_level_frame_color
            inputActionAndroidColorBlackInputActionAndroidColorPrimaryBlackInputActionAndroidColorWeakGray = contentLengthJavaLangIntegerGt0 ? getColorFromResource(inputAction, R.color.black) : getColorFromResource(inputAction, R.color.second_level_frame_color);
            // read contentLength > 0 ? @drawable/face_emoji_send_bg_enable : @drawable/shape_edit_gray
            inputActionBackground = contentLengthJavaLangIntegerGt0 ? getDrawableFromResource(inputAction, R.drawable.face_emoji_send_bg_enable) : getDrawableFromResource(inputAction, R.drawable.shape_edit_gray);
        }
        // Example: a length of 5 gives R.color.black text, the face_emoji_send_bg_enable
        // background and a clickable view. A length of 0, or any negative value, gives
        // second_level_frame_color text, the shape_edit_gray background and no clicks.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.inputAction, inputActionBackground);
            this.inputAction.setClickable(contentLengthJavaLangIntegerGt0);
            this.inputAction.setTextColor(inputActionAndroidColorBlackInputActionAndroidColorPrimaryBlackInputActionAndroidColorWeakGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLength
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of contentLength > 0
    flag mapping end*/
}
