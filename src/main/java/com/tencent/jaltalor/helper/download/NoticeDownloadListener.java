/*
 * Extends the download listener with install-result and app-verification callbacks that carry an
 * integer code.
 */
package com.tencent.jaltalor.helper.download;

import com.tencent.jaltalor.component.downloader.DownloadListener;
import com.tencent.jaltalor.data.entity.AppParams;

public interface NoticeDownloadListener<T> extends DownloadListener<T> {

    void onInstall(int info, String msg);

    void onAppVerify(int info, AppParams appParams);

}
