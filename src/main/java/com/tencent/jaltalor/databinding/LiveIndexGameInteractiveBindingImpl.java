/*
 * Binds a GameInteractiveViewModel to the interactive layout: three clickable rows, plus three
 * images and six texts fed from nine observable strings (an icon, name and description for first,
 * second and third). The nine ObservableField<String> values are watched in slots 0 to 8; a change
 * in any of them, a new view model, or invalidateAll sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, rereads only the
 * fields whose bits are set, and pushes them into the matching views. Row clicks come back through
 * _internalCallbackOnClick with source ids 1 to 3 and reach onInteractiveClick with an index 0 to
 * 2.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the Listener so the three OnClickListener objects below can call back into
 * _internalCallbackOnClick with their own id.
 */
public class LiveIndexGameInteractiveBindingImpl extends LiveIndexGameInteractiveBinding implements com.tencent.jaltalor.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no extra id map, the thirteen entries mapBindings returns are
     * exactly the views this class binds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The layout root, index 0 in the bindings array; no expression is bound to it, it is kept so
     * its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the third icon URL (flag 0x2); mboundView11 and mboundView12 show the third name and
     * description.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView10;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView11;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView12;
    /**
     * Shows the first icon URL (flag 0x100); mboundView3 and mboundView4 show the first name and
     * description.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView2;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView3;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView4;
    /**
     * Shows the second icon URL (flag 0x10); mboundView7 and mboundView8 show the second name and
     * description.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView6;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView7;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each callback carries a fixed source id: mCallback5 is 1, mCallback6 is 2, mCallback7 is 3,
     * set in the constructor and switched on in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Public entry used once the layout is inflated; mapBindings walks root and returns an array
     * of 13 views, which the private constructor then unpacks by index.
     */
    public LiveIndexGameInteractiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LiveIndexGameInteractiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of observed-field slots; it must match the 0 to 8 cases
        // of onFieldChange and the slot numbers given to updateRegistration in executeBindings.
        // Indexes 1, 5 and 9 become the car, guess and lottery rows.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Tags are cleared once each view has been taken from the bindings array.
        this.gameInteractiveCar.setTag(null);
        this.gameInteractiveGuess.setTag(null);
        this.gameInteractiveLottery.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties the root view back to this binding so the binding can be looked up from it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.tencent.jaltalor.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.tencent.jaltalor.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.tencent.jaltalor.generated.callback.OnClickListener(this, 1);
        // Sets only 0x400, which every mask in executeBindings includes, so the first pass reads
        // all nine fields and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags; 0x400 alone is enough because each view's mask contains
     * it, e.g. 0x602 for the third icon.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit, from a field change, a new view model or invalidateAll, is still
     * waiting for executeBindings.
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
     * Only variable id 25 is accepted, the same id setGameInteractive passes to
     * notifyPropertyChanged; any other id returns false and nothing is stored. The cast throws
     * ClassCastException if variable is not a GameInteractiveViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setGameInteractive((com.tencent.jaltalor.presentation.viewmodels.index.GameInteractiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets flag 0x200 under the lock; since every field mask includes
     * 0x200, the next pass rereads all nine fields and re-registers each slot on the new model's
     * fields, while the click listeners (0x400 only) stay as they are. Passing null makes that
     * pass hand null to every text and image setter.
     */
    @Override
    public void setGameInteractive(@Nullable com.tencent.jaltalor.presentation.viewmodels.index.GameInteractiveViewModel GameInteractive) {
        this.mGameInteractive = GameInteractive;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed field in a slot fires; the slot picks the flag
     * bit, so slot 0 (thirdDescription) sets 0x1 and slot 8 (firstIcon) sets 0x100. Returning true
     * means a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGameInteractiveThirdDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGameInteractiveThirdIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGameInteractiveFirstDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGameInteractiveSecondName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGameInteractiveSecondIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGameInteractiveSecondDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeGameInteractiveFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeGameInteractiveThirdName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeGameInteractiveFirstIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0 counts; any other id leaves the flags unchanged and
     * returns false. The other eight handlers below follow the same rule with their own bit.
     */
    private boolean onChangeGameInteractiveThirdDescription(androidx.databinding.ObservableField<java.lang.String> GameInteractiveThirdDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameInteractiveThirdIcon(androidx.databinding.ObservableField<java.lang.String> GameInteractiveThirdIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameInteractiveFirstDescription(androidx.databinding.ObservableField<java.lang.String> GameInteractiveFirstDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameInteractiveSecondName(androidx.databinding.ObservableField<java.lang.String> GameInteractiveSecondName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameInteractiveSecondIcon(androidx.databinding.ObservableField<java.lang.String> GameInteractiveSecondIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameInteractiveSecondDescription(androidx.databinding.ObservableField<java.lang.String> GameInteractiveSecondDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameInteractiveFirstName(androidx.databinding.ObservableField<java.lang.String> GameInteractiveFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameInteractiveThirdName(androidx.databinding.ObservableField<java.lang.String> GameInteractiveThirdName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameInteractiveFirstIcon(androidx.databinding.ObservableField<java.lang.String> GameInteractiveFirstIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step, so a change arriving while views are
     * being updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameInteractiveThirdDescriptionJavaLangObjectNullGameInteractiveGetThirdDescription = null;
        java.lang.String gameInteractiveThirdIconJavaLangObjectNullGameInteractiveGetThirdIcon = null;
        java.lang.String gameInteractiveFirstDescriptionJavaLangObjectNullGameInteractiveGetFirstDescription = null;
        java.lang.String gameInteractiveSecondNameJavaLangObjectNullGameInteractiveGetSecondName = null;
        java.lang.String gameInteractiveSecondIconJavaLangObjectNullGameInteractiveGetSecondIcon = null;
        java.lang.String gameInteractiveSecondDescriptionJavaLangObjectNullGameInteractiveGetSecondDescription = null;
        // The view model is read once into a local, so every field below comes from the same model
        // even if setGameInteractive runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.index.GameInteractiveViewModel gameInteractive = mGameInteractive;
        java.lang.String gameInteractiveFirstNameJavaLangObjectNullGameInteractiveGetFirstName = null;
        java.lang.String gameInteractiveThirdNameJavaLangObjectNullGameInteractiveGetThirdName = null;
        java.lang.String gameInteractiveFirstIconJavaLangObjectNullGameInteractiveGetFirstIcon = null;
        androidx.databinding.ObservableField<java.lang.String> gameInteractiveThirdDescription = null;
        androidx.databinding.ObservableField<java.lang.String> gameInteractiveThirdIcon = null;
        androidx.databinding.ObservableField<java.lang.String> gameInteractiveFirstDescription = null;
        androidx.databinding.ObservableField<java.lang.String> gameInteractiveSecondName = null;
        androidx.databinding.ObservableField<java.lang.String> gameInteractiveSecondIcon = null;
        androidx.databinding.ObservableField<java.lang.String> gameInteractiveSecondDescription = null;
        androidx.databinding.ObservableField<java.lang.String> gameInteractiveFirstName = null;
        androidx.databinding.ObservableField<java.lang.String> gameInteractiveThirdName = null;
        androidx.databinding.ObservableField<java.lang.String> gameInteractiveFirstIcon = null;

        // 0x7ff covers all eleven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block's mask is its own field bit plus 0x200 and 0x400. Example:
            // thirdDescription fires and onFieldChange sets 0x1; 0x1 & 0x601 is nonzero so this
            // block runs, while 0x1 & 0x602 and the other masks give zero, so only mboundView12 is
            // updated later.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (gameInteractive != null) {
                        // read gameInteractive.thirdDescription
                        gameInteractiveThirdDescription = gameInteractive.thirdDescription;
                    }
                    // Keeps slot 0 registered on the field of the current model; it is called even
                    // when that field is null, which happens when there is no model.
                    updateRegistration(0, gameInteractiveThirdDescription);


                    // With no model or no field the text stays null and is set as null below.
                    if (gameInteractiveThirdDescription != null) {
                        // read gameInteractive.thirdDescription.get()
                        gameInteractiveThirdDescriptionJavaLangObjectNullGameInteractiveGetThirdDescription = gameInteractiveThirdDescription.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (gameInteractive != null) {
                        // read gameInteractive.thirdIcon
                        gameInteractiveThirdIcon = gameInteractive.thirdIcon;
                    }
                    updateRegistration(1, gameInteractiveThirdIcon);


                    if (gameInteractiveThirdIcon != null) {
                        // read gameInteractive.thirdIcon.get()
                        gameInteractiveThirdIconJavaLangObjectNullGameInteractiveGetThirdIcon = gameInteractiveThirdIcon.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (gameInteractive != null) {
                        // read gameInteractive.firstDescription
                        gameInteractiveFirstDescription = gameInteractive.firstDescription;
                    }
                    updateRegistration(2, gameInteractiveFirstDescription);


                    if (gameInteractiveFirstDescription != null) {
                        // read gameInteractive.firstDescription.get()
                        gameInteractiveFirstDescriptionJavaLangObjectNullGameInteractiveGetFirstDescription = gameInteractiveFirstDescription.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (gameInteractive != null) {
                        // read gameInteractive.secondName
                        gameInteractiveSecondName = gameInteractive.secondName;
                    }
                    updateRegistration(3, gameInteractiveSecondName);


                    if (gameInteractiveSecondName != null) {
                        // read gameInteractive.secondName.get()
                        gameInteractiveSecondNameJavaLangObjectNullGameInteractiveGetSecondName = gameInteractiveSecondName.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (gameInteractive != null) {
                        // read gameInteractive.secondIcon
                        gameInteractiveSecondIcon = gameInteractive.secondIcon;
                    }
                    updateRegistration(4, gameInteractiveSecondIcon);


                    if (gameInteractiveSecondIcon != null) {
                        // read gameInteractive.secondIcon.get()
                        gameInteractiveSecondIconJavaLangObjectNullGameInteractiveGetSecondIcon = gameInteractiveSecondIcon.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (gameInteractive != null) {
                        // read gameInteractive.secondDescription
                        gameInteractiveSecondDescription = gameInteractive.secondDescription;
                    }
                    updateRegistration(5, gameInteractiveSecondDescription);


                    if (gameInteractiveSecondDescription != null) {
                        // read gameInteractive.secondDescription.get()
                        gameInteractiveSecondDescriptionJavaLangObjectNullGameInteractiveGetSecondDescription = gameInteractiveSecondDescription.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (gameInteractive != null) {
                        // read gameInteractive.firstName
                        gameInteractiveFirstName = gameInteractive.firstName;
                    }
                    updateRegistration(6, gameInteractiveFirstName);


                    if (gameInteractiveFirstName != null) {
                        // read gameInteractive.firstName.get()
                        gameInteractiveFirstNameJavaLangObjectNullGameInteractiveGetFirstName = gameInteractiveFirstName.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (gameInteractive != null) {
                        // read gameInteractive.thirdName
                        gameInteractiveThirdName = gameInteractive.thirdName;
                    }
                    updateRegistration(7, gameInteractiveThirdName);


                    if (gameInteractiveThirdName != null) {
                        // read gameInteractive.thirdName.get()
                        gameInteractiveThirdNameJavaLangObjectNullGameInteractiveGetThirdName = gameInteractiveThirdName.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (gameInteractive != null) {
                        // read gameInteractive.firstIcon
                        gameInteractiveFirstIcon = gameInteractive.firstIcon;
                    }
                    updateRegistration(8, gameInteractiveFirstIcon);


                    if (gameInteractiveFirstIcon != null) {
                        // read gameInteractive.firstIcon.get()
                        gameInteractiveFirstIconJavaLangObjectNullGameInteractiveGetFirstIcon = gameInteractiveFirstIcon.get();
                    }
            }
        }
        // Click listeners are attached only on a full invalidate; a new view model does not
        // reattach them, since each callback reads mGameInteractive at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.gameInteractiveCar.setOnClickListener(mCallback5);
            this.gameInteractiveGuess.setOnClickListener(mCallback6);
            this.gameInteractiveLottery.setOnClickListener(mCallback7);
        }
        // The image helper receives the URL string and a null Boolean; the texts below go through
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x602L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView10, gameInteractiveThirdIconJavaLangObjectNullGameInteractiveGetThirdIcon, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, gameInteractiveThirdNameJavaLangObjectNullGameInteractiveGetThirdName);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, gameInteractiveThirdDescriptionJavaLangObjectNullGameInteractiveGetThirdDescription);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView2, gameInteractiveFirstIconJavaLangObjectNullGameInteractiveGetFirstIcon, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gameInteractiveFirstNameJavaLangObjectNullGameInteractiveGetFirstName);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, gameInteractiveFirstDescriptionJavaLangObjectNullGameInteractiveGetFirstDescription);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView6, gameInteractiveSecondIconJavaLangObjectNullGameInteractiveGetSecondIcon, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, gameInteractiveSecondNameJavaLangObjectNullGameInteractiveGetSecondName);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, gameInteractiveSecondDescriptionJavaLangObjectNullGameInteractiveGetSecondDescription);
        }
    }
    /**
     * Dispatches a row click by the callback's source id: 1 calls onInteractiveClick with index 0,
     * 2 with 1, 3 with 2, passing the clicked view along.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // gameInteractive != null
        boolean gameInteractiveJavaLangObjectNull = false;
        // gameInteractive != null
        boolean gameInteractiveJavaLangObjectNull1 = false;
        // gameInteractive
        com.tencent.jaltalor.presentation.viewmodels.index.GameInteractiveViewModel gameInteractive = mGameInteractive;
        // gameInteractive != null
        boolean gameInteractiveJavaLangObjectNull2 = false;



        // mGameInteractive was copied to a local above, so a model set during the click cannot
        // change this call; with no model the click is ignored, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // gameInteractive != null
                gameInteractiveJavaLangObjectNull2 = (gameInteractive) != (null);
                if (gameInteractiveJavaLangObjectNull2) {
                    if (gameInteractive != null) { gameInteractive.onInteractiveClick(callbackArg_0, 0); }
                }
                break;
            }
            case 2: {
                // gameInteractive != null
                gameInteractiveJavaLangObjectNull1 = (gameInteractive) != (null);
                if (gameInteractiveJavaLangObjectNull1) {
                    if (gameInteractive != null) { gameInteractive.onInteractiveClick(callbackArg_0, 1); }
                }
                break;
            }
            case 3: {
                // gameInteractive != null
                gameInteractiveJavaLangObjectNull = (gameInteractive) != (null);
                if (gameInteractiveJavaLangObjectNull) {
                    if (gameInteractive != null) { gameInteractive.onInteractiveClick(callbackArg_0, 2); }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameInteractive.thirdDescription
        flag 1 (0x2L): gameInteractive.thirdIcon
        flag 2 (0x4L): gameInteractive.firstDescription
        flag 3 (0x8L): gameInteractive.secondName
        flag 4 (0x10L): gameInteractive.secondIcon
        flag 5 (0x20L): gameInteractive.secondDescription
        flag 6 (0x40L): gameInteractive.firstName
        flag 7 (0x80L): gameInteractive.thirdName
        flag 8 (0x100L): gameInteractive.firstIcon
        flag 9 (0x200L): gameInteractive
        flag 10 (0x400L): null
    flag mapping end*/
}
