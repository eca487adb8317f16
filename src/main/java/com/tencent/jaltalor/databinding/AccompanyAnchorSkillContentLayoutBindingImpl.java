/*
 * Binds an AccompanyAnchorSkillViewModel's observable fields to the views of one inflated layout.
 * The constructor puts each view into a slot, then marks everything dirty. After that,
 * setViewModel or a change reported by any of the 29 ObservableFields sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock, rereads
 * only the fields whose bits are set, moves its listener onto each of them, and then pushes text,
 * images, click listeners and visibility into the matching views. mDirtyFlags is the only shared
 * state; it is guarded by synchronizing on this, and bits 29 and 30 force every field to be
 * reread.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyAnchorSkillViewModel;
import com.tencent.jaltalor.presentation.viewmodels.binding.BattleTextColorBinder;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Holds the views that the superclass does not already expose, and keeps them in step with one
 * view model; one bit of mDirtyFlags is reserved for each view-model field, plus one bit for the
 * view model itself and one for a full refresh.
 */
public class AccompanyAnchorSkillContentLayoutBindingImpl extends AccompanyAnchorSkillContentLayoutBinding  {

    /**
     * Null because the layout has no included child bindings, so mapBindings creates no nested
     * bindings and hasPendingBindings only has to look at this binding's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots, for views that mapBindings must find by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table fills slots 26 to 31 of the 32-slot array built in the public constructor;
        // those views are only handed to the superclass constructor and executeBindings writes
        // nothing to them.
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a layout id with a slot index; changing an index here without changing
        // the matching bindings[...] cast in the private constructor would pass the wrong view, or
        // a ClassCastException, to the superclass.
        sViewsWithIds.put(R.id.app_bar_layout, 26);
        sViewsWithIds.put(R.id.banner, 27);
        sViewsWithIds.put(R.id.android_info_layout, 28);
        sViewsWithIds.put(R.id.game_name_layout, 29);
        sViewsWithIds.put(R.id.coin_layout, 30);
        sViewsWithIds.put(R.id.comment_container, 31);
    }
    // views
    @NonNull
    private final BaseTextView subtitleView;
    /**
     * Shows viewModel.rank as text and is hidden when rank is null or empty.
     */
    @NonNull
    private final BaseTextView priceView;
    /**
     * Shows viewModel.badgeText as text; nothing here changes its visibility.
     */
    @NonNull
    private final BaseTextView descriptionView;
    /**
     * Visibility only, driven by viewModel.selectedFlag: shown when true, gone when false or null.
     */
    @NonNull
    private final BaseTextView skillTagView;
    /**
     * Takes its visibility from viewModel.selectedFlag and its text from viewModel.hint, in two
     * separate dirty-bit checks.
     */
    @NonNull
    private final BaseTextView skillNameView;
    /**
     * Shows viewModel.levelText.
     */
    @NonNull
    private final BaseTextView levelView;
    /**
     * Shows viewModel.age.
     */
    @NonNull
    private final BaseTextView tagView;
    /**
     * Hidden when viewModel.count is empty, and clicks go to viewModel.detailClick; the count text
     * itself goes to nicknameView, which sits in this layout's slot 19.
     */
    @NonNull
    private final LinearLayout infoLayout;
    /**
     * Loads the string in viewModel.coverText through DraweeBindingAdapter.loadUrlWithThumbnail.
     */
    @NonNull
    private final JaltaLorDraweeView avatarView;
    @NonNull
    private final BaseTextView nicknameView;
    /**
     * Shows viewModel.description.
     */
    @NonNull
    private final BaseTextView contentView;
    /**
     * Shows viewModel.tag and is hidden when that string is null or empty.
     */
    @NonNull
    private final BaseTextView countView;
    /**
     * Click listener from viewModel.headerClick, visibility and image URL both from
     * viewModel.subtitle.
     */
    @NonNull
    private final JaltaLorDraweeView coverView;
    /**
     * Shows viewModel.title.
     */
    @NonNull
    private final BaseTextView buttonView;
    /**
     * Shares its visibility with the superclass's detailView; both come from
     * viewModel.badgeVisible.
     */
    @NonNull
    private final LinearLayout badgeLayout;
    /**
     * Only its click listener is bound, from viewModel.moreClick.
     */
    @NonNull
    private final BaseTextView actionView;
    /**
     * Only its click listener is bound, from viewModel.settingClick.
     */
    @NonNull
    private final BaseTextView moreView;
    /**
     * Receives viewModel.arrowDrawable through ImageViewBindingAdapter.setImageDrawable.
     */
    @NonNull
    private final ImageView iconView;
    /**
     * Takes its left drawable from iconDrawable, its text from price and its text colour from
     * skillIndex, each under its own dirty bit, so a change to one of the three leaves the other
     * two untouched.
     */
    @NonNull
    private final BaseTextView drawableTextView;
    /**
     * Visibility only, from viewModel.coverVisible: gone when true, visible when false or null.
     */
    @NonNull
    private final ImageView arrowView;
    /**
     * Shows the string held in viewModel.avatarUrl as plain text.
     */
    @NonNull
    private final BaseTextView hintView;
    /**
     * Shows viewModel.extraText and is hidden when that string is null or empty.
     */
    @NonNull
    private final BaseTextView extraTextView;

