/*
 * Binds a MatchSlideDlgViewModel to the views of partial_list_match_album_more. The model's title
 * field feeds the TextView in slot 1, and its onClick field supplies the listener for the
 * ImageView in slot 2. The RecyclerView in slot 3 goes to the abstract class, and no binding step
 * touches it. setViewModel and the two field-change handlers only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits, then recomputes only the parts
 * whose mask matches, registering each observable it reads in its local-field slot.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.R;

/**
 * Shows viewModel.title at the top, and the close button hands its taps to viewModel.onClick.
 * title and onClick are observed as local fields 0 and 1 (dirty bits 0x1 and 0x2); 0x4 means the
 * model changed and 0x8 everything is invalid.
 */
public class PartialListMatchAlbumMoreBindingImpl extends PartialListMatchAlbumMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id. mapBindings also fills slots 0 to 2 with the
        // bound views, which is why the array needs 4 slots.
        sViewsWithIds.put(R.id.rcv_replay_match, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public PartialListMatchAlbumMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartialListMatchAlbumMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds viewModel.title and slot 1 holds viewModel.onClick, the
        // same numbers used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used by executeBindings (0xd and 0xe), so a full
                // invalidation rereads the title and the listener.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted and any other id returns false; a value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.match.MatchSlideDlgViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.match.MatchSlideDlgViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass requested below reads the new
        // value. 0x4 is in both masks, so the title and the listener are both refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed; this is separate
        // from the view refresh requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot that was given to updateRegistration, so 0 is always
                // the title and 1 the listener; any other slot returns false and nothing is
                // scheduled.
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOnClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a BR._all notification, which is what ObservableField.set sends, marks the title
        // dirty. Returning true makes the base class schedule a rebind, and any other property id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnClick, int fieldId) {
        // Follows the same rule as the title handler but sets 0x2, a bit that only the listener
        // mask 0xe contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnClick = null;
        android.view.View.OnClickListener viewModelOnClickGet = null;
        com.tencent.jaltalor.presentation.viewmodels.match.MatchSlideDlgViewModel viewModel = mViewModel;

        // 0xd is 0x1, 0x4 and 0x8 combined. For example, a title update leaves dirtyFlags at 0x1:
        // 0x1 & 0xd is 1, so this block runs, while 0x1 & 0xe is 0, so the listener block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registers whatever field was read, null included, in slot 0; this also stops
                // watching a previous model's title after a model swap.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // 0xe is 0x2, 0x4 and 0x8 combined, so the listener is reread when it changed, when the
        // model was replaced or when everything was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.getOnClick();
                }
                updateRegistration(1, viewModelOnClick);

                if (viewModelOnClick != null) {
                    // read viewModel.onClick.get()
                    viewModelOnClickGet = viewModelOnClick.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs under the same mask as the read, so a null model or a null field sets the text
            // to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null listener replaces any previous one, so the image stops calling the old
            // model's listener when the model or its field is missing.
            this.mboundView2.setOnClickListener(viewModelOnClickGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
