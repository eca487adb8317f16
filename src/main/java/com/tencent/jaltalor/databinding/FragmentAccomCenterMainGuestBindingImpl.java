/*
 * Binds a guest-side accompany-center layout to a GuestActions model and a nickname string, and
 * tracks pending work in a bit mask. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the mask under a lock, then touches only the
 * views whose bits are set. Four ClickDispatcher listeners, created once in the constructor, send
 * clicks back through _internalCallbackOnClick. That method reads the current model at click time,
 * so the model can be replaced after the listeners are attached.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.binding.callback.ClickDispatcher;
import com.tencent.jaltalor.decorators.fragment.accompany.listener.page.GuestActions;

public class FragmentAccomCenterMainGuestBindingImpl extends FragmentAccomCenterMainGuestBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slot in the array that
        // mapBindings fills. Slots 0 to 5 hold the root and the bound views used in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gender_icon, 6);
        sViewsWithIds.put(R.id.follow_text, 7);
        sViewsWithIds.put(R.id.age_text, 8);
        sViewsWithIds.put(R.id.city_text, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.name_text, 11);
        sViewsWithIds.put(R.id.id_text, 12);
        sViewsWithIds.put(R.id.refresh_recycler, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Dirty bits are 0x1 for guestModel, 0x2 for nickname and 0x8 for a full rebind, which
     * attaches the click listeners. The field starts at -1 with every bit set, until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public FragmentAccomCenterMainGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root at index 0 and the indexes 1 through 13 that are cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAccomCenterMainGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.accompany.RefreshRecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            );
        // Tags on the bound views are cleared once mapBindings has found them.
        this.avatarImage.setTag(null);
        this.signText.setTag(null);
        this.fansText.setTag(null);
        this.giftText.setTag(null);
        this.levelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        // Runs after the dispatchers exist, because the first executeBindings attaches them under
        // bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the initial -1 with only the full-rebind
                // bit, and the setters add their own bits as values arrive.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (174 == variableId) {
            setGuestModel((GuestActions) variable);
        }
        else if (145 == variableId) {
            setNickname((String) variable);
        }
        else if (206 == variableId) {
            setLevel((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuestModel(@Nullable GuestActions GuestModel) {
        this.guestModel = GuestModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        this.nickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setLevel(int Level) {
        // level is not bound to any view, so no rebind is requested
        this.level = Level;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a setter called during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuestActions guestModel = this.guestModel;
        java.lang.String nickname = this.nickname;

        // The dispatchers never change, so they are attached only on a full rebind. They reach the
        // model later, through the click callback.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(mCallback4);
            this.signText.setOnClickListener(mCallback1);
            this.fansText.setOnClickListener(mCallback2);
            this.levelIcon.setOnClickListener(mCallback3);
        }
        // 0xa is nickname (0x2) plus full rebind (0x8). For example, the first pass has mask 0x8,
        // and 0x8 & 0xa is nonzero, so giftText is written even before setNickname is called.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftText, nickname);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        GuestActions guestModel = this.guestModel;
        boolean guestModelJavaLangObjectNull = false;

        // A null model makes every click do nothing, so clicks before setGuestModel are dropped.
        guestModelJavaLangObjectNull = (guestModel) != (null);
        if (guestModelJavaLangObjectNull) {
            // Ids as attached in executeBindings: 1 signText goes to onChargeClick, 2 fansText to
            // onBalanceDetailClick, 3 levelIcon to onApproveClick, and 4 avatarImage to
            // onPlazaClick.
            switch(sourceId) {
                case 1: {
                    guestModel.onChargeClick();
                    break;
                }
                case 2: {
                    guestModel.onBalanceDetailClick();
                    break;
                }
                case 3: {
                    guestModel.onApproveClick();
                    break;
                }
                case 4: {
                    guestModel.onPlazaClick();
                    break;
                }
            }
        }
    }
}
