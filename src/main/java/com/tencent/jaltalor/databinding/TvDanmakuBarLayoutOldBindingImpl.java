/*
 * Keeps a danmaku bar layout in step with a TVDanmakuBarViewModel by copying five of its
 * observable fields into two image views, the body text view and the content container. Setting
 * the model, or a change in any watched field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the same lock and updates only the views
 * whose bits were set. Bits 0 to 4 stand for the fields, bit 5 for the model and bit 6 for a full
 * refresh, so each view test masks its own field bit together with bits 5 and 6.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TvDanmakuBarLayoutOldBindingImpl extends TvDanmakuBarLayoutOldBinding  {

    /**
     * Both null: no included layouts and no views that mapBindings has to find by resource id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.tvdanmaku.TVDanmakuBarRoot mboundView0;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView2;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView4;

    public TvDanmakuBarLayoutOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the layout's five tagged views into an array indexed by binding tag and passes
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvDanmakuBarLayoutOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 5 is the local field count, one slot for each observable id 0 to 4 that
        // onFieldChange and updateRegistration use; bindings[3] becomes tvDanmakuBody and
        // bindings[1] becomes tvDanmakuContent.
        super(bindingComponent, root, 5
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (com.tencent.jaltalor.presentation.widget.tvdanmaku.TVDanmakuBarRoot) bindings[0];
        // Each view's tag is cleared once the view is held, because the tag was only needed to
        // locate it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDanmakuBody.setTag(null);
        this.tvDanmakuContent.setTag(null);
        // Stores this binding on the root view and then queues a first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with bit 6 rather than OR-ing it in; every mask in executeBindings
     * includes 0x40, so the next pass reads all five fields, rewrites every view and resets the
     * click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 134, the same id that setTvDanmakku announces; the cast throws if
     * the object is not a TVDanmakuBarViewModel, and any other id returns false without changing
     * anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (134 == variableId) {
            setTvDanmakku((com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.TVDanmakuBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 5 is set, so a rebind that follows reads the new model; bit 5
     * alone makes every block in executeBindings re-read its field and re-register against the new
     * model.
     */
    @Override
    public void setTvDanmakku(@Nullable com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.TVDanmakuBarViewModel Tvdanmakku) {
        this.mTvDanmakku = Tvdanmakku;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which executeBindings registered the observable: 0
        // bgDrawable, 1 headImg, 2 giftUrl, 3 tvContent, 4 tvColor. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTvDanmakkuBgDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeTvDanmakkuHeadImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTvDanmakkuGiftUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTvDanmakkuTvContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeTvDanmakkuTvColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0 marks bit 0 and counts as handled; the four handlers
     * below follow the same rule with bits 1 to 4.
     */
    private boolean onChangeTvDanmakkuBgDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> TvDanmakkuBgDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvDanmakkuHeadImg(androidx.databinding.ObservableField<java.lang.String> TvDanmakkuHeadImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvDanmakkuGiftUrl(androidx.databinding.ObservableField<java.lang.String> TvDanmakkuGiftUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvDanmakkuTvContent(androidx.databinding.ObservableField<java.lang.CharSequence> TvDanmakkuTvContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvDanmakkuTvColor(androidx.databinding.ObservableInt TvDanmakkuTvColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and zeroed in one locked step, so a change that arrives during
        // the pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay in place when there is no model or a field is missing: null image URLs,
        // null text, null background and colour 0.
        com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.TVDanmakuBarViewModel tvDanmakku = mTvDanmakku;
        java.lang.String tvDanmakkuHeadImgGet = null;
        java.lang.CharSequence tvDanmakkuTvContentGet = null;
        java.lang.String tvDanmakkuGiftUrlGet = null;
        android.graphics.drawable.Drawable tvDanmakkuBgDrawableGet = null;
        int tvDanmakkuTvColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> tvDanmakkuHeadImg = null;
        androidx.databinding.ObservableField<java.lang.String> tvDanmakkuGiftUrl = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> tvDanmakkuTvContent = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> tvDanmakkuBgDrawable1 = null;
        androidx.databinding.ObservableInt tvDanmakkuTvColor = null;

        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is bit 0 plus bits 5 and 6. For example, a headImg change sets only 0x2, so
                // this block is skipped and only the 0x62 block reads a value and updates
                // mboundView2.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (tvDanmakku != null) {
                            // read tvDanmakku.bgDrawable
                            tvDanmakkuBgDrawable1 = tvDanmakku.bgDrawable;
                        }
                        // Re-points slot 0 at the current model's field, or at null when there is
                        // none, so a replaced model's field no longer reaches onFieldChange.
                        updateRegistration(0, tvDanmakkuBgDrawable1);

                        if (tvDanmakkuBgDrawable1 != null) {
                            // read tvDanmakkuBgDrawable.get()
                            tvDanmakkuBgDrawableGet = tvDanmakkuBgDrawable1.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (tvDanmakku != null) {
                            // read tvDanmakku.headImg
                            tvDanmakkuHeadImg = tvDanmakku.headImg;
                        }
                        updateRegistration(1, tvDanmakkuHeadImg);

                        if (tvDanmakkuHeadImg != null) {
                            // read tvDanmakkuHeadImg.get()
                            tvDanmakkuHeadImgGet = tvDanmakkuHeadImg.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (tvDanmakku != null) {
                            // read tvDanmakku.giftUrl
                            tvDanmakkuGiftUrl = tvDanmakku.giftUrl;
                        }
                        updateRegistration(2, tvDanmakkuGiftUrl);

                        if (tvDanmakkuGiftUrl != null) {
                            // read tvDanmakkuGiftUrl.get()
                            tvDanmakkuGiftUrlGet = tvDanmakkuGiftUrl.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (tvDanmakku != null) {
                            // read tvDanmakku.tvContent
                            tvDanmakkuTvContent = tvDanmakku.tvContent;
                        }
                        updateRegistration(3, tvDanmakkuTvContent);

                        if (tvDanmakkuTvContent != null) {
                            // read tvDanmakkuTvContent.get()
                            tvDanmakkuTvContentGet = tvDanmakkuTvContent.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (tvDanmakku != null) {
                            // read tvDanmakku.tvColor
                            tvDanmakkuTvColor = tvDanmakku.tvColor;
                        }
                        updateRegistration(4, tvDanmakkuTvColor);

                        if (tvDanmakkuTvColor != null) {
                            // read tvDanmakkuTvColor.get()
                            tvDanmakkuTvColorGet = tvDanmakkuTvColor.get();
                        }
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView2, tvDanmakkuHeadImgGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView4, tvDanmakkuGiftUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setTextColor(this.tvDanmakuBody, tvDanmakkuTvColorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDanmakuBody, tvDanmakkuTvContentGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDanmakuContent, tvDanmakkuBgDrawableGet);
        }
        // Only bits 5 and 6 apply because the listener depends on the model object alone; a null
        // model sets a null listener.
        if ((dirtyFlags & 0x60L) != 0) {

            this.tvDanmakuContent.setOnClickListener(tvDanmakku);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tvDanmakku.bgDrawable
        flag 1 (0x2L): tvDanmakku.headImg
        flag 2 (0x4L): tvDanmakku.giftUrl
        flag 3 (0x8L): tvDanmakku.tvContent
        flag 4 (0x10L): tvDanmakku.tvColor
        flag 5 (0x20L): tvDanmakku
        flag 6 (0x40L): null
    flag mapping end*/
}
