/*
 * Binds a ViewReplayViewModel to a card that shows either a replay cover or a subscription panel.
 * It fills in the replay time, cover image and next-notice date and text, and styles the subscribe
 * button by subscription state. One long bitmask, mDirtyFlags, is shared by the setters, the
 * observable-field callbacks and executeBindings. Setters and onFieldChange only set bits and
 * request a rebind. executeBindings later takes and clears the mask, reads the model's
 * ObservableFields, registers listeners on them again, and writes only the views whose bits were
 * set.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.viewmodels.ViewReplayViewModel;

public class VideoRoomSubscribeReplayBindingImpl extends VideoRoomSubscribeReplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that get a field but no binding expression (play icon, replay content
     * row, replay title) to slots 9–11 of the bindings array; slots 0–8 hold the views whose tags
     * the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 9);
        sViewsWithIds.put(R.id.ll_replay_content, 10);
        sViewsWithIds.put(R.id.tv_replay_title, 11);
    }
    // listeners
    private OnClickListenerImpl mReplayInfoOnClickSubscribeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mReplayInfoOnClickReplayVideoAndroidViewViewOnClickListener;

    /**
     * Bits 0x1 to 0x40 stand for the observable fields in slot order 0–6 (replayTime,
     * replayImageUrl, hasReplayVideo, noticeNextContent, isSubscribed, noticeNextDate,
     * hasNoticeNextContent); 0x80 means replayInfo itself was replaced; 0x100 means a full
     * refresh. The -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public VideoRoomSubscribeReplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11, covering the nine bound views plus
        // the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VideoRoomSubscribeReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding tracks, matching the ids 0–6 used by
        // onFieldChange and by each updateRegistration call.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (JaltaLorDraweeView) bindings[2]
            , (BaseTextView) bindings[7]
            , (BaseTextView) bindings[6]
            , (BaseTextView) bindings[4]
            , (BaseTextView) bindings[11]
            , (BaseTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find slots 0–8, so those views' tags are free
        // again after lookup.
        this.flRoot.setTag(null);
        this.flRootReplay.setTag(null);
        this.llReplayBg.setTag(null);
        this.llRootSubscribe.setTag(null);
        this.sdvVideoCover.setTag(null);
        this.tvNoticeNextContent.setTag(null);
        this.tvNoticeNextDate.setTag(null);
        this.tvReplayContent.setTag(null);
        this.tvSubscribeBtn.setTag(null);
        // Links this binding to the root view so DataBindingUtil can find it again from that view.
        setRootTag(root);
        // Schedules the first full pass; without it the views would stay unbound until a setter or
        // field change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every section mask in executeBindings (0x181, 0x182, 0x184,
                // 0x188, 0x190, 0x180, 0x1a0, 0x1c0), so this single bit makes the next pass
                // re-read, re-register and rewrite everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the variable id for replayInfo; any other id returns false, telling the caller
        // this binding has no such variable.
        if (95 == variableId) {
            setReplayInfo((ViewReplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplayInfo(@Nullable ViewReplayViewModel ReplayInfo) {
        // The field is written before the lock, and the next pass reads it. Because 0x80 is in
        // every section mask, a new model refreshes all views, moves all seven registrations to
        // the new model's fields, and retargets both click listeners.
        this.mReplayInfo = ReplayInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies anything observing this binding's replayInfo property, separately from the view
        // rebind requested below.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means a bit was set
        // and a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReplayInfoReplayTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeReplayInfoReplayImageUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeReplayInfoHasReplayVideo((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeReplayInfoNoticeNextContent((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeReplayInfoIsSubscribed((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeReplayInfoNoticeNextDate((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeReplayInfoHasNoticeNextContent((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplayInfoReplayTime(ObservableField<String> ReplayInfoReplayTime, int fieldId) {
        // ObservableField reports a value change with property id 0; any other id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so only the cover image section (mask 0x182) and its apply step run on the
     * next pass.
     */
    private boolean onChangeReplayInfoReplayImageUrl(ObservableField<String> ReplayInfoReplayImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which reruns the paired replay/subscribe visibility logic under mask 0x184.
     */
    private boolean onChangeReplayInfoHasReplayVideo(ObservableField<Boolean> ReplayInfoHasReplayVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which rewrites only the notice text, not its visibility (that uses 0x40).
     */
    private boolean onChangeReplayInfoNoticeNextContent(ObservableField<String> ReplayInfoNoticeNextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which restyles the subscribe button's background, text and color together.
     */
    private boolean onChangeReplayInfoIsSubscribed(ObservableField<Boolean> ReplayInfoIsSubscribed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for the notice date text only.
     */
    private boolean onChangeReplayInfoNoticeNextDate(ObservableField<String> ReplayInfoNoticeNextDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for the notice content visibility only.
     */
    private boolean onChangeReplayInfoHasNoticeNextContent(ObservableField<Boolean> ReplayInfoHasNoticeNextContent, int fieldId) {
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
        // The mask is copied and zeroed under the lock. A change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their null/false/0 defaults when a section is skipped; those defaults are
        // never applied, because each apply step below tests the same mask as its read section.
        String replayInfoReplayTimeGetJavaLangString = null;
        int replayInfoHasReplayVideoGetBooleanPropertyIfTrueVISIBLEInvisibleGONEFlRootReplayAndroidInvisibleFlRootReplayAndroidGone = 0;
        int replayInfoHasReplayVideoGetBooleanPropertyIfTrueVISIBLEInvisibleGONELlRootSubscribeAndroidInvisibleLlRootSubscribeAndroidGone = 0;
        int replayInfoReplayTimeIsEmptyGetBooleanPropertyIfTrueVISIBLEInvisibleGONELlReplayBgAndroidInvisibleLlReplayBgAndroidGone = 0;
        String replayInfoIsSubscribedTvSubscribeBtnText = null;
        Drawable replayInfoIsSubscribedTvSubscribeBtnAndroidDrawableTvSubscribeBtnAndroidDrawableTvSubscribeBtnAndroidDrawableSubscribeMinBtnBgGolden_min_btn_bg = null;
        int replayInfoIsSubscribedTvSubscribeBtnAndroidColorTvSubscribeBtnAndroidColorSecond_level_fill_colorBlack = 0;
        ViewReplayViewModel replayInfo = mReplayInfo;
        OnClickListenerImpl replayInfoOnClickSubscribeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 replayInfoOnClickReplayVideoAndroidViewViewOnClickListener = null;
        int replayInfoHasNoticeNextContentGetBooleanPropertyIfTrueGONEVISIBLEGONEVISIBLE = 0;
        String replayInfoNoticeNextContentGetJavaLangString = null;
        String replayInfoReplayImageUrlGetJavaLangString = null;
        boolean replayInfoReplayTimeIsEmpty = false;
        ObservableField<String> replayInfoReplayTime = null;
        String replayInfoNoticeNextDateGetJavaLangString = null;
        ObservableField<Boolean> replayInfoHasNoticeNextContent = null;
        ObservableField<String> replayInfoNoticeNextContent = null;
        boolean replayInfoHasReplayVideoGetBooleanProperty = false;
        boolean replayInfoIsSubscribedGetBooleanProperty = false;
        boolean replayInfoHasNoticeNextContentGetBooleanProperty = false;
        ObservableField<String> replayInfoNoticeNextDate = null;
        ObservableField<String> replayInfoReplayImageUrl = null;
        ObservableField<Boolean> replayInfoHasReplayVideo = null;
        ObservableField<Boolean> replayInfoIsSubscribed = null;

        // 0x1ff covers all nine meaningful bits; if none is set, no model field is read at all.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x181 is the replayTime bit plus the model and full bits. For example, a
                // replayTime.set(...) alone gives dirty 0x1: 0x1 & 0x181 is nonzero while 0x1 &
                // 0x182 is zero, so only this section and its apply step run.
                if ((dirtyFlags & 0x181L) != 0) {

                        // With a null model the field stays null, and registering null in slot 0
                        // drops any listener left on a previous model's field.
                        if (replayInfo != null) {
                            // read replayInfo.replayTime
                            replayInfoReplayTime = replayInfo.getReplayTime();
                        }
                        // Registering on every pass keeps slot 0 pointed at the current model's
                        // field, so after the model is swapped, the old field's changes no longer
                        // reach this binding.
                        updateRegistration(0, replayInfoReplayTime);

                        if (replayInfoReplayTime != null) {
                            // read replayInfo.replayTime.get()
                            replayInfoReplayTimeGetJavaLangString = replayInfoReplayTime.get();
                        }
                        // A null string leaves isEmpty false, so llReplayBg is VISIBLE for null
                        // text and GONE only for an empty string.
                        if (replayInfoReplayTimeGetJavaLangString != null) {
                            // read replayInfo.replayTime.get().isEmpty()
                            replayInfoReplayTimeIsEmpty = replayInfoReplayTimeGetJavaLangString.isEmpty();
                        }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(replayInfoReplayTimeIsEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read replayInfo.replayTime.get().isEmpty() ? View.GONE : View.VISIBLE
                        replayInfoReplayTimeIsEmptyGetBooleanPropertyIfTrueVISIBLEInvisibleGONELlReplayBgAndroidInvisibleLlReplayBgAndroidGone = ((replayInfoReplayTimeIsEmpty) ? (View.GONE) : (View.VISIBLE));
                 }
                // Reads the cover URL string; it stays null when the model or field is null, and
                // the image helper receives that null.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (replayInfo != null) {
                            // read replayInfo.replayImageUrl
                            replayInfoReplayImageUrl = replayInfo.getReplayImageUrl();
                        }
                        updateRegistration(1, replayInfoReplayImageUrl);

                        if (replayInfoReplayImageUrl != null) {
                            // read replayInfo.replayImageUrl.get()
                            replayInfoReplayImageUrlGetJavaLangString = replayInfoReplayImageUrl.get();
                        }
                 }
                // safeUnbox turns a null field or null value into false. When the value is true,
                // flRootReplay is VISIBLE and llRootSubscribe is GONE; otherwise they are
                // reversed, so exactly one of the two panels shows.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (replayInfo != null) {
                            // read replayInfo.hasReplayVideo
                            replayInfoHasReplayVideo = replayInfo.getHasReplayVideo();
                        }
                        updateRegistration(2, replayInfoHasReplayVideo);

                        // read replayInfo.hasReplayVideo.get()
                        replayInfoHasReplayVideoGetBooleanProperty = ViewDataBinding.safeUnbox(replayInfoHasReplayVideo != null ? replayInfoHasReplayVideo.get() : null);
                    if((dirtyFlags & 0x184L) != 0) {
                        if(replayInfoHasReplayVideoGetBooleanProperty) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read replayInfo.hasReplayVideo.get() ? View.VISIBLE : View.GONE
                        replayInfoHasReplayVideoGetBooleanPropertyIfTrueVISIBLEInvisibleGONEFlRootReplayAndroidInvisibleFlRootReplayAndroidGone = ((replayInfoHasReplayVideoGetBooleanProperty) ? (View.VISIBLE) : (View.GONE));
                        // read replayInfo.hasReplayVideo.get() ? View.GONE : View.VISIBLE
                        replayInfoHasReplayVideoGetBooleanPropertyIfTrueVISIBLEInvisibleGONELlRootSubscribeAndroidInvisibleLlRootSubscribeAndroidGone = ((replayInfoHasReplayVideoGetBooleanProperty) ? (View.GONE) : (View.VISIBLE));
                 }
                // Reads the notice text; its visibility is decided separately from
                // hasNoticeNextContent.
                if ((dirtyFlags & 0x188L) != 0) {

                        if (replayInfo != null) {
                            // read replayInfo.noticeNextContent
                            replayInfoNoticeNextContent = replayInfo.getNoticeNextContent();
                        }
                        updateRegistration(3, replayInfoNoticeNextContent);

                        if (replayInfoNoticeNextContent != null) {
                            // read replayInfo.noticeNextContent.get()
                            replayInfoNoticeNextContentGetJavaLangString = replayInfoNoticeNextContent.get();
                        }
                 }
                // When true, the button uses subscribe_min_btn_bg, video_room_subscribed_tv and
                // second_level_fill_color. When false or null (unboxed to false), it uses
                // golden_min_btn_bg, video_room_unsubscribe_tv and black. All three are resolved
                // from tvSubscribeBtn's resources.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (replayInfo != null) {
                            // read replayInfo.isSubscribed
                            replayInfoIsSubscribed = replayInfo.isSubscribed();
                        }
                        updateRegistration(4, replayInfoIsSubscribed);

                        // read replayInfo.isSubscribed.get()
                        replayInfoIsSubscribedGetBooleanProperty = ViewDataBinding.safeUnbox(replayInfoIsSubscribed != null ? replayInfoIsSubscribed.get() : null);
                    if((dirtyFlags & 0x190L) != 0) {
                        if(replayInfoIsSubscribedGetBooleanProperty) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read replayInfo.isSubscribed.get() ? @drawable/subscribe_min_btn_bg : @drawable/golden_min_btn_bg
                    replayInfoIsSubscribedTvSubscribeBtnAndroidDrawableTvSubscribeBtnAndroidDrawableTvSubscribeBtnAndroidDrawableSubscribeMinBtnBgGolden_min_btn_bg = ((replayInfoIsSubscribedGetBooleanProperty) ? (getDrawableFromResource(tvSubscribeBtn, R.drawable.subscribe_min_btn_bg)) : (getDrawableFromResource(tvSubscribeBtn, R.drawable.golden_min_btn_bg)));
                    // read replayInfo.isSubscribed.get() ? @string/video_room_subscribed_tv : @string/video_room_unsubscribe_tv
                    replayInfoIsSubscribedTvSubscribeBtnText = ((replayInfoIsSubscribedGetBooleanProperty) ? (tvSubscribeBtn.getResources().getString(R.string.video_room_subscribed_tv)) : (tvSubscribeBtn.getResources().getString(R.string.video_room_unsubscribe_tv)));
                    // read replayInfo.isSubscribed.get() ? @color/second_level_fill_color : @color/black
                    replayInfoIsSubscribedTvSubscribeBtnAndroidColorTvSubscribeBtnAndroidColorSecond_level_fill_colorBlack = ((replayInfoIsSubscribedGetBooleanProperty) ? (getColorFromResource(tvSubscribeBtn, R.color.second_level_fill_color)) : (getColorFromResource(tvSubscribeBtn, R.color.black)));
                 }
                // 0x180 holds only the model and full bits, so observable field changes never
                // touch the listeners. With a null model both locals stay null, and the apply step
                // clears the views' click listeners.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (replayInfo != null) {
                            // read (replayInfo::onClickSubscribe)
                            replayInfoOnClickSubscribeAndroidViewViewOnClickListener = (((mReplayInfoOnClickSubscribeAndroidViewViewOnClickListener == null) ? (mReplayInfoOnClickSubscribeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mReplayInfoOnClickSubscribeAndroidViewViewOnClickListener).setValue(replayInfo));
                            // read (replayInfo::onClickReplayVideo)
                            replayInfoOnClickReplayVideoAndroidViewViewOnClickListener = (((mReplayInfoOnClickReplayVideoAndroidViewViewOnClickListener == null) ? (mReplayInfoOnClickReplayVideoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mReplayInfoOnClickReplayVideoAndroidViewViewOnClickListener).setValue(replayInfo));
                        }
                 }
                // Reads the notice date text, null when the model or field is missing.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (replayInfo != null) {
                            // read replayInfo.noticeNextDate
                            replayInfoNoticeNextDate = replayInfo.getNoticeNextDate();
                        }
                        updateRegistration(5, replayInfoNoticeNextDate);

                        if (replayInfoNoticeNextDate != null) {
                            // read replayInfo.noticeNextDate.get()
                            replayInfoNoticeNextDateGetJavaLangString = replayInfoNoticeNextDate.get();
                        }
                 }
                // After safeUnbox, true gives VISIBLE for tvNoticeNextContent and false or null
                // gives GONE.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (replayInfo != null) {
                            // read replayInfo.hasNoticeNextContent
                            replayInfoHasNoticeNextContent = replayInfo.getHasNoticeNextContent();
                        }
                        updateRegistration(6, replayInfoHasNoticeNextContent);

                        // read replayInfo.hasNoticeNextContent.get()
                        replayInfoHasNoticeNextContentGetBooleanProperty = ViewDataBinding.safeUnbox(replayInfoHasNoticeNextContent != null ? replayInfoHasNoticeNextContent.get() : null);
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(replayInfoHasNoticeNextContentGetBooleanProperty) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read replayInfo.hasNoticeNextContent.get() ? View.VISIBLE : View.GONE
                        replayInfoHasNoticeNextContentGetBooleanPropertyIfTrueGONEVISIBLEGONEVISIBLE = ((replayInfoHasNoticeNextContentGetBooleanProperty) ? (View.VISIBLE) : (View.GONE));
                 }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // Both visibilities come from the same boolean and are written together, so the replay
            // and subscribe panels cannot drift out of step.
            this.flRootReplay.setVisibility(replayInfoHasReplayVideoGetBooleanPropertyIfTrueVISIBLEInvisibleGONEFlRootReplayAndroidInvisibleFlRootReplayAndroidGone);
            this.llRootSubscribe.setVisibility(replayInfoHasReplayVideoGetBooleanPropertyIfTrueVISIBLEInvisibleGONELlRootSubscribeAndroidInvisibleLlRootSubscribeAndroidGone);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A click on the replay panel goes to onClickReplayVideo and a click on the subscribe
            // button goes to onClickSubscribe of the current model.
            this.flRootReplay.setOnClickListener(replayInfoOnClickReplayVideoAndroidViewViewOnClickListener);
            this.tvSubscribeBtn.setOnClickListener(replayInfoOnClickSubscribeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The background row's visibility and the replay time text are both driven by the
            // replayTime field under mask 0x181.
            this.llReplayBg.setVisibility(replayInfoReplayTimeIsEmptyGetBooleanPropertyIfTrueVISIBLEInvisibleGONELlReplayBgAndroidInvisibleLlReplayBgAndroidGone);
            TextViewBindingAdapter.setText(this.tvReplayContent, replayInfoReplayTimeGetJavaLangString);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Passes the URL, possibly null, plus a null third argument to the image helper for
            // the cover view.
            DataBindingHelperKt.setImgUrlStr(this.sdvVideoCover, replayInfoReplayImageUrlGetJavaLangString, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Text and visibility of tvNoticeNextContent use different masks (0x188 and 0x1c0), so
            // changing one field never rewrites the other property.
            TextViewBindingAdapter.setText(this.tvNoticeNextContent, replayInfoNoticeNextContentGetJavaLangString);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.tvNoticeNextContent.setVisibility(replayInfoHasNoticeNextContentGetBooleanPropertyIfTrueGONEVISIBLEGONEVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.tvNoticeNextDate, replayInfoNoticeNextDateGetJavaLangString);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Background, text and text color are applied together under 0x190, so the button's
            // style always matches a single isSubscribed reading.
            ViewBindingAdapter.setBackground(this.tvSubscribeBtn, replayInfoIsSubscribedTvSubscribeBtnAndroidDrawableTvSubscribeBtnAndroidDrawableTvSubscribeBtnAndroidDrawableSubscribeMinBtnBgGolden_min_btn_bg);
            TextViewBindingAdapter.setText(this.tvSubscribeBtn, replayInfoIsSubscribedTvSubscribeBtnText);
            GuardMedalItemViewModel.setTextColor(this.tvSubscribeBtn, replayInfoIsSubscribedTvSubscribeBtnAndroidColorTvSubscribeBtnAndroidColorSecond_level_fill_colorBlack);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ViewReplayViewModel value;
        /**
         * Returning null for a null model makes the caller hand the view a null listener instead
         * of one whose onClick would call through a null value.
         */
        public OnClickListenerImpl setValue(ViewReplayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The value is non-null whenever a view holds this listener, because setValue returns
            // the listener only for a non-null model.
            value.onClickSubscribe(view); 
        }
    }
    // callback impl #1
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ViewReplayViewModel value;
        /**
         * Same rule as the subscribe listener: a null model yields null, so no view keeps a
         * listener with an empty target.
         */
        public OnClickListenerImpl1 setValue(ViewReplayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view to onClickReplayVideo of the model last set through
            // setValue.
            value.onClickReplayVideo(view); 
        }
    }
}
