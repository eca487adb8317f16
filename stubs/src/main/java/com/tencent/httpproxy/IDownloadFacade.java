// Stand-in for the TVK video download proxy's IDownloadFacade: the download proxy's interface (the app's p2pproxy.DownloadFacade implements it over its native library).
package com.tencent.httpproxy;

import android.os.Looper;

import com.tencent.httpproxy.api.DownloadRecordInfo;
import com.tencent.httpproxy.play.PlayListener;
import com.tencent.httpproxy.play.TimecostReport;
import com.tencent.httpproxy.play.VideoInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface IDownloadFacade {
    void initHandler(Looper looper);

    int init(String rootPath, String cachePath, String peerID, ArrayList list);

    void applyUserData(List userDatas);

    int startPlayWithExtras(int vodType, String vid, String inurl, String proxyInurl, boolean clipFlag, boolean reuseFirstSeg, String referer, int lastPlayType, Map extras);

    void onReport(String qualityReport, String timeCostReport, String playInfo, String playInfoEx);

    String[] getExtraUrls(int vodType);

    String[] getBackupUrls(int vodType);

    int getApiVersion();

    boolean isOffsetValid(int time, long offset);

    void setPlayListener(PlayListener listener);

    String getVersion();

    void stopPlay(int playId);

    void stopLoopPlay();

    String buildPlayURLMP4(int playId, boolean local);

    String buildCaptureImageURLMP4(int playId, boolean local);

    String buildPlayURLHLS(int playId);

    void prepareMP4(int playId);

    void prepareHLS(int playId);

    boolean isLocalVideo(int playId);

    String getCurrentPlayCDNURL();

    int setLiveLibraryPath(String path);

    int startLivePlay(String programId, String url, String format, int playType, String extra);

    void stopLivePlay(int playId);

    void pushEvent(int event);

    void setPlayDataError(int playId, int errorCode);

    long getCurrentOffset(int playId);

    long getTotalOffset(int playId);

    VideoInfo getVideoInfo(int playId);

    TimecostReport getTimecostReport(int playId);

    void setCookie(String cookie);

    int getErrorCode(int playId);

    int startPlayTV(int vodType, String vid, String url, boolean clipFlag, String format, long start, long end, long duration, int playType);

    DownloadRecordInfo getDownloadRecord(String recordId);
}
