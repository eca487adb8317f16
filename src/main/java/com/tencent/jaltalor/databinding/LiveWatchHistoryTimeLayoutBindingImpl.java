/*
 * Binds one GameLiveHistoryHeader item to a row made of a LinearLayout root holding an icon, a
 * time text and a divider. setGameLiveHistoryHeader stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * flags and pushes the item's time, colour and visibilities to the views. The mDirtyFlags field is
 * shared between the setters and the binding pass, and every access to it inside a method holds
 * the instance lock.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.basevideo.LiveOrVodDataItem;

public class LiveWatchHistoryTimeLayoutBindingImpl extends LiveWatchHistoryTimeLayoutBinding  {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView timeTextView;
    @NonNull
    private final android.view.View dividerView;

    public LiveWatchHistoryTimeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, and the private constructor reads slots 0 to 3 from
        // it in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveWatchHistoryTimeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared, and setRootTag then ties the root to this
        // binding.
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.timeTextView = (com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView) bindings[2];
        this.timeTextView.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        setRootTag(root);
        // This forces a first binding pass, so the views get their defaults even if no header is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, which loses nothing because
                // executeBindings tests 0x1 and 0x2 together with mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Id 26 is the header variable, the same id that setGameLiveHistoryHeader passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (26 == variableId) {
            // Null is accepted, but an object of another type throws ClassCastException here.
            setGameLiveHistoryHeader((LiveOrVodDataItem.GameLiveHistoryHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameLiveHistoryHeader(@Nullable LiveOrVodDataItem.GameLiveHistoryHeader GameLiveHistoryHeader) {
        this.mGameLiveHistoryHeader = GameLiveHistoryHeader;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // The views do not change here; they change only when the scheduled executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter called during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.tencent.jaltalor.data.model.basevideo.LiveOrVodDataItem.GameLiveHistoryHeader gameLiveHistoryHeader = mGameLiveHistoryHeader;
        int dividerViewVisibility = 0;

        java.lang.String gameLiveHistoryHeaderLastWatchTime = null;
        int timeTextViewTimeTextColor = 0;
        boolean gameLiveHistoryHeaderHasEnd = false;
        int iconViewVisibility = 0;
        boolean gameLiveHistoryHeaderOnlyOneItem = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null header the defaults hold: text null, onlyOneItem false and hasEnd
                // false. That makes the icon and divider VISIBLE and the text use
                // first_level_text_color.
                if (gameLiveHistoryHeader != null) {
                    // read gameLiveHistoryHeader.lastWatchTime
                    gameLiveHistoryHeaderLastWatchTime = gameLiveHistoryHeader.lastWatchTime;
                    // read gameLiveHistoryHeader.onlyOneItem
                    gameLiveHistoryHeaderOnlyOneItem = gameLiveHistoryHeader.onlyOneItem;
                    // read gameLiveHistoryHeader.hasEnd
                    gameLiveHistoryHeaderHasEnd = gameLiveHistoryHeader.hasEnd;
                }
            // The local bits 0x10 and 0x20 record which branch of onlyOneItem was taken, and
            // 0x4/0x8 with 0x40/0x80 do the same for hasEnd.
            if((dirtyFlags & 0x3L) != 0) {
                if(gameLiveHistoryHeaderOnlyOneItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(gameLiveHistoryHeaderHasEnd) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read gameLiveHistoryHeader.onlyOneItem ? View.INVISIBLE : View.VISIBLE
                dividerViewVisibility = ((gameLiveHistoryHeaderOnlyOneItem) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read gameLiveHistoryHeader.hasEnd ? @color/second_level_text_color : @color/first_level_text_color
                timeTextViewTimeTextColor = ((gameLiveHistoryHeaderHasEnd) ? (getColorFromResource(timeTextView, R.color.second_level_text_color)) : (getColorFromResource(timeTextView, R.color.first_level_text_color)));
                // read gameLiveHistoryHeader.hasEnd ? View.GONE : View.VISIBLE
                iconViewVisibility = ((gameLiveHistoryHeaderHasEnd) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconView.setVisibility(iconViewVisibility);
            // The colour is applied through the static GuardMedalItemViewModel.setTextColor
            // adapter, and the text through TextViewBindingAdapter.setText.
            com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setTextColor(this.timeTextView, timeTextViewTimeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextView, gameLiveHistoryHeaderLastWatchTime);
            this.dividerView.setVisibility(dividerViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
