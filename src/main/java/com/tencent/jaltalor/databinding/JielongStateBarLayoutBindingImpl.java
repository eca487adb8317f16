/*
 * Binds a JieLongStateBarViewModel to the views of a state bar layout, with each of the model's
 * twelve ObservableField properties driving the text, image, visibility or click listener of one
 * view. Changes are recorded as bits in mDirtyFlags by setData, by invalidateAll, or by the
 * onChangeData handlers that onFieldChange dispatches to, and requestRebind then schedules
 * executeBindings. executeBindings takes and clears those bits under the lock. It then re-reads
 * and re-registers only the fields whose own bit, the Data bit or the full-refresh bit is set, and
 * writes only the matching views. The bit layout is listed in the flag mapping at the end of the
 * class.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.multi.JieLongStateBarViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Parent class holds the public view fields, and this class adds the two text views the parent
 * does not expose plus all dirty-flag handling.
 */
public class JielongStateBarLayoutBindingImpl extends JielongStateBarLayoutBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the view that has an id but no binding expression, so mapBindings still assigns it a
     * slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bg_title lands in bindings[13] and reaches the parent constructor as its fourth view
        // argument.
        sViewsWithIds.put(R.id.bg_title, 13);
    }
    // views
    @NonNull
    private final BaseTextView mboundView11;
    @NonNull
    private final BaseTextView mboundView5;

    /**
     * mapBindings walks the view tree from root and fills a 14-slot array, indexes 0 to 13, which
     * the private constructor reads by position.
     */
    public JielongStateBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private JielongStateBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching localFieldId 0 to 11 in onFieldChange,
        // and each cast must keep the parent constructor's parameter order.
        super(bindingComponent, root, 12
            , (ImageView) bindings[12]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[13]
            , (JaltaLorDraweeView) bindings[1]
            , (BaseTextView) bindings[6]
            , (JaltaLorDraweeView) bindings[9]
            , (JaltaLorDraweeView) bindings[4]
            , (BaseTextView) bindings[8]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (JaltaLorDraweeView) bindings[10]
            );
        // Clears the tag mapBindings used to find each bound view, once the view is held in a
        // field.
        this.arrowRight.setTag(null);
        this.bgLeft.setTag(null);
        this.bgRight.setTag(null);
        this.countDown.setTag(null);
        this.countDownText.setTag(null);
        this.giftIcon.setTag(null);
        this.heartbeat.setTag(null);
        this.leftText.setTag(null);
        this.lvIcon.setTag(null);
        // The two unexposed text views are kept here because only executeBindings uses them.
        this.mboundView11 = (BaseTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (BaseTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.stateBar.setTag(null);
        this.winnerIcon.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, replacing the all-ones start value; bit 0x2000 alone passes every
     * field test, since each field mask includes 0x3000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, and bits are cleared only at the start of executeBindings.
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
     * 84 is the id this binding uses for its Data variable, as setData also notifies it; other ids
     * return false, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setData((JieLongStateBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1000. Every field mask includes that bit, so the next
     * pass re-reads all twelve properties from the new model, or from none when Data is null.
     */
    @Override
    public void setData(@Nullable JieLongStateBarViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells property listeners on this binding that variable 84 changed, before scheduling the
        // rebind.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, and a true result
     * asks the base class to rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTaskLevelIcon((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeDataOnClickShowRank((ObservableField<View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeDataIsShowLeftText((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeDataCountDownIconUrl((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDataTimeTips((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDataIsShowArrowRight((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeDataWinnerIconUrl((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeDataRightText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeDataHeartbeat((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeDataOnClickArrowRight((ObservableField<View.OnClickListener>) object, fieldId);
            case 10 :
                return onChangeDataMidIconUrl((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeDataCountDown((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a set() call with field id 0, so each handler marks its own bit and
     * returns true only then. Slot 0 sets 0x1, slot 1 sets 0x2, and so on up to slot 11 setting
     * 0x800.
     */
    private boolean onChangeDataTaskLevelIcon(ObservableField<Drawable> DataTaskLevelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOnClickShowRank(ObservableField<View.OnClickListener> DataOnClickShowRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowLeftText(ObservableField<Boolean> DataIsShowLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCountDownIconUrl(ObservableField<String> DataCountDownIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTimeTips(ObservableField<String> DataTimeTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowArrowRight(ObservableField<Boolean> DataIsShowArrowRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWinnerIconUrl(ObservableField<String> DataWinnerIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRightText(ObservableField<String> DataRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHeartbeat(ObservableField<String> DataHeartbeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOnClickArrowRight(ObservableField<View.OnClickListener> DataOnClickArrowRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMidIconUrl(ObservableField<String> DataMidIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the highest field bit, and together with 0x1000 and 0x2000 it makes up the
     * 0x3fff mask tested in executeBindings.
     */
    private boolean onChangeDataCountDown(ObservableField<String> DataCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every property in this pass comes from the same model.
        JieLongStateBarViewModel Data = mData;
        // When Data is null these defaults stay in place: text, images and listeners are written
        // as null, and the boolean fields read as false.
        ObservableField<Drawable> dataTaskLevelIcon = null;
        Drawable dataTaskLevelIconGet = null;
        ObservableField<View.OnClickListener> dataOnClickShowRank = null;
        View.OnClickListener dataOnClickShowRankGet = null;
        ObservableField<Boolean> dataIsShowLeftText = null;
        boolean dataIsShowLeftTextGet = false;
        int visibilityLeftText = 0;
        ObservableField<String> dataCountDownIconUrl = null;
        String dataCountDownIconUrlGet = null;
        ObservableField<String> dataTimeTips = null;
        String dataTimeTipsGet = null;
        ObservableField<Boolean> dataIsShowArrowRight = null;
        boolean dataIsShowArrowRightGet = false;
        int visibilityArrowRight = 0;
        ObservableField<String> dataWinnerIconUrl = null;
        String dataWinnerIconUrlGet = null;
        boolean dataWinnerIconUrlGetIsEmpty = false;
        int visibilityWinnerIcon = 0;
        ObservableField<String> dataRightText = null;
        String dataRightTextGet = null;
        boolean dataRightTextGetIsEmpty = false;
        int visibilityRightText = 0;
        ObservableField<String> dataHeartbeat = null;
        String dataHeartbeatGet = null;
        ObservableField<View.OnClickListener> dataOnClickArrowRight = null;
        View.OnClickListener dataOnClickArrowRightGet = null;
        ObservableField<String> dataMidIconUrl = null;
        String dataMidIconUrlGet = null;
        boolean dataMidIconUrlGetIsEmpty = false;
        int visibilityGiftIcon = 0;
        ObservableField<String> dataCountDown = null;
        String dataCountDownGet = null;

        // 0x3fff covers field bits 0 to 11, the Data bit and the full-refresh bit.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each mask is the field's bit plus 0x3000. For example, after setData the flags are
            // 0x1000, and 0x1000 & 0x3001 is nonzero, so taskLevelIcon is re-read; a countDown
            // change alone sets 0x800, so only the 0x3800 block runs.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (Data != null) {
                    // read Data.taskLevelIcon
                    dataTaskLevelIcon = Data.getTaskLevelIcon();
                }
                // Registering before reading moves the slot-0 listener from the previous
                // ObservableField to this one, or drops it when null, so later set() calls reach
                // onFieldChange with slot 0.
                updateRegistration(0, dataTaskLevelIcon);

                if (dataTaskLevelIcon != null) {
                    // read Data.taskLevelIcon.get()
                    dataTaskLevelIconGet = dataTaskLevelIcon.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (Data != null) {
                    // read Data.onClickShowRank
                    dataOnClickShowRank = Data.getOnClickShowRank();
                }
                updateRegistration(1, dataOnClickShowRank);

                if (dataOnClickShowRank != null) {
                    // read Data.onClickShowRank.get()
                    dataOnClickShowRankGet = dataOnClickShowRank.get();
                }
            }
            // A null field or a null value unboxes to false, so leftText becomes GONE unless the
            // value is exactly true.
            if ((dirtyFlags & 0x3004L) != 0) {

                if (Data != null) {
                    // read Data.isShowLeftText
                    dataIsShowLeftText = Data.isShowLeftText();
                }
                updateRegistration(2, dataIsShowLeftText);

                // read Data.isShowLeftText.get(), null counts as false
                dataIsShowLeftTextGet = ViewDataBinding.safeUnbox(dataIsShowLeftText != null ? dataIsShowLeftText.get() : null);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(dataIsShowLeftTextGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read Data.isShowLeftText.get() ? View.VISIBLE : View.GONE
                visibilityLeftText = ((dataIsShowLeftTextGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (Data != null) {
                    // read Data.countDownIconUrl
                    dataCountDownIconUrl = Data.getCountDownIconUrl();
                }
                updateRegistration(3, dataCountDownIconUrl);

                if (dataCountDownIconUrl != null) {
                    // read Data.countDownIconUrl.get()
                    dataCountDownIconUrlGet = dataCountDownIconUrl.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                if (Data != null) {
                    // read Data.timeTips
                    dataTimeTips = Data.getTimeTips();
                }
                updateRegistration(4, dataTimeTips);

                if (dataTimeTips != null) {
                    // read Data.timeTips.get()
                    dataTimeTipsGet = dataTimeTips.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (Data != null) {
                    // read Data.isShowArrowRight
                    dataIsShowArrowRight = Data.isShowArrowRight();
                }
                updateRegistration(5, dataIsShowArrowRight);

                // read Data.isShowArrowRight.get(), null counts as false
                dataIsShowArrowRightGet = ViewDataBinding.safeUnbox(dataIsShowArrowRight != null ? dataIsShowArrowRight.get() : null);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(dataIsShowArrowRightGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read Data.isShowArrowRight.get() ? View.VISIBLE : View.GONE
                visibilityArrowRight = ((dataIsShowArrowRightGet) ? (View.VISIBLE) : (View.GONE));
            }
            // TextUtils.isEmpty is true for null or "", so a null Data, a null field or an empty
            // URL hides winnerIcon, and any non-empty string shows it.
            if ((dirtyFlags & 0x3040L) != 0) {

                if (Data != null) {
                    // read Data.winnerIconUrl
                    dataWinnerIconUrl = Data.getWinnerIconUrl();
                }
                updateRegistration(6, dataWinnerIconUrl);

                if (dataWinnerIconUrl != null) {
                    // read Data.winnerIconUrl.get()
                    dataWinnerIconUrlGet = dataWinnerIconUrl.get();
                }

                // read TextUtils.isEmpty(Data.winnerIconUrl.get())
                dataWinnerIconUrlGetIsEmpty = TextUtils.isEmpty(dataWinnerIconUrlGet);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(dataWinnerIconUrlGetIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read TextUtils.isEmpty(Data.winnerIconUrl.get()) ? View.GONE : View.VISIBLE
                visibilityWinnerIcon = ((dataWinnerIconUrlGetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // rightText follows the same empty-means-GONE rule, and the text is still written to
            // mboundView11 when it is hidden.
            if ((dirtyFlags & 0x3080L) != 0) {

                if (Data != null) {
                    // read Data.rightText
                    dataRightText = Data.getRightText();
                }
                updateRegistration(7, dataRightText);

                if (dataRightText != null) {
                    // read Data.rightText.get()
                    dataRightTextGet = dataRightText.get();
                }

                // read TextUtils.isEmpty(Data.rightText.get())
                dataRightTextGetIsEmpty = TextUtils.isEmpty(dataRightTextGet);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(dataRightTextGetIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read TextUtils.isEmpty(Data.rightText.get()) ? View.GONE : View.VISIBLE
                visibilityRightText = ((dataRightTextGetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                if (Data != null) {
                    // read Data.heartbeat
                    dataHeartbeat = Data.getHeartbeat();
                }
                updateRegistration(8, dataHeartbeat);

                if (dataHeartbeat != null) {
                    // read Data.heartbeat.get()
                    dataHeartbeatGet = dataHeartbeat.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (Data != null) {
                    // read Data.onClickArrowRight
                    dataOnClickArrowRight = Data.getOnClickArrowRight();
                }
                updateRegistration(9, dataOnClickArrowRight);

                if (dataOnClickArrowRight != null) {
                    // read Data.onClickArrowRight.get()
                    dataOnClickArrowRightGet = dataOnClickArrowRight.get();
                }
            }
            // midIconUrl decides both the image and the visibility of giftIcon, hiding it when the
            // URL is null or empty.
            if ((dirtyFlags & 0x3400L) != 0) {

                if (Data != null) {
                    // read Data.midIconUrl
                    dataMidIconUrl = Data.getMidIconUrl();
                }
                updateRegistration(10, dataMidIconUrl);

                if (dataMidIconUrl != null) {
                    // read Data.midIconUrl.get()
                    dataMidIconUrlGet = dataMidIconUrl.get();
                }

                // read TextUtils.isEmpty(Data.midIconUrl.get())
                dataMidIconUrlGetIsEmpty = TextUtils.isEmpty(dataMidIconUrlGet);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(dataMidIconUrlGetIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read TextUtils.isEmpty(Data.midIconUrl.get()) ? View.GONE : View.VISIBLE
                visibilityGiftIcon = ((dataMidIconUrlGetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                if (Data != null) {
                    // read Data.countDown
                    dataCountDown = Data.getCountDown();
                }
                updateRegistration(11, dataCountDown);

                if (dataCountDown != null) {
                    // read Data.countDown.get()
                    dataCountDownGet = dataCountDown.get();
                }
            }
        }
        // Write phase: a view is touched only when its block ran above, so views of unchanged
        // fields keep their previous values and the unused visibility defaults are never applied.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.arrowRight.setVisibility(visibilityArrowRight);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // A null listener, as when Data or the field is null, is passed straight to
            // setOnClickListener.
            this.bgLeft.setOnClickListener(dataOnClickShowRankGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.bgRight.setOnClickListener(dataOnClickArrowRightGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The same helper loads countDown, giftIcon, heartbeat and winnerIcon from a URL
            // string, each time with a null Boolean third argument.
            DataBindingHelperKt.setImgUrlStr(this.countDown, dataCountDownIconUrlGet, (Boolean) null);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.countDownText, dataCountDownGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.giftIcon.setVisibility(visibilityGiftIcon);
            DataBindingHelperKt.setImgUrlStr(this.giftIcon, dataMidIconUrlGet, (Boolean) null);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            DataBindingHelperKt.setImgUrlStr(this.heartbeat, dataHeartbeatGet, (Boolean) null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.leftText.setVisibility(visibilityLeftText);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // A null Drawable, for example when Data is null, leaves lvIcon showing no image.
            ImageViewBindingAdapter.setImageDrawable(this.lvIcon, dataTaskLevelIconGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, dataRightTextGet);
            this.mboundView11.setVisibility(visibilityRightText);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, dataTimeTipsGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.winnerIcon.setVisibility(visibilityWinnerIcon);
            DataBindingHelperKt.setImgUrlStr(this.winnerIcon, dataWinnerIconUrlGet, (Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data.taskLevelIcon
        flag 1 (0x2L): Data.onClickShowRank
        flag 2 (0x4L): Data.isShowLeftText
        flag 3 (0x8L): Data.countDownIconUrl
        flag 4 (0x10L): Data.timeTips
        flag 5 (0x20L): Data.isShowArrowRight
        flag 6 (0x40L): Data.winnerIconUrl
        flag 7 (0x80L): Data.rightText
        flag 8 (0x100L): Data.heartbeat
        flag 9 (0x200L): Data.onClickArrowRight
        flag 10 (0x400L): Data.midIconUrl
        flag 11 (0x800L): Data.countDown
        flag 12 (0x1000L): Data
        flag 13 (0x2000L): null
    flag mapping end*/
}
