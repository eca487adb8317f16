/*
 * Binds one quick-module entry: the item model's five ObservableFields drive the root's width and
 * click listener, the icon image, the title and a description text. mDirtyFlags keeps one bit per
 * field (0x1 width, 0x2 click listener, 0x4 title, 0x8 icon URL, 0x10 description), plus 0x20 for
 * a new model and 0x40 for a full invalidation, all guarded by synchronized(this). Each field
 * watched as local id 0 to 4 sets its own bit when it changes. executeBindings reads and writes
 * only the sections whose mask meets the dirty bits. Every mask includes 0x20 and 0x40, so a new
 * model or an invalidation refreshes all five while a single field change refreshes one.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.viewmodels.index.QuickModuleEntryItemViewModel;

public class QuickModuleEntryItemBindingImpl extends QuickModuleEntryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four views are found by binding tags and placed in slots
        // 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView3;

    public QuickModuleEntryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the icon (1), the name (2) and the description text (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuickModuleEntryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots, matching the local ids 0 to 4 used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        // The tags on moduleIcon and moduleName were only markers for mapBindings, so they are
        // cleared like the others.
        this.moduleIcon.setTag(null);
        this.moduleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every section mask (0x61, 0x62, 0x64, 0x68, 0x70), so the pass
                // after this rewrites every bound view.
                mDirtyFlags = 0x40L;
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
        // Only variable id 68 is accepted; any other id is ignored and returns false.
        if (68 == variableId) {
            setEntryItemViewModel((QuickModuleEntryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntryItemViewModel(@Nullable QuickModuleEntryItemViewModel EntryItemViewModel) {
        this.mEntryItemViewModel = EntryItemViewModel;
        synchronized(this) {
            // 0x20 also appears in every section mask, so a new model re-reads all five fields and
            // moves every observer onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id order matches the flag order: 0 width, 1 click listener, 2 title, 3 icon URL, 4
        // description; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEntryItemViewModelItemWidth((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeEntryItemViewModelOnItemClickListener((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeEntryItemViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEntryItemViewModelIconUrl((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEntryItemViewModelDesc((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntryItemViewModelItemWidth(ObservableField<java.lang.Integer> EntryItemViewModelItemWidth, int fieldId) {
        // Only fieldId 0, a change of the field's value, sets the width bit; returning true leads
        // the superclass to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeEntryItemViewModelOnItemClickListener(ObservableField<android.view.View.OnClickListener> EntryItemViewModelOnItemClickListener, int fieldId) {
        // A new click listener sets 0x2, so the next pass reattaches it to the root.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeEntryItemViewModelTitle(ObservableField<java.lang.String> EntryItemViewModelTitle, int fieldId) {
        // A title change sets 0x4, which only the 0x64 sections test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeEntryItemViewModelIconUrl(ObservableField<java.lang.String> EntryItemViewModelIconUrl, int fieldId) {
        // An icon URL change sets 0x8, which only the 0x68 sections test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeEntryItemViewModelDesc(ObservableField<java.lang.String> EntryItemViewModelDesc, int fieldId) {
        // A description change sets 0x10, which only the 0x70 sections test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null or 0, so a skipped section leaves values that go unused because
        // the matching write is skipped too.
        java.lang.Integer entryItemViewModelItemWidthGet = null;
        com.tencent.jaltalor.presentation.viewmodels.index.QuickModuleEntryItemViewModel entryItemViewModel = mEntryItemViewModel;
        int entryItemViewModelItemWidthGetJavaLangObjectNullInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> entryItemViewModelItemWidth = null;
        android.view.View.OnClickListener entryItemViewModelOnItemClickListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> entryItemViewModelOnItemClickListener = null;
        java.lang.String entryItemViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> entryItemViewModelTitle = null;
        java.lang.String entryItemViewModelIconUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> entryItemViewModelIconUrl = null;
        java.lang.String entryItemViewModelDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> entryItemViewModelDesc = null;

        // 0x7f is all seven bits; with none set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x1|0x20|0x40. For example, a title-only change sets 0x4, and 0x4 & 0x61 is
            // 0, so width is neither re-read nor written.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (entryItemViewModel != null) {
                        // read entryItemViewModel.itemWidth
                        entryItemViewModelItemWidth = entryItemViewModel.itemWidth;
                    }
                    // Runs even for a null field so the binding stops listening to the width of a
                    // replaced or absent model.
                    updateRegistration(0, entryItemViewModelItemWidth);


                    // safeUnbox below turns a null width into 0, so with no model or no value
                    // setWidth receives 0.
                    if (entryItemViewModelItemWidth != null) {
                        // read entryItemViewModel.itemWidth.get()
                        entryItemViewModelItemWidthGet = entryItemViewModelItemWidth.get();
                    }


                    // read safeUnbox(entryItemViewModel.itemWidth.get())
                    entryItemViewModelItemWidthGetJavaLangObjectNullInt0 = androidx.databinding.ViewDataBinding.safeUnbox(entryItemViewModelItemWidthGet);
            }
            // 0x62 is 0x2|0x20|0x40, the listener bit plus the shared bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (entryItemViewModel != null) {
                        // read entryItemViewModel.onItemClickListener
                        entryItemViewModelOnItemClickListener = entryItemViewModel.onItemClickListener;
                    }
                    // Registration uses slot 1, the same local id onFieldChange routes to the
                    // listener handler.
                    updateRegistration(1, entryItemViewModelOnItemClickListener);


                    if (entryItemViewModelOnItemClickListener != null) {
                        // read entryItemViewModel.onItemClickListener.get()
                        entryItemViewModelOnItemClickListenerGet = entryItemViewModelOnItemClickListener.get();
                    }
            }
            // 0x64 is 0x4|0x20|0x40, the title bit plus the shared bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (entryItemViewModel != null) {
                        // read entryItemViewModel.title
                        entryItemViewModelTitle = entryItemViewModel.title;
                    }
                    updateRegistration(2, entryItemViewModelTitle);


                    if (entryItemViewModelTitle != null) {
                        // read entryItemViewModel.title.get()
                        entryItemViewModelTitleGet = entryItemViewModelTitle.get();
                    }
            }
            // 0x68 is 0x8|0x20|0x40, the icon URL bit plus the shared bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (entryItemViewModel != null) {
                        // read entryItemViewModel.iconUrl
                        entryItemViewModelIconUrl = entryItemViewModel.iconUrl;
                    }
                    updateRegistration(3, entryItemViewModelIconUrl);


                    if (entryItemViewModelIconUrl != null) {
                        // read entryItemViewModel.iconUrl.get()
                        entryItemViewModelIconUrlGet = entryItemViewModelIconUrl.get();
                    }
            }
            // 0x70 is 0x10|0x20|0x40, the description bit plus the shared bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (entryItemViewModel != null) {
                        // read entryItemViewModel.desc
                        entryItemViewModelDesc = entryItemViewModel.desc;
                    }
                    updateRegistration(4, entryItemViewModelDesc);


                    if (entryItemViewModelDesc != null) {
                        // read entryItemViewModel.desc.get()
                        entryItemViewModelDescGet = entryItemViewModelDesc.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.index.QuickModuleEntryItemViewModel.setWidth(this.mboundView0, entryItemViewModelItemWidthGetJavaLangObjectNullInt0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null listener, when there is no model or no value, removes the root's click
            // handler.
            this.mboundView0.setOnClickListener(entryItemViewModelOnItemClickListenerGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The description goes to the untagged text view in slot 3, not to moduleName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entryItemViewModelDescGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The icon view gets the URL string, null when absent, along with a null Boolean
            // argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.moduleIcon, entryItemViewModelIconUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The title fills moduleName; with no model it is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleName, entryItemViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entryItemViewModel.itemWidth
        flag 1 (0x2L): entryItemViewModel.onItemClickListener
        flag 2 (0x4L): entryItemViewModel.title
        flag 3 (0x8L): entryItemViewModel.iconUrl
        flag 4 (0x10L): entryItemViewModel.desc
        flag 5 (0x20L): entryItemViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
