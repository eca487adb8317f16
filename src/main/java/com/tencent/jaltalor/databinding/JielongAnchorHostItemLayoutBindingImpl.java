/*
 * Keeps the views of one host-anchor item row in step with a JieLongAnchorItemViewModel, whose
 * thirteen ObservableField values drive text, images, sizes, margins and visibility. setData,
 * invalidateAll and the per-field change handlers record what changed as bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes those bits, rereads only the fields they name,
 * moves its listeners onto those fields, and writes the results to the views. Bits 0x1 to 0x1000
 * stand for the observable fields with local ids 0 to 12, 0x2000 for a new model and 0x4000 for a
 * full refresh. Every access to mDirtyFlags is under the instance lock.
 */
package com.tencent.jaltalor.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorItemViewModel;

public class JielongAnchorHostItemLayoutBindingImpl extends JielongAnchorHostItemLayoutBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts or id-only views to collect,
     * and every slot it fills comes from a tagged view.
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view at slot N of the array built by mapBindings. Slots 1, 2 and
     * 10 are not kept here; they go to the base class instead.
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
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView8;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree and returns an array of 12 slots (indices 0 to 11), each
     * holding the view at that tag index, which the private constructor then casts.
     */
    public JielongAnchorHostItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private JielongAnchorHostItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is how many observable fields this binding can listen to, one for each local id 0 to
        // 12 used by updateRegistration and onFieldChange. The views in slots 1, 2 and 10 are
        // handed to the base class and are later reached as background, resurgenceMask and
        // stateView.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[10]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find it, so the
        // marker does not stay on the view after binding.
        this.background.setTag(null);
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
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.resurgenceMask.setTag(null);
        this.stateView.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, which loads every field once and is also the only time
        // background gets hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x4000 is part of every update mask in
                // executeBindings, so this one bit alone makes every block rerun and every view be
                // rewritten.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed. This includes the starting value of -1,
            // which invalidateAll replaces inside the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the same id that setData reports through notifyPropertyChanged. Any other id
        // returns false without touching state. An object passed with id 84 that is not a
        // JieLongAnchorItemViewModel fails the cast with a ClassCastException.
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
        // The new model is stored without comparing it to the old one, so setting the same object
        // again still forces every field to be reread.
        this.mData = Data;
        synchronized(this) {
            // 0x2000 is part of every update mask, so all thirteen fields are reread from the new
            // model and their registrations move to its observables.
            mDirtyFlags |= 0x2000L;
        }
        // Lets anything observing this binding's data property hear of the change before the views
        // are rebound.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Case n must
        // stay paired with registration n and with dirty bit 1 << n; for example, id 6 (score)
        // maps to bit 0x40. Unknown ids return false and cause no rebind.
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
    private boolean onChangeDataStateViewHeight(androidx.databinding.ObservableField<java.lang.Float> DataStateViewHeight, int fieldId) {
        // ObservableField reports a change with property id 0, meaning the whole value changed,
        // and only that id marks the field dirty. Each handler below follows the same pattern with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowStateIcon(androidx.databinding.ObservableField<java.lang.Boolean> DataIsShowStateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStateIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DataStateIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAnchorName(androidx.databinding.ObservableField<java.lang.String> DataAnchorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStateBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DataStateBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStateAnim(androidx.databinding.ObservableField<java.lang.String> DataStateAnim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataScore(androidx.databinding.ObservableField<java.lang.String> DataScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowResurgenceBar(androidx.databinding.ObservableField<java.lang.Boolean> DataIsShowResurgenceBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataResurgenceText(androidx.databinding.ObservableField<java.lang.String> DataResurgenceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLandscapeMarginBottom(androidx.databinding.ObservableField<java.lang.Integer> DataLandscapeMarginBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataResurgenceIcon(androidx.databinding.ObservableField<java.lang.String> DataResurgenceIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStateViewWidth(androidx.databinding.ObservableField<java.lang.Float> DataStateViewWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIndex(androidx.databinding.ObservableField<java.lang.String> DataIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and triggers another pass, so it is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float DataStateViewHeightGet = 0.0f;
        android.graphics.drawable.Drawable DataStateIconGet = null;
        boolean DataIsShowStateIconGet = false;
        int DataIsShowStateIconVisibility = 0;
        java.lang.String DataAnchorNameGet = null;
        android.graphics.drawable.Drawable DataStateBgGet = null;
        java.lang.String DataStateAnimGet = null;
        int DataStateAnimVisibility = 0;
        java.lang.String DataScoreGet = null;
        int DataScoreVisibility = 0;
        boolean DataIsShowResurgenceBarGet = false;
        int DataIsShowResurgenceBarVisibility = 0;
        java.lang.String DataResurgenceTextGet = null;
        int DataLandscapeMarginBottomGet = 0;
        java.lang.String DataResurgenceIconGet = null;
        float DataStateViewWidthGet = 0.0f;
        java.lang.String DataIndexGet = null;
        // data may be null. In that case every observable read below is null, its registration is
        // dropped, and its value falls back to null, 0, 0.0f or false.
        JieLongAnchorItemViewModel data = mData;

        if ((dirtyFlags & 0x4000L) != 0) {
            dirtyFlags |= 0x800000L;
        }

        // 0x7fff covers every bit from 0x1 through 0x4000. If none of them is set, no field is
        // reread.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // The mask is the field bit 0x1 plus 0x2000 and 0x4000, so the height is reread when
            // that field changed, when a new model was set, or when everything was invalidated.
            // Every block below uses the same scheme with its own bit.
            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.databinding.ObservableField<java.lang.Float> DataStateViewHeight = null;
                if (data != null) {
                    // read data.stateViewHeight
                    DataStateViewHeight = data.getStateViewHeight();
                }
                // updateRegistration points slot 0's listener at this observable, or drops it when
                // the observable is null, so later set calls on it reach onFieldChange. safeUnbox
                // then turns a missing value into 0.0f.
                updateRegistration(0, DataStateViewHeight);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.stateViewHeight.get())
                DataStateViewHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(DataStateViewHeight != null ? DataStateViewHeight.get() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> DataIsShowStateIcon = null;
                if (data != null) {
                    // read data.isShowStateIcon
                    DataIsShowStateIcon = data.isShowStateIcon();
                }
                updateRegistration(1, DataIsShowStateIcon);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowStateIcon.get())
                DataIsShowStateIconGet = androidx.databinding.ViewDataBinding.safeUnbox(DataIsShowStateIcon != null ? DataIsShowStateIcon.get() : null);
                if ((dirtyFlags & 0x6002L) != 0) {
                    if (DataIsShowStateIconGet) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // true gives VISIBLE. false or null, which is unboxed to false, gives GONE, so the
                // icon takes no space when hidden.
                DataIsShowStateIconVisibility = DataIsShowStateIconGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DataStateIcon = null;
                if (data != null) {
                    // read data.stateIcon
                    DataStateIcon = data.getStateIcon();
                }
                updateRegistration(2, DataStateIcon);
                // With no observable the drawable stays null, and the image is cleared later
                // instead of keeping the old one.
                if (DataStateIcon != null) {
                    // read data.stateIcon.get()
                    DataStateIconGet = DataStateIcon.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> DataAnchorName = null;
                if (data != null) {
                    // read data.anchorName
                    DataAnchorName = data.getAnchorName();
                }
                updateRegistration(3, DataAnchorName);
                if (DataAnchorName != null) {
                    // read data.anchorName.get()
                    DataAnchorNameGet = DataAnchorName.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DataStateBg = null;
                if (data != null) {
                    // read data.stateBg
                    DataStateBg = data.getStateBg();
                }
                updateRegistration(4, DataStateBg);
                if (DataStateBg != null) {
                    // read data.stateBg.get()
                    DataStateBgGet = DataStateBg.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> DataStateAnim = null;
                if (data != null) {
                    // read data.stateAnim
                    DataStateAnim = data.getStateAnim();
                }
                updateRegistration(5, DataStateAnim);
                if (DataStateAnim != null) {
                    // read data.stateAnim.get()
                    DataStateAnimGet = DataStateAnim.get();
                }
                // TextUtils.isEmpty treats null and "" alike. A stateAnim of either value gives
                // GONE; any other string gives VISIBLE.
                boolean DataStateAnimEmpty = TextUtils.isEmpty(DataStateAnimGet);
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (DataStateAnimEmpty) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                DataStateAnimVisibility = DataStateAnimEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> DataScore = null;
                if (data != null) {
                    // read data.score
                    DataScore = data.getScore();
                }
                updateRegistration(6, DataScore);
                if (DataScore != null) {
                    // read data.score.get()
                    DataScoreGet = DataScore.get();
                }
                // For example, a score of "12" gives VISIBLE, while null or "" gives GONE and the
                // text is cleared as well.
                boolean DataScoreEmpty = TextUtils.isEmpty(DataScoreGet);
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (DataScoreEmpty) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                DataScoreVisibility = DataScoreEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> DataIsShowResurgenceBar = null;
                if (data != null) {
                    // read data.isShowResurgenceBar
                    DataIsShowResurgenceBar = data.isShowResurgenceBar();
                }
                updateRegistration(7, DataIsShowResurgenceBar);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowResurgenceBar.get())
                DataIsShowResurgenceBarGet = androidx.databinding.ViewDataBinding.safeUnbox(DataIsShowResurgenceBar != null ? DataIsShowResurgenceBar.get() : null);
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (DataIsShowResurgenceBarGet) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The same visibility value is later applied to both mboundView7 and
                // resurgenceMask, so the two always show and hide together.
                DataIsShowResurgenceBarVisibility = DataIsShowResurgenceBarGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> DataResurgenceText = null;
                if (data != null) {
                    // read data.resurgenceText
                    DataResurgenceText = data.getResurgenceText();
                }
                updateRegistration(8, DataResurgenceText);
                if (DataResurgenceText != null) {
                    // read data.resurgenceText.get()
                    DataResurgenceTextGet = DataResurgenceText.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> DataLandscapeMarginBottom = null;
                if (data != null) {
                    // read data.landscapeMarginBottom
                    DataLandscapeMarginBottom = data.getLandscapeMarginBottom();
                }
                // A missing margin unboxes to 0, so the three views that use it get a bottom
                // margin of 0.
                updateRegistration(9, DataLandscapeMarginBottom);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.landscapeMarginBottom.get())
                DataLandscapeMarginBottomGet = androidx.databinding.ViewDataBinding.safeUnbox(DataLandscapeMarginBottom != null ? DataLandscapeMarginBottom.get() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> DataResurgenceIcon = null;
                if (data != null) {
                    // read data.resurgenceIcon
                    DataResurgenceIcon = data.getResurgenceIcon();
                }
                updateRegistration(10, DataResurgenceIcon);
                if (DataResurgenceIcon != null) {
                    // read data.resurgenceIcon.get()
                    DataResurgenceIconGet = DataResurgenceIcon.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                androidx.databinding.ObservableField<java.lang.Float> DataStateViewWidth = null;
                if (data != null) {
                    // read data.stateViewWidth
                    DataStateViewWidth = data.getStateViewWidth();
                }
                updateRegistration(11, DataStateViewWidth);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.stateViewWidth.get())
                DataStateViewWidthGet = androidx.databinding.ViewDataBinding.safeUnbox(DataStateViewWidth != null ? DataStateViewWidth.get() : null);
            }
            // 0x7000 is 0x1000 (index) plus 0x2000 and 0x4000, and follows the same scheme as the
            // other masks.
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> DataIndex = null;
                if (data != null) {
                    // read data.index
                    DataIndex = data.getIndex();
                }
                updateRegistration(12, DataIndex);
                if (DataIndex != null) {
                    // read data.index.get()
                    DataIndexGet = DataIndex.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // background is hidden only on a full invalidation, such as the first bind from the
            // constructor. setData and field changes leave its visibility alone.
            this.background.setVisibility(android.view.View.GONE);
        }
        // Worked trace: after data.getScore().set("12"), onFieldChange(6, ..., 0) sets 0x40. The
        // next executeBindings rereads only the score block, and only masks containing 0x40 pass
        // here, so mboundView11 alone gets the text "12" and VISIBLE.
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, DataScoreGet);
            this.mboundView11.setVisibility(DataScoreVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // One margin value goes to three views: the score text, the layout toggled by
            // isShowResurgenceBar, and stateView.
            JieLongAnchorItemViewModel.setLayoutMarginBottom(this.mboundView11, DataLandscapeMarginBottomGet);
            JieLongAnchorItemViewModel.setLayoutMarginBottom(this.mboundView7, DataLandscapeMarginBottomGet);
            JieLongAnchorItemViewModel.setLayoutMarginBottom(this.stateView, DataLandscapeMarginBottomGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // A null drawable clears the background of mboundView3 rather than leaving the
            // previous one.
            ViewBindingAdapter.setBackground(this.mboundView3, DataStateBgGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, DataIndexGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, DataAnchorNameGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // The image and its visibility come from separate fields with separate bits, so either
            // one can change without the other being rewritten.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, DataStateIconGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.mboundView6.setVisibility(DataIsShowStateIconVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.mboundView7.setVisibility(DataIsShowResurgenceBarVisibility);
            this.resurgenceMask.setVisibility(DataIsShowResurgenceBarVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // The resurgence icon string is handed to the helper together with the drawee view,
            // which loads it from that string.
            DataBindingHelperKt.setImgUrlStr(this.mboundView8, DataResurgenceIconGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, DataResurgenceTextGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Height and width of stateView are set from separate fields, each falling back to
            // 0.0f when its value is missing.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setLayoutHeight(this.stateView, DataStateViewHeightGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setLayoutWidth(this.stateView, DataStateViewWidthGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // Both the visibility and the image source of stateView follow stateAnim, so an empty
            // value hides the view and still passes that empty value to the loader.
            this.stateView.setVisibility(DataStateAnimVisibility);
            DataBindingHelperKt.setImgUrlStr(this.stateView, DataStateAnimGet, (java.lang.Boolean) null);
        }
    }
}
