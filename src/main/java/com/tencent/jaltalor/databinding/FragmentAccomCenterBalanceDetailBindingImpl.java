/*
 * Writes the title and subtitle into their text views and routes taps on the detail row to the
 * handler's onArrowClick. Each setter sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose mask
 * matches. The click listener is attached only in the full-rebind pass that the constructor's
 * invalidateAll schedules.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.binding.callback.ClickDispatcher;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.decorators.fragment.accompany.listener.page.BalanceDetailActions;
import com.tencent.jaltalor.presentation.widget.accompany.RefreshRecyclerView;

public class FragmentAccomCenterBalanceDetailBindingImpl extends FragmentAccomCenterBalanceDetailBinding
        implements ClickDispatcher.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // 0x1 title, 0x2 handler, 0x4 subtitle, 0x8 rebind all
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout detailLayout;

    @Nullable
    private final View.OnClickListener clickListener;

    static {
        // The views listed here have ids but no binding expressions, so mapBindings finds them by
        // id and puts them in slots 4, 5 and 6. Slots 0 to 3 hold the tagged root, the detail
        // layout, the subtitle and the title.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.month_image, 4);
        sViewsWithIds.put(R.id.text_view, 5);
        sViewsWithIds.put(R.id.refresh_recycler, 6);
    }

    public FragmentAccomCenterBalanceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                       @NonNull View root) {
        // Seven slots: 0 root layout, 1 detail layout, 2 subtitle, 3 title, 4 month image, 5 text
        // view, 6 refresh recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAccomCenterBalanceDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                                        Object[] bindings) {
        // The slot indices follow the base constructor's argument order, not the field order, so
        // changing either one without the other would swap views.
        super(bindingComponent, root, 0, (BaseTextView) bindings[2], (AppCompatImageView) bindings[4], (RefreshRecyclerView) bindings[6], (BaseTextView) bindings[3], (BaseTextView) bindings[5]);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.detailLayout = (LinearLayout) bindings[1];
        this.detailLayout.setTag(null);

        this.setRootTag(root);
        // listeners
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x8 matches all three masks in executeBindings, so the first pass
            // sets both texts and attaches the listener.
            mDirtyFlags = 0x8L;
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
        // Returns false for an unknown id. A non-String value for title or subtitle throws
        // ClassCastException.
        if (185 == variableId) {
            setTitle((String) variable);
        } else if (174 == variableId) {
            setDetailHandler((BalanceDetailActions) variable);
        } else if (138 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setDetailHandler(@Nullable BalanceDetailActions detailHandler) {
        this.detailHandler = detailHandler;
        synchronized (this) {
            // Bit 0x2 is in no executeBindings mask. The handler is read at click time instead, so
            // replacing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the setters' lock, so a change made during the
            // update triggers a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        BalanceDetailActions detailHandler = this.detailHandler;
        java.lang.String subtitle = this.subtitle;
        // Worked example: after setTitle alone the flags are 0x1. 0x1 & 0x9 is non-zero, so the
        // title updates, while 0x1 & 0xc and 0x1 & 0x8 are zero, so the subtitle and the listener
        // are left as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, because no setter sets 0x8. The listener object never
            // changes, so attaching it once is enough.
            this.detailLayout.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // detailHandler != null
        boolean detailHandlerJavaLangObjectNull = false;
        // detailHandler
        BalanceDetailActions detailHandler = this.detailHandler;



        detailHandlerJavaLangObjectNull = (detailHandler) != (null);
        // A null handler means the tap does nothing.
        if (detailHandlerJavaLangObjectNull) {


            detailHandler.onArrowClick();
        }
    }
}
