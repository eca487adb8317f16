/*
 * A video-room web page fragment that acts as its own web video-room interface: it returns itself
 * and its room view model to the web layer, tags its URLs as "video_tab" and fills the "{aid}"
 * placeholder with the room's anchor id.
 */
package com.tencent.jaltalor.presentation.fragment.video;

import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.extension.WebVideoRoomViewModelInterface;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class VideosBrowserFragment extends VideoRoomBrowserFragment implements WebVideoRoomViewModelInterface {
    private static final String TAG = "VideosBrowserFragment";

    @Override
    public ArrayList<WebViewHelper.MatcherPattern> getPattern() {
        ArrayList<WebViewHelper.MatcherPattern> pattern = new ArrayList<>();
        // The anchor id falls back to -1 when there is no room view model or context, so the
        // placeholder always gets a value.
        VideoRoomContext context = getRoomViewModel() == null ? null : getRoomViewModel().getVideoRoomContext();
        long anchorId = context == null ? -1 : context.anchorId;
        pattern.add(new WebViewHelper.MatcherPattern("{aid}", String.valueOf(anchorId)));
        return pattern;
    }


    @Override
    public Object getVideoRoomViewModel(){
        return getRoomViewModel();
    }

    @NotNull
    @Override
    public String getCustomTag(){
        return TAG;
    }

    @Override
    public String getUrlType(){
        return "video_tab";
    }

    @Override
    public WebVideoRoomViewModelInterface getVideoRoomViewModelImpl(){
        return this;
    }
}
