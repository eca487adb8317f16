/*
 * Implements the highlight_bar_big binding: it resolves twelve view slots, tracks changes as a bit
 * mask in mDirtyFlags, and copies values from the HighLightBigBarViewModel into the views on each
 * rebind. Bits 0x1 to 0x80 each stand for one of the model's eight observable fields, 0x100 for a
 * new model reference and 0x200 for invalidateAll. Change callbacks and setHlModel only set bits
 * and request a rebind. executeBindings later takes and clears the mask under the lock, re-reads
 * just the fields whose own bit or a whole-model bit is set, re-registers listeners on them and
 * pushes the values to the matching views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class HighlightBarBigBindingImpl extends HighlightBarBigBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 8 to 11; none of them receives a value from the model.
        sViewsWithIds.put(R.id.close_btn, 8);
        sViewsWithIds.put(R.id.head_title_layout, 9);
        sViewsWithIds.put(R.id.red_packet, 10);
        sViewsWithIds.put(R.id.send_btn, 11);
    }
    /**
     * The root FrameLayout and the ProgressBar have no public field in the parent class, so they
     * are kept here; mboundView4 receives maxProgress and progress.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200 before
     * any rebind.
     */
    private long mDirtyFlags = -1L;

    public HighlightBarBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: tagged slots 0 to 7 plus id slots 8 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HighlightBarBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local fields, matching the registration ids 0 to 7 used in executeBindings.
        super(bindingComponent, root, 8
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.highlight.HighLightLargeBtnView) bindings[11]
            );
        this.bodyContentCd.setTag(null);
        this.bodyContentIcon.setTag(null);
        this.bodyContentProgress.setTag(null);
        this.bodyContentTail.setTag(null);
        this.headTitle01.setTag(null);
        this.headTitle02.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view from the model, which is still null here, so texts
        // start null and the progress bar starts at 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x200 lies inside every per-field mask, so the next
                // executeBindings recomputes all eight values.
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
        // Only id 115 is accepted, the same id setHlModel passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (115 == variableId) {
            setHlModel((com.tencent.jaltalor.presentation.viewmodels.highlight.HighLightBigBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHlModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.highlight.HighLightBigBarViewModel HlModel) {
        // The reference is stored before the bit is set, so a rebind that sees 0x100 reads the new
        // model.
        this.mHlModel = HlModel;
        synchronized(this) {
            // 0x100 is in each per-field mask (0x301, 0x302 and so on), so a new model re-reads
            // all eight fields and moves the listeners off the old model's fields.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that property 115 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 image, 1 sendRate, 2 name, 3
        // maxProgress, 4 countDown, 5 content, 6 desc, 7 progress. Each handler sets bit 1 <<
        // localFieldId, and returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHlModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHlModelSendRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHlModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHlModelMaxProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeHlModelCountDown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHlModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHlModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeHlModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHlModelImage(androidx.databinding.ObservableField<java.lang.String> HlModelImage, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other id leaves
        // the flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHlModelSendRate(androidx.databinding.ObservableField<java.lang.String> HlModelSendRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHlModelName(androidx.databinding.ObservableField<java.lang.String> HlModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHlModelMaxProgress(androidx.databinding.ObservableField<java.lang.Integer> HlModelMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHlModelCountDown(androidx.databinding.ObservableField<java.lang.String> HlModelCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHlModelContent(androidx.databinding.ObservableField<java.lang.String> HlModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHlModelDesc(androidx.databinding.ObservableField<java.lang.String> HlModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHlModelProgress(androidx.databinding.ObservableField<java.lang.Integer> HlModelProgress, int fieldId) {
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
            // Taking and zeroing the mask inside the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null or 0 when their branch is skipped; each view write below uses the same
        // mask as its read, so a skipped value is never written.
        androidx.databinding.ObservableField<java.lang.String> hlModelImage = null;
        androidx.databinding.ObservableField<java.lang.Integer> hlModelMaxProgress = null;
        androidx.databinding.ObservableField<java.lang.Integer> hlModelProgress = null;
        // The model is read once into a local, so every branch in this pass uses the same
        // reference.
        com.tencent.jaltalor.presentation.viewmodels.highlight.HighLightBigBarViewModel hlModel = mHlModel;
        androidx.databinding.ObservableField<java.lang.String> hlModelSendRate = null;
        int hlModelProgressGet = 0;
        java.lang.String hlModelSendRateGet = null;
        int hlModelMaxProgressGet = 0;
        java.lang.String hlModelNameGet = null;
        java.lang.String hlModelCountDownGet = null;
        androidx.databinding.ObservableField<java.lang.String> hlModelContent = null;
        java.lang.String hlModelImageGet = null;
        java.lang.String hlModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> hlModelName = null;
        androidx.databinding.ObservableField<java.lang.String> hlModelCountDown = null;
        androidx.databinding.ObservableField<java.lang.String> hlModelDesc = null;
        java.lang.String hlModelDescGet = null;

        // 0x3ff covers all ten bits, so any dirty bit enters this block.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: after only the image changes, dirtyFlags is 0x1, and 0x1 & 0x301 is
            // non-zero, so this branch runs; 0x1 & 0x302 is zero, so sendRate is neither read nor
            // re-registered. After setHlModel, the 0x100 bit makes every branch run.
            if ((dirtyFlags & 0x301L) != 0) {
                if (hlModel != null) {
                    // read hlModel.image
                    hlModelImage = hlModel.getImage();
                }
                // Called even when hlModelImage is null: null drops the listener on the previous
                // field, while a new field gets one, so its later changes arrive as localFieldId
                // 0.
                updateRegistration(0, hlModelImage);
                if (hlModelImage != null) {
                    // read hlModel.image.get()
                    hlModelImageGet = hlModelImage.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (hlModel != null) {
                    // read hlModel.sendRate
                    hlModelSendRate = hlModel.getSendRate();
                }
                updateRegistration(1, hlModelSendRate);
                if (hlModelSendRate != null) {
                    // read hlModel.sendRate.get()
                    hlModelSendRateGet = hlModelSendRate.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (hlModel != null) {
                    // read hlModel.name
                    hlModelName = hlModel.getName();
                }
                updateRegistration(2, hlModelName);
                if (hlModelName != null) {
                    // read hlModel.name.get()
                    hlModelNameGet = hlModelName.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (hlModel != null) {
                    // read hlModel.maxProgress
                    hlModelMaxProgress = hlModel.getMaxProgress();
                }
                updateRegistration(3, hlModelMaxProgress);
                // read hlModel.maxProgress.get(), null reads as 0
                hlModelMaxProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(hlModelMaxProgress != null ? hlModelMaxProgress.get() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (hlModel != null) {
                    // read hlModel.countDown
                    hlModelCountDown = hlModel.getCountDown();
                }
                updateRegistration(4, hlModelCountDown);
                if (hlModelCountDown != null) {
                    // read hlModel.countDown.get()
                    hlModelCountDownGet = hlModelCountDown.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (hlModel != null) {
                    // read hlModel.content
                    hlModelContent = hlModel.getContent();
                }
                updateRegistration(5, hlModelContent);
                if (hlModelContent != null) {
                    // read hlModel.content.get()
                    hlModelContentGet = hlModelContent.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (hlModel != null) {
                    // read hlModel.desc
                    hlModelDesc = hlModel.getDesc();
                }
                updateRegistration(6, hlModelDesc);
                if (hlModelDesc != null) {
                    // read hlModel.desc.get()
                    hlModelDescGet = hlModelDesc.get();
                }
            }
            // With a null model, hlModelProgress stays null, its registration is dropped and
            // progress is bound as 0.
            if ((dirtyFlags & 0x380L) != 0) {
                if (hlModel != null) {
                    // read hlModel.progress
                    hlModelProgress = hlModel.getProgress();
                }
                updateRegistration(7, hlModelProgress);
                // read hlModel.progress.get(), null reads as 0
                hlModelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(hlModelProgress != null ? hlModelProgress.get() : null);
            }
        }
        // Writes follow all reads. setText on bodyContentCd runs exactly when countDown was
        // re-read, and with a null model it sets null text.
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyContentCd, hlModelCountDownGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Passes the image string to DataBindingHelperKt.setImgUrlStr with a null Boolean as
            // the third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.bodyContentIcon, hlModelImageGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyContentProgress, hlModelSendRateGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyContentTail, hlModelDescGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headTitle01, hlModelNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headTitle02, hlModelContentGet);
        }
        // setMax runs before setProgress, so when both change in one pass the new progress is
        // limited by the new max rather than the old one.
        if ((dirtyFlags & 0x308L) != 0) {
            this.mboundView4.setMax(hlModelMaxProgressGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView4.setProgress(hlModelProgressGet);
        }
    }
}
