/*
 * Binds a RankBannerItemViewModel to a rank banner item layout. The layout is a frame root holding
 * three rank panels, each shown or hidden by its own Boolean field, plus name texts, icon images,
 * backgrounds and a click listener, all taken from the model's ObservableField values. Each of the
 * sixteen observed fields owns one bit of mDirtyFlags, bit 16 marks a new model and bit 17 a full
 * invalidation. Setters and field-change callbacks set bits and ask for a rebind. executeBindings
 * later snapshots and clears the bits, re-reads only the fields whose bits (or bits 16 and 17) are
 * set, moves listener registrations to those fields and pushes the values to the views. After
 * construction, mDirtyFlags is read and written only inside synchronized(this) blocks.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.banner.RankBannerItemViewModel;

/**
 * Holds the unnamed bound views as final fields and tracks pending work as a bitmask. The named
 * layouts (rankCommonLayout, rankCpLayout, rankWeekLayout, rootLayout) and mItemViewModel are
 * fields of the superclass.
 */
public class RankBannerItemLayoutBindingImpl extends RankBannerItemLayoutBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 29 to 54 are views found
     * by id. The slots below 29 are filled from the views' binding tags, which the constructor
     * later clears with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the 55 passed to mapBindings and must match the casts in
        // the private constructor. A mismatch hands the wrong view to a cast, which then fails
        // with ClassCastException or binds the wrong widget.
        sViewsWithIds = new android.util.SparseIntArray();
        // Entries come in pairs: a user container RelativeLayout followed by its head FrameLayout.
        // For example, second_user is slot 29 and second_user_head is slot 30, matching the casts
        // of bindings[29] and bindings[30].
        sViewsWithIds.put(R.id.second_user, 29);
        sViewsWithIds.put(R.id.second_user_head, 30);
        sViewsWithIds.put(R.id.first_user, 31);
        sViewsWithIds.put(R.id.first_user_head, 32);
        sViewsWithIds.put(R.id.third_user, 33);
        sViewsWithIds.put(R.id.third_user_head, 34);
        sViewsWithIds.put(R.id.cp_second_user, 35);
        sViewsWithIds.put(R.id.cp_second_user_head, 36);
        // cp_love_1 (37) and, further down, cp_love (42) break the pairing; the constructor casts
        // both to ImageView.
        sViewsWithIds.put(R.id.cp_love_1, 37);
        sViewsWithIds.put(R.id.cp_first_user, 38);
        sViewsWithIds.put(R.id.cp_first_user_head, 39);
        sViewsWithIds.put(R.id.cp_fourth_user, 40);
        sViewsWithIds.put(R.id.cp_fourth_user_head, 41);
        sViewsWithIds.put(R.id.cp_love, 42);
        sViewsWithIds.put(R.id.cp_third_user, 43);
        sViewsWithIds.put(R.id.cp_third_user_head, 44);
        // The week group has five user slots (45 to 54), while the first group has three and the
        // cp group has four.
        sViewsWithIds.put(R.id.week_fourth_user, 45);
        sViewsWithIds.put(R.id.week_fourth_user_head, 46);
        sViewsWithIds.put(R.id.week_second_user, 47);
        sViewsWithIds.put(R.id.week_second_user_head, 48);
        sViewsWithIds.put(R.id.week_first_user, 49);
        sViewsWithIds.put(R.id.week_first_user_head, 50);
        sViewsWithIds.put(R.id.week_third_user, 51);
        sViewsWithIds.put(R.id.week_third_user_head, 52);
        sViewsWithIds.put(R.id.week_fifth_user, 53);
        sViewsWithIds.put(R.id.week_fifth_user_head, 54);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The number in each field name is its slot in the bindings array. Slots 10, 21 and 3 all show
     * the second icon.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView10;
    /**
     * Slots 11, 22 and 4 show the second name.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView11;
    /**
     * The first icon appears in four views: 12, 23, 27 and 5.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView12;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView13;
    /**
     * Shows the fourth icon, as does view 19.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView14;
    /**
     * Gets the fourth name as text and textBg as background; view 20 gets the same pair.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView15;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView16;
    /**
     * Third name text with a textBg background, like views 26 and 8.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView17;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView19;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView20;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView21;
    /**
     * Second name text plus a textBg background. Its siblings 11 and 4 get the same name, but only
     * 4 also gets textBg.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView22;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView23;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView24;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView25;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView26;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView27;
    /**
     * The only view bound to fifthName, with a textBg background.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView28;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView3;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView4;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView5;
    /**
     * Shows the first name and is the only view whose background comes from championTextBg rather
     * than textBg.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView6;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView7;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView8;
    /**
     * Bits 0 to 15 mark a changed ObservableField, bit 16 a new model and bit 17 a full
     * invalidation. The initial -1L marks everything dirty until the constructor's invalidateAll
     * replaces it with 0x20000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 55-slot array, then the private constructor
     * casts those slots into views.
     */
    public RankBannerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is one past the highest slot (54) registered in sViewsWithIds, so the array covers
        // every slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the array from mapBindings, with each index holding a view of the type it is cast to
     * here.
     */
    private RankBannerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local field ids the superclass keeps registrations for, matching
        // cases 0 to 15 in onFieldChange and the ids passed to updateRegistration. The views that
        // follow must appear in the order of the superclass constructor's parameters.
        super(bindingComponent, root, 16
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[52]
            );
        // Slot 0 is the root FrameLayout. Clearing its tag removes the marker the layout used to
        // flag it for binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each unnamed bound view is cast from its slot and has its tag cleared. The slots run
        // from 3 to 28 with gaps at 9 and 18; those two, like 1 and 2, are layouts handed to the
        // superclass.
        this.mboundView10 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8];
        this.mboundView8.setTag(null);
        // The four named layouts held by the superclass also carried binding tags, which are
        // cleared here.
        this.rankCommonLayout.setTag(null);
        this.rankCpLayout.setTag(null);
        this.rankWeekLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last. It sets bit 17 and requests a rebind, so the first executeBindings reads
        // every field even if no model has been set yet.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with bit 17. Because every section mask in
     * executeBindings includes 0x30000, bit 17 alone makes every section run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Called after the lock is released; the actual view updates happen later in
        // executeBindings.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including bit 17 from invalidateAll and bit 16 from a new
     * model, until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 140, the item view model, is accepted. Any other id returns false so the
     * caller can tell the variable does not belong to this layout. A value of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (140 == variableId) {
            setItemViewModel((RankBannerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. executeBindings then passes null texts, drawables, icons and listener to
     * the views and sets every panel to GONE.
     */
    @Override
    public void setItemViewModel(@Nullable RankBannerItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 16 makes every section of executeBindings re-read its field from the new model
            // and move the listener registrations onto the new ObservableFields.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that property 140 changed, then schedules the rebind.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    /**
     * Called when an ObservableField registered through updateRegistration reports a change.
     * localFieldId is the id given at registration (0 to 15), and a true result tells the
     * superclass a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case casts to that field's ObservableField type. The ids must stay in step
                // with the updateRegistration calls in executeBindings and with the flag mapping
                // at the end.
                return onChangeItemViewModelIsRankCommon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemViewModelTextBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeItemViewModelFourthName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeItemViewModelIsRankCp((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemViewModelSecondName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelFifthName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemViewModelThirdName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemViewModelRankBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeItemViewModelIsRankWeek((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeItemViewModelSecondIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemViewModelFourthIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeItemViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeItemViewModelChampionTextBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 14 :
                return onChangeItemViewModelThirdIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeItemViewModelFirstIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids are ignored and request no rebind.
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0 (0x1).
     * Other property ids return false and leave the flags alone.
     */
    private boolean onChangeItemViewModelIsRankCommon(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsRankCommon, int fieldId) {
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
    /**
     * Same pattern for textBg on bit 1 (0x2): a set() on the field schedules re-applying the
     * background of the eight name views that use it.
     */
    private boolean onChangeItemViewModelTextBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelTextBg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fourthName on bit 2 (0x4); it drives the text of views 15 and 20.
     */
    private boolean onChangeItemViewModelFourthName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelFourthName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * onClickListener on bit 3 (0x8); it drives only the click listener of rootLayout.
     */
    private boolean onChangeItemViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ItemViewModelOnClickListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * isRankCp on bit 4 (0x10); it drives the visibility of rankCpLayout.
     */
    private boolean onChangeItemViewModelIsRankCp(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsRankCp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * secondName on bit 5 (0x20); it drives views 11, 22 and 4.
     */
    private boolean onChangeItemViewModelSecondName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelSecondName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fifthName on bit 6 (0x40); it drives view 28 alone.
     */
    private boolean onChangeItemViewModelFifthName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelFifthName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * thirdName on bit 7 (0x80); it drives views 17, 26 and 8.
     */
    private boolean onChangeItemViewModelThirdName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelThirdName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * rankBg on bit 8 (0x100); it drives the background of rootLayout.
     */
    private boolean onChangeItemViewModelRankBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelRankBg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * isRankWeek on bit 9 (0x200); it drives the visibility of rankWeekLayout.
     */
    private boolean onChangeItemViewModelIsRankWeek(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsRankWeek, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * secondIcon on bit 10 (0x400); it drives the image views 10, 21 and 3.
     */
    private boolean onChangeItemViewModelSecondIcon(androidx.databinding.ObservableField<java.lang.String> ItemViewModelSecondIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fourthIcon on bit 11 (0x800); it drives views 14 and 19.
     */
    private boolean onChangeItemViewModelFourthIcon(androidx.databinding.ObservableField<java.lang.String> ItemViewModelFourthIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * firstName on bit 12 (0x1000); it drives views 13, 24 and 6.
     */
    private boolean onChangeItemViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ItemViewModelFirstName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * championTextBg on bit 13 (0x2000); it drives only the background of view 6.
     */
    private boolean onChangeItemViewModelChampionTextBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemViewModelChampionTextBg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * thirdIcon on bit 14 (0x4000); it drives views 16, 25 and 7.
     */
    private boolean onChangeItemViewModelThirdIcon(androidx.databinding.ObservableField<java.lang.String> ItemViewModelThirdIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * firstIcon on bit 15 (0x8000); it drives views 12, 23, 27 and 5.
     */
    private boolean onChangeItemViewModelFirstIcon(androidx.databinding.ObservableField<java.lang.String> ItemViewModelFirstIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the pending changes in two passes. The first reads the fields whose bits are set,
     * and the second writes those values into the views under the same masks. It works from a
     * local copy of the flags, so a change reported during the pass sets fresh bits for the next
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock; clearing after the reads instead
            // could drop a change reported in between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to 0, false or null, so a null model or field leaves them at those
        // defaults. Each local is applied only under the same mask that computed it, so skipped
        // sections never overwrite a view.
        int itemViewModelIsRankCommonViewRankCommonBooleanForm0View8View0 = 0;
        boolean itemViewModelIsRankCommonGetBoolean3 = false;
        java.lang.String itemViewModelFourthNameGet = null;
        java.lang.String itemViewModelSecondNameGet = null;
        int itemViewModelIsRankCpViewRankCommonBooleanForm0View8View0 = 0;
        java.lang.String itemViewModelFirstNameGet = null;
        java.lang.String itemViewModelFifthNameGet = null;
        java.lang.Boolean itemViewModelIsRankWeekGet = null;
        boolean itemViewModelIsRankWeekGet2 = false;
        java.lang.String itemViewModelFourthIconGet = null;
        java.lang.String itemViewModelThirdNameGet = null;
        java.lang.String itemViewModelThirdIconGet = null;
        android.graphics.drawable.Drawable itemViewModelRankBgGet = null;
        int itemViewModelIsRankWeekViewRankCommonBooleanForm0View8View0 = 0;
        java.lang.String itemViewModelFirstIconGet = null;
        java.lang.String itemViewModelSecondIconGet = null;
        boolean itemViewModelIsRankCpGetBoolean3 = false;
        android.view.View.OnClickListener itemViewModelOnClickListenerGet = null;
        android.graphics.drawable.Drawable itemViewModelTextBgGet = null;
        android.graphics.drawable.Drawable itemViewModelChampionTextBgGet = null;
        java.lang.Boolean itemViewModelIsRankCommonGet = null;
        java.lang.Boolean itemViewModelIsRankCpGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelIsRankCommon = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelTextBg = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelFourthName = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> itemViewModelOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelIsRankCp = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelSecondName = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelFifthName = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelThirdName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelRankBg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelIsRankWeek = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelSecondIcon = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelFourthIcon = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelFirstName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemViewModelChampionTextBg = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelThirdIcon = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelFirstIcon = null;
        // Read once into a local so the whole pass uses one model even if setItemViewModel runs
        // meanwhile.
        com.tencent.jaltalor.presentation.widget.banner.RankBannerItemViewModel itemViewModel = mItemViewModel;

        // 0x3ffff covers bits 0 to 17, every bit that the setters and callbacks can set.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Mask 0x30001 is bit 0 (isRankCommon changed), bit 16 (new model) and bit 17
            // (invalidateAll). For example, after only setItemViewModel the flags are 0x10000, and
            // 0x10000 & 0x30001 is nonzero, so this section runs.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.isRankCommon
                        itemViewModelIsRankCommon = itemViewModel.isRankCommon;
                    }
                    // Runs even when the field is null. Registration id 0 then drops the listener
                    // on any previous ObservableField and attaches one to the current field, so
                    // changes on an old model's field stop reaching onFieldChange.
                    updateRegistration(0, itemViewModelIsRankCommon);


                    if (itemViewModelIsRankCommon != null) {
                        // read itemViewModel.isRankCommon.get()
                        itemViewModelIsRankCommonGet = itemViewModelIsRankCommon.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model, field or
                    // value hides the panel.
                    itemViewModelIsRankCommonGetBoolean3 = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIsRankCommonGet);
                if((dirtyFlags & 0x30001L) != 0) {
                    if(itemViewModelIsRankCommonGetBoolean3) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read itemViewModel.isRankCommon.get() ? View.VISIBLE : View.GONE
                    itemViewModelIsRankCommonViewRankCommonBooleanForm0View8View0 = ((itemViewModelIsRankCommonGetBoolean3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // textBg section, on bit 1 plus bits 16 and 17. Only the Drawable is read here; the
            // eight views are updated in the second pass.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.textBg
                        itemViewModelTextBg = itemViewModel.textBg;
                    }
                    updateRegistration(1, itemViewModelTextBg);


                    if (itemViewModelTextBg != null) {
                        // read itemViewModel.textBg.get()
                        itemViewModelTextBgGet = itemViewModelTextBg.get();
                    }
            }


            // fourthName section, registration id 2; a null model or field leaves the text null.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.fourthName
                        itemViewModelFourthName = itemViewModel.fourthName;
                    }
                    updateRegistration(2, itemViewModelFourthName);


                    if (itemViewModelFourthName != null) {
                        // read itemViewModel.fourthName.get()
                        itemViewModelFourthNameGet = itemViewModelFourthName.get();
                    }
            }


            // onClickListener section, registration id 3; the listener is read here and set on
            // rootLayout at the end.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.onClickListener
                        itemViewModelOnClickListener = itemViewModel.onClickListener;
                    }
                    updateRegistration(3, itemViewModelOnClickListener);


                    if (itemViewModelOnClickListener != null) {
                        // read itemViewModel.onClickListener.get()
                        itemViewModelOnClickListenerGet = itemViewModelOnClickListener.get();
                    }
            }


            // Same visibility logic as isRankCommon, for the cp panel on registration id 4. Null
            // or false gives GONE.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.isRankCp
                        itemViewModelIsRankCp = itemViewModel.isRankCp;
                    }
                    updateRegistration(4, itemViewModelIsRankCp);


                    if (itemViewModelIsRankCp != null) {
                        // read itemViewModel.isRankCp.get()
                        itemViewModelIsRankCpGet = itemViewModelIsRankCp.get();
                    }


                    itemViewModelIsRankCpGetBoolean3 = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIsRankCpGet);
                if((dirtyFlags & 0x30010L) != 0) {
                    if(itemViewModelIsRankCpGetBoolean3) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read itemViewModel.isRankCp.get() ? View.VISIBLE : View.GONE
                    itemViewModelIsRankCpViewRankCommonBooleanForm0View8View0 = ((itemViewModelIsRankCpGetBoolean3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // secondName section, registration id 5.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.secondName
                        itemViewModelSecondName = itemViewModel.secondName;
                    }
                    updateRegistration(5, itemViewModelSecondName);


                    if (itemViewModelSecondName != null) {
                        // read itemViewModel.secondName.get()
                        itemViewModelSecondNameGet = itemViewModelSecondName.get();
                    }
            }


            // fifthName section, registration id 6.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.fifthName
                        itemViewModelFifthName = itemViewModel.fifthName;
                    }
                    updateRegistration(6, itemViewModelFifthName);


                    if (itemViewModelFifthName != null) {
                        // read itemViewModel.fifthName.get()
                        itemViewModelFifthNameGet = itemViewModelFifthName.get();
                    }
            }


            // thirdName section, registration id 7.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.thirdName
                        itemViewModelThirdName = itemViewModel.thirdName;
                    }
                    updateRegistration(7, itemViewModelThirdName);


                    if (itemViewModelThirdName != null) {
                        // read itemViewModel.thirdName.get()
                        itemViewModelThirdNameGet = itemViewModelThirdName.get();
                    }
            }


            // rankBg section, registration id 8; the Drawable becomes the background of
            // rootLayout.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.rankBg
                        itemViewModelRankBg = itemViewModel.rankBg;
                    }
                    updateRegistration(8, itemViewModelRankBg);


                    if (itemViewModelRankBg != null) {
                        // read itemViewModel.rankBg.get()
                        itemViewModelRankBgGet = itemViewModelRankBg.get();
                    }
            }


            // isRankWeek section, registration id 9. As with the other panels, null or false
            // yields GONE.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.isRankWeek
                        itemViewModelIsRankWeek = itemViewModel.isRankWeek;
                    }
                    updateRegistration(9, itemViewModelIsRankWeek);


                    if (itemViewModelIsRankWeek != null) {
                        // read itemViewModel.isRankWeek.get()
                        itemViewModelIsRankWeekGet = itemViewModelIsRankWeek.get();
                    }


                    itemViewModelIsRankWeekGet2 = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIsRankWeekGet);
                if((dirtyFlags & 0x30200L) != 0) {
                    if(itemViewModelIsRankWeekGet2) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read itemViewModel.isRankWeek.get() ? View.VISIBLE : View.GONE
                    itemViewModelIsRankWeekViewRankCommonBooleanForm0View8View0 = ((itemViewModelIsRankWeekGet2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // secondIcon section, registration id 10; the value stays a String and is handed to
            // setImgUrlStr unchanged.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.secondIcon
                        itemViewModelSecondIcon = itemViewModel.secondIcon;
                    }
                    updateRegistration(10, itemViewModelSecondIcon);


                    if (itemViewModelSecondIcon != null) {
                        // read itemViewModel.secondIcon.get()
                        itemViewModelSecondIconGet = itemViewModelSecondIcon.get();
                    }
            }


            // fourthIcon section, registration id 11.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.fourthIcon
                        itemViewModelFourthIcon = itemViewModel.fourthIcon;
                    }
                    updateRegistration(11, itemViewModelFourthIcon);


                    if (itemViewModelFourthIcon != null) {
                        // read itemViewModel.fourthIcon.get()
                        itemViewModelFourthIconGet = itemViewModelFourthIcon.get();
                    }
            }


            // firstName section, registration id 12.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.firstName
                        itemViewModelFirstName = itemViewModel.firstName;
                    }
                    updateRegistration(12, itemViewModelFirstName);


                    if (itemViewModelFirstName != null) {
                        // read itemViewModel.firstName.get()
                        itemViewModelFirstNameGet = itemViewModelFirstName.get();
                    }
            }


            // championTextBg section, registration id 13.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.championTextBg
                        itemViewModelChampionTextBg = itemViewModel.championTextBg;
                    }
                    updateRegistration(13, itemViewModelChampionTextBg);


                    if (itemViewModelChampionTextBg != null) {
                        // read itemViewModel.championTextBg.get()
                        itemViewModelChampionTextBgGet = itemViewModelChampionTextBg.get();
                    }
            }


            // thirdIcon section, registration id 14.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.thirdIcon
                        itemViewModelThirdIcon = itemViewModel.thirdIcon;
                    }
                    updateRegistration(14, itemViewModelThirdIcon);


                    if (itemViewModelThirdIcon != null) {
                        // read itemViewModel.thirdIcon.get()
                        itemViewModelThirdIconGet = itemViewModelThirdIcon.get();
                    }
            }


            // firstIcon section, registration id 15, the last of the sixteen ids declared to the
            // superclass.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.firstIcon
                        itemViewModelFirstIcon = itemViewModel.firstIcon;
                    }
                    updateRegistration(15, itemViewModelFirstIcon);


                    if (itemViewModelFirstIcon != null) {
                        // read itemViewModel.firstIcon.get()
                        itemViewModelFirstIconGet = itemViewModelFirstIcon.get();
                    }
            }
        }
        // The second pass starts here. The second icon goes to three views through setImgUrlStr,
        // each time with a null Boolean as the third argument.
        if ((dirtyFlags & 0x30400L) != 0) {
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView10, itemViewModelSecondIconGet, (java.lang.Boolean) null);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView21, itemViewModelSecondIconGet, (java.lang.Boolean) null);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView3, itemViewModelSecondIconGet, (java.lang.Boolean) null);
        }
        // TextViewBindingAdapter.setText skips the call when the new text equals the current text,
        // so rebinding an unchanged name does not reset the view.
        if ((dirtyFlags & 0x30020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemViewModelSecondNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, itemViewModelSecondNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelSecondNameGet);
        }
        // The first icon is the most widely shared value; it is set on four views.
        if ((dirtyFlags & 0x38000L) != 0) {
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView12, itemViewModelFirstIconGet, (java.lang.Boolean) null);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView23, itemViewModelFirstIconGet, (java.lang.Boolean) null);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView27, itemViewModelFirstIconGet, (java.lang.Boolean) null);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView5, itemViewModelFirstIconGet, (java.lang.Boolean) null);
        }
        // View 6 gets the first name here and its background later from championTextBg.
        if ((dirtyFlags & 0x31000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemViewModelFirstNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, itemViewModelFirstNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemViewModelFirstNameGet);
        }
        // The fourth icon is set only on views 14 and 19.
        if ((dirtyFlags & 0x30800L) != 0) {
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView14, itemViewModelFourthIconGet, (java.lang.Boolean) null);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView19, itemViewModelFourthIconGet, (java.lang.Boolean) null);
        }
        // The same textBg value goes to eight views. These are the views for the fourth, third,
        // fifth and some second names, but not views 11, 13, 24 or 6.
        if ((dirtyFlags & 0x30002L) != 0) {
            this.mboundView15.setBackgroundDrawable(itemViewModelTextBgGet);
            this.mboundView17.setBackgroundDrawable(itemViewModelTextBgGet);
            this.mboundView20.setBackgroundDrawable(itemViewModelTextBgGet);
            this.mboundView22.setBackgroundDrawable(itemViewModelTextBgGet);
            this.mboundView26.setBackgroundDrawable(itemViewModelTextBgGet);
            this.mboundView28.setBackgroundDrawable(itemViewModelTextBgGet);
            this.mboundView4.setBackgroundDrawable(itemViewModelTextBgGet);
            this.mboundView8.setBackgroundDrawable(itemViewModelTextBgGet);
        }
        // Views 15 and 20 take the fourth name; their background came from textBg just above when
        // that bit was set.
        if ((dirtyFlags & 0x30004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemViewModelFourthNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, itemViewModelFourthNameGet);
        }
        // The third icon is set on three views.
        if ((dirtyFlags & 0x34000L) != 0) {
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView16, itemViewModelThirdIconGet, (java.lang.Boolean) null);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView25, itemViewModelThirdIconGet, (java.lang.Boolean) null);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView7, itemViewModelThirdIconGet, (java.lang.Boolean) null);
        }
        // Views 17, 26 and 8 take the third name.
        if ((dirtyFlags & 0x30080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, itemViewModelThirdNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, itemViewModelThirdNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemViewModelThirdNameGet);
        }
        // Only view 28 shows the fifth name.
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, itemViewModelFifthNameGet);
        }
        // Runs on its own bit, so a change to championTextBg redraws only view 6.
        if ((dirtyFlags & 0x32000L) != 0) {
            this.mboundView6.setBackgroundDrawable(itemViewModelChampionTextBgGet);
        }
        // Each panel's visibility is set independently from its own Boolean field, so any number
        // of the three panels can be VISIBLE at once, including none.
        if ((dirtyFlags & 0x30001L) != 0) {
            this.rankCommonLayout.setVisibility(itemViewModelIsRankCommonViewRankCommonBooleanForm0View8View0);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.rankCpLayout.setVisibility(itemViewModelIsRankCpViewRankCommonBooleanForm0View8View0);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.rankWeekLayout.setVisibility(itemViewModelIsRankWeekViewRankCommonBooleanForm0View8View0);
        }
        // The root background comes from rankBg, separate from the text backgrounds.
        if ((dirtyFlags & 0x30100L) != 0) {
            this.rootLayout.setBackgroundDrawable(itemViewModelRankBgGet);
        }
        // A null listener, from a missing model or field, replaces any earlier listener on
        // rootLayout.
        if ((dirtyFlags & 0x30008L) != 0) {
            this.rootLayout.setOnClickListener(itemViewModelOnClickListenerGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemViewModel.isRankCommon
        flag 1 (0x2L): itemViewModel.textBg
        flag 2 (0x4L): itemViewModel.fourthName
        flag 3 (0x8L): itemViewModel.onClickListener
        flag 4 (0x10L): itemViewModel.isRankCp
        flag 5 (0x20L): itemViewModel.secondName
        flag 6 (0x40L): itemViewModel.fifthName
        flag 7 (0x80L): itemViewModel.thirdName
        flag 8 (0x100L): itemViewModel.rankBg
        flag 9 (0x200L): itemViewModel.isRankWeek
        flag 10 (0x400L): itemViewModel.secondIcon
        flag 11 (0x800L): itemViewModel.fourthIcon
        flag 12 (0x1000L): itemViewModel.firstName
        flag 13 (0x2000L): itemViewModel.championTextBg
        flag 14 (0x4000L): itemViewModel.thirdIcon
        flag 15 (0x8000L): itemViewModel.firstIcon
        flag 16 (0x10000L): itemViewModel
        flag 17 (0x20000L): null
        flag 18 (0x40000L): itemViewModel.isRankCp.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): itemViewModel.isRankCp.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): itemViewModel.isRankWeek.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): itemViewModel.isRankWeek.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): itemViewModel.isRankCommon.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): itemViewModel.isRankCommon.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
