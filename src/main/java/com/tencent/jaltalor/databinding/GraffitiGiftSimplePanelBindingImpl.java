/*
 * Concrete binding for the simple gift panel, built around one included layout. Construction maps
 * the inflated tree into eleven slots, with the included bottom-bar binding in slot 2, and passes
 * them to the parent constructor. That inner binding is observed as local field 0. Invalidation,
 * the pending check, the lifecycle owner and executeBindings are each forwarded to it alongside
 * this binding's own dirty bits.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocaticonPagerRadioGroup;

public class GraffitiGiftSimplePanelBindingImpl extends GraffitiGiftSimplePanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total; the include entry says the view in slot 1, the FrameLayout kept
        // as mboundView1, holds the gift_panel_view_bottom include whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"gift_panel_view_bottom"},
            new int[] {2},
            new int[] {R.layout.gift_panel_view_bottom});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 10 are plain views looked up by id; slots 0 and 1 are the two container
        // views, which are not found by id.
        sViewsWithIds.put(R.id.voice_container, 3);
        sViewsWithIds.put(R.id.graffiti_gift_panel_root, 4);
        sViewsWithIds.put(R.id.graffiti_gift_panel_divider, 5);
        sViewsWithIds.put(R.id.graffiti_gift_view_page, 6);
        sViewsWithIds.put(R.id.graffiti_gift_view_page_dot, 7);
        sViewsWithIds.put(R.id.graffiti_gift_special_effect, 8);
        sViewsWithIds.put(R.id.graffiti_gift_special_effect_tips_btn, 9);
        sViewsWithIds.put(R.id.graffiti_gift_special_effect_tips_text, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public GraffitiGiftSimplePanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GraffitiGiftSimplePanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, observed as field 0 so its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (GiftPanelViewBottomBinding) bindings[2]
            , (View) bindings[5]
            , (LinearLayout) bindings[4]
            , (CheckBox) bindings[8]
            , (ImageButton) bindings[9]
            , (BaseTextView) bindings[10]
            , (ViewPager2) bindings[6]
            , (EmocaticonPagerRadioGroup) bindings[7]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; the included binding is invalidated as well so both
                // rebind together.
                mDirtyFlags = 0x2L;
        }
        giftPanelViewBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for the panel even when this
        // binding's own flags are clear.
        if (giftPanelViewBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle owner as the
        // panel.
        giftPanelViewBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGiftPanelViewBottom((GiftPanelViewBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change id: it sets bit 0x1 and returns true so the library
     * schedules a rebind; any other id is ignored and returns false.
     */
    private boolean onChangeGiftPanelViewBottom(GiftPanelViewBottomBinding GiftPanelViewBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass, after this binding's
        // flags are cleared.
        executeBindingsOn(giftPanelViewBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftPanelViewBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
