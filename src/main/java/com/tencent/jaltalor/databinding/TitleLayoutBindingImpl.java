/*
 * Keeps the views of a title bar in step with a TitleViewModel held in mTitle and with its five
 * observable fields: a click listener, an info text, a flag that shows or hides the info view, a
 * new-game tag and a name. setTitle and the change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, re-reads the affected observables,
 * subscribes to them again through updateRegistration and writes the results to the views. Bits
 * 0x1 to 0x10 stand for the five observables in local ids 0 to 4, 0x20 for the title variable and
 * 0x40 for a full invalidation.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TitleLayoutBindingImpl extends TitleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so mapBindings finds all five views by their binding tags and
        // returns them in an array indexed 0 to 4, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of local observable slots, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tag each view carried once it has been found; the root gets its own
        // tag from setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleLayoutInfo.setTag(null);
        this.titleLayoutName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // bind, so the views are filled even before any title is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is outside every per-field bit but inside each block mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so every view is written on the
                // next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the check holds the same lock that
            // setters and callbacks use to write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setTitle also reports to notifyPropertyChanged is accepted; any other
        // id returns false, telling the caller this binding has no such variable. A value of
        // another type fails the cast with ClassCastException.
        if (125 == variableId) {
            setTitle((com.tencent.jaltalor.presentation.viewmodels.compete.TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.tencent.jaltalor.presentation.viewmodels.compete.TitleViewModel Title) {
        // The model is stored before the bit is set, so a pass triggered by this bit reads the new
        // model; 0x20 is in every block mask, so all five observables are re-read from it.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot that updateRegistration gave the observable that changed; ids
        // outside 0 to 4 fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeTitleInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleNeedLayoutInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTitleNewGameTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> TitleOnClickListener, int fieldId) {
        // fieldId 0 is what ObservableField and ObservableBoolean send when their value is set, so
        // only that case marks bit 0x1 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleInfo(androidx.databinding.ObservableField<java.lang.String> TitleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleNeedLayoutInfo(androidx.databinding.ObservableBoolean TitleNeedLayoutInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleNewGameTag(androidx.databinding.ObservableField<java.lang.String> TitleNewGameTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleName(androidx.databinding.ObservableField<java.lang.String> TitleName, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change arriving while the views are
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleNeedLayoutInfoViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> titleNewGameTag = null;
        java.lang.String titleNewGameTagJavaLangObjectNull = null;
        int titleNewGameTagViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> titleOnClickListener = null;
        android.view.View.OnClickListener titleOnClickListenerGetValue = null;
        java.lang.String titleInfoJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> titleName = null;
        boolean titleNeedLayoutInfoJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean titleNeedLayoutInfo = null;
        com.tencent.jaltalor.presentation.viewmodels.compete.TitleViewModel titleJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> titleInfo = null;
        java.lang.String titleNameJavaLangObjectNull = null;

        titleJavaLangObjectNull = mTitle;

        // 0x7f covers all seven bits; when none is set nothing is read, and none of the view
        // writes below runs either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a new click listener alone sets only 0x1, so this block and the listener
            // write run while the info, tag and name blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (titleJavaLangObjectNull != null) {
                        // read Title.onClickListener
                        titleOnClickListener = titleJavaLangObjectNull.getOnClickListener();
                    }
                    // Registering even a null observable drops the listener from whatever slot 0
                    // watched before, so a replaced or cleared model stops triggering updates.
                    updateRegistration(0, titleOnClickListener);


                    if (titleOnClickListener != null) {
                        // read Title.onClickListener.get()
                        titleOnClickListenerGetValue = titleOnClickListener.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (titleJavaLangObjectNull != null) {
                        // read Title.info
                        titleInfo = titleJavaLangObjectNull.getInfo();
                    }
                    updateRegistration(1, titleInfo);


                    if (titleInfo != null) {
                        // read Title.info.get()
                        titleInfoJavaLangObjectNull = titleInfo.get();
                    }
            }
            // With no title, or no needLayoutInfo field, the boolean stays false, so the info view
            // is set to GONE.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (titleJavaLangObjectNull != null) {
                        // read Title.needLayoutInfo
                        titleNeedLayoutInfo = titleJavaLangObjectNull.getNeedLayoutInfo();
                    }
                    updateRegistration(2, titleNeedLayoutInfo);


                    if (titleNeedLayoutInfo != null) {
                        // read Title.needLayoutInfo.get()
                        titleNeedLayoutInfoJavaLangObjectNull = titleNeedLayoutInfo.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(titleNeedLayoutInfoJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read Title.needLayoutInfo.get() ? View.VISIBLE : View.GONE
                    titleNeedLayoutInfoViewVISIBLEViewGONE = ((titleNeedLayoutInfoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // TextUtils.isEmpty is true for both null and "", so a missing model, a missing field
            // or an empty tag hides the tag view, and any other text shows it.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (titleJavaLangObjectNull != null) {
                        // read Title.newGameTag
                        titleNewGameTag = titleJavaLangObjectNull.getNewGameTag();
                    }
                    updateRegistration(3, titleNewGameTag);


                    if (titleNewGameTag != null) {
                        // read Title.newGameTag.get()
                        titleNewGameTagJavaLangObjectNull = titleNewGameTag.get();
                    }

                // read Title.newGameTag.get().empty
                boolean titleNewGameTagJavaLangObjectNullEmpty = android.text.TextUtils.isEmpty(titleNewGameTagJavaLangObjectNull);
                if((dirtyFlags & 0x68L) != 0) {
                    if(titleNewGameTagJavaLangObjectNullEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Title.newGameTag.get().empty ? View.GONE : View.VISIBLE
                    titleNewGameTagViewVISIBLEViewGONE = ((titleNewGameTagJavaLangObjectNullEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (titleJavaLangObjectNull != null) {
                        // read Title.name
                        titleName = titleJavaLangObjectNull.getName();
                    }
                    updateRegistration(4, titleName);


                    if (titleName != null) {
                        // read Title.name.get()
                        titleNameJavaLangObjectNull = titleName.get();
                    }
            }
        }
        // Views are written only for the groups whose bits were taken, using the values computed
        // above; a null title leaves the listener null, which removes any click handler from the
        // frame.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setOnClickListener(titleOnClickListenerGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleNewGameTagJavaLangObjectNull);
            this.mboundView3.setVisibility(titleNewGameTagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLayoutInfo, titleInfoJavaLangObjectNull);
        }
        // The info view's visibility follows its own bit 0x4, separate from its text bit 0x2, so
        // toggling the flag does not rewrite the text.
        if ((dirtyFlags & 0x64L) != 0) {

            this.titleLayoutInfo.setVisibility(titleNeedLayoutInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLayoutName, titleNameJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
