/*
 * Binds one battle list row to a BattleListItemViewModel: its five observable fields feed a title
 * text, a score text, two image views and one shared click listener. Each change source sets one
 * bit in mDirtyFlags: bits 0x1 to 0x10 for the fields, 0x20 for a new view model and 0x40 for
 * invalidateAll. Every setter then asks for a rebind. executeBindings later reads and clears the
 * bits under the object's lock and updates only the views whose inputs changed. The constructor's
 * invalidateAll call makes the first pass read and register all five fields.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.viewmodels.battlelist.BattleListItemViewModel;

public class BattleListItemBindingImpl extends BattleListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression take the slots after the bound ones.
        // The root is at 0 and the bound views at 1 to 4, so these go at 5 to 8, and mapBindings
        // below needs an array of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_view, 5);
        sViewsWithIds.put(R.id.left_team_win_icon, 6);
        sViewsWithIds.put(R.id.right_team_win_icon, 7);
        sViewsWithIds.put(R.id.symbol, 8);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public BattleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BattleListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can register, matching local field
        // ids 0 to 4 in onFieldChange. Each cast assumes the layout places that view type at that
        // slot.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[5]
                , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
        );
        // Bound views carry tags only so that mapBindings can find them. Once mapped, the tags are
        // cleared, and setRootTag then records this binding on the root.
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.scoreView.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 so the first executeBindings reads every field, replacing the all-ones
        // initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone is enough: every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 196 is the binding variable id of the view model
        if (196 == variableId) {
            setViewModel((BattleListItemViewModel) variable);
        } else {
            // Any other id is refused with false, so the caller learns this binding has no such
            // variable and the value is dropped.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BattleListItemViewModel viewModel) {
        // The reference is stored before the flag is set, so the rebind that follows reads the new
        // view model. Since 0x20 is in every field mask, all five fields are read again and
        // re-registered against it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports the change under the same id 196 that setVariable accepts.
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 title, 1
        // click listener, 2 subtitle image URL, 3 status image URL, 4 score. An unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 2:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeStatus((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeScore((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> ObservableField, int fieldId) {
        // Only field id 0 marks the title dirty. Any other id returns false, which leaves the
        // flags untouched and requests no rebind. The four handlers below follow the same rule for
        // bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeClickListener(ObservableField<View.OnClickListener> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeSubtitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeStatus(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeScore(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a change that lands while the
            // views are being updated sets fresh bits. That change then gets its own pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelClickListenerGet = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelScoreGet = null;
        BattleListItemViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits, so with no dirty bits nothing is read. Each inner mask is
        // one field's bit plus 0x20 and 0x40. For example, if only the score changed, dirtyFlags
        // is 0x10, only the 0x70 test passes, and only scoreView is updated.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.title.get()
                ObservableField<String> viewModelTitle = (viewModel != null) ? viewModel.title : null;
                // Registration is renewed on each read so the listener follows the current view
                // model's field. With a null view model the field is null, and every value passed
                // on below is null too.
                updateRegistration(0, viewModelTitle);
                viewModelTitleGet = (viewModelTitle != null) ? viewModelTitle.get() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.clickListener.get()
                ObservableField<View.OnClickListener> viewModelClickListener =
                        (viewModel != null) ? viewModel.clickListener : null;
                updateRegistration(1, viewModelClickListener);
                viewModelClickListenerGet = (viewModelClickListener != null) ? viewModelClickListener.get() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.subtitleImageUrl.get()
                ObservableField<String> viewModelSubtitle = (viewModel != null) ? viewModel.subtitleImageUrl : null;
                updateRegistration(2, viewModelSubtitle);
                viewModelSubtitleGet = (viewModelSubtitle != null) ? viewModelSubtitle.get() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.statusImageUrl.get()
                ObservableField<String> viewModelStatus = (viewModel != null) ? viewModel.statusImageUrl : null;
                updateRegistration(3, viewModelStatus);
                viewModelStatusGet = (viewModelStatus != null) ? viewModelStatus.get() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.score.get()
                ObservableField<String> viewModelScore = (viewModel != null) ? viewModel.score : null;
                updateRegistration(4, viewModelScore);
                viewModelScoreGet = (viewModelScore != null) ? viewModelScore.get() : null;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Both image views share the one listener read from clickListener, and both are set
            // again whenever that field or the view model changes.
            this.statusView.setOnClickListener(viewModelClickListenerGet);
            this.subtitleView.setOnClickListener(viewModelClickListenerGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            DraweeBindingAdapter.loadImage(this.statusView, viewModelStatusGet, 0, 0, 0.0f);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            DraweeBindingAdapter.loadImage(this.subtitleView, viewModelSubtitleGet, 0, 0, 0.0f);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.scoreView, viewModelScoreGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.clickListener
        flag 2 (0x4L): viewModel.subtitleImageUrl
        flag 3 (0x8L): viewModel.statusImageUrl
        flag 4 (0x10L): viewModel.score
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
