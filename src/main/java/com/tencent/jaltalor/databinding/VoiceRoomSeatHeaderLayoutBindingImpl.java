/*
 * Binds a voice-room seat header layout to a VoiceRoomSeatHeaderViewModel. It pushes the model's
 * url, color, status, showCenter, targetStr and resIcon observable fields onto the header image,
 * the seat status image and the center text. Changes arrive through setViewModel or onFieldChange,
 * which each OR a bit into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose inputs are dirty.
 * Each observable field is registered under a fixed local slot, url 0 through resIcon 5, so a
 * change notification maps back to its bit. The seat status alone decides the status image's
 * background, icon and visibility.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView;

public class VoiceRoomSeatHeaderLayoutBindingImpl extends VoiceRoomSeatHeaderLayoutBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings fills just the four tagged views:
     * slot 0 the root frame, slot 1 the header icon handed to the parent, slot 2 the status image
     * and slot 3 the center text.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView seatStatusImage;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView seatCenterText;

    public VoiceRoomSeatHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of view slots mapBindings must fill, and its indices match the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VoiceRoomSeatHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable-field slots that updateRegistration can use, one per
        // view-model field, numbered 0 to 5 as in onFieldChange.
        super(bindingComponent, root, 6
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.seatStatusImage = (android.widget.ImageView) bindings[2];
        this.seatStatusImage.setTag(null);
        this.seatCenterText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.seatCenterText.setTag(null);
        this.voiceRoomSeatHeaderIcon.setTag(null);
        setRootTag(root);
        // Marks every input dirty so the first rebind fills all views even before a view model is
        // set; with no view model, every field reads as null and unboxes to its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask that executeBindings tests (0xc1, 0xc2, 0xc4, 0xf8),
                // so this one bit refreshes every view group; it replaces rather than ORs, so
                // finer bits already pending are dropped.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a field change after the last pass, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted and routed to setViewModel; any other id returns false so the
        // caller knows this binding ignored it.
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new view model re-reads all six fields and re-registers
            // each slot against the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        // The rebind is requested rather than run inline, so several setter calls in a row can be
        // served by one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.SeatStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelShowCenter((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTargetStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelResIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        // ObservableField.set notifies with field id 0, so only a whole-value change marks bit
        // 0x1, and returning true tells the base class a rebind is needed; the five handlers below
        // follow the same pattern with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.SeatStatus> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCenter(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTargetStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelResIcon, int fieldId) {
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
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a field change
            // arriving mid-pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoiceRoomSeatHeaderView.VoiceRoomSeatHeaderViewModel viewModel = mViewModel;
        String viewModelUrlGet = null;
        int viewModelColorGetSafeUnbox = 0;
        ObservableField<VoiceRoomSeatHeaderView.SeatStatus> viewModelStatus = null;
        VoiceRoomSeatHeaderView.SeatStatus viewModelStatusGet = null;
        Drawable seatStatusBackground = null;
        boolean viewModelStatusEmpty = false;
        int seatStatusVisibility = 0;
        String viewModelTargetStrGet = null;
        boolean viewModelShowCenterGetSafeUnbox = false;
        int viewModelResIconGetSafeUnbox = 0;

        // 0xff covers the six field bits, the view-model bit and the invalidate-all bit; derived
        // bits above 0x80 are only set inside this block.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is url (0x1), view model (0x40) and invalidate-all (0x80); updateRegistration
            // runs even with a null field so slot 0 stops following any previous url field.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelUrl = null;
                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
                updateRegistration(0, viewModelUrl);

                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Integer> viewModelColor = null;
                if (viewModel != null) {
                    // read viewModel.color
                    viewModelColor = viewModel.getColor();
                }
                updateRegistration(1, viewModelColor);

                // read safeUnbox(viewModel.color.get())
                viewModelColorGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelColor != null ? viewModelColor.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                updateRegistration(2, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }

                // These three tests drive the background, the icon choice and the visibility; a
                // null status, from a missing view model or an unset field, matches none of the
                // constants, so it counts as not banned, not empty and not normal.
                boolean viewModelStatusBanned = viewModelStatusGet == VoiceRoomSeatHeaderView.SeatStatus.BANNED;
                viewModelStatusEmpty = viewModelStatusGet == VoiceRoomSeatHeaderView.SeatStatus.EMPTY;
                boolean viewModelStatusNotNormal = viewModelStatusGet != VoiceRoomSeatHeaderView.SeatStatus.NORMAL;
                // The derived bits 0x100 to 0x8000 record which branch was taken; only 0x4000 (not
                // EMPTY) is read later, to decide whether the lock and free-on-board checks run.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelStatusBanned) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelStatusEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelStatusNotNormal) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.status.get() == SeatStatus.BANNED ? R.drawable.voice_room_seat_background_dark : R.drawable.voice_room_seat_float_bg
                seatStatusBackground = getDrawableFromResource(seatStatusImage, viewModelStatusBanned ? R.drawable.voice_room_seat_background_dark : R.drawable.voice_room_seat_float_bg);
                // read viewModel.status.get() != SeatStatus.NORMAL ? View.VISIBLE : View.GONE
                seatStatusVisibility = viewModelStatusNotNormal ? View.VISIBLE : View.GONE;
            }
            // 0xf8 joins showCenter, targetStr and resIcon with the view-model and invalidate
            // bits, so a change to any one of the three re-reads all three, which centerIcon takes
            // together.
            if ((dirtyFlags & 0xf8L) != 0) {
                ObservableField<Boolean> viewModelShowCenter = null;
                ObservableField<String> viewModelTargetStr = null;
                ObservableField<Integer> viewModelResIcon = null;
                if (viewModel != null) {
                    // read viewModel.showCenter, viewModel.targetStr and viewModel.resIcon
                    viewModelShowCenter = viewModel.getShowCenter();
                    viewModelTargetStr = viewModel.getTargetStr();
                    viewModelResIcon = viewModel.getResIcon();
                }
                updateRegistration(3, viewModelShowCenter);
                updateRegistration(4, viewModelTargetStr);
                updateRegistration(5, viewModelResIcon);

                Boolean viewModelShowCenterGet = viewModelShowCenter != null ? viewModelShowCenter.get() : null;
                viewModelTargetStrGet = viewModelTargetStr != null ? viewModelTargetStr.get() : null;
                Integer viewModelResIconGet = viewModelResIcon != null ? viewModelResIcon.get() : null;

                // read safeUnbox(viewModel.showCenter.get())
                viewModelShowCenterGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowCenterGet);
                // read safeUnbox(viewModel.resIcon.get())
                viewModelResIconGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelResIconGet);
            }
        }
        boolean viewModelStatusLocked = false;
        // 0x4000 is set only when status is dirty and not EMPTY, so this block re-reads the status
        // for that case alone, to test for LOCKED.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                updateRegistration(2, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }


                // read viewModel.status.get() == SeatStatus.LOCKED
                viewModelStatusLocked = viewModelStatusGet == VoiceRoomSeatHeaderView.SeatStatus.LOCKED;
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelStatusLocked) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        Drawable freeOnBoardOrBannedSpeaker = null;
        // 0x10000 means not LOCKED; FREE_ON_BOARD then selects request_on_board and any other
        // status falls back to voice_room_seat_baned_speaker.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read viewModel.status.get() == SeatStatus.FREE_ON_BOARD
                boolean viewModelStatusFreeOnBoard = viewModelStatusGet == VoiceRoomSeatHeaderView.SeatStatus.FREE_ON_BOARD;
            if((dirtyFlags & 0x10000L) != 0) {
                if(viewModelStatusFreeOnBoard) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read viewModel.status.get() == SeatStatus.FREE_ON_BOARD ? R.drawable.request_on_board : R.drawable.voice_room_seat_baned_speaker
                freeOnBoardOrBannedSpeaker = getDrawableFromResource(seatStatusImage, viewModelStatusFreeOnBoard ? R.drawable.request_on_board : R.drawable.voice_room_seat_baned_speaker);
        }
        // read viewModel.status.get() == SeatStatus.LOCKED ? R.drawable.voice_room_seat_lock_icon : the free-on-board or banned icon
        Drawable seatStatusIcon = ((dirtyFlags & 0x4000L) != 0)
                ? (viewModelStatusLocked ? getDrawableFromResource(seatStatusImage, R.drawable.voice_room_seat_lock_icon) : freeOnBoardOrBannedSpeaker)
                : null;
        // When status is dirty the icon resolves as: EMPTY the sofa icon, LOCKED the lock icon,
        // FREE_ON_BOARD request_on_board, and BANNED, NORMAL or null the banned-speaker icon,
        // which stays hidden for NORMAL; for example LOCKED gives the float background, the lock
        // icon and VISIBLE.
        if ((dirtyFlags & 0xc4L) != 0) {
            // an empty seat always shows the sofa icon
            if (viewModelStatusEmpty) {
                seatStatusIcon = getDrawableFromResource(seatStatusImage, R.drawable.voice_room_seat_sofa_icon);
            }
        }
        else {
            // With status not dirty the icon is not used, because the status image is only written
            // under the same mask.
            seatStatusIcon = null;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Background, icon and visibility are written together, and only when the status,
            // view-model or invalidate bits are dirty, so all three come from the same status
            // reading.
            ViewBindingAdapter.setBackground(this.seatStatusImage, seatStatusBackground);
            ImageViewBindingAdapter.setImageDrawable(this.seatStatusImage, seatStatusIcon);
            this.seatStatusImage.setVisibility(seatStatusVisibility);
        }
        if ((dirtyFlags & 0xf8L) != 0) {
            // centerIcon receives the unboxed showCenter and resIcon plus the raw targetStr, which
            // may be null.
            VoiceRoomSeatHeaderView.centerIcon(this.seatCenterText, viewModelShowCenterGetSafeUnbox, viewModelResIconGetSafeUnbox, viewModelTargetStrGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The border color and the image url both go to the header icon passed to the parent
            // constructor, each only when its own bit or a whole-model bit is dirty.
            VoiceRoomSeatHeaderView.roundingBorder(this.voiceRoomSeatHeaderIcon, viewModelColorGetSafeUnbox);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null url still reaches setImgUrlStr, for example when no view model is set, and
            // the third argument is always passed as null.
            DataBindingHelperKt.setImgUrlStr(this.voiceRoomSeatHeaderIcon, viewModelUrlGet, (Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel.color
        flag 2 (0x4L): viewModel.status
        flag 3 (0x8L): viewModel.showCenter
        flag 4 (0x10L): viewModel.targetStr
        flag 5 (0x20L): viewModel.resIcon
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.status.get() != SeatStatus.BANNED
        flag 9 (0x200L): viewModel.status.get() == SeatStatus.BANNED
        flag 10 (0x400L): viewModel.status.get() != SeatStatus.FREE_ON_BOARD
        flag 11 (0x800L): viewModel.status.get() == SeatStatus.FREE_ON_BOARD
        flag 12 (0x1000L): viewModel.status.get() == SeatStatus.NORMAL
        flag 13 (0x2000L): viewModel.status.get() != SeatStatus.NORMAL
        flag 14 (0x4000L): viewModel.status.get() != SeatStatus.EMPTY
        flag 15 (0x8000L): viewModel.status.get() == SeatStatus.EMPTY
        flag 16 (0x10000L): viewModel.status.get() != SeatStatus.LOCKED
        flag 17 (0x20000L): viewModel.status.get() == SeatStatus.LOCKED
    flag mapping end*/
}
