/*
 * Binds an anchor item layout to a JieLongAnchorItemViewModel by pushing thirteen observable
 * fields of that model into the layout's views. setData and invalidateAll only mark bits in
 * mDirtyFlags and request a rebind. onFieldChange marks one bit whenever one of the registered
 * fields fires. executeBindings later takes and clears the whole mask under the lock, re-reads
 * only the fields whose bits are set, re-registers a listener on each, and writes the values to
 * the views. The constructor must assign every view before invalidateAll queues the first full
 * pass.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorItemViewModel;

/**
 * Besides its private mboundView fields, the code uses the view fields background, bgRight,
 * giftIcon, resurgenceMask and stateView, which it hands to the superclass constructor.
 */
public class JielongAnchorOtherItemLayoutBindingImpl extends JielongAnchorOtherItemLayoutBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings collects only views that carry binding tags and no extra views looked
     * up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN is the view at index N of the array returned by mapBindings; these are
     * reached only through this class.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView4;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView9;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the mask with 0x4000. Bits 0x1 to 0x1000 belong to observable slots 0
     * to 12, where slot n sets 1 << n (slot 9 sets 0x200). Bit 0x2000 marks a new model from
     * setData and bit 0x4000 a full invalidation. Later reads and writes happen inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public JielongAnchorOtherItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 12 slots (indices 0 to 11), one
        // per tagged view, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private JielongAnchorOtherItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots this binding can register, matching localFieldId 0
        // to 12 in onFieldChange. Indices 1, 7, 8, 2 and 10 go to the superclass's view fields in
        // this exact order.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[8]
            , (android.view.View) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[10]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to find the view.
        this.background.setTag(null);
        this.bgRight.setTag(null);
        this.giftIcon.setTag(null);
        // Index 0 is the layout root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.resurgenceMask.setTag(null);
        this.stateView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Must come last, because it queues the first executeBindings pass and that pass writes to
        // every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 is contained in every refresh mask of
                // executeBindings, so this bit alone makes every field be re-read and every view
                // rewritten, and any other pending bit adds nothing.
                mDirtyFlags = 0x4000L;
        }
        // Schedules a later executeBindings pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so only this binding's own mask decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the same id setData passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false. A non-null value of another type throws
        // ClassCastException at the cast.
        if (84 == variableId) {
            setData((JieLongAnchorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable JieLongAnchorItemViewModel Data) {
        // A null model is accepted; the next pass then drops all 13 field listeners and resets
        // every bound view to its empty or hidden default.
        this.mData = Data;
        synchronized(this) {
            // 0x2000 appears in every field mask but not in the background check, so the next pass
            // re-reads all 13 observable fields from the new model and swaps their listeners.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that variable 84 changed; the rebind is requested
        // separately on the next line.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot n maps
        // to the field read under bit 1 << n. A true result tells the base class to schedule a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataStateViewHeight((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeDataIsShowStateIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataStateIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeDataAnchorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataStateBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeDataStateAnim((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataIsShowResurgenceBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDataResurgenceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDataLandscapeMarginBottom((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeDataResurgenceIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDataStateViewWidth((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 12 :
                return onChangeDataIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataStateViewHeight(androidx.databinding.ObservableField<java.lang.Float> Data, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(). Any other
        // property id is ignored and schedules no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeDataIsShowStateIcon(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeDataStateIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeDataAnchorName(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeDataStateBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeDataStateAnim(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeDataScore(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeDataIsShowResurgenceBar(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeDataResurgenceText(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    /**
     * Slot 9 sets 0x200 (1 << 9), and only the landscape margin step tests that bit.
     */
    private boolean onChangeDataLandscapeMarginBottom(androidx.databinding.ObservableField<java.lang.Integer> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeDataResurgenceIcon(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onChangeDataStateViewWidth(androidx.databinding.ObservableField<java.lang.Float> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    /**
     * Slot 12 sets 0x1000, the highest field bit; together with 0x6000 it forms the 0x7000 mask
     * used for the index text.
     */
    private boolean onChangeDataIndex(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A field that changes while views are
        // being written therefore sets a fresh bit and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAnchorNameGet = null;
        float dataStateViewHeightSafeUnboxDataStateViewHeightGet = 0.0f;
        java.lang.String dataResurgenceTextGet = null;
        android.graphics.drawable.Drawable dataStateIconGet = null;
        java.lang.String dataScoreGet = null;
        // The model is read once into a local, so a setData during this pass cannot swap models
        // midway. Every getter below is guarded by a null check on this local.
        com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorItemViewModel data = mData;
        android.graphics.drawable.Drawable dataStateBgGet = null;
        java.lang.String dataIndexGet = null;
        int dataLandscapeMarginBottomSafeUnboxDataLandscapeMarginBottomGet = 0;
        boolean dataIsShowStateIconSafeUnboxDataIsShowStateIconGet = false;
        java.lang.String dataStateAnimGet = null;
        boolean dataIsShowResurgenceBarSafeUnboxDataIsShowResurgenceBarGet = false;
        java.lang.String dataResurgenceIconGet = null;
        boolean stateAnimGetIsEmpty = false;
        int stateAnimGetIsEmptyViewGONEViewVISIBLE = 0;
        boolean scoreGetIsEmpty = false;
        int scoreGetIsEmptyViewGONEViewVISIBLE = 0;
        float dataStateViewWidthSafeUnboxDataStateViewWidthGet = 0.0f;
        int showResurgenceViewVISIBLEViewGONE = 0;
        int showStateViewVISIBLEViewGONE = 0;
        java.lang.Float dataGetStateViewWidthGet = null;
        java.lang.Boolean dataIsShowStateIconGet = null;
        java.lang.Boolean dataIsShowResurgenceBarGet = null;
        java.lang.Integer dataLandscapeMarginBottomGet = null;
        java.lang.Float dataStateViewHeightGet = null;
        androidx.databinding.ObservableField<java.lang.Float> dataStateViewHeight = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsShowStateIcon = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> dataStateIcon = null;
        androidx.databinding.ObservableField<java.lang.String> dataAnchorName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> dataStateBg = null;
        androidx.databinding.ObservableField<java.lang.String> dataStateAnim = null;
        androidx.databinding.ObservableField<java.lang.String> dataScore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsShowResurgenceBar = null;
        androidx.databinding.ObservableField<java.lang.String> dataResurgenceText = null;
        androidx.databinding.ObservableField<java.lang.Integer> dataLandscapeMarginBottom = null;
        androidx.databinding.ObservableField<java.lang.String> dataResurgenceIcon = null;
        androidx.databinding.ObservableField<java.lang.Float> dataStateViewWidth = null;
        androidx.databinding.ObservableField<java.lang.String> dataIndex = null;

        if ((dirtyFlags & 0x4000L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= 0x800000L;
            }
        }

        // 0x7fff covers the 13 field bits plus 0x2000 and 0x4000. When none of them is set, every
        // read is skipped and the locals keep their defaults; the write steps below test the same
        // bits and also do nothing.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: after setData the local mask holds 0x2000, and 0x2000 & 0x6001 is non-zero,
            // so the height is re-read even though slot 0 never fired.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (data != null) {
                        // read data.stateViewHeight
                        dataStateViewHeight = data.getStateViewHeight();
                    }
                    // Called even when the field is null, so any listener held in slot 0 for a
                    // previous field is dropped; after this, a set() on the current field reaches
                    // onFieldChange as slot 0.
                    updateRegistration(0, dataStateViewHeight);


                    // When the model or the field is null the Float stays null and safeUnbox turns
                    // it into 0.0f, so the state view is given zero height instead of failing.
                    if (dataStateViewHeight != null) {
                        // read data.stateViewHeight.get()
                        dataStateViewHeightGet = dataStateViewHeight.get();
                    }
                    // read safeUnbox(data.stateViewHeight.get())
                    dataStateViewHeightSafeUnboxDataStateViewHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(dataStateViewHeightGet);
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (data != null) {
                        // read data.isShowStateIcon
                        dataIsShowStateIcon = data.isShowStateIcon();
                    }
                    updateRegistration(1, dataIsShowStateIcon);


                    // A null Boolean becomes false after safeUnbox, so a missing model or field
                    // hides the state icon with GONE.
                    if (dataIsShowStateIcon != null) {
                        // read data.isShowStateIcon.get()
                        dataIsShowStateIconGet = dataIsShowStateIcon.get();
                    }
                    // read safeUnbox(data.isShowStateIcon.get())
                    dataIsShowStateIconSafeUnboxDataIsShowStateIconGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowStateIconGet);
                if((dirtyFlags & 0x6002L) != 0) {
                    if(dataIsShowStateIconSafeUnboxDataIsShowStateIconGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read safeUnbox(data.isShowStateIcon.get()) ? View.VISIBLE : View.GONE
                    showStateViewVISIBLEViewGONE = ((dataIsShowStateIconSafeUnboxDataIsShowStateIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (data != null) {
                        // read data.stateIcon
                        dataStateIcon = data.getStateIcon();
                    }
                    updateRegistration(2, dataStateIcon);


                    if (dataStateIcon != null) {
                        // read data.stateIcon.get()
                        dataStateIconGet = dataStateIcon.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (data != null) {
                        // read data.anchorName
                        dataAnchorName = data.getAnchorName();
                    }
                    updateRegistration(3, dataAnchorName);


                    if (dataAnchorName != null) {
                        // read data.anchorName.get()
                        dataAnchorNameGet = dataAnchorName.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (data != null) {
                        // read data.stateBg
                        dataStateBg = data.getStateBg();
                    }
                    updateRegistration(4, dataStateBg);


                    if (dataStateBg != null) {
                        // read data.stateBg.get()
                        dataStateBgGet = dataStateBg.get();
                    }
            }
            // stateAnim drives both a URL and a visibility. TextUtils.isEmpty is true for null or
            // "", which gives GONE; any other string gives VISIBLE.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (data != null) {
                        // read data.stateAnim
                        dataStateAnim = data.getStateAnim();
                    }
                    updateRegistration(5, dataStateAnim);


                    if (dataStateAnim != null) {
                        // read data.stateAnim.get()
                        dataStateAnimGet = dataStateAnim.get();
                    }


                    // read TextUtils.isEmpty(data.stateAnim.get())
                    stateAnimGetIsEmpty = android.text.TextUtils.isEmpty(dataStateAnimGet);
                if((dirtyFlags & 0x6020L) != 0) {
                    if(stateAnimGetIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read TextUtils.isEmpty(data.stateAnim.get()) ? View.GONE : View.VISIBLE
                    stateAnimGetIsEmptyViewGONEViewVISIBLE = (stateAnimGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Score uses the same empty check: a score of "12" gives VISIBLE, while null or ""
            // gives GONE.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (data != null) {
                        // read data.score
                        dataScore = data.getScore();
                    }
                    updateRegistration(6, dataScore);


                    if (dataScore != null) {
                        // read data.score.get()
                        dataScoreGet = dataScore.get();
                    }


                    // read TextUtils.isEmpty(data.score.get())
                    scoreGetIsEmpty = android.text.TextUtils.isEmpty(dataScoreGet);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(scoreGetIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read TextUtils.isEmpty(data.score.get()) ? View.GONE : View.VISIBLE
                    scoreGetIsEmptyViewGONEViewVISIBLE = (scoreGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // One Boolean drives both bgRight and resurgenceMask; null or false gives GONE for
            // both.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (data != null) {
                        // read data.isShowResurgenceBar
                        dataIsShowResurgenceBar = data.isShowResurgenceBar();
                    }
                    updateRegistration(7, dataIsShowResurgenceBar);


                    if (dataIsShowResurgenceBar != null) {
                        // read data.isShowResurgenceBar.get()
                        dataIsShowResurgenceBarGet = dataIsShowResurgenceBar.get();
                    }
                    // read safeUnbox(data.isShowResurgenceBar.get())
                    dataIsShowResurgenceBarSafeUnboxDataIsShowResurgenceBarGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowResurgenceBarGet);
                if((dirtyFlags & 0x6080L) != 0) {
                    if(dataIsShowResurgenceBarSafeUnboxDataIsShowResurgenceBarGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read safeUnbox(data.isShowResurgenceBar.get()) ? View.VISIBLE : View.GONE
                    showResurgenceViewVISIBLEViewGONE = ((dataIsShowResurgenceBarSafeUnboxDataIsShowResurgenceBarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (data != null) {
                        // read data.resurgenceText
                        dataResurgenceText = data.getResurgenceText();
                    }
                    updateRegistration(8, dataResurgenceText);


                    if (dataResurgenceText != null) {
                        // read data.resurgenceText.get()
                        dataResurgenceTextGet = dataResurgenceText.get();
                    }
            }
            // Defaults to 0 when the model, the field or its value is null, so the margin step
            // then applies a margin of 0.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (data != null) {
                        // read data.landscapeMarginBottom
                        dataLandscapeMarginBottom = data.getLandscapeMarginBottom();
                    }
                    updateRegistration(9, dataLandscapeMarginBottom);


                    if (dataLandscapeMarginBottom != null) {
                        // read data.landscapeMarginBottom.get()
                        dataLandscapeMarginBottomGet = dataLandscapeMarginBottom.get();
                    }
                    // read safeUnbox(data.landscapeMarginBottom.get())
                    dataLandscapeMarginBottomSafeUnboxDataLandscapeMarginBottomGet = androidx.databinding.ViewDataBinding.safeUnbox(dataLandscapeMarginBottomGet);
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (data != null) {
                        // read data.resurgenceIcon
                        dataResurgenceIcon = data.getResurgenceIcon();
                    }
                    updateRegistration(10, dataResurgenceIcon);


                    if (dataResurgenceIcon != null) {
                        // read data.resurgenceIcon.get()
                        dataResurgenceIconGet = dataResurgenceIcon.get();
                    }
            }
            // Width has its own slot 11 and bit 0x800, separate from height's slot 0, so each
            // dimension updates independently; a missing value becomes 0.0f.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (data != null) {
                        // read data.stateViewWidth
                        dataStateViewWidth = data.getStateViewWidth();
                    }
                    updateRegistration(11, dataStateViewWidth);


                    if (dataStateViewWidth != null) {
                        // read data.stateViewWidth.get()
                        dataGetStateViewWidthGet = dataStateViewWidth.get();
                    }
                    // read safeUnbox(data.stateViewWidth.get())
                    dataStateViewWidthSafeUnboxDataStateViewWidthGet = androidx.databinding.ViewDataBinding.safeUnbox(dataGetStateViewWidthGet);
            }
            // The index is kept as a String and written as text with no number formatting.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (data != null) {
                        // read data.index
                        dataIndex = data.getIndex();
                    }
                    updateRegistration(12, dataIndex);


                    if (dataIndex != null) {
                        // read data.index.get()
                        dataIndexGet = dataIndex.get();
                    }
            }
        }
        // Tested against 0x4000 alone, not 0x6000. The background is therefore hidden on
        // construction and on each invalidateAll, but left unchanged when only setData or a field
        // change arrives.
        if ((dirtyFlags & 0x4000L) != 0) {

                this.background.setVisibility(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Both views take one computed value, so they always appear and disappear together.
            this.bgRight.setVisibility(showResurgenceViewVISIBLEViewGONE);
            this.resurgenceMask.setVisibility(showResurgenceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // The same margin goes to three views through a static method on the view model class,
            // and all three update together under bit 0x200.
            com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorItemViewModel.setLayoutMarginBottom(this.bgRight, dataLandscapeMarginBottomSafeUnboxDataLandscapeMarginBottomGet);
            com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorItemViewModel.setLayoutMarginBottom(this.mboundView11, dataLandscapeMarginBottomSafeUnboxDataLandscapeMarginBottomGet);
            com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorItemViewModel.setLayoutMarginBottom(this.stateView, dataLandscapeMarginBottomSafeUnboxDataLandscapeMarginBottomGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // This setImgUrlStr comes from the imported gift util package, not the helper.util
            // package used for width and height further down. The icon arrives as a URL String,
            // and the third argument is null.
            DataBindingHelperKt.setImgUrlStr(this.giftIcon, dataResurgenceIconGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // Text and visibility are written under one mask, so a null or empty score both clears
            // the text and hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataScoreGet);
            this.mboundView11.setVisibility(scoreGetIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The state background drawable is set on the LinearLayout at index 3.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, dataStateBgGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataIndexGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataAnchorNameGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Image and visibility of mboundView6 use separate bits, 0x4 and 0x2. A new icon does
            // not change whether the view is shown, and toggling the flag keeps the current
            // drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, dataStateIconGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.mboundView6.setVisibility(showStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataResurgenceTextGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Uses the helper.util DataBindingHelperKt; the height is 0.0f when the model or its
            // value is missing.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setLayoutHeight(this.stateView, dataStateViewHeightSafeUnboxDataStateViewHeightGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setLayoutWidth(this.stateView, dataStateViewWidthSafeUnboxDataStateViewWidthGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Visibility is set before the image URL, and an empty or null anim string both hides
            // the view and is still handed to setImgUrlStr.
            this.stateView.setVisibility(stateAnimGetIsEmptyViewGONEViewVISIBLE);
            DataBindingHelperKt.setImgUrlStr(this.stateView, dataStateAnimGet, (java.lang.Boolean) null);
        }
    }
}
