/*
 * Builds and refreshes a mask screen: a FrameLayout root holding three LinearLayout rows, one with
 * a host-item include and two with two other-item includes each, plus a text view for a toast
 * string. setData stores the mask view model, sets dirty bit 0x40 and schedules a rebind.
 * executeBindings snapshots and clears the dirty bits under the lock, passes each anchor view
 * model to its child binding, shows or hides the toast text, then runs every child's pending
 * bindings. The child bindings and the observable toast string report changes through
 * onFieldChange, which sets one dirty bit per source. mDirtyFlags is shared across threads and is
 * only touched inside synchronized(this).
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class JielongAnchorMaskLayoutBindingImpl extends JielongAnchorMaskLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 10 covers all bound views: index 0 is the root, 1 to 3 are the rows, 4 is the text
        // view, and 5 to 9 are the included bindings, so row 3 holds 8 and 9, row 2 holds 6 and 7,
        // and row 1 holds 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"jielong_anchor_other_item_layout", "jielong_anchor_other_item_layout"},
            new int[] {8, 9},
            new int[] {R.layout.jielong_anchor_other_item_layout,
                R.layout.jielong_anchor_other_item_layout});
        sIncludes.setIncludes(2, 
            new String[] {"jielong_anchor_other_item_layout", "jielong_anchor_other_item_layout"},
            new int[] {6, 7},
            new int[] {R.layout.jielong_anchor_other_item_layout,
                R.layout.jielong_anchor_other_item_layout});
        sIncludes.setIncludes(1, 
            new String[] {"jielong_anchor_host_item_layout"},
            new int[] {5},
            new int[] {R.layout.jielong_anchor_host_item_layout});
        // Null means no view is looked up by plain id; every bound view is found through its
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView4;

    public JielongAnchorMaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array laid out as sIncludes describes, with include slots
        // holding child bindings rather than views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private JielongAnchorMaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count: the five child bindings plus the observable toast
        // string, matching onFieldChange cases 0 to 5. The includes go in the superclass
        // constructor's parameter order, which is not index order: 5, 6, 8, 7, 9.
        super(bindingComponent, root, 6
            , (com.tencent.jaltalor.databinding.JielongAnchorHostItemLayoutBinding) bindings[5]
            , (com.tencent.jaltalor.databinding.JielongAnchorOtherItemLayoutBinding) bindings[6]
            , (com.tencent.jaltalor.databinding.JielongAnchorOtherItemLayoutBinding) bindings[8]
            , (com.tencent.jaltalor.databinding.JielongAnchorOtherItemLayoutBinding) bindings[7]
            , (com.tencent.jaltalor.databinding.JielongAnchorOtherItemLayoutBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate each view, now that the views are held
        // in fields.
        this.anchorMaskLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view so a later lookup on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 belongs to no single source, but it is inside both masks 0xc0 and 0xc8,
                // so after invalidation every branch of executeBindings runs.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated as well, so the first pass fills their views too.
        anchor1.invalidateAll();
        anchor2.invalidateAll();
        anchor4.invalidateAll();
        anchor3.invalidateAll();
        anchor5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either a local dirty bit or pending work in any of the five
            // children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (anchor1.hasPendingBindings()) {
            return true;
        }
        if (anchor2.hasPendingBindings()) {
            return true;
        }
        if (anchor4.hasPendingBindings()) {
            return true;
        }
        if (anchor3.hasPendingBindings()) {
            return true;
        }
        if (anchor5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the same id that setData passes to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (84 == variableId) {
            setData((com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorMaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorMaskViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Only 0x40 is set, yet it also re-registers the toast observable, because 0x40 is
            // inside mask 0xc8.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        // The rebind is scheduled, not run here, so several setter calls can share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner so their own lifecycle-aware bindings observe it.
        super.setLifecycleOwner(lifecycleOwner);
        anchor1.setLifecycleOwner(lifecycleOwner);
        anchor2.setLifecycleOwner(lifecycleOwner);
        anchor4.setLifecycleOwner(lifecycleOwner);
        anchor3.setLifecycleOwner(lifecycleOwner);
        anchor5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local slot maps to one dirty bit, as listed under the flag mapping below. Returning
        // true asks the library to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAnchor4((com.tencent.jaltalor.databinding.JielongAnchorOtherItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAnchor3((com.tencent.jaltalor.databinding.JielongAnchorOtherItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeAnchor5((com.tencent.jaltalor.databinding.JielongAnchorOtherItemLayoutBinding) object, fieldId);
            case 3 :
                return onChangeDataAnchorBeginDoingToast((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAnchor2((com.tencent.jaltalor.databinding.JielongAnchorOtherItemLayoutBinding) object, fieldId);
            case 5 :
                return onChangeAnchor1((com.tencent.jaltalor.databinding.JielongAnchorHostItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnchor4(com.tencent.jaltalor.databinding.JielongAnchorOtherItemLayoutBinding Anchor4, int fieldId) {
        // A fieldId of 0 means the whole child binding changed, while a change to one specific
        // property is ignored. The bit makes hasPendingBindings true, and the child itself is
        // refreshed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchor3(com.tencent.jaltalor.databinding.JielongAnchorOtherItemLayoutBinding Anchor3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchor5(com.tencent.jaltalor.databinding.JielongAnchorOtherItemLayoutBinding Anchor5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAnchorBeginDoingToast(androidx.databinding.ObservableField<java.lang.String> DataAnchorBeginDoingToast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Dirty 0x8 alone passes mask 0xc8 but not 0xc0, so the next pass only updates
                    // the toast text and its visibility and does not re-read the anchor view
                    // models.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchor2(com.tencent.jaltalor.databinding.JielongAnchorOtherItemLayoutBinding Anchor2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchor1(com.tencent.jaltalor.databinding.JielongAnchorHostItemLayoutBinding Anchor1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the flags cleared under the lock, so a change arriving during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorMaskViewModel data = mData;
        int dataAnchorBeginDoingToastDataVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> dataAnchorBeginDoingToast = null;
        com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorItemViewModel dataAnchor5ViewModel = null;
        com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorItemViewModel dataAnchor2ViewModel = null;
        java.lang.String dataAnchorBeginDoingToastDataGet = null;
        com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorItemViewModel dataAnchor3ViewModel = null;
        com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorItemViewModel dataAnchor4ViewModel = null;
        com.tencent.jaltalor.presentation.viewmodels.multi.JieLongAnchorItemViewModel dataAnchor1ViewModel = null;

        // 0xc8 combines the full-invalidate bit (0x80), the data bit (0x40) and the toast-string
        // bit (0x8).
        if ((dirtyFlags & 0xc8L) != 0) {


            // The anchor view models are re-read only when data is replaced or everything is
            // invalidated, and they stay null when data is null.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (data != null) {
                    // read data.anchor5ViewModel
                    dataAnchor5ViewModel = data.getAnchor5ViewModel();
                    // read data.anchor2ViewModel
                    dataAnchor2ViewModel = data.getAnchor2ViewModel();
                    // read data.anchor3ViewModel
                    dataAnchor3ViewModel = data.getAnchor3ViewModel();
                    // read data.anchor4ViewModel
                    dataAnchor4ViewModel = data.getAnchor4ViewModel();
                    // read data.anchor1ViewModel
                    dataAnchor1ViewModel = data.getAnchor1ViewModel();
                }
            }


                if (data != null) {
                    // read data.anchorBeginDoingToast
                    dataAnchorBeginDoingToast = data.getAnchorBeginDoingToast();
                }
                // Moves the slot-3 listener to the current observable, or drops it when that
                // observable is null, so later set() calls reach
                // onChangeDataAnchorBeginDoingToast.
                updateRegistration(3, dataAnchorBeginDoingToast);


                if (dataAnchorBeginDoingToast != null) {
                    // read data.anchorBeginDoingToast.get()
                    dataAnchorBeginDoingToastDataGet = dataAnchorBeginDoingToast.get();
                }


                // read TextUtils.isEmpty(data.anchorBeginDoingToast.get())
                boolean dataAnchorBeginDoingToastDataGetIsEmptyDataAnchorBeginDoingToastDataGetJavaLangStringNull = android.text.TextUtils.isEmpty(dataAnchorBeginDoingToastDataGet);
            // The 0x100 and 0x200 bits go only into the local copy and record which visibility
            // branch applies. For example, a toast of "abc" gives VISIBLE, while null or "" gives
            // GONE.
            if((dirtyFlags & 0xc8L) != 0) {
                if(dataAnchorBeginDoingToastDataGetIsEmptyDataAnchorBeginDoingToastDataGetJavaLangStringNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TextUtils.isEmpty(data.anchorBeginDoingToast.get()) ? View.GONE : View.VISIBLE
                dataAnchorBeginDoingToastDataVisibility = ((dataAnchorBeginDoingToastDataGetIsEmptyDataAnchorBeginDoingToastDataGetJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When data is null, every child receives a null view model.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.anchor1.setData(dataAnchor1ViewModel);
            this.anchor2.setData(dataAnchor2ViewModel);
            this.anchor3.setData(dataAnchor3ViewModel);
            this.anchor4.setData(dataAnchor4ViewModel);
            this.anchor5.setData(dataAnchor5ViewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The text is set even when the view is hidden, so an empty string also clears any old
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAnchorBeginDoingToastDataGet);
            this.mboundView4.setVisibility(dataAnchorBeginDoingToastDataVisibility);
        }
        // This runs every pass whatever the flags, so each child binding updates in step with this
        // one.
        executeBindingsOn(anchor1);
        executeBindingsOn(anchor2);
        executeBindingsOn(anchor4);
        executeBindingsOn(anchor3);
        executeBindingsOn(anchor5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchor4
        flag 1 (0x2L): anchor3
        flag 2 (0x4L): anchor5
        flag 3 (0x8L): data.anchorBeginDoingToast
        flag 4 (0x10L): anchor2
        flag 5 (0x20L): anchor1
        flag 6 (0x40L): data
        flag 7 (0x80L): null
        flag 8 (0x100L): TextUtils.isEmpty(data.anchorBeginDoingToast.get()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(data.anchorBeginDoingToast.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
