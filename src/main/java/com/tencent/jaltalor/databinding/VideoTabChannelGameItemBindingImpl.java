/*
 * Keeps the game item row in step with its view model: the logo URL, the game name and the row's
 * click listener each come from an ObservableField on the model. Three kinds of event mark work in
 * mDirtyFlags: a change to one of those fields sets bit 0x1, 0x2 or 0x4 through onFieldChange;
 * replacing the model sets 0x8 through setGameItemViewModel; and a full invalidation sets 0x10.
 * executeBindings takes and clears the flags, re-reads and re-registers only the fields whose bits
 * are set, and then writes just the affected views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoTabChannelGameItemBindingImpl extends VideoTabChannelGameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoTabChannelGameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root row at 0 plus the logo and name views that the constructor reads
        // from bindings[1] and bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoTabChannelGameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one for each ObservableField watched in
        // executeBindings: 0 is the name, 1 the click listener and 2 the logo URL.
        super(bindingComponent, root, 3
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        this.gameLogo.setTag(null);
        this.gameName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x10 so that the first pass reads all three fields and writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask in executeBindings (0x19, 0x1a, 0x1c); this value
                // also replaces the all-ones starting value of the flags.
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
        // 48 is the binding id of gameItemViewModel
        if (48 == variableId) {
            // A variable of another type makes the cast throw; null passes through and clears the
            // model.
            setGameItemViewModel((com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabGameItemViewModel) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameItemViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabGameItemViewModel GameItemViewModel) {
        this.mGameItemViewModel = GameItemViewModel;
        synchronized(this) {
            // 0x8 matches all three masks, so replacing the model refreshes the logo, the name and
            // the listener together.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners registered on this binding for property 48 that the model changed.
        notifyPropertyChanged(48);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // handles the field observed in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeGameItemViewModelMGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGameItemViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeGameItemViewModelMGameLogoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeGameItemViewModelMGameName(androidx.databinding.ObservableField<java.lang.String> GameItemViewModelMGameName, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameItemViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> GameItemViewModelOnClickListener, int fieldId) {
        // As with the name field, only fieldId 0 counts; the new listener reaches the row on the
        // next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameItemViewModelMGameLogoUrl(androidx.databinding.ObservableField<java.lang.String> GameItemViewModelMGameLogoUrl, int fieldId) {
        // A logo URL change sets 0x4, which only the 0x1c mask picks up, so only the image is
        // reloaded.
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
        // Copying and clearing under the lock means changes that arrive during the pass set new
        // bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> gameItemViewModelMGameName = null;
        java.lang.String gameItemViewModelMGameNameGet = null;
        android.view.View.OnClickListener gameItemViewModelOnClickListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> gameItemViewModelOnClickListener = null;
        com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabGameItemViewModel gameItemViewModel = mGameItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> gameItemViewModelMGameLogoUrl = null;
        java.lang.String gameItemViewModelMGameLogoUrlGet = null;

        // 0x1f covers every bit, and each mask below lies within it, so with no bit set nothing is
        // read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is invalidate (0x10), model (0x8) and name (0x1). Example: if only mGameName
            // fired, the flags are 0x1, so this block runs and the 0x1a and 0x1c blocks do not.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (gameItemViewModel != null) {
                        // read gameItemViewModel.mGameName
                        gameItemViewModelMGameName = gameItemViewModel.mGameName;
                    }
                    // Re-registering slot 0 moves observation to the current model's field; with a
                    // null model it passes null, which stops watching the old field.
                    updateRegistration(0, gameItemViewModelMGameName);


                    if (gameItemViewModelMGameName != null) {
                        // read gameItemViewModel.mGameName.get()
                        gameItemViewModelMGameNameGet = gameItemViewModelMGameName.get();
                    }
            }
            // 0x1a is 0x10, 0x8 and the listener bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (gameItemViewModel != null) {
                        // read gameItemViewModel.onClickListener
                        gameItemViewModelOnClickListener = gameItemViewModel.onClickListener;
                    }
                    updateRegistration(1, gameItemViewModelOnClickListener);


                    if (gameItemViewModelOnClickListener != null) {
                        // read gameItemViewModel.onClickListener.get()
                        gameItemViewModelOnClickListenerGet = gameItemViewModelOnClickListener.get();
                    }
            }
            // 0x1c is 0x10, 0x8 and the logo bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (gameItemViewModel != null) {
                        // read gameItemViewModel.mGameLogoUrl
                        gameItemViewModelMGameLogoUrl = gameItemViewModel.mGameLogoUrl;
                    }
                    updateRegistration(2, gameItemViewModelMGameLogoUrl);


                    if (gameItemViewModelMGameLogoUrl != null) {
                        // read gameItemViewModel.mGameLogoUrl.get()
                        gameItemViewModelMGameLogoUrlGet = gameItemViewModelMGameLogoUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Uses the same mask as the read above, so the URL written is the one just fetched; a
            // null model or field gives a null URL, and the Boolean argument is left null.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.gameLogo, gameItemViewModelMGameLogoUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A missing model or field gives null text, which empties the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, gameItemViewModelMGameNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null listener leaves the row with no click handler.
            this.mboundView0.setOnClickListener(gameItemViewModelOnClickListenerGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
