/*
 * Binds a RecommendHeroListViewModel to one recommended-hero item: the icon image, the hero name,
 * nick and recommend-reason texts, two top margins and a click listener on the icon layout. Seven
 * observables on the model are registered in slots 0 to 6, and each change ORs a matching bit into
 * mDirtyFlags. Replacing the model sets 0x80 and invalidateAll sets 0x100. executeBindings
 * snapshots and clears the bits, re-reads only the values whose own bit, 0x80 or 0x100 is set, and
 * applies each to its view. Each text view is set to GONE when its string is null or empty and to
 * VISIBLE otherwise.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 推荐的单个英雄item
 */
public class RecommendHeroItemBindingImpl extends RecommendHeroItemBinding  {

    /**
     * There are no included layouts and no views found only by id; mapBindings locates all five
     * bound views itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecommendHeroItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one entry per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecommendHeroItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots match onFieldChange cases 0 to 6. Index 0 is the root RelativeLayout,
        // kept as recommendHeroIconLayout; indexes 1 to 4 are the icon, hero name, nick and reason
        // views.
        super(bindingComponent, root, 7
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            );
        // All five tags are reset to null once the views are held in the base-class fields.
        this.heroIcon.setTag(null);
        this.heroName.setTag(null);
        this.nickName.setTag(null);
        this.recommendHeroIconLayout.setTag(null);
        this.recommendReason.setTag(null);
        setRootTag(root);
        // The first pass runs with only 0x100 set. That bit is part of every mask in
        // executeBindings, so every view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x100 alone selects every view
                // update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means some view has not yet been brought up to date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 80 is accepted, the same id the setter reports through notifyPropertyChanged.
        // Other ids return false and leave the binding untouched.
        if (80 == variableId) {
            setRecommendHeroListItemViewModel((com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendHeroListItemViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel RecommendHeroListItemViewModel) {
        // Bit 0x80 is in every per-view mask. A new model, or null, therefore makes the next pass
        // re-read all seven observables and move every registration. A null model leaves the texts
        // null and hidden, the margins 0 and the listener null.
        this.mRecommendHeroListItemViewModel = RecommendHeroListItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the slot that executeBindings passes to updateRegistration for
        // that observable, and handler n sets bit 1 << n. Example: slot 5, the click listener,
        // sets 0x20. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendHeroListItemViewModelRecommendReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecommendHeroListItemViewModelHeroName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecommendHeroListItemViewModelNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRecommendHeroListItemViewModelReasonTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeRecommendHeroListItemViewModelTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeRecommendHeroListItemViewModelIconClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeRecommendHeroListItemViewModelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendHeroListItemViewModelRecommendReason(androidx.databinding.ObservableField<java.lang.String> RecommendHeroListItemViewModelRecommendReason, int fieldId) {
        // Only fieldId 0 marks the bit; that is the whole-value notification that set() on an
        // ObservableField sends. The six handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendHeroListItemViewModelHeroName(androidx.databinding.ObservableField<java.lang.String> RecommendHeroListItemViewModelHeroName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendHeroListItemViewModelNick(androidx.databinding.ObservableField<java.lang.String> RecommendHeroListItemViewModelNick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendHeroListItemViewModelReasonTopMargin(androidx.databinding.ObservableInt RecommendHeroListItemViewModelReasonTopMargin, int fieldId) {
        // ObservableInt.set() also notifies with fieldId 0, so a margin change marks 0x8 just as a
        // text change marks its bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendHeroListItemViewModelTopMargin(androidx.databinding.ObservableInt RecommendHeroListItemViewModelTopMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendHeroListItemViewModelIconClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> RecommendHeroListItemViewModelIconClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendHeroListItemViewModelIcon(androidx.databinding.ObservableField<java.lang.String> RecommendHeroListItemViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. Bits set by changes made while this
            // pass runs stay in mDirtyFlags and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every branch below reads from this one local, so all values used in a pass come from the
        // same model reference.
        com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel recommendHeroListItemViewModel = mRecommendHeroListItemViewModel;
        // Skipped branches leave these defaults: 0 for ints, false for the emptiness tests, null
        // for strings, fields and the listener. Each local is written to a view only under the
        // same mask that assigns it, so a default from a skipped branch is never applied.
        int recommendHeroListItemViewModelRecommendReasonJavaLangStringTrimEmpty1recommendHeroListItemViewModelRecommendReasonViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener recommendHeroListItemViewModelIconClickListenerGet = null;
        java.lang.String recommendHeroListItemViewModelHeroName = null;
        java.lang.String recommendHeroListItemViewModelRecommendReason = null;
        java.lang.String recommendHeroListItemViewModelIcon = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> recommendHeroListItemViewModelIconClickListener = null;
        int recommendHeroListItemViewModelHeroNameJavaLangStringTrimEmpty1recommendHeroListItemViewModelHeroNameView8View0 = 0;
        int recommendHeroListItemViewModelNickJavaLangStringTrimEmpty1recommendHeroListItemViewModelNickView8View0 = 0;
        androidx.databinding.ObservableField<java.lang.String> recommendHeroListItemViewModelRecommendReasonAndroidxDatabindingObservableFieldJavaLangString = null;
        java.lang.String recommendHeroListItemViewModelNick = null;
        int recommendHeroListItemViewModelReasonTopMargin = 0;
        int recommendHeroListItemViewModelTopMargin = 0;
        boolean recommendHeroListItemViewModelRecommendReasonJavaLangStringTrimEmpty1 = false;
        androidx.databinding.ObservableField<java.lang.String> recommendHeroListItemViewModelHeroName1 = null;
        boolean recommendHeroListItemViewModelHeroNameJavaLangStringTrimEmpty1 = false;
        androidx.databinding.ObservableInt recommendHeroListItemViewModelReasonTopMargin1 = null;
        androidx.databinding.ObservableInt recommendHeroListItemViewModelTopMargin1 = null;
        androidx.databinding.ObservableField<java.lang.String> recommendHeroListItemViewModelIcon1 = null;
        boolean recommendHeroListItemViewModelNickJavaLangStringTrimEmpty1 = false;
        androidx.databinding.ObservableField<java.lang.String> recommendHeroListItemViewModelNickAndroidxDatabindingObservableFieldJavaLangString = null;

        // 0x1ff is the union of the nine bits kept in mDirtyFlags, 0x1 through 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // 0x181 combines the reason bit 0x1 with the model bit 0x80 and the
                // full-invalidate bit 0x100. Each block below uses the same pattern with its own
                // low bit.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (recommendHeroListItemViewModel != null) {
                            // read recommendHeroListItemViewModel.recommendReason
                            recommendHeroListItemViewModelRecommendReasonAndroidxDatabindingObservableFieldJavaLangString = recommendHeroListItemViewModel.recommendReason;
                        }
                        // Slot 0 now listens to the current reason observable. When the model is
                        // null it listens to nothing, and later reason changes from an old model
                        // no longer reach this binding.
                        updateRegistration(0, recommendHeroListItemViewModelRecommendReasonAndroidxDatabindingObservableFieldJavaLangString);

                        // TextUtils.isEmpty is true for null or "", so a missing model, field or
                        // value hides the reason. A value of "  " has length 2, is not empty and
                        // stays VISIBLE.
                        if(recommendHeroListItemViewModelRecommendReasonAndroidxDatabindingObservableFieldJavaLangString != null) {
                            // read recommendHeroListItemViewModel.recommendReason.get()
                            recommendHeroListItemViewModelRecommendReason = recommendHeroListItemViewModelRecommendReasonAndroidxDatabindingObservableFieldJavaLangString.get();
                        }


                        // read android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.recommendReason.get())
                        recommendHeroListItemViewModelRecommendReasonJavaLangStringTrimEmpty1 = android.text.TextUtils.isEmpty(recommendHeroListItemViewModelRecommendReason);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(recommendHeroListItemViewModelRecommendReasonJavaLangStringTrimEmpty1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.recommendReason.get()) ? View.GONE : View.VISIBLE
                        recommendHeroListItemViewModelRecommendReasonJavaLangStringTrimEmpty1recommendHeroListItemViewModelRecommendReasonViewVISIBLEViewGONE = ((recommendHeroListItemViewModelRecommendReasonJavaLangStringTrimEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // heroName takes slot 1 under mask 0x182. Example: heroName set to "" marks 0x2,
                // so only this read and the 0x182 view update run, and the hero name view becomes
                // GONE.
                if((dirtyFlags & 0x182L) != 0) {

                        if (recommendHeroListItemViewModel != null) {
                            // read recommendHeroListItemViewModel.heroName
                            recommendHeroListItemViewModelHeroName1 = recommendHeroListItemViewModel.heroName;
                        }
                        updateRegistration(1, recommendHeroListItemViewModelHeroName1);

                        if(recommendHeroListItemViewModelHeroName1 != null) {
                            // read recommendHeroListItemViewModel.heroName.get()
                            recommendHeroListItemViewModelHeroName = recommendHeroListItemViewModelHeroName1.get();
                        }


                        // read android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.heroName.get())
                        recommendHeroListItemViewModelHeroNameJavaLangStringTrimEmpty1 = android.text.TextUtils.isEmpty(recommendHeroListItemViewModelHeroName);
                    if((dirtyFlags & 0x182L) != 0) {
                        if(recommendHeroListItemViewModelHeroNameJavaLangStringTrimEmpty1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.heroName.get()) ? View.GONE : View.VISIBLE
                        recommendHeroListItemViewModelHeroNameJavaLangStringTrimEmpty1recommendHeroListItemViewModelHeroNameView8View0 = ((recommendHeroListItemViewModelHeroNameJavaLangStringTrimEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // nick takes slot 2 under mask 0x184 and is hidden by the same empty test.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (recommendHeroListItemViewModel != null) {
                            // read recommendHeroListItemViewModel.nick
                            recommendHeroListItemViewModelNickAndroidxDatabindingObservableFieldJavaLangString = recommendHeroListItemViewModel.nick;
                        }
                        updateRegistration(2, recommendHeroListItemViewModelNickAndroidxDatabindingObservableFieldJavaLangString);

                        if(recommendHeroListItemViewModelNickAndroidxDatabindingObservableFieldJavaLangString != null) {
                            // read recommendHeroListItemViewModel.nick.get()
                            recommendHeroListItemViewModelNick = recommendHeroListItemViewModelNickAndroidxDatabindingObservableFieldJavaLangString.get();
                        }


                        // read android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.nick.get())
                        recommendHeroListItemViewModelNickJavaLangStringTrimEmpty1 = android.text.TextUtils.isEmpty(recommendHeroListItemViewModelNick);
                    if((dirtyFlags & 0x184L) != 0) {
                        if(recommendHeroListItemViewModelNickJavaLangStringTrimEmpty1) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.nick.get()) ? View.GONE : View.VISIBLE
                        recommendHeroListItemViewModelNickJavaLangStringTrimEmpty1recommendHeroListItemViewModelNickView8View0 = ((recommendHeroListItemViewModelNickJavaLangStringTrimEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The margins have no visibility rule: a null model or null observable simply
                // leaves the margin at 0, and that 0 is still applied.
                if ((dirtyFlags & 0x188L) != 0) {

                        if (recommendHeroListItemViewModel != null) {
                            // read recommendHeroListItemViewModel.reasonTopMargin
                            recommendHeroListItemViewModelReasonTopMargin1 = recommendHeroListItemViewModel.reasonTopMargin;
                        }
                        updateRegistration(3, recommendHeroListItemViewModelReasonTopMargin1);

                        if(recommendHeroListItemViewModelReasonTopMargin1 != null) {
                            // read recommendHeroListItemViewModel.reasonTopMargin.get()
                            recommendHeroListItemViewModelReasonTopMargin = recommendHeroListItemViewModelReasonTopMargin1.get();
                        }
                }
                // topMargin, slot 4, is later applied to the hero name view, not to the item root.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (recommendHeroListItemViewModel != null) {
                            // read recommendHeroListItemViewModel.topMargin
                            recommendHeroListItemViewModelTopMargin1 = recommendHeroListItemViewModel.topMargin;
                        }
                        updateRegistration(4, recommendHeroListItemViewModelTopMargin1);

                        if(recommendHeroListItemViewModelTopMargin1 != null) {
                            // read recommendHeroListItemViewModel.topMargin.get()
                            recommendHeroListItemViewModelTopMargin = recommendHeroListItemViewModelTopMargin1.get();
                        }
                }
                // The listener in slot 5 is passed on as read, so a null model or an unset field
                // gives the icon layout a null listener.
                if((dirtyFlags & 0x1a0L) != 0) {

                        if (recommendHeroListItemViewModel != null) {
                            // read recommendHeroListItemViewModel.iconClickListener
                            recommendHeroListItemViewModelIconClickListener = recommendHeroListItemViewModel.iconClickListener;
                        }
                        updateRegistration(5, recommendHeroListItemViewModelIconClickListener);

                        if (recommendHeroListItemViewModelIconClickListener != null) {
                            // read recommendHeroListItemViewModel.iconClickListener.get()
                            recommendHeroListItemViewModelIconClickListenerGet = recommendHeroListItemViewModelIconClickListener.get();
                        }
                }
                // icon takes slot 6 under mask 0x1c0, which shares no low bit with the other
                // blocks.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (recommendHeroListItemViewModel != null) {
                            // read recommendHeroListItemViewModel.icon
                            recommendHeroListItemViewModelIcon1 = recommendHeroListItemViewModel.icon;
                        }
                        updateRegistration(6, recommendHeroListItemViewModelIcon1);

                        if(recommendHeroListItemViewModelIcon1 != null) {
                            // read recommendHeroListItemViewModel.icon.get()
                            recommendHeroListItemViewModelIcon = recommendHeroListItemViewModelIcon1.get();
                        }
                }
        }

        // View writes come only after all reads. A view whose mask did not match is not touched
        // and keeps whatever it showed before.
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The URL may be null when the model, the field or its value is null; the last
            // argument is always a null Boolean.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.heroIcon, recommendHeroListItemViewModelIcon, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Text is set before visibility, so a hidden name view still holds the latest value,
            // null or "".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heroName, recommendHeroListItemViewModelHeroName);
            this.heroName.setVisibility(recommendHeroListItemViewModelHeroNameJavaLangStringTrimEmpty1recommendHeroListItemViewModelHeroNameView8View0);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // topMargin moves the hero name view, and reasonTopMargin below moves the reason view;
            // both go through the model's static setMarginTop.
            com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel.setMarginTop(this.heroName, recommendHeroListItemViewModelTopMargin);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, recommendHeroListItemViewModelNick);
            this.nickName.setVisibility(recommendHeroListItemViewModelNickJavaLangStringTrimEmpty1recommendHeroListItemViewModelNickView8View0);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The listener goes on the root RelativeLayout that wraps the icon, so a tap anywhere
            // in that layout reaches it.
            this.recommendHeroIconLayout.setOnClickListener(recommendHeroListItemViewModelIconClickListenerGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The reason view's margin is written independently of its visibility, so it takes
            // effect whenever the text becomes visible.
            com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel.setMarginTop(this.recommendReason, recommendHeroListItemViewModelReasonTopMargin);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The visibility below comes from the isEmpty test on this same string, so the text
            // and its visibility always agree within one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendReason, recommendHeroListItemViewModelRecommendReason);
            this.recommendReason.setVisibility(recommendHeroListItemViewModelRecommendReasonJavaLangStringTrimEmpty1recommendHeroListItemViewModelRecommendReasonViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendHeroListItemViewModel.recommendReason
        flag 1 (0x2L): recommendHeroListItemViewModel.heroName
        flag 2 (0x4L): recommendHeroListItemViewModel.nick
        flag 3 (0x8L): recommendHeroListItemViewModel.reasonTopMargin
        flag 4 (0x10L): recommendHeroListItemViewModel.topMargin
        flag 5 (0x20L): recommendHeroListItemViewModel.iconClickListener
        flag 6 (0x40L): recommendHeroListItemViewModel.icon
        flag 7 (0x80L): recommendHeroListItemViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.heroName.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.heroName.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.nick.get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.nick.get()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.recommendReason.get()) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.recommendReason.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
