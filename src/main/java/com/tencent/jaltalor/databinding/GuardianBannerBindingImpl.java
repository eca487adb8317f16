/*
 * Keeps the guardian banner views in step with a GuardianBannerViewModel. Calling setData, or
 * changing one of four observable string fields, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears the flags under the lock and re-reads only the fields whose bit
 * is set. It moves listener registrations to the model's current observables, then pushes each
 * string into a text view or a drawee image. Bit 0x10 means the model itself changed, and 0x20
 * means refresh everything.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class GuardianBannerBindingImpl extends GuardianBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container and its background are found by id, at slots 5 and 6. Slots 0 to 4
        // are views found by binding tags in the layout, which is why only they have their tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.container_bg, 6);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the flags with 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Text view at slot 3 with no public field; it shows data.timeStr.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView3;

    public GuardianBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuardianBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields are the ObservableFields timeStr, userFaceUrl, userName and anchorFaceUrl,
        // observed as ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.avatar.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Sets 0x20, so the first pass reads all four fields; with no model yet, every view gets
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every view's mask (0x31, 0x32, 0x34, 0x38), so this bit alone
                // refreshes all four views.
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
        // Id 3 is the model variable, the same id that setData passes to notifyPropertyChanged.
        // Any other id is refused with false.
        if (3 == variableId) {
            setData((com.tencent.jaltalor.component.gift.viewmodel.GuardianBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tencent.jaltalor.component.gift.viewmodel.GuardianBannerViewModel Data) {
        // The model is stored before the flag is set, so the scheduled pass reads the new one.
        // Listeners on the old model's fields stay until that pass re-registers them.
        this.mData = Data;
        synchronized(this) {
            // 0x10 is part of every mask, so a new model redraws all four views even when its
            // strings are unchanged.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true asks the base
        // class to rebind. Slot 0 is timeStr even though its handler is onChangeDataTitle.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        // Only field id 0 marks the bit; that is the whole-value change an ObservableField reports
        // from set. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAvatar(androidx.databinding.ObservableField<java.lang.String> DataAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubtitle(androidx.databinding.ObservableField<java.lang.String> DataSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataImage(androidx.databinding.ObservableField<java.lang.String> DataImage, int fieldId) {
        // The same rule applies to anchorFaceUrl with bit 0x8, which only the image view's mask
        // 0x38 contains.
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGet = null;
        java.lang.String dataImageGet = null;
        java.lang.String dataSubtitleGet = null;
        java.lang.String dataAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        androidx.databinding.ObservableField<java.lang.String> dataAvatar = null;
        com.tencent.jaltalor.component.gift.viewmodel.GuardianBannerViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataImage = null;
        androidx.databinding.ObservableField<java.lang.String> dataSubtitle = null;

        // 0x3f covers all six bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: only timeStr changes, so dirtyFlags is 0x1. 0x1 & 0x31 is nonzero while the
            // 0x32, 0x34 and 0x38 tests give zero, so only mboundView3 is refreshed.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.timeStr
                        dataTitle = data.timeStr;
                    }
                    // Moves the slot 0 listener to the current observable. With a null model this
                    // passes null and drops the old listener.
                    updateRegistration(0, dataTitle);


                    // A null model or a null field leaves the string null, and that null is then
                    // set on the view.
                    if (dataTitle != null) {
                        // read data.timeStr.get()
                        dataTitleGet = dataTitle.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.userFaceUrl
                        dataAvatar = data.userFaceUrl;
                    }
                    updateRegistration(1, dataAvatar);


                    if (dataAvatar != null) {
                        // read data.userFaceUrl.get()
                        dataAvatarGet = dataAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.userName
                        dataSubtitle = data.userName;
                    }
                    updateRegistration(2, dataSubtitle);


                    if (dataSubtitle != null) {
                        // read data.userName.get()
                        dataSubtitleGet = dataSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.anchorFaceUrl
                        dataImage = data.anchorFaceUrl;
                    }
                    updateRegistration(3, dataImage);


                    if (dataImage != null) {
                        // read data.anchorFaceUrl.get()
                        dataImageGet = dataImage.get();
                    }
            }
        }
        // The writes come after all reads, and their guard masks repeat the read masks, so each
        // view gets a value fetched in this same pass.
        if ((dirtyFlags & 0x38L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter.setImage(this.image, dataImageGet, 0, 0, 0.0f);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter.setImage(this.avatar, dataAvatarGet, 0, 0, 0.0f);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, dataSubtitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.timeStr
        flag 1 (0x2L): data.userFaceUrl
        flag 2 (0x4L): data.userName
        flag 3 (0x8L): data.anchorFaceUrl
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
