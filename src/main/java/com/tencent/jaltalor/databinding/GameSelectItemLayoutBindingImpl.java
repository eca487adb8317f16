/*
 * Drives one game select item from a GameSelectItemViewModel. The img URL goes to the drawee view
 * through setImgUrlStr, and gameName becomes the text of the BaseTextView. isSelected picks the
 * toggle drawable, the text color and whether the view in slot 2 is shown, and the model itself is
 * the container's click listener. Bits 0 to 2 of a long mask mark img, gameName and isSelected
 * stale, bit 3 marks a replaced model and bit 4 a full refresh. The setter and change handlers
 * only set bits and request a rebind; executeBindings consumes the mask, rereads what is stale and
 * writes the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.launch.GameSelectItemViewModel;

public class GameSelectItemLayoutBindingImpl extends GameSelectItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the FrameLayout is found by id, at slot 5; slots 0 to 4 are bound views, so
        // mapBindings needs 6 slots.
        sViewsWithIds.put(R.id.game_select_img_content, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView2;
    /**
     * mboundView2 and mboundView4 have no field in the base class but are written by
     * executeBindings: slot 2 gets its visibility, and slot 4 gets the name and its color.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView4;

    public GameSelectItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameSelectItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 img, 1 gameName, 2 isSelected, matching updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.gameSelectContainer.setTag(null);
        this.gameSelectImg.setTag(null);
        this.gameSelectToggle.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in each write mask (0x19, 0x1a, 0x1c, 0x18), so the next pass rewrites
                // every bound view, the click listener included.
                mDirtyFlags = 0x10L;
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
        // Only id 30 is accepted; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (30 == variableId) {
            setGameSelect((GameSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameSelect(@Nullable GameSelectItemViewModel GameSelect) {
        this.mGameSelect = GameSelect;
        synchronized(this) {
            // Bit 0x8 is in all four write masks, so replacing the model rereads every field,
            // re-registers the listeners and resets the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGameSelectImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGameSelectGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                // isSelected is an ObservableBoolean, unlike the two ObservableField slots, so its
                // cast differs.
                return onChangeGameSelectIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameSelectImg(androidx.databinding.ObservableField<java.lang.String> GameSelectImg, int fieldId) {
        // Each handler marks its bit (0x1 img, 0x2 gameName, 0x4 isSelected) only for fieldId 0
        // and then reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameSelectGameName(androidx.databinding.ObservableField<java.lang.String> GameSelectGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameSelectIsSelected(androidx.databinding.ObservableBoolean GameSelectIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taken and cleared under the lock, so changes made during this pass set bits for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String gameSelectImgGet = null;
        java.lang.String gameSelectGameNameGet = null;
        int gameSelectIsSelectedViewVISIBLEViewGONE = 0;
        com.tencent.jaltalor.presentation.viewmodels.launch.GameSelectItemViewModel gameSelect = mGameSelect;
        boolean gameSelectIsSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> gameSelectGameName = null;
        int gameSelectIsSelectedGetTextViewSECONDLEVELTXTCOLORTextViewHIGHLIGHTTXTCOLOR = 0;
        android.graphics.drawable.Drawable gameSelectToggleAndroidDrawableGameSelectIsSelectedGetImageViewSELECTImageViewUNSELECTEDGet = null;
        androidx.databinding.ObservableBoolean gameSelectIsSelected = null;
        androidx.databinding.ObservableField<java.lang.String> gameSelectImg = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers img, model and full refresh, so a change to gameName alone (0x2) skips
            // the image reload.
            if ( ((dirtyFlags & 0x19L)!=0) ) {

                    if (gameSelect != null) {
                        // read gameSelect.img
                        gameSelectImg = gameSelect.img;
                    }
                    // Moves the slot 0 listener to the current img field, or drops it when there
                    // is none.
                    updateRegistration(0, gameSelectImg);


                    if (gameSelectImg != null) {
                        // read gameSelect.img.get()
                        gameSelectImgGet = gameSelectImg.get();
                    }
            }

            if ( ((dirtyFlags & 0x1aL)!=0) ) {

                    if (gameSelect != null) {
                        // read gameSelect.gameName
                        gameSelectGameName = gameSelect.gameName;
                    }
                    updateRegistration(1, gameSelectGameName);


                    if (gameSelectGameName != null) {
                        // read gameSelect.gameName.get()
                        gameSelectGameNameGet = gameSelectGameName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (gameSelect != null) {
                        // read gameSelect.isSelected
                        gameSelectIsSelected = gameSelect.isSelected;
                    }
                    // With a null model or field, gameSelectIsSelectedGet stays false and the item
                    // is drawn unselected.
                    updateRegistration(2, gameSelectIsSelected);

                    if (gameSelectIsSelected != null) {
                        // read gameSelect.isSelected.get()
                        gameSelectIsSelectedGet = gameSelectIsSelected.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    // Notes the branch in bits 0x40/0x100/0x400 or 0x20/0x80/0x200 of the local
                    // copy; mDirtyFlags is unaffected.
                    if(gameSelectIsSelectedGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // Selected gives VISIBLE for slot 2, highlight_txt_color for the name and the
                // select drawable; otherwise the result is GONE, second_level_text_color and
                // un_selected. Colors and drawables are read through the views' own resources.
                if(gameSelectIsSelectedGet) {
                        gameSelectIsSelectedViewVISIBLEViewGONE = android.view.View.VISIBLE;
                        gameSelectIsSelectedGetTextViewSECONDLEVELTXTCOLORTextViewHIGHLIGHTTXTCOLOR = getColorFromResource(this.mboundView4, R.color.highlight_txt_color);
                        gameSelectToggleAndroidDrawableGameSelectIsSelectedGetImageViewSELECTImageViewUNSELECTEDGet = getDrawableFromResource(this.gameSelectToggle, R.drawable.select);
                }
                else {
                        gameSelectIsSelectedViewVISIBLEViewGONE = android.view.View.GONE;
                        gameSelectIsSelectedGetTextViewSECONDLEVELTXTCOLORTextViewHIGHLIGHTTXTCOLOR = getColorFromResource(this.mboundView4, R.color.second_level_text_color);
                        gameSelectToggleAndroidDrawableGameSelectIsSelectedGetImageViewSELECTImageViewUNSELECTEDGet = getDrawableFromResource(this.gameSelectToggle, R.drawable.un_selected);
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, gameSelectGameNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs only under 0x19, so toggling the selection does not reload the image.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.gameSelectImg, gameSelectImgGet, (java.lang.Boolean) null);
        }
        // 0x18 means model or full refresh only: the listener is the model itself, and a null
        // model clears it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.gameSelectContainer.setOnClickListener(gameSelect);
        }
        // All three selection-driven values are written together under 0x1c, each from the one
        // isSelected read above.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.gameSelectToggle, gameSelectToggleAndroidDrawableGameSelectIsSelectedGetImageViewSELECTImageViewUNSELECTEDGet);
            this.mboundView2.setVisibility(gameSelectIsSelectedViewVISIBLEViewGONE);
            com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setTextColor(this.mboundView4, gameSelectIsSelectedGetTextViewSECONDLEVELTXTCOLORTextViewHIGHLIGHTTXTCOLOR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameSelect.img
        flag 1 (0x2L): gameSelect.gameName
        flag 2 (0x4L): gameSelect.isSelected
        flag 3 (0x8L): gameSelect
        flag 4 (0x10L): null
    flag mapping end*/
}
