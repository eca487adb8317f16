/*
 * Keeps the battle detail header views in step with a BattleDetailHeaderViewModel and its nine
 * observable fields. setViewModel and the per-slot change handlers only set bits in mDirtyFlags
 * under the object lock and then ask for a rebind. executeBindings later takes and clears those
 * bits in one step, reads only the fields whose bits are set, derives display values from them,
 * and writes those values into the views. Bit 0x200 marks a new view model and 0x400 marks a full
 * refresh, and every field's test mask includes both, so either bit reloads all nine fields. Each
 * observable is registered in its own slot from 0 to 8, and a change reported for slot n sets bit
 * 1<<n.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.binding.BattleTextColorBinder;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;

public class BattleDetailHeaderBindingImpl extends BattleDetailHeaderBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the one view that has an id but no bound expression into slot 9 of the array
     * mapBindings fills, so the base class receives it as bindings[9].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subtitle_view, 9);
    }
    /**
     * The LinearLayout in slot 2 binds no expression; the constructor uses this reference to clear
     * its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Entry point for a layout with several root views: mapBindings walks all roots and fills a
     * 10-slot array (indices 0 to 9), which the private constructor unpacks.
     */
    public BattleDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private BattleDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 9 is the number of observable slots (0 to 8) this binding can register, and roots[0]
        // becomes the binding's root view.
        super(bindingComponent, roots[0]
            , 9
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            );
        // The bound views were located through layout tags, and clearing those tags after
        // mapBindings frees each view's tag for other code.
        this.coverView.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.logoView.setTag(null);
        this.divider.setTag(null);
        this.scoreView.setTag(null);
        this.statusView.setTag(null);
        this.resultView.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root views so DataBindingUtil can look it up again from a
        // view.
        setRootTag(roots);
        // Starts with only the "all" bit set, so the first pass binds every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x400 instead of OR-ing it in; every field mask includes 0x400, so the next pass
        // reloads all nine fields whatever bits were set before.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules an executeBindings pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set; it reads under the same lock the setters write
        // under, so a long value that is only half written is never seen.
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
        // 33 is the id this binding uses for viewModel; any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (33 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.battle.BattleDetailHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.battle.BattleDetailHeaderViewModel ViewModel) {
        // Stores the model before setting bit 0x200, so the pass that follows reads the new model.
        // A null model gives null texts, a status of "null" that stays hidden, a title of "0" in
        // the second-level color, no secret icon and no overlay.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that the viewModel property, id 33, changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observable registered in slot localFieldId reports a change. Each case sets
        // bit 1<<slot, the bit executeBindings tests for whatever field it registered in that
        // slot, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIdx((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSecretBattle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelBattleStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsResult((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler. ObservableField reports a whole-value change with fieldId 0, so that case
     * sets 0x1, which executeBindings uses for the battle status it registered in slot 0, and
     * returns true so a rebind is requested.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, the bit that refreshes the score text.
     */
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, the bit that refreshes the result text.
     */
    private boolean onChangeViewModelResult(androidx.databinding.ObservableField<java.lang.String> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, the bit that executeBindings uses for the time text registered in slot 3.
     */
    private boolean onChangeViewModelLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, the bit that refreshes the title's index text and color.
     */
    private boolean onChangeViewModelIdx(androidx.databinding.ObservableField<java.lang.Long> ViewModelIdx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, the bit that refreshes the secret icon on the time view.
     */
    private boolean onChangeViewModelIsSecretBattle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSecretBattle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, the bit that reloads the logo image.
     */
    private boolean onChangeViewModelBattleStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelBattleStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, the bit that refreshes the status view's visibility.
     */
    private boolean onChangeViewModelIsResult(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, the bit that reloads the cover image and its overlay.
     */
    private boolean onChangeViewModelCoverUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so a setViewModel call during this pass cannot switch models
        // halfway through it.
        com.tencent.jaltalor.presentation.viewmodels.battle.BattleDetailHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeGet = null;
        android.graphics.drawable.Drawable coverViewAndroidDrawableRoundnullBattleDetailHeaderOverlay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverUrl = null;
        androidx.databinding.ObservableField<java.lang.Long> viewModelIdx = null;
        java.lang.Long viewModelIdxGet = null;
        long viewModelIdxValue = 0;
        boolean viewModelIsSecretBattleGetInt0 = false;
        int viewModelIsResultGetInt8View0 = 0;
        java.lang.Boolean viewModelIsResultGet = null;
        boolean viewModelIsResultValue = false;
        boolean viewModelIdxGetInt0 = false;
        java.lang.String viewModelResultGet = null;
        int colorReadColorHighlight_txt_colordefaultColorHighlight_txt_color = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelScore = null;
        java.lang.String viewModelLogoGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSecretBattle = null;
        java.lang.String viewModelCoverUrlGet = null;
        android.graphics.drawable.Drawable timeViewAndroidDrawableRoundnullBattleSecretIcon = null;
        java.lang.String viewModelIdxGetAndroidStringNullViewModelIdx = null;
        java.lang.String viewModelScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogo = null;
        java.lang.String viewModelBattleStatusGet = null;
        java.lang.String viewModelBattleStatusText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsResult = null;
        java.lang.Boolean viewModelIsSecretBattleGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResult = null;
        boolean CovercoverUrlAndroidDatabindingVariableIsNull1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBattleStatus = null;

        // 0x7ff covers all eleven bits from 0x1 to 0x400; when none is set, nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is all (0x400), viewModel (0x200) and battleStatus (0x1). If only the score
            // changed (0x2), then 0x2 & 0x601 is 0, so the status is neither read nor rebound.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.battleStatus
                        viewModelBattleStatus = viewModel.battleStatus;
                    }
                    // Registers the current battleStatus observable in slot 0 and replaces the
                    // listener on any earlier one; a null observable just empties the slot.
                    updateRegistration(0, viewModelBattleStatus);


                    if (viewModelBattleStatus != null) {
                        // read viewModel.battleStatus.get()
                        viewModelBattleStatusGet = viewModelBattleStatus.get();
                    }


                    // a missing status is shown as the text "null"
                    viewModelBattleStatusText = java.lang.String.valueOf(viewModelBattleStatusGet);
            }
            // 0x602 adds the score bit to the model and all bits.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.score;
                    }
                    updateRegistration(1, viewModelScore);


                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            // 0x604 is for the result text.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.result;
                    }
                    updateRegistration(2, viewModelResult);


                    if (viewModelResult != null) {
                        // read viewModel.result.get()
                        viewModelResultGet = viewModelResult.get();
                    }
            }
            // 0x608 is for the time text.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(3, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // 0x610 is for the index, which drives both the text and the color of titleView.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idx
                        viewModelIdx = viewModel.idx;
                    }
                    updateRegistration(4, viewModelIdx);


                    if (viewModelIdx != null) {
                        // read viewModel.idx.get()
                        viewModelIdxGet = viewModelIdx.get();
                    }


                    // a missing index counts as 0
                    viewModelIdxValue = ViewDataBinding.safeUnbox(viewModelIdxGet);
                    // ViewDataBinding.safeUnbox turns a null Long into 0, so the title shows the
                    // decimal index: 3 gives "3", and a missing index gives "0".
                    viewModelIdxGetAndroidStringNullViewModelIdx = java.lang.String.valueOf(viewModelIdxValue);
                    // Only an index strictly above zero counts, so 0 and negative values take
                    // second_level_text_color.
                    viewModelIdxGetInt0 = viewModelIdxValue > 0L;

                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelIdxGetInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // a positive index is highlighted
                    colorReadColorHighlight_txt_colordefaultColorHighlight_txt_color = ((viewModelIdxGetInt0) ? getColorFromResource(titleView, R.color.highlight_txt_color) : getColorFromResource(titleView, R.color.second_level_text_color));
            }
            // 0x620 is for the secret flag; a null Boolean unboxes to false, which means no icon.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSecretBattle
                        viewModelIsSecretBattle = viewModel.isSecretBattle;
                    }
                    updateRegistration(5, viewModelIsSecretBattle);


                    if (viewModelIsSecretBattle != null) {
                        // read viewModel.isSecretBattle.get()
                        viewModelIsSecretBattleGet1 = viewModelIsSecretBattle.get();
                    }


                    viewModelIsSecretBattleGetInt0 = ViewDataBinding.safeUnbox(viewModelIsSecretBattleGet1);
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelIsSecretBattleGetInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // secret battles show the secret icon right of the time
                    timeViewAndroidDrawableRoundnullBattleSecretIcon = ((viewModelIsSecretBattleGetInt0) ? getDrawableFromResource(timeView, R.drawable.battle_secret_icon) : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logo
                        viewModelLogo = viewModel.logo;
                    }
                    updateRegistration(6, viewModelLogo);


                    if (viewModelLogo != null) {
                        // read viewModel.logo.get()
                        viewModelLogoGet = viewModelLogo.get();
                    }
            }
            // 0x680 is for isResult; a null value unboxes to false, which hides the status view.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isResult
                        viewModelIsResult = viewModel.isResult;
                    }
                    updateRegistration(7, viewModelIsResult);


                    if (viewModelIsResult != null) {
                        // read viewModel.isResult.get()
                        viewModelIsResultGet = viewModelIsResult.get();
                    }


                    viewModelIsResultValue = ViewDataBinding.safeUnbox(viewModelIsResultGet);
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelIsResultValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // the status is only visible for a result (0 = VISIBLE, 8 = GONE)
                    viewModelIsResultGetInt8View0 = ((viewModelIsResultValue) ? 0 : 8);
            }
            // 0x700 is for the cover. Any non-null URL gets the overlay drawable, and a null URL
            // passes a null overlay.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverUrl
                        viewModelCoverUrl = viewModel.coverUrl;
                    }
                    updateRegistration(8, viewModelCoverUrl);


                    if (viewModelCoverUrl != null) {
                        // read viewModel.coverUrl.get()
                        viewModelCoverUrlGet = viewModelCoverUrl.get();
                    }


                    // read (viewModel.coverUrl.get()) != (null)
                    CovercoverUrlAndroidDatabindingVariableIsNull1 = (viewModelCoverUrlGet) != (null);
                if((dirtyFlags & 0x700L) != 0) {
                    if(CovercoverUrlAndroidDatabindingVariableIsNull1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // the overlay is only drawn over a cover
                    coverViewAndroidDrawableRoundnullBattleDetailHeaderOverlay = ((CovercoverUrlAndroidDatabindingVariableIsNull1) ? getDrawableFromResource(coverView, R.drawable.battle_detail_header_overlay) : null);
            }
        }
        // Each view write below uses the same mask as its read above, so a view is touched only
        // when its own field, the model, or everything changed.
        if ((dirtyFlags & 0x700L) != 0) {

            DraweeBindingAdapter.loadImageWithOverlay(this.coverView, viewModelCoverUrlGet, coverViewAndroidDrawableRoundnullBattleDetailHeaderOverlay);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelIdxGetAndroidStringNullViewModelIdx);
            // The color is applied on the same bits as the index text, so the two are updated
            // together.
            BattleTextColorBinder.setTextColor(this.titleView, colorReadColorHighlight_txt_colordefaultColorHighlight_txt_color);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // A null drawable removes the right-hand icon for a battle that is not secret.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.timeView, timeViewAndroidDrawableRoundnullBattleSecretIcon);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The time text and the secret icon both sit on timeView but change under different
            // bits, so each can update without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            DraweeBindingAdapter.loadImage(this.logoView, viewModelLogoGet, 0, 0, 0.0f);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, viewModelScoreGet);
        }
        // The status text and the status visibility change under separate bits, so the text is
        // refreshed even while the view is hidden.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelBattleStatusText);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.statusView.setVisibility(viewModelIsResultGetInt8View0);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // A null result string is passed as it is to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultView, viewModelResultGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.battleStatus
        0x2L: viewModel.score
        0x4L: viewModel.result
        0x8L: viewModel.time
        0x10L: viewModel.idx
        0x20L: viewModel.isSecretBattle
        0x40L: viewModel.logo
        0x80L: viewModel.isResult
        0x100L: viewModel.coverUrl
        0x200L: viewModel
        0x400L: all
    flag mapping end*/
}
