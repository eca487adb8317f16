/*
 * Mirrors a TVDanmakuBarViewModel into the views. Three image views get bgUrl, headImg and
 * revHeadImg, the body text gets tvContent and tvColor, and the root uses the model as its click
 * listener. setTvDanmakku and the five observable callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes those bits, re-reads just the affected fields,
 * re-registers their listeners in slots 0 to 4, and writes only the views whose mask matched. Flag
 * access in methods happens inside synchronized(this).
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.TVDanmakuBarViewModel;

public class TvDanmakuBarLayoutNewBindingImpl extends TvDanmakuBarLayoutNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_danmaku_content is found by id, at slot 5. Slots 0 to 4 are filled by
        // mapBindings without an id entry here.
        sViewsWithIds.put(R.id.tv_danmaku_content, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView1;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView2;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView3;

    public TvDanmakuBarLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root FrameLayout 0, image views 1 to 3, body text 4, content layout 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TvDanmakuBarLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: observable slots 0 to 4 for headImg, tvContent, revHeadImg, bgUrl and
        // tvColor, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each located view's tag is reset after mapBindings has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDanmakuBody.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, since the pass it schedules writes to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) is the full-refresh bit, and every mask in executeBindings includes
                // it. This replaces the all-ones start value, so the first pass binds every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked. A field change not yet applied also counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 134 is the same id setTvDanmakku reports through notifyPropertyChanged. A value of
        // another type makes the cast throw ClassCastException.
        if (134 == variableId) {
            setTvDanmakku((com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.TVDanmakuBarViewModel) variable);
        }
        else {
            // Other ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTvDanmakku(@Nullable TVDanmakuBarViewModel TvDanmakku) {
        // Stored before the flag is set, so the pass requested below reads the new model.
        this.mTvDanmakku = TvDanmakku;
        synchronized(this) {
            // Bit 0x20 marks a model swap. Every field mask includes it, so all five fields are
            // re-read and re-registered against the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's property 134 before asking for the rebind.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId is the slot number given to updateRegistration in executeBindings. Each
            // cast matches the observable type registered in that slot.
            case 0 :
                return onChangeTvDanmakkuHeadImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTvDanmakkuTvContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeTvDanmakkuRevHeadImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTvDanmakkuBgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTvDanmakkuTvColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvDanmakkuHeadImg(androidx.databinding.ObservableField<java.lang.String> TvDanmakkuHeadImg, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change an ObservableField reports from set(). Any
            // other id returns false and sets no bit.
            case 0: {
                synchronized(this) {
                    // Bit 0x1 (headImg) selects only the 0x61 branches, which re-read headImg and
                    // reload mboundView2. Returning true tells the base class a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTvDanmakkuTvContent(androidx.databinding.ObservableField<java.lang.CharSequence> TvDanmakkuTvContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 (tvContent) drives only the 0x62 branches, which refresh the body
                    // text.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTvDanmakkuRevHeadImg(androidx.databinding.ObservableField<java.lang.String> TvDanmakkuRevHeadImg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x4 (revHeadImg) drives the 0x64 branches, which reload mboundView3.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTvDanmakkuBgUrl(androidx.databinding.ObservableField<java.lang.String> TvDanmakkuBgUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x8 (bgUrl) drives the 0x68 branches, which reload mboundView1.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTvDanmakkuTvColor(androidx.databinding.ObservableInt TvDanmakkuTvColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x10 (tvColor) drives the 0x70 branches, which reapply the body text
                    // colour.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset in one locked step. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvDanmakkuHeadImgGet = null;
        java.lang.CharSequence tvDanmakkuTvContentGet = null;
        // Read once, so the whole pass uses a single model even if setTvDanmakku runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.TVDanmakuBarViewModel tvDanmakku = mTvDanmakku;
        java.lang.String tvDanmakkuRevHeadImgGet = null;
        java.lang.String tvDanmakkuBgUrlGet = null;
        int tvDanmakkuTvColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> tvDanmakkuHeadImg = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> tvDanmakkuTvContent = null;
        androidx.databinding.ObservableField<java.lang.String> tvDanmakkuRevHeadImg = null;
        androidx.databinding.ObservableField<java.lang.String> tvDanmakkuBgUrl = null;
        androidx.databinding.ObservableInt tvDanmakkuTvColor = null;

        // 0x7f covers every bit, so this guard skips the reads only when nothing is dirty. The
        // view writes below test their own masks.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: headImg.set(...) alone leaves flags at 0x1. 0x1 & 0x61 is non-zero while
            // 0x62, 0x64, 0x68 and 0x70 all miss, so only this block and the mboundView2 write
            // run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (tvDanmakku != null) {
                        // read tvDanmakku.headImg
                        tvDanmakkuHeadImg = tvDanmakku.headImg;
                    }
                    // Called even when the model or field is null. It moves slot 0's listener to
                    // the current observable or drops it, so an old model's changes stop reaching
                    // this binding.
                    updateRegistration(0, tvDanmakkuHeadImg);


                    if (tvDanmakkuHeadImg != null) {
                        // read tvDanmakku.headImg.get()
                        tvDanmakkuHeadImgGet = tvDanmakkuHeadImg.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (tvDanmakku != null) {
                        // read tvDanmakku.tvContent
                        tvDanmakkuTvContent = tvDanmakku.tvContent;
                    }
                    // Same rule for slot 1: the listener always follows the current tvContent or
                    // is removed.
                    updateRegistration(1, tvDanmakkuTvContent);


                    if (tvDanmakkuTvContent != null) {
                        // read tvDanmakku.tvContent.get()
                        tvDanmakkuTvContentGet = tvDanmakkuTvContent.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (tvDanmakku != null) {
                        // read tvDanmakku.revHeadImg
                        tvDanmakkuRevHeadImg = tvDanmakku.revHeadImg;
                    }
                    // Slot 2 re-registration for revHeadImg, done even with no model.
                    updateRegistration(2, tvDanmakkuRevHeadImg);


                    if (tvDanmakkuRevHeadImg != null) {
                        // read tvDanmakku.revHeadImg.get()
                        tvDanmakkuRevHeadImgGet = tvDanmakkuRevHeadImg.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (tvDanmakku != null) {
                        // read tvDanmakku.bgUrl
                        tvDanmakkuBgUrl = tvDanmakku.bgUrl;
                    }
                    // Slot 3 re-registration for bgUrl, done even with no model.
                    updateRegistration(3, tvDanmakkuBgUrl);


                    if (tvDanmakkuBgUrl != null) {
                        // read tvDanmakku.bgUrl.get()
                        tvDanmakkuBgUrlGet = tvDanmakkuBgUrl.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (tvDanmakku != null) {
                        // read tvDanmakku.tvColor
                        tvDanmakkuTvColor = tvDanmakku.tvColor;
                    }
                    // Slot 4 re-registration. With no model or field, the colour passed on stays
                    // 0.
                    updateRegistration(4, tvDanmakkuTvColor);


                    if (tvDanmakkuTvColor != null) {
                        // read tvDanmakku.tvColor.get()
                        tvDanmakkuTvColorGet = tvDanmakkuTvColor.get();
                    }
            }
        }
        // Only a full refresh or a model swap resets the click listener, and a null model clears
        // it. The model itself is passed as the listener.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setOnClickListener(tvDanmakku);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A missing model or bgUrl passes a null URL. The third argument is null on every call
            // here.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView1, tvDanmakkuBgUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // headImg goes to mboundView2; a null value is passed through as is.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView2, tvDanmakkuHeadImgGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // revHeadImg goes to mboundView3 under the same null rule.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView3, tvDanmakkuRevHeadImgGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // With no model or tvContent, null text is passed.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDanmakuBody, tvDanmakkuTvContentGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // Runs after the text write when both are dirty. With no model the colour argument
                // is 0.
                com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setTextColor(this.tvDanmakuBody, tvDanmakkuTvColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvDanmakku.headImg
        flag 1 (0x2L): tvDanmakku.tvContent
        flag 2 (0x4L): tvDanmakku.revHeadImg
        flag 3 (0x8L): tvDanmakku.bgUrl
        flag 4 (0x10L): tvDanmakku.tvColor
        flag 5 (0x20L): tvDanmakku
        flag 6 (0x40L): null
    flag mapping end*/
}
