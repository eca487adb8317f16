/*
 * Declares the offline download manager: video downloads keyed by the vid and format pair, plain
 * file downloads keyed by url, and storage locations keyed by an id. Start and resume take a
 * TVKDownloadParam, while stop, remove, query and isLocalRecord take vid and format. Settings such
 * as cookie, VIP flag and server config match those of the play service.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.api;

import com.tencent.qqlive.downloadproxy.tvkhttpproxy.model.TVKFileDownloadRecord;

import java.util.List;
import java.util.Map;

/** The offline download manager over the P2P facade (TVKDownloadManagerImpl). */
public interface ITVKDownloadManager {
    void setDownloadListener(ITVKDownloadListener dlListener);
    boolean startDownload(TVKDownloadParam downlodParam);
    boolean stopDownload(String vid, String format);
    boolean removeDownload(String vid, String format);
    boolean resumeDownload(TVKDownloadParam downlodParam);
    List<ITVKDownloadRecord> getUnFinishedRecords();
    /**
     * Binds a storage id to a path; switchVideoStorage and removeVideoStorage then refer to it by
     * that id.
     */
    void setVideoStorage(String id, String downloadpath);
    void switchVideoStorage(String id);
    void removeVideoStorage(String id);
    ITVKDownloadRecord queryDownload(String vid, String format);
    boolean isLocalRecord(String vid, String format);
    void startUpdateRecordByIndex(int index);
    void setTryAccelerate(boolean value);
    void clearCache();
    long getCacheSize();
    void deinit();
    void setUserData(Map<String, Object> user);
    void setCookie(String cookie);
    void setIsVip(boolean isVip);
    void setServerConfig(String config);
    int getCkeyVer();
    String getCurrentVersion();
    void pushEvent(int nEventID);
    void appToBack();
    void appToFront();
    boolean isExistP2P();
    boolean updateDownloadPosition(String vid, String format, int pos);
    void setUpc(String upc);
    void setOfflineDownloadMultCount(int value);
    void setCanDownloadAndPlay(boolean value);
    /**
     * File downloads have their own listener and record type, separate from video downloads.
     */
    void setFileDownloadListener(ITVKFileDownloadListener downloadListener);
    boolean startFileDownload(TVKFileDownloadParam fileDownlodParam);
    boolean stopFileDownload(String url);
    boolean removeFileRecord(String url);
    TVKFileDownloadRecord queryFileRecord(String url);
    boolean restartDownloads();
    /**
     * These two name no download, unlike stopDownload with its vid and format.
     */
    void switchOffAllDownload();
    void switchOnAllDownload();
}
