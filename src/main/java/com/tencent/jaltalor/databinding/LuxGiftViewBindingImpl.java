/*
 * Keeps the lux_gift_view views in step with a LuxGiftViewModel whose face, bg, giftNameIcon and
 * nick are ObservableField<String> values. Each change sets a bit in mDirtyFlags under the
 * binding's lock and leads to a rebind: setLuxGift sets the model bit, onFieldChange sets the bit
 * of the observable that fired, and invalidateAll resets the flags to the refresh-all bit.
 * executeBindings takes and clears the bits, then re-reads only the observables whose mask matches
 * and re-registers listeners on the current model's fields. It then pushes the strings to three
 * image views through setImgUrlStr and to the nick text view through setText.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.luxgift.LuxGiftViewModel;

public class LuxGiftViewBindingImpl extends LuxGiftViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id, and each value is its slot in the bindings array.
        // Slots 0 to 4 are taken by the tagged views that the bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lux_gift_res, 5);
        sViewsWithIds.put(R.id.lux_banner_layout, 6);
        sViewsWithIds.put(R.id.lux_banner_bg, 7);
        sViewsWithIds.put(R.id.lux_banner_f, 8);
        sViewsWithIds.put(R.id.lux_banner_b, 9);
    }

    public LuxGiftViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array, with the tagged views at 0 to 4 and
        // the id-mapped views at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LuxGiftViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one listener slot per observable: 0 face, 1 bg, 2 giftNameIcon, 3 nick,
        // the same numbers used by updateRegistration and onFieldChange. The slot order differs
        // from the field order; for example, luxBannerB comes from slot 9 and luxGiftContainer
        // from slot 0, the root.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.QgAnimView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these five views; the id-mapped views
        // are not touched.
        this.luxBannerFace.setTag(null);
        this.luxBannerGiftNameUrl.setTag(null);
        this.luxBannerNick.setTag(null);
        this.luxGiftBg.setTag(null);
        this.luxGiftContainer.setTag(null);
        setRootTag(root);
        // Sets the refresh-all bit, so the first executeBindings writes every view even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces any pending bits. 0x20 is part of every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38), so all four views refresh.
                mDirtyFlags = 0x20L;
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
        // 62 is the only variable id accepted here; any other id returns false and leaves the
        // binding unchanged.
        if (62 == variableId) {
            setLuxGift((LuxGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLuxGift(@Nullable LuxGiftViewModel LuxGift) {
        this.mLuxGift = LuxGift;
        synchronized(this) {
            // Bit 0x10 is part of all four masks in executeBindings, so setting a new model, or
            // null, refreshes every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, which identifies which of the
        // four observables fired. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLuxGiftFace((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLuxGiftBg((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLuxGiftGiftNameIcon((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeLuxGiftNick((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLuxGiftFace(ObservableField<String> LuxGiftFace, int fieldId) {
        // Only property id 0 marks the face bit; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuxGiftBg(ObservableField<String> LuxGiftBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuxGiftGiftNameIcon(ObservableField<String> LuxGiftGiftNameIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLuxGiftNick(ObservableField<String> LuxGiftNick, int fieldId) {
        // 0x8 appears only in mask 0x38, so a nick change rewrites just the nick text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits. Those bits are handled in a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String luxGiftFaceGet = null;
        com.tencent.jaltalor.presentation.viewmodels.luxgift.LuxGiftViewModel luxGift = mLuxGift;
        java.lang.String luxGiftBgGet = null;
        java.lang.String luxGiftGiftNameIconGet = null;
        java.lang.String luxGiftNickGet = null;

        // 0x3f covers all six bits, so this check is false only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is face (0x1), model (0x10) and refresh-all (0x20). Face is therefore re-read
            // when it fired itself, when the model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<String> luxGiftFace = null;

                    if (luxGift != null) {
                        // read LuxGift.face
                        luxGiftFace = luxGift.face;
                    }
                    // Points listener slot 0 at the current model's face observable, or releases
                    // the slot when there is none. This stops a replaced model's field from
                    // triggering rebinds.
                    updateRegistration(0, luxGiftFace);


                    if (luxGiftFace != null) {
                        // read LuxGift.face.get()
                        luxGiftFaceGet = luxGiftFace.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> luxGiftBg = null;

                    if (luxGift != null) {
                        // read LuxGift.bg
                        luxGiftBg = luxGift.bg;
                    }
                    updateRegistration(1, luxGiftBg);


                    if (luxGiftBg != null) {
                        // read LuxGift.bg.get()
                        luxGiftBgGet = luxGiftBg.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<String> luxGiftGiftNameIcon = null;

                    if (luxGift != null) {
                        // read LuxGift.giftNameIcon
                        luxGiftGiftNameIcon = luxGift.giftNameIcon;
                    }
                    updateRegistration(2, luxGiftGiftNameIcon);


                    if (luxGiftGiftNameIcon != null) {
                        // read LuxGift.giftNameIcon.get()
                        luxGiftGiftNameIconGet = luxGiftGiftNameIcon.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<String> luxGiftNick = null;

                    if (luxGift != null) {
                        // read LuxGift.nick
                        luxGiftNick = luxGift.nick;
                    }
                    updateRegistration(3, luxGiftNick);


                    if (luxGiftNick != null) {
                        // read LuxGift.nick.get()
                        luxGiftNickGet = luxGiftNick.get();
                    }
            }
        }
        // Views are written with the same masks as the reads, so a view changes only when its
        // string was re-read. A null model or field passes null on to the view.
        if ((dirtyFlags & 0x31L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.luxBannerFace, luxGiftFaceGet, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.luxBannerGiftNameUrl, luxGiftGiftNameIconGet, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luxBannerNick, luxGiftNickGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.luxGiftBg, luxGiftBgGet, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): luxGift.face
        flag 1 (0x2L): luxGift.bg
        flag 2 (0x4L): luxGift.giftNameIcon
        flag 3 (0x8L): luxGift.nick
        flag 4 (0x10L): luxGift
        flag 5 (0x20L): null
    flag mapping end*/
}