    /**
     * Entry point used when inflating or binding an existing root: mapBindings walks the view tree
     * and fills an Object[32], with slots 0 to 25 taken from binding tags and 26 to 31 from
     * sViewsWithIds, before the private constructor casts them.
     */
    public AccompanyAnchorSkillContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped slot array; each cast below must match the real view class at that
     * slot, or construction fails with ClassCastException.
     */
    private AccompanyAnchorSkillContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 29 is the number of local observable fields this binding can track, matching the
        // registration ids 0 to 28 used by updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 29
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.appbar.AppBarLayout) bindings[26]
            , (com.tencent.jaltalor.presentation.widget.banner.Banner) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Once mapBindings has placed a view in its slot, its tag is cleared so the view's tag no
        // longer carries the binding marker and is free for other code.
        this.headerView.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.rootLayout.setTag(null);
        // Slot indexes here are fixed by the layout; the same index must be used for the cast and
        // for nothing else in the bindings array.
        this.subtitleView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10];
        this.subtitleView.setTag(null);
        this.priceView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11];
        this.priceView.setTag(null);
        this.descriptionView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12];
        this.descriptionView.setTag(null);
        this.skillTagView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[13];
        this.skillTagView.setTag(null);
        this.skillNameView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[14];
        this.skillNameView.setTag(null);
        this.levelView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[15];
        this.levelView.setTag(null);
        this.tagView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[16];
        this.tagView.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[17];
        this.infoLayout.setTag(null);
        this.avatarView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[18];
        this.avatarView.setTag(null);
        this.nicknameView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[19];
        this.nicknameView.setTag(null);
        this.contentView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.contentView.setTag(null);
        this.countView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[20];
        this.countView.setTag(null);
        this.coverView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[21];
        this.coverView.setTag(null);
        this.buttonView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[22];
        this.buttonView.setTag(null);
        this.badgeLayout = (android.widget.LinearLayout) bindings[23];
        this.badgeLayout.setTag(null);
        this.actionView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[24];
        this.actionView.setTag(null);
        this.moreView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[25];
        this.moreView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.drawableTextView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.drawableTextView.setTag(null);
        this.arrowView = (android.widget.ImageView) bindings[6];
        this.arrowView.setTag(null);
        this.hintView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8];
        this.hintView.setTag(null);
        this.extraTextView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9];
        this.extraTextView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view; if no view model has been set
        // by then, that pass writes null texts, hides views whose strings are empty, and unboxes
        // the missing flags and index to false and 0.
        invalidateAll();
    }

    /**
     * Forces a full rebind by setting only bit 30, which is part of every mask in executeBindings,
     * so every field block and every view update runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; any pending bits are dropped, which loses nothing
                // because bit 30 alone already selects every block.
                mDirtyFlags = 0x40000000L;
        }
        // Schedules executeBindings rather than running it now, so several calls before the next
        // frame are folded into one pass.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is waiting; with sIncludes null there are no child bindings to
     * ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that writers use, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id; only the id that setViewModel also announces is
     * accepted, and any other id returns false so the caller knows this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not an AccompanyAnchorSkillViewModel, passed with this id, fails on the
        // cast in the next line with ClassCastException.
        if (176 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyAnchorSkillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model and triggers a full reread; passing null is allowed and leads the next
     * pass to unregister every field and write defaults into the views.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyAnchorSkillViewModel ViewModel) {
        // The reference is written outside the lock; executeBindings copies it into a local once,
        // so one pass uses a single view model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 29 is in every mask used by executeBindings, so a new view model rereads all 29
            // fields and moves every listener off the old model's fields.
            mDirtyFlags |= 0x20000000L;
        }
        // Tells listeners on this binding itself that the view model variable changed; this is
        // separate from the rebind that follows.
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    /**
     * Called when a registered ObservableField changes; localFieldId is the id that was given to
     * updateRegistration for that field, and the matching handler turns it into bit 1 <<
     * localFieldId.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a handler makes the superclass request a rebind; returning false
        // leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSkillIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHeaderClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIconClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 7 :
                return onChangeViewModelDetailClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 8 :
                return onChangeViewModelActionClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 9 :
                return onChangeViewModelBadgeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelCoverVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelMoreClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 16 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIconDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 18 :
                return onChangeViewModelRank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelDetailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelArrowDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 23 :
                return onChangeViewModelExtraText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelSelectedFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelCoverText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelLevelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelBadgeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelSettingClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        // An id outside 0 to 28 is not one of this binding's registrations and triggers nothing.
        return false;
    }
    /**
     * All 29 handlers follow this pattern: ObservableField reports its own value changes under
     * BR._all, so only that id marks the field dirty, and any other field id returns false with no
     * rebind. For example, localFieldId 9 sets 1 << 9 = 0x200.
     */
    private boolean onChangeViewModelSkillIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSkillIndex, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                // Bit 0 selects only the skillIndex read and the text-colour update on
                // drawableTextView.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1; its rebind only replaces coverView's click listener.
     */
    private boolean onChangeViewModelHeaderClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelHeaderClick, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3; its rebind only resets titleView's text.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5; the level string is the one loaded into the superclass's headerView as an image.
     */
    private boolean onChangeViewModelLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelLevel, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6; a change only replaces the superclass headerView's click listener.
     */
    private boolean onChangeViewModelIconClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelIconClick, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelDetailClick, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelActionClick, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9; a change updates the visibility of both detailView and badgeLayout in one step.
     */
    private boolean onChangeViewModelBadgeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBadgeVisible, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCoverVisible, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11; a change reloads coverView's image and recomputes its visibility from the same
     * string.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelMoreClick, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16; a change updates infoLayout's visibility and nicknameView's text together.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIconDrawable, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRank(androidx.databinding.ObservableField<java.lang.String> ViewModelRank, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailText(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailText, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAge(androidx.databinding.ObservableField<java.lang.String> ViewModelAge, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrowDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelArrowDrawable, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraText(androidx.databinding.ObservableField<java.lang.String> ViewModelExtraText, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24; a change updates the visibility of both skillTagView and skillNameView.
     */
    private boolean onChangeViewModelSelectedFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectedFlag, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoverText(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverText, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelText(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelText, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeText(androidx.databinding.ObservableField<java.lang.String> ViewModelBadgeText, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28, the highest field bit; the mask for this field is 0x70000000, which is bit 28
     * together with bits 29 and 30.
     */
    private boolean onChangeViewModelSettingClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelSettingClick, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass that requestRebind scheduled: first it reads every dirty field into locals,
     * then it writes those locals into the views, using the same mask for each field in both
     * halves.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared while holding the lock, so any change reported during
        // the rest of the pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local copy, so a setViewModel call on another thread partway through cannot mix
        // fields from two view models in one pass.
        AccompanyAnchorSkillViewModel viewModel = mViewModel;
        // These starting values are only written to a view under the same mask that computes them,
        // so in practice they do not reach the views; 0 for the visibility ints is View.VISIBLE.
        int viewModelSkillIndexGet = 0;
        View.OnClickListener viewModelHeaderClickGet = null;
        String viewModelTitleGet = null;
        String viewModelNameGet = null;
        String viewModelDescriptionGet = null;
        String viewModelLevelGet = null;
        View.OnClickListener viewModelIconClickGet = null;
        View.OnClickListener viewModelDetailClickGet = null;
        View.OnClickListener viewModelActionClickGet = null;
        int viewModelBadgeVisibleViewGONEViewVISIBLE = 0;
        int viewModelCoverVisibleViewGONEViewVISIBLE = 0;
        String viewModelSubtitleGet = null;
        int viewModelSubtitleEmptyViewGONEViewVISIBLE = 0;
        String viewModelTagGet = null;
        int viewModelTagEmptyViewGONEViewVISIBLE = 0;
        String viewModelHintGet = null;
        String viewModelAvatarUrlGet = null;
        View.OnClickListener viewModelMoreClickGet = null;
        String viewModelCountGet = null;
        int viewModelCountEmptyViewGONEViewVISIBLE = 0;
        Drawable viewModelIconDrawableGet = null;
        String viewModelRankGet = null;
        int viewModelRankEmptyViewGONEViewVISIBLE = 0;
        String viewModelPriceGet = null;
        String viewModelDetailTextGet = null;
        int viewModelDetailTextEmptyViewGONEViewVISIBLE = 0;
        String viewModelAgeGet = null;
        Drawable viewModelArrowDrawableGet = null;
        String viewModelExtraTextGet = null;
        int viewModelExtraTextEmptyViewGONEViewVISIBLE = 0;
        int viewModelSelectedFlagViewVISIBLEViewGONE = 0;
        String viewModelCoverTextGet = null;
        String viewModelLevelTextGet = null;
        String viewModelBadgeTextGet = null;
        View.OnClickListener viewModelSettingClickGet = null;

        // Bits 0 to 30 cover every field bit plus the view-model and full-refresh bits; if none
        // are set there is nothing to read, and also nothing for the write half below to apply.
        if ((dirtyFlags & 0x7fffffffL) != 0) {

            // Each mask is the field's own bit ORed with 0x60000000, so the block runs when this
            // field changed, when the view model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x60000001L) != 0) {
                    ObservableField<Integer> viewModelSkillIndex = null;
                    if (viewModel != null) {
                        // read viewModel.skillIndex
                        viewModelSkillIndex = viewModel.skillIndex;
                    }
                    // Moves registration slot 0 to the current field: the listener leaves any
                    // previous field and attaches to this one, and a null field simply clears the
                    // slot, so later changes to a replaced view model are not seen.
                    updateRegistration(0, viewModelSkillIndex);
                    // safeUnbox turns a missing field or a null value into 0, which is then handed
                    // to BattleTextColorBinder.
                    viewModelSkillIndexGet = ViewDataBinding.safeUnbox(viewModelSkillIndex != null ? viewModelSkillIndex.get() : null);
            }
            if ((dirtyFlags & 0x60000002L) != 0) {
                    ObservableField<View.OnClickListener> viewModelHeaderClick = null;
                    if (viewModel != null) {
                        // read viewModel.headerClick
                        viewModelHeaderClick = viewModel.headerClick;
                    }
                    // The listener is registered before get(), so every field read in this pass is
                    // also being watched for the next change.
                    updateRegistration(1, viewModelHeaderClick);
                    // With no view model or no field, the listener stays null, and the later
                    // setOnClickListener(null) removes any earlier listener from coverView.
                    if (viewModelHeaderClick != null) {
                        viewModelHeaderClickGet = viewModelHeaderClick.get();
                    }
            }
            if ((dirtyFlags & 0x60000004L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x60000008L) != 0) {
                    ObservableField<String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(3, viewModelName);
                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x60000010L) != 0) {
                    ObservableField<String> viewModelDescription = null;
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(4, viewModelDescription);
                    if (viewModelDescription != null) {
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x60000020L) != 0) {
                    ObservableField<String> viewModelLevel = null;
                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelLevel = viewModel.level;
                    }
                    updateRegistration(5, viewModelLevel);
                    if (viewModelLevel != null) {
                        viewModelLevelGet = viewModelLevel.get();
                    }
            }
            if ((dirtyFlags & 0x60000040L) != 0) {
                    ObservableField<View.OnClickListener> viewModelIconClick = null;
                    if (viewModel != null) {
                        // read viewModel.iconClick
                        viewModelIconClick = viewModel.iconClick;
                    }
                    updateRegistration(6, viewModelIconClick);
                    if (viewModelIconClick != null) {
                        viewModelIconClickGet = viewModelIconClick.get();
                    }
            }
            if ((dirtyFlags & 0x60000080L) != 0) {
                    ObservableField<View.OnClickListener> viewModelDetailClick = null;
                    if (viewModel != null) {
                        // read viewModel.detailClick
                        viewModelDetailClick = viewModel.detailClick;
                    }
                    updateRegistration(7, viewModelDetailClick);
                    if (viewModelDetailClick != null) {
                        viewModelDetailClickGet = viewModelDetailClick.get();
                    }
            }
            if ((dirtyFlags & 0x60000100L) != 0) {
                    ObservableField<View.OnClickListener> viewModelActionClick = null;
                    if (viewModel != null) {
                        // read viewModel.actionClick
                        viewModelActionClick = viewModel.actionClick;
                    }
                    updateRegistration(8, viewModelActionClick);
                    if (viewModelActionClick != null) {
                        viewModelActionClickGet = viewModelActionClick.get();
                    }
            }
            if ((dirtyFlags & 0x60000200L) != 0) {
                    ObservableField<Boolean> viewModelBadgeVisible = null;
                    if (viewModel != null) {
                        // read viewModel.badgeVisible
                        viewModelBadgeVisible = viewModel.badgeVisible;
                    }
                    updateRegistration(9, viewModelBadgeVisible);
                    // safeUnbox maps a missing field or a null Boolean to false.
                    boolean viewModelBadgeVisibleGet = ViewDataBinding.safeUnbox(viewModelBadgeVisible != null ? viewModelBadgeVisible.get() : null);
                if((dirtyFlags & 0x60000200L) != 0) {
                    if(viewModelBadgeVisibleGet) {
                            // Sets a bit above bit 30 in the local copy only; mDirtyFlags was
                            // cleared earlier and is not touched by this.
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read viewModel.badgeVisible ? View.GONE : View.VISIBLE
                    viewModelBadgeVisibleViewGONEViewVISIBLE = viewModelBadgeVisibleGet ? View.GONE : View.VISIBLE;
            }
            // Bit 10 plus the view-model and refresh bits; the result only drives arrowView's
            // visibility.
            if ((dirtyFlags & 0x60000400L) != 0) {
                    ObservableField<Boolean> viewModelCoverVisible = null;
                    if (viewModel != null) {
                        // read viewModel.coverVisible
                        viewModelCoverVisible = viewModel.coverVisible;
                    }
                    updateRegistration(10, viewModelCoverVisible);
                    // True gives View.GONE and false or null gives View.VISIBLE, so a missing
                    // coverVisible leaves arrowView shown.
                    boolean viewModelCoverVisibleGet = ViewDataBinding.safeUnbox(viewModelCoverVisible != null ? viewModelCoverVisible.get() : null);
                if((dirtyFlags & 0x60000400L) != 0) {
                    if(viewModelCoverVisibleGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewModel.coverVisible ? View.GONE : View.VISIBLE
                    viewModelCoverVisibleViewGONEViewVISIBLE = viewModelCoverVisibleGet ? View.GONE : View.VISIBLE;
            }
            // The subtitle string decides two things: whether coverView is visible, and which URL
            // is loaded into it.
            if ((dirtyFlags & 0x60000800L) != 0) {
                    ObservableField<String> viewModelSubtitle = null;
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(11, viewModelSubtitle);
                    // When the field or view model is missing, get is skipped and the string stays
                    // null; TextUtils.isEmpty counts both null and "" as empty, so coverView is
                    // hidden in either case, while "a" would keep it visible.
                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
                    // read TextUtils.isEmpty(viewModel.subtitle)
                    boolean viewModelSubtitleEmpty = TextUtils.isEmpty(viewModelSubtitleGet);
                if((dirtyFlags & 0x60000800L) != 0) {
                    if(viewModelSubtitleEmpty) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.subtitle) ? View.GONE : View.VISIBLE
                    viewModelSubtitleEmptyViewGONEViewVISIBLE = viewModelSubtitleEmpty ? View.GONE : View.VISIBLE;
            }
            // Same empty check for tag: an empty or null tag hides countView, and any non-empty
            // text shows it.
            if ((dirtyFlags & 0x60001000L) != 0) {
                    ObservableField<String> viewModelTag = null;
                    if (viewModel != null) {
                        // read viewModel.tag
                        viewModelTag = viewModel.tag;
                    }
                    updateRegistration(12, viewModelTag);
                    if (viewModelTag != null) {
                        viewModelTagGet = viewModelTag.get();
                    }
                    // read TextUtils.isEmpty(viewModel.tag)
                    boolean viewModelTagEmpty = TextUtils.isEmpty(viewModelTagGet);
                if((dirtyFlags & 0x60001000L) != 0) {
                    if(viewModelTagEmpty) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.tag) ? View.GONE : View.VISIBLE
                    viewModelTagEmptyViewGONEViewVISIBLE = viewModelTagEmpty ? View.GONE : View.VISIBLE;
            }
            // Hint only supplies skillNameView's text; that view's visibility comes from
            // selectedFlag in a separate block.
            if ((dirtyFlags & 0x60002000L) != 0) {
                    ObservableField<String> viewModelHint = null;
                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    updateRegistration(13, viewModelHint);
                    if (viewModelHint != null) {
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            // The avatarUrl string is later used as plain text on hintView, not loaded as an
            // image.
            if ((dirtyFlags & 0x60004000L) != 0) {
                    ObservableField<String> viewModelAvatarUrl = null;
                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(14, viewModelAvatarUrl);
                    if (viewModelAvatarUrl != null) {
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x60008000L) != 0) {
                    ObservableField<View.OnClickListener> viewModelMoreClick = null;
                    if (viewModel != null) {
                        // read viewModel.moreClick
                        viewModelMoreClick = viewModel.moreClick;
                    }
                    updateRegistration(15, viewModelMoreClick);
                    if (viewModelMoreClick != null) {
                        viewModelMoreClickGet = viewModelMoreClick.get();
                    }
            }
            // An empty or null count hides the whole infoLayout, while the same string is written
            // into nicknameView.
            if ((dirtyFlags & 0x60010000L) != 0) {
                    ObservableField<String> viewModelCount = null;
                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    updateRegistration(16, viewModelCount);
                    if (viewModelCount != null) {
                        viewModelCountGet = viewModelCount.get();
                    }
                    // read TextUtils.isEmpty(viewModel.count)
                    boolean viewModelCountEmpty = TextUtils.isEmpty(viewModelCountGet);
                if((dirtyFlags & 0x60010000L) != 0) {
                    if(viewModelCountEmpty) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.count) ? View.GONE : View.VISIBLE
                    viewModelCountEmptyViewGONEViewVISIBLE = viewModelCountEmpty ? View.GONE : View.VISIBLE;
            }
            // A null Drawable, or a missing field, is passed on as null to setDrawableLeft.
            if ((dirtyFlags & 0x60020000L) != 0) {
                    ObservableField<Drawable> viewModelIconDrawable = null;
                    if (viewModel != null) {
                        // read viewModel.iconDrawable
                        viewModelIconDrawable = viewModel.iconDrawable;
                    }
                    updateRegistration(17, viewModelIconDrawable);
                    if (viewModelIconDrawable != null) {
                        viewModelIconDrawableGet = viewModelIconDrawable.get();
                    }
            }
            // An empty or null rank both sets priceView's text to that value and hides priceView.
            if ((dirtyFlags & 0x60040000L) != 0) {
                    ObservableField<String> viewModelRank = null;
                    if (viewModel != null) {
                        // read viewModel.rank
                        viewModelRank = viewModel.rank;
                    }
                    updateRegistration(18, viewModelRank);
                    if (viewModelRank != null) {
                        viewModelRankGet = viewModelRank.get();
                    }
                    // read TextUtils.isEmpty(viewModel.rank)
                    boolean viewModelRankEmpty = TextUtils.isEmpty(viewModelRankGet);
                if((dirtyFlags & 0x60040000L) != 0) {
                    if(viewModelRankEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.rank) ? View.GONE : View.VISIBLE
                    viewModelRankEmptyViewGONEViewVISIBLE = viewModelRankEmpty ? View.GONE : View.VISIBLE;
            }
            // Price supplies drawableTextView's text; its colour and left drawable come from
            // skillIndex and iconDrawable.
            if ((dirtyFlags & 0x60080000L) != 0) {
                    ObservableField<String> viewModelPrice = null;
                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(19, viewModelPrice);
                    if (viewModelPrice != null) {
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            // detailText fills subtitleView and hides it when the string is null or empty.
            if ((dirtyFlags & 0x60100000L) != 0) {
                    ObservableField<String> viewModelDetailText = null;
                    if (viewModel != null) {
                        // read viewModel.detailText
                        viewModelDetailText = viewModel.detailText;
                    }
                    updateRegistration(20, viewModelDetailText);
                    if (viewModelDetailText != null) {
                        viewModelDetailTextGet = viewModelDetailText.get();
                    }
                    // read TextUtils.isEmpty(viewModel.detailText)
                    boolean viewModelDetailTextEmpty = TextUtils.isEmpty(viewModelDetailTextGet);
                if((dirtyFlags & 0x60100000L) != 0) {
                    if(viewModelDetailTextEmpty) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.detailText) ? View.GONE : View.VISIBLE
                    viewModelDetailTextEmptyViewGONEViewVISIBLE = viewModelDetailTextEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x60200000L) != 0) {
                    ObservableField<String> viewModelAge = null;
                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.age;
                    }
                    updateRegistration(21, viewModelAge);
                    if (viewModelAge != null) {
                        viewModelAgeGet = viewModelAge.get();
                    }
            }
            // A null arrowDrawable, or a missing field, is passed as null to
            // ImageViewBindingAdapter.setImageDrawable.
            if ((dirtyFlags & 0x60400000L) != 0) {
                    ObservableField<Drawable> viewModelArrowDrawable = null;
                    if (viewModel != null) {
                        // read viewModel.arrowDrawable
                        viewModelArrowDrawable = viewModel.arrowDrawable;
                    }
                    updateRegistration(22, viewModelArrowDrawable);
                    if (viewModelArrowDrawable != null) {
                        viewModelArrowDrawableGet = viewModelArrowDrawable.get();
                    }
            }
            // extraText feeds extraTextView's text and its visibility; an empty string hides the
            // view.
            if ((dirtyFlags & 0x60800000L) != 0) {
                    ObservableField<String> viewModelExtraText = null;
                    if (viewModel != null) {
                        // read viewModel.extraText
                        viewModelExtraText = viewModel.extraText;
                    }
                    updateRegistration(23, viewModelExtraText);
                    if (viewModelExtraText != null) {
                        viewModelExtraTextGet = viewModelExtraText.get();
                    }
                    // read TextUtils.isEmpty(viewModel.extraText)
                    boolean viewModelExtraTextEmpty = TextUtils.isEmpty(viewModelExtraTextGet);
                if((dirtyFlags & 0x60800000L) != 0) {
                    if(viewModelExtraTextEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.extraText) ? View.GONE : View.VISIBLE
                    viewModelExtraTextEmptyViewGONEViewVISIBLE = viewModelExtraTextEmpty ? View.GONE : View.VISIBLE;
            }
            // The mapping is the reverse of badgeVisible and coverVisible: true gives
            // View.VISIBLE, and false or null gives View.GONE.
            if ((dirtyFlags & 0x61000000L) != 0) {
                    ObservableField<Boolean> viewModelSelectedFlag = null;
                    if (viewModel != null) {
                        // read viewModel.selectedFlag
                        viewModelSelectedFlag = viewModel.selectedFlag;
                    }
                    updateRegistration(24, viewModelSelectedFlag);
                    // With no view model, selectedFlag unboxes to false, so skillTagView and
                    // skillNameView start hidden.
                    boolean viewModelSelectedFlagGet = ViewDataBinding.safeUnbox(viewModelSelectedFlag != null ? viewModelSelectedFlag.get() : null);
                if((dirtyFlags & 0x61000000L) != 0) {
                    if(viewModelSelectedFlagGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.selectedFlag ? View.VISIBLE : View.GONE
                    viewModelSelectedFlagViewVISIBLEViewGONE = viewModelSelectedFlagGet ? View.VISIBLE : View.GONE;
            }
            // The coverText string is loaded as an image into avatarView further down.
            if ((dirtyFlags & 0x62000000L) != 0) {
                    ObservableField<String> viewModelCoverText = null;
                    if (viewModel != null) {
                        // read viewModel.coverText
                        viewModelCoverText = viewModel.coverText;
                    }
                    updateRegistration(25, viewModelCoverText);
                    if (viewModelCoverText != null) {
                        viewModelCoverTextGet = viewModelCoverText.get();
                    }
            }
            // levelText is read separately from level; level goes to headerView as an image and
            // levelText to levelView as text.
            if ((dirtyFlags & 0x64000000L) != 0) {
                    ObservableField<String> viewModelLevelText = null;
                    if (viewModel != null) {
                        // read viewModel.levelText
                        viewModelLevelText = viewModel.levelText;
                    }
                    updateRegistration(26, viewModelLevelText);
                    if (viewModelLevelText != null) {
                        viewModelLevelTextGet = viewModelLevelText.get();
                    }
            }
            if ((dirtyFlags & 0x68000000L) != 0) {
                    ObservableField<String> viewModelBadgeText = null;
                    if (viewModel != null) {
                        // read viewModel.badgeText
                        viewModelBadgeText = viewModel.badgeText;
                    }
                    updateRegistration(27, viewModelBadgeText);
                    if (viewModelBadgeText != null) {
                        viewModelBadgeTextGet = viewModelBadgeText.get();
                    }
            }
            // 0x70000000 is bit 28 ORed with bits 29 and 30, following the same rule as every
            // other block.
            if ((dirtyFlags & 0x70000000L) != 0) {
                    ObservableField<View.OnClickListener> viewModelSettingClick = null;
                    if (viewModel != null) {
                        // read viewModel.settingClick
                        viewModelSettingClick = viewModel.settingClick;
                    }
                    updateRegistration(28, viewModelSettingClick);
                    if (viewModelSettingClick != null) {
                        viewModelSettingClickGet = viewModelSettingClick.get();
                    }
            }
        }
        // From here on, values are written to views; each check repeats the mask used to compute
        // the value, so a view changes only when its source field, the view model or a full
        // refresh is dirty.
        if ((dirtyFlags & 0x60000040L) != 0) {
            this.headerView.setOnClickListener(viewModelIconClickGet);
        }
        if ((dirtyFlags & 0x60000020L) != 0) {
            // The level string is passed as the image URL for headerView, with fixed arguments 0,
            // 0 and 0.0F going to loadUrlWithThumbnail.
            DraweeBindingAdapter.loadUrlWithThumbnail(this.headerView, viewModelLevelGet, 0, 0, 0.0F);
        }
        if ((dirtyFlags & 0x60000008L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelNameGet);
        }
        // One flag drives two views, so detailView and badgeLayout are always shown or hidden
        // together.
        if ((dirtyFlags & 0x60000200L) != 0) {
            this.detailView.setVisibility(viewModelBadgeVisibleViewGONEViewVISIBLE);
            this.badgeLayout.setVisibility(viewModelBadgeVisibleViewGONEViewVISIBLE);
        }
        // The listener is set even when it is null, which removes any listener set in an earlier
        // pass.
        if ((dirtyFlags & 0x60000100L) != 0) {
            this.detailView.setOnClickListener(viewModelActionClickGet);
        }
        // Text is set before visibility, so a view that becomes hidden still holds the latest
        // string.
        if ((dirtyFlags & 0x60100000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelDetailTextGet);
            this.subtitleView.setVisibility(viewModelDetailTextEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, viewModelRankGet);
            this.priceView.setVisibility(viewModelRankEmptyViewGONEViewVISIBLE);
        }
        // descriptionView's text comes from badgeText; nothing in this class changes
        // descriptionView's visibility.
        if ((dirtyFlags & 0x68000000L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, viewModelBadgeTextGet);
        }
        // Both views follow selectedFlag; for skillNameView this is separate from its text, which
        // the next block sets from hint.
        if ((dirtyFlags & 0x61000000L) != 0) {
            this.skillTagView.setVisibility(viewModelSelectedFlagViewVISIBLEViewGONE);
            this.skillNameView.setVisibility(viewModelSelectedFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60002000L) != 0) {
            TextViewBindingAdapter.setText(this.skillNameView, viewModelHintGet);
        }
        if ((dirtyFlags & 0x64000000L) != 0) {
            TextViewBindingAdapter.setText(this.levelView, viewModelLevelTextGet);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {
            TextViewBindingAdapter.setText(this.tagView, viewModelAgeGet);
        }
        // infoLayout's visibility and nicknameView's text both come from count under one mask, so
        // they change together.
        if ((dirtyFlags & 0x60010000L) != 0) {
            this.infoLayout.setVisibility(viewModelCountEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.nicknameView, viewModelCountGet);
        }
        // Under bit 7, infoLayout's click listener is replaced independently of its visibility.
        if ((dirtyFlags & 0x60000080L) != 0) {
            this.infoLayout.setOnClickListener(viewModelDetailClickGet);
        }
        // Loads the coverText string into avatarView with the same fixed 0, 0, 0.0F arguments used
        // for the other image loads.
        if ((dirtyFlags & 0x62000000L) != 0) {
            DraweeBindingAdapter.loadUrlWithThumbnail(this.avatarView, viewModelCoverTextGet, 0, 0, 0.0F);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, viewModelDescriptionGet);
        }
        // An empty or null tag hides countView; the text is still written first.
        if ((dirtyFlags & 0x60001000L) != 0) {
            TextViewBindingAdapter.setText(this.countView, viewModelTagGet);
            this.countView.setVisibility(viewModelTagEmptyViewGONEViewVISIBLE);
        }
        // coverView's click listener and its image and visibility use different bits, so changing
        // headerClick does not reload the image.
        if ((dirtyFlags & 0x60000002L) != 0) {
            this.coverView.setOnClickListener(viewModelHeaderClickGet);
        }
        // Visibility is set before the load: an empty or null subtitle hides coverView and still
        // passes that value on to loadUrlWithThumbnail.
        if ((dirtyFlags & 0x60000800L) != 0) {
            this.coverView.setVisibility(viewModelSubtitleEmptyViewGONEViewVISIBLE);
            DraweeBindingAdapter.loadUrlWithThumbnail(this.coverView, viewModelSubtitleGet, 0, 0, 0.0F);
        }
        if ((dirtyFlags & 0x60000004L) != 0) {
            TextViewBindingAdapter.setText(this.buttonView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x60008000L) != 0) {
            this.actionView.setOnClickListener(viewModelMoreClickGet);
        }
        // The mask here includes bit 28, settingClick, and bits 29 and 30, matching the read block
        // above.
        if ((dirtyFlags & 0x70000000L) != 0) {
            this.moreView.setOnClickListener(viewModelSettingClickGet);
        }
        if ((dirtyFlags & 0x60400000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelArrowDrawableGet);
        }
        // drawableTextView takes three independent writes: the left drawable here, then text and
        // text colour below, each guarded by its own bit.
        if ((dirtyFlags & 0x60020000L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.drawableTextView, viewModelIconDrawableGet);
        }
        if ((dirtyFlags & 0x60080000L) != 0) {
            TextViewBindingAdapter.setText(this.drawableTextView, viewModelPriceGet);
        }
        // skillIndex is 0 when the field or view model is missing, because of safeUnbox, and that
        // 0 is still passed to BattleTextColorBinder.
        if ((dirtyFlags & 0x60000001L) != 0) {
            BattleTextColorBinder.setTextColor(this.drawableTextView, viewModelSkillIndexGet);
        }
        // arrowView's visibility comes only from coverVisible, where true hides the view.
        if ((dirtyFlags & 0x60000400L) != 0) {
            this.arrowView.setVisibility(viewModelCoverVisibleViewGONEViewVISIBLE);
        }
        // hintView shows the avatarUrl string as text.
        if ((dirtyFlags & 0x60004000L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, viewModelAvatarUrlGet);
        }
        // The last update: extraTextView's text and its visibility come from one string, and an
        // empty or null value hides the view.
        if ((dirtyFlags & 0x60800000L) != 0) {
            TextViewBindingAdapter.setText(this.extraTextView, viewModelExtraTextGet);
            this.extraTextView.setVisibility(viewModelExtraTextEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.skillIndex
        flag 1 (0x2L): viewModel.headerClick
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.level
        flag 6 (0x40L): viewModel.iconClick
        flag 7 (0x80L): viewModel.detailClick
        flag 8 (0x100L): viewModel.actionClick
        flag 9 (0x200L): viewModel.badgeVisible
        flag 10 (0x400L): viewModel.coverVisible
        flag 11 (0x800L): viewModel.subtitle
        flag 12 (0x1000L): viewModel.tag
        flag 13 (0x2000L): viewModel.hint
        flag 14 (0x4000L): viewModel.avatarUrl
        flag 15 (0x8000L): viewModel.moreClick
        flag 16 (0x10000L): viewModel.count
        flag 17 (0x20000L): viewModel.iconDrawable
        flag 18 (0x40000L): viewModel.rank
        flag 19 (0x80000L): viewModel.price
        flag 20 (0x100000L): viewModel.detailText
        flag 21 (0x200000L): viewModel.age
        flag 22 (0x400000L): viewModel.arrowDrawable
        flag 23 (0x800000L): viewModel.extraText
        flag 24 (0x1000000L): viewModel.selectedFlag
        flag 25 (0x2000000L): viewModel.coverText
        flag 26 (0x4000000L): viewModel.levelText
        flag 27 (0x8000000L): viewModel.badgeText
        flag 28 (0x10000000L): viewModel.settingClick
        flag 29 (0x20000000L): viewModel
        flag 30 (0x40000000L): null
    flag mapping end*/
}
