/*
 * Keeps the room view model and the latest gift value, and redraws the bar on attach and on each
 * value change. Show always hides the centre text and shows the progress row, so this mode has no
 * inactive look. Guardian status and medal changes are ignored.
 */
package com.tencent.jaltalor.presentation.widget.gift;

import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.model.guardian.GuardianMedal;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import java.util.ArrayList;

/**
 * The bottom bar in privilege mode (every tab but the guardian one): the progress text shows how
 * much level exp the selected gifts add, and a click opens the level page of the room's anchor.
 */
class GiftPanelPrivilegeState implements GiftPanelBottomBar.BottomBarListener {
    private VideoRoomViewModel roomViewModel;
    private long value;

    @Override
    public void onAttached(GiftPanelBottomBar view) {
        show(view);
    }

    @Override
    public void onRoomViewModelChanged(GiftPanelBottomBar view, VideoRoomViewModel videoRoomViewModel) {
        // The model is only stored, without a redraw; it is read at click time to get the anchor
        // id.
        roomViewModel = videoRoomViewModel;
    }

    @Override
    public void onBarClick(GiftPanelBottomBar view) {
        ArrayList<WebViewHelper.MatcherPattern> patterns = new ArrayList<>();
        // Without a room view model, the anchor id falls back to 0.
        long anchorId = roomViewModel != null ? roomViewModel.getVideoRoomContext().anchorId : 0;
        // Pairs the "{aid}" token with the anchor id; the pair is passed with the "level" type to
        // getWeexConfigByType.
        patterns.add(new WebViewHelper.MatcherPattern("{aid}", String.valueOf(anchorId)));
        BrowserActivity.startWeex(view.getContext(), WebViewHelper.getInstance().getWeexConfigByType("level", patterns), "level");
    }

    @Override
    public void onDetached(GiftPanelBottomBar view) {
    }

    @Override
    public void onGuardianStatusChanged(GiftPanelBottomBar view, FansGuardianStatus guardianStatus) {
    }

    @Override
    public void onValueChanged(GiftPanelBottomBar view, long value) {
        this.value = value;
        show(view);
    }

    @Override
    public void onMedalChanged(GiftPanelBottomBar view, GuardianMedal medal) {
    }

    private void show(GiftPanelBottomBar view) {
        view.setVisibility(GiftPanelBottomBar.VISIBLE);
        view.setCenterTextVisible(false);
        view.setProgressWrapperVisible(true);
        view.setProgressRightTextVisible(value > 0);
        // For example, a value of 350 shows "+" followed by formatCount(350, false); a value of 0
        // or less hides the text and empties it.
        view.setProgressRightTxt(value > 0 ? "+" + GiftPanelBottomBar.formatCount(value, false) : "");
    }
}
