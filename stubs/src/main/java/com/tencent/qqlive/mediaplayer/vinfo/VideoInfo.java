// Stand-in for the TVK media player SDK's VideoInfo: a video's info; PlayInfo is its play details.
package com.tencent.qqlive.mediaplayer.vinfo;

public class VideoInfo {
    public static class PlayInfo {
    }
}
