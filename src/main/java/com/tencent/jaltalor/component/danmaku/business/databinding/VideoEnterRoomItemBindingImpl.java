/*
 * Keeps six views of the enter-room item in step with a VideoEnterRoomViewModel: icon URL,
 * background, content text, description text and colour, and arrow drawable. A change arrives in
 * one of two ways: the model is replaced through setEnterItem or setVariable, or an
 * ObservableField inside it fires onFieldChange. Either way a bit is set in mDirtyFlags and a
 * rebind is requested. executeBindings later takes and clears the bits under the lock, re-reads
 * only the fields whose bits are set, re-registers listeners on them and writes just the affected
 * views. Bit 6 means the model object changed and bit 7 means everything is invalid, so either one
 * refreshes all six views.
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.BR;

public class VideoEnterRoomItemBindingImpl extends VideoEnterRoomItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These are the description text view and the arrow image; unlike the other four views, they
     * have no public field in the parent class.
     */
    @NonNull
    private final com.tencent.jaltalor.component.danmaku.view.DraweeTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public VideoEnterRoomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, container at 1, content at 2, description at 3, arrow image at 4,
        // icon at 5. Views are found by their binding tags because both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoEnterRoomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the number of observable fields the binding can watch, one for each local
        // field id from 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.jaltalor.component.danmaku.view.DraweeTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[5]
            );
        this.danmakuContainer.setTag(null);
        this.danmakuContent.setTag(null);
        this.danmakuRoot.setTag(null);
        this.icon.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.component.danmaku.view.DraweeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so that later bind calls for that view find it.
        setRootTag(root);
        // Runs last so that every view handle is assigned before the first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value rather than ORing into it; 0x80 is bit 7,
                // which every mask in executeBindings contains, so the next pass refreshes all six
                // views.
                mDirtyFlags = 0x80L;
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
        // Only the enterItem variable is accepted, and any other id returns false so the caller
        // can tell the value was not taken. The cast throws ClassCastException if the object is
        // not a VideoEnterRoomViewModel.
        if (BR.enterItem == variableId) {
            setEnterItem((com.tencent.jaltalor.component.danmaku.business.model.video.VideoEnterRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnterItem(@Nullable com.tencent.jaltalor.component.danmaku.business.model.video.VideoEnterRoomViewModel EnterItem) {
        // The field is written before the flag is set, so the rebind this schedules reads the new
        // model.
        this.mEnterItem = EnterItem;
        synchronized(this) {
            // Bit 6 is in every per-view mask, so a new model, even null, rewrites all six views
            // and moves every listener to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding object itself that enterItem changed; this is
        // separate from updating the views.
        notifyPropertyChanged(BR.enterItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 text colour, 1 arrow, 2
        // description, 3 content, 4 background, 5 icon URL. Returning true makes the base class
        // request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnterItemMTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeEnterItemMArrowDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeEnterItemMDesc((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeEnterItemMContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeEnterItemMBgDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeEnterItemMIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterItemMTextColor(androidx.databinding.ObservableField<java.lang.Integer> EnterItemMTextColor, int fieldId) {
        // ObservableField.set reports its change with BR._all; any other field id is ignored and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnterItemMArrowDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> EnterItemMArrowDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnterItemMDesc(androidx.databinding.ObservableField<java.lang.CharSequence> EnterItemMDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnterItemMContent(androidx.databinding.ObservableField<java.lang.CharSequence> EnterItemMContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnterItemMBgDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> EnterItemMBgDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnterItemMIconUrl(androidx.databinding.ObservableField<java.lang.String> EnterItemMIconUrl, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits and gets a later pass of its own instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every branch below works on the same model, even if
        // setEnterItem runs meanwhile.
        com.tencent.jaltalor.component.danmaku.business.model.video.VideoEnterRoomViewModel enterItem = mEnterItem;
        // These defaults stand when the model or a field is null. The writes below then leave the
        // description with colour 0 and clear the texts, images and background.
        int enterItemMTextColor = 0;
        android.graphics.drawable.Drawable enterItemMArrowDrawable = null;
        java.lang.CharSequence enterItemMDesc = null;
        java.lang.CharSequence enterItemMContent = null;
        android.graphics.drawable.Drawable enterItemMBgDrawable = null;
        java.lang.String enterItemMIconUrl = null;

        // 0xff covers bits 0 to 7, which is every flag this binding uses.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is bit 7 (all), bit 6 (model) and bit 0 (text colour) together. For example,
            // onChangeEnterItemMDesc sets only 0x4; 0x4 & 0xc1 is 0, so this block is skipped
            // while the 0xc4 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> enterItemMTextColor1 = null;
                if (enterItem != null) {
                    // read enterItem.mTextColor
                    enterItemMTextColor1 = enterItem.mTextColor;
                }
                // Re-registers slot 0 on the current field. Passing null drops the listener left
                // on a previous model's field, so an old model no longer triggers rebinds.
                updateRegistration(0, enterItemMTextColor1);

                // read enterItem.mTextColor.get(); a missing value counts as 0
                enterItemMTextColor = ViewDataBinding.safeUnbox(enterItemMTextColor1 != null ? enterItemMTextColor1.get() : null);
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> enterItemMArrowDrawable1 = null;
                if (enterItem != null) {
                    // read enterItem.mArrowDrawable
                    enterItemMArrowDrawable1 = enterItem.mArrowDrawable;
                }
                updateRegistration(1, enterItemMArrowDrawable1);

                if (enterItemMArrowDrawable1 != null) {
                    // read enterItem.mArrowDrawable.get()
                    enterItemMArrowDrawable = enterItemMArrowDrawable1.get();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> enterItemMDesc1 = null;
                if (enterItem != null) {
                    // read enterItem.mDesc
                    enterItemMDesc1 = enterItem.mDesc;
                }
                updateRegistration(2, enterItemMDesc1);

                if (enterItemMDesc1 != null) {
                    // read enterItem.mDesc.get()
                    enterItemMDesc = enterItemMDesc1.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> enterItemMContent1 = null;
                if (enterItem != null) {
                    // read enterItem.mContent
                    enterItemMContent1 = enterItem.mContent;
                }
                updateRegistration(3, enterItemMContent1);

                if (enterItemMContent1 != null) {
                    // read enterItem.mContent.get()
                    enterItemMContent = enterItemMContent1.get();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> enterItemMBgDrawable1 = null;
                if (enterItem != null) {
                    // read enterItem.mBgDrawable
                    enterItemMBgDrawable1 = enterItem.mBgDrawable;
                }
                updateRegistration(4, enterItemMBgDrawable1);

                if (enterItemMBgDrawable1 != null) {
                    // read enterItem.mBgDrawable.get()
                    enterItemMBgDrawable = enterItemMBgDrawable1.get();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> enterItemMIconUrl1 = null;
                if (enterItem != null) {
                    // read enterItem.mIconUrl
                    enterItemMIconUrl1 = enterItem.mIconUrl;
                }
                updateRegistration(5, enterItemMIconUrl1);

                if (enterItemMIconUrl1 != null) {
                    // read enterItem.mIconUrl.get()
                    enterItemMIconUrl = enterItemMIconUrl1.get();
                }
            }
        }
        // The view writes use the same masks as the reads above, so each view is touched only when
        // the value it shows was just recomputed.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.danmakuContainer, enterItemMBgDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.danmakuContent, enterItemMContent);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Loads the icon from the URL string through a helper, passing null for its Boolean
            // argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.icon, enterItemMIconUrl, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, enterItemMDesc);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null model or colour unboxes to 0, which as an ARGB colour int is fully
            // transparent.
            this.mboundView3.setTextColor(enterItemMTextColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, enterItemMArrowDrawable);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterItem.mTextColor
        flag 1 (0x2L): enterItem.mArrowDrawable
        flag 2 (0x4L): enterItem.mDesc
        flag 3 (0x8L): enterItem.mContent
        flag 4 (0x10L): enterItem.mBgDrawable
        flag 5 (0x20L): enterItem.mIconUrl
        flag 6 (0x40L): enterItem
    flag mapping end*/
}
