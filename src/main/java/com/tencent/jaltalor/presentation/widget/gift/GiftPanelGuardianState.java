/*
 * Each callback stores the latest guardian status, medal or gift value and then redraws the whole
 * bar through show. The bar therefore reflects the three latest inputs in whatever order they
 * arrive. Room changes and detaching are ignored.
 */
package com.tencent.jaltalor.presentation.widget.gift;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.model.guardian.GuardianMedal;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

/**
 * The bottom bar in guardian mode: the user's guardian medal, lit while the guardianship is
 * active, and the guardian value the selected gifts add; without an active guardianship the bar
 * shows the guardian hint (or that it expired). A click opens the user's guardian page.
 */
class GiftPanelGuardianState implements GiftPanelBottomBar.BottomBarListener {
    private FansGuardianStatus status;
    private GuardianMedal medal;
    private long value;

    @Override
    public void onAttached(GiftPanelBottomBar view) {
        show(view);
    }

    @Override
    public void onRoomViewModelChanged(GiftPanelBottomBar view, VideoRoomViewModel videoRoomViewModel) {
    }

    @Override
    public void onBarClick(GiftPanelBottomBar view) {
        // Opens the page configured for the "my_guardian" type, with no parameters.
        BrowserActivity.startWeex(view.getContext(), WebViewHelper.getInstance().getWeexConfigByType("my_guardian"), "my_guardian");
    }

    @Override
    public void onDetached(GiftPanelBottomBar view) {
    }

    @Override
    public void onGuardianStatusChanged(GiftPanelBottomBar view, FansGuardianStatus guardianStatus) {
        status = guardianStatus;
        show(view);
    }

    @Override
    public void onValueChanged(GiftPanelBottomBar view, long value) {
        this.value = value;
        show(view);
    }

    @Override
    public void onMedalChanged(GiftPanelBottomBar view, GuardianMedal medal) {
        this.medal = medal;
        show(view);
    }

    private void show(GiftPanelBottomBar view) {
        // A null status, meaning none has been received yet, counts as inactive, as does any open
        // status other than the active one.
        boolean active = status != null && status.isOpen && status.openStatus == FansGuardianStatus.OPEN_ACTIVE;
        view.setVisibility(GiftPanelBottomBar.VISIBLE);
        // Until a medal has been received, the medal layout is skipped.
        if (medal != null) {
            view.layoutGuardianMedal(medal, active);
        }
        // The centre hint and the progress row are shown one at a time: the hint when inactive,
        // the progress row when active.
        view.setCenterTextVisible(!active);
        view.setProgressWrapperVisible(active);
        if (!active) {
            // Only the expired status picks the expired text; a null status or any other inactive
            // status gets the general hint.
            boolean expired = status != null && status.openStatus == FansGuardianStatus.OPEN_EXPIRE;
            view.setHint(view.getContext().getString(expired ? R.string.guardian_expired : R.string.guardian_hint));
        } else {
            // A value of 0 or less hides the right text and empties it. For example, 1200 shows
            // the gift_guardian_value string filled with formatCount(1200, false).
            view.setProgressRightTextVisible(value > 0);
            view.setProgressRightTxt(value > 0
                    ? view.getContext().getString(R.string.gift_guardian_value, GiftPanelBottomBar.formatCount(value, false)) : "");
        }
    }
}
