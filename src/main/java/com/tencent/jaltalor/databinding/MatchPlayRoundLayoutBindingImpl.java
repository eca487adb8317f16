/*
 * Turns a MatchItemViewModel's observable fields into the state of seven views in one match round
 * row: texts, a result icon, an arrow image, visibilities and a click listener. Each observable
 * change or view model swap sets one bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views whose mask overlaps
 * them. The result icon is resolved as a chain of hide, then playing, then champion, then result.
 * A later observable in the chain is read and observed only when the earlier ones leave the choice
 * open.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchItemViewModel;

public class MatchPlayRoundLayoutBindingImpl extends MatchPlayRoundLayoutBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views looked up by id
     * alone; every view comes from the tag-mapped bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final BaseTextView roundTitleText;
    /**
     * Shows the subtitle with a left icon picked by the hide/playing/champion/result chain. It is
     * visible only when visibility is true.
     */
    @NonNull
    private final BaseTextView resultText;
    /**
     * Shows the same subtitle as resultText but is visible exactly when resultText is gone.
     */
    @NonNull
    private final BaseTextView statusText;
    /**
     * Visible only when arrowDirection is true; otherwise GONE.
     */
    @NonNull
    private final View dividerView;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects the seven tagged views into an array indexed by
     * their binding tag number.
     */
    public MatchPlayRoundLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MatchPlayRoundLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the container, 1 titleText and 3 the arrow. The count 10 reserves one
        // listener slot per observable id 0 to 9 that onFieldChange handles.
        super(bindingComponent, root, 10
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (BaseTextView) bindings[1]
            );
        // Clearing each view's tag after mapping frees it. setRootTag then stores this binding on
        // the root view so later bind calls on it return this instance.
        this.arrowImage.setTag(null);
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.roundTitleText = (BaseTextView) bindings[2];
        this.roundTitleText.setTag(null);
        this.resultText = (BaseTextView) bindings[4];
        this.resultText.setTag(null);
        this.statusText = (BaseTextView) bindings[5];
        this.statusText.setTag(null);
        this.dividerView = (View) bindings[6];
        this.dividerView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views show the model's state before any observable
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x800 lies in every mask tested in
                // executeBindings, so the next pass rereads all observables and rewrites every
                // view.
                mDirtyFlags = 0x800l;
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
        // Only variable id 101 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false so callers know this layout lacks that
        // variable.
        if (101 == variableId) {
            setViewModel((MatchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MatchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every mask, so a new model rebinds all views. It also points each
            // registration the pass reaches at the new model's observables.
            mDirtyFlags |= 0x400l;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    /**
     * Local field ids map to dirty bits 1 << id: 0 hide 0x1, 1 result 0x2, 2 subtitle 0x4, 3
     * clickListener 0x8, 4 arrowDirection 0x10, 5 visibility 0x20, 6 playing 0x40, 7 title 0x80, 8
     * champion 0x100, 9 text 0x200. The registrations made in executeBindings use these same ids.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHideChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onResultChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onClickListenerChanged((ObservableField<View.OnClickListener>) object, fieldId);
            case 4 :
                return onArrowDirectionChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onVisibilityChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onPlayingChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onTitleChanged((ObservableField<CharSequence>) object, fieldId);
            case 8 :
                return onChampionChanged((ObservableBoolean) object, fieldId);
            case 9 :
                return onTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change: it sets this observable's bit and returns true, and any
     * other id returns false. The nine handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onHideChanged(ObservableBoolean ViewModelHide, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onResultChanged(ObservableBoolean ViewModelResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<CharSequence> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onClickListenerChanged(ObservableField<View.OnClickListener> ViewModelClickListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onArrowDirectionChanged(ObservableBoolean ViewModelArrowDirection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibilityChanged(ObservableBoolean ViewModelVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPlayingChanged(ObservableBoolean ViewModelPlaying, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<CharSequence> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChampionChanged(ObservableBoolean ViewModelChampion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTextChanged(ObservableField<String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int playingValue = 0;
        int statusVisibility = 0;
        int personVisibility1 = 0;
        boolean effectHide = false;
        boolean effectHide2 = false;
        // Defaults stand in for a null model or null observable: booleans false, texts and
        // drawables null. A missing model therefore ends up with statusText visible, the down
        // arrow, no divider and no icon.
        MatchItemViewModel ViewModel = mViewModel;
        ObservableBoolean ViewModelHide = null;
        ObservableField<CharSequence> ViewModelSubtitle = null;
        CharSequence ViewModelSubtitleGet = null;
        ObservableField<View.OnClickListener> ViewModelClickListener = null;
        View.OnClickListener ViewModelClickListenerGet = null;
        ObservableBoolean ViewModelArrowDirection = null;
        boolean ViewModelArrowDirectionGet = false;
        Drawable ViewModelArrowDirectionInteger = null;
        ObservableBoolean ViewModelVisibility = null;
        boolean ViewModelVisibilityGet = false;
        ObservableField<CharSequence> ViewModelTitle = null;
        CharSequence ViewModelTitleGet = null;
        ObservableField<String> ViewModelText = null;
        String ViewModelTextGet = null;
        ObservableBoolean ViewModelPlaying = null;
        boolean ViewModelPlayingGet = false;
        Drawable ViewModelPlayingInteger = null;
        ObservableBoolean ViewModelChampion = null;
        boolean ViewModelChampionGet = false;
        Drawable ViewModelChampionInteger = null;
        ObservableBoolean ViewModelResult = null;
        boolean ViewModelResultGet = false;
        Drawable ViewModelResultInteger = null;
        Drawable effectHideInteger1 = null;

        // 0xfff covers all twelve bits. Each inner mask is 0xc00 (full invalidate or new model)
        // plus the bits of the observables that branch reads.
        if ((dirtyFlags & 0xfffl) != 0) {
            // 0xd43 adds the hide, result, playing and champion bits. Any of them can change the
            // chosen icon, so each one restarts the chain at hide.
            if ((dirtyFlags & 0xd43l) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.hide
                        ViewModelHide = ViewModel.hide;
                    }
                    // Registers this binding as listener on the current hide observable for local
                    // id 0, so its later changes reach onHideChanged.
                    updateRegistration(0, ViewModelHide);

                    if (ViewModelHide != null) {
                        // read ViewModel.hide.get()
                        effectHide2 = ViewModelHide.get();
                    }


                    // read !ViewModel.hide.get()
                    effectHide = !effectHide2;
                    // Hide true sets the local bit 0x4000, the only way the playing block runs.
                    // Hide false sets 0x8000, so the playing, champion and result blocks are
                    // skipped.
                    if((dirtyFlags & 0xd43l) != 0) {
                        if(effectHide) {
                                dirtyFlags |= 0x8000l;
                        }
                        else {
                                dirtyFlags |= 0x4000l;
                        }
                    }
            }
            if ((dirtyFlags & 0xc04l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.subtitle
                        ViewModelSubtitle = ViewModel.subtitle;
                    }
                    updateRegistration(2, ViewModelSubtitle);

                    if (ViewModelSubtitle != null) {
                        // read ViewModel.subtitle.get()
                        ViewModelSubtitleGet = ViewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0xc08l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.clickListener
                        ViewModelClickListener = ViewModel.clickListener;
                    }
                    updateRegistration(3, ViewModelClickListener);

                    if (ViewModelClickListener != null) {
                        // read ViewModel.clickListener.get()
                        ViewModelClickListenerGet = ViewModelClickListener.get();
                    }
            }
            if ((dirtyFlags & 0xc10l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.arrowDirection
                        ViewModelArrowDirection = ViewModel.arrowDirection;
                    }
                    updateRegistration(4, ViewModelArrowDirection);

                    if (ViewModelArrowDirection != null) {
                        // read ViewModel.arrowDirection.get()
                        ViewModelArrowDirectionGet = ViewModelArrowDirection.get();
                    }
                    if((dirtyFlags & 0xc10l) != 0) {
                        if(ViewModelArrowDirectionGet) {
                                dirtyFlags |= 0x2000l;
                                dirtyFlags |= 0x8000000l;
                        }
                        else {
                                dirtyFlags |= 0x1000l;
                                dirtyFlags |= 0x4000000l;
                        }
                    }
                // True picks the up arrow and shows the divider. False, including a null model,
                // picks the down arrow and removes the divider from layout.
                if(ViewModelArrowDirectionGet) {
                        ViewModelArrowDirectionInteger = getDrawableFromResource(arrowImage, R.drawable.common_arrow_up);
                }
                else {
                        ViewModelArrowDirectionInteger = getDrawableFromResource(arrowImage, R.drawable.common_arrow_down);
                }

                   if(ViewModelArrowDirectionGet){
                       personVisibility1 = View.VISIBLE;
                   }else {
                       personVisibility1 = View.GONE;
                   }
            }
            if ((dirtyFlags & 0xc20l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.visibility
                        ViewModelVisibility = ViewModel.visibility;
                    }
                    updateRegistration(5, ViewModelVisibility);

                    if (ViewModelVisibility != null) {
                        // read ViewModel.visibility.get()
                        ViewModelVisibilityGet = ViewModelVisibility.get();
                    }
                    if((dirtyFlags & 0xc20l) != 0) {
                        if(ViewModelVisibilityGet) {
                                dirtyFlags |= 0x20000l;
                                dirtyFlags |= 0x800000l;
                        }
                        else {
                                dirtyFlags |= 0x10000l;
                                dirtyFlags |= 0x400000l;
                        }
                    }
                // Visibility true shows arrowImage and resultText and hides statusText; false does
                // the reverse. Exactly one of the two subtitle views is shown at a time.
                if(ViewModelVisibilityGet) {
                        playingValue = View.VISIBLE;
                        statusVisibility = View.GONE;
                }
                else {
                        playingValue = View.GONE;
                        statusVisibility = View.VISIBLE;
                }
            }
            // Title feeds roundTitleText, while text (bit 0x200) feeds titleText.
            if ((dirtyFlags & 0xc80l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.title;
                    }
                    updateRegistration(7, ViewModelTitle);

                    if (ViewModelTitle != null) {
                        // read ViewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe00l) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.text
                        ViewModelText = ViewModel.text;
                    }
                    updateRegistration(9, ViewModelText);

                    if (ViewModelText != null) {
                        // read ViewModel.text.get()
                        ViewModelTextGet = ViewModelText.get();
                    }
            }
        }
        // Runs only when the hide block saw hide true in this same pass. Only playing false then
        // sets 0x40000, which continues the chain to champion.
        if ((dirtyFlags & 0x4000l) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.playing
                    ViewModelPlaying = ViewModel.playing;
                }
                updateRegistration(6, ViewModelPlaying);

                if (ViewModelPlaying != null) {
                    // read ViewModel.playing.get()
                    ViewModelPlayingGet = ViewModelPlaying.get();
                }
                if((dirtyFlags & 0x4000l) != 0) {
                    if(ViewModelPlayingGet) {
                            dirtyFlags |= 0x80000l;
                    }
                    else {
                            dirtyFlags |= 0x40000l;
                    }
                }
            // For playing false no drawable is loaded. The precedence check below skips this
            // variable in that case.
            if(ViewModelPlayingGet) {
                    ViewModelPlayingInteger = getDrawableFromResource(resultText, R.drawable.icon_playing);
            }
        }
        // Reached only when playing is false. Champion true ends the chain, while champion false
        // sets 0x100000 so result is read.
        if ((dirtyFlags & 0x40000l) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.champion
                    ViewModelChampion = ViewModel.champion;
                }
                updateRegistration(8, ViewModelChampion);

                if (ViewModelChampion != null) {
                    // read ViewModel.champion.get()
                    ViewModelChampionGet = ViewModelChampion.get();
                }
                if((dirtyFlags & 0x40000l) != 0) {
                    if(ViewModelChampionGet) {
                            dirtyFlags |= 0x200000l;
                    }
                    else {
                            dirtyFlags |= 0x100000l;
                    }
                }
            if(ViewModelChampionGet) {
                    ViewModelChampionInteger = getDrawableFromResource(resultText, R.drawable.icon_champion);
            }
        }
        // Last link: result true gives icon_win, and false, also for a null model or observable,
        // gives icon_fail.
        if ((dirtyFlags & 0x100000l) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.result
                    ViewModelResult = ViewModel.result;
                }
                updateRegistration(1, ViewModelResult);

                if (ViewModelResult != null) {
                    // read ViewModel.result.get()
                    ViewModelResultGet = ViewModelResult.get();
                }
                if((dirtyFlags & 0x100000l) != 0) {
                    if(ViewModelResultGet) {
                            dirtyFlags |= 0x2000000l;
                    }
                    else {
                            dirtyFlags |= 0x1000000l;
                    }
                }
            if(ViewModelResultGet) {
                    ViewModelResultInteger = getDrawableFromResource(resultText, R.drawable.icon_win);
            }
            else {
                    ViewModelResultInteger = getDrawableFromResource(resultText, R.drawable.icon_fail);
            }
        }

        // Example: hide true, playing false, champion false, result true. That sets 0x4000,
        // 0x40000 and 0x100000 in turn, the result block loads icon_win, and this branch picks it.
        if ((dirtyFlags & 0xd43l) != 0) {
            // no icon unless hide is set; playing takes precedence over champion, champion over win/fail
            if(effectHide) {
                effectHideInteger1 = null;
            }
            else if(ViewModelPlayingGet) {
                effectHideInteger1 = ViewModelPlayingInteger;
            }
            else if(ViewModelChampionGet) {
                effectHideInteger1 = ViewModelChampionInteger;
            }
            else {
                effectHideInteger1 = ViewModelResultInteger;
            }
        }
        // Each view write uses the same mask as the block that computed its value, so a value not
        // read in this pass is never written.
        if ((dirtyFlags & 0xc10l) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, ViewModelArrowDirectionInteger);
            this.dividerView.setVisibility(personVisibility1);
        }
        if ((dirtyFlags & 0xc20l) != 0) {

            this.arrowImage.setVisibility(playingValue);
            this.resultText.setVisibility(playingValue);
            this.statusText.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0xc08l) != 0) {

            // A null listener from a missing model or observable replaces any previous listener.
            this.containerLayout.setOnClickListener(ViewModelClickListenerGet);
        }
        if ((dirtyFlags & 0xe00l) != 0) {

            TextViewBindingAdapter.setText(this.titleText, ViewModelTextGet);
        }
        if ((dirtyFlags & 0xc80l) != 0) {

            TextViewBindingAdapter.setText(this.roundTitleText, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0xd43l) != 0) {

            // A null drawable removes the left icon from resultText.
            TextViewBindingAdapter.setDrawableLeft(this.resultText, effectHideInteger1);
        }
        if ((dirtyFlags & 0xc04l) != 0) {

            // Both views get the subtitle; visibility decides which one is on screen.
            TextViewBindingAdapter.setText(this.resultText, ViewModelSubtitleGet);
            TextViewBindingAdapter.setText(this.statusText, ViewModelSubtitleGet);
        }
    }
}
