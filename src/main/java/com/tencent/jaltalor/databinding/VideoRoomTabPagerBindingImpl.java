/*
 * Concrete binding for video_room_tab_pager that only locates the nine views and stores the
 * chatEditPanel variable. It registers no observable fields and writes nothing to views during a
 * pass. The dirty mask is still kept, so hasPendingBindings reports a pending pass from
 * construction or invalidateAll until executeBindings clears it.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.JaltaLorViewPager;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;

public class VideoRoomTabPagerBindingImpl extends VideoRoomTabPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1–8 are found by view id; slot 0, the VideoPanelContainer root, is the only view
        // whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.tab_theme_bg, 2);
        sViewsWithIds.put(R.id.video_content, 3);
        sViewsWithIds.put(R.id.tab_indicator_content, 4);
        sViewsWithIds.put(R.id.tab_indicator, 5);
        sViewsWithIds.put(R.id.video_room_pager, 6);
        sViewsWithIds.put(R.id.chat_container, 7);
        sViewsWithIds.put(R.id.chat_edit_panel, 8);
    }

    private long mDirtyFlags = -1L;

    public VideoRoomTabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoRoomTabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ChatEditPanel) bindings[8]
            , (RelativeLayout) bindings[1]
            , (VideoPanelContainer) bindings[0]
            , (Indicator) bindings[5]
            , (LinearLayout) bindings[4]
            , (JaltaLorDraweeView) bindings[2]
            , (FrameLayout) bindings[3]
            , (JaltaLorViewPager) bindings[6]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses, meaning a full refresh; it replaces the
                // initial -1.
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
        // 83 is the variable id for chatEditPanel; any other id returns false.
        if (83 == variableId) {
            setChatEditPanel((ChatEditPanel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatEditPanel(@Nullable ChatEditPanel ChatEditPanel) {
        // Only stores the value: no dirty bit, no notifyPropertyChanged and no rebind.
        // getChatEditPanel returns the new value at once, and no view changes.
        this.mChatEditPanel = ChatEditPanel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is all a pass does here, since no view takes a bound value;
            // afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ask for a rebind.
        return false;
    }
}
