/*
 * Binds a LeagueBriefVideoItemViewModel to a video card. Its five observable strings fill three
 * text views, a view-count text view and an image view, which gets the image URL. Setting the
 * model, or a change to one of its fields, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock, re-reads and re-registers only
 * the flagged fields, and writes each matching view. Bit 0x20 marks a new model and 0x40 a full
 * invalidation, and both sit in every field mask, so either one refreshes all five views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class LeagueBriefVideoItemBindingImpl extends LeagueBriefVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.league_match_line, 6);
    }
    /**
     * Bits 0x1 to 0x10 stand for local fields 0 to 4 (title, viewNum, time, videoImgUrl,
     * gameName), 0x20 for a new model and 0x40 for full invalidation. The starting -1 is replaced
     * by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LeagueBriefVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LeagueBriefVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, the ids 0 to 4 that onFieldChange dispatches
        // and executeBindings passes to updateRegistration.
        super(bindingComponent, root, 5
                , (android.view.View) bindings[6]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
                , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
                );
        this.leagueMatchTime.setTag(null);
        this.leagueVideoGameName.setTag(null);
        this.leagueVideoImage.setTag(null);
        this.leagueVideoRoot.setTag(null);
        this.leagueVideoTitle.setTag(null);
        this.leagueVideoViewNum.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if setVideo
        // is never called; with no model, all five views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: earlier field bits can be dropped, because 0x40 alone
                // makes every read and write block in executeBindings run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the model bit 0x20 or the invalidation bit 0x40, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 124 is accepted and routed to setVideo; any other id returns false and
        // leaves the binding unchanged. The value is cast without a check, so a non-model object
        // for id 124 throws ClassCastException.
        boolean variableSet = true;
        if (124 == variableId) {
            setVideo((com.tencent.jaltalor.presentation.viewmodels.compete.LeagueBriefVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.tencent.jaltalor.presentation.viewmodels.compete.LeagueBriefVideoItemViewModel Video) {
        // A null model is allowed; the next pass then unregisters every field and sets all five
        // views to null.
        this.mVideo = Video;
        synchronized(this) {
            // 0x20 appears in every field mask (0x61 to 0x70), so a new model re-reads all five
            // fields and moves the listener registrations onto the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 viewNum, 2 time, 3
        // videoImgUrl, 4 gameName. Unknown ids return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVideoViewNum((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVideoTime((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVideoVideoImgUrl((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVideoGameName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoTitle(ObservableField<java.lang.String> Video, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports when set, marks the
        // title dirty. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVideoViewNum(ObservableField<java.lang.String> Video, int fieldId) {
        // Same rule as the title, using bit 0x2; that bit drives both the text and the visibility
        // of the view count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVideoTime(ObservableField<java.lang.String> Video, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVideoVideoImgUrl(ObservableField<java.lang.String> Video, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVideoGameName(ObservableField<java.lang.String> Video, int fieldId) {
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
            // The flags are copied and cleared inside the lock. A change that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoTitleGet = null;
        java.lang.String videoViewNumGet = null;
        java.lang.String videoTimeGet = null;
        com.tencent.jaltalor.presentation.viewmodels.compete.LeagueBriefVideoItemViewModel video = mVideo;
        java.lang.String videoVideoImgUrlGet = null;
        java.lang.String videoGameNameGet = null;

        // 0x7f covers all seven bits. When none are set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a title change sets 0x1. 0x1 & 0x61 is nonzero, but 0x1 tested against
            // 0x62, 0x64, 0x68 and 0x70 gives zero, so only the title is read and written.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read video.title
                    ObservableField<java.lang.String> videoTitle = video != null ? video.title : null;
                    // Points registration slot 0 at this field, or drops it when the model or
                    // field is null, so later title changes reach onChangeVideoTitle.
                    updateRegistration(0, videoTitle);
                    videoTitleGet = videoTitle != null ? videoTitle.get() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read video.viewNum
                    ObservableField<java.lang.String> videoViewNum = video != null ? video.viewNum : null;
                    updateRegistration(1, videoViewNum);
                    videoViewNumGet = videoViewNum != null ? videoViewNum.get() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read video.time
                    ObservableField<java.lang.String> videoTime = video != null ? video.time : null;
                    updateRegistration(2, videoTime);
                    videoTimeGet = videoTime != null ? videoTime.get() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read video.videoImgUrl
                    ObservableField<java.lang.String> videoVideoImgUrl = video != null ? video.videoImgUrl : null;
                    updateRegistration(3, videoVideoImgUrl);
                    videoVideoImgUrlGet = videoVideoImgUrl != null ? videoVideoImgUrl.get() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read video.gameName
                    ObservableField<java.lang.String> videoGameName = video != null ? video.gameName : null;
                    updateRegistration(4, videoGameName);
                    videoGameNameGet = videoGameName != null ? videoGameName.get() : null;
            }
        }
        // The writes use the same masks as the reads, so each view is written only when its own
        // field bit, 0x20 or 0x40 is set, and always with the value read just above.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueMatchTime, videoTimeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueVideoGameName, videoGameNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.leagueVideoImage, videoVideoImgUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueVideoTitle, videoTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leagueVideoViewNum, videoViewNumGet);
            // The view-count text also sets that view's visibility through
            // setVisibilityDependOnText, using the same value right after setText.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisibilityDependOnText(this.leagueVideoViewNum, videoViewNumGet);
        }
    }
}
