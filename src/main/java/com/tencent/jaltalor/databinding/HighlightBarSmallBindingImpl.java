/*
 * Pushes a HighLightBigBarViewModel into the small highlight bar. Its six observable fields drive
 * three text views, an image view, and a progress bar's max and progress. Each field owns one
 * registration slot (0–5) and one dirty bit (0x1–0x20), bit 0x40 marks a new model, and 0x80 marks
 * a full invalidate. Field callbacks and setHlSmallModel only set bits and request a rebind.
 * executeBindings later snapshots and clears the bits under the lock, re-reads only the affected
 * fields, re-registers listeners on them and writes only the matching views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class HighlightBarSmallBindingImpl extends HighlightBarSmallBinding {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that carry no bound expression, matched by id, slots 6, 7 and 8 of the bindings
     * array; slots 0–5 hold views that carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.small_bar_bg, 6);
        sViewsWithIds.put(R.id.red_packet, 7);
        sViewsWithIds.put(R.id.send_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Image view that receives the model's image URL string.
     */
    @NonNull
    private final JaltaLorDraweeView mboundView1;
    /**
     * Progress bar whose max and progress follow the model's maxProgress and progress fields.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public HighlightBarSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot per mapped view in the layout: 0–5 by tag and
        // 6–8 through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HighlightBarSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local ids 0–5 in onFieldChange. The
        // argument order maps slot 4 to bodyContentCd, slot 3 to bodyContentProgress and slot 5 to
        // bodyContentTail.
        super(bindingComponent, root, 6
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.highlight.HighLightSmallBtnView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[6]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.bodyContentCd.setTag(null);
        this.bodyContentProgress.setTag(null);
        this.bodyContentTail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that a later bind() on the same view finds it.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate bit. Every mask tested in executeBindings includes it, so
                // all six read-and-write sections run on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether it came from a field change, a new
            // model or invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the variable id of hlSmallModel. Any other id leaves the binding untouched and
        // returns false.
        if (52 == variableId) {
            setHlSmallModel((com.tencent.jaltalor.presentation.viewmodels.highlight.HighLightBigBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHlSmallModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.highlight.HighLightBigBarViewModel HlSmallModel) {
        this.mHlSmallModel = HlSmallModel;
        synchronized(this) {
            // 0x40 marks the model itself as replaced. Every section mask includes it, so all six
            // fields are read again from the new model.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners under the same id 52 that setVariable accepts.
        notifyPropertyChanged(52);
        // Schedules a pass instead of running executeBindings now, so several changes in a row are
        // applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each slot maps
        // to one field and one dirty bit, and returning true tells the base class to request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHlSmallModelMaxProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeHlSmallModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHlSmallModelSendRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHlSmallModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHlSmallModelCountDown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHlSmallModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHlSmallModelMaxProgress(androidx.databinding.ObservableField<java.lang.Integer> HlSmallModelMaxProgress, int fieldId) {
        // fieldId 0 means the ObservableField's whole value changed, and other ids are ignored.
        // Bit 0x1 makes the next pass re-read maxProgress and call setMax.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHlSmallModelImage(androidx.databinding.ObservableField<java.lang.String> HlSmallModelImage, int fieldId) {
        // Slot 1, the image URL field, sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHlSmallModelSendRate(androidx.databinding.ObservableField<java.lang.String> HlSmallModelSendRate, int fieldId) {
        // Slot 2, the sendRate field, sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHlSmallModelDesc(androidx.databinding.ObservableField<java.lang.String> HlSmallModelDesc, int fieldId) {
        // Slot 3, the desc field, sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHlSmallModelCountDown(androidx.databinding.ObservableField<java.lang.String> HlSmallModelCountDown, int fieldId) {
        // Slot 4, the countDown field, sets bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHlSmallModelProgress(androidx.databinding.ObservableField<java.lang.Integer> HlSmallModelProgress, int fieldId) {
        // Slot 5, the progress field, sets bit 0x20.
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
        synchronized(this) {
            // Takes the snapshot and clears it under the same lock the setters use, so a change
            // arriving during this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hlSmallModelMaxProgressValue = 0;
        java.lang.String hlSmallModelImageGet = null;
        java.lang.String hlSmallModelSendRateGet = null;
        java.lang.String hlSmallModelDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> hlSmallModelCountDown = null;
        java.lang.String hlSmallModelCountDownGet = null;
        int hlSmallModelProgressValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> hlSmallModelProgress = null;
        androidx.databinding.ObservableField<java.lang.Integer> hlSmallModelMaxProgress = null;
        androidx.databinding.ObservableField<java.lang.String> hlSmallModelImage = null;
        java.lang.Integer hlSmallModelProgressGet = null;
        androidx.databinding.ObservableField<java.lang.String> hlSmallModelDesc = null;
        java.lang.Integer hlSmallModelMaxProgressGet = null;
        androidx.databinding.ObservableField<java.lang.String> hlSmallModelSendRate = null;
        // Read once, so the whole pass works against a single model even if setHlSmallModel runs
        // meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.highlight.HighLightBigBarViewModel hlSmallModel = mHlSmallModel;

        // 0xff covers all eight bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is maxProgress bit 0x1 plus the model and invalidate bits. For example, flags
            // of 0x1 alone run only this section and the setMax write, and the other five are
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read hlSmallModel != null
                    boolean hlSmallModelJavaLangObjectNull = false;
                    // read hlSmallModel
                    com.tencent.jaltalor.presentation.viewmodels.highlight.HighLightBigBarViewModel hlSmallModelJavaLangObjectRead = null;
                    hlSmallModelJavaLangObjectNull = (hlSmallModel) != (null);
                    if (hlSmallModelJavaLangObjectNull) {


                        hlSmallModelJavaLangObjectRead = hlSmallModel;

                        hlSmallModelMaxProgress = hlSmallModelJavaLangObjectRead.getMaxProgress();
                    }

                    // Moves slot 0's listener onto the current field, so a replaced model's field
                    // stops triggering rebinds. A null field just leaves the slot unregistered.
                    updateRegistration(0, hlSmallModelMaxProgress);


                    // read hlSmallModel.maxProgress.get()
                    hlSmallModelMaxProgressGet = ((hlSmallModelMaxProgress) != null) ? (hlSmallModelMaxProgress.get()) : (null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hlSmallModel.maxProgress.get())
                    hlSmallModelMaxProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(hlSmallModelMaxProgressGet);
            }
            // 0xc2 is image bit 0x2 plus the model and invalidate bits.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (hlSmallModel != null) {
                        hlSmallModelImage = hlSmallModel.getImage();
                    }

                    updateRegistration(1, hlSmallModelImage);


                    if (hlSmallModelImage != null) {
                        hlSmallModelImageGet = hlSmallModelImage.get();
                    }
            }
            // 0xc4 is sendRate bit 0x4 plus the model and invalidate bits.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (hlSmallModel != null) {
                        hlSmallModelSendRate = hlSmallModel.getSendRate();
                    }

                    updateRegistration(2, hlSmallModelSendRate);


                    if (hlSmallModelSendRate != null) {
                        hlSmallModelSendRateGet = hlSmallModelSendRate.get();
                    }
            }
            // 0xc8 is desc bit 0x8 plus the model and invalidate bits.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (hlSmallModel != null) {
                        hlSmallModelDesc = hlSmallModel.getDesc();
                    }

                    updateRegistration(3, hlSmallModelDesc);


                    if (hlSmallModelDesc != null) {
                        hlSmallModelDescGet = hlSmallModelDesc.get();
                    }
            }
            // 0xd0 is countDown bit 0x10 plus the model and invalidate bits.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (hlSmallModel != null) {
                        hlSmallModelCountDown = hlSmallModel.getCountDown();
                    }

                    updateRegistration(4, hlSmallModelCountDown);


                    if (hlSmallModelCountDown != null) {
                        hlSmallModelCountDownGet = hlSmallModelCountDown.get();
                    }
            }
            // 0xe0 is progress bit 0x20 plus the model and invalidate bits.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (hlSmallModel != null) {
                        hlSmallModelProgress = hlSmallModel.getProgress();
                    }

                    updateRegistration(5, hlSmallModelProgress);


                    if (hlSmallModelProgress != null) {
                        hlSmallModelProgressGet = hlSmallModelProgress.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hlSmallModel.progress.get())
                    hlSmallModelProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(hlSmallModelProgressGet);
            }
        }
        // The write phase tests the same masks as the read phase, so a view is touched only when
        // its value was just read. A string stays null when the model or its field is null.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyContentCd, hlSmallModelCountDownGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The sendRate string goes to bodyContentProgress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyContentProgress, hlSmallModelSendRateGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The desc string goes to bodyContentTail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyContentTail, hlSmallModelDescGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Passes the image URL to the image view through the helper, with null as its third
            // argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView1, hlSmallModelImageGet, ((java.lang.Boolean) null));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Comes before setProgress, so when both are due the progress is clamped against the
            // new maximum rather than the old one.
            this.mboundView2.setMax(hlSmallModelMaxProgressValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView2.setProgress(hlSmallModelProgressValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
