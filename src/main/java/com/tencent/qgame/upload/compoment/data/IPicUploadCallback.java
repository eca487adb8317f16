package com.tencent.qgame.upload.compoment.data;

import com.tencent.qgame.component.utils.album.LocalMediaInfo;
import com.tencent.qgame.upload.compoment.model.pic.UploadStatus;

/**
 * Receives the result of one picture upload; the media item identifies which upload finished.
 */
public interface IPicUploadCallback {
    void onSuccess(LocalMediaInfo media, UploadStatus uploadStatus);

    void onFailed(LocalMediaInfo media);
}
