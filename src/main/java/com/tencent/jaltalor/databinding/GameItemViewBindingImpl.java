/*
 * Writes a SearchGameViewModel into a game row: icon, name and description text, visibility of the
 * enter button, divider and live card, and one click listener shared by the enter button and the
 * row layout. setGameItem, or a change in any of the model's seven ObservableFields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the bits under the lock and
 * re-reads only the matching fields, moving each listener onto its slot 0 to 6. It turns the
 * Boolean fields into VISIBLE or GONE and writes each view whose mask matched.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class GameItemViewBindingImpl extends GameItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only game_content is looked up by id, into slot 8. The constructor leaves its tag alone
        // and no value is ever bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_content, 8);
    }
    // views
    @NonNull
    private final LinearLayout linearRoot;
    @NonNull
    private final View divisionView;

    public GameItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: 0 linearRoot, 1 the root RelativeLayout, 2 icon, 3 name, 4
        // desc, 5 enter button, 6 divider, 7 live card and 8 gameContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GameItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observable slots, one per ObservableField of
        // gameItem, matching dirty bits 0x1 through 0x40.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.layout.GameSmallView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.enterGameCategory.setTag(null);
        this.gameDesc.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        this.liveCard.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.divisionView = (android.view.View) bindings[6];
        this.divisionView.setTag(null);
        // this.root is the RelativeLayout field from slot 1. setRootTag on the next line receives
        // the constructor parameter root, the outer view, which shadows the field here.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 alone forces a full pass because every view mask contains 0x180.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 99 is accepted, and the value must be a SearchGameViewModel or the cast
        // throws. Other ids return false.
        if (99 == variableId) {
            setGameItem((com.tencent.jaltalor.presentation.viewmodels.search.SearchGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.search.SearchGameViewModel GameItem) {
        this.mGameItem = GameItem;
        synchronized(this) {
            // Bit 0x80 is in every view mask, so swapping the model, or clearing it to null,
            // re-reads all seven fields and re-registers their listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Unknown slots
        // return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGameItemGameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGameItemGameName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeGameItemIsShowDivision((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeGameItemIsShowEnterButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeGameItemGameDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGameItemIsShowLiveCard((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeGameItemOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameItemGameIcon(androidx.databinding.ObservableField<java.lang.String> GameItemGameIcon, int fieldId) {
        // Only field id 0, the id an ObservableField reports on set, marks bit 0x1 and returns
        // true so the base class schedules a rebind. The six handlers below follow this pattern
        // for bits 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * gameName holds a CharSequence rather than a String, so styled text reaches setText
     * unchanged.
     */
    private boolean onChangeGameItemGameName(androidx.databinding.ObservableField<java.lang.CharSequence> GameItemGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameItemIsShowDivision(androidx.databinding.ObservableField<java.lang.Boolean> GameItemIsShowDivision, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameItemIsShowEnterButton(androidx.databinding.ObservableField<java.lang.Boolean> GameItemIsShowEnterButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameItemGameDesc(androidx.databinding.ObservableField<java.lang.String> GameItemGameDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameItemIsShowLiveCard(androidx.databinding.ObservableField<java.lang.Boolean> GameItemIsShowLiveCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameItemOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> GameItemOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so a change during the writes below sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameItemGameIconGet = null;
        android.view.View.OnClickListener gameItemOnClickListenerGet = null;
        com.tencent.jaltalor.presentation.viewmodels.search.SearchGameViewModel gameItem = mGameItem;
        int gameItemIsShowEnterButtonBooleanVisibilityGone = 0;
        java.lang.CharSequence gameItemGameNameGet = null;
        int gameItemIsShowLiveCardBooleanVisibilityGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> gameItemIsShowLiveCard = null;
        androidx.databinding.ObservableField<java.lang.Boolean> gameItemIsShowDivision = null;
        boolean gameItemIsShowEnterButtonBooleanVisibilityVisible = false;
        java.lang.String gameItemGameDescGet = null;
        boolean gameItemIsShowLiveCardBooleanVisibilityVisible = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> gameItemGameName = null;
        androidx.databinding.ObservableField<java.lang.String> gameItemGameDesc = null;
        androidx.databinding.ObservableField<java.lang.Boolean> gameItemIsShowEnterButton = null;
        boolean gameItemIsShowDivisionBooleanVisibilityVisible = false;
        androidx.databinding.ObservableField<java.lang.String> gameItemGameIcon = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> gameItemOnClickListener = null;
        java.lang.Boolean gameItemIsShowLiveCardGet = null;
        java.lang.Boolean gameItemIsShowEnterButtonGet = null;
        int gameItemIsShowDivisionBooleanVisibilityGone = 0;
        java.lang.Boolean gameItemIsShowDivisionGet = null;

        // 0x1ff covers bits 0 to 8; with none set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // Reads the model's public fields directly rather than through getters.
                    if (gameItem != null) {
                        // read gameItem.gameIcon
                        gameItemGameIcon = gameItem.gameIcon;
                    }
                    // Moves the slot-0 listener to this observable. A null model passes null,
                    // which detaches the old model's field so it can no longer trigger rebinds
                    // here.
                    updateRegistration(0, gameItemGameIcon);


                    if (gameItemGameIcon != null) {
                        // read gameItem.gameIcon.get()
                        gameItemGameIconGet = gameItemGameIcon.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (gameItem != null) {
                        // read gameItem.gameName
                        gameItemGameName = gameItem.gameName;
                    }
                    updateRegistration(1, gameItemGameName);


                    if (gameItemGameName != null) {
                        // read gameItem.gameName.get()
                        gameItemGameNameGet = gameItemGameName.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (gameItem != null) {
                        // read gameItem.isShowDivision
                        gameItemIsShowDivision = gameItem.isShowDivision;
                    }
                    updateRegistration(2, gameItemIsShowDivision);


                    if (gameItemIsShowDivision != null) {
                        // read gameItem.isShowDivision.get()
                        gameItemIsShowDivisionGet = gameItemIsShowDivision.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a null model, null field or
                    // unset value hides the divider. Example: isShowDivision holding null gives
                    // false and then View.GONE.
                    gameItemIsShowDivisionBooleanVisibilityVisible = ViewDataBinding.safeUnbox(gameItemIsShowDivisionGet);
                if((dirtyFlags & 0x184L) != 0) {
                    if(gameItemIsShowDivisionBooleanVisibilityVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameItem.isShowDivision.get()) ? View.VISIBLE : View.GONE
                    gameItemIsShowDivisionBooleanVisibilityGone = gameItemIsShowDivisionBooleanVisibilityVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (gameItem != null) {
                        // read gameItem.isShowEnterButton
                        gameItemIsShowEnterButton = gameItem.isShowEnterButton;
                    }
                    updateRegistration(3, gameItemIsShowEnterButton);


                    if (gameItemIsShowEnterButton != null) {
                        // read gameItem.isShowEnterButton.get()
                        gameItemIsShowEnterButtonGet = gameItemIsShowEnterButton.get();
                    }


                    // As with the divider, a null or false value hides the enter button.
                    gameItemIsShowEnterButtonBooleanVisibilityVisible = ViewDataBinding.safeUnbox(gameItemIsShowEnterButtonGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(gameItemIsShowEnterButtonBooleanVisibilityVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameItem.isShowEnterButton.get()) ? View.VISIBLE : View.GONE
                    gameItemIsShowEnterButtonBooleanVisibilityGone = gameItemIsShowEnterButtonBooleanVisibilityVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (gameItem != null) {
                        // read gameItem.gameDesc
                        gameItemGameDesc = gameItem.gameDesc;
                    }
                    updateRegistration(4, gameItemGameDesc);


                    if (gameItemGameDesc != null) {
                        // read gameItem.gameDesc.get()
                        gameItemGameDescGet = gameItemGameDesc.get();
                    }
            }
            // Example: 0x1a0 is 0x20 | 0x80 | 0x100. Setting isShowLiveCard to true sets only
            // 0x20, so this block runs, the live card becomes VISIBLE, and no other read or write
            // in this pass runs.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (gameItem != null) {
                        // read gameItem.isShowLiveCard
                        gameItemIsShowLiveCard = gameItem.isShowLiveCard;
                    }
                    updateRegistration(5, gameItemIsShowLiveCard);


                    if (gameItemIsShowLiveCard != null) {
                        // read gameItem.isShowLiveCard.get()
                        gameItemIsShowLiveCardGet = gameItemIsShowLiveCard.get();
                    }


                    gameItemIsShowLiveCardBooleanVisibilityVisible = ViewDataBinding.safeUnbox(gameItemIsShowLiveCardGet);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(gameItemIsShowLiveCardBooleanVisibilityVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameItem.isShowLiveCard.get()) ? View.VISIBLE : View.GONE
                    gameItemIsShowLiveCardBooleanVisibilityGone = gameItemIsShowLiveCardBooleanVisibilityVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // One listener is read here and used for two views below.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (gameItem != null) {
                        // read gameItem.onClickListener
                        gameItemOnClickListener = gameItem.onClickListener;
                    }
                    updateRegistration(6, gameItemOnClickListener);


                    if (gameItemOnClickListener != null) {
                        // read gameItem.onClickListener.get()
                        gameItemOnClickListenerGet = gameItemOnClickListener.get();
                    }
            }
        }
        // The writes run in a different order from the reads, but each write uses the same mask as
        // its read, so a view is only written when its value was recomputed in this pass.
        if ((dirtyFlags & 0x188L) != 0) {

            this.enterGameCategory.setVisibility(gameItemIsShowEnterButtonBooleanVisibilityGone);
        }
        // Both the enter button and the row RelativeLayout get the same listener. A null value
        // removes the handler from both.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.enterGameCategory.setOnClickListener(gameItemOnClickListenerGet);
            this.root.setOnClickListener(gameItemOnClickListenerGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameDesc, gameItemGameDescGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The icon is reloaded only when the icon field, the model or a full invalidate is
            // marked.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.gameIcon, gameItemGameIconGet, (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, gameItemGameNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.liveCard.setVisibility(gameItemIsShowLiveCardBooleanVisibilityGone);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // GONE rather than INVISIBLE, so a hidden divider takes no space in the layout.
            this.divisionView.setVisibility(gameItemIsShowDivisionBooleanVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameItem.gameIcon
        flag 1 (0x2L): gameItem.gameName
        flag 2 (0x4L): gameItem.isShowDivision
        flag 3 (0x8L): gameItem.isShowEnterButton
        flag 4 (0x10L): gameItem.gameDesc
        flag 5 (0x20L): gameItem.isShowLiveCard
        flag 6 (0x40L): gameItem.onClickListener
        flag 7 (0x80L): gameItem
        flag 8 (0x100L): null
    flag mapping end*/
}
