/*
 * Binds a TopPushViewModel to a push banner layout, carrying two anchor avatars with their frames,
 * a shared background image drawn into two views, a title and content text, a top margin, a click
 * listener and a type icon. setData stores the model, and onFieldChange reacts to changes in any
 * of the model's eight ObservableFields; both only set bits in the mDirtyFlags mask under this
 * object's lock and ask for a rebind. executeBindings then takes and clears the whole mask,
 * re-reads the fields whose bits are set, registers a listener on each one it reads, and writes
 * only the views fed by those fields. The constructor casts the views out of the mapped bindings
 * array and ends with invalidateAll, so the first pass writes every view even before a model is
 * set.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TopPushLayoutBindingImpl extends TopPushLayoutBinding {

    /**
     * Null here tells mapBindings there are no included layouts and no views to find by id alone,
     * so every view used comes from its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * This view and mboundView6 are both loaded from the same anchorBg URL in executeBindings.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView3;
    /**
     * mboundView5 is shown or hidden by whether anchorIcon2 is empty, as mboundView2 is by
     * anchorIcon1.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView6;
    /**
     * mboundView8 receives msgTitle and mboundView9 receives msgContent.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView8;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView9;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 10 slots indexed by each
     * view's binding tag; the private constructor then casts slots 0 to 9 to their view types.
     */
    public TopPushLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TopPushLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, one per model field, matching the localFieldId
        // values 0 to 7 used by updateRegistration and onFieldChange; slots 4, 7, 0 and 1 go to
        // view fields declared in the base class.
        super(bindingComponent, root, 8
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate each view frees them once the views
        // are held in fields.
        this.anchorHeader1.setTag(null);
        this.anchorHeader2.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.stateBar.setTag(null);
        this.typeIcon.setTag(null);
        // Storing the binding on the root view lets DataBindingUtil find this binding again from
        // the view.
        setRootTag(root);
        // Marks every view dirty so the first binding pass writes all of them, showing empty
        // values while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, set only here; every mask checked in executeBindings includes
                // it, so this one bit forces every branch, for example 0x200 & 0x301 is non-zero.
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; the views are not written during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags only ever receives bits 0 to 9; the higher bits in the flag mapping are
            // set only on executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the same variable id that setData reports through notifyPropertyChanged; any other
        // id leaves the binding untouched and returns false.
        if (84 == variableId) {
            setData((com.tencent.jaltalor.presentation.viewmodels.push.TopPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tencent.jaltalor.presentation.viewmodels.push.TopPushViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x100 is part of every field mask (0x301 through 0x380), so a new model, or
            // null, makes every field be re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each
        // handler below sets bit 1 << localFieldId, for example slot 4 (msgTitle) sets 0x10;
        // returning true makes the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataOnClickJump((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeDataAnchorIcon1((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataMsgContent((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataAnchorIcon2((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataMsgTitle((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataMarginTop((ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDataTypeIcon((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeDataAnchorBg((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataOnClickJump(ObservableField<android.view.View.OnClickListener> DataOnClickJump, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value is replaced by
        // set(); any other id is ignored and returns false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataAnchorIcon1(ObservableField<java.lang.String> DataAnchorIcon1, int fieldId) {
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
    private boolean onChangeDataMsgContent(ObservableField<java.lang.String> DataMsgContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataAnchorIcon2(ObservableField<java.lang.String> DataAnchorIcon2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataMsgTitle(ObservableField<java.lang.String> DataMsgTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataMarginTop(ObservableField<java.lang.Integer> DataMarginTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataTypeIcon(ObservableField<android.graphics.drawable.Drawable> DataTypeIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataAnchorBg(ObservableField<java.lang.String> DataAnchorBg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAnchorIcon1Get = null;
        boolean dataAnchorIcon1IsEmptyViewGONEViewVISIBLE = false;
        int dataAnchorIcon1IsEmptyViewGONEViewVISIBLE1 = 0;
        java.lang.String dataMsgContentGet = null;
        boolean dataAnchorIcon2IsEmptyViewGONEViewVISIBLE = false;
        java.lang.String dataAnchorIcon2Get = null;
        // Reading mData once keeps the whole pass on one model even if setData runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.push.TopPushViewModel Data = mData;
        int dataAnchorIcon2IsEmptyViewGONEViewVISIBLE1 = 0;
        java.lang.String dataMsgTitleGet = null;
        int dataMarginTopGet = 0;
        android.view.View.OnClickListener dataOnClickJumpGet = null;
        java.lang.String dataAnchorBgGet = null;
        android.graphics.drawable.Drawable dataTypeIconGet = null;
        ObservableField<android.view.View.OnClickListener> dataOnClickJump = null;
        ObservableField<java.lang.String> dataAnchorIcon1 = null;
        ObservableField<java.lang.String> dataMsgContent = null;
        ObservableField<java.lang.String> dataAnchorIcon2 = null;
        ObservableField<java.lang.String> dataMsgTitle = null;
        ObservableField<java.lang.Integer> dataMarginTop = null;
        ObservableField<android.graphics.drawable.Drawable> dataTypeIcon = null;
        ObservableField<java.lang.String> dataAnchorBg = null;

        // 0x3ff covers bits 0 to 9, every flag that needs the model to be read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own field bit plus 0x100 (new model) and 0x200
            // (invalidateAll); a msgTitle change sets only 0x10, so only the 0x310 block and its
            // matching view write run.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read data != null ? data.onClickJump : null
                    dataOnClickJump = (Data != null) ? Data.getOnClickJump() : null;
                    // Attaches a listener to the current field so its later set() calls reach
                    // onFieldChange as slot 0; with a null field the slot is released instead, so
                    // a dropped model stops reporting changes.
                    updateRegistration(0, dataOnClickJump);
                    // read data.onClickJump != null ? data.onClickJump.get() : null
                    dataOnClickJumpGet = (dataOnClickJump != null) ? dataOnClickJump.get() : null;
            }
            // A null or empty anchorIcon1 makes TextUtils.isEmpty true, giving View.GONE for
            // mboundView2; any other string gives View.VISIBLE.
            if ((dirtyFlags & 0x302L) != 0) {
                    // read data != null ? data.anchorIcon1 : null
                    dataAnchorIcon1 = (Data != null) ? Data.getAnchorIcon1() : null;
                    updateRegistration(1, dataAnchorIcon1);
                    // read data.anchorIcon1 != null ? data.anchorIcon1.get() : null
                    dataAnchorIcon1Get = (dataAnchorIcon1 != null) ? dataAnchorIcon1.get() : null;
                    // read TextUtils.isEmpty(data.anchorIcon1.get())
                    dataAnchorIcon1IsEmptyViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(dataAnchorIcon1Get);
                if((dirtyFlags & 0x302L) != 0) {
                    if(dataAnchorIcon1IsEmptyViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read TextUtils.isEmpty(data.anchorIcon1.get()) ? View.GONE : View.VISIBLE
                    dataAnchorIcon1IsEmptyViewGONEViewVISIBLE1 = ((dataAnchorIcon1IsEmptyViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    // read data != null ? data.msgContent : null
                    dataMsgContent = (Data != null) ? Data.getMsgContent() : null;
                    updateRegistration(2, dataMsgContent);
                    // read data.msgContent != null ? data.msgContent.get() : null
                    dataMsgContentGet = (dataMsgContent != null) ? dataMsgContent.get() : null;
            }
            // Same logic as anchorIcon1, deciding the visibility of mboundView5 from anchorIcon2.
            if ((dirtyFlags & 0x308L) != 0) {
                    // read data != null ? data.anchorIcon2 : null
                    dataAnchorIcon2 = (Data != null) ? Data.getAnchorIcon2() : null;
                    updateRegistration(3, dataAnchorIcon2);
                    // read data.anchorIcon2 != null ? data.anchorIcon2.get() : null
                    dataAnchorIcon2Get = (dataAnchorIcon2 != null) ? dataAnchorIcon2.get() : null;
                    // read TextUtils.isEmpty(data.anchorIcon2.get())
                    dataAnchorIcon2IsEmptyViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(dataAnchorIcon2Get);
                if((dirtyFlags & 0x308L) != 0) {
                    if(dataAnchorIcon2IsEmptyViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read TextUtils.isEmpty(data.anchorIcon2.get()) ? View.GONE : View.VISIBLE
                    dataAnchorIcon2IsEmptyViewGONEViewVISIBLE1 = ((dataAnchorIcon2IsEmptyViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    // read data != null ? data.msgTitle : null
                    dataMsgTitle = (Data != null) ? Data.getMsgTitle() : null;
                    updateRegistration(4, dataMsgTitle);
                    // read data.msgTitle != null ? data.msgTitle.get() : null
                    dataMsgTitleGet = (dataMsgTitle != null) ? dataMsgTitle.get() : null;
            }
            // safeUnbox turns a null Integer into 0, so a missing model or unset marginTop yields
            // a top margin of 0.
            if ((dirtyFlags & 0x320L) != 0) {
                    // read data != null ? data.marginTop : null
                    dataMarginTop = (Data != null) ? Data.getMarginTop() : null;
                    updateRegistration(5, dataMarginTop);
                    // read data.marginTop != null ? data.marginTop.get() : null
                    dataMarginTopGet = ViewDataBinding.safeUnbox((dataMarginTop != null) ? dataMarginTop.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    // read data != null ? data.typeIcon : null
                    dataTypeIcon = (Data != null) ? Data.getTypeIcon() : null;
                    updateRegistration(6, dataTypeIcon);
                    // read data.typeIcon != null ? data.typeIcon.get() : null
                    dataTypeIconGet = (dataTypeIcon != null) ? dataTypeIcon.get() : null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    // read data != null ? data.anchorBg : null
                    dataAnchorBg = (Data != null) ? Data.getAnchorBg() : null;
                    updateRegistration(7, dataAnchorBg);
                    // read data.anchorBg != null ? data.anchorBg.get() : null
                    dataAnchorBgGet = (dataAnchorBg != null) ? dataAnchorBg.get() : null;
            }
        }
        // Each write uses the same mask as the read block that produced its value, so a view is
        // written only in a pass that recomputed that value; locals from skipped blocks keep their
        // null or 0 defaults but are never written.
        if ((dirtyFlags & 0x302L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchorHeader1, dataAnchorIcon1Get, (Boolean)null);
            this.mboundView2.setVisibility(dataAnchorIcon1IsEmptyViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchorHeader2, dataAnchorIcon2Get, (Boolean)null);
            this.mboundView5.setVisibility(dataAnchorIcon2IsEmptyViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView3, dataAnchorBgGet, (Boolean)null);
            // Both background views take the same URL, so they always change together.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView6, dataAnchorBgGet, (Boolean)null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, dataMsgTitleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, dataMsgContentGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The margin is applied through a static helper on another view model class rather
            // than on this binding.
            com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel.setMarginTop(this.stateBar, dataMarginTopGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // A null model or field passes a null listener, which replaces any listener set in an
            // earlier pass.
            this.stateBar.setOnClickListener(dataOnClickJumpGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // A null drawable from a missing model or unset typeIcon clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.typeIcon, dataTypeIconGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.onClickJump
        flag 1 (0x2L): data.anchorIcon1
        flag 2 (0x4L): data.msgContent
        flag 3 (0x8L): data.anchorIcon2
        flag 4 (0x10L): data.msgTitle
        flag 5 (0x20L): data.marginTop
        flag 6 (0x40L): data.typeIcon
        flag 7 (0x80L): data.anchorBg
        flag 8 (0x100L): data
        flag 9 (0x200L): null
        flag 10 (0x400L): TextUtils.isEmpty(data.anchorIcon2.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(data.anchorIcon2.get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(data.anchorIcon1.get()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtils.isEmpty(data.anchorIcon1.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
