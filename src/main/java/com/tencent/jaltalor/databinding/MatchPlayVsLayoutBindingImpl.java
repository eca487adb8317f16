/*
 * Binds a match-player view model to one entry of a versus row: title, subtitle, name and score
 * texts, a win icon, a highlight badge, a selected switch between the name and an unselected icon,
 * and two images loaded through DraweeBindingAdapter. Each of the model's eleven observable fields
 * owns one registration slot and one dirty bit from 0x1 to 0x400, the model itself owns 0x800 and
 * a full refresh owns 0x1000. Setters and field callbacks only set bits under the lock and request
 * a rebind. executeBindings takes the bits, re-reads and re-registers only the fields whose masks
 * match, then pushes the results to the views.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayVsItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class MatchPlayVsLayoutBindingImpl extends MatchPlayVsLayoutBinding {

    /**
     * Both tables stay null because there are no included layouts or views mapped by id, so
     * mapBindings finds all ten views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1 to 9 come from binding-array indices 1 to 9 in the order declared here. Index 0 is
     * the root container, which is only tagged.
     */
    @NonNull
    private final BaseTextView titleText;
    @NonNull
    private final JaltaLorDraweeView avatarPhotoDraweeView;
    @NonNull
    private final ImageView winLoseIcon;
    @NonNull
    private final ImageView unselectedIcon;
    @NonNull
    private final BaseTextView nameText;
    @NonNull
    private final JaltaLorDraweeView photoDraweeView;
    @NonNull
    private final ImageView badgeIcon;
    @NonNull
    private final BaseTextView scoreText;
    @NonNull
    private final BaseTextView subtitleText;
    // variables
    private long mDirtyFlags = -1L;

    public MatchPlayVsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 10 is the number of tagged views collected from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

    }

    private MatchPlayVsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up sizes the registration table: slots 0 to 10, one for each observable
        // field of the view model.
        super(bindingComponent, root, 11);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (BaseTextView) bindings[1];
        this.titleText.setTag(null);
        this.avatarPhotoDraweeView = (JaltaLorDraweeView) bindings[2];
        this.avatarPhotoDraweeView.setTag(null);
        this.winLoseIcon = (ImageView) bindings[3];
        this.winLoseIcon.setTag(null);
        this.unselectedIcon = (ImageView) bindings[4];
        this.unselectedIcon.setTag(null);
        this.nameText = (BaseTextView) bindings[5];
        this.nameText.setTag(null);
        this.photoDraweeView = (JaltaLorDraweeView) bindings[6];
        this.photoDraweeView.setTag(null);
        this.badgeIcon = (ImageView) bindings[7];
        this.badgeIcon.setTag(null);
        this.scoreText = (BaseTextView) bindings[8];
        this.scoreText.setTag(null);
        this.subtitleText = (BaseTextView) bindings[9];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial flags with the full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is part of every mask in executeBindings, so a full refresh re-reads,
                // re-registers and re-applies all eleven fields.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings takes and clears the flags, and turns true
            // again once any setter or field callback sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is routed to setViewModel, and any other id returns false unhandled.
        if (82 == variableId) {
            setViewModel((MatchPlayVsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MatchPlayVsItemViewModel ViewModel) {
        // No registration changes here. Bit 0x800 is in every mask of executeBindings, so the next
        // pass re-registers all eleven slots against the new model, or clears them when it is
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the slot passed to updateRegistration for that field in
        // executeBindings, because the case casts the object to the type registered there. For
        // example, slot 1 is the win ObservableBoolean and slot 8 is the color field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelHighlight((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows this form: fieldId 0 means the observable's value changed, so the
     * handler sets that field's own bit and returns true to request a rebind, and any other id is
     * ignored.
     */
    private boolean onChangeViewModelPhotoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWin(androidx.databinding.ObservableBoolean ViewModelWin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Color and count each feed both image loads, so their bits 0x100 and 0x200 appear in the
     * masks for both the photo and the avatar.
     */
    private boolean onChangeViewModelColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlight(androidx.databinding.ObservableBoolean ViewModelHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared inside the lock, so a change arriving mid-pass sets
            // a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses a single model. A concurrent
        // setViewModel simply sets 0x800 again for a later pass.
        MatchPlayVsItemViewModel viewModel = mViewModel;
        java.lang.String photoUrl = null;
        Drawable photoBorder = null;
        Drawable winDrawable = null;
        java.lang.String score = null;
        java.lang.String title = null;
        java.lang.String subtitle = null;
        int selectedVisibility = 0;
        int unselectedVisibility = 0;
        java.lang.String name = null;
        java.lang.String avatarUrl = null;
        Drawable avatarBorder = null;
        int colorValue = 0;
        int countValue = 0;
        Drawable highlightDrawable = null;

        // Any of the thirteen bits from 0x1 to 0x1000 means at least one value must be recomputed.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // flags from 0x2000 upwards only record which branch was taken
            if ((dirtyFlags & 0x1b01L) != 0) {
                ObservableField<String> viewModelPhotoUrl = null;
                if (viewModel != null) {
                    viewModelPhotoUrl = viewModel.photoUrl;
                }
                // Registering on every pass keeps slot 0 pointed at the current model's field.
                // With a null model the slot is cleared and photoUrl stays null.
                updateRegistration(0, viewModelPhotoUrl);
                if (viewModelPhotoUrl != null) {
                    photoUrl = viewModelPhotoUrl.get();
                }
                boolean photoUrlEmpty = TextUtils.isEmpty(photoUrl);
                if((dirtyFlags & 0x1b01L) != 0) {
                    if(photoUrlEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The photo and the avatar use the same border drawable resource, resolved against
                // their own views.
                photoBorder = getDrawableFromResource(this.photoDraweeView, R.drawable.match_player_border);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableBoolean viewModelWin = null;
                if (viewModel != null) {
                    viewModelWin = viewModel.win;
                }
                updateRegistration(1, viewModelWin);
                boolean win = false;
                if (viewModelWin != null) {
                    win = viewModelWin.get();
                }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(win) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // When win is false, winDrawable stays null, so the win icon is cleared rather
                // than keeping an earlier image.
                if (win) {
                    winDrawable = getDrawableFromResource(this.winLoseIcon, R.drawable.icon_win);
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> viewModelScore = null;
                if (viewModel != null) {
                    viewModelScore = viewModel.score;
                }
                updateRegistration(2, viewModelScore);
                if (viewModelScore != null) {
                    score = viewModelScore.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(4, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitle = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    viewModelSelected = viewModel.selected;
                }
                updateRegistration(5, viewModelSelected);
                boolean selected = false;
                if (viewModelSelected != null) {
                    selected = viewModelSelected.get();
                }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The two visibilities are always opposite. Selected shows nameText and hides
                // unselectedIcon, and unselected does the reverse.
                selectedVisibility = selected ? View.VISIBLE : View.GONE;
                unselectedVisibility = selected ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                updateRegistration(6, viewModelName);
                if (viewModelName != null) {
                    name = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x1b80L) != 0) {
                ObservableField<String> viewModelAvatarUrl = null;
                if (viewModel != null) {
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                updateRegistration(7, viewModelAvatarUrl);
                if (viewModelAvatarUrl != null) {
                    avatarUrl = viewModelAvatarUrl.get();
                }
                boolean avatarUrlEmpty = TextUtils.isEmpty(avatarUrl);
                if((dirtyFlags & 0x1b80L) != 0) {
                    if(avatarUrlEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                avatarBorder = getDrawableFromResource(this.avatarPhotoDraweeView, R.drawable.match_player_border);
            }
            // 0x1b81 is the union of the photo and avatar masks, so color and count are freshly
            // read whenever either image is about to reload. For example, if only avatarUrl
            // changes (0x80), this block and the avatar block run but the photo block does not.
            if ((dirtyFlags & 0x1b81L) != 0) {
                ObservableField<Integer> viewModelColor = null;
                ObservableField<Integer> viewModelCount = null;
                if (viewModel != null) {
                    viewModelColor = viewModel.color;
                    viewModelCount = viewModel.count;
                }
                updateRegistration(8, viewModelColor);
                updateRegistration(9, viewModelCount);
                Integer viewModelColorGet = viewModelColor != null ? viewModelColor.get() : null;
                Integer viewModelCountGet = viewModelCount != null ? viewModelCount.get() : null;
                // safeUnbox turns a null Integer, whether from a null model, a null field or a
                // null value, into 0.
                colorValue = ViewDataBinding.safeUnbox(viewModelColorGet);
                countValue = ViewDataBinding.safeUnbox(viewModelCountGet);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableBoolean viewModelHighlight = null;
                if (viewModel != null) {
                    viewModelHighlight = viewModel.highlight;
                }
                updateRegistration(10, viewModelHighlight);
                boolean highlight = false;
                if (viewModelHighlight != null) {
                    highlight = viewModelHighlight.get();
                }
                if((dirtyFlags & 0x1c00L) != 0) {
                    if(highlight) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // When highlight is false the drawable is null, which clears the badge icon.
                highlightDrawable = highlight ? getDrawableFromResource(this.badgeIcon, R.drawable.icon_win) : null;
            }
        }
        // Each view is written only when its own mask matched, so a change to one field leaves the
        // others untouched. For example, a title change (0x8) rewrites titleText alone.
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x1b80L) != 0) {
            // The avatar and photo loads receive the same count and color values computed in the
            // 0x1b81 block.
            DraweeBindingAdapter.loadImage(this.avatarPhotoDraweeView, avatarUrl, avatarBorder, countValue, colorValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.winLoseIcon, winDrawable);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.unselectedIcon.setVisibility(unselectedVisibility);
            // The selected state toggles nameText's visibility, while its text comes separately
            // from the name block below.
            this.nameText.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x1b01L) != 0) {
            DraweeBindingAdapter.loadImage(this.photoDraweeView, photoUrl, photoBorder, countValue, colorValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, highlightDrawable);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // Score and subtitle values are passed unchanged to setText, including null when the
            // model or field is null.
            TextViewBindingAdapter.setText(this.scoreText, score);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
}
