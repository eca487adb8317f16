/*
 * Keeps one search-result series row in step with a SearchSeriesViewModel. Eight ObservableFields
 * on the model feed the picture, update count, title, description, three issue labels and one
 * shared click listener. A field change, a model swap or a full invalidation sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits,
 * re-reads and re-registers only the fields whose bits are set, and pushes the values into the
 * views. Bits 0x1 to 0x80 each stand for one field, 0x100 for a new view model and 0x200 for
 * invalidateAll, so each update block tests its own field bit together with 0x300.
 */
package com.tencent.jaltalor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchSeriesViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Layout slots: 0 is the root, 1 the clickable area, 2 the picture, 3 the update count, 4 the
 * title, 5 the description, 6 the check view, 7 to 9 the issue labels and 10 the logo frame. The
 * private constructor casts each slot to its view type in that order.
 */
public class SearchResultSeriesItemBindingImpl extends SearchResultSeriesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // logo_img is the only view located by resource id, and it goes into slot 10. mapBindings
        // finds the views in the other slots through the tags written in the layout.
        sViewsWithIds.put(R.id.logo_img, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Picture view from slot 2, loaded from picUrl in executeBindings.
     */
    @NonNull
    private final JaltaLorDraweeView mboundView2;
    /**
     * Text view from slot 3 that shows updateNum.
     */
    @NonNull
    private final BaseTextView mboundView3;

    public SearchResultSeriesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array, one slot per view index. The slot
        // count must be at least the highest index plus one, or reading bindings[10] in the
        // private constructor would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchResultSeriesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields tracked, matching local ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (BaseTextView) bindings[6]
            , (View) bindings[1]
            , (BaseTextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[10]
            , (BaseTextView) bindings[4]
            );
        // Tags are cleared once the views are mapped, leaving each view's tag empty; the root
        // instead gets the binding's own tag from setRootTag.
        this.check.setTag(null);
        this.clickableArea.setTag(null);
        this.desc.setTag(null);
        this.issue1.setTag(null);
        this.issue2.setTag(null);
        this.issue3.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (JaltaLorDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        // Links root to this binding, so later lookups on that view return this instance.
        setRootTag(root);
        // Schedules the first full bind. mDirtyFlags starts as all ones, but invalidateAll
        // replaces it with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone makes every block in
                // executeBindings run (each mask includes it), so earlier bits add nothing.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a model swap or an invalidation, means the
            // views are stale until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id this binding accepts, and it is routed to setViewModel. Any other
        // id is reported as not handled. A value of the wrong type throws ClassCastException at
        // the cast.
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.search.SearchSeriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.search.SearchSeriesViewModel ViewModel) {
        // The model is stored before the bit is set, so executeBindings, which reads mViewModel,
        // sees the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every 0x3xx mask, so a new model, or null, makes executeBindings
            // re-read and re-register all eight fields.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, and each case
        // marks the dirty bit for that field. Returning true asks for a rebind; an unknown id
        // returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateNum((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOnClickListener((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelPicUrl((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIssue3Str((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelDesc((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelIssue2Str((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelIssue1Str((ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateNum(ObservableField<String> ViewModelUpdateNum, int fieldId) {
        // ObservableField reports fieldId 0 when its value is set, so other ids are ignored. Bit
        // 0x1 selects the updateNum blocks, which use mask 0x301.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClickListener(ObservableField<android.view.View.OnClickListener> ViewModelOnClickListener, int fieldId) {
        // Bit 0x2 reattaches the click listener to all five clickable views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.CharSequence> ViewModelTitle, int fieldId) {
        // Bit 0x4 re-reads title only; a title change alone leaves the other views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPicUrl(ObservableField<String> ViewModelPicUrl, int fieldId) {
        // Bit 0x8 reloads the picture.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIssue3Str(ObservableField<java.lang.CharSequence> ViewModelIssue3Str, int fieldId) {
        // Bit 0x10 recomputes both the text and the visibility of issue3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(ObservableField<java.lang.CharSequence> ViewModelDesc, int fieldId) {
        // Bit 0x20 re-reads desc.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIssue2Str(ObservableField<java.lang.CharSequence> ViewModelIssue2Str, int fieldId) {
        // Bit 0x40 drives issue2's text and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIssue1Str(ObservableField<java.lang.CharSequence> ViewModelIssue1Str, int fieldId) {
        // Bit 0x80 drives issue1's text and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are updating sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelUpdateNum = null;
        java.lang.String viewModelUpdateNumGet = null;
        ObservableField<android.view.View.OnClickListener> viewModelOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickListenerGet = null;
        ObservableField<java.lang.CharSequence> viewModelTitle = null;
        java.lang.CharSequence viewModelTitleGet = null;
        ObservableField<String> viewModelPicUrl = null;
        java.lang.String viewModelPicUrlGet = null;
        ObservableField<java.lang.CharSequence> viewModelIssue3Str = null;
        java.lang.CharSequence viewModelIssue3StrGet = null;

        ObservableField<java.lang.CharSequence> viewModelDesc = null;
        java.lang.CharSequence viewModelDescGet = null;
        ObservableField<java.lang.CharSequence> viewModelIssue2Str = null;
        java.lang.CharSequence viewModelIssue2StrGet = null;
        ObservableField<java.lang.CharSequence> viewModelIssue1Str = null;
        java.lang.CharSequence viewModelIssue1StrGet = null;
        // mViewModel is read once, so every block below works from the same model even if
        // setViewModel runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.search.SearchSeriesViewModel viewModel = mViewModel;
        boolean viewModelIssue3StrViewModelIssue3StrIsEmpty = false;
        boolean viewModelIssue2StrViewModelIssue2StrIsEmpty = false;
        boolean viewModelIssue1StrViewModelIssue1StrIsEmpty = false;
        int viewModelIssue2StrViewModelIssue2StrIsEmptyViewIssue2GoneInt8Int0 = 0;
        int viewModelIssue1StrViewModelIssue1StrIsEmptyViewIssue1GoneInt8Int0 = 0;
        int viewModelIssue3StrViewModelIssue3StrIsEmptyViewGoneInt8Int0 = 0;
        // 0x3ff covers every field bit plus the model and full-invalidation bits. For example, a
        // title change alone leaves dirtyFlags at 0x4, so only the 0x304 read and write blocks
        // run.
        if ((dirtyFlags & 0x3ffL) != 0) {
                if ((dirtyFlags & 0x301L) != 0) {
                        // With no model, every field stays null. updateRegistration with null then
                        // drops the previous listener, and the views receive null values.
                        if (viewModel != null) {
                                // read ViewModel.updateNum
                                viewModelUpdateNum = viewModel.updateNum;
                        }
                        // Moves the listener for local id 0 onto the current field object, so a
                        // later set() on it reaches onFieldChange(0, ...).
                        updateRegistration(0, viewModelUpdateNum);
                        if (viewModelUpdateNum != null) {
                                viewModelUpdateNumGet = viewModelUpdateNum.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.onClickListener
                                viewModelOnClickListener = viewModel.onClickListener;
                        }
                        updateRegistration(1, viewModelOnClickListener);
                        if (viewModelOnClickListener != null) {
                                viewModelOnClickListenerGet = viewModelOnClickListener.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.title
                                viewModelTitle = viewModel.title;
                        }
                        updateRegistration(2, viewModelTitle);
                        if (viewModelTitle != null) {
                                viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.picUrl
                                viewModelPicUrl = viewModel.picUrl;
                        }
                        updateRegistration(3, viewModelPicUrl);
                        if (viewModelPicUrl != null) {
                                viewModelPicUrlGet = viewModelPicUrl.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.issue3Str
                                viewModelIssue3Str = viewModel.issue3Str;
                        }
                        updateRegistration(4, viewModelIssue3Str);
                        if (viewModelIssue3Str != null) {
                                viewModelIssue3StrGet = viewModelIssue3Str.get();
                        }


                        // read TextUtils.isEmpty(ViewModel.issue3Str)
                        viewModelIssue3StrViewModelIssue3StrIsEmpty = TextUtils.isEmpty(viewModelIssue3StrGet);
                        if((dirtyFlags & 0x310L) != 0) {
                                if(viewModelIssue3StrViewModelIssue3StrIsEmpty) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                        }


                        // 8 is View.GONE and 0 is View.VISIBLE, so an empty or null issue3Str
                        // hides its label. For example, an empty string gives isEmpty true and
                        // visibility 8. The same rule applies to issue2 and issue1 below.
                        viewModelIssue3StrViewModelIssue3StrIsEmptyViewGoneInt8Int0 = viewModelIssue3StrViewModelIssue3StrIsEmpty ? 8 : 0;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.desc
                                viewModelDesc = viewModel.desc;
                        }
                        updateRegistration(5, viewModelDesc);
                        if (viewModelDesc != null) {
                                viewModelDescGet = viewModelDesc.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.issue2Str
                                viewModelIssue2Str = viewModel.issue2Str;
                        }
                        updateRegistration(6, viewModelIssue2Str);
                        if (viewModelIssue2Str != null) {
                                viewModelIssue2StrGet = viewModelIssue2Str.get();
                        }


                        // read TextUtils.isEmpty(ViewModel.issue2Str)
                        viewModelIssue2StrViewModelIssue2StrIsEmpty = TextUtils.isEmpty(viewModelIssue2StrGet);
                        if((dirtyFlags & 0x340L) != 0) {
                                if(viewModelIssue2StrViewModelIssue2StrIsEmpty) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                        }


                        viewModelIssue2StrViewModelIssue2StrIsEmptyViewIssue2GoneInt8Int0 = viewModelIssue2StrViewModelIssue2StrIsEmpty ? 8 : 0;
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        if (viewModel != null) {
                                // read ViewModel.issue1Str
                                viewModelIssue1Str = viewModel.issue1Str;
                        }
                        updateRegistration(7, viewModelIssue1Str);
                        if (viewModelIssue1Str != null) {
                                viewModelIssue1StrGet = viewModelIssue1Str.get();
                        }


                        // read TextUtils.isEmpty(ViewModel.issue1Str)
                        viewModelIssue1StrViewModelIssue1StrIsEmpty = TextUtils.isEmpty(viewModelIssue1StrGet);
                        if((dirtyFlags & 0x380L) != 0) {
                                if(viewModelIssue1StrViewModelIssue1StrIsEmpty) {
                                        dirtyFlags |= 0x8000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000L;
                                }
                        }


                        viewModelIssue1StrViewModelIssue1StrIsEmptyViewIssue1GoneInt8Int0 = viewModelIssue1StrViewModelIssue1StrIsEmpty ? 8 : 0;
                }
        }
        // One listener from the view model is attached to five views. onClick receives the clicked
        // View, which is the only way to tell those views apart. A null listener clears click
        // handling on all five.
        if ((dirtyFlags & 0x302L) != 0) {

                this.check.setOnClickListener(viewModelOnClickListenerGet);
                this.clickableArea.setOnClickListener(viewModelOnClickListenerGet);
                this.issue1.setOnClickListener(viewModelOnClickListenerGet);
                this.issue2.setOnClickListener(viewModelOnClickListenerGet);
                this.issue3.setOnClickListener(viewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                TextViewBindingAdapter.setText(this.desc, viewModelDescGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                // Text and visibility come from the same read, so the label is shown exactly when
                // it has non-empty text.
                this.issue1.setText(viewModelIssue1StrGet);
                this.issue1.setVisibility(viewModelIssue1StrViewModelIssue1StrIsEmptyViewIssue1GoneInt8Int0);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                this.issue2.setText(viewModelIssue2StrGet);
                this.issue2.setVisibility(viewModelIssue2StrViewModelIssue2StrIsEmptyViewIssue2GoneInt8Int0);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                this.issue3.setText(viewModelIssue3StrGet);
                this.issue3.setVisibility(viewModelIssue3StrViewModelIssue3StrIsEmptyViewGoneInt8Int0);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                // The URL string is passed to the helper with no Boolean option; a null URL is
                // passed on unchanged.
                DataBindingHelperKt.setImgUrlStr(this.mboundView2, viewModelPicUrlGet, (Boolean) null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                // The update count goes to the slot-3 text view, which has no public field.
                TextViewBindingAdapter.setText(this.mboundView3, viewModelUpdateNumGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
