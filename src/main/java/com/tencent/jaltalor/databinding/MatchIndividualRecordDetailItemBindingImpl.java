/*
 * Binds a RecordDetailViewModel to one record-detail row: ten observable fields of the model each
 * drive one view, as text, an image load or a visibility. Each field has a local id from 0 to 9
 * and a dirty bit from 0x1 to 0x200, while 0x400 marks a new view model and 0x800 a full
 * invalidation. Field changes and setViewModel only set bits under the object lock and request a
 * rebind. executeBindings later takes and clears the bits, re-reads and re-registers just the
 * dirty fields, then writes just the matching views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.viewmodels.match.RecordDetailViewModel;

public class MatchIndividualRecordDetailItemBindingImpl extends MatchIndividualRecordDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Views found by id rather than by binding tag get fixed slots here: record_body goes in
        // slot 11 and mark_icons in slot 12. These come after the root in slot 0 and the ten
        // tagged views in slots 1 to 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.record_body, 11);
        viewIdMap.put(R.id.mark_icons, 12);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final BaseTextView opponentView;
    @NonNull
    private final View divider;
    @NonNull
    private final BaseTextView countView;
    @NonNull
    private final BaseTextView dateView;
    @NonNull
    private final BaseTextView nameView;
    @NonNull
    private final BaseTextView resultView;
    @NonNull
    private final BaseTextView statusView;
    @NonNull
    private final BaseTextView detailView;
    @NonNull
    private final BaseTextView summaryView;

    public MatchIndividualRecordDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 13 slots, the root plus twelve
        // views, which the private constructor then casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private MatchIndividualRecordDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable fields this binding can register, matching local ids
        // 0 to 9 used by updateRegistration. Slots 1, 12 and 11 go to the superclass's view
        // fields.
        super(bindingComponent, root, 10
                , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
                , (com.google.android.flexbox.FlexboxLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[11]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // tag is free again once the view is captured.
        this.avatarView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.opponentView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10];
        this.opponentView.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.countView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.countView.setTag(null);
        this.dateView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.dateView.setTag(null);
        this.nameView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5];
        this.nameView.setTag(null);
        this.resultView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6];
        this.resultView.setTag(null);
        this.statusView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7];
        this.statusView.setTag(null);
        this.detailView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8];
        this.detailView.setTag(null);
        this.summaryView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9];
        this.summaryView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules a first
        // pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask in executeBindings, so this one bit makes the next pass
            // re-read all ten fields and rewrite all views. It replaces the flags instead of ORing
            // into them because it already covers every other bit.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x800 left by the constructor, means executeBindings
            // still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model id is handled; any other id returns false, which tells the caller
        // this layout has no such variable.
        boolean variableSet = true;
        // 212 is the binding id of the view model variable
        if (212 == variableId) {
            setViewModel((RecordDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordDetailViewModel ViewModel) {
        // Bit 0x400 is in every mask, so the next pass re-reads and re-registers all ten fields
        // from the new model. A null model makes every value null, so texts are cleared,
        // statusView goes GONE and divider turns VISIBLE.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        // Listeners of this binding hear that the view model property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id that updateRegistration gave each observed field. Returning
        // true makes the base class request a rebind, while an unknown id returns false and causes
        // none.
        switch (localFieldId) {
            case 0:
                return onPrimaryTextChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onAvatarChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onOpponentChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onResultChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onStatusChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onFlagVisibleChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onSummaryChanged((ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onDetailChanged((ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onCountChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 9:
                return onDividerFlagChanged((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onPrimaryTextChanged(ObservableField<java.lang.String> AField, int fieldId) {
        // ObservableField reports a change of its value with field id 0, and any other id is
        // ignored. Bit 0x1 selects viewModel.primaryText and nameView in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onAvatarChanged(ObservableField<java.lang.String> AField, int fieldId) {
        // Bit 0x2 re-reads viewModel.avatar and reloads the image in avatarView.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onOpponentChanged(ObservableField<java.lang.String> AField, int fieldId) {
        // Bit 0x4 refreshes opponentView from viewModel.opponent.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onResultChanged(ObservableField<java.lang.String> AField, int fieldId) {
        // Bit 0x8 refreshes resultView from viewModel.result.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 is the field registered from viewModel.summary, so bit 0x10 refreshes summaryView
     * through the 0xc10 mask.
     */
    private boolean onStatusChanged(ObservableField<java.lang.String> AField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 recomputes statusView's visibility from viewModel.flagVisible.
     */
    private boolean onFlagVisibleChanged(ObservableField<java.lang.Boolean> AField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 is the field registered from viewModel.date, so bit 0x40 refreshes dateView
     * through the 0xc40 mask.
     */
    private boolean onSummaryChanged(ObservableField<java.lang.String> AField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 refreshes detailView from viewModel.detail.
     */
    private boolean onDetailChanged(ObservableField<java.lang.String> AField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 re-reads viewModel.count for countView.
     */
    private boolean onCountChanged(ObservableField<java.lang.Integer> AField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 recomputes the divider's visibility from viewModel.dividerFlag.
     */
    private boolean onDividerFlagChanged(ObservableField<java.lang.Boolean> AField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock matters for changes that arrive while views
        // are being written: they set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String primaryTextGet = null;
        java.lang.String avatarAvatarGet = null;
        java.lang.String opponentGet = null;
        java.lang.String resultGet = null;
        java.lang.String summarySummaryGet = null;
        int flagVisibleFlagVisibleGetValueInt0Int8 = 0;
        java.lang.String dateGet = null;
        java.lang.String detailDetailGet = null;
        java.lang.Integer countGet = null;
        int dividerFlagDividerFlagGetValue = 0;
        RecordDetailViewModel viewModel = this.viewModel;

        // 0xfff covers bits 0x1 to 0x800, and each block below tests its own bit together with
        // 0xc00, so a new model or a full invalidation refreshes everything. For example, if only
        // count changed, the flags are 0x100. Then 0x100 & 0xd00 is nonzero while 0x100 & 0xc01
        // and the other masks are zero, so only countView is rewritten.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<java.lang.String> primaryTextField = null;
                if (viewModel != null) {
                    // read viewModel.primaryText
                    primaryTextField = viewModel.primaryText;
                }
                // updateRegistration moves the listener for local id 0 to the current field
                // object, or drops it when that is null. A replaced model's old field then no
                // longer marks this binding dirty.
                updateRegistration(0, primaryTextField);

                // When the model or its field is null, the value stays null and nameView's text is
                // cleared below.
                if (primaryTextField != null) {
                    // read viewModel.primaryText.get()
                    primaryTextGet = primaryTextField.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<java.lang.String> avatarField = null;
                if (viewModel != null) {
                    // read viewModel.avatar
                    avatarField = viewModel.avatar;
                }
                updateRegistration(1, avatarField);

                if (avatarField != null) {
                    // read viewModel.avatar.get()
                    avatarAvatarGet = avatarField.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<java.lang.String> opponentField = null;
                if (viewModel != null) {
                    // read viewModel.opponent
                    opponentField = viewModel.opponent;
                }
                updateRegistration(2, opponentField);

                if (opponentField != null) {
                    // read viewModel.opponent.get()
                    opponentGet = opponentField.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<java.lang.String> resultField = null;
                if (viewModel != null) {
                    // read viewModel.result
                    resultField = viewModel.result;
                }
                updateRegistration(3, resultField);

                if (resultField != null) {
                    // read viewModel.result.get()
                    resultGet = resultField.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<java.lang.String> summaryField = null;
                if (viewModel != null) {
                    // read viewModel.summary
                    summaryField = viewModel.summary;
                }
                updateRegistration(4, summaryField);

                if (summaryField != null) {
                    // read viewModel.summary.get()
                    summarySummaryGet = summaryField.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<java.lang.Boolean> flagVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.flagVisible
                    flagVisibleField = viewModel.flagVisible;
                }
                updateRegistration(5, flagVisibleField);

                // safeUnbox turns a null Boolean, or a missing field, into false, so the status
                // view is hidden in that case.
                boolean flagVisibleFlagVisibleGetValueInt0Int0 = ViewDataBinding.safeUnbox(flagVisibleField != null ? flagVisibleField.get() : null);
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (flagVisibleFlagVisibleGetValueInt0Int0) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // true gives View.VISIBLE and false gives View.GONE, so a hidden status view takes
                // no layout space.
                flagVisibleFlagVisibleGetValueInt0Int8 = ((flagVisibleFlagVisibleGetValueInt0Int0) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<java.lang.String> dateField = null;
                if (viewModel != null) {
                    // read viewModel.date
                    dateField = viewModel.date;
                }
                updateRegistration(6, dateField);

                if (dateField != null) {
                    // read viewModel.date.get()
                    dateGet = dateField.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<java.lang.String> detailField = null;
                if (viewModel != null) {
                    // read viewModel.detail
                    detailField = viewModel.detail;
                }
                updateRegistration(7, detailField);

                if (detailField != null) {
                    // read viewModel.detail.get()
                    detailDetailGet = detailField.get();
                }
            }
            // 0xd00 is the count bit 0x100 plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<java.lang.Integer> countField = null;
                if (viewModel != null) {
                    // read viewModel.count
                    countField = viewModel.count;
                }
                updateRegistration(8, countField);

                if (countField != null) {
                    // read viewModel.count.get()
                    countGet = countField.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<java.lang.Boolean> dividerFlagField = null;
                if (viewModel != null) {
                    // read viewModel.dividerFlag
                    dividerFlagField = viewModel.dividerFlag;
                }
                updateRegistration(9, dividerFlagField);

                // A null or missing dividerFlag unboxes to false, which below leaves the divider
                // VISIBLE.
                boolean dividerFlagDividerFlagGetValueInt0Int0 = ViewDataBinding.safeUnbox(dividerFlagField != null ? dividerFlagField.get() : null);
                if ((dirtyFlags & 0xe00L) != 0) {
                    if (dividerFlagDividerFlagGetValueInt0Int0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // The mapping is the reverse of flagVisible: true hides the divider with GONE, and
                // false shows it.
                dividerFlagDividerFlagGetValue = ((dividerFlagDividerFlagGetValueInt0Int0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Views are written only after every dirty value has been read, each under the same mask
        // that read its value. A view whose bit is clear keeps its current content.
        if ((dirtyFlags & 0xc02L) != 0) {
            // When the model or its field is null, a null avatar string is still passed to
            // loadImage.
            DraweeBindingAdapter.loadImage(this.avatarView, avatarAvatarGet, 0, 0, 0.0f);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.opponentView, opponentGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.divider.setVisibility(dividerFlagDividerFlagGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Count formatting is left to the model's static setCountText, which receives the
            // boxed Integer as read, possibly null.
            RecordDetailViewModel.setCountText(this.countView, countGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, dateGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // nameView shows viewModel.primaryText.
            TextViewBindingAdapter.setText(this.nameView, primaryTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.resultView, resultGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Only visibility is bound for statusView; its text is not set by this binding.
            this.statusView.setVisibility(flagVisibleFlagVisibleGetValueInt0Int8);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, detailDetailGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.summaryView, summarySummaryGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
