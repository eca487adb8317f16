/*
 * Supplies the room browser tab with one URL substitution, "{aid}" replaced by the room's anchor
 * id, and with the fixed announce id, tag and URL type it returns through its overrides.
 */
package com.tencent.jaltalor.presentation.fragment.video;

import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class AnchorBrowserFragment extends VideoRoomBrowserFragment {
    private static final String TAG = "AnchorBrowserFragment";
    @Override
    public ArrayList<WebViewHelper.MatcherPattern> getPattern() {
        ArrayList<WebViewHelper.MatcherPattern> list = new ArrayList<>();
        VideoRoomContext context = getRoomViewModel() == null ? null : getRoomViewModel()
                .getVideoRoomContext();
        // When the view model or its room context is missing, -1 is used, so "{aid}" becomes the
        // text "-1" instead of causing a failure.
        long anchorId = context == null ? -1 : context.anchorId;
        list.add(new WebViewHelper.MatcherPattern("{aid}", String.valueOf
                (anchorId)));
        return list;
    }

    @Override
    public int getAnnounceID() {
        return 42;
    }

    @NotNull
    @Override
    public String getCustomTag() {
        return TAG;
    }

    @Override
    public String getUrlType() {
        return "anchor_tab";
    }
}
