/*
 * Drives a danmaku bar from a TvDanmakuBarViewModel through seven observable fields. Title, width
 * and padding size one drawee image, and subtitle loads a second drawee. Description and color
 * style the text, icon becomes the row's background, and the model itself becomes the row's click
 * listener. Each field has its own dirty bit and registration slot, and setViewModel and
 * invalidateAll set bits that fall in every branch mask. executeBindings takes the bits, re-reads
 * only the fields whose mask matches, re-registers those observables and writes each matching
 * view.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.viewmodels.binding.BattleTextColorBinder;
import com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.TvDanmakuBarViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.tvdanmaku.TVDanmakuBarRoot;

public class TvDanmakuBarLayoutBindingImpl extends TvDanmakuBarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TVDanmakuBarRoot mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView1;
    @NonNull
    private final JaltaLorDraweeView mboundView4;

    public TvDanmakuBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views and no id-only views, so sViewsWithIds is null and slots 0 to 4 all
        // hold bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private TvDanmakuBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, numbered as in onFieldChange: icon 0, title 1, width 2, subtitle
        // 3, description 4, padding 5, color 6. The text view comes from index 3 and rootLayout
        // from index 1.
        super(bindingComponent, root, 7
            , (BaseTextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        // The root view is kept and its tag cleared, but executeBindings writes nothing to it.
        this.mboundView0 = (TVDanmakuBarRoot) bindings[0];
        this.mboundView0.setTag(null);
        // Holds the view at index 2 of the mapped array, since index 1 is rootLayout.
        this.mboundView1 = (SimpleDraweeView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView4 = (JaltaLorDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.danmakuText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit and lies in every branch mask, so the first pass
                // writes every view.
                mDirtyFlags = 0x100L;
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
        // Only id 87, which setViewModel announces, is accepted; any other id returns false.
        if (87 == variableId) {
            setViewModel((TvDanmakuBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TvDanmakuBarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x80 is in every branch mask, including 0x180 for the click listener, so a new or
            // null model rebinds all views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from updateRegistration, so these casts hold only while that
        // numbering matches the registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelWidth((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelPadding((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableInt report on
        // set; each handler below ignores other ids and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWidth(ObservableInt ViewModelWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<CharSequence> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPadding(ObservableInt ViewModelPadding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(ObservableInt ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a change arriving mid-bind sets new
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        Drawable viewModelIconGet = null;
        String viewModelTitleGet = null;
        // The int results start at 0 and stay 0 when the model or its ObservableInt is null.
        int viewModelPaddingGet = 0;
        int viewModelWidthGet = 0;
        String viewModelSubtitleGet = null;
        CharSequence viewModelDescriptionGet = null;
        int viewModelColorGet = 0;
        TvDanmakuBarViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 covers full, view model and icon.
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<Drawable> viewModelIcon = null;

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(0, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            // 0x1a6 groups title 0x2, width 0x4 and padding 0x20 with the view model and full
            // bits, since all three feed one image load. Example: width alone changes, so flags
            // are 0x4; 0x4 & 0x1a6 = 0x4, so title, width and padding are re-read and mboundView1
            // reloads. Meanwhile 0x4 masked with 0x188, 0x190, 0x1c0 or 0x181 is 0, so the other
            // views are skipped.
            if ((dirtyFlags & 0x1a6L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    ObservableInt viewModelWidth = null;
                    ObservableInt viewModelPadding = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                        // read viewModel.width
                        viewModelWidth = viewModel.width;
                        // read viewModel.padding
                        viewModelPadding = viewModel.padding;
                    }
                    // Registering even a null field drops the listener on a replaced model's
                    // field, so its later changes no longer mark this binding dirty.
                    updateRegistration(1, viewModelTitle);
                    updateRegistration(2, viewModelWidth);
                    updateRegistration(5, viewModelPadding);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                    if (viewModelWidth != null) {
                        // read viewModel.width.get()
                        viewModelWidthGet = viewModelWidth.get();
                    }
                    if (viewModelPadding != null) {
                        // read viewModel.padding.get()
                        viewModelPaddingGet = viewModelPadding.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<String> viewModelSubtitle = null;

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<CharSequence> viewModelDescription = null;

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            // 0x1c0 is color 0x40 together with the view model and full bits.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableInt viewModelColor = null;

                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.color;
                    }
                    updateRegistration(6, viewModelColor);


                    if (viewModelColor != null) {
                        // read viewModel.color.get()
                        viewModelColorGet = viewModelColor.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1a6L) != 0) {

            DraweeBindingAdapter.loadResizedImage(this.mboundView1, viewModelTitleGet, viewModelWidthGet, viewModelPaddingGet, 0f);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The subtitle image is loaded with zero width, zero padding and 0f, so only the
            // subtitle value varies between loads.
            DraweeBindingAdapter.loadResizedImage(this.mboundView4, viewModelSubtitleGet, 0, 0, 0f);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Color and description both write danmakuText but under separate masks, so a color
            // change does not reset the text and a text change does not reset the color.
            BattleTextColorBinder.setTextColor(this.danmakuText, viewModelColorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.danmakuText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null model or null icon passes a null drawable to setBackground.
            DraweeBindingAdapter.setBackground(this.rootLayout, viewModelIconGet);
        }
        // 0x180 holds only the view model and full bits, since the listener is the model itself
        // and no field change can alter it; a null model passes null and removes the listener.
        if ((dirtyFlags & 0x180L) != 0) {

            // the view model itself handles clicks on the bar
            this.rootLayout.setOnClickListener(viewModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.width
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.padding
        flag 6 (0x40L): viewModel.color
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
