/*
 * Configures a video room browser tab for a ranking page. It supplies the URL placeholder
 * substitution, a fixed announce ID, the room's web gift panel, and its tag and URL type.
 */
package com.tencent.jaltalor.presentation.fragment.video;

import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.extension.WebGiftPanelInterface;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 王者电竞排行榜
 */

public class KplRankBrowserFragment extends VideoRoomBrowserFragment {
    private static final String TAG = "KplRankBrowserFragment";

    @Override
    public ArrayList<WebViewHelper.MatcherPattern> getPattern() {
        ArrayList<WebViewHelper.MatcherPattern> list = new ArrayList<>();
        VideoRoomContext roomContext = this.getRoomViewModel() == null ? null : this.getRoomViewModel().getVideoRoomContext();
        // The {aid} placeholder gets the room's anchor ID, or -1 when the view model or its room
        // context is absent; an anchor ID of 12345 yields the replacement text 12345.
        long anchorId = roomContext == null ? -1 : roomContext.anchorId;
        list.add(new WebViewHelper.MatcherPattern("{aid}", String.valueOf(anchorId)));
        return list;
    }

    @Override
    public int getAnnounceID() {
        return 44;
    }

    @Override
    public WebGiftPanelInterface getGiftPanelImpl() {
        VideoRoomViewModel viewModel = this.getRoomViewModel();
        // Returns null when there is no view model or no room decorators.
        if (viewModel != null && viewModel.getRoomDecorators() != null) {
            return viewModel.getRoomDecorators().getWebGiftPanelInterface();
        }
        return null;
    }

    @NotNull
    @Override
    public String getCustomTag() {
        return TAG;
    }

    @Override
    public String getUrlType() {
        return "kpl_rank";
    }
}
