/*
 * Drives the match preparation layout from a PrepareViewModel. It binds a header text and its
 * visibility, a red and a blue title, and five avatar images per team, whose strings come from the
 * view model's red and blue lists. Six observables (two lists and four fields) are registered
 * under local field ids 0 to 5. A change in any of them, a new view model or invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * rereads only the affected observables and writes only the matching views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.match.PrepareViewModel;

public class MatchPlayPrepareLayoutBindingImpl extends MatchPlayPrepareLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two team containers are found by resource id, into slots 14 and 15. The other
        // fourteen slots, 0 to 13, hold views located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blue_container, 14);
        sViewsWithIds.put(R.id.red_container, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView headerText;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView blueAvatar1;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView blueAvatar2;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView blueAvatar3;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView blueAvatar4;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView redAvatar1;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView redAvatar2;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView redAvatar3;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView redAvatar4;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView redAvatar5;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView redTitleText;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView blueAvatar5;

    public MatchPlayPrepareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 the root, 1 the header, 2 to 6 the red avatars, 7 the red title, 8
        // titleText, 9 to 13 the blue avatars, 14 and 15 the containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MatchPlayPrepareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six updateRegistration slots used in executeBindings. Slots
        // 14, 15 and 8 fill the parent's containers and title.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            );
        // The binding tag of each tag-found view is cleared after capture; the two id-found
        // containers are not touched.
        this.titleText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.headerText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1];
        this.headerText.setTag(null);
        this.blueAvatar1 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[10];
        this.blueAvatar1.setTag(null);
        this.blueAvatar2 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[11];
        this.blueAvatar2.setTag(null);
        this.blueAvatar3 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[12];
        this.blueAvatar3.setTag(null);
        this.blueAvatar4 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[13];
        this.blueAvatar4.setTag(null);
        this.redAvatar1 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2];
        this.redAvatar1.setTag(null);
        this.redAvatar2 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3];
        this.redAvatar2.setTag(null);
        this.redAvatar3 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4];
        this.redAvatar3.setTag(null);
        this.redAvatar4 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[5];
        this.redAvatar4.setTag(null);
        this.redAvatar5 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6];
        this.redAvatar5.setTag(null);
        this.redTitleText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7];
        this.redTitleText.setTag(null);
        this.blueAvatar5 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[9];
        this.blueAvatar5.setTag(null);
        setRootTag(root);
        // Forces a full first pass even with no view model: the texts become null, every avatar
        // gets a null string and the header is INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit. It lies inside every mask executeBindings
                // tests, from 0xc1 to 0xff, so every block runs.
                mDirtyFlags = 0x80L;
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
        // Any other variable id returns false and leaves the view model unchanged.
        if (53 == variableId) {
            setViewModel((PrepareViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrepareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 (view model replaced) is in every block mask, so the next pass rereads all six
            // observables and moves their registrations to the new view model.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the @Bindable view model property before the rebind is scheduled.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids must match the updateRegistration calls: 0 red list, 1 header, 2
        // visibility, 3 blue title, 4 red title, 5 blue list. Returning true from a handler is
        // what schedules the rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRedList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeader((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBlueTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRedTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBlueList((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRedList(androidx.databinding.ObservableList<java.lang.String> ViewModelRedList, int fieldId) {
        // A report with field id 0 sets bit 0x1, so the next pass reloads all five red avatars;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelHeader, int fieldId) {
        // Bit 0x2 reruns only the header text block and leaves the header's visibility as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibility, int fieldId) {
        // Bit 0x4 reruns only the header visibility block; the header text is left as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlueTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelBlueTitle, int fieldId) {
        // Bit 0x8 refreshes titleText, which shows the blue title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRedTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelRedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlueList(androidx.databinding.ObservableList<java.lang.String> ViewModelBlueList, int fieldId) {
        // Bit 0x20 reloads all five blue avatars together, even when only one list entry changed.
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets new bits
        // and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<java.lang.String> viewModelBlueList = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelHeader = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBlueTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRedTitle = null;
        androidx.databinding.ObservableList<java.lang.String> viewModelRedList = null;
        java.lang.String viewModelBlueTitleGet = null;
        java.lang.Boolean viewModelVisibilityGet = null;
        int viewModelVisibilityViewVISIBLEViewINVISIBLE = 0;
        com.tencent.jaltalor.presentation.viewmodels.match.PrepareViewModel viewModel = mViewModel;
        java.lang.String viewModelBlueListItem0 = null;
        java.lang.String viewModelBlueListItem1 = null;
        java.lang.String viewModelBlueListItem2 = null;
        java.lang.String viewModelBlueListItem3 = null;
        java.lang.String viewModelBlueListItem4 = null;
        java.lang.String viewModelRedListItem4 = null;
        java.lang.String viewModelRedListItem1 = null;
        java.lang.String viewModelRedListItem3 = null;
        java.lang.String viewModelRedListItem0 = null;
        java.lang.String viewModelRedListItem2 = null;
        boolean viewModelVisibilityGetJavaLangBooleanFalse = false;
        java.lang.CharSequence viewModelHeaderGet = null;
        java.lang.String viewModelRedTitleGet = null;

        // Example: if only the red title changed, the flags are 0x10. 0x10 & 0xd0 is nonzero, but
        // 0x10 misses 0xc1, 0xc2, 0xc4, 0xc8 and 0xe0, so only redTitleText is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redList
                        viewModelRedList = viewModel.redList;
                    }
                    // Registering a null list, when the view model or its list is missing, drops
                    // the listener held on the previous list.
                    updateRegistration(0, viewModelRedList);


                    // getFromList yields null for an index past the list's end. A team with fewer
                    // than five entries therefore leaves its remaining avatars with null strings
                    // instead of throwing.
                    if (viewModelRedList != null) {
                        // read viewModel.redList[4]
                        viewModelRedListItem4 = getFromList(viewModelRedList, 4);
                        // read viewModel.redList[1]
                        viewModelRedListItem1 = getFromList(viewModelRedList, 1);
                        // read viewModel.redList[3]
                        viewModelRedListItem3 = getFromList(viewModelRedList, 3);
                        // read viewModel.redList[0]
                        viewModelRedListItem0 = getFromList(viewModelRedList, 0);
                        // read viewModel.redList[2]
                        viewModelRedListItem2 = getFromList(viewModelRedList, 2);
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.header;
                    }
                    updateRegistration(1, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read viewModel.header.get()
                        viewModelHeaderGet = viewModelHeader.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.visibility;
                    }
                    updateRegistration(2, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }


                    // safeUnbox maps a null Boolean (no view model, no field or no value) to
                    // false. The header then becomes INVISIBLE, so it stays hidden but still takes
                    // its space, unlike GONE.
                    viewModelVisibilityGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelVisibilityGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                }
                    // read viewModel.visibility.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelVisibilityViewVISIBLEViewINVISIBLE = ((viewModelVisibilityGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.blueTitle
                        viewModelBlueTitle = viewModel.blueTitle;
                    }
                    updateRegistration(3, viewModelBlueTitle);


                    if (viewModelBlueTitle != null) {
                        // read viewModel.blueTitle.get()
                        viewModelBlueTitleGet = viewModelBlueTitle.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redTitle
                        viewModelRedTitle = viewModel.redTitle;
                    }
                    updateRegistration(4, viewModelRedTitle);


                    if (viewModelRedTitle != null) {
                        // read viewModel.redTitle.get()
                        viewModelRedTitleGet = viewModelRedTitle.get();
                    }
            }
            // Runs when the blue list, the view model or everything is dirty (mask 0xe0).
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.blueList
                        viewModelBlueList = viewModel.blueList;
                    }
                    updateRegistration(5, viewModelBlueList);


                    // All five entries are read whenever this block runs; a list shorter than five
                    // gives null for the missing indexes.
                    if (viewModelBlueList != null) {
                        // read viewModel.blueList[1]
                        viewModelBlueListItem1 = getFromList(viewModelBlueList, 1);
                        // read viewModel.blueList[4]
                        viewModelBlueListItem4 = getFromList(viewModelBlueList, 4);
                        // read viewModel.blueList[2]
                        viewModelBlueListItem2 = getFromList(viewModelBlueList, 2);
                        // read viewModel.blueList[3]
                        viewModelBlueListItem3 = getFromList(viewModelBlueList, 3);
                        // read viewModel.blueList[0]
                        viewModelBlueListItem0 = getFromList(viewModelBlueList, 0);
                    }
            }
        }
        // Writes come after all reads, and each one uses the same mask that guarded its read, so a
        // view is only set from a value this pass loaded.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelBlueTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelHeaderGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.headerText.setVisibility(viewModelVisibilityViewVISIBLEViewINVISIBLE);
        }
        // The five blue images are set as one group, with the same three trailing arguments for
        // every avatar.
        if ((dirtyFlags & 0xe0L) != 0) {
            com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter.setImageUrl(this.blueAvatar1, viewModelBlueListItem1, 0, 0, 0.0f);
            com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter.setImageUrl(this.blueAvatar2, viewModelBlueListItem2, 0, 0, 0.0f);
            com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter.setImageUrl(this.blueAvatar3, viewModelBlueListItem3, 0, 0, 0.0f);
            com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter.setImageUrl(this.blueAvatar4, viewModelBlueListItem4, 0, 0, 0.0f);
            com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter.setImageUrl(this.blueAvatar5, viewModelBlueListItem0, 0, 0, 0.0f);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Red list entry i goes to redAvatar(i+1), so entry 0 fills the first red avatar.
            com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter.setImageUrl(this.redAvatar1, viewModelRedListItem0, 0, 0, 0.0f);
            com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter.setImageUrl(this.redAvatar2, viewModelRedListItem1, 0, 0, 0.0f);
            com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter.setImageUrl(this.redAvatar3, viewModelRedListItem2, 0, 0, 0.0f);
            com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter.setImageUrl(this.redAvatar4, viewModelRedListItem3, 0, 0, 0.0f);
            com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter.setImageUrl(this.redAvatar5, viewModelRedListItem4, 0, 0, 0.0f);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The red title reaches only redTitleText; titleText above shows the blue title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redTitleText, viewModelRedTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
