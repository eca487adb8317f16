package com.tencent.jaltalor.presentation.viewmodels.video.gift;

import com.tencent.jaltalor.giftbanner.widget.giftcombo.GiftComboView;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

/**
 * The state behind GiftComboDialog: the room whose bus hears the dialog shown and hidden, the combo
 * button it shows, and who is told when it closes.
 */
public class GiftComboViewModel {

    /** Told when the combo dialog has closed. */
    public interface DismissCallback {
        void onDismiss();
    }

    private final VideoRoomViewModel mRoomViewModel;
    private final DismissCallback mDismissCallback;
    private GiftComboView mComboView;

    public GiftComboViewModel(VideoRoomViewModel roomViewModel, DismissCallback dismissCallback) {
        mRoomViewModel = roomViewModel;
        mDismissCallback = dismissCallback;
    }

    public VideoRoomViewModel getRoomViewModel() {
        return mRoomViewModel;
    }

    public DismissCallback getDismissCallback() {
        return mDismissCallback;
    }

    public void setComboView(GiftComboView comboView) {
        mComboView = comboView;
    }

    /** Puts the combo button back to its first area. */
    public void resetCombo() {
        if (mComboView != null) {
            mComboView.reset();
        }
    }
}
