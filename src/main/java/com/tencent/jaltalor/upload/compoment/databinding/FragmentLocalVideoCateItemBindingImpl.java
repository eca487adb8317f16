/*
 * Keeps the views of a video category row in step with a LocalVideoCateItemViewModel. The
 * constructor collects the row's views into a six-slot array, hands them to the superclass and
 * marks everything dirty. After that, setViewModel and changes to the view model's three
 * observable strings only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-reads only the affected fields, moves its
 * listeners onto them and writes the title, thumbnail and count views. Local field ids 0 to 2 tie
 * each observed string to its own dirty bit.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.upload.compoment.BR;
import com.tencent.jaltalor.upload.compoment.R;

public class FragmentLocalVideoCateItemBindingImpl extends FragmentLocalVideoCateItemBinding {

    /**
     * No included layouts, so mapBindings has no child bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by ID rather than by binding tag: the right arrow lands in slot 4 and the
     * divider in slot 5 of the array built by mapBindings, while slots 0 to 3 hold the tagged
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_arrow, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public FragmentLocalVideoCateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must exceed every slot index used, the highest being 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLocalVideoCateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the ids 0 to 2 passed to
        // updateRegistration below. The casts follow the superclass constructor's parameter order:
        // slot 2 is the title, 5 the divider, 0 the root, 4 the arrow, 1 the thumbnail and 3 the
        // count.
        super(bindingComponent, root, 3
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings matched on; the divider and arrow were found by
        // ID and keep their tags.
        this.categoryTitle.setTag(null);
        this.layout2.setTag(null);
        this.thumb.setTag(null);
        this.videoCount.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x10; every mask tested in executeBindings (0x19,
                // 0x1a, 0x1c) includes it, so all three views are rewritten on the next pass.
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
        // Only the viewModel variable belongs to this layout; any other id returns false, and a
        // value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.jaltalor.upload.compoment.presentation.viewmodels.LocalVideoCateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.upload.compoment.presentation.viewmodels.LocalVideoCateItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three field masks, so a new view model, or null, makes each field
            // be read again and its listener move to the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for
        // videoCounts, 1 for categoryTitle, 2 for thumbImgUrl; unknown ids return false and
        // trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoCounts((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCategoryTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelThumbImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoCounts(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoCounts, int fieldId) {
        // ObservableField reports a set with BR._all, the only id acted on here; returning true
        // lets the superclass request a rebind, while any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCategoryTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelThumbImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags inside the lock, so a change arriving while this pass
        // runs sets a fresh bit and asks for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVideoCountsGet = null;
        java.lang.String viewModelCategoryTitleGet = null;
        com.tencent.jaltalor.upload.compoment.presentation.viewmodels.LocalVideoCateItemViewModel viewModel = mViewModel;
        java.lang.String viewModelThumbImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoCounts = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategoryTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThumbImgUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 (videoCounts) | 0x8 (view model) | 0x10 (full refresh); a change to
            // categoryTitle alone sets only 0x2 and skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoCounts
                        viewModelVideoCounts = viewModel.videoCounts;
                    }
                    // With a null view model the field stays null, and registering null for id 0
                    // drops the listener on the previous object.
                    updateRegistration(0, viewModelVideoCounts);


                    if (viewModelVideoCounts != null) {
                        // read viewModel.videoCounts.get()
                        viewModelVideoCountsGet = viewModelVideoCounts.get();
                    }
            }
            // 0x1a is 0x2 (categoryTitle) | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categoryTitle
                        viewModelCategoryTitle = viewModel.categoryTitle;
                    }
                    updateRegistration(1, viewModelCategoryTitle);


                    if (viewModelCategoryTitle != null) {
                        // read viewModel.categoryTitle.get()
                        viewModelCategoryTitleGet = viewModelCategoryTitle.get();
                    }
            }
            // 0x1c is 0x4 (thumbImgUrl) | 0x8 | 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thumbImgUrl
                        viewModelThumbImgUrl = viewModel.thumbImgUrl;
                    }
                    updateRegistration(2, viewModelThumbImgUrl);


                    if (viewModelThumbImgUrl != null) {
                        // read viewModel.thumbImgUrl.get()
                        viewModelThumbImgUrlGet = viewModelThumbImgUrl.get();
                    }
            }
        }
        // Each write reuses the mask of the block that read its value; without that guard an
        // unread local would still be null and would blank a view whose data did not change.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, viewModelCategoryTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The URL is null when the view model or its field is null, and it is passed to
            // setImgUrlStr unchanged.
            com.tencent.jaltalor.upload.compoment.helper.DataBindingHelperKt.setImgUrlStr(this.thumb, viewModelThumbImgUrlGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoCount, viewModelVideoCountsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoCounts
        flag 1 (0x2L): viewModel.categoryTitle
        flag 2 (0x4L): viewModel.thumbImgUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
