package com.tencent.jaltalor.helper.download;

import com.tencent.jaltalor.data.entity.GameDetail;

/**
 * Game downloads started from the battle and match screens; they run as NoticeDownloader tasks.
 */
public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Downloads the game's APK; from names where the download was started (its source type).
     */
    public void download(GameDetail gameDetail, String from) {
        NoticeDownloader.getInstance().startDownload(gameDetail, from);
    }
}
